package com.ralnoro.services.information.browse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Read-only view over a map of raw metadata; nested lists of maps are wrapped as further
 * BrowseMetadata objects on each call.
 */
public class BrowseMetadata implements BrowseMetadataInterface, Serializable
{
	/**
	 * Java serialization support
	 */
	
	static final long serialVersionUID = 7637638783663607538L;
	
	
	/**
	 * Initial size of the lists returned by folder method calls where
	 * there are no members or no parents.
	 */  
	
	private final static int EMPTY_LIST_INIT = 1;
	
	
	// the metadata
	
	private Map _rawData;
	
	
	/**
	 * Internal constructor. (private to prevent default constructor generation).
	 */
	
	private BrowseMetadata() {}
	
	
	/**
	 * Internal constructor.  Creates object around a Map
	 * of the OMR metadata.
	 */
	 
	public BrowseMetadata(Map rawData) 
	{
		super();
		_rawData = rawData;
	}


	/**
	 * Returns the raw data metadata object
	 */
	 
	public Map getRawData() { return _rawData; }
	 
	
	/**
	 * Returns a boxed primitive or a List as the
	 * value for the attribute name specified.
	 */
	 
	public Object get(String key)
	{
		// Lists are copied with their map entries wrapped; any other non-null value is returned
		// unchanged.
		Object o = _rawData.get(key);
		if (o == null)
		{
			return null;
		}
		else if (o instanceof List)
        {
			List list = (List) o;
        	List result = new ArrayList(((List) o).size());		
        	
        	// this is the RMI object we wrap with a metadata object
        	
        	Iterator it = list.iterator();
        	while (it.hasNext())
        	{
        		try
        		{
	        		// Non-map entries are dropped, so the result can be shorter than the source
	        		// list.
	        		Map map = (Map) it.next();
	       			result.add(new BrowseMetadata(map));
        		}
        		catch (ClassCastException ccex) {/* entries that are not maps are skipped */}
        	}
        
        	return result;	
        }
		else
		{
			// else it's a simple boxed type
			
			return o;
		}
	}
	
	
	/**
	 * Gets the metadata name.
	 *
	 * @return the metadata name.
	 */
	 
	public String getName()
	{
		return (String) _rawData.get("Name");
	}


	/**
	 * Gets the metadata description.
	 *
	 * @return the metadata description, or an empty string if there is none.
	 */

	public String getDescription()
	{
		String descString = (String) _rawData.get("Desc");
        if (descString == null)
        	descString = "";
		return descString;
	}
	 
	
	/**
	 * Gets the metadata's date of creation.
	 * Returns the number of milliseconds since January 1, 1970, 00:00:00 GMT
	 * represented by this Date object.
	 *
	 * @return the number of milliseconds since January 1, 1970, 00:00:00 GMT, or -1 if not available.
	 */

	public long getCreateDate() 
    {
		// A missing or unparsable timestamp gives -1; the value is expected to be a string of
		// epoch milliseconds.
		long result = -1;
        try
        {
            String dateString = (String) _rawData.get ("MetadataCreated");
            if (dateString != null)
                result = Long.parseLong(dateString);	
         else
            result = -1;		
        }
        catch (NumberFormatException t) { result = -1; }
		return result;
	}


	/**
	 * Gets the metadata's date of creation in Date format.
	 * If the date was not available, the Date is built from -1.
	 *
	 * @return metadata's date of creation in a java.util.Date object format.
	 */
    
	public Date getCreateDateAsDate() 
    {
        long longDate = getCreateDate();
        // A missing date yields a Date one millisecond before the epoch, not null.
        return new Date(longDate);
	}
	
	
	/**
	 * Gets the metadata's date of registration/modification.
	 * Returns the number of milliseconds since January 1, 1970, 00:00:00 GMT
	 * represented by this Date object.
	 *
	 * @return the number of milliseconds since January 1, 1970, 00:00:00 GMT, or -1 if not available.
	 */

	public long getModifyDate() 
    {
		long result = -1;
        try
        {
            String dateString = (String) _rawData.get ("MetadataUpdated");
            if (dateString != null)
                result = Long.parseLong(dateString);	
            else
                result = -1;
        
        }
        catch (NumberFormatException t) { result = -1; }
		return result;
	}
	
	
	/**
	 * Gets the metadata's date of registration/modification.
	 *
	 * @return the metadata's date of registration/modification.
	 */
    
	public Date getModifyDateAsDate() 
    {
        long longDate = getModifyDate();
        return new Date(longDate);
	}
	
	
	/**
	 * Gets the names of the metadata's keywords.  If there are no
	 * keywords, an empty list is returned.
	 *
	 * @return the metadata's keywords.
	 */

	public List getKeywords()
	{
		List keywords = (List) _rawData.get("Keywords");
        if (keywords == null)
            return new ArrayList(EMPTY_LIST_INIT);
        
        List result = new ArrayList(keywords.size());
        
        Iterator it = keywords.iterator();
        while (it.hasNext())
        {
        		// Unlike get, a non-map keyword entry here throws ClassCastException; entries
        		// without a name are skipped.
        		Map keyword = (Map) it.next();
        		String name = (String) keyword.get("Name");
        		if (name != null)
        			result.add(name);
        }

        return result;
	}
	
	
	/**
	 * Gets the smart type.
	 * The smart type is a String corresponding one-for-one with the 
     * metadata's class name.
	 *
	 * @return the smart type of the metadata.
	 */

