/*
 * Builds a new server definition in a modal wizard dialog. Every constructor ends in `_init`,
 * which takes the object store from wizard data and reads an optional table of metadata objects.
 * It creates a primary and a child `Server` model that share that store. It then either resolves a
 * single prototype straight away, or adds a server-type tab so the user can pick one.
 * `addWizardTabs` registers the remaining tabs and the transition graph that links them.
 * `onFinish` disposes the dialog and runs `onCompletion` through `OpRequestUI`, which links any
 * logical servers and persists the primary model. The tabs and this class exchange state through
 * wizard-data keys such as "Server", "LogicalServer" and the two prototype keys. The static
 * helpers find a prototype by repository query and locale, or register one from a template index
 * file.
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

public class ServerWizard extends WAWizardDialog {
    /**
     * Overwritten in `_init` with the store held under wizard data "OBJECTSTORE". The
     * constructor's store argument therefore reaches this field only through the base dialog.
     */
    protected MdObjectStore m_objectStore = null;
    /**
     * Cleared when the single-class-ID prototype lookup returns null, or when the type view throws
     * `PrototypeNotFoundException`. `show` checks it, so a cleared flag keeps the dialog from ever
     * appearing.
     */
    protected boolean m_bShowWizard = true;
    /**
     * Primary server model shared by most tabs. `onCompletion` persists it, after possibly
     * swapping its deployed component for a logical server.
     */
    protected Server m_server;
    /**
     * Second model built on the same store and context. It backs only the tabs whose names start
     * with "Child".
     */
    protected Server m_childServer;
    protected JFrame m_frame;
    protected Dialog m_dialog;
    /**
     * Parent handed to `_init`. The prototype lookup uses it as the component whose cursor is
     * switched to wait while templates load.
     */
    protected Component m_component;
    /**
     * Repository context string. Calls below pass `substring(9)` of it to the metadata factory, so
     * it must be at least nine characters long.
     */
    protected String m_strContext;
    protected String m_strTitle;

    /**
     * Resource lookup for titles, tab images, name formats and the prototype index file name,
     * shared by all instances and the static helpers.
     */
    protected static final WAdminResource bundle = new WAdminResource(ServerWizard.class);
    private static final long serialVersionUID = -4285252683776537825L;

    /**
     * Each frame-owned constructor delegates down to the six-argument one. A missing class ID
     * becomes an empty array, and a missing store or property table becomes null.
     */
    public ServerWizard(JFrame a_frame, String a_strContext) {
        this(a_frame, a_strContext, bundle.getString("ServerWizard.Title.txt"), new String[0]);
    }

    public ServerWizard(JFrame a_frame, String a_strContext, String a_strTitle) {
        this(a_frame, a_strContext, a_strTitle, new String[0]);
    }

    public ServerWizard(JFrame a_frame, String a_strContext, String a_strTitle, String a_strClassID) {
        this(a_frame, a_strContext, a_strTitle, new String[]{a_strClassID});
    }

    public ServerWizard(JFrame a_frame, String a_strContext, String a_strTitle, String[] a_classIDArray) {
        this(a_frame, a_strContext, a_strTitle, a_classIDArray, (MdObjectStore) null);
    }

    public ServerWizard(JFrame a_frame, String a_strContext, String a_strTitle, MdObjectStore a_objectStore) {
        this(a_frame, a_strContext, a_strTitle, new String[0], a_objectStore);
    }

    public ServerWizard(JFrame a_frame, String a_strContext, String a_strTitle, String a_strClassID, MdObjectStore a_objectStore) {
        this(a_frame, a_strContext, a_strTitle, new String[]{a_strClassID}, a_objectStore);
    }

    public ServerWizard(JFrame a_frame, String a_strContext, String a_strTitle, String[] a_classIDArray, MdObjectStore a_objectStore) {
        this(a_frame, a_strContext, a_strTitle, a_classIDArray, a_objectStore, (Hashtable) null);
    }

    /**
     * Terminal frame constructor. The base dialog is built modal with the given store before
     * `_init` reads wizard data from it.
     */
    public ServerWizard(JFrame a_frame, String a_strContext, String a_strTitle, String[] a_classIDArray,
                        MdObjectStore a_objectStore, Hashtable pTable) {
        super(a_frame, true, a_objectStore);
        _init(a_frame, a_strContext, a_strTitle, a_classIDArray, pTable);
    }

    /**
     * The dialog-owned constructors mirror the frame ones. In their chain the store comes before
     * the context and title.
     */
    public ServerWizard(Dialog a_dialog, String a_strContext) {
        this((Dialog) a_dialog, (MdObjectStore) null, a_strContext, bundle.getString("ServerWizard.Title.txt"));
    }

    public ServerWizard(Dialog a_dialog, String a_strContext, String a_strTitle) {
        this((Dialog) a_dialog, (MdObjectStore) null, a_strContext, a_strTitle);
    }

    public ServerWizard(Dialog a_dialog, String a_strContext, String a_strTitle, String a_classID) {
        this((Dialog) a_dialog, (MdObjectStore) null, a_strContext, a_strTitle, new String[]{a_classID});
    }

    public ServerWizard(Dialog a_dialog, String a_strContext, String a_strTitle, String[] a_classIDArray) {
        this((Dialog) a_dialog, (MdObjectStore) null, a_strContext, a_strTitle, a_classIDArray);
    }

    public ServerWizard(Dialog a_dialog, MdObjectStore a_objectStore, String a_strContext, String a_strTitle) {
        this((Dialog) a_dialog, a_objectStore, a_strContext, a_strTitle, new String[0]);
    }

    public ServerWizard(Dialog a_dialog, MdObjectStore a_objectStore, String a_strContext, String a_strTitle, String a_classID) {
        this((Dialog) a_dialog, a_objectStore, a_strContext, a_strTitle, new String[]{a_classID});
    }

    public ServerWizard(Dialog a_dialog, MdObjectStore a_objectStore, String a_strContext, String a_strTitle, String[] a_classIDArray) {
        this((Dialog) a_dialog, a_objectStore, a_strContext, a_strTitle, a_classIDArray, (Hashtable) null);
    }

    /**
     * Terminal dialog constructor, with the same order as the frame variant: base dialog first,
     * then `_init`.
     */
    public ServerWizard(Dialog a_dialog, MdObjectStore a_objectStore, String a_strContext, String a_strTitle,
                        String[] a_classIDArray, Hashtable pTable) {
        super(a_dialog, true, a_objectStore);
        _init(a_dialog, a_strContext, a_strTitle, a_classIDArray, pTable);
    }

    /**
     * Sets up the models, resolves the prototype or adds the type-selection tab, then adds every
     * fixed tab. A `RemoteException` anywhere aborts the rest, including `addWizardTabs`, and is
     * only logged. The base dialog must have put a store under "OBJECTSTORE", or the next call
     * dereferences null.
     */
    protected void _init(Component a_component, String a_strContext, String a_strTitle, String[] a_classIDArray,
                         Hashtable pTable) {
        try {
            setHelpProduct("newserver");
            this.m_objectStore = (MdObjectStore) this.getWizardData("OBJECTSTORE");
            // Switched off before any `Server` model creates objects in this store.
            this.m_objectStore.setIsObjectCopiedFromParentOnCreation(false);
            Boolean bDisposeStore = Boolean.valueOf(false);
            // Recorded as `false` under "DisposeStore" for code that reads wizard data.
            this.replaceWizardData("DisposeStore", bDisposeStore);
            ServerComponent sc = null;
            // Keys of the optional table are metadata objects. If several keys are server
            // components, or several are of the five connection types, the last one enumerated
            // wins. `Hashtable` enumeration order is unspecified, so which one wins is not
            // defined.
            if (pTable != null) {
                Enumeration e = pTable.keys();

                while (e.hasMoreElements()) {
                    Root elementRoot = (Root) e.nextElement();
                    if (elementRoot.getCMetadataType().equalsIgnoreCase("ServerComponent")) {
                        sc = (ServerComponent) elementRoot;
                    }

                    if (elementRoot.getCMetadataType().equalsIgnoreCase("SASClientConnection") || elementRoot.getCMetadataType().equalsIgnoreCase("TCPIPConnection") || elementRoot.getCMetadataType().equalsIgnoreCase("COMConnection") || elementRoot.getCMetadataType().equalsIgnoreCase("OpenClientConnection") || elementRoot.getCMetadataType().equalsIgnoreCase("Connection")) {
                        Connection conn = (Connection) elementRoot;
                        this.replaceWizardData("Connection", conn);
                    }
                }
            }

            // A server component found in the table becomes the primary model's component.
            // Otherwise `Server` is built from the context alone.
            if (sc != null) {
                this.m_server = new Server(this.m_objectStore, a_strContext, sc);
            } else {
                this.m_server = new Server(this.m_objectStore, a_strContext);
            }

            this.m_server.setParentComponent(a_component);
            // The child model never receives the table's component. It always starts fresh.
            this.m_childServer = new Server(this.m_objectStore, a_strContext);
            this.m_childServer.setParentComponent(a_component);
            this.m_component = a_component;
            this.m_strContext = a_strContext;
            this.m_strTitle = a_strTitle;
            WATransitionWizardModel wm = new WATransitionWizardModel();
            this.setWizardModel(wm);
            // Stored now and stored again at the remap below, once the placeholder key has been
            // replaced.
            if (pTable != null) {
                this.replaceWizardData("Properties", pTable);
            }

            boolean bShowAllPrototypes = false;
            // `refineClassIDs` folds the known component class IDs into one application-server
            // literal. For example, two such IDs in the input come back as a one-element array
            // holding only that literal. That still takes the single-prototype path, using the
            // server-context key.
            String[] strArray = this.refineClassIDs(a_classIDArray);
            if (strArray.length == 1) {
                // The key serves two purposes. It names the wizard-data slot the prototype is
                // stored under, and it makes `getPrototype` query server-context rather than
                // server-component types.
                String prototypeKey = "DeployedComponentPrototype";
                if (strArray[0].equals("SAS Application Server")) {
                    prototypeKey = "ServerContextPrototype";
                }

                // The eight-argument `getPrototype` also stores its result, even a null one, under
                // `prototypeKey` in this wizard's data.
                Prototype prototype = getPrototype("PrototypeProperties", "ClassIdentifier", strArray[0],
                        this.m_strContext, this.m_objectStore, this.m_component, this, prototypeKey);
                // A null prototype hides the wizard. It then falls into the show-all branch below,
                // which still builds tabs that are never shown.
                this.m_bShowWizard = prototype != null;
                if (prototype != null) {
                    String strMetadataType = prototype.getMetadataType();
                    // The replacement object takes the prototype's metadata type and the fixed
                    // name "Server". It is created in this wizard's store.
                    Root root = (Root) Workspace.getMdFactory()
                            .createComplexMetadataObject(this.m_objectStore, (String) null, "Server", strMetadataType, a_strContext.substring(9));
                    // The placeholder currently held by the primary model. It is collected, with
                    // its graph, for removal below.
                    DeployedComponent dc = this.m_server.getDeployedComponent();

                    int iPropertyListSize;
                    int iLogType;
                    try {
                        // Discard the placeholder component and everything hanging off it
                        List propTypeArray = new Vector();
                        propTypeArray.add(dc);
                        List propertyList = dc.getProperties();

                        // For the placeholder's own properties, each property, its owning type and
                        // that type's stored text are queued for removal. The same pattern repeats
                        // below for the other owned objects.
                        for (iLogType = 0; iLogType < propertyList.size(); ++iLogType) {
                            Property prop = (Property) propertyList.get(iLogType);
                            propTypeArray.add(prop);
                            PropertyType propType = prop.getOwningType();
                            if (propType != null) {
                                propTypeArray.add(propType);
                                TextStore propTypeText = (TextStore) propType.getStoredConfiguration();
                                if (propTypeText != null) {
                                    propTypeArray.add(propTypeText);
                                }
                            }
                        }

                        // Source connections are queued with their properties, property types and
                        // stored texts, exactly like the component's own properties.
                        List connList = dc.getSourceConnections();

                        for (iLogType = 0; iLogType < connList.size(); ++iLogType) {
                            Connection dcConn = (Connection) connList.get(iLogType);
                            propTypeArray.add(dcConn);
                            propertyList = dcConn.getProperties();

                            for (iPropertyListSize = 0; iPropertyListSize < propertyList.size(); ++iPropertyListSize) {
                                Property prop = (Property) propertyList.get(iPropertyListSize);
                                propTypeArray.add(prop);
                                PropertyType propType = prop.getOwningType();
                                if (propType != null) {
                                    propTypeArray.add(propType);
                                    TextStore propTypeText = (TextStore) propType.getStoredConfiguration();
                                    if (propTypeText != null) {
                                        propTypeArray.add(propTypeText);
                                    }
                                }
                            }

                        }

                        // Init-process transformations are queued with the same property chain.
                        List transList = dc.getInitProcesses();
                        int iTranxListSize = transList.size();

                        for (int i = 0; i < iTranxListSize; ++i) {
                            Transformation dcTransform = (Transformation) transList.get(i);
                            propTypeArray.add(dcTransform);
                            propertyList = dcTransform.getProperties();
                            iPropertyListSize = propertyList.size();

                            for (int i2 = 0; i2 < iPropertyListSize; ++i2) {
                                Property prop = (Property) propertyList.get(i2);
                                propTypeArray.add(prop);
                                PropertyType propType = prop.getOwningType();
                                if (propType != null) {
                                    propTypeArray.add(propType);
                                    TextStore propTypeText = (TextStore) propType.getStoredConfiguration();
                                    if (propTypeText != null) {
                                        propTypeArray.add(propTypeText);
                                    }
                                }
                            }
                        }

                        // Service types are queued on their own. Their properties are not walked.
                        List sTypes = dc.getServiceTypes();

                        int iDataPkgListSize;
                        int iSDTypeListSize;
                        for (iDataPkgListSize = 0; iDataPkgListSize < sTypes.size(); ++iDataPkgListSize) {
                            ServiceType sType = (ServiceType) sTypes.get(iDataPkgListSize);
                            propTypeArray.add(sType);
                        }

                        List dataPkgList = dc.getDataPackages();

                        // Data packages go through a filter before they are queued.
                        for (iDataPkgListSize = 0; iDataPkgListSize < dataPkgList.size(); ++iDataPkgListSize) {
                            DeployedDataPackage ddp = (DeployedDataPackage) dataPkgList.get(iDataPkgListSize);
                            // 36 is the '$' character. Only packages whose FQID contains '$' are
                            // queued with their property chain, and the others stay in the store.
                            if (ddp.getFQID().indexOf(36) != -1) {
                                propTypeArray.add(ddp);
                                propertyList = ddp.getProperties();
                                iSDTypeListSize = propertyList.size();

                                for (int i3 = 0; i3 < iSDTypeListSize; ++i3) {
                                    Property prop = (Property) propertyList.get(i3);
                                    propTypeArray.add(prop);
                                    PropertyType propType = prop.getOwningType();
                                    if (propType != null) {
                                        propTypeArray.add(propType);
                                        TextStore propTypeText = (TextStore) propType.getStoredConfiguration();
                                        if (propTypeText != null) {
                                            propTypeArray.add(propTypeText);
                                        }
                                    }
                                }
                            }
                        }

                        // Removal goes through the placeholder's own store, in one call over the
                        // whole queued list.
                        MdObjectStore tmpObjectStore = (MdObjectStore) dc.getObjectStore();
                        tmpObjectStore.removeObjectsFromStore(propTypeArray);
                        if (pTable != null) {
                            // The property arrays keyed by the discarded placeholder are moved to
                            // the new object. Properties gathered for it then follow the
                            // replacement; with no entry, nothing is moved.
                            Hashtable[] pTableArray = (Hashtable[]) ((Hashtable[]) pTable.remove(dc));
                            if (pTableArray != null) {
                                pTable.put(root, pTableArray);
                            }

                            this.replaceWizardData("Properties", pTable);
                        }

                        // Only the primary group's direct properties are scanned here. The first
                        // `ClassIdentifier` attribute whose default is one of the two listed IDs
                        // triggers creation of a logical server, and the `break` stops further
                        // matches.
                        PropertyGroup primaryGroup = prototype.getPrimaryPropertyGroup();
                        propertyList = primaryGroup.getGroupedProperties();
                        iPropertyListSize = propertyList.size();

                        for (int index = 0; index < iPropertyListSize; ++index) {
                            AbstractProperty ap = (AbstractProperty) propertyList.get(index);
                            if (ap instanceof AttributeProperty && ((AttributeProperty) ap).getPropertyName().equalsIgnoreCase("ClassIdentifier") && (((AttributeProperty) ap).getDefaultValue().equalsIgnoreCase("b379c9c1-89e0-4e72-ba43-6a416899b5dd") || ((AttributeProperty) ap).getDefaultValue().equalsIgnoreCase("e803e04b-aaf0-4c74-86a6-f7008aa702dc"))) {
                                // The logical server is created in this wizard's store and named
                                // after the new object for now. Both branches below rename it from
                                // a format.
                                LogicalServer logicalServer = (LogicalServer) Workspace.getMdFactory()
                                        .createComplexMetadataObject(this.m_objectStore, (String) null, root.getName(), "LogicalServer", a_strContext.substring(9), (String) null);
                                if (((AttributeProperty) ap).getDefaultValue().equalsIgnoreCase("b379c9c1-89e0-4e72-ba43-6a416899b5dd")) {
                                    logicalServer.setName(bundle.formatString("SASAppServerTypeView.LogicalServerIdentifierName.Logical.fmt.txt", root.getName()));
                                    logicalServer.setClassIdentifier("b379c9c1-89e0-4e72-ba43-6a416899b5dd");
                                }

                                // For this class ID, both the logical server and the new object
                                // itself are renamed from format strings built on the new object's
                                // name.
                                if (((AttributeProperty) ap).getDefaultValue().equalsIgnoreCase("e803e04b-aaf0-4c74-86a6-f7008aa702dc")) {
                                    logicalServer.setName(bundle.formatString("ServerWizard.LogicalTableServerName.fmt.txt", root.getName()));
                                    logicalServer.setClassIdentifier("e803e04b-aaf0-4c74-86a6-f7008aa702dc");
                                    root.setName(bundle.formatString("ServerWizard.TableServerName.fmt.txt", root.getName()));
                                }

                                // A service type with the fixed name "Logical IOM Server" is
                                // created for the logical server.
                                ServiceType serviceType = (ServiceType) Workspace.getMdFactory()
                                        .createComplexMetadataObject(this.m_objectStore, (String) null, "Logical IOM Server", "ServiceType", a_strContext.substring(9), (String) null);
                                // A temporary `Server` wraps the logical server only to look up
                                // its own prototype. When one is found, it is applied and its
                                // required defaults are copied by
                                // `setDefaultLogicalServerProperties`.
                                Server logServer = new Server((MdObjectStore) logicalServer.getObjectStore(), a_strContext, logicalServer);
                                Prototype logPrototype = logServer.getDeployedComponentPrototype(this);
                                if (logPrototype != null) {
                                    logicalServer.setUsingPrototype(logPrototype);
                                    setDefaultLogicalServerProperties(logicalServer, logPrototype, a_strContext);
                                }

                                // Links the new object as a using component. `onCompletion` later
                                // reads the logical server back from "LogicalServer" and persists
                                // through it.
                                logicalServer.getServiceTypes().add(serviceType);
                                logicalServer.getUsingComponents().add(root);
                                this.replaceWizardData("LogicalServer", logicalServer);
                                break;
                            }
                        }
                    } catch (MdException exc) {
                        // Errors during the replacement are reported, but the new object is still
                        // installed below, even if removal or remapping stopped part way.
                        MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
                    } catch (RemoteException exc) {
                        Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
                    }

                    // From here on the primary model holds the new object instead of the
                    // placeholder.
                    this.m_server.setDeployedComponent((DeployedComponent) root);
                } else {
                    bShowAllPrototypes = true;
                }
            } else {
                bShowAllPrototypes = true;
            }

            // An empty filter is passed as null rather than as an empty array.
            if (bShowAllPrototypes) {
                try {
                    if (strArray.length == 0) {
                        strArray = null;
                    }

                    ServerTypePropertyView typeTab = new ServerTypePropertyView(this.m_server, this.m_objectStore, strArray);
                    this.addTab(a_strTitle, "ServerType", typeTab, bundle.getString("ServerWizard.ServerTypeImage.image"), bundle.getImageIcon("ServerWizard.ServerTypeImage.image"));
                    // The type tab leads to the shared "General" tab through the NEXT event.
                    String[][] saGeneralTab = new String[][]{{"ServerType", "NEXT", "General"}};
                    wm.addTransitions(saGeneralTab);
                } catch (PrototypeNotFoundException exc) {
                    // No prototype exists for the requested types, so the wizard is hidden and
                    // `show` does nothing.
                    this.m_bShowWizard = false;
                }
            }

            // Runs on both paths. On the single-prototype path no type tab exists, so the wizard
            // opens on the tabs added here.
            this.addWizardTabs(wm, a_strTitle);
        } catch (RemoteException exc) {
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
        }

    }

    /**
     * The "ServerContext" entry takes precedence, and "DeployedComponent" is read only when it is
     * absent. Null is returned when neither is set.
     */
    public Root getMetadataObject() {
        Root root = (Root) this.getWizardData("ServerContext");
        if (root == null) {
            root = (Root) this.getWizardData("DeployedComponent");
        }

        return root;
    }

    public String getTitle() {
        return this.m_strTitle;
    }

    /**
     * The size is applied to the main panel rather than to the dialog window.
     */
    public void setPreferredSize(Dimension a_dim) {
        this.getMainPanel().setPreferredSize(a_dim);
    }

    /**
     * Skips the base `show` entirely when setup found no prototype, so the dialog never appears.
     */
    public void show() {
        if (this.m_bShowWizard) {
            super.show();
        }

    }

    /**
     * Each tab is registered under a name, and each transition triple reads (from tab, event, to
     * tab). The event a tab fires selects its successor. For example, General fires SERVER, then
     * Server fires APPSERVER and reaches the application-server tab. From there NEXT leads to
     * ServerConfig, and NEXT again leads to Completion.
     */
    protected void addWizardTabs(WATransitionWizardModel a_wm, String a_strTitle) {
        this.setTitle(a_strTitle);
        // The first nine tabs edit the primary model, apart from the connection-type view, which
        // takes no model.
        GeneralPropertyView generalTab = new GeneralPropertyView(this.m_server, 0);
        this.addTab(a_strTitle, "General", generalTab, bundle.getString("Common.NameDescriptionTab.image"), bundle.getImageIcon("Common.NameDescriptionTab.image"));
        ServerPropertyView propertyTab = new ServerPropertyView(this.m_server, 0);
        this.addTab(a_strTitle, "Server", propertyTab, bundle.getString("Common.PropertiesTab.image"), bundle.getImageIcon("Common.PropertiesTab.image"));
        TransformPropertyView spawnInitTab = new TransformPropertyView(this.m_server, 0);
        this.addTab(a_strTitle, "SpawnerInit", spawnInitTab, bundle.getString("Common.PropertiesTab.image"), bundle.getImageIcon("Common.PropertiesTab.image"));
        SpawnerServersView spawnServersTab = new SpawnerServersView(this.m_server, 0);
        this.addTab(a_strTitle, "SpawnerServers", spawnServersTab, bundle.getString("Common.PropertiesTab.image"), bundle.getImageIcon("Common.PropertiesTab.image"));
        ConnectSpawnerServersView connSpawnServersTab = new ConnectSpawnerServersView(this.m_server, 0);
        this.addTab(a_strTitle, "ConnectSpawnerServers", connSpawnServersTab, bundle.getString("Common.PropertiesTab.image"), bundle.getImageIcon("Common.PropertiesTab.image"));
        SASAppServerTypeView appTab = new SASAppServerTypeView(this.m_server, 0, this.m_objectStore);
        this.addTab(a_strTitle, "SASAppServer", appTab, bundle.getString("ServerWizard.ServerTypeImage.image"), bundle.getImageIcon("ServerWizard.ServerTypeImage.image"));
        ConnectionTypeView connTypeTab = new ConnectionTypeView();
        this.addTab(a_strTitle, "ConnectionType", connTypeTab, bundle.getString("ServerWizard.ConnectionInfoImage.image"), bundle.getImageIcon("ServerWizard.ConnectionInfoImage.image"));
        ServerConfigView configTab = new ServerConfigView(this.m_server);
        this.addTab(a_strTitle, "ServerConfig", configTab, bundle.getString("Common.NameDescriptionTab.image"), bundle.getImageIcon("Common.NameDescriptionTab.image"));
        // The tabs from here up to `OLAPSchema` work on the child model, which is filled alongside
        // the primary one.
        GeneralPropertyView childGeneralTab = new GeneralPropertyView(this.m_childServer, 0);
        this.addTab(a_strTitle, "ChildGeneral", childGeneralTab, bundle.getString("Common.NameDescriptionTab.image"), bundle.getImageIcon("Common.NameDescriptionTab.image"));
        ServerPropertyView childPropertyTab = new ServerPropertyView(this.m_childServer, 0);
        this.addTab(a_strTitle, "ChildServer", childPropertyTab, bundle.getString("Common.PropertiesTab.image"), bundle.getImageIcon("Common.PropertiesTab.image"));
        ConnectionTypeView childConnTypeTab = new ConnectionTypeView();
        this.addTab(a_strTitle, "ChildConnectionType", childConnTypeTab, bundle.getString("ServerWizard.ConnectionInfoImage.image"), bundle.getImageIcon("ServerWizard.ConnectionInfoImage.image"));
        ConnectionPropertyView childConnectionTab = new ConnectionPropertyView(0);
        this.addTab(a_strTitle, "ChildConnection", childConnectionTab, bundle.getString("ServerWizard.ConnectionInfoImage.image"), bundle.getImageIcon("ServerWizard.ConnectionInfoImage.image"));
        OLAPSchemaView olapTab = new OLAPSchemaView(this.m_server, 0);
        this.addTab(a_strTitle, "OLAPSchema", olapTab, bundle.getString("Common.PropertiesTab.image"), bundle.getImageIcon("Common.PropertiesTab.image"));
        // The finish tab carries its own help product and topic, so help from the last page opens
        // the server-wizard topic.
        WizardFinishTab finishTab = new WizardFinishTab(bundle.getString("ServerWizard.DefinitionSuccess.txt"));
        finishTab.setHelpProduct("newserver");
        finishTab.setHelpTopic("servwiz_6");
        this.addTab(a_strTitle, "Completion", finishTab, bundle.getString("Common.FinishTab.image"), bundle.getImageIcon("Common.FinishTab.image"));
        // General's NEXT skips straight to ChildConnection. Only the SERVER event leads into the
        // property tabs.
        String[][] transitions = new String[][]{{"General", "NEXT", "ChildConnection"}, {"General", "SERVER", "Server"}, {"Server", "APPSERVER", "SASAppServer"}, {"SASAppServer", "NEXT", "ServerConfig"}, {"SASAppServer", "BATCH", "ChildServer"}, {"Server", "NEXT", "Completion"}, {"ServerConfig", "NEXT", "Completion"}, {"ServerConfig", "CUSTOM", "ChildServer"}, {"Server", "SPAWNERINIT", "SpawnerInit"}, {"Server", "CONNECTIONTYPE", "ChildConnectionType"}, {"Server", "CONNECTION", "ChildConnection"}, {"Server", "CONNECTSPAWNERSERVERS", "ConnectSpawnerServers"}, {"SpawnerInit", "NEXT", "SpawnerServers"}, {"SpawnerServers", "NEXT", "ChildConnectionType"}, {"ConnectSpawnerServers", "NEXT", "Completion"}, {"ChildGeneral", "NEXT", "ChildConnection"}, {"ChildGeneral", "SERVER", "ChildServer"}, {"ChildServer", "NEXT", "Completion"}, {"ChildServer", "CONNECTIONTYPE", "ChildConnectionType"}, {"ChildServer", "CONNECTION", "ChildConnection"}, {"ChildConnectionType", "NEXT", "ChildConnection"}, {"ChildConnection", "NEXT", "Completion"}, {"ChildConnection", "OLAPSCHEMA", "OLAPSchema"}, {"OLAPSchema", "NEXT", "Completion"}};
        a_wm.addTransitions(transitions);
        // Both models are published last, under keys the tabs look up by name.
        this.addWizardData("Server", this.m_server);
        this.addWizardData("ChildServer", this.m_childServer);
    }

    /**
     * Called by name through `OpRequestUI.exec` from `onFinish`, so its name and public access
     * must stay as they are. It returns the base `onFinish` result, or false when a
     * `RemoteException` is caught.
     */
    public boolean onCompletion() {
        try {
            // Predefined cursor 3 is the AWT wait cursor. It is reset to 0, the default cursor,
            // after persisting.
            this.setCursor(Cursor.getPredefinedCursor(3));
            Prototype prototype = (Prototype) this.getWizardData("ServerContextPrototype");
            if (prototype == null) {
                prototype = (Prototype) this.getWizardData("DeployedComponentPrototype");
            }

            // The component is taken from "ServerContext" first, then from "DeployedComponent".
            // One of them must be set, because the branch test and later calls dereference it.
            DeployedComponent deployedComponent = (DeployedComponent) this.getWizardData("ServerContext");
            if (deployedComponent == null) {
                deployedComponent = (DeployedComponent) this.getWizardData("DeployedComponent");
            }

            // Server contexts run every queued metadata request first. Other components instead
            // get their prototype and optional logical server in the else branch.
            if (deployedComponent instanceof ServerContext) {
                // The two lists are parallel. Request `j` belongs to logical server `j`, so the
                // server list needs at least as many entries as the request list.
                List requestList = (List) this.getWizardData("MetadataRequestList");
                List logicalServerList = (List) this.getWizardData("LogicalServersList");
                if (requestList != null) {
                    for (int j = 0; j < requestList.size(); ++j) {
                        String strRequest = (String) requestList.get(j);
                        LogicalServer logicalServer = (LogicalServer) logicalServerList.get(j);

                        String strMsg;
                        try {
                            strMsg = "<Metadata>";
                            String strEnd = "</Metadata>";
                            // Cuts from the first "<Metadata>" through the end of the first
                            // "</Metadata>". For example, "x<Metadata><A/></Metadata>y" yields
                            // "<Metadata><A/></Metadata>". If a tag is missing, `indexOf` returns
                            // -1 and `substring` throws, which the catch below absorbs.
                            String strXML = strRequest.substring(strRequest.indexOf(strMsg), strRequest.indexOf(strEnd) + strEnd.length());
                            int iReplace = 1;
                            boolean bSkipRefFilter = true;
                            // Merges the extracted XML into the component's own store, with the
                            // replace flag 1 and the reference filter skipped.
                            Workspace.getMdFactory().getOMIUtil().populateStoreFromString(deployedComponent.getObjectStore(), strXML, iReplace, bSkipRefFilter);
                        } catch (java.lang.Exception exc) {
                            // Every failure is swallowed here, and only metadata exceptions are
                            // shown to the user. The linking loop below still runs.
                            strMsg = exc.getMessage();
                            if (exc instanceof MdException) {
                                MessageUtil.displayMessage(strMsg, 0);
                            }
                        }

                        // Scans all changed objects in the store, not just those from this
                        // request. So a component matched for request `j` is attached to logical
                        // server `j` by class identifier alone.
                        List objectArray = deployedComponent.getObjectStore().getChangedObjects();

                        for (int index = 0; index < objectArray.size(); ++index) {
                            Root root = (Root) objectArray.get(index);
                            if (root.getCMetadataType().equals("ServerComponent") && ((ServerComponent) root).getClassIdentifier().equals(logicalServer.getClassIdentifier())) {
                                try {
                                    // The containment check stops a component matched on more than
                                    // one pass from being added twice.
                                    if (!logicalServer.getUsingComponents().contains(root)) {
                                        logicalServer.getUsingComponents().add(root);
                                    }
                                } catch (MdException exc) {
                                    MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
                                } catch (RemoteException exc) {
                                    Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
                                }
                            }
                        }
                    }
                }

                // Persisting goes through the primary model, whose component is the context chosen
                // above.
                this.m_server.persist();
                this.setCursor(Cursor.getPredefinedCursor(0));
                if (!super.onFinish()) {
                    return false;
                } else {
                    return true;
                }
            } else {
                // The prototype under "DeployedComponentPrototype" is applied even when the
                // single-class-ID path stored it under the other key. In that case this slot may
                // hold null.
                Prototype deployedComponentPrototype = (Prototype) this.getWizardData("DeployedComponentPrototype");
                deployedComponent.setUsingPrototype(deployedComponentPrototype);
                this.m_server.setDeployedComponent(deployedComponent);
                // For these two class IDs, the logical server built in `_init` must exist under
                // "LogicalServer". Its name is recomputed from the component's current name at
                // finish time.
                if (deployedComponent.getClassIdentifier().equalsIgnoreCase("b379c9c1-89e0-4e72-ba43-6a416899b5dd") || deployedComponent.getClassIdentifier().equalsIgnoreCase("e803e04b-aaf0-4c74-86a6-f7008aa702dc")) {
                    LogicalServer logicalServer = (LogicalServer) this.getWizardData("LogicalServer");
                    if (deployedComponent.getClassIdentifier().equalsIgnoreCase("b379c9c1-89e0-4e72-ba43-6a416899b5dd")) {
                        logicalServer.setName(bundle.formatString("SASAppServerTypeView.LogicalServerIdentifierName.Logical.fmt.txt", deployedComponent.getName()));
                    }

                    // The table-server format is applied here to the component's name again.
                    // `_init` has already applied the same format once when the object was
                    // created.
                    if (deployedComponent.getClassIdentifier().equalsIgnoreCase("e803e04b-aaf0-4c74-86a6-f7008aa702dc")) {
                        logicalServer.setName(bundle.formatString("ServerWizard.LogicalTableServerName.fmt.txt", deployedComponent.getName()));
                        deployedComponent.setName(bundle.formatString("ServerWizard.TableServerName.fmt.txt", deployedComponent.getName()));
                    }

                    // The model's top object becomes the logical server, so `persist` writes it
                    // together with the component linked to it in `_init`.
                    this.m_server.setDeployedComponent(logicalServer);
                }

                this.m_server.persist();
                this.setCursor(Cursor.getPredefinedCursor(0));
                if (super.onFinish()) {
                    return true;
                }

                return false;
            }
        } catch (RemoteException exc) {
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
            return false;
        }
    }

    protected boolean onFinish() {
        // The dialog is disposed before the write starts, and progress is shown in a separate
        // `OpRequestUI` window rather than on the status bar.
        this.dispose();
        OpRequestUI request = new OpRequestUI(this, bundle.getString("WriteMetadataProgressIndicator.Msg.Message.txt"), bundle.getString("WriteMetadataProgressIndicator.Msg.Title"));
        request.setProgressShownOnStatusBar(false);
        // `exec` calls `onCompletion` by its name, and its result is unboxed to the boolean
        // returned here.
        return (Boolean) ((Boolean) request.exec(this, "onCompletion"));
    }

    /**
     * Copies a prototype's required defaults onto a logical server. For two class IDs it also
     * builds an init transformation from the prototype's `InitProcesses` association. Errors stop
     * processing and are reported, and anything already added stays on the server.
     */
    public static void setDefaultLogicalServerProperties(LogicalServer logicalServer, Prototype prototype, String reposID) {
        try {
            PropertyGroup group = prototype.getPrimaryPropertyGroup();
            // The helper gathers required properties from the group and its nested groups, so
            // nested requirements are covered too.
            List requiredPropertiesList = PrototypeUtil.getAllRequiredPropertiesRecursive(group);

            int iPropertyListSize;
            for (int i = 0; i < requiredPropertiesList.size(); ++i) {
                AbstractProperty reqProperty = (AbstractProperty) requiredPropertiesList.get(i);
                AttributeProperty attrProp;
                if (reqProperty instanceof AttributeProperty) {
                    attrProp = (AttributeProperty) reqProperty;

                    try {
                        // Attribute properties map to a setter named from the property name, for
                        // example `ClassIdentifier` maps to `setClassIdentifier(String, int)`. It
                        // is called with the default value and 1.
                        String strMethod = "set" + attrProp.getPropertyName();
                        Object[] args = new Object[]{attrProp.getDefaultValue(), Integer.valueOf(1)};
                        Class[] classes = new Class[]{String.class, Integer.TYPE};
                        Method method = logicalServer.getClass().getMethod(strMethod, classes);

                        try {
                            // A missing setter, or one that fails, is ignored silently. That
                            // attribute is simply left unset.
                            method.invoke(logicalServer, args);
                        } catch (InvocationTargetException exc) {
                        } catch (IllegalAccessException exc) {
                        } catch (IllegalArgumentException exc) {
                        }
                    } catch (NoSuchMethodException exc) {
                    }
                }

                // Property-typed requirements are copied into the logical server's store and
                // attached to it.
                if (reqProperty instanceof Property) {
                    Property property = PrototypeUtil.createProperty((Property) reqProperty, (MdObjectStore) logicalServer.getObjectStore(), reposID);
                    logicalServer.getProperties().add(property);
                }
            }

            // Only these two class identifiers get a load-balancing transformation named after the
            // logical server.
            if (logicalServer.getClassIdentifier().equalsIgnoreCase("15931e31-667f-11d5-8804-00c04f35ac8c") || logicalServer.getClassIdentifier().equalsIgnoreCase("620963ee-32bf-4128-bf5f-4b0df8ff90eb")) {
                Transformation transformation = (Transformation) Workspace.getMdFactory().createComplexMetadataObject((MdObjectStore) logicalServer.getObjectStore(), (String) null, logicalServer.getName(), "Transformation", reposID.substring(9), (String) null);
                transformation.setTransformRole("Load Balancing", 1);
                // The group's direct properties are walked, not the recursive list, to find the
                // association whose prototypes describe the transformation.
                List propertiesList = group.getGroupedProperties();
                iPropertyListSize = propertiesList.size();

                int iPrototypesSize;
                Prototype prot;
                for (int p = 0; p < iPropertyListSize; ++p) {
                    AbstractProperty property = (AbstractProperty) propertiesList.get(p);
                    AssociationProperty assocProperty;
                    if (property instanceof AssociationProperty) {
                        assocProperty = (AssociationProperty) property;
                        if (assocProperty.getMetadataType().equalsIgnoreCase("Transformation") && assocProperty.getAssociationName().equalsIgnoreCase("InitProcesses")) {
                            List prototypeList = assocProperty.getAssociatedPrototypes();
                            iPrototypesSize = prototypeList.size();

                            for (int j = 0; j < iPrototypesSize; ++j) {
                                prot = (Prototype) prototypeList.get(j);
                                // Every associated prototype other than the outer one is applied
                                // in turn. The last applied stays as the transformation's
                                // prototype, while required properties from each of them
                                // accumulate.
                                if (prot != prototype) {
                                    transformation.setUsingPrototype(prot);
                                    group = prot.getPrimaryPropertyGroup();
                                    requiredPropertiesList = PrototypeUtil.getAllRequiredPropertiesRecursive(group);
                                    int iRequiredPropertiesListSize = requiredPropertiesList.size();

                                    for (int i = 0; i < iRequiredPropertiesListSize; ++i) {
                                        AbstractProperty reqProperty = (AbstractProperty) requiredPropertiesList.get(i);
                                        if (reqProperty instanceof Property) {
                                            Property newProperty = PrototypeUtil.createProperty((Property) reqProperty, (MdObjectStore) logicalServer.getObjectStore(), reposID);
                                            transformation.getProperties().add(newProperty);
                                        }
                                    }
                                }
                            }
                            // Only the first `Transformation`/`InitProcesses` association is used.
                            break;
                        }
                    }
                }

                // The transformation is attached even when no associated prototype was found. In
                // that case it has no prototype and no properties.
                logicalServer.getInitProcesses().add(transformation);
            }
        } catch (MdException exc) {
            MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
        } catch (RemoteException exc) {
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
        }

    }

    /**
     * Looks up a prototype in the repository by an association value, then chooses among the
     * results by locale. If nothing fits, it registers one from the template index, trying up to
     * three locales.
     */
    protected static Prototype getPrototype(String strAssociation, String strAttribute, String strValue,
                                            String strContext, MdObjectStore objectStore,
                                            Component parent, String strMetadataType) {
        Prototype prototype = null;
        // The JVM default locale is both the target and the basis for the English-only pass below.
        Locale locale = Locale.getDefault();
        String strNameAttribute = "Name";
        String strValueAttribute = "Value";
        // The metadata-type clause narrows the search to one concrete type. It is dropped when the
        // association is null.
        String strStringentClause = new StringBuffer().append("[@MetadataType='").append(strMetadataType).append("']").toString();
        if (strAssociation != null && strAssociation.equalsIgnoreCase("PrototypeProperties")) {
            strNameAttribute = new StringBuffer().append("Property").append(strNameAttribute).toString();
            strValueAttribute = new StringBuffer().append("Default").append(strValueAttribute).toString();
        }

        String strType = bundle.getString("Prototype.Type.notrans");
        String strTemplate = "<TEMPLATES><Prototype><Extensions/></Prototype></TEMPLATES>";
        String strSelect = new StringBuffer().append("<XMLSELECT search=\"*").append(strStringentClause).append("[").append(strAssociation).append("/*[@").append(strNameAttribute).append("='").append(strAttribute).append("' AND @").append(strValueAttribute).append("='").append(strValue).append("']]\"/>").toString();
        // A null association switches to a plain attribute test such as "@ClassIdentifier='X'",
        // with no type clause.
        if (strAssociation == null) {
            strSelect = new StringBuffer().append("<XMLSELECT search=\"@").append(strAttribute).append("='").append(strValue).append("'\"/>").toString();
        }

        String strOptions = new StringBuffer().append(strTemplate).append(strSelect).toString();
        // The same flag value is used for the subset query in `addPrototype`.
        int flags = 8588;

        try {
            List prototypeList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(objectStore, strContext, strType, flags, strOptions);
            Prototype prot;
            // First pass: the first prototype in result order whose `Locale` extension is
            // "Generic", the default locale, or en_US wins. For example, results [en_US, fr_FR]
            // under a French default pick the en_US entry, because it comes first.
            if (!prototypeList.isEmpty()) {
                int index;
                for (index = 0; index < prototypeList.size(); ++index) {
                    prot = (Prototype) prototypeList.get(index);
                    List extensionList = prot.getExtensions();

                    for (int j = 0; j < extensionList.size(); ++j) {
                        Extension extension = (Extension) extensionList.get(j);
                        if (extension.getName().equals("Locale")) {
                            String localeValue = extension.getValue();
                            if (localeValue.equalsIgnoreCase("Generic")) {
                                prototype = prot;
                            } else if (PrototypeUtil.getLocale(localeValue).equals(locale)) {
                                prototype = prot;
                            } else if (PrototypeUtil.getLocale(localeValue).equals(PrototypeUtil.getLocale("en_US"))) {
                                prototype = prot;
                            }
                        }

                        if (prototype != null) {
                            break;
                        }
                    }

                    if (prototype != null) {
                        break;
                    }
                }

                // Second pass: only the first `Locale` extension of each prototype is checked, and
                // only its language is compared, so fr_CA satisfies a fr_FR default.
                if (prototype == null) {
                    for (index = 0; index < prototypeList.size(); ++index) {
                        prot = (Prototype) prototypeList.get(index);
                        List extensionList = prot.getExtensions();

                        for (int j = 0; j < extensionList.size(); ++j) {
                            Extension extension = (Extension) extensionList.get(j);
                            if (extension.getName().equals("Locale")) {
                                if (PrototypeUtil.getLocale(extension.getValue()).getLanguage().equals(locale.getLanguage())) {
                                    prototype = prot;
                                }
                                break;
                            }
                        }

                        if (prototype != null) {
                            break;
                        }
                    }

                    // Runs only for an English default language, and runs even when the language
                    // pass already found one. A prototype with no `Locale` extension then replaces
                    // that result.
                    if (PrototypeUtil.getLocale("en").getLanguage().equals(locale.getLanguage())) {
                        for (index = 0; index < prototypeList.size(); ++index) {
                            prot = (Prototype) prototypeList.get(index);
                            List extensionList = prot.getExtensions();
                            boolean bDoesNotContainLocaleExtension = true;

                            for (int j = 0; j < extensionList.size(); ++j) {
                                Extension extension = (Extension) extensionList.get(j);
                                if (extension.getName().equals("Locale")) {
                                    bDoesNotContainLocaleExtension = false;
                                }
                            }

                            if (bDoesNotContainLocaleExtension) {
                                prototype = prot;
                                break;
                            }
                        }
                    }
                }
            }

            // Fallbacks go through `addPrototype` with no locale, then the default locale, then
            // en_US. The second attempt runs whenever the prototype is still null. The third runs
            // only if the first returned null too.
            boolean bAddPrototype = true;
            List boolList;
            if (prototype == null && bAddPrototype) {
                boolList = new Vector();
                prototype = addPrototype(strAttribute, strValue, strContext, parent, objectStore, (Locale) null, boolList);
                if (prototype != null) {
                    bAddPrototype = false;
                }
            }

            if (prototype == null) {
                boolList = new Vector();
                Locale locale2 = Locale.getDefault();
                prototype = addPrototype(strAttribute, strValue, strContext, parent, objectStore, locale2, boolList);
            }

            if (prototype == null && bAddPrototype) {
                boolList = new Vector();
                prototype = addPrototype(strAttribute, strValue, strContext, parent, objectStore, PrototypeUtil.getLocale("en_US"), boolList);
                if (prototype != null) {
                    bAddPrototype = false;
                }
            }

            return prototype;
        } catch (MdException exc) {
            // A query error skips the template fallbacks, and whatever was found so far, usually
            // null, is returned.
            MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
        } catch (RemoteException exc) {
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
        }

        return prototype;
    }

    /**
     * Looks up a prototype by identifier through the workspace repository handle. When it is not
     * found, the prototype is registered from the template index with no locale. Each result,
     * including null, is stored under `prototypeKey` in the wizard's data.
     */
    protected static Prototype getPrototype(String strAssociation, String strAttribute, String strValue,
                                            String strContext, MdObjectStore objectStore, Component parent,
                                            WAWizardDialog wizard, String prototypeKey) {
        Prototype prototype = null;
        String strMetadataType = "ServerComponent";
        // Later checks override earlier ones. A `LibraryWizard` or `SchemaWizard` always queries
        // its own library or schema type, whatever the key.
        if (prototypeKey.equals("ServerContextPrototype")) {
            strMetadataType = "ServerContext";
        }

        if (wizard instanceof LibraryWizard) {
            strMetadataType = "SASLibrary";
        }

        if (wizard instanceof SchemaWizard) {
            strMetadataType = "DatabaseSchema";
        }

        try {
            // A metadata error returns immediately without the template fallback. A remote error
            // is only logged, so the fallback below still runs.
            prototype = PrototypeUtil.getPrototypeByIdentifier(Workspace.getWorkspace().getCMRHandle(), strAssociation, strAttribute, strValue, strContext, strMetadataType, (String) null, objectStore);
            if (wizard != null) {
                wizard.addWizardData(prototypeKey, prototype);
            }
        } catch (MdException exc) {
            MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
            return prototype;
        } catch (RemoteException exc) {
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
        }

        boolean bAddPrototype = true;
        // The flag starts true and is checked straight away, so the fallback depends only on the
        // lookup returning null.
        if (prototype == null && bAddPrototype) {
            List boolList = new Vector();
            prototype = addPrototype(strAttribute, strValue, strContext, parent, objectStore, (Locale) null, boolList);
            bAddPrototype = false;
            if (wizard != null) {
                wizard.addWizardData(prototypeKey, prototype);
            }
        }

        return prototype;
    }

    /**
     * Registers a prototype from the template index and then reads it back by Id. It returns null
     * when the index cannot be read or no template matches. `parent` must be non-null, since its
     * cursor is switched around the work.
     */
    protected static Prototype addPrototype(String strAttribute, String strValue, String strContext, Component parent, MdObjectStore objectStore, Locale locale, List boolList) {
        Prototype prototype = null;
        String strXML = new String();
        Document doc = null;

        try {
            // The index file's location comes from the bundle. An `IOException` while opening or
            // serializing leaves the XML empty, and the method returns null.
            URL url = XMLUtility.urlFromFile(bundle.getString("Prototype.PrototypeIndexFile.notrans"));

            try {
                doc = Workspace.getMdFactory().getOMIUtil().parseXML(url);
            } catch (MdException exc) {
                MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
                return prototype;
            } catch (RemoteException exc) {
                Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
            }

            // Serialized only to check below that the index has content. `doc` itself is what gets
            // walked.
            strXML = Workspace.getMdFactory().getUtil().createStringForNode(doc);
        } catch (IOException exc) {
            exc.printStackTrace();
        }

        if (strXML.equals("")) {
            return prototype;
        } else {
            // Cursor 3 is the wait cursor, and cursor 0 at the end restores the default.
            parent.setCursor(Cursor.getPredefinedCursor(3));
            // Throws `StringIndexOutOfBoundsException` if either "<Prototypes" or
            // "</Configuration" is missing from the serialized index.
            strXML = strXML.substring(strXML.indexOf("<Prototypes"), strXML.indexOf("</Configuration"));
            if (doc != null) {
                List idList = new Vector();
                // Each matching template is sent to the repository. The Ids of the created
                // prototypes are collected in document order, and `boolList` gains one TRUE per
                // successful request.
                _buildData(doc, strAttribute, strValue, strContext, locale, boolList, idList);
                // Only the first collected Id is read back. Any further ones created by the same
                // walk are left in the repository.
                if (idList.size() > 0) {
                    String strID = (String) idList.get(0);
                    String strType = bundle.getString("Prototype.Type.notrans");
                    String strTemplate = "<TEMPLATES><Prototype><Extensions/></Prototype></TEMPLATES>";
                    String strSelect = new StringBuffer().append("<XMLSELECT search=\"*[@Id='").append(strID).append("']\" />").toString();
                    String strOptions = new StringBuffer().append(strTemplate).append(strSelect).toString();
                    int flags = 8588;

                    try {
                        // The read-back uses the same template and flags as the locale search. Its
                        // first result becomes the return value.
                        List prototypeList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(objectStore, strContext, strType, flags, strOptions);
                        if (prototypeList.size() > 0) {
                            prototype = (Prototype) prototypeList.get(0);
                        }
                    } catch (MdException exc) {
                        MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
                    } catch (RemoteException exc) {
                        Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
                    }
                }
            }

            parent.setCursor(Cursor.getPredefinedCursor(0));
            return prototype;
        }
    }

    /**
     * Copies the IDs, then moves each of ten fixed component class IDs, compared
     * case-insensitively, into a separate list. The application-server literal replaces them. For
     * example, {"A", X, "B"} with X in the fixed set returns {"A", "B", literal}. A null array
     * throws at `length`.
     */
    private String[] refineClassIDs(String[] a_strClassIDArray) {
        List lstClassIDs = new ArrayList();
        int iClassIDsLength = a_strClassIDArray.length;

        String strClassID;
        for (int index = 0; index < iClassIDsLength; ++index) {
            strClassID = a_strClassIDArray[index];
            lstClassIDs.add(strClassID);
        }

        List lstAppServerComponentClassIDs = new ArrayList();

        // The list shrinks as matches are removed, so its size is re-read on each iteration.
        for (int index = 0; index < lstClassIDs.size(); ++index) {
            strClassID = (String) lstClassIDs.get(index);
            if (strClassID.equalsIgnoreCase("e20e54b3-e5f4-47ed-b21d-03109bf9a4b8") || strClassID.equalsIgnoreCase("a1ff485f-9e44-4c82-90b5-062916cfa9b9") || strClassID.equalsIgnoreCase("D7E796B4-654C-4ab3-B690-657EE79309FB") || strClassID.equalsIgnoreCase("0069e914-b58c-4094-a686-a87df433ec4b") || strClassID.equalsIgnoreCase("0217e202-b560-11db-ad91-001083ff6836") || strClassID.equalsIgnoreCase("f3f46472-1e31-11d5-87c2-00c04f38f9f6") || strClassID.equalsIgnoreCase("620963ee-32bf-4128-bf5f-4b0df8ff90eb") || strClassID.equalsIgnoreCase("028e4060-d545-11d5-880d-aa0004006d06") || strClassID.equalsIgnoreCase("15931e31-667f-11d5-8804-00c04f35ac8c") || strClassID.equalsIgnoreCase("440196d4-90f0-11d0-9f41-00a024bb830c")) {
                lstAppServerComponentClassIDs.add(strClassID);
                // `remove(Object)` drops the first equal element. Equal earlier entries were
                // already removed, so that element is the one at `index`.
                lstClassIDs.remove(strClassID);
                // Stepping back re-examines the element that has shifted into this slot.
                --index;
            }
        }

        // The literal is appended at most once, and only when some component ID was moved out.
        if (lstAppServerComponentClassIDs.size() > 0 && !lstClassIDs.contains("SAS Application Server")) {
            lstClassIDs.add("SAS Application Server");
        }

        // Only a non-empty component list is published, so the "AppServerComponentClassIDs" entry
        // keeps any earlier value otherwise.
        if (lstAppServerComponentClassIDs.size() > 0) {
            this.replaceWizardData("AppServerComponentClassIDs", lstAppServerComponentClassIDs);
        }

        return (String[]) lstClassIDs.toArray(new String[0]);
    }

    /**
     * Walks the index document depth-first. For each `Prototype` element matching `strValue`, it
     * loads the named template file, puts the context in place of its placeholder, sends it to the
     * repository, and collects the created Ids.
     */
    private static void _buildData(Node node, String strAttribute, String strValue, String strContext, Locale locale, List boolList, List idList) {
        int type = node.getNodeType();
        NodeList allNodes;
        // Node types 1 and 9 are the DOM element and document constants. Any other node type is
        // ignored.
        switch (type) {
            case 1:
                // `Prototype` elements are not descended into. Every other element is walked child
                // by child.
                if (node.getNodeName().equals("Prototype")) {
                    NamedNodeMap nnm = node.getAttributes();
                    // Every `Prototype` element must carry the searched attribute, a `FileName`
                    // and a `MetadataType`. A missing one makes `getNamedItem` return null, and
                    // the dereference fails. The display form of the attribute is compared
                    // ignoring case.
                    String strPrototypeName = PrototypeUtil.getDisplayString(nnm.getNamedItem(strAttribute).getNodeValue());
                    if (strPrototypeName.equalsIgnoreCase(strValue)) {
                        String strFileName = nnm.getNamedItem("FileName").getNodeValue();
                        String strType = nnm.getNamedItem("MetadataType").getNodeValue();

                        try {
                            URL url = XMLUtility.urlFromFile(strFileName);
                            // When a locale is given, files ending in "_Template.xml" are skipped.
                            // Only this entry is skipped, and the walk continues with its
                            // siblings.
                            if (locale != null && url.getFile().endsWith("_Template.xml")) {
                                return;
                            }

                            Document doc = null;

                            try {
                                doc = Workspace.getMdFactory().getOMIUtil().parseXML(url);
                            } catch (MdException exc) {
                                MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
                                return;
                            } catch (RemoteException exc) {
                                Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
                            }

                            String strContents = Workspace.getMdFactory().getUtil().createStringForNode(doc);
                            // Only the last "_ReposID_" is replaced. For example, contents
                            // "a_ReposID_b" with context "C1" become "aC1b". With no placeholder,
                            // `lastIndexOf` gives -1, and `substring` throws an exception that no
                            // catch here handles.
                            int iLastIndex = strContents.lastIndexOf("_ReposID_");
                            String strPrototypeXML = new StringBuffer().append(strContents.substring(0, iLastIndex)).append(strContext).append(strContents.substring(iLastIndex + "_ReposID_".length())).toString();

                            try {
                                // The repository's reply document is searched for prototypes of
                                // the entry's metadata type.
                                Document outDoc = Workspace.getMdFactory().getOMIUtil().DoRequest(strPrototypeXML);
                                _getPrototypeID(outDoc, strType, idList);
                                // Added only after the request and the Id search both succeed.
                                boolList.add(Boolean.TRUE);
                            } catch (java.lang.Exception exc) {
                                // Every failure of the request is absorbed. Only metadata
                                // exceptions are shown, prefixed with the bundle's template-error
                                // text.
                                String strMsg = exc.getMessage();
                                if (exc instanceof MdException) {
                                    MessageUtil.displayMessage(new StringBuffer().append(bundle.getString("ServerWizard.IncorrectlyDefinedResourceTemplate.txt")).append(strMsg).toString(), 0);
                                }
                            }
                        } catch (IOException exc) {
                            exc.printStackTrace();
                        }
                    }
                } else {
                    allNodes = node.getChildNodes();
                    if (allNodes != null) {
                        for (int i = 0; i < allNodes.getLength(); ++i) {
                            Node curNode = allNodes.item(i);
                            _buildData(curNode, strAttribute, strValue, strContext, locale, boolList, idList);
                        }
                    }
                }
                break;
            // A document node walks all of its children. The case then falls through to the empty
            // default.
            case 9:
                allNodes = node.getChildNodes();

                for (int i = 0; i < allNodes.getLength(); ++i) {
                    Node curNode = allNodes.item(i);
                    _buildData(curNode, strAttribute, strValue, strContext, locale, boolList, idList);
                }
            default:
        }
    }

    /**
     * Appends to `idList`, in document order, the `Id` of every `Prototype` element whose
     * `MetadataType` matches, ignoring case. It does not look inside `Prototype` elements
     * themselves.
     */
    private static void _getPrototypeID(Node node, String strMetadataType, List idList) {
        int type = node.getNodeType();
        String strID;
        switch (type) {
            case 1:
                if (node.getNodeName().equals("Prototype")) {
                    NamedNodeMap nnm = node.getAttributes();
                    String strType = nnm.getNamedItem("MetadataType").getNodeValue();
                    // A matching element must carry an `Id` attribute, or the dereference of
                    // `getNamedItem`'s null result fails.
                    if (strType.equalsIgnoreCase(strMetadataType)) {
                        strID = nnm.getNamedItem("Id").getNodeValue();
                        idList.add(strID);
                    }
                } else {
                    // Non-prototype elements are searched recursively, so matches at any depth are
                    // found.
                    NodeList nl = node.getChildNodes();
                    if (nl != null) {
                        for (int i = 0; i < nl.getLength(); ++i) {
                            Node curNode = nl.item(i);
                            _getPrototypeID(curNode, strMetadataType, idList);
                        }
                    }
                }
                break;
            // The document node walks its children, then falls through to the empty default.
            case 9:
                NodeList nl = node.getChildNodes();

                for (int i = 0; i < nl.getLength(); ++i) {
                    Node curNode = nl.item(i);
                    _getPrototypeID(curNode, strMetadataType, idList);
                }
            default:
        }

    }
}
