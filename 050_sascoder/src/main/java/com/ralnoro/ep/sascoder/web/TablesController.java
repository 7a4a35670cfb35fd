package com.ralnoro.ep.sascoder.web;

import com.ralnoro.ep.sascoder.rest.representations.Table;
import com.ralnoro.ep.sascoder.service.tables.TablesProvider;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;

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
 * The Controller which provides API to get all table metadata or meta of a particular table as an object <br>
 * List of Tables (SAS libraries) and their contents as JSON objects <br>
 * Tables metadata such as last modified time, last access time, number of columns, number of rows etc as JSON object <br>
 * Columns meta data such as label, type, length, format etc as JSON object. <br>
 * 
 */
@Controller
public class TablesController implements ApplicationContextAware {
	/**
	 * Set by the container; not used by the handlers shown.
	 */
	ApplicationContext _appContext;

	Logger logger = Logger.getLogger(this.getClass());

	public static final String MEDIATYPE_JSON = "application/json";

	/**
	 * Every endpoint forwards to this provider, passing the native request and response along.
	 */
	@Autowired
	TablesProvider tablesProvider;

	/**
	 * The four templates share the /sasexec/sessions/{session} prefix; columns sit under their own
	 * path so a column id is never read as a library or table name.
	 */
	private static final String GET_TABLES_URI = "/sasexec/sessions/{session}/tables";
	private static final String GET_TABLESLIB_URI = "/sasexec/sessions/{session}/tables/{libname}";
	private static final String GET_TABLESMETA_URI = "/sasexec/sessions/{session}/tables/{libname}/{table}";
	private static final String GET_COLUMNSMETA_URI = "/sasexec/sessions/{session}/columns/{columnId}";

	/**
	 * Performs a GET and returns a JSON object containing the tables metadata
	 * of the session <br>
	 * 
	 * @param uuid
	 *            - WebDMS session Id
	 * @param nativeRequest
	 *            - HttpServlet request
	 * @param response
	 *            - HttpServlet response
	 * @return - a HashMap of tables metadata
	 */
	@RequestMapping(value = GET_TABLES_URI, method = RequestMethod.GET)
	public @ResponseBody
	HashMap<String, Object> getTables(@PathVariable("session") String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) {
		// The map's keys and values come from the provider and are serialized to JSON as returned.
		return tablesProvider.getTables(uuid, nativeRequest, response);
	}

	/**
	 * Performs a GET and returns a JSON object containing the list of tables
	 * in a given SAS library <br>
	 * 
	 * @param uuid
	 *            - WebDMS session Id
	 * @param libname
	 *            - name of the SAS library
	 * @param nativeRequest
	 *            - HttpServlet request
	 * @param response
	 *            - HttpServlet response
	 * @return - a List of SAS Tables in a SAS library provided as a List of Table objects
	 */
	@RequestMapping(value = GET_TABLESLIB_URI, method = RequestMethod.GET)
	public @ResponseBody
	List<Table> getTablesLib(@PathVariable("session") String uuid, @PathVariable("libname") String libname, HttpServletRequest nativeRequest, HttpServletResponse response) {
		return tablesProvider.getTablesLib(uuid, libname, nativeRequest, response);
	}

	/**
	 * Performs a GET and returns a JSON object containing the list of columns and their
	 * information in a given SAS table <br>
	 * 
	 * @param uuid
	 *            - WebDMS session Id
	 * @param libname
	 *            - name of the SAS library
	 * @param tableName
	 *            - name of the SAS Table
	 * @param returnExtendedAttributes
	 *            - return data attributes for the table or not
	 * @param getViewColumnCount
	 *            - return column count for views or not
	 * @param nativeRequest
	 *            - HttpServlet request
	 * @param response
	 *            - HttpServlet response
	 * @return Table
	 */
	@RequestMapping(value = GET_TABLESMETA_URI, method = RequestMethod.GET)
	public @ResponseBody
	Table getTablesMeta(@PathVariable("session") String uuid, @PathVariable("libname") String libname, @PathVariable("table") String tableName, String returnExtendedAttributes, String getViewColumnCount, HttpServletRequest nativeRequest, HttpServletResponse response) {
		// The two flags are plain request parameters bound by name and stay null when absent.
		return tablesProvider.getTablesMeta(uuid, libname, tableName, returnExtendedAttributes, getViewColumnCount, nativeRequest, response);
	}

	/**
	 * Performs a GET and returns a JSON object containing the the column metadata for <br>
	 * a given SAS column <br>
	 * 
	 * @param uuid
	 *            - WebDMS session Id
	 * @param columnId
	 *            - name of the SAS column
	 * @param returnExtendedAttributes
	 *            - return data attributes for the table or not
	 * @param nativeRequest
	 *            - HttpServlet request
	 * @param response
	 *            - HttpServlet response
	 * @return - Column meta Object containing label, length, type, format infoamation as JSON
	 */
	@RequestMapping(value = GET_COLUMNSMETA_URI, method = RequestMethod.GET)
	public @ResponseBody
	Object getColumnsMeta(@PathVariable("session") String uuid, 
	                      @PathVariable("columnId") String columnId, 
						          String returnExtendedAttributes, 
						          HttpServletRequest nativeRequest, 
						          HttpServletResponse response) throws UnsupportedEncodingException {
		/* Retrieve the still encoded columnId from the last segment of the request URI */
		String encodedColumnId = nativeRequest.getRequestURI()
								              .split("/")[nativeRequest.getRequestURI().split("/").length-1];

		/* columnId is encoded, decode it while keeping literal '+' symbols */
		columnId = java.net.URLDecoder.decode(encodedColumnId.replace("+", "%2B"), "UTF-8").replace("%2B", "+");/* Replace '+' symbol */
		/* Decode a second time in case the columnId was encoded twice */
		columnId = java.net.URLDecoder.decode(columnId.replace("+", "%2B"), "UTF-8").replace("%2B", "+");/* Replace '+' symbol */
		// The columnId path variable is ignored and rebuilt from the raw URI's last segment, so a
		// literal '+' survives and up to two levels of encoding are undone. In each pass, '+' is
		// protected as %2B before decoding, so URLDecoder does not turn it into a space. For
		// example, "a+b%2520c" becomes "a+b%20c" after the first pass and "a+b c" after the
		// second.
		return tablesProvider.getColumnsMeta(uuid, columnId, returnExtendedAttributes, nativeRequest, response);
	}

	/*
	 * (non-Javadoc)
	 * @see org.springframework.context.ApplicationContextAware#setApplicationContext(org.springframework.context.ApplicationContext)
	 */
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		// Kept for the ApplicationContextAware contract; no handler here reads it.
		this._appContext = applicationContext;

	}
}
