/*
 * Serves application definitions from a static in-memory map and reads and writes settings through
 * a ConfigurationDao. Creating or updating a setting first validates the path and setting, and
 * asks the access decision manager for the message-of-the-day privilege when the setting is that
 * message, before calling the DAO. The list methods call the single-setting methods one item at a
 * time. If one item fails, the items before it have already been passed to the DAO. Read and
 * existence methods delegate straight to the DAO.
 */
package com.ralnoro.svcs.config.impl;

import com.ralnoro.svcs.config.client.Application;
import com.ralnoro.svcs.config.client.ApplicationNotFoundException;
import com.ralnoro.svcs.config.client.ApplicationPrivileges;
import com.ralnoro.svcs.config.client.ConfigurationService;
import com.ralnoro.svcs.config.client.Setting;
import com.ralnoro.svcs.config.impl.dao.ConfigurationDao;
import com.ralnoro.svcs.security.authorization.server.AccessDecisionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.granite.collections.BasicMap;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.MessageSource;
import org.springframework.util.Assert;

/**
 * Application configuration settings service implementation.
 *
 */
public class ConfigurationServiceImpl implements ConfigurationService {
	/**
	 * Static, so every instance shares it; the static block below puts in the only entry the shown
	 * code adds.
	 */
	private static final Map<String,Application> applications = new ConcurrentHashMap<String,Application>(1);
	static {
		Application a = new Application();
		a.setName("SDD");
		Map<String,String> s = new BasicMap<String,String>();
		s.put("users.label", "Users");
		s.put("depot.label", "Files");
		s.put("security.passwordExpiration.warningWindowDays", "5");
		a.setSettings(s);
		// Keyed by the application's name, so getApplication("SDD") returns this instance.
		applications.put(a.getName(), a);
	}
	
	public static final String messageOfTheDayConfigPath = "/messaging/messageOfTheDay";
	public static final String messageOfTheDayMessage = "message";
	
	private ConfigurationDao configurationDao;
	private AccessDecisionManager accessDecisionManager;

	/** Application configuration settings storage.
	 *
	 * @param configurationDao
	 */
	public void setConfigurationDao(ConfigurationDao configurationDao) {
		this.configurationDao = configurationDao;
	}

	/** Access decision manager to ensure the access to secure settings is allowed.
	 *
	 * @param accessDecisionManager
	 */
	@Required
	public void setAccessDecisionManager(AccessDecisionManager accessDecisionManager) {
		this.accessDecisionManager = accessDecisionManager;
	}

	/** Message wrapper for throwing exceptions.
	 *
	 */
	private final MessageSource messages = new ConfigMessages();

	@Override
	public Application getApplication(String name) throws ApplicationNotFoundException {
		// ConcurrentHashMap rejects null keys, so a null name throws NullPointerException instead
		// of ApplicationNotFoundException.
		Application a = applications.get(name);
		if (a == null)
			throw new ApplicationNotFoundException(name);
		return a;
	}

	@Override
	public List<String> getApplicationNames() {
		// Returns a copy, so callers can change the list without touching the shared map; the
		// order is whatever the map's iteration gives.
		return new ArrayList<String>(applications.keySet());
	}

	@Override
	public List<Application> getApplications() {
		return new ArrayList<Application>(applications.values());
	}

	@Override
	public Setting createSetting(String p, Setting s) {
		// hasText rejects null, empty and whitespace-only paths with IllegalArgumentException.
		Assert.hasText(p, "Path is required");
		Assert.notNull(s, "Setting is required");
		// Only the exact pair path "/messaging/messageOfTheDay" and name "message" triggers the
		// privilege check; the name "message" under any other path does not.
		Assert.hasText(s.getName(), "Setting name is required");
		
		// Message of the day sets some special rules, using ugly string constants...
		if (p.equals(messageOfTheDayConfigPath) && s.getName().equals(messageOfTheDayMessage))
			accessDecisionManager.checkPrivilege(ApplicationPrivileges.PRIVILEGE_MANAGE_MESSAGE_OF_THE_DAY, messages);
		
		// Reached after validation and, for the message of the day, after the privilege check.
		configurationDao.create(p, s);
		
		// Returns the same Setting instance it was given.
		return s;
	}

	@Override
	public List<Setting> createSettings(String p, List<Setting> ss) {
		// A null list throws NullPointerException; each item goes through the full validation and
		// privilege check.
		for (Setting s : ss)
			createSetting(p, s);
		
		return ss;
	}

	@Override
	public Setting updateSetting(String p, Setting s) {
		Assert.hasText(p, "Path is required");
		Assert.notNull(s, "Setting is required");
		Assert.hasText(s.getName(), "Setting name is required");
		
		// Message of the day sets some special rules, using ugly string constants...
		if (p.equals(messageOfTheDayConfigPath) && s.getName().equals(messageOfTheDayMessage))
			accessDecisionManager.checkPrivilege(ApplicationPrivileges.PRIVILEGE_MANAGE_MESSAGE_OF_THE_DAY, messages);
		
		// Uses the DAO's update path, which assumes the setting already exists.
		configurationDao.update(p, s);
		
		return s;
	}

	@Override
	public List<Setting> updateSettings(String p, List<Setting> ss) {
		for (Setting s : ss)
			updateSetting(p, s);
		
		return ss;
	}

	@Override
	public boolean pathExists(String p) {
		return configurationDao.pathExists(p);
	}

	@Override
	public boolean settingExists(String p, String n) {
		return configurationDao.settingExists(p, n);
	}

	@Override
	public Setting getSetting(String p, String n) {
		// The DAO contract gives null when no setting matches.
		return configurationDao.find(p, n);
	}

	@Override
	public List<Setting> getSettings(String p) {
		// The DAO contract gives an empty list, not null, when the path has no settings.
		return configurationDao.findAll(p);
	}
}
