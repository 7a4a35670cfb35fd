/*
 * Gives clients a read-only view of tables in a remote workspace session. It starts and prepares
 * the session, then reads table metadata, pages of rows and per-column statistics by sending SQL
 * through an MVAConnection built on the workspace's data service. Every read first goes through
 * setupMember, which checks the execution session's state and turns a "sas:", "work:" or "sdd:"
 * reference into a libref, member name and member type. initializeSession must run before any
 * reads, because it creates the _SAS_DV_ and REPOSTRY librefs, the _DVMAP_ cache table and the
 * session options that later calls rely on. Reads run only when the session is IDLE.
 */
package com.ralnoro.svcs.dataview.impl;

import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IDataService;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.IOptionServicePackage.SetErrorSeqHolder;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.rio.MVAConnection;
import com.ralnoro.svcs.dataview.client.AnalysisSpecification;
import com.ralnoro.svcs.dataview.client.ColumnFrequency;
import com.ralnoro.svcs.dataview.client.ColumnInformation;
import com.ralnoro.svcs.dataview.client.ColumnStatistics;
import com.ralnoro.svcs.dataview.client.DataAnalysisSpecification;
import com.ralnoro.svcs.dataview.client.DataFileInformation;
import com.ralnoro.svcs.dataview.client.DataSelectionResults;
import com.ralnoro.svcs.dataview.client.DataSelectionSpecification;
import com.ralnoro.svcs.dataview.client.DataViewException;
import com.ralnoro.svcs.dataview.client.SasDataViewerService;
import com.ralnoro.svcs.dataview.client.SortSpecifier;
import com.ralnoro.svcs.execution.client.InvalidSasSessionException;
import com.ralnoro.svcs.execution.sasworkspace.server.SasWorkspaceManagementService;
import com.ralnoro.svcs.execution.server.SASSession;
import com.ralnoro.svcs.execution.session.client.ConnectionException;
import com.ralnoro.svcs.execution.session.client.Session;
import com.ralnoro.svcs.execution.session.client.Session.SessionState;
import com.ralnoro.svcs.execution.session.client.Session.SessionType;
import com.ralnoro.svcs.resource.server.FileResourceService;
import com.ralnoro.svcs.utils.UriUtils;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.omg.CORBA.StringHolder;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.util.Assert;

/**
 * Keeps no per-session state in its own fields. The librefs, the cache map table, the cached
 * copies and the options that each call relies on all live in the remote workspace session and are
 * found again by name on each call.
 */
public class SasDataViewerServiceImpl implements SasDataViewerService {

    private static final String CLASS_NAME = SasDataViewerServiceImpl.class
            .getName();

    protected static final Log logger = LogFactory.getLog(CLASS_NAME);

    /**
     * Libref of the data view library, assigned to a directory of the same name under the
     * session's work directory. It holds the _DVMAP_ cache map and the sorted or filtered copies
     * that getRowData builds. initializeSession also uses its presence to tell that a session is
     * already set up.
     */
    private static final String DATAVIEW_WORK_LIBREF = "_SAS_DV_";

    /**
     * Libref of a subdirectory nested inside the data view library. setupMember writes files
     * fetched for "sdd:" references here before they are read. It is also the last library on the
     * appended format search path.
     */
    private static final String DATAVIEW_WORK_REPO_LIBREF = "REPOSTRY";

    /**
     * Libref that setupMember reassigns on every "work:" reference, so that it points at the
     * folder holding the requested file. It also appears on the appended format search path.
     */
    private static final String DATAVIEW_WORK_WORKSPACE_LIBREF = "WRKSPC";

    private SasWorkspaceManagementService sasWorkspaceManagementService;

    /**
     * Optional dependency, used only for "sdd:" references. setupMember asserts that it is set
     * before using it, so a configuration without it still serves "sas:" and "work:" references.
     */
    private FileResourceService fileResourceService;

    /**
     * Wrapping the source lets each lookup pass only a message key. The accessor resolves the key
     * against the locale that Spring's LocaleContextHolder reports for the current thread.
     */
    private MessageSourceAccessor messageSource;

    @Required
    public void setMessageSource(MessageSource messageSource) {
        this.messageSource = new MessageSourceAccessor(messageSource);
    }

    @Required
    public void setSasWorkspaceManagementService(
            SasWorkspaceManagementService sasWorkspaceManagementService) {
        this.sasWorkspaceManagementService = sasWorkspaceManagementService;
    }

    public void setFileResourceService(
            FileResourceService fileResourceService) {
        this.fileResourceService = fileResourceService;
    }

    /**
     * Starts an interactive session named "SASDataViewer", prepares it through initializeSession,
     * and then extends the format search path. A failure to start or initialize is rethrown as
     * ConnectionException carrying only the cause's localized message. A failure to extend the
     * search path is only logged, and the session is still returned.
     */
    public Session startSession() throws ConnectionException {
    	Session session = null;
    	try {
	        // set up a workspace session
	        session = sasWorkspaceManagementService.startSession(
	                "SASDataViewer", SessionType.INTERACTIVE);

	        // set up the data view librefs and session options
	        initializeSession(session);

	        // append our work librefs for formats last
	        SASSession sasSession = sasWorkspaceManagementService
	                .getSASSession(session);
	        // This inner try keeps a format search failure from reaching the outer catch. A
	        // session without the extra format libraries is still usable, though values may show
	        // without their user formats.
	        try {
	            // Output holders that SetOptions fills with one entry per failed option: error
	            // codes in lsh, error details in sesh and messages in ssh.
	            LongSeqHolder lsh = new LongSeqHolder();
	            SetErrorSeqHolder sesh = new SetErrorSeqHolder();
	            StringSeqHolder ssh = new StringSeqHolder();
	            // The APPEND option with the value "(FMTSEARCH=(WORK LIBRARY WRKSPC REPOSTRY))"
	            // adds these four libraries after whatever format search path is already set. This
	            // lets formats stored in the session work library, in the folder of a "work:" file
	            // or in the repository copy area be resolved when queries apply formats.
	            sasSession
	                    .getWorkspace()
	                    .Utilities()
	                    .OptionService()
	                    .SetOptions(
	                            new String[] { "APPEND" },
	                            new String[] { "(FMTSEARCH=(WORK LIBRARY" + " "
	                                    + DATAVIEW_WORK_WORKSPACE_LIBREF + " "
	                                    + DATAVIEW_WORK_REPO_LIBREF + "))" },
	                            lsh, sesh, ssh);
	            // An empty error code sequence means every option was applied. Otherwise only the
	            // first message is logged, or "unknown" when no message came back.
	            if (lsh.value.length > 0) {
	                logger.error("Error appending FMTSEARCH. Error is "
	                        + (ssh.value.length > 0 ? ssh.value[0] : "unknown"));
	            }
	        } catch (Exception ex) {
	            logger.error("Error appending FMTSEARCH: ", ex);
	        }
    	} catch (Exception ex) {
    		throw new ConnectionException(ex.getLocalizedMessage());
    	}

        return session;
    }

