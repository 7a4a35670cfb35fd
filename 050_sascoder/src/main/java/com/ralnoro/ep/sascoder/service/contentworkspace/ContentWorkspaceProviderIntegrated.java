/*
 * Serves the workspace and tree-view REST operations by turning request URIs, headers and
 * parameters into calls on WorkspaceService and TreeService, and streams file contents straight
 * from a SAS workspace session. Most request handlers cut the path out of the URI after a
 * "/uuid/workspace/" marker or take its last segment, URL-decode it twice, look up the RestSession
 * through SessionManager and then call a service. Tree handlers validate the session cookie first,
 * set no-cache headers, and report failures as an "Exception" header with status 404 rather than
 * throwing. File reads go through returnFileStream, which on z/OS hands text files to doMVSRead so
 * records are emitted line by line. The service fields must be set through the setters before any
 * handler runs.
 */
package com.ralnoro.ep.sascoder.service.contentworkspace;

import com.ralnoro.ep.sascoder.config.EnvSettings;
import com.ralnoro.ep.sascoder.rest.representations.File;
import com.ralnoro.ep.sascoder.rest.representations.Folder;
import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.ep.sascoder.rest.representations.TreeObject;
import com.ralnoro.ep.sascoder.rest.representations.WorkspaceObject;
import com.ralnoro.ep.sascoder.service.TreeService;
import com.ralnoro.ep.sascoder.service.WorkspaceService;
import com.ralnoro.ep.sascoder.service.auth.AuthenticationProvider;
import com.ralnoro.ep.sascoder.session.SessionManager;
import com.ralnoro.ep.sascoder.utilities.FileUtilities;
import com.ralnoro.ep.sascoder.utilities.GeneralUtilities;
import com.ralnoro.ep.sascoder.utilities.SASUtils;
import com.ralnoro.ep.sascoder.utilities.StringUtil;
import com.ralnoro.ep.sascoder.webdms.service.sas.SasWorkspaceService;
import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IFileInfo_1_1;
import com.ralnoro.iom.SAS.IFileInfo_1_1Helper;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.ITextStream;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.omg.CORBA.StringHolder;
import org.springframework.util.MultiValueMap;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.support.DefaultMultipartHttpServletRequest;

public class ContentWorkspaceProviderIntegrated implements ContentWorkspaceProvider {
   
	/**
	 * Collaborators set through the setters below; the handlers assume workspaceService and
	 * treeService are set, and the shown code never reads sasWorkspaceService, authProvider or
	 * envSettings.
	 */
	SasWorkspaceService sasWorkspaceService;
	WorkspaceService workspaceService;
	AuthenticationProvider authProvider;
	EnvSettings envSettings;
	TreeService treeService;


	Logger logger = Logger.getLogger(getClass());

	public static final String MEDIATYPE_JSON = "application/json";

	@Override
	public WorkspaceObject createFolder(
			HttpServletRequest nativeRequest,
			HttpServletResponse response,
			String uuid,
			String parentPath,
			String folderName
	) throws Exception {
		// getRootPath is expected to return a path ending in "/" plus folderName, so cutting
		// folderName.length()+1 characters leaves the parent, e.g. "/proj/new" with folderName
		// "new" becomes "/proj".
		String uri = nativeRequest.getRequestURI();
		String url = nativeRequest.getRequestURL().toString();
		// strip the folder name from the request path to get the parent path
		String wsParentPath = workspaceService.getRootPath(uuid, uri);
		wsParentPath = wsParentPath.substring(0, wsParentPath.length() - (folderName.length() + 1));
		WorkspaceObject createdObject = workspaceService.createFolder(url, uuid, wsParentPath, folderName);
		return createdObject;
	}

	@Override
	public WorkspaceObject createFile(
			HttpServletRequest nativeRequest,
			HttpServletResponse response,
			String uuid,
			String parentPath,
			String folderName
	) throws Exception {
		// The resolved id forms the "/uuid/workspace/" marker; the marker and the URI are both
		// lowercased, so the match ignores case, e.g. "/api/ABC/workspace/x" still matches
		// "/abc/workspace/".
		uuid = GeneralUtilities.getDevelopmentUUID(response, uuid);
		String ws = "/"+uuid+"/workspace/";
		ws = ws.toLowerCase();
		String contentType = nativeRequest.getContentType();
		if (contentType == null){
			contentType = "text/plain";
		}
		String realUuid = GeneralUtilities.getDevelopmentUUID(response, uuid);
		String url = nativeRequest.getRequestURL().toString();
		int idx = nativeRequest.getRequestURI().toLowerCase().lastIndexOf(ws);
		String urlPath = nativeRequest.getRequestURI().substring(idx + ws.length());
		// The remaining path is URL-decoded, so percent-encoded names arrive as plain text;
		// realPath repeats the decode on urlPath.
		urlPath = java.net.URLDecoder.decode(urlPath, "UTF-8");
		String realPath = java.net.URLDecoder.decode(urlPath, "UTF-8");
		realPath = java.net.URLDecoder.decode(urlPath, "UTF-8");
		InputStream is = nativeRequest.getInputStream();
		// An octet-stream body goes to the service as a raw stream with the resolved id; any other
		// content type is read into a String as UTF-8 and sent with the "encoding" parameter,
		// which defaults to UTF-8.
		if (contentType.equalsIgnoreCase("application/octet-stream")){
			workspaceService.createFile(url, realUuid, realPath, contentType, is);
		} else {
			//text/plain
			String encoding = nativeRequest.getParameter("encoding");
			if (encoding == null){
				encoding = "UTF-8";
			}
			String contents = FileUtilities.getStreamString(is, "UTF-8");
			workspaceService.createFile(url, uuid, realPath, contentType, contents, encoding);
		}
		// Always returns null; the result of the create call is not passed back.
		return null;
	}

