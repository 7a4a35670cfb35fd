package com.ralnoro.workspace.models.tree.inventory;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.models.SimpleBrowseObject;
import com.ralnoro.workspace.models.SimpleObject;
import com.ralnoro.workspace.models.impl.SimpleBrowseObjectImpl;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * @exclude
 */
public class HierarchyElement extends AbstractElement
{
	/**
	 * Constructor for the hierarchy element 
	 */
	public HierarchyElement() 
	{
		super();
	}
	
	/**
	 * Returns true if the hierarchy can contain or has children, else false.
	 * @param simpleObject The object to check for children.
	 * @return Returns true if the object has or can contain children.
	 */
   	public boolean areChildrenAllowed(SimpleObject simpleObject) 
	{
		return true;
	}

	/**
	 * Gets the children of this element.
	 * @param simpleObject The parent to get the children for.
	 * @return Return the children of this element.
	 */
    public SimpleBrowseObject[] getChildrenOf(SimpleObject simpleObject)
    {
        List lSimpleObjects = new ArrayList();
        try
        {        
            Filter filter = new Filter();
            // Only the Levels association is requested; each level becomes one child in the order
            // the server lists them.
            filter.setOMRTemplate("<Templates><Hierarchy><Levels/></Hierarchy></Templates>");

			String sKey = simpleObject.getID() + "/" + simpleObject.getMetadataType();            
            
            BrowseMetadataInterface hierarchy = m_server.browseFetch(sKey, filter);
			List lLevels = (List)hierarchy.get("Levels");
            if ((lLevels != null) && !lLevels.isEmpty())
            {
				int i;
                for (i = 0; i < lLevels.size(); i++)
                {
					BrowseMetadataInterface object = (BrowseMetadataInterface)lLevels.get(i);					
                    lSimpleObjects.add(new SimpleBrowseObjectImpl(object));
                }                
            }            
        }
        catch (ServiceException ex) 
        {
            // Errors are shown to the user and an empty or partial array is returned instead of
            // propagating.
            MessageUtil.displayServiceExceptionMessage(ex);
        }
        catch (java.rmi.RemoteException ex) 
        {
            Workspace.handleRemoteException(ex);
        }

        return (SimpleBrowseObject[]) 
            lSimpleObjects.toArray(new SimpleBrowseObject[lSimpleObjects.size()]);        
    }

	/**
	 * Gets the parents of this element.
	 * @param simpleObject The object to get the parents of.
	 * @return Returns the parents of this element.
	 */    
    public SimpleBrowseObject[] getParentsOf(SimpleObject simpleObject) 
    {
        List lSimpleParents = new ArrayList();
        try
        {
            Filter filter = new Filter();
            
            // Parents come from the OwningDimension association; normally one, but every entry the
            // server lists is returned.
            filter.setOMRTemplate("<Templates><Hierarchy><OwningDimension/></Hierarchy></Templates>");
            String sKey = simpleObject.getID() + "/" + simpleObject.getMetadataType();
            
            BrowseMetadataInterface hierarchy = m_server.browseFetch(sKey, filter);
			List lDimension = (List)hierarchy.get("OwningDimension");
            if ((lDimension != null) && !lDimension.isEmpty())
            {
				int i;
                for (i = 0; i < lDimension.size(); i++)
                {
					BrowseMetadataInterface dimension = (BrowseMetadataInterface)lDimension.get(i);					
                    lSimpleParents.add(new SimpleBrowseObjectImpl(dimension));
                }               
            }
        }
        catch (ServiceException ex) 
        {
            MessageUtil.displayServiceExceptionMessage(ex);
        }
        catch (java.rmi.RemoteException ex) 
        {
            Workspace.handleRemoteException(ex);
        }
        
        return (SimpleBrowseObject[])
            lSimpleParents.toArray(new SimpleBrowseObject[lSimpleParents.size()]);        
    }
}
