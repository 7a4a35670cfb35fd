package com.ralnoro.sasserver.catalogentrylist;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.models.NodeIconInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.util.EventGateInterface;

/**
 * CatalogEntryList is an ordered collection of catalog 
 * entries such as catalogs, formats, macros, or libraries.
 * The catalog entries in the list are sorted in alphabetical order.
 *
 * <p>CatalogEntryList can be used with these visual components:</p>
 * <ul>
 * <li> ListBox
 * <li> ListPulldown
 * </ul>
 * 
 * <p><i>Example: Catalog Member List</i></p>
 * <p>This sample code shows how to create a CatalogEntryList component. </p>
 * <blockquote><pre>
 *    // Create the SASCatalogEntryList component
 *    CatalogEntryListInterface entriesList = new SASCatalogEntryList();
 *
 *    // Assign property values
 *    entriesList.setCatalog("sashelp.vcolumn");
 * </pre></blockquote>
 * 
 * @see com.ralnoro.models.NodeIconInterface
 * @see com.ralnoro.models.NodeInterface
 * @see com.ralnoro.collection.ContentsChangedListener
 * @see com.ralnoro.sasserver.RemoteSASListInterface
 * @see com.ralnoro.models.TreeInterface
 * @see com.ralnoro.util.EventGateInterface
 * @see com.ralnoro.collection.StaticOrderedCollectionInterface
 */

public interface CatalogEntryListInterface extends RemoteCatalogEntryListInterface, ComponentInterface, StaticOrderedCollectionInterface, ContentsChangedListener, EventGateInterface, TreeInterface, NodeInterface, NodeIconInterface
{
	/**
	 * This is the context class for this class' modifications to metadata.
	 * It will be checked to determine if a refresh is needed.
	 */
	public static final String contextClassPath = "SASHELP.RSASMOD.RENTRIES.CLASS";

  /**
   * Assigns the physical name of a SAS catalog to retrieve.
   *
   *@param catalog   SAS catalog of data to be retrieved
   *@see   #getCatalog
   */
  public void setCatalog(String catalog);
   
    /**
    * Assigns the physical name of a SAS catalog to retrieve
    * when the node's children are next requested.
    *
    *@param catalog   SAS catalog of data to be retrieved
    *@see   #getCatalog
    */
	public void setPendingCatalog(String catalog);
    

    /**
    * Returns the physical name of the SAS catalog to retrieve.
    *
    * @return catalog  String  
    * 
    * @see #setCatalog
    */
    public String getCatalog(); 
    
    /**
     * Returns the value of the typeFilter property.
     *
     * @return String containing the type filter
     *
     * @see #setTypeFilter
     */
    public String getTypeFilter();
    
    /**
     * Assigns a new value to the member type filter.
     *
     * @param String type of files to retrive
     *
     * @see #getTypeFilter
     *
     */
    public void setTypeFilter(String memType);
    
    
    
     /**
    *  Returns how many levels of information to return about the catalog contents.
    *
    *@return         integer, 1-4
    *@see    setLevelCount
    */
    public int getLevelCount();



    /**
     *  This property specifies how many levels of information to return about the catalog contents.
     *
     *@param  levelCount  integer value from 1 to 4
     *@see    getLevelCount
     */
    public void setLevelCount(int levels);


 	 /**
    *  Returns true if the        file name is returned with the catalog entry.
    *
    *@return         boolean True to include the file name.
    *@see    setCatalogEntryDisplayed
    */
    public boolean isCatalogEntryDisplayed();



    /**
     *  Requests that the file name be returned as well.
     *
     *@param  on  boolean If true, return the file name.
     *@see    isCatalogEntryDisplayed
     */
    public void setCatalogEntryDisplayed(boolean on);
    
    /**
    *   Returns the catalog entry at the position in the catalog.
	*	<p>
	*	Note: To return immediate data in this property,
    *   you must resubmit the query. To resubmit the query,
    *   see {@link com.ralnoro.collection.ContentsChangedListener#resubmitQuery  Resubmitting a Query}.
    *
    *@param index  Integer, the position of the item in the catalog
    *@param levelCount integer value from 1 to 4.   specifies the number of parts to the full pathname
	*			to return.
    *@return    String, the catalog entry
    */
    public String getCatalogEntry(int index, int levelCount);

   /**
    *  Returns true if the catalog entry's description is requested.
    *
    *@return         boolean True if the description is requested. 
    *@see    setDescriptionDisplayed
    */
    public boolean isDescriptionDisplayed();



    /**
     *  Requests that the catalog entry's description be returned as well.
     *
     *@param  on  boolean If true, request the description
     *@see    isDescriptionDisplayed
     */
    public void setDescriptionDisplayed(boolean on);
    
    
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
    public String getDescription(int index);
    
       /**
    *  Returns true if the catalog entry's modified date is requested.
    *
    *@return         boolean True if the date is requested. 
    *@see    setModifiedDateDisplayed
    */
    public boolean isModifiedDateDisplayed();



    /**
     *  Requests that the catalog entry's modified date be returned as well.
     *
     *@param  on  boolean If true, request the modified date
     *@see    isModifiedDateDisplayed
     */
    public void setModifiedDateDisplayed(boolean on);
    
    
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
    public String getModifiedDate(int index);

	/**
	 *	Set the text for the root node when used internally by a TreeDisplay.
	 * 
	 * @param rootText String, a string to use for the root node in the tree
	 */
    void setRootText(String rootText);
	/**
	 *	Set whether this node is a leaf node when used internally by a TreeDisplay.
	 * 
	 * @param isLeaf true or false
	 */
	void setLeafNode(boolean isLeaf);
}