	@Override
	public WorkspaceObject createMultipleFiles(
			HttpServletRequest nativeRequest,
			HttpServletResponse response,
			String uuid,
			String parentPath,
			String folderName
	) throws Exception {
		// Stores every uploaded part under one target folder taken from the URI and returns a
		// WorkspaceObject built from the last file created, or null when the request has no file
		// parts.
		String realUuid = GeneralUtilities.getDevelopmentUUID(response, uuid);
		String contentType = nativeRequest.getContentType();
		if (contentType == null){
			contentType = "text/plain";
		}
		String url = nativeRequest.getRequestURL().toString();
		String agent = nativeRequest.getHeader("user-agent");
		// Set only when the agent contains "MSIE" (case-sensitive) and either contains "msie 9.0;"
		// or lacks "mozilla/5"; e.g. "Mozilla/4.0 (compatible; MSIE 8.0)" sets it, while an MSIE
		// 10 agent starting "Mozilla/5.0" does not.
		boolean ieHack = false;
		if ((agent != null)  && (agent.indexOf("MSIE") > -1)) {
			if (agent.toLowerCase().indexOf("msie 9.0;") > -1) {
				ieHack = true;
			}
			if (agent.toLowerCase().indexOf("mozilla/5") == -1) {
				ieHack = true;
			}
		}

		// The cast requires the request to have been wrapped by Spring's multipart resolver; a
		// plain request throws ClassCastException here.
		DefaultMultipartHttpServletRequest  multiRequest = 
				(DefaultMultipartHttpServletRequest)nativeRequest;
		MultiValueMap<String, MultipartFile> files = multiRequest.getMultiFileMap();
		Set<String> keys = files.keySet();
		File wfile = null;
		String objectType = "";
		Iterator<String> keyIter = keys.iterator();

		// The target folder is recomputed from the same URI for every form key, so all keys share
		// one basePath.
		while (keyIter.hasNext()) {       
			uuid = GeneralUtilities.getDevelopmentUUID(response, uuid);
			RestSession session = SessionManager.getSessionManager().getSession(uuid.trim());
			String basePath = session.getUserDirectory();
			String ws = "/"+uuid+"/workspace/";
			ws = ws.toLowerCase();
			int idx = nativeRequest.getRequestURI().toLowerCase().lastIndexOf(ws);
			String urlPath = nativeRequest.getRequestURI().substring(idx + ws.length());
			// A "~type~" suffix splits the path from an object type, e.g.
			// "u/dir~type~folderShortcut" gives objectType "folderShortcut" and urlPath "u/dir/".
			if (urlPath.indexOf("~type~") > -1 ){
				objectType = (urlPath.split("~type~"))[1];
				urlPath = (urlPath.split("~type~"))[0] + "/";
			}
			urlPath = java.net.URLDecoder.decode(urlPath, "UTF-8");
			urlPath = java.net.URLDecoder.decode(urlPath, "UTF-8");
			// With the marker found, the path is made absolute under the user directory by
			// getCompletePath; folder shortcuts and paths starting with "///" instead use urlPath
			// unchanged.
			if (idx > -1){
				basePath = getCompletePath(session, urlPath);
			}
			if ((objectType.indexOf("folderShortcut") > -1) || urlPath.startsWith("///")){
				basePath = urlPath;
			}	    	
			String key = keyIter.next();
			List<MultipartFile> fileList = files.get(key);
			Iterator<MultipartFile> fileIter = fileList.iterator();
			while (fileIter.hasNext()) {
				MultipartFile file = fileIter.next();
				String fileName = file.getOriginalFilename();

				// Characters that would break a path are replaced: "/", "\", "*", "#", "%" and "?"
				// become "_" and brackets are dropped, e.g. "a/b[1]?.txt" becomes "a_b1_.txt".
				if (fileName.indexOf("/") != -1 || 
						fileName.indexOf("\\") != -1 || 
						fileName.indexOf("*") != -1 || 
						fileName.indexOf("#") != -1 || 
						fileName.indexOf("%") != -1 || 
						fileName.indexOf("?") != -1 ||
						fileName.indexOf("]") != -1 ||
						fileName.indexOf("[") != -1  )
				{

					fileName = fileName.replaceAll("/", "_");
					fileName = fileName.replaceAll("\\\\", "_");
					fileName = fileName.replaceAll("\\*", "_");
					fileName = fileName.replaceAll("#", "_");
					fileName = fileName.replaceAll("%", "_");
					fileName = fileName.replaceAll("\\?", "_");
					fileName = fileName.replace("[", "");
					fileName = fileName.replace("]", "");


				}
				// basePath is expected to end with a separator, since the name is appended
				// directly.
				String path = basePath + fileName;
				InputStream is = file.getInputStream();
				try {
					// A leading "///" from a shortcut path is collapsed so the service gets a
					// single root slash; replace affects every "///" in the path.
					if (path.startsWith("///")){
						path = path.replace("///", "/");
					}
					wfile = workspaceService.createFile(url, realUuid, path, contentType, is);

				} catch (Exception e) {
					e.printStackTrace();
					// The failure is printed and rethrown, so files already written from earlier
					// parts stay in place.
					throw e;
				}


			}
			// The response object is built only once the last form key has been handled, copying
			// name, date, path and link from the last file written.
			if (wfile != null && !keyIter.hasNext()) {
				if (ieHack) {
					throw new RuntimeException("updated code not implemented.");

				} else {
					// normal browser
					WorkspaceObject foo = new WorkspaceObject();
					foo.setName(wfile.getName());
					foo.setModifiedDate(wfile.getModifiedDate());
					foo.setPath(wfile.getPath());
					foo.setLink(wfile.getLink());

					return foo;
				}
			}

		}
		return null;
	}

	@Override
	public String checkContentObjects(
			HttpServletRequest nativeRequest,
			HttpServletResponse response,
			String uuid,
			String parentPath,
			String folderName
	) throws Exception {
		// The result is the string "false", "true", or the service's status message when it
		// reports an authorization error for the shortcut path.
		String isPresent = Boolean.FALSE.toString();
		response.setHeader("Access-Control-Allow-Origin", "*");
		// The folderShortcutPath parameter is decoded twice; a missing parameter makes decode
		// throw.
		String path = java.net.URLDecoder.decode(nativeRequest.getParameter("folderShortcutPath"), "UTF-8");
		path = java.net.URLDecoder.decode(path, "UTF-8");
		String url = nativeRequest.getRequestURL().toString();
		IFileInfo_1_1 obj = null;
		obj = workspaceService.checkObjectFromPath(url, uuid, path);
		if (obj != null) {
			isPresent = Boolean.TRUE.toString();
		} 
		if ((obj != null) && (obj.StatusMessage().indexOf("ERROR: Insufficient authorization to access") > -1)) {
			// an authorization error on a folderShortcut is passed back to the client as the message to display
			isPresent = obj.StatusMessage();
		}
		return isPresent.toString();
	}

