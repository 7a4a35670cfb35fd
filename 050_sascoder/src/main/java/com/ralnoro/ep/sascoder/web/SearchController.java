/*
 * Exposes REST endpoints that run a search over a user's files, folders, libraries, tables and
 * columns, or over a stored FTP shortcut, by building a block of SAS macro code from request
 * parameters and handing it to the injected SearchProvider. The search handler normalises and
 * decodes the parameters, looks up and validates the caller's session, and uses the session's user
 * directory, host OS and locale to fill in the macro variables. Two further GET endpoints fetch
 * the log and the generated code of an earlier submission through the same provider. Failures
 * never propagate: each handler reports them in an "Exception" response header with a 400 or 404
 * status.
 */
package com.ralnoro.ep.sascoder.web;

import com.ralnoro.ep.sascoder.rest.representations.FTPReference;
import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.ep.sascoder.rest.representations.SearchResults;
import com.ralnoro.ep.sascoder.service.FTPReferenceService;
import com.ralnoro.ep.sascoder.service.TreeService;
import com.ralnoro.ep.sascoder.service.search.SearchProvider;
import com.ralnoro.ep.sascoder.session.SessionManager;
import com.ralnoro.ep.sascoder.utilities.GeneralUtilities;
import com.ralnoro.ep.sascoder.utilities.SASUtils;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.net.URLDecoder;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class SearchController implements ApplicationContextAware{

	/**
	 * Filled in by Spring through setApplicationContext once the bean is created.
	 */
	ApplicationContext appContext;
	Logger logger = Logger.getLogger(this.getClass());
	@Autowired
	SearchProvider searchProvider;
	
	TreeService treeService;
	
	/**
	 * Media type constant; none of the shown mappings reference it.
	 */
	public static final String MEDIATYPE_JSON = "application/json"; 
	
	/**
	 * The search URI's path variable is the session UUID, while the log and code URIs take the
	 * submission ID issued for an earlier search.
	 */
	private static final String RESULTS_URI = "/sasexec/sessions/{session}/search";
	private static final String GET_LOG_URI = "/sasexec/sessions/{submissionID}/search/log";
	private static final String GET_CODE_URI = "/sasexec/sessions/{submissionID}/search/code";
	
	@RequestMapping(value = RESULTS_URI, method = RequestMethod.POST)
	public @ResponseBody SearchResults search(@PathVariable("session") String uuid, 
			HttpServletRequest nativeRequest, 
			@RequestBody String requestBody,
			HttpServletResponse response){

		// Set before any parsing so that error responses produced below also carry the open
		// cross-origin header.
		response.setHeader("Access-Control-Allow-Origin", "*");
		
		String searchstr = nativeRequest.getParameter("searchstr");	
		if (searchstr == null) searchstr = "";
		String target = null;
		String ct = nativeRequest.getContentType().toLowerCase();
		// The request body is used as the search target only when the content type contains
		// text/plain; otherwise target stays null and a local search falls back to the user
		// directory.
		if (ct.indexOf("text/plain") != -1){
			target = requestBody;
		}
		
		// Encoded percent signs are hidden behind a marker token so that the two decode passes
		// cannot turn them into escape sequences. For example, "a%2520b" becomes marker-protected,
		// survives decoding, and comes back as "a%20b" rather than "a b".
		searchstr = searchstr.replaceAll("%25", "search08643Percent242230");
		try{
			// Each "+" is re-encoded as "%2B" before decoding and restored afterwards, so a
			// literal plus is not turned into a space. The pass is repeated so that a value
			// encoded twice ends up fully decoded.
			searchstr = URLDecoder.decode(searchstr.replace("+", "%2B"), "UTF-8").replace("%2B", "+");
			searchstr = URLDecoder.decode(searchstr.replace("+", "%2B"), "UTF-8").replace("%2B", "+");
		}catch (Exception e){
			throw new RuntimeException("Search string decode failed:" + e.getMessage());
		}
		searchstr = searchstr.replaceAll("search08643Percent242230", "%");

		if (searchstr != null) {searchstr = searchstr.trim();}
		else searchstr = "";		
		
		// The get* and searchsubs flags all follow one rule: a missing parameter means "true", and
		// any value other than a case-insensitive "true" means "false".
		String files = nativeRequest.getParameter("getfiles");	
		if (files != null){
			if(!files.equalsIgnoreCase("true")){
				files = "false";
			} else files = "true";
		}
		else files = "true";
		
		// Unlike the get* flags, ftp and dodebug default to false and become true only for an
		// explicit "true".
		String ftpValue = nativeRequest.getParameter("ftp");
		boolean ftp = false;
		if ( ftpValue != null && ftpValue.equalsIgnoreCase("true")){
			ftp = true;
		}
		
		String folders = nativeRequest.getParameter("getfolders");		
		if (folders != null){
			if (!folders.equalsIgnoreCase("true")) {
				folders = "false";
			} else folders = "true" ;
		}
		else folders = "true";		
		
		String librefs = nativeRequest.getParameter("getlibrefs");		
		if (librefs != null){
			if (!librefs.equalsIgnoreCase("true")) {
			librefs = "false";
			} else librefs = "true";
		}
		else librefs = "true";		
		
		String tables = nativeRequest.getParameter("gettables");		
		if (tables != null){
			if (!tables.equalsIgnoreCase("true")) {
			tables = "false";
			} else tables = "true";
		}
		else tables = "true";		
		
		String columns = nativeRequest.getParameter("getcolumns");		
		if (columns != null){
			if (!columns.equalsIgnoreCase("true")) {
			columns = "false";
			} else columns = "true";
		}
		else columns = "true";		
		
		// When matching is case-insensitive, which is the default, the search string is
		// upper-cased here, so every later copy of it, including the escaped one, is already in
		// upper case.
		String match_case = nativeRequest.getParameter("matchcase");		
		if (match_case == null) {
			match_case = "false";
			searchstr = searchstr.toUpperCase();		
		}
		else if (match_case.equalsIgnoreCase("true")) {
			match_case = "true";
		} else {
			match_case = "false";
			searchstr = searchstr.toUpperCase();
		}
		
		String search_subfolders = nativeRequest.getParameter("searchsubs");		
		if (search_subfolders != null){
			if (!search_subfolders.equalsIgnoreCase("true")) {
			search_subfolders = "false";
			} else search_subfolders = "true";
		}
		else search_subfolders = "true";
		
		boolean debug = false;
		String dodebug = nativeRequest.getParameter("dodebug");
		if (dodebug != null && dodebug.equalsIgnoreCase("true")){
			debug = true;
		}
		 
		String escapseSearchstr = searchstr;
		String escape_char = "";
		
		// Must escape character to search for, % and _ .
		if (searchstr.indexOf("_") > -1 || searchstr.indexOf("%") > -1)
		{
			// The SAS side treats _ and % as wildcards, so each is prefixed with an escape
			// character that is absent from the string. For example, "A_B%" with no "^" present
			// becomes "A^_B^%", and escape_char "^" is passed to the macro alongside it.
			escape_char = pickEscapeCharacter(searchstr);
			escapseSearchstr = escapseSearchstr.replaceAll("_", escape_char + "_");
			escapseSearchstr =  escapseSearchstr.replaceAll("%", escape_char + "%");
		}
		
		//escape single quote
		if (searchstr.indexOf("'") > -1)
		{
			// Quotes are doubled so the values can sit inside the single-quoted %let literals
			// built below, e.g. "IT'S" becomes "IT''S".
			searchstr = searchstr.replaceAll("'", "''");
			escapseSearchstr = escapseSearchstr.replaceAll("'", "''");		
		}
		
		try{

			response.setHeader("Access-Control-Allow-Origin", "*");
			uuid = GeneralUtilities.getDevelopmentUUID(response, uuid);
			    
			// The UUID is trimmed before lookup; an unknown session raises an exception that the
			// catch below turns into a 400 response.
			RestSession session = SessionManager.getSessionManager().getSession(uuid.trim());
			if (session==null){
			      throw new Exception("Invalid session.");
			}
			session.validateCookie(nativeRequest);
			String userDirectory = session.getUserDirectory();
			String SasOS = session.getSasOS();
			String locale = session.lookupLocale().toString();
			
			// For Windows hosts, pass the user's root folder as suppressDirsLocation
			String suppressDirsLocation = "";
			// The OS string is matched by substring, so any value containing WIN or DNT counts as
			// a Windows host.
			if (SasOS.indexOf("WIN") > -1 || SasOS.indexOf("DNT") > -1){
				suppressDirsLocation = userDirectory;
			}
			
			String basePath = "";
			String sasCode = "";
			String refName = "";
			
			if (ftp){
				// The FTP shortcut is resolved from the target, which is expected to start with
				// "ftpShortcuts~ps~" followed by the reference name.
				FTPReference ftpRef = TreeService.getFtpReference(session.getId(), target);
				String ftpServerURL = ftpRef.getFtpHostName();
				// The host and port are taken from positions 0 and 1 of the parts that
				// FTPReferenceService splits out of the stored host name.
				String ftpServerHost = FTPReferenceService.getServerHostParts(ftpServerURL).get(0);
				String ftpServerPort = FTPReferenceService.getServerHostParts(ftpServerURL).get(1);
				String ftpConnectionPath = "ftpShortcuts~ps~"+ftpRef.getFtpRefName();
				basePath = ftpRef.getFtpRefPath();
				refName = ftpRef.getFtpRefName();
				String relativePath = target.substring(ftpConnectionPath.length());
				
				if(relativePath.startsWith("~ps~")){
					relativePath = relativePath.replaceFirst("~ps~", "");
				}
				if( StringUtils.isNotBlank(relativePath)){
					relativePath = relativePath.replaceAll("~ps~", "/");
				}
				String searchPath = "";
				int connectionPathLen = ftpConnectionPath.length();
				// The remainder of the target after the connection prefix is turned into a path by
				// replacing "~ps~" with "/" and appending it to the shortcut's base path. For
				// example, base "/home/u" with target suffix "~ps~dir~ps~sub" gives
				// "/home/u/dir/sub"; any doubled slashes from the join are collapsed.
				String suffix = target.substring(connectionPathLen).replaceAll("~ps~", "/");
				searchPath = basePath+suffix;
				searchPath = searchPath.replaceAll("//", "/");
				
				String ftpDecodedPassword = "";
				try {
					// The stored password is decoded here and embedded in the generated code
					// through quoteSasLiteral and dequote; a decode failure aborts the search with
					// a 400.
					ftpDecodedPassword = SasPasswordString.decode(ftpRef.getFtpUserPassword());
				} catch (SasPasswordEncodingException e) {
					throw new Exception(e.getMessage()); //This error will be thrown if there is any error in decoding ftp pwd
				}
				
				sasCode +=	"%let searchstr = '" + searchstr + "'; \n"//search string maintained for total function call.
							+"%let get_files ="+files+";\n"
							+"%let get_folders = "+folders+";\n"
							+"%let debug = "+debug+";\n"
							+"%let search_subfolders = "+search_subfolders+";\n"
							+"%let searchpath="+quoteSasLiteral(searchPath)+";\n"
							+"%let match_case = "+match_case+";\n"
							+"%let suppressDirsLocation=%str("+suppressDirsLocation+");\n"
							+"%let ftp_user = %qsysfunc(dequote(" + quoteSasLiteral(ftpRef.getFtpUserName()) + "));\n"
							+"%let ftp_password = %qsysfunc(dequote(" + quoteSasLiteral(ftpDecodedPassword) + "));\n"
							+"%search_ftp_shortcut("
										+ "&ftp_user, "
										+ "&ftp_password, "
										+ ftpServerHost+", "
										+ ftpServerPort+", "
										+" &get_files, &get_folders, "
										+" &searchstr, &searchpath, &search_subfolders, &match_case);";
			}
			
			
			else{
			// Search the local file system and libraries
			sasCode +=	"%let searchstr = '" + searchstr + "'; \n";//search string maintained for total function call.
		
			if (target != null && target.length() > 0){
				// The same target is supplied twice: as a quoted literal for searchpath and
				// dequoted as the macro variable target.
				sasCode +=	"%let searchpath = " + quoteSasLiteral(target) + ";\n";//search hosted somewhere in a nested subdirectory
				sasCode +=	"%let target = %qsysfunc(dequote(" + quoteSasLiteral(target) + "));\n";
			}
			else {
				// This path is wrapped in double quotes without escaping, unlike the
				// quoteSasLiteral calls used for values supplied in the request.
				sasCode +=	"%let searchpath = \"" + userDirectory + "\";\n";//home directory of user
				sasCode += "%let target = ; \n";//search all librefs.
			}
										
			sasCode +=	 "%let get_librefs="+librefs+";\n"
						+"%let get_tables ="+tables+";\n"
						+"%let get_columns ="+columns+";\n"
						+"%let get_files ="+files+";\n"
						+"%let get_folders = "+folders+";\n"
						+"%let escapechar = '"+ escape_char  +"';\n"
						+"%let escapeSearchstr = '"+ escapseSearchstr  +"';\n"
						+"%let debug = "+debug+";\n"
						+"%let search_subfolders = "+search_subfolders+";\n"
						+"%let match_case = "+match_case+";\n"
						+"%let get_locale = "+locale+";\n"
						+"%let suppressDirsLocation=%str("+suppressDirsLocation+");\n"
						+"%do_search(&get_files, &get_folders, &get_tables, "
									+ "&get_librefs, "
									+ "&get_columns, &searchstr, &escapeSearchstr, &escapechar, "
									+ "&searchpath,"
									+ "&search_subfolders, &debug, &target, &match_case,&get_locale);";
			}
			//Replace unicode non-breaking space characters with plain spaces.
			sasCode = sasCode.replace('\u00A0', ' ');
			
			// The full request URL is passed to the provider together with the session UUID, the
			// generated code and the debug flag.
			String url = nativeRequest.getRequestURL().toString();
			
			SearchResults sr = searchProvider.getSearchResults(url, uuid, sasCode, debug, nativeRequest);
			// On a local search basePath and refName are still the empty strings set above, so
			// clients can tell the two kinds of result apart.
			sr.setFtpSearchBasePath(basePath);
			sr.setFtpSearchRefName(refName);
			return sr;
			
			
			
		}catch(Exception e){
			// Any failure, from decoding, session checks or the provider, is encoded into the
			// "Exception" header, and the method then returns null as the body.
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(400);
		}
		
		
		return null;
	}
	
	/****************************************************************
	 * Function: pickEscapeCharacter 
	 * 			 pick an escape character that does not occur in stringToEscape 
	 * 
	 * Returns the first candidate escape character not found in
	 * stringToEscape, or an empty string if all of them occur 
	 ***************************************************************/   
	private static String quoteSasLiteral(String value) {
		// Wraps a value in single quotes and doubles any quotes inside it, e.g. O'Neil becomes
		// 'O''Neil'.
		return "'" + value.replace("'", "''") + "'";
	}
	
	/**
	 * Candidates are tried in the fixed order of the array, so "^" is chosen unless the string
	 * contains it; "A^_B" yields "!".
	 */
	public String pickEscapeCharacter (String stringToEscape ) {
		String[] possibleEscapeCharacters = {"^", "!", "@", "+", "=", "?", "~",	"$"};
		for (int i = 0; i < possibleEscapeCharacters.length; i ++){
			if (stringToEscape.indexOf(possibleEscapeCharacters[i]) == -1 ){
			  	return possibleEscapeCharacters[i];
			}
		}
		return "";
	}
	
	@RequestMapping(value = GET_LOG_URI, method = RequestMethod.GET)
	public @ResponseBody void getLog(@PathVariable("submissionID") String submissionID, 
			HttpServletRequest nativeRequest, 
			HttpServletResponse response) throws Exception{

		try{
			// The provider writes the log directly to the response; if it throws, the response is
			// marked 404 with the encoded exception instead.
			searchProvider.getSearchLog(submissionID, nativeRequest, response);
		}catch(Exception e){
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(404);
		}

	}
	
	
	@RequestMapping(value = GET_CODE_URI, method = RequestMethod.GET)
	public @ResponseBody void getCode(@PathVariable("submissionID") String submissionID, 
			HttpServletRequest nativeRequest, 
			HttpServletResponse response ) throws Exception{
		
		try{
			// Mirrors getLog, except that the provider writes the code generated for the
			// submission.
			searchProvider.getSearchCode(submissionID, nativeRequest, response);
		}catch(Exception e){
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(404);
		}

	}
	
	public void setApplicationContext(ApplicationContext applicationContext)
			throws BeansException {
		// Called by Spring during bean initialisation.
		appContext = applicationContext;
		
	}

}
