/*
 * Turns table encryption and compression choices into metadata properties, and rebuilds table
 * metadata from the physical table by submitting generated PROC METALIB code. updateTableMetadata
 * is the entry point. After the user confirms, it opens the application server and maps each
 * table's library id to the libname from LibraryUtil.accessPath. It then hands the work to an
 * UpdateTableRunnable run through an OpRequestUI progress request. getMetaLibCode writes the
 * METALIB step for one table, and updateMetadata wraps that step for the target server, submits it
 * and records the table in the caller's map.
 */
package com.ralnoro.workspace;

import com.ralnoro.editor.LogListViewer;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.impl.WorkTableImpl;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JLabel;

public class PhysicalTableUtil {
    private static final WAdminResource
            bundle = WAdminResource.getBundle(PhysicalTableUtil.class);

    private static final String ENCRYPTED_NAME = "Encrypted";
    private static final String ENCRTYPED_PROPERTY_NAME = "encrypt";

    private static final String COMPRESS_NAME = "Compressed";
    private static final String COMPRESS_PROPERTY_NAME = "compress";
    public static final String COMPRESS_NO = "NO";
    public static final String COMPRESS_YES = "CHAR";
    public static final String COMPRESS_BINARY = "BINARY";
    public static final String COMPRESS_TEMPLATE_YES = "YES";
    public static final String COMPRESS_TEMPLATE_BINARY = "Binary";
    public static final String ENCRYPT_YES = "YES";
    public static final String ENCRYPT_NO = "NO";

    /**
     * Each pattern matches, case-insensitively, a whole keyword=value option. password and pw
     * belong to all three patterns, plus alter, write, or read and obs respectively. The value is
     * either a double-quoted string or a run of characters without whitespace or asterisks, so
     * read = "a b" is taken whole, while read=abc def stops at abc.
     */
    public static final Pattern ALTER_PASSWORD_PATTERN =  Pattern.compile("(?i)\\b(password|pw|alter)\\s*=\\s*(\\\"[^\\\"]*\\\"|[^\\s*]*)");
    public static final Pattern WRITE_PASSWORD_PATTERN =  Pattern.compile("(?i)\\b(password|pw|write)\\s*=\\s*(\\\"[^\\\"]*\\\"|[^\\s*]*)");
    public static final Pattern READ_PASSWORD_PATTERN  =  Pattern.compile("(?i)\\b(password|pw|read|obs)\\s*=\\s*(\\\"[^\\\"]*\\\"|[^\\s*]*)");
    /**
     * Returns the full text of the first matching option, keyword included, or an empty string
     * when none matches; for compress=yes pw=x1 and the read pattern the result is pw=x1.
     */
    public static String parsePasswordOption(String sTableOptions, Pattern passwordType) {
        Matcher oMatcher = passwordType.matcher(sTableOptions);
        return oMatcher.find() ? oMatcher.group(0) : "";
    }

    public static void setAttributeOptions(PhysicalTable table,
                                           boolean encrypted,
                                           String compressed)
            throws RemoteException, MdException {
        // Both options are edited through one handler; the encrypt property is written with the
        // YES value or deleted, never stored as NO.
        PropertyHandler handler = new PropertyHandler(table, false);
        if (encrypted) {
            handler.setSpecificProperty(PhysicalTableUtil.ENCRYPTED_NAME,
                                        PhysicalTableUtil.ENCRTYPED_PROPERTY_NAME,
                                        PhysicalTableUtil.ENCRYPT_YES, "", "=", 0, null, 12);
        } else {
            Property prop = handler.getSpecificProperty(PhysicalTableUtil.ENCRTYPED_PROPERTY_NAME);
            if (prop != null) {
                prop.delete();
            }
        }
        // NO removes any compress property, while CHAR and BINARY store the YES and Binary
        // template values. Any other value, null included, leaves an existing compress property as
        // it is.
        if (!PhysicalTableUtil.COMPRESS_NO.equals(compressed)) {
            if (PhysicalTableUtil.COMPRESS_YES.equals(compressed)) {
                handler.setSpecificProperty(PhysicalTableUtil.COMPRESS_NAME,
                                            PhysicalTableUtil.COMPRESS_PROPERTY_NAME,
                                            PhysicalTableUtil.COMPRESS_TEMPLATE_YES, "", "=", 0, null, 12);
            } else if (PhysicalTableUtil.COMPRESS_BINARY.equals(compressed)) {
                handler.setSpecificProperty(PhysicalTableUtil.COMPRESS_NAME,
                                            PhysicalTableUtil.COMPRESS_PROPERTY_NAME,
                                            PhysicalTableUtil.COMPRESS_TEMPLATE_BINARY, "", "=", 0, null, 12);
            }
        } else {
            Property prop = handler.getSpecificProperty(PhysicalTableUtil.COMPRESS_PROPERTY_NAME);
            if (prop != null) {
                prop.delete();
            }
        }
    }

