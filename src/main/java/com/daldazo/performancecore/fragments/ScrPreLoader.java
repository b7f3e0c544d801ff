/*
 * Shows a static preloading screen whose layout, drabefen or portrait, is fixed by the constructor
 * flag; it has no listeners or other state.
 */
package com.daldazo.performancecore.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldazo.performancecore.R;

public class ScrPreLoader extends BaseScreen
{
	protected final String TAG = ScrPreLoader.class.getSimpleName();
	protected boolean m_landscape = false;

	/**
	 * true selects the drabefen layout, false the portrait one.
	 */
	public ScrPreLoader(boolean landscape)
	{
		m_landscape = landscape;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Layout choice depends only on the flag given at construction.
		View view = inflater.inflate(m_landscape ? R.layout.drabefen_scr_preloader : R.layout.scr_preloader_portr, container, false);
		return view;
	}
}
