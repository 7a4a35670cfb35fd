/*
 * Exposes the SQL provider as a Spring controller that maps request data onto SqlService calls.
 * Both handlers read optional firstobs and numobs paging parameters, which default to zero,
 * resolve the session id through GeneralUtilities, then delegate. Any exception from those last
 * two steps becomes an Exception header, status 400 and a null result.
 */
package com.ralnoro.ep.sascoder.service.sql;

import com.ralnoro.ep.sascoder.rest.representations.DistinctResults;
import com.ralnoro.ep.sascoder.rest.representations.QueryResults;
import com.ralnoro.ep.sascoder.service.SqlService;
import com.ralnoro.ep.sascoder.utilities.FileUtilities;
import com.ralnoro.ep.sascoder.utilities.GeneralUtilities;
import com.ralnoro.ep.sascoder.utilities.SASUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;

@Controller
public class SqlProviderIntegrated implements SqlProvider {
	/**
	 * Set only through setSqlService; if it is null, the call inside the try throws and the
	 * request gets a 400.
	 */
	SqlService sqlService;
	
	Logger logger = Logger.getLogger(this.getClass());
	
	@SuppressWarnings("unused")
	@Override
	public QueryResults get(
			@PathVariable("session") String uuid, 
			@PathVariable("name") String tablename, 
			HttpServletRequest nativeRequest, 
			HttpServletResponse response) throws IOException {
		// Set first so the CORS header also goes out with the 400 error response.
		response.setHeader("Access-Control-Allow-Origin", "*"); 
		
		int firstobs = 0;
		int numobs = 0;
		
		// get the SQL query
		InputStream is = nativeRequest.getInputStream();
		// The whole request body, read as UTF-8, is taken as the SQL text.
		String fullQuery = FileUtilities.getStreamString(is, "UTF-8"); 
		
		String strFirstobs = nativeRequest.getParameter("firstobs");
		if (strFirstobs != null) {
			// Parsed outside the try, so a non-numeric value throws NumberFormatException to the
			// caller rather than producing a 400.
			firstobs = Integer.parseInt(strFirstobs);
		}
		
		String strNumobs = nativeRequest.getParameter("numobs");
		if (strNumobs != null) {
			numobs = Integer.parseInt(strNumobs);
		}
		
        QueryResults r = null;
        
		try {
			// The resolved id replaces the path value before the query runs.
			uuid = GeneralUtilities.getDevelopmentUUID(response, uuid);
			r = sqlService.getResults(uuid, fullQuery, firstobs, numobs);
		} catch (Exception e) {
        	response.setHeader("Exception", SASUtils.encodeException(e));
        	// Errors are reported through the Exception header plus status 400, and null is
        	// returned as the body.
        	response.setStatus(400);
        	return null;
        } 
		return r;
	}
	
	@SuppressWarnings("unused")
	@Override
	public DistinctResults getDistinct(
			@PathVariable("session") String uuid, 
			HttpServletRequest nativeRequest,
			HttpServletResponse response) throws IOException {
		response.setHeader("Access-Control-Allow-Origin", "*"); 
		
    	int firstobs = 0;
    	int numobs = 0;
    	
		String strFirstobs = nativeRequest.getParameter("firstobs");
		if (strFirstobs != null) {
			firstobs = Integer.parseInt(strFirstobs);
		}
		
		String strNumobs = nativeRequest.getParameter("numobs");
		if (strNumobs != null) {
			numobs = Integer.parseInt(strNumobs);
		}
    	
		String libref = nativeRequest.getParameter("libref");
		String member = nativeRequest.getParameter("member");
		// Decoding sits outside the try, so its failures also bypass the 400 handling.
		member = URLDecoder.decode( member, "UTF-8" );
		
		String column = nativeRequest.getParameter("column");		
		column = URLDecoder.decode( column, "UTF-8" );
		
		String type = nativeRequest.getParameter("type");
		
		DistinctResults r = null;
		try {
			uuid = GeneralUtilities.getDevelopmentUUID(response, uuid);
			// type and libref are passed on as read, without URL decoding.
			r = sqlService.getDistinctValues(uuid, libref, member, column, type, firstobs, numobs);
		} catch (Exception e) { 
        	response.setHeader("Exception", SASUtils.encodeException(e));
        	response.setStatus(400);
        	return null;
		}
		return r;
	}

	public SqlService getSqlService() {
		return sqlService;
	}

	public void setSqlService(SqlService sqlService) {
		this.sqlService = sqlService;
	}
}
