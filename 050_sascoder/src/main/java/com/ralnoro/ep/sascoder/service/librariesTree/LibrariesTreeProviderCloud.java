/*
 * Builds a browsable tree of SAS libraries, their tables and a table's columns by calling a remote
 * REST service for one session, choosing the level from how many "~"-separated parts the requested
 * path has. Reads go through getJson, which builds the service URI, lets the authentication
 * provider decorate it, and maps the JSON reply onto LibraryTreeObject children. Defining a
 * library and deleting a library or table are done by submitting generated SAS statements through
 * the submission provider, with failures reported in an "Exception" header and a 404 status.
 */
package com.ralnoro.ep.sascoder.service.librariesTree;

import com.ralnoro.ep.sascoder.config.EnvSettings;
import com.ralnoro.ep.sascoder.rest.representations.LibraryTreeObject;
import com.ralnoro.ep.sascoder.rest.representations.Libref;
import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.ep.sascoder.rest.representations.paas.Column;
import com.ralnoro.ep.sascoder.rest.representations.paas.PaasLibraries;
import com.ralnoro.ep.sascoder.rest.representations.paas.PaasLibrary;
import com.ralnoro.ep.sascoder.rest.representations.paas.Table;
import com.ralnoro.ep.sascoder.rest.representations.paas.TableMetadata;
import com.ralnoro.ep.sascoder.rest.representations.paas.Tables;
import com.ralnoro.ep.sascoder.service.auth.AuthenticationProvider;
import com.ralnoro.ep.sascoder.service.auth.RestTemplateErrorHandler;
import com.ralnoro.ep.sascoder.service.submission.SubmissionProvider;
import com.ralnoro.ep.sascoder.session.SessionManager;
import com.ralnoro.ep.sascoder.utilities.SASUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

/**
 * The three collaborator fields are filled only through the setters, so they must be set before
 * use: getJson needs the settings and authentication provider, while updateJson and deleteLib need
 * the submission provider.
 */
public class LibrariesTreeProviderCloud implements LibrariesTreeProvider {

	public static final String MEDIATYPE_JSON = "application/json";

	EnvSettings envSettings;
	
	AuthenticationProvider authenticationProvider;
	
	SubmissionProvider submissionProvider;
	
