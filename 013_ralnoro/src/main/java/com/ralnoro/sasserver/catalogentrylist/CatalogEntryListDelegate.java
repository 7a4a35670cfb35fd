package com.ralnoro.sasserver.catalogentrylist;

import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.Node;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.Connection;
import com.ralnoro.rmi.RemoteBaseClient;
import com.ralnoro.rmi.Rocf;
import com.ralnoro.sasserver.SASListNodeDelegate;
import com.ralnoro.sasserver.sclfuncs.SclfuncsV2Interface;
import com.ralnoro.util.Util;
import com.ralnoro.visuals.IconInterface;
import com.ralnoro.visuals.ImageView;
import com.ralnoro.visuals.Resources;

/**
 * Contains all client-side functionality for the CatalogEntryList class
 */
public class CatalogEntryListDelegate extends SASListNodeDelegate {
	/**
	 * Typed view of the handle kept by the superclass; set only in _setRemoteHandle, so every
	 * remote call here needs that method to have run first.
	 */
	private transient CatalogEntryListInterface m_remoteObject;
	/**
	 * Created lazily by getEntryDescription on the first description lookup, then reused.
	 */
	private transient SclfuncsV2Interface sclfuncs;
	
	protected transient String catalog;
	/**
	 * Catalog name to apply on the next getNodeChildCount; also serves as the node text.
	 */
	protected transient String pendingCatalog;
	protected transient String typeFilter;
	protected transient int    levelCount;
	
	
	protected transient boolean catalogEntryDisplayed;
	protected transient boolean descriptionDisplayed;
	protected transient boolean modifiedDateDisplayed;
	
	
	boolean leafNode;

    /**
     *  Sets the remote object handle.
     *  @param remoteHandle  Object, a remote handle for SASCatalogEntryList
     */
   public void _setRemoteHandle(Object remoteHandle)
   {
      super._setRemoteHandle(remoteHandle);
      m_remoteObject = (CatalogEntryListInterface)this.remoteObject();
   }
   
		/**
		 * Expects a name ending in a trailing "."; the last character is dropped before the
		 * lookup. Returns null if the helper object cannot be created, and "" for an empty name.
		 */
		private String getEntryDescription(String fileName)
		{
            if (sclfuncs == null)
			{
				RemoteBaseClient rbc = (RemoteBaseClient)m_remoteObject;
				Connection rocfContext = rbc._RemoteObject_getContext();
				Rocf classFactory = rbc._RemoteObject_getClassFactory();
				try {
					sclfuncs = (SclfuncsV2Interface)classFactory.getInstance(sclfuncsV2InterfaceClass == null ? (sclfuncsV2InterfaceClass = CatalogEntryListDelegate.loadClass("com.ralnoro.sasserver.sclfuncs.SclfuncsV2Interface")) : sclfuncsV2InterfaceClass, rocfContext);
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
					return null;
				}
			}
			// For "LIB.CAT.MEM.TYPE." the call receives "LIB.CAT.MEM.TYPE".
			int fileNameLength = fileName.length();
			if (fileNameLength > 0)
				return sclfuncs.getEntryDescription(fileName.substring(0,fileNameLength-1));
			else
				return "";
		}

  /**
   *	This method will parse the Catalog attributes as they are returned from the
   *  SASHELP server.
   *
   * @param membersList - HListInterface contains the Catalogs attributes
   */
	protected synchronized String parseItem( HListInterface membersList, int index, boolean catalogEntryDisplayed, boolean descriptionDisplayed, boolean modifiedDateDisplayed, int levelCount )
	{
       HListInterface subList = membersList.getList(index);
       String stringItem = "";
       String libraryName = subList.getString(RemoteCatalogEntryListInterface.LIBRARY);
       String catalogName = subList.getString(RemoteCatalogEntryListInterface.CATALOG);
       String memberName = subList.getString(RemoteCatalogEntryListInterface.MEMBER);
       String typeName = subList.getString(RemoteCatalogEntryListInterface.MEMBER_TYPE);
       
       // Always four-part with a trailing dot, whatever levelCount is, because getEntryDescription
       // strips the last character.
       String sasFullFileName = libraryName.trim() + "." + catalogName.trim() + "." +  memberName.trim() + "." + typeName.trim() + ".";
       
       if (catalogEntryDisplayed) 
       {
			String sasFileName = "";
			// Parts chosen by levelCount: 1 gives MEM, 2 gives MEM.TYPE, 3 gives LIB.CAT.MEM, 4
			// gives LIB.CAT.MEM.TYPE. A value of 0 adds nothing, so no entry name appears.
			if (levelCount >= 3) 
			{
				sasFileName = sasFileName + libraryName.trim() + ".";
				sasFileName = sasFileName + catalogName.trim() + ".";
			}
			if (levelCount >= 1) 
				sasFileName = sasFileName + memberName.trim() + ".";
			if (levelCount == 4 || levelCount == 2) 
				sasFileName = sasFileName + typeName.trim() + ".";
			// Removes the trailing dot the parts added; for example "MEM.TYPE." becomes
			// "MEM.TYPE".
			int sasFileNameLength = sasFileName.length();
			if (sasFileNameLength > 0)
				stringItem = stringItem + sasFileName.substring(0, sasFileNameLength-1) + " ";
       }
						
       if (descriptionDisplayed)
       {
       		String desc = "";
       		// Uses the description column when the row has one; otherwise it makes a separate
       		// remote lookup for each row, which can return null.
       		if ( subList.find(RemoteCatalogEntryListInterface.DESCRIPTION, 1, 0) != -1 )
       			desc = subList.getString(RemoteCatalogEntryListInterface.DESCRIPTION);
       		else
            	desc = getEntryDescription( sasFullFileName );
            
			stringItem = stringItem + desc + " ";
       }
       if (modifiedDateDisplayed)
       {	
			stringItem = stringItem + 
						 subList.getString(RemoteCatalogEntryListInterface.MODIFIED_DATE) + " ";
       }
		// Removes the single trailing space left by the last field that was added.
		stringItem = stringItem.trim();
		return stringItem;
	}
	
