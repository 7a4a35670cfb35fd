package com.ralnoro.svcs.content.depot.server;

import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.depot.client.DepotFile;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Version-specific reads of DepotFile contents, the counterpart to the highest-version reads in
 * DepotFileService.
 */
public interface DepotFileVersioningService {
    /**
     * Returns an InputStream for the contents of a specified version of a DepotFile. If the DepotFile is marked as
     * deleted, an ObjectNotFoundException will be thrown.
     *
     * @param file    The DepotFile
     * @param version The version of the DepotFile
     * @return An InputStream with the file contents
     * @throws java.io.IOException
     * @throws com.ralnoro.svcs.common.client.ObjectNotFoundException
     *          If the file contents cannot be found or if the DepotFile is
     *          marked as deleted
     */
    public InputStream getStreamByVersion(DepotFile file, String version) throws IOException, ObjectNotFoundException;

    /**
     * Returns the contents of a specified version of a DepotFile.
     * The bytes will be written to the specified OutputStream. If the DepotFile is marked as deleted, an
     * ObjectNotFoundException will be thrown.
     *
     * @param file    The DepotFile
     * @param version The version of the DepotFile
     * @param stream  The OutputStream where the contents will be written
     * @throws java.io.IOException
     * @throws com.ralnoro.svcs.common.client.ObjectNotFoundException
     *          If the file contents cannot be found or if the DepotFile is
     *          marked as deleted
     */
    public void getContentsByVersion(DepotFile file, String version, OutputStream stream) throws IOException, ObjectNotFoundException;
}
