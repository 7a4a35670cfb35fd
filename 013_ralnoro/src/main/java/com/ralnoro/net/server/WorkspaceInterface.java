/*
 * Factory for the per-purpose server objects: submission, AfAccessInterface, a JDBC Connection, a
 * SpedoManagerInterface, file browsing and output delivery. Each comes from its own getter, which
 * may throw RemoteSasException.
 */
package com.ralnoro.net.server;

import com.ralnoro.spedo.SpedoManagerInterface;

import java.sql.Connection;

public interface WorkspaceInterface extends ServerObjectInterface {

    public SubmitInterface getLanguageObject() throws RemoteSasException;

    public AfAccessInterface getAfAccessObject() throws RemoteSasException;

    public Connection getSqlObject() throws RemoteSasException;

    public SpedoManagerInterface getSpedoManagerObject() throws RemoteSasException;

    public FileSystemBrowserInterface getFileSystemBrowserObject() throws RemoteSasException;

    public OutputDeliveryInterface getOutputDeliveryObject() throws RemoteSasException;

}
