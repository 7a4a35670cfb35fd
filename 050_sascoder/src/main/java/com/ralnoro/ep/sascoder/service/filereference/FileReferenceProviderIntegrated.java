/*
 * Serves the HTTP side of file reference handling. Each public method sets no-cache and
 * cross-origin response headers, resolves the caller's session id through GeneralUtilities and
 * checks the request against that RestSession. It then hands the work to FileReferenceService, or,
 * for FTP creation, to a ftpReferenceService bean. Downloads skip the service and stream the file
 * straight from a reserved workspace through returnFileStream. Public methods never let failures
 * escape: the error is encoded into an "Exception" response header with status 404, and methods
 * that return an object return null.
 */
package com.ralnoro.ep.sascoder.service.filereference;

import com.ralnoro.ep.sascoder.rest.representations.FileReferenceObject;
import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.ep.sascoder.service.FTPReferenceService;
import com.ralnoro.ep.sascoder.service.FileReferenceService;
import com.ralnoro.ep.sascoder.session.SessionManager;
import com.ralnoro.ep.sascoder.utilities.FileReferenceUtilities;
import com.ralnoro.ep.sascoder.utilities.GeneralUtilities;
import com.ralnoro.ep.sascoder.utilities.SASUtils;
import com.ralnoro.ep.sascoder.utilities.StringUtil;
import com.ralnoro.ep.sascoder.web.SessionController;
import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;

import java.io.OutputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.context.ApplicationContext;

/**
 * Keeps only the two injected collaborators as state, and they must be set through the setters
 * before any request arrives; all per-request data travels through method parameters.
 */
public class FileReferenceProviderIntegrated implements FileReferenceProvider {
	
	/**
	 * Resolves the UI session id to the one used for lookups; if this is unset, the call throws
	 * inside the try and every request ends in the 404 path.
	 */
	GeneralUtilities generalUtilities;
	
	FileReferenceService fileReferenceService;
	

	/**
	 * Retrieves the list of file references
	 * 
	 * @return FileRef object is returned that contains a list of the file
	 *         references.
	 */
	@Override
	public FileReferenceObject listFileReferences(String SessionId, String id, HttpServletRequest nativeRequest, HttpServletResponse response) {
		FileReferenceObject fileRefObject = null;
		try {
			response.setHeader("Access-Control-Allow-Origin", "*");
			response.setHeader("Cache-control", "no-cache");
			response.setHeader("Cache-control", "no-store");
			response.setHeader("Pragma", "no-cache");
			response.setHeader("Expires", "0");

			//Ensure session ID from UI is active
			SessionId = generalUtilities.getDevelopmentRestSession(response, SessionId);

			//Validate cookie for SAS session
			RestSession session = SessionManager.getSessionManager().getSession(
					SessionId.trim());
			session.validateCookie(nativeRequest);

			boolean isMultiWorkspaceMode = false;
			String isMultipleWorkspace = nativeRequest.getHeader("isMultipleWorkspace");

			// Any header value other than exactly "false" turns on multi-workspace listing, so
			// "true", "" and "False" all do, while a missing header leaves it off.
			if (isMultipleWorkspace != null && !isMultipleWorkspace.equals("false")) {
				isMultiWorkspaceMode = true;
			}
			
			
			// The resolved id is forwarded, not the one passed in, so the service sees the same
			// session that was checked above.
			fileRefObject = fileReferenceService.listFileReferences(SessionId, id, isMultiWorkspaceMode);

			return fileRefObject;
		} catch (Exception e) {
			
			// Lookup failures and service failures both end here, so the client reads the cause
			// from the Exception header and not from the body.
			response.setHeader("Exception", com.ralnoro.ep.sascoder.utilities.SASUtils.encodeException(e));
			response.setStatus(404);

			return null;
		}
	}
	
	/**
	 * Retrieves a specific file reference
	 * 
	 * @return FileRef object that contains the file reference properties in it.
	 */
	@Override
	public FileReferenceObject getFileReference(String SessionId, HttpServletRequest nativeRequest,
			HttpServletResponse response, String aFileRefName) {

		FileReferenceObject fileRef = null;

		try {

			response.setHeader("Access-Control-Allow-Origin", "*");
			response.setHeader("Cache-control", "no-cache");
			response.setHeader("Cache-control", "no-store");
			response.setHeader("Pragma", "no-cache");
			response.setHeader("Expires", "0");

			//Ensure session ID from UI is active
			SessionId = generalUtilities.getDevelopmentRestSession(response, SessionId);
			
			//Validate cookie for SAS session
			RestSession session = SessionManager.getSessionManager().getSession(
					SessionId.trim());
			session.validateCookie(nativeRequest);

			// The fileref name goes to the service exactly as received.
			fileRef = fileReferenceService.getFileReference(SessionId, aFileRefName);
			
			return fileRef;

		} catch (Exception e) {

			response.setHeader("Exception", com.ralnoro.ep.sascoder.utilities.SASUtils.encodeException(e));
			response.setStatus(404);

			return null;
		}
	}


