package com.ralnoro.svcs.content.client;

import java.util.List;

/**
 * Main service interface for the Virtual File System.
 */
public interface VirtualFileSystemInterface {

    /**
     * List of folder objects {@link Folder}.
     * 
     * @return the list of folders.
     */
    public List getFolders();

}
