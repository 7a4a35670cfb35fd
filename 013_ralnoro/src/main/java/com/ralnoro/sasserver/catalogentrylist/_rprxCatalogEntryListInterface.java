/*
 * Declares remote proxy calls that set the catalog and type filter.
 */
package com.ralnoro.sasserver.catalogentrylist;

/**
 *	RemoteProxy interface for CatalogEntryListInterface.
 */
public interface _rprxCatalogEntryListInterface
{
	public void _Remote_setCatalog(String cat);
	public void _Remote_setTypeFilter(String fltr);
}
