/*
 * Provides Swing actions for metadata Connection objects that use the bridge protocol over TCP/IP,
 * and runs their logon tests. _getActions hands out a TestConnectAction only for a TCPIPConnection
 * whose application protocol is "bridge". That action calls testConnection, which builds a
 * BridgeServer from the connection's host, port, domain and encryption properties, asks for
 * credentials in a LogonView dialog, opens one connection and closes it, then reports the result
 * in message dialogs. The connect and disconnect actions share m_workspace and m_bIsConnected with
 * _connectToWorkspace and _disconnectFromWorkspace, and _setState enables the two actions from
 * that flag. testSPConnection opens a connection without credentials and checks the state the
 * server reports.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SASIOMCommon.IServerStatus;
import com.ralnoro.iom.SASIOMCommon.IServerStatusHelper;
import com.ralnoro.iom.SASIOMCommon.ServerState;
import com.ralnoro.metadata.remote.Connection;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdOMRConnectionImpl;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.mgmt.MnemonicModel;
import com.ralnoro.workspace.visuals.LogonView;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Class which supports IOM Bridge connections.
 * 
 */
public class IOMBridgeConnection implements ServerConnectionInterface {
	// Variables
	protected IWorkspace 			m_workspace;
	/**
	 * Enabled by _setState when m_bIsConnected is false. _setState dereferences this field and
	 * m_disconnectAction, so both must be assigned before it runs.
	 */
	protected ConnectAction 		m_connectAction;
	protected DisconnectAction		m_disconnectAction;
	/**
	 * Set to true together with m_workspace in _connectToWorkspace and cleared together with it in
	 * _disconnectFromWorkspace. isConnected reads m_workspace, while _setState reads this flag.
	 */
	protected boolean 				m_bIsConnected = false;
	/**
	 * Owner of the logon dialogs and message boxes. The dialog constructor is picked by whether
	 * this is a Dialog or a Frame, and the wait and default cursors are set on it.
	 */
	protected Component 			m_parentComponent;

	// Resources
	static final WAdminResource bundle = WAdminResource.getBundle(IOMBridgeConnection.class);
	
	/**
	 * @return Returns a List of contextMenuable <code>Action</code>s for the input <code>Connection</code>.
	 */
	public List getContextMenuActions(Connection connection) {
		// Each call builds a new list, so the context menu and the toolbar never share an action
		// instance.
		return _getActions(connection);
	}
	
	/**
	 * @return Returns a List of toolbarable <code>Actions</code>s for the input <code>Connection</code>.
	 */
	public List getToolBarActions(Connection connection) {
		return _getActions(connection);
	}
	
	/**
	 * Performs the common bits of the getContextMenuActions and getToolBarActions respective methods.
	 * 
	 * @return Returns a List of TestConnectActions or, if this class can't handle the given Connections' protocol, an empty List.
	 */
	protected List _getActions(Connection connection) {
		// A new list for each call. It stays empty for any other connection type or protocol, and
		// also when reading the protocol fails.
		List actionsList = new Vector();
		try {
			// instanceof is false for null, so a null connection also yields an empty list.
			if ((connection instanceof TCPIPConnection)
                    && connection.getApplicationProtocol().equalsIgnoreCase("bridge")) {
				TestConnectAction testConnectAction = new TestConnectAction(connection);
				actionsList.add(testConnectAction);
			}
		} catch (RemoteException ex) {
			// The RemoteException is passed to the workspace handler and not rethrown, so the
			// caller still gets the list, which is empty here.
			Workspace.handleRemoteException(ex);
		}
		
		return actionsList;
	}
	
