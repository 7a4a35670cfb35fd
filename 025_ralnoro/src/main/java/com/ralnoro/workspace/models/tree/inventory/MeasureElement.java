/*
 * Places a measure in the inventory tree as a leaf whose parents are its owning dimensions.
 * getParentsOf fetches the measure through the server set on the base class with a template naming
 * only OwningDimension, and wraps each returned dimension as a browse object.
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
public class MeasureElement extends AbstractElement {
	public MeasureElement()
	{
		super();
	}
	
    public boolean areChildrenAllowed(SimpleObject simpleObject) 
    {
        return false;
    }
    
    /**
     * Returns null rather than an empty array, in line with areChildrenAllowed always being false.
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
            
            filter.setOMRTemplate("<Templates><Measure><OwningDimension/></Measure></Templates>");
            // The key is ID and metadata type joined by a slash, so ID X with type Measure is
            // fetched as X/Measure.
            String sKey = simpleObject.getID() + "/" + simpleObject.getMetadataType();
            
			BrowseMetadataInterface measure = m_server.browseFetch(sKey, filter);
			List lDimensions = (List)measure.get("OwningDimension");        
            if ((lDimensions != null) && !lDimensions.isEmpty())
            {
				int i;
                for (i = 0; i < lDimensions.size(); i++)
                {
					BrowseMetadataInterface dimension = (BrowseMetadataInterface)lDimensions.get(i);                                        
                    lSimpleParents.add(new SimpleBrowseObjectImpl(dimension));
                }               
            }
        }
        catch (ServiceException ex) 
        {
            // The failure is reported and the method still returns, giving an empty array because
            // nothing was collected before the fetch failed.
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