    /**
     * Ends a session without ever throwing. Cleanup failures are ignored, and a failure to end or
     * release the session is only logged. In that case the return value is null, or it is the
     * ended session if only the release step failed.
     */
    public Session endSession(Session session) {
        Session ret = null;

        try {
            // cleanup data view symbols if necessary
            try {
                // cleanupSession refuses sessions that are ACTIVE, ENDED or BROKEN. Swallowing its
                // exception lets such a session still reach endSession instead of staying open.
                cleanupSession(session);
            } catch (Exception ex) {
                // don't worry about cleanup failure for an ending session
            }

            // end the session
            ret = sasWorkspaceManagementService.endSession(session);

            // release the ended session from the service
            sasWorkspaceManagementService.releaseEndedSession(ret);

        } catch (Exception ex) {
            // can't end the session
        	logger.error(ex);
        }

        return ret;
    }

    /**
     * Prepares a session for data viewing. It creates the _SAS_DV_ directory and libref, the
     * nested REPOSTRY directory and libref, and the _DVMAP_ cache table. It also sets
     * VALIDVARNAME, VALIDMEMNAME and the locale. It can be called more than once: if the _SAS_DV_
     * libref already exists, nothing is done.
     */
    @SuppressWarnings("unused")
    public void initializeSession(Session session)
            throws InvalidSasSessionException {
        // Assert.notNull throws IllegalArgumentException with this message, before any remote call
        // is made.
        Assert.notNull(
                session,
                "Session to which data is being viewed cannot be null.");

        // get the reference to the execution session
        Session execSession = (Session) sasWorkspaceManagementService
                .getSession(session.getIdentifier());

        // This is the state check that cleanupSession and setupMember also use. A missing session,
        // or one that is ACTIVE, ENDED or BROKEN, is refused with a localized message. Any other
        // state passes.
        if (execSession == null) {
            throw new InvalidSasSessionException(
                    messageSource
                            .getMessage("DataViewService.invalidSession.msg"));
        } else if (execSession.getState() == SessionState.ACTIVE) {
            throw new InvalidSasSessionException(
                    messageSource
                            .getMessage("DataViewService.failedSessionActive.msg"));
        } else if (execSession.getState() == SessionState.ENDED
                || execSession.getState() == SessionState.BROKEN) {
            throw new InvalidSasSessionException(
                    messageSource
                            .getMessage("DataViewService.failedSessionTerminated.msg"));
        }

        SASSession sasSession = sasWorkspaceManagementService
                .getSASSession(execSession);
        // The server-side work directory. It becomes the parent of the data view library's
        // directory.
        String workPath = sasSession.getWorkDir();

        try {
            // ListLibrefs fills the holder with every libref currently assigned in the session.
            // The names are compared without regard to case.
            StringSeqHolder stringSeqHolder = new StringSeqHolder();
            sasSession.getWorkspace().DataService().ListLibrefs(stringSeqHolder);
            boolean initialized = false;
            for (String s : stringSeqHolder.value) {
                if (s.equalsIgnoreCase(DATAVIEW_WORK_LIBREF)) {
                    initialized = true;
                    break;
                }
            }

            // Only a session that lacks the data view libref is set up. Once cleanupSession has
            // deassigned it, a later call sets the session up again.
            if (!initialized) {
                // For example, a work directory of /tmp/w1 gives /tmp/w1/_SAS_DV_ for the data
                // view library and /tmp/w1/_SAS_DV_/REPOSTRY for the repository library.
                String dataViewWorkLibPath = workPath + "/"
                        + DATAVIEW_WORK_LIBREF;
                String dataViewWorkRepoLibPath = dataViewWorkLibPath + "/"
                        + DATAVIEW_WORK_REPO_LIBREF;

                // The order matters. Each directory is created before a libref is assigned to it,
                // and the REPOSTRY directory can only be made after its _SAS_DV_ parent exists.
                sasSession.getWorkspace().FileService()
                        .MakeDirectory(workPath, DATAVIEW_WORK_LIBREF);
                sasSession
                        .getWorkspace()
                        .DataService()
                        .AssignLibref(DATAVIEW_WORK_LIBREF, "",
                                dataViewWorkLibPath, "");
                sasSession
                        .getWorkspace()
                        .FileService()
                        .MakeDirectory(dataViewWorkLibPath,
                                DATAVIEW_WORK_REPO_LIBREF);
                sasSession
                        .getWorkspace()
                        .DataService()
                        .AssignLibref(DATAVIEW_WORK_REPO_LIBREF, "",
                                dataViewWorkRepoLibPath, "");

                // make sure the dataview cache exists, but if this fails we'll
                // just take a performance hit
                try {
                    // The map table links a tableid (session identifier followed by member name,
                    // up to 255 characters) to a sortAndQuery value (the 32-character MD5 hex key
                    // from getRowData). If creation fails, getRowData's lookups fail as well, and
                    // it then rebuilds its copy on every call.
                    IDataService dataService = sasSession.getWorkspace()
                            .DataService();
                    Connection sqlConn = new MVAConnection(dataService,
                            new Properties());
                    String sqlStatement = "create table "
                            + DATAVIEW_WORK_LIBREF
                            + "._DVMAP_ (tableid char(255), sortAndQuery char(128))";
                    PreparedStatement ps = sqlConn
                            .prepareStatement(sqlStatement);
                    ps.execute();
                } catch (Exception e) {
                    logger.error(
                            "Error handling DataView cache table.  Performance is in jeopardy: ",
                            e);
                }

                // allow extended variable and member names and use the client's locale
                try {
                    LongSeqHolder lsh = new LongSeqHolder();
                    SetErrorSeqHolder sesh = new SetErrorSeqHolder();
                    StringSeqHolder ssh = new StringSeqHolder();

                    // Locale.toString gives strings such as "en_US" or "fr_FR". "en_US" is used
                    // when no locale is available.
                    Locale clientLocale = LocaleContextHolder.getLocale();
                    String clientLocaleString = Locale.US.toString();
                    if (clientLocale != null) {
                        clientLocaleString = clientLocale.toString();
                    }

                    // VALIDVARNAME=ANY and VALIDMEMNAME=EXTEND allow column and member names with
                    // blanks or special characters. This is why every column and member name in
                    // the SQL below is written as a quoted name literal, such as 'My Col'n. The
                    // locale option makes server output follow the client's locale.
                    sasSession
                            .getWorkspace()
                            .Utilities()
                            .OptionService()
                            .SetOptions(
                                    new String[] { "VALIDVARNAME",
                                            "VALIDMEMNAME", "locale" },
                                    new String[] { "ANY", "EXTEND",
                                            clientLocaleString }, lsh, sesh, ssh);
                    // As in startSession, a non-empty error code sequence means at least one
                    // option was rejected. The failure is only logged.
                    if (lsh.value.length > 0) {
                        logger.error("Error setting VALIDVARNAME=ANY and VALIDMEMNAME=EXTEND. Error is "
                                + (ssh.value.length > 0 ? ssh.value[0]
                                        : "unknown"));
                    }
                } catch (Exception ex) {
                    logger.error(
                            "Error setting VALIDVARNAME=ANY and VALIDMEMNAME=EXTEND: ",
                            ex);
                }
            }
        } catch (Exception e) {
            // Only failures in the directory and libref steps reach this catch, because the cache
            // table and option steps catch their own errors. The cause is dropped, and only the
            // localized message key is used.
            throw new InvalidSasSessionException(
                    messageSource
                            .getMessage("DataViewService.errorCreatingWorkDir.msg"));
        }
    }

