/*
 * Stands in for com.xythos.storageServer.api.CreateDirectoryData of the Xythos document store API,
 * which no package registry serves. What createDirectory creates: a directory with the name in the
 * parent directory, owned by the owner. The store behind it keeps its tree in memory and file
 * contents on disk (com.xythos.standin.Store).
 */
package com.xythos.storageServer.api;

import com.xythos.common.api.VirtualServer;

/**
 * What {@link FileSystem#createDirectory(CreateDirectoryData, com.xythos.security.api.Context)}
 * creates: a directory with the name in the parent directory, owned by the owner.
 */
public class CreateDirectoryData {

    private final VirtualServer virtualServer;
    private final String parentPath;
    private final String name;
    private final String owner;

    public CreateDirectoryData(VirtualServer virtualServer, String parentPath, String name, String owner) {
        this.virtualServer = virtualServer;
        this.parentPath = parentPath;
        this.name = name;
        this.owner = owner;
    }

    public VirtualServer getVirtualServer() {
        return virtualServer;
    }

    public String getParentPath() {
        return parentPath;
    }

    public String getName() {
        return name;
    }

    public String getOwner() {
        return owner;
    }
}
