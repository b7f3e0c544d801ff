/*
 * Lists the tracks of a TrackManager in a ListView. Each show(true) loads them in a background
 * AsyncTask and then attaches a swipe listener that slides rows open to reveal a delete button. A
 * tap on a row, reported through the swipe listener's callback, marks it pressed, makes it
 * DataPool's current track and signals SIG_TRACK_SELECTED. The delete button removes an opened
 * track and reloads. m_tracks is shared by the loader, the adapter and the swipe listener, and the
 * listener is rebuilt after each load because it is built around the list object. Landscape
 * changes the layouts and sets the swipe width to 28 percent of the display length instead of 114
 * dp.
 */
package com.daldazo.performancecore.fragments;

import android.animation.ObjectAnimator;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.SwipeDismissListViewTouchListener;
import com.daldazo.performancecore.DataPool;
import com.daldazo.performancecore.Helper.CQLog;
import com.daldazo.performancecore.Helper.Utils;
import com.daldazo.performancecore.ISignalListener;
import com.daldazo.performancecore.MainActivity;
import com.daldazo.performancecore.R;
import com.daldazo.performancecore.tracks.Track;
import com.daldazo.performancecore.tracks.TrackManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ScrTrackList extends BaseScreen implements View.OnClickListener
{
	/**
	 * 7,200,000 as a float; a track this long or longer fills the whole length bar.
	 */
	protected static final float TWO_HOURS_MILLISECONS = 2 * 60 * 60 * 1000;
	protected static final String TAG = ScrTrackList.class.getSimpleName();
	protected ISignalListener m_client = null;
	protected boolean m_landscape = false;
	protected TrackManager m_trackManager = null;
	protected ListView m_list;
	protected TextView m_trackCounter;
	protected RelativeLayout m_layout;
	protected ViewGroup m_noTracksContainer;
	protected TrackListAdapter m_adapter;
	/**
	 * Null until the first load finishes; the adapter reports zero rows until then.
	 */
	protected List<Track> m_tracks;

	public ScrTrackList()
	{

	}

	/**
	 * trackManager supplies and deletes the tracks. landscape selects the drabefen layouts and
	 * the swipe width.
	 */
	public ScrTrackList(ISignalListener client, TrackManager trackManager, boolean landscape)
	{
		super();
		m_client = client;
		m_trackManager = trackManager;
		m_landscape = landscape;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(m_landscape ? R.layout.drabefen_scr_tracklist : R.layout.scr_tracklist_portr, container, false);

		m_layout = (RelativeLayout) view.findViewById(R.id.layoutScreen);
		m_trackCounter = (TextView) view.findViewById(R.id.trackCount);
		m_noTracksContainer = (ViewGroup) view.findViewById(R.id.trackList_empty_container);
		m_list = (ListView) view.findViewById(R.id.trackList_listView);

		view.findViewById(R.id.btMenu).setOnClickListener(this);

		m_adapter = new TrackListAdapter();
		m_list.setAdapter(m_adapter);

		if (m_landscape)
		{
			// For example, a display length of 1280 gives 358.4, truncated to 358.
			m_landscapeDeleteWidth = (int) (28 * DataPool.getDisplayLength() / 100f);
		}

		return view;
	}

	@Override
	public void show(boolean init)
	{
		// Only an initial show reloads; the empty-list view is hidden until the loader decides
		// whether to show it.
		if (init)
		{
			// The adapter is null before onCreateView, and then no load starts.
			if (m_adapter != null)
			{
				m_noTracksContainer.setVisibility(View.GONE);
				new LoadTrack().execute();
			}
			MainActivity.getInstance().closeMenu();
		}

		// Clears the pressed highlight on every show, so no row stays highlighted when the list is
		// shown again.
		if (m_tracks != null)
		{
			for (int i = 0; i < m_tracks.size(); i++)
			{
				m_tracks.get(i).setPressed(false);
			}
			m_adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onClick(View v)
	{
		if (v.getId() == R.id.btMenu)
		{
			if (m_landscape) MainActivity.getInstance().openDrabefenMenu();
			else MainActivity.getInstance().openMenu();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		int orientation = newConfig.orientation;
		// A portrait-only list hides its layout while the device is in landscape and shows it
		// again in portrait, without reloading.
		if (!m_landscape)
		{
			if (orientation == Configuration.ORIENTATION_PORTRAIT)
			{
				m_layout.setVisibility(View.VISIBLE);
			}
			else if (orientation == Configuration.ORIENTATION_LANDSCAPE)
			{
				m_layout.setVisibility(View.INVISIBLE);
			}
		}
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * getAllTracks runs on a background thread, and the result is applied to the views in
	 * onPostExecute on the UI thread.
	 */
	class LoadTrack extends AsyncTask<Void, Void, List<Track>>
	{
		@Override
		protected List<Track> doInBackground(Void... params)
		{
			List<Track> tracks = m_trackManager.getAllTracks();
			return tracks;
		}

		@Override
		protected void onPostExecute(List<Track> tracks)
		{
			// The previous list object is emptied before the field is pointed at the new result; a
			// null result becomes an empty list.
			if (m_tracks != null) m_tracks.clear();
			if (tracks == null)
			{
				m_tracks = new ArrayList<Track>(0);
			}
			else m_tracks = tracks;

			// This only ever makes the empty view visible; hiding it is done by show(true) before
			// each load.
			if (m_tracks.isEmpty())
			{
				m_noTracksContainer.setVisibility(View.VISIBLE);
			}

			if (m_trackCounter != null)
			{
				// In landscape, one track uses the singular format string and any other count the
				// plural one, each filled with the count; portrait shows the bare number.
				StringBuilder sb = new StringBuilder(Integer.toString(m_tracks.size()));

				if (m_landscape)
				{
					String text;

					if (m_tracks.size() == 1)
					{
						text = String.format(getResources().getString(R.string.tracklist_trackcount_single), sb.toString());
					}
					else
					{
						text = String.format(getResources().getString(R.string.tracklist_trackcount), sb.toString());
					}
					m_trackCounter.setText(text);
				}
				else
				{
					m_trackCounter.setText(sb.toString());
				}
			}

			m_adapter.notifyDataSetChanged();

			// Rebuilt after every load because the listener is built with the current m_tracks
			// object.
			initSwipeListener();

			// Each reload scrolls back to the top row.
			m_list.setSelection(0);
		}
	}

	/**
	 * Stays 0 in portrait and until onCreateView runs in landscape.
	 */
	private int m_landscapeDeleteWidth = 0;

	protected void initSwipeListener()
	{
		// The last argument is the swipe distance that opens a row, the same width getView uses to
		// shift selected rows.
		SwipeDismissListViewTouchListener touchListener = new SwipeDismissListViewTouchListener(m_tracks, m_list, new SwipeDismissListViewTouchListener.DismissCallbacks()
		{
			@Override
			public void onClick(Track track)
			{
				// The previous current track is unpressed first, so only the tapped row shows the
				// pressed style.
				Track tr = DataPool.getCurrentTrack();
				if (tr != null)
				{
					tr.setPressed(false);
				}
				track.setPressed(true);
				m_adapter.notifyDataSetChanged();
				DataPool.setCurrentTrack(track);
				m_client.sendSignal(ISignalListener.ESignal.SIG_TRACK_SELECTED);
			}
		}, m_landscape ? m_landscapeDeleteWidth : Utils.dip2px(114, Utils.getResources().getDisplayMetrics()));
		m_list.setOnTouchListener(touchListener);
		m_list.setOnScrollListener(touchListener.makeScrollListener());

	}

	class TrackListAdapter extends BaseAdapter
	{
		public ViewHolder viewHolder = null;
		LayoutInflater inflater = LayoutInflater.from(MainActivity.getInstance());
		DateFormat m_datePart1 = new SimpleDateFormat("dd.MM.yy  HH:mm", Locale.ENGLISH);
		DateFormat m_datePart2 = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
		protected float m_deltaWidthIfSelected = m_landscape ? m_landscapeDeleteWidth : Utils.dip2px(114, Utils.getResources().getDisplayMetrics());
		protected final ObjectAnimator m_leftIn = new ObjectAnimator();

		public TrackListAdapter()
		{
			// Configures an animation of translationX to 0 over 300 ms; no target is set here, and
			// it is handed out through getLeftIn.
			m_leftIn.setPropertyName("translationX");
			m_leftIn.setFloatValues(0);
			m_leftIn.setDuration((long) 300);
		}

		@Override
		public int getCount()
		{
			return m_tracks != null ? m_tracks.size() : 0;
		}

		@Override
		public Object getItem(int position)
		{
			// Returns the position itself, not the track.
			return position;
		}

		@Override
		public long getItemId(int position)
		{
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			final Track track = m_tracks.get(position);

			View view = null;

			// A fresh row is inflated only when there is none to reuse; its ViewHolder is stored
			// in the tag so later reuse skips the findViewById calls.
			if (convertView == null)
			{
				view = inflater.inflate(m_landscape ? R.layout.drabefen_entry_tracklist : R.layout.entry_tracklist_portrait, parent, false);
				viewHolder = new ViewHolder();

				viewHolder.container = (RelativeLayout) view.findViewById(R.id.trackList_entry_container);
				viewHolder.id = (TextView) view.findViewById(R.id.txTrackId);
				viewHolder.name = (TextView) view.findViewById(R.id.trackList_entry_name);
				viewHolder.date = (TextView) view.findViewById(R.id.trackList_entry_date);
				viewHolder.duration = (TextView) view.findViewById(R.id.trackList_entry_duration);
				viewHolder.arrow = (ImageView) view.findViewById(R.id.trackList_entry_arrow);
				viewHolder.deleteButton = (Button) view.findViewById(R.id.trackList_entry_delete_deleteButton);

				Rect rect = new Rect();
				viewHolder.deleteButton.getHitRect(rect);
				viewHolder.deleteButton.setTouchDelegate(new TouchDelegate(rect, viewHolder.container));

				convertView = view;
				convertView.setTag(viewHolder);
			}
			else
			{
				viewHolder = (ViewHolder) convertView.getTag();
			}

			// A selected row stays shifted left by the swipe width so its delete button shows.
			// Others are reset to 0 because a reused row may still be shifted.
			if (track.isSelected())
			{
				viewHolder.container.setTranslationX(m_landscape ? -m_landscapeDeleteWidth : -Utils.dip2px(114, Utils.getResources().getDisplayMetrics()));
			}
			else
			{
				viewHolder.container.setTranslationX(0);
			}

			viewHolder.deleteButton.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View clickedButton)
				{
					// Deleting only acts on an opened row. The reload is asynchronous, so the
					// immediate notify still works on the old list until onPostExecute replaces
					// it.
					if (track.isSelected())
					{
						m_trackManager.deleteTrack(track);
						new LoadTrack().execute();
						TrackListAdapter.this.notifyDataSetChanged();
					}
				}
			});
			// After setOnClickListener, which makes the button clickable again. A hidden button
			// would take the touches that start over it away from the list's swipe listener.
			viewHolder.deleteButton.setClickable(track.isSelected());

			if (track != null)
			{
				// Numbers count down from the top: with five tracks, position 0 gets 5 and
				// position 4 gets 1.
				track.setListNumber(getCount() - position);
				viewHolder.id.setText(String.valueOf(track.getListNumber()));
				viewHolder.name.setText(track.getTrackName());

				// Format date
				StringBuilder sb = new StringBuilder(m_datePart1.format(track.getStartTimeMs()));
				sb.append(" - ");
				sb.append(m_datePart2.format(track.getStartTimeMs() + track.getDurationMs()));
				viewHolder.date.setText(sb.toString());

				// Format duration
				viewHolder.duration.setText(getFormattedDuration(track.getDurationMs()));

				CQLog.info(TAG, "yysq " + sb.toString());

				float perc;
				// The bar share is duration over two hours, capped at 1. For example, 30 minutes
				// gives 0.25, so length_2 gets weight 0.25 and length_1 gets 0.75.
				if (track.getDurationMs() >= TWO_HOURS_MILLISECONS)
				{
					perc = 1.0f;
				}
				else
				{
					perc = track.getDurationMs() / TWO_HOURS_MILLISECONS;
				}

				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) convertView.findViewById(R.id.trackList_length_1).getLayoutParams();
				params.weight = 1.0f - perc;
				convertView.findViewById(R.id.trackList_length_1).setLayoutParams(params);

				params = (LinearLayout.LayoutParams) convertView.findViewById(R.id.trackList_length_2).getLayoutParams();
				params.weight = perc;
				convertView.findViewById(R.id.trackList_length_2).setLayoutParams(params);

				// Pressed rows get a red background and lighter text; all other rows use the
				// default grey style.
				if (track.isPressed())
				{
					viewHolder.container.setBackgroundColor(Utils.getResources().getColor(R.color.red_t));
					viewHolder.id.setTextColor(Utils.getResources().getColor(R.color.grey_t));
					viewHolder.date.setTextColor(0xFFF8CEC5);
					viewHolder.duration.setTextColor(Utils.getResources().getColor(R.color.white));
					viewHolder.arrow.setImageResource(R.drawable.icon_forward);
				}
				else
				{
					setDefaultStyle(viewHolder, track);
				}
			}
			return convertView;
		}

		protected void setDefaultStyle(ViewHolder viewHolder, Track track)
		{
			viewHolder.container.setBackgroundColor(Utils.getResources().getColor(R.color.grey_dark_1));
			viewHolder.id.setTextColor(Utils.getResources().getColor(R.color.grey_t));
			viewHolder.date.setTextColor(Utils.getResources().getColor(R.color.grey_light));
			viewHolder.duration.setTextColor(Utils.getResources().getColor(R.color.white));
			viewHolder.arrow.setImageResource(R.drawable.icon_forward);
		}

		protected String getFormattedDuration(long duration)
		{
			// Zero, negative or under-one-minute durations stay at 0 min. One minute up to an hour
			// shows minutes only. An hour or more shows hours modulo 24 and minutes, both padded
			// to width 2. For example, 5,400,000 ms gives " 1 h 30 min", and 25 hours shows as 1
			// hour.
			String durationAsString = "0 " + Utils.getResources().getString(R.string.tracklist_MIN_UNIT);
			if (duration > 0)
			{
				if (duration >= 60 * 1000)
				{
					long minutes = TimeUnit.MILLISECONDS.toMinutes(duration) % 60;
					durationAsString = String.format("%2d " + Utils.getResources().getString(R.string.tracklist_MIN_UNIT), minutes);
				}
				if (duration >= 60 * 60 * 1000)
				{
					long hours = TimeUnit.MILLISECONDS.toHours(duration) % 24;
					long minutes = TimeUnit.MILLISECONDS.toMinutes(duration) % 60;
					durationAsString = String.format("%2d " + Utils.getResources().getString(R.string.tracklist_H_UNIT) + " %2d " + Utils.getResources().getString(R.string.tracklist_MIN_UNIT),
							hours,
							minutes);
				}
			}
			return durationAsString;
		}

		/**
		 * Caches a row's child views so a reused row needs no lookups.
		 */
		protected class ViewHolder
		{
			RelativeLayout container;
			TextView id;
			TextView name;
			TextView date;
			TextView duration;
			ImageView arrow;
			Button deleteButton;
		}

		public ObjectAnimator getLeftIn()
		{
			return m_leftIn;
		}
	}
}