    /**
     * Deassigns the two data view librefs after the same state check as initializeSession. It does
     * not delete the directories or the cached tables. Errors from the deassign calls are ignored,
     * so the method throws only for a missing or unusable session.
     */
    public void cleanupSession(Session session)
            throws InvalidSasSessionException, DataViewException {
        Assert.notNull(
                session,
                "Session to which data is being viewed cannot be null.");

        // get the reference to the execution session
        Session execSession = (Session) sasWorkspaceManagementService
                .getSession(session.getIdentifier());
        if (execSession == null) {
            throw new InvalidSasSessionException(
                    messageSource
                            .getMessage("DataViewService.invalidSession.msg"));
        } else if (execSession.getState() == SessionState.ACTIVE) {
            throw new InvalidSasSessionException(
                    messageSource
                            .getMessage("DataViewService.failedSessionActive.msg"));
        } else if (execSession.getState() == SessionState.ENDED
                || execSession.getState() == SessionState.BROKEN) {
            throw new InvalidSasSessionException(
                    messageSource
                            .getMessage("DataViewService.failedSessionTerminated.msg"));
        }

        // Both deassign calls share one try block. If the first one fails, the second is skipped.
        SASSession sasSession = sasWorkspaceManagementService
                .getSASSession(execSession);
        try {
            sasSession.getWorkspace().DataService()
                    .DeassignLibref(DATAVIEW_WORK_LIBREF);
            sasSession.getWorkspace().DataService()
                    .DeassignLibref(DATAVIEW_WORK_REPO_LIBREF);
        } catch (Exception e) {
            // don't care.
        }
    }

