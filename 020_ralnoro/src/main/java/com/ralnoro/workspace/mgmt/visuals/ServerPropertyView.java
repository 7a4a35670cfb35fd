package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.COMConnection;
import com.ralnoro.metadata.remote.Connection;
import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.SASClientConnection;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;

//------------------------------------------------------------------------------
/**
 * The ServerPropertyView class provides the panel for maintaining
 * the properties of the Server Component wizard.
 *
 */

public class ServerPropertyView extends WsDescriptionWizardTab {

	private static final long serialVersionUID = 1L;

	/** Reference to the server that we are creating or modifying. */
	protected Server m_server;
	/** Reference to the server prototype. */
    protected Prototype m_serverPrototype;
    /** Type of property.  0 = first time, 1 = edit. */
    protected int m_type;
	/** Panel containing the view of the server properties.  It is
	 *  either a PropertiesPropertyView, or a blank panel with an error
	 *  message in it. */
	protected JPanel m_view;
    /** The connection for m_server if it uses a SASClientConnection. */
    protected SASClientConnection m_sasConnection;


//------------------------------------------------------------------------------
/**
 * The ServerPropertyView constructor constructs a ServerPropertyView.
 *
 * @param server    the Server to modify or create.
 * @param type      type of property, 0 = first time, 1 = edit.
 */

	public ServerPropertyView(Server server,
				              int type)
	{
        // Invoke super with the message to use in the title bar.
		super(bundle.getString("ServerPropertyView.WizardTitle.txt"));
		// Squirrel away the values passed in.
		m_server = server;
		m_type = type;
		_initialize();
		_layoutWidgets(false);
	}


//------------------------------------------------------------------------------
/**
 * The doDataExchange method is used to transfer data from the model to the
 * panel, or from the panel to the model.
 *
 * @param bSaveToModel    flag to indicate whether to save model data, or load
 *                        model data.
 * @return Always false.
 */

	public boolean doDataExchange(boolean bSaveToModel)
	{
		// Loading fetches the prototype first, because moveDataToView lays out the panel from it.
		if (bSaveToModel)
			//Save changes to model data.
			moveDataToStore();
		else {
			//Load data into model.
			populateStore();
			//Display model data in view.
			moveDataToView();
		}
		// The result is always false, whichever direction the data moves.
		return false;
	}


//------------------------------------------------------------------------------
/**
 * The moveDataToStore method is used to transfer data from the panel to the
 * model, if it is being displayed.
 *
 * @return Nothing.
 */

	@Override
	public void moveDataToStore()
	{
		// Only edit mode writes back here. In create mode the values reach the model through
		// onNext and onBack instead.
		if ((m_type == 1) &&
			(m_view instanceof PropertiesPropertyView))
		{
			try {
				((PropertiesPropertyView)m_view).setViewProperties();
			}
			catch (MdException exc) {
				MessageUtil.displayMetadataExceptionMessage(
					exc,
					"Accessing");
			}
		    catch (RemoteException exc)
		    {
		    	Workspace.getDefaultLogger().error(
		    		exc.getLocalizedMessage());
		    }
			// This runs after the property view has saved, so the host names end up matching the
			// machine even if the user edited them in the view.
			_setViewProperties();
		}
	}


//------------------------------------------------------------------------------
/**
 * The populateStore method is used to fill in the model backing the view with
 * any data that we want to match what is panel.
 *
 * @return Nothing.
 */

	@Override
	public void populateStore()
	{
		if (m_type == 1) {
			try {
				// As in moveDataToView, the prototype is fetched once. This form of the call
				// differs only by the missing trailing argument.
				if (m_serverPrototype == null) {
					m_serverPrototype =
						m_server.getDeployedComponentPrototype(getTopLevelAncestor());
				}
			}
			// If we catch a MetadataException, then display a message
			// about the problem to the user.
			catch (MdException exc) {
				MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
			}
		    catch (RemoteException exc)
		    {
		    	Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
		    }
		}
	}


//------------------------------------------------------------------------------
/**
 * The moveDataToView method is used to transfer data from the model to the
 * panel.
 *
 * @return Nothing.
 */

