package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Generates the statements that assign a data library described in metadata (a libname statement,
 * its connection options and credentials). Instances come from MdModelUtil.getInstance.
 */
public interface MdLibGenInterface
{
    /**
     * @return the libname statement of the library.
     */
    public String genLibname(SASLibrary aLibrary) throws MdException, RemoteException;

    /**
     * @return the libname statement of the library, under aLibref instead of the metadata's
     *         libref when aLibref is not null.
     */
    public String genLibnameUsing(SASLibrary iMeta, String aLibref) throws MdException, RemoteException;

    /**
     * @return the parts of the assignment (libref, engine, path, options) as Strings.
     */
    public Map genAssignLibrefMap(SASLibrary aLibrary, String aLibref) throws RemoteException, MdException;

    /**
     * @return the connection options of the library's server.
     */
    public String genConnectionOptions(SASLibrary iMeta) throws MdException, RemoteException;

    /**
     * @return the credentials for the library, keyed by the LibnameGenerator key constants.
     */
    public Map getCredentials(SASLibrary iMeta) throws MdException, RemoteException;
}
