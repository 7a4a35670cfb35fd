/*
 * Runs a fixed SQL statement on the table server through the handle m_statement, turning JDBC
 * parameter values into CORBA Any values. prepare sends the SQL, learns how many result columns it
 * has and describes every parameter into a Parameter array. The setters then store values, type
 * codes and directions in that array and flag the entries whose binding must be sent again.
 * execute checks that every parameter was set, binds the flagged ones and packs the values with
 * fillParameterArray. It then runs the statement either with a returned row count or through a
 * ParamData/PutData loop for long values. Batches are queued copies of the parameter array, which
 * executeBatch swaps in one at a time.
 */
package com.ralnoro.tkts;

import com.ralnoro.SASTableServer.TKTS_ERROR;
import com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE;
import com.ralnoro.SASTableServer.TKTS_NO_DATA;
import com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING;
import com.ralnoro.iom.SASIOMDefs.AnySeqHelper;
import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;
import com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper;
import com.ralnoro.iom.SASIOMDefs.FloatSeqHelper;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongLongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongLongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHelper;
import com.ralnoro.tkts.logger.TSLogger;
import com.ralnoro.tkts.logger.TSLoggerFactory;

import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URL;
import java.sql.Array;
import java.sql.BatchUpdateException;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;

import org.omg.CORBA.Any;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.LongHolder;

/**
 * Every parameter index taken by the setters is 1-based and maps to m_params[index-1]. prepare
 * must run before any setter, since only prepare creates that array.
 */