  /**
   *	This method will parse the Catalog attributes as they are returned from the
   *  SASHELP server.
   *
   * @param membersList - HListInterface contains every attribute that sasmod.rentries returns
   * @param parsedList - OrderedCollectionInterface contains the parsed attributes
   */
	protected synchronized void parseList( HListInterface membersList, OrderedCollectionInterface parsedList )
	{
		synchronized( parsedList )
		{
			parsedList.removeAll();
   			// Reads the display settings once, so every row in this pass is formatted the same
   			// way.
   			boolean catalogEntryDisplayed = isCatalogEntryDisplayed();
   			boolean descriptionDisplayed = isDescriptionDisplayed();
   			boolean modifiedDateDisplayed = isModifiedDateDisplayed();
   			int levelCount = getLevelCount();
       		int count = membersList.count();
       		for (int i = 0; i <count; i++)
       			parsedList.add( parseItem(membersList, i, catalogEntryDisplayed, descriptionDisplayed, modifiedDateDisplayed, levelCount) );
			// With no catalog set, the list is left empty even after the rows were parsed.
			if (catalog == null || catalog.length() == 0)
				parsedList.removeAll();
       	
		}
	}
	
	
	/*
    *  Returns the physical name for the SAS catalog.
    *
    *  @return catalog  String
    *
    *  @see #setCatalog
    */
	public synchronized String getCatalog()
    {
        return catalog;
    }

    /**
     *  Assigns a physical name to the SAS catalog.
     *
     *  @param catalog String 
     *
     *  @see #getCatalog
     */
    public synchronized void setCatalog(String catalog)
    {
        // Order matters here: the remote catalog is set and checked before the local field
        // changes, so a rejected name (nonzero rc) leaves the old state in place.
        String previousCatalog = getCatalog();
        if (!Util.equal(catalog, previousCatalog)) {
            // A null name is sent as an empty string; the local field then becomes "" instead of
            // null.
            if (catalog == null) 
                catalog = "";
            int rc = m_remoteObject._setCatalog(catalog);
			if (rc != 0)
				throw new IllegalArgumentException();
            this.catalog = catalog;
            this.needs_refresh = true;
            resubmitQuery();
			// Keeps pendingCatalog in step so getNodeChildCount and isLeafNode see no pending
			// change.
			pendingCatalog = catalog;
            fireContentsChanged();
            firePropertyChange("catalog", previousCatalog, catalog);
        }
    }
    
	public synchronized void setPendingCatalog(String name)
	{
		pendingCatalog = name;
	}
    
    /**
     * Returns the value of the typeFilter property.
     *
     * @return String containing the type filter
     *
     * @see #setTypeFilter
     */
    public synchronized String getTypeFilter()
    {
        return typeFilter;
    }
     /**
     * Assigns a new value to the member type filter.
     *
     * @param String new type of files
     *
     * @see #getTypeFilter
     *
     */
    public synchronized void setTypeFilter(String typeFilter)
    {
        String previousTypeFilter = getTypeFilter();
        if (!Util.equal(typeFilter, previousTypeFilter))
        {
            this.typeFilter = typeFilter;
            m_remoteObject._setTypeFilter(typeFilter);
            fireContentsChanged();
            firePropertyChange("typeFilter", previousTypeFilter, typeFilter);
        }
    }
    
    
    
