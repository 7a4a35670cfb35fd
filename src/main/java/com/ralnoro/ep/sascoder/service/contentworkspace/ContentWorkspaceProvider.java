/*
 * Declares the operations on a user's content workspace; the interface holds no state, and every
 * behaviour comes from the implementation. The methods come in three shapes: request-based ones
 * that take the request, the response and the session id last and return WorkspaceObject values;
 * path ones that take only a workspace path; and tree ones that take the session id first and
 * return TreeObject nodes.
 */
package com.ralnoro.ep.sascoder.service.contentworkspace;

import com.ralnoro.ep.sascoder.rest.representations.TreeObject;
import com.ralnoro.ep.sascoder.rest.representations.WorkspaceObject;
import java.util.LinkedHashMap;
import java.util.Vector;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The user's content workspace (files and folders in a content store): create, list, move,
 * rename and delete objects, and the folder trees and folder shortcuts of the explorer views.
 * Most methods take the session id plus the raw servlet request and response.
 */
public interface ContentWorkspaceProvider {

	/**
	 * createFolder, createFile and createMultipleFiles share one parameter list, each including
	 * folderName, and each returns a single WorkspaceObject.
	 */
	public WorkspaceObject createFolder(HttpServletRequest nativeRequest, HttpServletResponse response, String uuid, String parentPath, String folderName) throws Exception;

	public WorkspaceObject createFile(HttpServletRequest nativeRequest, HttpServletResponse response, String uuid, String parentPath, String folderName) throws Exception;

	public WorkspaceObject createMultipleFiles(HttpServletRequest nativeRequest, HttpServletResponse response, String uuid, String parentPath, String folderName) throws Exception;

	public String checkContentObjects(HttpServletRequest nativeRequest, HttpServletResponse response, String uuid, String parentPath, String folderName) throws Exception;

	public Vector<WorkspaceObject> getContentObjects(HttpServletRequest nativeRequest, HttpServletResponse response, String uuid, String parentPath, String folderName) throws Exception;

	/**
	 * The three methods taking only a workspace path get no session, request or response; a call
	 * with a single String argument resolves to this getFolder overload.
	 */
	public WorkspaceObject getFolderWithChildren(String wsPath);

	public WorkspaceObject getFolder(String wsPath);

	public void deleteFolder(String wsPath);

	/**
	 * These take no path or name, so what they act on has to come from the request; they return
	 * nothing and declare no checked exception.
	 */
	public void moveOrRenameContentObject(HttpServletRequest nativeRequest, HttpServletResponse response, String uuid);

	public void deleteContentObject(HttpServletRequest nativeRequest, HttpServletResponse response, String uuid);

	/**
	 * A second getFolder overload; getFolderNoChildren below has the same parameters.
	 */
	public TreeObject getFolder(String sessionId, String id, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception;

	public TreeObject getFolderNoChildren(String sessionId, String id, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception;

	public TreeObject putFile(TreeObject treeObject, String sessionId, String id, HttpServletRequest nativeRequest, HttpServletResponse response);

	public String deleteJson(String sessionId, String id, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception;

	/**
	 * The LinkedHashMap keeps the insertion order of its entries; explorerRenameMove takes the
	 * same kind of map.
	 */
	public TreeObject createForDragAndDrop(LinkedHashMap<String, String> child, String sessionId, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception;

	public TreeObject getExplorerJson(String sessionId, String id, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception;

	public TreeObject addFolderExplorer(TreeObject treeObject, String sessionId, String id, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception;

	public String deleteFromExplorer(String sessionId, String id, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception;

	public TreeObject explorerRenameMove(LinkedHashMap<String, String> child, String sessionId, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception;

	public TreeObject getExplorerJsonFolders(String sessionId, String id, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception;

	/**
	 * A third getFolder overload, with the session id last and a Vector of WorkspaceObject as
	 * result.
	 */
	public Vector<WorkspaceObject> getFolder(HttpServletRequest nativeRequest, HttpServletResponse response, String sessionId) throws Exception;

	public long getModified(HttpServletRequest nativeRequest, HttpServletResponse response, String uuid) throws Exception;
}
