/*
 * Describes one job handed to ISASWorkspace.submit: its name and id, the code to run, where
 * results go, the output format switches, the priority, the locale and the preference values.
 */
package com.ralnoro.ep.sascoder.directory.workspace;

import java.util.Locale;
import java.util.Map;

public interface IRequest
{
	public String getJobName();

	public String getJobId();

	public String getCode();

	public String getResultsPath();

	public String getRootURL();

	public String getPriority();

	public Boolean isPdfEnabled();

	public Boolean isRtfEnabled();

	public Boolean streamLog();

	public Locale getLocale();

	public Map<String, String> getPreferences();
}
