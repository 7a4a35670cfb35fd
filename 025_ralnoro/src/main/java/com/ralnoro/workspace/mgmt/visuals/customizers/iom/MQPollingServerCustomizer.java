/*
 * Builds, for a server component that no other component uses yet, a new LogicalServer with an
 * initialization Transformation and a ServiceType, and collects their editable properties in
 * m_iomProps. initialize finds the LogicalServer prototype through the root's association property
 * and creates the server. It gathers the server prototype's primary-group properties while
 * locating the Transformation prototype, then creates the transformation, links all objects and
 * gathers the transformation's properties, using LoginProperty for Login associations.
 * moveDataToStore saves only when a server was created, and moveDataToView fills the widgets and
 * then detaches this customizer's parent container from its own parent.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.AttributeProperty;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.awt.Container;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.JComponent;

/**
 * Customizes the UI for an MQ polling server.  When the server component is not yet used
 * by other components, a logical server named "[object name] - [logical server type name]"
 * is created from the Logical Server prototype, together with its initialization
 * transformation and service type, and their properties are offered for editing.
 */
public class MQPollingServerCustomizer extends IOMCustomizer {
    private static final long serialVersionUID = 1L;
    /**
     * Logical server prototype found in initialize; while null, nothing is created.
     */
    private Prototype m_lsProto;
    /**
     * Initialization transformation prototype, taken from the logical server prototype's primary
     * property group.
     */
    private Prototype m_lsTransProto;
    /**
     * Stays null when the component is already used or no prototype is found, which makes
     * moveDataToStore return without saving.
     */
    private LogicalServer m_logServer;
    private Transformation m_logServerTrans;

    public MQPollingServerCustomizer(Root root, List groupPropertiesList, int viewType) {
        super(root, groupPropertiesList, viewType);
    }

