/*
 * Answers table and column metadata requests by calling a remote REST service over HTTP. Each
 * lookup first validates the caller's session. It then builds a
 * {base}/sasexec/sessions/{id}/libraries/{lib}/tables/{table} URI with buildLibServiceUri and
 * encodePathSegment, has the authentication provider decorate it, sends a GET, and maps the JSON
 * body with Jackson into the application's Table or Column type. envSettings and
 * authenticationProvider are shared state, injected through setters, and both must be set before
 * any lookup. Caught failures are reported as an encoded Exception header with a 404 status, and
 * the method returns null.
 */
package com.ralnoro.ep.sascoder.service.tables;

import com.ralnoro.ep.sascoder.config.EnvSettings;
import com.ralnoro.ep.sascoder.rest.representations.Column;
import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.ep.sascoder.rest.representations.Table;
import com.ralnoro.ep.sascoder.rest.representations.paas.TableMetadata;
import com.ralnoro.ep.sascoder.service.auth.AuthenticationProvider;
import com.ralnoro.ep.sascoder.service.auth.RestTemplateErrorHandler;
import com.ralnoro.ep.sascoder.session.SessionManager;
import com.ralnoro.ep.sascoder.utilities.GeneralUtilities;
import com.ralnoro.ep.sascoder.utilities.SASUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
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
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.client.RestTemplate;

public class TablesProviderCloud implements TablesProvider {

    Logger logger = Logger.getLogger(this.getClass());

	/**
	 * Supplies the base URL for every service URI; if it is null, the lookup fails inside the try
	 * block and is answered with 404.
	 */
	EnvSettings envSettings;

	/**
	 * Every service URL passes through its decorateUrl before the request is sent.
	 */
	AuthenticationProvider authenticationProvider;

        public static final String LOG_PART = "log";
	public static final String OUTPUT_URI_PART = "output";

	public static final String MEDIATYPE_JSON ="application/json";
	public static final String MEDIATYPE_URL_ENCODED ="application/x-www-form-urlencoded";


	@Override
	public HashMap<String,Object> getTables(@PathVariable("session") final String uuid,HttpServletRequest nativeRequest, HttpServletResponse response) {
		throw new RuntimeException("method not implemented");
	}

	@Override
	public List<Table> getTablesLib(@PathVariable("session") final String uuid,@PathVariable("libname") String libname, HttpServletRequest nativeRequest, HttpServletResponse response) {
		throw new RuntimeException("method not implemented");
	}

	@Override
	public Table getTablesMeta(@PathVariable("session") final String uuid,String libname,String tableName,String returnExtendedAttributes, String getViewColumnCount, HttpServletRequest nativeRequest, HttpServletResponse response) {
		// Stays null unless a 200 body is mapped, so JSON errors and caught exceptions all end in
		// a null result.
		Table tableMeta = null;
		ResponseEntity<String> libraryResponse = null;
		String[] arr = new String[3];   // laid out as uuid/libname/tablename
		// Slot 0 stays null because buildLibServiceUri reads only slots 1 and 2, here the library
		// and table names.
		arr[1]  = libname;
		arr[2]  = tableName;
		try{
			// Set before anything can fail, so error replies carry the CORS header too.
			response.setHeader("Access-Control-Allow-Origin", "*");
			String uid = GeneralUtilities.getDevelopmentUUID(response, uuid.trim());
	    		RestSession session = SessionManager.getSessionManager().getSession(uid.trim());
	    		// The session is found by the trimmed id and its cookie checked against the
	    		// request before any remote call; anything thrown here goes to the outer catch.
	    		session.validateCookie(nativeRequest);

			HttpHeaders headers = new HttpHeaders();
			headers.setContentType(MediaType.APPLICATION_JSON);
	        	RestTemplate template = new RestTemplate();
			template.setErrorHandler(new RestTemplateErrorHandler());

        		// e.g. uuid s1, library WORK, table CARS gives
        		// {base}/sasexec/sessions/s1/libraries/WORK/tables/CARS.
        		String libServiceUri = buildLibServiceUri(uuid, arr);
			List<MediaType> acceptableMediaTypes =
				    new ArrayList<MediaType>();
			acceptableMediaTypes.add(
				    MediaType.valueOf("application/vnd.sas.tableMetadata+json"));
			headers.setAccept(acceptableMediaTypes);

			HttpEntity<String> sessionRequest = new HttpEntity<>(headers);
			String decoratedLibServiceUrl = authenticationProvider.decorateUrl(libServiceUri);
        		libraryResponse = template.exchange(URI.create(decoratedLibServiceUrl),
        				HttpMethod.GET, sessionRequest, String.class);
			// Any other status skips mapping, and null is returned without an error status being
			// set.
			if (HttpStatus.OK == libraryResponse.getStatusCode()){
                   		String jsonBody = libraryResponse.getBody();
                    		ObjectMapper mapper = new ObjectMapper();
                    		try {
        				TableMetadata tablemetadata = mapper.readValue(jsonBody, TableMetadata.class);
        				tableMeta = new Table(tablemetadata);
					tableMeta.setLibrary(libname);
				} catch (JsonParseException e) {
	                        	logger.debug("Problem parsing column information:  " + e.getMessage());
				} catch (JsonMappingException ex) {
	                        	logger.debug("Problem mapping column information:  " + ex.getMessage());
				} catch (IOException exc) {
	                        	logger.debug("Problem parsing column information:  " + exc.getMessage());
				}
	        	}
		} catch(Exception ex) {
				// Whatever the cause, the stack trace is printed, the encoded exception goes into
				// the Exception header, and the reply is 404.
				ex.printStackTrace();
				response.setHeader("Exception", SASUtils.encodeException(ex));
				response.setStatus(HttpServletResponse.SC_NOT_FOUND);
		}

        	return tableMeta;
	}

