/*
 * Returns a file's bytes, looked up by name or by file reference name.
 */
package com.ralnoro.net.server;

public interface FileSystemBrowserInterface extends ServerObjectInterface {

public byte[] getFile(String fileName, boolean errorLogFlag) throws RemoteSasException;
public byte[] getFileRef(String fileRefName, boolean errorLogFlag) throws RemoteSasException;
}
