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

/**
 * Customizer for a message queue that derives the stored QueuePath property from the queue's name
 * and its IsPublicQueue setting.
 */
public class MessageQueueCustomizer extends IOMCustomizer
{
	private static final long serialVersionUID = 1L;

	/**
	 * Creates the customizer for the given root node and property groups.
	 * 
	 * @param root
	 *            root node
	 * @param groupPropertiesList
	 *            list of groups of properties for parsing
	 * @param viewType
	 *            the view type
	 */
	public MessageQueueCustomizer(Root root, List groupPropertiesList, int viewType)
	{
		super(root, groupPropertiesList, viewType);
	}

	
	protected void layoutWidgets() 
	{
	
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.workspace.mgmt.visuals.customizers.iom.IOMCustomizer#moveDataToStore()
	 */
	public void moveDataToStore() throws MdException, RemoteException
	{
		AssociationList props = m_root.getProperties();
		String pathString = "";
		Property pathProp = null;
		
		// The path is only set when an IsPublicQueue property exists; otherwise QueuePath is
		// written as an empty string.
		for(int i = 0; i < props.size(); i++)
		{
			if(((Property)props.get(i)).getPropertyName().equals("IsPublicQueue"))
			{
				if(((Property)props.get(i)).getDefaultValue().equals("True"))
				{
					// For a queue named "Q1" a public queue gives "\Q1" and a private one gives
					// "\private$\Q1".
					pathString = "\\" + m_root.getName();
				}
				else
				{
					pathString = "\\private$\\" + m_root.getName();
				}
			}
			else if(((Property)props.get(i)).getPropertyName().equals("QueuePath"))
			{
				pathProp = (Property)props.get(i);
			}
		}
		
		// A missing QueuePath property is created as a VARCHAR and appended, so later saves find
		// and update it instead of adding another.
		if(null == pathProp)
		{
			pathProp = (Property)Workspace.getMdFactory().
			createComplexMetadataObject((MdObjectStore)m_root.getObjectStore(), null, 
					IOMProperty.getDisplayString(1, "Queue.QueuePath.Name.xmlKey.txt"), "Property", m_root.getRepositoryID(), null);
			pathProp.setPropertyName("QueuePath");
			pathProp.setSQLType(Types.VARCHAR);
			props.add(pathProp);
		}
		
		pathProp.setDefaultValue(pathString);
		
		m_root.setProperties(props);			
	}
	
	/**
	 * Fill the dialog with data from the meta data components.
	 * 
	 * @throws MdException
	 * @throws RemoteException
	 */
	public void moveDataToView() throws MdException, RemoteException
	{
		removePPVFormatting();
		super.moveDataToView();
	}
}