	@Override
	public Object getColumnsMeta(String uuid, String columnId, String returnExtendedAttributes, HttpServletRequest nativeRequest, HttpServletResponse response) {
		Column columnProperty = null;
		ResponseEntity<String> libraryResponse = null;
		// Splitting on "~" turns x~WORK~CARS~AGE into [x, WORK, CARS, AGE]: library in slot 1,
		// table in slot 2, column in slot 3. This runs before the try block, so an id with fewer
		// than four chunks throws ArrayIndexOutOfBoundsException to the caller instead of
		// producing the 404 header.
		String[] arr = columnId.split("~");
		String columnName = arr[3];
		try{
			response.setHeader("Access-Control-Allow-Origin", "*");
			String uid = GeneralUtilities.getDevelopmentUUID(response, uuid.trim());
	    		RestSession session = SessionManager.getSessionManager().getSession(uid.trim());
	    		session.validateCookie(nativeRequest);
	
			HttpHeaders headers = new HttpHeaders();
			headers.setContentType(MediaType.APPLICATION_JSON);
	        	RestTemplate template = new RestTemplate();
			template.setErrorHandler(new RestTemplateErrorHandler());

        		// buildLibServiceUri reads only slots 1 and 2, so the whole table's metadata is
        		// fetched and the column is picked out afterwards.
        		String libServiceUri = buildLibServiceUri(uuid, arr);
			List<MediaType> acceptableMediaTypes = new ArrayList<MediaType>();
			acceptableMediaTypes.add(MediaType.valueOf("application/vnd.sas.tableMetadata+json"));
			headers.setAccept(acceptableMediaTypes);

			HttpEntity<String> sessionRequest = new HttpEntity<>(headers);
			String decoratedLibServiceUrl = authenticationProvider.decorateUrl(libServiceUri);
        		libraryResponse = template.exchange(URI.create(decoratedLibServiceUrl), HttpMethod.GET, sessionRequest, String.class);
			if (HttpStatus.OK == libraryResponse.getStatusCode()){
                   		String jsonBody = libraryResponse.getBody();
                    		ObjectMapper mapper = new ObjectMapper();
                    		try {
        				TableMetadata tablemetadata = mapper.readValue(jsonBody, TableMetadata.class);
					com.ralnoro.ep.sascoder.rest.representations.paas.Column[] columns = tablemetadata.getColumns();
					com.ralnoro.ep.sascoder.rest.representations.paas.Column columnMeta = null;
					// The first column whose name equals the requested one exactly, case included,
					// is returned; with no match the result is null.
					for(int i=0;i< columns.length;i++){
						if(columns[i].getName().equals(columnName)){
							columnMeta = columns[i];
							columnProperty = new Column(columnMeta);
							return columnProperty;
						}
					}
					return columnProperty;
				} catch (JsonParseException e) {
	                        	logger.debug("Problem parsing column information:  " + e.getMessage());
				} catch (JsonMappingException ex) {
	                        	logger.debug("Problem mapping column information:  " + ex.getMessage());
				} catch (IOException exc) {
	                        	logger.debug("Problem parsing column information:  " + exc.getMessage());
				}
	        	}
		} catch(Exception ex) {
				ex.printStackTrace();
				response.setHeader("Exception", SASUtils.encodeException(ex));
				response.setStatus(HttpServletResponse.SC_NOT_FOUND);
		}

        	return columnProperty;
	}

	/**
	 * The session id is always appended. A second chunk adds /{lib}/tables and a third adds
	 * /{table}; slot 0 and anything past slot 2 are ignored. With a single chunk the URI ends at
	 * /libraries.
	 */
	private String buildLibServiceUri(String sessionId, String[] pathChunks) {
		StringBuffer tmpUri = new StringBuffer(envSettings.getPaasBaseUrl());
		tmpUri.append("/sasexec/sessions/");
		tmpUri.append(encodePathSegment(sessionId));
		tmpUri.append("/");

		tmpUri.append("libraries");
		if (pathChunks.length > 1) {
			tmpUri.append("/");
			tmpUri.append(encodePathSegment(pathChunks[1]));
			tmpUri.append("/");
			tmpUri.append("tables");
		}

		if (pathChunks.length > 2) {
			tmpUri.append("/");
			tmpUri.append(encodePathSegment(pathChunks[2]));
		}

		return tmpUri.toString();
	}

	private String encodePathSegment(String segment) {
		// String.valueOf turns a null segment into the text "null" instead of failing. A single
		// dot or double dot is rejected because, as a path segment, it would resolve to the
		// current or parent level and change which resource the URI names.
		String value = String.valueOf(segment);
		if (".".equals(value) || "..".equals(value)) {
			throw new IllegalArgumentException("Invalid path segment: " + value);
		}
		try {
			// URLEncoder applies form encoding, which turns a space into "+", so that is replaced
			// by %20 for use in a path; a literal "+" has already become %2B and is not touched.
			// e.g. "my table" gives my+table, then my%20table.
			return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
		} catch (UnsupportedEncodingException e) {
			// Every Java platform must support UTF-8, so this branch is not expected to run.
			throw new IllegalStateException(e);
		}
	}


	public EnvSettings getEnvSettings() {
		return envSettings;
	}
	
	public void setEnvSettings(EnvSettings envSettings) {
		this.envSettings = envSettings;
	}

	public AuthenticationProvider getAuthenticationProvider() {
		return authenticationProvider;
	}

	public void setAuthenticationProvider(AuthenticationProvider authenticationProvider) {
		this.authenticationProvider = authenticationProvider;
	}
}
