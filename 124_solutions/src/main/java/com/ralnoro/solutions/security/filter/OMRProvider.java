/*
 * Answers per-session authorization questions against a metadata repository: which tables and
 * columns the logged-in user may see, which row filter applies to a table, and which repository
 * holds it. authenticateUser must run first. It stores the session key, resolves the repository
 * GUID, obtains the information service and creates the OMRFilter, and until then filter stays
 * null. Every later lookup reads these instance fields. Column lookups go through
 * filter.getTableFromOMR with the stored session key, while user and repository lists come from
 * the session context found by that key. getOMRLoginInfo separately checks an encrypted token
 * against a session string before returning encrypted repository credentials.
 */
package com.ralnoro.solutions.security.filter;

import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.net.crypto.CipherInterface;
import com.ralnoro.net.crypto.Crypto;
import com.ralnoro.net.crypto.CryptoException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.solutions.cache.ObjectCacheFactory;
import com.ralnoro.solutions.security.NoFilterDefinedException;
import com.ralnoro.solutions.security.jdbc.OMRHelper;
import com.ralnoro.solutions.services.util.SASServicesException;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * This class implements the SecurityRepositoryInterface. It renders the
 * underlying authorization in the form of filters and provides the authorized
 * columns for the current logged in user.
 * 
 * The identification + filters are valid for one session. So, based on the
 * session key, there's identification and filter information.
 */
public class OMRProvider implements SecurityRepositoryInterface {
	// synch/once flags and synch object
	static boolean inited = false;
	/**
	 * Shared by all instances; init sets inited while holding this lock, and nothing else in the
	 * class synchronizes on it.
	 */
	static Object lockObject = new Object();

	// This could be set to a constant to point to a default repository
	public static String DEFAULTREPOS = "";

	/**
	 * Set by authenticateUser and used only by getTablesFromOMR to search for PhysicalTable
	 * entries.
	 */
	private InformationServiceInterface infoService;
	/**
	 * GUID resolved from the repository name at authentication; whenever it is not empty it
	 * overrides the repository passed to getTablesFromOMR.
	 */
	private String repositoryGUID;

	/**
	 * Taken from the sessionContextKey property; every session context lookup and every filter
	 * call is keyed by it.
	 */
	private String sessionKey;

	/**
	 * Created by authenticateUser and null before that, so the column, filter and repository
	 * methods rely on authentication having run.
	 */
	OMRFilter filter;

	public OMRProvider() {
	}

	/**
	 * Only flips the shared inited flag; the unlocked check lets later calls skip synchronizing,
	 * and no other state is prepared.
	 */
	public void init() throws IOException {
		if (inited == false) {
			synchronized (lockObject) {
				inited = true;
				// there is no free standing initialization to do here
			}
		}

	}

	/**
	 * this method tries to authenticate against the openMetadata repository.
	 * This method expects the key OMR-Repository in properties.
	 * 
	 * The current (logged in) user, who is asking for the filters, is used for
	 * this.
	 * 
	 * If there's no OMR-Repository set, the DEFAULTREPOS value is used
	 * 
	 * @param properties
	 *            - to acquire the OMR-Repository, if set
	 * @return true, if the OpenMetadatarepository could be contacted
	 * @throws IOException
	 */
	public boolean authenticateUser(Properties properties) throws IOException {

		String repos = (String) properties.get("OMR-Repository");

		// A missing or empty OMR-Repository falls back to DEFAULTREPOS, which stays empty unless a
		// caller assigns the public static field.
		if (repos == null || repos.equals("")) {
			// we use the default values if not overridden by specific
			// properties
			repos = DEFAULTREPOS;
		}

		return authenticateUser(properties, repos);

	}

