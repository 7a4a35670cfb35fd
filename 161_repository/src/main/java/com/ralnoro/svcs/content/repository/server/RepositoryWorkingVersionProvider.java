package com.ralnoro.svcs.content.repository.server;

import com.ralnoro.svcs.content.repository.client.RepositoryWorkingVersionInfo;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryWorkingVersionException;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;

/**
 * Provides the persistence mechanism for checked out repository nodes.
 *
 * Implementers will provide storage of the binary content of the file.
 *
 */
public interface RepositoryWorkingVersionProvider {
	
	/**
	 * Set the contents of the file at the given repository path.
	 * 
	 * @param path
	 *            file repository path
	 * @param modified
	 *            modification date
	 * @param contents
	 *            File input stream
	 * @throws RepositoryWorkingVersionException
	 *             throws in case of failure
	 */
    void setContents(String path, Date modified, InputStream contents) throws RepositoryWorkingVersionException;

    /**
     * Retrieves contents of the file at the given repository path into the
     * supplied stream
     *
     * @param path
     *            file's repository path
     * @param output
     *            destination stream
     * @throws RepositoryWorkingVersionException
     *             throws in case of failure
     */
    void getContents(String path, OutputStream output) throws RepositoryWorkingVersionException;

    /**
     * Get stream for working version of the file.
     *
     * @param path
     *            file repository path
     * @return InputStream for File
     * @throws RepositoryWorkingVersionException
     *             throws in case of failure
     */
    InputStream getStream(String path) throws RepositoryWorkingVersionException;

    /**
     * Return true if working version exists for the specified repository node.
     *
     * @param path
     *            file repository path
     */
    boolean exists(String path);

    /**
     * Return a pojo representing information about a working version
     * of the file.
     *
     * @param path
     *            file repository path
     * @return RepositoryWorkingVersionInfo
     * @throws RepositoryWorkingVersionException
     *             throws in case of failure
     */
    RepositoryWorkingVersionInfo getRepositoryWorkingVersionInfo(String path) throws RepositoryWorkingVersionException;

}
