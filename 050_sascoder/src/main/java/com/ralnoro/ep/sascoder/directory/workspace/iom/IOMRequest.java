/*
 * Mutable data holder that implements IRequest by returning its public fields unchanged; callers
 * fill the fields directly before passing the request on.
 */
package com.ralnoro.ep.sascoder.directory.workspace.iom;

import com.ralnoro.ep.sascoder.directory.workspace.IRequest;

import java.util.Locale;
import java.util.Map;

public class IOMRequest implements IRequest
{

	public String name;
	public String id;
	public String code;
	public String resultsPath;
	public String rootURL;
	/**
	 * PDF and RTF output default to on. streamLog defaults to null, so streamLog() returns null
	 * unless a caller sets it.
	 */
	public Boolean pdfEnabled = true;
	public Boolean rtfEnabled = true;
	public Boolean streamLog = null;
	public String priority;
	public Locale locale;
	public Map<String, String> preferences;

	public Locale getLocale()
	{
		return this.locale;
	}

	public String getJobName()
	{
		return this.name;
	}

	public String getJobId()
	{
		return this.id;
	}

	public String getCode()
	{
		return this.code;
	}

	public String getResultsPath()
	{
		return this.resultsPath;
	}

	public String getRootURL()
	{
		return this.rootURL;
	}

	public Map<String, String> getPreferences()
	{
		return this.preferences;
	}

	public Boolean isPdfEnabled()
	{
		return this.pdfEnabled;
	}

	public Boolean isRtfEnabled()
	{
		return this.rtfEnabled;
	}

	public Boolean streamLog()
	{
		return this.streamLog;
	}

	public String getPriority()
	{
		return this.priority;
	}
}
