/*
 * Builds and runs a modal wizard that defines a server in a metadata object store. Every
 * constructor ends in `_init`, which does the following in order: reads the store from wizard
 * data, picks up an existing server component and connection from the optional properties table,
 * and wraps them in two `Server` models. It then narrows the class ids and either resolves one
 * prototype, swapping the default deployed component for a freshly created one, or adds a
 * server-type tab. `addWizardTabs` then registers the property tabs and the table of tab
 * transitions. On finish the dialog is disposed, and `onCompletion` runs through `OpRequestUI` to
 * apply queued metadata requests and persist the server. Static helpers find prototypes by query
 * and locale, falling back to loading them from a prototype index file.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.AttributeProperty;
import com.ralnoro.metadata.remote.Connection;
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
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.visuals.util.XMLUtility;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.WATransitionWizardModel;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.visuals.WizardFinishTab;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JFrame;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Wizard dialog whose wizard data map is the state shared by `_init`, the tabs and `onCompletion`.
 * Keys such as `ServerContext`, `DeployedComponent`, `LogicalServer` and the prototype keys are
 * written during set-up and read back at completion.
 */
public class ServerWizard extends WAWizardDialog
{
	// Fields
  protected Server             m_server;
  /**
   * Second `Server` model on the same store and context as `m_server`; it backs the `Child*` tabs
   * and is published as `ChildServer` wizard data.
   */
  protected Server             m_childServer;
  protected JFrame             m_frame;
  protected Dialog             m_dialog;
  protected Component          m_component;
  protected String             m_strContext;
  protected String             m_strTitle;
  /**
   * Filled by `_init` from the `OBJECTSTORE` wizard data rather than from the constructor
   * argument. Every `Server` and every metadata object this class creates lives in this store.
   */
  protected MdObjectStore      m_objectStore = null;
  /**
   * Cleared when a single class id resolves to no prototype, or when the server-type tab throws
   * `PrototypeNotFoundException`; `show()` then opens nothing.
   */
  protected boolean            m_bShowWizard = true;
  /**
   * Shared by instance and static code: it supplies titles, images and formatted names, and also
   * the prototype type string and the index file path used by `getPrototype` and `addPrototype`.
   */
  protected static final WAdminResource bundle = new
    WAdminResource(ServerWizard.class);
  private static final long serialVersionUID = -4285252683776537825L;

	// Methods
	/**
	 * ServerWizard constructor.
	 *
	 *@param frame parent frame
	 *@param strContext repository context
	 */
	public ServerWizard(JFrame frame, String strContext) {
		// Default title and an empty class-id array, so `refineClassIDs` returns no ids and the
		// wizard starts on the server-type tab.
		this(frame, strContext, bundle.getString("ServerWizard.Title.txt"), new
			String[0]);
	}

	/**
	 * ServerWizard constructor.
	 *
	 *@param frame parent frame
	 *@param strContext repository context
	 *@param strTitle wizard title
	 */
	public ServerWizard(JFrame frame, String strContext, String strTitle) {
		this(frame, strContext, strTitle, new String[0]);
	}

	/**
	 * ServerWizard constructor.
	 *
	 *@param frame parent frame
	 *@param strContext repository context
	 *@param strTitle wizard title
	 *@param strClassID class identifier
	 */
	public ServerWizard(JFrame frame, String strContext, String strTitle, String
		strClassID)
	{
		// A lone id is wrapped in a one-element array; if it is still alone after
		// `refineClassIDs`, `_init` looks up its prototype directly and shows no server-type tab.
		this(frame, strContext, strTitle, new String[]{strClassID}, null);
	}

	/**
	 * ServerWizard constructor.
	 *
	 *@param frame parent frame
	 *@param strContext repository context
	 *@param strTitle wizard title
	 *@param classIDArray array of class identifiers
	 */
	public ServerWizard(JFrame frame, String strContext, String strTitle, String[]
		classIDArray)
	{
		this(frame, strContext, strTitle, classIDArray, null);
	}

	/**
	 * ServerWizard constructor.
	 *
	 *@param frame parent frame
	 *@param strContext repository context
	 *@param strTitle wizard title
	 *@param objectStore
	 */
	public ServerWizard(JFrame frame, String strContext, String strTitle,
		MdObjectStore objectStore)
	{
		this(frame, strContext, strTitle, new String[0], objectStore);
	}

	/**
	 * ServerWizard constructor.
	 *
	 *@param frame parent frame
	 *@param strContext repository context
	 *@param strTitle wizard title
	 *@param strClassID class identifier
	 *@param objectStore
	 */
	public ServerWizard(JFrame frame, String strContext, String strTitle, String
		strClassID, MdObjectStore objectStore)
	{
		this(frame, strContext, strTitle, new String[]{strClassID}, objectStore);
	}

	/**
	 * ServerWizard constructor.
	 *
	 *@param frame parent frame
	 *@param strContext repository context
	 *@param strTitle wizard title
	 *@param classIDArray array of class identifiers
	 *@param objectStore
	 */
	public ServerWizard(JFrame frame, String strContext, String strTitle, String[]
		classIDArray, MdObjectStore objectStore)
	{
		this(frame, strContext, strTitle, classIDArray, objectStore, null);
	}

	/**
	 * ServerWizard constructor.
	 *
	 *@param frame parent frame
	 *@param strContext repository context
	 *@param strTitle wizard title
	 *@param classIDArray array of class identifiers
	 *@param objectStore
	 *@param propertiesTable
	 */
	public ServerWizard(JFrame frame, String strContext, String strTitle, String[]
		classIDArray, MdObjectStore objectStore, Hashtable propertiesTable)
	{
		// The store goes to the superclass, and `_init` reads it back under the `OBJECTSTORE` key,
		// so `_init` has to run after this call.
		super(frame, true, objectStore);
		_init(frame, strContext, strTitle, classIDArray, propertiesTable);
	}

	/**
	 * ServerWizard constructor.
	 *
	 *@param dialog parent dialog
	 *@param strContext repository context
	 */
	public ServerWizard(Dialog dialog, String strContext) {
		// The cast picks the `(Dialog, MdObjectStore, String, String)` overload; a bare `null`
		// would be ambiguous with `(Dialog, String, String, String)`.
		this(dialog, (MdObjectStore) null, strContext, bundle.getString(
			"ServerWizard.Title.txt"));
	}

	/**
	 * ServerWizard constructor.
	 *
	 *@param dialog parent dialog
	 *@param strContext repository context
	 *@param strTitle wizard title
	 */
	public ServerWizard(Dialog dialog, String strContext, String strTitle) {
		this(dialog, (MdObjectStore) null, strContext, strTitle);
	}

	/**
	 * ServerWizard constructor.
	 *
	 *@param dialog parent dialog
	 *@param strContext repository context
	 *@param strTitle wizard title
	 *@param strClassID class identifier
	 */
	public ServerWizard(Dialog dialog, String strContext, String strTitle, String
		strClassID)
	{
    this(dialog, null, strContext, strTitle,new String[]{strClassID});
	}

	/**
	 * ServerWizard constructor.
	 *
	 *@param dialog parent dialog
	 *@param strContext repository context
	 *@param strTitle wizard title
	 *@param classIDArray array of class identifiers
	 */
	public ServerWizard(Dialog dialog, String strContext, String strTitle,
		String[] classIDArray)
	{
    this(dialog,null, strContext, strTitle, classIDArray);
	}

