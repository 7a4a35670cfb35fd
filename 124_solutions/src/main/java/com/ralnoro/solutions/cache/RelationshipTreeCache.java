package com.ralnoro.solutions.cache;

import EDU.oswego.cs.dl.util.concurrent.ReadWriteLock;
import EDU.oswego.cs.dl.util.concurrent.Sync;
import EDU.oswego.cs.dl.util.concurrent.WriterPreferenceReadWriteLock;

import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.solutions.cdc.DataCacheInterface;
import com.ralnoro.solutions.cdc.DataCacheListener;
import com.ralnoro.solutions.cdc.DataCacheModificationEvent;
import com.ralnoro.solutions.data.DataServicesFactory;
import com.ralnoro.solutions.i18n.RB;
import com.ralnoro.solutions.services.util.MetadataUtil;
import com.ralnoro.solutions.services.util.SASServicesFactory;
import com.ralnoro.solutions.util.RelationshipTree;
import com.ralnoro.solutions.util.RelationshipTreeImpl;

import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import javax.naming.InitialContext;

/**
 * Cache for relationship organization trees.
 */
public class RelationshipTreeCache implements DataCacheListener {

    /**
     * The refresher that supplies user data, logging and change events; this cache registers
     * itself with it on construction.
     */
    DataCacheInterface cdc;
    /**
     * Keys are "<hierarchy>-<withEmployees>", e.g. "Sales-true", so the same hierarchy is cached
     * once with and once without employee lists.
     */
    Map treeCache = Collections.synchronizedMap(new TreeMap());
    /**
     * Only the write side of the read-write lock is kept, so every guarded section is exclusive;
     * readers take no lock at all.
     */
    Sync cacheLock;
    Properties initParams;
    String user;
    String password;
    String domain;
    /**
     * Null means "not loaded yet"; getDimensionInfo rebuilds it on the next call.
     */
    volatile Map dimensionCache = null;
    /**
     * Set once this class opened its own session, so logoff destroys only contexts it created.
     */
    boolean localLogon = false;

    /**
     * Creates a new RelationshipTreeCache object.
     *
     * @param cdc The Metadata Refresher data cache.
     */
    public RelationshipTreeCache(DataCacheInterface cdc) {
        this.cdc = cdc;
        ReadWriteLock lock = new WriterPreferenceReadWriteLock();
        // A single exclusive lock serialises both the dimension load and tree building, so one
        // slow build blocks every other build.
        cacheLock = lock.writeLock();

        //listen only for changes to the hierarchy tables
        cdc.addDataCacheListener(this, "OMR");
    }

    /**
     * Initialize the cache.
     *
     * @throws IOException Unable to read data or create internal structures.
     */
    public void init() throws IOException {
        try {
            InitialContext jndiContext = new InitialContext();
            initParams = (Properties) jndiContext.lookup("sas/solutions/core/ApplicationConfiguration");

            user = getRequiredInitParam("metadata-userid");
            password = getRequiredInitParam("metadata-password");
            domain = getRequiredInitParam("metadata-domain");

            //log on and get the dimension information
            getDimensionInfo();
        } catch (Exception e) {
            e.printStackTrace();
            throw new IOException(e.getMessage());
        }
    }

    /**
     * For this method, we only care about changes to the OMRs, which indicate
     * that the hierarchy structure has changed.
     *
     * @param event a data cache modification event
     */
    public void dataCacheModified(DataCacheModificationEvent event) {
        // Dropping both caches forces the dimension map and every tree to be rebuilt on next
        // access; this runs without taking cacheLock.
        treeCache.clear();
        dimensionCache = null;
    }

    /**
     * Return a list of the currently available hierarchies.
     *
     * @return hierarchies the list of hierarchy names
     * @throws IOException unable to get dimension information
     */
    public Collection getHierarchyTypes() throws IOException {
        List list = new ArrayList();

        // Keys come from a TreeMap, so the names are returned in sorted order.
        for (Object o : getDimensionInfo().keySet()) {
            list.add(o);
        }

        return list;
    }