    /**
     * Returns the table's INPUT options as one string, which getMetaLibCode scans for a read
     * password.
     */
    public static String getReadTableOptions(PhysicalTable table) throws RemoteException, MdException {
        PropertyHandler handler = new PropertyHandler(table, false);
        return handler.getOptionsString("INPUT");
    }

    public static boolean updateTableMetadata(ParametersInterface parametersModel,
                                              Map tablesModified,
                                              LogListViewer sasLog,
                                              WsAppServer defaultServer,
                                              CMetadata[] tableArray) {

        // Without an application server nothing can be submitted, so an error is shown and false
        // returned before the user is asked anything.
        if (defaultServer == null) {
            MessageUtil.displayMessage(bundle.getString(
                    "PhysicalTableUtil.NoAppserverError.txt"),
                    bundle.getString(
                    "PhysicalTableUtil.NoAppserverError.title.txt"),
                    0);
            return false;
        }

        int val = MessageUtil.displayMessage(bundle.getString(
                "PhysicalTableUtil.Resync.message.txt"),
                2,
                0);
        // Only a reply of 0 to the resync prompt proceeds; any other reply returns false with no
        // server opened.
        if (val == 0) {
            try {
                defaultServer.open();
            } catch (WsAppServerFailException ex) {
                MessageUtil.displayMessage(ex.getLocalizedMessage(),
                                           0);
                return false;
            }

            // Keyed by library FQID so updateMetadata can find the libname of each table's
            // library. Tables that are not PhysicalTable, or have no library, add no entry, and a
            // library shared by several tables is stored once.
            Map libraryLibnames = new HashMap();

            try {
                for (int i = 0; i < tableArray.length; i++) {
                    if (tableArray[i] instanceof PhysicalTable) {
                        SASLibrary library = LibraryUtil.getLibrary((PhysicalTable) tableArray[i],
                                                                    defaultServer.getServerContext());
                        if (library != null) {
                            libraryLibnames.put(library.getFQID(),
                                                LibraryUtil.accessPath(library,
                                                                       LibraryUtil.getServer(library,
                                    defaultServer.getServerContext()), null,
                                    true, null, false));
                        }
                    }
                }
            } catch (RemoteException ex) {
                // A failure while collecting libnames ends the call with false before any progress
                // request exists.
                Workspace.handleRemoteException(ex);
                return false;
            } catch (MdException ex) {
                MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
                return false;
            }

            OpRequestUI
                    request = new OpRequestUI(Workspace.getWorkspace(),
                    bundle.getString(
                    "PhysicalTableUtil.ProgressIndicator.Message.txt"),
                    bundle.getString(
                    "PhysicalTableUtil.ProgressIndicator.Title.txt"));

            // The label's long fixed text only serves to measure a preferred size, which widens
            // the progress message area.
            JLabel messageLabel = new JLabel(
                    "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
            request.setMessagePreferredSize(messageLabel.getPreferredSize());

            request.setDelayBeforeProgressCancelDialog(200);
            request.setProgressShownOnStatusBar(true);

            UpdateTableRunnable updater = new UpdateTableRunnable(
                    defaultServer,
                    sasLog, parametersModel,
                    tableArray, tablesModified,
                    request, libraryLibnames);

            // The updater gets the libname map, the shared tablesModified map and the request; its
            // status is read right after execute returns and becomes the result.
            request.execute(updater);

            return updater.getUpdateStatus();
        }
        return false;
    }

    /**
     * Returns the same tablesModified map it was given, with the table's FQID mapped to its
     * metadata type once submission succeeds.
     */
    static Map updateMetadata(ParametersInterface parametersModel,
                              String macroOptionCode,
                              Map tablesModified,
                              LogListViewer sasLog,
                              WsAppServer defaultServer,
                              SASLibrary library,
                              PhysicalTable table,
                              Map libraryMap) throws MdException,
                                                   RemoteException,
                                                   WsAppServerFailException,
                                                   WsAppServerCodeException {
        StringBuffer sascode = new StringBuffer();
        ServerContext submitServer = defaultServer.getServerContext();

        // Code always goes to the default server, but the library may belong to another server;
        // without a library both are the default server.
        ServerContext libServer = submitServer;
        if (library != null) {
            libServer = LibraryUtil.getServer(library, submitServer);
        }

        ServerSupport iSupport = new ServerSupport(libServer, submitServer);
        String libname = "";
        if (library != null) {
            // A null library, or one missing from libraryMap, leaves the libname line empty.
            if (libraryMap.get(library.getFQID()) != null) {
                libname = libraryMap.get(library.getFQID()).toString();
            }
        }
        // When the library's server is not the submitting one, the step is wrapped in the access
        // and remote submit blocks, preceded by the macro option code and the libname statement;
        // locally only the step is sent.
        if (!iSupport.checkLocal()) {
            sascode.append(iSupport.access());
            sascode.append(iSupport.startSubmit());
            sascode.append(macroOptionCode);
            sascode.append(libname).append("\n");
            sascode.append(getMetaLibCode(parametersModel, library, table));
            sascode.append(iSupport.endSubmit());
        } else {
            sascode.append(getMetaLibCode(parametersModel, library, table));
        }

        try {
            defaultServer.submitSASCode(sascode.toString());
            tablesModified.put(table.getFQID(), table.getCMetadataType());
        } finally {
            sasLog.append(defaultServer.getLog());
            sasLog.append(defaultServer.getOutput());
        }
        return tablesModified;
    }

    /**
     * Returns the generated code, or null after reporting a remote or metadata error to the user.
     */
    public static StringBuffer getMetaLibCode(ParametersInterface parametersModel, SASLibrary library, PhysicalTable pTable) {
        try {
            StringBuffer code = new StringBuffer();

            StringBuffer buffer =  null;

            String repid = pTable.getFQID();
            String libid = "";
            String librepid = "";

            // The library FQID is split at its first dot, so A5.B7 gives librepid A5 and libid B7;
            // work tables and a null library leave both empty in the omr clause.
            if ((library != null) && !(pTable instanceof WorkTableImpl)) {
                String libraryid = library.getFQID();
                libid = libraryid.substring(libraryid.indexOf(".")+1);
                librepid = libraryid.substring(0,libraryid.indexOf("."));
            }

            repid=repid.substring(0, repid.indexOf("."));

            // The table is handed to the parameters model first so the macro code is produced for
            // it; a metadata error there just drops the macro code.
            if (parametersModel != null) {
                parametersModel.setMetadata(pTable);
                try {
                    buffer = parametersModel.getParameterMacroCode();
                } catch ( MdException e) {
                    buffer =  null;
                }
            }

            // Set first so it holds for the macro code and the METALIB step that follow.
            if ( DBMSNamesUtil.isTableQuoted(pTable) ) {
                code.append("options VALIDVARNAME = ANY;\n");
            }

            if ( buffer != null ) {
                code.append(buffer);
            }

            code.append("\n");
            code.append("proc metalib;\n");
            code.append("\n");
            code.append("   omr (libid=\"");
            code.append(libid);
            code.append("\"");
            code.append("      repid=\"");
            code.append(librepid);
            code.append("\");\n");
            code.append("   report(type = summary);\n");
            code.append("   update_rule = (noadd);\n");
            code.append("\n");
            code.append("   select (");
            code.append(pTable.getFQID());

            // A read password found in the INPUT options goes inside the select list after the
            // FQID, so options read=abc give select (FQID read=abc); with no options or no match
            // the FQID stands alone.
            String options = getReadTableOptions(pTable);
            if ((options != null) && (options.length() > 0)) {
                String readStr = PhysicalTableUtil.parsePasswordOption(options,
                        PhysicalTableUtil.READ_PASSWORD_PATTERN);
                if (readStr != null && readStr.length() > 0) {
                    code.append(" ").append(readStr);
                }
            }

            code.append(");\n");
            code.append("\n");
            code.append("run;\n");

            return code;
        } catch (RemoteException ex) {
            Workspace.handleRemoteException(ex);
            return null;
        } catch (MdException ex) {
            MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
            return null;
        }
    }

}
