/*
 * Defines the storage operations that the preference service needs, each one scoped to one
 * preference node. Values are looked up by key within that node, and child nodes are listed by
 * parent.
 */
package com.ralnoro.svcs.prefs.impl.dao;

import com.ralnoro.svcs.prefs.client.PreferenceNode;

import java.util.List;
import java.util.Map;

public interface PreferenceDao {
	
	public List<PreferenceNode> findPreferenceNodesByParent(PreferenceNode pn);
	
	
	public void setPreference(PreferenceNode pn, String k, String v);
	
	
	public void deletePreference(PreferenceNode pn, String k);
	
	public void deletePreferences(PreferenceNode pn);
	
	
	public boolean preferenceExists(PreferenceNode pn, String k);
	
	
	/**
	 * The service layer treats a null result as a missing preference.
	 */
	public String findPreference(PreferenceNode pn, String k);
	
	
	public Map<String, String> findPreferences(PreferenceNode pn);
	
	public Map<String, String> findPreferencesByKey(PreferenceNode pn, List<String> ks);
	
}