	Logger logger = Logger.getLogger(this.getClass());
	
	
	@Override
	public LibraryTreeObject getJson(String sessionId, String path,
			HttpServletResponse response, HttpServletRequest nativeRequest) throws Exception {

		logger.debug("LibrariesTreeProviderCloud.getJson() starting, SAS sessionId="+sessionId);
		
		RestTemplate template = new RestTemplate();
		template.setErrorHandler(new RestTemplateErrorHandler());
		
	    HttpHeaders headers2 = new HttpHeaders();
	    headers2.setContentType(MediaType.APPLICATION_JSON);

	    ResponseEntity<String> libraryResponse = null;
		
	    // For example, "libraries~WORK~CARS" splits into three parts: the root word, the library
	    // reference and the table name.
	    String[] pathParts = path.split("~"); 
		
		String libServiceUri = buildLibServiceUri(sessionId,pathParts);
		// The raw URI is handed to the authentication provider, which returns the URL that is
		// actually requested.
		String decoratedLibServiceUrl = authenticationProvider.decorateUrl(libServiceUri);

		// The root defaults to the top-level node and keeps the full path as its id; the library
		// branch renames it below.
		LibraryTreeObject root = new LibraryTreeObject();
		root.setName("Libraries");
		root.setId(path);
	    
	   // Top level: one child per library returned by the service, each carrying a Libref built
	   // from the service entry.
	   if (pathParts.length==1 && pathParts[0].equalsIgnoreCase("libraries")) {	
	    	try {
			    HttpEntity<String> sessionRequest = new HttpEntity<String>(headers2);
				// Any exception from the call is only printed, leaving libraryResponse null, so
				// the caller gets the root with no children instead of an error.
				libraryResponse = template.exchange(decoratedLibServiceUrl, HttpMethod.GET, sessionRequest, String.class);
	    	} catch (Exception ex) {
	    		ex.printStackTrace();
	    	}
	    	if (libraryResponse != null && HttpStatus.OK == libraryResponse.getStatusCode()) {
	    		
	    		String jsonBody = libraryResponse.getBody();
	    		
	    		PaasLibraries sasLibraries = null;
	    		ObjectMapper mapper = new ObjectMapper();
	    		try {
					// JSON parse or mapping errors are only logged at debug level; children added
					// before the failure stay on the root, while other I/O errors from readValue
					// propagate to the caller.
					sasLibraries = (PaasLibraries)mapper.readValue(jsonBody, PaasLibraries.class);
					
					for(PaasLibrary pLibrary : sasLibraries.getLibraries()){
						LibraryTreeObject c = new LibraryTreeObject();
						Libref libref = new Libref(pLibrary);	
						c.setName(pLibrary.getRefName());
						// Child ids extend the path with "~" so they can be passed back to
						// getJson, e.g. "libraries" plus WORK gives "libraries~WORK".
						c.setId(path+"~"+pLibrary.getRefName());
						c.setUri(path+"/"+pLibrary.getRefName());
						c.setData(libref);
						c.setIsLibrary(true);
						c.setIsReadOnly(pLibrary.isReadOnly());
						root.addChild(c);
					}
					
				} catch (JsonParseException e) {
					logger.debug("Error parsing libraries tree:  "+e.getMessage());
				} catch (JsonMappingException ex) {
					logger.debug("Error mapping libraries tree:  "+ex.getMessage());
				} 
	    	}
	    } else if (pathParts.length==2 && pathParts[0].equalsIgnoreCase("libraries")) {	
	    	// Every table child is marked read-only whatever the library's own setting is.
	    	boolean readOnly = true;
	    	// The node becomes the library itself, e.g. "WORK", and each table child records that
	    	// name as its library.
	    	root.setName(pathParts[pathParts.length-1]);
	    	root.setId(pathParts[pathParts.length-1]);  
	    	try {
	    	    HttpEntity<String> sessionRequest = new HttpEntity<String>(headers2);
			    libraryResponse = template.exchange(decoratedLibServiceUrl, HttpMethod.GET, sessionRequest, String.class);
	    	} catch (Exception ex) {
	    		ex.printStackTrace();
	    	}
	    	if (libraryResponse!=null && HttpStatus.OK == libraryResponse.getStatusCode()) {
	    		
	    		String jsonBody = libraryResponse.getBody();
	    		
	    		Tables sasTables = null;
	    		ObjectMapper mapper = new ObjectMapper();
	    		try {
					sasTables = (Tables)mapper.readValue(jsonBody, Tables.class);			
					for(Table pTable : sasTables.getTables()){
						LibraryTreeObject c = new LibraryTreeObject();
						c.setName(pTable.getName());
						c.setId(path+"~"+pTable.getName());
						c.setUri(path+"/"+pTable.getName());
						c.setLibrary(root.getName());
						c.setIsLibrary(false);
						c.setTable(true);
						c.setType("DATA");
						c.setIsReadOnly(readOnly);
						root.addChild(c);
					}
					
				} catch (JsonParseException e) {
					logger.debug("Error parsing libraries tree:  "+e.getMessage());
				} catch (JsonMappingException ex) {
					logger.debug("Error mapping libraries tree:  "+ex.getMessage());
				} 
	    	}
	   } else if (pathParts.length==3) {	
	    	try {
	    		List<MediaType> acceptableMediaTypes = new ArrayList<MediaType>();
			    // The Accept header asks the service for table metadata, whose columns array is
			    // mapped below.
			    acceptableMediaTypes.add(MediaType.valueOf("application/vnd.sas.tableMetadata+json"));
			    headers2.setAccept(acceptableMediaTypes);		    	
	    	    HttpEntity<String> sessionRequest = new HttpEntity<String>(headers2);
			    libraryResponse = template.exchange(decoratedLibServiceUrl, HttpMethod.GET, sessionRequest, String.class);
	    	} catch (Exception ex) {
	    		ex.printStackTrace();
	    	}
	    	if (libraryResponse!=null && HttpStatus.OK == libraryResponse.getStatusCode()) {
	    		
	    		String jsonBody = libraryResponse.getBody();
	    		
	    		ObjectMapper mapper = new ObjectMapper();
				try {
					TableMetadata tablemetadata = (TableMetadata)mapper.readValue(jsonBody, TableMetadata.class);
		    		Column[] columns = tablemetadata.getColumns();
					for(int i = 0; i<columns.length; i++){
						LibraryTreeObject c = new LibraryTreeObject();
						
						c.setDesc(columns[i].getLabel());
						c.setInformat(columns[i].getInformat());
						c.setLength(columns[i].getLength());

						c.setName(columns[i].getName());
						c.setId(path+"~"+columns[i].getName());
						c.setUri(path+"/"+columns[i].getName());
						c.setIsLibrary(false);
						c.setTable(false);
						// Column nodes are always read-only and carry the fixed library value
						// "columns" instead of a real library name.
						c.setIsReadOnly(true);
						c.setLibrary("columns");
						c.setType(columns[i].getType());
						c.setFormat(columns[i].getFormat());
						root.addChild(c);
					}
				} catch (JsonParseException e) {
					logger.debug("Problem parsing column information:  "+e.getMessage());
				} catch (JsonMappingException ex) {
					logger.debug("Problem mapping column information:  "+ex.getMessage());
				} 
	    	}
	    } else {
	    	// Any other shape, such as a single part other than "libraries" or four or more parts,
	    	// is rejected.
	    	throw new RuntimeException("method does not yet support path="+path);
	    }
	    return root;
	}