	/**
	 * ServerWizard constructor.
	 *
	 *@param dialog parent dialog
	 *@param objectStore
	 *@param strContext repository context
	 *@param strTitle wizard title
	 */
	public ServerWizard(Dialog dialog,MdObjectStore objectStore,
    String strContext, String strTitle)
  {
    this(dialog, objectStore, strContext, strTitle, new String[0]);
  }

	/**
	 * ServerWizard constructor.
	 *
	 *@param dialog parent dialog
	 *@param objectStore
	 *@param strContext repository context
	 *@param strTitle wizard title
	 *@param strClassID class identifier
	 */
	public ServerWizard(Dialog dialog, MdObjectStore objectStore,
    String strContext, String strTitle, String strClassID)
	{
    this(dialog,objectStore, strContext, strTitle, new String[]{strClassID});
	}

	/**
	 * ServerWizard constructor.
	 *
	 *@param dialog parent dialog
	 *@param objectStore
	 *@param strContext repository context
	 *@param strTitle wizard title
	 *@param classIDArray array of class identifiers
	 */
	public ServerWizard(Dialog dialog,MdObjectStore objectStore,
    String strContext, String strTitle, String[] classIDArray)
  {
		this(dialog, objectStore, strContext, strTitle, classIDArray, null);
	}

	/**
	 * ServerWizard constructor.
	 *
	 *@param dialog parent dialog
	 *@param objectStore
	 *@param strContext repository context
	 *@param strTitle wizard title
	 *@param classIDArray array of class identifiers
	 *@param propertiesTable
	 */
	public ServerWizard(Dialog dialog, MdObjectStore objectStore,
    String strContext, String strTitle, String[] classIDArray,
		Hashtable propertiesTable)
	{
		super(dialog,true, objectStore);
    // Same order as the frame variant: the superclass first receives the store, and `_init` then
    // reads it from wizard data.
    _init(dialog, strContext, strTitle,classIDArray, propertiesTable);
	}