    /**
     * Return the named hierarchy with the appropriate employee information.
     *
     * @param hierarchyName the name of the hiearchy, should come from list obtained from getHierarchyTypes.
     * @param withEmployees whether to include employee information.
     * @return a relationship tree
     * @throws IOException unable to get tree for this hierarchy
     */
    public RelationshipTree getTree(String hierarchyName, boolean withEmployees) throws
            IOException {
        // Loads the dimension map first if it was cleared, so an unknown name is only rejected
        // against current metadata.
        TableHolder tableHolder = (TableHolder) getDimensionInfo().get(hierarchyName);

        if (tableHolder == null) {
            throw new IOException(RB.formatString("StartupServlet.invalid.hierarchy.txt",hierarchyName));
        }

        String cacheKey = new StringBuffer().append(hierarchyName).append("-").append(withEmployees).toString();
        RelationshipTree tree = (RelationshipTree) treeCache.get(cacheKey);

        // Unlocked fast path; the lookup is repeated under the lock so two callers missing at once
        // build the tree only once.
        if (tree == null) {
            boolean locked = false;

            try {
                cacheLock.acquire();
                locked = true;

                //check after acquiring the lock
                tree = (RelationshipTree) treeCache.get(cacheKey);

                if (tree == null) {
                    tree = getOrgTree(tableHolder, withEmployees);
                    treeCache.put(cacheKey, tree);
                }
            } catch (InterruptedException e) {
                cdc.log(e);

            } finally {
                // Releases only when acquire succeeded.
                if (locked) {
                    cacheLock.release();
                }
            }
        }

        return tree;
    }

    /**
     * Gets the required init param, throws exception if not found.
     *
     * @param key The init param name.
     * @return java.lang.String The init param value.
     * @throws IOException Init param is missing.
     */
    protected String getRequiredInitParam(String key) throws IOException {
        String value = initParams.getProperty(key);

        if (value == null) {
            throw new IOException(RB.formatString("OMRTableSynthesizer.missing.init-param.txt",key));
        }

        return value;
    }