	/**
	 * Appends path parts to the session's libraries URI: one part gives
	 * BASE/sasexec/sessions/ID/libraries, two parts add /WORK/tables, and three parts add
	 * /WORK/tables/CARS; the first part is never used.
	 */
	private String buildLibServiceUri(String sessionId, String[] pathChunks) {
		
		StringBuffer tmpUri = new StringBuffer(envSettings.getPaasBaseUrl());
		
		tmpUri.append("/sasexec/sessions/");
		tmpUri.append(sessionId);
		tmpUri.append("/");
		tmpUri.append("libraries");
		
		if (pathChunks.length>1) {
			tmpUri.append("/");
			tmpUri.append(pathChunks[1]);
			tmpUri.append("/");
			tmpUri.append("tables");
		}
		
		if (pathChunks.length>2) {
			tmpUri.append("/");
			tmpUri.append(pathChunks[2]);
		}
		
		return tmpUri.toString();
	}

	@Override
	public List<LibraryTreeObject> getJsonList(String sessionId,
			HttpServletResponse response, HttpServletRequest nativeRequest) throws Exception {
		throw new RuntimeException("method not implemented");
	}
	
	@Override
	public LibraryTreeObject updateJson(LibraryTreeObject tObject,
			String sessionId, String autoExec, HttpServletRequest nativeRequest,
			HttpServletResponse response) throws Exception {

		// These headers let any origin read the reply and tell clients and proxies not to cache
		// it.
		response.setHeader("Access-Control-Allow-Origin","*");
		response.setHeader("Cache-control", "no-cache");
		response.setHeader("Cache-control", "no-store");
		response.setHeader("Pragma", "no-cache");
		response.setHeader("Expires", "0");
		
		try {
			
			// For example, name MYLIB, path /data and options "access=readonly" give: libname
			// MYLIB '/data' access=readonly;
			String libnameSubmit = "libname "+tObject.getName()+" '"+tObject.getPath()+"' " + tObject.getOptions() + ";";
			submissionProvider.submitCode(sessionId, libnameSubmit, nativeRequest);
			
		} catch (Exception e) {
			
			// On any failure the exception is encoded into a response header, the status becomes
			// 404 and null is returned instead of the object.
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			tObject = null;
		}
		
		return tObject;
	}

	@Override
	public void deleteLib(String sessionId, String id,
			HttpServletRequest nativeRequest, HttpServletResponse response)
			throws Exception {
		
		response.setHeader("Access-Control-Allow-Origin","*");
		response.setHeader("Cache-control", "no-cache");
		response.setHeader("Cache-control", "no-store");
		response.setHeader("Pragma", "no-cache");
		response.setHeader("Expires", "0");
		
		try {
			
			RestSession session = SessionManager.getSessionManager().getSession(sessionId);
			// The request's cookie is checked against the stored session before any code is
			// submitted; an exception here ends in the 404 path below.
			session.validateCookie(nativeRequest);
			
			// Strips the tree prefix so that "libraries~MYLIB~CARS" becomes "MYLIB~CARS".
			id = id.replaceAll("libraries~", "");
			String[] pathSplit = id.split("~");
			// A single part clears the library reference with a bare libname statement; otherwise
			// the second part is deleted from that library with PROC DATASETS, and any further
			// parts are ignored.
			if (pathSplit.length == 1) {
			
				String libnameSubmit = "libname "+pathSplit[0]+";";
				submissionProvider.submitCode(sessionId, libnameSubmit, nativeRequest);
			} else
			{
				String sasCode = "proc datasets library="+pathSplit[0]+"; delete "+pathSplit[1]+";run;";
			    submissionProvider.submitCode(sessionId, sasCode, nativeRequest);
			}       	     	
     		         		
		} catch (Exception e) {
			
			// Errors are reported only through the header and the 404 status; nothing is rethrown
			// to the caller.
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
		}
		
	}
		
	public EnvSettings getEnvSettings() {
		return envSettings;
	}

	/**
	 * Supplies the base URL that buildLibServiceUri starts every service URI from.
	 */
	public void setEnvSettings(EnvSettings envSettings) {
		this.envSettings = envSettings;
	}
	public AuthenticationProvider getAuthenticationProvider() {
		return authenticationProvider;
	}
	/**
	 * Used by getJson to decorate each service URL before the request is sent.
	 */
	public void setAuthenticationProvider(
			AuthenticationProvider authenticationProvider) {
		this.authenticationProvider = authenticationProvider;
	}

	public SubmissionProvider getSubmissionProvider() {
		return submissionProvider;
	}
	/**
	 * Used by updateJson and deleteLib to run the generated SAS statements in the caller's
	 * session.
	 */
	public void setSubmissionProvider(SubmissionProvider submissionProvider) {
		this.submissionProvider = submissionProvider;
	}


	@Override
	public void createExtendedAttr(String tObject, boolean isLabel,
			HttpServletRequest nativeRequest, HttpServletResponse response){
		
	}

	@Override
	public void deleteExtendedAttr(String tObject,
			HttpServletRequest nativeRequest, HttpServletResponse response) {
		
	}

	@Override
	public void modifyExtendedAttr(String code,
			HttpServletRequest nativeRequest, HttpServletResponse response)
			throws SQLException {
		
	}
	
}
