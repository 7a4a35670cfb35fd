package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.AttributeProperty;
import com.ralnoro.metadata.remote.COMConnection;
import com.ralnoro.metadata.remote.Connection;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.Machine;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.OpenClientConnection;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.PrototypeProperty;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASClientConnection;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.visuals.util.XMLUtility;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAPropertyDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.visuals.PrototypeSelector;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.IOException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/*
 * The Server class represents a server that exists in a SAS Metadata Server repository.
 */
public class Server {

    public static final String CLSID_WORKSPACE = "440196d4-90f0-11d0-9f41-00a024bb830c";
    public static final String CLSID_POOLEDWORKSPACE = "620963ee-32bf-4128-bf5f-4b0df8ff90eb";
    public static final String CLSID_STOREDPROCESS = "15931e31-667f-11d5-8804-00c04f35ac8c";
    public static final String CLSID_OBJSPAWNER = "IOM Spawner";
    public static final String CLSID_SASCONNECTSPAWNER = "Connect Spawner";
    public static final String CLSID_OLAP = "f3f46472-1e31-11d5-87c2-00c04f38f9f6";
    public static final String CLSID_JAVABATCH = "0069e914-b58c-4094-a686-a87df433ec4b";
    public static final String CLSID_METADATA = "0217e202-b560-11db-ad91-001083ff6836";
    public static final String CLSID_SASCONNECT = "028e4060-d545-11d5-880d-aa0004006d06";
    public static final String CLSID_GRID = "D7E796B4-654C-4ab3-B690-657EE79309FB";
    public static final String CLSID_DATASTEPBATCH = "e20e54b3-e5f4-47ed-b21d-03109bf9a4b8";
    public static final String CLSID_OSSCHEDULER = "b379c9c1-89e0-4e72-ba43-6a416899b5dd";
    public static final String CLSID_MSMQ = "MessageQueue.MSMQ";
    public static final String CLSID_WEBSPHEREMQ = "MessageQueue.Websphere";
    public static final String CLSID_HTTP = "DAC0D7F0-10DA-11D6-8816-AA0004006D06";
    public static final String CLSID_FTP = "CBA26437-1577-4FF8-93F6-9B68B4DD8D2E";
    public static final String CLSID_GENERICBATCH = "a1ff485f-9e44-4c82-90b5-062916cfa9b9";
    public static final String CLSID_TABLE = "e803e04b-aaf0-4c74-86a6-f7008aa702dc";
    public static final String CLSID_SASAPPLICATIONSERVER = "SAS Application Server";    
    public static final String CLSID_REALTIME_ENGINE = "7BE029B7-95DF-41e6-A0C9-E05BC15D6704";
    public static final String CLSID_REALTIME_DECISION = "5C498B69-E34F-4e89-9B6A-C4744DF115EC";
    private static final String APPPROTOCOL_BRIDGE = "BRIDGE";

    protected DeployedComponent m_deployedComponent;
    protected String m_strContext;
    protected List m_logicalServerPrototypesList;
    protected Component m_component;
    protected ServerConnectionInterface m_serverConnection;
    protected MdObjectStore m_objectStore = null;
    protected static final WAdminResource bundle = new WAdminResource(Server.class);


    /* 
    * @param objectStore - The object store to which the new object is added.
    * @param strContext - The ID of the repository that contains this server.
    * @method constructor
    * @purpose Adds a new deployed component to the supplied object store.
    */
    public Server(MdObjectStore objectStore, String strContext) {
        try {
            m_objectStore = objectStore;
            m_strContext = strContext;
            // The ID argument is the context with its first nine characters removed. The context
            // must therefore have at least nine characters, or substring throws
            // StringIndexOutOfBoundsException. Only RemoteException is caught, so that case
            // reaches the caller.
            m_deployedComponent = (DeployedComponent)Workspace.getMdFactory().createComplexMetadataObject(m_objectStore, null,
                bundle.getString("Server.ServerIdentifierName.Server.txt"), "ServerComponent", strContext.substring(9), null);
        } catch (RemoteException exc) {
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
        }
    }
    
    /* 
    * @param objectStore - The object store that holds the deployed component.
    * @param strContext - The ID of the repository that contains this server.
    * @param deployedComponent - The existing deployed component of this server.
    * @method constructor
    * @purpose Uses an existing deployed component.
    */
    public Server(MdObjectStore objectStore, String strContext, DeployedComponent deployedComponent) {
        m_objectStore = objectStore;
        m_strContext = strContext;
        m_deployedComponent = deployedComponent;
    }

    /** @method getDeployedComponent
    * @purpose Gets the server's deployed component object. */
    public DeployedComponent getDeployedComponent() {
        return m_deployedComponent;
    }

    /** @method setDeployedComponent
    * @param deployedComponent - The deployed component to set to.
    * @purpose Sets the server's deployed component object. */
    public void setDeployedComponent(DeployedComponent deployedComponent) {
        m_deployedComponent = deployedComponent;
    }
    
    /** @method getParentComponent
    * @purpose Gets the parent component that owns this server. */
    public Component getParentComponent() {
        return m_component;
    } 

    /** @method setParentComponent
    * @param component - The parent component to set to.
    * @purpose Sets the parent component that creates this server. */
    public void setParentComponent(Component component) {
        m_component = component;
    }
    
    /** @method getStore
    * @purpose Gets the object store associated with this Server object. */
    public MdObjectStore getStore() {
        return m_objectStore;
    }
    
    /** 
    * @method getDeployedComponentPrototype
    * @purpose Determines and gets the prototype associated with this Server deployed component object.
    * Note: This method will NOT bring up a prototype selector if one cannot be found.
    */
    public Prototype getDeployedComponentPrototype(Component parent) throws MdException, RemoteException {
        return getDeployedComponentPrototype(parent, false);
    }