    /**
     * Returns a member's label, row count, creation and modification dates, encoding, reference
     * string and column descriptions. It returns null when the session is not IDLE. A SQLException
     * is logged instead of thrown, so the caller may get a partly filled object, or null if the
     * failure happened before the object was created.
     */
    @SuppressWarnings("unused")
    public DataFileInformation getDataFileInformation(Session session,
            String dataFile) throws InvalidSasSessionException,
            DataViewException {
        logger.debug("Data viewing invoked for session=" + session.getIdentifier());
        
        MemberInformation memberInfo = setupMember(session, dataFile);
        DataFileInformation dataFileInfo = null;

        if (memberInfo.execSession.getState() == SessionState.IDLE) {
            logger.debug("DataView, getDataFileInformation; session state is IDLE for session="
                    + session.getIdentifier());
            SASSession sasSession = sasWorkspaceManagementService
                    .getSASSession(memberInfo.execSession);
            IWorkspace workspace = sasSession.getWorkspace();
            IDataService dataService = workspace.DataService();

            Connection sqlConn = null;

            try {
                // open the sqlconn for thhe next section
                Properties props = new Properties();
                props.put("applyFormats", "true");
                // Each public read opens its own MVAConnection on the session's data service and
                // closes it in a finally block, so no connection outlives a call.
                sqlConn = new MVAConnection(dataService, props);

                // basic table information first
                PreparedStatement ps = sqlConn
                        .prepareStatement("select memlabel, nobs, crdate, modate, encoding from dictionary.tables where libname=? and memname=?");
                // setupMember uppercases both names, which matches the uppercase form in which the
                // dictionary tables store library and member names. Binding them as parameters
                // avoids any quoting of these two values.
                ps.setString(1, memberInfo.libName);
                ps.setString(2, memberInfo.memberName);
                ResultSet sqlRslt = ps.executeQuery();
                dataFileInfo = new DataFileInformation();
                dataFileInfo.setLibMemberReference(memberInfo.libName + "."
                        + memberInfo.memberName + "." + memberInfo.memberType);
                // At most one row is read. When the member is not found, label, dates and encoding
                // are left as DataFileInformation sets them by default.
                if (sqlRslt.next()) {
                    dataFileInfo
                            .setLabel(sqlRslt
                                    .getString("memlabel").trim());
                    dataFileInfo.setRowCount(sqlRslt.getLong("nobs"));
                    dataFileInfo.setDateCreated(sqlRslt
                            .getString("crdate").trim());
                    dataFileInfo.setDateModified(sqlRslt
                            .getString("modate").trim());
                    dataFileInfo.setEncoding(sqlRslt
                            .getString("encoding").trim());
                }
                sqlRslt.close();

                // When the dictionary gives no positive count, the rows are counted directly. The
                // member name is written as a name literal with embedded quotes doubled, so O'NEIL
                // becomes 'O''NEIL'n.
                if (dataFileInfo.getRowCount() <= 0) {
                    ps = sqlConn.prepareStatement("select count(*) from "
                            + memberInfo.libName + ".'"
                            + memberInfo.memberName.replaceAll("'", "''")
                            + "'n");
                    sqlRslt = ps.executeQuery();

                    // count(*) yields a single row, so this loop sets the row count once.
                    while (sqlRslt.next()) {
                        long value = sqlRslt.getLong(1);

                        dataFileInfo.setRowCount(value);
                    }
                    sqlRslt.close();
                }

                // column information second
                ps = sqlConn
                        .prepareStatement("select name, type, length, label, format, informat, idxusage, notnull, sortedby, varnum, npos, precision, scale, transcode, xtype from dictionary.columns where libname=? and memname=?");
                ps.setString(1, memberInfo.libName);
                ps.setString(2, memberInfo.memberName);
                sqlRslt = ps.executeQuery();
                List<ColumnInformation> colInfos = new ArrayList<ColumnInformation>();

                while (sqlRslt.next()) {
                    ColumnInformation colInfo = new ColumnInformation();
                    // Only the name goes through trimToEmpty, which turns null into "". The other
                    // string columns are trimmed directly, and transcode and xtype are kept
                    // exactly as returned.
                    colInfo.setName(trimStringValue(sqlRslt.getString("name")));
                    colInfo.setType(sqlRslt.getString("type").trim());
                    colInfo.setLength(sqlRslt.getLong("length"));
                    colInfo.setLabel(sqlRslt.getString("label").trim());
                    colInfo.setFormat(sqlRslt
                            .getString("format").trim());
                    colInfo.setInformat(sqlRslt
                            .getString("informat").trim());
                    colInfo.setIndexUsage(sqlRslt
                            .getString("idxusage").trim());
                    colInfo.setNotNull(sqlRslt
                            .getString("notnull").trim());
                    colInfo.setSortedBy(sqlRslt.getInt("sortedby"));
                    colInfo.setVarNum(sqlRslt.getInt("varnum"));
                    colInfo.setnPos(sqlRslt.getInt("npos"));
                    colInfo.setPrecision(sqlRslt.getInt("precision"));
                    colInfo.setScale(sqlRslt.getInt("scale"));
                    colInfo.setTranscode(sqlRslt
                            .getString("transcode"));
                    colInfo.setxType(sqlRslt
                            .getString("xtype"));

                    colInfos.add(colInfo);
                }
                sqlRslt.close();

                // When no columns were found, the column information is left unset rather than set
                // to an empty list.
                if (colInfos.size() > 0) {
                    dataFileInfo.setColumnInformation(colInfos);
                }
            } catch (SQLException e) {
                logger.error("Exception caught", e);
            } finally {
                if (sqlConn != null) {
                    try {
                        sqlConn.close();
                    } catch (SQLException e1) {
                        logger.error("Exception caught", e1);
                    }
                }
            }
        }

        return dataFileInfo;
    }

    /**
     * Turns null into "" and strips leading and trailing whitespace, so "  12.5 " becomes "12.5".
     * This is applied to every value handed back in row data and statistics, so padded character
     * values reach clients without padding.
     */
    private String trimStringValue(String string) {
        return StringUtils.trimToEmpty(string);
    }

