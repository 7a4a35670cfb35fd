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
import javax.swing.ScrollPaneConstants;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The ServerTypePropertyView is a pane in the Server, Library, and Schema
 * wizards. For a server, you choose the prototype (or type) of the server; for a
 * library, you choose the prototype of the library; for a schema, you choose the
 * prototype of the schema. You are allowed to select only leaf nodes in the
 * tree view.
 * 
 */
public class ServerTypePropertyView
    extends WsDescriptionWizardTab
{

  // GUI elements...
  /** A reference to the server being defined. */
  protected Server m_server;

  /** A reference to the library being defined. */
  protected Library m_library;

  /** A reference to the database schema being defined. */
  protected DBSchema m_schema;

  /** The object store for the data provider being created. */
  protected MdObjectStore m_objectStore;

  /** The context string of the data provider being created. */
  protected String m_strContext;

  /** The prototype selector that handles the tree view layout and setup. */
  protected PrototypeSelector m_selector;

  /** The tree view that displays the prototypes in the wizard. */
  protected JTree m_tree;

  /** The scroll pane that containts the tree view. */
  protected JScrollPane m_treePane;

  /** Contains the display name for the tree view. */
  protected Vector m_dataList;

  /** A list of the available Prototypes. */
  protected List m_prototypeList;

  /** A list of the Prototypes selected in the wizard. */
  protected List m_displayedPrototypeList;

  /** A reference to the selected Prototype. */
  protected Prototype m_prototype;

  // Access the resource bundle for localized strings
  protected final static WAdminResource bundle =
      new WAdminResource(ServerTypePropertyView.class);

  private static final long serialVersionUID = -2600212107604729004L;

  /**
   * Constructs a new instance of the class with the parameters specified.
   * <p>
   * Loads the prototypes available for servers into the tree.
   * 
   * @param server A Server instance to be defined.
   * @param objectStore The object store that will contain the server.
   * @exception PrototypeNotFoundException thrown if the Prototype cannot be
   *            accessed
   */
  public ServerTypePropertyView(Server server, MdObjectStore objectStore)
      throws PrototypeNotFoundException
  {

    super(bundle.getString("ServerTypePropertyView.WizardTitle.Server.txt"));
    m_server = server;
    m_objectStore = objectStore;
    m_strContext = m_server.getContext();
    _initialize();
    _initializePrototypes(null, null, null);
    _layoutWidgets(); 

  }

  /**
   * Constructs a new instance of the class with the parameters specified.
   * <p>
   * Loads the prototypes available for servers into the tree.
   * 
   * @param server A Server instance to be defined.
   * @param objectStore The object store that will contain the server.
   * @param classIDArray The array of server class identifiers to filter the tree
   * @exception PrototypeNotFoundException thrown if the Prototype cannot be
   *            accessed
   */
  public ServerTypePropertyView(Server server, MdObjectStore objectStore,
      String[] classIDArray) throws PrototypeNotFoundException
  {

    super(bundle.getString("ServerTypePropertyView.WizardTitle.Server.txt"));
    m_server = server;
    m_objectStore = objectStore;
    m_strContext = m_server.getContext();
    _initialize();
    _initializePrototypes(classIDArray, null, null);
    _layoutWidgets();  

  }

  /**
   * Constructs a new instance of the class with the parameters specified.
   * <p>
   * Loads the prototypes available for libraries into the tree.
   * 
   * @param library A Library instance to be defined.
   * @param objectStore The object store that will contain the library.
   * @exception PrototypeNotFoundException thrown if the Prototype cannot be
   *            accessed
   */
  public ServerTypePropertyView(Library library, MdObjectStore objectStore)
      throws PrototypeNotFoundException
  {

    super(bundle.getString("ServerTypePropertyView.WizardTitle.Library.txt"));
    m_library = library;
    m_objectStore = objectStore;
    m_strContext = m_library.getContext();
    _initialize();
    _initializePrototypes(null, null, null);
    _layoutWidgets();  

  }

  /**
   * Constructs a new instance of the class with the parameters specified.
   * <p>
   * Loads the prototypes available for libraries into the tree.
   * 
   * @param library A Library instance to be defined.
   * @param objectStore The object store that will contain the library.
   * @param engineArray The array of library indentifiers to filter the tree
   * @exception PrototypeNotFoundException thrown if the Prototype cannot be
   *            accessed
   */
  public ServerTypePropertyView(Library library, MdObjectStore objectStore,
      String[] engineArray) throws PrototypeNotFoundException
  {

    super(bundle.getString("ServerTypePropertyView.WizardTitle.Library.txt"));
    m_library = library;
    m_objectStore = objectStore;
    m_strContext = m_library.getContext();
    _initialize();
    _initializePrototypes(null, engineArray, null);
    _layoutWidgets();  

  }

  /**
   * Constructs a new instance of the class with the parameters specified.
   * <p>
   * Loads the prototypes available for database schemas into the tree.
   * 
   * @param schema A DBSchema instance to be defined.
   * @param objectStore The object store that will contain the schema.
   * @exception PrototypeNotFoundException thrown if the Prototype cannot be
   *            accessed
   */
  public ServerTypePropertyView(DBSchema schema, MdObjectStore objectStore)
      throws PrototypeNotFoundException
  {

    super(bundle.getString("ServerTypePropertyView.WizardTitle.Schema.txt"));
    m_schema = schema;
    m_objectStore = objectStore;
    m_strContext = m_schema.getContext();
    _initialize();
    _initializePrototypes(null, null, null);
    _layoutWidgets();  

  }

  /**
   * Constructs a new instance of the class with the parameters specified.
   * <p>
   * Loads the prototypes available for database schemas into the tree.
   * 
   * @param schema A DBSchema instance to be defined.
   * @param objectStore The object store that will contain the schema.
   * @param classIDArray The array of server class identifiers to filter the tree
   * @exception PrototypeNotFoundException thrown if the Prototype cannot be
   *            accessed
   */
  public ServerTypePropertyView(DBSchema schema, MdObjectStore objectStore,
      String[] classIDArray) throws PrototypeNotFoundException
  {

    super(bundle.getString("ServerTypePropertyView.WizardTitle.Schema.txt"));
    m_schema = schema;
    m_objectStore = objectStore;
    m_strContext = m_schema.getContext();
    _initialize();
    _initializePrototypes(null, null, classIDArray);
    _layoutWidgets();  

  }

  /**
   * Validates the data within this tab. If the data does not validate, then it
   * reports an error to the user and returns false. If the data validates, it
   * returns true.
   * <p>
   * In this case, the data is valid if you have selected a leaf node in the tree
   * view and that there is a valid selection in the view.
   * <p>
   * If the data is invalid, the method displays an error dialog explaining the
   * problem.
   * 
   * @return boolean Whether the data is valid
   */
  public boolean validateData()
  {
    boolean bValid = false;

    // Is a leaf node selected?
    Object nodeType = m_tree.getLastSelectedPathComponent();
    DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodeType;

    if (node != null)
    {
      // Only leaves are prototypes; category nodes cannot be chosen.
      bValid = node.isLeaf();
    }

    // If not valid, notify the user.
    if (!bValid)
    {
      Component parent = getTopLevelAncestor();
      // A schema with no selection returns false without showing any message.
      if (m_library != null)
      {
        JOptionPane.showMessageDialog(parent, bundle
            .getString("ServerTypePropertyView.TypeRequired.Library.txt"),
            bundle.getString("Common.RequiredField.txt"),
            JOptionPane.ERROR_MESSAGE);
      }
      else if (m_server != null)
      {
        JOptionPane.showMessageDialog(parent, bundle
            .getString("ServerTypePropertyView.TypeRequired.Server.txt"),
            bundle.getString("Common.RequiredField.txt"),
            JOptionPane.ERROR_MESSAGE);
      }
    }

    return bValid;
  }

  /**
   * Utility method to set the selected Prototype within the control.
   */
  public void onTreeSelectionChanged()
  {
    try
    {
      // Determine the node selected in the tree.
      String strServerType = "";

      // An empty tree or a non-tree node gives an empty name, which matches no prototype, so
      // m_prototype keeps its previous value.
      if (m_tree.getRowCount() > 0)
      {
        Object nodeType = m_tree.getLastSelectedPathComponent();
        if (nodeType instanceof DefaultMutableTreeNode)
        {
          DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodeType;
          strServerType = node.toString();
        }
      }

      // Now set the selected prototype within the control's persistent
      // storage.
      Prototype prototype = null;
      for (int i = 0; i < m_displayedPrototypeList.size(); i++)
      {
        prototype = (Prototype) m_displayedPrototypeList.get(i);
        String protoypeName = PrototypeUtil.getDisplayString(prototype.getName(),
            prototype);
        // The match is on display strings, so two prototypes with the same display name resolve to
        // the first one in the list.
        if (strServerType.equals(protoypeName))
        {
          m_prototype = prototype;
          return;
        }
      }
    }
    catch (RemoteException exc)
    {
      Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
    }
  }

  /**
   * Processes the Next button press.
   * <p>
   * The method uses the currently selected type in the wizard. The selected data
   * is placed in the wizard data. If the Server is already of a given type,
   * don't change the deployed component going forward and simply add the type of
   * the server to the wizard data.
   */
  public void onNext()
  {
    try
    {
      // The wizard holds the shared data.
      WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();

      // For Server.
      if (m_server != null)
      {
        // Only create a new deployed component if the selected prototype is new
        if (
            ((Prototype) parent.getWizardData(m_prototype.getMetadataType().equals("ServerContext")
                ? "ServerContextPrototype" : "DeployedComponentPrototype")) != m_prototype)
        {
          // If we change the prototype, then create a new deployed component
          String strType = m_prototype.getMetadataType();
          Root root = (Root) Workspace.getMdFactory().createComplexMetadataObject(
            m_objectStore,
            null,
            bundle.getString("Server.ServerIdentifierName.Server.txt"),
            strType,
            m_strContext.substring(9));

          // Now clean up the LogicalServer.

          try
          {
            // Any LogicalServer created on an earlier pass is removed first, so a prototype change
            // does not leave a stale one in the store.
            LogicalServer wzdLs = (LogicalServer) parent.getWizardData("LogicalServer");
            if (wzdLs != null)
            {
              List removeList = new Vector();
              removeList.add(wzdLs);
              MdObjectStore mdos = (MdObjectStore) root.getObjectStore();
              mdos.removeObjectsFromStore(removeList);
            }

            // If we are defining a nonstandard server context we need to add
            // to it the
            // nonstandard LogicalServer.

            PropertyGroup primaryGroup = m_prototype.getPrimaryPropertyGroup();
            List propertyList = primaryGroup.getGroupedProperties();

            for (int propIndex = 0; propIndex < propertyList.size(); propIndex++)
            {
              AbstractProperty ap = (AbstractProperty) propertyList.get(propIndex);
              if (ap instanceof AttributeProperty)
              {
                AttributeProperty attrProperty = (AttributeProperty) ap;

                if (attrProperty.getPropertyName().equalsIgnoreCase(
                    "ClassIdentifier"))
                {
                  // Only these two class identifiers get a LogicalServer created together with the
                  // new root. The second one also renames the root itself.
                  if ((attrProperty.getDefaultValue().equalsIgnoreCase(
                      "b379c9c1-89e0-4e72-ba43-6a416899b5dd")) ||
                      (attrProperty.getDefaultValue().equalsIgnoreCase(
                          "e803e04b-aaf0-4c74-86a6-f7008aa702dc")))
                  {
                    LogicalServer logicalServer = (LogicalServer) Workspace
                        .getMdFactory()
                        .createComplexMetadataObject(
                            (MdObjectStore) root.getObjectStore(),
                            null,
                            root.getName(),
                            "LogicalServer",
                            m_server.getContext().substring(9),
                            null);

                    if (attrProperty.getDefaultValue().equalsIgnoreCase(
                        "b379c9c1-89e0-4e72-ba43-6a416899b5dd"))
                    {
                      logicalServer
                          .setName(bundle
                              .formatString(
                                  "SASAppServerTypeView.LogicalServerIdentifierName.Logical.fmt.txt",
                                  root.getName()));
                      logicalServer
                          .setClassIdentifier("b379c9c1-89e0-4e72-ba43-6a416899b5dd");
                    }
                    if (attrProperty.getDefaultValue().equalsIgnoreCase(
                        "e803e04b-aaf0-4c74-86a6-f7008aa702dc"))
                    {
                      logicalServer.setName(bundle.formatString(
                          "ServerWizard.LogicalFederationName.fmt.txt", root.getName()));
                      logicalServer
                          .setClassIdentifier("e803e04b-aaf0-4c74-86a6-f7008aa702dc");
                      root.setName(bundle.formatString(
                          "ServerWizard.FederationServerName.fmt.txt", root.getName()));
                    }
                    // The Logical IOM Server service type, the usage link to the root, and the
                    // "LogicalServer" wizard entry are set only if building the Server wrapper
                    // succeeds.
                    ServiceType serviceType = (ServiceType) Workspace.getMdFactory()
                        .createComplexMetadataObject(
                            (MdObjectStore) root.getObjectStore(),
                            null,
                            "Logical IOM Server",
                            "ServiceType",
                            m_server.getContext().substring(9),
                            null);
                    try
                    {
                    	// Retrieve any pre-existing LogicalServer information
                    	// and use that 
                      Server logServer = new Server(
                    	        (MdObjectStore) logicalServer.
                    	        getObjectStore(), 
                    	        m_server.getContext(), 
                    	        logicalServer);
                    	// Lookup the associated server prototype
                      Prototype logPrototype = logServer.
                      getDeployedComponentPrototype(this);                      
                      if (logPrototype != null)
                      {
                        logicalServer.setUsingPrototype(logPrototype);
                        ServerWizard.setDefaultLogicalServerProperties(logicalServer,
                        	logPrototype, m_server.getContext() );
                      }

                      logicalServer.getServiceTypes().add(serviceType);
                      logicalServer.getUsingComponents().add(root);
                      parent.replaceWizardData("LogicalServer", logicalServer);
                    }
                    catch (MdException exc)
                    {
                      MessageUtil.displayMetadataExceptionMessage(exc,
                          "Accessing");
                    }
                    catch (RemoteException exc)
                    {
                      Workspace.getDefaultLogger().error(
                          exc.getLocalizedMessage());
                    }
                    // Only the first ClassIdentifier property is acted on; once a LogicalServer is
                    // set up, scanning stops.
                    break;
                  }
                }
              }
            }
          }
          catch (MdException exc)
          {
            MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
          }

          List dcsToRemoveList = new Vector();
          DeployedComponent mainDc = m_server.getDeployedComponent();
          if (mainDc != null)
            dcsToRemoveList.add(mainDc);

          // When the new root is not a ServerContext, the child server's component is removed as
          // well. When it is, the child server is expected to exist, and childServer is
          // dereferenced without a null check.
          if (!(root instanceof ServerContext))
          {
            Server childServer = (Server) parent
                .getWizardData("ChildServer");
            if (childServer != null)
            {
              DeployedComponent childDc = childServer
                  .getDeployedComponent();
              dcsToRemoveList.add(childDc);
            }
          }
          else
          {
            // switched to serverContext so let's reset the
            // modelObject for the ChildServer..
            Server childServer = (Server) parent
                .getWizardData("ChildServer");
            DeployedComponent childDc = childServer.getDeployedComponent();
            Map deletedObjectsMap = ((MdObjectStore) childDc
                .getObjectStore()).getDeletedObjects();
            // If the child's component was already removed on an earlier pass, it receives a fresh
            // ServerComponent so that the wizard has a live object again.
            if (deletedObjectsMap.containsKey(childDc.getFQID()) == true)
            {
              ServerComponent sc = (ServerComponent) Workspace.getMdFactory()
                  .createComplexMetadataObject(
                      (MdObjectStore) childDc.getObjectStore(),
                      null,
                      bundle.getString("Server.ServerIdentifierName.Server.txt"),
                      "ServerComponent", childServer.getContext()
                          .substring(9),
                      null);
              childServer.setDeployedComponent(sc);
            }
          }
          for (int dcIndex = 0; dcIndex < dcsToRemoveList.size(); dcIndex++)
          {
            DeployedComponent dc = (DeployedComponent) dcsToRemoveList
                .get(dcIndex);

            // Each entry is cast to ServerComponent, so every deployed component in this list must
            // be one.
            ServerComponent sc = (ServerComponent) dc;
            try
            {
              List objectsToRemoveList = new Vector();

              // A context removes its own properties, service types, logical servers and
              // '$'-identified data packages. sc is then rebound to the first component using the
              // last logical server, so that component's subtree is removed below as well.
              if (dc instanceof ServerContext)
              {
                objectsToRemoveList.add(dc);

                List propList = dc.getProperties();
                for (int propIndex = 0; propIndex < propList.size(); propIndex++)
                {
                  Property prop = (Property) propList.get(propIndex);
                  objectsToRemoveList.add(prop);

                  PropertyType propType = prop.getOwningType();
                  if (propType != null)
                  {
                    objectsToRemoveList.add(propType);
                    TextStore propTypeText = (TextStore) propType
                        .getStoredConfiguration();
                    if (propTypeText != null)
                    {
                      objectsToRemoveList.add(propTypeText);
                    }
                  }
                }
                List dcServiceTypesList = dc.getServiceTypes();
                for (int sTypeIndex = 0; sTypeIndex < dcServiceTypesList
                    .size(); sTypeIndex++)
                {
                  ServiceType sType = (ServiceType) dcServiceTypesList
                      .get(sTypeIndex);
                  objectsToRemoveList.add(sType);
                }

                List dcLogicalList = dc.getUsingComponents();
                for (int logIndex = 0; logIndex < dcLogicalList.size(); logIndex++)
                {
                  LogicalServer ls = (LogicalServer) dcLogicalList
                      .get(logIndex);

                  objectsToRemoveList.add(ls);

                  List lsPropList = ls.getProperties();
                  for (int propIndex = 0; propIndex < lsPropList.size(); propIndex++)
                  {
                    Property prop = (Property) lsPropList.get(propIndex);
                    objectsToRemoveList.add(prop);

                    PropertyType propType = prop.getOwningType();
                    if (propType != null)
                    {
                      objectsToRemoveList.add(propType);
                      TextStore propTypeText = (TextStore) propType
                          .getStoredConfiguration();
                      if (propTypeText != null)
                      {
                        objectsToRemoveList.add(propTypeText);
                      }
                    }
                  }

                  List lsServiceTypesList = ls.getServiceTypes();
                  for (int sTypeIndex = 0; sTypeIndex < lsServiceTypesList
                      .size(); sTypeIndex++)
                  {
                    ServiceType sType = (ServiceType) lsServiceTypesList
                        .get(sTypeIndex);
                    objectsToRemoveList.add(sType);
                  }

                  List lsServerList = ls.getUsingComponents();
                  if (lsServerList.size() > 0)
                  {
                    sc = (ServerComponent) lsServerList.get(0);
                  }
                }

                List dataPackagesList = dc.getDataPackages();
                for (int dpIndex = 0; dpIndex < dataPackagesList.size(); dpIndex++)
                {
                  DeployedDataPackage ddp = (DeployedDataPackage) dataPackagesList
                      .get(dpIndex);

                  // Only packages with a '$' in their ID are removed.
                  if (-1 != ddp.getFQID().indexOf('$'))
                  {
                    objectsToRemoveList.add(ddp);

                    List ddpPropList = ddp.getProperties();
                    for (int propIndex = 0; propIndex < ddpPropList.size(); propIndex++)
                    {
                      Property prop = (Property) ddpPropList.get(propIndex);
                      objectsToRemoveList.add(prop);

                      PropertyType propType = prop.getOwningType();
                      if (propType != null)
                      {
                        objectsToRemoveList.add(propType);
                        TextStore propTypeText = (TextStore) propType
                            .getStoredConfiguration();
                        if (propTypeText != null)
                        {
                          objectsToRemoveList.add(propTypeText);
                        }
                      }
                    }
                  }
                }
              }

              // Each property is removed together with its owning type and that type's stored
              // text, so no orphaned type objects remain.
              objectsToRemoveList.add(sc);

              List propList = sc.getProperties();
              for (int propIndex = 0; propIndex < propList.size(); propIndex++)
              {
                Property prop = (Property) propList.get(propIndex);
                objectsToRemoveList.add(prop);

                PropertyType propType = prop.getOwningType();
                if (propType != null)
                {
                  objectsToRemoveList.add(propType);
                  TextStore propTypeText = (TextStore) propType
                      .getStoredConfiguration();
                  if (propTypeText != null)
                  {
                    objectsToRemoveList.add(propTypeText);
                  }
                }
              }

              List scConnList = sc.getSourceConnections();
              for (int connIndex = 0; connIndex < scConnList.size(); connIndex++)
              {
                Connection scConn = (Connection) scConnList.get(connIndex);
                objectsToRemoveList.add(scConn);

                List connPropList = scConn.getProperties();
                for (int propIndex = 0; propIndex < connPropList.size(); propIndex++)
                {
                  Property prop = (Property) connPropList.get(propIndex);
                  objectsToRemoveList.add(prop);

                  PropertyType propType = prop.getOwningType();
                  if (propType != null)
                  {
                    objectsToRemoveList.add(propType);
                    TextStore propTypeText = (TextStore) propType
                        .getStoredConfiguration();
                    if (propTypeText != null)
                    {
                      objectsToRemoveList.add(propTypeText);
                    }
                  }
                }
              }

              List scInitList = sc.getInitProcesses();
              for (int initIndex = 0; initIndex < scInitList.size(); initIndex++)
              {
                Transformation scTransform = (Transformation) scInitList
                    .get(initIndex);
                objectsToRemoveList.add(scTransform);

                List tranPropList = scTransform.getProperties();
                for (int propIndex = 0; propIndex < tranPropList.size(); propIndex++)
                {
                  Property prop = (Property) tranPropList.get(propIndex);
                  objectsToRemoveList.add(prop);

                  PropertyType propType = prop.getOwningType();
                  if (propType != null)
                  {
                    objectsToRemoveList.add(propType);
                    TextStore propTypeText = (TextStore) propType
                        .getStoredConfiguration();
                    if (propTypeText != null)
                    {
                      objectsToRemoveList.add(propTypeText);
                    }
                  }
                }
              }

              List scServiceTypesList = sc.getServiceTypes();
              for (int sTypeIndex = 0; sTypeIndex < scServiceTypesList.size(); sTypeIndex++)
              {
                ServiceType sType = (ServiceType) scServiceTypesList
                    .get(sTypeIndex);
                objectsToRemoveList.add(sType);
              }

              MdObjectStore mdos = (MdObjectStore) dc.getObjectStore();
              mdos.removeObjectsFromStore(objectsToRemoveList);

              // If we have a LogicalServer we will
              // remove the cached LogicalServerList
              // from the wizard
              for (int objIndex = 0; objIndex < objectsToRemoveList.size(); objIndex++)
              {
                // The cached LogicalServersList is dropped once any LogicalServer has been
                // removed, so later pages rebuild it.
                Root objRoot = (Root) objectsToRemoveList.get(objIndex);
                if (objRoot instanceof LogicalServer)
                {
                  parent.removeWizardData("LogicalServersList");
                  break;
                }
              }
            }
            catch (MdException exc)
            {
              MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
            }
            catch (RemoteException exc)
            {
              Workspace.getDefaultLogger()
                  .error(exc.getLocalizedMessage());
            }
          }
          // Pretend we are a newly created deployed component so our software
          // knows what we are dealing with.
          m_server.setDeployedComponent((DeployedComponent) root);
          // A context is stored under "ServerContext" and anything else under "DeployedComponent",
          // matching the prototype key chosen below.
          if (root instanceof DeployedComponent && root instanceof ServerContext)
          {   
            parent.replaceWizardData("ServerContext", root);
          }
          else
          {
            parent.replaceWizardData(
              "DeployedComponent",
              root); 
          }

          
        }
        
        // This requires a selected node; validateData is expected to run before onNext.
        parent.addWizardData("ServerType", ((DefaultMutableTreeNode) m_tree
            .getLastSelectedPathComponent()).toString());
        // The prototype key written here has to match the one onBack removes, which is chosen from
        // the type of the deployed component.
        if (m_prototype.getMetadataType().equals("ServerContext"))
          parent.addWizardData("ServerContextPrototype", m_prototype);
        else 
          parent.addWizardData("DeployedComponentPrototype", m_prototype);
      }
      // For library
      if (m_library != null)
      {
        Tree tree = null;
        // Only create a new deployed package if the selected prototype is new
        if (((Prototype) parent.getWizardData("DeployedDataPackagePrototype")) != m_prototype)
        {
          // If we change the prototype, then create a new deployed package
          String strType = m_prototype.getMetadataType();
          Root root = (Root) Workspace.getMdFactory().createComplexMetadataObject(
              m_objectStore,
              null,
              bundle
                  .getString("Library.LibraryIdentifierName.Library.txt"),
              strType, m_strContext.substring(9));
          DeployedDataPackage ddp = m_library.getDeployedDataPackage();
          try
          {
            // The first tree of the old package is kept and reattached to the new package, so the
            // library stays in its folder.
            if (ddp.getTrees().size() > 0)
            {
              tree = (Tree) ddp.getTrees().get(0);
            }
            List objectsToRemoveList = new Vector();

            objectsToRemoveList.add(ddp);

            List propList = ddp.getProperties();
            for (int propIndex = 0; propIndex < propList.size(); propIndex++)
            {
              Property prop = (Property) propList.get(propIndex);
              objectsToRemoveList.add(prop);

              PropertyType propType = prop.getOwningType();
              if (propType != null)
              {
                objectsToRemoveList.add(propType);
                TextStore propTypeText = (TextStore) propType
                    .getStoredConfiguration();
                if (propTypeText != null)
                {
                  objectsToRemoveList.add(propTypeText);
                }
              }
            }

            if (ddp instanceof SASLibrary)
            {
              SASLibrary lib = (SASLibrary) ddp;

              if (lib.getDefaultLogin() != null)
              {
                objectsToRemoveList.add(lib.getDefaultLogin());
              }
            }

            List usingPackagesList = ddp.getUsingPackages();
            for (int i = 0; i < usingPackagesList.size(); i++)
            {
              Root packageRoot = (Root) usingPackagesList.get(i);
              // Only using packages whose ID contains '$' are removed along with the old package.
              if (-1 != packageRoot.getFQID().indexOf("$"))
              {
                objectsToRemoveList.add(packageRoot);
              }
            }

            MdObjectStore mdos = (MdObjectStore) ddp.getObjectStore();
            mdos.removeObjectsFromStore(objectsToRemoveList);
          }
          catch (MdException exc)
          {
            MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
          }
          catch (RemoteException exc)
          {
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
          }
          // Pretend I am a newly created deployed package so my software
          // knows what I am dealing with.
          m_library.setDeployedDataPackage((DeployedDataPackage) root);
          // Must store the tree obj that was in this ddp
          try
          {
            if (tree != null)
              m_library.getDeployedDataPackage().getTrees().add(tree);
          }
          catch (MdException mdex)
          {
            Workspace.getDefaultLogger().error(mdex.getLocalizedMessage());
          }
          catch (RemoteException rex)
          {
            Workspace.getDefaultLogger().error(rex.getLocalizedMessage());
          }
        }
        parent.addWizardData("LibraryType", ((DefaultMutableTreeNode) m_tree
            .getLastSelectedPathComponent()).toString());
        parent.addWizardData("DeployedDataPackagePrototype", m_prototype);
      }

      // For schema.
      if (m_schema != null)
      {
        // Only create a new database schema if the selected prototype is new
        if (
            ((Prototype) parent.getWizardData("DatabaseSchemaPrototype")) != m_prototype)
        {
          // If we change the prototype, then create a new schema
          String strType = m_prototype.getMetadataType();
          Root root = (Root) Workspace.getMdFactory().createComplexMetadataObject(
              m_objectStore,
              null,
              bundle.getString("DBSchema.SchemaIdentifierName.Schema.txt"),
              strType, m_strContext.substring(9));
          DatabaseSchema schema = m_schema.getSchema();
          try
          {
            List objectsToRemoveList = new Vector();

            objectsToRemoveList.add(schema);

            List propList = schema.getProperties();
            for (int propIndex = 0; propIndex < propList.size(); propIndex++)
            {
              Property prop = (Property) propList.get(propIndex);
              objectsToRemoveList.add(prop);

              PropertyType propType = prop.getOwningType();
              if (propType != null)
              {
                objectsToRemoveList.add(propType);
                TextStore propTypeText = (TextStore) propType
                    .getStoredConfiguration();
                if (propTypeText != null)
                {
                  objectsToRemoveList.add(propTypeText);
                }
              }
            }

            MdObjectStore mdos = (MdObjectStore) schema.getObjectStore();
            mdos.removeObjectsFromStore(objectsToRemoveList);
          }
          catch (MdException exc)
          {
            MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
          }
          catch (RemoteException exc)
          {
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
          }
          // Pretend I am a newly created schema so my software knows what I
          // am dealing with.
          m_schema.setSchema((DatabaseSchema) root);
        }
        parent.addWizardData("SchemaType", ((DefaultMutableTreeNode) m_tree
            .getLastSelectedPathComponent()).toString());
        parent.addWizardData("DatabaseSchemaPrototype", m_prototype);
      }
    }
    catch (RemoteException exc)
    {
      Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
    }
  }

  /**
   * Processes the Back button press.
   * <p>
   * The method removes the currently selected type and its associated prototype
   * from the wizard data.
   * 
   */
  public void onBack()
  {
    m_dataList.removeAllElements();

    // The wizard holds the shared data.
    WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();

    // For Server.
    if (m_server != null)
    {
      parent.removeWizardData("ServerType");
      if (m_server.getDeployedComponent() instanceof ServerContext)
        parent.removeWizardData("ServerContextPrototype");
      else 
        parent.removeWizardData("DeployedComponentPrototype");
    }

    // For library
    if (m_library != null)
    {
      parent.removeWizardData("LibraryType");
      parent.removeWizardData("DeployedDataPackagePrototype");
    }

    // For schema
    if (m_schema != null)
    {
      parent.removeWizardData("SchemaType");
      // For a schema this removes "DeployedDataPackagePrototype", while onNext stores
      // "DatabaseSchemaPrototype".
      parent.removeWizardData("DeployedDataPackagePrototype");
    }
  }

  /**
   * Loads the Prototype list from the metadata server, formats the output for
   * display, and creates and configures the prototype selector tree.
   * 
   * @exception PrototypeNotFoundException thrown if no prototypes are
   *            available and none are created with the prototype wizard
   * 
   */
  protected void _initializePrototypes(String[] classIDArray, String[] engineArray,
      String[] schemaArray) throws PrototypeNotFoundException
  {
    try
    {
      String strTemplate = bundle.getString("Prototype.Template.Extensions.notrans");
      String strSelect = "";
      if (null != m_server)
        strSelect = bundle.getString("Prototype.Select.ServerComponent.notrans");
      if (null != m_library)
        strSelect = bundle.getString("Prototype.Select.SASLibrary.notrans");
      if (null != m_schema)
        strSelect = bundle.getString("Prototype.Select.Schema.notrans");
      if (null != classIDArray)
      {
        // A class-identifier filter replaces the default selection for the object kind; an engine
        // or schema array set as well overrides it again, so the last non-null array wins.
        strSelect = _getXMLSELECTString(
            "PrototypeProperties",
            "ClassIdentifier", classIDArray);
      }
      if (null != engineArray)
      {
        strSelect = _getXMLSELECTString(
            "PrototypeProperties",
            bundle.getString("Prototype.Select.Engine.notrans"),
            engineArray);
      }
      if (null != schemaArray)
      {
        strSelect = _getXMLSELECTString(
            bundle.getString("Prototype.Select.Extensions.notrans"),
            "ServerClassIdentifier", schemaArray);
      }

      String strOptions = strTemplate + strSelect;

      // Next, get the Prototype objects from the metadata server
      int flags = 8588;
      try
      {
        m_prototypeList = Workspace
            .getMdFactory()
            .getOMIUtil()
            .getMetadataObjectsSubset(
                m_objectStore,
                m_strContext,
                "Prototype",
                flags,
                strOptions);
      }
      catch (MdException exc)
      {
        MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
        return;
      }
      catch (RemoteException exc)
      {
        // After a remote failure nothing is added to the tree, as after a metadata read error.
        Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
        return;
      }

      // Configure the category under the root of the tree for these
      // prototypes.
      String strCategory = "";
      if (m_server != null)
      {
        strCategory = bundle
            .getString("PrototypeSelector.Category.Servers.txt");
      }
      if (m_library != null)
      {
        strCategory = bundle
            .getString("PrototypeSelector.Category.Libraries.txt");
      }
      if (m_schema != null)
      {
        strCategory = bundle
            .getString("PrototypeSelector.Category.Schemas.txt");
      }

      // Prototypes with a generic locale are collected as defaults.
      List defaultPrototypesList = new Vector();

      Locale locale = Locale.getDefault();

      // Next, format the prototypes for display and add them to the selector.

      for (int i = 0; i < m_prototypeList.size(); i++)
      {
        boolean bPrototypeFound = false;
        Prototype prototype = (Prototype) m_prototypeList.get(i);

        // Only add the generic prototypes to the list.
        try
        {
          // A prototype is shown only when its first "Locale" extension is "Generic"; a later
          // Locale extension with another value is never consulted, because of the break.
          List extensionList = prototype.getExtensions();
          
          for (int extIndex = 0; extIndex < extensionList.size(); extIndex++)
          {
            Extension extension = (Extension)extensionList.get(extIndex);
                    
            if (extension.getName().equals("Locale"))
            {
              String localeValue = extension.getValue();

              if (localeValue.equalsIgnoreCase("Generic"))
              {
                defaultPrototypesList.add(prototype);
                bPrototypeFound = true;
              }
              break;
            }
          }

          // This second pass tests the same condition as the first and can only reach the same
          // result, so it never adds a prototype the first pass skipped.
          if (bPrototypeFound == false)
          {
            for (int extIndex = 0; extIndex < extensionList.size(); extIndex++)
            {
              Extension extension = (Extension)extensionList.get(extIndex);
                      
              if (extension.getName().equals("Locale"))
              {
                String localeValue = extension.getValue();

                if (localeValue.equalsIgnoreCase("Generic"))
                  bPrototypeFound = true;
                break;
              }
            }
          }
        }
        catch (MdException exc)
        {
          MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
          return;
        }
        catch (RemoteException exc)
        {
          Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
        }
                
        if (bPrototypeFound)
        {
          m_dataList.add(PrototypeUtil.getDisplayString(
              prototype.getName(), prototype));
          m_displayedPrototypeList.add(prototype);

          _addPrototypeToTree(prototype, strCategory);
        }
      }
      
      // Check to see if any prototypes have been added to the list, 
      // if not and the locale is not en_US, then load the generic prototypes.
      if ((m_dataList.isEmpty() == true) 
          && (locale.equals(PrototypeUtil.getLocale("en_US")) == false))
      {
        for (int dpIndex = 0; dpIndex < defaultPrototypesList.size(); dpIndex++)
        {
          Prototype dPrototype = (Prototype)defaultPrototypesList.get(dpIndex);

          m_dataList.add(PrototypeUtil.getDisplayString(
              dPrototype.getName(), dPrototype));
          m_displayedPrototypeList.add(dPrototype);
          
          _addPrototypeToTree(dPrototype, strCategory);
        }
      }

      // Check for empty tree.
      if (m_dataList.isEmpty())
      {
        Component parentComp;
        String strMessage = "";
        String strTitle = "";
        String strCannotDefineMessage = "";

        parentComp = getTopLevelAncestor();

        // Server case...
        if (m_server != null)
        {
          strMessage = bundle
              .getString("ServerTypePropertyView.NoResourceTemplatesInstalled.Server.txt");
          strTitle = bundle
              .getString("ServerTypePropertyView.NoResourceTemplates.Server.txt");
          strCannotDefineMessage = bundle
              .getString("ServerTypePropertyView.CannotDefine.Server.txt");
          if (parentComp == null)
          {
            parentComp = m_server.getParentComponent();
          }
        }

        // Library case...
        if (m_library != null)
        {
          strMessage = bundle
              .getString("ServerTypePropertyView.NoResourceTemplatesInstalled.Library.txt");
          strTitle = bundle
              .getString("ServerTypePropertyView.NoResourceTemplates.Library.txt");
          strCannotDefineMessage = bundle
              .getString("ServerTypePropertyView.CannotDefine.Library.txt");
          if (parentComp == null)
          {
            parentComp = m_library.getParentComponent();
          }
        }

        // Schema case...
        if (m_schema != null)
        {
          strMessage = bundle
              .getString("ServerTypePropertyView.NoResourceTemplatesInstalled.Schema.txt");
          strTitle = bundle
              .getString("ServerTypePropertyView.NoResourceTemplates.Schema.txt");
          strCannotDefineMessage = bundle
              .getString("ServerTypePropertyView.CannotDefine.Schema.txt");
          if (parentComp == null)
          {
            parentComp = m_schema.getParentComponent();
          }
        }

        // Pass through common handling code.
        int returnValue = MessageUtil.displayMessage(strMessage,
            strTitle, 2, 0);
        // If the user hits yes, then launch the prototype wizard.
        // Otherwise scoot.
        if (returnValue != 0)
        {
          MessageUtil.displayMessage(strCannotDefineMessage,
              bundle.getString("Common.Information.txt"),
              1);
          throw new PrototypeNotFoundException();
        }
        // Must handle the Prototype wizards as top-level.
        PrototypeWizard wizard = null;
        // The wizard needs a Frame or Dialog owner; any other parent leaves wizard null, and
        // show() then throws NullPointerException.
        if (parentComp instanceof Frame)
        {
          wizard = new PrototypeWizard((Frame) parentComp, m_strContext);
        }
        else if (parentComp instanceof Dialog)
        {
          wizard = new PrototypeWizard((Dialog) parentComp, m_strContext);
        }
        wizard.show();
        // Check the return value.
        if (wizard.getReturnValue() == 2)
        {
          MessageUtil.displayMessage(strCannotDefineMessage,
              bundle.getString("Common.Information.txt"),
              1);
          throw new PrototypeNotFoundException();
        }
        // Recursive call to re-initialize the data and the tree structure.
        _initializePrototypes(classIDArray, engineArray, schemaArray);
      }
      // Once the prototype selector has loaded, expand the full tree
      // and select the root.
      // Keep expanding until a pass through all the rows no longer
      // changes the row count.
      for (int rowCount = 0; rowCount != m_tree.getRowCount(); rowCount = m_tree.getRowCount())
      {
        for (int i = 0; i < m_tree.getRowCount(); i++)
        {
          m_tree.expandRow(i);
        }
      }
      // Row 0 is the root, which is not a leaf, so validateData rejects the page until the user
      // picks an actual prototype.
      m_tree.setSelectionRow(0);
    }
    catch (RemoteException exc)
    {
      Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
    }
  }

  /**
   * Adds a prototype to the tree selector.
   * <p>
   * Exceptions launch dialogs at the parent level so exceptions are not thrown.
   * Those associated with a prototype are simply logged.
   * 
   * @param prototype The Prototype instance to add.
   * @param strCategory The higher level category.
   */
  protected void _addPrototypeToTree(Prototype prototype, String strCategory)
  {
      // If the prototype specifies a UITreeCategory extension, use it
      // as the subcategory.
    String strSubCategory = "";
    try
    {
      List extensionsList = prototype.getExtensions();

      for (int j = 0; j < extensionsList.size(); j++)
      {
        Extension extension = (Extension) extensionsList.get(j);

        if (extension.getName().equalsIgnoreCase("UITreeCategory"))
        {
          // Only the first UITreeCategory extension is used; without one the subcategory stays
          // empty and the path has an empty middle segment.
          strSubCategory = PrototypeUtil.getDisplayString(extension.getValue());
          break;
        }
      }
    }
    catch (MdException exc)
    {
      MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
    }
    catch (RemoteException exc)
    {
      Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
    }    
    
    // Get the list of properties.
    try
    {        
      List propertiesList = prototype.getPrototypeProperties();
      
      // Prototypes whose ClassIdentifier is in the list below are not
      // shown in the tree.
      boolean bPropertyFound = false;
      for (int j = 0; j < propertiesList.size(); j++)
      {
        AbstractProperty property = (AbstractProperty)propertiesList.get(j);
        
        if (property instanceof AttributeProperty)
        {
          AttributeProperty ap = (AttributeProperty) property;
          
          if (ap.getPropertyName().equals("ClassIdentifier"))
          {
            // A prototype with any of these class identifiers is never added to the tree.
            if ((ap.getDefaultValue().equalsIgnoreCase("440196d4-90f0-11d0-9f41-00a024bb830c")) ||
                (ap.getDefaultValue().equalsIgnoreCase("15931e31-667f-11d5-8804-00c04f35ac8c")) ||
                (ap.getDefaultValue().equalsIgnoreCase("0217e202-b560-11db-ad91-001083ff6836")) ||
                (ap.getDefaultValue().equalsIgnoreCase("f3f46472-1e31-11d5-87c2-00c04f38f9f6")) ||
                (ap.getDefaultValue().equalsIgnoreCase("028e4060-d545-11d5-880d-aa0004006d06")) ||
                (ap.getDefaultValue().equalsIgnoreCase("D7E796B4-654C-4ab3-B690-657EE79309FB")) ||
                (ap.getDefaultValue().equalsIgnoreCase("e20e54b3-e5f4-47ed-b21d-03109bf9a4b8")) ||
                (ap.getDefaultValue().equalsIgnoreCase("0069e914-b58c-4094-a686-a87df433ec4b")) ||
                (ap.getDefaultValue().equalsIgnoreCase("a1ff485f-9e44-4c82-90b5-062916cfa9b9")) ||
                (ap.getDefaultValue().equalsIgnoreCase("620963ee-32bf-4128-bf5f-4b0df8ff90eb")))
            {
              bPropertyFound = true;
              break;
            }
            // This class identifier is shown only when at least one plugin of the named type is
            // loaded.
            if (ap.getDefaultValue().equalsIgnoreCase("e803e04b-aaf0-4c74-86a6-f7008aa702dc"))
            {
              ArrayList plugins = 
                  Workspace.getWorkspace().getPluginLoader().getPlugins(
                  "com.ralnoro.storage.tableserver.plugins.tsmanager.Plugin");
              if (0 == plugins.size())
              {
                bPropertyFound = true;
                break;
              }
            }
            // These two class identifiers are shown only when at least one plugin of the named
            // type is loaded.
            if (ap.getDefaultValue().equalsIgnoreCase("5C498B69-E34F-4e89-9B6A-C4744DF115EC") || 
                ap.getDefaultValue().equalsIgnoreCase("7BE029B7-95DF-41e6-A0C9-E05BC15D6704"))
            {
              ArrayList plugins = 
                  Workspace.getWorkspace().getPluginLoader().getPlugins(
                  "com.ralnoro.rdm.plugins.rtdmgr.RDMPlugin");
              if (0 == plugins.size())
              {
                bPropertyFound = true;
                break;
              }
            }
          }
          
          // If the library uses a remote engine, prototypes whose Engine
          // property is remote are not shown.
          if (m_library != null)
          {
            Component parent = m_library.getParentComponent();
            
            SASLibrary library = null;
            
            // The library being edited comes from either the library wizard or a property dialog;
            // with any other parent, no engine filtering takes place.
            if (parent instanceof LibraryWizard)
            {
          	  DeployedDataPackage ddp = ((LibraryWizard)parent).m_library.getDeployedDataPackage();
          	  
          	  if (ddp instanceof SASLibrary)
          	  {
          	    library = (SASLibrary)ddp;
          	  }
            }
            
            if (parent instanceof WAPropertyDialog)
            {
              CMetadata root = ((WAPropertyDialog)parent).getMetadataObject();
              
              if (root instanceof SASLibrary)
              {
                library = (SASLibrary)root;
              }
            }
            
            if (null != library)
            {
              // getEngine() is expected to be non-null here, since startsWith is called on it
              // directly.
              if (library.getEngine().startsWith("REMOTE"))
              {
                if (ap.getPropertyName().equals("Engine"))
                {
                  if (ap.getDefaultValue().startsWith("REMOTE"))
                  {
                    bPropertyFound = true;
                    break;
                  }
                }
              }
            }
          }
        }
        
      }
      
      // Now let's check the extensions for the prototype. 
      // A prototype whose ServerClassIdentifier extension is
      // 0217e202-b560-11db-ad91-001083ff6836 is not displayed.
      
      List extensionsList = prototype.getExtensions();

      for (int j = 0; j < extensionsList.size(); j++)
      {
        Extension extension = (Extension) extensionsList.get(j);

        if (extension.getName().equals("ServerClassIdentifier"))
        {
          if (extension.getValue().equalsIgnoreCase("0217e202-b560-11db-ad91-001083ff6836"))
          {
            bPropertyFound = true;
            break;
          }
        }
      }
      
      // The prototype is filtered out, so we are done.
      if (bPropertyFound)
      {
        return;
      }
      
      // Build the tree path for the prototype.
      String strName = PrototypeUtil.getDisplayString(prototype.getName(), prototype);
      String strDesc = PrototypeUtil.getDisplayString(prototype.getDesc(), prototype);
      // PrototypeSelector splits the path on dots, for example "Servers.SAS Servers.Workspace
      // Server"; a dot inside a name would create an extra tree level.
      strName = strCategory + "." + strSubCategory + "." + strName;
      // Add it to the tree.
      m_selector.buildTree(strName, strDesc);
    }
    catch (MdException exc)
    {
      MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
    }
    catch (RemoteException exc)
    {
      Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
    }
  }

  /**
   * Builds an XMLSELECT filter matching the given attribute against any of the
   * values in the array.
   */
  protected String _getXMLSELECTString(String strAssociation, String strAttribute,
      String[] array)
  {
    String strNameAttribute = bundle.getString("Prototype.Select.Name.notrans");
    String strValueAttribute = bundle.getString("Prototype.Select.Value.notrans");
    
    // Property associations match on the property's name and default value, so the configured
    // attribute names are given prefixes here; other associations use the plain name and value
    // attributes.
    if (strAssociation.equalsIgnoreCase("PrototypeProperties"))
    {
      strNameAttribute = bundle.getString("Prototype.Select.Property.notrans") +
        strNameAttribute;
      strValueAttribute = bundle.getString("Prototype.Select.Default.notrans") +
        strValueAttribute;
    }
    
    String strSelect = "<XMLSELECT search=\"*";
    
    if (strAttribute.equalsIgnoreCase("ClassIdentifier"))
    {
      // Restrict to server contexts and server components.
      strSelect += "[@MetadataType='ServerContext' OR @MetadataType='ServerComponent']";
    }
    
    // Only array[0] is read unconditionally, so an empty array throws
    // ArrayIndexOutOfBoundsException; callers must pass at least one value. For {"A","B"} the
    // value test becomes (@V='A' OR @V='B').
    strSelect += "[" + strAssociation + 
            "/*[@" + strNameAttribute + "='" + strAttribute + "' AND " + 
                "(@" + strValueAttribute + "='" + array[0] + "'";
    
    // Values are appended as given, unescaped, so a value containing a single quote breaks the
    // XMLSELECT expression.
    for (int i = 1; (array.length > 1) && (i < array.length); i++)
    {
      strSelect += " OR @" + strValueAttribute + "='" + array[i] + "'";
    }
    strSelect += ")]]\"/>";

    return strSelect;
  }
  
  /**
   * Initializes the contained GUI widgets.
   * 
   */
  protected void _initialize()
  {
    // Point the help at the appropriate help topic.
    if (m_server != null)
    {
      setHelpProduct("newserver");
      setHelpTopic("servwiz_1");
    }
    if (m_library != null)
    {
      setHelpProduct("newlibrary");
      setHelpTopic("libwiz_2");
    }
    if (m_schema != null)
    {
      setHelpProduct("newschema");
      setHelpTopic("dbwiz_1");
    }

    // Initialize the underlying data structure for items in the tree.
    String strResTemplate = bundle
        .getString("PrototypeSelector.Category.ResourceTemplates.txt");
    // Tree paths are Category.SubCategory.PrototypeName
    m_dataList = new Vector();
    m_displayedPrototypeList = new Vector();
    m_selector = new PrototypeSelector(strResTemplate, m_objectStore);

    // Instantiate the tree and its controlling scroll pane.
    m_tree = m_selector.getTree();
    // Track the selected prototype.
    m_tree
        .addTreeSelectionListener(new TreeSelectionListener()
        {

          public void valueChanged(TreeSelectionEvent event)
          {
            // Each selection change updates m_prototype, which onNext then reads.
            onTreeSelectionChanged();
          };
        });
    m_treePane = new JScrollPane(m_tree, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
        ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    m_treePane.setBorder(BorderFactory.createLoweredBevelBorder());
    m_treePane.setMinimumSize(new Dimension(400, 350));
    m_treePane.setPreferredSize(new Dimension(400, 350));
  }

  /**
   * Sets up the layout of the control's contents.
   * 
   */
  protected void _layoutWidgets()
  {
    // Use the GridBag layout manager for the tab.
    GridBagLayout gridBagLayout = new GridBagLayout();
    setLayout(gridBagLayout);

    int gridy = 0;
    GridBagConstraints gbc = new GridBagConstraints();

    // The tree pane.
    gbc.gridx = 0;
    gbc.gridy = gridy;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = new Insets(12, 12, 0, 12);
    gridBagLayout.setConstraints(m_treePane, gbc);
    add(m_treePane);
  }
  
}
