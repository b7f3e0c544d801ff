package com.daldazo.performancecore.fragments;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages of a tutorial: one static layout per page, inflated when the pager needs it and removed
 * when it leaves the pager's window.
 */
public class TutorialPagerAdapter extends PagerAdapter
{
	private final List<Integer> m_layoutIds;

	public TutorialPagerAdapter(List<Integer> layoutIds)
	{
		m_layoutIds = layoutIds;
	}

	@Override
	public int getCount()
	{
		return m_layoutIds.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{
		View page = LayoutInflater.from(container.getContext()).inflate(m_layoutIds.get(position), container, false);
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		return view == object;
	}
}
