/*
 * Wraps the app's private SharedPreferences file, which holds a language code and a stored
 * timestamp. One editor is created in the constructor and reused, and each setter commits
 * synchronously.
 */
package com.zaldenor.youtubered.utility;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {

	public SharedPreferences pref;

	Context _context;

	SharedPreferences.Editor editor;

	int PRIVATE_MODE = Context.MODE_PRIVATE;

	public static final String PREF_NAME = "MusicDownloader";

	// All Shared Preferences Keys
	private static final String Language_String = "languageString";
	private static final String fristInstallTime = "firtInstallTime";

	// Constructor
	public SessionManager(Context context) {
		this._context = context;

		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();
	}

	public String getLanguageString() {
		return pref.getString(Language_String, "en");
	}

	public void setLanguageString(String languageString) {

		editor.putString(Language_String, languageString);
		editor.commit();
	}

	public Long getAppTime() {
		// If nothing is stored, this returns the current time, so a caller comparing it against
		// now sees no time left.
		return pref.getLong(fristInstallTime, System.currentTimeMillis());
	}

	public void setAppTime(Long timeInterval) {
		// Stores an absolute time, now plus the interval. For example, an interval of 3600000 at
		// time 1000 stores 3601000. A null interval throws NullPointerException on unboxing.
		editor.putLong(fristInstallTime, System.currentTimeMillis()+timeInterval);
		editor.commit();
	}

}
