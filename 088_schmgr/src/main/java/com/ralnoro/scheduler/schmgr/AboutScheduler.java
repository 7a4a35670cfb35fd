package com.ralnoro.scheduler.schmgr;

import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.visuals.swing.IconUtil;
import com.ralnoro.workspace.plugins.AboutInterface;

import java.util.Vector;

import javax.swing.ImageIcon;

public class AboutScheduler implements AboutInterface
{
	/**
	 * Static, so every instance shares one bundle for all four text lookups.
	 */
	private final static PluginResourceBundle m_bundle = new PluginResourceBundle(
			AboutScheduler.class);

	public AboutScheduler()
	{

	}

	public ImageIcon getImage()
	{
		return IconUtil.getImageIcon(IconUtil.NODE_Schmgr);
	}

	public String getFormalName()
	{
		return m_bundle.getString("AboutScheduler.Name.txt"); //$NON-NLS-1$
	}

	public String getVersion()
	{
		return m_bundle.getString("AboutScheduler.Version.txt"); //$NON-NLS-1$
	}

	public String getDescription()
	{
		return m_bundle.getString("AboutScheduler.Description.txt"); //$NON-NLS-1$
	}

	public String getCopyright()
	{
		return m_bundle.getString("AboutScheduler.Copyright.txt"); //$NON-NLS-1$
	}

	public Vector getAdditionalInfo()
	{
		// Callers receive null rather than an empty collection, so they must check before
		// iterating.
		return null;
	}

}