    /**
     * Returns one page of rows as strings, together with the total number of matching rows.
     * Sorting, filtering and non-DATASET members are served from a copy kept in the data view
     * library, which is reused while the filter and sort stay the same. It returns an empty result
     * when the session is not IDLE. SQL failures are thrown as DataViewException.
     */
    @SuppressWarnings("unused")
    public DataSelectionResults getRowData(Session session, String dataFile,
            DataSelectionSpecification selectionSpec)
            throws InvalidSasSessionException, DataViewException {
        DataSelectionResults ret = new DataSelectionResults();

        logger.debug("Data viewing invoked for session=" + session.getIdentifier());
        Assert.notNull(selectionSpec, "selectionSpec cannot be null.");

        MemberInformation memberInfo = setupMember(session, dataFile);

        // With no column names, "*" selects all columns. Otherwise each name becomes a quoted name
        // literal, so {"Age", "Bob's"} gives 'Age'n, 'Bob''s'n.
        String columns = "*";
        if (selectionSpec.getColumnNames() != null
                && selectionSpec.getColumnNames().length > 0) {
            columns = "";
            for (String columnName : selectionSpec.getColumnNames()) {
                String columnFormat = "";

                if (columns.length() > 0) {
                    columns += ", ";
                }
                columns += "'" + columnName.replaceAll("'", "''") + "'n";
                if (columnFormat.length() > 0) {
                    columns += " format=" + columnFormat;
                }
            }
        }

        // Paging uses data set options, where obs is the last row number, not a count. For
        // example, start 11 and end 20 give "(firstobs=11 obs=20)", which returns rows 11 through
        // 20. A start of 0 or less, or an end before the start, returns every row.
        String pageSpec = "";
        if (selectionSpec.getStartRow() > 0
                && selectionSpec.getEndRow() >= selectionSpec.getStartRow()) {
            pageSpec = "(firstobs=" + selectionSpec.getStartRow() + " "
                    + "obs=" + selectionSpec.getEndRow() + ")";
        }

        // The client's filter is inserted as raw SQL after " where ". The leading blank is needed
        // because it follows the name literal directly.
        String queryString = selectionSpec.getQuery();
        if (queryString == null) {
            queryString = "";
        } else {
            queryString = " where " + queryString;
        }

        // Builds the ORDER BY clause in the order of the sort specifiers. For example, (Age, DESC)
        // then (Name, ASC) gives " ORDER BY 'Age'n DESC, 'Name'n ASC". The direction is joined as
        // its string form.
        String sortRules = "";
        if (selectionSpec.getSortSpecs() != null) {
            for (SortSpecifier sortSpec : selectionSpec.getSortSpecs()) {
                if (sortRules.length() == 0) {
                    sortRules = " ORDER BY '"
                            + sortSpec.getColumnName().replaceAll("'", "''")
                            + "'n " + sortSpec.getDirection();
                } else {
                    sortRules += ", '"
                            + sortSpec.getColumnName().replaceAll("'", "''")
                            + "'n " + sortSpec.getDirection();
                }
            }
        }

        // sorted or filtered data is copied into a cache table in the data view
        // library and reused while the query and sorting stay the same
        String sqlStatement = "";
        PreparedStatement ps = null;

        if (memberInfo.execSession.getState() == SessionState.IDLE) {
            logger.debug("DataView, getRowData; session state is IDLE for session="
                    + session.getIdentifier());
            SASSession sasSession = sasWorkspaceManagementService
                    .getSASSession(memberInfo.execSession);
            IWorkspace workspace = sasSession.getWorkspace();
            IDataService dataService = workspace.DataService();

            Connection sqlConn = null;
            ResultSet sqlRslt = null;

            try {
                // open the sqlconn for thhe next section
                Properties props = new Properties();
                props.put("applyFormats", "true");
                sqlConn = new MVAConnection(dataService, props);

                // The copy is used when there is a sort or a filter, or when the member type is
                // anything other than DATASET. That includes views and "sas:" references that
                // named no type.
                boolean useCachedData = false;
                if (sortRules.length() > 0 || !("DATASET".equalsIgnoreCase(memberInfo.memberType)) 
                		|| queryString.length() > 0) {
                    useCachedData = true;
                    
                    // The cache key is the MD5 hex of the library, the filter and the sort. For
                    // example, "SASHELP." + " where age>12" + " ORDER BY 'Age'n ASC" gives one
                    // 32-character value. Changing any of the three produces a different key, so
                    // the copy is rebuilt.
                    String hashedQuerySort = DigestUtils.md5Hex(memberInfo.libName + "." + queryString + sortRules);
                    
                    boolean cacheIsValid = false;
                    ResultSet sqlRsltCache = null;
                    try {
                        sqlStatement = "select sortAndQuery from "
                                + DATAVIEW_WORK_LIBREF
                                + "._DVMAP_ where tableid = ?";

                        ps = sqlConn.prepareStatement(sqlStatement);
                        // The tableid is the session identifier followed directly by the member
                        // name. For example, "s42" and "CLASS" give "s42CLASS". Members with the
                        // same name in different libraries share this entry, but their keys differ
                        // because the key includes the library.
                        ps.setString(1, session.getIdentifier() + memberInfo.memberName);
                        ps.execute();
                        
                        sqlRsltCache = ps.executeQuery();
                        
                        while (sqlRsltCache.next()) {
                            // Values from the char column come back padded with blanks, so they
                            // are trimmed before being compared with the 32-character key.
                            String cachedQuerySort = sqlRsltCache.getString("sortAndQuery").trim();
                            
                            // check for cached version validity
                            if (hashedQuerySort.equals(cachedQuerySort)) {
                                cacheIsValid = true;
                                break;
                            }
                        }                        
                    } catch (Exception e) {
                        // we're ignoring errors here because we're just going to do the query
                        // without caching
                        logger.error(
                                "Error handling DataView cache table.  Performance is in jeopardy: ",
                                e);
                    } finally {
                        try {
                            if (ps != null) {
                                ps.close();
                            }
            
                            if (sqlRsltCache != null) {
                                sqlRsltCache.close();
                            }                    
                        } catch(Exception ex) {
                            // do nothing
                        }
                    }
                    
                    // The copy is rebuilt when no map entry matches the key, or when the client
                    // asks for a refresh. It is created in the data view library under the source
                    // member's name, with the filter and sort already applied, so the later count
                    // and page queries need neither.
                    if (!cacheIsValid || selectionSpec.getRefresh()) {
                        sqlStatement = "create table " + DATAVIEW_WORK_LIBREF
                                + ".'" + memberInfo.memberName.replaceAll("'", "''")
                                + "'n as select " + ("*") + " from "
                                + memberInfo.libName + ".'" + memberInfo.memberName.replaceAll("'", "''")
                                + "'n" + queryString + sortRules;
                        ps = sqlConn.prepareStatement(sqlStatement);
                        ps.execute();
                        
                        // The map is updated only after the copy has been created. Deleting before
                        // inserting keeps one row per tableid. If this step fails, the entry is
                        // missing or stale, and the next call simply rebuilds the copy.
                        try {
                            // on success remove old cache entry
                            sqlStatement = "delete from " + DATAVIEW_WORK_LIBREF + "._DVMAP_ where tableid = ?"; 
                            ps = sqlConn.prepareStatement(sqlStatement);
                            ps.setString(1, session.getIdentifier() + memberInfo.memberName);
                            ps.execute();
                            
                            // and put in new entry
                            sqlStatement = "insert into " + DATAVIEW_WORK_LIBREF + "._DVMAP_ values (?, ?)";
                            ps = sqlConn.prepareStatement(sqlStatement);
                            ps.setString(1, session.getIdentifier() + memberInfo.memberName);
                            ps.setString(2, hashedQuerySort);
                            ps.execute();
                        } catch (Exception e) {
                            // we're ignoring errors here because we may just do this again the next
                            // time we're here
                            logger.error(
                                    "Error handling DataView cache table.  Performance is in jeopardy: ",
                                    e);
                        }
                    }

                    // From here on the reads target the copy. memberInfo was created for this call
                    // only, so the change does not affect other calls.
                    memberInfo.libName = DATAVIEW_WORK_LIBREF;
                }

                // The filter is applied here only when reading the original member, because a copy
                // is already filtered. availableRows counts all matching rows, while returnedRows
                // below counts only the rows on this page.
                sqlStatement = "select count(*) from " + memberInfo.libName
                        + ".'" + memberInfo.memberName.replaceAll("'", "''")
                        + "'n" + (useCachedData ? "" : queryString);
                ps = sqlConn.prepareStatement(sqlStatement);
                sqlRslt = ps.executeQuery();
                while (sqlRslt.next()) {
                    long value = sqlRslt.getLong(1);

                    ret.setAvailableRows(value);
                }
                sqlRslt.close();

                // On a copy, firstobs and obs count rows in the order of the copy, so a page is
                // taken from the sorted and filtered data.
                sqlStatement = "select " + columns + " from "
                        + memberInfo.libName + ".'" + memberInfo.memberName.replaceAll("'", "''")
                        + "'n" + pageSpec + (useCachedData ? "" : queryString);
                ps = sqlConn.prepareStatement(sqlStatement);
                sqlRslt = ps.executeQuery();

                List<String[]> allRowValues = new ArrayList<String[]>();
                while (sqlRslt.next()) {
                    List<String> rowValues = new ArrayList<String>();

                    // The column count comes from the result set metadata, so a "*" selection
                    // returns every column. Each value is read as a string and trimmed, so a null
                    // value becomes "".
                    ResultSetMetaData md = sqlRslt.getMetaData();
                    for (int i = 1; i <= md.getColumnCount(); i++) {
                        String value = sqlRslt.getString(i);
                        rowValues.add(trimStringValue(value));
                    }

                    allRowValues.add((String[]) rowValues.toArray(new String[0]));
                }
                ret.setRowValues(allRowValues
                        .toArray(new String[0][]));
                ret.setReturnedRows(allRowValues.size());
            } catch (SQLException e) {
            	// Only the localized message is passed on. The exception type and stack trace of
            	// the SQL failure are not kept.
            	throw new DataViewException(e.getLocalizedMessage());
            } finally {
                try {
                    if (sqlRslt != null) {
                        sqlRslt.clearWarnings();
                    }

                    if (sqlConn != null) {
                        sqlConn.close();
                    }
                } catch (SQLException e1) {
                    logger.error("Exception caught", e1);
                }
            }
        }

        // If the session was not IDLE, this is the empty result created at the start of the
        // method.
        return ret;
    }

