package com.ralnoro.svcs.content.depot.server;

import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.depot.client.Depot;
import com.ralnoro.svcs.content.depot.client.DepotContainer;
import com.ralnoro.svcs.content.depot.client.DepotFile;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Contract for reading, updating and creating DepotFiles; reads always serve the highest version,
 * and deleted files surface as ObjectNotFoundException.
 */
public interface DepotFileService {

    /**
     * Returns an InputStream for the contents of a specified DepotFile. This will be the contents of the highest version
     * of the DepotFile. If the DepotFile is marked as deleted, an ObjectNotFoundException will be thrown.
     *
     * @param file The DepotFile
     * @return An InputStream with the file contents
     * @throws java.io.IOException
     * @throws com.ralnoro.svcs.common.client.ObjectNotFoundException
     *          If the file contents cannot be found or if the DepotFile is
     *          marked as deleted
     */
    public InputStream getStream(DepotFile file) throws IOException, ObjectNotFoundException;

    /**
     * Returns the contents of a specified DepotFile. This will be the contents of the highest version of the DepotFile.
     * The bytes will be written to the specified OutputStream. If the DepotFile is marked as deleted, an
     * ObjectNotFoundException will be thrown.
     *
     * @param file   The DepotFile
     * @param stream The OutputStream where the contents will be written
     * @throws java.io.IOException
     * @throws com.ralnoro.svcs.common.client.ObjectNotFoundException
     *          If the file contents cannot be found or if the DepotFile is
     *          marked as deleted
     */
    public void getContents(DepotFile file, OutputStream stream) throws IOException, ObjectNotFoundException;

    /**
     * Updates a DepotFile's contents and creates a new version of the file. The new version will always be marked as
     * the edit version, the filename will not be changed, and the MIME type will not be changed. The DepotFile must be
     * saved explicitly.
     *
     * @param file     The DepotFile to be updated
     * @param contents The DepotFile's new contents
     * @throws java.io.IOException
     * @throws com.ralnoro.svcs.common.client.ObjectNotFoundException
     *          If the file is marked as deleted or if the file does not yet
     *          exist
     */
    public void updateFile(DepotFile file, InputStream contents) throws IOException, ObjectNotFoundException;

    /**
     * Creates a DepotFile by path. This can only be used to create DepotFiles at the root level of a Depot. To create a
     * DepotFile in any other DepotContainer use the createFile() method instead.
     *
     * @param depotPath   The path of the Depot where the file will be created
     * @param name        The name of the DepotFile
     * @param contentType The MIME type of the content
     * @param contents    The contents of the file
     * @return The newly created DepotFile
     * @throws java.io.IOException
     * @throws com.ralnoro.svcs.common.client.ObjectNotFoundException
     *          If the depotPath does not contain a valid Depot
     * @throws com.ralnoro.svcs.common.client.ObjectExistsException
     *          If a node with the specified name is already in the root
     *          DepotContainer
     */
    public DepotFile createFileByPath(String depotPath, String name, String contentType, InputStream contents) throws
            IOException, ObjectNotFoundException, ObjectExistsException;

    /**
     * Creates a DepotFile within a Depot by path. This can be used to create the DepotFile in the root DepotContainer
     * or any other DepotContainer. The path should be the relative path between the Depot and the target
     * DepotContainer.
     *
     * @param depot        The Depot where the DepotFile will be created
     * @param relativePath The relative path within the Depot
     * @param name         The name of the DepotFile
     * @param contentType  The MIME type of the contents
     * @param contents     The DepotFile contents
     * @return The newly created DepotFile
     * @throws java.io.IOException
     * @throws com.ralnoro.svcs.common.client.ObjectNotFoundException
     *          If the Depot or any path element is not found or if an element
     *          is not a DepotContainer
     * @throws com.ralnoro.svcs.common.client.ObjectExistsException
     *          If a node with the specified name is already in the root
     *          DepotContainer
     */
    public DepotFile createFileByRelativePath(Depot depot, String relativePath, String name, String contentType,
                                              InputStream contents) throws IOException, ObjectNotFoundException,
            ObjectExistsException;

    /**
     * Creates a DepotFile in a DepotContainer
     *
     * @param parent       The DepotContainer where the DepotFile will be created
     * @param relativePath The relative path within the DepotContainer
     * @param name         The name of the DepotFile
     * @param contentType  The MIME type of the contents
     * @param contents     The contents of the DepotFile
     * @return The newly created DepotFile
     * @throws java.io.IOException
     * @throws com.ralnoro.svcs.common.client.ObjectNotFoundException
     *          If the DepotContainer is marked as deleted
     * @throws com.ralnoro.svcs.common.client.ObjectExistsException
     *          If a node with the specified name is already in the root
     *          DepotContainer
     */
    public DepotFile createFile(DepotContainer parent, String relativePath, String name, String contentType,
                                InputStream contents) throws IOException, ObjectNotFoundException,
            ObjectExistsException;
}
