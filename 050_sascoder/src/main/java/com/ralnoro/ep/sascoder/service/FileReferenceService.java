/*
 * Lists, reads, creates and deletes SAS file references for a REST session, reaching the session's
 * workspace through the session manager. Listing either builds a tree of workspace server nodes or
 * asks FileReferenceUtilities for the references of one workspace; lookup and content reading use
 * the session's default reserved workspace. Creation and deletion take a workspace from the
 * caller, validate or look up the name, then assign or deassign it through the workspace file
 * service. Deletion also drops the session's matching record. Errors are logged and rethrown,
 * except while building the server list.
 */
package com.ralnoro.ep.sascoder.service;

import com.ralnoro.ep.sascoder.rest.representations.FileReferenceObject;
import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.ep.sascoder.session.SessionManager;
import com.ralnoro.ep.sascoder.utilities.FileReferenceUtilities;
import com.ralnoro.ep.sascoder.webdms.service.sas.SasWorkspaceService;
import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileServicePackage.AssignmentContextSeqHolder;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

import java.io.OutputStream;
import java.util.ArrayList;

import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.omg.CORBA.StringHolder;

public class FileReferenceService {

	SasWorkspaceService sasWorkspaceService;

	Logger logger = Logger.getLogger(this.getClass());

	public FileReferenceService() {
	}

	public FileReferenceObject listFileReferences(String sessionId, String path, boolean isMultiWorkspaceMode)
	          throws Exception {
		IWorkspace sasWs = null;
		RestSession session = SessionManager.getSessionManager().getSession(sessionId.trim());
		FileReferenceObject returnItem = new FileReferenceObject();
		// In multi-workspace mode the path is tilde-separated: "_root_" (any case) asks for the
		// server list, and any other path is read as carrying the server name as its second part.
		if(isMultiWorkspaceMode){
			boolean root = false;
			String [] pathParts = path.split("~");
			ArrayList<String> allServers = session.getWorkspaceServerList();
			FileReferenceObject parentItem = null;
			if(path.equalsIgnoreCase("_root_")){
				root = true;
			}

			if(root){	
			returnItem.setName("TreeRoot");
			returnItem.setUri("_root_");
			returnItem.setType("workSpaceServerNode");
			try {
				FileReferenceObject serverNode = null; 
				for (String s : allServers) {
					serverNode = new FileReferenceObject();
					serverNode.setName(s);
					// The child URI "_root_~name" is what a later call splits on the tilde to get
					// the server name back from index 1.
					serverNode.setUri("_root_~"+s);
					serverNode.setType("workSpaceServerNode");
					serverNode.setServerName(s);
					returnItem.addChild(serverNode);
				}

			} catch (Exception e) {
					// A failure here is only printed, so the root is returned with whatever server
					// nodes were added before it.
					e.printStackTrace();
			}
		}else{
			String serverName = pathParts[1];
			returnItem.setName(serverName);
			returnItem.setUri(serverName);
			returnItem.setType("workSpaceServerNode");
			//return the filereferences associated with the workspace server
			sasWs=session.connectReservedEx(serverName);
			ArrayList<FileReferenceObject> fileReferences = FileReferenceUtilities.listFileReferences(session, sasWs, serverName);
			returnItem.setChildren(fileReferences);
		}
	}	
	else{
		// connect to the session's workspace and list its file references
		sasWs=SessionManager.getSessionManager().getSession(sessionId).connectReservedEx();
		// An empty server name is passed because only the session's default workspace is involved
		// here.
		ArrayList<FileReferenceObject> fileReferences = FileReferenceUtilities.listFileReferences(session, sasWs, "");
		returnItem.setChildren(fileReferences);
	}
		return returnItem;
	}



