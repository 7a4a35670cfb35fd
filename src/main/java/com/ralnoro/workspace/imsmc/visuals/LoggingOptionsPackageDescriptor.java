package com.ralnoro.workspace.imsmc.visuals;

/**
 * A component the logging options dialog offers for debug logging: the token that names it in
 * the logging options, its localized name shown in the dialog, and the Java package whose
 * loggers it sets.
 */
public class LoggingOptionsPackageDescriptor
{
	private final String m_sTokenName;
	private final String m_sLocalizedName;
	private final String m_sPackage;

	/**
	 * The values are kept as given, nulls included, and cannot change after construction.
	 */
	public LoggingOptionsPackageDescriptor(String sTokenName, String sLocalizedName, String sPackage)
	{
		m_sTokenName = sTokenName;
		m_sLocalizedName = sLocalizedName;
		m_sPackage = sPackage;
	}

	public String getTokenName()
	{
		return m_sTokenName;
	}

	public String getLocalizedName()
	{
		return m_sLocalizedName;
	}

	public String getPackage()
	{
		return m_sPackage;
	}
}
