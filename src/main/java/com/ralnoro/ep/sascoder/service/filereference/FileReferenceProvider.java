package com.ralnoro.ep.sascoder.service.filereference;

import com.ralnoro.ep.sascoder.rest.representations.FileReferenceObject;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * File references (filerefs) of a session: list, read, create, delete. Each method takes the
 * session id plus the raw servlet request and response, so implementations can check the
 * session cookie and write the response themselves.
 */
public interface FileReferenceProvider {

	/** The tree of file references under the node with the given id ("_root_" for the root). */
	public FileReferenceObject listFileReferences(String sessionId, String id, HttpServletRequest nativeRequest, HttpServletResponse response);

	public FileReferenceObject getFileReference(String sessionId, HttpServletRequest nativeRequest, HttpServletResponse response, String aFileRefName);

	/** Writes the content of the file the reference points to into the response. */
	public void getFileContent(String sessionId, HttpServletRequest nativeRequest, HttpServletResponse response, String aFileRefName);

	public FileReferenceObject createFileReference(String sessionId, String fileRefName, String path, String method, String serverName, HttpServletRequest request, HttpServletResponse response);

	public void deleteFileReference(String sessionId, String fileRefName, HttpServletRequest request, HttpServletResponse response);
}
