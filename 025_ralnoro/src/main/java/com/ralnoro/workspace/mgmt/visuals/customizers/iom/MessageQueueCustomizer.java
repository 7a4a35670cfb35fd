/*
 * Before saving, writes a QueuePath property derived from the IsPublicQueue property and the queue
 * name, creating QueuePath when the root lacks it.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.sql.Types;
import java.util.List;

public class MessageQueueCustomizer extends IOMCustomizer{

	private static final long serialVersionUID = 1L;

	public MessageQueueCustomizer(Root root, List groupPropertiesList, int viewType) {
        super(root, groupPropertiesList, viewType);
    }
    
	protected void layoutWidgets() { /* No-op */ }
	
    public void moveDataToStore() throws MdException, RemoteException {
        
        AssociationList props = m_root.getProperties();
        
        Property pathProp = null;
        String pathString = "";
        // If a name repeats, the last entry wins; a default value of True gives \Name, anything
        // else gives \private$\Name, e.g. root Orders gives \private$\Orders, and with no
        // IsPublicQueue the path stays empty.
        for(int i=0;i<props.size();i++) {
        	if(((Property)props.get(i)).getPropertyName().equals("IsPublicQueue")) {
        		if(((Property)props.get(i)).getDefaultValue().equals("True"))
        			pathString = "\\" + m_root.getName();
        		else 
        			pathString = "\\private$\\" + m_root.getName();
        	} else if(((Property)props.get(i)).getPropertyName().equals("QueuePath")) {
        		pathProp = (Property)props.get(i);
        	}
        }
        // A missing QueuePath is created as a VARCHAR Property and appended to the root's property
        // list.
        if(null == pathProp) {
        	pathProp = (Property)Workspace.getMdFactory().createComplexMetadataObject((MdObjectStore) m_root.getObjectStore(), null, IOMProperty.getDisplayString(1, "Queue.QueuePath.Name.xmlKey.txt"), "Property", m_root.getRepositoryID(), null);
        	pathProp.setPropertyName("QueuePath");
        	pathProp.setSQLType(Types.VARCHAR);
        	props.add(pathProp);
        }
        
        pathProp.setDefaultValue(pathString);
        // The updated list, holding the new or changed path, is written back to the root.
        m_root.setProperties(props);
    }
    
    public void moveDataToView() throws MdException, RemoteException {
    	removePPVFormatting();
        super.moveDataToView();
    }
}
