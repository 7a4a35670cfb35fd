/*
 * Tests and manages connections to a bridge server described by metadata TCP/IP connection
 * objects, and supplies the Swing actions that drive them. The context-menu and toolbar lists hold
 * a test action only for a TCP/IP connection whose protocol is bridge. That action runs
 * testConnection through an OpRequestUI. testConnection builds a BridgeServer from host, port,
 * domain and encryption properties, asks for credentials, then opens and closes one connection.
 * The connect and disconnect actions share m_workspace and m_bIsConnected and refresh their
 * enabled state through _setState. testSPConnection checks server status without asking for
 * credentials.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.iom.SASIOMCommon.IServerStatus;
import com.ralnoro.iom.SASIOMCommon.ServerState;
import com.ralnoro.metadata.remote.Connection;
import com.ralnoro.metadata.remote.DeployedComponent;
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

public class IOMBridgeConnection implements ServerConnectionInterface
{
	/**
	 * The open IOM workspace. _connectToWorkspace sets it and _disconnectFromWorkspace clears it,
	 * and isConnected reports connection state from it alone.
	 */
	protected com.ralnoro.iom.SAS.IWorkspace m_workspace;
	protected ConnectAction m_connectAction;
	protected DisconnectAction m_disconnectAction;
	/**
	 * Set and cleared together with m_workspace, but read only by _setState to decide which action
	 * is enabled.
	 */
	protected boolean m_bIsConnected = false;
	/**
	 * Owner of the logon dialogs and message boxes, and the component whose cursor is switched; it
	 * stays null until setParentComponent is called.
	 */
	protected java.awt.Component m_parentComponent;
	final static WAdminResource bundle = WAdminResource.getBundle(IOMBridgeConnection.class);

	public IOMBridgeConnection()
	{		
	}
	
	public java.util.List getContextMenuActions(Connection connection) 
	{
		return _getActions(connection);		
	}
	
	public java.util.List getToolBarActions(Connection connection) 
	{
		return _getActions(connection);
	}
	
	/**
	 * Builds a new Vector on each call, so callers may change it freely. A TCP/IP connection with
	 * protocol "BRIDGE" yields one TestConnectAction; any other connection, or a RemoteException
	 * while reading the protocol, yields an empty list.
	 */
	protected java.util.List _getActions(Connection connection) 
	{
		java.util.List actionsList = new Vector();
		try
		{
			// Here the protocol match ignores case, as the "Bridge" check in testConnection does.
			if( ( connection instanceof TCPIPConnection ) &&
				( connection.getApplicationProtocol().equalsIgnoreCase("bridge") ) )
			{
				TestConnectAction testConnectAction = new TestConnectAction( connection );
				actionsList.add(testConnectAction);
			}
		} catch( java.rmi.RemoteException ex ) {
			com.ralnoro.workspace.Workspace.handleRemoteException( ex );
		}
		
		return actionsList;		
	}
	
	/**
	 * Returns false for a non-TCP/IP connection, a metadata error on getSource, a cancelled logon
	 * or a null connection. Returns true once a connection is obtained and closed. Any exception
	 * thrown in the body is rethrown as ConnectionFailedException, which keeps only its localized
	 * message.
	 */
	public boolean testConnection(Connection connection)
			throws ConnectionFailedException
	{
		try
		{
			if ( !(connection instanceof TCPIPConnection ) )
			{
				return false;
			}
			DeployedComponent dc = null;

			try
			{
				dc = connection.getSource();			
			} catch ( com.ralnoro.metadata.remote.MdException e )
			{
				MessageUtil.displayMetadataExceptionMessage( e, "Accessing" );
				return false;
			} catch ( RemoteException re )
			{
				// A RemoteException here is only logged, and execution goes on with dc still null.
				Workspace.getDefaultLogger().error( "", re );
			}
			
			// default parameters
			String host = null;
			int port = -1;			
			String encryptionPolicy = null;
			String encryptionContent = null;
			String encryptionAlgorithms = null;
			
			TCPIPConnection cx = (TCPIPConnection)connection;
			String protocol = cx.getApplicationProtocol();			
			// Only a "Bridge" protocol, in any case, fills in host, port and encryption settings.
			// Any other value leaves the defaults above, with host null and port -1.
			if ( "Bridge".equalsIgnoreCase( protocol ) )
			{
				host = cx.getHostName();
				port = cx.getPort();
				List propertyList = cx.getProperties(); 
				if ( propertyList != null )
				{
					Map cxProperties = new HashMap();
					addProperties( propertyList, cxProperties );
					// Matching here is case-sensitive. "credentials" or "authentication" gives
					// policy required with content authentication; "everything" or "all" gives
					// required with all. Any other value, or no property at all, leaves both null,
					// so their setters below are skipped.
					String requiredEncryptionLevel = (String) cxProperties.get("RequiredEncryptionLevel");
					if ( "credentials".equals(requiredEncryptionLevel) || "authentication".equals(requiredEncryptionLevel) )
					{
						encryptionPolicy = "required";
						encryptionContent = "authentication";
					}
					else if ( "everything".equals(requiredEncryptionLevel) || "all".equals(requiredEncryptionLevel) )
					{
						encryptionPolicy = "required";
						encryptionContent = "all";
					}
					// Passed through unchanged; it is null when the property is absent, which
					// skips setEncryptionAlgorithms.
					encryptionAlgorithms = (String) cxProperties.get("ServerEncryptionAlgorithms");
				}
			}
				
			
			// The class identifier comes from the deployed component that is the connection's
			// source. Host and port stay null and -1 unless the protocol is bridge.
			BridgeServer server = new BridgeServer(dc.getClassIdentifier(), host, port);
			// The domain name is set on the server and is also passed to getConnection with the
			// typed credentials.
			String strDomain = cx.getDomain().getName();
			server.setDomain(strDomain);
			if ( encryptionPolicy != null )
			{
				server.setEncryptionPolicy(encryptionPolicy);
			}
			if ( encryptionContent != null )
			{
				server.setEncryptionContent(encryptionContent);
			}
			if ( encryptionAlgorithms != null )
			{
				server.setEncryptionAlgorithms(encryptionAlgorithms);
			}
			
			// Create the factory
			ConnectionFactoryConfiguration cxfConfig =
				new ManualConnectionFactoryConfiguration(server);
			// The logger name is derived from the same configuration later used to fetch the
			// factory, so logging for that factory is configured before the factory is requested.
			String factoryName = ConnectionFactoryManager.getConnectionFactoryLoggerName(cxfConfig);
			// Turn logging on/off and set log level
			MdOMRConnectionImpl.configLogger(factoryName);
			ConnectionFactoryInterface cxf = ConnectionFactoryManager.getConnectionFactory(cxfConfig);
			
			WAStandardDialog dialog = null;
			
			// The modal logon dialog is built only when the parent is a Dialog or a Frame, and its
			// title is the "log on to" text followed by the host.
			if ( m_parentComponent instanceof Dialog )
			{
				dialog = new WAStandardDialog( (Dialog)m_parentComponent, bundle.getString("IOMBridgeConnection.LogOnTo.txt") + host, true );
			}
			else if ( m_parentComponent instanceof Frame )
			{
				dialog = new WAStandardDialog( (Frame)m_parentComponent, bundle.getString("IOMBridgeConnection.LogOnTo.txt") + host, true  );
			}
			LogonView view = new LogonView();
			dialog.setMainPanel(view);
			dialog.show();				
			// 2 is the dialog's cancel return value
			if ( dialog.getReturnValue() == 2 )
			{
				return false;
			}
			String strUserName = view.getUserName();
			String strPassword = view.getPassword();			
			
			// A null result counts as failure. Any connection obtained is closed at once, because
			// only the ability to log on is being tested.
			ConnectionInterface IOMcx = cxf.getConnection(strUserName, strPassword, strDomain);
			
			if ( IOMcx == null )
			{
				return false;
			}
			
			IOMcx.close();
			
			return true;
		} catch (Exception e)
		{
			// The cursor is reset before the exception leaves the method.
			m_parentComponent.setCursor( Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR) );
			throw new ConnectionFailedException( e.getLocalizedMessage() );
		}

	}		

	public boolean isConnected() 
	{
		return m_workspace != null;
	}	
	
	public void setParentComponent(java.awt.Component component) 
	{
		m_parentComponent = component;		
	}	
	
	/**
	 * Enables exactly one of the two actions, according to the flag; both action fields must be
	 * set before this runs.
	 */
	protected void _setState()
	{
		m_connectAction.setEnabled( !m_bIsConnected );
		m_disconnectAction.setEnabled( m_bIsConnected );		
	}	

	/**
	 * Returns null on cancel and changes no state. Otherwise it shows the wait cursor, opens the
	 * IOM connection through the metadata factory with the port as text, and records the workspace
	 * and the flag. If makeIOMConnection throws, both keep their old values and the wait cursor
	 * stays, so the caller must reset it.
	 */
	protected com.ralnoro.iom.SAS.IWorkspace _connectToWorkspace(String strHost, String strPort) throws Exception
	{
		WAStandardDialog dialog = null;

		if ( m_parentComponent instanceof Dialog )
		{
			dialog = new WAStandardDialog( (Dialog)m_parentComponent, bundle.getString("IOMBridgeConnection.LogOnTo.txt") + strHost, true );
		}
		else if ( m_parentComponent instanceof Frame )
		{
			dialog = new WAStandardDialog( (Frame)m_parentComponent, bundle.getString("IOMBridgeConnection.LogOnTo.txt") + strHost, true  );
		}
		
		LogonView view = new LogonView();
		dialog.setMainPanel(view);
		dialog.show();
		if ( dialog.getReturnValue() == 2 )
		{
			return null;
		}
		String strUserName = view.getUserName();
		String strPassword = view.getPassword();
		
		m_parentComponent.setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) );						
		m_workspace = Workspace.getMdFactory().getConnection().makeIOMConnection( strHost, strPort, strUserName, strPassword ); 
		m_bIsConnected = true;
		m_parentComponent.setCursor( Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR) );
		
		return m_workspace;
	}
	
	/**
	 * Does nothing when no workspace is open. If closeIOMConnection throws, m_workspace and the
	 * flag keep their values.
	 */
	protected void _disconnectFromWorkspace() throws Exception
	{
		if ( m_workspace != null )
		{
			Workspace.getMdFactory().getConnection().closeIOMConnection( m_workspace );
			m_workspace = null;
			m_bIsConnected = false;
		}
	}
	
	
	protected class TestConnectAction extends AbstractAction
	{
		protected Connection m_connection;
		private static final long serialVersionUID = 368581263372387874L;

		public TestConnectAction(Connection connection)
		{
			m_connection = connection;
			MnemonicModel.setActionTextAndMnemonic(this, 
									 	bundle.getString("IOMBridgeConnection.TestConnectAction.Name.txt"),
									 	bundle.getString("IOMBridgeConnection.TestConnectAction.Name.txt"),
									 	bundle.getImageIcon("IOMBridgeConnection.TestConnectAction.Icon.image") );			
		}

		/**
		 * test() reports results through SwingUtilities.invokeAndWait, which cannot be called from
		 * the event dispatch thread, so test() must run on another thread.
		 */
		public void actionPerformed(ActionEvent evt)
		{
			OpRequestUI request = new OpRequestUI(Workspace.getWorkspace(),
												  bundle.getString("IOMBridgeConnection.ProgressIndicator.Message.txt"),
													bundle.getString("IOMBridgeConnection.ProgressIndicator.Title.txt"));
			Runnable rblConnect = new Runnable()
			{
				public void run()
				{
					test();
				}
			};
			request.execute(rblConnect);

		}
		
		/**
		 * A false result shows nothing, true shows an information box, and a
		 * ConnectionFailedException shows an error box with its message. Failures of invokeAndWait
		 * itself are reported through MessageUtil.
		 */
		void test()
		{
			boolean bSuccess = false;
			try 
			{
				bSuccess = testConnection( m_connection );
				if( bSuccess )
				{
					try
					{
						SwingUtilities.invokeAndWait(new Runnable()
						{
							public void run()
							{
								JOptionPane.showMessageDialog(m_parentComponent, bundle.getString("Common.Connection.TestSuccess.txt"), 
														  bundle.getString("Common.Connection.Test.txt"), JOptionPane.INFORMATION_MESSAGE);				
							}
						});
					} catch (InterruptedException e)
					{
						MessageUtil.displayMessage( e.getLocalizedMessage() );
					} catch (InvocationTargetException e)
					{
						MessageUtil.displayMessage( e.getLocalizedMessage() );
					}
				}
			} catch( ConnectionFailedException exc )
			{
				// Copied to a final local so the anonymous Runnable can capture it.
				final String strFailMessage = exc.getMessage();
				try
				{
					SwingUtilities.invokeAndWait(new Runnable()
					{
						public void run()
						{
							MessageUtil.displayMessage(strFailMessage,
												bundle.getString("Common.Connection.Test.txt"), JOptionPane.ERROR_MESSAGE);				
						}
					});
				} catch (InterruptedException e)
				{
					MessageUtil.displayMessage( e.getLocalizedMessage() );
				} catch (InvocationTargetException e)
				{
					MessageUtil.displayMessage( e.getLocalizedMessage() );
				}
			} 			
		}
	}

	protected class ConnectAction extends AbstractAction
	{
		protected Connection m_connection;
		private static final long serialVersionUID = 3672374929877423906L;

		public ConnectAction(Connection connection)
		{
			m_connection = connection;
			MnemonicModel.setActionTextAndMnemonic(this, 
									 	bundle.getString("IOMBridgeConnection.ConnectAction.Name.txt"),
									 	null,
									 	bundle.getImageIcon("IOMBridgeConnection.ConnectAction.Icon.image") );			
		}

		/**
		 * A non-TCP/IP connection shows an error and returns before _setState. Otherwise the
		 * action states are refreshed and the cursor reset after success, cancel or failure alike.
		 */
		public void actionPerformed(ActionEvent evt)
		{
			if( !( m_connection instanceof TCPIPConnection ) )
			{
				JOptionPane.showMessageDialog(m_parentComponent, bundle.getString("IOMBridgeConnection.UnableToConnect.txt"), bundle.getString("Common.Error.txt"), JOptionPane.ERROR_MESSAGE);
				return;				
			}
			
			TCPIPConnection tcpConnection = (TCPIPConnection)m_connection; 

			try			
			{
				// Any failure of the connection is shown to the user. The button state
				// is refreshed either way.
				_connectToWorkspace( tcpConnection.getHostName(), Integer.toString( tcpConnection.getPort() ) );
			} catch (Exception exc)
			{
				m_parentComponent.setCursor( Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR) );
				JOptionPane.showMessageDialog(m_parentComponent, exc.getMessage(), bundle.getString("Common.Error.txt"), JOptionPane.ERROR_MESSAGE);
			}
					
			_setState();
			m_parentComponent.setCursor( Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR) );
		}
	}

	protected class DisconnectAction extends AbstractAction
	{
		protected Connection m_connection;
		private static final long serialVersionUID = -6474153454718568587L;

		public DisconnectAction(Connection connection)
		{
			m_connection = connection;
			MnemonicModel.setActionTextAndMnemonic(this, 
									 	bundle.getString("IOMBridgeConnection.DisconnectAction.Name.txt"),
									 	null, 
									 	bundle.getImageIcon("IOMBridgeConnection.DisconnectAction.Icon.image") );
		}

	
		/**
		 * A non-TCP/IP connection only shows an error. Otherwise _setState runs even when closing
		 * failed, and the flag then still shows connected.
		 */
		public void actionPerformed(ActionEvent evt)
		{		
			if( !( m_connection instanceof TCPIPConnection ) )
			{
				JOptionPane.showMessageDialog(m_parentComponent, bundle.getString("IOMBridgeConnection.UnableToDisconnect.txt"), bundle.getString("Common.Error.txt"), JOptionPane.ERROR_MESSAGE);
			}
			else
			{
				try
				{
					_disconnectFromWorkspace();
				} catch (Exception exc)
				{
					JOptionPane.showMessageDialog(m_parentComponent, exc.getMessage(), bundle.getString("Common.Error.txt"), JOptionPane.ERROR_MESSAGE);
				}
				
				_setState();
			}
		}
	}

	/**
	 * Maps each property name to its default value, so a later duplicate name overwrites an
	 * earlier one, and a null list adds nothing. A RemoteException stops the copy, keeps the
	 * entries already added, and goes to the workspace handler.
	 */
	private static void addProperties(List propertyList, Map table) 
	{
		try 
		{
			int propertyListSize = (propertyList != null ? propertyList.size() : 0);
			for (int i=0; i<propertyListSize; i++) 
			{
				Property property = (Property) propertyList.get(i);
				table.put(property.getPropertyName(), property.getDefaultValue());
			}

		}
		catch(RemoteException ex) { com.ralnoro.workspace.Workspace.handleRemoteException(ex); }
	}
	
	/**
	 * The cast sits outside the try, so a connection that is not TCP/IP raises ClassCastException
	 * instead of ConnectionFailedException.
	 */
	public boolean testSPConnection(Connection connection) throws ConnectionFailedException
	{
		IServerStatus status = null;
		ServerState serverState = null;
		ConnectionInterface connect = null;
		
		TCPIPConnection tcpip = (TCPIPConnection)connection;
		try
		{
			// Uses a fixed class identifier rather than one read from the deployed component, and
			// the connection below is requested without credentials.
			BridgeServer omrServer = new BridgeServer( "15931e31-667f-11d5-8804-00c04f35ac8c",
														tcpip.getHostName(),
														tcpip.getPort());

			ConnectionFactoryConfiguration connectConfig = new ManualConnectionFactoryConfiguration(omrServer);
			String factoryName = ConnectionFactoryManager.getConnectionFactoryLoggerName(connectConfig);
	
			// Turn logging on/off and set log level
			MdOMRConnectionImpl.configLogger(factoryName);
	
			ConnectionFactoryInterface connectFactory = ConnectionFactoryManager.getConnectionFactory(connectConfig);
	
			connect = connectFactory.getConnection();
	
			org.omg.CORBA.Object obj = connect.getObject();
	
			// Narrows the CORBA object to IServerStatus and reads its state. The finally block
			// closes the connection whether or not this succeeds, and a failed close is only
			// logged.
			status = com.ralnoro.iom.SASIOMCommon.IServerStatusHelper.narrow(obj);	
			serverState = status.ServerStatusState();
			
		} catch ( Exception e )
		{
			throw new ConnectionFailedException( e.getLocalizedMessage() );
		} finally
		{
			if ( connect != null )
			{
				try
				{
					connect.close();
				} catch ( Exception ce )
				{
					Workspace.getDefaultLogger().error( "", ce );
				}
			}
		}
		

		// Only a state value of 2 returns true; any other value returns false.
		if (serverState.value() == 2) {
			return true;
		}
		else {
			return false;
		}
	}		
	
}
