package com.ralnoro.sasserver.catalogentrylist;

import com.ralnoro.sasserver.RemoteSASListInterface;

/**
 * RemoteCatalogEntryListInterface is the remote back-end interface
 * of the catalog entry list.
 */
public interface RemoteCatalogEntryListInterface extends RemoteSASListInterface
{
	/**
	 * Column names for the fields that parseItem reads from each member row.
	 */
	public static final String LIBRARY      = "LIBNAME";
	
	public static final String CATALOG      = "CATNAME";

	public static final String MEMBER       = "OBJNAME";
	
	public static final String MEMBER_TYPE  = "OBJTYPE";
   
	public static final String DESCRIPTION  = "OBJDESC";
	
	public static final String MODIFIED_DATE = "MODIFIED";
	
	/**
	 * Set a new catalog to open.
     *
	 * @param cat String, must be a multi-level catalog name.
	 */
	int _setCatalog(String cat);

	/**
	 * Set the type filter so the list only contains items of this type
	 *
	 * @param fltr String
	 */
	void _setTypeFilter(String fltr);  
}
