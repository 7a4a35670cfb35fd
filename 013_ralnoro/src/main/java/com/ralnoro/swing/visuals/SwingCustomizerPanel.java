package com.ralnoro.swing.visuals;

import com.ralnoro.beans.Customizer;
import com.ralnoro.beans.CustomizerClosingInterface;
import com.ralnoro.swing.visuals.util.LayoutConstants;

import javax.swing.JPanel;

/**
 * An abstract base class to define common customizer panel
 *	interface and methods
 */
public abstract class SwingCustomizerPanel
		extends JPanel
		implements Customizer, CustomizerClosingInterface, LayoutConstants 
{

	protected String tabTitle;
	protected Object bean;

	/**
	 * Construct the panel using the given display title
	 */
	public SwingCustomizerPanel(String title)
	{
		this();
		tabTitle = title;
	}

	public SwingCustomizerPanel()
	{
	}

	/**
	 * Subclasses override this to commit or release state when the hosting dialog closes.
	 */
	public void customizerClosing()
	{
	}

	public Object getObject()	{
		return bean;
	}

	public void setObject(Object b)	{
		bean = b;
	}

	public String getTabTitle()	{
		return tabTitle;
	}

	public void setTabTitle(String title)	{
		// An event fires only when the title actually changes; the first assignment fires even
		// when the new title is also null.
		if ((tabTitle == null) || (!tabTitle.equals(title))){
			String oldTabTitle = tabTitle;
			tabTitle = title;
			firePropertyChange("tabTitle", oldTabTitle, tabTitle);
		}//if
	}
}
