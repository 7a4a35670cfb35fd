/*
 * Provides a read-only, two-column table model of name and description whose rows are
 * AuthenticationDomain objects held in the inherited m_lData. A separate m_domainList holds the
 * list last loaded from the store, extended by added domains with unseen names, and
 * containsDomainName checks against it. Rows removed through removeTableItem are kept in
 * m_rmvdTableItems until the caller commits them and calls clearRmvdTableItems. refreshModelData
 * replaces the rows with a fresh store query and resets both change flags.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAbstractTableColumn;
import com.ralnoro.workspace.WsAbstractTableModel;
import com.ralnoro.workspace.WsStringTableColumn;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Table model for authentication domain editor panel
 */
public class AuthenticationDomainsTableModel extends WsAbstractTableModel
{
    private static final long serialVersionUID = 1L;
    /**
     * These indexes select both the column definitions in m_aColumns and the case in getValueAt.
     */
    public static final int NAME_COLUMN = 0;
	public static final int DESC_COLUMN = 1;

	protected MdObjectStore m_objectStore;
	
    /**
     * Kept apart from the table rows; removing a row does not take the domain out of this list.
     */
    private java.util.List m_domainList;
    protected static WAdminResource bundle = new WAdminResource( AuthenticationDomainsTableModel.class );

    protected boolean m_bModelObjChanged = false;
    protected boolean m_bContentsChanged = false;

    /**
     * Holds each removed row object in removal order until clearRmvdTableItems is called.
     */
    protected ArrayList m_rmvdTableItems = new ArrayList(4);
    
    private String m_reposID;

    public AuthenticationDomainsTableModel(String reposID, MdObjectStore objectStore)
    {
    	this.m_reposID = reposID;
        m_objectStore = objectStore;

        m_domainList = new ArrayList();

    	// Defines two string columns, each 200 wide, with labels from the resource bundle.
    	m_aColumns = new WsAbstractTableColumn[2];
        m_aColumns[NAME_COLUMN]  = new WsStringTableColumn(NAME_COLUMN, bundle.getString("AuthDomain.Label.Name.txt"), 200);
        m_aColumns[DESC_COLUMN]  = new WsStringTableColumn(DESC_COLUMN, bundle.getString("AuthDomain.Label.Desc.txt"), 200);
    } // end AuthenticationDomainsTableModel

     /**
      * Copies the list while casting each element to AuthenticationDomain. If an element cannot be
      * cast, the exception is printed and the items copied so far are returned.
      */
     protected java.util.List buildTableItems(java.util.List domains)
     {
         java.util.List tItems = new java.util.ArrayList();
         try
         {
             for(int i = 0; i < domains.size(); i++)
             {
                 AuthenticationDomain domain = (AuthenticationDomain) domains.get(i);
                 tItems.add(domain);
             }
         }
         catch(Exception e)
         {
             e.printStackTrace();
         }
         return tItems;
     }

	/**
	 * 	Fill the model data with the data passed in
	 * 
	 * @param rowItems the table items
	 */
	public void setItemList(Collection rowItems)
	{
		    	
    	// Clears the existing rows first, so the call replaces the contents instead of appending
    	// to them.
    	clear();
    	m_lData.addAll(rowItems);
        fireTableModelPopulated();
	}  	// end setItemList

	
	
	public void refreshModelData()
	{
		// These flags are passed unchanged to the subset query.
		int flags = 8456;
		try
		{
			// Fetches objects of type "AuthenticationDomain" from the store for this repository
			// id.
			m_domainList = Workspace
							.getMdFactory()
							.getOMIUtil()
							.getMetadataObjectsSubset(m_objectStore, m_reposID, "AuthenticationDomain", flags, "");
		}
		catch (MdException e)
		{
			// On either failure the list becomes empty, so the table then shows no rows.
			e.printStackTrace();
			m_domainList = new java.util.ArrayList();
		}
		catch (RemoteException re)
		{
			m_domainList = new java.util.ArrayList();
			Workspace.getDefaultLogger().error("", re);
		}
		
    	// Freshly loaded data counts as unchanged, so both change flags are reset after the rows
    	// are set.
    	setItemList(buildTableItems(m_domainList));
        
 	   	setModelObjChanged(false);
 	   	setContentsChanged(false);
	}
	
	
	
	
	
	/*===========================================================================*\
	 *	metadata store functions
	\*===========================================================================*/

	
	public void populateStore() throws MdException, RemoteException
	{
	}

	
	public void moveDataToModel() throws MdException, RemoteException
	{
	}

	
	public void moveDataToStore() throws MdException, RemoteException
	{
	}


