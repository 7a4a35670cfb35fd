package com.ralnoro.workspace;

import java.util.ArrayList;

/**
 * A simple wizard model that simply encapsulates a list of panels
 * in a wizard.
 */

public class WASimpleWizardModel implements WAWizardModel
{
	protected ArrayList m_aoPanels	= new ArrayList();	// all panels
	/**
	 * Kept equal to the list size by addPanel; adding panels any other way breaks hasNext.
	 */
	protected int m_nPanels			= 0;				// # of panels
	protected int m_iCurrPanel		= 0;				// current panel

/**
 * @see com.ralnoro.workspace.WAWizardModel#getCurrent()
 */

public WizardTabInfo getCurrent()
{
	// With no panels this throws, since index 0 does not exist.
	return (WizardTabInfo) m_aoPanels.get(m_iCurrPanel);
}

/**
 * @see com.ralnoro.workspace.WAWizardModel#next()
 */

public WizardTabInfo next()
{

	if (!hasNext()) return null;
	m_iCurrPanel++;
	return (WizardTabInfo) m_aoPanels.get(m_iCurrPanel);
}

/**
 * @see com.ralnoro.workspace.WAWizardModel#prev()
 */

public WizardTabInfo prev()
{
	if (!hasPrev()) return null;
	m_iCurrPanel--;
	return (WizardTabInfo) m_aoPanels.get(m_iCurrPanel);
}

/**
 * @see com.ralnoro.workspace.WAWizardModel#hasPrev()
 */

public boolean hasPrev()
{
	return m_iCurrPanel > 0;
}

/**
 * @see com.ralnoro.workspace.WAWizardModel#hasNext()
 */

public boolean hasNext()
{
	// On an empty model this is 0 < -1, so it returns false.
	return m_iCurrPanel < m_nPanels -1;
}

/**
 * @see com.ralnoro.workspace.WAWizardModel#canBeFinish()
 */

public boolean canBeFinish()
{
	// The last panel can always finish; earlier panels decide for themselves.
	if (!hasNext()) return true;
	return ((WizardTabInfo)m_aoPanels.get(m_iCurrPanel)).canFinish();
}

/**
 * Adds a panel at the end.
 * @param oPanel The panel to add.
 */

public void addPanel(WizardTabInfo oPanel)
{
	m_aoPanels.add(oPanel);
	m_nPanels++;
}

/**
 * @see com.ralnoro.workspace.WAWizardModel#getVisitedPanels()
 */

public WizardTabInfo[] getVisitedPanels()
{
	// Visited means every panel up to and including the current one; at panel 2 this returns
	// panels 0 to 2.
	WizardTabInfo[] aoInfo = new WizardTabInfo[m_iCurrPanel+1];
	for (int iPanel = 0; iPanel <= m_iCurrPanel; iPanel++)
	{
		aoInfo[iPanel] = (WizardTabInfo) m_aoPanels.get(iPanel);
	}
	return aoInfo;
}

}
