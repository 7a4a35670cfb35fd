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

public class AuthenticationDomainsTableModel extends WsAbstractTableModel
{
  private static final long serialVersionUID = 1L;

  public static final int NAME_COLUMN = 0;
  public static final int DESC_COLUMN = 1;

  protected MdObjectStore m_objectStore;
  private List m_domainList;

  protected static WAdminResource bundle = new WAdminResource(AuthenticationDomainsTableModel.class);
  protected boolean m_bModelObjChanged = false;

  protected boolean m_bContentsChanged = false;

  /**
   * Rows removed since the last commit. The editor tab deletes them on the server and then clears
   * this list.
   */
  protected ArrayList m_rmvdTableItems = new ArrayList(4);

  private String m_reposID;

  /**
   * @param reposID
   * @param objectStore
   */
  public AuthenticationDomainsTableModel(String reposID, MdObjectStore objectStore)
  {
	super();
	m_reposID = reposID;
    m_objectStore = objectStore;

    // Start with an empty domain list
    m_domainList = new ArrayList();
    // Define the columns
    m_aColumns = new WsAbstractTableColumn[2];
    // Both columns start 200 pixels wide.
    m_aColumns[NAME_COLUMN] = new WsStringTableColumn(NAME_COLUMN, bundle.getString("AuthDomain.Label.Name.txt"), 200);
    m_aColumns[DESC_COLUMN] = new WsStringTableColumn(DESC_COLUMN, bundle.getString("AuthDomain.Label.Desc.txt"), 200);
  }

  /**
   * Converts the given list of authentication domains into table row items
   * 
   * @return table row items
   */
  protected List buildTableItems(List domains) 
  {
	List tItems = new ArrayList();
    try
    {
	   // An element that is not an AuthenticationDomain, or a null list, ends the loop. Only the
	   // items converted so far are returned.
	   for (int i = 0; i < domains.size(); i++)
	   {
	     AuthenticationDomain domain = (AuthenticationDomain) domains.get(i);
	     tItems.add(domain);
	   }
    } 
    catch (Exception e)
    {
    	e.printStackTrace();
    }
	return tItems;
  }

  /**
   * Sets all of the new table items in one shot. Updates the table immediately.
   * 
   * @param rowItems
   *          List of row items
   */
  public void setItemList(Collection rowItems)
  {
    // Replaces every row at once rather than merging with the existing rows.
    clear();
    m_lData.addAll(rowItems);
    fireTableModelPopulated();
  }

  /**
   * Refreshes the model's data.
   */
  public void refreshModelData()
  {
	int flags = 8456;
    try
    {
    	// The subset is read from the repository given by m_reposID.
    	m_domainList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_objectStore, m_reposID, "AuthenticationDomain", flags, "");
    } 
    catch (MdException e)
    {
    	e.printStackTrace();
    	// On any failure the table is emptied rather than keeping stale rows.
    	m_domainList = new ArrayList();
    } 
    catch (java.rmi.RemoteException re)
    {
      m_domainList = new ArrayList();
      Workspace.getDefaultLogger().error("", re);
    }
    
