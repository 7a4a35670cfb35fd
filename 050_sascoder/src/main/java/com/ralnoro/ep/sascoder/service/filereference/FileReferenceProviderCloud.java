/*
 * Lists, reads, creates and clears SAS file references for one session on a remote execution
 * service. Reads build a REST URL with buildFilerefServiceUri, pass it through the authentication
 * provider's decorateUrl, and issue a GET through PaasUtilities. Creates and deletes instead
 * generate FILENAME statements and hand them to the submission provider to run in the session. The
 * setters must inject the collaborators before any request arrives. Failures set an "Exception"
 * response header and status 404 instead of propagating.
 */
package com.ralnoro.ep.sascoder.service.filereference;

import com.ralnoro.ep.sascoder.config.EnvSettings;
import com.ralnoro.ep.sascoder.rest.representations.FileReferenceObject;
import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.ep.sascoder.rest.representations.paas.FileReferences;
import com.ralnoro.ep.sascoder.service.auth.AuthenticationProvider;
import com.ralnoro.ep.sascoder.service.submission.SubmissionProvider;
import com.ralnoro.ep.sascoder.session.SessionManager;
import com.ralnoro.ep.sascoder.utilities.GeneralUtilities;
import com.ralnoro.ep.sascoder.utilities.PaasUtilities;
import com.ralnoro.ep.sascoder.utilities.SASUtils;
import com.ralnoro.ep.sascoder.utilities.StringUtil;

import java.util.ArrayList;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.codehaus.jackson.map.ObjectMapper;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

public class FileReferenceProviderCloud implements FileReferenceProvider{

	GeneralUtilities generalUtilities;
	/**
	 * Supplies the base URL that every service URI starts from.
	 */
	EnvSettings envSettings;
	/**
	 * Adds authentication to each service URL before it is called.
	 */
	AuthenticationProvider authProvider;
	/**
	 * Runs the generated FILENAME statements in the caller's session.
	 */
	SubmissionProvider submissionProvider;
	
	Logger logger = Logger.getLogger(this.getClass());

	/**
	 * Fetches the session's file references as JSON and keeps only the user-visible entries. It
	 * returns them as the children of an otherwise empty FileReferenceObject. On a non-OK status
	 * or any exception it sets 404 and returns null.
	 */
	@Override
	public FileReferenceObject listFileReferences(
			String restSessionID,
			String id,
			HttpServletRequest nativeRequest,
			HttpServletResponse response) {
		
			FileReferences fileReferencesObj = null;
		
			ArrayList<FileReferenceObject> fileReferencesList = new ArrayList<FileReferenceObject>();
			// With null args the URI stops at the collection, for example
			// base/sasexec/sessions/abc/filerefs.
			String fileRefServiceUrl = buildFilerefServiceUri(restSessionID, null);
			String decoratedFileRefServiceUrl = authProvider.decorateUrl(fileRefServiceUrl);
			String errMsg = null;
			try {
				ResponseEntity<String> responseEntity = PaasUtilities.callWebService(decoratedFileRefServiceUrl, HttpMethod.GET, null, null);
				if (HttpStatus.OK == responseEntity.getStatusCode()) {
					String jsonBody = responseEntity.getBody();
					ObjectMapper mapper = new ObjectMapper();
					fileReferencesObj = mapper.readValue(jsonBody, FileReferences.class);	
					for (FileReferenceObject fileRefObj: fileReferencesObj.getFileReferences()) {
						// Names starting with "#" are skipped before the other checks run.
						if (!fileRefObj.getName().startsWith("#")) { //Don't show system filerefs
							// An entry is kept only if its access method is not blank and its name
							// matches none of the six listed output names, ignoring case, so
							// "_PDFOUT" is dropped as well. A null access method throws here, and
							// the catch below then fails the whole listing.
							if ( (fileRefObj.getAccessMethod().trim().length() > 0) 
									&& (! fileRefObj.getName().equalsIgnoreCase("__xlsxml") )
									&& (! fileRefObj.getName().equalsIgnoreCase("_pdfout") )
									&& (! fileRefObj.getName().equalsIgnoreCase("_dataout") )
									&& (! fileRefObj.getName().equalsIgnoreCase("_rtfout") )
									&& (! fileRefObj.getName().equalsIgnoreCase("_gsfname") )
									&& (! fileRefObj.getName().equalsIgnoreCase("_htmlout") ) ) {
							fileReferencesList.add(fileRefObj);
							}
						}
					}
				} else {
					errMsg = "Error gettibg file references. Fileref URI=" + decoratedFileRefServiceUrl;
					errMsg = ". Error was" + responseEntity.getBody();
					logger.error(errMsg);
				}
				
			} catch (Exception e) {
				e.printStackTrace();
				errMsg = "Error getting file references. Fileref URI=" + decoratedFileRefServiceUrl;
				errMsg = ". Exception was " + com.ralnoro.ep.sascoder.utilities.SASUtils.encodeException(e);
				logger.error(errMsg);
			}
		
			// A non-null errMsg marks a failure from either the status branch or the catch.
			if (errMsg != null) {
				response.setHeader("Exception", errMsg);
				response.setStatus(404);
				return null;
			}
		
			//Outer enclosing object
			FileReferenceObject fileRefObject = new FileReferenceObject();
			fileRefObject.setChildren(fileReferencesList);
			return fileRefObject;
	}


