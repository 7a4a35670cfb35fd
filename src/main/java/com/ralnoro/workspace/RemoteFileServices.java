package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServerContext;

import java.rmi.RemoteException;

/**
 * Reads and writes a text file that lives on a server, named by its metadata: the server
 * context, the directory and the file.
 */
public interface RemoteFileServices {

    /** @return the text of the file; null when the server could not be reached */
    String readFile(ServerContext oServer, Directory oDirectory, File oFile) throws MdException, RemoteException;

    /** Writes the text to the file; @return whether it was written */
    boolean writeFile(String sData, ServerContext oServer, Directory oDirectory, File oFile) throws MdException, RemoteException;
}