	public String getSmartType() 
	{
		return (String) _rawData.get("smarttype");
	}
    
    /**
     * The OMR type of this object.
     *
     * @return the raw OMR type (before mangling).
     */
    public String getNativeType() { return (String) _rawData.get("MetadataObjectType"); }
    
    
	/**
	 * Gets the full reposKey (ISEntityKey).  This is a proprietary key format 
	 * unique to the IOM implementation.  Each repository implementation (and 
     * the Repository object) may also represent the same metadata using a different 
     * key format.   
	 *
	 * @return The full metadata reposKey (ISEntityKey).
	 */
	
	public String getISEntityKey() { return (String) _rawData.get("ISEntityKey"); }
	
	
	/**
	 * Reflects whether this browsable metadata represents a folder.
     *
	 * @return true if the metadata represents a folder, else false
	 */
	 
	public boolean isAFolder() 
	{
		String flagString = (String) _rawData.get("isAFolder");
		// Only a value of "true", ignoring case, counts; a missing flag means not a folder.
		boolean flag = Boolean.valueOf(flagString).booleanValue();
		return flag;
	}
	
	
	/**
	 * Gets all metadata in the members of the folder.
	 * If the folder is empty, an empty list is returned.
	 * Returns a list of BrowseMetadataInterface objects.
	 * 
	 * @return the list of metadata items the folder contains, or null if this is not a folder.
	 */
	
	public List getMembers() 
	{
		// Non-folders give null, while a folder without a member list gives an empty list.
		if (!isAFolder())
			return null;
		
		List result = null;
		List memberList = (List) _rawData.get("Members");
		if (memberList != null)
		{
			result = new ArrayList(memberList.size());
			
			// this is the RMI object we wrap with a metadata object
			
			Iterator it = memberList.iterator();
			while (it.hasNext())
			{
				Map nextMap = (Map) it.next();
				result.add(new BrowseMetadata(nextMap));
			}
		}
		else 
			result = new ArrayList(EMPTY_LIST_INIT);		// last resort
		return result;
	}
	
	
	/**
	 * Gets all folders that contain the metadata object.
	 * If the metadata is not contained in any folders, an empty list is returned.
	 * Returns a list of BrowseMetadataInterface objects.
	 * 
	 * @return the list of folders containing the metadata or an empty list if there are none.
	 */
	
	public List getParents()
	{
		List result = null;
		// ParentTree is preferred; Trees is used only when ParentTree is absent, and an empty list
		// when neither exists.
		List parentList = (List) _rawData.get("ParentTree");
		
		if (parentList != null)
		{
			result = new ArrayList(parentList.size());
			
			// this is the RMI object we wrap with a metadata object
			
			Iterator it = parentList.iterator();
			while (it.hasNext())
			{
				Map nextMap = (Map) it.next();
				result.add(new BrowseMetadata(nextMap));
			}
		}
		else
		{
			parentList = (List) _rawData.get("Trees");
			if (parentList != null)
			{
				result = new ArrayList(parentList.size());
				Iterator it = parentList.iterator();
				while (it.hasNext())
				{
					Map nextMap = (Map) it.next();
					result.add(new BrowseMetadata(nextMap));
				}
			}
			else
			{
				result = new ArrayList(EMPTY_LIST_INIT);		// given up
			}
		}
		return result;
	}
    
    
    /**
     * Gets the folder's Subfolder metadata objects.
     *
     * @return A List of BrowseMetadataInterface objects each representing
     *         one child subfolder, or null if this is not a folder.
     */
    
    public List getSubfolders() 
	{
		if (!isAFolder())
			return null;
		
		List result = null;
		// SubTrees is preferred, with SoftwareTrees as the fallback key for subfolders.
		List subfolderList = (List) _rawData.get("SubTrees");
		if (subfolderList == null)
		{
			subfolderList = (List) _rawData.get("SoftwareTrees");
		}
        if (subfolderList != null)
        {
			result = new ArrayList(subfolderList.size());
			
			// this is the RMI object we wrap with a metadata object
			
			Iterator it = subfolderList.iterator();
			while (it.hasNext())
			{
				Map nextMap = (Map) it.next();
				result.add(new BrowseMetadata(nextMap));
			}
        }
		else
        {
			result = new ArrayList(EMPTY_LIST_INIT);		// last ditch effort
        }
		return result;
	}

	
	/**
	 * Returns the repository ID of the repository in which
	 * the metadata resides.
	 *
	 */
	 
	public String getReposId() { return (String) _rawData.get("reposid"); }

	
	/**
	 * Returns a String representation of this BrowseMetadataInterface object.
	 * This method is intended to be used only for debugging purposes, and the content and format
     * of the returned String may vary between implementations.  
	 *
	 * @return String representing the BrowseMetadataInterface object.
	 */
	 
	public String toString() { return getISEntityKey(); }
	
}