	@Override
	public FileReferenceObject getFileReference(String uuid,
			HttpServletRequest nativeRequest, HttpServletResponse response,
			String aFileRefName) {
		FileReferenceObject fileRef = null;
		throw new RuntimeException("method not implemented");
	}

	/**
	 * The session cookie is validated before any header or body is written, so a rejected request
	 * leaves only the 404 and the Exception header.
	 */
	@Override
	/**
	 * Retrieve content of a filereference. First checks to see if the request
	 * is to download the file, then check to see if it is a preview request.
	*/
	public void getFileContent(
			String restSessionID,
			HttpServletRequest nativeRequest,
			HttpServletResponse response,
			String aFileRefName) {
		
			try {
				RestSession restSession = SessionManager.getSessionManager().getSession(restSessionID.trim());
				restSession.validateCookie(nativeRequest);
				response.setHeader("Access-Control-Allow-Origin", "*");
				response.setHeader("Cache-control", "no-cache");
				response.setHeader("Cache-control", "no-store");
				response.setHeader("Pragma", "no-cache");
				response.setHeader("Expires", "0");

				// The last URI segment selects the mode. A URI ending in /filecontent displays the
				// content inline. Any other last segment, such as /report.csv, is treated as a
				// download, and that segment becomes the attachment file name.
				String[] fileNameArray = nativeRequest.getRequestURI()
						.split("/");
				String fileName = fileNameArray[fileNameArray.length - 1];

				boolean download = true;
				// For a fileref named myref this gives .../filerefs/myref/contents.
				String args = aFileRefName + "/contents";


				String fileRefServiceUrl = buildFilerefServiceUri(restSessionID, args);
				String decoratedFileRefServiceUrl = authProvider.decorateUrl(fileRefServiceUrl);

				// output the contents to the screen.
				if (fileName.equals("filecontent")) {
					download = false;
				}

				// These headers must be set before getOutputStream and print commit the response.
				if (download) {
					response.setHeader("Content-Disposition",
							"attachment; filename="
									+ StringUtil.getSafeDownloadFile(fileName, "download"));
					if (aFileRefName.equalsIgnoreCase("__xlsxml")) {
						response.setContentType("application/vnd.ms-excel");
					}
				}

				ResponseEntity<String> responseEntity = PaasUtilities.callWebService(decoratedFileRefServiceUrl, HttpMethod.GET, null, null);
				if (HttpStatus.OK == responseEntity.getStatusCode()) {
					String jsonBody = responseEntity.getBody();
					ServletOutputStream responseOutputStream = response.getOutputStream();
					// The body is copied to the client as text, unchanged.
					responseOutputStream.print(jsonBody);
					responseOutputStream.flush();
				}


			} catch (Exception e) {
				e.printStackTrace();
				response.setHeader("Exception", com.ralnoro.ep.sascoder.utilities.SASUtils.encodeException(e));
				response.setStatus(404);
			}
	}


