/*
 * Builds a wizard tab where the user picks one logical server type from a tree of prototypes, then
 * creates or updates a LogicalServer metadata object for that choice. When the tab is loaded,
 * doDataExchange calls _buildTree. _buildTree filters the server's logical-server prototypes by
 * their "Locale" extension, by the wizard's "AppServerComponentClassIDs" list and by the kind of
 * object behind the parent component. It passes each prototype it keeps to _addPrototypeToTree,
 * which adds a selector node and records the prototype's ClassIdentifier default in m_nameIDMap
 * under its display name. validateData accepts only a leaf selection. onNext turns the selected
 * name into a logical server, links it to the server context, the child server component and a
 * service type, stores the results as wizard data and sets the NEXT or BATCH condition.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.AttributeProperty;
import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyDialog;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.visuals.PrototypeSelector;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class SASAppServerTypeView extends WsDescriptionWizardTab
{

	// Variables
	protected Server m_server;
	/**
	 * Logical server being edited. onNext creates it on first use and reuses it afterwards.
	 * doDataExchange sets it back to null when its own store lists it as deleted, so the next
	 * onNext builds a fresh object.
	 */
	protected LogicalServer m_logicalServer;
	/**
	 * Service type shared by every logical server this tab attaches one to. onNext creates it
	 * once, and only when the batch path is not taken.
	 */
	protected ServiceType m_serviceType;
	/**
	 * Decides what doDataExchange loads: 0 reads the prototype from wizard data and builds the
	 * tree; 1 asks m_server for its deployed component prototype; any other value loads neither.
	 */
	protected int m_type;
	/**
	 * Owns the JTree shown in m_treePane; _initialize creates it with or without m_store.
	 */
	protected PrototypeSelector m_selector;
	protected JTree m_tree;
	protected JScrollPane m_treePane;
	/**
	 * Display strings of the prototypes added to the tree, in the same order as
	 * m_displayedPrototypeList. _buildTree also checks whether it is empty to decide on the locale
	 * fallback.
	 */
	protected Vector m_dataList;
	/**
	 * Set once the tree has been filled, so later loads of the tab do not add the same nodes
	 * again.
	 */
	protected boolean m_bTreeBuilt = false;
	protected Prototype m_prototype;
	/**
	 * Prototypes actually shown in the tree. onNext looks up the selected leaf here by comparing
	 * display strings.
	 */
	protected List m_displayedPrototypeList;
	/**
	 * Prototype matched in onNext. The batch path uses it to rename the child server component.
	 */
	protected Prototype m_serverComponentPrototype;
	/**
	 * ClassIdentifier default of the last matched prototype, compared in onNext against the batch
	 * identifiers. If a newly matched prototype has no such property, the earlier value stays.
	 */
	protected String m_strClassID;
	protected List m_prototypesList;
	/**
	 * Maps a display name to the ClassIdentifier default of the first prototype added under that
	 * name; onNext reads it to set the logical server's class identifier.
	 */
	protected HashMap m_nameIDMap;
	/**
	 * Optional store. When it is non-null, _initialize passes it to the PrototypeSelector
	 * constructor.
	 */
	protected MdObjectStore m_store;

	private static final long serialVersionUID = 8625364806496377354L;

	/**
	 * Resource lookups for every title, label and message text in this tab.
	 */
	protected static final WAdminResource bundle = new WAdminResource(SASAppServerTypeView.class);

	public SASAppServerTypeView(Server server, int type)
	{
		super(bundle.getString("SASAppServerTypeView.WizardTitle.txt"));
		m_server = server;
		m_type = type;
		// _initialize must run first, because _layoutWidgets adds the m_treePane that _initialize
		// creates.
		_initialize();
		_layoutWidgets();
	}
	
	
	public SASAppServerTypeView(Server server, int type,MdObjectStore oStore)
	{
		super(bundle.getString("SASAppServerTypeView.WizardTitle.txt"));
		m_server = server;
		m_type = type;
		// m_store is assigned before _initialize so that the store-aware PrototypeSelector
		// constructor is chosen.
		m_store = oStore;
		_initialize();
		_layoutWidgets();
	}

	/**
	 * Does work only when loading (bSaveToModel false); saving is a no-op. The result is false on
	 * every path, including after a RemoteException.
	 */
	public boolean doDataExchange(boolean bSaveToModel)
	{
		boolean retVal = false;
		try
		{
			WAWizardDialog parent;

			if (!bSaveToModel)
			{
				// The wait cursor is shown while metadata is fetched and set back to the default
				// cursor after both loads.
				getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

				if (m_type == 0)
				{
					parent = (WAWizardDialog) getTopLevelAncestor();
					// Reads the same "DeployedComponentPrototype" key that onNext later fills with
					// the chosen prototype.
					m_prototype = (Prototype) parent.getWizardData("DeployedComponentPrototype");

					// Only the first call fetches prototypes; later calls return at once because
					// m_bTreeBuilt is set.
					_buildTree();

					if (m_logicalServer != null)
					{
						// If the logical server created on an earlier pass now appears in its
						// store's deleted objects, the reference is dropped so onNext does not
						// reuse a deleted object.
						MdObjectStore deletedObjectsStore = (MdObjectStore) m_logicalServer.getObjectStore();
						Map deletedObjectsMap = deletedObjectsStore.getDeletedObjects();
						if (deletedObjectsMap.containsKey(m_logicalServer.getFQID()))
							m_logicalServer = null;
					}
				}

				if (m_type == 1)
				{
					try
					{
						// Errors are reported but do not stop the load; the tree selection below
						// still happens.
						m_prototype = m_server.getDeployedComponentPrototype(getTopLevelAncestor());
					}
					catch (MdException exc)
					{
						MessageUtil.displayMetadataExceptionMessage(exc, "Accessing"); //$NON-NLS-1$
					}
					catch (RemoteException exc)
					{
						Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
					}

				}

				// Selects the top row so the tree starts with a selection. validateData still
				// rejects it unless that row is a leaf.
				m_tree.setSelectionRow(0);

				getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			}
			retVal = false;
		}
		catch (RemoteException exc)
		{
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
		}
		return retVal;

	}

	/**
	 * Passes only when the last selected node exists and is a leaf. No selection or a category
	 * node brings up the required-field error dialog and returns false. The cast assumes the
	 * selector's tree holds DefaultMutableTreeNode objects.
	 */
	public boolean validateData()
	{
		boolean bValid = false;
		Object nodeType = m_tree.getLastSelectedPathComponent();
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodeType;
		if (node != null)
			bValid = node.isLeaf();
		if (!bValid)
		{
			Component parent = getTopLevelAncestor();
			JOptionPane.showMessageDialog(parent, bundle.getString("ServerTypePropertyView.TypeRequired.Server.txt"), //$NON-NLS-1$
					bundle.getString("Common.RequiredField.txt"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
		}
		return bValid;
	}

	/**
	 * For each selected leaf name, sets up m_logicalServer and finds its prototype. It also
	 * recreates a deleted child component, and on the batch path strips the child component's
	 * properties and service types. Finally it links the logical server and records the lists and
	 * condition state. Each call adds the same m_logicalServer to the list once per selected name.
	 */
	public void onNext()
	{
		try
		{
			WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();
			Server server;
			String strName;
			DeployedComponent dc;
			ServerComponent sc;
			ServiceType sType;
			TextStore propTypeText;
			PropertyType propType;
			Property prop;
			List namesList;
			List propertiesList;
			List dcsToRemoveList;
			List objectsToRemoveList;
			Map deletedObjectsMap;
			int j;
			int i;
			TreePath[] pathArray;
			boolean b_usingBatchServer = false;

			// Create a name list for the logical servers being added
			namesList = new Vector();
			// Single-selection mode limits this to at most one path. A null array (no selection)
			// leaves namesList empty, so only the empty lists and the NEXT condition are stored.
			pathArray = m_tree.getSelectionPaths();
			for (i = 0; pathArray != null && i < pathArray.length; i++)
			{
				TreePath path = pathArray[i];
				DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();
				if (node.isLeaf())
				{
					namesList.add(node.toString());
				}
			}

			// Create a logical server for each name
			List logicalServerList = new Vector();
			for (i = 0; i < namesList.size(); i++)
			{
				strName = (String) namesList.get(i);

				// Find the server component to which we're adding the logical server
				ServerContext serverContext = (ServerContext) m_server.getDeployedComponent();

				// The context must be at least nine characters long, because its first nine
				// characters are cut off before it is passed to the factory.
				if (m_logicalServer == null)
					m_logicalServer = (LogicalServer) Workspace.getMdFactory().createComplexMetadataObject(m_server.getStore(),
							null, serverContext.getName() + " - " + bundle.formatString("SASAppServerTypeView.LogicalServerIdentifierName.Logical.fmt.txt", strName), "LogicalServer", //$NON-NLS-1$ //$NON-NLS-2$
							m_server.getContext().substring(9), null);

				// The name is set on every pass, so a reused object is renamed too. For example, a
				// context named "Srv" gives "Srv - " followed by the bundle's formatted text for
				// strName.
				m_logicalServer.setName(serverContext.getName() + " - " + bundle.formatString("SASAppServerTypeView.LogicalServerIdentifierName.Logical.fmt.txt", strName), //$NON-NLS-1$ //$NON-NLS-2$
						1);
				// Gives null when strName was never recorded by _addPrototypeToTree.
				m_logicalServer.setClassIdentifier((String) m_nameIDMap.get(strName), 1);

				// Cycle through the list displayed to find the prototype
				PROTO_LOOP: for (j = 0; j < m_displayedPrototypeList.size(); j++)
				{
					Prototype prototype = (Prototype) m_displayedPrototypeList.get(j);

					// Matching uses the same display string that was used to build the tree node,
					// so the first prototype with that string wins.
					if (PrototypeUtil.getDisplayString(prototype.getName(), prototype).equals(strName))
					{
						try
						{
							// Create a server to contain the new prototype object
							Server logServer = new Server((MdObjectStore) m_logicalServer.getObjectStore(),
									m_server.getContext(), m_logicalServer);
							Prototype logPrototype = logServer.getDeployedComponentPrototype(getTopLevelAncestor());
							m_logicalServer.setUsingPrototype(logPrototype);

							// Initialize property default values
							ServerWizard.setDefaultLogicalServerProperties(m_logicalServer, logPrototype,
									m_server.getContext());

							parent.replaceWizardData("LogicalServer", m_logicalServer); //$NON-NLS-1$
							parent.addWizardData("DeployedComponentPrototype", prototype); //$NON-NLS-1$
							// Only the first ClassIdentifier attribute property counts; other
							// property kinds are skipped.
							propertiesList = prototype.getPrototypeProperties();
							for (int pIndex = 0; pIndex < propertiesList.size(); ++pIndex)
							{
								AbstractProperty property = (AbstractProperty) propertiesList.get(pIndex);
								if (property instanceof AttributeProperty)
								{
									AttributeProperty ap = (AttributeProperty) property;
									if (ap.getPropertyName().equals("ClassIdentifier")) //$NON-NLS-1$
									{
										m_strClassID = ap.getDefaultValue();
										break;
									}
								}
							}
						}
						catch (MdException exc)
						{
							MessageUtil.displayMetadataExceptionMessage(exc, "Accessing"); //$NON-NLS-1$
						}
						catch (RemoteException exc)
						{
							Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
						}

						// Runs even when the block above failed, so the matched prototype is still
						// remembered.
						m_serverComponentPrototype = prototype;
						break PROTO_LOOP;
					}
				}

				// Recreate the child server component if it was deleted
				Server childServer = (Server) parent.getWizardData("ChildServer"); //$NON-NLS-1$
				if (childServer != null)
				{
					MdObjectStore store = (MdObjectStore) childServer.getStore();
					ServerComponent sc2 = (ServerComponent) childServer.getDeployedComponent();
					deletedObjectsMap = store.getDeletedObjects();
					// A deleted child component is replaced by a new ServerComponent in the same
					// store. Later steps read childServer.getDeployedComponent() and so pick up
					// the replacement.
					if (deletedObjectsMap.containsKey(sc2.getFQID()))
					{
						sc2 = (ServerComponent) Workspace.getMdFactory().createComplexMetadataObject(store, null,
								bundle.getString("Server.ServerIdentifierName.Server.txt"), "ServerComponent", //$NON-NLS-1$ //$NON-NLS-2$
								childServer.getContext().substring(9), null);
						childServer.setDeployedComponent(sc2);
					}
				}

				// Case-insensitive match against four fixed identifiers. Any match takes the batch
				// path for this name and sets BATCH at the end.
				if (m_strClassID != null
						&& (m_strClassID.equalsIgnoreCase("e20e54b3-e5f4-47ed-b21d-03109bf9a4b8") || m_strClassID.equalsIgnoreCase("0069e914-b58c-4094-a686-a87df433ec4b") || m_strClassID.equalsIgnoreCase("a1ff485f-9e44-4c82-90b5-062916cfa9b9") || m_strClassID.equalsIgnoreCase("D7E796B4-654C-4ab3-B690-657EE79309FB"))) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

				{
					//
					// Batch Server
					//
					b_usingBatchServer = true;

					server = (Server) parent.getWizardData("Server"); //$NON-NLS-1$

					// A one-element list holding the child component. Its properties, their owning
					// types and stored configuration texts, and its service types are gathered and
					// removed from its store in one call. The component itself is kept.
					dcsToRemoveList = new Vector();
					dcsToRemoveList.add(childServer.getDeployedComponent());
					for (int dcIndex = 0; dcIndex < dcsToRemoveList.size(); ++dcIndex)
					{
						dc = (DeployedComponent) dcsToRemoveList.get(dcIndex);
						sc = (ServerComponent) dc;
						try
						{
							objectsToRemoveList = new Vector();

							List propList = sc.getProperties();
							for (int propIndex = 0; propIndex < propList.size(); ++propIndex)
							{
								prop = (Property) propList.get(propIndex);
								objectsToRemoveList.add(prop);
								propType = prop.getOwningType();
								if (propType != null)
								{
									objectsToRemoveList.add(propType);
									propTypeText = (TextStore) propType.getStoredConfiguration();
									if (propTypeText != null)
										objectsToRemoveList.add(propTypeText);
								}
							}
							List scServiceTypesList = sc.getServiceTypes();
							for (int sTypeIndex = 0; sTypeIndex < scServiceTypesList.size(); ++sTypeIndex)
							{
								sType = (ServiceType) scServiceTypesList.get(sTypeIndex);
								objectsToRemoveList.add(sType);
							}

							MdObjectStore dcStore = (MdObjectStore) dc.getObjectStore();
							dcStore.removeObjectsFromStore((List) objectsToRemoveList);
						}
						catch (MdException exc)
						{
							MessageUtil.displayMetadataExceptionMessage(exc, "Accessing"); //$NON-NLS-1$
						}
						catch (RemoteException exc)
						{
							Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
						}
					}

					// Renames the child component to the parent server component's name, then " -
					// ", then the display string of the matched prototype; this is skipped if
					// nothing matched.
					if (m_serverComponentPrototype != null)
						childServer.getDeployedComponent().setName(
								server.getDeployedComponent().getName() + " - " + PrototypeUtil.getDisplayString(m_serverComponentPrototype.getName(), m_serverComponentPrototype), //$NON-NLS-1$
								1);
				}

				// Define the service type used by the logical server object
				if (m_serviceType == null && !b_usingBatchServer)
				{
					m_serviceType = (ServiceType) Workspace.getMdFactory().createComplexMetadataObject(m_server.getStore(),
							null, "Logical IOM Server", "ServiceType", m_server.getContext().substring(9), null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}

				// Renames the shared service type when the chosen label equals the CONNECT text
				// from the bundle; the new name stays for later passes.
				if (strName.equals(bundle.getString("Common.ServerType.SASCONNECT.txt"))) //$NON-NLS-1$
					m_serviceType.setName("Logical SAS CONNECT Server", 1); //$NON-NLS-1$

				try
				{
					// Attach the service type
					if (!b_usingBatchServer)
					{
						m_logicalServer.getServiceTypes().add(m_serviceType);
					}

					// Define the IOM server to which this logical server belongs
					m_logicalServer.getUsedByComponents().add(serverContext);

					// Define the server components that use this logical server
					m_logicalServer.getUsingComponents().add(childServer.getDeployedComponent());

					// Add to the list of created logical servers
					logicalServerList.add(m_logicalServer);
				}
				catch (MdException exc)
				{
					MessageUtil.displayMetadataExceptionMessage(exc, "Accessing"); //$NON-NLS-1$
				}
				catch (RemoteException exc)
				{
					Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
				}
			}

			// Save the data for later use
			parent.addWizardData("LogicalServersList", logicalServerList); //$NON-NLS-1$
			parent.addWizardData("ServerTypesList", namesList); //$NON-NLS-1$

			// NEXT is always set; BATCH is added when any name took the batch path.
			setConditionState("NEXT"); //$NON-NLS-1$

			if (b_usingBatchServer)
				setConditionState("BATCH"); //$NON-NLS-1$
		}
		catch (RemoteException exc)
		{
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
		}
	}

	/**
	 * Clears only the display-name list. The tree, m_displayedPrototypeList, m_nameIDMap and
	 * m_bTreeBuilt are left as they are.
	 */
	public void onBack()
	{
		m_dataList.removeAllElements();
	}

	/**
	 * Each prototype passes through three checks. It needs a first "Locale" extension equal to
	 * "Generic". Its ClassIdentifier must be in the wizard's list when that list exists. It must
	 * also fit the parent-object filters. The prototypes that pass are added to the tree. If none
	 * pass and the default locale is not en_US, every Generic prototype is shown instead. All rows
	 * are then expanded.
	 */
	protected void _buildTree()
	{
		try
		{
			if (m_bTreeBuilt)
				return;

			WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();

			m_prototypesList = m_server.getLogicalServerComponentPrototypes(parent);
			Prototype p_Prototype;

			List extensionList;
			Extension p_Extension;

			List propertiesList;
			Locale locale;

			// Every Generic-locale prototype, unfiltered, kept for the fallback after the loop.
			List defaultPrototypesList = new Vector();
			Component comp;
			// The parent-kind flags are never reset inside the loop. Detection runs again for each
			// prototype until bIOMserver turns true.
			boolean bIOMserver = false;
			boolean bConnServer = false;
			boolean bMetaServer = false;
			boolean bLocaleDefault;
			int pIndex;
			int i;

			// Retrieve the default locale.

			locale = Locale.getDefault();

			// Retrieve the dialog that spawned the wizard.

			comp = m_server.getParentComponent();

			// Collect the logical server prototypes to display.

			for (i = 0; i < m_prototypesList.size(); i++)
			{
				// Only the first extension named "Locale" is tested, and its value must be
				// "Generic" in any letter case. A prototype with no Locale extension is never
				// shown.
				bLocaleDefault = false;
				p_Prototype = (Prototype) m_prototypesList.get(i);

				// Accept only prototypes with a generic locale.

				try
				{
					extensionList = p_Prototype.getExtensions();

					int extIndex = 0;
					for (extIndex = 0; extIndex < extensionList.size(); ++extIndex)
					{
						p_Extension = (Extension) extensionList.get(extIndex);
						if (p_Extension.getName().equals("Locale"))
						{
							String localeValue = p_Extension.getValue();

							if (localeValue.equalsIgnoreCase("Generic")) //$NON-NLS-1$
							{
								defaultPrototypesList.add(p_Prototype);
								bLocaleDefault = true;
							}
							break;
						}
					}

					if (bLocaleDefault == false)
					{
						for (extIndex = 0; extIndex < extensionList.size(); ++extIndex)
						{
							p_Extension = (Extension) extensionList.get(extIndex);
							if (p_Extension.getName().equals("Locale"))
							{
								String strLocaleValue = p_Extension.getValue();
								if (strLocaleValue.equalsIgnoreCase("Generic")) //$NON-NLS-1$
								{
									bLocaleDefault = true;
								}
								break;
							}
						}
					}

				}
				catch (MdException exc)
				{
					// A metadata error stops the whole build before m_bTreeBuilt is set, so the
					// next load tries again. A remote error only logs and moves on to the next
					// step.
					MessageUtil.displayMetadataExceptionMessage(exc, "Accessing"); //$NON-NLS-1$
					return;
				}
				catch (RemoteException exc)
				{
					Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
				}

				// Add the logical server to the display.

				if (bLocaleDefault)
				{
					// True means "drop this prototype"; each filter below sets it and then skips
					// to the next prototype.
					boolean bPropertyFound = false;

					// Skip prototypes whose class identifier is not in the application server's component list.

					List lstAppServerComponentClassIDs = (List) parent.getWizardData("AppServerComponentClassIDs"); //$NON-NLS-1$

					// With no such list in the wizard data there is no class-identifier filtering.
					// A prototype with no ClassIdentifier property passes this check.
					if (lstAppServerComponentClassIDs != null)
					{
						try
						{
							propertiesList = p_Prototype.getPrototypeProperties();
							PROP_LOOP: for (pIndex = 0; pIndex < propertiesList.size(); ++pIndex)
							{
								AbstractProperty property = (AbstractProperty) propertiesList.get(pIndex);
								if (property instanceof AttributeProperty)
								{
									AttributeProperty ap = (AttributeProperty) property;
									if (ap.getPropertyName().equals("ClassIdentifier")) //$NON-NLS-1$
									{
										String strClassID = ap.getDefaultValue();
										if (!lstAppServerComponentClassIDs.contains(strClassID))
											bPropertyFound = true;
										break PROP_LOOP;
									}
								}
							}
						}
						catch (MdException exc)
						{
							MessageUtil.displayMetadataExceptionMessage(exc, "Accessing"); //$NON-NLS-1$
						}
						catch (RemoteException exc)
						{
							Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
						}
					}
					if (!bPropertyFound)
					{
						// Do not support logical servers where they do not make sense.

						if (!bIOMserver)
						{
							// The parent server's deployed component decides the kind. "IOM
							// Spawner" or Server.isIOMServer marks it as IOM. "Connect Spawner" or
							// the other listed identifier marks it as CONNECT.
							if (comp instanceof ServerWizard)
							{
								ServerWizard p_Serverwizard = (ServerWizard) comp;
								Server p_parentServer = p_Serverwizard.m_server;
								if (p_parentServer.getDeployedComponent().getClassIdentifier().equalsIgnoreCase(
										"IOM Spawner") //$NON-NLS-1$
										|| Server.isIOMServer(p_parentServer.getDeployedComponent()))
								{
									bIOMserver = true;
								}
								else if (p_parentServer.getDeployedComponent()
										.getClassIdentifier()
										.equalsIgnoreCase("Connect Spawner") //$NON-NLS-1$
										|| p_parentServer.getDeployedComponent()
												.getClassIdentifier()
												.equalsIgnoreCase("028e4060-d545-11d5-880d-aa0004006d06"))
								{ //$NON-NLS-1$
									bConnServer = true;
								}
							}
							else if (comp instanceof LibraryWizard)
							{
								LibraryWizard wizard = (LibraryWizard) comp;
								Library parentLib = wizard.m_library;
								SASLibrary sasLib = (SASLibrary) parentLib.getDeployedDataPackage();

								// A library whose engine is "SASIOIME" in any case marks the
								// metadata-server filter.
								if (sasLib.getEngine().equalsIgnoreCase("SASIOIME")) //$NON-NLS-1$ //$NON-NLS-2$
								{
									bMetaServer = true;
								}
							}

							else if (comp instanceof WAPropertyDialog)
							{
								WAPropertyDialog propDialog = (WAPropertyDialog) comp;

								if (propDialog.getMetadataObject() instanceof ServerComponent)
								{
									ServerComponent parentComp = (ServerComponent) propDialog.getMetadataObject();

									if (parentComp.getClassIdentifier().equalsIgnoreCase("IOM Spawner") //$NON-NLS-1$
											|| Server.isIOMServer(parentComp))
									{
										bIOMserver = true;
									}
									else if (parentComp.getClassIdentifier().equalsIgnoreCase(
											"Connect Spawner") //$NON-NLS-1$
											|| parentComp.getClassIdentifier().equalsIgnoreCase(
													"028e4060-d545-11d5-880d-aa0004006d06"))
									{ //$NON-NLS-1$
										bConnServer = true;
									}
								}

								if (propDialog.getMetadataObject() instanceof SASLibrary)
								{
									SASLibrary parentLib = (SASLibrary) propDialog.getMetadataObject();

									if (parentLib.getEngine().equalsIgnoreCase("SASIOIME")) //$NON-NLS-1$
									{
										bMetaServer = true;
									}
								}

								// determine if schema is associated to meta server
								if (propDialog.getMetadataObject() instanceof DatabaseSchema)
								{
									DatabaseSchema schema = (DatabaseSchema) propDialog.getMetadataObject();

									try
									{
										// Only the schema's first deployed component is tested, so
										// the list must not be empty.
										if (((ServerComponent) schema.getDeployedComponents().get(0))
												.getClassIdentifier()
												.equalsIgnoreCase("0217e202-b560-11db-ad91-001083ff6836")) //$NON-NLS-1$
										{
											bMetaServer = true;
										}
									}
									catch (MdException exc)
									{
										MessageUtil.displayMetadataExceptionMessage(exc, "Accessing"); //$NON-NLS-1$
									}
									catch (RemoteException exc)
									{
										Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
									}
								}

							}
						}

						// Metadata Server
						if (bMetaServer)
						{
							try
							{
								propertiesList = p_Prototype.getPrototypeProperties();
								PROP_LOOP: for (pIndex = 0; pIndex < propertiesList.size(); ++pIndex)
								{
									AbstractProperty property = (AbstractProperty) propertiesList.get(pIndex);
									if (property instanceof AttributeProperty)
									{
										AttributeProperty ap = (AttributeProperty) property;
										if (ap.getPropertyName().equals("ClassIdentifier")) //$NON-NLS-1$
										{
											String strClassID = ap.getDefaultValue();
											//SAS Metadata Server
											if (!strClassID.equalsIgnoreCase("0217e202-b560-11db-ad91-001083ff6836")) //$NON-NLS-1$
												bPropertyFound = true;
											break PROP_LOOP;
										}
									}
								}
							}
							catch (MdException exc)
							{
								MessageUtil.displayMetadataExceptionMessage(exc, "Accessing"); //$NON-NLS-1$
							}
							catch (RemoteException exc)
							{
								Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
							}
							if (bPropertyFound)
								continue;
						}

						// IOM Server
						if (bIOMserver)
						{
							try
							{
								propertiesList = p_Prototype.getPrototypeProperties();
								PROP_LOOP: for (pIndex = 0; pIndex < propertiesList.size(); ++pIndex)
								{
									AbstractProperty property = (AbstractProperty) propertiesList.get(pIndex);
									if (property instanceof AttributeProperty)
									{
										AttributeProperty ap = (AttributeProperty) property;
										if (ap.getPropertyName().equals("ClassIdentifier")) //$NON-NLS-1$
										{
											String strClassID = ap.getDefaultValue();
											// Skip the batch, CONNECT, metadata and other listed server types
											if (strClassID.equalsIgnoreCase("e20e54b3-e5f4-47ed-b21d-03109bf9a4b8") || //$NON-NLS-1$
													strClassID.equalsIgnoreCase("0069e914-b58c-4094-a686-a87df433ec4b") || //$NON-NLS-1$
													strClassID.equalsIgnoreCase("a1ff485f-9e44-4c82-90b5-062916cfa9b9") || //$NON-NLS-1$
													strClassID.equalsIgnoreCase("028e4060-d545-11d5-880d-aa0004006d06") || //$NON-NLS-1$
													strClassID.equalsIgnoreCase("D7E796B4-654C-4ab3-B690-657EE79309FB") || //$NON-NLS-1$
													strClassID.equalsIgnoreCase("0217e202-b560-11db-ad91-001083ff6836") || //$NON-NLS-1$
													strClassID.equalsIgnoreCase("f3f46472-1e31-11d5-87c2-00c04f38f9f6")) //$NON-NLS-1$
												bPropertyFound = true;
											break PROP_LOOP;
										}
									}
								}
							}
							catch (MdException exc)
							{
								MessageUtil.displayMetadataExceptionMessage(exc, "Accessing"); //$NON-NLS-1$
							}
							catch (RemoteException exc)
							{
								Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
							}
							if (bPropertyFound)
								continue;
						}

						// Sas Connect Server
						if (bConnServer)
						{
							try
							{
								propertiesList = p_Prototype.getPrototypeProperties();
								PROP_LOOP: for (pIndex = 0; pIndex < propertiesList.size(); ++pIndex)
								{
									AbstractProperty property = (AbstractProperty) propertiesList.get(pIndex);
									if (property instanceof AttributeProperty)
									{
										AttributeProperty ap = (AttributeProperty) property;
										if (ap.getPropertyName().equals("ClassIdentifier")) //$NON-NLS-1$
										{
											String strClassID = ap.getDefaultValue();
											// Keeps only prototypes whose ClassIdentifier equals
											// this identifier, plus those with no such property.
											if (!strClassID.equalsIgnoreCase("028e4060-d545-11d5-880d-aa0004006d06")) //$NON-NLS-1$
												bPropertyFound = true;
											break PROP_LOOP;
										}
									}
								}
							}
							catch (MdException exc)
							{
								MessageUtil.displayMetadataExceptionMessage(exc, "Accessing"); //$NON-NLS-1$
							}
							catch (RemoteException exc)
							{
								Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
							}
							if (bPropertyFound)
								continue;
						}

						// The three additions happen in the same order, so m_dataList and
						// m_displayedPrototypeList stay in step with the tree.
						m_dataList.add(PrototypeUtil.getDisplayString(p_Prototype.getName(), p_Prototype));
						m_displayedPrototypeList.add(p_Prototype);
						_addPrototypeToTree(p_Prototype);
					}
				}
			}

			// The fallback skips the class-identifier and parent-kind filters and shows every
			// Generic-locale prototype.
			if (m_dataList.isEmpty() && !locale.equals(PrototypeUtil.getLocale("en_US")))
			{
				for (int dpIndex = 0; dpIndex < defaultPrototypesList.size(); dpIndex++)
				{
					Prototype dPrototype = (Prototype) defaultPrototypesList.get(dpIndex);
					m_dataList.add(PrototypeUtil.getDisplayString(dPrototype.getName(), dPrototype));
					m_displayedPrototypeList.add(dPrototype);
					_addPrototypeToTree(dPrototype);
				}
			}

			// Set before expansion, so an expansion problem does not cause the prototypes to be
			// added twice.
			m_bTreeBuilt = true;

			// Expand the nodes of the tree

			int rowCount = 0;
			// Expanding a row reveals its children as new rows, so passes repeat until one adds
			// none. For example, a root with two categories: expanding row 0 raises the count to
			// 3, and the inner loop re-reads the count, so rows 1 and 2 are expanded in the same
			// pass. The next pass changes nothing and the loop ends.
			while (rowCount != m_tree.getRowCount())
			{
				for (i = 0; i < m_tree.getRowCount(); i++)
					m_tree.expandRow(i);
				rowCount = m_tree.getRowCount();
			}
		}
		catch (RemoteException exc)
		{
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
		}
	}

	/**
	 * Adds a node from the prototype's display name and description, then records its first
	 * ClassIdentifier default. When two prototypes share a display name, the first one's
	 * identifier is kept. An exception after buildTree leaves the node shown with no map entry.
	 */
	protected void _addPrototypeToTree(Prototype prototype)
	{
		try
		{
			// Build the selector tree.
			String strName = PrototypeUtil.getDisplayString(prototype.getName(), prototype);
			String strDesc = PrototypeUtil.getDisplayString(prototype.getDesc(), prototype);
			m_selector.buildTree(strName, strDesc);

			List propertiesList = prototype.getPrototypeProperties();
			PROP_LOOP: for (int j = 0; j < propertiesList.size(); ++j)
			{
				AbstractProperty property = (AbstractProperty) propertiesList.get(j);
				if (property instanceof AttributeProperty)
				{
					AttributeProperty ap = (AttributeProperty) property;
					if (ap.getPropertyName().equals("ClassIdentifier")) //$NON-NLS-1$
					{
						if (!m_nameIDMap.containsKey(strName))
							m_nameIDMap.put(strName, ap.getDefaultValue());
						break PROP_LOOP;
					}
				}
			}

		}
		catch (MdException exc)
		{
			MessageUtil.displayMetadataExceptionMessage(exc, "Accessing"); //$NON-NLS-1$
		}
		catch (RemoteException exc)
		{
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
		}
	}

	protected void _initialize()
	{
		// Set the help context.
		setHelpProduct("newserver"); //$NON-NLS-1$
		// Help context used by this tab.
		setHelpTopic("servwiz_4"); //$NON-NLS-1$

		m_nameIDMap = new HashMap();

		// Lists of the displayed prototypes, filled when the selector tree is built

		m_dataList = new Vector();
		m_displayedPrototypeList = new Vector();

		if (m_store != null)
			m_selector = new PrototypeSelector(bundle.getString("Common.ServerCategory.SASApplicationServers.txt"), m_store); //$NON-NLS-1$
		else
			m_selector = new PrototypeSelector(bundle.getString("Common.ServerCategory.SASApplicationServers.txt")); //$NON-NLS-1$
		m_tree = m_selector.getTree();
		// Single selection is why onNext and validateData work with one selected path.
		m_tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		m_treePane = new JScrollPane(m_tree, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		m_treePane.setBorder(BorderFactory.createLoweredBevelBorder());
		// Minimum and preferred size are both 400 by 350.
		m_treePane.setMinimumSize(new Dimension(400, 350));
		m_treePane.setPreferredSize(new Dimension(400, 350));
	}

	/**
	 * Puts the scroll pane in one grid cell that fills both directions and takes all extra space
	 * because both weights are 1. The insets are 12 at the top, left and right and 0 at the
	 * bottom.
	 */
	protected void _layoutWidgets()
	{
		// Set layout for this panel
		GridBagLayout gridBagLayout = new GridBagLayout();
		setLayout(gridBagLayout);

		// Setup the container and create the rows of components

		int gridy = 0;
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.weightx = 1.0f;
		gbc.weighty = 1.0f;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(12, 12, 0, 12);
		gridBagLayout.setConstraints(m_treePane, gbc);
		add(m_treePane);
	}

}
