/*
 * Shows a feature tutorial whose pages are resolved at runtime from layout names given by a
 * TutorialController: the mobile list in portrait and the mirror list in landscape. The names
 * become layout resource ids, and names with no matching layout are dropped, so the indicator
 * counts only the pages that resolved. Pager and indicator stay in step as in the connect
 * tutorial, except that in landscape, indicator clicks do not move the pager. Pressing back saves
 * the feature version through the controller before signalling SIG_BACK.
 */
package com.daldazo.performancecore.fragments;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldazo.performancecore.Helper.TutorialController;
import com.daldazo.performancecore.ISignalListener;
import com.daldazo.performancecore.MainActivity;
import com.daldazo.performancecore.R;
import com.daldazo.performancecore.views.common.PageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Feature tutorial whose pages are named by TutorialController. It comes in a portrait variant and
 * a landscape (drabefen) variant.
 */
public class ScrFeatureTutorial extends BaseScreen implements View.OnClickListener, ViewPager.OnPageChangeListener
{
	protected final String TAG = ScrFeatureTutorial.class.getSimpleName();
	/**
	 * Null until onCreateView resolves it.
	 */
	private List<Integer> m_layoutIds;
	protected boolean m_landscape = false;
	protected ISignalListener m_client;
	private PageIndicator m_pageIndicator;
	private TutorialPagerAdapter m_adapter;
	private TutorialController m_tutorialController;

	public ScrFeatureTutorial()
	{
	}

	/**
	 * landscape selects both the drabefen layout and the mirror feature list.
	 */
	public ScrFeatureTutorial(ISignalListener client, boolean landscape)
	{
		this();
		m_client = client;
		m_landscape = landscape;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(m_landscape ? R.layout.drabefen_scr_feature_tutorial : R.layout.scr_feature_tutorial_portr, container, false);
		// A new controller per created view; onClick relies on it, so clicks only work after
		// onCreateView.
		m_tutorialController = new TutorialController();
		if (!m_landscape)
		{
			m_layoutIds = createLayoutResIds(m_tutorialController.getMobileAllFeatures());
		}
		else
		{
			m_layoutIds = createLayoutResIds(m_tutorialController.getMirrorAllFeatures());
		}

		m_pageIndicator = (PageIndicator) view.findViewById(R.id.tutPageIndicator);
		m_pageIndicator.setPageSize(m_layoutIds.size());
		m_pageIndicator.setOnClickListener(this);

		m_adapter = new TutorialPagerAdapter(m_layoutIds);

		((ViewPager) view.findViewById(R.id.tutViewPager)).setAdapter(m_adapter);
		((ViewPager) view.findViewById(R.id.tutViewPager)).setOnPageChangeListener(this);
		view.findViewById(R.id.btBack).setOnClickListener(this);

		return view;
	}

	/**
	 * getIdentifier returns 0 when the package has no layout by that name, and such names are
	 * skipped. Order is kept, but the result can be shorter: three names with one missing give two
	 * ids. An empty name list gives an empty list.
	 */
	private List<Integer> createLayoutResIds(List<String> layoutFiles)
	{
		List<Integer> layoutIds = new ArrayList<Integer>();
		for (String s : layoutFiles)
		{
			int layoutId = getResources().getIdentifier(s, "layout", MainActivity.getInstance().getPackageName());
			if (layoutId != 0)
			{
				layoutIds.add(Integer.valueOf(layoutId));
			}
		}
		return layoutIds;

	}

	@Override
	public void onClick(View v)
	{
		if (v.getId() == R.id.btBack)
		{
			// The version is saved even when there is no client to notify.
			m_tutorialController.saveFeatureVersion();
			if (m_client != null)
			{
				m_client.sendSignal(ISignalListener.ESignal.SIG_BACK);
			}
		}

		// In landscape, indicator clicks are ignored and only swiping changes the page.
		if (!m_landscape && v instanceof PageIndicator)
		{
			int selectedPage = m_pageIndicator.getSelectedPage();
			((ViewPager) getView().findViewById(R.id.tutViewPager)).setCurrentItem(selectedPage);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{

	}

	@Override
	public void onPageSelected(int position)
	{
		m_pageIndicator.setPagePosition(position);
	}

	@Override
	public void onPageScrollStateChanged(int state)
	{

	}
}
