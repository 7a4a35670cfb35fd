/*
 * Implements JDBC Statement over a remote statement handle (StatementWrapper) that is driven
 * through CORBA Any values made by the connection's ORB. The constructor sends one SetAttrs
 * request for scrolling, cursor sensitivity, concurrency, bookmarks and row array size, then reads
 * back what the server granted to settle m_rsType and m_rsConcur. executeQuery, executeUpdate and
 * execute each close and unbind any earlier TKTSResultSet, prepare the SQL, and use the returned
 * column count to tell a query from an update. Server status codes go through createWarnings into
 * a chained SQLWarning list. close either hands the statement back to the connection's pool or
 * tears the handle down, after which closedCheck makes the guarded calls throw.
 */
package com.ralnoro.tkts;

import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;
import com.ralnoro.tkts.logger.TSLogger;
import com.ralnoro.tkts.logger.TSLoggerFactory;

import java.io.PrintWriter;
import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.Any;
import org.omg.CORBA.AnyHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

public class TKTSStatement implements Statement {
    /**
     * Shared by all instances and assigned once, in the static block below.
     */
    private static TSLogger m_logger = null;
    static {
        m_logger = TSLoggerFactory.getLogger("com.ralnoro.tkts.TKTSStatement");
    }
    /**
     * When true, close returns the statement to the connection's pool instead of tearing the
     * handle down.
     */
    boolean isPooled;
    long notInUseSince;
    long usageCounter;
    String sqlStatementKEY;
    /**
     * Read only by resetResultSetAttributes, which changes cursor attributes only while this is
     * true; tearDownStatement clears it.
     */
    boolean m_isQuery;
    boolean m_hasParams;
    
    /**
     * Set by the constructor from the connection's cursor type or from a GetInformation reply, and
     * cleared again in tearDownStatement.
     */
    boolean m_attr_row_number_ok = false;
    /**
     * One-shot flag: getResultSet hands out m_resultSet only while this is false, and each execute
     * method sets it back to false.
     */
    boolean m_gotResultSet = false;
    /**
     * Passed to every TKTSResultSet this statement creates, so it must be settled before the first
     * execute.
     */
    boolean m_usingBookmarks;
    int m_fetchDirection = ResultSet.FETCH_FORWARD;
    /**
     * Starts true to match the server default; setEscapeProcessing only sends an attribute when
     * the requested value differs from this.
     */
    boolean m_escapeProcessing = true;
    ORB m_orb = null;
    /**
     * Head of this statement's warning chain; createWarnings appends to it and clearWarnings drops
     * the whole chain.
     */
    protected SQLWarning m_warnings = null;

    private int m_rsType = ResultSet.TYPE_FORWARD_ONLY;
    private int m_rsConcur = ResultSet.CONCUR_READ_ONLY;
    protected StatementWrapper m_statement;
    private PooledStmt m_poolStmt;
    ResultSet m_resultSet = null;
    /**
     * Cached row limit, starting at 0; getMaxRows asks the server only while this is negative.
     */
    private int m_maxRows;

    /**
     * -1 means no count is held; execute stores a count here and getUpdateCount hands it out once
     * and then resets it.
     */
    protected int m_updateCount = -1;

    /**
     * Replaced in the full constructor by the connection's default; the same value is restored on
     * the handle whenever a result set that changed it is let go.
     */
    int m_fetchSize = 100;
    /**
     * tearDownStatement sends 0 back to the server whenever this is nonzero, so a pooled statement
     * starts without a field limit.
     */
    private int m_maxFieldSize = 0;
    
    TKTSConnection m_connection = null;
    PrintWriter m_logging;
    /**
     * Created lazily by addBatch and emptied by executeBatch whether the batch succeeds or fails.
     */
    List m_batchList;
    /**
     * Out-parameter holders reused on every server call; both constructors create them so no call
     * sees a null holder.
     */
    IntHolder bogus;
    AnySeqHolder outP;
    VariableArray2dOfLongHolder lenOrInd;
    /**
     * Set only at the end of tearDownStatement, so a pooled close leaves it false.
     */
    private boolean m_isClosed = false;

    /**
     * Only the log writer and holders are set up here; m_statement, m_connection and m_orb stay
     * null.
     */
    TKTSStatement() {
        m_logging = DriverManager.getLogWriter();

        bogus = new IntHolder();
        iholder = new IntHolder();
        outP = new AnySeqHolder();
        lenOrInd = new VariableArray2dOfLongHolder();
    }
    
