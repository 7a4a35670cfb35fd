package com.ralnoro.svcs.config.impl.dao;

import com.ralnoro.svcs.config.client.Setting;

import java.util.List;

/**
 * Application configuration settings storage interface.
 *
 */
public interface ConfigurationDao {
	/** Create a new setting.
	 *
	 * @param p not null
	 * @param s not null
	 */
	void create(String p, Setting s);
	
	/** Save a setting that is known to already exist.
	 *
	 * @param p not null
	 * @param s not null
	 */
	void update(String p, Setting s);
	
	/** Remove a setting.
	 *
	 * @param p not null
	 * @param n not null
	 */
	void delete(String p, String n);
	
	/** Return <code>true</code> if the path exists.
	 *
	 * @param p not null
	 * @return true if exists
	 */
	boolean pathExists(String p);
	
	/** Return <code>true</code> if the setting exists.
	 *
	 * @param p not null
	 * @param n not null
	 * @return true if exists
	 */
	boolean settingExists(String p, String n);
	
	/** Return a setting or <code>null</code> otherwise.
	 *
	 * @param p not null
	 * @param n not null
	 * @return Setting or null
	 */
	Setting find(String p, String n);
	
	/** Return all the settings under a path or an empty list if none.
	 *
	 * @param p not null
	 * @return never null
	 */
	List<Setting> findAll(String p);
}
