package com.ralnoro.ep.sascoder.service.preferences;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The user's stored preferences, read and written for a session. The preference names and
 * values come from the request; read values are written to the response.
 */
public interface PreferencesProvider {

	/**
	 * Returns nothing. The names and values can come only from the request.
	 */
	public void setPreferences(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception;

	/**
	 * Writes the values into the response instead of returning them.
	 */
	public void getPreferences(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception;

	/** Several preferences at once, by name. */
	public Map<String, Map> getPreferencesBatch(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception;

	/**
	 * Takes no name argument, so the preference to delete comes from the request.
	 */
	public void deletePreference(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception;

	/** Puts the preferences back to their defaults. */
	public void resetPreferences(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception;
}
