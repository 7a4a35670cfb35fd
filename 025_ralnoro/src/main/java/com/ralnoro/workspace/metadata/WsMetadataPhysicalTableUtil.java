/*
 * Counts the rows of a physical table by running SQL on an app server. Every overload funnels into
 * the four-argument version, which finds the table's library and libref, picks or creates an app
 * server, opens an SQL connection if needed, and asks Sashelp.Vtable for the count before falling
 * back to select count(*). Its finally block releases only the server and connection this call
 * created. A missing table, library or server gives ROW_COUNT_UNKNOWN instead of an exception in
 * the logged cases.
 */
package com.ralnoro.workspace.metadata;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.WorkTable;
import com.ralnoro.rio.MVAResultSet;
import com.ralnoro.rio.MVAStatement;
import com.ralnoro.workspace.DBMSNamesUtil;
import com.ralnoro.workspace.LibraryUtil;
import com.ralnoro.workspace.ParametersInterface;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAppServer;
import com.ralnoro.workspace.WsAppServerCodeException;
import com.ralnoro.workspace.WsAppServerFailException;
import com.ralnoro.workspace.WsAppServerLibraryException;

import java.rmi.RemoteException;
import java.sql.SQLException;

public class WsMetadataPhysicalTableUtil {
    private static WAdminResource bundle =
        WAdminResource.getBundle(WsMetadataPhysicalTableUtil.class);

    /**
     * Sentinel that callers and the fallback test (count < 0) rely on; any real count is zero or
     * more.
     */
    public static final int ROW_COUNT_UNKNOWN = -1;

    /**
     * Passing a null server makes the full version create a default app server and dispose of it
     * before returning.
     */
    public static int getRowCount(PhysicalTable table) throws SQLException,
            WsAppServerFailException, WsAppServerLibraryException,
            WsAppServerCodeException, MdException, RemoteException {
        return getRowCount(table, (WsAppServer) null);
    }

    public static int getRowCount(PhysicalTable table, WsAppServer useAppServer)
            throws SQLException, WsAppServerFailException,
            WsAppServerLibraryException, WsAppServerCodeException,
            MdException, RemoteException {
        return getRowCount(table, useAppServer, null);
    }

    /**
     * The parameter interface is only used on the library access path, where it is given the table
     * and its macro code is passed to the server.
     */
    public static int getRowCount(
            PhysicalTable table,
            ParametersInterface parmInterface)
            throws SQLException, WsAppServerFailException,
            WsAppServerLibraryException, WsAppServerCodeException,
            MdException, RemoteException {
        return getRowCount(table, null, parmInterface);
    }

    public static int getRowCount(
            PhysicalTable table,
            WsAppServer useAppServer,
            ParametersInterface parmInterface) throws SQLException,
            WsAppServerFailException, WsAppServerLibraryException,
            WsAppServerCodeException, MdException, RemoteException {
        return getRowCount(table, useAppServer, parmInterface, null);
    }

