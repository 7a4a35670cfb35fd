/*
 * Serves a session's preference reads by running SAS statements through the submission provider
 * and fetching file contents from a REST filerefs service. getPreferences looks up the session and
 * checks the request cookie. It then validates the key and assigns a disk fileref named TMP_PREF
 * under &_SASWS_. It reads the file through a URL built from envSettings and decorated by
 * authProvider, and clears the fileref in a finally block. The three collaborators are set through
 * the setters at the end and must be in place before a request arrives, since getPreferences
 * dereferences them. Failures never leave the method; they become an encoded "Exception" header
 * with status 404.
 */
package com.ralnoro.ep.sascoder.service.preferences;

import com.ralnoro.ep.sascoder.config.EnvSettings;
import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.ep.sascoder.service.auth.AuthenticationProvider;
import com.ralnoro.ep.sascoder.service.submission.SubmissionProvider;
import com.ralnoro.ep.sascoder.session.SessionManager;
import com.ralnoro.ep.sascoder.utilities.PaasUtilities;
import com.ralnoro.ep.sascoder.utilities.SASUtils;

import java.io.InputStream;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

public class PreferencesProviderCloud implements PreferencesProvider {
	
	ApplicationContext appContext;
	Logger logger = Logger.getLogger(this.getClass());
	/**
	 * Base URL source for buildFilerefServiceUri; null until setEnvSettings is called.
	 */
	EnvSettings envSettings;
	/**
	 * Decorates the filerefs service URL before the GET; null until setAuthenticationProvider is
	 * called.
	 */
	AuthenticationProvider authProvider;
	/**
	 * Runs the SAS filename statements that assign and clear TMP_PREF; null until
	 * setSubmissionProvider is called.
	 */
	SubmissionProvider submissionProvider; 
		
	public PreferencesProviderCloud() {
	}

