/*
 * Shows a four-page connection tutorial in a ViewPager, with a PageIndicator kept in step both
 * ways. Swiping a page moves the indicator through onPageSelected, and clicking the indicator
 * moves the pager to the indicator's selected page. The back button sends SIG_BACK to the client,
 * if one was given. The constructor fills the layout list, so it is ready before onCreateView
 * sizes the indicator and builds the adapter from it.
 */
package com.daldazo.performancecore.fragments;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldazo.performancecore.ISignalListener;
import com.daldazo.performancecore.R;
import com.daldazo.performancecore.views.common.PageIndicator;

import java.util.ArrayList;
import java.util.List;

public class ScrConnectTutorial extends BaseScreen implements View.OnClickListener, ViewPager.OnPageChangeListener
{
	protected final String TAG = ScrConnectTutorial.class.getSimpleName();
	/**
	 * Order here is page order, and the indicator's page count is this list's size, four.
	 */
	private final List<Integer> m_layoutIds = new ArrayList<Integer>();
	protected ISignalListener m_client;
	private PageIndicator m_pageIndicator;
	private TutorialPagerAdapter m_adapter;

	public ScrConnectTutorial()
	{
		// Add layout ids of the tutorial pages
		m_layoutIds.add(R.layout.tut_connect_1);
		m_layoutIds.add(R.layout.tut_connect_2);
		m_layoutIds.add(R.layout.tut_connect_3);
		m_layoutIds.add(R.layout.tut_connect_4);
	}

	public ScrConnectTutorial(ISignalListener client)
	{
		// Runs the no-argument constructor first so the page list is filled before the client is
		// stored.
		this();
		m_client = client;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.scr_connect_tutorial, container, false);

		m_pageIndicator = (PageIndicator) view.findViewById(R.id.tutPageIndicator);
		m_pageIndicator.setPageSize(m_layoutIds.size());
		m_pageIndicator.setOnClickListener(this);

		m_adapter = new TutorialPagerAdapter(m_layoutIds);

		((ViewPager) view.findViewById(R.id.tutViewPager)).setAdapter(m_adapter);
		((ViewPager) view.findViewById(R.id.tutViewPager)).setOnPageChangeListener(this);
		view.findViewById(R.id.btBack).setOnClickListener(this);

		return view;
	}

	@Override
	public void onClick(View v)
	{
		if (v.getId() == R.id.btBack)
		{
			// The client stays null when the no-argument constructor is used, and then back does
			// nothing.
			if (m_client != null)
			{
				m_client.sendSignal(ISignalListener.ESignal.SIG_BACK);
			}
		}

		if (v instanceof PageIndicator)
		{
			if (v instanceof PageIndicator)
			{
				// The pager is not kept in a field, so it is looked up again through getView(),
				// which needs the view to exist.
				int selectedPage = m_pageIndicator.getSelectedPage();
				((ViewPager) getView().findViewById(R.id.tutViewPager)).setCurrentItem(selectedPage);
			}
		}

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{

	}

	@Override
	public void onPageSelected(int position)
	{
		// The pager's page index maps directly to the indicator position.
		m_pageIndicator.setPagePosition(position);
	}

	@Override
	public void onPageScrollStateChanged(int state)
	{

	}
}