	/**
	 * Connect to the input IOM Bridge server after prompting for logon credentials.
	 * 
	 * @return true if a connection could be opened, false if it could not or the logon was cancelled.
	 */
	public boolean testConnection(Connection connection) throws ConnectionFailedException {
		try {
			// Any connection other than a TCPIPConnection returns false at once, without showing a
			// dialog or throwing.
			if (!(connection instanceof TCPIPConnection)) {
				return false;
			}
			
			DeployedComponent dc = null;
			
			try {
				dc = connection.getSource();
			} catch (MdException e) {
				// A metadata error is shown to the user and ends the test with false, not with
				// ConnectionFailedException.
				MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
				return false;
			} catch (RemoteException re) {
				// A RemoteException is only logged, and execution continues with dc still null.
				Workspace.getDefaultLogger().error("",re);
			}
			String host = null;
			int port = -1;
			String encryptionPolicy = null;
			String encryptionContent = null;
			String encryptionAlgorithms = null;
			TCPIPConnection cx = (TCPIPConnection) connection;
			String protocol = cx.getApplicationProtocol();
			String strDomain;
			// The protocol match here ignores case, as _getActions does. Host, port and encryption
			// settings are read only on a "bridge" match; otherwise host stays null and port stays
			// -1 when the server definition is built.
			if ("Bridge".equalsIgnoreCase(protocol)) {
				// get the host
				host = cx.getHostName();
				// get the port
				port = cx.getPort();
				//check for encryption levels supplied in connection properties
				List propertyList = cx.getProperties();
				if (propertyList != null) {
					Map cxProperties = new HashMap();
					addProperties(propertyList, cxProperties);
					String requiredEncryptionLevel 
						= (String) cxProperties.get("RequiredEncryptionLevel");
					// Maps the property to an encryption setting. For example, "credentials" or
					// "authentication" gives policy "required" with content "authentication", and
					// "everything" or "all" gives policy "required" with content "all". Any other
					// value, or a missing property, leaves both null so the BridgeServer keeps its
					// own defaults.
					if ("credentials".equals(requiredEncryptionLevel)
						|| "authentication".equals(requiredEncryptionLevel)) {
						encryptionPolicy = "required";
						encryptionContent = "authentication";
					} else if ("everything".equals(requiredEncryptionLevel)
								|| "all".equals(requiredEncryptionLevel)){
						encryptionPolicy = "required";
						encryptionContent = "all";						
					}
					// Copied as is. It is applied to the server only when the property is present.
					encryptionAlgorithms = (String) cxProperties.get("ServerEncryptionAlgorithms");
				}	
			}

			// create a bridge server definition from the metadata supplied connection
			BridgeServer server = new BridgeServer(dc.getClassIdentifier(), host, port);
			// The domain is read even when the protocol did not match, and the same domain string
			// is later passed to getConnection with the credentials.
			strDomain = cx.getDomain().getName();
			server.setDomain(strDomain);
			if (encryptionPolicy != null) {
				server.setEncryptionPolicy(encryptionPolicy);
			}
			if (encryptionContent != null) {
				server.setEncryptionContent(encryptionContent);
			}
			if (encryptionAlgorithms != null) {
				server.setEncryptionAlgorithms(encryptionAlgorithms);
			}
			// A manual configuration wraps the single BridgeServer built above. Its logger name is
			// configured before the factory is fetched from ConnectionFactoryManager.
			ConnectionFactoryConfiguration cxfConfig = new ManualConnectionFactoryConfiguration(server);
			String factoryName = ConnectionFactoryManager.getConnectionFactoryLoggerName(cxfConfig);
			MdOMRConnectionImpl.configLogger(factoryName);		
			ConnectionFactoryInterface cxf = ConnectionFactoryManager.getConnectionFactory(cxfConfig);
			WAStandardDialog dialog = null;
	
			if (m_parentComponent instanceof Dialog) 
				dialog = new WAStandardDialog((Dialog)m_parentComponent, bundle.getString("IOMBridgeConnection.LogOnTo.txt") + host, true); //$NON-NLS-1$;
			else if (m_parentComponent instanceof Frame) 
				dialog = new WAStandardDialog((Frame)m_parentComponent, bundle.getString("IOMBridgeConnection.LogOnTo.txt") + host, true); //$NON-NLS-1$;
		
			LogonView view = new LogonView();
			dialog.setMainPanel(view);
	
			dialog.show();
	
			// A dialog return value of 2 ends the test with false before any server is contacted.
			// Only on other values are the user name and password read from the view.
			if (dialog.getReturnValue() == 2) {
				return false;
			}
	
			String strUserName = view.getUserName();
			String strPassword = view.getPassword();
	
			// connect directly to the server through an IOMBridgeConnection and
			// check for failure
			ConnectionInterface IOMcx = cxf.getConnection(strUserName, strPassword, strDomain);
			// A null connection counts as failure and is not treated as an exception.
			if (IOMcx == null)
				return false;
			// release the connection
			IOMcx.close();
			// The connection only proves that the credentials work and is closed at once.
			// m_workspace is not touched, so isConnected is unaffected by a successful test.
			return true;
		} catch (Exception e) {
			// Any exception, including runtime ones, resets the parent's cursor and is wrapped in
			// ConnectionFailedException carrying only its localized message.
			m_parentComponent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			throw new ConnectionFailedException(e.getLocalizedMessage());
		} 
	}