    /**
     * Returns one ColumnStatistics per requested column, in request order. A column can have
     * frequency counts and any of minimum, maximum and mean. Every query reads the original member
     * with the client's filter applied, and the getRowData cache is never used. The call returns
     * an empty list when the session is not IDLE, and SQL failures are thrown as
     * DataViewException.
     */
    public List<ColumnStatistics> getColumnStatistics(Session session,
            String dataFile, DataAnalysisSpecification analysisSpec)
            throws InvalidSasSessionException, DataViewException {
        Assert.notNull(analysisSpec, "analysisSpec cannot be null.");
        List<AnalysisSpecification> columnMeasures = analysisSpec
                .getColumnMeasures();
        Assert.notNull(columnMeasures, "columnMeasures cannot be null.");
        Assert.notEmpty(columnMeasures, "columnMeasures cannot be empty.");

        // The filter is used as raw SQL in every query built below, in the same way as in
        // getRowData.
        String queryString = analysisSpec.getQuery();
        if (queryString == null) {
            queryString = "";
        } else {
            queryString = " where " + queryString;
        }

        MemberInformation memberInfo = setupMember(session, dataFile);
        String sqlStatement = "";
        List<ColumnStatistics> ret = new ArrayList<ColumnStatistics>();

        if (memberInfo.execSession.getState() == SessionState.IDLE) {
            logger.debug("DataView, getDataFileInformation; session state is IDLE for session="
                    + session.getIdentifier());
            SASSession sasSession = sasWorkspaceManagementService
                    .getSASSession(memberInfo.execSession);
            IWorkspace workspace = sasSession.getWorkspace();
            IDataService dataService = workspace.DataService();

            Connection sqlConn = null;

            try {
                // open the sqlconn for thhe next section
                Properties props = new Properties();
                props.put("applyFormats", "true");
                sqlConn = new MVAConnection(dataService, props);

                for (AnalysisSpecification columnMeasure : columnMeasures) {
                    PreparedStatement ps;
                    ResultSet sqlRslt;
                    ColumnStatistics colStats = new ColumnStatistics();

                    // FREQ groups the column's distinct values with their row counts, in ascending
                    // value order. For example, a column holding F nine times and M ten times
                    // gives ("F", 9) and ("M", 10).
                    if (Arrays.asList(columnMeasure.getAnalysisMeasures())
                            .contains("FREQ")) {
                        sqlStatement = "select '"
                                + columnMeasure.getColumnName().replaceAll(
                                        "'", "''")
                                + "'n as values, count(*) as freqs from "
                                + memberInfo.libName
                                + ".'"
                                + memberInfo.memberName.replaceAll("'", "''")
                                + "'n" + queryString
                                + " group by values order by values asc, freqs desc";

                        ps = sqlConn.prepareStatement(sqlStatement);
                        sqlRslt = ps.executeQuery();
                        colStats.setName(columnMeasure.getColumnName());

                        List<ColumnFrequency> valueFrequences = new ArrayList<ColumnFrequency>();
                        while (sqlRslt.next()) {
                            ColumnFrequency colFreq = new ColumnFrequency();
                            colFreq.setValue(trimStringValue(sqlRslt
                                    .getString("values")));
                            colFreq.setFrequency(sqlRslt.getLong("freqs"));

                            valueFrequences.add(colFreq);
                        }
                        sqlRslt.close();
                        colStats.setValueFrequences(valueFrequences);
                    }

                    // The measure names are matched exactly and with case, so "min" would not
                    // request a minimum.
                    boolean doMin = Arrays.asList(
                            columnMeasure.getAnalysisMeasures()).contains("MIN");
                    boolean doMax = Arrays.asList(
                            columnMeasure.getAnalysisMeasures()).contains("MAX");
                    boolean doMean = Arrays.asList(
                            columnMeasure.getAnalysisMeasures())
                            .contains("MEAN");

                    // A blank format counts as no format. Any other text is appended as-is as
                    // format= on each aggregate, so "DOLLAR12.2" gives "min('Salary'n) as min
                    // format=DOLLAR12.2". Because values are read as strings, the format decides
                    // how they are shown.
                    String format = columnMeasure.getFormat();
                    if (format != null && format.trim().length() == 0) {
                        format = null;
                    }

                    // All requested aggregates share one query, with commas placed only between
                    // the parts that are present. For example, MIN and MEAN give "select min('X'n)
                    // as min format=..., mean('X'n) as mean format=... from LIB.'M'n", with the
                    // format clauses only when a format is set.
                    if (doMin || doMax || doMean) {
                        sqlStatement = "select ";
                        if (doMin) {
                            sqlStatement += "min('"
                                    + columnMeasure.getColumnName().replaceAll(
                                            "'", "''")
                                    + "'n) as min"
                                    + (format != null ? " format=" + format
                                            : "");
                        }
                        if (doMax) {
                            if (doMin) {
                                sqlStatement += ", ";
                            }

                            sqlStatement += "max('"
                                    + columnMeasure.getColumnName().replaceAll(
                                            "'", "''")
                                    + "'n) as max"
                                    + (format != null ? " format=" + format
                                            : "");
                        }
                        if (doMean) {
                            if (doMin || doMax) {
                                sqlStatement += ", ";
                            }

                            sqlStatement += "mean('"
                                    + columnMeasure.getColumnName().replaceAll(
                                            "'", "''")
                                    + "'n) as mean"
                                    + (format != null ? " format=" + format
                                            : "");
                        }

                        sqlStatement += " from " + memberInfo.libName + ".'"
                                + memberInfo.memberName.replaceAll("'", "''")
                                + "'n" + queryString;

                        ps = sqlConn.prepareStatement(sqlStatement);
                        sqlRslt = ps.executeQuery();
                        colStats.setName(columnMeasure.getColumnName());

                        // An aggregate query with no GROUP BY returns a single row, so each value
                        // is set once.
                        while (sqlRslt.next()) {
                            if (doMin) {
                                colStats.setMinValue(trimStringValue(sqlRslt
                                        .getString("min")));
                            }
                            if (doMax) {
                                colStats.setMaxValue(trimStringValue(sqlRslt
                                        .getString("max")));
                            }
                            if (doMean) {
                                colStats.setMeanValue(trimStringValue(sqlRslt
                                        .getString("mean")));
                            }
                        }
                        sqlRslt.close();
                    }
                    // A column whose measures include none of FREQ, MIN, MAX or MEAN still adds an
                    // entry, but its name is never set.
                    ret.add(colStats);
                }
            } catch (SQLException e) {
            	throw new DataViewException(e.getLocalizedMessage());
            } finally {
                if (sqlConn != null) {
                    try {
                        sqlConn.close();
                    } catch (SQLException e1) {
                        logger.error("Exception caught", e1);
                    }
                }
            }
        }

        return ret;
    }