    setItemList((Collection)buildTableItems(m_domainList));
    // The flags are reset after repopulating, so a fresh load does not count as a user change.
    setModelObjChanged(false);
    setContentsChanged(false);

  }

  /**
   * Returns whether the cell is editable or not.
   * 
   * @param rowIndex
   *          The row.
   * @param columnIndex
   *          The column.
   * @return Always false, cells are read-only.
   * @see javax.swing.table.TableModel#isCellEditable(int, int)
   */
  public boolean isCellEditable(int rowIndex, int columnIndex)
  {
    return false;
  }

  /**
   * Gets the column class.
   * 
   * @param columnIndex
   *          The column.
   * @return The class for the column.
   * @see javax.swing.table.TableModel#getColumnClass(int)
   */
  public Class getColumnClass(int columnIndex)
  {
    return String.class;
  }

  /**
   * Returns the value for a cell. Column indexes are zero based.
   * 
   * @param rowIndex
   *          The row index.
   * @param columnIndex
   *          The column index.
   * @see javax.swing.table.TableModel#getValueAt(int, int)
   */
  public Object getValueAt(int rowIndex, int columnIndex)
  {
  try {
		
	    Object retval = "";
	
	    // Rows past the end of the data show as empty cells instead of throwing.
	    if (rowIndex < m_lData.size())
	    {
	    	AuthenticationDomain tableItem = (AuthenticationDomain) m_lData.get(rowIndex);
	    	
	      switch (columnIndex)
	      {
			case NAME_COLUMN:
			  try
			  {
	             // Null names and descriptions are shown as empty strings.
	             retval = (tableItem.getName() == null ? "" : tableItem.getName());
			  }
			  catch (java.rmi.RemoteException re)
			  {
				retval = "";
				Workspace.getDefaultLogger().error("", re);
			  }
			  break;

	        case DESC_COLUMN:
	          retval = (tableItem.getDesc() == null ? "" : tableItem.getDesc());
	          break;
	
	        default:
	          retval = "";
	          break;
	      }
	    }
	
	   return retval;
	  } catch (RemoteException ex) { Workspace.handleRemoteException(ex); return ""; }
  }


  /**
   * Checks to see whether the list contains the given object.
   * 
   * @param matchTarget
   *           The meta obj target.
   * @return True if it exists otherwise false.
   */
  public boolean containsMetaObj(CMetadata matchTarget)
  {
    try {
	  boolean retval = false;
	
	  // Loop thru the rows and return true if the matchTarget's ID is found.
	  for (int i = 0; i < m_lData.size(); i++)
	  {
		AuthenticationDomain currAuthenticationDomain = (AuthenticationDomain) m_lData.get(i);
		// Rows are matched by FQID, not by object identity, so a second copy of the same server
		// object counts as present.
		if (currAuthenticationDomain.getFQID().compareTo(matchTarget.getFQID()) == 0)
		{
		  retval = true;
		  break;
		}
	  }
	  return retval;
  	 } catch (RemoteException ex) { Workspace.handleRemoteException(ex); return false; }
  }

  /**
   * Gets the list of authentication domains
   * 
   * @return The list of domains.
   */
  public List getDomainList()
  {
    return m_domainList;
  }

  /**
   * Check to see if the domain name already exists
   * 
   * @param domainName - a given domain
   * @return true if it has a duplicate name -  false otherwise
   */
  public boolean containsDomainName(String domainName)
  {
    try {
	  if (domainName == null)
		return false;
	  // This checks m_domainList, not the table rows, and ignores case. A row removed with
	  // removeTableItem still counts here until the next refresh.
	  for (int index = 0; index < m_domainList.size(); index++)
	  {
		AuthenticationDomain authDomain = (AuthenticationDomain) m_domainList.get(index);
		if (authDomain != null && authDomain.getName().equalsIgnoreCase(domainName))
		  return true;
      }
      return false;
 	  } catch (RemoteException ex) { Workspace.handleRemoteException(ex); return false; }
}


  /**
   * Adds an AuthenticationDomain to the list if it is not a duplicate.
   * 
   * @param domain
   *          domain object
   * @return True if successful otherwise false.
   */
  public boolean addAuthenticationDomain(AuthenticationDomain domain)
  {
    if (domain != null && !containsMetaObj(domain))
    {
      // The row is kept even if the name check below fails remotely, and the failure is only
      // logged.
      m_lData.add(domain);
      try {
  		  // Add to domain list if not already in there
    	  if (!containsDomainName(domain.getName()))
    		m_domainList.add(domain);
    	} 
	   	catch (java.rmi.RemoteException re)
	   	{
		  Workspace.getDefaultLogger().error("", re);
	    }
      setContentsChanged(true);
      // The new row is always the last one, e.g. after the add makes 4 rows, rows 3 to 3 are
      // reported inserted.
      fireTableRowsInserted(m_lData.size() - 1, m_lData.size() - 1);
      return true;
    }
    return false;
  }

  /**
   * Removes a row from the model's internal list.
   * 
   * @param row
   *          The row to remove
   * @return True if successful otherwise false.
   */
  public boolean removeTableItem(int row)
  {
	// Add the removed table item to be deleted when the modifications to the table are committed.
	  m_rmvdTableItems.add(m_lData.get(row));
	
	// The item is recorded before removal, so the server deletes it when the tab saves.
	Object removedTableItem = m_lData.remove(row);
	
    if (removedTableItem  != null)
    {
      setContentsChanged(true);
      fireTableRowsDeleted(row, row);
      return true;
    }
    
    return false;
  }

  /**
   * Clears the list of removed table items.
   */
  public void clearRmvdTableItems()
  {
    m_rmvdTableItems.clear();
  }

  /**
   * Returns the list of removed table items.
   */
  public List getRmvdTableItems()
  {
    return m_rmvdTableItems;
  }
  /**
   * Returns the object associated with this index.
   * @param index The row of the object in the table
   * @return The domain at the given row
   */
  public AuthenticationDomain getObjectAt(int index)
  {
     return (AuthenticationDomain)m_lData.get(index);
  }

  /**
   * Set whether the model obj changed.
   * 
   * @param bChanged
   *          True if changed otherwise false.
   */
  public void setModelObjChanged(boolean bChanged)
  {
    m_bModelObjChanged = bChanged;
  }

  /**
   * Query for whether the model obj changed.
   * 
   * @return True if changed otherwise false.
   */
  public boolean hasModelObjChanged()
  {
    return m_bModelObjChanged;
  }

  /**
   * Set whether the data contents has changed.
   * 
   * @param bChanged
   *          True if changed otherwise false.
   */
  public void setContentsChanged(boolean bChanged)
  {
    m_bContentsChanged = bChanged;
  }

  /**
   * Query for whether the contents have changed.
   * 
   * @return True if changed otherwise false.
   */
  public boolean haveContentsChanged()
  {
    return m_bContentsChanged;
  }

  /**
   * Method that is used to populate the Store. Does nothing here.
   * @throws MdException as required by the MdUtil methods.
   * @throws java.rmi.RemoteException as required by the remote methods
   */
  public void populateStore() throws MdException, java.rmi.RemoteException
  {
  }

  /**
   * Push the data to the model object.
   * @throws MdException as required by the MdUtil methods.
   * @throws java.rmi.RemoteException as required by the remote methods
   */
  public void moveDataToModel() throws MdException, java.rmi.RemoteException
  {

  }

  /**
   * Push the data to the object in the store.
   * @throws MdException as required by the MdUtil methods.
   * @throws java.rmi.RemoteException as required by the remote methods
   */
  public void moveDataToStore() throws MdException, java.rmi.RemoteException
  {

  }
}
