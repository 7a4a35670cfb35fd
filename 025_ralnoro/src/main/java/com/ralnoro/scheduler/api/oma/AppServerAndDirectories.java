/*
 * Pairs a server context with the list of directories it returned from getDataPackages at
 * construction, and lets callers read, add and remove entries by index on that same held list.
 */
package com.ralnoro.scheduler.api.oma;

import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServerContext;

import java.rmi.RemoteException;
import java.util.List;

public class AppServerAndDirectories
{
    ServerContext m_oServerContext;
    List          m_lDirectories;

    public  AppServerAndDirectories(ServerContext oServerContext)
            throws MdException, RemoteException
    {
        m_oServerContext = oServerContext;
        // The list is fetched once here, and every later add, delete and lookup works on the held
        // list. A remote or metadata failure at this point aborts construction.
        m_lDirectories   = m_oServerContext.getDataPackages();
    }

    public  String toString()
    {
        try
        {
            return m_oServerContext.getName();
        }
        catch (RemoteException e)
        {
            // If the remote name lookup fails, the local string form of the context is shown
            // instead, so toString never throws RemoteException.
            return m_oServerContext.toString();
        }
    }

    public  ServerContext getServerContext()
    {
        return m_oServerContext;
    }

    public  boolean addDirectory(Directory oDirectory)
    {
        return m_lDirectories.add(oDirectory);
    }

    public  String getDirectoryName(int nWhichDirectory) throws RemoteException
    {
        return ((Directory)m_lDirectories.get(nWhichDirectory)).getName();
    }

    public  void deleteDirectory(int nWhichDirectory)
    {
        m_lDirectories.remove(nWhichDirectory);
    }

    public  int getDirectoryCount()
    {
        return m_lDirectories.size();
    }

    public Directory getDirectory(int nWhichDirectory)
    {
        return (Directory)m_lDirectories.get(nWhichDirectory);
    }

    public List getDirectories()
    {
        return m_lDirectories;
    }

}
