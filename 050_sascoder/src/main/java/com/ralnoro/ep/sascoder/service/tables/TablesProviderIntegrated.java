/*
 * Answers the same metadata requests against a workspace session held by the session manager,
 * delegating the lookups to an injected TablesService. Each method sets the CORS header, resolves
 * and cookie-checks the session, opens a reserved workspace connection and calls the service. The
 * two metadata lookups connect to a named server when a non-empty serverName request parameter is
 * given. Exceptions reach an outer handler that sets an encoded Exception header and a 404 status
 * and returns null; the metadata lookups also send the exception class name. Errors rethrown by
 * the inner catch escape the method.
 */
package com.ralnoro.ep.sascoder.service.tables;

import com.ralnoro.ep.sascoder.rest.representations.Column;
import com.ralnoro.ep.sascoder.rest.representations.Libref;
import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.ep.sascoder.rest.representations.Table;
import com.ralnoro.ep.sascoder.service.TablesService;
import com.ralnoro.ep.sascoder.session.SessionManager;
import com.ralnoro.ep.sascoder.utilities.GeneralUtilities;
import com.ralnoro.ep.sascoder.utilities.LibrariesUtilities;
import com.ralnoro.ep.sascoder.utilities.SASUtils;
import com.ralnoro.iom.SAS.IWorkspace;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.web.bind.annotation.PathVariable;

public class TablesProviderIntegrated implements TablesProvider {

    Logger logger = Logger.getLogger(this.getClass());

	/**
	 * Injected through setTablesService; all four lookups delegate to it.
	 */
	TablesService _tablesService;

        public static final String LOG_PART = "log";
	public static final String OUTPUT_URI_PART = "output";

	public static final String MEDIATYPE_JSON ="application/json";
	public static final String MEDIATYPE_URL_ENCODED ="application/x-www-form-urlencoded";


