/*
 * Places a dimension in the inventory tree between the cubes that use it and the hierarchies and
 * measures it holds. Both lookups fetch the dimension through the server set on the base class,
 * with a template naming the associations they need, and wrap each returned object as a browse
 * object. Failures are reported and leave whatever had been collected.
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
public class DimensionElement extends AbstractElement {
	public DimensionElement()
	{
		super();
	}
	
    /**
     * Always reports children allowed without a server call, so a dimension with none still shows
     * as expandable until an expansion finds it empty.
     */
    public boolean areChildrenAllowed(SimpleObject simpleObject) 
    {
        return true;
    }

    public SimpleBrowseObject[] getChildrenOf(SimpleObject simpleObject) 
    {
        List lSimpleObjects = new ArrayList();
        try
        {
            Filter filter = new Filter();
            
            // One fetch asks for both Measures and Hierarchies, so a single round trip fills both
            // groups of children.
            filter.setOMRTemplate("<Templates><Dimension><Measures/><Hierarchies/></Dimension></Templates>");
            String sKey = simpleObject.getID() + "/" + simpleObject.getMetadataType();
            
            BrowseMetadataInterface dimension = m_server.browseFetch(sKey, filter);
			// Hierarchies are added first and measures after them, so with two hierarchies and
			// three measures the array holds hierarchies at positions 0 and 1 and measures at
			// positions 2 to 4.
			List lHierarchies = (List)dimension.get("Hierarchies");
            if ((lHierarchies != null) && !lHierarchies.isEmpty())
            {
				int i;
                for (i = 0; i < lHierarchies.size(); i++)
                {
					BrowseMetadataInterface object = (BrowseMetadataInterface)lHierarchies.get(i);
                    lSimpleObjects.add(new SimpleBrowseObjectImpl(object));
                }
            }
            
            // Each list is checked on its own, so a dimension with measures but no hierarchies
            // still returns its measures.
            List lMeasures = (List)dimension.get("Measures");
            if ((lMeasures != null) && !lMeasures.isEmpty())
            {
				int i;
                for (i = 0; i < lMeasures.size(); i++)
                {
					BrowseMetadataInterface object = (BrowseMetadataInterface)lMeasures.get(i);
                    lSimpleObjects.add(new SimpleBrowseObjectImpl(object));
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
            lSimpleObjects.toArray(new SimpleBrowseObject[lSimpleObjects.size()]);
    }

    public SimpleBrowseObject[] getParentsOf(SimpleObject simpleObject) 
    {
        List lSimpleParents = new ArrayList();
        try
        {
            Filter filter = new Filter();
            
            filter.setOMRTemplate("<Templates><Dimension><Cubes/></Dimension></Templates>");
            String sKey = simpleObject.getID() + "/" + simpleObject.getMetadataType();
            
            BrowseMetadataInterface dimension = m_server.browseFetch(sKey, filter);
			// Each cube that lists this dimension becomes one parent.
			List lCubes = (List)dimension.get("Cubes");
            if ((lCubes != null) && !lCubes.isEmpty())
            {
				int i;
                for (i = 0; i < lCubes.size(); i++)
                {
					BrowseMetadataInterface cube = (BrowseMetadataInterface)lCubes.get(i);
                    lSimpleParents.add(new SimpleBrowseObjectImpl(cube));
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