	@Override
	public Vector<WorkspaceObject> getContentObjects(
			HttpServletRequest nativeRequest,
			HttpServletResponse response,
			String uuid,
			String parentPath,
			String folderName
	) throws Exception {
		response.setHeader("Access-Control-Allow-Origin", "*");
		String objectType = (String)nativeRequest.getHeader("objectType");
		if (null == objectType) {
			objectType = "";
		}
		// collect the request parameters with lowercase names
		Enumeration<?> e = nativeRequest.getParameterNames();
		Properties downloadProps = new Properties();
		while (e.hasMoreElements()) {
			String name = (String) e.nextElement();
			String value = (String) nativeRequest.getParameter(name);
			value = java.net.URLDecoder.decode(value, "UTF-8");
			value = java.net.URLDecoder.decode(value, "UTF-8");
			downloadProps.setProperty(name.toLowerCase(), value);
		}
		String path = getPath(uuid, nativeRequest.getRequestURI());
		path = java.net.URLDecoder.decode(path, "UTF-8");
		path = java.net.URLDecoder.decode(path, "UTF-8");
		// A bare name with no "/" or "~" and no ".source" suffix is treated as a mainframe
		// dataset, e.g. "USER.DATA" becomes "mvs:USER.DATA"; names already containing "MVS:" in
		// any case are left alone.
		if (path.indexOf("/") <= -1 && path.indexOf("~") <= -1 && !path.endsWith(".source")) {
			if (path.toUpperCase().indexOf("MVS:") == -1) {
				path = "mvs:"+path;
			}
		}
		uuid = GeneralUtilities.getDevelopmentUUID(response, uuid);
		RestSession session = SessionManager.getSessionManager().getSession(uuid.trim());
		String url = nativeRequest.getRequestURL().toString();
		url = java.net.URLDecoder.decode(url, "UTF-8");
		url = java.net.URLDecoder.decode(url, "UTF-8");
		boolean download = false;
		download = Boolean.parseBoolean(downloadProps.getProperty("download", "false"));
		// For downloads the filename parameter, default "default.txt", passes through
		// StringUtil.getSafeDownloadFile before going into Content-Disposition.
		if (download) {
			response.setHeader("Content-Disposition", "attachment; filename="+StringUtil.getSafeDownloadFile(downloadProps.getProperty("filename", "default.txt"), "download"));
		}
		// An empty path lists the root; an empty or null listing is answered with a "Message"
		// header and status 404 and a null return.
		if (path.length() == 0) {
			boolean includeChildren = true;
			String includeChildrenParm = nativeRequest.getParameter("includeChildren");
			if ((includeChildrenParm != null) && (includeChildrenParm.equalsIgnoreCase("false"))) {
				includeChildren = false;
			}
			Vector<WorkspaceObject> all = new Vector<WorkspaceObject>();
			all = workspaceService.getObjects(url, uuid, path, includeChildren, objectType);
			if ((all == null) || (all.size() == 0)) {
				response.setHeader("Message", "Not found.");
				response.setStatus(404);
			} else {
				return all;
			}
		} else {
			WorkspaceObject obj = null;
			try {
				// A named object is looked up first: a "DNTFileObject" is streamed back as raw
				// content, anything else is cast to Folder and returned as a single-element vector
				// with its children attached.
				obj = workspaceService.getObjectFromPath(url, uuid, path);
				if (obj == null) {
					return null;
				}
				// if this is not a folder or folderShortcut, then we should return the raw filestream
				if (obj.getName().equals("DNTFileObject")) {
					// we can do this if it is a dnt file
					if (obj.getName().equals("DNTFileObject") || obj.getName().equals("MVSFlatDataset") || obj.getName().equals("MVSPartitionedDatasetMember")) {
						returnFileStream(session, path, nativeRequest, response, download);
						return null;
					}
					return null;
				}

				// includeChildren is true unless the parameter is exactly "false" in any case.
				boolean includeChildren = true;
				String includeChildrenParm = nativeRequest.getParameter("includeChildren");
				if ((includeChildrenParm != null) && (includeChildrenParm.equalsIgnoreCase("false"))) {
					includeChildren = false;
				}

				Vector<WorkspaceObject> all = new Vector<WorkspaceObject>();
				all = workspaceService.getObjects(url, uuid, path, includeChildren, objectType);
				// An object that is not a Folder makes this cast throw, which lands in the catch
				// below and streams the path as a file instead.
				Folder f = (Folder) obj;
				f.setChildren(all);
				Vector<WorkspaceObject> result = new Vector<WorkspaceObject>();
				result.add(f);
				return result;
			} catch (Exception e1) {
				// Any lookup failure falls back to streaming; folderShortcutItem requests use the
				// path as given, others are resolved against the user directory where applicable.
				String type = nativeRequest.getParameter("type");
				if (type != null && type.indexOf("folderShortcutItem") > -1) {
					returnFileStream(session, path, nativeRequest, response, download);
					return null;
				} else {
					// the object could not be looked up, so try to stream the path as a file
					if (path.startsWith(session.getUserDirectory())){
						returnFileStream(session, getCompletePath(session, path), nativeRequest, response, download);			
					} else {
						returnFileStream(session, path, nativeRequest, response, download);
					}
					return null;
				}
			}
		}
		return null;
	}

	@Override
	public WorkspaceObject getFolderWithChildren(String wsPath) {

		return null;
	}

	@Override
	public WorkspaceObject getFolder(String wsPath) {

		return null;
	}

	@Override
	public void deleteFolder(String wsPath) {
	}

	@Override
	public void moveOrRenameContentObject(HttpServletRequest nativeRequest, HttpServletResponse response, String uuid) {

		try {
			String name = null;
			String newPath = "";
			String newName = "";
			response.setHeader("Access-Control-Allow-Origin", "*");
			String realUuid = GeneralUtilities.getDevelopmentUUID(response, uuid);
			String url = nativeRequest.getRequestURL().toString();
			SessionManager.getSessionManager().getSession(realUuid.trim());
			String uri = nativeRequest.getRequestURI();
			String parentPath = workspaceService.getRootPath(uuid, uri);
			// E.g. "/a/b/c" gives name "c" and parentPath "/a/b".
			name = parentPath.substring(parentPath.lastIndexOf('/') + 1);
			parentPath = parentPath.substring(0, parentPath.length() - (name.length() + 1));
			if (nativeRequest.getParameter("newPath") == null) {
				newPath = parentPath;
				newName = nativeRequest.getParameter("newName");
			} else {
				newPath = nativeRequest.getParameter("newPath");
				newName = name;
			}
			workspaceService.moveFolder(url, uuid, parentPath, name, newPath, newName);
		} catch (Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(404);
		}
	}

	@Override
	public void deleteContentObject(HttpServletRequest nativeRequest, HttpServletResponse response, String uuid) {
		try {
			response.setHeader("Access-Control-Allow-Origin", "*");
			// The path is decoded twice before the service call; the session lookup runs before
			// deletion, and any failure is reported as an "Exception" header with status 404.
			String path = workspaceService.getRootPath(uuid, nativeRequest.getRequestURI());
			path = java.net.URLDecoder.decode(path, "UTF-8");
			path = java.net.URLDecoder.decode(path, "UTF-8");
			uuid = GeneralUtilities.getDevelopmentUUID(response, uuid);
			SessionManager.getSessionManager().getSession(uuid.trim());
			workspaceService.delete(uuid, path);
		} catch (Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(404);
		}
	}

