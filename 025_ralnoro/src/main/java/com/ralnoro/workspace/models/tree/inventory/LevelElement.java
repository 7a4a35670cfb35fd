/*
 * Places a hierarchy level in the inventory tree as a leaf whose parents are the hierarchies that
 * include it. The parent lookup fetches the level through the server set on the base class with a
 * template naming its Hierarchies association, and wraps each returned hierarchy as a browse
 * object.
 */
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
public class LevelElement extends AbstractElement
{
	public LevelElement()
	{
		super();
	}
	
    public boolean areChildrenAllowed(SimpleObject simpleObject) 
    {
        return false;
    }
    
    /**
     * Returns null rather than an empty array, in line with areChildrenAllowed always reporting no
     * children.
     */
    public SimpleBrowseObject[] getChildrenOf(SimpleObject simpleObject) 
    {
        return null;
    }
    
    public SimpleBrowseObject[] getParentsOf(SimpleObject simpleObject) 
    {
        List lSimpleParents = new ArrayList();
        try
        {
            Filter filter = new Filter();
            
            filter.setOMRTemplate("<Templates><Level><Hierarchies/></Level></Templates>");
            String sKey = simpleObject.getID() + "/" + simpleObject.getMetadataType();
            
            BrowseMetadataInterface level = m_server.browseFetch(sKey, filter);
			// A level can be listed in several hierarchies, so it may get more than one parent; an
			// absent or empty list gives an empty array.
			List lHierarchies = (List)level.get("Hierarchies");
            if ((lHierarchies != null) && !lHierarchies.isEmpty())
            {
				int i;
                for (i = 0; i < lHierarchies.size(); i++)
                {
					BrowseMetadataInterface hierarchy = (BrowseMetadataInterface)lHierarchies.get(i);					
                    lSimpleParents.add(new SimpleBrowseObjectImpl(hierarchy));
                }
            }            
        }
        catch (ServiceException ex) 
        {
            // Errors are reported and the method still returns normally, so callers see an empty
            // array after a failed fetch.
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