    /**
     * Loads all of the IOMProperty Objects into the properties list for the MQ Server
     * to build the UI with and validates that the Logical Server and its transform can
     * be created.
     */
    protected void initialize() {
        try {
            // Created before any early return, so moveDataToView finds a list, possibly empty,
            // whenever initialize has run.
            m_iomProps = new IOMPropertyList();
            
            // Only applies to first-time using this server
            try {
                // A component already used by others gets no new server; if this lookup fails
                // remotely, the error is logged and the component is treated as unused.
                List usedComps = ((ServerComponent)m_root).getUsedByComponents();
                if (usedComps.size() > 0) return;
            }
            catch(MdException e) {
                MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
                return;
            }
            catch(RemoteException re) {
                Workspace.getDefaultLogger().error("", re);
            }

            m_lsProto = null;
            m_lsTransProto = null;

            // Check if the association property is the Logical Server
            for (int i = 0; i < m_propList.size(); i++) {
                if (m_propList.get(i) instanceof AssociationProperty) {
                    if (((AssociationProperty) m_propList.get(i)).getMetadataType().equals("LogicalServer")) {
                        // We can create the server
                        AssociationProperty prop = (AssociationProperty) m_propList.get(i);

                        try {
                            // Get the list of prototypes for the property.
                            List protos = prop.getAssociatedPrototypes();
                            for (int j = 0; j < protos.size(); j++) {
                                if (protos.get(j) instanceof Prototype) {
                                    if (((Prototype) protos.get(j)).getMetadataType().equals("LogicalServer")) {
                                        // The prototype is the Logical Server Prototype
                                        // Assign the metadata to the proto object
                                        m_lsProto = (Prototype) protos.get(j);
                                        break;
                                    }
                                }
                            }
                        }
                        catch (MdException e) {
                            MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
                        }
                        catch (RemoteException re) {
                            Workspace.getDefaultLogger().error("", re);
                        }

                        // Stops after that property even when it had no matching prototype.
                        break;
                    }
                }
            }

            // Without a prototype no metadata object is created and m_iomProps stays empty.
            if(null == m_lsProto) return;

            // The server will be named "Object Name - Logical Server Type Name"
            String lsName = new StringBuffer().append(m_root.getName()).append(" - ").
                    append(IOMProperty.getDisplayString(1, m_lsProto.getName())).toString();
            // For a root named Queue1 and a prototype display name Logical IOM Server, the new
            // server is named "Queue1 - Logical IOM Server".
            m_logServer = (LogicalServer) Workspace.getMdFactory().createComplexMetadataObject((MdObjectStore) m_root.getObjectStore(), null, lsName, "LogicalServer", m_root.getRepositoryID(), null);

            // Load each group property to manipulate on UI
            try {
                // Get the primary property group
                PropertyGroup pGroup = m_lsProto.getPrimaryPropertyGroup();

                List props = pGroup.getGroupedProperties();
                for (int i = 0; i < props.size(); i++) {
                    try {
                        if (props.get(i) instanceof AssociationProperty) {
                            // The Transformation association gets no editor; it only supplies the
                            // transformation prototype, and continue skips adding it.
                            if (((AssociationProperty) props.get(i)).getMetadataType().equals("Transformation")) {
			                    List protos = ((AssociationProperty) props.get(i)).getAssociatedPrototypes();
			                    for(int j=0;j<protos.size();j++) {
			                        if(protos.get(j) instanceof Prototype) {
			                            if(((Prototype)protos.get(j)).getMetadataType().equals("Transformation")){
			                                m_lsTransProto = (Prototype)protos.get(j);
			                                break;
			                            }
			                        }
			                    }
                                continue;
                            }
                        }
                        // Every other property gets an editor bound to the new logical server.
                        if (props.get(i) instanceof AbstractProperty) {
                            m_iomProps.add(new IOMProperty(m_logServer, (AbstractProperty) props.get(i), m_viewType));
                        }
                    } 
                    catch (IOMProperty.IllegalPropertyTypeException ex) {
						// A property named DummyProperty that has no supported editor is skipped
						// silently; any other such property shows an error message and the loop
						// goes on.
						if(props.get(i) instanceof Property && ((Property)props.get(i)).getPropertyName().equals("DummyProperty")) continue;
                        MessageUtil.displayDetailsMessage(IOMProperty.getDisplayString(0, "MachineList.Error.PropertyError.Message.xmlKey.txt"), 0, 2, (JComponent) null);
                    }
                }
            }
            catch (MdException e) {
                MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
            }
            catch (RemoteException re) {
                Workspace.getDefaultLogger().error("", re);
            }

            // Without a transformation prototype the server stays created, but it gets no
            // transformation, service type or links.
            if(null == m_lsTransProto) return;
            // The transformation is named after the display string of its prototype's name.
            m_logServerTrans = (Transformation) Workspace.getMdFactory().createComplexMetadataObject((MdObjectStore) m_root.getObjectStore(), null, IOMProperty.getDisplayString(1, m_lsTransProto.getName()), "Transformation", m_root.getRepositoryID(), null);

            // Now add the Service Type
            ServiceType sType = (ServiceType) Workspace.getMdFactory().createComplexMetadataObject((MdObjectStore) m_root.getObjectStore(), null, "Logical IOM Server", "ServiceType", m_root.getRepositoryID(), null);

            try {
                List protoProps = m_lsProto.getPrimaryPropertyGroup().getGroupedProperties();
                for(int i=0;i<protoProps.size();i++) {
                    if(protoProps.get(i) instanceof AttributeProperty) {
                        // The first attribute property named ClassIdentifer supplies its default
                        // value as the server's class identifier.
                        if(((AttributeProperty)protoProps.get(i)).getPropertyName().equals("ClassIdentifer")){
                            // Set classid property
                            m_logServer.setClassIdentifier(((AttributeProperty)protoProps.get(i)).getDefaultValue());
                            break;
                        }
                    }
                }

                // Associate this server component
                m_logServer.getUsingComponents().add(m_root);
                m_logServer.getServiceTypes().add(sType);
                m_logServer.getInitProcesses().add(m_logServerTrans);
            }
            catch (MdException e) {
                MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
            }
            catch (RemoteException re) {
                Workspace.getDefaultLogger().error("", re);
            }

            try {
                PropertyGroup pGroup = m_lsTransProto.getPrimaryPropertyGroup();

                List props = pGroup.getGroupedProperties();
                for (int i = 0; i < props.size(); i++) {
                    try {
                        IOMProperty iomProp;
                        if (props.get(i) instanceof AssociationProperty) {
                            // Login associations get a LoginProperty so the user picks from a
                            // combo of Logins; all other properties use the generic IOMProperty.
                            if(((AssociationProperty)props.get(i)).getMetadataType().equals("Login")){
                                iomProp = new LoginProperty(m_logServerTrans, (AssociationProperty) props.get(i), m_viewType);
                            }else{
                                iomProp = new IOMProperty(m_logServerTrans, (AbstractProperty) props.get(i), m_viewType);
                            }
                        }else{
                            iomProp = new IOMProperty(m_logServerTrans, (AbstractProperty) props.get(i), m_viewType);
                        }
                        m_iomProps.add(iomProp);
                    } 
                    catch (IOMProperty.IllegalPropertyTypeException ex) {
                        // Transformation properties that have no supported editor are skipped
                        // without a message.
                        continue;
                    }
                }
            }
            catch (MdException e) {
                MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
            }
            catch (RemoteException re) {
                Workspace.getDefaultLogger().error("", re);
            }

        }
        catch (RemoteException ex) {
            Workspace.handleRemoteException(ex);
        }
    }
    
	protected void layoutWidgets() { /* No-op */ }

    /**
     * Saves the information on the UI into the newly created Logical Server.
     */
    public void moveDataToStore() throws MdException, RemoteException {

        // Didn't create server (nothing to store)
        if (m_logServer == null) return;

        super.moveDataToStore();
    }
    
    public void moveDataToView() throws MdException, RemoteException {
    	
    	if(null != m_iomProps) super.moveDataToView();
    	
    	// Remove the parent container from its own parent
    	Container grandpa = getParent().getParent();
    	Component[] comps = grandpa.getComponents();
    	for(int i=0;i<comps.length;i++) {
    		if(comps[i] == getParent()) {
    			grandpa.remove(comps[i]);
    			break;
    		}
    	}
    }
}