    /**
     * Gets the user context interface.
     *
     * @return com.ralnoro.services.user.UserContextInterface
     * @throws IOException Unable to logon.
     */
    protected UserContextInterface logon() throws IOException {
        UserContextInterface uci = null;

        try {
            //just reuse this if it's available
            Object userData = cdc.getUserData();

            // Reuses the "authorized-user" context from the refresher's user data when it is a
            // Map; otherwise a new session is opened with the configured credentials.
            if (userData instanceof Map) {
                uci = (UserContextInterface) ((Map) userData).get("authorized-user");
            }

            localLogon = false;

            if (uci == null) {
                uci = SASServicesFactory.getUserService().newUser(user, password, domain);
                // Records that this call opened its own session, so logoff destroys only that one.
                localLogon = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new IOException(e.getMessage());
        }

        return uci;
    }

    /**
     * Log off the specified user.
     *
     * @param uci the user
     * @throws IOException unable to destroy user context
     */
    protected void logoff(UserContextInterface uci) throws IOException {
        //only close this one if you opened it
        if ((uci != null) && localLogon) {
            uci.destroy();
        }
    }

    /**
     * Logs in and retrieves the dimension information.
     *
     * @return Map of table holders
     * @throws IOException Parsing error or I/O error.
     */
    protected Map getDimensionInfo() throws IOException {
        Map result = dimensionCache;

        if (result == null) {
            //this is expensive, so we need to use a lock to prevent duplicates.
            boolean locked = false;
            UserContextInterface uci = null;

            try {
                cacheLock.acquire();
                locked = true;

                //check after aquiring the lock
                result = dimensionCache;

                if (result == null) {
                    // Filled locally and published only once complete, so callers never see a
                    // partly built map and a failed load caches nothing.
                    Map newCache = new TreeMap();
                    //preferably, we would have an authorized user handed to us
                    uci = logon();

                    // Only the first folder named "Dimensions" of type "Tree" is scanned; with
                    // none found the map stays empty.
                    Filter filter = new Filter("Name", 0, "Dimensions");

                    filter.setType("Tree");

                    Iterator folders = MetadataUtil.find(uci, filter).iterator();

                    if (folders.hasNext()) {
                        FolderInterface folder = (FolderInterface) folders.next();
                        FolderInterface subfolder;

                        for (Iterator it = folder.getSubfolders().iterator(); it.hasNext(); ) {
                            subfolder = (FolderInterface) it.next();

                            for (Object o : subfolder.getItems()) {
                                if (o instanceof GroupInterface) {
                                    GroupInterface group = (GroupInterface) o;

                                    String groupName = group.getName();

                                    // A group whose name contains "_EMP" holds the employee column
                                    // of the hierarchy named by the text before it, e.g. "Org_EMP"
                                    // feeds "Org".
                                    int empIndex = groupName.indexOf("_EMP");

                                    if (empIndex >= 0) {
                                        groupName = groupName.substring(0, empIndex);
                                    }

                                    // Fetched before the members loop so an "_EMP" group can add
                                    // to the holder built by its base group; this relies on the
                                    // base group being read first.
                                    TableHolder tableHolder = (TableHolder) newCache.get(groupName);

                                    for (Object o2 : group.members()) {
                                        if (o2 instanceof MetadataInterface) {
                                            Object entityObj = ((MetadataInterface) o2).getRepositoryEntity();

                                            if (entityObj instanceof Column) {
                                                Column column = (Column) entityObj;
                                                String columnName = column.getName();
                                                PhysicalTable pt = (PhysicalTable) column.getTable();
                                                String tableName = pt.getName();
                                                SASLibrary sasLibrary = (SASLibrary) pt.getTablePackage();
                                                String libref = sasLibrary.getLibref();

                                                if (empIndex >= 0) {
                                                    tableHolder.empColumn = columnName;
                                                    tableHolder.empTable = new StringBuffer().append(libref).append(".").append(
                                                            tableName).toString();
                                                } else if (tableHolder == null) {
                                                    // The first Column member of a base group starts the
                                                    // holder; later members add their columns to it.
                                                    tableHolder = new TableHolder();
                                                    tableHolder.tableName = new StringBuffer().append(libref).append(".").append(
                                                            tableName).toString();
                                                    tableHolder.hierName = groupName;
                                                }

                                                // For "_EMP" groups the employee column is also
                                                // added here, after the base group's columns.
                                                tableHolder.columns.add(columnName);
                                            }
                                        }
                                    }

                                    // A group with no Column members and no earlier holder adds
                                    // nothing.
                                    if (tableHolder != null) {
                                        newCache.put(groupName, tableHolder);
                                    }
                                }
                            }
                        }
                    }
                    dimensionCache = result = newCache;
                }
            } catch (IOException e) {
                throw e;
            } catch (Exception e) {
                e.printStackTrace();
                throw new IOException(e.getMessage());
            } finally {
                try {
                    logoff(uci);
                } finally {
                    if (locked) {
                        cacheLock.release();
                    }
                }
            }
        }

        return result;
    }

    /**
     * Get a map of managers to employee ids.
     *
     * @param tableHolder information about table to query
     * @return a map with manager ids (Integers) mapping to lists of emp ids (Strings)
     * @throws IOException Parsing error or I/O error.
     */
    protected Map getEmpIDs(TableHolder tableHolder) throws IOException {
        // Keys are manager ids as Integers, values are lists of trimmed employee id strings.
        Map empIDs = new TreeMap();

        Properties tableProps = DataServicesFactory.getConnectionProperties(tableHolder.empTable);

        StringBuffer buff = new StringBuffer("SELECT EMPLOYEE_ID");

        buff.append(new StringBuffer().append(",").append(tableHolder.empColumn).toString());

        buff.append(" FROM ");
        // The query reads from the employee table, while the connection below is opened for the
        // hierarchy table.
        buff.append(tableProps.get("table-name"));

        String query = buff.toString();

        if (cdc.isDebugEnabled()) {
            cdc.logDebug(query);
        }

        Connection conn = null;
        Statement st = null;

        try {
            conn = DataServicesFactory.getConnection(tableHolder.tableName);

            st = conn.createStatement();

            ResultSet rs = st.executeQuery(query);

            int ct = 0;
            String empID;
            Integer managerID;
            List list;

            while (rs.next()) {
                ct++;
                empID = rs.getString(1).trim();
                // getInt yields 0 for SQL NULL, so employees without a manager are grouped under
                // key 0.
                managerID = new Integer(rs.getInt(2));

                list = (List) empIDs.get(managerID);

                if (list == null) {
                    list = new ArrayList();
                    empIDs.put(managerID, list);
                }

                list.add(empID);
            }


            return empIDs;
        } catch (Exception e) {
            e.printStackTrace();
            throw new IOException(e.getMessage());
        } finally {
            // Closing the statement also closes its result set; close failures are ignored so they
            // cannot hide the result or the original error.
            if (st != null) {
                try {
                    st.close();
                } catch (Exception e) {
                }
            }

            if (conn != null) {
                try {
                    conn.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Get hierarchy information and use it to create the tree.
     *
     * @param tableHolder information about table to query
     * @param withEmployees determines if employee info should be included
     * @return a RelationshipTree composed with the hierarchy data
     * @throws IOException unable to run the query
     */
    protected RelationshipTree getOrgTree(TableHolder tableHolder, boolean withEmployees) throws IOException {

        // The hierarchy needs at least one parent column; columns.get(0) below depends on this
        // check.
        if (tableHolder.columns.size() == 0) {
            throw new IOException(RB.formatString("StartupServlet.no.parents.txt",tableHolder.hierName));
        }

        Properties tableProps = DataServicesFactory.getConnectionProperties(tableHolder.tableName);
        Map orgParents = new TreeMap();
        Map orgBusinessIDs = new TreeMap();
        Map emplMap = null;

        if (withEmployees) {
            //get table that maps manager ids to employee ids.
            emplMap = getEmpIDs(tableHolder);
        }

        StringBuffer buff = new StringBuffer("SELECT INTERNAL_ORG_ID,INTERNAL_ORG_RK");

        //only the first parent column is used
        buff.append(",");
        buff.append(tableHolder.columns.get(0));

        buff.append(" FROM ");
        buff.append(tableProps.get("table-name"));
        // Only rows with MOSTRECENT above zero are read, so older versions of an org are skipped.
        buff.append(" WHERE MOSTRECENT>0");

        String query = buff.toString();

        if (cdc.isDebugEnabled()) {
            cdc.logDebug(query);
        }

        Connection conn = null;
        Statement st = null;
        ResultSet rs;

        try {
            conn = DataServicesFactory.getConnection(tableHolder.tableName);

            st = conn.createStatement();

            rs = st.executeQuery(query);

            int ct = 0;
            String businessID;
            Integer orgID;
            Integer parentID;

            while (rs.next()) {
                ct++;
                businessID = rs.getString(1);
                orgID = new Integer(rs.getInt(2));
                parentID = new Integer(rs.getInt(3));

                //getInt returns 0 for SQL NULL, so check explicitly
                if (rs.wasNull()) {
                    parentID = null;
                }

                // Rows with a null business id are dropped and never appear in the tree.
                if (businessID != null) {
                    businessID = businessID.trim();

                    // Keyed by business id, so a repeated id keeps only the parent from its last
                    // row.
                    orgParents.put(businessID, parentID);
                    orgBusinessIDs.put(orgID, businessID);

                    // Gives every org an employee list, empty when no employees report to it.
                    if (withEmployees && (((List) emplMap.get(orgID)) == null)) {
                        emplMap.put(orgID, new ArrayList());
                    }
                }
            }

            RelationshipTree data = new RelationshipTreeImpl();

            String mgrID;
            String empID;

            // Iterates in ascending org id order, so a child may be added before its parent.
            for (Iterator it = orgBusinessIDs.keySet().iterator(); it.hasNext();) {
                orgID = (Integer) it.next();
                empID = (String) orgBusinessIDs.get(orgID);
                parentID = (Integer) orgParents.get(empID);

                // Orgs with a null parent, or a parent id not in this result, are left out of the
                // tree.
                if (parentID != null) {
                    mgrID = (String) orgBusinessIDs.get(parentID);

                    if (mgrID != null)
                    {
                        //an org that is its own parent is a root
                        if (empID.equals(mgrID))
                        {
                            // Root orgs receive no employee data even when withEmployees is true.
                            data.addChild(empID);
                        } else {
                            data.addChild(empID, mgrID);

                            if (withEmployees) {
                                List empIDs = (List) emplMap.get(orgID);

                                if (empIDs == null) {
                                    empIDs = new ArrayList();
                                }

                                data.setData(empID, empIDs);
                            }
                        }
                    }
                }
            }

            return data;
        } catch (Exception e) {
            e.printStackTrace();
            throw new IOException(e.getMessage());
        } finally {
            if (st != null) {
                try {
                    st.close();
                } catch (Exception e) {
                }
            }

            if (conn != null) {
                try {
                    conn.close();
                } catch (Exception e) {
                }
            }
        }
    }

    private class TableHolder {

        public String tableName;
        public String hierName;
        public String empColumn;
        public String empTable;
        public List columns = new ArrayList();

        public String toString() {
            return new StringBuffer().append(tableName).append(" ").append(columns).toString();
        }

    }
}
