package com.ralnoro.tkts;

import com.ralnoro.SASTableServer.TKTS_ERROR;
import com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE;
import com.ralnoro.SASTableServer.TKTS_NO_DATA;
import com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.tkts.logger.TSLogger;
import com.ralnoro.tkts.logger.TSLoggerFactory;

import java.io.IOException;
import java.io.InputStream;

import org.omg.CORBA.AnyHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.OctetSeqHelper;

/**
 * InputStream implementation to hold SAS servers data.
 */
public class TKTSInputStream extends InputStream
{
	private static TSLogger m_logger = TSLoggerFactory.getLogger("com.ralnoro.tkts.TKTSInputStream");//$NON-NLS-1$
	
	StatementWrapper m_stmt;
	
	int m_col;
	long m_tlen;
	int data_type;
	
	boolean nomoreData = false;
	
	/** 
	 * Creates a new InputStream. This method must be given a StatementWrapper object to
	 * transmit the data stream. The stream position must be indicated
	 * with the row parameter. The col parameter is the column with the stream data.
	 */
	public TKTSInputStream(StatementWrapper s, int row, int col, long trunclen) throws Exception
	{
		// Delegates with a data type of 2; a trunclen of zero or less leaves m_tlen at 0.
		this(s, row, col, 2);
		if (trunclen > 0) {
			m_tlen = trunclen;
		}
	
	}
	
	public TKTSInputStream(StatementWrapper s, int row, int col, int stype) throws Exception
	{
		data_type = stype;
		m_tlen = 0;
		m_stmt = s;
		
		try {
			IntHolder bogus = new IntHolder();
			// The statement is freed with option 2 and then repositioned to the requested row
			// before any GetData call.
			m_stmt.FreeStmt(2, bogus);
			m_stmt.Position(row, 0, bogus);
		} catch (GenericError ge) {
			TKTSLocalizedError.throwLocalizedException("TKTSInputStream.ctorError.txt",null,ge,m_stmt,m_logger);
		}
		m_col = col;
	}
	
	
	/**
	 * Read one byte from the stream as an integer
	 */
	public int read() throws IOException
	{
		 if (nomoreData) { return -1; }
		 AnyHolder valueHolder = new AnyHolder();
		 IntHolder flagHolder = new IntHolder();
		 
		 try {
		  	IntHolder bogus = new IntHolder();
			m_stmt.GetData(m_col, data_type, 0, 1, valueHolder, flagHolder, bogus);
			long lind = flagHolder.value;
			// The flag is compared with the requested size; a value at or below it marks the
			// stream as exhausted. Only read(byte[], int, int) checks this flag.
			if (lind <= 1) {
			 	nomoreData=true;
			}
		 } catch (TKTS_ERROR te) {
			throw new IOException(te.getMessage());
		 } catch (TKTS_STILL_EXECUTING tse) {
			throw new IOException(tse.getMessage());
		 } catch (TKTS_INVALID_HANDLE tih) {
			throw new IOException(tih.getMessage());
		 } catch (TKTS_NO_DATA tnd) {
			throw new IOException(tnd.getMessage());
		 } catch (GenericError ge) {
			throw new IOException(ge.getMessage());
		 }
		 byte[] bs = OctetSeqHelper.extract(valueHolder.value);
		 // An empty octet sequence marks the end of the stream.
		 if (bs.length == 0) {
			 return -1;
		 }
		 byte b = bs[0];

		 return b & 0xFF;
	}
	
	/**
	 * Read a byte array of data from this input stream.
	 * @param b is the buffer to place the read results.
	 * @return the number of bytes read
	 */
	public int read(byte[] b) throws IOException
	{
		if (nomoreData) { return -1; }
		if ( b == null ) {
			throw new IOException( "Invalid byte array");
		}
		if ( b.length == 0) {
			return 0;
		} 	
		AnyHolder valueHolder = new AnyHolder();
		IntHolder flagHolder = new IntHolder();
   	 
		try {
		 	IntHolder bogus = new IntHolder();
			m_stmt.GetData(m_col, data_type, 0, b.length, valueHolder, flagHolder,bogus);
			long lind = flagHolder.value;
			if (lind <= b.length) {
				nomoreData = true;
			}
		} catch (TKTS_ERROR te) {
			throw new IOException(te.getMessage());
		} catch (TKTS_STILL_EXECUTING tse) {
			throw new IOException(tse.getMessage());
		 } catch (TKTS_INVALID_HANDLE tih) {
			throw new IOException(tih.getMessage());
		 } catch (TKTS_NO_DATA tnd) {
			throw new IOException(tnd.getMessage());
		 } catch (GenericError ge) {
			throw new IOException(ge.getMessage());
		} 
		
		byte[] x = OctetSeqHelper.extract(valueHolder.value);
		if (x.length == 0) { return -1; }
		// Copies no more than the caller's buffer holds, even if the server returned more.
		int count = Math.min(x.length, b.length);
		System.arraycopy(x,0,b,0,count);
	 	
		 return count;
	}
	
	/**
	 * Read a byte array of data from this input stream.
	 * @param b is the buffer to place the read results.
	 * @param offset is the offset in the buffer where data should be placed
	 * @param length is the number of bytes to be read
	 * @return the number of bytes read, or -1 if there is no more data
	 */
	public int read(byte[] b, int offset, int length) throws IOException
	{
		// End of data is reported as -1, as InputStream specifies.
		if (nomoreData) { return -1; }
			 
		if ( b == null ) {
			throw new IOException( "Invalid byte array");
		}
		if ( b.length == 0 || length == 0 ) return 0;
			 
		//Check indexes
		if ( offset < 0 || length < 0 || (offset + length) > b.length ) {
			throw new IOException();
		}
			 
		AnyHolder valueHolder = new AnyHolder();
		IntHolder flagHolder = new IntHolder();
		 	
		try {
		  	IntHolder bogus = new IntHolder();
			m_stmt.GetData(m_col, data_type, 0, length, valueHolder, flagHolder,bogus);
			long lind = flagHolder.value;
			if (lind <= length) {
				nomoreData = true;
			}
		} catch (TKTS_ERROR te) {
			throw new IOException(te.getMessage());
		} catch (TKTS_STILL_EXECUTING tse) {
			throw new IOException(tse.getMessage());
		 } catch (TKTS_INVALID_HANDLE tih) {
			throw new IOException(tih.getMessage());
		 } catch (TKTS_NO_DATA tnd) {
			throw new IOException(tnd.getMessage());
		 } catch (GenericError ge) {
			throw new IOException(ge.getMessage());
		} 
		
		byte[] x = OctetSeqHelper.extract(valueHolder.value);
		// The full returned length is copied; more bytes than length past offset will overflow b.
		System.arraycopy(x,0,b,offset,x.length);
		 			
		// The result is the smaller of the requested and returned lengths, for example 100
		// requested and 40 returned gives 40.
		return (length > x.length) ? x.length : length;
	}
}