    /**
     * Get row count for a physical table
     *
     * @param table
     * @param useAppServer
     * @param parmInterface
     * @param tableName
     *
     * @return Row Count, -1 if unsuccessful
     *
     * @throws SQLException
     * @throws WsAppServerFailException
     * @throws WsAppServerLibraryException
     * @throws WsAppServerCodeException
     * @throws MdException
     * @throws RemoteException
     */
    public static int getRowCount(
            PhysicalTable table,
            WsAppServer useAppServer,
            ParametersInterface parmInterface,
            String tableName) throws SQLException,
            WsAppServerFailException, WsAppServerLibraryException,
            WsAppServerCodeException, MdException, RemoteException {
        // These flags record what this call opened or created, so the finally block closes only
        // those and leaves a caller's server and connection alone.
        boolean createdAppServer = false;
        boolean createdConnection = false;
        WsAppServer defAppServer = null;
        WsAppServer appServer = null;
        int count = ROW_COUNT_UNKNOWN;

        if (table == null) {
            Workspace.getDefaultLogger().info(
                    bundle
                            .getString("WsMetadataPhysicalTableUtil.GetRowCount.Error.NoTable.txt")); //$NON-NLS-1$
            return ROW_COUNT_UNKNOWN;
        }

        try {
            SASLibrary library =
                LibraryUtil.findLibraryForTable(table.getTablePackages());

            // A WorkTable may have no library and later uses the libref "work"; any other table
            // without a library fails here with an exception.
            if (library == null
                    && (table instanceof WorkTable) == false) {
                throw new WsAppServerLibraryException(bundle
                        .formatString(
                                "WsMetadataPhysicalTableUtil.GetRowCount.Error.NoLibrary.fmt", //$NON-NLS-1$
                                table.getName()));
            }

            String quotedTableName;

            // An explicit tableName overrides the table's own name in both queries.
            if (tableName != null) {
                quotedTableName = DBMSNamesUtil.getQuotedString(tableName);
            } else {
                quotedTableName =
                        DBMSNamesUtil
                                .getQuotedString(table.getSASTableName());
            }

            // The default server is also kept in defAppServer so the finally block can dispose of
            // it even when another server ends up doing the work.
            if (useAppServer == null) {
                defAppServer = WsAppServer.createDefaultAppServer(false);

                if (defAppServer == null) {
                    return count;
                }

                useAppServer = defAppServer;
            }

            String libref = ""; //$NON-NLS-1$

            if (library == null) {
                if (table instanceof WorkTable) {
                    libref = "work"; //$NON-NLS-1$
                } else {
                    Workspace
                            .getDefaultLogger()
                            .info(
                                    bundle
                                            .formatString(
                                                    "WsMetadataPhysicalTableUtil.GetRowCount.Error.NoLibrary.fmt", //$NON-NLS-1$
                                                    table.getName()));
                    return ROW_COUNT_UNKNOWN;
                }
            } else {
                libref = library.getLibref();
            }

            // A WorkTable without a library runs directly on the given or default server. Every
            // other case gets a server from the library access path, which this call then owns and
            // disposes of.
            if (table instanceof WorkTable && library == null) {
                appServer = useAppServer;
            } else {
                StringBuffer parms = null;

                if (parmInterface != null) {
                    parmInterface.setMetadata(table);
                    parms = parmInterface.getParameterMacroCode();
                }

                String parmString = parms == null ? "" : parms.toString(); //$NON-NLS-1$
                appServer =
                    LibraryUtil.interactiveAccessPath(
                            library,
                            useAppServer,
                            parmString,
                            false);
                createdAppServer = true;
            }

            if (appServer == null) {
                Workspace
                        .getDefaultLogger()
                        .info(
                                bundle
                                        .formatString(
                                                "WsMetadataPhysicalTableUtil.GetRowCount.Error.NoServer.fmt", //$NON-NLS-1$
                                                table.getName()));
                return ROW_COUNT_UNKNOWN;
            }

            // The SQL connection is opened only when it is not already open, and only then marked
            // for closing.
            appServer.open(false);

            if (!appServer.isSQLConnectionOpen()) {
                appServer.openSQLConnection();
                createdConnection = true;
            }

            // Resets the observation limit so that a limit left on the server cannot cut the row
            // count short.
            appServer.submitSASCode("options obs = max;"); //$NON-NLS-1$

            // First, attempt Vtable
            StringBuffer query = new StringBuffer();
            // Vtable gives physical rows minus deleted ones. For example, nobs 120 and delobs 20
            // give 100. The libref is uppercased, and the member name is compared as a quoted
            // string literal.
            query.append("select nobs - delobs from Sashelp.Vtable where libname = '"); //$NON-NLS-1$
            query.append(libref.toUpperCase());
            query.append("' and memname = "); //$NON-NLS-1$
            query.append(quotedTableName);
            query.append(" and memtype = 'DATA'"); //$NON-NLS-1$

            MVAStatement stmt = (MVAStatement)appServer.getSQLConnection().createStatement();
            MVAResultSet rs = appServer.submitSQLStatement(query.toString(), stmt, 10);

            // A null value leaves count at -1, which triggers the count(*) fallback. The statement
            // and result are closed only when a row came back.
            if (rs.next()) {
                Object o = rs.getObject(1);

                if (o != null) {
                    count = rs.getInt(1);
                }

                rs.close();
                stmt.close();
            }

            // Fall back to select count(*)
            if (count < 0) {
                // The name is quoted again with other overloads because here it is used as a table
                // reference after libref and a dot, not as a string compared to memname.
                if (tableName != null) {
                    quotedTableName = DBMSNamesUtil.getQuotedString(tableName, false);
                } else {
                    quotedTableName = DBMSNamesUtil.getQuotedString(table.getSASTableName(), table);
                }

                query = new StringBuffer();
                query.append("select count(*) from "); //$NON-NLS-1$
                query.append(libref);
                query.append("."); //$NON-NLS-1$
                query.append(quotedTableName);

                stmt =
                        (MVAStatement) appServer.getSQLConnection()
                                .createStatement();
                rs =
                        appServer.submitSQLStatement(query.toString(), stmt, 10);
                

                if (rs.next()) {
                    Object o = rs.getObject(1);

                    if (o != null) {
                        count = rs.getInt(1);
                    }

                    rs.close();
                    stmt.close();
                }
            }
        } finally {
            // Cleanup runs on both success and exception, undoing only what the flags show this
            // call opened.
            if (appServer != null) {
                if (createdConnection) {
                    appServer.closeSQLConnection();
                }

                if (createdAppServer) {
                    appServer.dispose();
                }
            }

            // The default server is disposed of unless it is the very server already disposed of
            // above. With a WorkTable and no library, appServer equals defAppServer and
            // createdAppServer is false, so it is disposed of once here. On the library path it is
            // disposed of here only when the access path returned a different server.
            if (defAppServer != null
                    && (defAppServer != appServer || !createdAppServer)) {
                defAppServer.dispose();
            }
        }

        // This is still ROW_COUNT_UNKNOWN when neither query returned a non-null value.
        return count;
    }
}
