/*
 * Pairs a context type string with a selection provider; getType and toString both return the
 * type, and selected objects are fetched from the provider on each call.
 */
package com.ralnoro.workspace;

import javax.swing.JPopupMenu;

public class WsActionContext implements WsActionContextInterface
{
	private String				m_sType;
	private WsSelectionProvider	m_provider;
	
	public WsActionContext(String sType, WsSelectionProvider provider)
	{
		m_sType = sType;
		m_provider = provider;
	}
	public String getType()
	{
		return m_sType;
	}
	public String toString()
	{
		return m_sType;
	}
	public Object[] getSelectedObjects()
	{
		return m_provider.getSelectedObjects();
	}
	public void addContextMenuItems(JPopupMenu mnuPopup)
	{
	}
}