	/**
	 * Returns the URI text after the last "/uuid/workspace/" marker, matched without regard to
	 * case, or "" when the marker is absent; e.g. uuid "ABC" and "/api/abc/workspace/x/y" give
	 * "x/y".
	 */
	private String getPath(String uuid, String uri) throws Exception {
		String ws = "/"+uuid+"/workspace/";
		ws = ws.toLowerCase();
		int idx = uri.toLowerCase().lastIndexOf(ws);
		if (idx == -1) {
			return "";
		}
		String pathPart = uri.substring(idx + ws.length());
		return pathPart;
		
	}
	
	/**
	 * Writes a file's bytes to the response: z/OS text files go through doMVSRead, everything else
	 * is read as a binary stream in 4096-byte chunks. Every failure, including ones from
	 * doMVSRead, is reported as an "Exception" header with status 404 instead of being thrown.
	 */
	public void returnFileStream(RestSession wsSession, String path, HttpServletRequest nativeRequest, HttpServletResponse response, boolean dl) throws Exception {
		try {
		String os = wsSession.getSasOS();
		boolean text = false;
		String datasetName = path;
		// strip the (member) part here
		if ((path.indexOf('/') == -1) && (path.indexOf('~') == -1) && (path.indexOf('(') > -1) && (path.indexOf(')') > -1)) {
			// A dataset member reference is cut to its dataset for the type checks, e.g.
			// "USER.PDS(MEM)" gives "USER.PDS"; the full path is still what gets read.
			datasetName = path.substring(0, path.indexOf('('));
		} 
		String ct = nativeRequest.getParameter("ct");
		String lowerPath = datasetName.toLowerCase();
		if (lowerPath.endsWith(".txt") || 
				lowerPath.endsWith(".sas") || 
				lowerPath.endsWith(".log") || 
				lowerPath.endsWith(".csv")  ||
				lowerPath.endsWith(".source")) {
			text = true;
		}
		// On z/OS, extensions configured for the session can also mark a file as text.
		if (os.toUpperCase().indexOf("Z/OS") > -1) {
			if (!text) {
				// check the configured MVS text extensions
				Vector v = SASUtils.getMVSTextExtensions(wsSession.getId());
				for (int i = 0; i < v.size(); i++) {
					if (lowerPath.endsWith((String)v.get(i).toString())) {
						text = true;
						continue;
					}	
				}
			}
		}
		// don't perform a text conversion on a workspace datafile
		if (datasetName.startsWith(wsSession.getStudioDataDirectory())) {
			text = false;
		}

		if (os.toUpperCase().indexOf("Z/OS") > -1  && text) {
			doMVSRead(wsSession, path, response, dl);
			return;
		}
		
			response.setHeader("Access-Control-Allow-Origin", "*");

			// ".source" paths use a reserved connection and a CATALOG fileref; all other paths use
			// a DISK fileref.
			IWorkspace ws = wsSession.connect();
			if (path.endsWith(".source")) {
				ws = wsSession.connectReservedEx();
			}
			StringHolder assignedNameHldr = new StringHolder();
			IFileService fileService = ws.FileService();

			// The path is decoded once more here, on top of any decoding by the caller.
			path = java.net.URLDecoder.decode(path, "UTF-8");

			IFileref fileRef = null;
			if (path.endsWith(".source")) {
				fileRef = fileService.AssignFileref("        ", "CATALOG", path, "", assignedNameHldr);
			} else {
				fileRef = fileService.AssignFileref("        ", "DISK", path, "", assignedNameHldr);
			}

			// A "ct" parameter sets the content type and adds a sandbox Content-Security-Policy;
			// otherwise inline reads are text/plain and downloads are sent as binary.
			if (ct != null){
				response.setContentType(ct);
				response.setHeader("Content-Security-Policy", "sandbox");
			} else if (!dl) {
				response.setContentType("text/plain");	
			} else {
				response.setContentType("application/force-download");
				response.setHeader("Content-Transfer-Encoding", "binary");
				response.setHeader("Accept-Ranges","bytes");
			}
			OutputStream outStream = response.getOutputStream();
			OctetSeqHolder data = null;
			IBinaryStream sasStream = null;
			try {
				// The fileref is looked up again by name before opening; the stream ends when Read
				// returns null or an empty sequence.
				fileRef = fileService.UseFileref(fileRef.FilerefName());
				sasStream = fileRef.OpenBinaryStream(StreamOpenMode.StreamOpenModeForReading);
				data = new OctetSeqHolder();
				// read in chunks of 4096 bytes
				sasStream.Read(4096, data);
				if (os.toUpperCase().indexOf("Z/OS") > -1) {
					// for mvs take all nulls off the end
					while ((data.value != null) && (data.value.length != 0)) {
						int newLen = data.value.length;
						for (int i = (data.value.length -1);i >=0; i--) {
							if (data.value[i] != 0) {
								break;
							}
							newLen = i;
						}
						byte[] truncated = Arrays.copyOf(data.value, newLen);
						outStream.write(truncated);
						sasStream.Read(4096, data);
					}
				} else  {
					while ((data.value != null) && (data.value.length != 0)) {
						outStream.write(data.value);
						sasStream.Read(4096, data);
					}
				}
			} catch (Exception e) {
				throw e;
			} finally {
				// Closing the stream and releasing the fileref run even after a read failure; if
				// cleanup itself fails, the return in this finally block sets 404 and discards any
				// exception from the read.
				try {
					if (sasStream != null) {
						sasStream.Close();
					}
					fileService.DeassignFileref(fileRef.FilerefName());
				} catch (Exception e) {
					response.setHeader("Exception", SASUtils.encodeException(e));
					response.setStatus(404);
					return;
				}
			}
		} catch (Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(404);
		}
	}