public class TKTSPreparedStatement extends TKTSStatement implements
		PreparedStatement {

	/**
	 * The column lengths, names and types are filled only by getMetaData, with one entry per
	 * result column; types that come back as -9 are stored as 12.
	 */
	long [] m_columnLengths;
	String [] m_columnNames;
	int    [] m_columnTypes;
	private static  TSLogger m_logger = TSLoggerFactory.getLogger("com.ralnoro.tkts.TKTSPreparedStatement");

	/**
	 * fillParameterArray sets this when a code -1 or -4 parameter holds a value and resets it at
	 * the start of every fill. execute reads it straight afterwards to choose between Execute with
	 * the ParamData/PutData loop and ExecuteWithRowCount.
	 */
	boolean m_dataAtExec;
	
	/**
	 * Holds one Any per parameter and is kept across executions, so fillParameterArray creates
	 * each Any only once and then overwrites its contents. The callable-statement path replaces it
	 * with an array sized to the parameters that carry input.
	 */
	Any [] m_executionParameters;
	
	/**
	 * prepare sizes this to the result column count with null entries, and it is handed to each
	 * new TKTSResultSet. unbind clears the bound flag on each entry that is not null.
	 */
	Column [] m_newColumnsStruct;
	/**
	 * Receives the status reported by Execute and BindParameters. Several methods compare its
	 * value with fixed codes to decide whether to collect warnings or to start sending
	 * data-at-exec values.
	 */
	IntHolder bogus = new IntHolder();
	/**
	 * iholder and statusHolder are passed as output holders to both execute calls; this class
	 * never reads their values.
	 */
	IntHolder iholder = new IntHolder();
	OctetSeqHolder statusHolder = new OctetSeqHolder();
	
	/**
	 * Holds the per-parameter state built by prepare: value, null flag, type codes, size,
	 * direction and rebind flag. During a batch run a queued copy temporarily takes its place.
	 */
	Parameter [] m_params;
	/**
	 * When this is not null, execute writes a trace line to it and flushes it.
	 */
	PrintWriter m_logging;
	/**
	 * Keeps the prepared parameter array while nextBatch swaps batch copies into m_params.
	 * executeBatch puts it back and then clears this field.
	 */
	Parameter [] m_safeArray;
	/**
	 * Holds the number of entries DescribeParams returned. While m_rangeCheck is on, the setters
	 * reject any index outside 1..m_paramCount.
	 */
	int m_paramCount;
	/*  
	 * When true, parameter indexes are range-checked.
	 */
	boolean m_rangeCheck = true;

	/*
	 * Number of result columns; zero when the statement is not a query.
	 */
	int m_numResultCols;

	/**
	 * When true, execute neither creates a result set nor keeps one, so m_resultSet is null after
	 * a query has run.
	 */
	private boolean m_isUsedByRowSet;

	/**
	 * When cs is true the statement is not prepared here. prepare must then be called before any
	 * setter or execute, because all of them index m_params and only prepare creates it.
	 */
	TKTSPreparedStatement (TKTSConnection c, String sql, int rsType, int rsConcur, boolean cs) 
	throws SQLException {
		super (c, rsType, rsConcur);

		if (!cs) {
			prepare (sql);
		}
	}

	/**
	 * Each server exception from the prepare or describe call is handed to
	 * TKTSLocalizedError.throwLocalizedException with a message key that belongs to that call. The
	 * parameter array is only built after both calls have returned.
	 */
	protected void prepare (String sql) throws SQLException {

	    try {
	        // A positive column count marks the statement as a query. A count of zero lets
	        // executeUpdate run and makes getMetaData return null.
	        m_numResultCols = m_statement.PrepareWithNumResultCols  (sql);
	        if (m_numResultCols > 0)
	            m_isQuery = true;
	    }
	    catch (TKTS_ERROR te) {
	        TKTSLocalizedError.throwLocalizedException ("TKTSStatement.execQueryError.txt",
	                                                    null,
	                                                    te,
	                                                    m_statement,
	                                                    m_logger);
	    }
	    catch (TKTS_STILL_EXECUTING tse) {
	        TKTSLocalizedError.throwLocalizedException ("TKTSStatement.execQueryError.txt",
	                                                    null,
	                                                    tse,
	                                                    m_statement,
	                                                    m_logger);
	    }
	    catch (TKTS_INVALID_HANDLE tih) {
	        TKTSLocalizedError.throwLocalizedException ("TKTSStatement.execQueryError.txt",
	                                                    null,
	                                                    tih,
	                                                    m_statement,
	                                                    m_logger);
	    }
	    catch (GenericError g2e) {
	        TKTSLocalizedError.throwLocalizedException ("TKTSStatement.execQueryError.txt",
	                                                    null,
	                                                    g2e,
	                                                    m_statement,
	                                                    m_logger);
	    }

	    if (bogus.value == -2130708479) {
	        // the call completed with a warning; add it to the warning list
	        generateWarnings();
	    }

	    // describe our parms.
	    LongSeqHolder odt = new LongSeqHolder();
	    LongLongSeqHolder opsz = new LongLongSeqHolder();
	    LongSeqHolder odd = new LongSeqHolder();
	    LongSeqHolder onull = new LongSeqHolder();
	    LongSeqHolder ostat = new LongSeqHolder();

	    try {
	        // DescribeParams fills one entry per parameter in each holder. The length of the type
	        // holder becomes the parameter count, so the size, digit and nullability holders are
	        // indexed up to that count.
	        m_statement.DescribeParams (new int [] {},
	                                    odt,
	                                    opsz,
	                                    odd,
	                                    onull,
	                                    ostat);}
	    catch (TKTS_ERROR te) {
	        TKTSLocalizedError.throwLocalizedException ("TKTSStatement.describeParamsError.txt",
	                                                    null,
	                                                    te,
	                                                    m_statement,
                                                            m_logger);
	    }
	    catch (TKTS_INVALID_HANDLE tih) {
	        TKTSLocalizedError.throwLocalizedException ("TKTSStatement.describeParamsError.txt",
	                                                    null,
	                                                    tih,
	                                                    m_statement,
                                                            m_logger);
	    }
	    catch (GenericError gse) {
	        TKTSLocalizedError.throwLocalizedException ("TKTSStatement.describeParamsError.txt",
	                                                    null,
	                                                    gse,
	                                                    m_statement,
                                                            m_logger);
	    }

	    m_paramCount = odt.value.length;
	    if (m_paramCount>0) {
	      m_hasParams = true;
	    }

	    m_params = new Parameter [m_paramCount];

	    int [] parmNumbers = new int [m_paramCount];

	    // Every parameter starts with rebind set, so the first bind sends it. Its direction starts
	    // at 0, which bindParameters and fillParameterArray skip until a setter assigns a
	    // direction. Size and decimal digits come from the description.
	    for (int i=0; i<m_paramCount; i++) {
	        m_params [i] = new Parameter ();
	        m_params [i].m_rebind = true;
	        m_params [i].m_isNull = false;
	        m_params [i].m_bindDirection = 0;
	        m_params [i].m_decimalDigit = odd.value [i];
	        m_params [i].m_columnSize = opsz.value [i];
	        parmNumbers [i] = i+1;
	        m_params [i].m_streamLength = 0;
	        int t = 0;
	        // map the wide character types onto their plain counterparts
	        switch (odt.value [i]) {
	            case -10:
	                t = -1;
	                break;
	            case -9:
	                t = 12;
	                break;
	            case -8:
	                t = 1;
	                break;
	            default:
	                t = odt.value [i];
	                break;
	        }
	        // The working type (m_CType, which setters change later) and the described type
	        // (m_sqlType, which bindParameters checks for long types) both start from the mapped
	        // code. For example, a described -9 becomes 12 in both.
	        m_params [i].m_CType = t;
	        m_params [i].m_sqlType = t;
	        m_params [i].m_nullable = onull.value [i];

	    }

	    if (m_numResultCols > 0) {

	        m_newColumnsStruct= new Column [m_numResultCols];

	    }

	    // The slots start out null; fillParameterArray creates each Any the first time its
	    // parameter is sent.
	    m_executionParameters = new Any [m_paramCount];
	}
	
    /**
     * Fetches the server's diagnostic records as an SQLWarning and logs its message. It either
     * starts the warning chain with it or appends it through setNextWarning, which adds it at the
     * end of the existing chain.
     */
    private void generateWarnings() {
        SQLWarning sw = TKTSLocalizedError.getDiagRecs (m_statement);
        if (m_warnings == null) {
            m_warnings = sw;
        }
        else {
            m_warnings.setNextWarning (sw);
        }
        m_logger.warn (sw.getMessage());
    }


	/**
	 * Refuses to queue a set in which any parameter has neither a value nor an explicit null.
	 * Otherwise it queues a clone of each Parameter for executeBatch to run later.
	 */
	public void addBatch() throws SQLException {
		for (int i = 0; i < m_paramCount; i++) {
			if ((m_params [i].m_parameter == null) && (!m_params [i].m_isNull))
				TKTSLocalizedError.throwLocalizedException("TKTSPreparedStatement.unsetBatchParmError.txt", m_logger);
		}

		// The queue is created on the first addBatch.
		if (m_batchList == null)
			m_batchList = new ArrayList <> ();

		Parameter [] copy = new Parameter [m_params.length];
		for (int i = 0; i < copy.length; i++) {
			try {
				copy [i] = (Parameter) (m_params [i].clone ());
			} catch (CloneNotSupportedException cnse) {
				TKTSLocalizedError.throwLocalizedException("TKTSPreparedStatement.addBatchFailed.txt", m_logger);
			}
		}

		m_batchList.add (copy);
	}
	
	/**
	 * Swaps the oldest queued parameter set into m_params. Before the first swap it saves the
	 * prepared array in m_safeArray, and later swaps never overwrite that saved original. Returns
	 * false when nothing is queued.
	 */
	protected boolean nextBatch() {
		if (m_batchList == null)
			return false;

		else if (m_batchList.size() == 0)
			return false;
		else {
			Parameter[] p = (Parameter[]) m_batchList.remove (0);
			if (m_safeArray == null)
				m_safeArray = m_params;

			m_params = p;
			return true;
		}
	}
	
	/**
	 * Counts the queued sets that nextBatch has not yet taken; this is zero when nothing was ever
	 * added.
	 */
	protected int getBatchCount () {
		if (m_batchList == null)
			return 0;
		return m_batchList.size ();
	}

	/**
	 * Clears only the values and leaves each m_isNull flag as it was. A parameter that was set to
	 * null earlier still passes checkParameters, while one that held a value must be set again
	 * before execute.
	 */
	public void clearParameters() throws SQLException {
		for (int x = 0; x < m_params.length; x++) {
			m_params [x].m_parameter = null;
		}
	}

	/**
	 * Runs the statement with the current parameters and returns true when it has result columns.
	 * The order of steps matters: parameters are checked, old results are closed, changed bindings
	 * are sent, then the values are packed. Packing decides m_dataAtExec, which picks the server
	 * call. Only the ExecuteWithRowCount path records an update count; on the other path it stays
	 * -1.
	 */
	public boolean execute() throws SQLException {
	    m_updateCount = -1;
	    if (m_logging != null) {
	        m_logging.println ("TKTSPreparedStatement.execute()");
	        m_logging.flush ();
	    }
	    // Throws before any server call if some parameter has neither a value nor an explicit
	    // null.
	    checkParameters ();

	    // do some basic cleanup

	    if (isPooled && (m_resultSet != null)) {
	        ((TKTSResultSet)m_resultSet).closeCursor ();
	    }
	    else if (m_resultSet != null) {
	        // check if the blocking setting changed
	        if (m_resultSet.getFetchSize() != m_fetchSize) {
	            // A changed fetch size is applied through setRowArraySize before the old result
	            // set is closed.
	            setRowArraySize (m_fetchSize);
	        }
	        m_resultSet.close ();
	        m_resultSet = null;
	        // For a non-query the column bindings are reset through unbind, which also clears
	        // m_bound on each column struct.
	        if (!m_isQuery) {
	            unbind ();
	        }
	    }

	    // Sends only parameters whose rebind flag is set, so repeated executes with unchanged
	    // types and sizes make no bind call at all.
	    bindParameters (m_numResultCols > 0);

	    // There is one length/indicator slot per parameter. fillParameterArray writes 1 for a
	    // value, -1 for null and -2 for a value that is sent later through PutData.
	    int [][] lenOrInd = new int [m_paramCount][1];

	    // Passing 0 makes fillParameterArray use m_paramCount as its count.
	    Any [] parmArray = fillParameterArray (lenOrInd, 0);

	    AnySeqHolder ash = new AnySeqHolder ();
	   
	    VariableArray2dOfLongHolder vah2 = new VariableArray2dOfLongHolder ();

        LongHolder rowCount = null;
        // The result set is created before execution and shares m_newColumnsStruct. It is not
        // created when one is still held, as in the pooled case, or when a row set drives this
        // statement.
        if ((m_resultSet == null)&&(m_isQuery)&&(!m_isUsedByRowSet)) {
            m_resultSet = new TKTSResultSet (m_statement, this, m_newColumnsStruct, m_usingBookmarks);
        }
        // fillParameterArray has just set m_dataAtExec.
        if (m_dataAtExec) {
            try {
                m_statement.Execute (parmArray, lenOrInd,
                                     ash, vah2, iholder,
                                     statusHolder, bogus);
            }
            catch (TKTS_ERROR te) {
                TKTSLocalizedError.throwLocalizedException ("TKTSStatement.execQueryError.txt",
                                                            null,
                                                            te,
                                                            m_statement,
                                                            m_logger);
            }
            catch (TKTS_STILL_EXECUTING tse) {
                TKTSLocalizedError.throwLocalizedException ("TKTSStatement.execQueryError.txt",
                                                            null,
                                                            tse,
                                                            m_statement,
                                                            m_logger);
            }
            catch (TKTS_INVALID_HANDLE tih) {
                TKTSLocalizedError.throwLocalizedException ("TKTSStatement.execQueryError.txt",
                                                            null,
                                                            tih,
                                                            m_statement,
                                                            m_logger);
            }
            catch (TKTS_NO_DATA tnd2) {
                TKTSLocalizedError.throwLocalizedException ("TKTSStatement.execQueryError.txt",
                                                            null,
                                                            tnd2,
                                                            m_statement,
                                                            m_logger);
            }
            catch (GenericError ge) {
                TKTSLocalizedError.throwLocalizedException ("TKTSStatement.execQueryError.txt",
                                                            null,
                                                            ge,
                                                            m_statement,
                                                            m_logger);
            }
            if (bogus.value == -2130708479) {
                // the call completed with a warning; add it to the warning list
                generateWarnings();
            }
            // the server asks for the data-at-exec parameter values
            if (bogus.value == -2130708475) {

                // Each ParamData call names the next parameter the server wants, and the loop
                // sends it with PutData. The loop stops once the returned status differs from the
                // request code or the returned number is not positive.
                boolean doFlag = true;
                while (doFlag) {
                    IntHolder junkStatus = new IntHolder ();
                    int paramNumber = 0;
                    try {
                        paramNumber = m_statement.ParamData (junkStatus);
                    }
                    catch (TKTS_ERROR te) {
                        TKTSLocalizedError.throwLocalizedException ("TKTSStatement.updateError.txt",
                                null,
                                te,
                                m_statement,
                                m_logger);
                    }
                    catch (TKTS_STILL_EXECUTING tse) {
                        TKTSLocalizedError.throwLocalizedException ("TKTSStatement.updateError.txt",
                                null,
                                tse,
                                m_statement,
                                m_logger);
                    }
                    catch (TKTS_INVALID_HANDLE tih) {
                        TKTSLocalizedError.throwLocalizedException ("TKTSStatement.updateError.txt",
                                null,
                                tih,
                                m_statement,
                                m_logger);
                    }
                    catch (GenericError ge) {
                        TKTSLocalizedError.throwLocalizedException ("TKTSStatement.updateError.txt",
                                null,
                                ge,
                                m_statement,
                                m_logger);
                    }
                    catch (TKTS_NO_DATA nde) {
                        TKTSLocalizedError.throwLocalizedException ("TKTSStatement.updateError.txt",
                                null,
                                nde,
                                m_statement,
                                m_logger);
                    }	
                    if ((junkStatus.value == -2130708475)&&(paramNumber > 0)) {
                        // A parameter with no value is sent as an empty Any with indicator -1.
                        Any pData = m_orb.create_any ();
                        int indicator = -1;
                        if ((m_params [paramNumber -1] != null)
                                &&(m_params [paramNumber -1].m_parameter != null)) {
                            // A String is sent as a string, with its character count as the
                            // indicator. Any other value is cast to byte[] and sent as an octet
                            // sequence with its byte count; for example, a 300-byte array sends
                            // indicator 300.
                            if (m_params [paramNumber -1].m_parameter instanceof String) {
                                String value = (String)m_params [paramNumber -1].m_parameter;
                                pData.insert_string (value);
                                indicator = value.length ();
                            }
                            else {
                                byte [] sequence = (byte [])m_params [paramNumber -1].m_parameter;
                                OctetSeqHelper.insert (pData, sequence);
                                indicator = sequence.length;
                            }
                        }
                        try {
                            m_statement.PutData (pData, indicator, junkStatus);
                        }
                        catch (TKTS_ERROR te) {
                            TKTSLocalizedError.throwLocalizedException ("TKTSStatement.updateError.txt",
                                    null,
                                    te,
                                    m_statement,
                                    m_logger);
                        }
                        catch (TKTS_STILL_EXECUTING tse) {
                            TKTSLocalizedError.throwLocalizedException ("TKTSStatement.updateError.txt",
                                    null,
                                    tse,
                                    m_statement,
                                    m_logger);
                        }
                        catch (TKTS_INVALID_HANDLE tih) {
                            TKTSLocalizedError.throwLocalizedException ("TKTSStatement.updateError.txt",
                                    null,
                                    tih,
                                    m_statement,
                                    m_logger);
                        }
                        catch (GenericError ge) {
                            ge.printStackTrace ();
                            TKTSLocalizedError.throwLocalizedException ("TKTSStatement.updateError.txt",
                                    null,
                                    ge,
                                    m_statement,
                                    m_logger);
                        }
                    }
                    else {
                        doFlag = false;
                    }
                }
            }
        }
        else {
            // rowCount is created only here, so only this path can set m_updateCount.
            try {
                rowCount = new LongHolder ();
                m_statement.ExecuteWithRowCount(parmArray,
                                                lenOrInd,
                                                ash,
                                                vah2,
                                                iholder,
                                                statusHolder,
                                                rowCount);
            }
            catch (TKTS_ERROR te) {
                TKTSLocalizedError.throwLocalizedException ("TKTSStatement.execQueryError.txt",
                                                            null,
                                                            te,
                                                            m_statement,
                                                            m_logger);
            }
            catch (TKTS_STILL_EXECUTING tse) {
                TKTSLocalizedError.throwLocalizedException ("TKTSStatement.execQueryError.txt",
                                                            null,
                                                            tse,
                                                            m_statement,
                                                            m_logger);
            }
            catch (TKTS_INVALID_HANDLE tih) {
                TKTSLocalizedError.throwLocalizedException ("TKTSStatement.execQueryError.txt",
                                                            null,
                                                            tih,
                                                            m_statement,
                                                            m_logger);
            }
            catch (TKTS_NO_DATA tnd2) {
                TKTSLocalizedError.throwLocalizedException ("TKTSStatement.execQueryError.txt",
                                                            null,
                                                            tnd2,
                                                            m_statement,
                                                            m_logger);
            }
            catch (GenericError ge) {
                TKTSLocalizedError.throwLocalizedException ("TKTSStatement.execQueryError.txt",
                                                            null,
                                                            ge,
                                                            m_statement,
                                                            m_logger);
            }
            if (bogus.value == -2130708479) {
                // the call completed with a warning; add it to the warning list
                generateWarnings();
            }            
        }

        m_gotResultSet = false;

        // A non-query returns false; a row count from the server is stored after narrowing it to
        // int.
        if ((m_numResultCols == 0)) {
            if (rowCount != null) {
                m_updateCount = (int) rowCount.value;
            }
            return false;
        }
        //execute returns true if we have a result set
        if (m_isUsedByRowSet) {
            // No result set is kept when a row set uses this statement.
            m_resultSet = null;
        }

        return true;
    }

    protected StatementWrapper getStatementWrapper () {
        return m_statement;
    }

	/**
	 * Refused for non-queries before anything runs. Otherwise it executes and returns the
	 * inherited getResultSet().
	 */
	public ResultSet executeQuery() throws SQLException {
		if (m_numResultCols ==0){
			TKTSLocalizedError.throwLocalizedException("TKTSStatement.notAQueryError.txt",
					m_logger);
		}
		if (this.execute()) {

			m_gotResultSet = false;

			return getResultSet();
		}
		else {

			TKTSLocalizedError.throwLocalizedException("TKTSStatement.notAQueryError.txt",
					m_logger);
			return null;
		}
	}

	/**
	 * Refused when the statement has result columns. After execute, a recorded count is returned
	 * and reset to -1. If none was recorded, as on the data-at-exec path, the value comes from the
	 * base class's getUpdateCount().
	 */
	public int executeUpdate() throws SQLException {
		m_updateCount = -1;
		if (m_numResultCols > 0) {
			TKTSLocalizedError.throwLocalizedException("TKTSStatement.notAnUpdateError.txt",
					m_logger);
		}
		if (!this.execute()) {
			m_gotResultSet = false;
			if (m_updateCount == -1) {
				return getUpdateCount();
			}
			else {
				int x = m_updateCount;
				m_updateCount = -1;
				return x;
			}
		}
		else {
			TKTSLocalizedError.throwLocalizedException("TKTSStatement.notAnUpdateError.txt",
					m_logger);
			return 0;
		}
	}

	/*
	 * Fills the execution parameter array with the values of the input
	 * parameters and the length/indicator array inLenOrInd with their indicators.
	 */
	protected Any [] fillParameterArray (int [][] inLenOrInd, int inOutCount) {
		// Resetting on every fill stops a long value from an earlier execution from forcing the
		// data-at-exec path.
		m_dataAtExec = false;    //this is a flag that says data at execution for this statement should be done

		// A nonzero inOutCount overrides the count. execute passes 0, so it covers all
		// m_paramCount entries.
		int parmCount = inOutCount;
		if (parmCount == 0) {
			parmCount = m_paramCount;
		}

		int k=0;
		Parameter [] allParams = m_params;

		// For a callable statement only parameters whose direction is neither 4 nor 0 are packed,
		// and k counts them. Five parameters, two with direction 4 and one with direction 0, leave
		// k = 2. Both the Any array and m_params are then replaced by arrays of that size.
		if (this instanceof TKTSCallableStatement) {
			k = allParams.length;

			for (int i=0; i<allParams.length; i++) {
				if ((m_params [i].m_bindDirection == 4)||
						(m_params [i].m_bindDirection == 0)) {
					k--;
				}
			}

			parmCount = k;

			m_executionParameters = new Any [parmCount];

			// The parameters that carry input are gathered in order, so position k of the
			// execution array holds the k-th of them.
			m_params = new Parameter [parmCount];
			for (int i=0, j=0; i<allParams.length && j<parmCount; i++) {
				if ((allParams [i].m_bindDirection != 4)&&
						(allParams [i].m_bindDirection != 0)) {
					m_params [j++] = allParams [i];
				}
			}
		}

		// The finally block puts the full parameter array back into m_params even when packing
		// throws. For example, a ClassCastException is thrown when a value's class does not match
		// its type code.
		try {
		for (k=0; k<parmCount; k++) {

			// Only directions 1 and 2, the ones validityCheck assigns when a value is given, are
			// packed. Entries with other directions keep whatever their slots already hold.
			if ((m_params [k].m_bindDirection == 1)||
					(m_params [k].m_bindDirection == 2)){

				if (m_executionParameters [k] == null) {
					m_executionParameters [k] = m_orb.create_any ();
				}

				inLenOrInd [k][0] = 1;

				boolean b1;
				short [] b;
				short [] s;
				int [] ix;
				long [] l;
				float [] f;
				double [] d;

				if (m_params [k].m_parameter == null) {
					inLenOrInd [k][0] = -1;
				}
				else {
					// Each case wraps the value as a one-element sequence of the wire type chosen
					// for its code.
					switch (m_params [k].m_CType) {
					// Code -7 expects a Boolean and sends it as a short 1 or 0.
					case -7:
						b = new short [1];
						if (m_params [k].m_parameter != null) {
							b1 = ((Boolean) m_params [k].m_parameter).booleanValue();
							if (b1) {
								b [0] = 1;
							}
							else {
								b [0] = 0;
							}
						}

						ShortSeqHelper.insert (m_executionParameters [k], b);
						break;

					// Codes -6 and 5 narrow any Number to a short, so 70000 would be sent as 4464.
					case -6:
					case 5:
						s = new short [1];
						if (m_params [k].m_parameter != null) {
							s [0] = ((Number)m_params [k].m_parameter).shortValue();
						}
						else {
							inLenOrInd [k][0] = -1;
						}

						ShortSeqHelper.insert (m_executionParameters [k], s);
						break;

					// Code -5 sends a 64-bit long through the long-long sequence. Code 4 below
					// sends a 32-bit int through the long sequence.
					case -5:


						l = new long [1];
						if (m_params [k].m_parameter != null) {
							l [0] = ((Number) m_params [k].m_parameter).longValue();
						}

						LongLongSeqHelper.insert (m_executionParameters [k], l);
						break;

					case 4:
						ix = new int [1];
						if (m_params [k].m_parameter != null) {
							ix [0] = ((Number) m_params [k].m_parameter).intValue();
						}
						LongSeqHelper.insert (m_executionParameters [k], ix);
						break;

					// Codes 7 and 6 narrow the value to float. A double set on a parameter that
					// validityCheck kept at code 8 takes the double case instead.
					case 7:
					case 6:
						f = new float [1];
						if (m_params [k].m_parameter != null) {
							f [0] = ((Number) m_params [k].m_parameter).floatValue();
						}
						FloatSeqHelper.insert (m_executionParameters [k], f);
						break;

					case 8:

						d = new double [1];
						if (m_params [k].m_parameter != null) {
							d [0] = ((Number) m_params [k].m_parameter).doubleValue();
						}
						DoubleSeqHelper.insert (m_executionParameters [k], d);
						break;


					// Codes 12 and 1 send the value's toString().
					case 12:
					case 1:
						String [] ss = new String [1];
						if (m_params [k].m_parameter != null) {
							ss [0] = m_params [k].m_parameter.toString();
						}
						else {
							//  for inout params, we don't want to send a null value,
							//  we want an empty string instead.
							ss [0] = "";
						}
						StringSeqHelper.insert (m_executionParameters [k], ss);
						break;

					// Codes -1 and -4 pack nothing at this point. The -2 indicator and
					// m_dataAtExec make execute deliver the value through PutData.
					case -1:
						if (m_params [k].m_parameter != null) {
							m_dataAtExec = true;
							inLenOrInd [k][0] = -2;
						}
						break;

					// Codes -2 and -3 send the bytes as an octet sequence wrapped in a one-element
					// Any sequence.
					case -2:
					case -3:
						byte [] by = new byte [0];
						Any [] inter = new Any [1];

						inter [0] = m_orb.create_any ();
						if (m_params [k].m_parameter != null) {
							by = (byte []) m_params [k].m_parameter;
						}

						OctetSeqHelper.insert (inter [0], by);

						AnySeqHelper.insert (m_executionParameters [k], inter);
						break;

					case -4:
						if (m_params [k].m_parameter != null) {
							m_dataAtExec = true;
							inLenOrInd [k][0] = -2;
						}
						break;

					case 3:
					case 2:
						BigDecimal bd = (BigDecimal) m_params [k].m_parameter;

						if (bd == null) { // numeric NULL should still send the Any structure
                            Any [] numericField = new Any [4];
                            for (int x = 0; x < 4; x++)
                                numericField [x] = m_orb.create_any ();

                            byte [] precision = new byte [1];
                            byte [] scale = new byte [1];
                            byte [] sign  = new byte [1];
                            byte [][] value = new byte [1][16];

                            OctetSeqHelper.insert (numericField [0], precision);
                            OctetSeqHelper.insert (numericField [1], scale);
                            OctetSeqHelper.insert (numericField [2], sign);
                            VariableArray2dOfOctetHelper.insert (numericField [3], value);

                            AnySeqHelper.insert (m_executionParameters [k], numericField);
                            break;
						}

						// A numeric value travels as four Anys: precision, scale, sign and a
						// 16-byte magnitude.
						Any [] numericField = new Any [4];
						for (int x = 0; x < 4; x++)
							numericField [x] = m_orb.create_any ();

						byte [] precision = new byte [1];
						byte [] scale = new byte [1];
						byte [] sign  = new byte [1];
						byte [][] value = new byte [1][16];

						// Precision is the digit count of the unscaled magnitude and scale is the
						// BigDecimal scale. Sign is 1 for a positive value and 0 for zero or a
						// negative one. For -12.345 the unscaled value is -12345, giving precision
						// 5, scale 3 and sign 0.
						precision [0] = (byte) bd.unscaledValue ().abs ().toString ().length ();
						scale [0] = (byte) bd.scale ();
						sign [0] = (byte) bd.signum ();
						if (sign [0] == -1)
							sign [0] = 0;

						BigInteger bi = bd.unscaledValue ();
						// These are the magnitude's big-endian bytes; 12345 gives {0x30, 0x39}.
						byte [] byteRep = bi.abs ().toByteArray ();

						// the magnitude is sent least significant byte first
						int y, z;
						z = 0;
						// The reversal fills value[0] from index 0 upward, so 12345 yields 0x39
						// and 0x30 followed by fourteen zero bytes. A magnitude longer than 16
						// bytes keeps only its 16 lowest bytes.
						if (byteRep.length > 16) {
							for (y = byteRep.length-1; z < 16; z++, y--)
								value [0][z] = byteRep [y];
						}
						else {
							for (y = byteRep.length, z=0; (y-1)>=0; y--, z++)
								value [0][z] = byteRep [y-1];
						}

						OctetSeqHelper.insert (numericField [0], precision);
						OctetSeqHelper.insert (numericField [1], scale);
						OctetSeqHelper.insert (numericField [2], sign);
						VariableArray2dOfOctetHelper.insert (numericField [3], value);

						AnySeqHelper.insert (m_executionParameters [k], numericField);
						break;

					case 91: {
						if (m_params [k].m_parameter == null) {
							inLenOrInd [k][0] = -1;
							Any [] dateField = new Any [3];
							for (int z2 = 0; z2 < 3; z2++)
								dateField [z2] = m_orb.create_any ();

							short [] year = new short [1];
							short [] month = new short [1];
							short [] day = new short [1];

							ShortSeqHelper.insert (dateField [0], year);
							ShortSeqHelper.insert (dateField [1], month);
							ShortSeqHelper.insert (dateField [2], day);

							AnySeqHelper.insert (m_executionParameters [k], dateField);
							break;
						}
						// A date is sent as year, month (+1 because Calendar months start at 0)
						// and day shorts, all read in GMT. setDate has already added the local
						// zone offset to the milliseconds, so the GMT fields give the local
						// calendar day.
						Any [] dateField = new Any [3];
						for (int z2 = 0; z2 < 3; z2++)
							dateField [z2] = m_orb.create_any ();

						short [] year = new short [1];
						short [] month = new short [1];
						short [] day = new short [1];

						java.util.Calendar c2 = java.util.Calendar.getInstance
						(java.util.TimeZone.getTimeZone ("GMT"));
						// Example: in a zone two hours ahead of GMT, a Date at local midnight
						// falls at 22:00 of the previous day in GMT. The 7,200,000 ms that setDate
						// added move it to 00:00 of the intended day.
						c2.setTimeInMillis((((java.sql.Date)m_params [k].m_parameter).getTime()));

						year [0] = (short) c2.get (java.util.Calendar.YEAR);
						month [0] = (short) (c2.get (java.util.Calendar.MONTH)+1);
						day [0] = (short) c2.get (java.util.Calendar.DATE);

						ShortSeqHelper.insert (dateField [0], year);
						ShortSeqHelper.insert (dateField [1], month);
						ShortSeqHelper.insert (dateField [2], day);

						AnySeqHelper.insert (m_executionParameters [k], dateField);
						break;
					}

					case 92: {
						if (m_params [k].m_parameter == null) {

							Any [] timeField = new Any [3];
							for (int z2 = 0; z2 < 3; z2++)
								timeField [z2] = m_orb.create_any ();

							short [] hours = new short [1];
							short [] mins = new short [1];
							short [] secs = new short [1];

							ShortSeqHelper.insert (timeField [0], hours);
							ShortSeqHelper.insert (timeField [1], mins);
							ShortSeqHelper.insert (timeField [2], secs);

							AnySeqHelper.insert (m_executionParameters [k], timeField);
							break;
						}

						// A time is sent as hour (0-23), minute and second shorts read in GMT;
						// fractions of a second are dropped.
						Any [] timeField = new Any [3];
						for (int z2 = 0; z2 < 3; z2++)
							timeField [z2] = m_orb.create_any ();

						short [] hours = new short [1];
						short [] mins = new short [1];
						short [] secs = new short [1];

						java.util.Calendar c3 = java.util.Calendar.getInstance
						(java.util.TimeZone.getTimeZone ("GMT"));
						c3.setTime ((Time) m_params [k].m_parameter);

						hours [0] = (short) c3.get (java.util.Calendar.HOUR_OF_DAY);
						mins  [0] = (short) c3.get (java.util.Calendar.MINUTE);
						secs  [0] = (short) c3.get (java.util.Calendar.SECOND);

						ShortSeqHelper.insert (timeField [0], hours);
						ShortSeqHelper.insert (timeField [1], mins);
						ShortSeqHelper.insert (timeField [2], secs);

						AnySeqHelper.insert (m_executionParameters [k], timeField);
						
						break;
					}

					case 93: {
						if (m_params [k].m_parameter == null) {
							Any [] tsField = new Any [7];
							for (int z2 = 0; z2 < 7; z2++)
								tsField [z2] = m_orb.create_any ();

							short [] year = new short [1];
							short [] month = new short [1];
							short [] day = new short [1];
							short [] hours = new short [1];
							short [] mins = new short [1];
							short [] secs = new short [1];
							int [] frac = new int [1];

							ShortSeqHelper.insert (tsField [0], year);
							ShortSeqHelper.insert (tsField [1], month);
							ShortSeqHelper.insert (tsField [2], day);
							ShortSeqHelper.insert (tsField [3], hours);
							ShortSeqHelper.insert (tsField [4], mins);
							ShortSeqHelper.insert (tsField [5], secs);
							LongSeqHelper.insert (tsField [6], frac);

							AnySeqHelper.insert (m_executionParameters [k], tsField);

							break;
						}

						// A timestamp is sent as seven fields: date and time read in GMT as in the
						// cases above, plus nanoseconds as an int.
						Any [] tsField = new Any [7];
						for (int z2 = 0; z2 < 7; z2++)
							tsField [z2] = m_orb.create_any ();

						short [] year = new short [1];
						short [] month = new short [1];
						short [] day = new short [1];
						short [] hours = new short [1];
						short [] mins = new short [1];
						short [] secs = new short [1];
						int [] frac = new int [1];

						java.util.Calendar c4 = java.util.Calendar.getInstance
						(java.util.TimeZone.getTimeZone ("GMT"));
						Timestamp _t = (Timestamp) m_params [k].m_parameter;
						c4.setTime (_t);

						hours [0] = (short) c4.get (java.util.Calendar.HOUR_OF_DAY);
						mins [0] = (short) c4.get (java.util.Calendar.MINUTE);
						secs [0] = (short) c4.get (java.util.Calendar.SECOND);

						year [0] = (short) c4.get (java.util.Calendar.YEAR);
						month [0] = (short) (c4.get (java.util.Calendar.MONTH)+1);
						day [0] = (short) c4.get (java.util.Calendar.DATE);

						// The nanos come from the Timestamp itself, so sub-millisecond digits such
						// as 123456789 survive.
						frac [0] = _t.getNanos();
						
						ShortSeqHelper.insert (tsField [0], year);
						ShortSeqHelper.insert (tsField [1], month);
						ShortSeqHelper.insert (tsField [2], day);
						ShortSeqHelper.insert (tsField [3], hours);
						ShortSeqHelper.insert (tsField [4], mins);
						ShortSeqHelper.insert (tsField [5], secs);
						LongSeqHelper.insert (tsField [6], frac);

						AnySeqHelper.insert (m_executionParameters [k], tsField);
						break;
					}

					}
				}
			}
		}
		} finally {
			// Puts back the full array that the callable path replaced. The returned Any array is
			// the one that path allocated anew.
			m_params = allParams;
		}
		return m_executionParameters;
	}




	/**
	 * Describes result columns 1..n in one DescribeCols call and stores their names, sizes and
	 * types in the m_column fields, mapping -9 to 12 as prepare does for parameters. It then wraps
	 * this statement in TKTSResultSetMetaData. A non-query gets null without any server call.
	 */
	public ResultSetMetaData getMetaData() throws SQLException {
		// returns null if we're not a result set
		if (m_numResultCols == 0) {
			return null;
		}

		StringSeqHolder cNames = new StringSeqHolder ();
		LongSeqHolder dTypes = new LongSeqHolder ();
		LongLongSeqHolder cSizes = new LongLongSeqHolder ();
		LongSeqHolder dDigits = new LongSeqHolder ();
		LongSeqHolder nullables = new LongSeqHolder ();
		LongSeqHolder status = new LongSeqHolder ();

		int [] ncolA = new int [m_numResultCols];
		for (int zero=0; zero<m_numResultCols; zero++) {
			ncolA [zero] = zero+1;
		}

		try {
			m_statement.DescribeCols (ncolA,
					cNames,
					dTypes,
					cSizes,
					dDigits,
					nullables,
					status);
		}
		catch (TKTS_ERROR te) {
			TKTSLocalizedError.throwLocalizedException ("TKTSStatement.metaDataError.txt",
					null,
					te,
					m_statement,
					m_logger);
		}
		catch (TKTS_STILL_EXECUTING tse) {
			TKTSLocalizedError.throwLocalizedException ("TKTSStatement.metaDataError.txt",
					null,
					tse,
					m_statement,
					m_logger);
		}
		catch (TKTS_INVALID_HANDLE tih) {
			TKTSLocalizedError.throwLocalizedException ("TKTSStatement.metaDataError.txt",
					null,
					tih,
					m_statement,
					m_logger);
		}
		catch (GenericError ge2) {
			TKTSLocalizedError.throwLocalizedException ("TKTSPreparedStatement.metaDataError.txt",
					null,
					ge2,
					m_statement,
					m_logger);
		}

		// The sizes array is stored as returned, while names and types are copied into new arrays.
		m_columnLengths = cSizes.value;
		m_columnNames = new String [m_numResultCols];
		m_columnTypes = new int    [m_numResultCols];

		String [] names = cNames.value;
		int    [] typa  = dTypes.value;
		for (int i=0; i<m_numResultCols; i++) {
			m_columnNames [i] = names [i];
			if (typa [i] == -9)
				m_columnTypes [i] = 12;
			else
				m_columnTypes [i] = typa [i];
		}
		ResultSetMetaData rsmd = new TKTSResultSetMetaData (this);
		return rsmd;


	}


	public ParameterMetaData getParameterMetaData() throws SQLException {
		// Each call builds a new TKTSParameterMetaData from the parameter array, the connection's
		// handle and the ORB.
		return new TKTSParameterMetaData (m_params, m_connection.m_connection,m_orb);
	}







	/**
	 * The array, stream, Blob, Clob, Ref, URL and typed-null setters all report the
	 * not-implemented message.
	 */
	public void setArray(int i, Array x) throws SQLException {
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void setAsciiStream(int parameterIndex, InputStream x, int length) throws SQLException {
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	/**
	 * Sets code 2 for the parameter; a null value is recorded through setNull.
	 */
	public void setBigDecimal(int parameterIndex, BigDecimal xd) throws SQLException {

		validityCheck (parameterIndex, 2);
		if (xd == null) {
			setNull (parameterIndex, 2);
		}
		else {
			m_params [parameterIndex-1].m_parameter = xd;
		}
	}

	public void setBinaryStream(int parameterIndex, InputStream x, int length) throws SQLException {
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		validityCheck (parameterIndex, -4);
		if (x == null) {
			setNull (parameterIndex, -4);
		}
		else {
			m_params [parameterIndex-1].m_parameter = x;
			m_params [parameterIndex-1].m_streamLength = length;
		}
	}

	public void setBlob(int i, Blob x) throws SQLException {
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);

	}

	/**
	 * Stores a Short 1 or 0 under code 5, so the value is packed as a short and not through the
	 * code -7 Boolean case.
	 */
	public void setBoolean(int parameterIndex, boolean x) throws SQLException {
		validityCheck (parameterIndex, 5);
		if (x) {
			m_params [parameterIndex-1].m_parameter = new Short ((short) 1);
		}
		else {
			m_params [parameterIndex-1].m_parameter = new Short ((short) 0);
		}
	}

	/**
	 * The Byte is stored under code -6 and later packed as a short.
	 */
	public void setByte(int parameterIndex, byte x) throws SQLException {
		validityCheck (parameterIndex, -6);

		m_params [parameterIndex-1].m_parameter = new Byte (x);
	}

	/**
	 * Keeps the parameter's current type code instead of assigning a binary one, so bytes set on a
	 * code -1 or -4 parameter take the PutData path. A null array becomes setNull with the current
	 * code.
	 */
	public void setBytes(int parameterIndex, byte[] littleBytes) throws SQLException {

		if (littleBytes == null) {
			setNull (parameterIndex, m_params [parameterIndex-1].m_CType);
		}
		else {

			validityCheck (parameterIndex, m_params [parameterIndex-1].m_CType);

			m_params [parameterIndex-1].m_parameter = littleBytes;
		}
	}


	public void setCharacterStream(int parameterIndex, Reader reader, int length) throws SQLException {
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void setClob(int i, Clob x) throws SQLException {
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	/**
	 * Shifts the milliseconds by the JVM default zone's offset at that instant, so
	 * fillParameterArray, which reads the fields in GMT, sees the local calendar day. A null value
	 * is also recorded through setNull.
	 */
	public void setDate(int index, Date x) throws SQLException {

		validityCheck (index, 91);

		if (x == null)
			setNull (index, 91);            
		if (x!=null) {
			long xl = x.getTime();
			int off = Calendar.getInstance ().getTimeZone().getOffset(xl);
			xl+=off;
			x = new Date (xl);
		}
		m_params [index-1].m_parameter = x;

	}

	/**
	 * Works like setDate but uses cal's zone offset; a null cal falls back to the default zone.
	 */
	public void setDate(int index, Date x, Calendar cal) throws SQLException {
		if (cal == null)
			setDate (index, x);
		else {
			if (x == null)
				setNull (index, 91);
			else {


				validityCheck (index, 91);

				long xl = x.getTime ();
				int off = cal.getTimeZone().getOffset (xl);
				xl+=off;
				x = new Date (xl);
				m_params [index-1].m_parameter = x;
			}
		}
	}

	public void setDouble(int index, double x) throws SQLException { 

		validityCheck (index, 8);

		m_params [index-1].m_parameter = new Double (x);
	}

	/**
	 * The numeric setters box the value and record its code through validityCheck. A float given
	 * to a parameter already at code 8 keeps code 8.
	 */
	public void setFloat(int index, float x) throws SQLException { 

		validityCheck (index, 6);

		m_params [index-1].m_parameter = new Float (x);
	}

	public void setInt(int index, int x) throws SQLException { 

		validityCheck (index, 4);

		m_params [index-1].m_parameter = new Integer (x);
	}

	public void setLong(int index, long x) throws SQLException { 

		validityCheck (index, -5);

		m_params [index-1].m_parameter = new Long (x);
	}

	/**
	 * Marks the parameter as an explicit null, so checkParameters and addBatch accept it. sqlType
	 * becomes its type code through validityCheck.
	 */
	public void setNull(int index, int sqlType) throws SQLException { 

		validityCheck (index, sqlType);

		m_params [index-1].m_parameter = null;
		m_params [index-1].m_isNull = true;


	}

	public void setNull(int index, int sqlType, String typeName) throws SQLException { 
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	/**
	 * Coerces x to the parameter's current type code, not to a caller-given one. The type code and
	 * rebind flag therefore change only when a date, time or timestamp setter takes over. The
	 * direction is updated the same way validityCheck does it.
	 */
	public void setObject(int index, Object x) throws SQLException { 
		if ((m_rangeCheck)&&((index < 1)||(index > m_paramCount))) {
			TKTSLocalizedError.throwLocalizedException("TKTSPreparedStatement.badParmIndex.txt", m_logger);
		}
		int bt = m_params [index-1].m_bindDirection;
		if ((bt != 4) && (bt != 2)) {
			m_params [index-1].m_bindDirection = 1;
		}
		else {
			m_params [index-1].m_bindDirection = 2;
		}
		// coerce x to the type of the parameter
		if (x == null) {
			setNull (index, m_params [index-1].m_CType);
		}
		else {
			// coerce returns null when no conversion exists for the pair, for example a Boolean to
			// code 91.
			Object coercedObj = coerce (x, m_params [index-1].m_CType);
			if (coercedObj == null) {
				TKTSLocalizedError.throwLocalizedException("TKTSPreparedStatement.invalidObjectConversionError.txt", m_logger);
			}

			// Times, dates and timestamps go through their own setters so that they get the zone
			// shift.
			if (coercedObj instanceof java.sql.Time) {
				setTime (index, (Time)coercedObj);
			}
			else if (coercedObj instanceof java.sql.Date) {
				setDate (index, (Date)coercedObj);
			}
			else if (coercedObj instanceof java.sql.Timestamp) {
				setTimestamp (index, (Timestamp)coercedObj);
			}
			else {
				m_params [index-1].m_parameter = coercedObj;
				m_params [index-1].m_isNull = false;

				//data at exec stuff
				if (coercedObj instanceof String) {
					// The string's length becomes the size to bind. Only growth past the largest
					// size seen so far sets rebind: "abc" then "abcdef" causes a rebind, and a
					// later "ab" does not.
					m_params [index-1].m_columnSize = ((String)coercedObj).length();
					if (m_params [index-1].largerSizeSetSoFar < m_params [index-1].m_columnSize) {
						m_params [index-1].largerSizeSetSoFar = m_params [index-1].m_columnSize;
						m_params [index-1].m_rebind = true;
					}
				}
				//end data at exec stuff
			}
		}
	}

	/**
	 * Works like setObject(int, Object), except that targetSqlType replaces the parameter's type
	 * code through validityCheck before coercion.
	 */
	public void setObject(int index, Object x, int targetSqlType) throws SQLException { 

		validityCheck (index, targetSqlType);

		if (x == null) {
			setNull (index, targetSqlType);
		}
		else {
			Object coercedObj = coerce (x, targetSqlType);
			if (coercedObj == null) {
				TKTSLocalizedError.throwLocalizedException("TKTSPreparedStatement.invalidObjectConversionError.txt", m_logger);
			}

			if (coercedObj instanceof Time) {
				setTime (index, (Time)coercedObj);
			}
			else if (coercedObj instanceof Date) {
				setDate (index, (Date)coercedObj);
			}
			else if (coercedObj instanceof Timestamp) {
				setTimestamp (index, (Timestamp)coercedObj);
			}
			else {
				m_params [index-1].m_isNull = false;
				m_params [index-1].m_parameter = coercedObj;

				//data at exec stuff
				if (coercedObj instanceof String) {
					m_params [index-1].m_columnSize = ((String)coercedObj).length();
					if (m_params [index-1].largerSizeSetSoFar < m_params [index-1].m_columnSize) {
						m_params [index-1].largerSizeSetSoFar = m_params [index-1].m_columnSize;
						m_params [index-1].m_rebind = true;
					}
				}
				//end data at exec stuff

			}
		}
	}

	/**
	 * Only codes 3 and 2 use the scale; other codes are delegated. setScale is called without a
	 * rounding mode, so BigDecimal throws ArithmeticException when rounding would be needed. 1.2
	 * at scale 3 becomes 1.200, while 1.25 at scale 1 throws.
	 */
	public void setObject(int index, Object x, int targetSqlType, int scale) throws SQLException { 

		if (targetSqlType != 3 && targetSqlType != 2){
			setObject(index, x, targetSqlType);
			return;
		}

		validityCheck (index, targetSqlType);

		if (x == null) {
			setNull (index, targetSqlType);
			return;
		}

		BigDecimal coercedObj = (BigDecimal) coerce (x, targetSqlType);
		if (coercedObj == null) {
			TKTSLocalizedError.throwLocalizedException("TKTSPreparedStatement.invalidObjectConversionError.txt", m_logger);
		}

		coercedObj = coercedObj.setScale (scale);

		m_params [index-1].m_isNull = false;
		m_params [index-1].m_parameter = coercedObj;

	}

	public void setRef(int i, Ref x) throws SQLException {
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void setShort(int index, short x) throws SQLException { 

		validityCheck (index, 5);

		m_params [index-1].m_parameter = new Short (x);
	}

	/**
	 * A parameter that already has character code 12, -1 or 1 keeps it, and any other is switched
	 * to 12. A string set on a code -1 parameter is therefore sent through PutData. A null value
	 * is recorded with code 12.
	 */
	public void setString(int index, String value) throws SQLException { 
		if (value == null){        
			setNull(index, 12);
		}
		else{
			if (m_params [index-1].m_CType != 12 && 
			    m_params [index-1].m_CType != -1 &&
			    m_params [index-1].m_CType != 1)
			    validityCheck (index, 12);
			else
			    validityCheck (index, m_params[index-1].m_CType);

			m_params [index-1].m_parameter = value;
			
			// set the length of the string, to use for data at exec		
            m_params[index-1].m_columnLength = value.length();
            
			// The length also feeds the rebind rule: a longer string than any seen before on this
			// index forces a new bind.
			m_params [index-1].m_columnSize = value.length();
			
			if (m_params [index-1].largerSizeSetSoFar < m_params [index-1].m_columnSize) {
				m_params [index-1].largerSizeSetSoFar = m_params [index-1].m_columnSize;
				m_params [index-1].m_rebind = true;
			}
		}

	}

	/**
	 * Applies the same zone shift as setDate. A null value is stored and flagged as null directly
	 * rather than through setNull.
	 */
	public void setTime(int index, Time x) throws SQLException {
		validityCheck (index, 92);

		if (x != null) {
			long xl = x.getTime();
			int off = Calendar.getInstance ().getTimeZone().getOffset(xl);
			xl+=off;
			x = new Time (xl);
		}

		m_params [index-1].m_parameter = x;
		if (x==null) {
			m_params [index-1].m_isNull = true;
		}
	}

	/**
	 * Uses cal's zone offset. A null value goes to setNull, and a null cal falls back to
	 * setTime(int, Time).
	 */
	public void setTime(int index, Time x, Calendar cal) throws SQLException {
		if (cal == null)
			setTime (index, x);
		else {
			if (x == null){
				setNull (index, 92);
			}
			else {
				validityCheck (index, 92);
				long xl = x.getTime();
				int off = cal.getTimeZone ().getOffset (xl);
				xl+=off;
				x = new Time (xl);
				m_params [index-1].m_parameter = x;
			}
		}
	}

	/**
	 * new Timestamp(long) keeps only millisecond precision in its nanos, so the original nanos are
	 * saved and restored; 123456789 would otherwise become 123000000.
	 */
	public void setTimestamp(int index, Timestamp x) throws SQLException {
		validityCheck (index, 93);

		if (x != null) {
			long xl = x.getTime();

			int x2 = x.getNanos();

			int off = Calendar.getInstance ().getTimeZone().getOffset(xl);
			xl+=off;
			x = new Timestamp (xl);

			x.setNanos(x2);

		}

		m_params [index-1].m_parameter = x;

		if (x==null) {
			m_params [index-1].m_isNull = true;
		}

	}

	/**
	 * Applies the same nanos handling as setTimestamp(int, Timestamp), but with cal's zone offset.
	 */
	public void setTimestamp(int index, Timestamp x, Calendar cal) throws SQLException {
		if (cal == null)
			setTimestamp (index, x);
		else {

			if (x == null)
				setNull (index, 93);
			else {
				validityCheck (index, 93);
				long xl = x.getTime ();

				int x2 = x.getNanos();


				int off = cal.getTimeZone ().getOffset (xl);
				xl+=off;
				x = new Timestamp (xl);

				x.setNanos(x2);

				m_params [index-1].m_parameter = x;
			}
		}
	}



	public void setUnicodeStream(int parameterIndex, InputStream x, int length) throws SQLException {
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void setURL(int parameterIndex, URL x) throws SQLException {
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	// binds the parameters whose binding is dirty during the execute call.
	protected void bindParameters(boolean bindAgain)  throws SQLException {

		// find out how many parameters are "dirty"
		int parmCount = 0;
		int skip = 0;
		int x = 0;
		// Counts the parameters that have rebind set and a non-zero direction; only these are
		// bound, in index order.
		for (x = 0; x < m_params.length; x++) {
			if (m_params [x].m_rebind && m_params [x].m_bindDirection != 0)
				parmCount++;
		}

		if (parmCount > 0) {

			int [] parameterNumbers = new int [parmCount];
			int [] valueTypes = new int [parmCount];
			int [] parameterTypes = new int [parmCount];
			int [] parameterSizes = new int [parmCount];
			int [] decimalDigits = new int [parmCount];
			int [] flags = new int [parmCount];


			LongSeqHolder status = new LongSeqHolder ();

			for (int i=0; i<m_params.length; i++)  {
				if (m_params [i].m_rebind && m_params [i].m_bindDirection != 0) {
				    // Parameter numbers sent to the server are 1-based.
				    parameterNumbers [skip] = i+1;
					parameterTypes [skip] = m_params [i].m_CType;
					// Maps each type code to the value type that BindParameters takes; a code with
					// no case here leaves 0.
					switch (parameterTypes [skip]) {
					case -7:
						valueTypes [skip] = 12;
						break;
					case -6:
					case 5:
						valueTypes [skip] = 12;
						break;
					case 4:
						valueTypes [skip] = 10;
						break;
					case 7:
					case 6:
						valueTypes [skip] = 4;
						break;
					case 8:
						valueTypes [skip] = 6;
						break;
					case -5:
						valueTypes [skip] = 8;
						break;
					case 12:
						valueTypes [skip] = 3;
						break;
					case -1:

						valueTypes [skip] = 3;
						if (m_params [i].m_parameter instanceof InputStream) {
							// A stream value sends -100 minus its length as its size, so a
							// 500-byte stream gives -600; any other value of this type sends -2.
							parameterSizes [skip] = -100 - m_params [i].m_streamLength;
						}
						else {
							parameterSizes [skip] = -2;
						}
						break;
					case 2:
					case 3:
						valueTypes [skip] = 5;
						break;
					case 91:
						valueTypes [skip] = 17;
						break;
					case 92:
						valueTypes [skip] = 18;
						break;
					case 93:
						valueTypes [skip] = 19;
						break;

					case -4:

						valueTypes [skip] = 2;
						if (m_params [i].m_parameter instanceof InputStream) {
							parameterSizes [skip] = -100 - m_params [i].m_streamLength;
						}
						else {
							parameterSizes [skip] = -2;
						}
						break;

					case -2:
					case -3:
						valueTypes [skip] = 2;
						break;

					case 1:
						valueTypes [skip] = 3;
						break;
					}

					// rebind is cleared as each entry is collected, before BindParameters runs.
					m_params [i].m_rebind = false;
					// streams and long types keep the data-at-exec size set above
					if (!((m_params [i].m_parameter instanceof InputStream) ||
							(parameterTypes [skip] == -4) ||
							(m_params [i].m_sqlType == -4) ||
							(parameterTypes [skip] == -1) ||
							(m_params [i].m_sqlType == -1)))
					{
						// Long and stream types keep the size chosen in the switch and send 0 for
						// digits and flags. All other types send their column size, decimal digits
						// and direction.
						parameterSizes [skip] = (int) m_params [i].m_columnSize;
						decimalDigits [skip] = m_params [i].m_decimalDigit;
						flags [skip] = m_params [i].m_bindDirection;
					}

					skip++;
				}
			}
			// Any exception from the bind, not only server exceptions, is passed to
			// throwLocalizedException.
			try {
				m_statement.BindParameters (parameterNumbers,
						valueTypes,
						parameterTypes,
						parameterSizes,
						decimalDigits,
						flags,
						status,
						bogus);
			}
			catch (Exception e) {
				TKTSLocalizedError.throwLocalizedException ("TKTSStatement.execQueryError.txt",
                        null,
                        e,
                        m_statement,
                        m_logger);
			}
	        if (bogus.value == -2130708479) {
	            // the call completed with a warning; add it to the warning list
	            generateWarnings();
	        }
		}


	}


    /**
     * All SQL-text forms of executeQuery, executeUpdate and execute, and addBatch(String), report
     * the invalid-method message. The SQL given to prepare is the only statement this object runs.
     */
    public ResultSet executeQuery(String query) throws SQLException {
        //DO NOT ALLOW THIS METHOD TO BE USED!!!!!!!
        TKTSLocalizedError.throwLocalizedException("TKTSPreparedStatement.invalidMethodError.txt", 
                                                    m_logger);
        
        return null;
    } 
    
    public int executeUpdate(String query) throws SQLException {
        //DO NOT ALLOW THIS METHOD TO BE USED!!!!!!!
        TKTSLocalizedError.throwLocalizedException("TKTSPreparedStatement.invalidMethodError.txt", 
                                                    m_logger);
        return 0;
    }

    public int executeUpdate(String query, int autoGeneratedKeys) throws SQLException {
        //DO NOT ALLOW THIS METHOD TO BE USED!!!!!!!
        TKTSLocalizedError.throwLocalizedException("TKTSPreparedStatement.invalidMethodError.txt", 
                                                    m_logger);
        return 0;
    }

    public int executeUpdate(String query, int[] columnIndexes) throws SQLException {
        //DO NOT ALLOW THIS METHOD TO BE USED!!!!!!!
        TKTSLocalizedError.throwLocalizedException("TKTSPreparedStatement.invalidMethodError.txt", 
                                                    m_logger);
        return 0;
    }

    public int executeUpdate(String query, String[] columnNames) throws SQLException {
        //DO NOT ALLOW THIS METHOD TO BE USED!!!!!!!
        TKTSLocalizedError.throwLocalizedException("TKTSPreparedStatement.invalidMethodError.txt", 
                                                    m_logger);
        return 0;
    }

    public boolean execute(String query) throws SQLException {
        //DO NOT ALLOW THIS METHOD TO BE USED!!!!!!!
        TKTSLocalizedError.throwLocalizedException("TKTSPreparedStatement.invalidMethodError.txt", 
                                                    m_logger);
        return false;
    }

    public boolean execute(String query, int autoGeneratedKeys) throws SQLException {
        //DO NOT ALLOW THIS METHOD TO BE USED!!!!!!!
        TKTSLocalizedError.throwLocalizedException("TKTSPreparedStatement.invalidMethodError.txt", 
                                                    m_logger);
        return false;
    }

    public boolean execute(String query, int[] columnIndexes) throws SQLException {
        //DO NOT ALLOW THIS METHOD TO BE USED!!!!!!!
        TKTSLocalizedError.throwLocalizedException("TKTSPreparedStatement.invalidMethodError.txt", 
                                                    m_logger);
        return false;
    }
    
    public boolean execute(String query, String[] columnNames) throws SQLException {
        //DO NOT ALLOW THIS METHOD TO BE USED!!!!!!!
        TKTSLocalizedError.throwLocalizedException("TKTSPreparedStatement.invalidMethodError.txt", 
                                                    m_logger);
        return false;
    }

    public void addBatch(String sql) throws SQLException {
        //DO NOT ALLOW THIS METHOD TO BE USED!!!!!!!
        TKTSLocalizedError.throwLocalizedException("TKTSPreparedStatement.invalidMethodError.txt", 
                                                    m_logger);
    }
    
    /**
     * Substitutes for TKTSStatement.executeBatch()
     * 
     * Doesn't implement batch updating.  This method executes
     * each batched parameter set in turn.
     * 
     * @return An array of integers that indicates the number
     * of affected rows of each execution.
     * @throws SQLException
     * @throws BatchUpdateException
     */
    public int [] executeBatch() throws SQLException, BatchUpdateException {
        // Runs the queued sets one by one through executeUpdate, so a queued set for a query
        // fails. On the first failure the counts gathered so far go into a BatchUpdateException:
        // with three sets where the second fails, it carries one count. The queue is cleared and
        // the prepared array restored on success and on failure.
        int x = 0;
        if (m_batchList != null) {
            x = m_batchList.size(); 
        }
        int [] updateCounts = new int [x];
        
        int i = 0;
        if (x > 0) {
            while (nextBatch ()) {
                try {
                    updateCounts [i] = executeUpdate ();
                    i++;
                }
                catch (Exception e) {
                    int [] ux = new int [i];
                    for (x = 0; x < i; x++)
                        ux [x] = updateCounts [x];
                    
                    clearBatch ();
                    if (m_safeArray != null)
                        m_params = m_safeArray;
                    m_safeArray = null;
                    throw new BatchUpdateException (TKTSLocalizedError.getLocalizedError("TKTSStatement.batchUpdateError.txt",
                                                                            new Object [] {e.getMessage()}),
                                                                            ux);
                }
            }
          if (m_safeArray != null)
             m_params = m_safeArray;
        }
        m_safeArray = null;
        return updateCounts;
    }
    
    protected void setRowSetUsage (boolean x) {
        m_isUsedByRowSet = x;
    }

    /**
     * A parameter passes when it has a value or an explicit null; only the first m_paramCount
     * entries are checked.
     */
    protected void checkParameters () throws SQLException {
      int y = m_paramCount;
      for (int x = 0; x < y; x++) {
        if ((m_params [x].m_parameter == null)&&(!m_params [x].m_isNull)) {
          TKTSLocalizedError.throwLocalizedException("TKTSPreparedStatement.unsetParmError.txt", m_logger);
        }
      }
    }
    

    /**
     * Checks the 1-based index, records the direction and makes type the working type code.
     * Changing the code of an already bound parameter sets rebind, as when setInt follows
     * setString on the same index. Always returns false.
     */
    protected boolean validityCheck (int index, int type) 
    throws SQLException {

      if ((m_rangeCheck)&&((index < 1)||(index > m_paramCount))) {
        TKTSLocalizedError.throwLocalizedException("TKTSPreparedStatement.badParmIndex.txt",
                                                	m_logger);
      }
      // an output parameter that gets a value becomes an in/out parameter
      int bt = m_params [index-1].m_bindDirection;
      // Direction 4 becomes 2 once a value is given, and 2 stays 2. Every other direction becomes 1.
      if ((bt != 4) && (bt != 2)) {
        m_params [index-1].m_bindDirection = 1;
      }
      else {
        m_params [index-1].m_bindDirection = 2;
      }
      // A float given to a parameter already at code 8 stays at 8. This avoids a rebind and the
      // narrowing to float in fillParameterArray.
      if (6 == type && 8 == m_params[index-1].m_CType) {
        type = 8;
      }
      if (!m_params [index-1].m_rebind) {
      	int t = m_params [index-1].m_CType;
        if (t != type) {
          m_params [index-1].m_rebind = true;
          m_params [index-1].m_CType = type;
        }
      }
      else {
        m_params [index-1].m_CType = type;
      }

      return false;
    }
    
    // override unbind in order to sync up the dirty bits.
    protected void unbind() throws SQLException {
        // Null column struct entries are skipped.
        super.unbind();
        if (m_newColumnsStruct != null) {
            int x = m_newColumnsStruct.length;
            for (int i = 0; i < x; i++) {
                if (m_newColumnsStruct [i] != null)
                    m_newColumnsStruct[i].m_bound = false;
            }
        }
    }
    /**
     * Coerces the object into the type requested by sqlType.
     * 
     * All of these coerce methods return null if it is not possible to
     * coerce x to any of the provided sql types.
     */
    
    private Object coerce (Boolean x, int sqlType) {
		// A Boolean becomes 1 or 0 for numeric codes and "true" or "false" for character codes. It
		// stays a Boolean for 16 and -7, and any other code gives null.
		Object cx = null;
		int bnum = ((x.booleanValue()) ? 1:0);
		switch (sqlType) {
		case 16:
		case -7:
			cx = x;
			break;
		case -6:
		case 5:
			cx = new Short((short) bnum);
			break;
		case 4:
			cx = new Integer (bnum);
		    break;
		case -5:
			cx = new Long (bnum);
		    break;
		case 7:
			cx = new Float (bnum);
		    break;
		case 6:
		case 8:
			cx = new Double (bnum);
		    break;
		case 1:
		case 12:
		case -1:
			cx = x.toString ();
		    break;
		case 2:
		case 3:
			cx = new BigDecimal (bnum);
		    break;
		default:
			// cx is null if nothing was possible
			break;
		}
		return cx;
	}
	
	/**
	 * Parsing uses the wrapper constructors and valueOf methods, so malformed text throws
	 * NumberFormatException or IllegalArgumentException instead of returning null. Boolean.valueOf
	 * yields true only for "true" in any letter case, and binary codes get the bytes in the
	 * platform default charset.
	 */
	private Object coerce (String x, int sqlType) {
		Object cx = null;
		switch (sqlType) {
		case 16:
		case -7:
			cx = Boolean.valueOf(x);
			break;
		case -6:
			cx = new Byte (x);
			break;
		case -2:
		case -3:
		case -4:
			cx = x.getBytes ();
		    break;
		case 5:
			cx = new Short (x);
		    break;
		case 4:
			cx = new Integer (x);
		    break;
		case -5:
			cx = new Long (x);
		    break;
		case 7:
			cx = new Float (x);
		    break;
		case 6:
		case 8:
			cx = new Double (x);
		    break;
		case 1:
		case 12:
		case -1:
			cx = x;
		    break;
		case 2:
		case 3:
			cx = new BigDecimal (x);
		    break;
		case 91:
			cx = Date.valueOf(x);
		    break;
		case 92:
			cx = Time.valueOf(x);
		    break;
		case 93:
			cx = Timestamp.valueOf(x);
		    break;
		default:
			// cx is null if nothing was possible...
			break;
		}
		return cx;
	}
	
	/**
	 * For 16 and -7 the int value decides, so 0.5 truncates to 0 and gives FALSE. The numeric
	 * codes narrow the way Java conversions do. For 2 and 3 a BigDecimal is kept as it is, and any
	 * other Number goes through its decimal string.
	 */
	private Object coerce (Number x, int sqlType) {
		Object cx = null;
		switch (sqlType) {
		case 16:
		case -7:
			int i = x.intValue ();
			if (i == 0)
				cx = Boolean.FALSE;
			else
				cx = Boolean.TRUE;
			break;
		case -6:
			cx = new Byte (x.byteValue());
			break;
		case 5:
			cx = new Short (x.shortValue());
		    break;
		case 4:
			cx = new Integer (x.intValue());
		    break;
		case -5:
			cx = new Long (x.longValue());
		    break;
		case 7:
			cx = new Float (x.floatValue());
		    break;
		case 6:
		case 8:
			cx = new Double (x.doubleValue());
		    break;
		case 1:
		case 12:
		case -1:
			cx = x.toString();
		    break;
		case 2:
		case 3:
			if (x instanceof BigDecimal)
				cx = x;
			else
				cx = new BigDecimal (x.toString());
		    break;
		default:
			// cx is null if nothing was possible...
			break;
		}
		return cx;
	}
	
	/**
	 * A byte array passes unchanged for the binary codes and -1; every other code gives null.
	 */
	private Object coerce (byte[] x, int sqlType) {
		switch (sqlType) {
		case -2:
		case -3:
		case -1:
		case -4:
		    return x;		    
		default:
		    return null;
		}
	}
	
	/**
	 * A Timestamp can become text, a Date or a Time with the same milliseconds, or stay as it is
	 * for 93, whose case falls through to the default break with cx already set.
	 */
	private Object coerce (Timestamp x, int sqlType) {
		Object cx = null;
		long l = x.getTime();
		switch (sqlType) {
		case 1:
		case 12:
		case -1:
			cx = x.toString();
            break;
        case 91:
            cx = new Date (l);
            break;
        case 92:
            cx = new Time (l);
            break;
        case 93:
            cx = x;
		default:
			// cx is null if nothing was possible...
			break;			
		}
		return cx;
	}
	
	/**
	 * A Time becomes text for the character codes or stays a Time for 92; every other code gives
	 * null.
	 */
	private Object coerce (Time x, int sqlType) {
		Object cx = null;		
        switch (sqlType) {
        case 1:
        case 12:
        case -1:
            cx = x.toString();
            break;
        case 92:
            cx = x;
            break;
        default:
            // cx is null if nothing was possible...
            break;          
        }
        return cx;
	}
	
	/**
	 * A Date becomes text, stays a Date, or becomes a Timestamp with the same milliseconds; 92
	 * gives null.
	 */
	private Object coerce (Date x, int sqlType) {
		Object cx = null;
		long l = x.getTime();
		switch (sqlType) {
		case 1:
		case 12:
		case -1:
			cx = x.toString();
            break;
        case 91:
            cx = x;
            break;
        case 93:
            cx = new Timestamp (l);
            break;
		default:
			// cx is null if nothing was possible...
			break;
		}
		return cx;
	}
	
	/**
	 * Dispatches on the runtime class. Anything not listed returns null, which setObject turns
	 * into the invalid-conversion error.
	 */
	private Object coerce (Object x, int sqlType) {
		if (x instanceof Boolean)
			return coerce ((Boolean) x, sqlType);
		if (x instanceof Date) 
			return coerce ((Date) x, sqlType);
		if (x instanceof Number)
			return coerce ((Number) x, sqlType);
		if (x instanceof String)
			return coerce ((String) x, sqlType);
		if (x instanceof Time)
		    return coerce ((Time) x, sqlType);
		if (x instanceof Timestamp)
		    return coerce ((Timestamp) x, sqlType);
		if (x.getClass().isArray() && (x.getClass().getComponentType() == byte.class))
			return coerce ((byte []) x, sqlType);
		return null;
	}
	
	/**
	 * Resets the row array size when the fetch size has changed, ignoring any failure, then drops
	 * the reference without closing the result set.
	 */
	public void disposeResultSet() {
        if (m_resultSet != null) {
            try {
                if (m_resultSet.getFetchSize() != m_fetchSize) {
                    setRowArraySize (m_fetchSize);
                }
            }
            catch (Exception toss) {
                // no warning -> we don't spew.
            }
            m_resultSet = null;
        }

	}

    // JDBC 4 members: the ones the table server has no call for are refused as unsupported features.
    public void setNString(int p0, String p1) throws java.sql.SQLException { setString(p0, p1); }
    public void setAsciiStream(int p0, java.io.InputStream p1, long p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setAsciiStream"); }
    public void setAsciiStream(int p0, java.io.InputStream p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setAsciiStream"); }
    public void setBinaryStream(int p0, java.io.InputStream p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setBinaryStream"); }
    public void setBinaryStream(int p0, java.io.InputStream p1, long p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setBinaryStream"); }
    public void setCharacterStream(int p0, java.io.Reader p1, long p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setCharacterStream"); }
    public void setCharacterStream(int p0, java.io.Reader p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setCharacterStream"); }
    public void setBlob(int p0, java.io.InputStream p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setBlob"); }
    public void setBlob(int p0, java.io.InputStream p1, long p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setBlob"); }
    public void setClob(int p0, java.io.Reader p1, long p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setClob"); }
    public void setClob(int p0, java.io.Reader p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setClob"); }
    public void setRowId(int p0, java.sql.RowId p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setRowId"); }
    public void setNCharacterStream(int p0, java.io.Reader p1, long p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setNCharacterStream"); }
    public void setNCharacterStream(int p0, java.io.Reader p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setNCharacterStream"); }
    public void setNClob(int p0, java.io.Reader p1, long p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setNClob"); }
    public void setNClob(int p0, java.io.Reader p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setNClob"); }
    public void setNClob(int p0, java.sql.NClob p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setNClob"); }
    public void setSQLXML(int p0, java.sql.SQLXML p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setSQLXML"); }
}