    /**
     * Used to pass around information about the member we operate upon to save
     * ourselves from distributing lots of info to methods needlessly
     */
    class MemberInformation {
        /**
         * The service's own session object, found by identifier. Callers check its state, not the
         * state of the session they were passed, before running queries.
         */
        public Session execSession;

        /**
         * The libref used in FROM clauses. getRowData points it at the data view library when it
         * reads a cached copy.
         */
        public String libName;

        public String memberName;

        /**
         * Set to "DATASET" or "VIEW" for "work:" and "sdd:" references. For "sas:" references it
         * is the third dot-separated part, or null when there is none.
         */
        public String memberType;

        public String effectiveLibName;

        public String effectiveMemberName;

        public MemberInformation(Session execSession, String libName,
                String memberName, String memberType) {
            this.execSession = execSession;
            this.libName = libName;
            this.memberName = memberName;
            this.memberType = memberType;
        }
    }

    /**
     * Runs the same session state check as initializeSession, then turns the reference into a
     * libref, an uppercase member name and a member type. A "work:" reference reassigns the WRKSPC
     * libref, and an "sdd:" reference copies the repository file into the REPOSTRY directory. Any
     * other prefix is rejected with a DataViewException.
     */
    private MemberInformation setupMember(Session session, String dataFile)
            throws InvalidSasSessionException, DataViewException {
        
        Assert.notNull(
                session,
                "Session to which data is being viewed cannot be null.");
        Assert.notNull(dataFile, "dataFile being viewed cannot be null.");

        String libName = null;
        String memberName = null;
        String memberType = null;

        // get the reference to the execution session
        Session execSession = (Session) sasWorkspaceManagementService
                .getSession(session.getIdentifier());
        if (execSession == null) {
            throw new InvalidSasSessionException(
                    messageSource
                            .getMessage("DataViewService.invalidSession.msg"));
        } else if (execSession.getState() == SessionState.ACTIVE) {
            throw new InvalidSasSessionException(
                    messageSource
                            .getMessage("DataViewService.failedSessionActive.msg"));
        } else if (execSession.getState() == SessionState.ENDED
                || execSession.getState() == SessionState.BROKEN) {
            throw new InvalidSasSessionException(
                    messageSource
                            .getMessage("DataViewService.failedSessionTerminated.msg"));
        }

        // Here we set up for different methods of accessing members in different types of libraries.
        if (dataFile.toUpperCase().startsWith("SAS:")) {
            libName = UriUtils.decode(dataFile).toUpperCase()
                    .replaceAll("^SAS:/*", "");

            String[] refComps = libName.split("\\.");
            for (int i = 0; i < refComps.length; i++) {
                switch (i) {
                case 0:
                    libName = refComps[i];
                    break;
                case 1:
                    memberName = refComps[i];
                    break;
                case 2:
                    memberType = refComps[i];
                    break;
                }
            }
        } else if (dataFile.toUpperCase().startsWith("WORK:")) {
            SASSession sasSession = sasWorkspaceManagementService
                    .getSASSession(execSession);

            // If we're in a workspace specified in the URI query... this will be the path
            // we need to work with.
            Map<String, String> parms = UriUtils.parseQueryParameters(dataFile);
            String libPath = null;
            // The base folder comes from the workspace query parameter when one is given, and
            // otherwise from the user's own workspace.
            if (parms != null && parms.containsKey("workspace")) {
                libPath = sasWorkspaceManagementService.getWorkspacePathById(parms.get("workspace"));
            } else {
                libPath = sasWorkspaceManagementService.getUserWorkspacePath(execSession);
            }
            
            libPath += "/" + UriUtils.decode(dataFile).replaceAll("^(?i)WORK:/*", "");

            // OK, so now we assign a library to the folder for this file
            libPath = libPath.substring(0, libPath.lastIndexOf("/"));

            libName = DATAVIEW_WORK_WORKSPACE_LIBREF;
            // The member name is the last path segment, uppercased, up to its last dot. For
            // example, "sales.sas7bdat" gives SALES with the extension SAS7BDAT, which means
            // DATASET. Any extension that does not start with SAS7BDAT is treated as a VIEW.
            memberName = UriUtils.decode(dataFile).toUpperCase();
            memberName = memberName.substring(memberName.lastIndexOf("/") + 1);
            String extension = memberName.lastIndexOf(".") >= 0 ? memberName
                    .substring(memberName.lastIndexOf(".") + 1) : "";
            memberName = memberName.substring(0, memberName.lastIndexOf("."));
            memberType = (extension.startsWith("SAS7BDAT") ? "DATASET"
                    : "VIEW");

            // The reassignment happens on every call, so WRKSPC always points at the folder of the
            // most recently requested "work:" file.
            try {
                sasSession.getWorkspace().DataService()
                        .AssignLibref(libName, "", libPath, "");
            } catch (Exception e) {
                throw new InvalidSasSessionException(
                        messageSource
                                .getMessage("DataViewService.errorCreatingWorkDir.msg"));
            }
        } else if (dataFile.toUpperCase().startsWith("SDD:")) {
            // copy the repository file into the data view repository library
            Assert.notNull(
                    fileResourceService,
                    "The resource "
                            + dataFile
                            + "cannot be used without an appropriate fileResourceService. Your configuration does not support this.");
            
            SASSession sasSession = sasWorkspaceManagementService
                    .getSASSession(execSession);

            // Unlike the "work:" branch, this branch splits at the first dot. For example,
            // "a.b.sas7bdat" gives member A and extension "B.SAS7BDAT", which is treated as a
            // VIEW.
            libName = DATAVIEW_WORK_REPO_LIBREF;
            memberName = UriUtils.decode(dataFile).toUpperCase();
            memberName = memberName.substring(memberName.lastIndexOf("/") + 1);
            String extension = memberName.indexOf(".") >= 0 ? memberName
                    .substring(memberName.indexOf(".") + 1) : "";
            memberName = memberName.substring(0, memberName.indexOf("."));
            memberType = (extension.startsWith("SAS7BDAT") ? "DATASET"
                    : "VIEW");

            // The target is the REPOSTRY directory that initializeSession created. The file name
            // is the lowercased member name plus ".sas7bdat", so REPOSTRY can then read it as
            // member memberName.
            String workPath = sasSession.getWorkDir();
            String dataViewWorkLibPath = workPath + "/"
                    + DATAVIEW_WORK_LIBREF;
            String dataViewWorkRepoLibPath = dataViewWorkLibPath + "/"
                    + DATAVIEW_WORK_REPO_LIBREF;           
            
            try {
                // The REPOSTRM fileref is released and then assigned again, so each call writes to
                // the file for the member currently requested.
                sasSession.getWorkspace().FileService().DeassignFileref("REPOSTRM");
                IFileref fileRef = sasSession.getWorkspace().FileService().AssignFileref(
                		"REPOSTRM", "", dataViewWorkRepoLibPath + "/" + memberName.toLowerCase() + ".sas7bdat" , "",
                		new StringHolder());
                IBinaryStream bstream = fileRef.OpenBinaryStream(StreamOpenMode.StreamOpenModeForWriting);
            	
            	InputStream repoFileStream = fileResourceService.getStream(dataFile);
                
                // The file is copied in chunks of up to 256 KiB. Arrays.copyOf trims each chunk to
                // numRead bytes, so the last, partial chunk writes no stale bytes. The loop stops
                // when read returns -1 at the end of the stream.
                byte[] bytes = new byte[256 * 1024];
                int numRead = 0;
                while ((numRead = repoFileStream.read(bytes)) > 0) {
                    bstream.Write(Arrays.copyOf(bytes, numRead));
                }
                
                repoFileStream.close();
                bstream.Close();
            } catch (Exception e) {
                // Every failure while assigning, opening, reading or writing becomes a
                // DataViewException that includes the cause's localized message.
                throw new DataViewException("Sorry, dude.  Some crazy stuff happened trying to read your file.  Could have been any number of things.  I'm like, what?!?!  See if this means anything to you:\n\n" + e.getLocalizedMessage() + "\n\nWhatevs, right?");
            }
        } else {
            throw new DataViewException("Only sas library and workspace URI references are supported (e.g. sas://libname.membername, work://path/path/file.sas7bdat)");
        }

        logger.debug("LIBNAME.MEMBERNAME == " + libName + "." + memberName + " as " + memberType);
        
        // Both the new and the existing session objects stay usable. The returned object holds the
        // service's own execSession, so callers check its current state before running queries.
        return new MemberInformation(execSession, libName, memberName, memberType);
    }
}