	/**
	 * Builds a FILENAME statement according to the method, "DISK" or "URL", and submits it. For
	 * any other method nothing is submitted, but an object is still returned.
	 */
	@Override
	public FileReferenceObject createFileReference(String restSessionID,
			String fileRefName, String path, String method, String FileName,
			HttpServletRequest request, HttpServletResponse response) {
		
			try {
				response.setHeader("Access-Control-Allow-Origin", "*");
				response.setHeader("Cache-control", "no-cache");
				response.setHeader("Cache-control", "no-store");
				response.setHeader("Pragma", "no-cache");
				response.setHeader("Expires", "0");
		
				// The name is placed in SAS code without quotes, so it is validated before it is
				// concatenated.
				fileRefName = SASUtils.validateSASName(fileRefName);
		
				if (method.equals("DISK")) {
					//Just modify the file path
					String modifiedPath = "&_SASWS_/" + escapeDoubleQuotedSasText(removeLeadingSlash(path));
					String diskFileRefCode = "filename " + fileRefName + " \"" + modifiedPath + "\"";
					submissionProvider.submitCode(restSessionID, diskFileRefCode, request);	
				} else if (method.equals("URL")) {
					// Inside single quotes SAS does not resolve macro triggers, so only embedded
					// quotes need doubling.
					String urlFileRefCode = "filename " + fileRefName + " url '" + escapeSingleQuotedSasText(path) + "'";
					submissionProvider.submitCode(restSessionID, urlFileRefCode, request);
				}
		
				// The returned object carries the path as given, not the modified path that was
				// submitted.
				FileReferenceObject fileRefObj = new FileReferenceObject(fileRefName, path, method, "", "");			
				return fileRefObj;
				
			} catch (Exception e) {
				logger.error(e.getMessage());
				e.printStackTrace();
				response.setHeader("Exception", SASUtils.encodeException(e));
				response.setStatus(404);
				return null;
			}
	}

	/**
	 * Submits "filename <name> CLEAR;" to release the reference. Any failure gets a fixed message,
	 * and the details go only to the stack trace.
	 */
	@Override
	public void deleteFileReference(
			String restSessionID,
			String fileRefName,
			HttpServletRequest request,
			HttpServletResponse response) {
		
			try {
				response.setHeader("Access-Control-Allow-Origin", "*");
				response.setHeader("Cache-control", "no-cache");
				response.setHeader("Cache-control", "no-store");
				response.setHeader("Pragma", "no-cache");
				response.setHeader("Expires", "0");
		
				fileRefName = SASUtils.validateSASName(fileRefName);
				String deleteFileRefCode = "filename " + fileRefName + " CLEAR;";
				submissionProvider.submitCode(restSessionID, deleteFileRefCode, request);
				
			} catch (Exception e) {
				response.setHeader("Exception", "File reference " +
						"cannot be deleted. Please refer the log file for details.");
				response.setStatus(404);
				e.printStackTrace();
			}
	}

	private String buildFilerefServiceUri(String sessionId, String args) {
		StringBuffer tmpUri = new StringBuffer( envSettings.getPaasBaseUrl() );
	
		tmpUri.append( "/" );
		tmpUri.append("sasexec");
		tmpUri.append("/");
		tmpUri.append("sessions");
		tmpUri.append( "/" );
		tmpUri.append(sessionId);
		tmpUri.append("/");
		tmpUri.append("filerefs");

		if (args != null) {
			tmpUri.append( "/"  + args);
		}

		return( tmpUri.toString());
	}


	public GeneralUtilities getGeneralUtilities() {
		return generalUtilities;
	}


	public void setGeneralUtilities(GeneralUtilities generalUtilities) {
		this.generalUtilities = generalUtilities;
	}


	public EnvSettings getEnvSettings() {
		return envSettings;
	}


	public void setEnvSettings(EnvSettings envSettings) {
		this.envSettings = envSettings;
	}


	public AuthenticationProvider getAuthProvider() {
		return authProvider;
	}


	public void setAuthProvider(AuthenticationProvider authProvider) {
		this.authProvider = authProvider;
	}


	public SubmissionProvider getSubmissionProvider() {
		return submissionProvider;
	}


	public void setSubmissionProvider(SubmissionProvider submissionProvider) {
		this.submissionProvider = submissionProvider;
	}

	/**
	 * Only one leading slash is removed, so "//x" becomes "/x". Null in gives null out.
	 */
	private String removeLeadingSlash(String origString) {
		String newString = null;
		if (origString != null) {
			if (0 == origString.indexOf("/")) {
				newString = origString.substring(1);
			} else {
				newString = origString;
			}
		}
		return(newString);
	}

	/**
	 * Escapes text for a double-quoted SAS string. % and & are wrapped in %nrstr so the macro
	 * processor leaves them literal, and " is doubled. For example, 50%"a gives 50%nrstr(%%)""a.
	 */
	private String escapeDoubleQuotedSasText(String value) {
		if (value == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for (char c : value.toCharArray()) {
			if (c == '%') {
				sb.append("%nrstr(%%)");
			} else if (c == '&') {
				sb.append("%nrstr(%&)");
			} else if (c == '"') {
				sb.append("\"\"");
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Doubling the quote keeps the string closed, so "it's" becomes "it''s".
	 */
	private String escapeSingleQuotedSasText(String value) {
		if (value == null) {
			return null;
		}
		return value.replace("'", "''");
	}
	

	
}
