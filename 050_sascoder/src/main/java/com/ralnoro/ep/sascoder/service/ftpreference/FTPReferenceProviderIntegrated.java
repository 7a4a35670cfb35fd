/*
 * Adapts HTTP requests for FTP reference operations (testing and creating connections, uploading,
 * saving, listing, streaming and deleting files) into calls on FTPReferenceService, plus one call
 * on TreeService. Each method reads its target path from the request URI, session id or
 * parameters. It sets response headers and passes the resolved development UUID on. Failures are
 * mostly reported through a 404 status and an encoded "Exception" header rather than thrown. The
 * collaborators are plain fields filled through setters and must be set before any request method
 * runs.
 */
package com.ralnoro.ep.sascoder.service.ftpreference;

import com.ralnoro.ep.sascoder.rest.representations.FTPReference;
import com.ralnoro.ep.sascoder.rest.representations.File;
import com.ralnoro.ep.sascoder.rest.representations.Folder;
import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.ep.sascoder.rest.representations.TreeObject;
import com.ralnoro.ep.sascoder.rest.representations.WorkspaceObject;
import com.ralnoro.ep.sascoder.service.FTPReferenceService;
import com.ralnoro.ep.sascoder.service.TreeService;
import com.ralnoro.ep.sascoder.session.SessionManager;
import com.ralnoro.ep.sascoder.utilities.GeneralUtilities;
import com.ralnoro.ep.sascoder.utilities.SASUtils;
import com.ralnoro.ep.sascoder.utilities.StringUtil;

import java.io.InputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.util.MultiValueMap;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.support.DefaultMultipartHttpServletRequest;

public class FTPReferenceProviderIntegrated implements FTPReferenceProvider {

	private GeneralUtilities generalUtilities;

	/**
	 * Every FTP operation here goes through this service; if it was never set, the call throws
	 * NullPointerException, which the try/catch methods turn into a 404.
	 */
	private FTPReferenceService ftpReferenceService;

	private TreeService treeService;

	@Override
	public FTPReference testFTPConnection(String uuid, String ftpRefName, String ftpRefType, HttpServletRequest nativeRequest, HttpServletResponse response) {
		// Any exception from the service becomes status 404 with the encoded exception in an
		// "Exception" header and a null body, so callers must read the status instead of expecting
		// a thrown error.
		try {
			return ftpReferenceService.testFTPConnection(uuid, ftpRefName, ftpRefType, nativeRequest, response);
		} catch (Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(404);
			return null;
		}
	}

	@Override
	public ArrayList<FTPReference> listFTPReferences(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) {
		return null;
	}

	@Override
	public FTPReference getFtpReference(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response, String aFileRefName) {
		return null;
	}

	@Override
	public void getFileContent(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response, String aFileRefName) {
	}

	public void returnFileStream(RestSession wsSession, String aFileRefName, HttpServletResponse response, boolean dl) throws Exception {
	}

	@Override
	public FTPReference createFTPReference(String uuid, String ftpRefName, String ftpRefType, HttpServletRequest aRequest, HttpServletResponse response) {
		// Same error mapping as testFTPConnection: exceptions become a 404 plus the encoded
		// "Exception" header, and null is returned.
		try {
			return ftpReferenceService.createFTPReference(uuid, ftpRefName, ftpRefType, aRequest, response);
		} catch (Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(404);
			return null;
		}
	}

	@Override
	public void deleteFTPReference(String uuid, String ftpRefName, HttpServletRequest aRequest, HttpServletResponse response) {
	}

