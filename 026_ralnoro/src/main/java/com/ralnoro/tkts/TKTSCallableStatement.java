/*
 * Implements JDBC callable statements over a remote statement object that is driven through
 * org.omg.CORBA holder and Any types. The constructor prepares the SQL and asks the server to
 * describe the input parameters. When the statement yields columns, it also describes those
 * columns as output parameters and merges both into one list, inputs first. Callers register
 * outputs by 1-based index, which sets each parameter's bind direction, and then run one of the
 * three execute methods. Each execute packs the values to send, calls the server's Execute and
 * passes the returned Any sequences to storeData, which builds a row-by-parameter grid of fields
 * that the index getters read from row 0.
 */
package com.ralnoro.tkts;

import com.ralnoro.iom.SASIOMDefs.AnySeqHelper;
import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;
import com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper;
import com.ralnoro.iom.SASIOMDefs.FloatSeqHelper;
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
import com.ralnoro.tkts.field.TSField;
import com.ralnoro.tkts.field.TSFieldFactory;
import com.ralnoro.tkts.logger.TSLogger;
import com.ralnoro.tkts.logger.TSLoggerFactory;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Date;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

import org.omg.CORBA.Any;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UserException;

/**
 * The <code>TKTSCallableStatement</code> class implements the <code>java.sql.CallableStatement</code>
 * interface. Output parameters are accessed by index only; the
 * name based accessors are not implemented.
 */


