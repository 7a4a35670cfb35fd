package com.ralnoro.scheduler.api.servers.ip.engine;

import java.io.FilenameFilter;
import java.io.Reader;
import java.io.Writer;
import java.util.List;

/**
 * Where a scheduling server keeps its data (flow definitions, history, job output): files under a
 * root, named by a directory relative to the root ("" for the root itself) and a file name. The
 * store also carries the lock that makes one server of a cluster the master.
 */
public interface IPersistenceProvider
{
    /** Appends data to the file, creating it (and its directory) when needed. */
    public void addData(String subPath, String fileName, byte[] data);

    /** @return true when the file was deleted */
    public boolean delete(String subPath, String fileName);

    /** Deletes the directory dir under rootDir with all it holds. */
    public void deleteDir(String rootDir, String dir);

    /**
     * Reads up to maxChars characters of the file from character offset start into output.
     *
     * @return the number of characters read, or a negative number when there is nothing to read
     */
    public int getData(String subPath, String fileName, long start, int maxChars, StringBuffer output);

    /** @return where the store is, for messages */
    public String getPath();

    /** @return a reader of the file, or null when it can't be opened */
    public Reader getReader(String startDir, String fileName);

    /** @return a writer of the file, appending or replacing it, or null when it can't be opened */
    public Writer getWriter(String startDir, String fileName, boolean append);

    /** @return the names of the files of dir under rootDir that filter accepts */
    public List<String> listFiles(String rootDir, String dir, FilenameFilter filter);

    /** @return true when the file was renamed */
    public boolean rename(String subPath, String fileName, String newName);

    /** @return whether getWriter(..., true) appends (else the caller rewrites whole files) */
    public boolean isAppendSupported();

    /** Takes the store's lock if it is free; holding it makes this server the master. */
    public void acquireLock();

    public boolean hasLock();

    /**
     * Frees the lock so that another server of the cluster can take it with acquireLock.
     */
    public void releaseLock();
}
