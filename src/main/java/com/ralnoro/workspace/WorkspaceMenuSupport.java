package com.ralnoro.workspace;

import com.ralnoro.visuals.util.XMLMenuBar;
import com.ralnoro.visuals.util.XMLToolBar;
import com.ralnoro.visuals.util.XMLVisualRuntimeException;

import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;

/**
 * The menu bar and tool bar of a workspace application, built from XML, and the wiring of the
 * workspace's actions to their items: an action names its items by a menu support id, and the
 * items with that id, on the menu bar and on the tool bar, are enabled, shown, selected and made
 * to call the action through this object. An id that one of the bars does not have is ignored
 * there.
 * <p>
 * The application registers its menu support with the workspace (Workspace.setMenuObject);
 * {@link #getWorkspaceMenuSupport()} finds it.
 */
public class WorkspaceMenuSupport
{
	private XMLMenuBar m_menuBar;

	private XMLToolBar m_toolBar;

	/**
	 * @param menuBar the application's menu bar, or null
	 * @param toolBar the application's tool bar, or null
	 */
	public WorkspaceMenuSupport(XMLMenuBar menuBar, XMLToolBar toolBar)
	{
		m_menuBar = menuBar;
		m_toolBar = toolBar;
	}

	/**
	 * @return the menu support of the running workspace, or null if there is no workspace or it
	 *         has none
	 */
	public static WorkspaceMenuSupport getWorkspaceMenuSupport()
	{
		Workspace workspace = Workspace.getWorkspace();
		// This returns null rather than failing when no workspace is running.
		return (workspace == null) ? null : workspace.getMenuObject();
	}

	/** @return the menu bar, or null */
	public XMLMenuBar getMenuBar()
	{
		return m_menuBar;
	}

	/** @return the tool bar, or null */
	public XMLToolBar getToolBar()
	{
		return m_toolBar;
	}

	/**
	 * Enables or disables the items with the id.
	 */
	public void setItemsState(String sId, boolean bEnabled)
	{
		// Each bar is tried on its own, so an id the menu bar lacks still reaches the tool bar.
		if (m_menuBar != null)
		{
			try { m_menuBar.setItemsState(sId, bEnabled); } catch (XMLVisualRuntimeException ex) { /* not on this bar */ }
		}
		if (m_toolBar != null)
		{
			try { m_toolBar.setItemsState(sId, bEnabled); } catch (XMLVisualRuntimeException ex) { /* not on this bar */ }
		}
	}

	/**
	 * Shows or hides the items with the id.
	 */
	public void setItemsVisible(String sId, boolean bVisible)
	{
		if (m_menuBar != null)
		{
			try { m_menuBar.setItemsVisible(sId, bVisible); } catch (XMLVisualRuntimeException ex) { /* not on this bar */ }
		}
		if (m_toolBar != null)
		{
			try { m_toolBar.setItemsVisible(sId, bVisible); } catch (XMLVisualRuntimeException ex) { /* not on this bar */ }
		}
	}

	/**
	 * Selects or deselects the (check box or toggle) items with the id.
	 */
	public void setSelectedItemsState(String sId, boolean bSelected)
	{
		if (m_menuBar != null)
		{
			try { m_menuBar.setSelectedItemsState(sId, bSelected); } catch (XMLVisualRuntimeException ex) { /* not on this bar */ }
		}
		if (m_toolBar != null)
		{
			try { m_toolBar.setSelectedItemsState(sId, bSelected); } catch (XMLVisualRuntimeException ex) { /* not on this bar */ }
		}
	}

	/**
	 * Makes the items with the id call the listener when chosen.
	 */
	public void addActionListener(String sId, ActionListener listener)
	{
		if (m_menuBar != null)
		{
			try { m_menuBar.addActionListener(sId, listener); } catch (XMLVisualRuntimeException ex) { /* not on this bar */ }
		}
		if (m_toolBar != null)
		{
			try { m_toolBar.addActionListener(sId, listener); } catch (XMLVisualRuntimeException ex) { /* not on this bar */ }
		}
	}

	/**
	 * Stops the items with the id from calling the listener.
	 */
	public void removeActionListener(String sId, ActionListener listener)
	{
		if (m_menuBar != null)
		{
			try { m_menuBar.removeActionListener(sId, listener); } catch (XMLVisualRuntimeException ex) { /* not on this bar */ }
		}
		if (m_toolBar != null)
		{
			try { m_toolBar.removeActionListener(sId, listener); } catch (XMLVisualRuntimeException ex) { /* not on this bar */ }
		}
	}

	/**
	 * Makes the (check box or toggle) items with the id tell the listener when they are
	 * selected or deselected.
	 */
	public void addItemListener(String sId, ItemListener listener)
	{
		// Item listeners go straight onto the buttons, not through the bars. With no items for the
		// id, nothing happens.
		List items = getItems(sId);
		// AbstractButton keeps duplicates, so adding the same listener twice calls it twice.
		for (int i = 0; i < items.size(); i++)
			((AbstractButton) items.get(i)).addItemListener(listener);
	}

	/**
	 * Stops the items with the id from telling the listener about their selection.
	 */
	public void removeItemListener(String sId, ItemListener listener)
	{
		List items = getItems(sId);
		for (int i = 0; i < items.size(); i++)
			((AbstractButton) items.get(i)).removeItemListener(listener);
	}

	/** @return the buttons (menu items and tool items) with the id */
	private List getItems(String sId)
	{
		List all = new ArrayList();
		if (m_menuBar != null)
			all.addAll(m_menuBar.getMenuItemsById(sId));
		// A tool bar with no tool items is skipped.
		if (m_toolBar != null && m_toolBar.getToolItems() != null)
			all.addAll(m_toolBar.getToolItemsById(sId));
		List buttons = new ArrayList();
		// Only buttons are kept, so callers can cast every element to AbstractButton.
		for (int i = 0; i < all.size(); i++)
		{
			if (all.get(i) instanceof AbstractButton)
				buttons.add(all.get(i));
		}
		return buttons;
	}
}
