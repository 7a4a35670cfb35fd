package com.ralnoro.iquery.metadata.physical;

import com.ralnoro.iquery.metadata.MetadataException;

import java.util.List;

/**
 * The workspace server of the platform, reading tables through its libraries.
 */
public interface SASWorkspaceServer extends SoftwareServer {

    /** @return the {@link SASLibrary}s the server can assign */
    List getSasLibraries() throws MetadataException;
}
