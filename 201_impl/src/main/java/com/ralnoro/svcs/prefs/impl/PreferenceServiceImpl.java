/*
 * Builds preference node paths under the system or per-user roots, checks them, and hands every
 * read and write of preference values to an injected PreferenceDao. Node lookups that only build a
 * path never touch the DAO. The other public methods first call assertPreferenceNode and then make
 * a single DAO call, or loop over their single-item counterparts. This means setPreferenceDao must
 * run before any method that reads or writes values. Spring's transaction annotations mark the
 * read methods read-only and the write methods read-write.
 */
package com.ralnoro.svcs.prefs.impl;

import com.ralnoro.svcs.prefs.client.PreferenceNode;
import com.ralnoro.svcs.prefs.client.PreferenceService;
import com.ralnoro.svcs.prefs.impl.dao.PreferenceDao;
import com.ralnoro.svcs.security.authentication.impl.ServerSecurityContext;

import java.util.List;
import java.util.Map;

import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

public class PreferenceServiceImpl implements PreferenceService {
	
	public static final String SYSTEM_PATH = "/system";
	
	public static final String USERS_PATH = "/users";
	
	public static final String SEPERATOR = "/";
	
	
	private static final PreferenceNode SYSTEM_NODE = new PreferenceNode(SYSTEM_PATH);
	
	
	/**
	 * Rejects a null node, a blank path, or a path that begins with neither the system nor the
	 * users prefix, so every DAO call gets a rooted path.
	 */
	private void assertPreferenceNode(PreferenceNode pn) {
		Assert.notNull(pn, "Preference node is required");
		Assert.hasText(pn.getPath(), "Preference node path is required");
		if (!pn.getPath().startsWith(SYSTEM_PATH) && !pn.getPath().startsWith(USERS_PATH))
			throw new IllegalStateException("Preference node has an invalid path: " + pn.getPath());
	}
	
	/**
	 * Turns a relative path into one leading separator and no trailing one; for example "a/b/"
	 * becomes "/a/b", and "/x" stays "/x". Only one trailing separator is removed.
	 */
	private String doFixPath(String path) {
		String p = path;
		
		if (!p.startsWith(SEPERATOR))
			p = SEPERATOR + p;
		if (p.endsWith(SEPERATOR))
			p = p.substring(0, p.length() - 1);
		
		return p;
	}
	
	
	/**
	 * Set through setPreferenceDao; it stays null until then.
	 */
	private PreferenceDao preferenceDao;
	
	
	public void setPreferenceDao(PreferenceDao preferenceDao) {
		this.preferenceDao = preferenceDao;
	}
	
	
	public PreferenceNode getSystemPreferenceNode() {
		return SYSTEM_NODE;
	}
	
	/**
	 * Gets the node for the user id that ServerSecurityContext reports for the current call.
	 */
	public PreferenceNode getUserPreferenceNode() {
		return getUserPreferenceNodeByUserId(ServerSecurityContext.getCurrentUserId());
	}
	
	/**
	 * A uid of "42" gives the path "/users/42".
	 */
	public PreferenceNode getUserPreferenceNodeByUserId(String uid) {
		Assert.hasText(uid, "User id is required");
		
		return new PreferenceNode(USERS_PATH + SEPERATOR + uid);
	}
	
	
	@Transactional(readOnly = true)
	public PreferenceNode getPreferenceNode(PreferenceNode pn, String p) {
		assertPreferenceNode(pn);
		Assert.hasText(p, "Relative preference path is required");
		
		return new PreferenceNode(pn.getPath() + doFixPath(p));
	}
	
	@Transactional(readOnly = true)
	public List<PreferenceNode> getPreferenceNodeChildren(PreferenceNode pn) {
		assertPreferenceNode(pn);
		
		return preferenceDao.findPreferenceNodesByParent(pn);
	}
	
	
	@Transactional 
	public void setPreference(PreferenceNode pn, String k, String v) {
		assertPreferenceNode(pn);
		Assert.hasText(k, "Preference key is required");
		
		preferenceDao.setPreference(pn, k, v);
	}
	
	@Transactional 
	public void setPreferences(PreferenceNode pn, Map<String, String> m) {
		assertPreferenceNode(pn);
		Assert.notEmpty(m, "Preferences are required");
		
		for (String k : m.keySet())
			setPreference(pn, k, m.get(k));
	}
	
	
	@Transactional 
	public void removePreference(PreferenceNode pn, String k) {
		assertPreferenceNode(pn);
		Assert.hasText(k, "Preference key is required");
		
		preferenceDao.deletePreference(pn, k);
	}
	
	@Transactional 
	public void removePreferences(PreferenceNode pn, List<String> ks) {
		assertPreferenceNode(pn);
		Assert.notEmpty(ks, "Preference keys are required");
		
		for (String k : ks)
			removePreference(pn, k);
	}
	
	@Transactional 
	public void removeAllPreferences(PreferenceNode pn) {
		assertPreferenceNode(pn);
		
		preferenceDao.deletePreferences(pn);
	}
	
	
	@Transactional(readOnly = true)
	public boolean preferenceExists(PreferenceNode pn, String k) {
		assertPreferenceNode(pn);
		
		return preferenceDao.preferenceExists(pn, k);
	}
	
	
	@Transactional(readOnly = true)
	public String getPreference(PreferenceNode pn, String k, String d) {
		assertPreferenceNode(pn);
		Assert.hasText(k, "Preference key is required");
		
		String p = preferenceDao.findPreference(pn, k);
		return (p == null ? d : p);
	}
	
	
	@Transactional(readOnly = true)
	public Map<String, String> getPreferences(PreferenceNode pn) {
		assertPreferenceNode(pn);
		
		return preferenceDao.findPreferences(pn);
	}
	
	@Transactional(readOnly = true)
	public Map<String, String> getPreferencesByKey(PreferenceNode pn, List<String> ks) {
		assertPreferenceNode(pn);
		Assert.notEmpty(ks, "Preference keys are required");
		
		return preferenceDao.findPreferencesByKey(pn, ks);
	}
	
}
