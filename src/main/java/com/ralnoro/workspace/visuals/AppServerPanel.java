package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.workspace.AppServer;
import com.ralnoro.workspace.AppServerException;
import com.ralnoro.workspace.WAComboBox;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAppServer;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Editor for an {@link AppServer}: a choice among the server contexts of the repositories the
 * application server knows, and optionally a button that tests a connection to the chosen one.
 * Saving the view sets the chosen server context on the AppServer and, when the panel updates
 * the default, stores it as the workspace's default application server.
 */
public class AppServerPanel extends WAPropertyTab
{
	private static final long serialVersionUID = 1L;
	private static WAdminResource bundle = WAdminResource.getBundle(AppServerPanel.class);

	/**
	 * Key of the workspace file property holding the identifier of the default application
	 * server; the workspace file fires a property change of this name when the default changes.
	 */
	public static final String DefaultServerId = "AppServer.Default";

	/** The application server edited */
	protected AppServer m_appServer;
	/** Combo box listing the server contexts */
	protected WAComboBox m_cmbServers;
	protected JLabel m_lblServers;
	protected JButton m_btnTestConnection;
	/** true to show the test connection button */
	protected boolean m_bShowTestButton;
	/** true to store the chosen server as the default application server when saving */
	protected boolean m_bUpdateDefault;

	/**
	 * @param appServer the application server edited
	 * @param bShowTestButton true to show a button testing the connection to the chosen server
	 */
	public AppServerPanel(AppServer appServer, boolean bShowTestButton)
	{
		// By default the chosen server becomes the workspace's default application server on save.
		this(appServer, bShowTestButton, true);
	}

	/**
	 * @param appServer the application server edited
	 * @param bShowTestButton true to show a button testing the connection to the chosen server
	 * @param bUpdateDefault true to store the chosen server as the default application server
	 */
	public AppServerPanel(AppServer appServer, boolean bShowTestButton, boolean bUpdateDefault)
	{
		m_appServer = appServer;
		m_bShowTestButton = bShowTestButton;
		m_bUpdateDefault = bUpdateDefault;
		// The widgets must exist before the layout places them and before moveDataToView fills the
		// combo.
		_initialize();
		_layoutWidgets();
		setHelpTopic("appserver_panel");
		try
		{
			moveDataToView();
		}
		catch (MdException ex)
		{
			// A failure while filling is only logged or handled; the panel still opens, with the
			// combo possibly empty.
			Workspace.getDefaultLogger().error("", ex);
		}
		catch (RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
		}
		// Filling the combo is not a user edit, so the panel starts unchanged.
		setDataChanged(false);
	}

