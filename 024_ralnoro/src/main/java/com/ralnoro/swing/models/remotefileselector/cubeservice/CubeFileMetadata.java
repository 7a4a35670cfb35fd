package com.ralnoro.swing.models.remotefileselector.cubeservice;

import com.ralnoro.swing.models.remotefileselector.BaseRemoteFileMetadata;

/**
 * Remote file metadata for the OLAP servers and cubes shown by the cube service selector.
 */
public class CubeFileMetadata extends BaseRemoteFileMetadata {

    /**
     * Constructor
     * @param name
     * @param icon
     * @param drillable
     * @param path
     */
    public CubeFileMetadata(String name, String icon, boolean drillable, String path) {
        // Every argument goes straight to the base class; this type adds no state of its own.
        super(name, icon, drillable, path);
    }
}
