/*
 * Answers which columns of a named physical table a user may see by querying a metadata
 * repository, and caches the answers per user. authenticateUser reads server, port, user, password
 * and optional domain from the properties and opens the workspace connection. getAuthorizedColumns
 * finds the repository named by OMR-Repository, searches it for a PhysicalTable with the given
 * name and copies its column names. Those names are kept in a JomaHolder stored under the OMR-User
 * value. The trace flag, set by init, turns on timing and progress printouts, and when it is off
 * the library's log and output are silenced after connecting.
 */
package com.ralnoro.solutions.security.jdbc;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Column;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectFactory;
import com.ralnoro.metadata.MdObjectStore;
import com.ralnoro.metadata.MetadataUtil;
import com.ralnoro.metadata.MetadataWorkspace;
import com.ralnoro.metadata.PhysicalTable;
import com.ralnoro.metadata.Util;
import com.ralnoro.services.session.LockingException;
import com.ralnoro.solutions.util.LRUMap;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

public class JomaProvider {

	/**
	 * Shared by all calls on this instance and keyed by the OMR-User property, so two logins with
	 * the same user value share one table cache.
	 */
	LRUMap cache = new LRUMap(50L);

	/**
	 * Stays false unless init finds OMR-Trace equal to "true", ignoring case.
	 */
	boolean trace = false;

	public void init(Properties props) throws IOException {
		String tracemsg = (String) props.get("OMR-Trace");
		if (tracemsg != null && tracemsg.equalsIgnoreCase("true")) {
			trace = true;
		}
	}

	public boolean authenticateUser(Properties props) throws IOException {
		String host = (String) props.get("OMR-Server");
		String port = (String) props.get("OMR-Port");

		String username = (String) props.get("OMR-User");

		String pw = (String) props.get("OMR-Password");

		String authnDomain = (String) props.get("OMR-Domain");

		MetadataWorkspace ws = MetadataWorkspace.getWorkspace();

		try {

			String user = username;
			if (authnDomain != null) {
				user = authnDomain + "\\" + username;
			}

			if (trace) {
				System.out.println("Connecting " + user + " to OMR via JOMA");
				System.out.println("Host " + host + ":" + port);
			}

			ws.makeOMRConnection(host, port, user, pw);

			if (!trace) {
				Util.setLogToNull();
				Util.setOutputToNull();
			}

		} catch (MdException e) {
			e.printStackTrace();
			throw new IOException(e.getMessage());
		}

		return true;

	}

	public void destroySessionContext() throws LockingException, RemoteException {
		// Nothing to do
	}

	public boolean isTableAuthorized(Properties props, String dbTableName) throws IOException {

		// An IOException from the lookup counts as not authorized. A table found with an empty
		// column list still counts as authorized, but a table that has no column association or is
		// not found does not.
		String[] cols = null;

		try {
			cols = getAuthorizedColumns(props, dbTableName);
		} catch (IOException ex) {
			cols = null;
		}

		return (cols != null);

	}

	public String[] getAuthorizedColumns(Properties props, String dbTableName) throws IOException {

		JomaHolder joma = getUserCache((String) props.get("OMR-User"));

		// See if we found the columns for the db table name
		String[] cols = (String[]) joma.tables.get(dbTableName);

		// Only successful lookups are cached, so an unknown table is queried again on every call.
		if (cols == null) {

			long time = 0;
			if (trace) {
				System.out.println("Querying OMR for table " + dbTableName);
				time = System.currentTimeMillis();
			}
			CMetadata repos = getRepository((String) props.get("OMR-Repository"));

			MdObjectStore omr = MdObjectFactory.createObjectStore();

			try {
				// The name is escaped for a double-quoted attribute. The templates ask for the
				// table's Id, Name and Desc, its Columns, and each column's Name.
				String xmlSelect = "<XMLSELECT Search=\"@NAME='" + escapeXmlAttribute(dbTableName) + "'\"/>"
						+ "<TEMPLATES><PhysicalTable Id=\"\" Name=\"\" Desc=\"\">"
						+ "<Columns/>" 
						+ "</PhysicalTable>"
						+ "<Column Name=\"\">" + "</Column>"
						+ "<TextStore Id=\"\" Name=\"\" Desc=\"\" StoredText=\"\"/>"
						+ "</TEMPLATES>";
				
				List tables = MetadataUtil.getMetadataObjectsSubset(omr, repos.getFQID(), "PhysicalTable", 388, xmlSelect);

				for (Iterator ti = tables.iterator(); ti.hasNext();) {
					PhysicalTable table = (PhysicalTable) ti.next();

					// The server search is not relied on for an exact match, so names are checked
					// again ignoring case and non-matching tables are skipped.
					if (table.getName() == null || !table.getName().equalsIgnoreCase(dbTableName)) {
						continue;
					}

					AssociationList columns = table.getColumns();

					if (columns != null) {
						// The array has one slot per associated column, in association order.
						cols = new String[columns.size()];
						for (int ci = 0; ci < cols.length; ci++) {
							Column column = (Column) columns.get(ci);
							cols[ci] = column.getName();
						}
					}

					// Only the first matching table is used
					break;

				}

				if (trace) {
					time = System.currentTimeMillis() - time;
					System.out.println("Query complete in " + time + "ms");
				}

			} catch (MdException e) {
				e.printStackTrace();
				throw new IOException(e.getMessage());
			}

			if (cols != null) {
				joma.tables.put(dbTableName, cols);
			}

		}

		return cols;

	}

	/**
	 * Escapes &, <, > and " for use inside a double-quoted XML attribute, so "a&b" becomes
	 * "a&amp;b", and null becomes "".
	 */
	private static String escapeXmlAttribute(String value) {
		if (value == null) {
			return "";
		}
		StringBuffer sb = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '&':
				sb.append("&amp;");
				break;
			case '<':
				sb.append("&lt;");
				break;
			case '>':
				sb.append("&gt;");
				break;
			case '"':
				sb.append("&quot;");
				break;
			default:
				sb.append(c);
			}
		}
		return sb.toString();
	}

	protected CMetadata getRepository(String reposName) throws IOException {

		long time = 0;
		if (trace) {
			System.out.println("Querying OMR for repository " + reposName);
			time = System.currentTimeMillis();
		}

		CMetadata bestReposMatch = null;

		try {
			for (Iterator ri = MetadataUtil.getRepositories().iterator(); ri.hasNext();) {

				CMetadata repos = (CMetadata) ri.next();

				// The first repository whose name matches exactly, with case counted, is chosen.
				if (repos.getName().equals(reposName)) {
					bestReposMatch = repos;
					break;
				}
			}

			if (trace) {
				time = System.currentTimeMillis() - time;
				System.out.println("Query complete in " + time + "ms");
			}

		} catch (MdException e) {
			e.printStackTrace();
			throw new IOException(e.getMessage());
		}

		// A missing repository is reported as an IOException, which isTableAuthorized treats as
		// not authorized.
		if (bestReposMatch == null) {
			throw new IOException("Repository not found: " + reposName);
		}

		return bestReposMatch;

	}

	protected JomaHolder getUserCache(String user) {

		JomaHolder user_jomaCache = (JomaHolder) cache.get(user);

		// A holder is created and stored on the first request for a user, so later calls return
		// that same instance.
		if (user_jomaCache == null) {
			user_jomaCache = new JomaHolder();

			cache.put(user, user_jomaCache);
		}

		return user_jomaCache;

	}

}