   /**
    *  Returns how many levels of information to return about the catalog contents.
    *
    *@return           integer, 1-4
    *@see    setLevelCount
    */
    public synchronized int getLevelCount()
    {
        return levelCount;
    }



    /**
     *  Assigns how many levels of information to return about the catalog contents.
     *
     *@param  levelCount  integer value from 1 to 4
     *@see    getLevelCount
     */
    public synchronized void setLevelCount(int levelCount)
    {
        int previousLevelCount = getLevelCount();
        if (previousLevelCount != levelCount)
        {
			// The range check runs only when the value changes, so setting the current value never
			// throws.
			if (levelCount < 1 || levelCount > 4)
				throw new IllegalArgumentException(Util.getCommonStringResource("InvalidLevelCount.ex.txt"));
			this.levelCount = levelCount;
			fireContentsChanged();
			firePropertyChange("levelCount", new Integer(previousLevelCount), new Integer(levelCount));
        }
    }
    
   /**
    *  Returns true if the file name is returned with the catalog entry.
    *
    *@return         boolean True to include the file name.
    *@see    setCatalogEntryDisplayed
    */
    public synchronized boolean isCatalogEntryDisplayed()
    {
        return catalogEntryDisplayed;
    }
    
    

    /**
     *
     *@param  on  boolean If true, include the file name with the description
     *@see    isCatalogEntryDisplayed
     */
    public synchronized void setCatalogEntryDisplayed(boolean on)
    {
        if (isCatalogEntryDisplayed() != on)
        {
            catalogEntryDisplayed = on;
            fireContentsChanged();
            firePropertyChange("catalogEntryDisplayed",
                               (on ? Boolean.FALSE : Boolean.TRUE),
                               (on ? Boolean.TRUE : Boolean.FALSE));
        }
    }
    
    
   /**
    *   Returns the catalog entry at the position in the catalog.
	*	<p>
	*   Note: To return immediate data in this property,
    *   you must resubmit the query. To resubmit the query,
    *   see {@link com.ralnoro.collection.ContentsChangedListener#resubmitQuery  Resubmitting a Query}.
    *
    *@param index  Integer, the position of the item in the catalog
    *@return    String, the catalog entry
    */
    public synchronized String getCatalogEntry(int index, int levelCount)
    {		
        // Refreshes the rows before reading; an index outside the list is not checked here.
        resubmitQuery();
		return parseItem(membersList, index, true, false, false, levelCount);
	}
  
    
   /**
    *  Returns true if the catalog entry's description is requested.
    *
    *@return         boolean True if the description is requested. 
    *@see    setDescriptionDisplayed
    */
    public synchronized boolean isDescriptionDisplayed()
    {
        return descriptionDisplayed;
    }
    
   /**
    *  Requests that the catalog entry's description be returned as well.
    *
    *@param  on  boolean If true, request the description
    *@see    isDescriptionDisplayed
    */
    public synchronized void setDescriptionDisplayed(boolean on)
    {
        if (isDescriptionDisplayed() != on)
        {
            descriptionDisplayed = on;
            fireContentsChanged();
            firePropertyChange("descriptionDisplayed",
                               (on ? Boolean.FALSE : Boolean.TRUE),
                               (on ? Boolean.TRUE : Boolean.FALSE));
        }
    }
    
    
   /**
    *   Returns the catalog entry's description at the position in the catalog.
	*	<p>
	*	Note: To return immediate data in this property,
    *   you must resubmit the query. To resubmit the query,
    *   see {@link com.ralnoro.collection.ContentsChangedListener#resubmitQuery Resubmitting a Query}.
    *
    *@param index  Integer, the position of the item in the catalog
    *@return    String, the description
    */
    public synchronized String getDescription(int index)
    {	
        resubmitQuery();
		// A levelCount of 0 adds no entry name, so only the description remains.
		return parseItem(membersList, index, false, true, false,0);
	}
    
   /**
    *  Returns true if the catalog entry's modified date is requested.
    *
    *@return         boolean True if the date is requested. 
    *@see    setModifiedDateDisplayed
    */
    public synchronized boolean isModifiedDateDisplayed()
    {
        return modifiedDateDisplayed;
    }
    
