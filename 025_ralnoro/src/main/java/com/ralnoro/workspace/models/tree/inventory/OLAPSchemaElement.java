/*
 * Supplies the tree model with the cubes under an OLAP schema node. It fetches the schema's Cubes
 * association from the metadata server and wraps each entry as a browse object. Parents are never
 * looked up. Service or remote failures are reported through the workspace handlers rather than
 * thrown, so callers get an array in every case.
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
 * Tree element for an OLAP schema. Its children
 * are the cubes of the schema; it has no parents.
 */
public class OLAPSchemaElement extends AbstractElement
{
	public boolean areChildrenAllowed(SimpleObject simpleObject)
	{
		return true;
	}

	public SimpleBrowseObject[] getChildrenOf(SimpleObject simpleObject)
	{
	    List lSimpleCubes = new ArrayList();
	    
		try
		{
			Filter filter = new Filter();
			filter.setOMRTemplate("<Templates><OLAPSchema><Cubes/></OLAPSchema></Templates>");
			// The fetch key joins ID and metadata type with a slash; an object with ID A5 and type
			// OLAPSchema gives A5/OLAPSchema.
			String sKey = new StringBuffer()
					.append(simpleObject.getID())
					.append("/")
					.append(simpleObject.getMetadataType())
					.toString();
	        BrowseMetadataInterface schema = m_server.browseFetch(sKey, filter);
	        
	        // The cubes will be a List of BrowseMetadataInterface objects
	        List lCubes = (List)schema.get("Cubes");
	        
	        // A missing or empty Cubes list leaves the result empty, so the node shows no
	        // children.
	        if (null != lCubes && !lCubes.isEmpty())
	        {
	            for (int i = 0; i < lCubes.size(); i++)
	            {
	                BrowseMetadataInterface cube;
	                cube = (BrowseMetadataInterface)lCubes.get(i);
	                
	                // We have a cube
	                // Add it to the list
	                lSimpleCubes.add(new SimpleBrowseObjectImpl(cube));
	            }
	        }
		}
		catch (ServiceException ex)
		{
		    MessageUtil.displayServiceExceptionMessage(ex);
		}
		catch (RemoteException ex)
		{
		    Workspace.handleRemoteException(ex);
        }
		
		
		// The array is sized from the list, so if the fetch fails before any cube is added it has
		// length zero.
		return (SimpleBrowseObject[])(
		        (SimpleBrowseObject[])lSimpleCubes.toArray(
		                new SimpleBrowseObject[lSimpleCubes.size()]
		        ));
	}

	public SimpleBrowseObject[] getParentsOf(SimpleObject simpleObject)
	{
		return new SimpleBrowseObject[0];
	}
}
