package com.ralnoro.workspace;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JPopupMenu;

/**
 * This is just a simple wrapper around WsAbstractAction to display a popup
 * menu from a toolbar button.
 */
public class WsDropMenuAction extends WsAbstractAction
{
	private static final long serialVersionUID = 1L;
	private static final WAdminResource s_bundle = WAdminResource.getBundle(
			
            WsDropMenuAction.class);
	
	private JPopupMenu m_mnuDrop;
	
/**
	 * Constructor for WsDropMenuAction.
	 * This constructor creates a shell instance.
	 */
	public WsDropMenuAction()
	{
		super();
		// Default icon is the drop-menu arrow from this class's own bundle, not the caller's
		// bundle.
		super.setIcon(s_bundle.getImageIcon("WsUIUtilities.DropMenu.image"));
	}

/**
	 * Constructor for WsDropMenuAction.
	 * @param bundle the resource bundle
	 * @param sResourceKey the resource key
	 * @param fFlags the flags associated with this action
	 */
	public WsDropMenuAction(WAdminResource bundle, String sResourceKey, int fFlags)
	{
		super(bundle, sResourceKey, fFlags);
		// Hidden icon?
		if ((fFlags & 2) == 0) {
			super.setIcon(s_bundle.getImageIcon("WsUIUtilities.DropMenu.image"));
		}
	}

/**
	 * Constructor for WsDropMenuAction.
	 * @param bundle the resource bundle
	 * @param sResourceKey the resource key
	 */
	public WsDropMenuAction(WAdminResource bundle, String sResourceKey)
	{
		super(bundle, sResourceKey, 0);
		super.setIcon(s_bundle.getImageIcon("WsUIUtilities.DropMenu.image"));
	}

/**
	 * Constructor for WsDropMenuAction.
	 * @param mnuDrop the popup menu to display when the action is performed.
	 */
	public WsDropMenuAction(WAdminResource bundle, String sResourceKey, JPopupMenu mnuDrop)
	{
		this(bundle, sResourceKey);
		setDropMenu(mnuDrop);
	}

/**
	 * Set the popup menu to display when the action is performed.
	 * @param mnuDrop the popup menu displayed when this action is performed.
	 */
	public void setDropMenu(JPopupMenu mnuDrop)
	{
		m_mnuDrop = mnuDrop;
	}
	
/**
	 * Return the popup menu displayed when the action is performed.
	 * @return the popup menu displayed when the action is performed.
	 */
	public JPopupMenu getDropMenu()
	{
		return(m_mnuDrop);
	}
	
	public void actionPerformed(ActionEvent ev)
	{
		Component cmp = (Component)ev.getSource();

		// Shows the menu just below the source, which must be a Component; throws if no drop menu
		// was set.
		m_mnuDrop.show(cmp, 0, cmp.getHeight());
	}
}
