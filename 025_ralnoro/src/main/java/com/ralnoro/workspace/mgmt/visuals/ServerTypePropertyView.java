/*
 * Builds a wizard tab that queries the metadata store for prototypes that fit a server, library or
 * schema being created. It shows the ones that pass its filters in a category tree and, on Next,
 * replaces the wrapped object's underlying metadata object with a new one of the chosen
 * prototype's type. Each constructor records which of the three wrappers it serves, then calls
 * _initialize to build the tree, _initializePrototypes to fill it and _layoutWidgets to place it,
 * in that order. Tree selection updates m_prototype, which onNext reads. onNext and onBack
 * exchange results with the enclosing WAWizardDialog through named wizard-data entries. When
 * nothing matches, the user is offered a prototype wizard, and declining aborts construction with
 * PrototypeNotFoundException.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.AttributeProperty;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Connection;
import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.DeployedDataPackage;
import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyDialog;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.visuals.PrototypeSelector;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Wizard tab that allows the user to select a Prototype for the Server,
 * Library or Schema that is to be created. If no Prototype is installed,
 * the user can define a new Prototype using the Prototype wizard.
 */
public class ServerTypePropertyView extends WsDescriptionWizardTab 
{
	/**
	 * Exactly one of m_server, m_library and m_schema is set by each constructor; the others stay
	 * null. Most methods branch on which one is non-null to pick wizard-data keys, messages, help
	 * topics and query filters.
	 */
	protected Server m_server;
	protected Library m_library;
	protected DBSchema m_schema;
	/**
	 * Store that prototypes are read from and that newly created metadata objects are created in.
	 */
	protected MdObjectStore m_objectStore;
	/**
	 * Context string of the wrapped object, used as the query context and as the prototype
	 * wizard's context. Object creation calls pass it with its first nine characters dropped via
	 * substring(9), so it must be at least nine characters long.
	 */
	protected String m_strContext;
	/**
	 * Builds and owns the JTree; prototypes are added to it as dotted category paths through
	 * buildTree.
	 */
	protected PrototypeSelector m_selector;	
	protected JTree m_tree;
	protected JScrollPane m_treePane;
	/**
	 * Display strings of the prototypes added so far, in step with m_displayedPrototypeList.
	 * Whether it is empty decides if the no-prototype dialog is shown.
	 */
	protected Vector m_dataList;
	/**
	 * Raw result of the repository query, before locale and exclusion filtering.
	 */
	protected List m_prototypeList;
	/**
	 * Prototypes that passed the locale test, in the same order as m_dataList.
	 * onTreeSelectionChanged searches this list to map a tree label back to a Prototype.
	 */
	protected List m_displayedPrototypeList;
	/**
	 * Prototype matching the current tree selection. It stays null until a selected node's text
	 * matches a displayed prototype, and onNext dereferences it directly.
	 */
	protected Prototype m_prototype;
	private static final long serialVersionUID = -2600212107604729004L;	
	/**
	 * Resource bundle for all labels, messages and query fragments; keys ending in .notrans hold
	 * query syntax rather than user text.
	 */
	protected static final WAdminResource bundle = new WAdminResource(
			ServerTypePropertyView.class);

	/**
	 * Constructor 
	 */
	public ServerTypePropertyView(Server server, MdObjectStore toObjectStore)
			throws PrototypeNotFoundException {
		// The fields must be assigned before _initialize, because it reads m_server to choose the
		// help topic. _initialize must run before _initializePrototypes, which fills m_tree,
		// m_dataList and m_displayedPrototypeList. A PrototypeNotFoundException from
		// _initializePrototypes aborts construction.
		super(ServerTypePropertyView.bundle.getString("ServerTypePropertyView.WizardTitle.Server.txt"));//$NON-NLS-1$
		m_server = server;
		m_objectStore = toObjectStore;
		m_strContext = server.getContext();
		_initialize();
		_initializePrototypes(null, null, null);
		_layoutWidgets();
	}

	/**
	 * Constructor 
	 */
	public ServerTypePropertyView(Server server,
			MdObjectStore toObjectStore, String[] classIDArray)
			throws PrototypeNotFoundException {
		// classIDArray is passed as the first filter argument, so the query matches prototypes
		// whose ClassIdentifier property default equals one of the given values.
		super(ServerTypePropertyView.bundle.getString("ServerTypePropertyView.WizardTitle.Server.txt"));//$NON-NLS-1$
		m_server = server;
		m_objectStore = toObjectStore;
		m_strContext = server.getContext();
		_initialize();
		_initializePrototypes(classIDArray, null, null);
		_layoutWidgets();
	}

	/**
	 * Constructor 
	 */
	public ServerTypePropertyView(Library library, MdObjectStore toObjectStore)
			throws PrototypeNotFoundException {
		// Same sequence as the server constructors, with the library title, no filter array and
		// library help and category strings.
		super(ServerTypePropertyView.bundle.getString("ServerTypePropertyView.WizardTitle.Library.txt"));//$NON-NLS-1$
		m_library = library;
		m_objectStore = toObjectStore;
		m_strContext = library.getContext();
		_initialize();
		_initializePrototypes(null, null, null);
		_layoutWidgets();
	}

	/**
	 * Constructor 
	 */
	public ServerTypePropertyView(Library library,
			MdObjectStore toObjectStore, String[] engineArray)
			throws PrototypeNotFoundException {
		// engineArray is passed as the engine filter, so the query matches prototype properties
		// named by the bundle's engine key whose default equals one of the values.
		super(ServerTypePropertyView.bundle.getString("ServerTypePropertyView.WizardTitle.Library.txt"));//$NON-NLS-1$
		m_library = library;
		m_objectStore = toObjectStore;
		m_strContext = library.getContext();
		_initialize();
		_initializePrototypes(null, engineArray, null);
		_layoutWidgets();
	}

	/**
	 * Constructor 
	 */
	public ServerTypePropertyView(DBSchema schema,
			MdObjectStore toObjectStore) throws PrototypeNotFoundException {
		// Same sequence as the server constructors, with the schema title and no filter array.
		super(ServerTypePropertyView.bundle.getString("ServerTypePropertyView.WizardTitle.Schema.txt"));//$NON-NLS-1$
		m_schema = schema;
		m_objectStore = toObjectStore;
		m_strContext = schema.getContext();
		_initialize();
		_initializePrototypes(null, null, null);
		_layoutWidgets();
	}

	/**
	 * Constructor 
	 */
	public ServerTypePropertyView(DBSchema schema,
			MdObjectStore toObjectStore, String[] classIDArray)
			throws PrototypeNotFoundException {
		// classIDArray is passed in the third, extension, position, so the query matches on the
		// ServerClassIdentifier extension rather than on the ClassIdentifier property.
		super(ServerTypePropertyView.bundle.getString("ServerTypePropertyView.WizardTitle.Schema.txt"));//$NON-NLS-1$
		m_schema = schema;
		m_objectStore = toObjectStore;
		m_strContext = schema.getContext();
		_initialize();
		_initializePrototypes(null, null, classIDArray);
		_layoutWidgets();
	}