	/**
	 * Verifies the encrypted key against the session and returns the
	 * encrypted OMR user / password together with the client user name.
	 * 
	 * @param key
	 * @param session
	 * @param vernum
	 * @return
	 * @throws IOException
	 */
	public Collection getOMRLoginInfo(String key, String session, int vernum)
			throws IOException {
		// Returned empty on every failed check, so a bad key or missing configuration gives no
		// credentials instead of an exception; on success it holds exactly one string.
		List result = new ArrayList();

		String test = null;
		Object ctn = null;
		CipherInterface cipher = null;

		try {
			// The cipher opened here is reused below to encrypt the credentials with the same
			// vernum that was used to decrypt the key.
			cipher = Crypto.getCrypto("SASPROPRIETARY", new Properties())
					.openCipher();

			// decode and verify key
			int keylen = key.length();
			byte[] dbytes = new byte[cipher.getMaxPlainTextLength(keylen)];

			int decodelen = cipher.decrypt(new ByteArrayInputStream(key
					.getBytes()), keylen, dbytes, vernum);
			// Only the first decodelen bytes of the buffer were filled, so the rest is cut off
			// before the comparison.
			test = new String(dbytes).substring(0, decodelen);

		} catch (CryptoException e) {
			// On a crypto failure test stays null, so the check below rejects the key.
			e.printStackTrace();
		}

		// The key verifies only when its decrypted text equals the session string exactly; any
		// other text yields the empty list.
		if (test == null || !test.equals(session)) {
			// not verified
			return result;
		}

		// get db userid and password
		Properties props = ObjectCacheFactory.getApplicationConfiguration();
		// The credentials come from the application configuration, never from the caller.
		String dbuser = props.getProperty("omr-userid");
		String dbpass = props.getProperty("omr-password");
		String clientUser = getUserContext().getName();

		// All three values must be non-empty before anything is encrypted.
		if (dbuser == null || dbuser.equals("") || dbpass == null
				|| dbpass.equals("") || clientUser == null
				|| clientUser.equals("")) {
			// if any are empty, return nothing
			return result;
		}

		String uo, po;

		// encryption
		try {
			ByteArrayOutputStream baos1 = new ByteArrayOutputStream();
			ByteArrayOutputStream baos2 = new ByteArrayOutputStream();
			// Each value is encrypted into its own stream so the two ciphertexts can be joined
			// with a separator.
			cipher.encrypt(dbuser.getBytes(), vernum, dbuser.length(), baos1);
			uo = baos1.toString();
			cipher.encrypt(dbpass.getBytes(), vernum, dbpass.length(), baos2);
			po = baos2.toString();
		} catch (CryptoException e) {
			return result;
		}

		// The format is userCipher:passwordCipher:clientUser; for example, user ciphertext U,
		// password ciphertext P and client user u1 give U:P:u1.
		result.add(new StringBuffer().append(uo).append(":").append(po).append(
				":").append(clientUser).toString());
		return result;
	}

	/**
	 * this method tries to authenticate against the openMetadata repository.
	 * The repository is the second parameter
	 * 
	 * The current (logged in) user, who is asking for the filters, is used for
	 * this.
	 * 
	 * @param properties
	 *            - to acquire the session context key
	 * @param repos
	 *            - the repository name
	 * @return true, if the OpenMetadatarepository could be contacted
	 * @throws IOException
	 */
	public boolean authenticateUser(Properties properties, String repos)
			throws IOException {

		try {
			// The session key must be stored first, because getSessionContext on the next line
			// reads it.
			sessionKey = (String) properties.get("sessionContextKey");

			// Resolves the repository name to a GUID through a helper built on this session's
			// context and the OMRFilter domain.
			repositoryGUID = new OMRHelper(getSessionContext(),
					OMRFilter.DOMAIN).findRepositoryGUID(repos);
			this.infoService = SASServicesFactory.getInformationService();

			// Each authentication creates a fresh filter, replacing any from an earlier call.
			filter = new OMRFilter();

			return true;

		} catch (Exception e) {
			// Any failure, from the session lookup to the repository search, surfaces as an
			// IOException carrying only the message, so the original exception type is lost.
			throw new IOException(e.getMessage());
		}
	}

	/**
	 * looks up the session context for the session key
	 * 
	 * @return the session context
	 * @throws IOException
	 */
	private SessionContextInterface getSessionContext() throws IOException {
		try {
			// The context is looked up again from the factory on every call; nothing is cached
			// here.
			return SASServicesFactory.getSessionContext(sessionKey);
		} catch (Exception e) {
			throw new IOException(e.getMessage());
		}

	}

	/**
	 * looks for relationship in session context. There it finds the user
	 * context
	 * 
	 * @return the user context
	 * @throws IOException
	 */
	private UserContextInterface getUserContext() throws IOException {
		return getSessionContext().getUserContext();
	}

	/**
	 * looks for relationship in session context. There it finds the user
	 * context, gets the metadata and checks, if there's metadata for the table.
	 * 
	 * @param table
	 *            - the table in format of the SAS metadata provider, regardless
	 *            the db specific format
	 * @return true if the columns of the table could be retrieved
	 */
	public boolean isTableAuthorized(String table) {

		return isTableAuthorized(table, "");

	}