	/**
	 * Reads a z/OS text file into one String with a newline after each record, used by
	 * createForDragAndDrop to copy a file's contents; cleanup failures are ignored.
	 */
	public String doMVSRead(RestSession wsSession, String path) throws Exception {
		IWorkspace ws = wsSession.connect();
		String contents = "";
		if (path.endsWith(".source")) {
			ws = wsSession.connectReservedEx();
		}
		StringHolder assignedNameHldr = new StringHolder();
		IFileService fileService = ws.FileService();
		path = java.net.URLDecoder.decode(path, "UTF-8");
		IFileref fileRef = null;
		ITextStream fileStream = null;
		try {
			if (path.endsWith(".source")) {
				fileRef = fileService.AssignFileref("        ", "CATALOG", path, "", assignedNameHldr);
			} else {
				fileRef = fileService.AssignFileref("        ", "DISK", path, "", assignedNameHldr);
			}
			IFileInfo_1_1 fileInfo = IFileInfo_1_1Helper.narrow((org.omg.CORBA.Object)null);
			fileInfo = IFileInfo_1_1Helper.narrow((org.omg.CORBA.Object)fileRef);
			StringSeqHolder keys = new StringSeqHolder();
			StringSeqHolder vals = new StringSeqHolder();
			fileInfo.GetInfoProperties(keys, vals);
			String lrecl = "";
			String recfm = "";
			// LRECL and RECFM are picked from the file's info properties by case-insensitive key;
			// missing keys leave them empty, which disables trimming.
			for (int j = 0; j < keys.value.length; j++) {
				if (keys.value[j].equalsIgnoreCase("LRECL")) {
					lrecl = vals.value[j];
				} else if (keys.value[j].equalsIgnoreCase("RECFM")) {
					recfm = vals.value[j];
				}
			}
			fileStream = fileRef.OpenTextStream(StreamOpenMode.StreamOpenModeForReading, 0);
			LongSeqHolder mark = new LongSeqHolder();
			StringSeqHolder lines = new StringSeqHolder();
			boolean done = false;
			int readLines = 1000;
			String line = "";
			int keepLength = 0;
			// Only fixed-block records are trimmed: LRECL 80 with RECFM "FB" gives keepLength 72,
			// so each line keeps its first 72 characters.
			if ((lrecl.length() > 0) && (recfm.length() > 0)) {
				if (recfm.equalsIgnoreCase("FB")) {
					keepLength = new Integer(lrecl).intValue() - 8;	
				}
			}
			// Lines are fetched 1000 at a time; a batch shorter than 1000 ends the loop, so a file
			// of exactly 1000 lines takes one more, empty, read.
			while (!done) {
				fileStream.ReadLines(readLines, mark, lines);
				// fewer lines than requested means the end of the file
				if (lines.value.length < readLines) {
					done = true;
				}

				for (int i=0;i < lines.value.length;i++) {
					if (keepLength > 0) {
						 line = lines.value[i].substring(0, keepLength)+((char)10);
					} else {
						line = lines.value[i]+((char)10);
					}
					contents = contents + line;
				}
			}
		} catch (Exception e) {
			throw e;
		} finally {
			try {
				if (fileStream != null) {
					fileStream.Close();
				}
				fileService.DeassignFileref(fileRef.FilerefName());
			} catch (Exception e) {}
		}
		return contents;
	}
	
	/**
	 * Same record handling as the String version, but writes each line to the response as it is
	 * read and sets a text or download content type first; line bytes use the platform default
	 * charset.
	 */
	public void doMVSRead(RestSession wsSession, String path, HttpServletResponse response, boolean dl) throws Exception {
		response.setHeader("Access-Control-Allow-Origin", "*");
		IWorkspace ws = wsSession.connect();
		boolean reserved = false;
		if (path.endsWith(".source")) {
			reserved = true;
			ws = wsSession.connectReservedEx();
		}
		StringHolder assignedNameHldr = new StringHolder();
		IFileService fileService = ws.FileService();
		path = java.net.URLDecoder.decode(path, "UTF-8");
		IFileref fileRef = null;
		ITextStream fileStream = null;
		try {
			if (path.endsWith(".source")) {
				fileRef = fileService.AssignFileref("        ", "CATALOG", path, "", assignedNameHldr);
			} else {
				fileRef = fileService.AssignFileref("        ", "DISK", path, "", assignedNameHldr);
			}
			if (!dl){
				response.setContentType("text/plain");	
			} else {
				response.setContentType("application/force-download");
				response.setHeader("Content-Transfer-Encoding", "binary");
				response.setHeader("Accept-Ranges","bytes");
			}
			IFileInfo_1_1 fileInfo = IFileInfo_1_1Helper.narrow((org.omg.CORBA.Object)null);
			fileInfo = IFileInfo_1_1Helper.narrow((org.omg.CORBA.Object)fileRef);
			StringSeqHolder keys = new StringSeqHolder();
			StringSeqHolder vals = new StringSeqHolder();
			fileInfo.GetInfoProperties(keys, vals);
			String lrecl = "";
			String recfm = "";
			for (int j = 0; j < keys.value.length; j++) {
				if (keys.value[j].equalsIgnoreCase("LRECL")) {
					lrecl = vals.value[j];
				} else if (keys.value[j].equalsIgnoreCase("RECFM")) {
					recfm = vals.value[j];
				}
			}
			fileStream = fileRef.OpenTextStream(StreamOpenMode.StreamOpenModeForReading, 0);
			LongSeqHolder mark = new LongSeqHolder();
			StringSeqHolder lines = new StringSeqHolder();
			OutputStream outStream = response.getOutputStream();
			boolean done = false;
			int readLines = 1000;
			String line = "";
			int keepLength = 0;
			if ((lrecl.length() > 0) && (recfm.length() > 0)) {
				if (recfm.equalsIgnoreCase("FB")) {
					keepLength = new Integer(lrecl).intValue() - 8;	
				}
			}
			while (!done) {
				fileStream.ReadLines(readLines, mark, lines);
				// fewer lines than requested means the end of the file
				if (lines.value.length < readLines) {
					done = true;
				}

				for (int i=0;i < lines.value.length;i++) {
					if (keepLength > 0) {
						 line = lines.value[i].substring(0, keepLength)+((char)10);
					} else {
						line = lines.value[i]+((char)10);
					}
					outStream.write(line.getBytes());
				}
			}

		} catch (Exception e) {
			throw e;
		} finally {
			// A cleanup failure sets an "Exception" header and status 404, and the return in
			// finally discards any exception from the read.
			try {
				if (fileStream != null) {
					fileStream.Close();
				}
				fileService.DeassignFileref(fileRef.FilerefName());
			} catch (Exception e) {
				response.setHeader("Exception", SASUtils.encodeException(e));
				response.setStatus(404);
				return;
			}
		}
	}
		
	
	
