/*
 * Gives the tree model the columns and the owning libraries of a data table node. Each is read
 * through one templated fetch from the metadata server, keyed by the table's ID and metadata type.
 * The constructor flag decides whether the table expands at all: when it is false,
 * areChildrenAllowed reports no children and getChildrenOf returns an empty array without
 * contacting the server. Fetched entries are wrapped as browse objects. Service or remote failures
 * are reported through the workspace handlers, and whatever was collected so far is returned.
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

public class TableElement extends AbstractElement
{

    /**
     * Fixed at construction; areChildrenAllowed and getChildrenOf both read it, so they agree on
     * whether columns appear.
     */
    private boolean m_bShowColumns = false;

    public TableElement(boolean bShowColumns)
    {
        m_bShowColumns = bShowColumns;
    }

    public boolean areChildrenAllowed(SimpleObject simpleobject)
    {
        return m_bShowColumns;
    }

    public SimpleBrowseObject[] getChildrenOf(SimpleObject simpleobject)
    {
        if(!m_bShowColumns)
        return new SimpleBrowseObject[0];
        List lSimpleColumns = new ArrayList();
        try
        {
            Filter filter = new Filter();
            // Only the Columns association is requested; its entries become the children in the
            // order the server lists them.
            filter.setOMRTemplate("<Templates><DataTable><Columns/></DataTable></Templates>");
            filter.setOMRFlags(16);
            String sKey = (new StringBuffer()).append(simpleobject.getID()).append("/").append(simpleobject.getMetadataType()).toString();
            BrowseMetadataInterface table = m_server.browseFetch(sKey, filter);
            List lColumns = (List)table.get("Columns");
            if(null != lColumns && !lColumns.isEmpty())
            for(int i = 0; i < lColumns.size(); i++)
            {
                BrowseMetadataInterface column = (BrowseMetadataInterface)lColumns.get(i);
                lSimpleColumns.add(new SimpleBrowseObjectImpl(column));
            }

        }
        catch(ServiceException ex)
        {
            MessageUtil.displayServiceExceptionMessage(ex);
        }
        catch(RemoteException ex)
        {
            Workspace.handleRemoteException(ex);
        }
        return (SimpleBrowseObject[])lSimpleColumns.toArray(new SimpleBrowseObject[lSimpleColumns.size()]);
    }

    public SimpleBrowseObject[] getParentsOf(SimpleObject simpleobject)
    {
        List lSimpleParents = new ArrayList();
        try
        {
            Filter filter = new Filter();
            filter.setOMRTemplate("<Templates><DataTable><SourceTransformations/><TablePackage/><TargetTransformations/></DataTable><DatabaseSchema><UsedByPackages/></DatabaseSchema></Templates>");
            filter.setOMRFlags(16);
            String sKey = (new StringBuffer()).append(simpleobject.getID()).append("/").append(simpleobject.getMetadataType()).toString();
            BrowseMetadataInterface table = m_server.browseFetch(sKey, filter);
            // Stays null when the table has no TablePackage, which yields no parents.
            List lLibraries = null;
            List lTablePackages = (List)table.get("TablePackage");
            if(null != lTablePackages && lTablePackages.size() > 0)
            {
                // Only the first package's native type is checked. If it is a DatabaseSchema, the
                // parents are the packages that use that schema, reached through UsedByPackages as
                // the template above requests. Otherwise the whole TablePackage list is taken as
                // the parents.
                BrowseMetadataInterface tablePackage = (BrowseMetadataInterface)lTablePackages.get(0);
                // A database schema package points to its libraries through UsedByPackages
                if("DatabaseSchema".equals(tablePackage.getNativeType()))
                    lLibraries = (List)tablePackage.get("UsedByPackages");
                else
                    lLibraries = lTablePackages;
            }
            if(null != lLibraries && !lLibraries.isEmpty())
            for(int i = 0; i < lLibraries.size(); i++)
            {
                BrowseMetadataInterface library = (BrowseMetadataInterface)lLibraries.get(i);
                lSimpleParents.add(new SimpleBrowseObjectImpl(library));
            }

        }
        catch(ServiceException ex)
        {
            MessageUtil.displayServiceExceptionMessage(ex);
        }
        catch(RemoteException ex)
        {
            Workspace.handleRemoteException(ex);
        }
        // Empty when the fetch fails before any parent is added.
        return (SimpleBrowseObject[])lSimpleParents.toArray(new SimpleBrowseObject[lSimpleParents.size()]);
    }
}