	/**
	 * Returns whether our connection is currently connected.
	 */
	public boolean isConnected() {
		// A non-null workspace handle is what counts as connected here. m_bIsConnected is kept in
		// step with it by the connect and disconnect helpers.
		return (m_workspace != null);
	}
	
	/**
	 * Sets the parent component for this IOMBridgeConnection; it is used as the owner of the dialogs shown.
	 */
	public void setParentComponent(Component component) {
		m_parentComponent = component;
	}
	
	// protected inner classes ---------------------------------------------------------
	/**
	 * Test connects (and displays whether success or failure).
	 */
	protected class TestConnectAction extends AbstractAction {
		// Variables
		protected Connection m_connection;
		/**
		 * Fixed serialization id for this Serializable AbstractAction subclass.
		 */
		private static final long serialVersionUID = 368581263372387874L;
		
		// Constructors
		public TestConnectAction(Connection connection) {
			m_connection = connection;
			
			// The same resource string is passed as both the second and third arguments of
			// setActionTextAndMnemonic.
			MnemonicModel.setActionTextAndMnemonic(this,
				bundle.getString("IOMBridgeConnection.TestConnectAction.Name.txt"), //$NON-NLS-1$
				bundle.getString("IOMBridgeConnection.TestConnectAction.Name.txt"), //$NON-NLS-1$
				bundle.getImageIcon("IOMBridgeConnection.TestConnectAction.Icon.image")); //$NON-NLS-1$
		}
		
		// Methods
		public void actionPerformed(ActionEvent evt) {
			OpRequestUI request = new OpRequestUI(Workspace.getWorkspace(),
				bundle.getString("IOMBridgeConnection.ProgressIndicator.Message.txt"), //$NON-NLS-1$
				bundle.getString("IOMBridgeConnection.ProgressIndicator.Title.txt")); //$NON-NLS-1$
						
			// test() shows its dialogs through SwingUtilities.invokeAndWait, which throws when
			// called on the event dispatch thread, so this Runnable must run on another thread.
			Runnable rblConnect = new Runnable() {
				public void run() {
					test();
				}
			}; 
			request.execute(rblConnect);
		}
		
		void test() {
			// Declared final so the anonymous Runnable below can capture it.
			final String strFailMessage;
			boolean bSuccess = false;
			try {
				bSuccess = testConnection(m_connection);
				// A false result without an exception, such as a non-TCP/IP connection or the
				// logon return value 2, shows no message at all.
				if (bSuccess) {
					try {
						SwingUtilities.invokeAndWait(new Runnable() {
							public void run() {
								JOptionPane.showMessageDialog(
									m_parentComponent,
									bundle.getString("Common.Connection.TestSuccess.txt"),  //$NON-NLS-1$
									bundle.getString("Common.Connection.Test.txt"), //$NON-NLS-1$
									JOptionPane.INFORMATION_MESSAGE);
							}
						}); 
					} catch (InterruptedException e) {
						// An interrupt or an exception thrown inside the success dialog is
						// reported through MessageUtil instead of being propagated.
						MessageUtil.displayMessage(e.getLocalizedMessage());
					} catch (InvocationTargetException e) {
						MessageUtil.displayMessage(e.getLocalizedMessage());
					} 
				}
			} catch (ConnectionFailedException exc) {
				// The message is the localized text that testConnection copied from the underlying
				// failure.
				strFailMessage = exc.getMessage();
				try {
					SwingUtilities.invokeAndWait(new Runnable() {
						public void run() {
							MessageUtil.displayMessage(strFailMessage,
								bundle.getString("Common.Connection.Test.txt"), //$NON-NLS-1$
								JOptionPane.ERROR_MESSAGE);
						}
					}); 
				} catch (InterruptedException e) {
					MessageUtil.displayMessage(e.getLocalizedMessage());
				} catch (InvocationTargetException e) {
					MessageUtil.displayMessage(e.getLocalizedMessage());
				}
			}
		}
	}
	
	/**
	 * Disconnects from IOM Bridge
	 */
	protected class DisconnectAction extends AbstractAction {
		// Variables
		protected Connection m_connection;
		private static final long serialVersionUID = -6474153454718568587L;

