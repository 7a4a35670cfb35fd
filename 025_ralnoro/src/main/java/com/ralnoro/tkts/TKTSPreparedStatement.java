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
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import org.omg.CORBA.Any;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.LongHolder;

public class TKTSPreparedStatement extends TKTSStatement implements
		PreparedStatement {

	long[] m_columnLengths;

	String[] m_columnNames;

	int[] m_columnTypes;

	private static TSLogger m_logger = TSLoggerFactory
			.getLogger("com.ralnoro.tkts.TKTSPreparedStatement");

	boolean m_dataAtExec;

	Any[] m_executionParameters;

	Column[] m_newColumnsStruct;

	IntHolder bogus = new IntHolder();

	IntHolder iholder = new IntHolder();

	OctetSeqHolder statusHolder = new OctetSeqHolder();

	// Parameter arrays.
	Parameter[] m_params; // Parameters that describe the prepared statement.

	PrintWriter m_logging;

	Parameter[] m_safeArray;

	int m_paramCount;

	boolean m_rangeCheck = true;

	int m_numResultCols;

	String m_sql;

	private boolean m_isUsedByRowSet;

	/********************************************************************************
	 * This constructor handles both Prepared and CallableStatements.
	 */
	TKTSPreparedStatement(TKTSConnection c, String sql, int rsType,
			int rsConcur, boolean cs) throws SQLException {
		super(c, rsType, rsConcur);

		// A callable statement skips preparation here. It must call prepare itself before the
		// statement is used.
		if (!cs)
			prepare(sql);
	}

	/********************************************************************************
	 * Causes 'sql' to be sent down to the SAS server for preparation. Then
	 * detailed descriptions of the parameters (if any) are obtained for use
	 * later in the bind and execute steps.
	 * 
	 * An SQLException may result if the server fails to prepare the SQL.
	 ********************************************************************************/

	protected void prepare(String sql) throws SQLException {
		m_sql = sql;

		// -- Prepare.
		try {
			// m_isQuery is set only when the server reports result columns. A statement with none
			// is treated as an update.
			m_numResultCols = m_statement.PrepareWithNumResultCols(sql);

			if (m_numResultCols > 0)
				m_isQuery = true;
		} catch (TKTS_ERROR te) {
			TKTSLocalizedError
					.throwLocalizedException(
							"TKTSStatement.execQueryError.txt", null, te,
							m_statement, m_logger);
		} catch (TKTS_STILL_EXECUTING tse) {
			TKTSLocalizedError
					.throwLocalizedException(
							"TKTSStatement.execQueryError.txt", null, tse,
							m_statement, m_logger);
		} catch (TKTS_INVALID_HANDLE tih) {
			TKTSLocalizedError
					.throwLocalizedException(
							"TKTSStatement.execQueryError.txt", null, tih,
							m_statement, m_logger);
		} catch (GenericError g2e) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSStatement.execQueryError.txt", null, g2e, m_statement,
					m_logger);
		}

		// Warnings from the prepare call are gathered before parameters are described.
		if (bogus.value == -2130708479)
			// -- There maybe some warnings to look at.
			generateWarnings();

		// -- Find input parameters.
		LongSeqHolder odt = new LongSeqHolder();
		LongLongSeqHolder opsz = new LongLongSeqHolder();
		LongSeqHolder odd = new LongSeqHolder();
		LongSeqHolder onull = new LongSeqHolder();
		LongSeqHolder ostat = new LongSeqHolder();

		try {
			// DescribeParams is passed an empty number list. The number of parameters is taken
			// from the length of the returned type array.
			m_statement.DescribeParams(new int[0], odt, opsz, odd, onull, ostat);
		} catch (TKTS_ERROR te) {
			TKTSLocalizedError
					.throwLocalizedException(
							"TKTSStatement.describeParamsError.txt", null, te,
							m_statement, m_logger);
		} catch (TKTS_INVALID_HANDLE tih) {
			TKTSLocalizedError
					.throwLocalizedException(
							"TKTSStatement.describeParamsError.txt", null, tih,
							m_statement, m_logger);
		} catch (GenericError gse) {
			TKTSLocalizedError
					.throwLocalizedException(
							"TKTSStatement.describeParamsError.txt", null, gse,
							m_statement, m_logger);
		}

		// A statement with no placeholders leaves m_hasParams unchanged and gets empty parameter
		// arrays.
		m_paramCount = odt.value.length;

		if (m_paramCount > 0)
			m_hasParams = true;

		// -- Prepare the arrays
		m_params = new Parameter[m_paramCount];

		int[] parmNumbers = new int[m_paramCount];

		for (int i = 0; i < m_paramCount; i++) {
			m_params[i] = new Parameter();

			// Every parameter starts marked for binding, with direction 0 and no value. It must be
			// set, or set to null, before execute.
			m_params[i].m_rebind = true;
			m_params[i].m_isNull = false;
			m_params[i].m_bindDirection = 0;

			m_params[i].m_decimalDigit = odd.value[i];
			m_params[i].m_columnSize = opsz.value[i];

			parmNumbers[i] = i + 1;

			m_params[i].m_streamLength = 0;

			int t = 0;

			// Unicode CHAR, VARCHAR and LONGVARCHAR are folded into their plain types. All other
			// described types are kept as they are.
			switch ((int) odt.value[i]) {
			// -- Unicode CHAR is treated as CHAR
			case -8:
				t = 1;
				break;

			// -- Unicode VARCHAR is treated as VARCHAR
			case -9:
				t = 12;
				break;

			// -- Unicode LONGVARCHAR is treated as LONGVARCHAR
			case -10:
				t = -1;
				break;

			default:
				t = (int) odt.value[i];
				break;
			}

			// The C type starts equal to the described SQL type. Setters may later change the C
			// type but never the SQL type.
			m_params[i].m_CType = m_params[i].m_sqlType = t;
			m_params[i].m_nullable = (int) onull.value[i];
		}

		// -- Create array so that when the user executes a query we will
		// -- have a structure to populate.
		if (m_numResultCols > 0)
			m_newColumnsStruct = new Column[m_numResultCols];

		// -- Setup for execution.
		m_executionParameters = new Any[m_paramCount];
	}

	/*********************************************************************************
	 * Collects the diagnostic records of the statement as warnings and logs
	 * them.
	 ********************************************************************************/

	private void generateWarnings() {
		SQLWarning sw = TKTSLocalizedError.getDiagRecs(m_statement);

		// New diagnostics are chained after any warnings already held, so earlier warnings are
		// kept.
		if (m_warnings == null)
			m_warnings = sw;
		else
			m_warnings.setNextWarning(sw);

		m_logger.warn(sw.getMessage());
	}

	/**********************************************************************************
	 * Adds a set of parameters to this <code>PreparedStatement</code> object's
	 * batch of commands.
	 * 
	 * @see Statement#addBatch
	 **********************************************************************************/
	public void addBatch() throws SQLException {
		/* --- Make sure all paremters have been set --- */
		for (int i = 0; i < m_paramCount; i++) {
			// Each parameter must hold a value or be marked null before the set is queued.
			// Otherwise the whole call fails.
			if (m_params[i].m_parameter == null && !m_params[i].m_isNull) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSPreparedStatement.unsetBatchParmError.txt",
						m_logger);
			}
		}

		/* --- Create a list of parameter sets --- */
		if (m_batchList == null)
			m_batchList = new ArrayList();

		Parameter[] copy = new Parameter[m_params.length];

		for (int c1 = 0; c1 < copy.length; c1++) {
			try {
				// Each Parameter is cloned so that setters called after addBatch do not change the
				// queued set.
				copy[c1] = (Parameter) m_params[c1].clone();
			} catch (CloneNotSupportedException cnse) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSPreparedStatement.addBatchFailed.txt", m_logger);
			}
		}

		m_batchList.add(copy);
	}

	/**********************************************************************************
	 * Internal method for stepping through each Parameter object held in this
	 * statement object's batch list.
	 **********************************************************************************/
	protected boolean nextBatch() {
		if (m_batchList == null)
			return false;

		if (m_batchList.size() == 0)
			return false;

		/* --- Take the next parameter set off the list --- */
		Parameter[] p = (Parameter[]) m_batchList.remove(0);

		// The statement's own array is saved only on the first swap. executeBatch puts it back
		// when the batch finishes or fails.
		if (m_safeArray == null)
			m_safeArray = m_params;

		/* --- Swap --- */
		m_params = p;
		return true;
	}

	protected int getBatchCount() {
		if (m_batchList == null)
			return 0;
		return m_batchList.size();
	}

	/**
	 * Clears the current parameter values immediately. <P>
	 * 
	 * In general, parameter values remain in force for repeated use of a
	 * Statement. Setting a parameter value in the Statement object automatically
	 * clears its previous value. However, in some cases it is useful to
	 * immediately release the resources used by the current parameter values;
	 * this can be done by calling the method <code>clearParameters</code>.
	 */
	public void clearParameters() throws SQLException {
		// Only the values are dropped. m_isNull and the binding state remain, so a parameter that
		// was set to null still passes the check.
		for (int x = 0; x < m_params.length; x++)
			m_params[x].m_parameter = null;
	}

	public boolean execute() throws SQLException {
		m_updateCount = -1;

		if (m_logging != null) {
			m_logging.println("TKTSPreparedStatement.execute()");
			m_logging.flush();
		}

		checkParameters();

		// A result set left open from an earlier run is closed first. If its fetch size was
		// changed, the row array size is reset to the statement's fetch size before the close.
		if (m_resultSet != null) {
			if (m_resultSet.getFetchSize() != m_fetchSize)
				setRowArraySize(m_fetchSize);

			m_resultSet.close();
			m_resultSet = null;
		}

		// Binding must come before fillParameterArray and the execute call, so that the server
		// knows each parameter's value type before values arrive.
		bindParameters(m_numResultCols > 0);

		// Each parameter gets a one-element length or indicator slot that fillParameterArray
		// fills.
		int[][] lenOrInd = new int[m_paramCount][1];
		Any[] parmArray = fillParameterArray(lenOrInd, 0);

		AnySeqHolder outp = new AnySeqHolder();
		VariableArray2dOfLongHolder lOrind = new VariableArray2dOfLongHolder();
		LongHolder rowCount = null;

		// A rowset user reads results itself, so no TKTSResultSet is created for it, and one left
		// from an earlier step is dropped after execution.
		if (m_isQuery && !m_isUsedByRowSet)
			m_resultSet = new TKTSResultSet(m_statement, this, m_newColumnsStruct,
					m_usingBookmarks);

		// fillParameterArray sets m_dataAtExec when a LONGVARBINARY value is present. That path
		// calls Execute without a row count, so rowCount stays null and m_updateCount stays -1.
		if (m_dataAtExec) {
			try {
				m_statement.Execute(parmArray, lenOrInd, outp, lOrind,
						iholder, statusHolder, bogus);
			} catch (TKTS_ERROR te) {
				TKTSLocalizedError
						.throwLocalizedException(
								"TKTSStatement.execQueryError.txt", null, te,
								m_statement, m_logger);
			} catch (TKTS_STILL_EXECUTING tse) {
				TKTSLocalizedError
						.throwLocalizedException(
								"TKTSStatement.execQueryError.txt", null, tse,
								m_statement, m_logger);
			} catch (TKTS_INVALID_HANDLE tih) {
				TKTSLocalizedError
						.throwLocalizedException(
								"TKTSStatement.execQueryError.txt", null, tih,
								m_statement, m_logger);
			} catch (TKTS_NO_DATA tnd2) {
				TKTSLocalizedError
						.throwLocalizedException(
								"TKTSStatement.execQueryError.txt", null, tnd2,
								m_statement, m_logger);
			} catch (GenericError ge) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSStatement.execQueryError.txt", null, ge,
						m_statement, m_logger);
			}

			if (bogus.value == -2130708479)
				// -- There maybe some warnings to look at.
				generateWarnings();

			// When this status comes back, the server asks for the values sent at execution time
			// one parameter at a time, until ParamData reports another status or parameter number
			// 0.
			if (bogus.value == -2130708475) {
				// -- The server asks for data at execution time.
				boolean doFlag = true;

				while (doFlag) {
					IntHolder junkStatus = new IntHolder();

					int paramNumber = 0;

					try {
						// ParamData returns the 1-based number of the parameter it wants. If the
						// call throws, an update error is reported.
						paramNumber = m_statement.ParamData(junkStatus);
					} catch (Exception e) {
						TKTSLocalizedError.throwLocalizedException(
								"TKTSStatement.updateError.txt", null, e,
								m_statement, m_logger);
					}

					// Any other status, or a parameter number of 0, ends the data-at-execution
					// exchange.
					if (junkStatus.value == -2130708475
							&& paramNumber > 0) {
						// -- Only LONGVARBINARY parameters are sent at execution time.
						if (m_params[paramNumber - 1].m_sqlType != Types.LONGVARBINARY)
							TKTSLocalizedError
									.throwLocalizedException(
											"TKTSStatement.updateError.txt",
											m_logger);

						Any pData = m_orb.create_any();

						// A missing byte array is sent with indicator -1. Otherwise the indicator
						// is the array length, so a 1024-byte value is sent with 1024.
						int indicator = -1;
						byte[] sequence = null;

						if (m_params[paramNumber - 1] != null
							&& m_params[paramNumber - 1].m_parameter != null) {
							sequence = (byte[]) m_params[paramNumber - 1].m_parameter;
						}

						if (sequence != null) {
							OctetSeqHelper.insert(pData, sequence);
							indicator = sequence.length;
						}

						try {
							m_statement.PutData(pData, indicator, junkStatus);
						} catch (TKTS_ERROR te) {
							TKTSLocalizedError
									.throwLocalizedException(
											"TKTSStatement.updateError.txt",
											null, te, m_statement, m_logger);
						} catch (TKTS_STILL_EXECUTING tse) {
							TKTSLocalizedError
									.throwLocalizedException(
											"TKTSStatement.updateError.txt",
											null, tse, m_statement, m_logger);
						} catch (TKTS_INVALID_HANDLE tih) {
							TKTSLocalizedError
									.throwLocalizedException(
											"TKTSStatement.updateError.txt",
											null, tih, m_statement, m_logger);
						} catch (GenericError ge) {
							TKTSLocalizedError
									.throwLocalizedException(
											"TKTSStatement.updateError.txt",
											null, ge, m_statement, m_logger);
						}

						continue;
					}

					doFlag = false;
				}
			}
		} else {
			try {
				rowCount = new LongHolder();
				m_statement.ExecuteWithRowCount(parmArray, lenOrInd, outp,
						lOrind, iholder, statusHolder, rowCount);
			} catch (TKTS_ERROR te) {
				TKTSLocalizedError
						.throwLocalizedException(
								"TKTSStatement.execQueryError.txt", null, te,
								m_statement, m_logger);
			} catch (TKTS_STILL_EXECUTING tse) {
				TKTSLocalizedError
						.throwLocalizedException(
								"TKTSStatement.execQueryError.txt", null, tse,
								m_statement, m_logger);
			} catch (TKTS_INVALID_HANDLE tih) {
				TKTSLocalizedError
						.throwLocalizedException(
								"TKTSStatement.execQueryError.txt", null, tih,
								m_statement, m_logger);
			} catch (TKTS_NO_DATA tnd2) {
				TKTSLocalizedError
						.throwLocalizedException(
								"TKTSStatement.execQueryError.txt", null, tnd2,
								m_statement, m_logger);
			} catch (GenericError ge) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSStatement.execQueryError.txt", null, ge,
						m_statement, m_logger);
			}

			if (bogus.value == -2130708479)
				// -- There maybe some warnings to look at.
				generateWarnings();
		}

		// m_gotResultSet is reset so that getResultSet can hand out the result set of this
		// execution.
		m_gotResultSet = false;

		// -- Record how many rows were affected.
		if (m_numResultCols == 0) {
			if (rowCount != null)
				m_updateCount = (int) rowCount.value;

			// -- return no more results
			return false;
		} else if (m_isUsedByRowSet)
			m_resultSet = null;

		return true;
	}

	protected StatementWrapper getStatementWrapper() {
		return m_statement;
	}

	public ResultSet executeQuery() throws SQLException {
		// Statements without result columns are rejected before anything is sent.
		if (m_numResultCols == 0)
			TKTSLocalizedError.throwLocalizedException(
					"TKTSStatement.notAQueryError.txt", m_logger);

		if (m_resultSet != null) {
			if (m_resultSet.getFetchSize() != m_fetchSize)
				setRowArraySize(m_fetchSize);

			m_resultSet.close();
			m_resultSet = null;
		}

		// getResultSet is called with m_gotResultSet cleared so that it returns the set just
		// created.
		if (execute()) {
			m_gotResultSet = false;
			return getResultSet();
		} else
			TKTSLocalizedError.throwLocalizedException(
					"TKTSStatement.notAQueryError.txt", m_logger);

		return null;
	}

	public int executeUpdate() throws SQLException {
		m_updateCount = -1;

		// A statement with result columns cannot be run as an update.
		if (m_numResultCols > 0)
			TKTSLocalizedError.throwLocalizedException(
					"TKTSStatement.notAnUpdateError.txt", m_logger);

		if (m_logging != null) {
			m_logging.println("TKTSPreparedStatement.execute()");
			m_logging.flush();
		}

		if (m_resultSet != null) {
			if (m_resultSet.getFetchSize() != m_fetchSize)
				setRowArraySize(m_fetchSize);

			m_resultSet.close();
			m_resultSet = null;
			// Result columns bound by the previous query are released before the update runs.
			unbind();
		}

		if (!execute()) {
			m_gotResultSet = false;

			// Without a row count from the server, for example on the data-at-execution path, the
			// base class's count is returned.
			if (m_updateCount == -1)
				return getUpdateCount();

			int x = m_updateCount;
			// The count is handed out once and then reset to -1.
			m_updateCount = -1;
			return x;
		} else
			TKTSLocalizedError.throwLocalizedException(
					"TKTSStatement.notAnUpdateError.txt", m_logger);

		return 0;
	}

	/*********************************************************************
	 * Fills in the array of Any objects that hold the values of the input
	 * parameters for this SQL statement, one element per parameter.
	 * 
	 * For a CallableStatement only input and inout parameters are filled in;
	 * output and return parameters are handled elsewhere.
	 * 
	 * The length/null indicator array (inLenOrInd) sent is modified as well.
	 ***********************************************************************/

	protected Any[] fillParameterArray(int[][] inLenOrInd, int inOutCount) {
		// The flag is reset on every fill, so only the current values decide whether data must be
		// sent at execution time.
		m_dataAtExec = false;

		int parmCount = inOutCount;

		if (parmCount == 0) // -- regular prepared statement
			parmCount = m_paramCount;

		int k = 0;
		Parameter[] allParams = m_params;

		// -- This is a CallableStatement.
		if (this instanceof TKTSCallableStatement) {
			k = allParams.length;

			for (int i = 0; i < allParams.length; i++)
				if (m_params[i].m_bindDirection == 4
						|| m_params[i].m_bindDirection == 0)
					k--;

			parmCount = k;
			m_executionParameters = new Any[parmCount];

			// The parameters that carry input are gathered in order, so position k of the
			// execution array holds the k-th of them.
			m_params = new Parameter[parmCount];
			for (int i = 0, j = 0; i < allParams.length && j < parmCount; i++)
				if (allParams[i].m_bindDirection != 4
						&& allParams[i].m_bindDirection != 0)
					m_params[j++] = allParams[i];
		}

		try {
		for (k = 0; k < parmCount; k++) {
			// Only directions 1 and 2 carry an input value. Other parameters keep their Any
			// unfilled, or null for a fresh slot.
			if (m_params[k].m_bindDirection == 1
					|| m_params[k].m_bindDirection == 2) {
				// Any objects are created once per position and reused on later executions, and
				// their contents are overwritten by each insert.
				if (m_executionParameters[k] == null) {
					m_executionParameters[k] = m_orb.create_any();
				}

				// -- Assume that the data will be available.
				inLenOrInd[k][0] = 1;

				if (m_params[k].m_parameter == null) {
					inLenOrInd[k][0] = -1;
				} else {
					switch (m_params[k].m_CType) {
					// -- Boolean
					case -7: // -- SQL_C_BIT
						short[] b = new short[1];

						if (m_params[k].m_parameter != null) {
							boolean b1 = ((Boolean) m_params[k].m_parameter)
									.booleanValue();

							if (b1)
								b[0] = 1;
							else
								b[0] = 0;
						}

						ShortSeqHelper.insert(m_executionParameters[k], b);
						break;

					// -- BIGINT
					case -5: // -- SQL_C_SBIGINT
						long[] l = new long[1];

						if (m_params[k].m_parameter != null)
							l[0] = ((Number) m_params[k].m_parameter)
									.longValue();

						LongLongSeqHelper.insert(m_executionParameters[k], l);
						break;

					// No value goes into the Any for LONGVARBINARY. Setting the indicator to -2
					// defers the bytes to the ParamData and PutData exchange in execute.
					case -4: // -- LONGVARBINARY
						// -- The value is sent at execution time.
						if (m_params[k].m_parameter != null) {
							m_dataAtExec = true;
							inLenOrInd[k][0] = -2;
						}

						break;

					// BINARY and VARBINARY values are wrapped twice, as an octet sequence inside a
					// one-element Any sequence.
					case -2:
					case -3:
						// -- Binary values are sent as an octet sequence
						// -- wrapped in an Any.
						Any[] inter = new Any[1];
						inter[0] = m_orb.create_any();
						byte[] by = new byte[0];

						if (m_params[k].m_parameter != null) {
							by = (byte[]) m_params[k].m_parameter;
						}

						OctetSeqHelper.insert(inter[0], by);
						AnySeqHelper.insert(m_executionParameters[k], inter);
						break;

					// -- Text
					case -1:
					case 1:
					case 12:
						String[] ss = new String[1];

						if (m_params[k].m_parameter != null)
							ss[0] = m_params[k].m_parameter.toString();
						else
							ss[0] = "";

						StringSeqHelper.insert(m_executionParameters[k], ss);
						break;

					// -- NUMERICs and DECIMALs
					case 2: // SQL_NUMERIC
					case 3: // SQL_DECIMAL
						BigDecimal bd = (BigDecimal) m_params[k].m_parameter;

						if (bd == null) {
							// A null NUMERIC still gets a four-part structure of zeroed precision,
							// scale, sign and value, so the Any keeps the shape the server
							// expects.
							Any[] numericField = new Any[4];

							for (int x = 0; x < 4; x++) {
								numericField[x] = m_orb.create_any();
							}

							byte[] precision = new byte[1];
							byte[] scale = new byte[1];
							byte[] sign = new byte[1];
							byte[][] value = new byte[1][16];

							OctetSeqHelper.insert(numericField[0], precision);
							OctetSeqHelper.insert(numericField[1], scale);
							OctetSeqHelper.insert(numericField[2], sign);
							VariableArray2dOfOctetHelper.insert(
									numericField[3], value);

							AnySeqHelper.insert(m_executionParameters[k],
									numericField);
						} else {
							Any[] numericField = new Any[4];

							for (int x = 0; x < 4; x++) {
								numericField[x] = m_orb.create_any();
							}

							byte[] precision = new byte[1];
							byte[] scale = new byte[1];
							byte[] sign = new byte[1];
							byte[][] value = new byte[1][16];

							// The precision is the count of decimal digits in the unscaled
							// magnitude. For -123.45 the unscaled value is -12345, its magnitude
							// prints as "12345", so precision is 5, scale is 2 and signum is -1.
							precision[0] = (byte) bd.unscaledValue().abs()
									.toString().length();

							scale[0] = (byte) bd.scale();

							sign[0] = (byte) bd.signum();

							// A negative signum is sent as 0, so the sign byte the server receives
							// is 0 for a negative value and 1 for a positive one.
							if (sign[0] == -1)
								sign[0] = 0;

							int y;
							int z;

							// -- The unscaled magnitude is sent least
							// -- significant byte first.
							BigInteger bi = bd.unscaledValue();
							// The two's-complement bytes of the magnitude are big-endian. For
							// 12345 they are {0x30, 0x39}, and the loops below reverse them into
							// value[0] = {0x39, 0x30, 0, ...} within the fixed 16-byte slot.
							byte[] byteRep = bi.abs().toByteArray();

							// When the magnitude needs more than 16 bytes, only the 16
							// lowest-order bytes are copied and the higher ones are dropped.
							if (byteRep.length > 16) {
								y = byteRep.length - 1;
								for (z = 0; z < 16; z++) {
									value[0][z] = byteRep[y];
									y--;
								}
							} else {
								// A magnitude of 16 bytes or fewer is copied whole and reversed.
								// The slot bytes past its length stay 0 from the array allocation.
								y = byteRep.length;
								for (z = 0, y = byteRep.length - 1; y >= 0; z++) {
									value[0][z] = byteRep[y];
									y--;
								}
							}

							OctetSeqHelper.insert(numericField[0], precision);
							OctetSeqHelper.insert(numericField[1], scale);
							OctetSeqHelper.insert(numericField[2], sign);
							VariableArray2dOfOctetHelper.insert(
									numericField[3], value);

							AnySeqHelper.insert(m_executionParameters[k],
									numericField);
							break;
						}

						break;

					// -- INTEGER
					case 4:
						int[] ix = new int[1];

						if (m_params[k].m_parameter != null)
							ix[0] = ((Number) m_params[k].m_parameter)
									.intValue();

						LongSeqHelper.insert(m_executionParameters[k], ix);
						break;

					// -- SMALLINT or TINYINT
					case 5:
					case -6:
						short[] s = new short[1];

						if (m_params[k].m_parameter != null)
							s[0] = ((Number) m_params[k].m_parameter)
									.shortValue();
						else
							inLenOrInd[k][0] = -1;

						ShortSeqHelper.insert(m_executionParameters[k], s);
						break;

					// -- FLOAT
					case 6:
					case 7: // SQL_REAL
						float[] f = new float[1];

						if (m_params[k].m_parameter != null)
							f[0] = ((Number) m_params[k].m_parameter)
									.floatValue();

						FloatSeqHelper.insert(m_executionParameters[k], f);
						break;

					// -- DOUBLE
					case 8:
						double[] d = new double[1];

						if (m_params[k].m_parameter != null)
							d[0] = ((Number) m_params[k].m_parameter)
									.doubleValue();

						DoubleSeqHelper.insert(m_executionParameters[k], d);
						break;

					// -- DATE
					case 91: // SQL_DATE
						if (m_params[k].m_parameter == null) {
							inLenOrInd[k][0] = -1;

							Any[] dateField = new Any[3];

							for (int z = 0; z < 3; z++) {
								dateField[z] = m_orb.create_any();
							}

							short year[] = new short[1];
							short month[] = new short[1];
							short day[] = new short[1];

							ShortSeqHelper.insert(dateField[0], year);
							ShortSeqHelper.insert(dateField[1], month);
							ShortSeqHelper.insert(dateField[2], day);

							AnySeqHelper.insert(m_executionParameters[k],
									dateField);

						} else {
							Any[] dateField = new Any[3];

							for (int z = 0; z < 3; z++) {
								dateField[z] = m_orb.create_any();
							}

							short year[] = new short[1];
							short month[] = new short[1];
							short day[] = new short[1];
							// Setters for dates shifted the millisecond value by the local zone
							// offset, so reading the fields in GMT gives the caller's wall-clock
							// date. Calendar months start at 0, hence the +1, so March is sent as
							// 3.
							Calendar c = Calendar
									.getInstance(TimeZone.getTimeZone("GMT"));
							c.setTimeInMillis(((Date) m_params[k].m_parameter)
									.getTime());

							year[0] = (short) c.get(Calendar.YEAR);
							month[0] = (short) (c.get(Calendar.MONTH) + 1);
							day[0] = (short) c.get(Calendar.DAY_OF_MONTH);

							ShortSeqHelper.insert(dateField[0], year);
							ShortSeqHelper.insert(dateField[1], month);
							ShortSeqHelper.insert(dateField[2], day);

							AnySeqHelper.insert(m_executionParameters[k],
									dateField);
						}

						break;

					// -- TIME
					case 92: // SQL_TIME;
						if (m_params[k].m_parameter == null) {
							Any[] timeField = new Any[3];

							for (int z = 0; z < 3; z++) {
								timeField[z] = m_orb.create_any();
							}

							short hours[] = new short[1];
							short mins[] = new short[1];
							short secs[] = new short[1];

							ShortSeqHelper.insert(timeField[0], hours);
							ShortSeqHelper.insert(timeField[1], mins);
							ShortSeqHelper.insert(timeField[2], secs);

							AnySeqHelper.insert(m_executionParameters[k],
									timeField);

						} else {
							Any[] timeField = new Any[3];

							for (int z = 0; z < 3; z++) {
								timeField[z] = m_orb.create_any();
							}

							short hours[] = new short[1];
							short mins[] = new short[1];
							short secs[] = new short[1];
							Calendar c = Calendar
									.getInstance(TimeZone.getTimeZone("GMT"));
							// The hour, minute and second are read in GMT, matching the zone shift
							// applied in setTime.
							c.setTime((Time) m_params[k].m_parameter);

							hours[0] = (short) c.get(Calendar.HOUR_OF_DAY);
							mins[0] = (short) c.get(Calendar.MINUTE);
							secs[0] = (short) c.get(Calendar.SECOND);

							ShortSeqHelper.insert(timeField[0], hours);
							ShortSeqHelper.insert(timeField[1], mins);
							ShortSeqHelper.insert(timeField[2], secs);

							AnySeqHelper.insert(m_executionParameters[k],
									timeField);
						}

						break;

					// -- SQL_TIMESTAMP
					case 93: // SQL_TIMESTAMP
						if (m_params[k].m_parameter == null) {
							Any[] tsField = new Any[7];

							for (int z = 0; z < 7; z++) {
								tsField[z] = m_orb.create_any();
							}

							short year[] = new short[1];
							short month[] = new short[1];
							short day[] = new short[1];

							short hours[] = new short[1];
							short mins[] = new short[1];
							short secs[] = new short[1];
							int frac[] = new int[1];

							ShortSeqHelper.insert(tsField[0], year);
							ShortSeqHelper.insert(tsField[1], month);
							ShortSeqHelper.insert(tsField[2], day);
							ShortSeqHelper.insert(tsField[3], hours);
							ShortSeqHelper.insert(tsField[4], mins);
							ShortSeqHelper.insert(tsField[5], secs);
							LongSeqHelper.insert(tsField[6], frac);

							AnySeqHelper.insert(m_executionParameters[k],
									tsField);
						} else {
							Any[] tsField = new Any[7];

							for (int z = 0; z < 7; z++) {
								tsField[z] = m_orb.create_any();
							}

							short year[] = new short[1];
							short month[] = new short[1];
							short day[] = new short[1];

							short hours[] = new short[1];
							short mins[] = new short[1];
							short secs[] = new short[1];
							int frac[] = new int[1];

							Calendar c = Calendar
									.getInstance(TimeZone.getTimeZone("GMT"));
							Timestamp _t = (Timestamp) m_params[k].m_parameter;
							c.setTime(_t);

							hours[0] = (short) c.get(Calendar.HOUR_OF_DAY);
							mins[0] = (short) c.get(Calendar.MINUTE);
							secs[0] = (short) c.get(Calendar.SECOND);

							year[0] = (short) c.get(Calendar.YEAR);
							month[0] = (short) (c.get(Calendar.MONTH) + 1);
							day[0] = (short) c.get(Calendar.DAY_OF_MONTH);
							// Nanoseconds are sent whole in the seventh field, for example
							// 123456789 for .123456789 seconds. The seconds field holds only whole
							// seconds.
							frac[0] = _t.getNanos();

							ShortSeqHelper.insert(tsField[0], year);
							ShortSeqHelper.insert(tsField[1], month);
							ShortSeqHelper.insert(tsField[2], day);
							ShortSeqHelper.insert(tsField[3], hours);
							ShortSeqHelper.insert(tsField[4], mins);
							ShortSeqHelper.insert(tsField[5], secs);
							LongSeqHelper.insert(tsField[6], frac);

							AnySeqHelper.insert(m_executionParameters[k],
									tsField);
						}

						break;
					default:
						break;
					}
				}
			}
		}
		} finally {
			m_params = allParams;
		}

		return m_executionParameters;
	}

	/**********************************************************************************
	 * Retrieves a ResultSetMetaData object that contains information about the
	 * columns of the ResultSet object that will be returned when this
	 * PreparedStatement object is executed. <P>
	 * 
	 * Because a PreparedStatement object is precompiled, it is possible to know
	 * about the ResultSet object that it will return without having to execute
	 * it.
	 * 
	 * @return the description of a ResultSet object's columns, or null if the
	 *         statement returns no columns
	 * @exception SQLException
	 *                if a database access error occurs
	 **********************************************************************************/
	public ResultSetMetaData getMetaData() throws SQLException {
		// With no result columns, null is returned and no server call is made.
		if (m_numResultCols == 0)
			return null;

		StringSeqHolder cNames = new StringSeqHolder();
		LongSeqHolder dTypes = new LongSeqHolder();
		LongLongSeqHolder cSizes = new LongLongSeqHolder();
		LongSeqHolder dDigits = new LongSeqHolder();
		LongSeqHolder nullables = new LongSeqHolder();
		LongSeqHolder status = new LongSeqHolder();

		int[] ncolA = new int[m_numResultCols];
		int zero = 0;

		// Result columns are requested by 1-based number, 1 through m_numResultCols.
		for (zero = 0; zero < m_numResultCols; zero++)
			ncolA[zero] = zero + 1;

		try {
			m_statement.DescribeCols(ncolA, cNames, dTypes, cSizes, dDigits,
					nullables, status);
		} catch (TKTS_ERROR te) {
			TKTSLocalizedError
					.throwLocalizedException(
							"TKTSStatement.metaDataError.txt", null, te,
							m_statement, m_logger);
		} catch (TKTS_STILL_EXECUTING tse) {
			TKTSLocalizedError
					.throwLocalizedException(
							"TKTSStatement.metaDataError.txt", null, tse,
							m_statement, m_logger);
		} catch (TKTS_INVALID_HANDLE tih) {
			TKTSLocalizedError
					.throwLocalizedException(
							"TKTSStatement.metaDataError.txt", null, tih,
							m_statement, m_logger);
		} catch (GenericError ge2) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSPreparedStatement.metaDataError.txt", null, ge2,
					m_statement, m_logger);
		}

		m_columnLengths = cSizes.value;
		m_columnNames = new String[m_numResultCols];
		m_columnTypes = new int[m_numResultCols];
		String[] names = cNames.value;
		int[] typa = dTypes.value;

		for (int i = 0; i < m_numResultCols; i++) {
			m_columnNames[i] = names[i];
			// -- Unicode VARCHAR is reported as VARCHAR
			if (typa[i] == -9)
				m_columnTypes[i] = Types.VARCHAR;
			else
				m_columnTypes[i] = typa[i];
		}

		ResultSetMetaData rsmd = new TKTSResultSetMetaData(this);
		return rsmd;
	}

	/********************************************************************************
	 * Retrieves the number, types and properties of this PreparedStatement
	 * object's parameters.
	 * 
	 * @return a ParameterMetaData object that contains information about the
	 *         number, types and properties of this PreparedStatement object's
	 *         parameters
	 * @exception SQLException
	 *                if a database access error occurs
	 * @see ParameterMetaData
	 ********************************************************************************/
	public ParameterMetaData getParameterMetaData() throws SQLException {
		// The metadata reads the live parameter array, so types changed by setters are visible
		// through it.
		return new TKTSParameterMetaData(m_params, m_connection.m_connection,
				m_orb);
	}

	/**********************************************************************************
	 * Sets an array of values. Filler method.
	 **********************************************************************************/
	public void setArray(int i, Array x) throws SQLException {
		TKTSLocalizedError.throwLocalizedException(
				"General.methodNotImplemented.txt", m_logger);
	}

	/**********************************************************************************
	 * Sets an ASCII stream of bytes into a paramter. Filler method.
	 **********************************************************************************/
	public void setAsciiStream(int parameterIndex, InputStream x, int length)
			throws SQLException {
		TKTSLocalizedError.throwLocalizedException(
				"General.methodNotImplemented.txt", m_logger);
	}

	/**
	 * Sets a <code>BigDecimal</code> value in this <code>PreparedStatement</code>
	 * object's designated parameter. The driver converts this to an SQL
	 * <code>NUMERIC</code> value when it sends it to the database.
	 * 
	 * @param parameterIndex
	 *            the first parameter is 1, the second is 2, ...
	 * @param xd
	 *            the parameter value
	 * @exception SQLException
	 *                if a database access error occurs
	 */
	public void setBigDecimal(int parameterIndex, BigDecimal xd)
			throws SQLException {
		// setNull runs validityCheck with the same NUMERIC type a second time.
		validityCheck(parameterIndex, Types.NUMERIC);

		if (xd == null)
			setNull(parameterIndex, Types.NUMERIC);
		else
			m_params[parameterIndex - 1].m_parameter = xd;
	}

	/**********************************************************************************
	 * Sets a binary stream into a parameter. Filler method.
	 **********************************************************************************/
	public void setBinaryStream(int parameterIndex, InputStream x, int length)
			throws SQLException {
		TKTSLocalizedError.throwLocalizedException(
				"General.methodNotImplemented.txt", m_logger);

		validityCheck(parameterIndex, Types.LONGVARBINARY);

		if (x == null)
			setNull(parameterIndex, Types.LONGVARBINARY);
		else {
			m_params[parameterIndex - 1].m_parameter = x;
			m_params[parameterIndex - 1].m_streamLength = length;
		}
	}

	/**********************************************************************************
	 * Sets a BLOB into a parameter. Filler method.
	 **********************************************************************************/
	public void setBlob(int i, Blob x) throws SQLException {
		TKTSLocalizedError.throwLocalizedException(
				"General.methodNotImplemented.txt", m_logger);
	}

	/**
	 * Sets a <code>boolean</code> value in this <code>PreparedStatement</code>
	 * object's designated parameter.
	 * 
	 * @param parameterIndex
	 *            the first parameter is 1, the second is 2, ...
	 * @param x
	 *            the parameter value
	 * @exception SQLException
	 *                if a database access error occurs
	 */
	public void setBoolean(int parameterIndex, boolean x) throws SQLException {
		// A boolean is stored as Short 1 or 0 under SMALLINT, not as a Boolean.
		validityCheck(parameterIndex, Types.SMALLINT);

		// Booleans are bound as SMALLINT.

		if (x)
			m_params[parameterIndex - 1].m_parameter = new Short((short) 1);
		else
			m_params[parameterIndex - 1].m_parameter = new Short((short) 0);
	}

	/**
	 * Sets a <code>byte</code> value in this <code>PreparedStatement</code>
	 * object's designated parameter.
	 * 
	 * @param parameterIndex
	 *            the first parameter is 1, the second is 2, ...
	 * @param x
	 *            the parameter value
	 * @exception SQLException
	 *                if a database access error occurs
	 */
	public void setByte(int parameterIndex, byte x) throws SQLException {
		validityCheck(parameterIndex, Types.TINYINT);
		m_params[parameterIndex - 1].m_parameter = new Byte(x);
	}

	/**********************************************************************************
	 * Sets a byte[] array into a parameter.
	 **********************************************************************************/
	public void setBytes(int parameterIndex, byte[] x) throws SQLException {
		// The type is the parameter's current C type, so bytes are bound as whatever binary type
		// the parameter already has.
		if (x == null)
			setNull(parameterIndex, m_params[parameterIndex - 1].m_CType);
		else {
			validityCheck(parameterIndex, m_params[parameterIndex - 1].m_CType);
			m_params[parameterIndex - 1].m_parameter = x;
		}
	}

	/**********************************************************************************
	 * Sets a Reader into a parameter. Filler method.
	 **********************************************************************************/
	public void setCharacterStream(int parameterIndex, Reader reader,
			int length) throws SQLException {
		TKTSLocalizedError.throwLocalizedException(
				"General.methodNotImplemented.txt", m_logger);
	}

	/**********************************************************************************
	 * Sets a CLOB parameter. Filler method.
	 **********************************************************************************/
	public void setClob(int i, Clob x) throws SQLException {
		TKTSLocalizedError.throwLocalizedException(
				"General.methodNotImplemented.txt", m_logger);
	}

	/**
	 * Sets a <code>java.sql.Date</code> value in this <code>PreparedStatement</code>
	 * object's designated parameter.
	 * 
	 * @param index
	 *            the first parameter is 1, the second is 2, ...
	 * @param x
	 *            the parameter value
	 * @exception SQLException
	 *                if a database access error occurs
	 */
	public void setDate(int index, java.sql.Date x) throws SQLException {
		validityCheck(index, Types.DATE);

		// On null, setNull marks the parameter null. The assignment below then stores null again.
		if (x == null)
			setNull(index, Types.DATE);
		if (x != null) {
			// The value is moved forward by the default zone's offset at that instant. In a zone
			// at UTC+2, 7,200,000 ms are added, so the GMT fields read in fillParameterArray match
			// the local date.
			long xl = x.getTime();
			// -- Shift the Date by the offset of the default TimeZone.
			int off = java.util.Calendar.getInstance().getTimeZone()
					.getOffset(xl);
			xl += off;
			x = new java.sql.Date(xl);
		}

		m_params[index - 1].m_parameter = x;
	}

	/**********************************************************************************
	 * Sets a Date parameter, relative to a calendar.
	 **********************************************************************************/
	public void setDate(int index, java.sql.Date x, Calendar cal)
			throws SQLException {
		// With no calendar, the default-zone form is used.
		if (cal == null)
			setDate(index, x);
		else if (x == null)
			setNull(index, Types.DATE);
		else {
			validityCheck(index, Types.DATE);

			long xl = x.getTime();
			// -- Shift the Date by the offset of the calendar's TimeZone.
			int off = cal.getTimeZone().getOffset(xl);
			xl += off;
			x = new java.sql.Date(xl);

			m_params[index - 1].m_parameter = x;
		}
	}

	/**
	 * Sets a <code>double</code> value in this <code>PreparedStatement</code>
	 * object's designated parameter.
	 * 
	 * @param index
	 *            the first parameter is 1, the second is 2, ...
	 * @param x
	 *            the parameter value
	 * @exception SQLException
	 *                if a database access error occurs
	 */
	public void setDouble(int index, double x) throws SQLException {
		validityCheck(index, Types.DOUBLE);
		m_params[index - 1].m_parameter = new Double(x);
	}

	/**
	 * Sets a <code>float</code> value in this <code>PreparedStatement</code>
	 * object's designated parameter.
	 * 
	 * @param index
	 *            the first parameter is 1, the second is 2, ...
	 * @param x
	 *            the parameter value
	 * @exception SQLException
	 *                if a database access error occurs
	 */
	public void setFloat(int index, float x) throws SQLException {
		validityCheck(index, Types.FLOAT);
		m_params[index - 1].m_parameter = new Float(x);
	}

	/**
	 * Sets an <code>int</code> value in this <code>PreparedStatement</code>
	 * object's designated parameter.
	 * 
	 * @param index
	 *            the first parameter is 1, the second is 2, ...
	 * @param x
	 *            the parameter value
	 * @exception SQLException
	 *                if a database access error occurs
	 */
	public void setInt(int index, int x) throws SQLException {
		validityCheck(index, Types.INTEGER);
		m_params[index - 1].m_parameter = new Integer(x);
	}

	/**
	 * Sets a <code>long</code> value in this <code>PreparedStatement</code>
	 * object's designated parameter.
	 * 
	 * @param index
	 *            the first parameter is 1, the second is 2, ...
	 * @param x
	 *            the parameter value
	 * @exception SQLException
	 *                if a database access error occurs
	 */
	public void setLong(int index, long x) throws SQLException {
		validityCheck(index, Types.BIGINT);
		m_params[index - 1].m_parameter = new Long(x);
	}

	/**********************************************************************************
	 * Sets a null into a parameter.
	 **********************************************************************************/
	public void setNull(int index, int sqlType) throws SQLException {
		// m_isNull makes checkParameters and addBatch accept a parameter with no value.
		// clearParameters leaves this flag set.
		validityCheck(index, sqlType);
		m_params[index - 1].m_parameter = null;
		m_params[index - 1].m_isNull = true;
	}

	/**********************************************************************************
	 * Sets a null into a parameter, relative to a type. Filler method.
	 **********************************************************************************/
	public void setNull(int index, int sqlType, String typeName)
			throws SQLException {
		TKTSLocalizedError.throwLocalizedException(
				"General.methodNotImplemented.txt", m_logger);
	}

	/**
	 * Sets the value of the designated parameter with the given object. The
	 * second argument must be an object type; for integral values, the
	 * java.lang equivalent objects should be used.
	 * 
	 * The given Java object is converted to the type of the parameter before
	 * being sent to the database.
	 * 
	 * @param index
	 *            the first parameter is 1, the second is 2, ...
	 * @param x
	 *            the object containing the input parameter value
	 * @exception SQLException
	 *                if a database access error occurs or the object cannot
	 *                be converted
	 */
	public void setObject(int index, Object x) throws SQLException {
		// This form checks the index itself, because it calls no validity check before reading the
		// current C type.
		if (m_rangeCheck && (index < 1 || index > m_paramCount))
			TKTSLocalizedError.throwLocalizedException(
					"TKTSPreparedStatement.badParmIndex.txt", m_logger);

		int bt = m_params[index - 1].m_bindDirection;

		// The direction is set here before the coercion runs.
		if (bt != 4)
			m_params[index - 1].m_bindDirection = 1;
		else
			m_params[index - 1].m_bindDirection = 2;

		if (x == null)
			setNull(index, m_params[index - 1].m_CType);
		else {
			// The value is converted to the parameter's current C type, the type described at
			// prepare time unless a setter has changed it.
			Object coercedObj = coerce(x, m_params[index - 1].m_CType);

			if (coercedObj == null)
				TKTSLocalizedError
						.throwLocalizedException(
								"TKTSPreparedStatement.invalidObjectConversionError.txt",
								m_logger);

			// Date and time values go through their setters so that they receive the same
			// time-zone shift as direct calls.
			if (coercedObj instanceof Time)
				setTime(index, (Time) coercedObj);
			else if (coercedObj instanceof Date)
				setDate(index, (Date) coercedObj);
			else if (coercedObj instanceof Timestamp)
				setTimestamp(index, (Timestamp) coercedObj);
			else {
				m_params[index - 1].m_parameter = coercedObj;
				m_params[index - 1].m_isNull = false;
			}
		}
	}

	/**
	 * Sets the value of the designated parameter with the given object. The
	 * second argument must be an object type; for integral values, the
	 * java.lang equivalent objects should be used.
	 * 
	 * The given Java object will be converted to the
	 * <code>targetSqlType</code> before being sent to the database.
	 * 
	 * @param index
	 *            the first parameter is 1, the second is 2, ...
	 * @param x
	 *            the object containing the input parameter value
	 * @param targetSqlType
	 *            the SQL type (as defined in java.sql.Types) to be sent to the
	 *            database.
	 * @exception SQLException
	 *                if a database access error occurs or the object cannot
	 *                be converted
	 * @see Types
	 */
	public void setObject(int index, Object x, int targetSqlType)
			throws SQLException {
		// validityCheck records targetSqlType as the C type, so coercion and binding both use the
		// caller's type.
		validityCheck(index, targetSqlType);

		if (x == null)
			setNull(index, targetSqlType);
		else {
			Object coercedObj = coerce(x, targetSqlType);

			if (coercedObj == null)
				TKTSLocalizedError
						.throwLocalizedException(
								"TKTSPreparedStatement.invalidObjectConversionError.txt",
								m_logger);

			if (coercedObj instanceof Time)
				setTime(index, (Time) coercedObj);
			else if (coercedObj instanceof Date)
				setDate(index, (Date) coercedObj);
			else if (coercedObj instanceof Timestamp)
				setTimestamp(index, (Timestamp) coercedObj);
			else {
				m_params[index - 1].m_isNull = false;
				m_params[index - 1].m_parameter = coercedObj;
			}
		}
	}

	/**
	 * Sets the value of the designated parameter with the given object. The
	 * second argument must be an object type; for integral values, the
	 * java.lang equivalent objects should be used.
	 * 
	 * The given Java object will be converted to the given targetSqlType before
	 * being sent to the database. The scale argument may further qualify this
	 * type.
	 * 
	 * @param index
	 *            the first parameter is 1, the second is 2, ...
	 * @param x
	 *            the object containing the input parameter value
	 * @param targetSqlType
	 *            The SQL type (as defined in java.sql.Types) to be sent to the
	 *            database
	 * @param scale
	 *            For java.sql.Types.DECIMAL or java.sql.Types.NUMERIC,
	 *            this is the number of digits after the decimal point. For all
	 *            other types, this value will be ignored.
	 * @exception SQLException
	 *                if a database access error occurs or the object cannot
	 *                be converted
	 * @see Types
	 **/
	public void setObject(int index, Object x, int targetSqlType, int scale)
			throws SQLException {
		// Only DECIMAL and NUMERIC use the scale. Every other type falls back to the
		// three-argument form.
		if (targetSqlType == Types.DECIMAL || targetSqlType == Types.NUMERIC) {
			validityCheck(index, targetSqlType);

			if (x == null) {
				setNull(index, targetSqlType);
				return;
			}

			BigDecimal coercedObj = (BigDecimal) coerce(x, targetSqlType);

			if (coercedObj == null)
				TKTSLocalizedError
						.throwLocalizedException(
								"TKTSPreparedStatement.invalidObjectConversionError.txt",
								m_logger);

			// BigDecimal.setScale without a rounding mode throws ArithmeticException when digits
			// would be lost. For example, 1.25 at scale 1 throws.
			coercedObj = coercedObj.setScale(scale);
			m_params[index - 1].m_isNull = false;
			m_params[index - 1].m_parameter = coercedObj;
		} else
			setObject(index, x, targetSqlType);
	}

	/**********************************************************************************
	 * Sets a Ref a parameter. Filler method.
	 **********************************************************************************/
	public void setRef(int i, Ref x) throws SQLException {
		TKTSLocalizedError.throwLocalizedException(
				"General.methodNotImplemented.txt", m_logger);
	}

	/**
	 * Sets a <code>short</code> value in this <code>PreparedStatement</code>
	 * object's designated parameter.
	 * 
	 * @param index
	 *            the first parameter is 1, the second is 2, ...
	 * @param x
	 *            the parameter value
	 * @exception SQLException
	 *                if a database access error occurs
	 */
	public void setShort(int index, short x) throws SQLException {
		validityCheck(index, Types.SMALLINT);
		m_params[index - 1].m_parameter = new Short(x);
	}

	/**
	 * Sets a <code>String</code> value in this <code>PreparedStatement</code>
	 * object's designated parameter. The driver converts this to an SQL
	 * <code>VARCHAR</code> value, or <code>LONGVARCHAR</code> for strings
	 * longer than 8000 characters, when it sends it to the database.
	 * 
	 * @param index
	 *            the first parameter is 1, the second is 2, ...
	 * @param x
	 *            the parameter value
	 * @exception SQLException
	 *                if a database access error occurs
	 */
	public void setString(int index, String x) throws SQLException {
		// Strings longer than 8000 characters are typed LONGVARCHAR, and all others VARCHAR. A
		// string of 8001 characters is sent as LONGVARCHAR.
		if (x != null && (x == null || x.length() > 8000))
			validityCheck(index, Types.LONGVARCHAR);
		else
			validityCheck(index, Types.VARCHAR);

		// A null string becomes SQL NULL under the parameter's described SQL type.
		if (x == null)
			setNull(index, (int) m_params[index - 1].m_sqlType);

		m_params[index - 1].m_parameter = x;
	}

	/**
	 * Sets a <code>java.sql.Time</code> value in this <code>PreparedStatement</code>
	 * object's designated parameter.
	 * 
	 * @param index
	 *            the first parameter is 1, the second is 2, ...
	 * @param x
	 *            the parameter value
	 * @exception SQLException
	 *                if a database access error occurs
	 */
	public void setTime(int index, java.sql.Time x) throws SQLException {
		validityCheck(index, Types.TIME);

		if (x != null) {
			// Same shift as setDate: the local zone offset is added so that reading the value in
			// GMT gives the local clock time.
			long xl = x.getTime();
			int off = java.util.Calendar.getInstance().getTimeZone()
					.getOffset(xl);
			xl += off;
			x = new java.sql.Time(xl);
		}

		m_params[index - 1].m_parameter = x;

		// A null Time marks the parameter null directly, without setNull, so the bind type stays
		// TIME.
		if (x == null)
			m_params[index - 1].m_isNull = true;
	}

	/**********************************************************************************
	 * Sets a Time parameter, relative to a Calendar parameter.
	 **********************************************************************************/
	public void setTime(int index, java.sql.Time x, Calendar cal)
			throws SQLException {
		if (cal == null)
			setTime(index, x);
		else if (x == null)
			setNull(index, Types.TIME);
		else {
			validityCheck(index, Types.TIME);

			long xl = x.getTime();
			int off = cal.getTimeZone().getOffset(xl);
			xl += off;
			x = new java.sql.Time(xl);

			m_params[index - 1].m_parameter = x;
		}
	}

	/**
	 * Sets a <code>java.sql.Timestamp</code> value in this <code>PreparedStatement</code>
	 * object's designated parameter.
	 * 
	 * @param index
	 *            the first parameter is 1, the second is 2, ...
	 * @param x
	 *            the parameter value
	 * @exception SQLException
	 *                if a database access error occurs
	 */
	public void setTimestamp(int index, java.sql.Timestamp x)
			throws SQLException {
		validityCheck(index, Types.TIMESTAMP);

		if (x != null) {
			long xl = x.getTime();
			// The nanoseconds are saved before the shift because constructing from milliseconds
			// keeps only millisecond precision. They are restored on the shifted copy.
			int x2 = x.getNanos();
			int off = java.util.Calendar.getInstance().getTimeZone()
					.getOffset(xl);
			xl += off;
			x = new java.sql.Timestamp(xl);
			x.setNanos(x2);
		}

		m_params[index - 1].m_parameter = x;

		if (x == null)
			m_params[index - 1].m_isNull = true;
	}

	/**
	 * Sets a <code>java.sql.Timestamp</code> value in this <code>PreparedStatement</code>
	 * object's designated parameter. The timestamp is in regards to the Calendar object.
	 * 
	 * @param index
	 *            the first parameter is 1, the second is 2, ...
	 * @param x
	 *            the parameter value
	 * @exception SQLException
	 *                if a database access error occurs
	 */
	public void setTimestamp(int index, java.sql.Timestamp x, Calendar cal)
			throws SQLException {
		if (cal == null)
			setTimestamp(index, x);
		else if (x == null)
			setNull(index, Types.TIMESTAMP);
		else {
			validityCheck(index, Types.TIMESTAMP);

			long xl = x.getTime();
			int x2 = x.getNanos();
			int off = cal.getTimeZone().getOffset(xl);
			xl += off;
			x = new java.sql.Timestamp(xl);
			x.setNanos(x2);

			m_params[index - 1].m_parameter = x;
		}
	}

	/**********************************************************************************
	 * Sets a UnicodeStream as a parameter. Filler method.
	 **********************************************************************************/
	public void setUnicodeStream(int parameterIndex, InputStream x, int length)
			throws SQLException {
		TKTSLocalizedError.throwLocalizedException(
				"General.methodNotImplemented.txt", m_logger);
	}

	/**********************************************************************************
	 * Sets a URL as a parameter. Filler method.
	 **********************************************************************************/
	public void setURL(int parameterIndex, URL x) throws SQLException {
		TKTSLocalizedError.throwLocalizedException(
				"General.methodNotImplemented.txt", m_logger);
	}

	protected void bindParameters(boolean bindAgain) throws SQLException {
		// --------------------------------------------
		// -- First, count out the parameters to bind
		// --------------------------------------------
		int parmCount = 0;
		int skip = 0, x = 0;

		// Only parameters flagged for rebinding and given a direction are sent. This count sizes
		// every array passed to BindParameters, and the second loop must use the same test so that
		// skip never runs past it.
		for (x = 0; x < m_params.length; x++)
			if (m_params[x].m_rebind && m_params[x].m_bindDirection != 0)
				parmCount++;

		if (parmCount > 0) {
			int[] parameterNumbers = new int[parmCount];
			int[] valueTypes = new int[parmCount];
			int[] parameterTypes = new int[parmCount];
			int[] parameterSizes = new int[parmCount];
			int[] decimalDigits = new int[parmCount];
			int[] flags = new int[parmCount];

			LongSeqHolder status = new LongSeqHolder();

			for (int i = 0; i < m_params.length; i++) {
				if (m_params[i].m_rebind && m_params[i].m_bindDirection != 0) {
					// Parameter numbers are 1-based and follow the position in m_params. skip
					// indexes only the parameters actually being bound.
					parameterNumbers[skip] = i + 1;
					parameterTypes[skip] = m_params[i].m_CType;

					// -- Map the SQL type to the type of the value array
					// -- sent to the server.
					switch (parameterTypes[skip]) {
					// -- TINYINT AND BIT
					case -6:
					// The value codes chosen here describe the layout of the value array that
					// fillParameterArray builds for the same C type. The two switches must agree
					// for each type.
					case -7:
					// -- SMALLINT
					case 5:
						// BIT, TINYINT and SMALLINT all use the same code, matching the
						// one-element short arrays that fillParameterArray inserts for BIT and
						// SMALLINT.
						valueTypes[skip] = 12;
						break;

					// -- DECIMAL
					case 2:
					case 3:
						valueTypes[skip] = 5;
						break;

					// -- INTEGER
					case 4:
						valueTypes[skip] = 10;
						break;

					// -- REAL or FLOAT
					case 6:
					case 7:
						valueTypes[skip] = 4;
						break;

					// -- DATE
					case 91:
						valueTypes[skip] = 17;
						break;

					// -- TIME
					case 92:
						valueTypes[skip] = 18;
						break;

					// -- TIMESTAMP
					case 93:
						valueTypes[skip] = 19;
						break;

					// -- BIGINT
					case -5:
						valueTypes[skip] = 8;
						break;

					// -- Text
					case -1:
					case 1:
					case 12:
						valueTypes[skip] = 3;
						break;

					// -- VARBINARY
					case -2:
					case -3:
						valueTypes[skip] = 2;
						break;

					// -- LONGVARBINARY
					case -4:
						valueTypes[skip] = 2;

						// A stream parameter reports its size as -100 minus its declared length,
						// so a 500-byte stream is sent as -600. Any other LONGVARBINARY value is
						// sent with size -2.
						if (m_params[i].m_parameter instanceof InputStream)
							parameterSizes[skip] = -100
									- m_params[i].m_streamLength;
						else
							// -- Special Case
							parameterSizes[skip] = -2;

						break;

					// -- DOUBLE
					case 8:
						valueTypes[skip] = 6;
						break;

					// --
					default:
						break;
					}

					// -- The parameter is bound now.
					m_params[i].m_rebind = false;

					// -- Streams and long types keep the sizes set above.
					if (m_params[i].m_parameter instanceof InputStream
							|| parameterTypes[skip] == Types.LONGVARBINARY
							|| m_params[i].m_sqlType == Types.LONGVARBINARY
							|| parameterTypes[skip] == Types.LONGVARCHAR
							|| m_params[i].m_sqlType == Types.LONGVARCHAR)
							;
					else {
						// Only ordinary types get their described column size, decimal digits and
						// bind direction as flags. For streams and LONGVARBINARY or LONGVARCHAR
						// parameters those slots keep the values set in the switch, or 0.
						parameterSizes[skip] = (int) m_params[i].m_columnSize;
						decimalDigits[skip] = m_params[i].m_decimalDigit;
						flags[skip] = m_params[i].m_bindDirection;
					}

					skip++;
				}
			}

			// Every failure from the server call, of whatever class, is reported as the same
			// localized execution error.
			try {
				m_statement.BindParameters(parameterNumbers, valueTypes,
						parameterTypes, parameterSizes, decimalDigits, flags,
						status, bogus);
			} catch (Exception e) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSStatement.execQueryError.txt", null, e,
						m_statement, m_logger);
			}

			if (bogus.value == -2130708479)
				// -- There maybe some warnings to look at.
				generateWarnings();
		}
	}

	/**********************************************************************************
	 * Execute SQL query. Error message method.
	 **********************************************************************************/
	public ResultSet executeQuery(String query) throws SQLException {
		TKTSLocalizedError
				.throwLocalizedException(
						"TKTSPreparedStatement.invalidMethodError.txt", m_logger);
		return null;
	}

	/**********************************************************************************
	 * Execute SQL update. Error message method.
	 **********************************************************************************/
	public int executeUpdate(String query) throws SQLException {
		TKTSLocalizedError
				.throwLocalizedException(
						"TKTSPreparedStatement.invalidMethodError.txt", m_logger);
		return 0;
	}

	/**********************************************************************************
	 * Execute SQL update. Error message method.
	 **********************************************************************************/
	public int executeUpdate(String query, int autoGeneratedKeys)
			throws SQLException {
		TKTSLocalizedError
				.throwLocalizedException(
						"TKTSPreparedStatement.invalidMethodError.txt", m_logger);
		return 0;
	}

	/**********************************************************************************
	 * Execute SQL update. Error message method.
	 **********************************************************************************/
	public int executeUpdate(String query, int[] columnIndexes)
			throws SQLException {
		TKTSLocalizedError
				.throwLocalizedException(
						"TKTSPreparedStatement.invalidMethodError.txt", m_logger);
		return 0;
	}

	/**********************************************************************************
	 * Execute SQL update. Error message method.
	 **********************************************************************************/
	public int executeUpdate(String query, String[] columnNames)
			throws SQLException {
		TKTSLocalizedError
				.throwLocalizedException(
						"TKTSPreparedStatement.invalidMethodError.txt", m_logger);
		return 0;
	}

	/**********************************************************************************
	 * Execute SQL. Error message method.
	 **********************************************************************************/
	public boolean execute(String query) throws SQLException {
		TKTSLocalizedError
				.throwLocalizedException(
						"TKTSPreparedStatement.invalidMethodError.txt", m_logger);
		return false;
	}

	/**********************************************************************************
	 * Execute SQL. Error message method.
	 **********************************************************************************/
	public boolean execute(String query, int autoGeneratedKeys)
			throws SQLException {
		TKTSLocalizedError
				.throwLocalizedException(
						"TKTSPreparedStatement.invalidMethodError.txt", m_logger);
		return false;
	}

	/**********************************************************************************
	 * Execute SQL. Error message method.
	 **********************************************************************************/
	public boolean execute(String query, int[] columnIndexes)
			throws SQLException {
		TKTSLocalizedError
				.throwLocalizedException(
						"TKTSPreparedStatement.invalidMethodError.txt", m_logger);
		return false;
	}

	/**********************************************************************************
	 * Execute SQL. Error message method.
	 **********************************************************************************/
	public boolean execute(String query, String[] columnNames)
			throws SQLException {
		TKTSLocalizedError
				.throwLocalizedException(
						"TKTSPreparedStatement.invalidMethodError.txt", m_logger);
		return false;
	}

	/**********************************************************************************
	 * Adds an SQL query to the batch. Error message method.
	 **********************************************************************************/
	public void addBatch(String sql) throws SQLException {
		TKTSLocalizedError
				.throwLocalizedException(
						"TKTSPreparedStatement.invalidMethodError.txt", m_logger);
	}

	/**********************************************************************************
	 * Execute SQL as a batch of updates.
	 **********************************************************************************/
	public int[] executeBatch() throws SQLException, BatchUpdateException {
		int x = 0;

		if (m_batchList != null)
			x = m_batchList.size();

		// With an empty or absent batch list, an empty count array is returned and nothing is
		// executed.
		int[] updateCounts = new int[x];
		int i = 0;

		if (x > 0) {
			// Each queued set is run through executeUpdate, so a set that would produce a result
			// set fails the batch.
			while (nextBatch()) {
				try {
					updateCounts[i] = executeUpdate();
					i++;
				} catch (Exception e) {
					// The exception carries only the counts of the sets that completed, in order.
					// The remaining sets are discarded by clearBatch.
					int[] ux = new int[i];

					for (x = 0; x < i; x++)
						ux[x] = updateCounts[x];

					clearBatch();

					// -- Restore the original parameters.
					if (m_safeArray != null)
						m_params = m_safeArray;

					m_safeArray = null;

					throw new BatchUpdateException(TKTSLocalizedError
							.getLocalizedError(
									"TKTSStatement.batchUpdateError.txt",
									new Object[] { e.getMessage() }), ux);
				}
			}

			// After a successful batch, the parameters set before addBatch are in effect again.
			if (m_safeArray != null)
				m_params = m_safeArray;
		}

		// The saved array is released on every path, so the next batch saves afresh.
		m_safeArray = null;
		return updateCounts;
	}

	protected void setRowSetUsage(boolean x) {
		m_isUsedByRowSet = x;
	}

	protected void checkParameters() throws SQLException {
		int y = m_paramCount;

		// Execution is refused while any parameter has neither a value nor a null marker.
		for (int x = 0; x < y; x++)
			if (m_params[x].m_parameter == null && m_params[x].m_isNull == false)
				TKTSLocalizedError.throwLocalizedException(
						"TKTSPreparedStatement.unsetParmError.txt", m_logger);
	}

	/**********************************************************************************
	 * This routine provides a sanity check prior to actual binding.
	 * 
	 * @throws SQLException
	 **********************************************************************************/
	protected boolean validityCheck(int index, int type) throws SQLException {
		if (m_rangeCheck && (index < 1 || index > m_paramCount))
			TKTSLocalizedError.throwLocalizedException(
					"TKTSPreparedStatement.badParmIndex.txt", m_logger);

		// With m_rangeCheck off, an index outside 1..m_paramCount is not caught here, and the
		// array access below throws instead.
		int bt = m_params[index - 1].m_bindDirection;

		// A parameter whose direction is 4 becomes 2, and any other becomes 1. Setting a value
		// therefore never leaves the direction at 0, the state that bindParameters and
		// fillParameterArray skip.
		if (bt != 4)
			m_params[index - 1].m_bindDirection = 1;
		else
			m_params[index - 1].m_bindDirection = 2;

		// A FLOAT request against a parameter already typed DOUBLE keeps DOUBLE. Otherwise
		// coerce(Number) would hand back a Double under a changed type and force a needless
		// rebind.
		if (Types.FLOAT == type
				&& Types.DOUBLE == m_params[index - 1].m_CType) {
			// -- Note. Some of the coercion routines like coerce(Number)
			// -- return a double for a float value.
			type = Types.DOUBLE;
		}

		// Once a parameter is bound, a setter with a different type marks it for rebinding and
		// records the new type. Setting a value of the same type reuses the existing binding.
		if (m_params[index - 1].m_rebind == false) {
			int t = m_params[index - 1].m_CType;

			if (t != type) {
				m_params[index - 1].m_rebind = true;
				m_params[index - 1].m_CType = type;
			}
		} else
			m_params[index - 1].m_CType = type;

		return false;
	}

	/********************************************************************************
	 * Unbinds the statement and marks the result columns as unbound.
	 ********************************************************************************/
	protected void unbind() throws SQLException {
		// Besides the base class's unbinding, each existing result column is marked unbound so
		// that it is bound again on the next query.
		super.unbind();

		if (m_newColumnsStruct != null) {
			int x = m_newColumnsStruct.length;

			for (int i = 0; i < x; i++) {
				if (m_newColumnsStruct[i] != null)
					m_newColumnsStruct[i].m_bound = false;
			}
		}
	}

	/*********************************************************************************
	 * For type coersion. This method takes a Boolean value and returns it as
	 * another type.
	 ********************************************************************************/
	private Object coerce(Boolean x, int sqlType) {
		Object cx = null;
		// true maps to 1 and false to 0 for every numeric target.
		int bnum = (x.booleanValue() ? 1 : 0);

		switch (sqlType) {
		// -- Boolean
		case -7:
		case Types.BOOLEAN:
			cx = x;
			break;

		// -- BIGINT
		case -5:
			cx = new Long(bnum);
			break;

		// -- SHORTS
		case -6:
		case Types.SMALLINT:
			cx = new Short((short) bnum);
			break;

		// -- FLOAT and DOUBLE
		case Types.FLOAT:
		case Types.DOUBLE:
			cx = new Double(bnum);
			break;

		// -- REAL
		case Types.REAL:
			cx = new Float(bnum);
			break;

		// -- DECIMAL AND NUMERIC
		case Types.NUMERIC:
		case Types.DECIMAL:
			cx = new BigDecimal(bnum);
			break;

		// -- Text
		case Types.LONGVARCHAR:
		case Types.CHAR:
		case Types.VARCHAR:
			cx = x.toString();
			break;

		// -- INTEGER
		case Types.INTEGER:
			cx = new Integer(bnum);
			break;

		default:
			break;
		}

		return cx;
	}

	/*************************************************************************************
	 * For type coersion. This method takes a Strings and returns it as another
	 * type.
	 ************************************************************************************/
	private Object coerce(String x, int sqlType) {
		Object cx = null;

		switch (sqlType) {
		case -4:
		case -3:
		case -2:
			// getBytes uses the platform default charset, so the bytes sent depend on the JVM's
			// encoding.
			cx = x.getBytes();
			break;

		case -1:
		case 12:
		case 1:
			cx = x;
			break;

		case -7:
		case 16:
			// -- Boolean
			cx = Boolean.valueOf(x);
			break;

		// -- BIGINT
		case -5:
			// The wrapper constructors and valueOf calls throw NumberFormatException or
			// IllegalArgumentException for text that does not parse. Those exceptions reach the
			// setObject caller uncaught.
			cx = new Long(x);
			break;

		case -6:
			// -- Byte types
			cx = new Byte(x);
			break;

		case 5:
			// -- SHORTS
			cx = new Short(x);
			break;

		// -- INTEGER
		case 4:
			cx = new Integer(x);
			break;

		// -- REAL, FLOAT and DOUBLE
		case 7:
			cx = new Float(x);
			break;

		case 6:
		case 8:
			cx = new Double(x);
			break;

		// -- DECIMAL AND NUMERIC
		case 2:
		case 3:
			cx = new BigDecimal(x);
			break;

		case 91:
			// -- date
			cx = Date.valueOf(x);
			break;

		case 92:
			// -- time
			cx = Time.valueOf(x);
			break;

		case 93:
			// -- timestamp
			cx = Timestamp.valueOf(x);
			break;

		default:
			break;
		}

		return cx;
	}

	/**********************************************************************************
	 * Coerces a number object into another type.
	 **********************************************************************************/
	private Object coerce(Number x, int sqlType) {
		Object cx = null;

		switch (sqlType) {
		// -- BOOLEAN
		case -7:
		case Types.BOOLEAN:
			// -- Boolean
			int i = x.intValue();

			// Any nonzero integer part gives TRUE. A fraction such as 0.5 truncates to 0 and gives
			// FALSE.
			if (i == 0)
				cx = Boolean.FALSE;
			else
				cx = Boolean.TRUE;

			break;

		// -- BIGINT
		case -5:
			cx = new Long(x.longValue());
			break;

		// -- Byte types
		case -6:
			// byteValue and shortValue keep only the low bits. For example, 300 becomes the byte
			// 44.
			cx = new Byte(x.byteValue());
			break;

		// -- Short types
		case Types.SMALLINT:
			cx = new Short(x.shortValue());
			break;

		// -- INTEGER
		case Types.INTEGER:
			cx = new Integer(x.intValue());
			break;

		// -- FLOAT and DOUBLE
		case Types.FLOAT:
		case Types.DOUBLE:
			cx = new Double(x.doubleValue());
			break;

		// -- REAL
		case Types.REAL:
			cx = new Float(x.floatValue());
			break;

		// -- DECIMAL AND NUMERIC
		case Types.NUMERIC:
		case Types.DECIMAL:
			if (x instanceof BigDecimal)
				cx = x;
			else
				cx = new BigDecimal(x.toString());

			break;

		// -- Text
		case Types.LONGVARCHAR:
		case Types.CHAR:
		case Types.VARCHAR:
			cx = x.toString();
			break;

		default:
			break;
		}

		return cx;
	}

	/**********************************************************************************
	 * Coerces a byte array object into another type.
	 **********************************************************************************/
	private Object coerce(byte[] x, int sqlType) {
		switch (sqlType) {
		case -4:
		case -3:
		case -2:
			return x;
		default:
			break;
		}

		return null;
	}

	/**********************************************************************************
	 * Coerces TimeStamp into another type.
	 **********************************************************************************/
	private Object coerce(Timestamp x, int sqlType) {
		Object cx = null;
		long l = x.getTime();

		switch (sqlType) {
		// -- Text
		case Types.LONGVARCHAR:
		case Types.CHAR:
		case Types.VARCHAR:
			cx = x.toString();
			break;

		case Types.DATE:
			// The Date and Time built here keep the full millisecond value, including the parts
			// their type does not show.
			cx = new Date(l);
			break;

		case Types.TIME:
			cx = new Time(l);
			break;

		case Types.TIMESTAMP:
			cx = x;
			break;

		default:
			break;
		}

		return cx;
	}

	/**********************************************************************************
	 * Coerces Time into another type.
	 **********************************************************************************/
	private Object coerce(Time x, int sqlType) {
		Object cx = null;

		switch (sqlType) {
		// -- Text
		case Types.LONGVARCHAR:
		case Types.CHAR:
		case Types.VARCHAR:
			cx = x.toString();
			break;

		case Types.TIME:
			cx = x;
			break;

		default:
			break;
		}

		return cx;
	}

	/**********************************************************************************
	 * Coerces a Date into another type.
	 **********************************************************************************/
	private Object coerce(Date x, int sqlType) {
		Object cx = null;
		long l = x.getTime();

		switch (sqlType) {
		// -- Text
		case Types.LONGVARCHAR:
		case Types.CHAR:
		case Types.VARCHAR:
			cx = x.toString();
			break;

		case Types.DATE:
			cx = x;
			break;

		case Types.TIMESTAMP:
			cx = new Timestamp(l);
			break;

		default:
			break;
		}

		return cx;
	}

	/**
	 * Will return null for unrecognized classes.
	 */
	private Object coerce(Object x, int sqlType) {
		// java.sql.Date, Time and Timestamp are separate subclasses of java.util.Date, so the
		// order of these tests does not change which overload runs. Unrecognized classes return
		// null, and the caller reports that as a conversion error.
		if (x instanceof Boolean)
			return coerce((Boolean) x, sqlType);
		else if (x instanceof Date)
			return coerce((Date) x, sqlType);
		else if (x instanceof Number)
			return coerce((Number) x, sqlType);
		else if (x instanceof String)
			return coerce((String) x, sqlType);
		else if (x instanceof Time)
			return coerce((Time) x, sqlType);
		else if (x instanceof Timestamp)
			return coerce((Timestamp) x, sqlType);
		else if (x.getClass().isArray()
				&& x.getClass().getComponentType() == Byte.TYPE) {
			return coerce((byte[]) x, sqlType);
		}
		return null;
	}

	/**********************************************************************************
	 * Drops the reference to the current ResultSet without closing it,
	 * restoring the row array size if the fetch size was changed.
	 **********************************************************************************/
	public void disposeResultSet() {
		// The result set is dropped without being closed. Any failure while restoring the row
		// array size is ignored.
		if (m_resultSet != null) {
			try {
				if (m_resultSet.getFetchSize() != m_fetchSize)
					setRowArraySize(m_fetchSize);
			} catch (Exception e) {}

			m_resultSet = null;
		}
	}

}
