package com.ralnoro.svcs.content.transport.spi;

import com.ralnoro.svcs.content.transport.client.ContentItem;

import java.util.List;
import java.util.zip.ZipOutputStream;

/**
 * ExportPersistenceSupport handles getting the content items to be written to Export packages
 * and reading them back.
 * 
 */
public interface ExportPersistenceSupport {
    /**
     * Write one content item to the package in some way.
     * @param item
     */
    boolean writeContentItem( ContentItem item );
    /**
     * Read one content item based on the storage key (file name in the case of the File version)
     * @param key
     */
    ContentItem readContentItem( String key );
    /**
     * Get list of all package members
     * @return List of Strings.
     */
    List<String> getItemNames();
    /**
     * Writes every stored member of the package into the given zip stream.
     */
    public void addPackageToZip(ZipOutputStream zipOut);
    /**
     * Removes all stored data for the package.
     */
    public void deletePackage();
}
