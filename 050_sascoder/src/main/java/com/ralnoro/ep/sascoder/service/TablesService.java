/*
 * Lists the members of SAS libraries, builds table metadata and deletes members through an IOM
 * workspace. For a named library, members come from a query on sashelp.vtable over an
 * MVAConnection opened on the workspace's data service and closed after that query. With no
 * library named, each assigned libref is walked through the data service instead. Metadata is
 * either delegated to the caller's RestSession or built as bare Table objects from the names
 * alone.
 */
package com.ralnoro.ep.sascoder.service;

import com.ralnoro.ep.sascoder.rest.representations.Libref;
import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.ep.sascoder.rest.representations.Table;
import com.ralnoro.ep.sascoder.utilities.LibrariesUtilities;
import com.ralnoro.iom.SAS.IDataServicePackage.NoLibrary;
import com.ralnoro.iom.SAS.ILibref;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.LNameNoAssign;
import com.ralnoro.iom.SAS.NoAccessMethod;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.rio.MVAConnection;

import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Logger;

public class TablesService {
	Logger logger = Logger.getLogger(this.getClass());
	public static String defUser="exampleUser";
	public static String defPass="<password>";


	/**
	 * Returns entries as MEMNAME.MEMTYPE, each part trimmed, so a row ('CLASS   ', 'DATA') becomes
	 * "CLASS.DATA". A failure while querying is caught without rethrowing, so the caller gets the
	 * entries read before it, possibly an empty list. A null libname throws at toUpperCase.
	 */
	public List<String> getTableList(String libname, IWorkspace workspace) throws Exception {

		Properties jdbcProps = new Properties();
		MVAConnection connection = new MVAConnection(workspace.DataService(), jdbcProps);
		List<String> tables = new ArrayList();
		// single quotes are doubled so the libname stays inside the SQL string literal
		String sql = "select memname,memtype from sashelp.vtable where libname='"+ libname.toUpperCase().replace("'", "''") + "'"; 
		try {
			Statement st = connection.createStatement();
			ResultSet rs = st.executeQuery(sql); 
			while (rs.next()) { 
				String table = rs.getString(1); 
				String type = rs.getString(2); 
				tables.add(table.trim() + "." + type.trim()); 
			}
			rs.close();
			st.close();
		}
		catch (Exception e) { } finally {
			// Closing in finally releases the connection whether or not the query succeeded.
			connection.close();
		}

		return tables;
	}

	/**
	 * Returns a map from library name to member list. With a libname there is a single entry of
	 * MEMNAME.MEMTYPE strings built as in getTableList. With null there is one entry per assigned
	 * libref, holding the names ListDataSets reports. Any of the four IOM exceptions caught below
	 * makes it return null.
	 */
	public HashMap<String, Object> getTables(String libname, IWorkspace workspace) throws Exception {
		HashMap<String, Object> data = new HashMap<String, Object>();
		try {
			StringSeqHolder tableList = new StringSeqHolder();
			List<String> tables = new ArrayList();

			if (libname != null) {
				Properties jdbcProps = new Properties();
				MVAConnection connection = new MVAConnection(workspace.DataService(), jdbcProps);
				// single quotes are doubled so the libname stays inside the SQL string literal
				String sql = "select memname,memtype from sashelp.vtable where libname='"+ libname.toUpperCase().replace("'", "''") + "'"; 
				try {
					Statement st = connection.createStatement();
					ResultSet rs = st.executeQuery(sql); 
					while (rs.next()) { 
						String table = rs.getString(1); 
						String type = rs.getString(2); 
						tables.add(table.trim() + "." + type.trim()); 
					}
					rs.close();
					st.close();
				}
				catch (Exception e) { } finally {
					connection.close();
				}

				data.put(libname, tables);
				return data;
			}
			// Reached only when libname is null.
			StringSeqHolder librefsHolder = new StringSeqHolder();
			workspace.DataService().ListLibrefs(librefsHolder);
			String[] librefs = librefsHolder.value;
			for (int i = 0; i < librefs.length; i++) {
				ILibref libref = workspace.DataService().UseLibref(librefs[i]);
				// tableList is reused for every libref, and each ListDataSets call replaces its
				// value array, so its names are copied into tables before the next libref.
				libref.ListDataSets(tableList);
				for (int j = 0; j < tableList.value.length; j++) {
					tables.add(tableList.value[j]);
				}
				data.put(librefs[i], tables);
				// A new list for each libref keeps map entries from sharing one list.
				tables = new ArrayList();
			}
			return data;
		} catch (NoAccessMethod e) {
			e.printStackTrace();
		} catch (LNameNoAssign e) {
			e.printStackTrace();
		} catch (NoLibrary e) {
			e.printStackTrace();
		} catch (GenericError ge) {
			ge.printStackTrace();
		}
		return null;
	}

	
	
	/**
	 * The caller's session does the metadata lookup, with the literal "true" passed positionally.
	 * The read-only flag comes from a separate LibrariesUtilities lookup of the library, not from
	 * the session's answer. It then overwrites whatever the session set.
	 */
	public Table getTableMetadata(RestSession session,String libname, String tableName, IWorkspace workspace, String serverName, String password, String returnExtendedAttributes, Boolean getViewColumnCount) throws Exception {
		Table tableMetadata = null;

 
		tableMetadata = session.getTableMetadata(libname, tableName, workspace, password,"true",returnExtendedAttributes, getViewColumnCount);
		
		Libref lib=LibrariesUtilities.getLibnameWithConcats(workspace, libname);
		
		tableMetadata.setServerName(serverName);
		tableMetadata.setReadOnly(lib.isReadOnly());

		return tableMetadata;
	}

	
	
	/**
	 * Builds placeholder Table objects from the names alone, with no workspace calls. Every entry
	 * gets the same library and read-only flag, and an empty names list yields an empty list.
	 */
	public List<Table> getTableMetadata(String libname, List<String> names, IWorkspace workspace, boolean isReadOnly) throws LNameNoAssign, NoLibrary, GenericError{

		List<Table> tables = new ArrayList<Table>();

		for (String tableName : names) {
			Table tableMetadata = new Table(tableName);
			tableMetadata.setLibrary(libname);
			tableMetadata.setReadOnly(isReadOnly); 
			tables.add(tableMetadata);
		}

		return tables;
	}

	/**
	 * Only the exact, case-sensitive type "VIEW" is deleted as a view. Any other tableType,
	 * including "view", passes an empty member type. A null tableType throws before any deletion.
	 */
	public void deleteTable(String lib, String table, String tableType, IWorkspace ws, String password) throws Exception {
		ILibref libref = ws.DataService().UseLibref(lib);
		try {
			if (tableType.equals("VIEW")) libref.DeleteMember(table, "VIEW", password);
			else libref.DeleteMember(table, "", password);
		} catch (Exception e) {
			throw e;
		}
	}



}
