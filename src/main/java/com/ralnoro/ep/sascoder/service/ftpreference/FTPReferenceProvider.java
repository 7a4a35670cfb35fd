/*
 * Declares the FTP operations available for a session; the interface keeps no state. Reference
 * methods take the session id first, while getFolderContent takes it last, after the request and
 * response.
 */
package com.ralnoro.ep.sascoder.service.ftpreference;

import com.ralnoro.ep.sascoder.rest.representations.FTPReference;
import com.ralnoro.ep.sascoder.rest.representations.TreeObject;
import com.ralnoro.ep.sascoder.rest.representations.WorkspaceObject;
import java.util.ArrayList;
import java.util.Vector;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * FTP locations of a session: the user's FTP shortcuts (list, create, test, delete), the files and
 * folders on the servers (list, read, download, upload, save, delete) and FTP file references.
 * Each method takes the session id plus the raw servlet request and response.
 */
public interface FTPReferenceProvider {

	/**
	 * testFTPConnection and createFTPReference take the same arguments, and both return an
	 * FTPReference.
	 */
	public FTPReference testFTPConnection(String uuid, String ftpRefName, String ftpRefType, HttpServletRequest nativeRequest, HttpServletResponse response);

	/**
	 * Returns an ArrayList, not a Vector as getFolderContent does.
	 */
	public ArrayList<FTPReference> listFTPReferences(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response);

	public FTPReference getFtpReference(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response, String aFileRefName);

	/**
	 * Returns nothing, so what it reads has to go out through the response.
	 */
	public void getFileContent(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response, String aFileRefName);

	public FTPReference createFTPReference(String uuid, String ftpRefName, String ftpRefType, HttpServletRequest aRequest, HttpServletResponse response);

	public void deleteFTPReference(String uuid, String ftpRefName, HttpServletRequest aRequest, HttpServletResponse response);

	/**
	 * Download, upload, save and the two open methods take no reference name, so their targets
	 * come from the request alone.
	 */
	public void downloadFtpReference(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception;

	public WorkspaceObject uploadFtpReference(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception;

	public WorkspaceObject saveFileToFTP(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception;

	public Vector<WorkspaceObject> getFolderContent(HttpServletRequest nativeRequest, HttpServletResponse response, String uuid) throws Exception;

	/**
	 * Unlike the content workspace deleteJson, this one takes no node id; putFile has the same
	 * signature as there.
	 */
	public String deleteJson(String sessionId, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception;

	public TreeObject putFile(TreeObject treeObject, String sessionId, String id, HttpServletRequest nativeRequest, HttpServletResponse response);

	public void openFtpReference(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception;

	public void openFtpFileReference(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception;
}