	@Override
	// returns the folder structure incrementally for jstree
	public TreeObject getFolder(

			String sessionId,
			String id,
			HttpServletRequest nativeRequest,
			HttpServletResponse response

			) throws Exception {
		try {
			// The id is the last "/" segment of the URI, decoded twice, except that an id of "~"
			// always means "~".
			String realId = nativeRequest.getRequestURI().split("/")[(nativeRequest.getRequestURI().split("/").length) -1];
			if (id.equalsIgnoreCase("~")) {
				realId = "~";
			}
			realId = java.net.URLDecoder.decode(realId, "UTF-8");
			realId = java.net.URLDecoder.decode(realId, "UTF-8");

			// setHeader replaces the earlier value, so the response carries "no-store" as
			// Cache-control.
			response.setHeader("Cache-control", "no-cache"); //HTTP 1.1
			response.setHeader("Cache-control", "no-store"); //HTTP 1.1
			response.setHeader("Pragma", "no-cache"); //HTTP 1.0
			response.setHeader("Expires", "0"); //Prevents caching at the proxy server

			RestSession session = SessionManager.getSessionManager().getSession(sessionId);
			// The cookie is validated before the tree is read; any failure returns null with an
			// "Exception" header and status 404.
			session.validateCookie(nativeRequest);
			TreeObject createdObject = treeService.getObjectFromPath(sessionId, realId, false);


			return createdObject;
		} catch (Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(404);
			return null;
		}
	}

	@Override
	// returns the folder structure incrementally for jstree, but only directories
	public TreeObject getFolderNoChildren(

			String sessionId,
			String id,
			HttpServletRequest nativeRequest,
			HttpServletResponse response

			) throws Exception {
		try {
			String realId = nativeRequest.getRequestURI().split("/")[(nativeRequest.getRequestURI().split("/").length) -1];
			if (id.equalsIgnoreCase("~")) {
				realId = "~";
			}
			realId = java.net.URLDecoder.decode(realId, "UTF-8");
			realId = java.net.URLDecoder.decode(realId, "UTF-8");

			response.setHeader("Cache-control", "no-cache"); //HTTP 1.1
			response.setHeader("Cache-control", "no-store"); //HTTP 1.1
			response.setHeader("Pragma", "no-cache"); //HTTP 1.0
			response.setHeader("Expires", "0"); //Prevents caching at the proxy server
			
			// Passing true asks the tree service for directories only; otherwise this matches
			// getFolder.
			Boolean onlyDirectories = true;

			RestSession session = SessionManager.getSessionManager().getSession(sessionId);
			session.validateCookie(nativeRequest);
			TreeObject createdObject = treeService.getObjectFromPath(sessionId, realId, onlyDirectories);


			return createdObject;
		} catch (Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(404);
			return null;
		}
	}


	@Override
	// this one will create a new file or folder
	public TreeObject putFile(

			TreeObject treeObject,
			String sessionId,
			String id,
			HttpServletRequest nativeRequest,
			HttpServletResponse response

			)  {
		try {
			response.setHeader("Cache-control", "no-cache"); //HTTP 1.1
			response.setHeader("Cache-control", "no-store"); //HTTP 1.1
			response.setHeader("Pragma", "no-cache"); //HTTP 1.0
			response.setHeader("Expires", "0"); //Prevents caching at the proxy server

			RestSession session = SessionManager.getSessionManager().getSession(sessionId);
			session.validateCookie(nativeRequest);
			// The tree service builds the new object from the request body; the result is always
			// null, on success or on failure.
			treeService.createObject(sessionId, treeObject, nativeRequest, response);
			//return not needed for now
			return null;
		} catch (Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(404);
			return null;
		}
	}

	@Override
	// this one will delete the folder or file at the supplied path
	public String deleteJson(
			String sessionId,
			String id,
			HttpServletRequest nativeRequest,
			HttpServletResponse response

			) throws Exception {
		// The id is taken outside the try, so a failure here is thrown to the caller, while later
		// failures return the exception message with status 404.
		String realId = nativeRequest.getRequestURI().split("/")[(nativeRequest.getRequestURI().split("/").length) -1];
		try {
			response.setHeader("Cache-control", "no-cache"); //HTTP 1.1
			response.setHeader("Cache-control", "no-store"); //HTTP 1.1
			response.setHeader("Pragma", "no-cache"); //HTTP 1.0
			response.setHeader("Expires", "0"); //Prevents caching at the proxy server

			RestSession session = SessionManager.getSessionManager().getSession(sessionId);
			session.validateCookie(nativeRequest);
			// This marker in an id is turned back into ".jsp" before deletion; the same mapping is
			// used in deleteFromExplorer.
			if(realId.contains(".106115112")){
				realId = realId.replace(".106115112", ".jsp");
			}
			treeService.deleteObject(sessionId, realId);
			// The literal "returnThis" is the success reply.
			return "returnThis";
		} catch (Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(404);
			return e.getMessage();
		}
	}
	
