package com.ralnoro.iom;

import java.io.PrintWriter;
import java.util.Hashtable;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

/**
 * Allocates pooled WorkspaceConnector connections and shuts down workspace
 * pools. User passwords are read from the directory given by the credentials.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class WorkspacePoolDriver {

    // Shared by all callers; read when a new factory is created.
    static private PrintWriter logWriter = null;

    private WorkspacePoolDriver() {
    }

    /**
     * Returns a workspace connection from the matching pool, creating a
     * workspace factory if no matching pool exists.
     * 
     * @param credentials specifies the JNDI environment for directory access
     * @param searchContext specifies the directory search context
     * @param sasLogicalName specifies the logical server name
     * @param userDN the user DN to be authenticated, or null
     * @param waitMilliseconds the time to wait in milliseconds for a workspace 
     * server from the pool
     * @return the workspace connector
     * @throws WorkspacePoolException if the pool connection fails
     */
    public static WorkspaceConnector getPooledWorkspace(
            Hashtable credentials, String searchContext, String sasLogicalName,
            String userDN, long waitMilliseconds)
            throws WorkspacePoolException {

        // Read before any factory lookup; a null userDN skips the directory and leaves the
        // password null.
        String password = findPassword(credentials, userDN);

        WorkspaceConnector connector = null;
        try {
            WorkspaceFactory wf = WorkspaceFactory.getFactory(userDN, password,
                    credentials, searchContext, sasLogicalName);
            if (wf == null) {
                // Only factories for a named user are cached, and none starts a pool here.
                boolean cache = (userDN != null);
                boolean startPool = false;
                wf = new WorkspaceFactory(credentials, searchContext, sasLogicalName,
                        cache, startPool, logWriter);
            }
            connector = wf.getWorkspaceConnector(userDN, password, waitMilliseconds);
        } catch (WorkspaceFactoryException wfe) {
            throw new WorkspacePoolException(wfe);
        }
        return connector;
    }

    /**
     * Shuts down the workspace factory matching the given parameters, if any.
     * 
     * @param credentials specifies the JNDI environment for directory access
     * @param searchContext specifies the directory search context
     * @param sasLogicalName specifies the logical server name
     * @param userDN the user DN to be authenticated, or null
     * @throws WorkspacePoolException if the close fails
     */
    public static void closePool(Hashtable credentials, String searchContext,
            String sasLogicalName, String userDN)
            throws WorkspacePoolException {

        // A null userDN gives a null password for the factory match.
        String password = findPassword(credentials, userDN);

        try {
            WorkspaceFactory wf = WorkspaceFactory.getFactory(userDN, password,
                    credentials, searchContext, sasLogicalName);
            if (wf != null) {
                // Does nothing if no factory matches.
                wf.shutdown();
            }
        } catch (WorkspaceFactoryException wfe) {
            throw new WorkspacePoolException(wfe);
        }
    }

    /**
     * This static method is used for setting the printwriter log. The default 
     * is a null PrintWriter--i.e., no log is kept. <br>
     * @param writer the printwriter log used to store debug information
     */
    public static void setLog(PrintWriter writer) {
        logWriter = writer;
    }

    /**
     * This static method returns the assigned PrintWriter object.
     * @return a printwriter log object that is used to store debug information
     */
    public static PrintWriter getLog() {
        return logWriter;
    }

    // Reads the user's "Password" attribute from the directory described by credentials. A missing
    // attribute gives a WorkspacePoolException; the context is closed in every case.
    private static String findPassword(Hashtable credentials, String userDN)
            throws WorkspacePoolException {
        if (userDN == null) {
            return null;
        }
        String password = null;
        try {
            DirContext ctx = new InitialDirContext(credentials);
            try {
                Attributes attrs = ctx.getAttributes(userDN);
                Attribute attr = attrs.get("Password");
                if (attr == null) {
                    throw new NamingException("Password attribute not found");
                }
                password = (String) attr.get();
            } finally {
                ctx.close();
            }
        } catch (NamingException ne) {
            throw new WorkspacePoolException(ne);
        }
        return password;
    }
}
