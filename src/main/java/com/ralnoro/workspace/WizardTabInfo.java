package com.ralnoro.workspace;

import javax.swing.Icon;

/**
 * What a wizard knows of one of its pages: its title, the name of its card, the tab
 * itself, the image shown beside it in the old wizard style (with the name of the image
 * card), and whether Finish may be pressed on it.
 */
public class WizardTabInfo
{
	protected String		m_sTitle;
	protected String		m_sTabName;
	protected WAPropertyTab	m_tab;
	protected String		m_sImageName;
	protected Icon			m_image;
	protected boolean		m_bFinish;

	/**
	 * A page with no image that cannot finish; the title is also its card name.
	 */
	public WizardTabInfo(String sTitle, WAPropertyTab tab)
	{
		// The title is also the card name, there is no image, and Finish is never allowed on this
		// page.
		this(sTitle, sTitle, tab, null, null, false);
	}

	public WizardTabInfo(String sTitle, String sTabName, WAPropertyTab tab,
		String sImageName, Icon image, boolean bFinish)
	{
		m_sTitle = sTitle;
		// A null card name falls back to the title.
		m_sTabName = (sTabName != null) ? sTabName : sTitle;
		m_tab = tab;
		m_sImageName = sImageName;
		m_image = image;
		m_bFinish = bFinish;
	}

	public String getTitle()
	{
		return m_sTitle;
	}

	public String getTabName()
	{
		return m_sTabName;
	}

	public WAPropertyTab getTab()
	{
		return m_tab;
	}

	public String getImageName()
	{
		return m_sImageName;
	}

	public Icon getImage()
	{
		return m_image;
	}

	/**
	 * @return true when Finish can always be pressed on this page
	 */
	public boolean canFinish()
	{
		// This value is fixed when the page is made and does not depend on the wizard's state.
		return m_bFinish;
	}

	public String toString()
	{
		return "WizardTabInfo: " + m_sTitle;
	}
}