		// Constructors
		public DisconnectAction(Connection connection) {
			m_connection = connection;
			
			MnemonicModel.setActionTextAndMnemonic(this,
				bundle.getString("IOMBridgeConnection.DisconnectAction.Name.txt"), //$NON-NLS-1$
				null,
				bundle.getImageIcon("IOMBridgeConnection.DisconnectAction.Icon.image")); //$NON-NLS-1$
		}
		
		// Methods
		public void actionPerformed(ActionEvent evt) {
			Exception exc;
			
			// Only TCPIPConnection instances can be disconnected. Other types show an error and
			// return before _setState, so the action states stay unchanged.
			if (!(m_connection instanceof TCPIPConnection)) {
				JOptionPane.showMessageDialog(m_parentComponent,
					bundle.getString("IOMBridgeConnection.UnableToDisconnect.txt"), //$NON-NLS-1$
					bundle.getString("Common.Error.txt"), //$NON-NLS-1$
					JOptionPane.ERROR_MESSAGE);
				return;
			}

			try {
				// Closes the shared workspace if one is open. A failure is shown to the user, and
				// execution still falls through to _setState.
				_disconnectFromWorkspace();
			} catch (Exception exc1) {
				exc = exc1;
				JOptionPane.showMessageDialog(m_parentComponent,
					exc.getMessage(), 
					bundle.getString("Common.Error.txt"), //$NON-NLS-1$
					JOptionPane.ERROR_MESSAGE);
			}	
			// Runs after both success and failure, so the two actions follow whatever
			// m_bIsConnected now holds.
			_setState();
		}
	}

	/**
	 * Connects to an IOM Bridge Server
	 */
	protected class ConnectAction extends AbstractAction {
		// Variables
		protected Connection m_connection;
		private static final long serialVersionUID = 3672374929877423906L;

		// Constructors
		public ConnectAction(Connection connection) {
			m_connection = connection;
			
			MnemonicModel.setActionTextAndMnemonic(this,
				bundle.getString("IOMBridgeConnection.ConnectAction.Name.txt"), //$NON-NLS-1$
				null,
				bundle.getImageIcon("IOMBridgeConnection.ConnectAction.Icon.image")); //$NON-NLS-1$
		}
		
		// Methods
		public void actionPerformed(ActionEvent evt) {
			Exception exc;
			TCPIPConnection tcpConnection;
			// Rejects connections that are not TCP/IP in the same way DisconnectAction does,
			// leaving the action state unchanged.
			if (!(m_connection instanceof TCPIPConnection)) {
				JOptionPane.showMessageDialog(m_parentComponent,
					bundle.getString("IOMBridgeConnection.UnableToConnect.txt"), //$NON-NLS-1$
					bundle.getString("Common.Error.txt"), //$NON-NLS-1$
					JOptionPane.ERROR_MESSAGE);
					return;
			}
			
			tcpConnection = (TCPIPConnection) m_connection;
			
			try {
				// The boolean result is ignored. Only an exception changes what the user sees.
				// m_bIsConnected is not set on this path, so _setState re-applies the current
				// state.
				testConnection(tcpConnection);
			} catch (Exception exc1) {
				exc = exc1;
				
				// The cursor is reset before the error box, so the box is not shown under a wait
				// cursor, and it is reset again after _setState.
				m_parentComponent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				JOptionPane.showMessageDialog(m_parentComponent,
					exc.getMessage(), 
					bundle.getString("Common.Error.txt"), //$NON-NLS-1$
					JOptionPane.ERROR_MESSAGE);
			}
			_setState();
			m_parentComponent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}
	// protected methods ---------------------------------------------------------------

	/**
	 * Sets the enabled state of the ConnectAction & DisconnectAction
	 */
	protected void _setState() {
		// The two actions are always enabled in opposite ways, driven only by m_bIsConnected.
		m_connectAction.setEnabled(!m_bIsConnected);
		m_disconnectAction.setEnabled(m_bIsConnected);
	}
	