	@Override
	public void downloadFtpReference(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {
		response.setHeader("Access-Control-Allow-Origin", "*");

		// Parameter names are lowercased so "FileName" and "filename" both land on the same key;
		// if two names differ only in case, the later one overwrites the earlier.
		Enumeration<?> e = nativeRequest.getParameterNames();
		Properties downloadProps = new Properties();
		while (e.hasMoreElements()) {
			String name = (String)e.nextElement();
			String value = nativeRequest.getParameter(name);
			downloadProps.setProperty(name.toLowerCase(), value);
		}
		uuid = GeneralUtilities.getDevelopmentUUID(response, uuid);
			// The header is set before the stream is written, because headers cannot change once
			// the body starts; a missing "filename" parameter falls back to "default.txt" before
			// getSafeDownloadFile processes it.
			response.setHeader("Content-Disposition", "attachment; filename=" + StringUtil.getSafeDownloadFile(downloadProps.getProperty("filename", "default.txt"), "download"));
			// The last argument selects the mode; the open methods below pass "open" instead of
			// "download".
			ftpReferenceService.returnFileStream(uuid, nativeRequest, response, true, "download");
	}

	@Override
	public WorkspaceObject uploadFtpReference(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {
		response.setHeader("Access-Control-Allow-Origin", "*");

		String url = nativeRequest.getRequestURL().toString();
		url = URLDecoder.decode(url, "UTF-8");

		// Flag IE 9 and older IE browsers, which get no echo of the uploaded file.
		String agent = nativeRequest.getHeader("user-agent");
		// Set when the agent contains "MSIE" and either says "msie 9.0;" or lacks "mozilla/5",
		// e.g. "Mozilla/4.0 (compatible; MSIE 8.0)" gives true, while "Mozilla/5.0 (compatible;
		// MSIE 10.0)" gives false.
		boolean ieHack = false;
		if (agent != null && agent.indexOf("MSIE") > -1) {
			if (agent.toLowerCase().indexOf("msie 9.0;") > -1) {
				ieHack = true;
			}
			if (agent.toLowerCase().indexOf("mozilla/5") == -1) {
				ieHack = true;
			}
		}

		// The cast requires a Spring multipart request; a plain request fails here with
		// ClassCastException before anything is stored.
		DefaultMultipartHttpServletRequest multiRequest = (DefaultMultipartHttpServletRequest)nativeRequest;
		MultiValueMap<String, MultipartFile> files = multiRequest.getMultiFileMap();

		Set<String> keys = files.keySet();

		File ftpFile = null;
		String objectType = "";
		uuid = GeneralUtilities.getDevelopmentUUID(response, uuid);

		RestSession session = SessionManager.getSessionManager().getSession(uuid.trim());
		// The session lookup uses the trimmed UUID, but this token is built from the untrimmed
		// value.
		String ftprefsToken = "/" + uuid + "/ftprefs/upload/";

		Iterator<String> keyIter = keys.iterator();

		while (keyIter.hasNext()) {
			String basePath = session.getUserDirectory();

			// The token is searched in the lowercased URI, but the substring comes from the
			// original, so the path keeps its case, e.g. ".../ftprefs/upload/Dir/Sub~type~folder"
			// gives objectType "folder" and urlPath "Dir/Sub/".
			int idx = nativeRequest.getRequestURI().toLowerCase().lastIndexOf(ftprefsToken);
			String urlPath = nativeRequest.getRequestURI().substring(idx + ftprefsToken.length());
			if (urlPath.indexOf("~type~") > -1) {
				objectType = urlPath.split("~type~")[1];
				urlPath = urlPath.split("~type~")[0] + "/";
			}
			urlPath = URLDecoder.decode(urlPath, "UTF-8");

			// The user directory read above is replaced by the decoded URL path, so the stored
			// path is the URL path followed by the file name.
			basePath = urlPath;

			String key = keyIter.next();
			List<MultipartFile> fileList = files.get(key);
			Iterator<MultipartFile> fileIter = fileList.iterator();

			while (fileIter.hasNext()) {
				MultipartFile file = fileIter.next();
				String fileName = file.getOriginalFilename();
				// Slash, backslash, asterisk, hash, percent and question mark become underscores,
				// e.g. "a/b?.txt" becomes "a_b_.txt"; replaceAll takes regexes, hence the escapes.
				if (fileName.indexOf("/") != -1 || fileName.indexOf("\\") != -1 || fileName.indexOf("*") != -1 || fileName.indexOf("#") != -1 || fileName.indexOf("%") != -1 || fileName.indexOf("?") != -1) {
					fileName = fileName.replaceAll("/", "_");
					fileName = fileName.replaceAll("\\\\", "_");
					fileName = fileName.replaceAll("\\*", "_");
					fileName = fileName.replaceAll("#", "_");
					fileName = fileName.replaceAll("%", "_");
					fileName = fileName.replaceAll("\\?", "_");
				}

				String path = basePath + fileName;

				InputStream is = file.getInputStream();
				try {
					// A failing file is only printed and skipped, so ftpFile keeps the result of
					// the last file that was created.
					ftpFile = ftpReferenceService.createFtpFile(uuid, response, path, is, null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Returns after the first form field whose files produced a created file; null is
			// returned when there are no fields or nothing was created.
			if (ftpFile != null) {
				if (ieHack) {
					throw new RuntimeException("updated code not implemented.");
				} else {
					// Only name, modified date, path and link are copied from the created file
					// into the returned object.
					WorkspaceObject foo = new WorkspaceObject();
					foo.setName(ftpFile.getName());
					foo.setModifiedDate(ftpFile.getModifiedDate());
					foo.setPath(ftpFile.getPath());
					foo.setLink(ftpFile.getLink());
					return foo;
				}
			}
		}
		return null;
	}

	@Override
	public WorkspaceObject saveFileToFTP(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {
		uuid = GeneralUtilities.getDevelopmentUUID(response, uuid);
		SessionManager.getSessionManager().getSession(uuid.trim());
		String realUuid = GeneralUtilities.getDevelopmentUUID(response, uuid);
		String path;

		String url = nativeRequest.getRequestURL().toString();

		String head = new String("/" + uuid + "/ftprefs/save/").toLowerCase();
		int idx = nativeRequest.getRequestURI().toLowerCase().lastIndexOf(head);
		// The target path is everything after the last "/<uuid>/ftprefs/save/" in the URI.
		path = nativeRequest.getRequestURI().substring(idx+head.length());
		path = URLDecoder.decode(path, "UTF-8");
		path = URLDecoder.decode(path, "UTF-8");

		// realPath ends up decoded three times, e.g. "%252520" becomes "%2520", then "%20", then a
		// space.
		String realPath = URLDecoder.decode(path, "UTF-8");
		realPath = URLDecoder.decode(path, "UTF-8");

		// Optional; when the parameter is absent, null is passed on to the service.
		String encoding = nativeRequest.getParameter("encoding");

		// The raw request body is the file content; the method returns null whether or not the
		// write succeeded.
		InputStream is = nativeRequest.getInputStream();
		ftpReferenceService.createFtpFile(realUuid, response, realPath, is, encoding);
		return (null);
	}

	@Override
	public Vector<WorkspaceObject> getFolderContent(HttpServletRequest nativeRequest, HttpServletResponse response, String uuid) throws Exception {
		uuid = GeneralUtilities.getDevelopmentUUID(response, uuid);
		response.setHeader("Access-Control-Allow-Origin", "*");

		String objectType = nativeRequest.getHeader("objectType");
		Enumeration<?> e = nativeRequest.getParameterNames();
		Properties downloadProps = new Properties();
		while (e.hasMoreElements()) {
			String name = (String)e.nextElement();
			String value = nativeRequest.getParameter(name);
			downloadProps.setProperty(name.toLowerCase(), value);
		}

		String url = nativeRequest.getRequestURI().toString();
		// The URI is decoded twice, so a doubly encoded "%2520" ends up as a space.
		url = URLDecoder.decode(url, "UTF-8");

		url = URLDecoder.decode(url, "UTF-8");

		int ftprefsIdx = url.indexOf("/ftprefs/folder/");
		// Requests without "/ftprefs/folder/" get null instead of an error.
		if (ftprefsIdx == -1) {
			return (null);
		}
		int fullPathIdx = ftprefsIdx + new String("/ftprefs/folder/").length();

		// Everything after the marker is the folder path, e.g. "/x/ftprefs/folder/a/b" gives
		// "a/b".
		String fullPath = url.substring(fullPathIdx);

		ArrayList<WorkspaceObject> all = ftpReferenceService.getFolderContent(uuid, fullPath);
		Folder folder = new Folder();
		// The listing is wrapped as the children of one Folder, so the returned vector always has
		// exactly one element.
		folder.setChildren(new Vector<WorkspaceObject>(all));
		Vector<WorkspaceObject> ret = new Vector<WorkspaceObject>();
		ret.add(folder);
		return (ret);
		}

	@Override
	public String deleteJson(String sessionId, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {
		// The id is the last URI segment; String.split drops trailing empty strings, so a trailing
		// slash still yields the last non-empty segment.
		String realId = nativeRequest.getRequestURI().split("/")[nativeRequest.getRequestURI().split("/").length - 1];
		try {
			// These headers ask clients and proxies not to cache the response.
			response.setHeader("Cache-control", "no-cache");
			response.setHeader("Cache-control", "no-store");
			response.setHeader("Pragma", "no-cache");
			response.setHeader("Expires", "0");

			RestSession session = SessionManager.getSessionManager().getSession(sessionId);
			// The cookie is checked before anything is deleted; a failure here falls into the
			// catch and yields a 404.
			session.validateCookie(nativeRequest);

			// This fixed token in the id is turned back into ".jsp" before the path is built.
			if (realId.contains(".106115112")) {
				realId = realId.replace(".106115112", ".jsp");
			}

			// "~ps~" stands for "/" and the prefix gives the object type, e.g.
			// "ftpShortcuts_folder~ps~data~ps~old" becomes directory "data/old"; any other prefix
			// is rejected.
			String completePath = realId.replaceAll("~ps~", "/");
			boolean isDirectory = false;

			if (completePath.startsWith("ftpShortcuts_folder/")) {
				completePath = completePath.replaceFirst("ftpShortcuts_folder/", "");
				isDirectory = true;
			} else if (completePath.startsWith("ftpShortcuts_file/")) {
				completePath = completePath.replaceFirst("ftpShortcuts_file/", "");
				isDirectory = false;
			} else {
				throw new Exception("Unspecified type of the file to be deleted");
			}

			//Delete the relevant object (folder or file)
			FTPReference ftpRefObj = ftpReferenceService.deleteFtpFile(sessionId, completePath, isDirectory);

			// A null result or any reported connection error counts as a failed delete.
			if (ftpRefObj == null || (ftpRefObj.getConnectionErrors() != null && ftpRefObj.getConnectionErrors().size() > 0)) {
				throw new Exception("Error deleting a file from the FTP server");
			}
		} catch (Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(404);
			// On failure the caller receives the exception message with status 404; on success it
			// receives the literal "returnThis".
			return (e.getMessage());
		}

		return ("returnThis");
	}

	@Override
	public TreeObject putFile(TreeObject treeObject, String sessionId, String id, HttpServletRequest nativeRequest, HttpServletResponse response) {
		try {
			response.setHeader("Cache-control", "no-cache");
			response.setHeader("Cache-control", "no-store");
			response.setHeader("Pragma", "no-cache");
			response.setHeader("Expires", "0");

			RestSession session = SessionManager.getSessionManager().getSession(sessionId);
			session.validateCookie(nativeRequest);

			// The tree object is created through TreeService after the same cache headers and
			// cookie check; null is returned on success and on failure alike, so only the status
			// tells them apart.
			treeService.createObject(sessionId, treeObject, nativeRequest, response);

		} catch (Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(404);
			return (null);
		}
		return null;
	}

	@Override
	public void openFtpReference(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {
		response.setHeader("Access-Control-Allow-Origin", "*");

		Enumeration<?> e = nativeRequest.getParameterNames();
		Properties downloadProps = new Properties();
		while (e.hasMoreElements()) {
			String name = (String)e.nextElement();
			String value = nativeRequest.getParameter(name);
			downloadProps.setProperty(name.toLowerCase(), value);
		}
		uuid = GeneralUtilities.getDevelopmentUUID(response, uuid);
			response.setHeader("Content-Disposition", "attachment; filename=" + StringUtil.getSafeDownloadFile(downloadProps.getProperty("filename", "default.txt"), "download"));
			// Works like downloadFtpReference, including the attachment header, but asks the
			// service for "open" mode.
			ftpReferenceService.returnFileStream(uuid, nativeRequest, response, true, "open");
	}

	@Override
	public void openFtpFileReference(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {
		response.setHeader("Access-Control-Allow-Origin", "*");

		Enumeration<?> e = nativeRequest.getParameterNames();
		Properties downloadProps = new Properties();
		while (e.hasMoreElements()) {
			String name = (String)e.nextElement();
			String value = nativeRequest.getParameter(name);
			downloadProps.setProperty(name.toLowerCase(), value);
		}
		uuid = GeneralUtilities.getDevelopmentUUID(response, uuid);
			response.setHeader("Content-Disposition", "attachment; filename=" + StringUtil.getSafeDownloadFile(downloadProps.getProperty("filename", "default.txt"), "download"));
			// Same steps as openFtpReference, also passing "open" mode to the service.
			ftpReferenceService.returnFileStream(uuid, nativeRequest, response, true, "open");
	}

	/**
	 * @return the generalUtilities
	 */
	public GeneralUtilities getGeneralUtilities() {
		return generalUtilities;
	}

	/**
	 * @param aGeneralUtilities the generalUtilities to set
	 */
	public void setGeneralUtilities(GeneralUtilities aGeneralUtilities) {
		generalUtilities = aGeneralUtilities;
	}

	/**
	 * @return the ftpReferenceService
	 */
	public FTPReferenceService getFtpReferenceService() {
		return ftpReferenceService;
	}

	/**
	 * @param aFTPReferenceService the FTP Reference Service to set
	 */
	public void setFtpReferenceService(FTPReferenceService aFTPReferenceService) {
		ftpReferenceService = aFTPReferenceService;
	}

	/**
	 * @return the treeService
	 */
	public TreeService getTreeService() {
		return treeService;
	}

	/**
	 * @param treeService the treeService to set
	 */
	public void setTreeService(TreeService treeService) {
		this.treeService = treeService;
	}
}