	/**
	 * Initializes the server wizard.
	 *
	 *@param component parent component
	 *@param strContext repository context
	 *@param strTitle wizard title
	 *@param classIDArray array of class ids
	 *@param propertiesTable
	 */
	protected void _init(Component component, String strContext, String strTitle,
		String[] classIDArray, Hashtable propertiesTable)
	{
		// Only `RemoteException` is caught here. It stops set-up wherever it occurs, possibly
		// before any tab has been added, and is only logged.
		try {
			setHelpProduct("newserver");

      // Get mdObjectStore, immediately set copyIdsOnCreation to false for the
      // objectStore, and replace Disposestore wizdata
      m_objectStore = (MdObjectStore) getWizardData("OBJECTSTORE");
      m_objectStore.setIsObjectCopiedFromParentOnCreation(false);
      Boolean bDisposeStore = new Boolean(false);
      replaceWizardData("DisposeStore",bDisposeStore);

      //get existing server component
      ServerComponent sc = null;
      // Keys of the properties table are `Root` objects. Each match overwrites the previous one,
      // so with several server components or connections, the one enumerated last by the
      // `Hashtable` wins.
      if (propertiesTable != null) {
        Enumeration e;
        e = propertiesTable.keys();
		    while (e.hasMoreElements()) {
			    Root elementRoot = (Root)e.nextElement();
          if (elementRoot.getCMetadataType().equalsIgnoreCase("ServerComponent")) {
            sc = (ServerComponent)elementRoot;
          }
          //If it is a connection populate Connection wizard data with the
          //connection material
          if (elementRoot.getCMetadataType().equalsIgnoreCase("SASClientConnection") ||
              elementRoot.getCMetadataType().equalsIgnoreCase("TCPIPConnection") ||
              elementRoot.getCMetadataType().equalsIgnoreCase("COMConnection") ||
              elementRoot.getCMetadataType().equalsIgnoreCase("OpenClientConnection") ||
              elementRoot.getCMetadataType().equalsIgnoreCase("Connection")) {
            Connection conn = (Connection)elementRoot;
            replaceWizardData("Connection",conn);
          }
        }
      }

      //Generate the new server with the comp
      if (sc != null) {
        // Both servers share `m_objectStore` and `strContext`, and both get the parent component;
        // only the primary one may wrap the component found in the table.
        m_server = new Server(m_objectStore,strContext,sc);
      } else {
        m_server = new Server(m_objectStore,strContext);
      }
      m_server.setParentComponent(component);
			m_childServer = new Server(m_objectStore,strContext);
      m_childServer.setParentComponent(component);
			m_component = component;
			m_strContext = strContext;
			m_strTitle = strTitle;

			// The model gets transitions twice: the single server-type transition (only when that
			// tab is shown) and the main table in `addWizardTabs`.
			WATransitionWizardModel model = new WATransitionWizardModel();
			setWizardModel(model);

			// Stored under `Properties`; it is re-stored further down when the default deployed
			// component is replaced, so tabs see the re-keyed entry.
			if (propertiesTable != null)
				replaceWizardData("Properties", propertiesTable);

			// Prototype may not exist
			boolean bShowAllPrototypes = false;
			// `bShowAllPrototypes` becomes true whenever the refined ids are not exactly one, or
			// the single id has no prototype; it leads to the server-type tab being added.
			Prototype prototype;

      //Go through the class ids to refine list to more general types
      classIDArray = refineClassIDs(classIDArray);

			// Example: two ids from the application-server component list both become the
			// application-server name string, so the array has length 1 and the
			// `ServerContextPrototype` key is used. One unlisted id plus one listed id gives
			// length 2, and the server-type tab is shown instead.
			if (classIDArray.length == 1)
			{
				// The key names the wizard-data slot where the found prototype is stored, and it
				// also picks the `ServerContext` rather than the `ServerComponent` metadata type
				// for the lookup.
				String strPrototypeKey = "DeployedComponentPrototype";
				if (classIDArray[0].equals("SAS Application Server"))
					strPrototypeKey = "ServerContextPrototype";

				// Passing `this` as the wizard makes the lookup record the prototype under
				// `strPrototypeKey`, which `onCompletion` later reads back.
				prototype = getPrototype("PrototypeProperties", "ClassIdentifier",
					classIDArray[0], m_strContext, m_objectStore, m_component, this,
					strPrototypeKey);

				// With no prototype the wizard will not show, and `bShowAllPrototypes` stays
				// false, so no server-type tab is added; `addWizardTabs` still runs.
				m_bShowWizard = (prototype != null);
				if (prototype != null)
				{
					String strMetadataType = prototype.getMetadataType();
					Root root = null;
					// A new component of the prototype's metadata type, named `Server`, is created
					// in the same store; it replaces the `Server` model's default component below.
					root = (Root)Workspace.getMdFactory().createComplexMetadataObject(
					  m_objectStore, null, "Server",
						strMetadataType, strContext.substring(9));

					// `dc` is the component the `Server` model created on construction; it and its
					// dependants are removed from the store so that only `root` remains.
					DeployedComponent dc = (DeployedComponent)m_server.
						getDeployedComponent();

					// Remove ServerContext initialized in server object and add
					// newly created one
					try
					{
            // Collects `dc` and its dependent objects into one list so a single
            // `removeObjectsFromStore` call drops them together. The list is built from properties
            // with their owning types and stored text, source connections, init processes, service
            // types and some data packages.
            List objectsToRemoveList = new Vector();
            //add next-order child objects as well otherwise store cannot remove them at the end
            objectsToRemoveList.add(dc);
            //delete property stuff
            List propList = dc.getProperties();
            for (int propIndex = 0; propIndex < propList.size(); propIndex++) {
              Property prop = (Property)propList.get(propIndex);
              objectsToRemoveList.add(prop);
              PropertyType propType = prop.getOwningType();
              if (propType != null) {
                objectsToRemoveList.add(propType);
                TextStore propTypeText = (TextStore)propType.getStoredConfiguration();
                if (propTypeText != null) {
                   objectsToRemoveList.add(propTypeText);
                }
              }
            }

            //remove server connections
            List dcConnList = dc.getSourceConnections();
            for (int connIndex = 0; connIndex < dcConnList.size(); connIndex++) {
              Connection dcConn = (Connection)dcConnList.get(connIndex);
              objectsToRemoveList.add(dcConn);
              //delete connection property stuff
              List connPropList = dcConn.getProperties();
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

            //remove initialization (spawning, etc.)
            List dcInitList = dc.getInitProcesses();
            for (int initIndex = 0; initIndex < dcInitList.size(); initIndex++) {
              Transformation dcTransform = (Transformation)dcInitList.get(initIndex);
              objectsToRemoveList.add(dcTransform);
              //delete transform stuff
              List tranPropList = dcTransform.getProperties();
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

            List dcServiceTypesList = dc.getServiceTypes();
            for (int sTypeIndex = 0; sTypeIndex < dcServiceTypesList.size(); sTypeIndex++) {
              ServiceType sType = (ServiceType)dcServiceTypesList.get(sTypeIndex);
              objectsToRemoveList.add(sType);
            }

            List dataPackagesList = dc.getDataPackages();
            for (int dpIndex = 0; dpIndex < dataPackagesList.size(); dpIndex++) {
              DeployedDataPackage ddp = (DeployedDataPackage)dataPackagesList.get(dpIndex);
              // Only data packages whose `FQID` contains a `$` are removed, together with their
              // property chains; the others stay in the store.
              if (ddp.getFQID().indexOf('$') != -1) {
                objectsToRemoveList.add(ddp);
                //delete ddp stuff
                List ddpPropList = ddp.getProperties();
                for (int propIndex = 0; propIndex < ddpPropList.size(); propIndex++) {
                  Property prop = (Property)ddpPropList.get(propIndex);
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
            }

  				  ((MdObjectStore)dc.getObjectStore()).removeObjectsFromStore(
  				    objectsToRemoveList);

            // Re-keys the per-object properties entry from the removed `dc` to `root`, so tabs
            // looking up the current component find it; if `dc` had no entry, the table is just
            // stored again.
            if (propertiesTable != null) { //update table if applicable
              Hashtable[] pTableArray = (Hashtable[])
                propertiesTable.remove((Root)dc);
              if (pTableArray != null)
              {
                propertiesTable.put((Root)root, pTableArray);
              } //end if table found
              replaceWizardData("Properties",propertiesTable);
            }

					// Scans the prototype's primary group for an `AttributeProperty` named
					// `ClassIdentifier` whose default is one of the two identifiers below. The
					// first match builds a logical server and `break` ends the scan, so at most
					// one is built per `_init`.
					PropertyGroup primaryGroup = prototype.getPrimaryPropertyGroup();

          //Check to see if the class id is that for an application server component
          //as well be used within logical server
					List propertyList = primaryGroup.getGroupedProperties();
          int iPropertyListSize = propertyList.size();
          for (int propIndex = 0; propIndex < iPropertyListSize; propIndex++) {
            AbstractProperty ap = (AbstractProperty)propertyList.get(propIndex);
            if (ap instanceof AttributeProperty) {
              AttributeProperty attrProperty = (AttributeProperty)ap;
              if ((attrProperty.getPropertyName().equalsIgnoreCase("ClassIdentifier")) && (( attrProperty.getDefaultValue().equalsIgnoreCase("b379c9c1-89e0-4e72-ba43-6a416899b5dd")) || (attrProperty.getDefaultValue().equalsIgnoreCase("e803e04b-aaf0-4c74-86a6-f7008aa702dc")))) {
                //set up the logical server within here
                LogicalServer logicalServer = (LogicalServer)Workspace.getMdFactory().createComplexMetadataObject(m_objectStore, null, root.getName(), "LogicalServer", strContext.substring(9), null);

                if (attrProperty.getDefaultValue().equalsIgnoreCase("b379c9c1-89e0-4e72-ba43-6a416899b5dd")) {
                  logicalServer.setName(bundle.formatString("SASAppServerTypeView.LogicalServerIdentifierName.Logical.fmt.txt", root.getName()));
                  logicalServer.setClassIdentifier("b379c9c1-89e0-4e72-ba43-6a416899b5dd");
                }
                // Order matters here: the logical server's name is formatted from `root`'s name
                // before `root` itself is renamed. Swapping the two lines would format an already
                // formatted name.
                if (attrProperty.getDefaultValue().equalsIgnoreCase("e803e04b-aaf0-4c74-86a6-f7008aa702dc")) {
                  logicalServer.setName(bundle.formatString("ServerWizard.LogicalFederationName.fmt.txt", root.getName()));
                  logicalServer.setClassIdentifier("e803e04b-aaf0-4c74-86a6-f7008aa702dc");
                  root.setName(bundle.formatString("ServerWizard.FederationServerName.fmt.txt", root.getName()));
                }

                // Each logical server built here gets one newly created `ServiceType`, added to
                // its service types.
                ServiceType serviceType = (ServiceType)Workspace.getMdFactory().createComplexMetadataObject(m_objectStore, null, "Logical IOM Server", "ServiceType", strContext.substring(9), null);
                //get the prototype associated with the logical server
                Server logServer = new Server((MdObjectStore)logicalServer.getObjectStore(), strContext, logicalServer);
                Prototype logPrototype = logServer.getDeployedComponentPrototype(this);
                // Without a prototype, the logical server gets neither a using prototype nor
                // default properties.
                if (logPrototype != null) {
                  logicalServer.setUsingPrototype(logPrototype);
                  setDefaultLogicalServerProperties(logicalServer, logPrototype, strContext);
                }

                logicalServer.getServiceTypes().add(serviceType);
                logicalServer.getUsingComponents().add(root);
                // This is the object `onCompletion` renames and makes the server's deployed
                // component when the class identifier matches.
                replaceWizardData("LogicalServer", logicalServer); //Override previous Logical server wizard data
                break;
              }
            }
          }
					}
					catch (MdException exc)
					{
						// A metadata error is shown to the user and a remote error only logged. In
						// both cases `root` still becomes the server's component below, even if
						// removal or logical-server set-up stopped partway.
						MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
					}
          catch (RemoteException exc) {
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
          }

					// Outside the inner `try`, so it runs whether or not removal and
					// logical-server set-up succeeded.
					m_server.setDeployedComponent((DeployedComponent)root);
				}
				else
					bShowAllPrototypes = true;
			}
			else
				bShowAllPrototypes = true;

			if (bShowAllPrototypes)
			{
				try
				{
          //If the classIDArray length is 0 we have to set back to null for server type
          //property view to use the server prototype wizard data
          if (classIDArray.length == 0) {
					  classIDArray = null;
          }
          //Get the server type tab (set classIDArray to null if
          //previously set to an pre-existing metdata item
					ServerTypePropertyView typeTab = new
						ServerTypePropertyView(m_server, m_objectStore, classIDArray);

					addTab(strTitle, "ServerType", typeTab, bundle.getString(
						"ServerWizard.ServerTypeImage.image"), bundle.getImageIcon(
						"ServerWizard.ServerTypeImage.image"));

					// Each transition row is `{from tab, event, to tab}`; here `NEXT` on the
					// server-type tab leads to `General`.
					String[][] transition = new String[][] {{"ServerType", "NEXT",
						"General"}};

					model.addTransitions(transition);
				}
				catch (PrototypeNotFoundException exc)
				{
					m_bShowWizard = false;
				}
			}

			// Add server tabs
			addWizardTabs(model, strTitle);
		}
    catch(RemoteException exc) {
      Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
    }
	}

	/**
	 * Gets the server metadata object.
	 *
	 *@return server root
	 */
	public Root getMetadataObject() {
		// Same precedence as `onCompletion`: `ServerContext` first, then `DeployedComponent`;
		// `null` if neither has been stored.
		Root root = (Root)getWizardData("ServerContext");
		if (root == null)
			root = (Root)getWizardData("DeployedComponent");

		return root;
	}

	/**
	 * Server wizard title.
	 *
	 *@return title of server wizard
	 */
	public String getTitle() {
		return m_strTitle;
	}

	/**
	 * Sets server wizard preferred size.
	 *
	 *@param dim size
	 */
	public void setPreferredSize(Dimension dim) { getMainPanel().setPreferredSize
		(dim); }

	/**
	 * Shows the server wizard.
	 */
	public void show() {
		// When `m_bShowWizard` is false the call returns silently, so the caller gets no dialog
		// and no message.
		if (m_bShowWizard)
			super.show();
	}

	/**
	 * Creates every tab up front and registers it under a key. The keys in the transition table
	 * must match these names exactly, or the transition will not reach the tab. Primary-server
	 * tabs and child-server tabs share one wizard; `ConnectionTypeView` and
	 * `ConnectionPropertyView` take no server.
	 */
	protected void addWizardTabs(WATransitionWizardModel model, String strTitle)
	{
		setTitle(strTitle);
		GeneralPropertyView generalTab = new GeneralPropertyView(m_server, 0);

		addTab(strTitle, "General", generalTab, bundle.getString("Common.NameDescriptionTab.image"), bundle.getImageIcon("Common.NameDescriptionTab.image"));

		ServerPropertyView propertyTab = new ServerPropertyView(m_server, 0);
		addTab(strTitle, "Server", propertyTab, bundle.getString("Common.PropertiesTab.image"), bundle.getImageIcon("Common.PropertiesTab.image"));

		TransformPropertyView spawnInitTab = new TransformPropertyView(m_server, 0);
		addTab(strTitle, "SpawnerInit", spawnInitTab, bundle.getString("Common.PropertiesTab.image"), bundle.getImageIcon("Common.PropertiesTab.image"));

		SpawnerServersView spawnServersTab = new SpawnerServersView(m_server, 0);
		addTab(strTitle, "SpawnerServers", spawnServersTab, bundle.getString("Common.PropertiesTab.image"), bundle.getImageIcon("Common.PropertiesTab.image"));

		ConnectSpawnerServersView connSpawnServersTab = new ConnectSpawnerServersView(m_server, 0);
		addTab(strTitle, "ConnectSpawnerServers", connSpawnServersTab, bundle.getString("Common.PropertiesTab.image"), bundle.getImageIcon("Common.PropertiesTab.image"));

		SASAppServerTypeView appTab = new SASAppServerTypeView(m_server, 0, m_objectStore);
		addTab(strTitle, "SASAppServer", appTab, bundle.getString("ServerWizard.ServerTypeImage.image"), bundle.getImageIcon("ServerWizard.ServerTypeImage.image"));

		ConnectionTypeView connTypeTab = new ConnectionTypeView();
		addTab(strTitle, "ConnectionType", connTypeTab, bundle.getString("ServerWizard.ConnectionInfoImage.image"), bundle.getImageIcon("ServerWizard.ConnectionInfoImage.image"));

		ServerConfigView configTab = new ServerConfigView(m_server);
		addTab(strTitle, "ServerConfig", configTab, bundle.getString("Common.NameDescriptionTab.image"), bundle.getImageIcon("Common.NameDescriptionTab.image"));

		// Add server tabs to childserver
		GeneralPropertyView childGeneralTab = new GeneralPropertyView(m_childServer, 0);
		addTab(strTitle, "ChildGeneral", childGeneralTab, bundle.getString("Common.NameDescriptionTab.image"), bundle.getImageIcon("Common.NameDescriptionTab.image"));

		ServerPropertyView childPropertyTab = new ServerPropertyView(m_childServer, 0);
		addTab(strTitle, "ChildServer", childPropertyTab, bundle.getString("Common.PropertiesTab.image"), bundle.getImageIcon("Common.PropertiesTab.image"));

		ConnectionTypeView childConnTypeTab = new ConnectionTypeView();
		addTab(strTitle, "ChildConnectionType", childConnTypeTab, bundle.getString("ServerWizard.ConnectionInfoImage.image"), bundle.getImageIcon("ServerWizard.ConnectionInfoImage.image"));

		ConnectionPropertyView childConnectionTab = new ConnectionPropertyView(0);
		addTab(strTitle, "ChildConnection", childConnectionTab, bundle.getString("ServerWizard.ConnectionInfoImage.image"), bundle.getImageIcon("ServerWizard.ConnectionInfoImage.image"));

		OLAPSchemaView olapTab = new OLAPSchemaView(m_server, 0);
		addTab(strTitle, "OLAPSchema", olapTab, bundle.getString("Common.PropertiesTab.image"), bundle.getImageIcon("Common.PropertiesTab.image"));

		// The finish tab carries its own help product and topic, separate from the wizard's help
		// product set in `_init`.
		WizardFinishTab finishTab = new WizardFinishTab(bundle.getString(
			"ServerWizard.DefinitionSuccess.txt"));
		finishTab.setHelpProduct("newserver");
		finishTab.setHelpTopic("servwiz_6");
		addTab(strTitle, "Completion", finishTab, bundle.getString("Common.FinishTab.image"), bundle.getImageIcon("Common.FinishTab.image"));

		// Rows are `{from, event, to}`. Example path: `General` with `SERVER` goes to `Server`,
		// then `SPAWNERINIT` to `SpawnerInit`, `NEXT` to `SpawnerServers`, `NEXT` to
		// `ChildConnectionType`, `NEXT` to `ChildConnection`, and `NEXT` to `Completion`. Six rows
		// have `Completion` as their target.
		String[][] transitions = new String[][] {
			{"General", "NEXT", "ChildConnection"},
			{"General", "SERVER", "Server"},
			{"Server", "APPSERVER", "SASAppServer"},
			{"SASAppServer", "NEXT", "ServerConfig"},
			{"SASAppServer", "BATCH", "ChildServer"},
			{"Server", "NEXT", "Completion"},
			{"ServerConfig", "NEXT", "Completion"},
			{"ServerConfig", "CUSTOM", "ChildServer"},
			{"Server", "SPAWNERINIT", "SpawnerInit"},
			{"Server", "CONNECTIONTYPE", "ChildConnectionType"},
			{"Server", "CONNECTION", "ChildConnection"},
			{"Server", "CONNECTSPAWNERSERVERS", "ConnectSpawnerServers"},
			{"SpawnerInit", "NEXT", "SpawnerServers"},
			{"SpawnerServers", "NEXT", "ChildConnectionType"},
			{"ConnectSpawnerServers", "NEXT", "Completion"},
			{"ChildGeneral", "NEXT", "ChildConnection"},
			{"ChildGeneral", "SERVER", "ChildServer"},
			{"ChildServer", "NEXT", "Completion"},
			{"ChildServer", "CONNECTIONTYPE", "ChildConnectionType"},
			{"ChildServer", "CONNECTION", "ChildConnection"},
			{"ChildConnectionType", "NEXT", "ChildConnection"},
			{"ChildConnection", "NEXT", "Completion"},
			{"ChildConnection", "OLAPSCHEMA", "OLAPSchema"},
			{"OLAPSchema", "NEXT", "Completion"}
		};

		model.addTransitions(transitions);

		// Add view data to wizard
		addWizardData("Server", m_server);
		addWizardData("ChildServer", m_childServer);
	}

	/**
	 * Invoked by name through `OpRequestUI` in `onFinish`, so its name and no-argument signature
	 * are tied to that call. There are two paths. A component that is not a `ServerContext` gets
	 * its prototype and is persisted directly. A `ServerContext` first gets queued metadata
	 * requests applied and the resulting components linked to logical servers.
	 */
	public boolean onCompletion() {
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			Prototype prototype = (Prototype)getWizardData(
				"ServerContextPrototype");
			if (prototype == null)
				prototype = (Prototype)getWizardData("DeployedComponentPrototype");

			// `ServerContext` takes precedence over `DeployedComponent`, matching
			// `getMetadataObject`.
			DeployedComponent deployedComponent = (DeployedComponent)getWizardData(
				"ServerContext");

			if (deployedComponent == null)
				deployedComponent = (DeployedComponent)getWizardData(
					"DeployedComponent");

			// This branch returns early, so the request-list processing below applies only to a
			// `ServerContext`.
			if (deployedComponent instanceof ServerContext == false) {

				Prototype deployedComponentPrototype = (Prototype)getWizardData(
					"DeployedComponentPrototype");

				deployedComponent.setUsingPrototype(deployedComponentPrototype);
				m_server.setDeployedComponent(deployedComponent);

        // For the two identifiers handled in `_init`, the logical server's name is recomputed from
        // the component's name as it stands at completion. The server's deployed component is then
        // switched to the logical server, which is what `persist` receives.
        if (deployedComponent.getClassIdentifier().equalsIgnoreCase("b379c9c1-89e0-4e72-ba43-6a416899b5dd") ||
            deployedComponent.getClassIdentifier().equalsIgnoreCase("e803e04b-aaf0-4c74-86a6-f7008aa702dc")) {
          LogicalServer logicalServer = (LogicalServer)getWizardData("LogicalServer");
          //Set up names
          if (deployedComponent.getClassIdentifier().equalsIgnoreCase("b379c9c1-89e0-4e72-ba43-6a416899b5dd")) {
            logicalServer.setName(bundle.formatString("SASAppServerTypeView.LogicalServerIdentifierName.Logical.fmt.txt", deployedComponent.getName()));
          }
          if (deployedComponent.getClassIdentifier().equalsIgnoreCase("e803e04b-aaf0-4c74-86a6-f7008aa702dc")) {
            logicalServer.setName(bundle.formatString("ServerWizard.LogicalFederationName.fmt.txt", deployedComponent.getName()));
            deployedComponent.setName(bundle.formatString("ServerWizard.FederationServerName.fmt.txt", deployedComponent.getName()));
          }
          m_server.setDeployedComponent(logicalServer);
        }
				m_server.persist();
				setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

				// Returns the superclass result unchanged; the wait cursor has already been reset
				// before this call.
				if (!super.onFinish())
				{
          return false;
        }
				return true;
			}

			//set list of metadata requests here
			List requestList = (List)getWizardData("MetadataRequestList");
      List logicalServerList = (List)getWizardData("LogicalServersList");
      if (requestList != null) {
        for (int i=0; i<requestList.size(); i++) {
          String strRequest = (String)requestList.get(i);
          LogicalServer logicalServer = (LogicalServer)logicalServerList.get(i);
          try {
            //Trim request
            String strStart = "<Metadata>";
            String strEnd = "</Metadata>";
            // Cuts from the first `<Metadata>` through the end of the first `</Metadata>`.
            // Example: `xx<Metadata><A/></Metadata>yy` becomes `<Metadata><A/></Metadata>`. A
            // missing tag makes `substring` throw, and the catch below shows a message only for
            // `MdException`.
            strRequest = strRequest.substring(strRequest.indexOf(strStart), strRequest.indexOf(strEnd)+strEnd.length());

            Workspace.getMdFactory().getOMIUtil().populateStoreFromString(deployedComponent.getObjectStore(), strRequest, 1, true);
          } catch(Exception exc) {
			      String strMessage = exc.getMessage();
			      if (exc instanceof MdException) {
              MessageUtil.displayMessage(strMessage, 0);
            }
          }
          //associate newly added server components with the logical server
          List changeList = deployedComponent.getObjectStore().getChangedObjects();
          for (int changeIndex = 0; changeIndex < changeList.size(); changeIndex++) {
            Root changeRoot = (Root)changeList.get(changeIndex);
            if (changeRoot.getCMetadataType().equals("ServerComponent")) {
              // Matches by exact, case-sensitive class-identifier equality with the logical server
              // at the same index.
              if (((ServerComponent)changeRoot).getClassIdentifier().equals(logicalServer.getClassIdentifier())) { //Means we added something associated with the server component
                try
                {
                  if (!logicalServer.getUsingComponents().contains(changeRoot)) {
                    logicalServer.getUsingComponents().add(changeRoot);
                  }
                }
                catch (MdException exc)
                {
                  MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
                }
                catch (RemoteException exc) {
                  Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
                }
              }
            }
          }
        }
      }

			// Persists `m_server` with the deployed component chosen by the wizard tabs; failures
			// surface as `RemoteException`.
			m_server.persist();
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

			if (!super.onFinish())
			{
        return false;
      }

			return true;
		}
    catch(RemoteException exc) {
      Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
    }
    // `false` is reached only after a `RemoteException`, which is logged.
    return false;
	}

	/**
	 * Save the wizard's data
	 *
	 * @return true if the wizard finished successfully
	 */
	protected boolean onFinish() {
		// The dialog is disposed before the write, so it is gone while the progress indicator
		// runs. `exec` calls `onCompletion` reflectively, and its result is cast to `Boolean`.
		dispose();

		OpRequestUI request = new OpRequestUI(this, bundle.getString(
			"WriteMetadataProgressIndicator.Msg.Message.txt"), bundle.getString(
			"WriteMetadataProgressIndicator.Msg.Title"));
		request.setProgressShownOnStatusBar(false);

		return ((Boolean)request.exec(this, "onCompletion")).booleanValue();
	}

  /**
   * Works in two stages. First, required properties from the prototype's primary group, collected
   * recursively, are applied. Attribute properties go through a reflective setter; `Property`
   * entries are copied as new objects onto the logical server. Then, for two class identifiers, an
   * init-process `Transformation` is built from the prototypes of the `InitProcesses` association.
   */
  public static void setDefaultLogicalServerProperties(LogicalServer logicalServer, Prototype prototype, String reposID) {
    try {
      PropertyGroup group = prototype.getPrimaryPropertyGroup();
      List requiredPropertiesList = PrototypeUtil.getAllRequiredPropertiesRecursive(group);

      //This block is used to create and set properties
      for (int propIndex = 0; propIndex < requiredPropertiesList.size(); propIndex++) {
        AbstractProperty reqProperty = (AbstractProperty)requiredPropertiesList.get(propIndex);

        if (reqProperty instanceof AttributeProperty) {
          AttributeProperty attrProp = (AttributeProperty)reqProperty;
          try {
            // Example: an attribute named `Desc` looks up a public `setDesc(String, int)` on the
            // runtime class and calls it with the default value and `1`. A missing setter or a
            // failing call is skipped silently, leaving that attribute unset.
            String strMethod = "set" + attrProp.getPropertyName();
            Object[] args = {attrProp.getDefaultValue(), new Integer(1)};
            Class[] classes = {String.class, int.class};
            Method method = logicalServer.getClass().getMethod(strMethod, classes);
            try {
              method.invoke(logicalServer, args);
            }
            catch (InvocationTargetException exc) {}
            catch (IllegalAccessException exc) {}
            catch (IllegalArgumentException exc) {}
          }
          catch (NoSuchMethodException exc) {}
        }

        // Checked independently of the attribute branch, so an object matching both types would
        // take both paths.
        if (reqProperty instanceof Property) {
          Property property = PrototypeUtil.createProperty((Property)reqProperty,(MdObjectStore)logicalServer.getObjectStore(), reposID);
          logicalServer.getProperties().add(property);
        }
      }

      //This block is used to create init processes and add it to the logical server
      if ((logicalServer.getClassIdentifier().equalsIgnoreCase("15931e31-667f-11d5-8804-00c04f35ac8c") || (logicalServer.getClassIdentifier().equalsIgnoreCase("620963ee-32bf-4128-bf5f-4b0df8ff90eb")))) {
        // Named after the logical server and created in its store, with transform role `Load
        // Balancing`.
        Transformation transformation = (Transformation)Workspace.getMdFactory().createComplexMetadataObject((MdObjectStore)logicalServer.getObjectStore(), null, logicalServer.getName(), "Transformation", reposID.substring(9), null);
        transformation.setTransformRole("Load Balancing", 1);

        List propertiesList = group.getGroupedProperties();
        for (int propIndex = 0; propIndex < propertiesList.size(); propIndex++) {
          AbstractProperty property = (AbstractProperty)propertiesList.get(propIndex);
          if (property instanceof AssociationProperty) {
            AssociationProperty assocProperty = (AssociationProperty)property;
            // Only the first association of type `Transformation` named `InitProcesses` is used;
            // `break` stops the group scan after it.
            if ((assocProperty.getMetadataType().equalsIgnoreCase("Transformation")) && (assocProperty.getAssociationName().equalsIgnoreCase("InitProcesses"))) {
              //Need to get associated prototypes from the matching initprocess tab
              List prototypeList = assocProperty.getAssociatedPrototypes();
              for (int protIndex = 0; protIndex < prototypeList.size(); protIndex++) {
                Prototype prot = (Prototype)prototypeList.get(protIndex);
                // The logical server's own prototype is skipped by reference. For each other
                // prototype, the transformation's using prototype is set, so with several the last
                // one wins while properties from all of them are added.
                if (prot != prototype) {
                  transformation.setUsingPrototype(prot);
                  group = prot.getPrimaryPropertyGroup();
                  requiredPropertiesList = PrototypeUtil.getAllRequiredPropertiesRecursive(group);

                  //Populate params of transformation
                  for (propIndex = 0; propIndex < requiredPropertiesList.size(); propIndex++) {
                    AbstractProperty reqProperty = (AbstractProperty)requiredPropertiesList.get(propIndex);
                    if (reqProperty instanceof Property) {
                      Property p = PrototypeUtil.createProperty((Property)reqProperty, (MdObjectStore)logicalServer.getObjectStore(), reposID);
                      transformation.getProperties().add(p);
                    }
                  }
                }
              }
              break;
            }
          }
        }
        // Added even when no matching association was found; the transformation then has its role
        // but no prototype or properties.
        logicalServer.getInitProcesses().add(transformation);
      }
    } catch (MdException exc) {
      // A metadata error is shown and a remote error logged; properties added before the failure
      // stay on the logical server.
      MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
    }
    catch (RemoteException exc) {
      Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
    }
  }

	/**
	 * Delegates with error display off, so failures are only logged or ignored, never shown.
	 */
	protected static Prototype getPrototype(String strAssociation, String
		strAttribute, String strValue, String strContext, MdObjectStore objectStore,
		Component component, String strMetadataType)
	{
		return getPrototype(strAssociation, strAttribute, strValue, strContext,
      objectStore, component, strMetadataType, false);
	}

	protected static Prototype getPrototype(String strAssociation, String
		strAttribute, String strValue, String strContext, MdObjectStore objectStore,
		Component component, String strMetadataType, boolean bDisplayError)
	{
		Prototype prototype = null;
		Locale locale = Locale.getDefault();
		String strNameAttribute = "Name";
		String strValueAttribute = "Value";
		String strStringentClause = "[@MetadataType='"+strMetadataType+"']";

		if ((strAssociation != null) &&
		    (strAssociation.equalsIgnoreCase("PrototypeProperties")))
		{
			strNameAttribute = "Property"+strNameAttribute;
			strValueAttribute = "Default"+strValueAttribute;
		}
		// TODO:Check to see if we can build this another way (currently messy)
		String strType = bundle.getString("Prototype.Type.notrans");
		String strTemplate = "<TEMPLATES><Prototype><Extensions/></Prototype></TEMPLATES>";
		String strSelect =
		  "<XMLSELECT search=\"*" + strStringentClause + "[" + strAssociation + "/*[@" +
		  strNameAttribute + "='" + strAttribute + "' AND @" + strValueAttribute + "='"+
		  strValue + "']]\"/>";
		if (strAssociation == null)
		{
			strSelect =
				"<XMLSELECT search=\"@"+strAttribute+"='"+strValue+"'\"/>";
		}
		String strOptions = strTemplate + strSelect;
		int flags = 8588;

		try
		{
			List prototypeList = Workspace.getMdFactory().getOMIUtil().
				getMetadataObjectsSubset(objectStore, strContext, strType, flags,
				strOptions);

			// First pass, in list order: a prototype is taken when any `Locale` extension says
			// `Generic` or equals the default locale or `en_US`. The first prototype with such an
			// extension wins.
			if (prototypeList.isEmpty() == false)
			{
				for (int protIndex = 0; protIndex < prototypeList.size();
					protIndex++)
				{
					Prototype prot = (Prototype)prototypeList.get(protIndex);
					List extensionList = prot.getExtensions();
					for (int extIndex = 0; extIndex < extensionList.size(); extIndex++)
					{
						Extension extension = (Extension)extensionList.get(extIndex);
						if (extension.getName().equals("Locale"))
						{
							String localeValue = extension.getValue();
							if (localeValue.equalsIgnoreCase("Generic"))
							{
								prototype = prot;
								break;
							}
							if (PrototypeUtil.getLocale(localeValue).equals(locale))
							{
								prototype = prot;
								break;
							}
							if (PrototypeUtil.getLocale(localeValue).equals(PrototypeUtil.
								getLocale("en_US")))
							{
								prototype = prot;
								break;
							}
						}
					}
					if (prototype != null)
						break;
				}

				// Second pass: only the first `Locale` extension of each prototype is compared, by
				// language alone. For example, default `fr_CA` matches a prototype marked `fr_FR`.
				if (prototype == null)
				{
					for (int protIndex = 0; protIndex < prototypeList.size();
						protIndex++)
					{
						Prototype prot = (Prototype)prototypeList.get(protIndex);
						List extensionList = prot.getExtensions();
						for (int extIndex = 0; extIndex < extensionList.size(); extIndex++)
						{
							Extension extension = (Extension)extensionList.get(extIndex);
							if (extension.getName().equals("Locale"))
							{
								if (PrototypeUtil.getLocale(extension.getValue()).getLanguage().
									equals(locale.getLanguage()))
								{
									prototype = prot;
								}
								break;
							}
						}
						if (prototype != null)
							break;
					}

					// When the default language is English, the first prototype carrying no
					// `Locale` extension is taken. This pass runs after the language pass and
					// replaces that pass's pick if it finds one.
					if (PrototypeUtil.getLocale("en").getLanguage().equals(locale.
						getLanguage()))
					{
						for (int protIndex = 0; protIndex < prototypeList.size();
							protIndex++)
						{
							Prototype prot = (Prototype)prototypeList.get(protIndex);
							List extensionList = prot.getExtensions();
							boolean bDoesNotContainLocaleExtension = true;
							for (int extIndex = 0; extIndex < extensionList.size(); extIndex++)
							{
								Extension extension = (Extension)extensionList.get(extIndex);
								if (extension.getName().equals("Locale"))
								{
									bDoesNotContainLocaleExtension = false;
								}
							}
							if (bDoesNotContainLocaleExtension)
							{
								prototype = prot;
								break;
							}
						}
					}
				}
			}

			// Fallbacks load from the index file: first with `null` locale, so template files are
			// allowed, then with the default locale, then `en_US`. `bAddPrototype` stays true
			// while nothing is found, so the `en_US` attempt runs whenever both earlier ones
			// return `null`.
			boolean bAddPrototype = true;
			if ((prototype == null) && bAddPrototype)
			{
				List boolList = new Vector();
				prototype = addPrototype(strAttribute, strValue, strContext, component,
					objectStore, null, boolList);
				if (prototype != null)
					bAddPrototype = false;
			}

			if (prototype == null)
			{
				List boolList = new Vector();
				prototype = addPrototype(strAttribute, strValue, strContext, component,
					objectStore, Locale.getDefault(), boolList);
			}

			if ((prototype == null) && bAddPrototype)
			{
				List boolList = new Vector();
				prototype = addPrototype(strAttribute, strValue, strContext, component,
					objectStore, PrototypeUtil.getLocale("en_US"), boolList);
				if (prototype != null)
					bAddPrototype = false;
			}
		}
		catch (PrototypeNotAddedException exc)
		{
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
			if (bDisplayError)
			{
				MessageUtil.displayMessage(exc.getLocalizedMessage());
			}
		}
    catch (MdException exc)
    {
      if (bDisplayError)
      {
        MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
      }
    }
    catch (RemoteException exc) {
      Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
    }

		return prototype;
	}

	//Looks up the prototype by identifier, adding it from the prototype index file when missing
	protected static Prototype getPrototype(String strAssociation, String
		strAttribute, String strValue, String strContext, MdObjectStore objectStore,
		Component component, WAWizardDialog wizard, String strPrototypeKey)
	{
		// The metadata type defaults to `ServerComponent` and becomes `ServerContext` for that
		// key. The library and schema wizard checks come later and so override both.
		Prototype prototype = null;
    String strMetadataType = "ServerComponent";
    if (strPrototypeKey.equals("ServerContextPrototype")) {
      strMetadataType = "ServerContext";
    }
    if (wizard instanceof LibraryWizard) {
      strMetadataType = "SASLibrary";
    }
    if (wizard instanceof SchemaWizard) {
      strMetadataType = "DatabaseSchema";
    }
		try
		{
			// The result is written under `strPrototypeKey` even when it is `null`, so an earlier
			// value in that slot is replaced.
			prototype = PrototypeUtil.getPrototypeByIdentifier(Workspace.getWorkspace().getCMRHandle(), strAssociation, strAttribute,
				strValue, strContext, strMetadataType, null, objectStore);
      if (wizard != null) {
  			wizard.addWizardData(strPrototypeKey, prototype);
      }
		}
		catch (MdException exc)
		{
			MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
			// A metadata error returns at once without trying the index file; a remote error falls
			// through to that fallback.
			return prototype;
		}
    catch (RemoteException exc) {
      Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
    }
		boolean bAddPrototype = true;
		if ((prototype == null) && bAddPrototype)
		{
			try
      {
				List boolList = new Vector();
				// A single index-file attempt with `null` locale; its result, possibly `null`,
				// again overwrites the wizard data slot.
				prototype = addPrototype(strAttribute, strValue, strContext, component,
					objectStore, null, boolList);
				bAddPrototype = false;
        if (wizard != null) {
  				wizard.addWizardData(strPrototypeKey, prototype);
        }
      }
      catch (PrototypeNotAddedException exc) {
        Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
      }
		}
		return prototype;
	}

	protected static Prototype addPrototype(String strAttribute, String strValue,
		String strContext, Component component,  MdObjectStore objectStore,
		Locale locale, List boolList) throws PrototypeNotAddedException
	{
		Prototype prototype = null;
		String strXML = new String();
		Document doc = null;
		try
		{
			// The index path comes from the bundle. An `IOException` only prints a stack trace and
			// leaves `strXML` empty, so the method returns `null` below. A parse `MdException`
			// shows a message and returns `null` directly.
			URL url = XMLUtility.urlFromFile(bundle.getString(
				"Prototype.PrototypeIndexFile.notrans"));
			try
			{
				doc = Workspace.getMdFactory().getOMIUtil().parseXML(url);
			}
			catch (MdException exc) {
				MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
				return prototype;
			}
			catch (RemoteException exc) {
				Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
			}
			strXML = Workspace.getMdFactory().getUtil().createStringForNode(doc);
		}
		catch (IOException exc) {
			exc.printStackTrace();
		}

		// This early return happens before the wait cursor is set, so the cursor is never left
		// busy on this path.
		if (strXML.equals("")) return prototype;

		// `component` must be non-null once the index yields content, since the cursor is set on
		// it.
		component.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		strXML = strXML.substring(strXML.indexOf("<Prototypes"), strXML.indexOf(
			"</Configuration"));
		if (doc != null)
		{
			List idList = new Vector();
			// For each matching index entry, `_buildData` runs that prototype file's request
			// against the server. It collects into `idList` the ids of returned prototypes with
			// the entry's metadata type, and adds one `TRUE` to `boolList` per successful load.
			_buildData(doc, strAttribute, strValue, strContext, locale, boolList,
				idList);

			if (idList.size() > 0)
			{
				// Only the first collected id is used; it is re-read from the store with the same
				// template, type and flags as the query in `getPrototype`, and the first result is
				// returned.
				String strID = (String)idList.get(0);

				// TODO:Check to see if we can build this another way (currently messy)
				String strType = bundle.getString("Prototype.Type.notrans");
				String strTemplate = "<TEMPLATES><Prototype><Extensions/></Prototype></TEMPLATES>";
				String strSelect =   "<XMLSELECT search=\"*[@Id='" + strID + "']\" />";
				String strOptions = strTemplate + strSelect;
				int flags = 8588;

				try
				{
					List prototypeList = Workspace.getMdFactory().getOMIUtil().
						getMetadataObjectsSubset(objectStore, strContext, strType, flags,
						strOptions);

					if (prototypeList.size() > 0)
						prototype = (Prototype)prototypeList.get(0);
				}
        catch (MdException exc) {
          MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
        }
        catch (RemoteException exc) {
  				Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
        }
			}
		}
		// Reached only without an exception; a `PrototypeNotAddedException` from `_buildData`
		// propagates before the cursor is restored.
		component.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

		return prototype;
	}

  /**
   * Copies the ids into a list, moves every id from the fixed component list into a second list,
   * and adds the application-server name once. Example: `{A, c1, c2}` with `c1` and `c2` listed
   * returns `{A, app-server name}` and stores `{c1, c2}`. The wizard data write means this needs
   * an instance.
   */
  private String[] refineClassIDs(String classIDs[]) {
    List lstClassIDs = new ArrayList();
    int iClassIDsLength = classIDs.length;
    for (int idIndex = 0; idIndex < iClassIDsLength; idIndex++) {
      String strClassID = classIDs[idIndex];
      lstClassIDs.add(strClassID);
    }

    List lstAppServerComponentClassIDs = new ArrayList();
    //If we find a class id referencing an application server
    //component keep track of it, and remove from the list
    //and store in another place so that we add these metadata
    //items to the SAS Application Server composite type
    for (int idIndex = 0; idIndex < lstClassIDs.size(); idIndex++) {
      String strClassID = (String)lstClassIDs.get(idIndex);
      if (strClassID.equalsIgnoreCase("e20e54b3-e5f4-47ed-b21d-03109bf9a4b8") ||
          strClassID.equalsIgnoreCase("a1ff485f-9e44-4c82-90b5-062916cfa9b9") ||
          strClassID.equalsIgnoreCase("D7E796B4-654C-4ab3-B690-657EE79309FB") ||
          strClassID.equalsIgnoreCase("0069e914-b58c-4094-a686-a87df433ec4b") ||
          strClassID.equalsIgnoreCase("0217e202-b560-11db-ad91-001083ff6836") ||
          strClassID.equalsIgnoreCase("f3f46472-1e31-11d5-87c2-00c04f38f9f6") ||
          strClassID.equalsIgnoreCase("620963ee-32bf-4128-bf5f-4b0df8ff90eb") ||
          strClassID.equalsIgnoreCase("028e4060-d545-11d5-880d-aa0004006d06") ||
          strClassID.equalsIgnoreCase("15931e31-667f-11d5-8804-00c04f35ac8c") ||
          strClassID.equalsIgnoreCase("440196d4-90f0-11d0-9f41-00a024bb830c"))
      {
        // `remove` by value hits the element at `idIndex`, because any earlier equal string was
        // already removed; `idIndex--` makes the loop re-check the element that shifted into this
        // slot.
        lstAppServerComponentClassIDs.add(strClassID);
        lstClassIDs.remove(strClassID);
        idIndex--;
      }
    }
    // The name is appended at the end and only if absent, so it appears at most once.
    if ((lstAppServerComponentClassIDs.size() > 0) && (!lstClassIDs.contains("SAS Application Server"))) {
      lstClassIDs.add("SAS Application Server");
    }
    // Stored only when something was moved; otherwise any earlier value under this key is left as
    // it was.
    if (lstAppServerComponentClassIDs.size() > 0) {
      //Need to retain the classids that define the Appserver composite type to display the
      //overall ui
      replaceWizardData("AppServerComponentClassIDs", lstAppServerComponentClassIDs);
    }
    // A zero-length template array makes `toArray` return a correctly sized `String[]`.
    return (String[])lstClassIDs.toArray(new String[0]);
  }

	/**
	 * Recursive walk of the index document: a document node descends into its children, and a
	 * `Prototype` element is matched against `strAttribute`/`strValue`. Other elements recurse
	 * into their children, and all other node types are ignored. `Prototype` elements are never
	 * descended into.
	 */
	private static void _buildData(Node node, String strAttribute, String
		strValue, String strContext, Locale locale, List boolList, List idList)
		throws PrototypeNotAddedException
	{
		int nodeType =  node.getNodeType();
		int childIndex;

		switch(nodeType)
		{
		case Node.DOCUMENT_NODE:
		{
			NodeList children = node.getChildNodes();
			for (childIndex = 0; childIndex < children.getLength(); childIndex++)
			{
				_buildData(children.item(childIndex), strAttribute, strValue, strContext,
					locale, boolList, idList);
			}
			break;
		}

		case Node.ELEMENT_NODE:
		{
			if (node.getNodeName().equals("Prototype"))
			{
				NamedNodeMap childNodeMap = node.getAttributes();
				// Each `Prototype` element must carry the searched attribute, `FileName` and
				// `MetadataType`, since `getNamedItem` results are dereferenced directly. The
				// value comparison ignores case.
				String strPrototypeName = childNodeMap.getNamedItem(
					strAttribute).getNodeValue();

				if (strPrototypeName.equalsIgnoreCase(strValue))
				{
					String strFileName = childNodeMap.getNamedItem("FileName").
						getNodeValue();
					String strMetadataType = childNodeMap.getNamedItem("MetadataType").
						getNodeValue();
					try
					{
						URL url = XMLUtility.urlFromFile(strFileName);
						// With a locale given, files ending in `_Template.xml` are skipped, and
						// `break` leaves the `switch` for this node. With `null` locale they are
						// loaded. The locale plays no other part here.
						if ((locale != null) && url.getFile().endsWith("_Template.xml"))
						{
							break;
						}

						Document doc = null;
						try
						{
							doc = Workspace.getMdFactory().getOMIUtil().parseXML(url);
						}
						catch (MdException exc) {
							MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
							break;
						}
						catch (RemoteException exc) {
							Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
						}
						String strContents = null;
						strContents = Workspace.getMdFactory().getUtil().createStringForNode(doc);
						// substitute the repository placeholder with the actual context
						int reposIndex = strContents.lastIndexOf("_ReposID_");
						String strPrototypeXML = strContents.substring(0, reposIndex) +
							strContext + strContents.substring(reposIndex + 9);
						try
						{
							// The edited XML is sent as a request, and the response is scanned for
							// new prototype ids. An `MdException` is rethrown wrapped, which stops
							// the whole walk; other exceptions add nothing and the walk continues.
							doc = Workspace.getMdFactory().getOMIUtil().DoRequest(strPrototypeXML);
							_getPrototypeID(doc, strMetadataType, idList);
							// Added only after the request and the id scan both succeeded, so
							// `boolList` counts successful loads.
							boolList.add(Boolean.TRUE);
						}
						catch (Exception exc)
						{
							String strMessage = exc.getMessage();
							if (exc instanceof MdException)
							{
								throw new PrototypeNotAddedException(exc);
							}
						}
					}
					catch (IOException exc) {
						exc.printStackTrace();
					}
				}
			}
			else
			{
				NodeList children = node.getChildNodes();
				if (children != null)
				{
					for (childIndex = 0; childIndex < children.getLength();
						childIndex++)
					{
						_buildData(children.item(childIndex), strAttribute, strValue,
							strContext, locale, boolList, idList);
					}
				}
			}
			break;
		}
		}
	}

	/**
	 * Same walk as `_buildData`. Each `Prototype` element whose `MetadataType` matches, ignoring
	 * case, contributes its `Id`, in document order, without descending into it. `addPrototype`
	 * later uses only the first id collected.
	 */
	private static void _getPrototypeID(Node node, String strMetadataType,
		List idList)
	{
		int nodeType =  node.getNodeType();

		switch(nodeType)
		{
		case Node.DOCUMENT_NODE:
		{
			NodeList children = node.getChildNodes();
			for (int childIndex = 0; childIndex < children.getLength(); childIndex++)
			{
				_getPrototypeID(children.item(childIndex), strMetadataType, idList);
			}
			break;
		}

		case Node.ELEMENT_NODE:
		{
			if (node.getNodeName().equals("Prototype"))
			{
				NamedNodeMap childNodeMap = node.getAttributes();
				String strType = childNodeMap.getNamedItem("MetadataType").
					getNodeValue();
				if (strType.equalsIgnoreCase(strMetadataType))
				{
					String strID = childNodeMap.getNamedItem("Id").getNodeValue();
					idList.add(strID);
				}
			}
			else
			{
				NodeList children = node.getChildNodes();
				if (children != null)
				{
					for (int childIndex = 0; childIndex < children.getLength();
						childIndex++)
					{
						_getPrototypeID(children.item(childIndex), strMetadataType, idList);
					}
				}
			}
			break;
		}
		}
	}
}