	/*===========================================================================*\
	 *	javax.swing.table.TableModel interface methods
	\*===========================================================================*/

	
    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
    	return(false); // all cells in this table are read-only
    }
  	
    /**
     * Holds the String class, loaded on the first call to getColumnClass and reused afterwards;
     * every column reports String.
     */
    static Class stringClass;

	public Class getColumnClass(int columnIndex)
	{
		return stringClass == null ? (stringClass = classForName("java.lang.String"))
		: stringClass;
 	}

	/**
	 * An index past the last row, an unknown column or a null field each yields "". A
	 * RemoteException from getName is logged and handled here, while one from getDesc reaches the
	 * outer catch and handleRemoteException.
	 */
	public Object getValueAt(int rowIndex, int columnIndex) 
	{
        try 
        {
    	    Object retval = "";
    	    if (rowIndex < m_lData.size()) 
        	{
    	        AuthenticationDomain tableItem = (AuthenticationDomain) m_lData.get(rowIndex);
                switch (columnIndex)
                {
                case NAME_COLUMN: // Name
                    try 
                    {
                        retval = tableItem.getName() == null ? "" : tableItem.getName();
                    }
                    catch(RemoteException re)
                    {
                        retval = "";
                        Workspace.getDefaultLogger().error("", re);
                    }
                    break;
                case DESC_COLUMN: // desc
                    retval = tableItem.getDesc() == null ? "" : tableItem.getDesc();
                    break;
                default:
                    retval = "";
                    break;
                }
            }
    	    return retval;
        } 
        catch (java.rmi.RemoteException ex) 
        {
            Workspace.handleRemoteException(ex);
            return "";
        }     
    } // end getValueAt


    /**
     * @param matchTarget
     * @return
     */
    public boolean containsMetaObj(CMetadata matchTarget)
    {
        // Matches by exact FQID comparison and stops at the first hit.
        try
        {
            boolean retval = false;
            for (int i = 0; i < m_lData.size(); i++) 
            {
                AuthenticationDomain currAuthenticationDomain = (AuthenticationDomain) m_lData.get(i);      
                if (currAuthenticationDomain.getFQID().compareTo(matchTarget.getFQID()) == 0) 
                {
                    retval = true;
                    break;
                }  
            }               
            return retval;
        } 
        catch (java.rmi.RemoteException ex) 
        {
            Workspace.handleRemoteException(ex);
            return false;
        }     
    } // end containsMetaObj()


    public java.util.List getDomainList()
    {
        return m_domainList;
    } // end getDomainList


    /**
     * 
     * @param domainName
     * @return
     */
    public boolean containsDomainName(String domainName)
    {
        // Compares names ignoring case against m_domainList rather than the table rows, and skips
        // null entries.
        if (domainName == null)
			return false;
        
        try
        {
            AuthenticationDomain authDomain;
            for (int index = 0; index < m_domainList.size(); index++)
            {
                authDomain = (AuthenticationDomain) m_domainList.get(index);
                if ( (authDomain != null) && (authDomain.getName().equalsIgnoreCase(domainName)) )
                    return true;
            }
            return false;
        } 
        catch (java.rmi.RemoteException ex) 
        {
            Workspace.handleRemoteException(ex);
            return false;
        }     
    } // end containsDomainName()


    /**
     * @param domain
     * @return
     */
    public boolean addAuthenticationDomain(AuthenticationDomain domain)
    {
        // Returns false and changes nothing when the domain is null or its FQID is already a row.
        // Otherwise the row is always added, but m_domainList gains the domain only when no entry
        // has the same name. For example, with "Web" already listed, adding "WEB" under a new FQID
        // adds a row but leaves the list unchanged.
        if (domain == null || containsMetaObj(domain)) 
        { 
            return false;		    	
    	    // domain is already in model; ignore
        }
    	
        m_lData.add(domain);
        try
        {
            if (!containsDomainName(domain.getName()))
                m_domainList.add(domain);
        } 
        catch (RemoteException re)
        {
            Workspace.getDefaultLogger().error("", re);
        }
        
        setContentsChanged(true);
        // The new row is always last, so the insert event covers only index size-1.
        fireTableRowsInserted(m_lData.size()-1, m_lData.size()-1); //notify that a row has been added.
        
        return true;
    }  // end addAuthenticationDomain()

	
	/**
	 * The row object is recorded as removed before it is taken out, so the save step can delete it
	 * later.
	 */
	public boolean removeTableItem(int row)
	{
        // Mark the row as removed
        m_rmvdTableItems.add(m_lData.get(row));

        Object retVal = m_lData.remove(row);	    
        if (retVal != null)
        {
    	    setContentsChanged(true);
    		fireTableRowsDeleted(row, row);
    	    return true;		
        }
        else
            return false;
	}

	public void clearRmvdTableItems()
	{
	    m_rmvdTableItems.clear();
	}
	
	/**
	 * Returns the live list rather than a copy; the editor tab iterates it and then clears it
	 * through clearRmvdTableItems.
	 */
	public java.util.List getRmvdTableItems()
	{
	    return m_rmvdTableItems;
	}

	/**
	 * @param index the index
	 * */
	public AuthenticationDomain getObjectAt(int index)
	{
	    return (AuthenticationDomain)m_lData.get(index);
	}

	/**
	 * @param bChanged
	 */
	public void setModelObjChanged(boolean bChanged)
	{
	    m_bModelObjChanged = bChanged;
	}

	/**
	 * @return boolean
	 */
	public boolean hasModelObjChanged()
	{
	    return m_bModelObjChanged;
	}

	/**
	 * @param bChanged
	 */
	public void setContentsChanged(boolean bChanged)
	{
	    m_bContentsChanged = bChanged;
	}

	/**
	 * @return boolean
	 */
	public boolean haveContentsChanged()
	{
	    return m_bContentsChanged;
	}


	/**
	 * A missing class is rethrown as a NoClassDefFoundError that carries the original exception as
	 * its cause.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

}  	// end AuthenticationDomainsTableModel