	/**
	 * A "move" with no PDS involvement and every "rename" go through treeService.moveObject; a
	 * move out of or into a PDS copies the text with doMVSRead, creates the target, then deletes
	 * the source. Afterwards the updated object at newParent "~ps~" newName is fetched; any
	 * failure returns null with status 404.
	 */
	@Override
	// this one will process drag and drop events from within the folder structure treeview on the client
	public TreeObject createForDragAndDrop(

			LinkedHashMap<String, String> child, //holds the operationName (rename, move) and the names and paths involved
			String sessionId,
			HttpServletRequest nativeRequest,
			HttpServletResponse response
			) throws Exception {
		String newParentPath = "";
		String newName = "";
		try {
			response.setHeader("Cache-control", "no-cache"); //HTTP 1.1
			response.setHeader("Cache-control", "no-store"); //HTTP 1.1
			response.setHeader("Pragma", "no-cache"); //HTTP 1.0
			response.setHeader("Expires", "0"); //Prevents caching at the proxy server
			String operationName = child.get("operationName");
			RestSession session = SessionManager.getSessionManager().getSession(sessionId);
			session.validateCookie(nativeRequest);
			boolean isDirectory=Boolean.parseBoolean(child.get("isDirectory"));
			if(operationName.equals("move")) {
				boolean isPDSMember=Boolean.parseBoolean(child.get("isPDSMember"));
				boolean isNewParentPDS=Boolean.parseBoolean(child.get("isNewParentPDS"));
				if(isPDSMember || isNewParentPDS){

					String uri=child.get("childURI");
					uri=java.net.URLDecoder.decode(uri, "UTF-8");
					// when moving a flat file into a PDS, ~ps~ has to be replaced with /
					if(!isPDSMember){
						uri=uri.replace("~ps~", "/");
						if(uri.startsWith("folderShortcuts")){
							uri=uri.replaceFirst("folderShortcuts", "");	
						}			
					}		

					String contents = doMVSRead(session, uri);
					String url = nativeRequest.getRequestURL().toString();
					sessionId = GeneralUtilities.getDevelopmentUUID(response, sessionId);
					String encoding = nativeRequest.getParameter("encoding");
					if (encoding == null){
						encoding = "UTF-8";
					}

					newParentPath = child.get("newParent");
					newParentPath=java.net.URLDecoder.decode(newParentPath, "UTF-8");
					newParentPath = java.net.URLDecoder.decode(newParentPath, "UTF-8");
					String name = child.get("child");
					name=java.net.URLDecoder.decode(name, "UTF-8");
					name = java.net.URLDecoder.decode(name,"UTF-8");
					newName = name;

					//for creating dataset member we need to use name of parent PDS 
					String newUri=newParentPath;				
					// A PDS target keeps only the text from "MVS:" on and adds the member in
					// capitals, e.g. "folderShortcuts~ps~MVS:USER.PDS" with "prog" gives
					// "MVS:USER.PDS(PROG)".
					if(isNewParentPDS){
						int indexOfMVS=newParentPath.indexOf("MVS:");
						if(indexOfMVS>-1){
							newUri=newUri.substring(indexOfMVS);
						}
						//Check for MemberName, must be in CAPS
						newUri=newUri+"("+name.toUpperCase()+")";
					}else{
						// A flat target joins parent and name with "/" and applies the same "~ps~"
						// and "folderShortcuts" rewrite as the source.
						newUri=newUri+"/"+name;
						newUri=newUri.replace("~ps~", "/");
						if(newUri.startsWith("folderShortcuts")){
							newUri=newUri.replaceFirst("folderShortcuts", "");	
						}			
					}
					// The target is created before the source is deleted, so a failed create
					// leaves the source in place.
					workspaceService.createFile(url, sessionId, newUri, "text/plain", contents, encoding);	
					workspaceService.delete(sessionId, uri);

				}else{
					String name = child.get("child");
					name = java.net.URLDecoder.decode(name, "UTF-8");
					name = java.net.URLDecoder.decode(name, "UTF-8");

					String oldParentPath = child.get("oldParent");
					oldParentPath = java.net.URLDecoder.decode(oldParentPath, "UTF-8");
					oldParentPath = java.net.URLDecoder.decode(oldParentPath, "UTF-8");

					newParentPath = child.get("newParent");
					newParentPath = java.net.URLDecoder.decode(newParentPath, "UTF-8");
					newParentPath = java.net.URLDecoder.decode(newParentPath, "UTF-8");

					newName = name;	

					treeService.moveObject(sessionId, oldParentPath, newParentPath, name, newName, isDirectory);
				}

			} else if (operationName.equals("rename")) {
				newName = child.get("newName");
				String oldName = child.get("oldName");
				String path = child.get("parent");

				// The parent is everything before the last "~ps~", e.g. "home~ps~docs~ps~a.txt"
				// gives "home~ps~docs"; with no marker, lastIndexOf returns -1, substring throws
				// and the request ends with 404.
				int lastIndex = path.lastIndexOf("~ps~");
				String oldParentPath = path.substring(0, lastIndex);
				newParentPath=oldParentPath;
				treeService.moveObject(sessionId, oldParentPath, newParentPath, oldName, newName, isDirectory);
			}	

		} catch (Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(404);
			return null;
		}    
		TreeObject updatedObject = treeService.getObjectFromPath(sessionId, newParentPath+"~ps~"+newName, false);
		return updatedObject;
	}
	
	@Override
	// returns a TreeObject for the folder explorer that can be parsed into jstree
	public TreeObject getExplorerJson(

			String sessionId,
			String id,
			HttpServletRequest nativeRequest,
			HttpServletResponse response

			) throws Exception {
		try {
			// "drive" and "~ps~" markers become backslashes, e.g. "drive~ps~C:~ps~temp" becomes
			// "\C:\temp"; the raw segment is passed alongside as Id.
			String realId = nativeRequest.getRequestURI().split("/")[(nativeRequest.getRequestURI().split("/").length) -1];
			String Id=realId;
			// windows paths are passed as 'drive' and '~ps~' markers, turn them back into '\'
			if(realId.contains("drive~ps~")){
				realId = realId.replace("drive~ps~", "\\");
			} else if(realId.contains("drive")){
				realId = realId.replace("drive", "\\");
			} 			
			if(realId.contains("~ps~")) {
				realId = realId.replace("~ps~", "\\");
			}

			response.setHeader("Cache-control", "no-cache"); //HTTP 1.1
			response.setHeader("Cache-control", "no-store"); //HTTP 1.1
			response.setHeader("Pragma", "no-cache"); //HTTP 1.0
			response.setHeader("Expires", "0"); //Prevents caching at the proxy server

			RestSession session = SessionManager.getSessionManager().getSession(sessionId);
			session.validateCookie(nativeRequest);
			// false asks for files and folders; getExplorerJsonFolders passes true for folders
			// only.
			TreeObject createdObject = treeService.exploreFromPath(sessionId, realId, false , Id);

			return createdObject;
		} catch (Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(404);
			return null;
		}
	}

	@Override
	//this one will be responsible for creating folderShortcuts from the client
	public TreeObject addFolderExplorer(

			TreeObject treeObject,
			String sessionId,
			String id,
			HttpServletRequest nativeRequest,
			HttpServletResponse response
			) throws Exception {
		try {
			response.setHeader("Cache-control", "no-cache"); //HTTP 1.1
			response.setHeader("Cache-control", "no-store"); //HTTP 1.1
			response.setHeader("Pragma", "no-cache"); //HTTP 1.0
			response.setHeader("Expires", "0"); //Prevents caching at the proxy server

			RestSession session = SessionManager.getSessionManager().getSession(sessionId);
			session.validateCookie(nativeRequest);

			// The shortcut is built from the request body; the reply is always null, and failures
			// also set status 404.
			treeService.createExplorerObject(sessionId, treeObject);
			//return not needed for now
			return null;
		} catch (Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(404);
			return null;
		}
	}

	@Override
	//for deleting the folderShortcuts
	public String deleteFromExplorer(
			String sessionId,
			String id,
			HttpServletRequest nativeRequest,
			HttpServletResponse response

			) throws Exception {
		// As in deleteJson the id is read before the try, but a failure inside returns null rather
		// than the message.
		String realId = nativeRequest.getRequestURI().split("/")[(nativeRequest.getRequestURI().split("/").length) -1];
		try {

			response.setHeader("Cache-control", "no-cache"); //HTTP 1.1
			response.setHeader("Cache-control", "no-store"); //HTTP 1.1
			response.setHeader("Pragma", "no-cache"); //HTTP 1.0
			response.setHeader("Expires", "0"); //Prevents caching at the proxy server

			RestSession session = SessionManager.getSessionManager().getSession(sessionId);
			session.validateCookie(nativeRequest);
			if(realId.contains(".106115112")) {
				realId = realId.replace(".106115112", ".jsp");
			}
			treeService.deleteExplorerObject(sessionId, realId);
			return "returnThis";
		} catch (Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(404);
			return null;
		}
	}