public  class TKTSCallableStatement 
extends TKTSPreparedStatement
implements CallableStatement
{
	////////////////////////////////////////////////////////
	// STATIC
	////////////////////////////////////////////////////////
	private static TSLogger m_logger = TSLoggerFactory.getLogger("com.ralnoro.tkts.TKTSCallableStatement");
	
	////////////////////////////////////////////////////////
	// MEMBER VARIABLES
	////////////////////////////////////////////////////////
	TSField[][] m_outputParameters;
	/**
	 * Parameters described by the server's DescribeParams. They are created with bind direction 0
	 * and are copied to the front of m_params.
	 */
	Parameter[] inparms;
	/**
	 * One parameter per result column reported by DescribeCols, each created with bind direction
	 * 4. They are copied into m_params after all input parameters.
	 */
	Parameter[] outparms;
	
	/**
	 * Set by every index getter: cleared on entry and raised only when the stored field is null,
	 * so it always describes the most recent getter call.
	 */
	boolean m_wasNull;
	
	/**
	 * Allocated by either registerOutParameter overload on first use, sized to m_paramCount.
	 */
	int[] m_scale;
	
	
	////////////////////////////////////////////////////////
	// CTOR
	////////////////////////////////////////////////////////
	TKTSCallableStatement(TKTSConnection connection,
						  String sql,
						  int rsType,
						  int rsConcur)
	throws SQLException
	{
		// The final true goes to the parent constructor; its effect is defined by
		// TKTSPreparedStatement.
		super(connection, sql, rsType, rsConcur, true);

		// PrepareWithNumResultCols both prepares the SQL and returns the count of result columns.
		// A positive count marks the statement as a query, and that count later decides which
		// execute paths are allowed.
		try {
			// determine if this will return a query
			m_numResultCols = m_statement.PrepareWithNumResultCols(sql);
			if (m_numResultCols>0)
				m_isQuery = true;

		} catch(UserException ex) {

			// Server-side preparation failures are reported through the shared localized-error
			// helper, using the statement and this class's logger.
			TKTSLocalizedError.throwLocalizedException(
								"TKTSStatement.execQueryError.txt",
								null,
								ex,
								m_statement,
								m_logger);
		}
		
		// Input parameters are described first because the test below reads the m_paramCount value
		// that describeInParams sets.
		describeInParams();
		// Columns become output parameters when the SQL yields columns and either does not start
		// with "select" (compared in lower case, with no trimming) or has no input parameters. For
		// example, "select a from t where b = ?" keeps only its one input. A "call" statement that
		// returns two columns gains two outputs, giving a count of 1 + 2 = 3.
		if(m_numResultCols > 0 && (!sql.toLowerCase().startsWith("select") || m_paramCount == 0))
		{
			describeOutParams();
			// From here on, m_paramCount covers inputs plus outputs. The getters, registration and
			// storeData all index against this combined count.
			m_paramCount += m_numResultCols;
		}
		else
		if(m_numResultCols == 0 && m_paramCount == 0)
		{
			// With neither columns nor parameters, m_params becomes an empty array, so the loops
			// over m_paramCount do nothing.
			m_params = new Parameter[m_paramCount];
		}
		// One slot per parameter in the combined count, whether or not the parameter is sent.
		m_executionParameters = new org.omg.CORBA.Any[m_paramCount];
		// m_params is rebuilt whenever either list exists. Its length is outparms.length +
		// inparms.length, which matches the combined m_paramCount.
		if( outparms != null || inparms != null )
		{
			// input parameters first, then output parameters
			m_params =  new Parameter[(outparms == null ? 0 : outparms.length) + (inparms == null ? 0 : inparms.length)];
			// i is the next free slot in m_params and is shared by both loops, so outputs start
			// right after the last input.
			int i = 0;
			Parameter p  = null;
			if(inparms != null)
				for(int k = 0; k < inparms.length; k++)
				{
					// The same Parameter objects are shared between inparms and m_params, so later
					// changes made through m_params are also seen through inparms.
					m_params[i++] = inparms[k];
				}
			// When there are two inputs and one output, the output ends up at m_params[2], so a
			// caller reads it as parameter index 3.
			if(outparms != null)
				for(int k = 0; k < outparms.length; k++)
					m_params[i++] = outparms[k];
		}
		// Set only after m_params and m_executionParameters are both in place.
		m_rangeCheck = false;
	}

	/**
	 * Returns the combined count of inputs plus any outputs described from result columns.
	 */
	int getParams()
	{
		return m_paramCount;
	}

	/**
	 * Returns the result column count from preparation, which is also the number of outputs added
	 * when columns were described.
	 */
	int getOutParams()
	{
		return m_numResultCols;
	}

	private void describeInParams() throws SQLException
	{
		// The server fills these holders with one entry per parameter: type, decimal digits,
		// nullability and status. opsz receives the 64-bit sizes.
		LongSeqHolder odt = new LongSeqHolder(), odd = new LongSeqHolder(), onull = new LongSeqHolder(), ostat = new LongSeqHolder();
		LongLongSeqHolder opsz = new LongLongSeqHolder();
		try
		{
			// An empty list of parameter numbers is sent. The count of parameters is then taken
			// from the length of the returned type sequence.
			m_statement.DescribeParams(new int[0], odt, opsz, odd, onull, ostat);
		}
		catch(UserException te)
		{
			TKTSLocalizedError.throwLocalizedException("TKTSStatement.describeParamsError.txt", null, te, m_statement, m_logger);
		}
		// When the server reports no parameters, inparms stays null and m_hasParams is left
		// untouched.
		m_paramCount = odt.value.length;
		if(m_paramCount == 0)
			return;
		if(m_paramCount > 0)
			m_hasParams = true;
		inparms = new Parameter[m_paramCount];
		int parmNumbers[] = new int[m_paramCount];
		for(int i = 0; i < m_paramCount; i++)
		{
			// Each parameter starts marked for rebinding, not null, and with direction 0. Neither
			// getMPC nor checkIndexAndType accepts direction 0, so the parameter is neither sent
			// nor readable until its direction changes.
			inparms[i] = new Parameter();
			inparms[i].m_rebind = true;
			inparms[i].m_isNull = false;
			inparms[i].m_bindDirection = 0;
			parmNumbers[i] = i + 1;
			// Digits arrive as 32-bit values and sizes as 64-bit values, so only the digits need
			// the int cast.
			inparms[i].m_decimalDigit = (int)odd.value[i];
			inparms[i].m_columnSize = opsz.value[i];
			// wide character types are mapped to their narrow equivalents
			switch((int)odt.value[i])
			{
			// -8, -9 and -10 become the java.sql.Types values for CHAR (1), VARCHAR (12) and
			// LONGVARCHAR (-1). The same value is stored as both the SQL type and the C type.
			case -8:
				inparms[i].m_sqlType = 1;
				inparms[i].m_CType = 1;
				break;

			case -9:
				inparms[i].m_sqlType = 12;
				inparms[i].m_CType = 12;
				break;

			case -10:
				inparms[i].m_sqlType = -1;
				inparms[i].m_CType = -1;
				break;

			// Any other type code is used unchanged for both the SQL type and the C type.
			default:
				inparms[i].m_sqlType = (int)odt.value[i];
				inparms[i].m_CType = (int)odt.value[i];
				break;
			}
			// Only input parameters record nullability; describeOutParams leaves m_nullable unset.
			inparms[i].m_nullable = onull.value[i];
		}
	}

	private void describeOutParams() throws SQLException
	{
		// Column descriptions come back through holders, the same way as for parameters, with
		// names and status as well.
		int i = 0;
		// SAPI Holders
		StringSeqHolder cNames= new StringSeqHolder();
		LongSeqHolder dTypes= new LongSeqHolder();
		LongLongSeqHolder cSizes= new LongLongSeqHolder();
		LongSeqHolder dDigits= new LongSeqHolder();
		LongSeqHolder nullables= new LongSeqHolder();
		LongSeqHolder status= new LongSeqHolder();
		int ncolA[] = new int[0];
		// Column numbers are 1-based. For three result columns the request list is {1, 2, 3}.
		ncolA = new int[m_numResultCols];
		for (i=0; i< m_numResultCols; i++)
		{
			ncolA[i] = i+1;
		}

		try {
			// Failures here use the row cache's initialization message rather than a statement
			// message.
			m_statement.DescribeCols(ncolA, cNames, dTypes, cSizes, dDigits, nullables, status);

		} catch(UserException te) {
			TKTSLocalizedError.throwLocalizedException(
								"TKTSRowCache.initError.txt",
								null,
								te,
								m_statement,
								m_logger);
		}
		
		int idx = m_numResultCols;
		int y = 0;
		// outparms has exactly m_numResultCols entries. y and i move in step, so outparms[k]
		// describes column k + 1.
		outparms = new Parameter[m_numResultCols];
		for(i = 0; i < idx; i++)
		{

			outparms[y] = new Parameter();
			// Direction 4 marks a parameter that is read back but not sent. checkIndexAndType
			// accepts it, while getMPC does not count it.
			outparms[y].m_bindDirection = 4;
			outparms[y].m_rebind = true;
			outparms[y].m_isNull = false;
			// Decimal digits and column size come straight from the column description. They
			// matter to storeData only through m_CType.
			outparms[y].m_decimalDigit = (int)dDigits.value[i];
			outparms[y].m_columnSize = cSizes.value[i];
			// wide character types are mapped to their narrow equivalents
			switch((int)dTypes.value[i])
			{
			// This mirrors the mapping in describeInParams, listed in the opposite order: -10, -9
			// and -8 map to LONGVARCHAR, VARCHAR and CHAR.
			case -10:
				outparms[y].m_sqlType = -1;
				outparms[y].m_CType = -1;
				break;

			case -9:
				outparms[y].m_sqlType = 12;
				outparms[y].m_CType = 12;
				break;

			case -8:
				outparms[y].m_sqlType = 1;
				outparms[y].m_CType = 1;
				break;

			default:
				outparms[y].m_sqlType = (int)dTypes.value[i];
				outparms[y].m_CType = (int)dTypes.value[i];
				break;
			}
			y++;
		}
	}
	
	/**
	 * Registers an output parameter with no scale. The index is checked against the combined count
	 * before m_params is touched, so 0 or m_paramCount + 1 raises the bad-index error.
	 */
	public void registerOutParameter(int parameterIndex, int jdbcType) throws SQLException
	{
		if(m_scale == null)
			m_scale = new int[m_paramCount];
		if(parameterIndex < 1 || parameterIndex > m_paramCount)
			TKTSLocalizedError.throwLocalizedException("TKTSPreparedStatement.badParmIndex.txt", m_logger);
		// Changing the C type marks the parameter for rebinding, and the new type is recorded
		// either way. storeData later picks its conversion from m_CType, so this is the type the
		// getters will convert from.
		if(jdbcType != m_params[parameterIndex - 1].m_CType)
			m_params[parameterIndex - 1].m_rebind = true;
		m_params[parameterIndex - 1].m_CType = jdbcType;
		m_params[parameterIndex - 1].m_scale = 0;
		// A direction of 1 becomes 2, so the parameter is both sent and read back. Any other
		// direction, including 0 from describeInParams, becomes 4, so it is read back only.
		int bt = m_params[parameterIndex - 1].m_bindDirection;
		if(bt != 1)
			m_params[parameterIndex - 1].m_bindDirection = 4;
		else
			m_params[parameterIndex - 1].m_bindDirection = 2;
	}

	/**
	 * Same as the two-argument form, except that the given scale is stored on the parameter
	 * instead of 0.
	 */
	public void registerOutParameter(int parameterIndex, int jdbcType, int scale)
	throws SQLException
	{
		if(m_scale == null)
			m_scale = new int[m_paramCount];
		// Must run before any m_params access so that an out-of-range index reports the bad-index
		// error.
		if(parameterIndex < 1 || parameterIndex > m_paramCount)
			TKTSLocalizedError.throwLocalizedException("TKTSPreparedStatement.badParmIndex.txt", m_logger);
		if(jdbcType != m_params[parameterIndex - 1].m_CType)
			m_params[parameterIndex - 1].m_rebind = true;
		m_params[parameterIndex - 1].m_CType = jdbcType;
		m_params[parameterIndex - 1].m_scale = scale;
		int bt = m_params[parameterIndex - 1].m_bindDirection;
		if(bt != 1)
			m_params[parameterIndex - 1].m_bindDirection = 4;
		else
			m_params[parameterIndex - 1].m_bindDirection = 2;
	}

	/**
	 * Returns true and opens a result set when preparation reported result columns; otherwise it
	 * returns false. Output parameters are stored in both cases.
	 */
	public boolean execute()
	throws SQLException
	{
		boolean ret_rs = false;

		// close ResultSet 
		if (m_resultSet != null)
		{
			// The previous result set and the previous output values are discarded first, so
			// getters never mix data from two executions.
			m_resultSet.close();
			m_resultSet = null;
		}

		m_outputParameters = null;

		// allow calls to .execute() on non query strings
		int x = m_numResultCols;
		// The query flag passed to bindParameters follows the result column count, not the SQL
		// text.
		if (x>0) ret_rs = true;

		bindParameters(ret_rs);
		// Only parameters with direction 1 or 2 are sent. inLenOrInd gets one single-int row per
		// sent value, which fillParameterArray fills along with the Any array.
		int p_pc = getMPC();
		int inLenOrInd[][] = new int[p_pc][1];
		Any parmArray[] = fillParameterArray(inLenOrInd, p_pc);
		// SAPI Execute Outputs
		OctetSeqHolder statusHolder = new OctetSeqHolder();
		IntHolder iholder = new IntHolder() ;
		AnySeqHolder outP = new AnySeqHolder(); 
		VariableArray2dOfLongHolder lenOrInd = new VariableArray2dOfLongHolder();
		IntHolder bogus = new IntHolder() ;

		try {
			// The server returns output data in outP, one Any per read-back parameter, and
			// null/length flags in lenOrInd, indexed by the same output position.
			m_statement.Execute(parmArray, inLenOrInd, outP, lenOrInd, iholder, statusHolder, bogus);
				
		} catch(UserException ue) {
			TKTSLocalizedError.throwLocalizedException(
								"TKTSStatement.queryError.txt",
								null,
								ue,
								m_statement, 
								m_logger);				
		}
		
		// processs warnings
		createWarnings(this.bogus.value);


		// store returned parameter data appropriately
		storeData(outP, lenOrInd);

		// The result set is built over the same server statement, with this statement passed as
		// its owner.
		if (ret_rs)
		{
			m_resultSet = new TKTSResultSet(m_statement, this);
			return true;
		}
		else
		{
			return false;
		}


	}

	/**
	 * Refuses statements whose preparation reported result columns. Otherwise it runs the same
	 * bind, pack, execute and store sequence as execute.
	 */
	public int executeUpdate()
	throws SQLException
	{
		// close ResultSet if opened
		if (m_resultSet != null)
		{
			m_resultSet.close();
			m_resultSet = null;
		}

		m_outputParameters = null;      

		// Check query type is not a SELECT.
		int x = m_numResultCols;
		if (x>0) {
			// The not-an-update error is raised before any binding or server call takes place.
			TKTSLocalizedError.throwLocalizedException("TKTSStatement.notAnUpdateError.txt", m_logger);
		}
		
		// The sent-value count is taken before bindParameters runs here; execute and executeQuery
		// take it after.
		int p_pc = getMPC();
		int inLenOrInd[][] = new int[p_pc][1];
		bindParameters(false);
		Any parmArray[] = fillParameterArray(inLenOrInd, p_pc);

		// SAPI Execute Outputs
		OctetSeqHolder statusHolder = new OctetSeqHolder(); 
		IntHolder iholder = new IntHolder() ;
		AnySeqHolder outP = new AnySeqHolder(); 
		VariableArray2dOfLongHolder lenOrInd = new VariableArray2dOfLongHolder();
		IntHolder bogus = new IntHolder() ;
		
		try {
			m_statement.Execute(parmArray, inLenOrInd, outP, lenOrInd, iholder, statusHolder, bogus);
			
		} catch(UserException ue) {
			TKTSLocalizedError.throwLocalizedException("TKTSStatement.updateError.txt",
								null,
								ue,
								m_statement,
								m_logger);				
		}				

		// processs warnings
		createWarnings(this.bogus.value);

		// store returned parameter data appropriately
		storeData(outP, lenOrInd);

		// Success is reported as a count of 1.
		return 1;    
	}

	/**
	 * Mirror of executeUpdate for queries: a statement with zero result columns gets the
	 * not-a-query error before anything is bound or sent.
	 */
	public ResultSet executeQuery()
	throws SQLException
	{
		// close ResultSet if opened
		if (m_resultSet != null)
		{
		  m_resultSet.close();
		  m_resultSet = null;
		}

		m_outputParameters = null;

		// Check query type is a SELECT.
		int x = m_numResultCols;
		if (x==0) {
			TKTSLocalizedError.throwLocalizedException("TKTSStatement.notAQueryError.txt", m_logger);
		}

		// Execute the query
		
		bindParameters(true);
		int p_pc = getMPC();
		int inLenOrInd[][] = new int[p_pc][1];
		Any parmArray[] = fillParameterArray(inLenOrInd, p_pc);
		// SAPI Execute Outputs
		OctetSeqHolder statusHolder = new OctetSeqHolder();
		IntHolder iholder = new IntHolder() ;
		AnySeqHolder outP = new AnySeqHolder(); 
		VariableArray2dOfLongHolder lenOrInd = new VariableArray2dOfLongHolder();
		IntHolder bogus = new IntHolder() ;

		try {
			m_statement.Execute(parmArray,inLenOrInd,outP,lenOrInd,iholder,statusHolder, bogus);
				
		} catch(UserException ue) {
			TKTSLocalizedError.throwLocalizedException(
								"TKTSStatement.queryError.txt",
								null,
								ue, 
								m_statement,
								m_logger);				
		}

		// processs warnings
		createWarnings(this.bogus.value);

		// store returned parameter data appropriately
		storeData(outP, lenOrInd);

		// SUCCESS
		m_resultSet = new TKTSResultSet(m_statement, this);

		// The returned result set is also kept in m_resultSet, so the next execute closes it.
		return m_resultSet;
	}

	/**
	 * Counts the parameters whose values are sent, meaning those with direction 1 or 2. For
	 * directions {1, 2, 4, 0}, the count is 2.
	 */
	private int getMPC()
	{
		int m_pc = 0;
		for (int z=0;z<m_paramCount;z++)
		{
			if ((m_params[z].m_bindDirection == 1) || (m_params[z].m_bindDirection == 2))
				m_pc++;
		}
		return m_pc;
	}
	
	/**
	 * Reports whether the most recent index getter found a null field.
	 */
	public boolean wasNull() throws SQLException
	{
		return m_wasNull;
	}
	
	/**
	 * Rejects indexes outside 1..m_paramCount. It also rejects parameters whose direction is not 4
	 * or 2, so an unregistered input (direction 0 or 1) raises the not-an-OUT error.
	 */
	private void checkIndexAndType(int index)
	throws SQLException
	{
		if(index < 1 || index > m_paramCount)
			TKTSLocalizedError.throwLocalizedException("TKTSPreparedStatement.badParmIndex.txt", m_logger);
		if(m_params[index - 1].m_bindDirection != 4 && m_params[index - 1].m_bindDirection != 2)
			TKTSLocalizedError.throwLocalizedException("TKTSCallableStatement.notAnOUT.txt", m_logger);
	}

	/**
	 * Every index getter reads row 0 of m_outputParameters. An execute that stored output data
	 * must come first, because m_outputParameters is null until storeData fills it.
	 */
	public String getString(int parameterIndex)
	throws SQLException
	{		
		m_wasNull = false;
		checkIndexAndType(parameterIndex);
		// A null field yields null and sets m_wasNull; otherwise the field converts its own value
		// to a String.
		if(m_outputParameters[0][parameterIndex - 1].isNull())
		{
			m_wasNull = true;
			return null;
		} else
		{
			return m_outputParameters[0][parameterIndex - 1].getString();
		}
	}

	public boolean getBoolean(int parameterIndex)
	throws SQLException
	{
		m_wasNull = false;
		checkIndexAndType(parameterIndex);
		// For primitive getters a null field returns the type's zero value (false here). m_wasNull
		// is then the only way to tell a null apart from a real zero.
		if(m_outputParameters[0][parameterIndex - 1].isNull())
		{
			m_wasNull = true;
			return false;
		} else
		{
			return m_outputParameters[0][parameterIndex - 1].getBoolean();
		}
	}

	public byte getByte(int parameterIndex)
	throws SQLException
	{
		m_wasNull = false;
		checkIndexAndType(parameterIndex);
		if(m_outputParameters[0][parameterIndex - 1].isNull())
		{
			m_wasNull = true;
			return 0;
		} else
		{
			return m_outputParameters[0][parameterIndex - 1].getByte();
		}
	}

	public short getShort(int parameterIndex)
	throws SQLException
	{
		m_wasNull = false;
		checkIndexAndType(parameterIndex);
		if(m_outputParameters[0][parameterIndex - 1].isNull())
		{
			m_wasNull = true;
			return 0;
		} else
		{
			return m_outputParameters[0][parameterIndex - 1].getShort();
		}
	}

	public int getInt(int parameterIndex)
	throws SQLException
	{
		m_wasNull = false;
		checkIndexAndType(parameterIndex);
		if(m_outputParameters[0][parameterIndex - 1].isNull())
		{
			m_wasNull = true;
			return 0;
		} else
		{
			return m_outputParameters[0][parameterIndex - 1].getInt();
		}
	}

	public long getLong(int parameterIndex)
	throws SQLException
	{
		m_wasNull = false;
		checkIndexAndType(parameterIndex);
		if(m_outputParameters[0][parameterIndex - 1].isNull())
		{
			m_wasNull = true;
			return 0L;
		} else
		{
			return m_outputParameters[0][parameterIndex - 1].getLong();
		}
	}

	public float getFloat(int parameterIndex)
	throws SQLException
	{
		m_wasNull = false;
		checkIndexAndType(parameterIndex);
		if(m_outputParameters[0][parameterIndex - 1].isNull())
		{
			m_wasNull = true;
			return 0.0F;
		} else
		{
			return m_outputParameters[0][parameterIndex - 1].getFloat();
		}
	}

	public double getDouble(int parameterIndex)
	throws SQLException
	{
		m_wasNull = false;
		checkIndexAndType(parameterIndex);
		if(m_outputParameters[0][parameterIndex - 1].isNull())
		{
			m_wasNull = true;
			return 0.0D;
		} else
		{
			return m_outputParameters[0][parameterIndex - 1].getDouble();
		}
	}

	public byte[] getBytes(int parameterIndex)
	throws SQLException
	{
		m_wasNull = false;
		checkIndexAndType(parameterIndex);
		if(m_outputParameters[0][parameterIndex - 1].isNull())
		{
			m_wasNull = true;
			return null;
		} else
		{
			// The byte array comes straight from the field's getBytes.
			return m_outputParameters[0][parameterIndex - 1].getBytes();
		}
	}

	public Date getDate(int parameterIndex)
	throws SQLException
	{
		m_wasNull = false;
		checkIndexAndType(parameterIndex);
		if(m_outputParameters[0][parameterIndex - 1].isNull())
		{
			m_wasNull = true;
			return null;
		} else
		{
			return m_outputParameters[0][parameterIndex - 1].getDate();
		}
	}

	public Time getTime(int parameterIndex)
	throws SQLException
	{
		m_wasNull = false;
		checkIndexAndType(parameterIndex);
		if(m_outputParameters[0][parameterIndex - 1].isNull())
		{
			m_wasNull = true;
			return null;
		} else
		{
			return m_outputParameters[0][parameterIndex - 1].getTime();
		}
	}

	public Timestamp getTimestamp(int parameterIndex)
	throws SQLException
	{
		m_wasNull = false;
		checkIndexAndType(parameterIndex);
		if(m_outputParameters[0][parameterIndex - 1].isNull())
		{
			m_wasNull = true;
			return null;
		} else
		{
			return m_outputParameters[0][parameterIndex - 1].getTimestamp();
		}
	}

	public Object getObject(int parameterIndex)
	throws SQLException
	{
		m_wasNull = false;
		checkIndexAndType(parameterIndex);
		if (m_outputParameters[0][parameterIndex-1].isNull())
		{
			m_wasNull = true;
			return null;
		} 
		else
		{
			// The object type depends on which TSField the factory created for the parameter's
			// registered type in storeData.
			return m_outputParameters[0][parameterIndex-1].getObject();
		}
	}

	public BigDecimal getBigDecimal(int parameterIndex)
	throws SQLException
	{
		m_wasNull = false;

		checkIndexAndType(parameterIndex);

		if(m_outputParameters[0][parameterIndex-1].isNull())
		{
			m_wasNull = true;
			return null;
		} 
		else
		{
			// The scale of the result is the one fixed when storeData built the BigDecimal, not
			// the scale passed at registration.
			return m_outputParameters[0][parameterIndex-1].getBigDecimal();
		}
	}

	public Date getDate(int parameterIndex, Calendar cal)
	throws SQLException
	{
		m_wasNull = false;
		checkIndexAndType(parameterIndex);
		if(m_outputParameters[0][parameterIndex - 1].isNull())
		{
			m_wasNull = true;
			return null;
		} 
		else
		{
			// The field's date is shifted by the raw offset of the calendar's time zone, ignoring
			// daylight saving. For a zone with raw offset +1 hour, 3,600,000 ms are added.
			Date d = m_outputParameters[0][parameterIndex - 1].getDate();
			long l = d.getTime();
			long off = cal.getTimeZone().getRawOffset();
			l += off;
			d = new Date(l);
			return d;
		}
	}

	public Time getTime(int parameterIndex, Calendar cal)
	throws SQLException
	{
		m_wasNull = false;
		checkIndexAndType(parameterIndex);
		if(m_outputParameters[0][parameterIndex - 1].isNull())
		{
			m_wasNull = true;
			return null;
		} 
		else
		{
			Time t = m_outputParameters[0][parameterIndex - 1].getTime();
			// Same shift as getDate: the raw offset of the calendar's zone is added to the stored
			// milliseconds.
			long offset = cal.getTimeZone().getRawOffset();
			long time_t = t.getTime();
			Time new_t = new Time(time_t + offset);
			return new_t;
		}
	}

	public Timestamp getTimestamp(int parameterIndex, Calendar cal)
	throws SQLException
	{
		m_wasNull = false;
		checkIndexAndType(parameterIndex);
		if(m_outputParameters[0][parameterIndex - 1].isNull())
		{
			m_wasNull = true;
			return null;
		} 
		else
		{
			Timestamp old_t = m_outputParameters[0][parameterIndex - 1].getTimestamp();
			// The shift is applied to getTime(), which includes the milliseconds of the stored
			// timestamp.
			long offset = cal.getTimeZone().getRawOffset();
			long l = old_t.getTime();
			Timestamp new_t = new Timestamp(l + offset);
			return new_t;
		}
	}

	// the outer loop is by param, the inner loop is by row.
	void storeData(AnySeqHolder outP, VariableArray2dOfLongHolder lenOrInd)
	throws SQLException
	{
		int[][] flags = lenOrInd.value;
		org.omg.CORBA.Any[] data;
		data = outP.value;

		int x;
		int y;

		// With no flags or no data, the method returns early and leaves m_outputParameters null.
		// The getters then have nothing to read.
		if (flags.length == 0) return ;
		if (data.length == 0) return ;

		// data[0] corresponds to the first output parameter. 

		// dimension output parameters
		m_outputParameters = new TSField[flags[0].length][m_paramCount];

		// x, the number of rows, is taken from the first output's flag row. Every other output is
		// assumed to have at least that many entries.
		x = flags[0].length;
		y = m_paramCount;

		int col = 0;
		// One Calendar is shared by all date and time conversions. Each use starts with clear(),
		// so fields from a previous row never carry over.
		Calendar c = Calendar.getInstance();
		TypeCode tcode = null;
		TCKind tkind = null;
		for (int j=0;j<y;j++)
		{
			if (m_params[j].m_bindDirection == 2 || m_params[j].m_bindDirection == 4)
			{
				int i;

				// The kind of the Any is checked before any extraction, because a null Any carries
				// no sequence to extract.
				tcode = data[col].type();
				tkind = tcode.kind();

				// the type code for a NULL value is tk_null
				if (tkind.value()==TCKind._tk_null)
				{
					// When a whole output is null, every row gets a null field of the registered
					// type.
					for (i=0;i<x;i++)
					{
						m_outputParameters[i][j]= TSFieldFactory.createNullField(m_params[j].m_CType);
					}
				}
				else
				switch (m_params[j].m_CType)
				{
				case java.sql.Types.CHAR: // from type any
				case java.sql.Types.VARCHAR:  // from type any
				case java.sql.Types.LONGVARCHAR:  // from type any
					// Character outputs arrive as a single string sequence with one entry per row.
					String[] strings =(String [])StringSeqHelper.extract(data[col]);
					for (i=0;i<x;i++)
					{
						if (flags[col][i] < 0)
							m_outputParameters[i][j] = TSFieldFactory.createNullField(m_params[j].m_CType);
						else
							m_outputParameters[i][j] = TSFieldFactory.createField(strings[i]);
					}
					break;

				case java.sql.Types.NUMERIC: // from type any
				case java.sql.Types.DECIMAL: // from type any
					// Numeric outputs arrive as an Any sequence. Scales come from element 1, signs
					// from element 2 and the 16-byte magnitudes from element 3, one row per entry;
					// element 0 is not read.
					Any[] numAnys =(Any [])AnySeqHelper.extract(data[col]);
					byte[] scale =(byte [])OctetSeqHelper.extract(numAnys[1]);
					byte[] sign =(byte [])OctetSeqHelper.extract(numAnys[2]);
					byte[][] value = (byte [][])VariableArray2dOfOctetHelper.extract(numAnys[3]); 

					for (i=0;i<x;i++)
					{
						if (flags[col][i] < 0)
							m_outputParameters[i][j] = TSFieldFactory.createNullField(m_params[j].m_CType);
						else
						{
							// In the Java numeric form the BigInteger is held MSB first and unscaled,
							// so the byte order of value[i] is inverted: LSB becomes MSB
							byte mirror[] = new byte[16];
							// The 16 bytes are reversed so that the least significant byte, which
							// comes first, ends up last. For 12345 sent as 39 30 00..., the mirror
							// is 00...30 39, which BigInteger reads as 12345.
							int m=0;
							int n=15;
							while (m<=15)
							{
								mirror[m] = value[i][n];
								m++;
								n--;
							}
							BigInteger bi = new BigInteger(mirror);

							BigDecimal bd =null;
							// A positive scale is applied directly, so 12345 with scale 2 gives
							// 123.45. For a scale of 0 or less, movePointLeft by that amount moves
							// the point right: scale -1 turns 12345 into 123450.
							if (scale[i] > 0)
								bd = new BigDecimal(bi, scale[i]); 
							else
							{
								bd = new BigDecimal(bi);
								bd = bd.movePointLeft(scale[i]);
							}
							// A sign byte of 0 negates the value, so 123.45 becomes -123.45. Any
							// other sign byte leaves the value as it is.
							if (sign[i] == 0)
								bd = bd.negate(); 
							// The factory gets the registered type as well, so NUMERIC and DECIMAL
							// outputs can build different fields from the same BigDecimal.
							m_outputParameters[i][j] = TSFieldFactory.createField(bd, m_params[j].m_CType);
						}
					}
					break;

				case java.sql.Types.TINYINT: // from TINYINT type any
					// TINYINT values arrive as an octet sequence, one byte per row.
					byte[] tinyints =(byte [])OctetSeqHelper.extract(data[col]);
					for (i=0;i<x;i++)
					{
						if (flags[col][i] < 0)
							m_outputParameters[i][j] = TSFieldFactory.createNullField(m_params[j].m_CType);
						else
							m_outputParameters[i][j] = TSFieldFactory.createField(tinyints[i]);
					}
					break;

				case java.sql.Types.BIGINT: // from type any
					// BIGINT values arrive as a 64-bit sequence; the IDL long long maps to Java
					// long.
					long[] longs =(long [])LongLongSeqHelper.extract(data[col]);
					for (i=0;i<x;i++)
					{
						if (flags[col][i] < 0)
							m_outputParameters[i][j] = TSFieldFactory.createNullField(m_params[j].m_CType);
						else
							m_outputParameters[i][j] = TSFieldFactory.createField(longs[i]);
					}
					break;

				case java.sql.Types.SMALLINT: // from type any
					short[] shorts =(short [])ShortSeqHelper.extract(data[col]);
					for (i=0;i<x;i++)
					{
						if (flags[col][i] < 0)
							m_outputParameters[i][j] = TSFieldFactory.createNullField(m_params[j].m_CType);
						else
							m_outputParameters[i][j] = TSFieldFactory.createField(shorts[i]);
					}
					break;

				case java.sql.Types.INTEGER: // type any
					// INTEGER values use the long-sequence helper, because the IDL long maps to
					// Java int.
					int[] ints =(int [])LongSeqHelper.extract(data[col]);
					for (i=0;i<x;i++)
					{
						if (flags[col][i] < 0)
							m_outputParameters[i][j] = TSFieldFactory.createNullField(m_params[j].m_CType);
						else
							m_outputParameters[i][j] = TSFieldFactory.createField(ints[i]);
					}
					break;

				case java.sql.Types.FLOAT: // from type any
					float[] floats =(float [])FloatSeqHelper.extract(data[col]);
					for (i=0;i<x;i++)
					{
						if (flags[col][i] < 0)
							m_outputParameters[i][j] = TSFieldFactory.createNullField(m_params[j].m_CType);
						else
							m_outputParameters[i][j] = TSFieldFactory.createField(floats[i]);
					}
					break;

				case java.sql.Types.DOUBLE: // type any
					double[] doubles =(double [])DoubleSeqHelper.extract(data[col]);
					for (i=0;i<x;i++)
					{
						if (flags[col][i] < 0)
							m_outputParameters[i][j] = TSFieldFactory.createNullField(m_params[j].m_CType);
						else
							m_outputParameters[i][j] = TSFieldFactory.createField(doubles[i]);
					}
					break;

				case java.sql.Types.DATE:
					int yy=0, m=0, d=0;
					// Dates arrive as three parallel short sequences (years, months, days) wrapped
					// in one Any sequence, each indexed by row.
					Any[] dateAnys = (Any [])AnySeqHelper.extract(data[col]);
					short[] years =(short [])ShortSeqHelper.extract(dateAnys[0]);
					short[] months =(short [])ShortSeqHelper.extract(dateAnys[1]);
					short[] days =(short [])ShortSeqHelper.extract(dateAnys[2]);


					for (i=0;i<x;i++)
					{
						if (flags[col][i] < 0)
							m_outputParameters[i][j] = TSFieldFactory.createNullField(m_params[j].m_CType);
						else
						{
							yy = years[i];
							m  = months[i];
							d = days[i];
							c.clear();
							c.set(c.YEAR, yy);
							c.set(c.DATE, d);
							// Months arrive 1-based, while Calendar months are 0-based, so month 3
							// is set as Calendar month 2. The date is built in the JVM's default
							// time zone.
							c.set(c.MONTH, m-1);
							// time of day is forced to midnight
							c.set(c.HOUR, 0);
							c.set(c.MINUTE, 0);
							c.set(c.SECOND, 0);
							c.set(c.MILLISECOND, 0);

							// The instant at midnight local time becomes the java.sql.Date handed
							// to the field factory.
							long millis = c.getTime().getTime();
							Date dated = new Date(millis);
							m_outputParameters[i][j] = TSFieldFactory.createField(dated);
						}
					}
					break;

				case java.sql.Types.TIME:
					int hh=0, mm=0, ss=0;
					// Times arrive as parallel hour, minute and second short sequences. No
					// fractional part is read.
					Any[] timeAnys = (Any [])AnySeqHelper.extract(data[col]);
					short[] hours =(short [])ShortSeqHelper.extract(timeAnys[0]);
					short[] minutes =(short [])ShortSeqHelper.extract(timeAnys[1]);
					short[] seconds =(short [])ShortSeqHelper.extract(timeAnys[2]);
					for (i=0;i<x;i++)
					{
						if (flags[col][i] < 0)
							m_outputParameters[i][j] = TSFieldFactory.createNullField(m_params[j].m_CType);
						else
						{
							hh=hours[i];
							mm=minutes[i];
							ss=seconds[i];

							c.clear();
							// a java.sql.Time carries the "zero epoch" date, January 1, 1970
							c.set(c.YEAR, 1970);
							c.set(c.MONTH, 0);
							c.set(c.DATE, 1);
							// HOUR_OF_DAY takes a 24-hour value, so 13:05:00 gives 1:05 pm on the
							// fixed day, in the default time zone.
							c.set(c.HOUR_OF_DAY, hh);
							c.set(c.MINUTE, mm);
							c.set(c.SECOND, ss);
							c.set(c.MILLISECOND, 0);

							long ms = c.getTime().getTime();
							Time t = new Time(ms);
							m_outputParameters[i][j] = TSFieldFactory.createField(t);
						}
					}
					break;

				case java.sql.Types.TIMESTAMP:
					int  fr=0;
					// Timestamps arrive as six short sequences (year, month, day, hour, minute,
					// second) plus one int sequence of fractions.
					Any[] timestampAnys = (Any [])AnySeqHelper.extract(data[col]);
					short[] years2 =(short [])ShortSeqHelper.extract(timestampAnys[0]);
					short[] months2 =(short [])ShortSeqHelper.extract(timestampAnys[1]);
					short[] days2 =(short [])ShortSeqHelper.extract(timestampAnys[2]);
					short[] hours2 =(short [])ShortSeqHelper.extract(timestampAnys[3]);
					short[] minutes2 =(short [])ShortSeqHelper.extract(timestampAnys[4]);
					short[] seconds2 =(short [])ShortSeqHelper.extract(timestampAnys[5]);
					int[] fractions = (int [])LongSeqHelper.extract(timestampAnys[6]);

					for (i=0;i<x;i++)
					{
						if (flags[col][i] < 0)
							m_outputParameters[i][j] = TSFieldFactory.createNullField(m_params[j].m_CType);
						else
						{
							yy=years2[i];
							m=months2[i];
							d=days2[i];

							hh=hours2[i];
							mm=minutes2[i];
							ss=seconds2[i];
							fr=fractions[i];

							c.clear();
							c.set(c.YEAR, yy);
							// As with DATE, the month is shifted to Calendar's 0-based form.
							c.set(c.MONTH, m-1);
							c.set(c.DATE, d);
							c.set(c.HOUR_OF_DAY, hh);
							c.set(c.MINUTE, mm);
							c.set(c.SECOND, ss);
							// The fraction is set directly as milliseconds, so a fraction of 250
							// becomes 250 ms in the resulting Timestamp.
							c.set(c.MILLISECOND, fr);

							long ms = c.getTime().getTime();
							Timestamp ts = new Timestamp(ms);
							m_outputParameters[i][j] = TSFieldFactory.createField(ts);
						}
					}
					break;
				case java.sql.Types.BINARY:
				case java.sql.Types.VARBINARY:
					// Binary outputs arrive as one Any per row, each holding that row's octet
					// sequence. Each row is extracted before its null flag is checked.
					Any[] byteAnys = (Any[])AnySeqHelper.extract(data[col]);
					for (i=0;i<x;i++)
					{
						byte db[] = OctetSeqHelper.extract(byteAnys[i]);
						if (flags[col][i] < 0)
							m_outputParameters[i][j] = TSFieldFactory.createNullField(m_params[j].m_CType);
						else
							m_outputParameters[i][j] = TSFieldFactory.createField(db);
					}
					break;
				// Other registered types get no fields, so their grid cells stay null. col is
				// still advanced below, which keeps later outputs aligned with their data.
				default:
					break;
				}       
				// col moves only for read-back parameters, which keeps data[col] and flags[col]
				// paired with the right output.
				col++;
			}
		}
	}

	/**
	 * Registration with a type name is not supported and goes to the localized not-implemented
	 * error, like every name-based accessor below.
	 */
	public void registerOutParameter(int parameterIndex, int sqlType, String typeName) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void registerOutParameter(String parameterName,int sqlType) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}
	public void registerOutParameter(String parameterName,int sqlType, int scale) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}
	public void registerOutParameter(String parameterName,int sqlType, String typeName) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}
	public Object getObject(String parameterName, Map map) throws SQLException
	{
		// The return after the call only satisfies the compiler's rule that a method returning a
		// value must end in a return.
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return null;
	}
	public Array getArray(int parameterIndex) throws SQLException
	{
		// Array, Blob, Clob and Ref outputs, whether by index or by name, all go to the same
		// not-implemented error.
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return null;
	}
	public Array getArray(String parameterName) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return null;
	}
	public Blob getBlob(int parameterIndex) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return null;
	}
	public Blob getBlob(String parameterName) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return null;
	}
	public Clob getClob(int parameterIndex) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return null;
	}
	public Clob getClob(String parameterName) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return null;
	}
	public Ref getRef(int parameterIndex) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return null;
	}
	/**
	 * Name-based getters accept no name lookup. Each one goes straight to the not-implemented
	 * error.
	 */
	public String getString(String parameterName) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return null;
	}

	public boolean getBoolean(String parameterName) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return false;
	}

	public byte getByte(String parameterName) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return 0;
	}

	public short getShort(String parameterName) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return 0;
	}

	public int getInt(String parameterName) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return 0;
	}
	public long getLong(String parameterName) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return 0L;
	}

	public float getFloat(String parameterName) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return 0.0F;
	}

	public double getDouble(String parameterName) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return 0.0D;
	}
	public byte[] getBytes(String parameterName) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return null;
	}

	public Time getTime(String parameterName) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return null;
	}

	public Timestamp getTimestamp(String parameterName) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return null;
	}

	public Date getDate(String parameterName) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return null;
	}

	public Date getDate(String parameterName, Calendar cal) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return null;
	}

	public Time getTime(String parameterName, Calendar cal) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return null;
	}

	public Timestamp getTimestamp(String parameterName, Calendar cal) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return null;
	}
	/**
	 * The type-map variant is not implemented, even though the plain index getObject is.
	 */
	public Object getObject(int parameterIndex, Map map) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return null;
	}

	/**
	 * Only the scale-taking form is refused. getBigDecimal(int) above returns the stored value.
	 */
	public BigDecimal getBigDecimal(int parameterIndex, int scale) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return null;
	}

	public BigDecimal getBigDecimal(String parameterName) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return null;
	}
	public Object getObject(String parameterName) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return null;
	}
	public Ref getRef(String parameterName) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return null;
	}
	/**
	 * Name-based setters likewise go straight to the not-implemented error. Parameters can be set
	 * by index only.
	 */
	public void setAsciiStream(String parameterName, InputStream x, int length) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void setBigDecimal(String parameterName, BigDecimal x) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void setBinaryStream(String parameterName, InputStream x, int length) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void setBoolean(String parameterName, boolean x) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void setByte(String parameterName,byte x) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void setBytes(String parameterName, byte[] x) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void setCharacterStream(String parameterName, Reader reader, int length) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void setDate(String parameterName, Date date) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void setDate(String parameterName, Date date, Calendar calendar) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void setDouble(String parameterName, double x) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void setFloat(String parameterName, float x) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void setInt(String parameterName, int x) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void setLong(String parameterName, long x) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void setNull(String parameterName, int sqlType) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void setNull(String parameterName, int sqlType, String typeName) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void setObject(String parameterName,Object x) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void setObject(String parameterName,Object x, int targetSqlType) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void setObject(String parameterName, Object x, int targetSqlType, int scale) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void setShort(String parameterName, short x) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void setString(String parameterName, String x) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void setTime(String parameterName, Time time) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void setTime(String parameterName, Time time, Calendar calendar) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void setTimestamp(String parameterName,Timestamp timestamp) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void setTimestamp(String parameterName, Timestamp timestamp, Calendar calendar) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void setURL(String parameterName, URL url) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}
	/**
	 * URL access is refused both by name and by index.
	 */
	public java.net.URL getURL(String parameterName) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return null;
	}
	 public java.net.URL getURL(int parameterIndex) throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return null;
	}

    // JDBC 4 members: the ones the table server has no call for are refused as unsupported features.
    public <T> T getObject(String p0, Class<T> p1) throws java.sql.SQLException { return p1.cast(getObject(p0)); }
    /**
     * Delegates to the index getObject and casts with Class.cast. A null output passes through as
     * null, and an object of another type throws ClassCastException.
     */
    public <T> T getObject(int p0, Class<T> p1) throws java.sql.SQLException { return p1.cast(getObject(p0)); }
    /**
     * Delegates to the name-based getString, so the call ends in that method's not-implemented
     * error.
     */
    public String getNString(String p0) throws java.sql.SQLException { return getString(p0); }
    /**
     * National strings by index read the same stored field as getString(int), so the null handling
     * and m_wasNull match.
     */
    public String getNString(int p0) throws java.sql.SQLException { return getString(p0); }
    /**
     * Delegates to the name-based setString, so it ends in the not-implemented error.
     */
    public void setNString(String p0, String p1) throws java.sql.SQLException { setString(p0, p1); }
    /**
     * Stream, LOB, row id and XML members throw SQLFeatureNotSupportedException directly, with the
     * method name as the message.
     */
    public void setAsciiStream(String p0, java.io.InputStream p1, long p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setAsciiStream"); }
    public void setAsciiStream(String p0, java.io.InputStream p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setAsciiStream"); }
    public void setBinaryStream(String p0, java.io.InputStream p1, long p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setBinaryStream"); }
    public void setBinaryStream(String p0, java.io.InputStream p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setBinaryStream"); }
    public void setCharacterStream(String p0, java.io.Reader p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setCharacterStream"); }
    public void setCharacterStream(String p0, java.io.Reader p1, long p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setCharacterStream"); }
    public java.sql.RowId getRowId(int p0) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("getRowId"); }
    public java.sql.RowId getRowId(String p0) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("getRowId"); }
    public void setRowId(String p0, java.sql.RowId p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setRowId"); }
    public void setNCharacterStream(String p0, java.io.Reader p1, long p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setNCharacterStream"); }
    public void setNCharacterStream(String p0, java.io.Reader p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setNCharacterStream"); }
    public void setNClob(String p0, java.io.Reader p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setNClob"); }
    public void setNClob(String p0, java.io.Reader p1, long p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setNClob"); }
    public void setNClob(String p0, java.sql.NClob p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setNClob"); }
    public void setClob(String p0, java.io.Reader p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setClob"); }
    public void setClob(String p0, java.sql.Clob p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setClob"); }
    public void setClob(String p0, java.io.Reader p1, long p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setClob"); }
    public void setBlob(String p0, java.io.InputStream p1, long p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setBlob"); }
    public void setBlob(String p0, java.sql.Blob p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setBlob"); }
    public void setBlob(String p0, java.io.InputStream p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setBlob"); }
    public java.sql.NClob getNClob(int p0) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("getNClob"); }
    public java.sql.NClob getNClob(String p0) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("getNClob"); }
    public void setSQLXML(String p0, java.sql.SQLXML p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setSQLXML"); }
    public java.sql.SQLXML getSQLXML(int p0) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("getSQLXML"); }
    public java.sql.SQLXML getSQLXML(String p0) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("getSQLXML"); }
    public java.io.Reader getNCharacterStream(int p0) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("getNCharacterStream"); }
    public java.io.Reader getNCharacterStream(String p0) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("getNCharacterStream"); }
    /**
     * Character streams by index are refused, even though getString(int) can read the same output.
     */
    public java.io.Reader getCharacterStream(int p0) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("getCharacterStream"); }
    public java.io.Reader getCharacterStream(String p0) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("getCharacterStream"); }
}
