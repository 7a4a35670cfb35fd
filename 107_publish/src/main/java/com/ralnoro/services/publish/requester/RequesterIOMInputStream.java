package com.ralnoro.services.publish.requester;

import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;

import java.io.IOException;
import java.io.InputStream;

/**
 * The class RequesterIOMInputStream is used to wrap an IOM stream so that it 
 * can be viewed as an InputStream.
 */
class RequesterIOMInputStream extends InputStream
{
	public int BLOCK_SIZE = 4096;
	private byte[] buffer;
	private int bufferOffset;
	private int bufferLength;
	private boolean eof;
	private IBinaryStream _inStream;
	
	/**
	 * Constructor RequesterIOMInputStream
	 * @param in an IOM Binary Stream.
	 */
	public RequesterIOMInputStream(IBinaryStream in)
	{
		_inStream = in;
		bufferOffset = 0;
		bufferLength = 0;
		eof = false;
		buffer = null;
	}

	/**
	 * Method skip.
	 * @param n the number of bytes to be skipped.
	 * @return the number of bytes skipped.
	 * @throws IOException if an error occurs.
	 */
	public long skip(long n) throws IOException 
	{
		// A null array makes read advance past bytes without copying them, so skipping uses the
		// same refill logic as reading.
		return read(null, 0, (int) n);
	}

	/**
	 * Method read.
	 * @return data from the stream. The returned value is in the range of 0 to 255
	 * @throws IOException if an error occurs.
	 */
	public int read() throws IOException
	{
		byte[] ch = {0};

		// Masking maps the signed byte to 0 to 255, keeping -1 free to mean end of stream.
		if (read(ch, 0, 1) > 0)
			return ch[0] & 0xFF;
		else
			return -1;
	}
	
	/**
	 * Method read.
	 * @param a byte[] the byte array to place the data into.
	 * @return the number of bytes read.
	 * @throws IOException if an error occurs.
	 */
	public int read(byte[] a) throws IOException
	{
		return read(a, 0, a.length);
	}
	
	/**
	 * Method read.
	 * @param a byte[] the byte array to place the data into.
	 * @param off int the offset into the byte array to start placing the data.
	 * @param len int the number of bytes to read.
	 * @return the number of bytes read.
	 * @throws IOException if an error occurs.
	 */
	public int read(byte[] a, int off, int len) throws IOException
	{
		if (eof) 
			return -1;
			
		int count = 0;
		int destIndex = 0;
		while(destIndex < len)
		{		
			// The next block is fetched only once the current one is fully used. An empty block
			// from the server ends the stream.
			if (bufferOffset >= bufferLength)
			{
				getMore();
				if (bufferLength <= 0)
				{
					eof = true;
					// Bytes already copied are returned before reporting the end. -1 comes only
					// when nothing was copied, and every later call returns -1 because eof is set.
					return destIndex == 0 ? -1 : destIndex;
				}
			}
			
			if (a != null)
				a[destIndex + off] = buffer[bufferOffset];
				
			bufferOffset++;
			destIndex++;
		}
		return destIndex;
	}
	
	/**
	 * Method available.
	 * @return the number of bytes available.
	 * @throws IOException if an error occurs.
	 */
	public int available() throws IOException
	{
		// The first call fetches a block so there is something to count. After that only the rest
		// of the current block is reported, which can be 0 between blocks.
		if (buffer == null) getMore(); 
		return bufferLength - bufferOffset;
	}

	/**
	 * Method close.
	 * @throws IOException if an error occurs.
	 */
	public void close() throws IOException
	{
		try 
		{
			_inStream.Close();
		} 
		catch (GenericError e) 
		{
			throw new IOException(e.getMessage());
		}
	}

	/**
	 * Replaces the buffer with the next block of up to BLOCK_SIZE bytes and resets the offset.
	 * After eof it empties the buffer without calling the server. A GenericError from the server
	 * becomes an IOException.
	 */
	private void getMore() throws IOException
	{
		OctetSeqHolder temp = new OctetSeqHolder();
		if (eof) 
		{
			bufferLength = 0;
			bufferOffset = 0;
			return;
		}
		try 
		{
			_inStream.Read(BLOCK_SIZE, temp);
		} 
		catch (GenericError e) 
		{
			throw new IOException(e.getMessage());
		}
		buffer = temp.value;
		bufferLength = buffer.length;
		bufferOffset = 0;
	}
}