	@Override
	public void moveDataToView()
	{
		try {
			getTopLevelAncestor().setCursor(
				Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			if (m_type == 0) {
				//Retrieve the properties config set for this server.
				WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
				// A server context and a plain deployed component keep their prototypes under
				// different wizard keys, and the same split is used when storing the component in
				// onNext and onBack.
				if (m_server.getDeployedComponent() instanceof ServerContext) {
					m_serverPrototype =
						(Prototype)parent.getWizardData("ServerContextPrototype");
				}
				else {
					m_serverPrototype =
						(Prototype)parent.getWizardData("DeployedComponentPrototype");
				}

				//Retrieve the current connection for this server. If there is
				//one, cast it to the proper subclass, either SASClientConnection,
				//TCPIPConnection or COMConnection, and initialize the member variable.
				//If this Connection has been removed at some point, then set
				//the member variables back to null.

				Connection connection =
					(Connection)parent.getWizardData("Connection");
				if (connection != null) {
					// A connection already deleted from the store must not be reused, so all three
					// typed fields are cleared and onNext creates a new one.
					Map deletedObjectsMap =
						((MdObjectStore)connection.getObjectStore()).getDeletedObjects();
					if (deletedObjectsMap.containsKey(connection.getFQID())) {
						m_sasConnection = null;
						m_tcpConnection = null;
						m_comConnection = null;
					}
					else {
						// These checks are independent, so at most one field is set for a given
						// connection, and the fields for other types keep any earlier value.
						if (connection instanceof SASClientConnection) {
							m_sasConnection = (SASClientConnection)connection;
						}
						if (connection instanceof TCPIPConnection) {
							m_tcpConnection = (TCPIPConnection)connection;
						}
						if (connection instanceof COMConnection) {
							m_comConnection = (COMConnection)connection;
						}
					}
				}
			}
			if (m_type == 1) {
				// If we are editing an existing connection, retrieve the config set
				// that is used by this connection.
				try {
					// The prototype is read from metadata only once and cached. Later calls keep
					// the first result, even if that lookup failed and left it null.
					if (m_serverPrototype == null) {
						m_serverPrototype =
							m_server.getDeployedComponentPrototype(getTopLevelAncestor(), true);
					}
				}
				// If we catch a MetadataException, then display a message
				// about the problem to the user.
				catch (MdException exc) {
					MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
				}
			    catch (RemoteException exc)
			    {
			    	Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
			    }
			}
			// The panel is rebuilt after the prototype is known, because the constructor laid it
			// out with no prototype and no error text. Passing true now shows the error label if
			// no property group can be found.
			removeAll();
			_layoutWidgets(true);
			revalidate();
			// Move the data to the view.
			if (m_view instanceof PropertiesPropertyView) {
				((PropertiesPropertyView)m_view).doDataExchange(false);
			}
			// This reset is skipped if a RemoteException escapes from the outer block, which
			// leaves the wait cursor showing.
			getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	    catch (RemoteException exc)
	    {
	    	Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
	    }
	}


//------------------------------------------------------------------------------
/**
 * The validateData method is used to check to see if the data in the view
 * is valid.
 *
 * @return True, if there is no error in the data, false if there is an error.
 */

	@Override
	public boolean validateData()
	{
		if (m_view instanceof PropertiesPropertyView) {
			return ((PropertiesPropertyView)m_view).validateData();
		}
		else {
			return true;
		}
	}


//------------------------------------------------------------------------------
/**
 * The _setViewProperties method is used to set the properties for the server.
 * For an IOM spawner, it makes the host name of its connections match the
 * name of its associated machine.
 *
 * @return Nothing.
 */

	protected void _setViewProperties()
	{
	   	try {
			// Make the host name of the spawner's connections match the
	    	// name of its machine.
	    	ServerComponent serverComponent =
	    		(ServerComponent)m_server.getDeployedComponent();
	    	// Host names are only aligned for an IOM Spawner that has a machine. Each TCP/IP or
	    	// COM connection is updated only when its host differs, so unchanged connections are
	    	// not marked modified.
	    	if (serverComponent.getClassIdentifier().equals("IOM Spawner") &&
					serverComponent.getAssociatedMachine() != null) {
	    		String strMachineName = serverComponent.getAssociatedMachine().getName();
	    		List connectionList = serverComponent.getSourceConnections();
	    		for (int connIndex = 0; connIndex < connectionList.size(); connIndex++) {
	    			Connection conn = (Connection)connectionList.get(connIndex);
	    			if (conn instanceof TCPIPConnection) {
	    				TCPIPConnection tcpConn = (TCPIPConnection)conn;
	    				if (!tcpConn.getHostName().equals(strMachineName)) {
	    					tcpConn.setHostName(strMachineName, 1);
	    				}
	    			}
	    			if (conn instanceof COMConnection) {
	    				COMConnection comConn = (COMConnection)conn;
	    				if (!comConn.getHostName().equals(strMachineName)) {
	    					comConn.setHostName(strMachineName, 1);
	    				}
	    			}
	    		}
			}
	   	}
		// If we catch a MetadataException, then display a message
		// about the problem to the user.
		catch (MdException exc) {
			MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
		}
	    catch (RemoteException exc)
	    {
	    	Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
	    }
	}


//------------------------------------------------------------------------------
/**
 * The onNext method is invoked when the user hits the 'Next' button.  It
 * stores the server data in the wizard and sets the condition states that
 * determine the following pages.
 *
 * @return Nothing.
 */

	@Override
	public void onNext()
	{
		try {
			WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();

			if (m_view instanceof PropertiesPropertyView) {
				((PropertiesPropertyView)m_view).onNext();
			}
			// Make the host name of the spawner's connections match the
			// name of its machine.
			_setViewProperties();
			// Set the prototype.
			m_server.getDeployedComponent().setUsingPrototype(m_serverPrototype);
			// Set the wizard condition to next.
			setConditionState("NEXT");

			// Replace the server context in the wizard data.
			if (m_server.getDeployedComponent() instanceof ServerContext) {
				parent.replaceWizardData("ServerContext", m_server.getDeployedComponent());
			}
			else {
				parent.replaceWizardData("DeployedComponent", m_server.getDeployedComponent());
			}

			// Set the condition state to indicate what Prototype was selected.
			// A server context always has children.
			if (m_serverPrototype.getMetadataType().equals("ServerContext")) {
				setConditionState("APPSERVER");

				// Retrieve the child server
				Server childServer =
					(Server)parent.getWizardData("ChildServer");
				if (childServer != null) {
					// If the child server was deleted earlier, restore it to the store.
					MdObjectStore store = (MdObjectStore)childServer.getStore();
					ServerComponent sc = (ServerComponent)childServer.getDeployedComponent();
					Map deletedObjectsMap = store.getDeletedObjects();
					// A child server deleted on an earlier pass through this page is put back in
					// the store before the child-server pages edit it again.
					if (deletedObjectsMap.containsKey(sc.getFQID())) {
						store.restoreObject(sc.getFQID());
					}
				}
				return;
			}
			else {
				// Find if we have a server component.
				ServerContext serverContext =
					(ServerContext)parent.getWizardData("ServerContext");
				// If the chosen prototype is not a plain ServerComponent, or no server context
				// exists, any child server left from an earlier choice is removed. This includes
				// its properties, their types and stored text, its connections, its init processes
				// and its service types.
				if (!m_serverPrototype.getMetadataType().equals
                                          ("ServerComponent") ||
             		(serverContext == null)) {
					Server childServer =
						(Server)parent.getWizardData("ChildServer");
					if (childServer != null) {
						MdObjectStore store = (MdObjectStore)childServer.getStore();
						ServerComponent sc = (ServerComponent)childServer.getDeployedComponent();
						try {
							// All dependent objects are gathered first and removed in one call, so
							// the store never holds a partly removed child server.
							List objectsToRemoveList = new Vector();
							objectsToRemoveList.add(sc);
							List propList = sc.getProperties();
							for (int propIndex = 0; propIndex < propList.size(); propIndex++) {
								Property prop = (Property)propList.get(propIndex);
								objectsToRemoveList.add(prop);
                        		PropertyType propType = prop.getOwningType();
                        		if (propType != null) {
                        			objectsToRemoveList.add(propType);
                        			TextStore propTypeText =
                        				(TextStore)propType.getStoredConfiguration();
                        			if (propTypeText != null) {
                        				objectsToRemoveList.add(propTypeText);
                        			}
                            	}
							}
							List scConnList = sc.getSourceConnections();
							for (int connIndex = 0; connIndex < scConnList.size(); connIndex++) {
								Connection scConn = (Connection)scConnList.get(connIndex);
	                            objectsToRemoveList.add(scConn);
								List connPropList = scConn.getProperties();
								for (int propIndex = 0; propIndex < connPropList.size(); propIndex++) {
									Property prop = (Property)connPropList.get(propIndex);
									objectsToRemoveList.add(prop);
                        			PropertyType propType = prop.getOwningType();
                        			if (propType != null) {
                        				objectsToRemoveList.add(propType);
                        				TextStore propTypeText =
                        					(TextStore)propType.getStoredConfiguration();
                        				if (propTypeText != null) {
                        					objectsToRemoveList.add(propTypeText);
                        				}
                            		}
								}
							}
	                        List scInitList = sc.getInitProcesses();
	                        for (int initIndex = 0; initIndex < scInitList.size(); initIndex++) {
	                        	Transformation scTransform =
	                        		(Transformation)scInitList.get(initIndex);
	                            objectsToRemoveList.add(scTransform);
	                            List tranPropList = scTransform.getProperties();
	                            for (int propIndex = 0; propIndex < tranPropList.size(); propIndex++) {
	                            	Property prop = (Property)tranPropList.get(propIndex);
									objectsToRemoveList.add(prop);
                        			PropertyType propType = prop.getOwningType();
                        			if (propType != null) {
                        				objectsToRemoveList.add(propType);
                        				TextStore propTypeText =
                        					(TextStore)propType.getStoredConfiguration();
                        				if (propTypeText != null) {
                        					objectsToRemoveList.add(propTypeText);
                        				}
                            		}
	                            }
	                        }
	                        List scServiceTypesList = sc.getServiceTypes();
	                        for (int sTypeIndex = 0; sTypeIndex < scServiceTypesList.size(); sTypeIndex++) {
	                        	ServiceType sType = (ServiceType)scServiceTypesList.get(sTypeIndex);
	                        	objectsToRemoveList.add(sType);
	                        }
	                        store.removeObjectsFromStore(objectsToRemoveList);
						}
      		          	// If we catch a MetadataException, then display a message about
         		        // the problem to the user.
						catch (MdException exc) {
							MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
						}
					    catch (RemoteException exc)
					    {
					    	Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
					    }
					}
				}
			}

			// Now, refresh pointers to connections and initialization
			// processes in the wizard.

			// Retrieve the deployed component from the wizard.
			ServerComponent serverComponent =
				(ServerComponent)parent.getWizardData("DeployedComponent");

			// Retrieve the logical servers list.  Only the first logical
			// server on the list is used.
			List logicalServerList =
				(List)parent.getWizardData("LogicalServersList");
			if (logicalServerList != null) {
				// Only the first logical server is used. An empty list throws here, because only
				// null is checked.
				LogicalServer logicalServer = (LogicalServer)logicalServerList.get(0);

				// Restore the association between this server and its
				// logical server.
				try {
					List usingComponentsList =
						logicalServer.getUsingComponents();
					// Checking membership first keeps the server from being added twice when the
					// user passes this page more than once.
					if (!(usingComponentsList.contains(serverComponent))) {
						logicalServer.getUsingComponents().add(serverComponent);
					}
				}
          		// If we catch a MetadataException, then display a message about
         		// the problem to the user.
				catch (MdException exc) {
					MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
				}
			    catch (RemoteException exc)
			    {
			    	Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
			    }
			}

			// Retrieve the connection prototype.  Retrieve the list of associated
			// prototypes for the 'SourceConnections' association.
			try {
				List associationsList = m_serverPrototype.getAssociations();
				for (int i = 0; i < associationsList.size(); i++) {
					AssociationProperty property =
						(AssociationProperty)associationsList.get(i);
					// If we find the connection association...
					if (property.getAssociationName().equals("SourceConnections")) {
						// We've got a list of prototypes that contain prototypes
						// for the associated list of connections.
						List assocPrototypesList =
						property.getAssociatedPrototypes();
						// If we have more than 2 prototypes listed, then we have a list
						// of connection types.
						if (assocPrototypesList.size() > 2) {
							setConditionState("CONNECTIONTYPE");
							break;
						}
						// If we have 2 prototypes listed (server and connection),
						// retrieve the connection prototype and store it in the wizard.
						else {
							// With at most two prototypes, one of which may be the server
							// prototype itself, the other is taken as the connection prototype. If
							// every entry is the server prototype, the list stays empty and get(0)
							// throws.
							setConditionState("CONNECTION");
							List connectionPrototypeList = new Vector();
							for (int cpIndex = 0; cpIndex < assocPrototypesList.size(); cpIndex++) {
								Prototype connPrototype =
									(Prototype)assocPrototypesList.get(cpIndex);
								// This is an identity comparison, so a different Prototype object
								// that describes the same server is still treated as a connection
								// prototype.
								if (connPrototype != m_serverPrototype) {
									connectionPrototypeList.add(connPrototype);
								}
							}
	                        Prototype connectionPrototype =
	                                  (Prototype)connectionPrototypeList.get(0);

							parent.replaceWizardData("ConnectionPrototype", connectionPrototype);

							Server server = (Server)parent.getWizardData("Server");


							// Replace the connection item in the wizard with the
							// new connection we just created.
							if (connectionPrototype.getMetadataType().equals("SASClientConnection")) {
								if (m_sasConnection == null) {
									m_sasConnection = (SASClientConnection)
                                          Workspace.getMdFactory().createComplexMetadataObject(
									 	  server.getStore(),
									 	  null,
									 	  "SASClientConnection",
									 	  "SASClientConnection",
									 	  server.getContext().substring(9),
									 	  null);
								}
							    m_sasConnection.setUsingPrototype(connectionPrototype);
							}

							if (connectionPrototype.getMetadataType().equals("TCPIPConnection")) {
								if (m_tcpConnection == null) {
									m_tcpConnection = (TCPIPConnection)
                                          Workspace.getMdFactory().createComplexMetadataObject(
									 	  server.getStore(),
									 	  null,
									 	  "TCPIPConnection",
									 	  "TCPIPConnection",
									 	  server.getContext().substring(9),
									 	  null);
								}
							    m_tcpConnection.setUsingPrototype(connectionPrototype);
							}

							if (connectionPrototype.getMetadataType().equals("COMConnection")) {
								if (m_comConnection == null) {
									m_comConnection = (COMConnection)
                                          Workspace.getMdFactory().createComplexMetadataObject(
									 	  server.getStore(),
									 	  null,
									 	  "COMConnection",
									 	  "COMConnection",
									 	  server.getContext().substring(9),
									 	  null);
								}
							    m_comConnection.setUsingPrototype(connectionPrototype);
							}

							// When more than one of these fields is set, the last non-null one
							// wins: COM over TCP/IP over SAS client.
							if (m_sasConnection != null) {
							    parent.replaceWizardData("Connection", m_sasConnection);
							}
							if (m_tcpConnection != null) {
							    parent.replaceWizardData("Connection", m_tcpConnection);
							}
							if (m_comConnection != null) {
							    parent.replaceWizardData("Connection", m_comConnection);
							}

							// Now that we've replaced the connection in the wizard,
							// make sure we change it in existing connection properties.
							// Get the ConnectionTable object from the wizard.
							Hashtable pTable = (Hashtable)parent.getWizardData("Properties");
							if (pTable != null) {
							// Look for the first key that is a Connection.
								Enumeration e = pTable.keys();
								Object key;
								// Only the first Connection key is rekeyed: the loop breaks after
								// one replacement, so a table holding several Connection keys
								// keeps the others unchanged.
								while (e.hasMoreElements()) {
									key = e.nextElement();

									// If we've got a connection, replace the key with
									// the new connection we just created.
									if (key instanceof Connection) {

										Connection ptConn = (Connection)key;

										// Retrieve the value associated with this key

										Hashtable[] connTableArray =
											(Hashtable[])pTable.remove(ptConn);

										// Set the value of the connection that we removed
										pTable.put(parent.getWizardData("Connection"), connTableArray);

										// Now that we've reset the connection in the properties
										// table, if this connection has no source, remove it
										// from the store.
										if (ptConn.getSource() == null) {
                                            List objectsToRemoveList = new Vector();
                                            objectsToRemoveList.add(ptConn);
                                            MdObjectStore store =
                                            	(MdObjectStore)((Connection)key).getObjectStore();
                                            store.removeObjectsFromStore(
                                            	objectsToRemoveList);
                                        }

										parent.replaceWizardData("Properties", pTable);
										break;
									}
								}
							}
						}
					}
				}
			}
			// If we catch a MetadataException, then display a message
			// about the problem to the user.
			catch (MdException exc) {
				MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
			}
		    catch (RemoteException exc)
		    {
		    	Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
		    }

			// For an IOM spawner, set up its initialization transformation and
			// set the condition to create one.
			if (m_server.getDeployedComponent().getClassIdentifier().equals("IOM Spawner")) {
				// First see if there is an existing transformation, in case we are
				// editing.  Check the wizard data to see if there is an existing transformation.
				Transformation transformation =
					(Transformation)parent.getWizardData("Transformation");
				if (transformation != null) {
					Map deletedObjectsMap =
						((MdObjectStore)transformation.getObjectStore()).getDeletedObjects();
					// A transformation deleted in an earlier step is treated as missing, so a
					// fresh one is created rather than reused.
					if (deletedObjectsMap.containsKey(transformation.getFQID())) {
						transformation = null;
					}
				}
				// If there is no existing transformation then create a new
				// transformation to put in the wizard.
				if (transformation == null) {
                    transformation =
                    	(Transformation)Workspace.getMdFactory().createComplexMetadataObject(
				 		m_server.getStore(),
				 		null,
				 		"Initialization",
				 		"Transformation",
				 		(m_server.getContext().substring(9)),
				 		null);
                    // The role is set only on a newly created transformation. An existing one
                    // keeps its role.
                    transformation.setTransformRole("Initialization", 1);
				}
	    		parent.replaceWizardData("Transformation", transformation);

				// Look for the transformation prototype.
				try {
					List associationsList = m_serverPrototype.getAssociations();
					for (int i = 0; i < associationsList.size(); i++) {
						AssociationProperty property =
							(AssociationProperty)associationsList.get(i);
						// If we find the initialization process association, retrieve
						// the prototype for the transformation and store it in the
						// wizard.

						if (property.getAssociationName().equals("InitProcesses")) {
							List transformPrototypeList = new Vector();
							List assocPrototypesList = property.getAssociatedPrototypes();
							for (int tpIndex = 0; tpIndex < assocPrototypesList.size(); tpIndex++) {
								Prototype tranPrototype =
									(Prototype)assocPrototypesList.get(tpIndex);
								// As with connections, the first associated prototype that is not
								// the server prototype becomes the transformation prototype. The
								// list is empty if none qualify, and get(0) then throws.
								if (tranPrototype != m_serverPrototype) {
									transformPrototypeList.add(tranPrototype);
								}
							}
	                        Prototype transformPrototype =
	                                  (Prototype)transformPrototypeList.get(0);
							parent.replaceWizardData("TransformationPrototype",transformPrototype);
							break;
						}
					}
				}
				// If we catch a MetadataException, then display a message
				// about the problem to the user.
				catch (MdException exc) {
					MessageUtil.displayMetadataExceptionMessage(
				    		exc,
				    		"Reading");
				}
			    catch (RemoteException exc)
			    {
			    	Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
			    }
				// SPAWNERINIT is set even when the prototype lookup above failed, so the next page
				// may run without a stored TransformationPrototype.
				setConditionState("SPAWNERINIT");
			}
			// For a Connect Spawner, set the condition for its servers.
			else if (m_server.getDeployedComponent().getClassIdentifier().equals("Connect Spawner")) {
				setConditionState("CONNECTSPAWNERSERVERS");
			}
		}
	    catch (RemoteException exc)
	    {
	    	Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
	    }
	}


//------------------------------------------------------------------------------
/**
 * The onBack method is invoked when the user hits the 'Back' button.
 *
 * @return Nothing.
 */

	@Override
	public void onBack()
	{
		WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();

		if (m_view instanceof PropertiesPropertyView) {
			((PropertiesPropertyView)m_view).onBack();
		}
		// Make the host name of the spawner's connections match the
		// name of its machine.
		_setViewProperties();

		// Replace the deployed component, which we update no matter what.
		if (m_server.getDeployedComponent() instanceof ServerContext) {
			parent.replaceWizardData("ServerContext", m_server.getDeployedComponent());
		}
		else {
			parent.replaceWizardData("DeployedComponent", m_server.getDeployedComponent());
		}
	}


//------------------------------------------------------------------------------
/**
 * The createFinishString method is used to create the finish string that lists
 * some or all of the salient characteristics of the data represented in the
 * panel.
 *
 * @return A String with text relating to the panel.
 */

	@Override
	public String createFinishString()
	{
		String strFinish = "";

		if (m_view instanceof PropertiesPropertyView) {
			strFinish +=
				((PropertiesPropertyView)m_view).createFinishString();
		}
		return strFinish;
	}


//------------------------------------------------------------------------------
/**
 * The getDefaultFocusComponent method is used to identify a Component to
 * receive the focus when the tab is visible.
 *
 * @return Default component to receive the focus.
 */

	@Override
	public Component getDefaultFocusComponent()
	{
		Component comp = null;

		if (m_view instanceof PropertiesPropertyView) {
			comp = ((PropertiesPropertyView)m_view).getDefaultFocusComponent();
		}
		return comp;
	}


//------------------------------------------------------------------------------
/**
 * Save any changed settings from this view, and perform any needed cleanup.
 */

	@Override
	public void saveSettingsAndCleanUp()
	{
		if (m_view instanceof PropertiesPropertyView) {
			((PropertiesPropertyView)m_view).saveSettingsAndCleanUp();
		}
	}


//------------------------------------------------------------------------------
/**
 * The _initialize method is for initializing local values.
 *
 * @return Nothing.
 */

	protected void _initialize()
	{
		// Set the Tab Name.
		setName(bundle.getString("ServerPropertyView.TabName.txt"));
	}


//------------------------------------------------------------------------------
/**
 * The _layoutWidgets method is used to lay out components within the tab.
 *
 * @param bShowErrorMessage    flag indicating whether to display an error
 *                             message.
 * @return Nothing.
 */

	protected void _layoutWidgets(boolean bShowErrorMessage)
	{
		int nCurrentRow = 0;
		GridBagLayout gridBagLayout = new GridBagLayout();
		setLayout(gridBagLayout);
		PropertyGroup group = null;
		try {
			// Without a prototype there is no property group, so a blank 475x300 panel is shown.
			// The error text appears only once a load has been tried.
			if (m_serverPrototype != null) {
				group = m_serverPrototype.getPrimaryPropertyGroup();
			}
		}
		catch (MdException exc) {
			exc.printStackTrace();
		}
	    catch (RemoteException exc)
	    {
	    	Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
	    }

		if (group != null)
		{
			// Retrieve the ConnectionTable from the wizard.
			Hashtable propertiesTable = null;
			// Only create mode shares the wizard's Properties table with the view. In edit mode
			// the view gets null.
			if (m_type == 0) {
				WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
				propertiesTable =
					(Hashtable)parent.getWizardData("Properties");
			}
			m_view =
				new PropertiesPropertyView(
					m_server.getDeployedComponent(),
					group,
					m_type,
					propertiesTable,
					m_serverPrototype);
			// Look in the local property group to see if the group overrides the
			// location of the help repository, and the help topic.
			try {
				List extensionList = group.getExtensions();
				for (int extIndex = 0; extIndex < extensionList.size(); extIndex++) {
					Extension extension = (Extension)extensionList.get(extIndex);
					// Look for an extension that declares a helpset file.
					if (extension.getName().equalsIgnoreCase("HelpSet")) {
						String strHelpSet = extension.getValue();
						setHelpProduct(strHelpSet);
					}
					// Look for an extension that declares a help topic.
					if (extension.getName().equalsIgnoreCase("HelpTopicSimple")) {
						String strHelpTopic = extension.getValue();
						setHelpTopic(strHelpTopic);
					}
				}
			}
			// If we catch a MetadataException, then display a message
			// about the problem to the user.
			catch (MdException exc) {
				MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
			}
		    catch (RemoteException exc)
		    {
		    	Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
		    }
			((PropertiesPropertyView)m_view).setMinimumViewHeight(300);
		}
		else {
			m_view = new JPanel();
			m_view.setPreferredSize(new Dimension(475, 300));
			if (bShowErrorMessage) {
				m_view.add(
					new JLabel(bundle.getString("Common.UnableToShowProperties.txt")));
			}
		}

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = nCurrentRow;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		// The top and right insets of 12 pixels separate the view from the title and the dialog
		// edge. The weights of 1.0 let it take all extra space.
		gbc.insets = new Insets(12, 0, 0, 12);
		gridBagLayout.setConstraints(m_view, gbc);
		add(m_view);
	}


    private static final WAdminResource bundle = WAdminResource.getBundle(ServerPropertyView.class);
    /** The connection for m_server if it uses a TCPIPConnection. */
    protected TCPIPConnection m_tcpConnection;
    /** The connection for m_server if it uses a COMConnection. */
    protected COMConnection m_comConnection;
}
