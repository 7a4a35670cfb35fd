/*
 * Declares a staged loading lifecycle: setParams takes a map keyed by the constants below, init
 * starts loading, each task reports through initTaskComplete, and callers poll isRunning or
 * isFinished or block in waitForFinish.
 */
package com.ralnoro.webapp.themes.components;

import com.ralnoro.webapp.themes.ThemeException;

import java.util.Map;

public interface ThemesManagerInitializer {
	public static final String METADATA_USER = "metadataUser";

	public static final String MAX_RETRIES = "maxRetries";

	public static final String RETRY_PAUSE = "retryPause";

	public static final String SOCKET_TIMEOUT = "socketTimeout";

	public ThemesManager getThemesFactory();

	public void setParams(Map map) throws IllegalArgumentException;

	public void init() throws ThemeException;

	public void initTaskComplete();

	public boolean isFinished();

	public boolean isRunning();

	public void waitForFinish();

	

}