	/**
	 * Connects to workspace
	 */
	protected IWorkspace _connectToWorkspace(String strHost, String strPort)
		throws Exception {
		WAStandardDialog dialog = null;

		// Builds a logon dialog titled with the host, in the same way as testConnection, before
		// any connection attempt.
		if (m_parentComponent instanceof Dialog) 
			dialog = new WAStandardDialog((Dialog)m_parentComponent, bundle.getString("IOMBridgeConnection.LogOnTo.txt") + strHost, true); //$NON-NLS-1$;
		else if (m_parentComponent instanceof Frame) 
			dialog = new WAStandardDialog((Frame)m_parentComponent, bundle.getString("IOMBridgeConnection.LogOnTo.txt") + strHost, true); //$NON-NLS-1$;
	
		LogonView view = new LogonView();
		dialog.setMainPanel(view);

		dialog.show();

		// A return value of 2 gives null and changes no state. Callers must treat null as "not
		// connected".
		if (dialog.getReturnValue() == 2)
			return null;

		String strUserName = view.getUserName();
		String strPassword = view.getPassword();

		// The wait cursor covers only the blocking connection call. If makeIOMConnection throws,
		// the exception propagates, the cursor is not reset here, and m_workspace and
		// m_bIsConnected keep their previous values.
		m_parentComponent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		m_workspace = Workspace.getMdFactory().getConnection().makeIOMConnection(
			strHost, strPort, strUserName, strPassword);
		m_bIsConnected = true;
		m_parentComponent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		
		return m_workspace;
	}
	
	/**
	 * Disconnects from workspace
	 */
	protected void _disconnectFromWorkspace() throws Exception {
		// Does nothing when no workspace is open, so it is safe to call twice. If
		// closeIOMConnection throws, the fields are not cleared and the connection still counts as
		// open.
		if (m_workspace != null) {
			Workspace.getMdFactory().getConnection().closeIOMConnection(m_workspace);
			m_workspace = null;
			m_bIsConnected = false;
		}
	}
	
	/**
	 * Convenience method that adds a loaded list of Property objects to a given Map, with Property#getPropertyName as the key and Property#getDefaultValue as the value.
	 */
	private static void addProperties(List propertyList, Map table) {
		try {
			// A null list is treated as empty.
			int propertyListSize = propertyList != null ? propertyList.size() : 0;
			
			for (int i = 0; i < propertyListSize; ++i) {
				Property property = (Property) propertyList.get(i);
				
				// Keys are property names. If a name repeats, the later property's default value
				// replaces the earlier one in the map.
				table.put(property.getPropertyName(), 
					property.getDefaultValue());
			}
		} catch (RemoteException ex) {
			// On a RemoteException the loop stops, and the map keeps only the entries added before
			// the failure.
			Workspace.handleRemoteException(ex);
		}
	}

	/**
	 * Connects to the metadata server at the connection's host and port and checks the server state it reports.
	 */
	public boolean testSPConnection(Connection connection) throws ConnectionFailedException {		
		IServerStatus status = null;
		ConnectionInterface connect = null;
		// The cast comes before the try, so a connection of another type raises ClassCastException
		// instead of ConnectionFailedException.
		TCPIPConnection tcpip = (TCPIPConnection)connection;	
		try {
			// The server is built from a fixed class identifier string plus the connection's own
			// host and port. No domain or encryption settings are applied.
			BridgeServer omrServer = new BridgeServer("15931e31-667f-11d5-8804-00c04f35ac8c",
	        	tcpip.getHostName(), tcpip.getPort());

			ConnectionFactoryConfiguration connectConfig = new ManualConnectionFactoryConfiguration(omrServer);
			String factoryName = ConnectionFactoryManager.getConnectionFactoryLoggerName(connectConfig);
			MdOMRConnectionImpl.configLogger(factoryName);
			ConnectionFactoryInterface connectFactory = ConnectionFactoryManager.getConnectionFactory(connectConfig);
			// Connects without a user name or password, then narrows the returned CORBA object to
			// IServerStatus.
			connect = connectFactory.getConnection();
			org.omg.CORBA.Object obj = connect.getObject();
			status = IServerStatusHelper.narrow(obj);
		} catch(Exception e) {
			// Closes a connection that was opened before the failure, such as when narrowing
			// fails, and then wraps the error.
			if (connect != null) {
				connect.close();
			}
			throw new  ConnectionFailedException(e.getLocalizedMessage());
		}
		ServerState serverState;
		try {
			serverState = status.ServerStatusState();
		} finally {
			// The finally block releases the connection whether reading the state succeeds or
			// throws. A throw here propagates unwrapped, not as ConnectionFailedException.
			connect.close();
		}
			
		// Only a state whose value() is 2 gives true. Every other reported state gives false.
		if (serverState.value() == 2) { 		
			return true;
		} else {	
			return false;
		}
			
	}	
}