    /** 
    * @method getDeployedComponentPrototype
    * @param parent - The parent component that calls this method, needed to display selector dialog.
    * @param bShowPrototypeSelector - Whether to show the prototype selector dialog or not.
    * @purpose Determines and gets the prototype associated with this Server deployed component object.
    */
    public Prototype getDeployedComponentPrototype(Component parent, boolean bShowPrototypeSelector) throws MdException, RemoteException {
        // The prototype reference is read again with every depth filled in, so its extensions,
        // properties and associations are available below.
        Prototype prototype = (Prototype)getDeployedComponent().getUsingPrototype();
    
        if (prototype != null) {
            String strTemplate = bundle.getString("Prototype.Template.All.notrans");
                // The same fetch template and flags value are used for each prototype fetch in
                // this class.
                int flags = 268;
            prototype = (Prototype)Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(prototype, new Vector(), new Vector(), strTemplate, flags);
        }
        
        // Leave if we have our prototype and it is a generic prototype
        if (prototype != null) {
            // A Generic Locale value on the parent prototype skips the locale check entirely. The
            // first Locale extension found decides the outcome, and any other value falls through
            // to the locale comparison.
            List extensionList = PrototypeUtil.getParentPrototype(prototype, m_strContext).getExtensions();
            for (int extIndex = 0; extIndex < extensionList.size(); extIndex++) {
                Extension extension = (Extension)extensionList.get(extIndex);
                if (extension.getName().equals("Locale")) {
                    String localeValue = extension.getValue();
                    if (localeValue.equalsIgnoreCase("Generic"))
                        return prototype;
                    else
                        break;
                }
            }
        }
        
        Locale locale = Locale.getDefault();
                
        // Ensure same locale
        if (prototype != null) {
            List extensionList = PrototypeUtil.getParentPrototype(prototype, m_strContext).getExtensions();
            boolean bLocaleExtensionFound = false;
            for (int extIndex = 0; extIndex < extensionList.size(); extIndex++) {
                Extension extension = (Extension)extensionList.get(extIndex);
                if (extension.getName().equals("Locale")) {
                        // A prototype whose Locale extension names a locale other than the default
                        // locale is dropped, and the lookup by class identifier below runs
                        // instead.
                        if (!PrototypeUtil.getLocale(extension.getValue()).equals(locale))
                            prototype = null;
                    bLocaleExtensionFound = true;
                    break;
                }
            }
            
            // When no Locale extension is present, the prototype is kept only if the default
            // locale equals en_US.
            if (!bLocaleExtensionFound) {
                // Prototypes with no Locale extension are expected to be English US
                if (!PrototypeUtil.getLocale("en_US").equals(locale))
                    prototype = null;
            }
        }
    
        if (prototype == null) {
            String strClassID = getDeployedComponent().getClassIdentifier();
            String strMetadataType = "ServerComponent";
            // The metadata type used in the lookup is chosen from the component's runtime type.
            // ServerContext is tested after LogicalServer, so it takes precedence if both apply.
            if (getDeployedComponent() instanceof LogicalServer)
                strMetadataType = "LogicalServer";
            if (getDeployedComponent() instanceof ServerContext)
                strMetadataType = "ServerContext";
        
            prototype = ServerWizard.getPrototype("PrototypeProperties", "ClassIdentifier", strClassID, getContext(),
                getStore(), parent, strMetadataType, bShowPrototypeSelector);
            // The prototype that was found is stored on the component, so later calls reuse it
            // through getUsingPrototype.
            if (prototype != null) {
                // set the prototype for the component
                getDeployedComponent().setUsingPrototype(prototype);
            } else if (bShowPrototypeSelector) {
                // get a prototype via the selector
                int returnValue = MessageUtil.displayMessage(bundle.getString("ServerWizard.NoAssociatedResourceTemplate.Server.txt"),
                    bundle.getString("Common.Warning.txt"), 
                    2, 
                    0);
                // The selector is opened only when the user answers the warning with the first
                // option, return value 0.
                if (returnValue == 0) {
                    prototype = getPrototypeViaSelector(parent, strMetadataType, m_strContext, m_objectStore);
                }
            }
        }
    
        return prototype;
    } // public Prototype getDeployedComponentPrototype(Component parent, boolean bShowPrototypeSelector) 

    /** 
    * @method getSourceConnectionPrototypes
    * @purpose Returns a list Prototypes associated with this deployed component.
    */    
    public List getSourceConnectionPrototypes() throws MdException, RemoteException {
        List prototypesList = new Vector();
        List connectionsList = getDeployedComponent().getSourceConnections();
        for (int i = 0; i < connectionsList.size();  i++) {
            Connection connection = (Connection)connectionsList.get(i);
            Prototype prototype = (Prototype)connection.getUsingPrototype();
            // A connection without a prototype adds null to the list, so the list has one entry
            // per connection.
            prototypesList.add(prototype);
        }
        return prototypesList;
    } // public List getSourceConnectionPrototypes()


    /** 
    * @method getProviderConnectionPrototypes
    * @purpose Returns a list Prototypes associated with this deployed component.
    */    
    public List getProviderConnectionPrototypes() throws MdException, RemoteException {
        List prototypesList = new Vector();
        List connectionsList = getDeployedComponent().getProviderConnections();
        for (int i = 0; i < connectionsList.size();  i++) {
            Connection connection = (Connection)connectionsList.get(i);
            Prototype prototype = (Prototype)connection.getUsingPrototype();
            // A connection without a prototype adds null to the list here too.
            prototypesList.add(prototype);
        }
        return prototypesList;
    } // public List getProviderConnectionPrototypes()

    /** 
    * @method getConnectionPrototype
    * @param connection - The Connection object that has a reference to a prototype
    * @param parent - The parent component calling this method
    * @purpose Gets the prototype associated with the deployed component.
    */    
    public Prototype getConnectionPrototype(Connection connection, Component parent) throws MdException, RemoteException {
        return getConnectionPrototype(connection, parent, false);
    }

