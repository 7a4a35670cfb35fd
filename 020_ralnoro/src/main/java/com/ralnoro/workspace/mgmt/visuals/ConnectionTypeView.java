/*
 * Shows, as a wizard tab, the connection prototypes a deployed server component may use, each as a
 * radio button beside its description, and turns the selected one into a connection object
 * attached to that component. doDataExchange reads the component prototype's "SourceConnections"
 * association from the wizard data, then _layoutWidgets rebuilds the panel and enables each choice
 * through the _enable... rule methods that match the kind of server. onNext, and onBack through
 * it, creates or reuses a cached connection of the chosen metadata type, puts it into the
 * component's source connections and the wizard data, and moves the "Properties" table entry onto
 * it. Connections whose id contains '$' are treated as new, unstored objects throughout, and
 * doDataExchange(false) must have run before onNext, because it fills the radio list.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.AttributeProperty;
import com.ralnoro.metadata.remote.COMConnection;
import com.ralnoro.metadata.remote.Connection;
import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.PrototypeProperty;
import com.ralnoro.metadata.remote.SASClientConnection;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyDialog;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class ConnectionTypeView extends WsDescriptionWizardTab {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Cached connection objects, one per metadata type; onNext creates each at most once and
	 * reuses it until the chosen prototype changes, at which point all three are set back to null.
	 */
	protected SASClientConnection m_sasConnection;
	protected TCPIPConnection m_tcpConnection;
	protected COMConnection m_comConnection;
	/**
	 * Connection prototypes offered on this tab, filled by doDataExchange in association order,
	 * leaving out the component's own prototype.
	 */
	protected List m_connectionPrototypeList;
	/**
	 * RadioPrototypePair entries built by _layoutWidgets, one per entry of
	 * m_connectionPrototypeList and in the same order; onNext reads it to find the selected
	 * prototype.
	 */
	protected List m_radioPrototypePairList;
	
	private static final WAdminResource bundle = WAdminResource.getBundle(ConnectionTypeView.class);
	
	/**
	 * public constructor
	 */
	public ConnectionTypeView() {
		super(bundle.getString("ConnectionTypeView.Title.txt"));
		_initialize();
	}
	
	/**
	 * method to retrieve specified metadata
	 * @param bSaveToModel boolean flag whether to read from or write to the wizard model
	 */
	public boolean doDataExchange(boolean bSaveToModel) {
		// Only the load direction does work; with bSaveToModel true nothing is written here, since
		// the choice is applied by onNext.
		if (!bSaveToModel) {
			try {
				WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
				Prototype prototype = (Prototype)parent.getWizardData("DeployedComponentPrototype");
				// Only the first association named "SourceConnections" is used; its associated
				// prototypes are the selectable connection types.
				List propertiesList = prototype.getAssociations();
				m_connectionPrototypeList = new Vector();
				for (int propIndex = 0; propIndex < propertiesList.size(); propIndex++) {
					AssociationProperty assocProperty = (AssociationProperty)propertiesList.get(propIndex);
					if (!assocProperty.getAssociationName().equals("SourceConnections"))
						continue;
					List connectionPrototypeList = assocProperty.getAssociatedPrototypes();
					for (int cpIndex = 0; cpIndex < connectionPrototypeList.size(); cpIndex++) {
						Prototype connPrototype = (Prototype)connectionPrototypeList.get(cpIndex);
						// Identity comparison leaves out the component prototype itself if it
						// appears among its own associated prototypes.
						if (connPrototype != prototype)
							m_connectionPrototypeList.add(connPrototype);
					}
					break;
				}
				// The panel is emptied and rebuilt on each load so repeated visits do not stack
				// widgets; revalidate lays out the new children.
				removeAll();
				_layoutWidgets();
				revalidate();
			} catch (MdException exc) {
				MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
			} catch (RemoteException re) {
				Workspace.getDefaultLogger().error(re.getLocalizedMessage());
			}
		}
		// Returns false in both directions.
		return false;
	}
	
	/**
	 * method to validate data
	 * @return true since no data is collected
	 */
	@Override
	public boolean validateData() {
		return true;
	}
	
	/**
	 * method to specify the changes to be made if advancing to the next tab
	 */
	@Override
	public void onNext() {
		try {
			
			WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
			// The previous choice is kept so the identity test below can tell whether the
			// prototype changed since the last time the tab was left.
			Prototype previousPrototype = (Prototype)parent.getWizardData("ConnectionPrototype");
			// Only the first selected radio is handled, since the loop breaks after it; if no
			// radio is selected, this whole block is skipped and the wizard data keeps its
			// previous connection.
			for (int i = 0; i < m_radioPrototypePairList.size(); i++) {
				RadioPrototypePair pair = (RadioPrototypePair)m_radioPrototypePairList.get(i);
				if (!pair.m_radio.isSelected())
					continue;
				
				parent.replaceWizardData("ConnectionPrototype", pair.m_prototype);
				
				Server server = (Server)parent.getWizardData("Server");
				ServerComponent serverComponent = (ServerComponent)parent.getWizardData("DeployedComponent");
				try {
					// On a prototype change, each unstored ('$') source connection is detached
					// from the component and removed from the store together with its properties,
					// each property's owning type and that type's stored configuration text. The
					// cached connections are then cleared so a fresh object of the new type is
					// created below.
					if (previousPrototype != pair.m_prototype) {
						List objectsToRemoveList = new Vector();
						List scConnList = serverComponent.getSourceConnections();
						for (int connIndex = 0; connIndex < scConnList.size(); connIndex++) {
							Connection scConn = (Connection)scConnList.get(connIndex);
							if (scConn.getId().indexOf('$') != -1) {
								serverComponent.getSourceConnections().remove(scConn);
								objectsToRemoveList.add(scConn);
								List connPropList = scConn.getProperties();
								for (int propIndex = 0; propIndex < connPropList.size(); propIndex++) {
									Property prop = (Property)connPropList.get(propIndex);
									objectsToRemoveList.add(prop);
									PropertyType propType = prop.getOwningType();
									if (propType != null) {
										objectsToRemoveList.add(propType);
										TextStore propTypeText = (TextStore)propType.getStoredConfiguration();
										if (propTypeText != null)
											objectsToRemoveList.add(propTypeText);
									}
								}
							}
						}
						((MdObjectStore)serverComponent.getObjectStore()).removeObjectsFromStore(objectsToRemoveList);
						m_sasConnection = null;
						m_tcpConnection = null;
						m_comConnection = null;
					}
				} catch (MdException exc) {
					MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
				} catch (RemoteException re) {
					Workspace.getDefaultLogger().error(re.getLocalizedMessage());
				}

				// At most one of the three branches matches a metadata type; the cached object is
				// created on first use in the server's store, with the server context minus its
				// first nine characters, and is then bound to the chosen prototype.
				if (pair.m_prototype.getMetadataType().equals("SASClientConnection")) {
					if (m_sasConnection == null) {
						m_sasConnection = (SASClientConnection)Workspace.getMdFactory().createComplexMetadataObject(server.getStore(), null, "SASClientConnection", "SASClientConnection", server.getContext().substring(9), null);
					}
					m_sasConnection.setUsingPrototype(pair.m_prototype);
				}
				if (pair.m_prototype.getMetadataType().equals("TCPIPConnection")) {
					if (m_tcpConnection == null) {
						m_tcpConnection = (TCPIPConnection)Workspace.getMdFactory().createComplexMetadataObject(server.getStore(), null, "TCPIPConnection", "TCPIPConnection", server.getContext().substring(9), null);
					}
					m_tcpConnection.setUsingPrototype(pair.m_prototype);
				}
				if (pair.m_prototype.getMetadataType().equals("COMConnection")) {
					if (m_comConnection == null) {
						m_comConnection = (COMConnection)Workspace.getMdFactory().createComplexMetadataObject(server.getStore(), null, "COMConnection", "COMConnection", server.getContext().substring(9), null);
					}
					m_comConnection.setUsingPrototype(pair.m_prototype);
				}
				
				// Each non-null cached connection is added to the source connections unless
				// already present; if the last entry is an unstored '$' connection it is replaced
				// rather than kept. Example: [A, X$] with a new TCP connection becomes [A, tcp].
				// "Connection" ends as the last non-null of SAS, TCP, COM in that order.
				try {
					List sourceConnectionsList = serverComponent.getSourceConnections();
					if (m_sasConnection != null) {
						if (!sourceConnectionsList.contains(m_sasConnection)) {
							if (sourceConnectionsList.size() > 0) {
								if (((Connection)sourceConnectionsList.get(sourceConnectionsList.size() - 1)).getId().indexOf('$') != -1)
									sourceConnectionsList.remove(sourceConnectionsList.size() - 1);
							}
							sourceConnectionsList.add(m_sasConnection);
						}
						parent.replaceWizardData("Connection", m_sasConnection);
					}
					if (m_tcpConnection != null) {
						if (!sourceConnectionsList.contains(m_tcpConnection)) {
							if (sourceConnectionsList.size() > 0) {
								if (((Connection)sourceConnectionsList.get(sourceConnectionsList.size() - 1)).getId().indexOf('$') != -1)
									sourceConnectionsList.remove(sourceConnectionsList.size() - 1);
							}
							sourceConnectionsList.add(m_tcpConnection);
						}
						parent.replaceWizardData("Connection", m_tcpConnection);
					}
					if (m_comConnection != null) {
						if (!sourceConnectionsList.contains(m_comConnection)) {
							if (sourceConnectionsList.size() > 0) {
								if (((Connection)sourceConnectionsList.get(sourceConnectionsList.size() - 1)).getId().indexOf('$') != -1)
									sourceConnectionsList.remove(sourceConnectionsList.size() - 1);
							}
							sourceConnectionsList.add(m_comConnection);
						}
						parent.replaceWizardData("Connection", m_comConnection);
					}
					
					// The same component object is stored back under its key after its source
					// connections were changed.
					parent.replaceWizardData("DeployedComponent", serverComponent);
				} catch (MdException exc) {
					MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
				} catch (RemoteException re) {
					Workspace.getDefaultLogger().error(re.getLocalizedMessage());
				}
				
				break;
			}
			
			// "Properties" maps a Connection key to an array of property hashtables; the first
			// Connection key found is re-keyed to the current "Connection" so the collected values
			// follow the new object, and the loop stops after that one key.
			Hashtable pTable = (Hashtable)parent.getWizardData("Properties");
			if (pTable != null) {
				Enumeration e = pTable.keys();
				while (e.hasMoreElements()) {
					Object key = e.nextElement();
					if (key instanceof Connection) {
						Connection ptConn = (Connection)key;
						Hashtable[] connTableArray = (Hashtable[])pTable.remove(ptConn);
						pTable.put(parent.getWizardData("Connection"), connTableArray);
						
						try {
							// The old key connection is deleted from its own store when getSource
							// returns null for it.
							if (ptConn.getSource() == null) {
								List objectsToRemoveList = new Vector();
								objectsToRemoveList.add(ptConn);
								((MdObjectStore)((Connection)key).getObjectStore()).removeObjectsFromStore(objectsToRemoveList);
							}
						} catch (MdException exc) {
							MessageUtil.displayMetadataExceptionMessage(exc, "Deleting");
						} catch (RemoteException re) {
							Workspace.getDefaultLogger().error(re.getLocalizedMessage());
						}
						
						parent.replaceWizardData("Properties", pTable);
						break;
					}
				}
			}
			// IOM Spawner support
			ServerComponent serverComponent = (ServerComponent)parent.getWizardData("DeployedComponent");
			if (serverComponent.getClassIdentifier().equals("IOM Spawner")) {
				try {
					String hostname = "HostName";
					if (serverComponent.getAssociatedMachine() != null) {
						String hostvalue = serverComponent.getAssociatedMachine().getName();
						Hashtable propertiesTable = (Hashtable)parent.getWizardData("Properties");
						if (propertiesTable == null) {
							propertiesTable = new Hashtable();
						}
						Connection connection = (Connection)parent.getWizardData("Connection");
						// A missing array is treated as empty, so the add branch below then builds
						// a one-element array.
						Hashtable[] tableArray = (Hashtable[])propertiesTable.get(connection);
						if (tableArray==  null) 
							tableArray = new Hashtable[0];
						boolean replaced = false;
						// Every entry named HostName, compared case-insensitively, gets the new
						// default in place; there is no break, so duplicates are all updated.
						for (int index = 0; index < tableArray.length; index++) {
							String propname = (String)tableArray[index].get("PropertyName");
							if (hostname.equalsIgnoreCase(propname)) {
								tableArray[index].put("DefaultValue", hostvalue);
								replaced = true;
							}
						}
						// Arrays have a fixed size, so a copy one longer is built with the new
						// entry last; e.g. two existing entries give a three-element array with
						// HostName at index 2, stored under the connection.
						if (!replaced) {
							Hashtable valueTable = new Hashtable();
							valueTable.put("PropertyName", "HostName");
							valueTable.put("MetadataType", "Connection");
							valueTable.put("IsUpdateable", "0");
							valueTable.put("DefaultValue", hostvalue);
							Hashtable[] tempTableArray = new Hashtable[tableArray.length + 1];
							for (int index = 0; index < tableArray.length; index++) {
								tempTableArray[index] = tableArray[index];
							}
							tempTableArray[tempTableArray.length - 1] = valueTable;
							propertiesTable.put(connection, tempTableArray);
						}
						// The table is written back so a table created just above also reaches the
						// wizard data.
						parent.replaceWizardData("Properties", propertiesTable);
					}
					
				} catch (MdException exc) {
					MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
				} catch (RemoteException re) {
					Workspace.getDefaultLogger().error(re.getLocalizedMessage());
				}

			}
			
		} catch (RemoteException ex) {
			// RemoteExceptions from the outer calls are only logged; the tab still advances.
			Workspace.getDefaultLogger().error(ex.getLocalizedMessage());
		}
	}
	
	/**
	 * method to specify the changes to be made if going back to the previous tab
	 */
	@Override
	public void onBack() {
		// Leaving the tab backwards applies the same selection logic as going forward.
		onNext();
	}
	
	/**
	 * method to return whether the Metadata Server can specify the SASClientConnection connection type
	 * @param prototype ConnectionType prototype
	 * @return flag whether the Metadata Server can specify the connection type
	 * @throws MdException
	 * @throws RemoteException
	 */
	protected boolean _enableMetaServerSASConnectionType(Prototype prototype) throws MdException, RemoteException {
		// A prototype is disabled only if it has an "ApplicationProtocol" attribute property whose
		// default is "Bridge" or "COM", compared case-insensitively; other property kinds are
		// skipped, and any other value or no such property leaves it enabled.
		boolean bEnable = true;
		
		List propertiesList = prototype.getPrototypeProperties();
		for (int propIndex = 0; propIndex < propertiesList.size(); propIndex++) {
			PrototypeProperty property = (PrototypeProperty)propertiesList.get(propIndex);
			if (property instanceof AttributeProperty) {
				AttributeProperty ap = (AttributeProperty)property;
				if (ap.getPropertyName().equals("ApplicationProtocol")
						&& (ap.getDefaultValue().equalsIgnoreCase("Bridge") || ap.getDefaultValue().equalsIgnoreCase("COM"))) {
					bEnable = false;
					break;
				}
			}
		}
		
		return bEnable;
	}
	
	/**
	 * method to return whether the Table Server can specify the SASClientConnection connection type
	 * @param prototype ConnectionType prototype
	 * @return flag whether the Table Server can specify the connection type
	 * @throws MdException
	 * @throws RemoteException
	 */
	protected boolean _enableTableServerSASConnectionType(Prototype prototype) throws MdException, RemoteException {
		// Applies the same Bridge/COM exclusion as the metadata server check to table server
		// connection prototypes.
		boolean bEnable = true;
		
		List propertiesList = prototype.getPrototypeProperties();
		for (int propIndex = 0; propIndex < propertiesList.size(); propIndex++) {
			PrototypeProperty property = (PrototypeProperty)propertiesList.get(propIndex);
			if (property instanceof AttributeProperty) {
				AttributeProperty ap = (AttributeProperty)property;
				if (ap.getPropertyName().equals("ApplicationProtocol")
						&& (ap.getDefaultValue().equalsIgnoreCase("Bridge") || ap.getDefaultValue().equalsIgnoreCase("COM"))) {
					bEnable = false;
					break;
				}
			}
		}
		
		return bEnable;
	}
	
	/**
	 * method to return whether the IOM Server can specify the specified connection type
	 * @param prototype ConnectionType prototype
	 * @param logicalServer Logical Server
	 * @param connectionsList List of connections currently associated with the Server Component
	 * @return flag whether the IOM Server can specify the connection type
	 * @throws MdException
	 * @throws RemoteException
	 */
	protected boolean _enableIOMServerConnectionType(Prototype prototype, LogicalServer logicalServer, List connectionsList) throws MdException, RemoteException {
		boolean bEnable = true;
		
		// The protocol stays the empty string when the prototype has no "ApplicationProtocol"
		// attribute; that matches none of the branches below, so such a prototype stays enabled.
		String strAppProtocol = "";
		List propertiesList = prototype.getPrototypeProperties();
		for (int propIndex = 0; propIndex < propertiesList.size(); propIndex++) {
			PrototypeProperty property = (PrototypeProperty)propertiesList.get(propIndex);
			if (property instanceof AttributeProperty) {
				AttributeProperty ap = (AttributeProperty)property;
				if (ap.getPropertyName().equals("ApplicationProtocol")) {
					strAppProtocol = ap.getDefaultValue();
					break;
				}
			}
		}
		
		boolean bContainsCOM = false;
		boolean bContainsBridge = false;
		boolean bContainsMultiBridge = false;
		// Flags record which protocols the passed connections already use; _layoutWidgets passes
		// only stored connections, without the '$' ones.
		for (int connIndex = 0; connIndex < connectionsList.size(); connIndex++) {
			Connection connection = (Connection)connectionsList.get(connIndex);
			String strConnAppProtocol = connection.getApplicationProtocol();
			if (strConnAppProtocol.equals("COM"))
				bContainsCOM = true;
			if (strConnAppProtocol.equals("Bridge"))
				bContainsBridge = true;
			if (strConnAppProtocol.equals("MultiBridge"))
				bContainsMultiBridge = true;
		}
		
		// COM is allowed only when no COM or MultiBridge connection exists and, given a logical
		// server, its first init process does not have the role "Load Balancing".
		if (strAppProtocol.equals("COM")) {
			if (bEnable && bContainsCOM)
				bEnable = false;
			if (bEnable && bContainsMultiBridge)
				bEnable = false;
			if (bEnable && logicalServer != null) {
				List initProcessesList = logicalServer.getInitProcesses();
				if (initProcessesList.size() > 0) {
					Transformation transform = (Transformation)initProcessesList.get(0);
					if (transform.getTransformRole().equals("Load Balancing"))
						bEnable = false;
				}
			}
		}
		// Bridge is allowed only while no Bridge connection exists.
		if (strAppProtocol.equals("Bridge")) {
			if (bEnable && bContainsBridge)
				bEnable = false;
		}
		// MultiBridge needs an existing Bridge and no COM, and, given a logical server, a first
		// init process with the role "Load Balancing"; an empty init process list disables it.
		// Example: stored [Bridge] with load balancing gives MultiBridge enabled, while COM and
		// Bridge are disabled.
		if (strAppProtocol.equals("MultiBridge")) {
			if (bEnable && bContainsCOM)
				bEnable = false;
			if (bEnable && !bContainsBridge)
				bEnable = false;
			if (bEnable && logicalServer != null) {
				List initProcessesList = logicalServer.getInitProcesses();
				if (initProcessesList.size() > 0) {
					Transformation transform = (Transformation)initProcessesList.get(0);
					if (!transform.getTransformRole().equals("Load Balancing"))
						bEnable = false;
				} else {
					bEnable = false;
				}
			}
		}
		
		return bEnable;
	}

	/**
	 * method to return whether the IOM Spawner can specify the specified connection type
	 * @param prototype ConnectionType prototype
	 * @param connectionsList List of connections currently associated with the Server Component
	 * @return flag whether the IOM Spawner can specify the connection type
	 * @throws MdException
	 * @throws RemoteException
	 */
	protected boolean _enableIOMSpawnerConnectionType(Prototype prototype, List connectionsList) throws MdException, RemoteException {
		// Rules: Operator at most once; UUID needs an existing Operator and no existing UUID;
		// PortBank needs an existing Operator and may repeat. With no stored connections only
		// Operator, or a prototype without a protocol, is enabled.
		boolean bEnable = true;
		
		String strAppProtocol = "";
		List propertiesList = prototype.getPrototypeProperties();
		for (int propIndex = 0; propIndex < propertiesList.size(); propIndex++) {
			PrototypeProperty property = (PrototypeProperty)propertiesList.get(propIndex);
			if (property instanceof AttributeProperty) {
				AttributeProperty ap = (AttributeProperty)property;
				if (ap.getPropertyName().equals("ApplicationProtocol")) {
					strAppProtocol = ap.getDefaultValue();
					break;
				}
			}
		}
		
		boolean bContainsOperator = false;
		boolean bContainsUUID = false;
		for (int connIndex = 0; connIndex < connectionsList.size(); connIndex++) {
			Connection connection = (Connection)connectionsList.get(connIndex);
			String strConnAppProtocol = connection.getApplicationProtocol();
			if (strConnAppProtocol.equals("Operator"))
				bContainsOperator = true;
			if (strConnAppProtocol.equals("UUID"))
				bContainsUUID = true;
		}
		
		if (strAppProtocol.equals("Operator")) {
			if (bEnable && bContainsOperator)
				bEnable = false;
		}
		if (strAppProtocol.equals("UUID")) {
			if (bEnable && !bContainsOperator)
				bEnable = false;
			if (bEnable && bContainsUUID)
				bEnable = false;
		}
		if (strAppProtocol.equals("PortBank")) {
			if (bEnable && !bContainsOperator)
				bEnable = false;
		}
		
		return bEnable;
	}
	
	
	protected void _initialize() {
		// The tab name comes from a separate bundle key from the title passed to the constructor.
		setName(bundle.getString("PrototypeTypeView.TabName.txt"));
	}
	
	/**
	 * Needs m_connectionPrototypeList filled first; it rebuilds the radio list and selects a
	 * default, throwing MdException or RemoteException from metadata calls to the caller.
	 */
	protected void _layoutWidgets() throws MdException, RemoteException {
		
		WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
		LogicalServer logicalServer = (LogicalServer)parent.getWizardData("LogicalServer");
		ServerComponent serverComponent = (ServerComponent)parent.getWizardData("DeployedComponent");

		// connections whose id contains '$' are new, not yet stored ones
		List realConnectionsList = new Vector();
		List connectionsList = serverComponent.getSourceConnections();
		realConnectionsList.addAll(connectionsList);
		// Removing in place and stepping the index back keeps the element that shifts into the
		// freed slot from being skipped. Example: [A$, B$, C] removes A$, rechecks index 0,
		// removes B$, and keeps C.
		for (int connIndex = 0; connIndex < realConnectionsList.size(); connIndex++) {
			Connection conn = (Connection)realConnectionsList.get(connIndex);
			if (conn.getId().indexOf('$') != -1) {
				realConnectionsList.remove(connIndex);
				connIndex--;
			}
		}
		
		boolean bIsMetaServer = false;
		boolean bIsTableServer = false;
		// The server kind is taken from the parent component of the "Server" wizard data: a
		// LibraryWizard checks the engine of its library's SAS data package, and a property dialog
		// checks a SAS library's engine or the class identifier of a schema's first deployed
		// component.
		Server server = (Server)parent.getWizardData("Server");
		Component comp = server.getParentComponent();
		if (comp instanceof LibraryWizard) {
			LibraryWizard wizard = (LibraryWizard)comp;
			Library parentLib = wizard.m_library;
			if(((SASLibrary)parentLib.getDeployedDataPackage()).getEngine().equalsIgnoreCase("SASIOIME"))
				bIsMetaServer = true;
			if(((SASLibrary)parentLib.getDeployedDataPackage()).getEngine().equalsIgnoreCase("SASTS"))
				bIsTableServer = true;
		} else if (comp instanceof WAPropertyDialog) {
			WAPropertyDialog propDialog = (WAPropertyDialog)comp;
			if(propDialog.getMetadataObject() instanceof SASLibrary) {
				SASLibrary parentLib = (SASLibrary)propDialog.getMetadataObject();
				if(parentLib.getEngine().equalsIgnoreCase("SASIOIME"))
					bIsMetaServer = true;
				if(parentLib.getEngine().equalsIgnoreCase("SASTS"))
					bIsTableServer = true;
			}
			if(propDialog.getMetadataObject() instanceof DatabaseSchema) {
				DatabaseSchema schema = (DatabaseSchema)propDialog.getMetadataObject();
				try {
					if (((ServerComponent)schema.getDeployedComponents().get(0)).getClassIdentifier().equalsIgnoreCase("0217e202-b560-11db-ad91-001083ff6836"))
						bIsMetaServer = true;
					if (((ServerComponent)schema.getDeployedComponents().get(0)).getClassIdentifier().equalsIgnoreCase("e803e04b-aaf0-4c74-86a6-f7008aa702dc"))
						bIsTableServer = true;
				} catch (MdException exc) {
					MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
				} catch (RemoteException re) {
					Workspace.getDefaultLogger().error(re.getLocalizedMessage());
				}
			}
		}

		boolean bIsIOMServer = false;
		boolean bIsIOMSpawner = false;
		// The spawner is recognized by class identifier, the IOM server by a service type named
		// "IOM Server"; the two flags are independent.
		bIsIOMSpawner = serverComponent.getClassIdentifier().equals("IOM Spawner");
		List serviceTypeList = serverComponent.getServiceTypes();
		for (int typeIndex = 0; typeIndex < serviceTypeList.size(); typeIndex++) {
			ServiceType serviceType = (ServiceType)serviceTypeList.get(typeIndex);
			if (serviceType.getName().equals("IOM Server")) {
				bIsIOMServer = true;
				break;
			}
		}
		
		// The generic topic is the default; IOM servers get a topic chosen by class identifier or
		// server kind, and the spawner topic, set last, overrides any of them.
		setHelpProduct("templatedata");
		setHelpTopic("sas_conn_type_generic");
		if (bIsIOMServer) {
			if (serverComponent.getClassIdentifier().equalsIgnoreCase("15931e31-667f-11d5-8804-00c04f35ac8c")) {
				setHelpTopic("sas_conn_type");
			} else if (bIsMetaServer || serverComponent.getClassIdentifier().equalsIgnoreCase("0217e202-b560-11db-ad91-001083ff6836")) {
				setHelpTopic("sas_conn_type_meta");
			} else if (bIsTableServer || serverComponent.getClassIdentifier().equalsIgnoreCase("e803e04b-aaf0-4c74-86a6-f7008aa702dc")) {
				setHelpTopic("sas_conn_type_tserver");
			} else {
				setHelpTopic("sas_conn_type2");
			}
		}
		if (bIsIOMSpawner) {
			setHelpTopic("spawn_conn_type");
		}
		
		GridBagLayout gridBagLayout = new GridBagLayout();
		setLayout(gridBagLayout);
		
		int gridy = 0;
		ButtonGroup buttonGroup = new ButtonGroup();
		m_radioPrototypePairList = new Vector();
		for (int i = 0; i < m_connectionPrototypeList.size(); i++) {
			Prototype prototype = (Prototype)m_connectionPrototypeList.get(i);
			
			// Later checks overwrite earlier ones, so when several flags are true the last
			// matching rule decides; e.g. an IOM server that is also a metadata server uses only
			// the metadata server rule.
			boolean bEnable = true;
			if (bIsIOMServer)
				bEnable = _enableIOMServerConnectionType(prototype, logicalServer, realConnectionsList);
			if (bIsMetaServer)
				bEnable = _enableMetaServerSASConnectionType(prototype);
			if (bIsTableServer)
				bEnable = _enableTableServerSASConnectionType(prototype);
			if (bIsIOMSpawner)
				bEnable = _enableIOMSpawnerConnectionType(prototype, realConnectionsList);
			
			// The first radio starts selected even if disabled; the loops below correct that.
			JRadioButton radio = new JRadioButton(PrototypeUtil.getDisplayString(prototype.getName(), prototype), (i == 0) ? true : false);
			radio.setEnabled(bEnable);
			buttonGroup.add(radio);
			m_radioPrototypePairList.add(new RadioPrototypePair(radio, prototype));
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = gridy;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			// Radio in column 0, anchored top-left, with a 12-pixel gap below each row.
			gbc.insets = new Insets(0, 0, 12, 0);
			gridBagLayout.setConstraints(radio, gbc);
			add(radio);
			
			// The description fills the rest of the row and takes all horizontal stretch;
			// read-only, borderless and on the panel's background, it wraps at word boundaries.
			WATextArea text = new WATextArea(PrototypeUtil.getDisplayString(prototype.getDesc(), prototype));
			text.setEnabled(bEnable);
			text.setEditable(false);
			text.setLineWrap(true);
			text.setWrapStyleWord(true);
			text.setBorder(null);
			text.setBackground(getBackground());
			gbc = new GridBagConstraints();
			gbc.gridx = 1;
			gbc.gridy = gridy;
			gbc.weightx = 1.0;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = new Insets(0, 5, 12, 0);
			gridBagLayout.setConstraints(text, gbc);
			add(text);
			
			gridy++;
		}
		
		// Selects the first enabled radio; the ButtonGroup clears the other selection. If none is
		// enabled, the first radio stays selected though disabled.
		for (int pairIndex = 0; pairIndex < m_radioPrototypePairList.size(); pairIndex++) {
			RadioPrototypePair pair = (RadioPrototypePair)m_radioPrototypePairList.get(pairIndex);
			JRadioButton radio = pair.m_radio;
			if (radio.isEnabled()) {
				radio.setSelected(true);
				break;
			}
		}
		
		// A pending ('$') connection already on the component then overrides that choice with the
		// radio of its own prototype, if that radio is enabled; with several pending connections
		// the last match wins.
		for (int connIndex = 0; connIndex < connectionsList.size(); connIndex++) {
			Connection conn = (Connection)connectionsList.get(connIndex);
			if (conn.getId().indexOf('$') != -1) {
				Prototype connPrototype = (Prototype)conn.getUsingPrototype();
				for (int pairIndex = 0; pairIndex < m_radioPrototypePairList.size(); pairIndex++) {
					RadioPrototypePair pair = (RadioPrototypePair)m_radioPrototypePairList.get(pairIndex);
					JRadioButton radio = pair.m_radio;
					if (radio.isEnabled() && connPrototype == pair.m_prototype) {
						radio.setSelected(true);
						break;
					}
				}
			}
		}
		
		// A filler panel in the last row takes all extra space so the rows stay packed at the
		// top-left.
		JPanel eaterPanel = new JPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets(0, 0, 0, 0);
		gridBagLayout.setConstraints(eaterPanel, gbc);
		add(eaterPanel);
		
	}
	
	/**
	 * Binds each radio button to the prototype it stands for so onNext can map the selection back
	 * to a prototype.
	 */
	protected class RadioPrototypePair {
		public JRadioButton m_radio;
		public Prototype m_prototype;
		
		public RadioPrototypePair(JRadioButton radio, Prototype prototype) {
			m_radio = radio;
			m_prototype = prototype;
		}
	}
	
}