	protected void _initialize()
	{
		m_cmbServers = new WAComboBox(true);
		m_lblServers = new JLabel(bundle.getString("AppServerPanel.Label.Server.txt"));
		m_lblServers.setLabelFor(m_cmbServers);
		listenForDataChangesTo(m_cmbServers);

		m_btnTestConnection = new JButton(bundle.getString("AppServerPanel.Button.TestConnection.txt"));
		m_btnTestConnection.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				test();
			}
		});
		// The button is always made, so the layout and setEditable can use it; only its visibility
		// follows the flag.
		m_btnTestConnection.setVisible(m_bShowTestButton);
	}

	protected void _layoutWidgets()
	{
		setLayout(new GridBagLayout());
		add(m_lblServers, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
			GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		// The combo takes all the extra width of the row.
		add(m_cmbServers, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
			GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
		add(m_btnTestConnection, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
			GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
		// The empty panel takes all the extra height, keeping the first row at the top.
		add(new JPanel(), new GridBagConstraints(0, 1, 3, 1, 1.0, 1.0, GridBagConstraints.WEST,
			GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	}

	/**
	 * Fills the combo with the server contexts of the application server and selects its current
	 * one, or else the default application server.
	 */
	public void moveDataToView() throws MdException, RemoteException
	{
		// Listening is turned off so that filling the combo is not taken as a user change; finally
		// restores it, also on early return or exception.
		boolean bListening = isListeningForChanges();
		setListeningForChanges(false);
		try
		{
			m_cmbServers.removeAllItems();
			// With no application server the combo stays empty and getSelectedServer gives null.
			if (m_appServer == null)
				return;
			String sSelectedFQID = null;
			// The application server's own context wins; the default application server is only a
			// fallback.
			if (m_appServer.getServerContext() != null)
				sSelectedFQID = m_appServer.getServerContext().getFQID();
			else
				sSelectedFQID = WsAppServer.getDefaultAppServerFQID();

			List servers = m_appServer.getReposServerContexts();
			ServerItem selected = null;
			for (int i = 0; i < servers.size(); i++)
			{
				if (!(servers.get(i) instanceof ServerContext))
					continue;
				// ServerItem asks the context for its FQID and name, so a RemoteException here
				// leaves the combo partly filled.
				ServerItem item = new ServerItem((ServerContext) servers.get(i));
				m_cmbServers.addItem(item);
				if (sSelectedFQID != null && sSelectedFQID.equals(item.m_sFQID))
					selected = item;
			}
			// With no match the first entry is chosen, so a non-empty combo always has a
			// selection.
			if (selected != null)
				m_cmbServers.setSelectedItem(selected);
			else if (m_cmbServers.getItemCount() > 0)
				m_cmbServers.setSelectedIndex(0);
		}
		finally
		{
			setListeningForChanges(bListening);
		}
	}

	/**
	 * Sets the chosen server context on the application server and, when this panel updates the
	 * default, stores it as the default application server.
	 */
	public void moveDataToStore() throws MdException, RemoteException
	{
		ServerContext server = getSelectedServer();
		if (m_appServer == null || server == null)
			return;
		try
		{
			// A refusal from the AppServer is only logged; the default below is still updated.
			m_appServer.setServerContext(server);
		}
		catch (AppServerException ex)
		{
			Workspace.getDefaultLogger().error("", ex);
		}
		if (m_bUpdateDefault)
			WsAppServer.setDefaultAppServerFQID(server.getFQID());
	}

	public boolean doDataExchange(boolean bSaveToModel) throws MdException, RemoteException
	{
		if (bSaveToModel)
			moveDataToStore();
		else
			moveDataToView();
		// Always reports success; failures come as exceptions.
		return true;
	}

	/** A server context must be chosen. */
	public boolean validateData()
	{
		if (getSelectedServer() != null)
			return true;
		// Shows the message and puts focus back on the combo so the user can choose a server.
		JOptionPane.showMessageDialog(this, bundle.getString("AppServerPanel.Error.NoServer.txt"));
		m_cmbServers.requestFocusInWindow();
		return false;
	}

	/** @return the server context chosen, or null */
	public ServerContext getSelectedServer()
	{
		Object item = m_cmbServers.getSelectedItem();
		return item instanceof ServerItem ? ((ServerItem) item).m_server : null;
	}

	/** @return the application server edited */
	public AppServer getAppServer()
	{
		return m_appServer;
	}

	/**
	 * Tests a connection to the chosen server and shows the result.
	 *
	 * @return true when the connection succeeded
	 */
	public boolean test()
	{
		ServerContext server = getSelectedServer();
		if (m_appServer == null || server == null)
			return false;
		Cursor cursor = getCursor();
		// The previous cursor is restored in finally, even when the test throws.
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		boolean bOK = false;
		String sMessage;
		try
		{
			// Testing sets the chosen context on the application server itself, so the choice is
			// applied even if the view is never saved.
			m_appServer.setServerContext(server);
			m_appServer.testConnection();
			// Only STATUS_OK counts as success; any other status shows the server's full status
			// message.
			bOK = m_appServer.getStatus() == AppServer.STATUS_OK;
			sMessage = bOK ? bundle.getString("AppServerPanel.Message.TestSucceeded.txt") : m_appServer.getFullStatusMsg();
		}
		catch (AppServerException ex)
		{
			// bOK stays false; the status message is preferred and the exception's message is used
			// only when there is none.
			sMessage = m_appServer.getFullStatusMsg();
			if (sMessage == null)
				sMessage = ex.getMessage();
		}
		finally
		{
			setCursor(cursor);
		}
		// Shown after the cursor is restored, with an error icon on failure.
		JOptionPane.showMessageDialog(this, sMessage, bundle.getString("AppServerPanel.Title.TestConnection.txt"),
			bOK ? JOptionPane.INFORMATION_MESSAGE : JOptionPane.ERROR_MESSAGE);
		return bOK;
	}

	public void setEditable(boolean bEditable)
	{
		super.setEditable(bEditable);
		m_cmbServers.setEnabled(bEditable);
		// The test button follows editability too, even when it is hidden.
		m_btnTestConnection.setEnabled(bEditable);
	}

	/**
	 * A server context in the combo, shown by its name.
	 */
	protected static class ServerItem
	{
		/**
		 * The FQID and name are read once when the item is made, so showing or matching it in the
		 * combo needs no remote call.
		 */
		final ServerContext m_server;
		final String m_sFQID;
		final String m_sName;

		ServerItem(ServerContext server) throws RemoteException
		{
			m_server = server;
			m_sFQID = server.getFQID();
			m_sName = server.getName();
		}

		public String toString()
		{
			return m_sName;
		}
	}
}
