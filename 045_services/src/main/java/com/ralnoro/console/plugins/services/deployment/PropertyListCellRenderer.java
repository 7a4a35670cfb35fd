package com.ralnoro.console.plugins.services.deployment;

import com.ralnoro.metadata.remote.Property;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.rmi.RemoteException;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Implements a <code>ListCellRenderer</code> to display the
 * names of <code>Property</code> values.
 *
 */
final class PropertyListCellRenderer extends DefaultListCellRenderer
{
	private static final long serialVersionUID = 4123382142303482166L;


	/**
	 * Stateless; a single instance can render any number of lists.
	 */
	public PropertyListCellRenderer()
	{
	}

	/**
	 * Display the name of <code>item</code> if it is a <code>Property</code>,
	 * otherwise an empty string.
	 * 
	 * @param jList			the calling list
	 * @param item			the object to be displayed
	 * @param index			the index of the <code>item</code> in <code>jList</code>
	 * @param isSelected	<code>true</code> if <code>item</code> is selected
	 * @param hasFocus		<code>true</code> if <code>item</code> has the focus
	 * 
	 * @return the (parent) component containing <code>item</code>'s display data
	 * 
	 */
	public Component getListCellRendererComponent(JList jList,
			Object item, int index, boolean isSelected, boolean hasFocus)
	{
		// Anything that is not a Property renders as an empty string. If fetching the remote name
		// fails, the exception is handed to the workspace and null is returned.
		Component component = null;
		try
		{
			component =
				super.getListCellRendererComponent(
						jList,
						(item instanceof Property)
						? ((Property)item).getName()
						: "",
						index, isSelected, hasFocus);

		}
		catch(RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
		}
		return component;
	}
	
}
