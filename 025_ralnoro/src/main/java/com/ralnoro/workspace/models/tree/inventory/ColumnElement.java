/*
 * Places a database column in the inventory tree as a leaf whose parents are the tables it belongs
 * to. getParentsOf fetches the column through the server set on the base class with a template
 * naming only its Table association, then wraps every table it gets back.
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
public class ColumnElement extends AbstractElement
{

	public ColumnElement()
	{
		super();
	}
	
    public boolean areChildrenAllowed(SimpleObject simpleObject) 
    {
        return false;
    }

    public SimpleBrowseObject[] getChildrenOf(SimpleObject simpleObject) 
    {
        //TO DO: GetColumnChildren
        return new SimpleBrowseObject[0];
    }
    
    public SimpleBrowseObject[] getParentsOf(SimpleObject simpleObject) 
    {
        List lSimpleTables = new ArrayList();
        try
        {
            Filter filter = new Filter();
            filter.setOMRTemplate("<Templates><Column><Table/></Column></Templates>");
            filter.setOMRFlags(16);
            
            // The key is ID and metadata type joined by a slash, so ID X with type Column is
            // fetched as X/Column.
            String sKey = simpleObject.getID() + "/" + simpleObject.getMetadataType();
            
            BrowseMetadataInterface column = m_server.browseFetch(sKey, filter);
			// An absent or empty Table list leaves the result empty rather than failing.
			List lTables = (List)column.get("Table");
            if ((lTables != null) && !lTables.isEmpty())
            {
				int i;
                for (i = 0; i < lTables.size(); i++)
                {
					BrowseMetadataInterface table = (BrowseMetadataInterface)lTables.get(i);
                    lSimpleTables.add(new SimpleBrowseObjectImpl(table));
                }
            }
        }
        catch (ServiceException ex) 
        {
            // Service errors are shown to the user and remote errors go to the workspace handler;
            // either way the caller gets an empty array after a failed fetch.
            MessageUtil.displayServiceExceptionMessage(ex);
        }
        catch (java.rmi.RemoteException ex) 
        {
            Workspace.handleRemoteException(ex);
        }
        
        return (SimpleBrowseObject[])
            lSimpleTables.toArray(new SimpleBrowseObject[lSimpleTables.size()]);
    }
}
