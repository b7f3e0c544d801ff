/*
 * Shows the current track from DataPool, with its number, title, date and time span, and an
 * InstrumentView that switches between the track's maximum and average values. show() fills the
 * texts and always starts on the maximum values. The max and average buttons swap the values and
 * both button backgrounds, so only one looks active. The new and back buttons forward signals to
 * the client. show() reads m_view, so it must come after onCreateView.
 */
package com.daldazo.performancecore.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.daldazo.performancecore.DataPool;
import com.daldazo.performancecore.ISignalListener;
import com.daldazo.performancecore.R;
import com.daldazo.performancecore.tracks.Track;
import com.daldazo.performancecore.tracks.TrackPoint;
import com.daldazo.performancecore.views.liveinstrument.InstrumentView;

public class ScrMaxAv extends BaseScreen implements View.OnClickListener
{
	protected final String TAG = ScrMaxAv.class.getSimpleName();
	protected ISignalListener m_client = null;
	protected InstrumentView m_liveInstrument = null;
	protected View m_view;
	protected Button m_btMax = null;
	protected Button m_btAverage = null;

	public ScrMaxAv(ISignalListener client)
	{
		super();
		m_client = client;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.drabefen_scr_maxav, container, false);

		m_view = view;

		// Initialize objects
		m_liveInstrument = (InstrumentView) view.findViewById(R.id.liveInstrument);
		m_btMax = (Button) view.findViewById(R.id.btMax);
		m_btAverage = (Button) view.findViewById(R.id.btAverage);

		// Set on click listener
		view.findViewById(R.id.btBack).setOnClickListener(this);
		view.findViewById(R.id.btNew).setOnClickListener(this);
		m_btMax.setOnClickListener(this);
		m_btAverage.setOnClickListener(this);

		return view;
	}

	@Override
	public void show(boolean init)
	{
		// Needs a current track and at least one track point, since the time span is built from
		// the first and last points. With a single point, both ends are that point.
		Track track = DataPool.getCurrentTrack();
		((TextView) m_view.findViewById(R.id.txTitleNo)).setText(String.valueOf(track.getListNumber()));
		((TextView) m_view.findViewById(R.id.txTitle)).setText(track.getTrackName());
		((TextView) m_view.findViewById(R.id.txDate)).setText(track.getDateFormatted());
		((TextView) m_view.findViewById(R.id.txTime)).setText(Track.getTimeFromToFormatted((TrackPoint) DataPool.getCurrentTrackPoints().get(0), (TrackPoint) DataPool.getCurrentTrackPoints().get(
				DataPool.getCurrentTrackPoints().size() - 1)));
		// Each show resets the instrument to maximum values, whatever was chosen before.
		showMaxValues();
	}

	@Override
	public void onClick(View v)
	{
		if (v.getId() == R.id.btNew)
		{
			// No null check here; the client comes only from the constructor.
			m_client.sendSignal(ISignalListener.ESignal.SIG_SWITCH_TO_LIVE_RECORDER);
		}
		else if (v.getId() == R.id.btMax)
		{
			showMaxValues();
		}
		else if (v.getId() == R.id.btAverage)
		{
			showAverageValues();
		}
		else if (v.getId() == R.id.btBack)
		{
			m_client.sendSignal(ISignalListener.ESignal.SIG_BACK);
		}
	}

	/**
	 * The background pair is set together so the active button matches the values shown.
	 */
	protected void showMaxValues()
	{
		m_liveInstrument.setValues(DataPool.getCurrentMax());
		m_btMax.setBackgroundResource(R.drawable.btn_max_aktivated);
		m_btAverage.setBackgroundResource(R.drawable.btn_average_inactive);
	}

	protected void showAverageValues()
	{
		m_liveInstrument.setValues(DataPool.getCurrentAverage());
		m_btMax.setBackgroundResource(R.drawable.btn_max_inactive);
		m_btAverage.setBackgroundResource(R.drawable.btn_average_aktivated);
	}
}