   /**
    *  Requests that the catalog entry's modified date be returned as well.
    *
    *@param  on  boolean If true, request the modified date
    *@see    isModifiedDateDisplayed
    */
    public synchronized void setModifiedDateDisplayed(boolean on)
    {
        if (isModifiedDateDisplayed() != on)
        {
            modifiedDateDisplayed = on;
            fireContentsChanged();
            firePropertyChange("modifiedDateDisplayed",
                               (on ? Boolean.FALSE : Boolean.TRUE),
                               (on ? Boolean.TRUE : Boolean.FALSE));
        }
    }
    
    
   /**
    *   Returns the catalog entry's modified date at the position in the catalog.
	*	<p>
	*	Note: To return immediate data in this property,
    *   you must resubmit the query. To resubmit the query,
    *   see {@link com.ralnoro.collection.ContentsChangedListener#resubmitQuery Resubmitting a Query}.
    *
    *@param index  Integer, the position of the item in the catalog
    *@return    String, the modified date
    */
    public synchronized String getModifiedDate(int index)
    {	
        resubmitQuery();
		return parseItem(membersList, index, false, false, true,0);
	}
		
        
	   /**
    * Returns the number of entries in the list, or
    * 0 if there is no catalog defined for this list.
    * A pending catalog is applied first.
    *
    * @returns count integer
    */
    public synchronized int getNodeChildCount()
    {
		// A pending catalog that differs from the current one, ignoring case, is applied here;
		// this can throw IllegalArgumentException from setCatalog.
		if (pendingCatalog != null && !pendingCatalog.equalsIgnoreCase(getCatalog()))
			setCatalog(pendingCatalog);
		int childCount = this.count();
		// Fires leafNode only on the change from having children to having none.
		if (childCount == 0 && hasChildren == true)
		{
		    hasChildren = false;
		    firePropertyChange("leafNode", Boolean.FALSE, Boolean.TRUE);
		}
        return childCount;
    }


/**
 * Returns child nodes for the catalog entries starting at the specified position in the list
 * @returns array of nodes
 */
    public synchronized SimpleNodeInterface[] getNodeChildren(int startIndex, int count)
    {
	    int nodeChildCount = this.getNodeChildCount();
        // The array always has length count; slots past the end of the list stay null.
        SimpleNodeInterface childrenArray[] = new SimpleNodeInterface[count];
        if (nodeChildCount == 0)
		    return childrenArray;
		    
		    String catalogEntryName;
		    int levelCount = this.getLevelCount();
		    
		    for(int index=startIndex; index < startIndex+count && index < nodeChildCount; index++ ) {
		    	catalogEntryName = (String)this.get(index);
		    	Node node = new Node(catalogEntryName, "CatalogEntry");
		    	// The expanded text always uses the full four-part name, whatever the levelCount
		    	// property is.
		    	node.setNodeExpandedText(getCatalogEntry(index, 4));
		    	NodeInterface nodeInterface = node;
		    	childrenArray[index - startIndex] = nodeInterface;
		    }
		    return childrenArray;
		}
		
	   /**
	    *   Indicates whether a node is a leaf.
	    * @returns true if the node is a leaf node.
	    */			
	    public synchronized boolean isLeafNode()
	    {
		// An explicit setLeafNode(true) overrides every catalog check.
		if (leafNode)
		    return true;
		if ( pendingCatalog != null && !pendingCatalog.equalsIgnoreCase(getCatalog()))
		{
		    // The pending catalog differs from the current one.  Only an
		    // empty pending catalog marks the node as a leaf here; otherwise
		    // getNodeChildCount() updates hasChildren once the list is loaded.
		    if (pendingCatalog.trim().length() == 0)
		    hasChildren = false;
		}
		else
		    if ( getCatalog() == null || getCatalog().trim().length() == 0 )
			hasChildren = false;
			
		// Unless a blank catalog cleared hasChildren above, this keeps the last value that
		// getNodeChildCount recorded.
		return !hasChildren;
	    }
	
	
	    public synchronized void setLeafNode(boolean leafNode)
	    {
		this.leafNode = leafNode;
	    }
	
	
	    public synchronized String getNodeText()
	    {
			return pendingCatalog;
	    }
		
		public synchronized IconInterface getDefaultIcon() {
		 	return new ImageView(Resources.getImage("Catalog"));
	    }
		 
		public synchronized IconInterface getExpandedIcon() {
		 	return new ImageView(Resources.getImage("CatalogExpanded"));
	    }

	    
	    /**
	     * Defaults: entry names are shown at two levels (MEM.TYPE).
	     */
	    public void setDefaultValues()
		{
			super.setDefaultValues();
			catalogEntryDisplayed = true;
			levelCount = 2;
		}

	    public synchronized void setRootText(String rootText) {
	    }

	// Cached SclfuncsV2Interface class, loaded on first use
	static Class sclfuncsV2InterfaceClass;


		
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing class becomes an Error, so callers that catch only Exception do not
			// intercept it.
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}

	}



	
}