	/**
	 * Retrieve content of a filereference. First checks to see if the request
	 * is to download the file, then check to see if it is a preview request.
	 */
	@Override
	public void getFileContent(
			String uuid,
			HttpServletRequest nativeRequest, 
			HttpServletResponse response,
			String aFileRefName) {

		try {
			response.setHeader("Access-Control-Allow-Origin", "*");
			response.setHeader("Cache-control", "no-cache");
			response.setHeader("Cache-control", "no-store");
			response.setHeader("Pragma", "no-cache");
			response.setHeader("Expires", "0");
			RestSession wsSession = SessionManager.getSessionManager()
					.getSession(uuid.trim());
					
			// The last path segment picks the mode: for a URI ending in /abc/report.csv it is
			// report.csv, which gives a download named after it; only a final segment of exactly
			// filecontent shows the content inline.
			String[] fileNameArray = nativeRequest.getRequestURI()
					.split("/");
			String fileName = fileNameArray[fileNameArray.length - 1];
			boolean download = true;

			// output the contents to the screen.
			if (fileName.equals("filecontent")) {
				download = false;
			}

			if (download) {
				// The download file name is the URI segment passed through
				// StringUtil.getSafeDownloadFile, with download as its second argument.
				response.setHeader("Content-Disposition",
						"attachment; filename="
								+ StringUtil.getSafeDownloadFile(fileName, "download"));
				// Only the __xlsxml fileref, in any letter case, gets an Excel content type; other
				// downloads leave the type unset here.
				if (aFileRefName.equalsIgnoreCase("__xlsxml")) {
					response.setContentType("application/vnd.ms-excel");
				}
				// The download branch looks up the session by the uuid as given, without the
				// getDevelopmentRestSession step used for previews.
				wsSession.validateCookie(nativeRequest);
				// dl is true, so returnFileStream keeps whatever content type was set above.
				returnFileStream(wsSession, aFileRefName, response, true);
			} else {

				//Ensure session ID from UI is active
				uuid = generalUtilities.getDevelopmentRestSession(response, uuid);
				
				//Validate cookie for SAS session
				RestSession session = SessionManager.getSessionManager()
						.getSession(uuid.trim());
				session.validateCookie(nativeRequest);
				fileReferenceService.getFileContent(uuid, aFileRefName, response);

			}

		} catch (Exception e) {
			response.setHeader("Exception", com.ralnoro.ep.sascoder.utilities.SASUtils.encodeException(e));
			response.setStatus(404);
		}
	}

	/**
	 * Copies a fileref's bytes from a reserved workspace into the response body. Callers pass a
	 * session they have already checked. Failures before the read loop propagate to the caller,
	 * while failures while opening or reading the stream are reported inside the body.
	 */
	public void returnFileStream(
			RestSession wsSession, 
			String aFileRefName, 
			HttpServletResponse response, 
			boolean dl) throws Exception {
		try {
			response.setHeader("Access-Control-Allow-Origin", "*");

			IWorkspace ws = wsSession.connectReservedEx();
			IFileref fileRef = ws.FileService().UseFileref(aFileRefName);
			if (!dl) {
				response.setContentType("text/plain");
			}
			OutputStream outStream = response.getOutputStream();
			OctetSeqHolder data = null;
			IBinaryStream sasStream = null;
			try {
				sasStream = fileRef
						.OpenBinaryStream(StreamOpenMode.StreamOpenModeForReading);
				data = new OctetSeqHolder();
				sasStream.Read(4096, data);
				// Reads go on in 4096-byte chunks until the holder comes back null or empty; if
				// each read fills its chunk, a 10000-byte file takes reads of 4096, 4096 and 1808
				// bytes, then one empty read that ends the loop.
				while (data.value != null && data.value.length != 0) {
					outStream.write(data.value);
					sasStream.Read(4096, data);
				}

			}catch(Exception e){
				// Some bytes may already have been written when a read fails, so this message
				// comes after them; it is encoded as UTF-16LE.
				response.setHeader("Content-Disposition", "attachment; filename=NoFile.txt");
				OutputStream outStream1 = response.getOutputStream();
				String errorMsg = "The file you are trying to access does not exists.\n"+e.getMessage();
				outStream1.write(errorMsg.getBytes("UTF-16LE"));
			} finally {
				// Close and release errors are ignored so they never replace the result of the
				// transfer; the fileref is released even when opening the stream failed.
				try {
					if (sasStream != null) {
						sasStream.Close();
					}
					fileRef._release();
				} catch (Exception se) {
				}

			}
		} catch (Exception egs) {
			throw egs;
		}
	}