	/**
	 * A table counts as authorized when it is found and has at least one column; lookup failures
	 * are printed and treated as not authorized, never thrown.
	 */
	public boolean isTableAuthorized(String table, String omrrepos) {
		try {
			// The name is passed as given, without the prefix stripping that getAuthorizedColumns
			// applies.
			List columns = getTableColumns(table, omrrepos);
			return !columns.isEmpty();
		} catch (MdException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return false;
	}

	/**
	 * looks for relationship in session context. There it finds the user
	 * context, gets the metadata and checks, if there's metadata for the table.
	 * 
	 * @param table
	 *            - the table in format of the SAS metadata provider, regardless
	 *            the db specific format
	 * @return list with column infos Column
	 * @throws IOException
	 */
	public List getAuthorizedColumns(String table) throws IOException {
		return this.getAuthorizedColumns(table, "");
	}

	public List getAuthorizedColumns(String table, String omrrepos)
			throws IOException {
		Object test = null;

		String tablename = table;
		// Only the part after the first dot is kept: XXXXX.TESTT becomes TESTT, a.b.c becomes b.c,
		// and a name without a dot is unchanged.
		int pos = tablename.indexOf(".");
		if (pos >= 0) {
			tablename = tablename.substring(pos + 1);
		}

		try {
			return getTableColumns(tablename, omrrepos);
		} catch (Exception e) {
			throw new IOException(e.getMessage());
		}

	}

	/**
	 * Get columns based on SAS column types (N/C)
	 * 
	 * @param tableName
	 *            as name in metadata (e.g. XXXXX.TESTT)
	 * @return column names and descriptions with SAS column type, as map
	 * @throws IOException
	 */
	public Map getAuthorizedColumnNamesWithSASColumnType(String tableName,
			String type) throws IOException {

		try {

			String table = tableName;
			// The prefix is stripped here and again inside getAuthorizedColumns, so a.b.c reaches
			// the lookup as c.
			int pos = table.indexOf(".");
			if (pos >= 0) {
				table = table.substring(pos + 1);
			}
			Iterator it = getAuthorizedColumns(table).iterator();
			Column current;
			Map result = new HashMap();
			while (it.hasNext()) {
				current = (Column) it.next();
				// Keeps only columns whose type equals the given string exactly, mapping name to
				// description; when two columns share a name, the later one's description wins.
				if (current.getSASColumnType().equals(type)) 
					result.put(current.getName(), current.getDesc());

			}
			return result;

		} catch (Exception e) {
			// Every failure is reported with this fixed message, and the cause is not kept.
			throw new IOException("Could not get the tables metadata from OMR.");
		}

	}

	/**
	 * This method only returns the column names of the table
	 * 
	 * @param dbmsTableName
	 *            as name in metadata format (e.g. XXXXX.TESTT for Oracle)
	 * @return columns as string
	 */
	public String[] getAuthorizedColumnNames(String dbmsTableName)
			throws IOException {
		List columns = null;

		try {
			columns = getAuthorizedColumns(dbmsTableName);
			// The array keeps the order of the column list.
			String[] result = new String[columns.size()];

			for (int i = 0; i < columns.size(); i++) {
				result[i] = ((Column) columns.get(i)).getName();
			}

			return result;

		} catch (Exception e) {
			throw new IOException(e.getMessage());
		}

	}

	/**
	 * Method same as getAuthorizedColumns, but using the
	 * ColumnTO, so all the column info is transfered in one TO 
	 * 
	 * @param dbmsTableName 
	 * @return
	 * @throws IOException
	 */
	public List getAuthorizedColumnTOs(String dbmsTableName) throws IOException {
		List column = null;
		List result = new ArrayList();

		try {
			column = getAuthorizedColumns(dbmsTableName);

			Iterator it = column.iterator();

			while (it.hasNext()) {
				Column current = (Column) it.next();
				// Copies each Column's name and its type, length and format attributes into a
				// ColumnTO, in list order.
				result.add(new ColumnTO(current.getName(), current.getSASColumnName(), 
						current.getSASColumnType(), current.getSASColumnLength(), 
						current.getSASFormat(), current.getSASInformat()));
			}
			return result;

		} catch (Exception e) {
			throw new IOException(e.getMessage());
		}

	}	
	
	
	/**
	 * This method returns the filtering string for the dbmsTableName string, to
	 * implicitly filter the data being pulled back from the dbms.
	 * 
	 * @param dbmsTableName
	 *            in metadata form (e.g. XXXXX.TESTT)
	 * @return the filter for the table
	 */
	public String getFilterString(String dbmsTableName) throws IOException,
			SASServicesException, NoFilterDefinedException {
		// Delegates to the filter with the stored session key; NoFilterDefinedException passes
		// straight through to the caller.
		return filter.getWhereClause(dbmsTableName, sessionKey);
	}

	/**
	 * returns the filter as filter object
	 * 
	 * @param dbmsTableName
	 *            as table name in metadata form (e.g. XXXXX.TESTT for Oracle)
	 * @return the filter object for the logged in user
	 * @throws IOException
	 * @throws SASServicesException
	 * @throws NoFilterDefinedException
	 */
	public OlympiaFilter getOlympiaFilter(String dbmsTableName)
			throws IOException, SASServicesException, NoFilterDefinedException {

		return filter.getOlympiaFilter(dbmsTableName, sessionKey);
	}

	/**
	 * method returns the repository identification for the server, within which
	 * the DataTable object is located
	 * 
	 * @param dbmsTableName
	 *            as table name in metadata format (e.g. XXXXX.TESTT for Oracle)
	 * @return the repository id string
	 * @throws RemoteException
	 */
	public String getRepositoryID(String dbmsTableName)
			throws RemoteException, IOException {
		return this.getRepositoryID(dbmsTableName, "");
	}

	/**
	 * method returns the repository identification for the server, within which
	 * the DataTable object is located
	 * 
	 * @param dbmsTableName
	 *            as table name in metadata format (e.g. XXXXX.TESTT for Oracle)
	 * @return the repository id string contained by the metadata
	 * @throws RemoteException
	 */
	public String getRepositoryID(String dbmsTableName, String omrrepository)
			throws RemoteException, IOException {

		// A null repository ID is returned as an empty string, which getRepositoryName treats as
		// no repository.
		String result = filter.getTableFromOMR(dbmsTableName, sessionKey,
				omrrepository).getRepositoryID();

		if (result == null) {
			return "";
		} else {
			return result;
		}
	}

	/**
	 * method returns the name of the repository in the user context that
	 * contains the data table
	 * 
	 * @param dbmsTableName
	 *            The table in description form
	 * @return the repository name
	 * @throws RemoteException
	 */
	public String getRepositoryName(String dbmsTableName)
			throws RemoteException, IOException {
		// get the name for the repository as indicated
		String result = "";

		String id = this.getRepositoryID(dbmsTableName);
		if ("".equals(id)) {
			return result;
		}

		try {
			List repositories = getUserContext().getRepositories();

			if (repositories == null) {
				return result;
			}

			Iterator it = repositories.iterator();
			RepositoryInterface rep = null;

			while (it.hasNext()) {
				rep = (RepositoryInterface) it.next();

				// if the string ends with the id of the table indicate this is
				// where it is located in the repository
				if (rep.getBase().endsWith(id)) {
					result = rep.getISName();
					break;
				}
			}
		} catch (RemoteException e) {
			// A remote failure while reading repositories is printed, and the empty name is
			// returned.
			e.printStackTrace();
		}

		return result;
	}

	// gets the list of columns of the table from the filter
	private List getTableColumns(String dbmsTableName, String omrrepository)
			throws IOException, RemoteException, MdException {
		DataTable t = filter.getTableFromOMR(dbmsTableName, sessionKey,
				omrrepository);
		// A table that is not found yields an empty list rather than null, which isTableAuthorized
		// reads as not authorized.
		if (t == null) {
			return new ArrayList();
		}

		return t.getColumns();

	}

	public String[] getAuthorizedTableNames(String omrrepository)
			throws IOException {
		List tables = getTablesFromOMR(omrrepository);

		String[] result = new String[tables.size()];

		for (int i = 0; i < tables.size(); i++) {
			// Each search hit is a MetadataInterface whose repository entity is cast to DataTable
			// to read its name; the array follows the search order.
			result[i] = ((DataTable) ((MetadataInterface) tables.get(i))
					.getRepositoryEntity()).getName();
		}

		return result;
	}

	private List getTablesFromOMR(String omrrepository) throws IOException {
		try {
			String repid = new OMRHelper(getSessionContext(),
					OMRFilter.DOMAIN).findRepositoryGUID(omrrepository);

			Filter infoFilter = new Filter();
			infoFilter.setType("PhysicalTable");

			infoFilter.setOMRRepository(repid);

			// The GUID stored at authentication replaces repid whenever it is non-empty, so the
			// repository passed here matters only when that GUID is empty.
			if (!"".equals(repositoryGUID)) {
				infoFilter.setOMRRepository(repositoryGUID);
			}

			return this.infoService.search(getUserContext(), infoFilter);
		} catch (Exception e) {
			// Any failure, including a session or repository lookup error, is reported with this
			// fixed message.
			throw new IOException("Could not get the tables metadata from OMR.");
		}

	}

}