	public FileReferenceObject getFileReference(String sessionId, String aFileRefName) throws Exception {
		FileReferenceObject fileRefObj = null;
		RestSession session = null;

		try {
			// pick everything
			boolean[] fieldInclusionMask = new boolean[] { true, true, true, true };
			// ListFilerefs fills these holders as parallel arrays, so index i of names, paths and
			// access methods describes one reference.
			StringSeqHolder names = new StringSeqHolder();
			AssignmentContextSeqHolder assignmentCtxtSeqHolder = new AssignmentContextSeqHolder();
			StringSeqHolder paths = new StringSeqHolder();
			StringSeqHolder accessMethods = new StringSeqHolder();
			IWorkspace sasWs = null;

			logger.debug("FileReferenceService.getFileReference()");

			session = SessionManager.getSessionManager().getSession(sessionId);
			sasWs = session.connectReservedEx();
			sasWs.FileService().ListFilerefs(fieldInclusionMask, names, assignmentCtxtSeqHolder, paths, accessMethods);

			for (int i = 0; i < names.value.length; i++) {
				// Matching ignores case and the first match wins; the object keeps the name as the
				// server lists it, not as it was requested.
				if (names.value[i].equalsIgnoreCase(aFileRefName)) {
					fileRefObj = new FileReferenceObject(names.value[i], paths.value[i], accessMethods.value[i], "","");
					String fileRefStr = names.value[i] + "=" + paths.value[i] + "(" + accessMethods.value[i] + ")";
					logger.debug("file reference: " + fileRefStr);
					break;
				}
			}
			// No match is reported as an exception, which the catch below logs and rethrows like
			// any other failure.
			if (fileRefObj == null) {
				String errMsg = "File Reference does not exists for - " + aFileRefName;
				throw new java.lang.Exception(errMsg);
			}
			return fileRefObj;

		} catch (Exception e) {
			logger.error("GET FILE REFERENCE ERROR: " + e.getMessage());
			throw e;
		}
	}

	/**
	 * 
	 * @param uuid
	 * @param aFileRefName
	 * @param response
	 * @throws Exception
	 */
	public void getFileContent(String uuid, String aFileRefName, HttpServletResponse response) throws Exception {

		RestSession session = null;

		try {
			// The content type is set before the output stream is fetched and written to.
			response.setContentType("text/plain");
			IWorkspace sasWs = null;

			session = SessionManager.getSessionManager().getSession(uuid);
			sasWs = session.connectReservedEx();
			IFileref fileRef = sasWs.FileService().UseFileref(aFileRefName);
			OutputStream outStream = response.getOutputStream();

			IBinaryStream sasStream = null;
			// Maximum number of bytes asked for in each read from the SAS stream.
			int MAX = 4096;

			sasStream = fileRef.OpenBinaryStream(StreamOpenMode.StreamOpenModeForReading);
			OctetSeqHolder data = new OctetSeqHolder();
			sasStream.Read(MAX, data);
			// Reading stops at the first null or empty chunk: a 10,000-byte file goes out as 4096,
			// 4096 and 1808 bytes, and the following empty read ends the loop.
			while (data.value != null && data.value.length != 0) {
				outStream.write(data.value);
				sasStream.Read(MAX, data);
			}

			sasStream.Close();
			fileRef._release();

		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
			throw e;
		}
	}

	/**
	 * create the sas file reference
	 * 
	 * @param uuid
	 * @param sasWs
	 * @param aFileRefName
	 * @param path
	 * @param method
	 * @param serverName
	 * @return
	 * @throws Exception
	 */
	public FileReferenceObject createFileReference(String uuid, IWorkspace sasWs, String aFileRefName, String path,
	          String method, String serverName) throws Exception {
		FileReferenceObject fileRefObj = null;

		try {
			IFileService fileService = sasWs.FileService();
			// Validation runs before assignment, so a rejected name throws before anything is
			// assigned.
			FileReferenceUtilities.validateFileRefInput(fileService, aFileRefName);
			StringHolder assignedNameHldr = new StringHolder();

			fileService.AssignFileref(aFileRefName, method, path, "", assignedNameHldr);
			String assignedName = assignedNameHldr.value;
			// The object takes the name the service returns in the holder rather than the
			// requested one.
			fileRefObj = new FileReferenceObject(assignedName, path, method, serverName, "");
			return fileRefObj;

		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	public void deleteFileReference(String uuid, IWorkspace sasWs, String aFileRefName) throws Exception {
		try {
			IFileService fileService = sasWs.FileService();
			// The lookup runs before deassigning; if it throws, neither the deassign nor the
			// session cleanup happens.
			fileService.UseFileref(aFileRefName);
			fileService.DeassignFileref(aFileRefName);
			RestSession session = SessionManager.getSessionManager().getSession(uuid);
			// Removes the session's own record for the same name once the server side has been
			// deassigned.
			session.deleteFtpFileRef(aFileRefName);

		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
			throw e;
		}
	}

	/**
	 * @return the sasWorkspaceService
	 */
	public SasWorkspaceService getSasWorkspaceService() {
		return sasWorkspaceService;
	}

	/**
	 * @param aSasWorkspaceService
	 *            the sasWorkspaceService to set
	 */
	public void setSasWorkspaceService(SasWorkspaceService aSasWorkspaceService) {
		this.sasWorkspaceService = aSasWorkspaceService;
	}

}