    /** 
    * @method getConnectionPrototype
    * @param connection - The Connection object that has a reference to a prototype
    * @param parent - The parent component calling this method
    * @param bShowPrototypeSelector - Whether to show the prototype selector dialog or not.
    * @purpose Gets the prototype associated with the deployed component.
    */    
    public Prototype getConnectionPrototype(Connection connection, Component parent, boolean bShowPrototypeSelector) throws MdException, RemoteException {
        Prototype prototype = (Prototype)connection.getUsingPrototype();
    
        if (prototype != null) {
            String strTemplate = bundle.getString("Prototype.Template.All.notrans");
            int flags = 268;
            prototype = (Prototype)Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(prototype, new Vector(), new Vector(), strTemplate, flags);
        }
        
        // Leave if we have our prototype and it is a generic prototype
        if (prototype != null) {
            List extensionList = PrototypeUtil.getParentPrototype(prototype, m_strContext).getExtensions();
            for (int extIndex = 0; extIndex < extensionList.size(); extIndex++) {
                Extension extension = (Extension)extensionList.get(extIndex);
                if (extension.getName().equals("Locale")) {
                    String localeValue = extension.getValue();
                    if (localeValue.equalsIgnoreCase("Generic"))
                        return prototype;
                    else
                        break;
                }
            }
        }
        
        Locale locale = Locale.getDefault();
                
        // Ensure same locale
        if (prototype != null) {
            List extensionList = PrototypeUtil.getParentPrototype(prototype, m_strContext).getExtensions();
            boolean bLocaleExtensionFound = false;
            for (int extIndex = 0; extIndex < extensionList.size(); extIndex++) {
                Extension extension = (Extension)extensionList.get(extIndex);
                if (extension.getName().equals("Locale")) {
                        // This check is looser than the ones in the deployed component,
                        // transformation and tree lookups: the prototype is kept when either the
                        // full locale or only the language matches. For example, a prototype
                        // marked fr_CA is kept under a default locale of fr_FR.
                        if ((!PrototypeUtil.getLocale(extension.getValue()).equals(locale)) &&
                            (!PrototypeUtil.getLocale(extension.getValue()).getLanguage().equalsIgnoreCase(locale.getLanguage())))
                            prototype = null;
                    bLocaleExtensionFound = true;
                    break;
                }
            }
            
            if (!bLocaleExtensionFound) {
                // Prototypes with no Locale extension are expected to be English US
                if (!PrototypeUtil.getLocale("en_US").equals(locale))
                    prototype = null;
            }
        }

        if (prototype == null) {
            // With no usable prototype of its own, the connection falls back to the
            // SourceConnections prototypes of the deployed component's prototype. The first one
            // whose ApplicationProtocol default, or one of whose enumerated values, equals the
            // connection's protocol is used and stored on the connection.
            Prototype dcPrototype = getDeployedComponentPrototype(parent, bShowPrototypeSelector);
            if (dcPrototype == null)
                return prototype;
    
            List assocPropertyList = dcPrototype.getAssociations();
            for (int j = 0; j < assocPropertyList.size(); j++) {
                AssociationProperty ap = (AssociationProperty) assocPropertyList.get(j);
                String strAssocName = ap.getAssociationName();
                if (strAssocName.equals("SourceConnections")) {
                    List prototypeList = ap.getAssociatedPrototypes();
                    for (int k = 0; k < prototypeList.size(); k++) {
                        Prototype apPrototype = (Prototype)prototypeList.get(k);
                        // The deployed component prototype itself can appear in its own
                        // association list, so it is skipped here.
                        if (apPrototype != dcPrototype) {
                            List propertyList = apPrototype.getPrototypeProperties();
                            for (int l = 0; l < propertyList.size(); l++) {
                                AbstractProperty property = (AbstractProperty)propertyList.get(l);
                                if (property instanceof AttributeProperty) {
                                    AttributeProperty attribProperty = (AttributeProperty)property;
                                    if (attribProperty.getPropertyName().equals("ApplicationProtocol")) {
                                        String strAppProtocol = attribProperty.getDefaultValue();
                                        if (strAppProtocol.equals(connection.getApplicationProtocol())) {
                                            prototype = apPrototype;
                                            // set the prototype for the component
                                            connection.setUsingPrototype(apPrototype);
                                            // This break leaves only the property loop. The loop
                                            // over candidate prototypes continues, so a later
                                            // match can replace this one and be stored on the
                                            // connection again.
                                            break;
                                        }
                                        else {
                                            // Prototype PropertyTypes can also help determine the ApplicationProtocol.
                                            PropertyType propertyType = attribProperty.getOwningType();
                                            // Enumerated values come from the stored configuration
                                            // of the property's type. That configuration is read
                                            // as XML, and each Value element's name attribute is
                                            // collected.
                                            TextStore textStore = (TextStore)propertyType.getStoredConfiguration();
                                            if (textStore != null) {
                                                String strStoredText = textStore.getStoredText();
                                                // Get the list of values
                                                List valueList = new Vector();
                                                Document doc = Workspace.getMdFactory().getOMIUtil().parseXML(strStoredText);
                                                if (doc != null) 
                                                    _getEnumeratedValues(doc, "Value", "name", valueList);
                                                
                                                boolean bFound = false;
                                                for (int valueIndex = 0; valueIndex < valueList.size(); valueIndex++) {
                                                    String strValue = (String)valueList.get(valueIndex);
                                                    if (strValue.equals(connection.getApplicationProtocol())) {
                                                        prototype = apPrototype;
                                                        // set the prototype for the component
                                                        connection.setUsingPrototype(apPrototype);
                                                        bFound = true;
                                                        break;
                                                    }
                                                }
                                                // The break is only on the property loop, for the
                                                // same reason as the direct match above.
                                                if (bFound)
                                                    break; // we're out of here
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } // if (prototype == null) 
    
        return prototype;
    } // public Prototype getConnectionPrototype(Connection connection, Component parent, boolean bShowPrototypeSelector) 

    /** 
    * @method getTransformationPrototype
    * @param transformation - The Transformation object that has a reference to a prototype
    * @param parent - The parent component calling this method
    * @purpose Gets the prototype associated with the deployed component.
    */    
    public Prototype getTransformationPrototype(Transformation transformation, Component parent) throws MdException, RemoteException {
        Prototype prototype = (Prototype)transformation.getUsingPrototype();
    
        if (prototype != null) {
            String strTemplate = bundle.getString("Prototype.Template.All.notrans");
            int flags = 268;
            prototype = (Prototype)Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(prototype, new Vector(), new Vector(), strTemplate, flags);
        }
        
        // Leave if we have our prototype and it is a generic prototype
        if (prototype != null) {
            List extensionList = PrototypeUtil.getParentPrototype(prototype, m_strContext).getExtensions();
            for (int extIndex = 0; extIndex < extensionList.size(); extIndex++) {
                Extension extension = (Extension)extensionList.get(extIndex);
                if (extension.getName().equals("Locale")) {
                    String localeValue = extension.getValue();
                    if (localeValue.equalsIgnoreCase("Generic"))
                        return prototype;
                    else
                        break;
                }
            }
        }
        
        Locale locale = Locale.getDefault();
                
        // Ensure same locale
        if (prototype != null) {
            List extensionList = PrototypeUtil.getParentPrototype(prototype, m_strContext).getExtensions();
            boolean bLocaleExtensionFound = false;
            for (int extIndex = 0; extIndex < extensionList.size(); extIndex++) {
                Extension extension = (Extension)extensionList.get(extIndex);
                if (extension.getName().equals("Locale")) {
                        if (!PrototypeUtil.getLocale(extension.getValue()).equals(locale))
                            prototype = null;
                    bLocaleExtensionFound = true;
                    break;
                }
            }
            
            if (!bLocaleExtensionFound) {
                // Prototypes with no Locale extension are expected to be English US
                if (!PrototypeUtil.getLocale("en_US").equals(locale))
                    prototype = null;
            }
        }

        if (prototype == null) {
            // Transformations are matched against the InitProcesses prototypes of the deployed
            // component by TransformRole default value. Unlike the connection lookup, no selector
            // is offered here.
            Prototype dcPrototype = getDeployedComponentPrototype(parent);
            if (dcPrototype == null)
                return prototype;
    
            List assocPropertyList = dcPrototype.getAssociations();
            AttributeProperty ap;
            for (int j = 0; j < assocPropertyList.size(); j++) {
                AssociationProperty ap2 = (AssociationProperty) assocPropertyList.get(j);
                String strAssocName = ap2.getAssociationName();
                if (strAssocName.equals("InitProcesses")) {
                    List prototypeList = ap2.getAssociatedPrototypes();
                    for (int k = 0; k < prototypeList.size(); k++) {
                        Prototype apPrototype = (Prototype)prototypeList.get(k);
                        if (apPrototype != dcPrototype) {
                            List propertyList = apPrototype.getPrototypeProperties();
                            for (int l = 0; l < propertyList.size(); l++) {
                                AbstractProperty property = (AbstractProperty)propertyList.get(l);
                                if (property instanceof AttributeProperty) {
                                    ap = (AttributeProperty)property;
                                    if (ap.getPropertyName().equals("TransformRole")) {
                                        String strRole = ap.getDefaultValue();
                                        // If the default value is null, this comparison throws. A
                                        // null TransformRole on the transformation never matches.
                                        if (strRole.equals(transformation.getTransformRole())) {
                                            prototype = apPrototype;
                                            // set the prototype for the component
                                            transformation.setUsingPrototype(apPrototype);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } // if (prototype == null) 
    
        return prototype;
    } // public Prototype getTransformationPrototype(Transformation transformation, Component parent) 

    /** 
    * @method getTreePrototype
    * @param tree - The Tree object that has a reference to a prototype
    * @param parent - The parent component calling this method
    * @purpose Gets the prototype associated with the deployed component.
    */    
    public Prototype getTreePrototype(Tree tree, Component parent) throws MdException, RemoteException {
        Prototype prototype = (Prototype)tree.getUsingPrototype();
    
        if (prototype != null) {
            String strTemplate = bundle.getString("Prototype.Template.All.notrans");
            int flags = 268;
            prototype = (Prototype)Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(prototype, new Vector(), new Vector(), strTemplate, flags);
        }
        
        // Leave if we have our prototype and it is a generic prototype
        if (prototype != null) {
            List extensionList = PrototypeUtil.getParentPrototype(prototype, m_strContext).getExtensions();
            for (int extIndex = 0; extIndex < extensionList.size(); extIndex++) {
                Extension extension = (Extension)extensionList.get(extIndex);
                if (extension.getName().equals("Locale")) {
                    String localeValue = extension.getValue();
                    if (localeValue.equalsIgnoreCase("Generic"))
                        return prototype;
                    else
                        break;
                }
            }
        }
        
        Locale locale = Locale.getDefault();
                
        // Ensure same locale
        if (prototype != null) {
            List extensionList = PrototypeUtil.getParentPrototype(prototype, m_strContext).getExtensions();
            boolean bLocaleExtensionFound = false;
            for (int extIndex = 0; extIndex < extensionList.size(); extIndex++) {
                Extension extension = (Extension)extensionList.get(extIndex);
                if (extension.getName().equals("Locale")) {
                        if (!PrototypeUtil.getLocale(extension.getValue()).equals(locale))
                            prototype = null;
                    bLocaleExtensionFound = true;
                    break;
                }
            }
            
            if (!bLocaleExtensionFound) {
                // Prototypes with no Locale extension are expected to be English US
                if (!PrototypeUtil.getLocale("en_US").equals(locale))
                    prototype = null;
            }
        }

        if (prototype == null) {
            // Trees are matched against the SoftwareTrees prototypes by TreeType default value,
            // using the same scheme as transformations.
            Prototype dcPrototype = getDeployedComponentPrototype(parent);
            if (dcPrototype == null)
                return prototype;
    
            List assocPropertyList = dcPrototype.getAssociations();
            AttributeProperty ap;
            for (int j = 0; j < assocPropertyList.size(); j++) {
                AssociationProperty ap2 = (AssociationProperty) assocPropertyList.get(j);
                String strAssocName = ap2.getAssociationName();
                if (strAssocName.equals("SoftwareTrees")) {
                    List prototypeList = ap2.getAssociatedPrototypes();
                    for (int k = 0; k < prototypeList.size(); k++) {
                        Prototype apPrototype = (Prototype)prototypeList.get(k);
                        if (apPrototype != dcPrototype) {
                            List propertyList = apPrototype.getPrototypeProperties();
                            for (int l = 0; l < propertyList.size(); l++) {
                                AbstractProperty property = (AbstractProperty)propertyList.get(l);
                                if (property instanceof AttributeProperty) {
                                    ap = (AttributeProperty)property;
                                    if (ap.getPropertyName().equals("TreeType")) {
                                        String strRole = ap.getDefaultValue();
                                        if (strRole.equals(tree.getTreeType())) {
                                            prototype = apPrototype;
                                            // set the prototype for the component
                                            tree.setUsingPrototype(apPrototype);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } // if (prototype == null) 
    
        return prototype;
    } // public Prototype getTreePrototype(Tree tree, Component parent) 

    /** @method getContext 
    * @purpose Gets the context value used to create this server. */
    public String getContext() {
        return m_strContext;
    }
    
    /** @method createNewEditableObject 
    * @purpose Creates a new, editable object from an resolved IdRef object. */
	public static Root createNewEditableObject(Root root) 
	{
        try {
            // The copy is made in a new object store, so changes to it stay apart from the store
            // of the original object.
            MdObjectStore objectStore = Workspace.getMdFactory().createObjectStore(Workspace.getMdFactory().getStore(), "Server - Create New Editable Object Store");
			Root editableObject = (Root)Workspace.getMdFactory().createComplexMetadataObject(objectStore, null, root.getName(),
		        root.getCMetadataType(), root.getId());
            editableObject = _setAttrsAndAssocs(editableObject);
            return editableObject;
        } catch (RemoteException exc) {
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
            return null;
        }
        
	} //public static Root createNewEditableObject(Root root) 
    
    /** @method createObjectSpecific 
    * @purpose Creates a new object of the given type from the supplied object. */
    public static Root createObjectSpecific(Root root, MdObjectStore objectStore, String strType) {
        try {
            Root specificObject = (Root)Workspace.getMdFactory().createComplexMetadataObject(objectStore, null, root.getName(),
                strType, root.getFQID().substring(0,9) + "$New", null );
            specificObject = _setAttrsAndAssocs(specificObject);
            return specificObject;
        } catch (RemoteException exc) {
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
            return null;
        }
    } 
    
    /** @method _setAttrsAndAssocs 
    * @purpose Fetches and sets all of root's attributes and associations. */
    protected static Root _setAttrsAndAssocs(Root root) {
        try {
            Vector attribs = new Vector();
            Map metaAttrs = root.getAttrs();
            Set attrSet = metaAttrs.keySet();
            Iterator iter = attrSet.iterator();
    
            // for each attribute returned
            while (iter.hasNext()) {
                // only add it to the vector if it's not the Id
                String strNext = (String)iter.next();
    
                // The ID is left out of the attribute list in any case, so the fetch below does
                // not request it. Attribute names are refreshed, and a fetch failure is logged
                // while the unrefreshed root is still returned.
                if (!strNext.equalsIgnoreCase("ID"))
                    attribs.add(strNext);
            }
    
            // get the Meta properties
            try{
                // Both failures of the fetch are only logged, so callers receive the object as it
                // was before the fetch.
                root = (Root)Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(root, attribs, null, "", 8);
            }
            catch ( MdException exc ) {
                Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
            }
            catch ( RemoteException exc ) {
                Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
            }
    
            return root;
        } catch (RemoteException exc) {
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
            return null;
        }
    }
    
    /** @method getXMLTagStringValue 
    * @purpose Gets the string value of the XML <strTag>... </strTag> given the strXML parameter which is
    * and XML tagged string. */
    public static String getXMLTagStringValue(String strXML, String strTag) {
    	String strStart = "<" + strTag + ">";
    	String strEnd = "</" + strTag + ">";
    	// Only the first opening tag and the first closing tag are used. A missing tag gives an
    	// empty string. If the closing tag comes before the opening tag, substring throws.
    	if (strXML.indexOf(strStart) != -1 && strXML.indexOf(strEnd) != -1)
    		return strXML.substring(strXML.indexOf(strStart)+strStart.length(), strXML.indexOf(strEnd));
    	else
    		return "";
    }
    
    /** @method setLogicalServerPrototypes
    * @purpose Sets a list of server component prototypes */
    public void setLogicalServerPrototypes(List list) {
    	m_logicalServerPrototypesList = list;
    }
    
    /** @method getLogicalServerPrototypes
    * @purpose Gets the prototypes from the repository for LogicalServers.  */
    public List getLogicalServerPrototypes(Component parent) {
		// The list is built once and then cached. Passing a list to setLogicalServerPrototypes, or
		// calling this method once, fixes the result for later calls.
		if ( m_logicalServerPrototypesList != null )
			return m_logicalServerPrototypesList;

        // show the wait cursor on the parent
        parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        
        m_logicalServerPrototypesList = new Vector();
    
        // Build up a list of existing LogicalServers.
        ServerContext serverContext = (ServerContext)getDeployedComponent();
        List classIDList = new Vector();
		try {
			List logicalServerList = (List)serverContext.getUsingComponents();
			for (int i = 0; i < logicalServerList.size(); i++) {
				LogicalServer ls = (LogicalServer)logicalServerList.get(i);
				classIDList.add(ls.getClassIdentifier());
			} //for (int i = 0; i < logicalServerList.size(); i++) 
		}
		catch (MdException exc){
			MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
			// On a metadata read error the empty cached list is returned, the wait cursor is left
			// set, and later calls get the same empty list from the cache.
			return m_logicalServerPrototypesList;
		}
		catch (RemoteException exc){
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
		}

        // Get all LogicalServer prototypes with one of the listed class identifiers
		String strTemplate = "<TEMPLATES><Prototype><Extensions/><PrototypeProperties/></Prototype><Extension/><PrototypeProperty/></TEMPLATES>";
		// The search selects LogicalServer prototypes whose ClassIdentifier default is one of a
		// fixed set of values. Some of these are written in upper case, although the duplicate
		// check below compares with case-sensitive equals.
		String strSelect = "<XMLSELECT search=\"*[@MetadataType='LogicalServer'][PrototypeProperties/AttributeProperty[@PropertyName='ClassIdentifier' AND (@DefaultValue='440196D4-90F0-11D0-9F41-00A024BB830C' OR @DefaultValue='15931E31-667F-11D5-8804-00C04F35AC8C' OR @DefaultValue='0217e202-b560-11db-ad91-001083ff6836' OR @DefaultValue='f3f46472-1e31-11d5-87c2-00c04f38f9f6' OR @DefaultValue='028e4060-d545-11d5-880d-aa0004006d06' OR @DefaultValue='D7E796B4-654C-4ab3-B690-657EE79309FB' OR @DefaultValue='e20e54b3-e5f4-47ed-b21d-03109bf9a4b8' OR @DefaultValue='0069e914-b58c-4094-a686-a87df433ec4b' OR @DefaultValue='a1ff485f-9e44-4c82-90b5-062916cfa9b9' OR @DefaultValue='620963ee-32bf-4128-bf5f-4b0df8ff90eb')]]\"/>";
        String strOptions = strTemplate + strSelect;
		int flags = 8588;
        List prototypeList = null;
        try {
        	prototypeList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(getStore(), getContext(), "Prototype", flags, strOptions);
        
            // If there are no prototypes, add the built-in prototypes.
            if (prototypeList.size() == 0) {
                List boolList = new Vector();
                // Add the app server prototypes.
                ServerWizard.addPrototype("UITreeCategory", "SAS Servers.SAS Application Server Components", getContext(), parent, 
                    getStore(), PrototypeUtil.getLocale("en_US"), boolList);
            
                // Get the prototypes
                prototypeList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(getStore(), getContext(), "Prototype", flags, strOptions);
            }
        }
        catch (PrototypeNotAddedException exc) {
            // shouldn't get here
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
        }
		catch (MdException exc){
			MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
			return m_logicalServerPrototypesList;
		}
		catch (RemoteException exc){
			// After a RemoteException the loop below runs over an empty list.
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
			prototypeList = new Vector();
		}
        // for each prototype (business tier servers)
        for (int i = 0; i < prototypeList.size(); i++) {
        	Prototype prototype = (Prototype)prototypeList.get(i);
          	try {
                boolean bAddPrototype = true;
                List propertiesList = prototype.getPrototypeProperties();
        		for (int k = 0; k < propertiesList.size(); k++) {
        			PrototypeProperty property = (PrototypeProperty)propertiesList.get(k);
                    if (property instanceof AttributeProperty) { 
                        AttributeProperty ap = (AttributeProperty)property;
                        if (ap.getPropertyName().equals("ClassIdentifier")) {
                            String strClassID = ap.getDefaultValue();
                            for (int l = 0; l < classIDList.size(); l++) {
                                String strServerClassID = (String)classIDList.get(l);
                                // Prototypes whose class identifier matches a LogicalServer
                                // already used by this context are left out, so the list offers
                                // only server types that are not yet present.
                                if (strClassID.equals(strServerClassID)) {
                                    bAddPrototype = false; // a server of this type already exists
                                    break; // don't add to list
                                }
                            }
                        }
                    }
                    if (!bAddPrototype) 
                        break;
          		} // for (int k = 0; k < propertiesList.size(); k++) {
          		if (bAddPrototype) 
        		    m_logicalServerPrototypesList.add(prototype);
        	}
        	catch (MdException exc){
        		MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
        	}
        	catch (RemoteException exc){
        		Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
        	}
          	
        } // for i = 0; i < prototypeList.size()
    
        //reset cursor
        parent.setCursor(Cursor.getDefaultCursor());
    	return m_logicalServerPrototypesList;
    }// getLogicalServerPrototypes()
    
    /** @method getLogicalServerComponentPrototypes 
    * @purpose This method returns a list of component Prototypes referenced by the list of business
    * tier prototypes of this server. Note that each business tier prototype must contain an association
    * property called "UsedByComponents" or no component prototypes will be returned for that
    * particular business tier prototype. */
    public List getLogicalServerComponentPrototypes(Component parent) {
    	List prototypesList = new Vector();
        List logicalPrototypesList = getLogicalServerPrototypes(parent);
    
        try {
            for (int lpIndex = 0; lpIndex < logicalPrototypesList.size(); lpIndex++) {
                Prototype lp = (Prototype)logicalPrototypesList.get(lpIndex);
                List assocPropertyList = lp.getAssociations();
                for (int apIndex = 0; apIndex < assocPropertyList.size(); apIndex++) {
                    AssociationProperty ap = (AssociationProperty) assocPropertyList.get(apIndex);
                    // Only the first UsedByComponents association is read, and from it only the
                    // first ServerComponent prototype. That gives at most one component prototype
                    // per logical server prototype.
                    if (ap.getAssociationName().equals("UsedByComponents")) {
                        List assocPrototypesList = ap.getAssociatedPrototypes();
                        for (int protIndex = 0; protIndex < assocPrototypesList.size(); protIndex++) {
                            Prototype prot = (Prototype)assocPrototypesList.get(protIndex);
                            if (prot.getMetadataType().equals("ServerComponent")) {
                                prototypesList.add(prot);
                                break;
                            }
                        }
                        break;
                    }
                }
            }
        }
		catch (MdException exc){
			MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
		}
		catch (RemoteException exc){
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
		}
    
    	return prototypesList;
    } // public List getLogicalServerComponentPrototypes(Component parent) {

    /** @method getPrototypeViaSelector
    * @param parent - The parent component of the selector dialog.
    * @param strMetadataType - The metadata type of the prototypes to offer.
    * @param strReposID - The ID of the repository to search.
    * @param objectStore - The object store to use.
    * @purpose Gets a prototype via the Selector object.  */
    public static Prototype getPrototypeViaSelector(Component parent, String strMetadataType, String strReposID, MdObjectStore objectStore) {
        Prototype prototype = null;
        String strContents = new String(); 
        List dataList = new Vector();
    	PrototypeSelector selector = new PrototypeSelector(bundle.getString("PrototypeSelector.Category.ResourceTemplates.txt"));

        Document doc = null;
        try {
            URL url = XMLUtility.urlFromFile(bundle.getString("Prototype.PrototypeIndexFile.notrans"));
    
            try {
                doc = Workspace.getMdFactory().getOMIUtil().parseXML(url);
            }
            catch (MdException exc) {
                MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
                return prototype;
            }
            catch (RemoteException exc) {
                Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
            }
            if (doc != null)
        	    _buildData(doc, strMetadataType, dataList, selector);
            // If parsing fails with a RemoteException, doc stays null, and it is still passed to
            // createStringForNode.
            strContents = Workspace.getMdFactory().getUtil().createStringForNode(doc);
        }
        catch (IOException exc) {
            exc.printStackTrace();
        }
    
        String strXML = strContents;
        // The XML text is cut from the first "<Prototypes" up to, but not including, the first
        // "</Configuration", so both markers must be present in the serialized index document.
        strXML = strXML.substring(strXML.indexOf("<Prototypes"), strXML.indexOf("</Configuration"));
    
        // create the right panel with the appropriate container
    	WAPropertyDialog dialog = null;
        if (parent instanceof Frame)
            dialog = new WAPropertyDialog((Frame)parent, bundle.getString("Server.SelectResourceTemplate.txt"), true); 
        else if (parent instanceof Dialog)
            dialog = new WAPropertyDialog((Dialog)parent, bundle.getString("Server.SelectResourceTemplate.txt"), true); 
        else
            dialog = new WAPropertyDialog((Frame)SwingUtilities.getAncestorOfClass(Frame.class, parent), bundle.getString("Server.SelectResourceTemplate.txt"), true); 
    	
    	dialog.setHelpProduct("templatedata");
    	dialog.setHelpTopic("resource_template_selector");
    	
        JTree tree = selector.getTree();
    	int rowCount = 0;
    	// The tree is expanded repeatedly until a full pass adds no new rows, because expanding a
    	// row inserts its children below it and the row count keeps growing during a pass.
    	while (rowCount != tree.getRowCount()) {
    		for (int i = 0; i < tree.getRowCount(); i++) {
    			tree.expandRow(i);
    		}
    		rowCount = tree.getRowCount();
    	}

    	JScrollPane pane = new JScrollPane(tree);
        pane.setBorder(BorderFactory.createLoweredBevelBorder());

    	SelectorPanel panel = new SelectorPanel();
    	GridBagLayout gbl = new GridBagLayout();
    	GridBagConstraints c = new GridBagConstraints();
    	panel.setLayout(gbl);
    
    	c.gridx = 0;
    	c.gridy = 0;
    	c.weightx = 1; // fill the x space
    	c.weighty = 1; // fill the y space
    	c.fill = GridBagConstraints.BOTH;
    	c.gridwidth = GridBagConstraints.REMAINDER;
    	c.gridheight = GridBagConstraints.REMAINDER;

    	gbl.setConstraints(pane, c);
    	panel.add(pane);
    
    	dialog.setMainPanel(panel);
    
    	// The dialog is modal, and the selection is read only after it closes.
    	dialog.show();

        // Person hit OK button - get the selected prototype
    	if (dialog.getReturnValue() == 1 && tree.getLastSelectedPathComponent() != null) {
    		// The selected tree node is matched to a prototype name by comparing its label with
    		// the display string of each name from the index file.
    		DefaultMutableTreeNode node = (DefaultMutableTreeNode)tree.getLastSelectedPathComponent();
            String strPrototypeName = node.toString();
            for (int i = 0; i < dataList.size(); i++) {
                String strDataName = (String)dataList.get(i);
                if (PrototypeUtil.getDisplayString(strDataName).equals(strPrototypeName)) {
                    // Find the prototype via name
                    prototype = ServerWizard.getPrototype(null, "Name", strDataName, strReposID, objectStore, parent, strMetadataType);
                    break;
                }
            }
    	}

		return prototype;
    } // public Prototype getPrototypeViaSelector()

    /** @method _buildData
    * @param node - The node to start building at.
    * @purpose Constructs a list of prototypes of the specified metadata type. */
    private static void _buildData(Node node, String strMetadataType, List dataList, PrototypeSelector selector) {
    	int nodeType = node.getNodeType();
    	
        switch (nodeType) {
        	case Node.ELEMENT_NODE: 
            	if (node.getNodeName().equals("Prototype")) {
    				NamedNodeMap childNodeMap = node.getAttributes();
                    // Every Prototype element's name is recorded whatever its metadata type, but
                    // only prototypes of the requested type are added to the tree. The Name,
                    // MetadataType, UITreeCategory and Desc attributes must exist, or getNamedItem
                    // returns null and this throws.
                    String strPrototypeName = PrototypeUtil.getDisplayString(childNodeMap.getNamedItem("Name").getNodeValue());
                    dataList.add(childNodeMap.getNamedItem("Name").getNodeValue());

    				String strType = childNodeMap.getNamedItem("MetadataType").getNodeValue();
    			
    				if (strType.equals(strMetadataType)) {
            			String strCategory = "";
                        if ((strType.equals("ServerComponent")) || (strType.equals("LogicalServer")) || (strType.equals("ServerContext")))
                            strCategory = bundle.getString("PrototypeSelector.Category.Servers.txt");
                        if (strType.equals("SASLibrary"))
                            strCategory = bundle.getString("PrototypeSelector.Category.Libraries.txt");
                        if (strType.equals("DatabaseSchema"))
                            strCategory = bundle.getString("PrototypeSelector.Category.Schemas.txt");
    
                        String strSubCategory = PrototypeUtil.getDisplayString(childNodeMap.getNamedItem("UITreeCategory").getNodeValue());
    				    // The tree path is category, subcategory and name joined by dots. For a
    				    // LogicalServer with category "Servers", subcategory "App" and name "X",
    				    // the path is "Servers.App.X". Types without a category start with an
    				    // empty segment, as in ".App.X".
    				    String strName = strCategory + "." + strSubCategory + "." + strPrototypeName;
                        String strDesc = PrototypeUtil.getDisplayString(childNodeMap.getNamedItem("Desc").getNodeValue());
    	    			selector.buildTree(strName, strDesc);
    				}
            	}
            	else {	
                	NodeList children = node.getChildNodes();
            		if (children != null) {
                		for ( int childIndex = 0; childIndex < children.getLength(); childIndex++ ){
                			_buildData(children.item( childIndex ), strMetadataType, dataList, selector);
                		}
            		}
                }
            	break;

	    	case Node.DOCUMENT_NODE: // recurse on each document node's children
	            NodeList children = node.getChildNodes();
	    		for ( int childIndex = 0; childIndex < children.getLength(); childIndex++ ){
	    			_buildData(children.item( childIndex ), strMetadataType, dataList, selector);
	    		}
	    		break;

           	default:
               	break;
        }
    } // private static void _buildData(Node node, String strMetadataType, List dataList, PrototypeSelector selector) {

    /** @method _getEnumeratedValues
    * @param node - The node to start at.
    * @param strNodeName - The node name.
    * @param strAttribute - The attribute name.
    * @param valueList - The list to add in values.
    * @purpose Obtains the enumerated values from the stored configuration TextStore containing the XML of <VALUES>. */
    private void _getEnumeratedValues(Node node, String strNodeName, String strAttribute, List valueList) {
        int nodeType = node.getNodeType();
        
        switch (nodeType) {
            case Node.ELEMENT_NODE: 
                // Element names are compared ignoring case. A matching element must carry the
                // attribute, and its children are not searched.
                if (node.getNodeName().equalsIgnoreCase(strNodeName)) {
                    NamedNodeMap childNodeMap = node.getAttributes();
                    String strValue = childNodeMap.getNamedItem(strAttribute).getNodeValue();
                    valueList.add(strValue);
                }
                else {   
                    NodeList children = node.getChildNodes();
                    if (children != null) {
                        for ( int childIndex = 0; childIndex < children.getLength(); childIndex++ ){
                            _getEnumeratedValues(children.item( childIndex ), strNodeName, strAttribute, valueList);
                        }
                    }
                }
                break;
    
            case Node.DOCUMENT_NODE: // recurse on each document node's children
                NodeList children = node.getChildNodes();
                for ( int childIndex = 0; childIndex < children.getLength(); childIndex++ ){
                    _getEnumeratedValues(children.item( childIndex ), strNodeName, strAttribute, valueList);
                }
                break;
    
            default:
                break;
        }
    } // private void _getEnumeratedValues(Node node, String strNodeName, String strAttribute, List valueList) 

    /** @method persist
    * @purpose Saves changes to the repository. */
    public void persist() {
        try {
        	// All pending changes of the deployed component are written. A metadata failure is
        	// reported to the user; a remote failure goes to Workspace.handleRemoteException.
        	m_deployedComponent.updateMetadataAll();
        }
        catch (MdException exc){
            MessageUtil.displayMetadataExceptionMessage(exc, "Writing");
        }
        catch (RemoteException exc){
            Workspace.handleRemoteException(exc);
        }
    }

    /** @method isIOMServer
    * @param dc - The deployed component object to check for IOM Server capability.
    * @purpose Determines whether or not the deployed component is capable of acting as an IOM Server. */
    public static boolean isIOMServer(DeployedComponent dc) {
        boolean bIsIOMServer = false;
        
        try {
            List serviceTypesList = dc.getServiceTypes();
            for (int typeIndex = 0; typeIndex < serviceTypesList.size(); typeIndex++) {
                ServiceType type = (ServiceType)serviceTypesList.get(typeIndex);
                // The match is on service type name, ignoring case. A read error is reported and
                // the result is false.
                if (type.getName().equalsIgnoreCase("IOM Server")) {
                    bIsIOMServer = true;
                    break;
                }
            }
        }
        catch (MdException exc){
            MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
        }
        catch (RemoteException exc){
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
        }
        return bIsIOMServer;
    }
    
    /** @method isObjectSpawner
    * @param dc - The deployed component object to check for Object Spawner capability.
    * @purpose Determines whether or not the deployed component is capable of acting as an IOM Spawner. */
    public static boolean isObjectSpawner(DeployedComponent dc) {
        boolean bIsObjectSpawner = false;
        
        try {
            List serviceTypesList = dc.getServiceTypes();
            for (int typeIndex = 0; typeIndex < serviceTypesList.size(); typeIndex++) {
                ServiceType type = (ServiceType)serviceTypesList.get(typeIndex);
                // The same name rule applies here with "IOM Spawner".
                if (type.getName().equalsIgnoreCase("IOM Spawner")) {
                    bIsObjectSpawner = true;
                    break;
                }
            }
        }
        catch (MdException exc){
            MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
        }
        catch (RemoteException exc){
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
        }
        return bIsObjectSpawner;
    }

	public ServerConnectionInterface getServerConnection(Connection connection){
		try{
			// The connection object is created once and cached, and later calls return it whatever
			// connection is passed in.
			if ( m_serverConnection != null )
				return m_serverConnection;

			String strClassID = m_deployedComponent.getClassIdentifier();
			String strAppProtocol = connection.getApplicationProtocol();
			// Only workspace, stored process and scheduler class identifiers using the BRIDGE
			// protocol get a connection. In every other case the result stays null, and the next
			// call tries again.
			if ( 
				strClassID != null && 
					(
						strClassID.equalsIgnoreCase( CLSID_WORKSPACE ) ||
						strClassID.equalsIgnoreCase( CLSID_STOREDPROCESS ) ||
						strClassID.equalsIgnoreCase( CLSID_OSSCHEDULER )
					)
			){
				// A null application protocol on the connection throws NullPointerException here.
				if ( strAppProtocol.equalsIgnoreCase( APPPROTOCOL_BRIDGE ) ){
					//one way.  other ways need to ask if they can test the connection first
					m_serverConnection = new IOMBridgeConnection();
				}					
			}

			return m_serverConnection;
		}
		catch ( RemoteException exc ){
    		Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
			return null;
		}
	}
    
    public boolean canTestConnection(Prototype prototype) {
        try {
            boolean bCanTest = false;
    		String strClassID = m_deployedComponent.getClassIdentifier();
            
            // Get the app protocol from the prototype
    		String strAppProtocol = new String();
            List propertiesList = prototype.getPrototypeProperties();
            for (int i = 0; i < propertiesList.size(); i++) {
                AbstractProperty property = (AbstractProperty)propertiesList.get(i);
                if (property instanceof AttributeProperty) {
                    AttributeProperty ap = (AttributeProperty)property;
                    if (ap.getPropertyName().equals("ApplicationProtocol")) {
                        strAppProtocol = ap.getDefaultValue();
                        break;
                    }
                }        
            }
    		// Unlike getServerConnection, the scheduler class identifier is not included here. The
    		// protocol comes from the prototype's ApplicationProtocol default, and it is empty
    		// when the prototype has none.
    		if ( strClassID != null && (strClassID.equalsIgnoreCase( CLSID_WORKSPACE ) || strClassID.equalsIgnoreCase( CLSID_STOREDPROCESS )) ) {
    			if ( strAppProtocol.equalsIgnoreCase( APPPROTOCOL_BRIDGE ) ) 
                    bCanTest = true;
    		}
            return bCanTest;		
        }
        catch (MdException exc){
            MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
            return false;
        }
        catch (RemoteException exc){
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
            return false;
        }
    
      }

    protected Machine getMachine(Connection sourceConnection) {
        Machine machine = null;
    	//first: look for a Machine that matches the hostname
		try {
            // The same flags value of 8456 is used for each Machine query in this class.
            int flags = 8456;

            List machinesList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_objectStore, getContext(), "Machine", flags, "");
	        
			String strHostName = null;
            //get the host name from the connection
            if ( sourceConnection instanceof TCPIPConnection ){
                TCPIPConnection conn = (TCPIPConnection)sourceConnection;
                strHostName = conn.getHostName();
            }
            else if ( sourceConnection instanceof SASClientConnection ){
                SASClientConnection conn = (SASClientConnection)sourceConnection;
                strHostName = conn.getRemoteAddress();
            }
            else if ( sourceConnection instanceof COMConnection ){
                COMConnection conn = (COMConnection)sourceConnection;
                strHostName = conn.getHostName();
            }

            //connection contains a hostname so get the machine that matches the name or create one
            boolean bFound = false;
            // A machine is matched by name against the host name, ignoring case. A null host name
            // skips the search.
            for ( int i = 0; strHostName != null && i < machinesList.size(); i++ ){
                Machine mac = (Machine)machinesList.get(i);
                if ( mac.getName().equalsIgnoreCase(strHostName) ){
                    bFound = true;
                    machine = mac;
                    break;
                }
            }

            // If no machine of that name exists, a new Machine is created and associated with the
            // deployed component. An empty host name creates nothing.
            if ( !bFound && 
                    strHostName != null && strHostName.length() > 0 ){
				machine = addMachine();
				machine.setName( strHostName ,1 );
            }

	    	//if no machine was found look for one associated with the DC
            if ( machine == null )
	            machine = getDeployedComponent().getAssociatedMachine();

            return machine;
		}
		catch (MdException exc){
            MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
			return machine;
		}
		catch (RemoteException exc){
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
			return machine;
		}
	}

    /** @method addSoftwareComponent
    * @purpose Adds a software component. */
    public SoftwareComponent addSoftwareComponent() {
        try {
        	SoftwareComponent softwareComponent = (SoftwareComponent)Workspace.getMdFactory()
        		.createComplexMetadataObject(m_objectStore, null, "SoftwareComponent", "SoftwareComponent", m_strContext.substring(9), null);
    
        	// The new software component becomes the deployed component's descriptive component,
        	// replacing any earlier one.
        	getDeployedComponent().setDescriptiveComponent(softwareComponent);
	
        	return softwareComponent;
        } catch (RemoteException exc) {
    		Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
            return null;
        }
    }
    
    /** @method addMachine
    * @purpose Adds a Machine with the appropriate subtype of the appropriate type. */
    public Machine addMachine(){
        try {
        	Machine machine = (Machine)Workspace.getMdFactory()
        		.createComplexMetadataObject(m_objectStore, null, "Machine", "Machine", m_strContext.substring(9), null);
    
        	//create machine so set the association
        	getDeployedComponent().setAssociatedMachine(machine);
        
        	return machine;
        } catch (RemoteException exc) {
    		Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
            return null;
        }
    }    

    /** @method addServiceType
    * @purpose Adds a Service Type with the appropriate subtype of the appropriate type. */
    public ServiceType addServiceType() {

    	ServiceType serviceType = null;
		try {

			serviceType = (ServiceType)Workspace.getMdFactory()
				.createComplexMetadataObject(m_objectStore, null, "ServiceType", "ServiceType", m_strContext.substring(9), null);
        
			// The new service type is appended to the component's live service type list. A read
			// error is only reported, and the unattached object is still returned.
			getDeployedComponent().getServiceTypes().add(serviceType);
		}
        catch (MdException exc){
            MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
        }
        catch (RemoteException exc){
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
        }

        return serviceType;
    } // public ServiceType addServiceType() {


    /** @method addSASClientConnection
    * @purpose Adds a connection with the appropriate subtype of the appropriate type. */
    public SASClientConnection addSASClientConnection() {

	    try {
    		// The connection factories create objects in the store but do not attach them to the
    		// deployed component. The caller links them to it.
    		SASClientConnection connection = null;
			connection = (SASClientConnection)Workspace.getMdFactory()
				.createComplexMetadataObject(m_objectStore, null, "SASClientConnection", "SASClientConnection", m_strContext.substring(9), null);

		    return connection;
	    } catch (RemoteException exc) {
    		Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
            return null;
	    }
    } // public SASClientConnection addSASClientConnection()

    /** @method addTCPIPConnection
    * @purpose Adds a connection with the appropriate subtype of the appropriate type. */
    public TCPIPConnection addTCPIPConnection() {

	    try {
    		TCPIPConnection connection = null;
			connection = (TCPIPConnection)Workspace.getMdFactory()
				.createComplexMetadataObject(m_objectStore, null, "TCPIPConnection", "TCPIPConnection", m_strContext.substring(9), null);

    	    // The new TCP/IP connection is taken off its own change list right after creation,
    	    // which is unlike the other connection factories in this class.
    	    connection.removeElementFromChangeList(connection);
		    
            return connection;
	    } catch (RemoteException exc) {
    		Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
            return null;
	    }
    } // public TCPIPConnection addTCPIPConnection() 


    /** @method addCOMConnection
     * @purpose Adds a connection with the appropriate subtype of the appropriate type. */
    public COMConnection addCOMConnection() {

	    try {
    		COMConnection connection = null;
			connection = (COMConnection)Workspace.getMdFactory()
				.createComplexMetadataObject(m_objectStore, null, "COMConnection", "COMConnection", m_strContext.substring(9), null);

		    return connection;
	    } catch (RemoteException exc) {
    		Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
            return null;
	    }
    } // public COMConnection addCOMConnection() 


    /** @method addOpenClientConnection
    * @purpose Adds a connection with the appropriate subtype of the appropriate type. */
    public OpenClientConnection addOpenClientConnection() {

	    try {
    		OpenClientConnection connection = null;
			connection = (OpenClientConnection)Workspace.getMdFactory()
				.createComplexMetadataObject(m_objectStore, null, "OpenClientConnection", "OpenClientConnection", m_strContext.substring(9), null);

		    return connection;
	    } catch (RemoteException exc) {
    		Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
            return null;
	    }
    } // public OpenClientConnection addOpenClientConnection() 

    /** @method addConnection
    * @purpose Adds a connection with the appropriate subtype of the appropriate type. */
    public Connection addConnection() {

	    try {
    		Connection connection = null;
			connection = (Connection)Workspace.getMdFactory()
				.createComplexMetadataObject(m_objectStore, null, "Connection", "Connection", m_strContext.substring(9), null);

		    return connection;
	    } catch (RemoteException exc) {
    		Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
            return null;
	    }
    } // public Connection addConnection() 

    /** @method addTransformation
    * @purpose Adds a transformation with the appropriate subtype of the appropriate type. */
    public Transformation addTransformation() {

	    try {
    		Transformation transformation = null;
			transformation = (Transformation)Workspace.getMdFactory()
    			.createComplexMetadataObject(m_objectStore, null, "Transformation", "Transformation", m_strContext.substring(9), null);

		    return transformation;
	    } catch (RemoteException exc) {
    		Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
            return null;
	    }
    } // public Transformation addTransformation()

/** 
 * Panel that hosts the prototype selector tree in the selection dialog.
 */
public static class SelectorPanel extends WAPanel {
    private static final long serialVersionUID = -4903459000762515445L;
    
    /**
     * The panel holds no data of its own, so data exchange always succeeds.
     */
    public boolean doDataExchange(boolean bSaveToModel) {
        return true;
    }
    
    /**
     * Validate the data before accepting OK or Apply.
     */
    public boolean validateData() {
        // There is nothing to validate, so OK and Apply are always accepted.
        return true;        
    }    
}
}
