/*
 * Exposes one binary column value of one row as a JDBC Blob by reading slices from the table
 * server statement on demand. The constructor positions the statement on the row. getBytes, length
 * and position then call GetData on the column with zero-based offsets, while m_ppos remembers
 * where the last getBytes read started so that a read at or before it repositions the row first.
 * truncate only sets a local limit, m_tlen, which clamps getBytes and is handed to the input
 * stream.
 */
package com.ralnoro.tkts;

import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;
import com.ralnoro.tkts.logger.TSLogger;
import com.ralnoro.tkts.logger.TSLoggerFactory;

import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Blob;
import java.sql.SQLException;

import org.omg.CORBA.AnyHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.UserException;

public class TKTSBlob implements Blob
{
	
	private static TSLogger m_logger = TSLoggerFactory.getLogger( "com.ralnoro.tkts.TKTSBlob" );	
	
	private StatementWrapper m_shandle = null;
	private int m_row;
	private int m_col;
	/**
	 * 1-based start of the most recent getBytes read; it is 1 right after the constructor
	 * positions the row.
	 */
	private long m_ppos;

	/**
	 * Local length limit set by truncate; while it is zero, getBytes applies no clamping.
	 */
	private long m_tlen;

	protected TKTSBlob( int row, int col, long width, StatementWrapper st )
		throws SQLException
	{
		m_row = row;
		m_col = col;
		m_shandle = st;
		try
		{
			int pos = row;
			IntHolder bogus = new IntHolder();
			m_shandle.Position( pos, 0, bogus );
		}
		catch ( UserException ue )
		{
			TKTSLocalizedError.throwLocalizedException(
				"TKTSBlob.ctorError.txt", null, ue, m_shandle, m_logger );
		}

		
		m_ppos = 1;
	}

	/**
	 * Asks GetData for zero bytes at the last read offset and returns the flag value it reports,
	 * also saving it in m_length.
	 */
	public long length()
		throws SQLException
	{
		AnyHolder valueHolder = new AnyHolder();
		IntHolder flagHolder = new IntHolder();
		IntHolder bogusHolder = new IntHolder();
		
		try
		{
			
			m_shandle.GetData( m_col, 2, (int)(m_ppos -1) , 0, valueHolder, flagHolder, bogusHolder);
		}
		catch ( UserException ue )
		{
			TKTSLocalizedError.throwLocalizedException(
				"TKTSBlob.lengthError.txt", null, ue, m_shandle, m_logger );
		}
		
		m_length = flagHolder.value;
		return m_length;
	}
	
	long m_length = 0;

	public byte[] getBytes( long pos, int length )
		throws SQLException
	{
		if ( pos < 1 )
			throw new SQLException("invalid blob position.");

		// Clamp example: with m_tlen 10, pos 8 and length 5, reqlen is 12, so length becomes 3 and
		// bytes 8 to 10 are requested.
		if (m_tlen > 0)
		{
			if (pos > m_tlen)
			{
				// beyond end
				return new byte[0];
			}

			long reqlen = pos + length - 1;
			if (reqlen > m_tlen)
			{
				// would result in requested length past end of blob
				// instead, return what's valid
				length = (int)(m_tlen - pos + 1);
			}
		}

		// Replaced by the extracted bytes once GetData succeeds.
		byte[] data = new byte[length];

		// Reading backwards or rereading needs the row repositioned before GetData.
		if ( pos <= m_ppos )
		{
			try
			{
				IntHolder bogus = new IntHolder();
				m_shandle.Position( m_row, 0, bogus );
			}
			catch ( UserException ue )
			{
				TKTSLocalizedError.throwLocalizedException(
					"TKTSBlob.getBytesError.txt", null, ue, m_shandle, m_logger );
			}
		}

		try
		{
			AnyHolder valueHolder = new AnyHolder();
			IntHolder flagHolder = new IntHolder();
			IntHolder bogusHolder = new IntHolder();
			// GetData takes zero-based offsets, so pos is converted here; m_ppos then gets back
			// the 1-based start.
			--pos;
			m_shandle.GetData( m_col, 2, (int)pos, length, valueHolder, flagHolder, bogusHolder);
			data = OctetSeqHelper.extract( valueHolder.value );
			m_ppos = pos + 1;
			
		}
		catch ( UserException ue )
		{
			TKTSLocalizedError.throwLocalizedException(
					"TKTSBlob.getBytesError.txt", null, ue, m_shandle, m_logger );
		}

	    
	    return data;
	}