	/**
	 * Override of hook to prevent empty selection.
	 * 
	 * @return boolean
	 */
	public boolean validateData() {
		// Only a leaf counts as a valid choice: a null selection, the top node or a category
		// folder all yield false. Leaves are the prototype entries.
		boolean bValid = false;
		Object nodeType = m_tree.getLastSelectedPathComponent();
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodeType;
		if (node != null) {
			bValid = node.isLeaf();
		}
		if (!bValid) {
			// error message alert
			Component parent = this.getTopLevelAncestor();

			// The library message is checked first, then the server one. When the wrapper is a
			// schema, false is returned with no dialog.
			if (m_library != null) {
				JOptionPane
						.showMessageDialog(
								parent,
								ServerTypePropertyView.bundle.getString("ServerTypePropertyView.TypeRequired.Library.txt"), ServerTypePropertyView.bundle.getString("Common.RequiredField.txt"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			} else if (m_server != null)
				JOptionPane
						.showMessageDialog(
								parent,
								ServerTypePropertyView.bundle.getString("ServerTypePropertyView.TypeRequired.Server.txt"), ServerTypePropertyView.bundle.getString("Common.RequiredField.txt"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return bValid;
	}

	/**
	 * Whenever the user selects an item in the tree, we need to keep track of
	 * the selected Prototype.
	 */
	public void onTreeSelectionChanged() {
		try {
			// With an empty tree or a non-tree-node selection the label stays "", which normally
			// matches no prototype, so m_prototype keeps its previous value.
			String strServerType = "";
			if (m_tree.getRowCount() > 0) {
				Object nodeType = m_tree.getLastSelectedPathComponent();
				if (nodeType instanceof DefaultMutableTreeNode) {
					DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodeType;
					strServerType = node.toString();
				}
			}
			Prototype prototype = null;
			// Linear search that compares the selected node text with each displayed prototype's
			// display string. The first equal name wins, so two prototypes with the same display
			// string resolve to the earlier one.
			for (int i = 0; i < m_displayedPrototypeList.size(); i++) {
				prototype = (Prototype) m_displayedPrototypeList.get(i);
				String protoypeName = PrototypeUtil.getDisplayString(prototype
						.getName(), prototype);
				if (strServerType.equals(protoypeName)) {
					m_prototype = prototype;
					return;
				}
			}
		} catch (RemoteException exc) {
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
		}
	}

	/**
	 * Override of hook for processing user input when the Next button is
	 * clicked.
	 */
	public void onNext() {
		try {
			// The top-level ancestor must be a WAWizardDialog; every wizard-data read and write
			// below goes through it.
			WAWizardDialog parent = ((WAWizardDialog) this
					.getTopLevelAncestor());
			if (m_server != null) {
				// The cache key depends on the newly selected prototype's metadata type. So a
				// prototype of the other type is compared against the entry of its own kind, not
				// against whatever was chosen last.
				Prototype previousPrototype = (Prototype) parent
						.getWizardData(m_prototype.getMetadataType().equals("ServerContext") ? "ServerContextPrototype" : "DeployedComponentPrototype");//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				// Reference comparison: the Server's deployed component is rebuilt only when a
				// different Prototype instance was chosen. Returning to this tab and pressing Next
				// on the same selection skips to the caching below.
				if (previousPrototype != m_prototype) {
					// find out if the user picked a ServerContext or
					// ServerComponent
					String strType = m_prototype.getMetadataType();
					// Creates the replacement object of the prototype's metadata type in
					// m_objectStore, under the bundle's default server name. The old object is
					// removed from the store further down.
					Root root = (Root) Workspace
							.getMdFactory()
							.createComplexMetadataObject(
									m_objectStore,
									null,
									ServerTypePropertyView.bundle.getString("Server.ServerIdentifierName.Server.txt"), strType, m_strContext.substring(9));//$NON-NLS-1$

					// If there are related LogicalServer objects, remove them
					try {
						// A LogicalServer cached by an earlier pass through this tab is removed
						// from the store, so switching prototypes does not leave it behind.
						LogicalServer wzdLs = (LogicalServer) parent
								.getWizardData("LogicalServer");//$NON-NLS-1$
						if (wzdLs != null) {
							List removeList = new Vector();
							removeList.add(wzdLs);
							((MdObjectStore) root.getObjectStore())
									.removeObjectsFromStore(removeList);
						}
						// If there is a Primary Prototype, see if it has a
						// property named
						// ClassIdentifier with a default value for SAS
						// Application Servers
						// or Table Servers -- if so, define a default
						// LogicalServer member to be
						// associated with the new Server
						PropertyGroup primaryGroup = m_prototype
								.getPrimaryPropertyGroup();
						List propertyList = primaryGroup.getGroupedProperties();
						// Only AttributeProperty entries in the primary group are examined. A
						// ClassIdentifier whose default is one of the two listed values triggers
						// creation of a companion LogicalServer, and the match is case-insensitive
						// on both name and value.
						for (int propIndex = 0; propIndex < propertyList.size(); propIndex++) {
							AbstractProperty ap = (AbstractProperty) propertyList
									.get(propIndex);
							if (ap instanceof AttributeProperty) {
								AttributeProperty attrProperty = (AttributeProperty) ap;
								if (attrProperty
										.getPropertyName()
										.equalsIgnoreCase("ClassIdentifier")//$NON-NLS-1$
										&& (attrProperty
												.getDefaultValue()
												.equalsIgnoreCase("b379c9c1-89e0-4e72-ba43-6a416899b5dd") //$NON-NLS-1$
												|| attrProperty
														.getDefaultValue()
														.equalsIgnoreCase("e803e04b-aaf0-4c74-86a6-f7008aa702dc"))) //$NON-NLS-1$
								{
									// The LogicalServer is created in the same store as root, with
									// root's name as the initial name and the server context minus
									// its first nine characters.
									LogicalServer logicalServer = (LogicalServer) Workspace
											.getMdFactory()
											.createComplexMetadataObject(
													(MdObjectStore) root
															.getObjectStore(),
													null,
													root.getName(),
													"LogicalServer", m_server.getContext().substring(9), null); //$NON-NLS-1$
									// The name and class identifier are set from whichever of the
									// two values matched; the name comes from a format string fed
									// with root's name.
									if (attrProperty
											.getDefaultValue()
											.equalsIgnoreCase("b379c9c1-89e0-4e72-ba43-6a416899b5dd"))//$NON-NLS-1$
									{
										logicalServer
												.setName(ServerTypePropertyView.bundle
														.formatString("SASAppServerTypeView.LogicalServerIdentifierName.Logical.fmt.txt", root.getName()));//$NON-NLS-1$
										logicalServer
												.setClassIdentifier("b379c9c1-89e0-4e72-ba43-6a416899b5dd");//$NON-NLS-1$
									}
									if (attrProperty
											.getDefaultValue()
											.equalsIgnoreCase("e803e04b-aaf0-4c74-86a6-f7008aa702dc"))//$NON-NLS-1$
									{
										logicalServer
												.setName(ServerTypePropertyView.bundle
														.formatString("ServerWizard.LogicalTableServerName.fmt.txt", root.getName()));//$NON-NLS-1$
										logicalServer
												.setClassIdentifier("e803e04b-aaf0-4c74-86a6-f7008aa702dc");//$NON-NLS-1$
										// For this value root is also renamed through a format
										// string. The LogicalServer name above was already built
										// from root's previous name.
										root
												.setName(ServerTypePropertyView.bundle
														.formatString("ServerWizard.TableServerName.fmt.txt", root.getName()));//$NON-NLS-1$
									}
									// Each generated LogicalServer gets its own new ServiceType
									// object, linked to it below.
									ServiceType serviceType = (ServiceType) Workspace
											.getMdFactory()
											.createComplexMetadataObject(
													(MdObjectStore) root
															.getObjectStore(),
													null,
													"Logical IOM Server",
													"ServiceType",//$NON-NLS-1$
													m_server.getContext()
															.substring(9),
													null);
									// get the Prototype for a LogicalServer and
									// set a few defaults
									try {
										// A temporary Server wrapper around the LogicalServer is
										// used only to look up its deployed-component prototype.
										// When none is found, the LogicalServer keeps no prototype
										// or default properties but is still linked and cached.
										Server logServer = new Server(
												(MdObjectStore) logicalServer
														.getObjectStore(),
												m_server.getContext(),
												logicalServer);
										Prototype logPrototype = logServer
												.getDeployedComponentPrototype(this);
										if (logPrototype != null) {
											logicalServer
													.setUsingPrototype(logPrototype);
											ServerWizard
													.setDefaultLogicalServerProperties(
															logicalServer,
															logPrototype,
															m_server
																	.getContext());
										}
										// Links the service type and the new root to the
										// LogicalServer before it is cached under "LogicalServer".
										// The removal step at the top of this block finds it there
										// on a later pass.
										logicalServer.getServiceTypes().add(
												serviceType);
										logicalServer.getUsingComponents()
												.add(root);
										parent.replaceWizardData(
												"LogicalServer",//$NON-NLS-1$
												logicalServer);
										// Ends the property scan after the first matching
										// ClassIdentifier, whether setup succeeded or hit one of
										// the exceptions caught below, so at most one
										// LogicalServer is generated.
										break;
									} catch (MdException exc) {
										MessageUtil
												.displayMetadataExceptionMessage(
														exc,
														"Accessing");//$NON-NLS-1$
										break;
									} catch (RemoteException exc) {
										Workspace
												.getDefaultLogger()
												.error(
														exc
																.getLocalizedMessage());
										break;
									}
								}
							}
						}
					} catch (MdException exc) {
						// A metadata error here is reported, but the method still goes on to
						// remove the old components and install root.
						MessageUtil.displayMetadataExceptionMessage(exc,
								"Accessing");//$NON-NLS-1$
					}

					// Now remove the old object from the repository and set the
					// new one as part of the Server

					// Build a vector of DeployedComponents to be removed from
					// the repository
					List dcsToRemoveList = new Vector();
					// 	Load the main DeployedComponent and check whether we
					// should remove it
					DeployedComponent mainDc = m_server
							.getDeployedComponent();
					// The Server's current deployed component is always scheduled for removal when
					// present, because root replaces it.
					if (mainDc != null)
						dcsToRemoveList.add(mainDc);
					// 	If we are not defining a ServerContext, then also
					// remove the child server's DeployedComponent
					if (!(root instanceof ServerContext)) {
						// When the new object is not a ServerContext, the child server's component
						// is removed too. If no ChildServer entry exists, nothing extra is
						// removed.
						Server childServer = (Server) parent
								.getWizardData("ChildServer");//$NON-NLS-1$
						if (childServer != null) {
							DeployedComponent childDc = childServer
									.getDeployedComponent();
							dcsToRemoveList.add(childDc);
						}
					}
					// 	Finally, if we are defining a ServerContext, recreate
					// the child server's ServerComponent if it was deleted
					else {
						// For a ServerContext the child server must exist in wizard data; its
						// component is read without a null check.
						Server childServer = (Server) parent
								.getWizardData("ChildServer");//$NON-NLS-1$
						DeployedComponent childDc = childServer
								.getDeployedComponent();
						Map deletedObjectsMap = ((MdObjectStore) childDc
								.getObjectStore()).getDeletedObjects();
						// The child component counts as deleted when its FQID is a key in its
						// store's deleted-objects map. In that case a fresh ServerComponent with
						// the default server name replaces it on the child server.
						if (deletedObjectsMap.containsKey(childDc.getFQID())) {
							ServerComponent sc = (ServerComponent) Workspace
									.getMdFactory()
									.createComplexMetadataObject(
											(MdObjectStore) childDc
													.getObjectStore(),
											null,
											ServerTypePropertyView.bundle
													.getString("Server.ServerIdentifierName.Server.txt"), //$NON-NLS-1$
											"ServerComponent", childServer.getContext().substring(9), null);//$NON-NLS-1$
							childServer.setDeployedComponent(sc);
						}
					}
					// For each DeployedComponent to be removed, gather up all
					// of the related objects and remove them
					for (int dcIndex = 0; dcIndex < dcsToRemoveList.size(); dcIndex++) {
						// Each component is gathered and removed independently; an exception for
						// one is reported and the loop moves on to the next.
						DeployedComponent dc = (DeployedComponent) dcsToRemoveList
								.get(dcIndex);
						// Every scheduled component is cast to ServerComponent, so each must be
						// one; sc starts as the component itself.
						ServerComponent sc = (ServerComponent) dc;
						try {
							// Gather up all of the related objects to remove
							List objectsToRemoveList = new Vector();
							// A ServerContext also owns its properties, service types, using
							// LogicalServers and certain data packages, and all of them are
							// gathered for removal.
							if (dc instanceof ServerContext) {
								// 	For a ServerContext, we will need to get
								// other related objects as well
								objectsToRemoveList.add(dc);
								// Each property is removed together with its owning PropertyType
								// and that type's stored TextStore configuration. The same
								// three-level pattern repeats for every property list below.
								List propList = dc.getProperties();
								for (int propIndex = 0; propIndex < propList
										.size(); propIndex++) {
									Property prop = (Property) propList
											.get(propIndex);
									objectsToRemoveList.add(prop);
									PropertyType propType = prop
											.getOwningType();
									if (propType != null) {
										objectsToRemoveList.add(propType);
										TextStore propTypeText = (TextStore) propType
												.getStoredConfiguration();
										if (propTypeText != null)
											objectsToRemoveList
													.add(propTypeText);
									}
								}
								List dcServiceTypesList = dc
										.getServiceTypes();
								for (int sTypeIndex = 0; sTypeIndex < dcServiceTypesList
										.size(); sTypeIndex++) {
									ServiceType sType = (ServiceType) dcServiceTypesList
											.get(sTypeIndex);
									objectsToRemoveList.add(sType);
								}
								// Each LogicalServer using the context is removed with its
								// properties and service types.
								List dcLogicalList = dc.getUsingComponents();
								for (int logIndex = 0; logIndex < dcLogicalList
										.size(); logIndex++) {
									LogicalServer ls = (LogicalServer) dcLogicalList
											.get(logIndex);
									objectsToRemoveList.add(ls);
									List lsPropList = ls.getProperties();
									for (int propIndex = 0; propIndex < lsPropList
											.size(); propIndex++) {
										Property prop = (Property) lsPropList
												.get(propIndex);
										objectsToRemoveList.add(prop);
										PropertyType propType = prop
												.getOwningType();
										if (propType != null) {
											objectsToRemoveList
													.add(propType);
											TextStore propTypeText = (TextStore) propType
													.getStoredConfiguration();
											if (propTypeText != null)
												objectsToRemoveList
														.add(propTypeText);
										}
									}
									List lsServiceTypesList = ls
											.getServiceTypes();
									for (int sTypeIndex = 0; sTypeIndex < lsServiceTypesList
											.size(); sTypeIndex++) {
										ServiceType sType = (ServiceType) lsServiceTypesList
												.get(sTypeIndex);
										objectsToRemoveList.add(sType);
									}
									List lsServerList = ls
											.getUsingComponents();
									// sc is redirected to the first component using a
									// LogicalServer, so the ServerComponent section below handles
									// that component instead of the context. With several
									// LogicalServers, the last one that has users decides.
									if (lsServerList.size() > 0)
										sc = (ServerComponent) lsServerList
												.get(0);
								}
								List dataPackagesList = dc.getDataPackages();
								for (int dpIndex = 0; dpIndex < dataPackagesList
										.size(); dpIndex++) {
									DeployedDataPackage ddp = (DeployedDataPackage) dataPackagesList
											.get(dpIndex);
									// Only data packages whose FQID contains '$' are removed; any
									// others are left in the store.
									if (ddp.getFQID().indexOf('$') != -1) {
										objectsToRemoveList.add(ddp);
										List ddpPropList = ddp.getProperties();
										for (int propIndex = 0; propIndex < ddpPropList
												.size(); propIndex++) {
											Property prop = (Property) ddpPropList
													.get(propIndex);
											objectsToRemoveList.add(prop);
											PropertyType propType = prop
													.getOwningType();
											if (propType != null) {
												objectsToRemoveList
														.add(propType);
												TextStore propTypeText = (TextStore) propType
														.getStoredConfiguration();
												if (propTypeText != null)
													objectsToRemoveList
															.add(propTypeText);
											}
										}
									}
								}
							}
							// sc is either the component itself or, for a context with
							// LogicalServers, the server component found above. It is removed with
							// its properties, connections, init processes and service types.
							objectsToRemoveList.add(sc);
							List propList = sc.getProperties();
							for (int propIndex = 0; propIndex < propList
									.size(); propIndex++) {
								Property prop = (Property) propList
										.get(propIndex);
								objectsToRemoveList.add(prop);
								PropertyType propType = prop.getOwningType();
								if (propType != null) {
									objectsToRemoveList.add(propType);
									TextStore propTypeText = (TextStore) propType
											.getStoredConfiguration();
									if (propTypeText != null)
										objectsToRemoveList.add(propTypeText);
								}
							}
							// Source connections are removed with their properties.
							List scConnList = sc.getSourceConnections();
							for (int connIndex = 0; connIndex < scConnList
									.size(); connIndex++) {
								Connection scConn = (Connection) scConnList
										.get(connIndex);
								objectsToRemoveList.add(scConn);
								List connPropList = scConn.getProperties();
								for (int propIndex = 0; propIndex < connPropList
										.size(); propIndex++) {
									Property prop = (Property) connPropList
											.get(propIndex);
									objectsToRemoveList.add(prop);
									PropertyType propType = prop
											.getOwningType();
									if (propType != null) {
										objectsToRemoveList.add(propType);
										TextStore propTypeText = (TextStore) propType
												.getStoredConfiguration();
										if (propTypeText != null)
											objectsToRemoveList
													.add(propTypeText);
									}
								}
							}
							// Init-process transformations are removed with their properties.
							List scInitList = sc.getInitProcesses();
							for (int initIndex = 0; initIndex < scInitList
									.size(); initIndex++) {
								Transformation scTransform = (Transformation) scInitList
										.get(initIndex);
								objectsToRemoveList.add(scTransform);
								List tranPropList = scTransform.getProperties();
								for (int propIndex = 0; propIndex < tranPropList
										.size(); propIndex++) {
									Property prop = (Property) tranPropList
											.get(propIndex);
									objectsToRemoveList.add(prop);
									PropertyType propType = prop
											.getOwningType();
									if (propType != null) {
										objectsToRemoveList.add(propType);
										TextStore propTypeText = (TextStore) propType
												.getStoredConfiguration();
										if (propTypeText != null)
											objectsToRemoveList
													.add(propTypeText);
									}
								}
							}
							List scServiceTypesList = sc.getServiceTypes();
							for (int sTypeIndex = 0; sTypeIndex < scServiceTypesList
									.size(); sTypeIndex++) {
								ServiceType sType = (ServiceType) scServiceTypesList
										.get(sTypeIndex);
								objectsToRemoveList.add(sType);
							}
							// Remove all of the objects gathered above from the
							// repository
							((MdObjectStore) dc.getObjectStore())
									.removeObjectsFromStore(objectsToRemoveList);

							// If a LogicalServer was removed, drop the cached
							// LogicalServersList
							for (int objIndex = 0; objIndex < objectsToRemoveList
									.size(); objIndex++) {
								// Each gathered object is cast to Root here, so anything added to
								// the list must be a Root. One LogicalServer is enough to drop the
								// cached list.
								Root objRoot = (Root) objectsToRemoveList
										.get(objIndex);
								if (objRoot instanceof LogicalServer) {
									parent.removeWizardData("LogicalServersList");//$NON-NLS-1$
									break;
								}
							}
						} catch (MdException exc) {
							// Reported per component. m_server is still pointed at root
							// afterwards, even if removal failed.
							MessageUtil
									.displayMetadataExceptionMessage(
											exc,
											"Accessing");//$NON-NLS-1$
						} catch (RemoteException exc) {
							Workspace
									.getDefaultLogger()
									.error(
											exc
													.getLocalizedMessage());
						}
					}
					// Now set the new object as part of the Server
					m_server.setDeployedComponent((DeployedComponent) root);

					// create a wizard data object to cache the ServerType
					if ((DeployedComponent) root instanceof ServerContext)
						parent.replaceWizardData("ServerContext",//$NON-NLS-1$
								root);
					else
						parent.replaceWizardData(
								"DeployedComponent", root);//$NON-NLS-1$
				}
				// Runs whether or not the prototype changed. The selected node's text is recorded
				// as the server type, and the prototype is cached under the key its metadata type
				// selects. The tree selection must be non-null here.
				parent
						.addWizardData(
								"ServerType",//$NON-NLS-1$
								((DefaultMutableTreeNode) m_tree
										.getLastSelectedPathComponent())
										.toString());
				// create a wizard data object to cache the Prototype
				if (m_prototype.getMetadataType().equals("ServerContext"))//$NON-NLS-1$
					parent.addWizardData("ServerContextPrototype", m_prototype);//$NON-NLS-1$
				else
					parent.addWizardData("DeployedComponentPrototype", m_prototype);//$NON-NLS-1$
			}
			// Library branch: same replace-on-change rule, keyed on
			// "DeployedDataPackagePrototype", with the replacement created under the default
			// library name.
			if (m_library != null) {
				Tree tree = null;
				Prototype previousPrototype = (Prototype) parent
						.getWizardData("DeployedDataPackagePrototype");//$NON-NLS-1$
				// Reference comparison again: an unchanged selection only refreshes the cached
				// type label and prototype.
				if (previousPrototype != m_prototype) {
					// create a new object of the selected type
					String strType = m_prototype.getMetadataType();
					// The new data package is created before the old one is removed, so a failure
					// during removal still leaves root ready to install.
					Root root = (Root) Workspace
							.getMdFactory()
							.createComplexMetadataObject(
									m_objectStore,
									null,
									ServerTypePropertyView.bundle.getString("Library.LibraryIdentifierName.Library.txt"), strType, m_strContext.substring(9));//$NON-NLS-1$

					// remove the old object from the repository
					DeployedDataPackage ddp = m_library
							.getDeployedDataPackage();
					try {
						// preserve its associated tree
						if (ddp.getTrees().size() > 0) {
							// The first tree of the old package is captured before removal so it
							// can be attached to the new package afterwards.
							tree = (Tree) ddp.getTrees().get(0);
						}
						List objectsToRemoveList = new Vector();
						// The package is removed with its properties, their types and their stored
						// configurations.
						objectsToRemoveList.add(ddp);
						List propList = ddp.getProperties();
						for (int propIndex = 0; propIndex < propList.size(); propIndex++) {
							Property prop = (Property) propList.get(propIndex);
							objectsToRemoveList.add(prop);
							PropertyType propType = prop.getOwningType();
							if (propType != null) {
								objectsToRemoveList.add(propType);
								TextStore propTypeText = (TextStore) propType
										.getStoredConfiguration();
								if (propTypeText != null)
									objectsToRemoveList.add(propTypeText);
							}
						}
						// A library's default login is removed together with it.
						if (ddp instanceof SASLibrary) {
							SASLibrary lib = (SASLibrary) ddp;
							if (lib.getDefaultLogin() != null)
								objectsToRemoveList.add(lib.getDefaultLogin());
						}
						List usingPackagesList = ddp.getUsingPackages();
						for (int i = 0; i < usingPackagesList.size(); i++) {
							Root packageRoot = (Root) usingPackagesList.get(i);
							// Using packages are removed only when their FQID contains "$"; the
							// others are left in place.
							if (packageRoot.getFQID().indexOf("$") != -1)//$NON-NLS-1$
								objectsToRemoveList.add(packageRoot);
						}
						((MdObjectStore) ddp.getObjectStore())
								.removeObjectsFromStore(objectsToRemoveList);
					} catch (MdException exc) {
						// After a removal error the library still receives root as its new data
						// package.
						MessageUtil.displayMetadataExceptionMessage(exc,
								"Accessing");//$NON-NLS-1$
					} catch (RemoteException exc) {
						Workspace.getDefaultLogger().error(
								exc.getLocalizedMessage());
					}

					// and set the new object as part of the
					// Library
					m_library.setDeployedDataPackage((DeployedDataPackage) root);
					// reestablish the default tree
					try {
						// The preserved tree is added to whatever package the library now returns,
						// which is the one just set.
						if (tree != null) {
							m_library.getDeployedDataPackage().getTrees().add(
									tree);
						}
					} catch (MdException mdex) {
						Workspace.getDefaultLogger().error(
								mdex.getLocalizedMessage());
					} catch (RemoteException rex) {
						Workspace.getDefaultLogger().error(
								rex.getLocalizedMessage());
					}
				}
				// create a wizard data object to cache the LibraryType
				parent
						.addWizardData(
								"LibraryType",//$NON-NLS-1$
								((DefaultMutableTreeNode) m_tree
										.getLastSelectedPathComponent())
										.toString());
				// create a wizard data object to cache the Prototype
				parent.addWizardData("DeployedDataPackagePrototype", m_prototype);//$NON-NLS-1$
			}
			// Schema branch: same pattern with "DatabaseSchemaPrototype". No tree or login is
			// preserved, and only the schema and its properties are removed.
			if (m_schema != null) {
				Prototype previousPrototype = (Prototype) parent
						.getWizardData("DatabaseSchemaPrototype");//$NON-NLS-1$
				if (previousPrototype != m_prototype) {
					// create a new object of the selected type
					String strType = m_prototype.getMetadataType();
					Root root = (Root) Workspace
							.getMdFactory()
							.createComplexMetadataObject(
									m_objectStore,
									null,
									ServerTypePropertyView.bundle.getString("DBSchema.SchemaIdentifierName.Schema.txt"), strType, m_strContext.substring(9));//$NON-NLS-1$

					// remove the old object from the repository
					DatabaseSchema schema = m_schema.getSchema();
					try {
						// The old schema, its properties, their types and their stored
						// configurations go in one removal call.
						List objectsToRemoveList = new Vector();
						objectsToRemoveList.add(schema);
						List propList = schema.getProperties();
						for (int propIndex = 0; propIndex < propList.size(); propIndex++) {
							Property prop = (Property) propList.get(propIndex);
							objectsToRemoveList.add(prop);
							PropertyType propType = prop.getOwningType();
							if (propType != null) {
								objectsToRemoveList.add(propType);
								TextStore propTypeText = (TextStore) propType
										.getStoredConfiguration();
								if (propTypeText != null)
									objectsToRemoveList.add(propTypeText);
							}
						}
						((MdObjectStore) schema.getObjectStore())
								.removeObjectsFromStore(objectsToRemoveList);
					} catch (MdException exc) {
						MessageUtil.displayMetadataExceptionMessage(exc,
								"Accessing");//$NON-NLS-1$
					} catch (RemoteException exc) {
						Workspace.getDefaultLogger().error(
								exc.getLocalizedMessage());
					}

					// and set the new object as part of the
					// DBSchema
					m_schema.setSchema((DatabaseSchema) root);
				}
				// create a wizard data object to cache the SchemaType
				parent
						.addWizardData(
								"SchemaType",//$NON-NLS-1$
								((DefaultMutableTreeNode) m_tree
										.getLastSelectedPathComponent())
										.toString());

				// create a wizard data object to cache the Prototype
				parent
						.addWizardData("DatabaseSchemaPrototype", m_prototype);//$NON-NLS-1$
			}
		} catch (RemoteException exc) {
			// A RemoteException anywhere above ends onNext after logging, so the remaining
			// branches and cache updates are skipped.
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
		}
	}

	/**
	 * Override of hook to remove any previously selected items when the user
	 * clicks the "Back" button.
	 */
	public void onBack() {
		// Clears the display strings, although the tree and m_displayedPrototypeList keep their
		// contents.
		m_dataList.removeAllElements();

		// attempt to remove wizard data objects
		WAWizardDialog parent = ((WAWizardDialog) this.getTopLevelAncestor());
		if (m_server != null) {
			parent.removeWizardData("ServerType");//$NON-NLS-1$
			// The prototype key is chosen from the server's current deployed component type, which
			// onNext set from the chosen prototype.
			if (m_server.getDeployedComponent() instanceof ServerContext)
				parent.removeWizardData("ServerContextPrototype");//$NON-NLS-1$
			else
				parent.removeWizardData("DeployedComponentPrototype");//$NON-NLS-1$
		}
		if (m_library != null) {
			parent.removeWizardData("LibraryType");//$NON-NLS-1$
			parent.removeWizardData("DeployedDataPackagePrototype");//$NON-NLS-1$
		}
		if (m_schema != null) {
			parent.removeWizardData("SchemaType");//$NON-NLS-1$
			parent.removeWizardData("DatabaseSchemaPrototype");//$NON-NLS-1$
		}
	}

	/**
	 * Retrieves the list of Prototypes for the context from the repository
	 * and adds those with a Generic Locale extension to the tree. If none are
	 * found, the user may define one with the Prototype wizard.
	 */
	protected void _initializePrototypes(String[] classIDArray,
			String[] engineArray, String[] extensionClassIDArray)
			throws PrototypeNotFoundException {
		try {
			// The query options are this template followed by one select fragment.
			String strTemplate = ServerTypePropertyView.bundle
					.getString("Prototype.Template.Extensions.notrans");//$NON-NLS-1$
			String strSelect = "";//$NON-NLS-1$
			// first setup the filter for the getMetadataObjectsSubset call
			if (m_server != null) {
				strSelect = ServerTypePropertyView.bundle
						.getString("Prototype.Select.ServerComponent.notrans");//$NON-NLS-1$
			}
			if (m_library != null) {
				strSelect = ServerTypePropertyView.bundle
						.getString("Prototype.Select.SASLibrary.notrans");//$NON-NLS-1$
			}
			if (m_schema != null) {
				strSelect = ServerTypePropertyView.bundle
						.getString("Prototype.Select.Schema.notrans");//$NON-NLS-1$
			}
			// Each non-null array replaces the type-based select above, and later arrays override
			// earlier ones. The constructors pass at most one array, so at most one override
			// applies.
			if (classIDArray != null) {
				strSelect = _getXMLSELECTString("PrototypeProperties", "ClassIdentifier", classIDArray);//$NON-NLS-1$ //$NON-NLS-2$
			}
			if (engineArray != null) {
				strSelect = _getXMLSELECTString(
						"PrototypeProperties", ServerTypePropertyView.bundle.getString("Prototype.Select.Engine.notrans"), engineArray);//$NON-NLS-1$ //$NON-NLS-2$
			}
			if (extensionClassIDArray != null) {
				strSelect = _getXMLSELECTString(
						ServerTypePropertyView.bundle.getString("Prototype.Select.Extensions.notrans"), "ServerClassIdentifier", extensionClassIDArray);//$NON-NLS-1$ //$NON-NLS-2$
			}
			// For example, template T with select S yields options "TS", passed unchanged to
			// getMetadataObjectsSubset.
			String strOptions = strTemplate + strSelect;
			int flags = 8588;
			try {
				// On a read error nothing is added to the tree, no selection is made, and the
				// constructor continues with an empty tree.
				m_prototypeList = Workspace
						.getMdFactory()
						.getOMIUtil()
						.getMetadataObjectsSubset(m_objectStore, m_strContext,
								"Prototype", flags, strOptions);//$NON-NLS-1$
			} catch (MdException exc) {
				MessageUtil.displayMetadataExceptionMessage(exc,
						"Reading");//$NON-NLS-1$
				// After a metadata read error or a RemoteException nothing is added to the tree
				// and no selection is made.
				return;
			} catch (RemoteException exc) {
				Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
				return;
			}
			// Top-level tree category; it is the first segment of every path passed to buildTree.
			String strCategory = "";//$NON-NLS-1$
			if (m_server != null) {
				strCategory = ServerTypePropertyView.bundle
						.getString("PrototypeSelector.Category.Servers.txt");//$NON-NLS-1$
			}
			if (m_library != null) {
				strCategory = ServerTypePropertyView.bundle
						.getString("PrototypeSelector.Category.Libraries.txt");//$NON-NLS-1$
			}
			if (m_schema != null) {
				strCategory = ServerTypePropertyView.bundle
						.getString("PrototypeSelector.Category.Schemas.txt");//$NON-NLS-1$
			}
			List defaultPrototypesList = new Vector();
			Locale locale = Locale.getDefault();

			// A prototype is displayed when its first extension named "Locale" has the value
			// "Generic", compared case-insensitively. Prototypes without a Locale extension are
			// not displayed.
			for (int i = 0; i < m_prototypeList.size(); i++) {
				boolean bPrototypeFound = false;
				Prototype prototype = (Prototype) m_prototypeList.get(i);
				try {
					List extensionList = prototype.getExtensions();
					for (int extIndex = 0; extIndex < extensionList.size(); extIndex++) {
						Extension extension = (Extension) extensionList
								.get(extIndex);
						// The break stops at the first Locale extension, so a later Locale
						// extension is never looked at.
						if (extension.getName().equals("Locale"))//$NON-NLS-1$
						{
							String localeValue = extension.getValue();
							if (localeValue.equalsIgnoreCase("Generic"))//$NON-NLS-1$
							{
								defaultPrototypesList.add(prototype);
								bPrototypeFound = true;
							}
							break;
						}
					}
					if (!bPrototypeFound) {
						for (int localeExtIndex = 0; localeExtIndex < extensionList
								.size(); localeExtIndex++) {
							Extension extension = (Extension) extensionList
									.get(localeExtIndex);
							if (extension.getName().equals("Locale"))//$NON-NLS-1$
							{
								String localeValue = extension.getValue();
								if (localeValue.equalsIgnoreCase("Generic"))//$NON-NLS-1$
								{
									bPrototypeFound = true;
								}
								break;
							}
						}

					}
				} catch (MdException exc) {
					// A metadata error aborts the whole method, including tree expansion and
					// initial selection. A RemoteException only logs and lets the current
					// prototype be judged by whatever was found before the failure.
					MessageUtil.displayMetadataExceptionMessage(exc,
							"Accessing");//$NON-NLS-1$
					return;
				} catch (RemoteException exc) {
					Workspace.getDefaultLogger().error(
							exc.getLocalizedMessage());
				}
				// Display string, displayed list and tree are updated together so that their
				// orders stay aligned.
				if (bPrototypeFound) {
					m_dataList
							.add(PrototypeUtil.getDisplayString(prototype
									.getName(), prototype));
					m_displayedPrototypeList.add(prototype);
					_addPrototypeToTree(prototype, strCategory);
				}
			}
			// if there are only default locale prototypes add them to the tree
			if (m_dataList.isEmpty()
					&& !locale.equals(PrototypeUtil.getLocale("en_US")))//$NON-NLS-1$
			{
				// Runs only when nothing was displayed and the default locale differs from en_US;
				// it adds the prototypes collected in defaultPrototypesList.
				for (int dpIndex = 0; dpIndex < defaultPrototypesList.size(); dpIndex++) {
					Prototype dPrototype = (Prototype) defaultPrototypesList
							.get(dpIndex);
					m_dataList.add(PrototypeUtil.getDisplayString(dPrototype
							.getName(), dPrototype));
					m_displayedPrototypeList.add(dPrototype);
					_addPrototypeToTree(dPrototype, strCategory);
				}

			}
			// if no prototypes at all display a message
			if (m_dataList.isEmpty()) {
				// With no prototypes at all, the user is asked whether to define one. The strings
				// and fallback parent depend on which wrapper is set.
				String strMessage = "";//$NON-NLS-1$
				String strTitle = "";//$NON-NLS-1$
				String strCannotDefineMessage = "";//$NON-NLS-1$
				// The tab is usually not yet in a window during construction, so the wrapper's
				// parent component is used when the top-level ancestor is null.
				Component parentComp = this.getTopLevelAncestor();
				if (m_server != null) {
					strMessage = ServerTypePropertyView.bundle
							.getString("ServerTypePropertyView.NoResourceTemplatesInstalled.Server.txt");//$NON-NLS-1$
					strTitle = ServerTypePropertyView.bundle
							.getString("ServerTypePropertyView.NoResourceTemplates.Server.txt");//$NON-NLS-1$
					strCannotDefineMessage = ServerTypePropertyView.bundle
							.getString("ServerTypePropertyView.CannotDefine.Server.txt");//$NON-NLS-1$
					if (parentComp == null) {
						parentComp = m_server.getParentComponent();
					}
				}
				if (m_library != null) {
					strMessage = ServerTypePropertyView.bundle
							.getString("ServerTypePropertyView.NoResourceTemplatesInstalled.Library.txt");//$NON-NLS-1$
					strTitle = ServerTypePropertyView.bundle
							.getString("ServerTypePropertyView.NoResourceTemplates.Library.txt");//$NON-NLS-1$
					strCannotDefineMessage = ServerTypePropertyView.bundle
							.getString("ServerTypePropertyView.CannotDefine.Library.txt");//$NON-NLS-1$
					if (parentComp == null) {
						parentComp = m_library.getParentComponent();
					}
				}
				if (m_schema != null) {
					strMessage = ServerTypePropertyView.bundle
							.getString("ServerTypePropertyView.NoResourceTemplatesInstalled.Schema.txt");//$NON-NLS-1$
					strTitle = ServerTypePropertyView.bundle
							.getString("ServerTypePropertyView.NoResourceTemplates.Schema.txt");//$NON-NLS-1$
					strCannotDefineMessage = ServerTypePropertyView.bundle
							.getString("ServerTypePropertyView.CannotDefine.Schema.txt");//$NON-NLS-1$
					if (parentComp == null) {
						parentComp = m_schema.getParentComponent();
					}
				}
				// Anything but YES shows the cannot-define notice and aborts with
				// PrototypeNotFoundException.
				int returnValue = MessageUtil.displayMessage(strMessage,
						strTitle, JOptionPane.WARNING_MESSAGE,
						JOptionPane.YES_NO_OPTION);
				if (returnValue != JOptionPane.YES_OPTION) {
					MessageUtil.displayMessage(strCannotDefineMessage,
							ServerTypePropertyView.bundle
									.getString("Common.Information.txt"),//$NON-NLS-1$
							JOptionPane.INFORMATION_MESSAGE);
					// Propagates out of the constructor, so no tab is created.
					throw new PrototypeNotFoundException();
				}
				PrototypeWizard wizard = null;
				// The prototype wizard needs a Frame or Dialog owner; the parent component's
				// runtime type picks the constructor.
				if (parentComp instanceof Frame) {
					wizard = new PrototypeWizard((Frame) parentComp,
							m_strContext);
				} else if (parentComp instanceof Dialog) {
					wizard = new PrototypeWizard((Dialog) parentComp,
							m_strContext);
				}
				wizard.show();
				// if cancel was pressed
				if (wizard.getReturnValue() == 2) {
					MessageUtil.displayMessage(strCannotDefineMessage,
							ServerTypePropertyView.bundle
									.getString("Common.Information.txt"),//$NON-NLS-1$
							JOptionPane.INFORMATION_MESSAGE);
					throw new PrototypeNotFoundException();
				}
				// After the prototype wizard closes, the query and filtering run again with the
				// same filters, appending to the same lists and tree. If still nothing is found,
				// the user is asked again.
				_initializePrototypes(classIDArray, engineArray,
						extensionClassIDArray);
			}
			int rowCount = 0;
			// Expanding a row can reveal new collapsed folders, so rows are expanded until the
			// count stops growing. Example: a root, a category and a subcategory start as 1 row,
			// become 2, then 3, then stay at 3 after the leaves appear, and the loop exits.
			while (rowCount != m_tree.getRowCount()) {
				// expand the new leaf folders too
				for (int i = 0; i < (m_tree.getRowCount()); i++)
					m_tree.expandRow(i);
				rowCount = m_tree.getRowCount();
			}
			// initialize the tree to select the first element
			m_tree.setSelectionRow(0);
		} catch (RemoteException exc) {
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
		}
	}

	/**
	 * Utility method for adding a tree node to display the passed in prototype
	 * 
	 * @param prototype
	 *            prototype to be added to the tree
	 * @param strCategory
	 *            category where the prototype will reside in the tree
	 */
	protected void _addPrototypeToTree(Prototype prototype, String strCategory) {
		// Stays "" when no UITreeCategory extension exists or reading extensions fails, giving an
		// empty middle path segment.
		String strSubCategory = "";//$NON-NLS-1$
		try {
			// try to get any sub category
			List extensionsList = prototype.getExtensions();
			for (int j = 0; j < extensionsList.size(); j++) {
				Extension extension = (Extension) extensionsList.get(j);
				// The first extension named UITreeCategory, compared case-insensitively, supplies
				// the subcategory's display string.
				if (extension.getName().equalsIgnoreCase("UITreeCategory"))//$NON-NLS-1$
				{
					strSubCategory = PrototypeUtil.getDisplayString(extension
							.getValue());
					break;
				}
			}
		} catch (MdException exc) {
			MessageUtil.displayMetadataExceptionMessage(exc,
					"Reading");//$NON-NLS-1$
		} catch (RemoteException exc) {
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
		}
		try {

			List propertiesList = prototype.getPrototypeProperties();
			// bPropertyFound is an exclusion flag: once true, the prototype is not added to the
			// tree.
			boolean bPropertyFound = false;
			for (int j = 0; j < propertiesList.size(); j++) {
				AbstractProperty property = (AbstractProperty) propertiesList
						.get(j);

				if (property instanceof AttributeProperty) {
					AttributeProperty ap = (AttributeProperty) property;
					if (ap.getPropertyName().equals("ClassIdentifier")) //$NON-NLS-1$
					{
						// A ClassIdentifier default equal to any listed value excludes the
						// prototype outright; the comparison is case-insensitive and the
						// property-name match is case-sensitive.
						if (ap
								.getDefaultValue()
								.equalsIgnoreCase("440196d4-90f0-11d0-9f41-00a024bb830c") //$NON-NLS-1$
								|| ap
										.getDefaultValue()
										.equalsIgnoreCase("15931e31-667f-11d5-8804-00c04f35ac8c") //$NON-NLS-1$
								|| ap
										.getDefaultValue()
										.equalsIgnoreCase("0217e202-b560-11db-ad91-001083ff6836") //$NON-NLS-1$
								|| ap
										.getDefaultValue()
										.equalsIgnoreCase("f3f46472-1e31-11d5-87c2-00c04f38f9f6") //$NON-NLS-1$
								|| ap
										.getDefaultValue()
										.equalsIgnoreCase("028e4060-d545-11d5-880d-aa0004006d06") //$NON-NLS-1$
								|| ap
										.getDefaultValue()
										.equalsIgnoreCase("D7E796B4-654C-4ab3-B690-657EE79309FB") //$NON-NLS-1$
								|| ap
										.getDefaultValue()
										.equalsIgnoreCase("e20e54b3-e5f4-47ed-b21d-03109bf9a4b8") //$NON-NLS-1$
								|| ap
										.getDefaultValue()
										.equalsIgnoreCase("0069e914-b58c-4094-a686-a87df433ec4b") //$NON-NLS-1$
								|| ap
										.getDefaultValue()
										.equalsIgnoreCase("a1ff485f-9e44-4c82-90b5-062916cfa9b9") //$NON-NLS-1$
								|| ap.getDefaultValue().equalsIgnoreCase(
										"620963ee-32bf-4128-bf5f-4b0df8ff90eb")) { //$NON-NLS-1$
							bPropertyFound = true;
							break;
						} else // set the flag to avoid adding the SAS 9 Table Server to the Tree, if its plugin is not installed
						if (ap
								.getDefaultValue()
								.equalsIgnoreCase("e803e04b-aaf0-4c74-86a6-f7008aa702dc")) //$NON-NLS-1$
						{
							// The table-server value is excluded only when the plugin loader
							// returns no plugins for that class name; with the plugin loaded, the
							// prototype is kept.
							ArrayList plugins = Workspace.getWorkspace().getPluginLoader().getPlugins(
								"com.ralnoro.storage.tableserver.plugins.tsmanager.Plugin");//$NON-NLS-1$
							if (plugins.size() == 0)
							{
								bPropertyFound = true;
								break;
							}
						}
						else // set the flag to avoid adding the SAS 9 RDM Servers to the Tree, if its plugin is not installed
						if (ap
								.getDefaultValue()
								.equalsIgnoreCase("5C498B69-E34F-4e89-9B6A-C4744DF115EC") //$NON-NLS-1$
								||
								ap
								.getDefaultValue()
								.equalsIgnoreCase("7BE029B7-95DF-41e6-A0C9-E05BC15D6704")) //$NON-NLS-1$
						{
							ArrayList plugins = Workspace.getWorkspace().getPluginLoader().getPlugins(
								"com.ralnoro.rdm.plugins.rtdmgr.RDMPlugin");//$NON-NLS-1$
							if (plugins.size() == 0)
							{
								bPropertyFound = true;
								break;
							}
						}
					}
					// Checked for every AttributeProperty, not only ClassIdentifier. The library
					// being edited is taken from a LibraryWizard's data package or a
					// WAPropertyDialog's metadata object.
					if (m_library != null) {
						Component parent = m_library.getParentComponent();
						SASLibrary library = null;
						if (parent instanceof LibraryWizard) {
							DeployedDataPackage ddp = ((LibraryWizard) parent).m_library
									.getDeployedDataPackage();
							if (ddp instanceof SASLibrary)
								library = (SASLibrary) ddp;
						}
						// handle the case where a Library prop dialog is
						// calling the method
						if (parent instanceof WAPropertyDialog) {
							CMetadata root = ((WAPropertyDialog) parent)
									.getMetadataObject();
							if (root instanceof SASLibrary)
								library = (SASLibrary) root;
						}

						// When the edited library's engine starts with "REMOTE", any prototype
						// whose Engine property default also starts with "REMOTE" is excluded.
						if (library != null
								&& library.getEngine().startsWith("REMOTE") && ap.getPropertyName().equals("Engine")) { //$NON-NLS-1$ //$NON-NLS-2$
							if (ap.getDefaultValue().startsWith("REMOTE")) //$NON-NLS-1$
							{
								bPropertyFound = true;
								break;
							}
						}
					}
				}
			}
			// skip prototypes whose ServerClassIdentifier extension is excluded
			List extensionsList = prototype.getExtensions();
			// A ServerClassIdentifier extension equal to the listed value also excludes the
			// prototype, independent of the property checks.
			for (int extIndex = 0; extIndex < extensionsList.size(); extIndex++) {
				Extension extension = (Extension) extensionsList.get(extIndex);
				if (extension.getName().equals("ServerClassIdentifier"))//$NON-NLS-1$
				{
					if (extension
							.getValue()
							.equalsIgnoreCase("0217e202-b560-11db-ad91-001083ff6836")) //$NON-NLS-1$
					{
						bPropertyFound = true;
						break;
					}
				}
			}
			if (bPropertyFound)
				return;
			String strName = PrototypeUtil.getDisplayString(prototype.getName(),
					prototype);
			String strDesc = PrototypeUtil.getDisplayString(prototype.getDesc(),
					prototype);
			// Builds a dotted path for buildTree. Category "Servers", subcategory "Tools" and name
			// "Alpha" give "Servers.Tools.Alpha"; with no subcategory it is "Servers..Alpha".
			strName = strCategory + "." + strSubCategory + "." + strName;//$NON-NLS-1$ //$NON-NLS-2$
			m_selector.buildTree(strName, strDesc);
		} catch (MdException exc) {
			MessageUtil
					.displayMetadataExceptionMessage(
							exc,
							"Accessing");//$NON-NLS-1$
		} catch (RemoteException exc) {
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
		}
	}

	/**
	 * Utility method for constructing an XMLSELECT path string
	 * 
	 * @param strAssociation
	 *            either PrototypeProperties or Extensions
	 * @param strAttribute
	 *            corresponds to the attribute value to set as selectable
	 * @param array
	 *            corresponds to the possible values of the attribute
	 * @return complete XMLSELECT path string
	 */
	protected String _getXMLSELECTString(String strAssociation,
			String strAttribute, String[] array) {
		String strNameAttribute = ServerTypePropertyView.bundle
				.getString("Prototype.Select.Name.notrans"); //$NON-NLS-1$
		String strValueAttribute = ServerTypePropertyView.bundle
				.getString("Prototype.Select.Value.notrans"); //$NON-NLS-1$
		// For prototype properties, both attribute names get a bundle prefix; any other
		// association uses the plain name and value attributes.
		if (strAssociation.equalsIgnoreCase("PrototypeProperties"))//$NON-NLS-1$
		{
			strNameAttribute = ServerTypePropertyView.bundle
					.getString("Prototype.Select.Property.notrans") + strNameAttribute; //$NON-NLS-1$
			strValueAttribute = ServerTypePropertyView.bundle
					.getString("Prototype.Select.Default.notrans") + strValueAttribute; //$NON-NLS-1$
		}
		String strSelect = "<XMLSELECT search" + "=\"*";//$NON-NLS-1$ //$NON-NLS-2$
		// Only ClassIdentifier searches are limited to ServerContext and ServerComponent objects.
		if (strAttribute.equalsIgnoreCase("ClassIdentifier"))//$NON-NLS-1$
		{
			strSelect += "[@MetadataType=" + "'ServerContext' OR @MetadataType=" + "'ServerComponent']";//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		// array[0] is read unconditionally, so the array must hold at least one value. Values are
		// inserted between single quotes without escaping.
		strSelect += "[" + strAssociation + "/*[@" + strNameAttribute + "='" + strAttribute + "' AND (@" + strValueAttribute + "='" + array[0] + "'";//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		// include OR conditions for all the possible values of
		// the attribute
		for (int i = 1; array.length > 1 && i < array.length; i++) {
			// Each further value adds one OR clause; a single-element array produces just the
			// first comparison.
			strSelect += " OR @" + strValueAttribute + "='" + array[i] + "'";//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		strSelect += ")]]\"/>";//$NON-NLS-1$
		return strSelect;
	}

	/**
	 * This method contructs the panel, adding the tree selection view.
	 */
	protected void _initialize() {
		// Reads the wrapper fields, so it must run after the constructor has assigned them; it
		// chooses the help product and topic.
		if (m_server != null) {
			setHelpProduct("newserver");//$NON-NLS-1$
			setHelpTopic("servwiz_1");//$NON-NLS-1$
		}
		if (m_library != null) {
			setHelpProduct("newlibrary");//$NON-NLS-1$
			setHelpTopic("libwiz_2");//$NON-NLS-1$
		}
		if (m_schema != null) {
			setHelpProduct("newschema");//$NON-NLS-1$
			setHelpTopic("dbwiz_1");//$NON-NLS-1$
		}
		// The lists are created fresh here; _initializePrototypes appends to them.
		m_dataList = new Vector();
		m_displayedPrototypeList = new Vector();
		m_selector = new PrototypeSelector(
				ServerTypePropertyView.bundle
						.getString("PrototypeSelector.Category.ResourceTemplates.txt"), //$NON-NLS-1$
				m_objectStore);
		m_tree = m_selector.getTree();
		// Each selection change, including the programmatic setSelectionRow(0), updates
		// m_prototype through onTreeSelectionChanged.
		m_tree.addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent event) {
				onTreeSelectionChanged();
			}
		});
		m_treePane = new JScrollPane(m_tree, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		m_treePane.setBorder(BorderFactory.createLoweredBevelBorder());
		// The minimum and preferred sizes are both 400 by 350 pixels, so the layout keeps the tree
		// at least that large.
		m_treePane.setMinimumSize(new Dimension(400, 350));
		m_treePane.setPreferredSize(new Dimension(400, 350));
	}

	/**
	 * Places the scroll pane in a single GridBag cell that takes all extra space in both
	 * directions; it must run after _initialize has created m_treePane.
	 */
	protected void _layoutWidgets() {
		GridBagLayout gridBagLayout = new GridBagLayout();
		this.setLayout(gridBagLayout);

		int gridy = 0;

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		// The 12-pixel margin on top, left and right has no bottom counterpart, so the tree runs
		// to the panel's lower edge.
		gbc.insets = new Insets(12, 12, 0, 12);
		gridBagLayout.setConstraints(m_treePane, gbc);
		add(m_treePane);
	}
}