    /**
     * Asks the server for a cursor matching rsType and rsConcur and then records what it actually
     * grants, so getResultSetType and getResultSetConcurrency can differ from the request. Types
     * other than the two scroll types become forward-only, and concurrencies other than updatable
     * become read-only. Problems that do not stop the statement are added to the connection's
     * warning chain, not to this statement's.
     */
    TKTSStatement(TKTSConnection tc, int rsType, int rsConcur)
    throws SQLException
    {
        m_fetchSize=tc.defaultFetchSize;
        m_logger.debug("Statement Fetch Size = "+this.m_fetchSize);

        bogus = new IntHolder();
        iholder = new IntHolder();
        outP = new AnySeqHolder();
        lenOrInd = new VariableArray2dOfLongHolder();
        
        int x = 0;

        m_logging = DriverManager.getLogWriter();
        m_connection = tc;
        m_orb = tc.m_brgOrb; 

        int[] checkIt = new int[4];
        int[] attrs=null;
        int[] indicators = null;
        Any[] vals=null;
        
        // Three base entries (scroll, sensitivity, concurrency), plus one for bookmarks when
        // updatable, plus one for row array size when the fetch size is positive; e.g. updatable
        // with fetch size 100 gives 5 entries, read-only with fetch size 0 gives 3.
        int attrCount = 0;
        if (this.m_fetchSize>0)
        	attrCount=1;
        
        if (rsConcur == ResultSet.CONCUR_UPDATABLE)
        	attrCount+=4;
        else
        	attrCount+=3;

        attrs = new int[attrCount];
        indicators = new int[attrCount];
        vals = new Any[attrCount];

        // Each slot needs its own Any from the ORB before a value can be inserted into it.
        for (int i = 0; i < attrCount; i++) {
            vals[i] = m_orb.create_any();
        }
        // The handle is made from the connection's handle; any failure is turned into a localized
        // SQLException before an attribute is sent.
        try {
        	m_statement = new StatementWrapper(m_connection.m_connection);
        } catch (Exception e) {
        	TKTSLocalizedError.throwLocalizedException("TKTSConnection.statementHandleError.txt", m_logger);
        }

        attrs[0] = -1; //scrollable or forward only
        indicators[0] = -5;
        attrs[1] = -2; //cursor sensitivity
        indicators[1] = -5;
        attrs[2] = 7; //concurrency
        indicators[2] = -5;

        // Scrollable is sent as 1, forward-only as 0; sensitivity 1 asks for an insensitive cursor
        // and 2 for a sensitive one.
        if (rsType == ResultSet.TYPE_SCROLL_SENSITIVE
                || rsType == ResultSet.TYPE_SCROLL_INSENSITIVE) {
            m_logger.debug("Stmt ctor: scrollable");
            vals[0].insert_long(1);
            if (rsType == ResultSet.TYPE_SCROLL_INSENSITIVE)
                vals[1].insert_long(1);
            else
                vals[1].insert_long(2);
        } else {
            m_logger.debug("Stmt ctor: ForwardOnly");
            rsType = ResultSet.TYPE_FORWARD_ONLY;
            vals[0].insert_long(0);
            vals[1].insert_long(0);
        }
        
        // Only the updatable branch fills slot 3, asking for bookmarks off (0), and it always adds
        // the updatable warning to the connection.
        if (rsConcur == ResultSet.CONCUR_UPDATABLE) {
            m_logger.debug("Stmt ctor: updatable");
            vals[2].insert_long(1);
            attrs[3] = 12; //bookmarks
            indicators[3] = -5;
            vals[3].insert_long(0); //0 is off
            m_usingBookmarks = false;
            SQLWarning sqw =
                new SQLWarning(
                    TKTSLocalizedError.getString(
                        "TKTSStatement.updatableWarning.txt"));
            if (tc.m_warnings == null) {
                tc.m_warnings = sqw;
            } else {
                tc.m_warnings.setNextWarning(sqw);
            }
            m_logger.warn(sqw.getMessage());
        } else {
            rsConcur = ResultSet.CONCUR_READ_ONLY;
            vals[2].insert_long(1);
        }

        // The row array size always takes the last slot, index attrCount-1, which is 3 or 4
        // depending on whether the bookmark slot exists.
        if (this.m_fetchSize>0) {
        	attrs[attrCount-1] = 27; //row array size
        	indicators[attrCount-1] = -5;
        	vals[attrCount-1].insert_long(this.m_fetchSize);
        }

        LongSeqHolder statusHolder = new LongSeqHolder();

        try {
            m_statement.SetAttrs(attrs, indicators, vals, statusHolder);
        } catch (UserException ue) {
            TKTSLocalizedError.throwLocalizedException(
                "TKTSStatement.cursorConcurError.txt",
                null,
                ue,
                m_statement,
                m_logger);
        }

        // The status array has one entry per requested attribute; a nonzero entry means the server
        // did not take that value as sent, so the granted values are read back.
        checkIt = statusHolder.value;
        boolean getUpdatedAttrs = false;
        for (x = 0; x < attrCount; x++) {
            if (checkIt[x] != 0) {
                getUpdatedAttrs = true;
                break;
            }
        }
        
        //find out what we ACTUALLY got
        if (getUpdatedAttrs) {
            SQLWarning sqw =
                TKTSLocalizedError.createLocalizedWarning(
                    "TKTSStatement.cursorWarning.txt",
                    null,
                    null,
                    m_statement,
                    m_logger);
            if (tc.m_warnings == null) {
                tc.m_warnings = sqw;
            } else {
                tc.m_warnings.setNextWarning(sqw);
            }
            m_logger.warn(sqw.getMessage());
            AnySeqHolder valueHolder = new AnySeqHolder();
            Any[] ival = new Any[attrCount];
            int attrVal = 0;
            try {
                m_statement.GetAttrs(
                    attrs,
                    indicators,
                    valueHolder,
                    statusHolder);
            } catch (Exception e) {
                TKTSLocalizedError.throwLocalizedException(
                    "TKTSStatement.ctorGetAttrError.txt",
                    null,
                    e,
                    m_statement,
                    m_logger);
            }
            
            ival = valueHolder.value;
            
            // Maps each granted value back to JDBC terms: slot 0 equal to 0 forces forward-only;
            // slot 1 matters only if the type is still scrollable (2 sensitive, else insensitive);
            // slot 2 equal to 1 means read-only, any other value updatable; slot 3 equal to 0
            // turns bookmarks off.
            for (x = 0; x < attrCount; x++) {
                attrVal = ival[x].extract_long();
                switch(x) {
                case 0:
                    if(ival[0].extract_long() == 0) {
                        rsType = ResultSet.TYPE_FORWARD_ONLY;
                    }
                break;

                case 1:
                    if(rsType != ResultSet.TYPE_FORWARD_ONLY) {
                        if (attrVal == 2){
                            rsType = ResultSet.TYPE_SCROLL_SENSITIVE;
                        } else {
                                rsType = ResultSet.TYPE_SCROLL_INSENSITIVE;
                        }
                    }
                break;

                case 2:
                    if (attrVal == 1){
                        rsConcur = ResultSet.CONCUR_READ_ONLY;
                    }
                    else {
                        rsConcur = ResultSet.CONCUR_UPDATABLE;
                    }
                break;

                case 3:
                    if (attrVal == 0)
                        m_usingBookmarks = false;
                break;

                default:
                break;
                }
            }
        }
        // From here on the granted type and concurrency, not the requested ones, are what the
        // statement reports.
        this.m_rsType=rsType;
        this.m_rsConcur=rsConcur;

        int attr = 0;
        int[] dummyA = new int[1];
        dummyA[0] = -5;
        // Connection cursor type 0 with a scrollable result, or cursor type 2, sets the flag
        // outright; otherwise only scrollable types ask the connection, with an information
        // attribute picked from type and concurrency.
        if ((tc.m_cursorType == 0 && m_rsType != ResultSet.TYPE_FORWARD_ONLY)
            ||(tc.m_cursorType == 2)) {
            m_attr_row_number_ok = true;
        } else {
            if ( m_rsType != ResultSet.TYPE_FORWARD_ONLY) {
                
                if (m_rsType == ResultSet.TYPE_SCROLL_SENSITIVE
                        && m_rsConcur== ResultSet.CONCUR_UPDATABLE) {
                    attr=20001;
                }else if (m_rsType == ResultSet.TYPE_SCROLL_INSENSITIVE){
                    attr=20004;
                }
                
                int[] infoAttr = new int[1];
                infoAttr[0] = attr;
                try {
                    tc.m_connection.GetInformation(
                        infoAttr,
                        dummyA,
                        outP,
                        statusHolder);
                    int istat = 0;
                    // An empty status array is treated as status 0.
                    if (statusHolder.value.length>0)
                        istat = statusHolder.value[0];
                    // Accepted on plain success or on the success-with-diagnostics code; only the
                    // lowest bit of the reply counts, e.g. a reply of 5 gives true and 4 gives
                    // false. Any exception leaves the flag false.
                    if (outP.value!=null && outP.value.length>0 && (istat==0 || istat==-2130708479)) {
                        m_attr_row_number_ok = (outP.value[0].extract_long()&1)>0;
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Runs SQL that must return columns and returns the new TKTSResultSet, which getResultSet will
     * also hand out once.
     */
    public ResultSet executeQuery(String query) throws SQLException {
        m_logger.debug("Exec Query: "+query);
        closedCheck();
        if (m_logging != null) {
            m_logging.println("TKTSStatement:executeQuery");
            m_logging.flush();
        }

        if (query == null || query.length()==0) {
            TKTSLocalizedError.throwLocalizedException(
                "TKTSStatement.emptyQuery.txt",
                m_logger);
        }

        // The old result set may have changed the handle's row array size; that is set back to
        // m_fetchSize before closing and unbinding, so the new statement starts from the
        // statement's own fetch size.
        if (this.m_resultSet != null) {
            m_logger.debug("rs exists, taking care of it");
            if (this.m_resultSet.getFetchSize() != m_fetchSize)
                this.setRowArraySize(this.m_fetchSize);
            m_logger.debug("calling rs.close");
            this.m_resultSet.close();
            m_logger.debug("calling unbind");
            unbind();
            m_logger.debug("returning from unbind");
            m_resultSet = null;
        }

        int x = 0;
        Any[] placeholder = new Any[0];
        int[][] inLenOrInd = new int[0][0];

        OctetSeqHolder statHolder = new OctetSeqHolder();
        try {
            // A column count of 0 means the SQL returns no rows, so it is refused before any
            // result set is built.
            x = m_statement.PrepareWithNumResultCols(query);
            if (x == 0){
                TKTSLocalizedError.throwLocalizedException(
                    "TKTSStatement.notAQueryError.txt",
                    m_logger);
            }

            // The result set is created before Execute runs and gets the column count and bookmark
            // setting.
            m_resultSet = new TKTSResultSet(m_statement, this, x,this.m_usingBookmarks);
            m_statement.Execute(
                placeholder,
                inLenOrInd,
                outP,
                lenOrInd,
                iholder,
                statHolder,
                bogus);
        } catch (UserException ue) {
            TKTSLocalizedError.throwLocalizedException(
                "TKTSStatement.queryError.txt",
                null,
                ue,
                m_statement,
                m_logger);
        }

        // Execute puts its status into bogus, so the success-with-diagnostics code turns into
        // warnings here.
        createWarnings(bogus.value);
        m_gotResultSet=false;
        return m_resultSet;
    }

    /**
     * Runs SQL that must return no columns and returns the server's row count.
     */
    public int executeUpdate(String sql) throws SQLException {
        closedCheck();
        if (this.m_resultSet != null) {
            if (this.m_resultSet.getFetchSize() != m_fetchSize)
                this.setRowArraySize(this.m_fetchSize);
            this.m_resultSet.close();
            unbind();
            m_resultSet = null;
        }
        Any[] placeholder = new Any[0];
        int[][] inLenOrInd = new int[0][0];

        OctetSeqHolder statHolder = new OctetSeqHolder();
        LongHolder rowCount = new LongHolder();
        try {
            int x = m_statement.PrepareWithNumResultCols(sql);
            // Any result columns mean this is a query, which this method refuses before executing.
            if (x > 0){
                TKTSLocalizedError.throwLocalizedException(
                    "TKTSStatement.notAnUpdateError.txt",
                    m_logger);
            }
            m_statement.ExecuteWithRowCount(
                placeholder,
                inLenOrInd,
                outP,
                lenOrInd,
                iholder,
                statHolder,
                rowCount);

        } catch (UserException ue) {
            TKTSLocalizedError.throwLocalizedException(
                    "TKTSStatement.updateError.txt",
                    null,
                    ue,
                    m_statement,
                    m_logger);
        }

        createWarnings(bogus.value);

        // The row count is read before FreeStmt so later handle calls cannot change it; the int
        // cast below keeps only the low 32 bits of it.
        long updateCount=rowCount.value;
        try{m_statement.FreeStmt(101, bogus);}catch(Exception ick){
        	TKTSLocalizedError.throwLocalizedException(
                    "TKTSStatement.updateError.txt",
                    null,
                    ick,
                    m_statement,
                    m_logger);        	
        }
        m_gotResultSet=false;
        return (int)updateCount;
    }

    /**
     * A second close does nothing once the handle is torn down; a pooled close never sets
     * m_isClosed, so a pooled statement can be closed again.
     */
    public void close() throws SQLException {
        if (m_isClosed) {
            return;
        }
        if (this.isPooled){
            this.m_connection.statementPoolManager.returnToPool(this);
        }else{
        	this.tearDownStatement();
            this.m_connection.deleteStatement(this);
        }
    }
    
    /**
     * Frees the open result set, puts the field and row limits back to 0, frees the handle with
     * three free codes and closes it. m_isClosed is set only after Close succeeds, so if any step
     * throws, the statement still counts as open.
     */
    protected void tearDownStatement() throws SQLException {
    	if (m_isClosed) return;
    	try {
            this.m_attr_row_number_ok=false;
            m_logger.debug("Statement Pooling on");
            
            //statement can have a result set even if the stmt close() is caught by statement pooling
            if (this.m_resultSet != null) {
                if (this.m_resultSet.getFetchSize() != m_fetchSize)
                    this.setRowArraySize(this.m_fetchSize);
                this.m_resultSet.close();
                unbind();
                this.m_isQuery=false;
                this.m_resultSet= null;
            }
            
            if (m_maxFieldSize!=0)
                setMaxFieldSize(0);
            if (m_maxRows!=0)
                setMaxRows(0);
            m_statement.FreeStmtArray(new int[] {2, 
                    3,
                    101},
                    new LongSeqHolder());
            
            try {
                m_statement.Close();    
            } catch (UserException ue) {
                TKTSLocalizedError.throwLocalizedException(
                        "TKTSStatement.closeError.txt",
                        null,
                        ue,
                        m_statement,
                        m_logger);
            }
            m_isClosed=true;
            
        } catch (UserException ue) {
            TKTSLocalizedError.throwLocalizedException(
                "TKTSStatement.closeError.txt",
                null,
                ue,
                m_statement,
                m_logger);
        }
    }

    /**
     * Status holder shared by most attribute calls; createWarnings reads it after each set.
     */
    IntHolder iholder;
    
    /**
     * Always asks the server for the 64-bit value and caches it cast to int.
     */
    public int getMaxFieldSize() throws SQLException {
        closedCheck();

        int attrs = 3; //max field length
        AnyHolder valueHolder = new AnyHolder();
        int dummy = -9;
        try {
            m_statement.GetAttr(attrs, dummy, valueHolder, iholder);
        } catch (UserException ue) {
            TKTSLocalizedError.throwLocalizedException(
                "TKTSStatement.getMaxFieldSizeError.txt",
                null,
                ue,
                m_statement,
                m_logger);
        }

        m_maxFieldSize = (int) valueHolder.value.extract_longlong();
        return m_maxFieldSize;
    }

    /**
     * Negative sizes are refused before any server call; the cached value changes only after
     * SetAttr succeeds.
     */
    public void setMaxFieldSize(int max) throws SQLException {
        closedCheck();
        if (max < 0){
            TKTSLocalizedError.throwLocalizedException(
                "TKTSStatement.fieldSizeError.txt",
                m_logger);
        }

        int attrs = 3; //max field length
        Any vals = m_orb.create_any();
        vals.insert_longlong(max);
        int dummy = -9;
        try {
            m_statement.SetAttr(attrs, dummy, vals, iholder);
        } catch (UserException ue) {
            TKTSLocalizedError.throwLocalizedException(
                "TKTSStatement.setMaxFieldSizeError.txt",
                null,
                ue,
                m_statement,
                m_logger);
        }

        this.createWarnings(iholder.value);
        
        m_maxFieldSize = max;
    }

    /**
     * While the cached value is not negative it is returned without a server round trip.
     */
    public int getMaxRows() throws SQLException {
        closedCheck();
        if (m_maxRows < 0) {
            int attrs = 1; //row limit
            AnyHolder valueHolder = new AnyHolder();
            int dummy = -9;
            try {
                m_statement.GetAttr(attrs, dummy, valueHolder, iholder);
            } catch (UserException ue) {
                TKTSLocalizedError.throwLocalizedException(
                    "TKTSStatement.getMaxFieldSizeError.txt",
                    null,
                    ue,
                    m_statement,
                    m_logger);
            }
            m_maxRows = (int) valueHolder.value.extract_longlong();
        }
        return m_maxRows;
    }

    /**
     * Negative limits are refused; the cache is updated only after the server accepts the value,
     * and tearDownStatement relies on it to know whether a reset is needed.
     */
    public void setMaxRows(int max) throws SQLException {
        closedCheck();
        if (max < 0){
            TKTSLocalizedError.throwLocalizedException(
                "TKTSStatement.fetchSizeLowError.txt",
                m_logger);
        }

        int attrs = 1; //row limit
        Any vals = m_orb.create_any();
        vals.insert_longlong(max);
        m_logger.debug("setting max rows to : "+max);
        int dummy = -9;
        try {
            m_statement.SetAttr(attrs, dummy, vals, iholder);
        } catch (UserException ue) {
            TKTSLocalizedError.throwLocalizedException(
                "TKTSStatement.setMaxRowsError.txt",
                null,
                ue,
                m_statement,
                m_logger);
        }

        this.createWarnings(iholder.value);
        
        m_maxRows = max;
    }

    /**
     * The server value is the opposite of the flag: enabling sends 0 and disabling sends 1, e.g.
     * setEscapeProcessing(false) from the default true sends 1.
     */
    public void setEscapeProcessing(boolean enable) throws SQLException {
        closedCheck();
        int x = 0;
        if (enable != this.m_escapeProcessing) {
            if (enable)
                x = 0;
            else
                x = 1;

            Any value = m_orb.create_any();
            value.insert_long(x);
            int attr = 2; //escape processing
            int len = -5;
            try {
                m_statement.SetAttr(attr, len, value, iholder);
            } catch (UserException ue) {
                TKTSLocalizedError.throwLocalizedException(
                    "TKTSStatement.setEscapeProcessingError.txt",
                    null,
                    ue,
                    m_statement,
                    m_logger);
            }

            this.createWarnings(iholder.value);
            this.m_escapeProcessing = enable;
        }
    }

    /**
     * Timeouts are not sent to the server: the getter always reports 0 and the setter only refuses
     * negative values.
     */
    public int getQueryTimeout() throws SQLException {
        closedCheck();
        return 0;
    }

    public void setQueryTimeout(int seconds) throws SQLException {
        closedCheck();
        if (seconds < 0)
            TKTSLocalizedError.throwLocalizedException("TKTSStatement.queryTimeoutError.txt", m_logger);
    }

    /**
     * Forwards to the handle's Cancel; errors come back as a localized SQLException.
     */
    public void cancel() throws SQLException {
        closedCheck();
        try {
            m_statement.Cancel(iholder);
        } catch (UserException ue) {
            TKTSLocalizedError.throwLocalizedException(
                "TKTSStatement.cancelError.txt",
                null,
                ue,
                m_statement,
                m_logger);
        }
    }
    
    /**
     * Not guarded by closedCheck, so warnings can still be read after close.
     */
    public SQLWarning getWarnings() throws SQLException {
        return this.m_warnings;
    }

    public void clearWarnings() throws SQLException {
        this.m_warnings = null;
    }

    public void setCursorName(String name) throws SQLException {
        closedCheck();
    }

    /**
     * Returns true when the SQL yields columns and a result set was made, false when it was an
     * update whose count is kept for getUpdateCount.
     */
    public boolean execute(String sql) throws SQLException {
    	m_logger.debug("Execute: "+sql);
        closedCheck();
        // Cleared first so a count left by an earlier call is never reported for this SQL.
        m_updateCount = -1;
        if (this.m_resultSet != null) {
        	m_logger.debug("Rs exists, taking care of it");
            if (this.m_resultSet.getFetchSize() != m_fetchSize)
                this.setRowArraySize(this.m_fetchSize);
            m_logger.debug("closing rs");
            // As in executeQuery and executeUpdate, the old bindings are freed here.
            this.m_resultSet.close();
            unbind();
            m_resultSet = null;
        }

        Any[] placeholder = new Any[0];
        int[][] inLenOrInd = new int[0][0];
        OctetSeqHolder statusHolder = new OctetSeqHolder();
        LongHolder rowCount = new LongHolder();
        
        int x = 0;
        try {
            // Unlike executeQuery, both queries and updates go through ExecuteWithRowCount here.
            x = m_statement.PrepareWithNumResultCols(sql);
            m_logger.debug("PrepareWithNumResultCols: "+x +" columns");
            if (x > 0) {
                m_resultSet = new TKTSResultSet(
                    m_statement,
                    this,
                    x,
                    this.m_usingBookmarks);
            }
            m_statement.ExecuteWithRowCount(
                placeholder,
                inLenOrInd,
                outP,
                lenOrInd,
                iholder,
                statusHolder,
                rowCount);
        } catch (UserException ue) {
            TKTSLocalizedError.throwLocalizedException(
                "TKTSStatement.executeError.txt",
                null,
                ue,
                m_statement,
                m_logger);
        }
        m_gotResultSet = false;
        // For updates the row count is kept before FreeStmt with the same free code that
        // executeUpdate uses.
        if (x == 0) {
        	m_updateCount = (int) rowCount.value;
        	try{
                m_statement.FreeStmt(101, bogus);
            }catch(Exception ick){
            	TKTSLocalizedError.throwLocalizedException(
                        "TKTSStatement.updateError.txt",
                        null,
                        ick,
                        m_statement,
                        m_logger);        	
            }
            return false;
        } else
            return true;
    }  

    /**
     * The first call after an execute returns its result set; every later call returns null until
     * the next execute.
     */
    public ResultSet getResultSet() throws SQLException {
        closedCheck();
        //this does not handle multiple result sets
        ResultSet trs = null;
        if (!m_gotResultSet) {
            trs = m_resultSet;
        }
        m_gotResultSet = true;
        return trs;
    }

    /**
     * Returns -1 once the result set was taken or getMoreResults was called. Otherwise it returns
     * the count kept by execute, or asks the handle's RowCount when none is kept, and resets to -1
     * so the next call asks the server again; e.g. after an update of 3 rows the first call
     * returns 3.
     */
    public int getUpdateCount() throws SQLException {
        closedCheck();
        if (m_gotResultSet) {
            return -1;
        } else {
            if (m_updateCount == -1) {
                try {
                    m_updateCount = (int) m_statement.RowCount(bogus);
                } catch (Exception e1) {
                    TKTSLocalizedError.throwLocalizedException("TKTSStatement.rowCountError.txt", null, e1, m_statement, m_logger);
                }
            }
            int x = m_updateCount;
            m_updateCount = -1;
            return x;
        }
    }

    /**
     * Marks the current result as used up, so getResultSet then returns null and getUpdateCount
     * -1, the JDBC signal that no results remain.
     */
    public boolean getMoreResults() throws SQLException {
        closedCheck();
        m_gotResultSet = true;
        return false;
    }

    /**
     * Only the three JDBC direction constants are accepted; the value is stored locally and never
     * sent to the server.
     */
    public void setFetchDirection(int direction) throws SQLException {
        closedCheck();
        if (direction != ResultSet.FETCH_FORWARD
            && direction != ResultSet.FETCH_REVERSE
            && direction != ResultSet.FETCH_UNKNOWN) {
            TKTSLocalizedError.throwLocalizedException("TKTSStatement.fetchDirectionError.txt", m_logger);
        } else {
            m_fetchDirection = direction;
       }
    }

    public int getFetchDirection() throws SQLException {
        closedCheck();
        return m_fetchDirection;
    }

    /**
     * Order matters: 0 becomes 100, then a positive row limit caps the value, then negatives are
     * refused; e.g. rows 0 with max rows 50 gives 100, capped to 50. An unchanged value makes no
     * server call.
     */
    public void setFetchSize(int rows) throws SQLException {
        closedCheck();
        if (rows==0) rows=100;
        int i = getMaxRows();
        if (i>0 && rows>i) rows = i;
        if (rows < 0){
            TKTSLocalizedError.throwLocalizedException("TKTSStatement.fetchSizeLowError.txt", m_logger);
        }
        if (m_fetchSize==rows)
            return;
        
        m_fetchSize = rows;
        // With an open result set the new size goes to it; otherwise it is set straight on the
        // handle as the row array size.
        if (this.m_resultSet != null){
            this.m_resultSet.setFetchSize(m_fetchSize);
        }else{
            setRowArraySize(m_fetchSize);
        }
    }

    /**
     * Sends attribute 27 with the same indicator -5 the constructor uses; there is no closedCheck,
     * so teardown and disposal paths can call it.
     */
    protected void setRowArraySize(int fetchSize) throws SQLException{
            Any value = m_orb.create_any();
            value.insert_long(fetchSize);
            int attr = 27; //row array size
            int len = -5;
            try {
                m_statement.SetAttr(attr, len, value, iholder);
            } catch (UserException ue) {
                TKTSLocalizedError.throwLocalizedException(
                    "TKTSStatement.setFetchSizeError.txt",
                    null,
                    ue,
                    m_statement,
                    m_logger);
            }

            this.createWarnings(iholder.value);
    }
    
    public int getFetchSize() throws SQLException {
        closedCheck();
        return m_fetchSize;
    }

    public int getResultSetConcurrency() throws SQLException {
        closedCheck();
        return m_rsConcur;
    }

    public int getResultSetType() throws SQLException {
        closedCheck();
        return m_rsType;
    }

    /**
     * SQL strings are only stored here; nothing reaches the server until executeBatch.
     */
    public void addBatch(String sql) throws SQLException {
        closedCheck();
        if (m_batchList == null)
            m_batchList = new ArrayList();
        m_batchList.add(sql);
    }

    public void clearBatch() throws SQLException {
        closedCheck();
        if (m_batchList == null)
            return;
        m_batchList.clear();
    }

    /**
     * Runs each stored string through executeUpdate, so any string that returns columns fails the
     * batch. On the first failure the counts gathered so far go into a BatchUpdateException, e.g.
     * three strings with the second failing give an array of length 1. The list is cleared on both
     * outcomes.
     */
    public int[] executeBatch() throws SQLException, BatchUpdateException {
        closedCheck();
        if (m_resultSet != null) {
            if (this.m_resultSet.getFetchSize() != m_fetchSize)
                this.setRowArraySize(this.m_fetchSize);
            this.m_resultSet.close();
            m_resultSet = null;
        }
        if (m_batchList == null)
            return new int[0];
        int usize = m_batchList.size();
        int[] updateCounts = new int[usize];
        int uc = 0;

        for (int i = 0; i < usize; i++) {
            String sql = (String) m_batchList.get(i);
            try {
                uc = executeUpdate(sql);
            } catch (Exception e) {
                int[] ux = new int[i];
                for (int x = 0; x < i; x++) {
                    ux[x] = updateCounts[x];
                }
                m_batchList.clear();
                throw new BatchUpdateException(
                    TKTSLocalizedError.getLocalizedError(
                        "TKTSStatement.batchUpdateError.txt",
                        new Object[] { e.getMessage()}),
                    ux);
            }
            updateCounts[i] = uc;
        }
        m_batchList.clear();
        return updateCounts;
    }

    public Connection getConnection() throws SQLException {
        closedCheck();
        return this.m_connection;
    }

    /**
     * This overload and the ones after it report General.methodNotImplemented through
     * TKTSLocalizedError after the closed check.
     */
    public int executeUpdate(String sql, int autoGeneratedKeys)
        throws SQLException {
        closedCheck();

        TKTSLocalizedError.throwLocalizedException(
            "General.methodNotImplemented.txt",
            m_logger);
        if (this.m_resultSet != null) {
            if (this.m_resultSet.getFetchSize() != m_fetchSize)
                this.setRowArraySize(this.m_fetchSize);
            this.m_resultSet.close();
            m_resultSet = null;
        }
        return 0;
    }

    public int executeUpdate(String sql, int[] columnIndexes)
        throws SQLException {
        closedCheck();
        TKTSLocalizedError.throwLocalizedException(
            "General.methodNotImplemented.txt",
            m_logger);
        return 0;
    }

    public int executeUpdate(String sql, String[] columnNames)
        throws SQLException {
        closedCheck();
        TKTSLocalizedError.throwLocalizedException(
            "General.methodNotImplemented.txt",
            m_logger);
        if (this.m_resultSet != null) {
            if (this.m_resultSet.getFetchSize() != m_fetchSize)
                this.setRowArraySize(this.m_fetchSize);
            this.m_resultSet.close();
            m_resultSet = null;
        }
        return 0;
    }

    public boolean execute(String sql, int autoGeneratedKeys)
        throws SQLException {
        closedCheck();
        TKTSLocalizedError.throwLocalizedException(
            "General.methodNotImplemented.txt",
            m_logger);
        if (this.m_resultSet != null) {
            if (this.m_resultSet.getFetchSize() != m_fetchSize)
                this.setRowArraySize(this.m_fetchSize);
            this.m_resultSet.close();
            m_resultSet = null;
        }
        return false;
    }

    public boolean execute(String sql, int[] columnIndexes)
        throws SQLException {
        closedCheck();
        TKTSLocalizedError.throwLocalizedException(
            "General.methodNotImplemented.txt",
            m_logger);
        return false;
    }

    public boolean execute(String sql, String[] columnNames)
        throws SQLException {
        closedCheck();
        TKTSLocalizedError.throwLocalizedException(
            "General.methodNotImplemented.txt",
            m_logger);
        if (this.m_resultSet != null) {
            if (this.m_resultSet.getFetchSize() != m_fetchSize)
                this.setRowArraySize(this.m_fetchSize);
            this.m_resultSet.close();
            m_resultSet = null;
        }
        return false;
    }

    public ResultSet getGeneratedKeys() throws SQLException {
        closedCheck();
        TKTSLocalizedError.throwLocalizedException(
            "General.methodNotImplemented.txt",
            m_logger);
        return null;
    }

    public boolean getMoreResults(int current) throws SQLException {
        closedCheck();
        TKTSLocalizedError.throwLocalizedException(
            "General.methodNotImplemented.txt",
            m_logger);
        return false;
    }

    /**
     * A constant; no holdability is asked of the server.
     */
    public int getResultSetHoldability() throws SQLException {
        closedCheck();
        return ResultSet.HOLD_CURSORS_OVER_COMMIT;
    }

    
    /**
     * Frees the handle with free code 2, the same code listed first in tearDownStatement, and maps
     * a GenericError to the row cache close error text.
     */
    protected void unbind() throws SQLException {
        try {
            m_statement.FreeStmt(2, iholder);
        } catch (GenericError ge) {
            TKTSLocalizedError.throwLocalizedException(
                "TKTSRowCache.closeError.txt",
                null,
                ge,
                m_statement,
                m_logger);
        }
    }

    /**
     * Any other status value is ignored; diagnostic records, if the handle returns any, are
     * appended to the end of this statement's chain and also logged.
     */
    protected void createWarnings(int status){

        // -2130708479 means success with diagnostic info
        if(status == -2130708479){
        	SQLWarning sw = TKTSLocalizedError.getDiagRecs(m_statement);
        	if (sw != null) {
        		if (this.m_warnings == null)
        			this.m_warnings = sw;
        		else
        			this.m_warnings.setNextWarning(sw);
        		m_logger.warn(sw.getMessage());
        	}
        }    	
    }
    
    /**
     * Unlike the execute paths this does not call close on the result set; it restores the row
     * array size, unbinds, ignores any exception and drops the reference. No closedCheck is made.
     */
    public void disposeResultSet() {
        if (this.m_resultSet != null) {
            try {
                if (this.m_resultSet.getFetchSize() != m_fetchSize)
                    this.setRowArraySize(this.m_fetchSize);
                unbind();
            } catch (Exception e) {
                //we are closing them up anyway
            }
            m_resultSet = null;
        }
    }

    /**
     * Most public methods call this first; it throws once tearDownStatement has finished.
     */
    private void closedCheck() throws SQLException {
        if (this.m_isClosed) {
            TKTSLocalizedError.throwLocalizedException(
                "TKTSStatement.isClosedError.txt",
                m_logger);
        }
    }

    protected void closeGlobalResultSet() {
    }
    
    /**
     * Only for a statement flagged as a query; type is changed before concurrency, and each helper
     * may set m_rsType or m_rsConcur to whatever the server actually grants.
     */
    protected void resetResultSetAttributes(int type, int concurrency) throws SQLException {
    	if (this.m_isQuery){
    		if (type != m_rsType) {
    			m_rsType = type;
    			if (m_rsType == ResultSet.TYPE_SCROLL_SENSITIVE || m_rsType == ResultSet.TYPE_SCROLL_INSENSITIVE) {
    				setResultSetScrollable();
    			}else {
    				setReseultSetForwardOnly();
    			}
    		}
    		if (concurrency != m_rsConcur) {
    			m_rsConcur = concurrency;
    			if (m_rsConcur == ResultSet.CONCUR_UPDATABLE) {
    				setConcurrencyUpdatable();
    			}else {
    				setConcurrencyReadOnly();
    			}
    		}
    	}
    }
    
    /**
     * A null value is sent as an empty string, and the string length is passed as the indicator.
     */
    protected int setStringStatementAttribute(int attributeNumber, String attributeValue) throws SQLException {
    	Any value = m_orb.create_any();
    	if (attributeValue == null) {
    		attributeValue = "";
    	}
    	value.insert_string(attributeValue);
    	return setStatementAttribute(attributeNumber, attributeValue.length(), value);
    }
    
    /**
     * Strings are read with indicator 0, unlike the -5 and -9 used for numbers.
     */
    protected String getStringStatementAttribute(int attributeNumber) throws SQLException {
    	Any value = getStatementAttribute(attributeNumber, 0);
    	return value.extract_string();
    }
    
    /**
     * 32-bit values go with indicator -5 and 64-bit values with -9; the big-int setter widens its
     * int argument before sending.
     */
    protected int setIntegerStatementAttribute(int attributeNumber, int attributeValue) throws SQLException {
    	Any value = m_orb.create_any();
    	value.insert_long(attributeValue);
    	return setStatementAttribute(attributeNumber, -5, value);
    }
    
    protected int setBigIntStatementAttribute(int attributeNumber, int attributeValue) throws SQLException {
    	Any value = m_orb.create_any();
    	value.insert_longlong((long)attributeValue);
    	return setStatementAttribute(attributeNumber, -9, value);
    }
    
    protected int getIntegerStatementAttribute(int attributeNumber) throws SQLException {
    	Any value = getStatementAttribute(attributeNumber, -5);
    	return value.extract_long();
    }
    
    protected long getBigIntStatementAttribute(int attributeNumber) throws SQLException {
    	Any value = getStatementAttribute(attributeNumber, -9);
    	return value.extract_longlong();
    }
    
    /**
     * Server errors become a localized exception naming the attribute number; createWarnings acts
     * only on the success-with-diagnostics status.
     */
    protected Any getStatementAttribute(int attributeNumber, int indicator) throws SQLException {
    	closedCheck();
    	AnyHolder value = new AnyHolder();
    	IntHolder status = new IntHolder();
    	try {
    		m_statement.GetAttr(attributeNumber, indicator, value, status);
    		if (status.value == -2130708479) {
    			this.createWarnings(status.value);
    		}
    	}catch(Exception e) {
    		TKTSLocalizedError.throwLocalizedException("TKTSStatement.getAttributeError.txt", new String[]{""+attributeNumber}, e, m_statement, m_logger);
    	}
    	if (status.value != 0) this.createWarnings(status.value);
    	return value.value;
    }
    
    /**
     * Returns the raw status so setStatementResultSetAttribute can tell whether the server took
     * the value as sent; the stack trace is printed before the localized exception is thrown.
     */
    protected int setStatementAttribute(int attributeNumber, int indicator, Any attributeValue) throws SQLException {
    	closedCheck();
    	IntHolder status = new IntHolder();
    	try {
    		m_statement.SetAttr(attributeNumber, indicator, attributeValue, status);
    		if (status.value == -2130708479) {
    			this.createWarnings(status.value);
    		}
    	}catch (Exception e) {
    		e.printStackTrace();
    		TKTSLocalizedError.throwLocalizedException("TKTSStatement.setAttributeError.txt", new String[]{""+attributeNumber},e,m_statement,m_logger);
    	}
    	return status.value;
    }
    
    /**
     * Asks for scrolling and then for the sensitivity that matches m_rsType; if either call
     * throws, the statement falls back to forward-only.
     */
    private void setResultSetScrollable() throws SQLException {
    	try {
    		this.setStatementResultSetAttribute(-1, 1);
    		if (m_rsType == ResultSet.TYPE_SCROLL_INSENSITIVE) {
    			this.setStatementResultSetAttribute(-2, 1);
    		}else {
    			this.setStatementResultSetAttribute(-2, 2);
    		}
    	}catch(SQLException e) {
    		e.printStackTrace();
    		this.setReseultSetForwardOnly();
    	}
    }
    
    /**
     * Both scroll and sensitivity go to 0 and the type is forced to forward-only, whatever the
     * server reports.
     */
    private void setReseultSetForwardOnly() throws SQLException {
    	this.setStatementResultSetAttribute(-1, 0);
    	this.setStatementResultSetAttribute(-2, 0);
    	m_rsType = ResultSet.TYPE_FORWARD_ONLY;
    }
    
    /**
     * Asks for concurrency value 2; if that throws, bookmarks are turned off and the statement
     * falls back to read-only.
     */
    private void setConcurrencyUpdatable() throws SQLException {
    	try {
    		this.setStatementResultSetAttribute(7, 2);
    	}catch (SQLException e) {
    		this.setStatementResultSetAttribute(12, 0);
    		m_usingBookmarks = false;
    		this.setConcurrencyReadOnly();
    		e.printStackTrace();
    	}
    }
    
    private void setConcurrencyReadOnly() throws SQLException {
    	this.setStatementResultSetAttribute(7, 1);
    	m_rsConcur = ResultSet.CONCUR_READ_ONLY;
    }
    
    /**
     * On a nonzero status the actual value is read back and turned into type, concurrency or
     * bookmark state; e.g. asking sensitivity 2 and getting back 1 sets TYPE_SCROLL_INSENSITIVE.
     * It returns the value read back, or the requested value when the status was 0.
     */
    private int setStatementResultSetAttribute(int attributeNumber, int attributeValue) throws SQLException {
    	int status = this.setIntegerStatementAttribute(attributeNumber, attributeValue);
    	if (status != 0) {
    		attributeValue = this.getIntegerStatementAttribute(attributeNumber);
    		switch (attributeNumber) {
    		case -2: //cursor sensitivity
    			if (attributeValue == 2) {
    				m_rsType = ResultSet.TYPE_SCROLL_SENSITIVE;
    			}else {
    				m_rsType = ResultSet.TYPE_SCROLL_INSENSITIVE;
    			}
    			break;
    		case -1: //scrollable or forward only
    			if (attributeValue == 0) m_rsType = ResultSet.TYPE_FORWARD_ONLY;
    			break;
    		case 7: //concurrency
    			if (attributeValue == 1) {
    				m_rsConcur = ResultSet.CONCUR_READ_ONLY;
    			}else {
    				m_rsConcur = ResultSet.CONCUR_UPDATABLE;
    			}
    			break;
    		case 12: //bookmarks
    			if (attributeValue == 0) {
    				m_usingBookmarks = false;
    			}else {
    				m_usingBookmarks = true;
    			}
    			break;
    		}
    	}
    	return attributeValue;
    }

	public <T> T unwrap(Class<T> iface) throws SQLException {
		return null;
	}

	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		return false;
	}

	public boolean isClosed() throws SQLException {
		return false;
	}

	public void setPoolable(boolean poolable) throws SQLException {
	}

	public boolean isPoolable() throws SQLException {
		return false;
	}

    // JDBC 4 members: the ones the table server has no call for are refused as unsupported features.
    public boolean isCloseOnCompletion() throws java.sql.SQLException { return false; }
    public void closeOnCompletion() throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("closeOnCompletion"); }
}
