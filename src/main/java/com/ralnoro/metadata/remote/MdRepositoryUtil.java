/*
 * Declares repository lookups as a remote interface, so every method can fail with RemoteException
 * as well as MdException, and callers must handle both. Each query has two overloads: one takes
 * only a repository ID or name, and the other takes an IOMI connection handle first, so a caller
 * that holds its own handle can pass it in.
 */
package com.ralnoro.metadata.remote;

import com.ralnoro.meta.SASOMI.IOMI;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Repository queries of a factory: the type, name and dependencies of the repositories of the
 * metadata server. The overloads without a connection handle use the factory's connection.
 * Implemented by MdRepositoryUtilImpl.
 */
public interface MdRepositoryUtil extends Remote
{
	/** RepositoryType of the foundation repository. */
	public static final String FOUNDATION_REPOS = "FOUNDATION";
	/** RepositoryType of a custom repository. */
	public static final String CUSTOM_REPOS  = "CUSTOM";
	/** RepositoryType of a project repository. */
	public static final String PROJECT_REPOS = "PROJECT";

    /**
     * The only method without a repository argument. It declares only RemoteException, so
     * releasing can itself fail on the network.
     */
    public void dispose() throws RemoteException;
    /**
     * The returned string is meant to be compared with the three repository type constants above,
     * for example FOUNDATION_REPOS for the foundation repository.
     */
    public String getRepositoryType(String reposID) throws MdException, RemoteException;
    public String getRepositoryType(IOMI connectionHandle, String reposID) throws MdException, RemoteException;
    public String getRepositoryName(String reposID) throws MdException, RemoteException;
    public String getRepositoryName(IOMI connectionHandle, String reposID) throws MdException, RemoteException;
    /**
     * Works in the reverse direction of getRepositoryName: the argument, named key, is a name and
     * the result is an ID.
     */
    public String getRepositoryIDFromName(String key) throws MdException, RemoteException;
    public String getRepositoryIDFromName(IOMI connectionHandle, String key) throws MdException, RemoteException;
    public List getDependentRepositories(String reposID) throws MdException, RemoteException;
    public List getDependentRepositories(IOMI connectionHandle, String reposID) throws MdException, RemoteException;
    public List getUsedByRepositories(String reposID) throws MdException, RemoteException;
    public List getUsedByRepositories(IOMI connectionHandle, String reposID) throws MdException, RemoteException;
    /**
     * These are yes-or-no checks, each a separate remote call that returns a single boolean
     * instead of a list.
     */
    public boolean isDependentRepository(String reposID) throws MdException, RemoteException;
    public boolean isDependentRepository(IOMI connectionHandle, String reposID) throws MdException, RemoteException;
    public boolean hasDependentRepositories(String reposID) throws MdException, RemoteException;
    public boolean hasDependentRepositories(IOMI connectionHandle, String reposID) throws MdException, RemoteException;
    /**
     * Each is*Type check pairs with one of the constants above. The single-argument form names its
     * parameter repositoryID, but it takes the same repository ID as reposID in the handle form.
     */
    public boolean isFoundationType(String repositoryID) throws MdException, RemoteException;
    public boolean isFoundationType(IOMI connectionHandle, String reposID) throws MdException, RemoteException;
    public boolean isCustomType(String repositoryID) throws MdException, RemoteException;
    public boolean isCustomType(IOMI connectionHandle, String reposID) throws MdException, RemoteException;
    public boolean isProjectType(String repositoryID) throws MdException, RemoteException;
    public boolean isProjectType(IOMI connectionHandle, String reposID) throws MdException, RemoteException;
}
