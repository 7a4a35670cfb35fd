/*
 * Declares the operations a library-tree back end offers to REST callers: reading one tree node
 * for a session and a path, listing nodes, defining and removing libraries or tables, and
 * creating, deleting or changing extended attributes. Every method receives the servlet request
 * and response, so an implementation can read cookies and set headers or the status code itself.
 */
package com.ralnoro.ep.sascoder.service.librariesTree;

import com.ralnoro.ep.sascoder.rest.representations.LibraryTreeObject;

import java.sql.SQLException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface LibrariesTreeProvider {

	public LibraryTreeObject getJson(String sessionId,String path,HttpServletResponse response,HttpServletRequest nativeRequest) throws Exception;

	public List<LibraryTreeObject> getJsonList(String sessionId,HttpServletResponse response,HttpServletRequest nativeRequest) throws Exception;

	LibraryTreeObject updateJson(LibraryTreeObject tObject, String sessionId, String autoExec, HttpServletRequest nativeRequest, HttpServletResponse response)  throws Exception;

	void deleteLib(String sessionId, String libName, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception;

	void createExtendedAttr(String tObject, boolean isLabel, HttpServletRequest nativeRequest, HttpServletResponse response) throws SQLException;

	void deleteExtendedAttr(String tObject, HttpServletRequest nativeRequest, HttpServletResponse response) throws SQLException;

	void modifyExtendedAttr(String code, HttpServletRequest nativeRequest, HttpServletResponse response) throws SQLException;
	
}
