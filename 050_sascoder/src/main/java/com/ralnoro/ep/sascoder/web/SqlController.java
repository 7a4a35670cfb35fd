package com.ralnoro.ep.sascoder.web;

import com.ralnoro.ep.sascoder.rest.representations.DistinctResults;
import com.ralnoro.ep.sascoder.rest.representations.QueryResults;
import com.ralnoro.ep.sascoder.service.sql.SqlProvider;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
* The Controller which provides SQL-based methods for WebDMS for querying results of an SQL select. <br>
* 
*/
@Controller
public class SqlController implements ApplicationContextAware {
	/**
	 * Stored only so the controller has the context; nothing shown here reads it.
	 */
	ApplicationContext appContext;

	Logger logger = Logger.getLogger(this.getClass());

	/**
	 * All query work is delegated to this provider, which also receives the raw request and
	 * response.
	 */
	@Autowired
	SqlProvider sqlProvider;

	public static final String MEDIATYPE_JSON = "application/json";

	/**
	 * The {name:.*} pattern lets the last segment keep dots, so a name like "work.cars" is passed
	 * whole rather than cut at the extension.
	 */
	private static final String RESULTS_URI = "/sasexec/sessions/{session}/sql/{name:.*}";
	/**
	 * This template has no {session} segment after the fixed part, so the session variable comes
	 * only from the prefix; the trailing slash is part of the mapping.
	 */
	private static final String DISTINCT_URI = "/sasexec/sessions/{session}/sqldistinct/";

	////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// RESTful CALLS
	////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Performs a POST to query a given SQL in WebDMS. <br>
	 * 
	 * @param uuid
	 *            - WebDMS session uuid
	 * @param tablename
	 *            - an id to assign to the query
	 * @param nativeRequest
	 *            - request
	 * @param response
	 *            - response
	 * @return - a QueryResults object with the results of the SQL query
	 * @throws IOException
	 *             if error
	 */
	@RequestMapping(value = RESULTS_URI, method = RequestMethod.POST)
	public @ResponseBody
	QueryResults get(@PathVariable("session") String uuid, @PathVariable("name") String tablename, HttpServletRequest nativeRequest, HttpServletResponse response) throws IOException {

		// The provider may write to the response directly as well as return results, so both are
		// handed on.
		QueryResults qr = sqlProvider.get(uuid, tablename, nativeRequest, response);

		return qr;
	}

	/**
	 * Performs a GET to query the collection of distinct values based on the SQL parms. <br>
	 * 
	 * @param uuid
	 *            - WebDMS session uuid
	 * @param nativeRequest
	 *            - request
	 * @param response
	 *            - response
	 * @return - a DistinctResults object with the results of one or more collections of distinct values
	 */
	@RequestMapping(value = DISTINCT_URI, method = RequestMethod.GET)
	public @ResponseBody
	DistinctResults getDistinct(@PathVariable("session") String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws IOException {
		// A single request can yield several distinct-value collections, one per column the
		// request asks for.
		DistinctResults r = sqlProvider.getDistinct(uuid, nativeRequest, response);

		return r;
	}

	/*
	 * (non-Javadoc)
	 * @see org.springframework.context.ApplicationContextAware#setApplicationContext(org.springframework.context.ApplicationContext)
	 */
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		// The Spring container calls this once at startup, before any request is handled.
		this.appContext = applicationContext;
	}

}
