/*
 * Places a calculated measure in the inventory tree as a leaf whose parents are its owning
 * dimensions. The parent lookup fetches the measure through the server set on the base class,
 * asking only for its OwningDimension association, and wraps each returned dimension as a browse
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
public class CalculatedMeasureElement extends AbstractElement
{
	public CalculatedMeasureElement()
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
            
            filter.setOMRTemplate("<Templates><CalculatedMeasure><OwningDimension/></CalculatedMeasure></Templates>");
            // The fetch key joins ID and metadata type with a slash, so an object with ID X and
            // type CalculatedMeasure is fetched as X/CalculatedMeasure.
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
            // The error is reported here and the method still returns normally, giving an empty
            // array because nothing was added before the failed fetch.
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
