/*
 * Reads tutorial page names from an XML resource, grouped by version and type. It then fills
 * all-pages and new-pages lists for the mobile and drabeFen types by comparing each version with
 * the one stored in shared preferences. The constructor does all the work: parse, load the stored
 * version, process. lastVersion ends as the last version in document order, and saveFeatureVersion
 * stores it, so isNewVersion turns false until the XML gains a later version.
 */
package com.daldazo.performancecore.Helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.daldazo.performancecore.MainActivity;
import com.daldazo.performancecore.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Builds the mobile and drabeFen page lists from the tutorial XML. Pages count as new when their
 * version is greater than the stored feature version.
 */
public class TutorialController {

	private static final String TAG = TutorialController.class.getName();
	private List<String> mobileNewFeatures;
	private List<String> mobileAllFeatures;
	private List<String> mirrorNewFeatures;
	private List<String> mirrorAllFeatures;
	/**
	 * Maps version code to type to page names; LinkedHashMap keeps XML order, so processTutorials
	 * visits versions as written.
	 */
	private Map<Integer, Map<String, List<String>>> allTutorials;
	private int lastVersion;

	public TutorialController() {
		try {
			mobileNewFeatures = new ArrayList<String>();
			mobileAllFeatures = new ArrayList<String>();
			mirrorNewFeatures = new ArrayList<String>();
			mirrorAllFeatures = new ArrayList<String>();
			allTutorials = parseFromXml();
			int savedVersion = loadFeatureVersion();
			// If parsing throws, this is skipped, so the lists stay empty and lastVersion stays 0.
			processTutorials(savedVersion);
			CQLog.debug(TAG, "saved version: " + savedVersion);
			CQLog.debug(TAG, "last version: " + lastVersion);
		}
		catch (XmlPullParserException e) {
			 CQLog.error(TAG, e.getMessage());
		} catch (IOException e) {
			 CQLog.error(TAG, e.getMessage());
		}
	}

	private void processTutorials(int savedVersion) {
		Set<Map.Entry<Integer, Map<String, List<String>>>> entrySet = allTutorials.entrySet();

		for (Map.Entry<Integer, Map<String, List<String>>> versionEntry : entrySet) {
			// Overwritten for each version, so it ends as the last version in the XML, not
			// necessarily the largest.
			lastVersion = versionEntry.getKey();
			Map<String, List<String>> tutorialTypes = versionEntry.getValue();
			Set<Map.Entry<String, List<String>>> entrySet2 = tutorialTypes.entrySet();

			for(Map.Entry<String, List<String>> tutorialEntry : entrySet2){
				String tutorialType = tutorialEntry.getKey();
				List<String> pages = tutorialEntry.getValue();

				// Only "mobile" and "drabeFen" types are collected; any other type is ignored.
				if(tutorialType.equals("mobile")){
					for(String p : pages){
						mobileAllFeatures.add(p);
						// Example: with stored 3 and versions 2, 3, 4, every page goes to the
						// all-pages list and only version 4 pages go to the new list. The default
						// -1 marks every page of any non-negative version as new.
						if(lastVersion > savedVersion){
							mobileNewFeatures.add(p);
						}
					}
				}
				else if(tutorialType.equals("drabeFen")){
					for(String p : pages){
						mirrorAllFeatures.add(p);
						if(lastVersion > savedVersion){
							mirrorNewFeatures.add(p);
						}
					}
				}
			}
		}
	}

	private Map<Integer, Map<String, List<String>>> parseFromXml() throws XmlPullParserException, IOException {
		Map<Integer, Map<String, List<String>>> allTutorials = new LinkedHashMap<Integer, Map<String, List<String>>>();
		Resources res = MainActivity.getInstance().getResources();
		XmlResourceParser xmlResParser = res.getXml(R.xml.feature_tutorial_master);

		int version = 0;
		String tutType = "";
		int xmlEvent = xmlResParser.getEventType();
		// Version tags open an empty entry for their code attribute, tutorial tags set the current
		// type, and text events add the text as a page under the current version and type. A
		// missing or non-numeric code makes parseInt throw NumberFormatException, which the
		// constructor does not catch.
		while (xmlEvent != XmlResourceParser.END_DOCUMENT) {
			String str = xmlResParser.getName();
			if (xmlEvent == XmlResourceParser.START_DOCUMENT) {
				// Beginning of document.
			}
			else if (xmlEvent == XmlResourceParser.START_TAG) {
				// Start of a tag.
				if (str.equals("version")) {
					String versionStr = xmlResParser.getAttributeValue(null, "code");
					version = Integer.parseInt(versionStr);
					// Putting a code that is already present replaces its map, so a repeated
					// version tag drops the pages read for it earlier.
					allTutorials.put(version, new LinkedHashMap<String, List<String>>());
				}
				else if (str.equals("tutorial")) {
					tutType = xmlResParser.getAttributeValue(null, "type");
				}
			}
			else if (xmlEvent == XmlResourceParser.TEXT) {
				// The text content of a tag.
				addTutorial(version, tutType, xmlResParser.getText(), allTutorials);
			}
			xmlEvent = xmlResParser.next();
		}
		xmlResParser.close();

		return allTutorials;
	}

	private void addTutorial(int version, String tutorialType, String layoutName, Map<Integer, Map<String, List<String>>> allTutorials) {

		if (allTutorials.get(version) == null) { // noch kein tutorial für diese version
			Map<String, List<String>> tutorial = new LinkedHashMap<String, List<String>>();
			allTutorials.put(version, tutorial);
		}
		else { // es gibt schon tutorial für diese version
			Map<String, List<String>> tutorial = allTutorials.get(version);
			if (tutorial.get(tutorialType) == null) { // keine mobile oder drabeFen tutorial bislang
				List<String> pages = new ArrayList<String>();
				pages.add(layoutName);
				tutorial.put(tutorialType, pages);
			}
			else { // mobile oder drabeFen tutorial existiert schon
				List<String> pages = tutorial.get(tutorialType);
				pages.add(layoutName);
			}
		}
	}

	private int loadFeatureVersion() {
		SharedPreferences settings = MainActivity
				.getInstance()
				.getSharedPreferences(MainActivity.getInstance().getApplicationContext().getApplicationContext().getPackageName(),
						Context.MODE_PRIVATE);
		// Returns -1 when no version was ever saved.
		int version = settings.getInt("FEATURE_VERSION_SHARED_PREFS", -1); // Defaultwert der Featureversion = -1
		return version;
	}

	public void saveFeatureVersion() {
		SharedPreferences sp = MainActivity
				.getInstance()
				.getSharedPreferences(MainActivity.getInstance().getApplicationContext().getApplicationContext().getPackageName(),
						Context.MODE_PRIVATE);
		// commit writes synchronously; the stored value is the last parsed version, not the
		// largest.
		sp.edit().putInt("FEATURE_VERSION_SHARED_PREFS", lastVersion).commit();
	}

	public boolean isNewVersion() {
		int savedVersion = loadFeatureVersion();
		// Preferences are read again on each call, so this turns false right after
		// saveFeatureVersion.
		return lastVersion > savedVersion;
	}

	public List<String> getMobileAllFeatures() {
		// Returns the internal list itself, so changes made by callers affect this controller.
		return mobileAllFeatures;
	}

	public List<String> getMirrorAllFeatures() {
		return mirrorAllFeatures;
	}
}
