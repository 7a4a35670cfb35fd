/*
 * Serves the library tree REST operations for a session: reading one tree node, listing libraries,
 * creating or removing a library, deleting a table, and adding or clearing extended attributes on
 * a table or column. Each method first looks up the RestSession by id and validates the request
 * cookie against it. Tree reads, library creation and deletion go through the injected
 * LibrariesTreeService, while the attribute methods open a reserved workspace, wrap its data
 * service in an MVAConnection and edit annotations on a result set of the table. Exceptions raised
 * in that work are caught, encoded into an Exception response header with a 404 status, and
 * value-returning methods then return null.
 */
package com.ralnoro.ep.sascoder.service.librariesTree;

import com.ralnoro.ep.sascoder.rest.representations.LibraryTreeObject;
import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.ep.sascoder.service.LibrariesTreeService;
import com.ralnoro.ep.sascoder.session.SessionManager;
import com.ralnoro.ep.sascoder.utilities.LibrariesUtilities;
import com.ralnoro.ep.sascoder.utilities.NLSUtils;
import com.ralnoro.ep.sascoder.utilities.SASUtils;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.LNameNoAssign;
import com.ralnoro.rio.MVAAnnotatedResultSet;
import com.ralnoro.rio.MVAConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class LibrariesTreeProviderIntegrated implements LibrariesTreeProvider {
	/**
	 * Injected through setLibrariesTreeService; it must be set before getJson, getJsonList,
	 * updateJson or deleteLib run, otherwise the resulting NullPointerException ends up as a 404
	 * response.
	 */
	LibrariesTreeService librariesTreeService;
	public static final String MEDIATYPE_JSON = "application/json";

	@Override
	public LibraryTreeObject getJson(String sessionId, String id, HttpServletResponse response, HttpServletRequest nativeRequest) throws Exception {
		try {
			// The same header block opens each endpoint; because setHeader replaces an earlier
			// value, the Cache-control header that is sent is no-store, not no-cache.
			response.setHeader("Access-Control-Allow-Origin", "*"); // needed because of CORS
			response.setHeader("Cache-control", "no-cache");
			response.setHeader("Cache-control", "no-store");
			response.setHeader("Pragma", "no-cache");
			response.setHeader("Expires", "0");

			final RestSession session = (RestSession)SessionManager
					.getSessionManager().getSession(sessionId);
			// The session is only used after the cookie check passes, so a request whose cookie
			// does not validate falls into the catch below and gets a 404.
			session.validateCookie(nativeRequest);

			// Missing headers default to the string "false", so the service always gets a non-null
			// flag for multiple workspaces and column sorting.
			String isMultipleWorkspace = nativeRequest.getHeader("isMultipleWorkspace");

			if(null==isMultipleWorkspace){
				isMultipleWorkspace = "false";
			}

			// Library password: taken from the header, else from the request parameter, else empty
			String password = nativeRequest.getHeader("password");

			if(null == password){
				password = nativeRequest.getParameter("password");
			}

			if(null == password){
				password = "";
			}

			String sortColumns = nativeRequest.getHeader("sortColumns");

			if(null==sortColumns){
				sortColumns = "false";
			}

			// The service resolves the tree node from the id path using the defaulted flags and
			// password; for example, a request with no headers and no password parameter passes
			// "false", "false" and "".
			LibraryTreeObject createdObject = librariesTreeService.getObjectFromPath(sessionId, id, isMultipleWorkspace,sortColumns,password);
			return createdObject;
		} catch (Exception e) {
			// Both the encoded exception and its class name go back in headers, so a client can
			// tell the failure type apart while the body stays empty and the method returns null.
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setHeader("ExceptionClassName", e.getClass().getName());
	        response.setStatus(HttpServletResponse.SC_NOT_FOUND);
		}
		return null;
	}

	@Override
	public List<LibraryTreeObject> getJsonList(String sessionId, HttpServletResponse response, HttpServletRequest nativeRequest) throws Exception {
		try {
			response.setHeader("Access-Control-Allow-Origin", "*"); // needed because of CORS
			response.setHeader("Cache-control", "no-cache");
			response.setHeader("Cache-control", "no-store");
			response.setHeader("Pragma", "no-cache");
			response.setHeader("Expires", "0");

			final RestSession session = (RestSession)SessionManager
					.getSessionManager().getSession(sessionId);
			session.validateCookie(nativeRequest);

			// Returns whatever the service builds for the session; on failure only the Exception
			// header is set, with no ExceptionClassName, unlike getJson.
			List<LibraryTreeObject> createdObjects = librariesTreeService.getLibList(sessionId);
			return createdObjects;
		} catch (Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
		}
		return null;
	}

	@Override
	public LibraryTreeObject updateJson(LibraryTreeObject newObject, String sessionId, String id, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {
		response.setHeader("Access-Control-Allow-Origin", "*"); // needed because of CORS
		response.setHeader("Cache-control", "no-cache");
		response.setHeader("Cache-control", "no-store");
		response.setHeader("Pragma", "no-cache");
		response.setHeader("Expires", "0");
		// Declared outside the try so the null check after the existence probe can see whether a
		// workspace was obtained.
		IWorkspace sasSingleWs = null;

		try {
			final RestSession session = (RestSession)SessionManager
					.getSessionManager().getSession(sessionId);
			session.validateCookie(nativeRequest);
			// Trimmed first so the existence probe and the error message use the name without
			// surrounding spaces.
			id = id.trim();
			ResourceBundle bundle = null;
			bundle = NLSUtils.getResourceBundle(null,session.lookupLocale());
			try{
				// An empty server name picks the session's default reserved workspace; a non-empty
				// one connects to that named server.
				if(!newObject.getServerName().equals(""))
				{
					sasSingleWs = session.connectReservedEx(newObject.getServerName());
				}
				else
				{
					sasSingleWs = session.connectReservedEx();
				}

				// Probe: if the libref is already assigned this call returns and the next line
				// throws a localized already-exists error; if not, it throws LNameNoAssign, which
				// is the path that lets creation continue.
				LibrariesUtilities.getLibnameWithConcats(sasSingleWs, id);

				// The {0} placeholder in the bundle text is replaced by the trimmed id, for
				// example "mylib".
				throw new Exception(bundle.getString("library.exists.txt").replace("{0}", id));
			}catch (LNameNoAssign dummy){
				//expected
			}
			catch (Exception ex){
				// Any other failure, including the already-exists exception above, is printed and
				// rethrown so the outer catch turns it into a 404.
				ex.printStackTrace();
				throw ex;
			}
			finally{

			}

			id = SASUtils.validateSASName(id);
			if(sasSingleWs == null){
				return null;
			}

			// The library is created on the same workspace used for the probe, so the check and
			// the creation see the same set of assigned librefs.
			LibraryTreeObject t = librariesTreeService.createLibrary(sasSingleWs,newObject);

			return t;
		} catch (Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
		}

		return null;
	}

	@Override
	public void deleteLib(String sessionId, String id, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception{
		try {
			response.setHeader("Cache-control", "no-cache");
			response.setHeader("Cache-control", "no-store");
			response.setHeader("Pragma", "no-cache");
			response.setHeader("Expires", "0");

			final RestSession session = (RestSession)SessionManager
					.getSessionManager().getSession(sessionId);
			session.validateCookie(nativeRequest);
			IWorkspace sasSingleWs = null;
			// Unlike updateJson, the server name comes from a header and may be null; both null
			// and empty fall back to the default workspace.
			String serverName = nativeRequest.getHeader("serverName");
			try{
				if(serverName!=null&&!serverName.equals(""))
				{
					sasSingleWs = session.connectReservedEx(serverName);
				}
				else
				{
					sasSingleWs = session.connectReservedEx();
				}
				String isLibrary = nativeRequest.getHeader("isLibrary");

				// Only the exact string "true" selects library deassignment; a missing or any
				// other value goes to table deletion.
				if(isLibrary != null && isLibrary.equals("true"))
				{
					// For a library the name header is the libref; for a table it is the table
					// name and the library header supplies the libref.
					String libName = nativeRequest.getHeader("name");

					librariesTreeService.deassignLib(sasSingleWs,libName);
				}
				else
				{

					String tableName = nativeRequest.getHeader("name");
					String libName = nativeRequest.getHeader("library");
					String tableType = nativeRequest.getHeader("type");
					String password = nativeRequest.getHeader("password");

					if(null == password){
						password = "";
					}

					// The table type header is passed through unchanged and the password defaults
					// to empty when absent.
					librariesTreeService.deleteTable(sasSingleWs,libName,tableName,tableType,password);
				}
			}
			finally{
			}

		} catch (Exception e) {
			// Failures from connecting, deassigning or deleting all end here as a 404 with the
			// exception and its class name in headers; the method returns nothing either way.
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setHeader("ExceptionClassName", e.getClass().getName());

	        response.setStatus(HttpServletResponse.SC_NOT_FOUND);
		}
	}

	@Override
	public void createExtendedAttr(String sessionId,boolean isModify,HttpServletRequest nativeRequest,HttpServletResponse response) throws SQLException {
		// All inputs come from request parameters; a missing type, libraryName, tableName or
		// attributeType makes the code below throw a NullPointerException, which ends as a 404.
		String type = nativeRequest.getParameter("type");
		String libraryName = nativeRequest.getParameter("libraryName");
		String tableName = nativeRequest.getParameter("tableName");
		String columnName = nativeRequest.getParameter("columnName");
		String attributeName = nativeRequest.getParameter("attributeName");
		String attributeValue =  nativeRequest.getParameter("attributeValue");
		String attributeType = nativeRequest.getParameter("attributeType");

		MVAConnection connection = null;
        ResultSet result = null;
        Statement statement = null;
        // Kept outside the inner try so the finally can close the result set, statement and
        // connection in reverse order of creation.
        MVAAnnotatedResultSet attrs = null;
		try {

			final RestSession session = (RestSession)SessionManager
					.getSessionManager().getSession(sessionId);
			session.validateCookie(nativeRequest);
			IWorkspace sasSingleWs = null;
			String serverName = nativeRequest.getHeader("serverName");
			try{
				if(serverName!=null&&!serverName.equals(""))
				{
					sasSingleWs = session.connectReservedEx(serverName);
				}
				else
				{
					sasSingleWs = session.connectReservedEx();
				}

				/* Create MVAConnection */
	            Properties jdbcProps = new Properties();
	            // The JDBC-style connection is built over the workspace's data service with empty
	            // properties.
	            connection = new MVAConnection(sasSingleWs.DataService(), jdbcProps);

	            /* Create Statement */
	            statement = connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);

	            /* Execute Query */
	            result = statement.executeQuery("select * from " +  SASUtils.validateSASName(libraryName.toUpperCase()) + "." + SASUtils.validateSASName(tableName.toUpperCase()) + ";");

	            /* Unwrap result set to MVA result set? */
	            if (!result.isWrapperFor(MVAAnnotatedResultSet.class))
	               throw new Exception("ResultSet annotations are not supported. Use a result set generated from getTable()(e.g., SELECT * FROM lib.table) with a SAS 9.4+ workspace server.\n");

	            // Annotations are read and written through this unwrapped view, so every change
	            // below targets the table behind this result set.
	            attrs = result.unwrap(MVAAnnotatedResultSet.class);

				// With isModify false the first branch runs only when the attribute name is not
				// yet present; otherwise the else branch throws the duplicate-name error. With
				// isModify true the first branch always runs and overwrites.
				if(type.equals("table"))
				{
					//only create if not already present
					//if is modify new attrs will have same key and overwrite
					if(isModify || !attrs.hasResultSetAnnotation(attributeName)){

						//If the attributeType is char,we will set the attributessetStringResultSetAnnotation

						if(attributeType.equals("char")){

							attrs.setStringResultSetAnnotation(attributeName, attributeValue);

						}else{

							//Otherwise the value is stored as a numeric (double) annotation

							attrs.setDoubleResultSetAnnotation(attributeName, Double.parseDouble(attributeValue));
						}
					}else{
						//attribute name should be unique
						if(!isModify)
							throw(new Exception("Extended attribute with name "+attributeName+" is already present in table "+libraryName.toUpperCase() + "." + tableName.toUpperCase()));

						if(attributeType.equals("char")){

							attrs.setStringResultSetAnnotation(attributeName, attributeValue);

						}else{

							//Otherwise the value is stored as a numeric (double) annotation

							attrs.setDoubleResultSetAnnotation(attributeName, Double.parseDouble(attributeValue));
						}
					}
				}
				else
				{
					//only create if not already present
					//if is modify new attrs will have same key and overwrite
					if(isModify || !attrs.hasColumnAnnotation(columnName,attributeName)){

						if(attributeType.equals("char")){

							attrs.setStringColumnAnnotation(columnName, attributeName, attributeValue);
						}else{

							attrs.setDoubleColumnAnnotation(columnName, attributeName, Double.parseDouble(attributeValue));
						}
					}else{
						//attribute name should be unique in combination with columnName
						if(!isModify)
							throw(new Exception("Extended attribute with name "+attributeName+" is already present in table "+libraryName.toUpperCase() + "." + tableName.toUpperCase()+"for column "+columnName));

						if(attributeType.equals("char")){

							attrs.setStringColumnAnnotation(columnName, attributeName, attributeValue);
						}else{

							attrs.setDoubleColumnAnnotation(columnName, attributeName, Double.parseDouble(attributeValue));
						}
					}
				}
				// Closing the annotated view comes before the finally block closes its underlying
				// result set.
				attrs.close();
			}

			finally{
	            // Run even when the query, unwrap or an annotation call fails, so the workspace
	            // connection is released on every path.
	            if (result != null) result.close();
	            if (statement != null) statement.close();
	            if (connection != null) connection.close();
			}

		} catch (Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
	        response.setStatus(HttpServletResponse.SC_NOT_FOUND);
		}
	}

	@Override
	public void deleteExtendedAttr(String sessionId, HttpServletRequest nativeRequest,HttpServletResponse response) throws SQLException {
		String type = nativeRequest.getParameter("type");
		String libraryName = nativeRequest.getParameter("libraryName");
		String tableName = nativeRequest.getParameter("tableName");
		String columnName = nativeRequest.getParameter("columnName");
		String attributeName = nativeRequest.getParameter("attributeName");

		MVAConnection connection = null;
        ResultSet result = null;
        Statement statement = null;
        MVAAnnotatedResultSet attrs = null;
		try {
			final RestSession session = (RestSession)SessionManager
					.getSessionManager().getSession(sessionId);
			session.validateCookie(nativeRequest);
			IWorkspace sasSingleWs = null;
			String serverName = nativeRequest.getHeader("serverName");
			try{
				if(serverName!=null&&!serverName.equals(""))
				{
					sasSingleWs = session.connectReservedEx(serverName);
				}
				else
				{
					sasSingleWs = session.connectReservedEx();
				}

				/* Create MVAConnection */
	            Properties jdbcProps = new Properties();
	            connection = new MVAConnection(sasSingleWs.DataService(), jdbcProps);

	            /* Create Statement */
	            statement = connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);

	            /* Execute Query */
	            result = statement.executeQuery("select * from " +  SASUtils.validateSASName(libraryName.toUpperCase()) + "." + SASUtils.validateSASName(tableName.toUpperCase()) + ";");

	            /* Unwrap result set to MVA result set? */
	            if (!result.isWrapperFor(MVAAnnotatedResultSet.class))
	               throw new Exception("ResultSet annotations are not supported. Use a result set generated from getTable()(e.g., SELECT * FROM lib.table) with a SAS 9.4+ workspace server.\n");

	            attrs = result.unwrap(MVAAnnotatedResultSet.class);

				if(type.equals("table"))
				{
					// Only the named attribute is cleared; other table and column annotations stay
					// as they are.
					attrs.clearResultSetAnnotation(attributeName);
				}
				else
				{
					// The column name and attribute name together select the annotation to clear.
					attrs.clearColumnAnnotation(columnName,attributeName);
				}
				attrs.close();
			}
			finally{
				// Same close order as in createExtendedAttr, run whether or not clearing
				// succeeded.
				if (result != null) result.close();
	            if (statement != null) statement.close();
	            if (connection != null) connection.close();
			}

		} catch (Exception e) {
			// Like the other attribute methods, it throws no SQLException in practice because
			// every exception, including close failures, is caught here and reported as a 404.
			response.setHeader("Exception", SASUtils.encodeException(e));
	        response.setStatus(HttpServletResponse.SC_NOT_FOUND);
		}
	}

	@Override
	public void modifyExtendedAttr(String sessionId, HttpServletRequest nativeRequest,HttpServletResponse response) throws SQLException {
		String type = nativeRequest.getParameter("type");
		String libraryName = nativeRequest.getParameter("libraryName");
		String tableName = nativeRequest.getParameter("tableName");
		String columnName = nativeRequest.getParameter("columnName");
		String attributeName = nativeRequest.getParameter("attributeName");

		MVAConnection connection = null;
        ResultSet result = null;
        Statement statement = null;
        MVAAnnotatedResultSet attrs = null;
		try {
			final RestSession session = (RestSession)SessionManager
					.getSessionManager().getSession(sessionId);
			session.validateCookie(nativeRequest);
			IWorkspace sasSingleWs = null;
			String serverName = nativeRequest.getHeader("serverName");
			try{
				if(serverName!=null&&!serverName.equals(""))
				{
					sasSingleWs = session.connectReservedEx(serverName);
				}
				else
				{
					sasSingleWs = session.connectReservedEx();
				}

				/* Create MVAConnection */
	            Properties jdbcProps = new Properties();
	            connection = new MVAConnection(sasSingleWs.DataService(), jdbcProps);

	            /* Create Statement */
	            statement = connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);

	            /* Execute Query */
	            result = statement.executeQuery("select * from " +  SASUtils.validateSASName(libraryName.toUpperCase()) + "." + SASUtils.validateSASName(tableName.toUpperCase()) + ";");

	            /* Unwrap result set to MVA result set? */
	            if (!result.isWrapperFor(MVAAnnotatedResultSet.class))
	               throw new Exception("ResultSet annotations are not supported. Use a result set generated from getTable()(e.g., SELECT * FROM lib.table) with a SAS 9.4+ workspace server.\n");

	            attrs = result.unwrap(MVAAnnotatedResultSet.class);

				// only column annotations are cleared here; table annotations are left unchanged
				if(!type.equals("table"))
				{
					// For a column, this removes the named attribute so a later createExtendedAttr
					// call can set it again.
					attrs.clearColumnAnnotation(columnName,attributeName);
				}
				attrs.close();
			}
			finally{
				// Resources are released in reverse order of creation, as in the two methods
				// above.
				if (result != null) result.close();
	            if (statement != null) statement.close();
	            if (connection != null) connection.close();
			}

		} catch (Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
	        response.setStatus(HttpServletResponse.SC_NOT_FOUND);
		}
	}

	public LibrariesTreeService getLibrariesTreeService() {
		return librariesTreeService;
	}

	/**
	 * Wires in the service used by the tree and library endpoints; it replaces any service set
	 * earlier.
	 */
	public void setLibrariesTreeService(LibrariesTreeService librariesTreeService) {
		this.librariesTreeService = librariesTreeService;
	}

}