	@Override
	// this is used for drag and drop operations 
	public TreeObject explorerRenameMove(

			LinkedHashMap<String, String> child, //holds the operationName (rename, move) and the names and paths involved
			String sessionId,
			HttpServletRequest nativeRequest,
			HttpServletResponse response
			) throws Exception {
		// Moves and renames go straight to moveExplorerObject with the raw, undecoded names; the
		// updated object is then fetched at newParent "~ps~" newName.
		String newParentPath = "";
		String newName = "";
		try {
			response.setHeader("Cache-control", "no-cache"); //HTTP 1.1
			response.setHeader("Cache-control", "no-store"); //HTTP 1.1
			response.setHeader("Pragma", "no-cache"); //HTTP 1.0
			response.setHeader("Expires", "0"); //Prevents caching at the proxy server
			String operationName = child.get("operationName");
			RestSession session = SessionManager.getSessionManager().getSession(sessionId);
			session.validateCookie(nativeRequest);
			if(operationName.equals("move")){
				String name = child.get("child");
				String oldParentPath = child.get("oldParent");
				newParentPath = child.get("newParent");
				newName = name;	
				treeService.moveExplorerObject(sessionId, oldParentPath, newParentPath, name, newName);
			} else if (operationName.equals("rename")) {
				newName = child.get("newName");
				String oldName = child.get("oldName");
				String path = child.get("parent");
				int lastIndex = path.lastIndexOf("~ps~");
				String oldParentPath = path.substring(0, lastIndex);
				newParentPath=oldParentPath;
				treeService.moveExplorerObject(sessionId, oldParentPath, newParentPath, oldName, newName);
			}	

		} catch (Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(404);
			return null;
		}    
		TreeObject updatedObject = treeService.getObjectFromPath(sessionId, newParentPath+"~ps~"+newName, false);
		return updatedObject;
	}

	public TreeService getTreeService() {
		return treeService;
	}
	public void setTreeService(TreeService treeService) {
		this.treeService = treeService;
	}

	public WorkspaceService getWorkspaceService() {
		return workspaceService;
	}
	public void setWorkspaceService(WorkspaceService workspaceService) {
		this.workspaceService = workspaceService;
	}
	public SasWorkspaceService getSasWorkspaceService() {
		return sasWorkspaceService;
	}
	public void setSasWorkspaceService(SasWorkspaceService sasWorkspaceService) {
		this.sasWorkspaceService = sasWorkspaceService;
	}
	public AuthenticationProvider getAuthProvider() {
		return authProvider;
	}
	public void setAuthProvider(AuthenticationProvider authProvider) {
		this.authProvider = authProvider;
	}
	public EnvSettings getEnvSettings() {
		return envSettings;
	}
	public void setEnvSettings(EnvSettings envSettings) {
		this.envSettings = envSettings;
	}
	
	/**
	 * Leaves paths under the user directory or starting with a drive letter and colon as they are,
	 * and prefixes all others with the user directory and "/", e.g. "/home/u" and "proj/a.sas"
	 * give "/home/u/proj/a.sas". For an empty path, charAt throws, the exception is swallowed and
	 * the result is "/home/u/".
	 */
	public String getCompletePath(RestSession session, String path){
		if (path.startsWith(session.getUserDirectory())){
			return path;	
		}
		try {
			// if starts with a drive letter and colon then leave alone
			if ((Character.isLetter(path.charAt(0))) && (path.charAt(1) == ':')) {
				return path;
			}
		} catch (Exception e1) {}
		return session.getUserDirectory() + "/" + path;
	}

	@Override
	// this one will deal with creating or choosing Folders via folder explorer window
	public TreeObject getExplorerJsonFolders(

			String sessionId,
			String id,
			HttpServletRequest nativeRequest,
			HttpServletResponse response

			) throws Exception {
		try {
			// Decodes "drive" and "~ps~" markers into backslashes exactly as getExplorerJson does,
			// but asks the tree service for folders only.
			String realId = nativeRequest.getRequestURI().split("/")[(nativeRequest.getRequestURI().split("/").length) -1];
			String Id=realId;
			// windows paths are passed as 'drive' and '~ps~' markers, turn them back into '\'
			if(realId.contains("drive~ps~")){
				realId = realId.replace("drive~ps~", "\\");
			} else if(realId.contains("drive")){
				realId = realId.replace("drive", "\\");
			} 			
			if(realId.contains("~ps~")) {
				realId = realId.replace("~ps~", "\\");
			}
			response.setHeader("Cache-control", "no-cache"); //HTTP 1.1
			response.setHeader("Cache-control", "no-store"); //HTTP 1.1
			response.setHeader("Pragma", "no-cache"); //HTTP 1.0
			response.setHeader("Expires", "0"); //Prevents caching at the proxy server

			RestSession session = SessionManager.getSessionManager().getSession(sessionId);
			session.validateCookie(nativeRequest);
			TreeObject createdObject = treeService.exploreFromPath(sessionId, realId, true , Id);

			return createdObject;
		} catch (Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(404);
			return null;
		}
	}

	@Override
	public Vector<WorkspaceObject> getFolder(
			HttpServletRequest nativeRequest,
			HttpServletResponse response,
			String sessionId) throws Exception {

		throw new RuntimeException("method not implemented");
	}
	
	@Override
	public long getModified(
			HttpServletRequest nativeRequest,
			HttpServletResponse response,
			String uuid) throws Exception {
		response.setHeader("Access-Control-Allow-Origin", "*");
		String url = nativeRequest.getRequestURL().toString();

		String path = getPath(uuid, nativeRequest.getRequestURI());
		// A leading "modified/" from the endpoint path is removed before decoding, e.g.
		// "modified/u/a.sas" gives "u/a.sas".
		if (path.indexOf("modified/") == 0) {
			// strip for modified endpoint
			path = path.substring("modified/".length());
		}
		path = java.net.URLDecoder.decode(path, "UTF-8");
		path = java.net.URLDecoder.decode(path, "UTF-8");
		
		IFileInfo_1_1 fileInfo = null;
		// -1 is returned when the object is missing or the lookup throws anything, Errors
		// included; otherwise the file's modified time from the SAS file info.
		long modified = -1;
		try {
			fileInfo = workspaceService.checkObjectFromPath(url, uuid, path);
			if (fileInfo != null) {
				modified = fileInfo.ModifiedTime();
			} 
		} catch (Exception e1) {
		} catch (Throwable e) {
		}
		return modified;  
	}
	

}
