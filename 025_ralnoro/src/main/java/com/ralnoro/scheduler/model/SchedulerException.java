/*
 * Checked exception for scheduler failures that can carry a resource key and arguments, so
 * getLocalizedMessage(Locale) can format a message from the PropertyBundle in the source class's
 * package.
 */
package com.ralnoro.scheduler.model;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * The top level Scheduler exception.
 * 
 */

public class SchedulerException extends Exception
{

	private static final long serialVersionUID = 1L;
	private String m_packageName = null;
	private String m_tag = null;
	private Object[] m_args;

	public SchedulerException()
	{

		super();
	}

	public SchedulerException(String s)
	{

		super(s);
	}

	public SchedulerException(String defaultmessage, Class source, String tag, Object[] args)
	{

		super(defaultmessage);
		final String strClassName = source.getName();
		// For a source class a.b.C, the bundle name becomes a.b.PropertyBundle.
		final String strPackageName = strClassName.substring(0, strClassName.lastIndexOf('.'));
		m_packageName = strPackageName + ".PropertyBundle";
		m_tag = tag;
		m_args = args;
	}

	public String getLocalizedMessage(Locale locale)
	{
		ResourceBundle lbundle = null;

		try
		{
			lbundle = ResourceBundle.getBundle(m_packageName, locale);
		} catch (Throwable e)
		{
			// try for at least a resourcebundle. Never mind if this fails also
			try
			{
				lbundle = PropertyResourceBundle.getBundle(m_packageName, locale);
			} catch (Throwable e2)
			{
			}
		}
		// When built with another constructor, m_packageName is null, so both lookups fail,
		// lbundle stays null and the plain message is returned.
		if (lbundle != null)
		{
			try
			{
				String pattern = lbundle.getString(m_tag);
				final String msg = MessageFormat.format(pattern, m_args);
				return msg;
			} catch (RuntimeException ex)
			{ // missing key or malformed pattern
				return this.toString();
			}
		} else
		{
			return getLocalizedMessage();
		}
	}
}
