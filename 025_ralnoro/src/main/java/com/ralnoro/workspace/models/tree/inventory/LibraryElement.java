/*
 * Lists the tables of a library in the inventory tree, where a library has no parents.
 * getChildrenOf fetches the relational schema through the server set on the base class, naming its
 * Tables and UsingPackages associations, decides where the tables live, and keeps only entries
 * whose smart type is Table.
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
public class LibraryElement extends AbstractElement
{

	public LibraryElement()
    {
		super();
	}
	
    public boolean areChildrenAllowed(SimpleObject simpleObject)
    {
        return true;
    }

    public SimpleBrowseObject[] getChildrenOf(SimpleObject simpleObject) 
    {
        List lSimpleTables = new ArrayList();
        try
        {
            Filter filter = new Filter();
            filter.setOMRTemplate("<Templates><RelationalSchema><Tables/><UsingPackages/></RelationalSchema></Templates>");
            filter.setOMRFlags(16);

            String sKey = simpleObject.getID() + "/" + simpleObject.getMetadataType();
            
            BrowseMetadataInterface relSchema = m_server.browseFetch(sKey, filter);
			// A schema lacking IsDBMSLibname is treated as a non-DBMS library.
			Object isDbms = relSchema.get("IsDBMSLibname");
			// DBMS libraries keep their tables in the first used package
			if ("1".equals(isDbms))
			{
				List lPackages = (List)relSchema.get("UsingPackages");
				// If the package list is absent or empty, the tables are read from the schema
				// itself instead.
				if ((lPackages != null) && (lPackages.size() > 0))
				{
					relSchema = (BrowseMetadataInterface)lPackages.get(0);
				}
				
			}
			List lTables = (List)relSchema.get("Tables");
            if ((lTables != null) && !lTables.isEmpty())
            {
				int i;
                for (i = 0; i < lTables.size(); i++)
                {
					BrowseMetadataInterface table = (BrowseMetadataInterface)lTables.get(i);
					// Other smart types in the Tables list are skipped, so a list of three entries
					// where one is not a Table yields two children.
					if ("Table".equals(table.getSmartType()))
                    {
						lSimpleTables.add(new SimpleBrowseObjectImpl(table));
                    }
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
            lSimpleTables.toArray(new SimpleBrowseObject[lSimpleTables.size()]);
    }

    /**
     * Always returns an empty array, never null, because a library has no parents here.
     */
    public SimpleBrowseObject[] getParentsOf(SimpleObject simpleObject)
    {
        return new SimpleBrowseObject[0];
    }
}
