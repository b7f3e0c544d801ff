// Stand-in for com.android.SwipeDismissListViewTouchListener, an outside list helper that no
// registry serves. Written from the track list's calls: a left swipe on a row opens it (selects
// its track, so the adapter slides the row to reveal its delete button), a right swipe or a tap
// on an open row closes it, and a tap on a closed row reports its track.
package com.android;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.daldazo.performancecore.tracks.Track;

import java.util.List;

public class SwipeDismissListViewTouchListener implements View.OnTouchListener {

    public interface DismissCallbacks {
        void onClick(Track track);
    }

    private final List<Track> m_tracks;
    private final ListView m_listView;
    private final DismissCallbacks m_callbacks;
    private final int m_slop;
    /** A swipe must cover half the reveal width (and at least the touch slop) to open or close. */
    private final int m_threshold;
    private boolean m_enabled = true;
    private float m_downX, m_downY;
    /** Index into m_tracks of the row touched down, or -1. */
    private int m_downPosition = -1;
    private boolean m_swiping;

    public SwipeDismissListViewTouchListener(List<Track> tracks, ListView listView, DismissCallbacks callbacks,
            int revealWidthPx) {
        m_tracks = tracks;
        m_listView = listView;
        m_callbacks = callbacks;
        m_slop = ViewConfiguration.get(listView.getContext()).getScaledTouchSlop();
        m_threshold = Math.max(m_slop, revealWidthPx / 2);
    }

    public void setEnabled(boolean enabled) {
        m_enabled = enabled;
    }

    /** Swiping is off while the user scrolls the list. */
    public AbsListView.OnScrollListener makeScrollListener() {
        return new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                setEnabled(scrollState != AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        };
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                m_swiping = false;
                m_downPosition = -1;
                if (!m_enabled) {
                    return false;
                }
                m_downX = event.getRawX();
                m_downY = event.getRawY();
                int position = m_listView.pointToPosition((int) event.getX(), (int) event.getY());
                if (position != AbsListView.INVALID_POSITION) {
                    position -= m_listView.getHeaderViewsCount();
                    if (position >= 0 && position < m_tracks.size()) {
                        m_downPosition = position;
                    }
                }
                // The list still handles the press and any scrolling.
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                if (m_downPosition < 0 || !m_enabled) {
                    return false;
                }
                float deltaX = event.getRawX() - m_downX;
                float deltaY = event.getRawY() - m_downY;
                if (!m_swiping && Math.abs(deltaX) > m_slop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                    // From here the gesture is a swipe: the list and its parents stop handling it.
                    m_swiping = true;
                    m_listView.requestDisallowInterceptTouchEvent(true);
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    m_listView.onTouchEvent(cancel);
                    cancel.recycle();
                }
                return m_swiping;
            }
            case MotionEvent.ACTION_UP: {
                if (m_downPosition < 0 || !m_enabled) {
                    m_downPosition = -1;
                    return false;
                }
                Track track = m_tracks.get(m_downPosition);
                float deltaX = event.getRawX() - m_downX;
                float deltaY = event.getRawY() - m_downY;
                boolean swiped = m_swiping;
                if (m_swiping) {
                    if (deltaX <= -m_threshold) {
                        open(track);
                    } else if (deltaX >= m_threshold) {
                        close(track);
                    }
                } else if (Math.abs(deltaX) <= m_slop && Math.abs(deltaY) <= m_slop) {
                    if (track.isSelected()) {
                        close(track);
                    } else {
                        m_callbacks.onClick(track);
                    }
                }
                m_swiping = false;
                m_downPosition = -1;
                return swiped;
            }
            case MotionEvent.ACTION_CANCEL:
                m_swiping = false;
                m_downPosition = -1;
                return false;
        }
        return false;
    }

    /** Opens the row of this track and closes any other open row. */
    private void open(Track track) {
        for (Track t : m_tracks) {
            t.setSelected(t == track);
        }
        notifyAdapter();
    }

    private void close(Track track) {
        if (track.isSelected()) {
            track.setSelected(false);
            notifyAdapter();
        }
    }

    /** The adapter lays each row out from its track's selected state. */
    private void notifyAdapter() {
        ListAdapter adapter = m_listView.getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        if (adapter instanceof BaseAdapter) {
            ((BaseAdapter) adapter).notifyDataSetChanged();
        }
    }
}