	@Override
    public Map<String, Map> getPreferencesBatch(String uuid,
			HttpServletRequest nativeRequest, HttpServletResponse response)
			throws Exception {
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.ep.sascoder.service.preferences.PreferencesProvider#getPreferences(java.lang.String, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	@Override
	public void getPreferences(String uuid,
			HttpServletRequest nativeRequest, HttpServletResponse response)
			throws Exception {

		// path arguments: uuid, key
		// coming in: 
		// /sasexec/sessions/:session/preferences(?key=)
		try {
			// Set first so that the error responses from the catch blocks below also carry the
			// header.
			response.setHeader("Access-Control-Allow-Origin", "*");
			// The id is trimmed before lookup, so " abc " finds session "abc"; an unknown id
			// yields null and ends in the 404 path.
			RestSession session = SessionManager.getSessionManager().getSession(uuid.trim());
			
			if (session == null){
				throw new Exception("Invalid session.");
			}

			// validate cookie in request
			session.validateCookie(nativeRequest);

			// get the REST call parameters from the url
			String key = nativeRequest.getParameter("key");
			if (key == null) {
				throw new Exception("Preference key is null.");
			}
			
			// The key is checked before any path or SAS code is built from it: "ui/layout" passes,
			// "ui/../x" is rejected.
			if (!isRelativeWithinDirectory(key)) {
				throw new Exception("Invalid preference key.");
			}
			
			String path = "/.sasstudio/preferences/" + key;
			// need to prepend path for "disk" fileref
			String modifiedPath = "&_SASWS_/" + removeLeadingSlash(path);
			String fileRefName = "TMP_PREF";

			try {				
				
				// assign a disk fileref to the preference file
				String diskFileRefCode = "filename "+fileRefName+" \"" + modifiedPath.replace("\"", "\"\"") +  "\"";
				submissionProvider.submitCode(uuid, diskFileRefCode, nativeRequest);				
				
				// prepare contents uri									
				String args = fileRefName + "/contents";
				// Yields "<paasBaseUrl>/sasexec/sessions/<uuid>/filerefs/TMP_PREF/contents".
				String fileRefServiceUrl = this.buildFilerefServiceUri(uuid, args);
				
				// generate uri 
				String decoratedFileRefServiceUrl = authProvider.decorateUrl(fileRefServiceUrl);
	            ResponseEntity<String> re = PaasUtilities.callWebService(decoratedFileRefServiceUrl,
	                    HttpMethod.GET, null, null);
	            // Any status other than 200 writes no body and leaves the response status
	            // untouched.
	            if (HttpStatus.OK == re.getStatusCode()) {
	                // response contains file contents
	            	String jsonBody = (String) re.getBody();
	                ServletOutputStream responseOutputStream = response.getOutputStream();
	                responseOutputStream.print(jsonBody);
	                responseOutputStream.flush();	                
	            }
				
			} catch (Exception e) {
				// Only failures of the assign, the URL build or the fetch land here; the finally
				// below still clears the fileref.
				e.printStackTrace();
				String exception = SASUtils.encodeException(e);
				response.setHeader("Exception", exception);
				response.setStatus(404);			
			} finally {
				// delete fileref
				String diskFileRefCode = "filename "+fileRefName+";";
				submissionProvider.submitCode(uuid, diskFileRefCode, nativeRequest);
			}
				
		} catch (Exception e) {
			// Catches the session, cookie and key errors, and any failure while clearing the
			// fileref.
			String exception = SASUtils.encodeException(e);
			response.setHeader("Exception", exception);
			response.setStatus(404);
		}
		
	}
	
	/**
	 * Joins base URL, session id and "/filerefs", and adds "/" + args only when args is not null.
	 */
	private String buildFilerefServiceUri(String sessionId, String args){
		StringBuffer tmpUri = new StringBuffer(envSettings.getPaasBaseUrl());
		tmpUri.append("/sasexec/sessions/"); 
		tmpUri.append(sessionId); 
		tmpUri.append("/filerefs");
		if (args !=null){
			tmpUri.append("/" + args);
		}
		return tmpUri.toString();
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.ep.sascoder.service.preferences.PreferencesProvider#setPreferences(java.lang.String, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	@Override
	public void setPreferences(String uuid,
			HttpServletRequest nativeRequest, HttpServletResponse response)
			throws Exception {
		
		// path arguments: uuid, key
		try {
			response.setHeader("Access-Control-Allow-Origin", "*");
			// Same session lookup and cookie check as getPreferences; an unknown session or a bad
			// cookie ends in the 404 branch below.
			RestSession session = SessionManager.getSessionManager().getSession(uuid.trim());
			
			if (session == null){
				throw new Exception("Invalid session.");
			}

			// validate cookie in request
			session.validateCookie(nativeRequest);

			// get the REST call parameters from the url
			String key = nativeRequest.getParameter("key");
			// A missing "key" query parameter is reported as an error rather than treated as
			// empty.
			if (key == null) {
				throw new Exception("Preference key is null.");
			}
			

			String path = "/.sasstudio/preferences/" + key;
			
			InputStream contents = nativeRequest.getInputStream();

			contents.close();
			
		} catch (Exception e) {
			String exception = SASUtils.encodeException(e);
			response.setHeader("Exception", exception);
			response.setStatus(404);
		}
		

	}

	/* (non-Javadoc)
	 * @see com.ralnoro.ep.sascoder.service.preferences.PreferencesProvider#deletePreference(java.lang.String, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	@Override
	public void deletePreference(String uuid,
			HttpServletRequest nativeRequest, HttpServletResponse response)
			throws Exception {
		
		throw new RuntimeException("method not implemented");
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.ep.sascoder.service.preferences.PreferencesProvider#resetPreferences(java.lang.String, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	@Override
	public void resetPreferences(String uuid,
			HttpServletRequest nativeRequest, HttpServletResponse response)
			throws Exception {
		
		throw new RuntimeException("method not implemented");
	}

	
    /**
     * check that a key does not step out of the preferences directory
     * @param key preference key
     * @return true when no path segment refers to a parent directory
     */
    private boolean isRelativeWithinDirectory(String key) {
    	// The regex splits on either forward slash or backslash, so "a\..\b" yields "a", "..", "b"
    	// and fails. Trimming also catches " .. ". Empty segments from "a//b" are allowed.
    	for (String segment : key.split("[/\\\\]")) {
    		if ("..".equals(segment.trim())) {
    			return false;
    		}
    	}
    	return true;
    }

    /**
     * remove the leading slash
     * @param origString original string
     * @return string without a leading slash
     */
    private String removeLeadingSlash(String origString) {
    	// A null input returns null.
    	String newString = null;
    
    	if (origString != null) {
    		// Only one character is removed: "/x" becomes "x", but "//x" becomes "/x".
    		if (0 == origString.indexOf("/")) { // slash is the first char
    			newString = origString.substring(1);
    		} else {
    			newString = origString;
    		}        	
    	}
    	return newString;    
    }	
	
	
	public AuthenticationProvider getAuthenticationProvider() {
		return authProvider;
	}

	/**
	 * The setters below are the only way the collaborators are supplied; nothing in this class
	 * creates them.
	 */
	public void setAuthenticationProvider(
			AuthenticationProvider authenticationProvider) {
		this.authProvider = authenticationProvider;
	}

	public SubmissionProvider getSubmissionProvider() {
		return submissionProvider;
	}

	public void setSubmissionProvider(SubmissionProvider submissionProvider) {
		this.submissionProvider = submissionProvider;
	}

	public EnvSettings getEnvSettings() {
		return envSettings;
	}

	public void setEnvSettings(EnvSettings envSettings) {
		this.envSettings = envSettings;
	}
	
}