	@Override
	public HashMap<String,Object> getTables(@PathVariable("session") final String uuid,HttpServletRequest nativeRequest, HttpServletResponse response) {
		try {
			response.setHeader("Access-Control-Allow-Origin", "*");
			String uid = GeneralUtilities.getDevelopmentUUID(response, uuid.trim());
	    		RestSession session = SessionManager.getSessionManager().getSession(uid.trim());
	    		session.validateCookie(nativeRequest);
			HashMap<String,Object> tables = null;
			try {
				// Passes null where getTablesLib passes a library name, and returns the service's
				// map unchanged.
				tables = _tablesService.getTables(null,session.connectReservedEx());
				return tables;
			} catch (Throwable e) {
				// Rethrown unchanged: an Exception is turned into a 404 by the outer catch, while
				// an Error escapes the method.
				throw e;
			}
		} catch (Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
	}

	@Override
	public List<Table> getTablesLib(@PathVariable("session") final String uuid,@PathVariable("libname") String libname, HttpServletRequest nativeRequest, HttpServletResponse response) {
		try {
			response.setHeader("Access-Control-Allow-Origin", "*");
			String uid = GeneralUtilities.getDevelopmentUUID(response, uuid.trim());
	    		RestSession session = SessionManager.getSessionManager().getSession(uid.trim());
	    		session.validateCookie(nativeRequest);
			List<Table> tbls = new ArrayList<Table>();
			try {
                IWorkspace sasSingleWs = session.connectReservedEx();
				// Resolved first for its read-only flag, which is passed on with the table names
				// to getTableMetadata.
				Libref lib = LibrariesUtilities.getLibnameWithConcats(sasSingleWs, libname);
				HashMap<String, Object> tables = _tablesService.getTables(libname, sasSingleWs);
				// The map is keyed by library name; the unchecked cast assumes that entry holds
				// the list of table names.
				List<String> t = ((List<String>)tables.get(libname));
				tbls = _tablesService.getTableMetadata(libname, t, sasSingleWs, lib.isReadOnly());
				return tbls;
			} catch (Throwable e) {
				throw e;
			}
		} catch (Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
	}

	@Override
	public Table getTablesMeta(@PathVariable("session") final String uuid,@PathVariable("libname") String libname, @PathVariable("table") String tableName, String returnExtendedAttributes, String getViewColumnCountString, HttpServletRequest nativeRequest, HttpServletResponse response) {
		try {
		        // parseBoolean yields true only for "true" in any letter case; null or any other
		        // text gives false.
		        Boolean getViewColumnCount = Boolean.parseBoolean(getViewColumnCountString);
			response.setHeader("Access-Control-Allow-Origin", "*");
			String uid = GeneralUtilities.getDevelopmentUUID(response, uuid.trim());
	    		RestSession session = SessionManager.getSessionManager().getSession(uid.trim());
	    		session.validateCookie(nativeRequest);
			IWorkspace sasSingleWs = null;

			// The table name is taken from the last segment of the request url
			// and decoded twice.
			tableName = nativeRequest.getRequestURI().split("/")[nativeRequest.getRequestURI().split("/").length - 1];
			try{
				// e.g. a last segment MY%2520TABLE becomes MY%20TABLE after the first pass and MY
				// TABLE after the second; a failing decode is wrapped in a RuntimeException and
				// answered with 404.
				tableName = URLDecoder.decode(tableName, "UTF-8");
				tableName = URLDecoder.decode(tableName, "UTF-8");
			}catch(Exception e){throw new RuntimeException("ID string decode failed:" + e.getMessage());}
				
			String serverName = nativeRequest.getParameter("serverName");
			String password = nativeRequest.getParameter("password");
			// A missing password is forwarded to the service as an empty string.
			if (null == password) password = "";
			try {
				// A non-empty serverName selects a connection to that server; otherwise the
				// session's default reserved connection is used.
				if(null != serverName && !serverName.equals("")){
					sasSingleWs = session.connectReservedEx(serverName);
				}else{
					sasSingleWs = session.connectReservedEx();
				}
				// A blank table name skips the lookup, and the method returns null with no error
				// header or status.
				if (tableName != null && tableName.trim().length() >0) {
					return _tablesService.getTableMetadata(session,libname,tableName, sasSingleWs, serverName, password, returnExtendedAttributes, getViewColumnCount);
				}
			} catch (Throwable e) {
				throw e;
			}
		} catch (Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			// Sends the exception's class name in its own header alongside the encoded exception.
			response.setHeader("ExceptionClassName", e.getClass().getName());
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		return null;
	}

	@Override
	public Object getColumnsMeta(@PathVariable("session") final String uuid, @PathVariable("columnId") String columnId, String returnExtendedAttributes, HttpServletRequest nativeRequest, HttpServletResponse response) {
		Table tableMetadata = null;
		Column columnProperty = null;
		try {
			response.setHeader("Access-Control-Allow-Origin", "*");
			String uid = GeneralUtilities.getDevelopmentUUID(response, uuid.trim());
	    		RestSession session = SessionManager.getSessionManager().getSession(uid.trim());
	    		session.validateCookie(nativeRequest);
			String serverName = nativeRequest.getParameter("serverName");
			String password = nativeRequest.getParameter("password");
			if (null == password) password = "";
			IWorkspace sasSingleWs = null;
			try {
				if(null != serverName && !serverName.equals("")){
					sasSingleWs = session.connectReservedEx(serverName);
				}else{
					sasSingleWs = session.connectReservedEx();
				}
				
				// e.g. x~LIB~~T~C splits into [x, LIB, "", T, C]. The empty chunk sets addNow, so
				// T is stored as ~T and the list becomes [x, LIB, ~T, C]. split drops trailing
				// empty chunks, and a run of several tildes still adds only one.
				String[] arr = columnId.split("~");
				List<String> list = new ArrayList<String>();
				boolean addNow = false;
				// an empty chunk means the next chunk started with "~"
				for(String s:arr) {
					if(s!=null && s.length()>0){
						if(addNow) {
							s = "~" + s;
							addNow = false;
						}
						list.add(s);
					} else {
						addNow = true;
					}
				}
				arr = list.toArray(new String[list.size()]);
				String libraryName = "";
				String tableName = "";
				String columnName = "";
				// Any chunk count other than 4 or 5 leaves all three names empty when the service
				// is called.
				if(arr.length==4){
					// first chunk, then library, table, column
					libraryName = arr[1];
					tableName = arr[2];
					columnName = arr[3];
				}
				if(arr.length==5){
					// server, next chunk, then library, table, column
					libraryName = arr[2];
					tableName = arr[3];
					columnName = arr[4];
				}
				
				// An empty server name and a false view-column flag are passed here, while
				// extended attributes follow the caller's choice.
				tableMetadata = _tablesService.getTableMetadata(session,libraryName,tableName, sasSingleWs, "", password, returnExtendedAttributes, false);
				Column[] columns = tableMetadata.getColumns();
				// There is no break, so if several columns match exactly, the last one wins. If
				// none match, columnProperty stays null and the setter below throws
				// NullPointerException, which is answered with 404.
				for(int i=0;i< columns.length;i++){
					if(columns[i].getName().equals(columnName)){
						columnProperty = columns[i];
					}
				}	
				// Keeps only the extended attribute entries that start with the column name.
				// Removal goes through the iterator, which avoids ConcurrentModificationException,
				// and edits the list returned by tableMetadata in place.
				ArrayList<String> arrList = tableMetadata.getExtendedColumnAttr();
				Iterator<String> it = arrList.iterator();
				while(it.hasNext()){
					if(!it.next().startsWith(columnName)){
						it.remove();
					}
				}
				columnProperty.setExtendedColumnAttr(arrList);
				columnProperty.setExtendedAttrInfo(tableMetadata.getExtendedAttrInfo());
				return columnProperty;
			} catch (Throwable e) {
				throw e;
			}
		} catch (Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setHeader("ExceptionClassName", e.getClass().getName());
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
	}

	public TablesService getLibnameService() {
		return _tablesService;
	}
	
	/**
	 * Must be called before any lookup; without it every lookup fails with NullPointerException
	 * and is answered with 404.
	 */
	public void setTablesService(TablesService tablesService) {
		_tablesService = tablesService;
	}
}