	/**
	 * The stream receives the same row, column and truncation limit that getBytes works with.
	 */
	public InputStream getBinaryStream()
		throws SQLException
	{
		try
		{
			TKTSInputStream tis = new TKTSInputStream( m_shandle, m_row, m_col, m_tlen );
			return tis;
		}
		catch ( Exception e )
		{
			TKTSLocalizedError.throwLocalizedException(
					"TKTSBlob.getBinaryStreamError.txt", null, e, m_logger );
		}
		return null;
	}

	/**
	 * Scans in 1000-byte windows starting at zero-based offset start-1. A hit returns offset plus
	 * findIt's 1-based index, so with start 1 a match at the first byte returns 1. The search
	 * gives -1 once GetData's flag value is no larger than the window.
	 */
	public long position( byte[] pattern, long start )
		throws SQLException
	{
		if ( start < 1 )
			throw new SQLException("invalid start position");
		int length = 1000;

		byte[] data = new byte[length];

		try
		{
			AnyHolder valueHolder = new AnyHolder();
			IntHolder flagHolder = new IntHolder();

			--start;
			int offset = (int)start;
			long pos = -1;
			while (true)
			{
				IntHolder bogus = new IntHolder();
				m_shandle.GetData( m_col, 2, offset, length, valueHolder, flagHolder, bogus);
				data = OctetSeqHelper.extract( valueHolder.value );
				pos = findIt( data, pattern );
				if (pos != -1)
					return offset + pos;
				if (flagHolder.value <= length)
				{
					// not found.
					return -1;
				}

				// Each new window starts pattern.length-1 bytes before the end of the last one, so
				// a match split across windows is still seen; with a 4-byte pattern the offset
				// advances by 997. The max keeps the scan moving for patterns longer than the
				// window.
				offset += Math.max( 1, length - pattern.length + 1 );
			}
		}
		catch ( UserException ue )
		{
			TKTSLocalizedError.throwLocalizedException(
					"TKTSBlob.positionError.txt", null, ue, m_shandle, m_logger );
		}
		return 0;
	}

	public long position( Blob pattern, long start )
		throws SQLException
	{
		// The whole pattern Blob is read into memory before searching.
		byte[] b = pattern.getBytes(1L, (int)pattern.length() );
		return position(b, start);
	}

	public OutputStream setBinaryStream(long pos)
		throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException(
			"General.methodNotImplemented.txt", m_logger );
		return null;
	}

	public int setBytes(long pos, byte [] bytes)
		throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException(
			"General.methodNotImplemented.txt", m_logger );
		return 0;
	}

	public int setBytes(long pos, byte [] bytes, int offset, int len)
		throws SQLException
	{
		TKTSLocalizedError.throwLocalizedException(
			"General.methodNotImplemented.txt", m_logger );
		return 0;
	}

	/**
	 * Only the local limit changes; nothing is sent to the server.
	 */
	public void truncate(long len)
		throws SQLException
	{
		if (len < 0)
			throw new SQLException("Invalid length specified for blob truncation");

		m_tlen = len;
	}

	/**
	 * Left-to-right search that, on a mismatch after a partial match, restarts one byte after the
	 * partial match began; returns the 1-based index or -1. Example: source 1,2,1,2,3 and pattern
	 * 1,2,3 fail at index 2, restart at index 1, then match from index 2 and return 3.
	 */
	private long findIt( byte[] source, byte[] pattern )
	{
		int srcLength = source.length;
		int patternLength = pattern.length;
		boolean done = false;
		
		// A source shorter than the pattern cannot contain it.
		if ( srcLength < patternLength )
			return -1;
		byte b = pattern[0];
		int patternIndex = 0;
		int srcIndex = 0;
		int loc = -1;
		boolean first = true;

		while ( ! done )
		{
			b = pattern[patternIndex];
			if ( b == source[srcIndex] )
			{
				if ( first )
				{
					first = false;
					loc = srcIndex;
				}
				srcIndex += 1;
				patternIndex += 1;
				if ( patternIndex < pattern.length && srcIndex < source.length )
				{
					b = pattern[patternIndex];
				}
				else 
					done = true;
			}
			else
			{
				first = true;
				if ( loc != -1 )
					srcIndex = loc + 1;
				else
					srcIndex++;
				if ( srcIndex >= source.length )
				{
					done = true;
				}
				patternIndex = 0;
				loc = -1;
			}
		}

		// A pattern only partly matched at the end of the source is not a match.
		if ( patternIndex < pattern.length )
			loc = -1;

		if ( loc != -1 )
			loc++;

		return loc;
	}
	
	public void free()
		throws SQLException
	{
	}

	public InputStream getBinaryStream(long pos, long length)
		throws SQLException
	{
		return null;
	}
}