	@Override
	public FileReferenceObject createFileReference(
			String SessionId, 
			String fileRefName, 
			String path, 
			String method,
			String serverName,
			HttpServletRequest aRequest, 
			HttpServletResponse response) {

		RestSession session = null;
		try {
			// The request goes ahead unless uploads are disabled and the method is exactly URL.
			// With allowUpload set to false, FTP still passes, but URL throws "This feature is
			// turned off.", which the catch turns into a 404. This URL comparison is
			// case-sensitive, unlike the FTP check below.
			if (!(fileReferenceService.getSasWorkspaceService().getAllowUpload().equals("false")) || !method.equals("URL")) {
				response.setHeader("Access-Control-Allow-Origin", "*");
				response.setHeader("Cache-control", "no-cache");
				response.setHeader("Cache-control", "no-store");
				response.setHeader("Pragma", "no-cache");
				response.setHeader("Expires", "0");

				//Ensure session ID from UI is active
				SessionId = generalUtilities.getDevelopmentRestSession(response, SessionId);
				
				//Validate cookie for SAS session
				session = SessionManager.getSessionManager().getSession(
						SessionId.trim());
				session.validateCookie(aRequest);
				// The validated name replaces the raw one and is used in every step below.
				fileRefName = SASUtils.validateSASName(fileRefName);

				FileReferenceObject fileRefObj = null;

				IWorkspace sasWs = null;
				IFileService fileService;
				if (method.equalsIgnoreCase("FTP")) {
					sasWs = session.connectReservedEx();
					fileService = sasWs.FileService();
					// The name is checked against the workspace's file service before the FTP
					// service creates anything.
					FileReferenceUtilities.validateFileRefInput(fileService, fileRefName);	
					
					//Use the bean lookup for FTP. This gives us session scoping (i.e. We can
					//share variables between successive calls to login and logoff so filerefs
					//are truly temporary.
					ApplicationContext ctxt = SessionController.getApplicationContext();
					// The bean is fetched from the context on every call instead of being
					// injected, so each call gets whatever instance the bean's scope yields.
					FTPReferenceService ftpReferenceService = (FTPReferenceService) ctxt.getBean("ftpReferenceService");			
					fileRefObj = ftpReferenceService.createSASFileReference(SessionId, sasWs, aRequest, response, fileRefName, path);
				} else {
					sasWs = null;
					if (serverName != null && !serverName.equals("")) {
						// A non-empty serverName selects that server's workspace; a null or empty
						// one falls back to the session's default reserved workspace.
						sasWs = session.connectReservedEx(serverName); // MWS
					} else {
						sasWs = session.connectReservedEx();
					}
					
					fileRefObj = fileReferenceService.createFileReference(SessionId, sasWs, fileRefName, path, method, serverName);
				}

				return fileRefObj;
			} else {
				throw new RuntimeException("This feature is turned off.");
			}
		} catch (Exception e) {
			
			response.setHeader("Exception", com.ralnoro.ep.sascoder.utilities.SASUtils.encodeException(e));
			response.setStatus(404);
			return null; 
		}
	}

	@Override
	public void deleteFileReference(
			String sessionId,
			String fileRefName,
			HttpServletRequest nativeRequest, HttpServletResponse response) {

		RestSession session = null;
		try {

			response.setHeader("Access-Control-Allow-Origin", "*");
			response.setHeader("Cache-control", "no-cache");
			response.setHeader("Cache-control", "no-store");
			response.setHeader("Pragma", "no-cache");
			response.setHeader("Expires", "0");

			//Ensure session ID from UI is active
			sessionId = generalUtilities.getDevelopmentRestSession(response, sessionId);
			
			//Validate cookie for SAS session
			session = SessionManager.getSessionManager().getSession(
					sessionId.trim());
			session.validateCookie(nativeRequest);

			// Delete reads the server name from a request header, while create receives it as a
			// parameter.
			String serverName = nativeRequest.getHeader("serverName");
			IWorkspace sasSingleWs = null;
			if (serverName != null && !serverName.equals("")) {
				// This branch looks up the session again by the untrimmed id, while the default
				// branch reuses the session found by the trimmed id.
				sasSingleWs = SessionManager.getSessionManager().getSession(sessionId).connectReservedEx(serverName); 			} else {
				sasSingleWs = session.connectReservedEx();
			}

			fileReferenceService.deleteFileReference(
					sessionId,
					sasSingleWs,
					fileRefName);

		} catch (Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(404);
			// Unlike the other methods, delete also prints the stack trace to standard error.
			e.printStackTrace();
		}
	}

	
	public GeneralUtilities getGeneralUtilities() {
		return generalUtilities;
	}

	public void setGeneralUtilities(GeneralUtilities aGeneralUtilities) {
		this.generalUtilities = aGeneralUtilities;
	}

	
	public FileReferenceService getFileReferenceService() {
		return fileReferenceService;
	}

	public void setFileReferenceService(
			FileReferenceService aFileReferenceService) {
		this.fileReferenceService = aFileReferenceService;
	}
}
