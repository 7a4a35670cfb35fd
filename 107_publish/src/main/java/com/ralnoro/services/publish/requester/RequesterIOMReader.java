package com.ralnoro.services.publish.requester;

import com.ralnoro.iom.SAS.ITextStream;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.io.Reader;
import java.security.AccessController;

/**
 * The class RequesterIOMReader is used to wrap an IOM text stream so that it 
 * can be viewed as a Reader.
 */
class RequesterIOMReader extends Reader
{
	private int NUMBER_OF_LINES_TO_READ = 20;
	private int _truncationLength;
	private char[] buffer; 
	private int bufferOffset; 
	private int bufferLength; 
	private boolean eof;
	private ITextStream _inStream;
	private String _newLine;
	
	/**
	 * Constructor RequesterIOMReader
	 * @param in an IOM text stream.
	 */
	public RequesterIOMReader(ITextStream in)
	{
		_inStream = in;
		// Read once and used only in the message raised when a line comes back truncated.
		_truncationLength = _inStream.TruncationLength();
		bufferOffset = 0;
		bufferLength = 0;
		eof = false;
		buffer = null;
		// The separator is read with this code's own permissions so that callers with fewer rights
		// can still build a reader. It is appended after every line, including the last one.
		_newLine = (String) AccessController.doPrivileged(new GetPropertyAction("line.separator"));
	}

	/**
	 * Method skip.
	 * @param n the number of chars to be skipped.
	 * @return the number of chars skipped.
	 * @throws IOException if an error occurs.
	 */
	public long skip(long n) throws IOException 
	{
		return read(null, 0, (int) n);
	}

	/**
	 * Method read.
	 * @return data from the stream. The returned value is in the range of 0 to 65535
	 * @throws IOException if an error occurs.
	 */
	public int read() throws IOException
	{
		char[] ch = new char[1];

		// Returns a value from 0 to 65535, so -1 stays reserved for end of stream.
		if (read(ch, 0, 1) > 0)
			return (int) ch[0] & 0xFFFF;
		else
			return -1;
	}
	
	/**
	 * Method read.
	 * @param cbuf the char array to place the data into.
	 * @return the number of chars read.
	 * @throws IOException if an error occurs.
	 */
	public int read(char[] cbuf) throws IOException
	{
		return read(cbuf, 0, cbuf.length);
	}
	
	/**
	 * Method read.
	 * @param cbuf the char array to place the data into.
	 * @param off int the offset into the char array to start placing the data.
	 * @param len int the number of chars to read.
	 * @return the number of chars read.
	 * @throws IOException if an error occurs.
	 */
	public int read(char[] cbuf, int off, int len) throws IOException
	{
		if (eof) 
			return -1;
			
		int count = 0;
		int destIndex = 0;
		while(destIndex < len)
		{		
			if (bufferOffset >= bufferLength)
			{
				getMore();
				if (bufferLength <= 0)
				{
					eof = true;
					// Returns the count copied before the end. Every later call returns -1 because
					// eof is set.
					return destIndex;
				}
			}
			
			if (cbuf != null)
				cbuf[destIndex + off] = buffer[bufferOffset];
				
			bufferOffset++;
			destIndex++;
		}
		return destIndex;
	}
	
	/**
	 * Method available.
	 * @return the number of chars available.
	 * @throws IOException if an error occurs.
	 */
	public int available() throws IOException
	{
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
	 * Fetches up to NUMBER_OF_LINES_TO_READ lines and joins them, each followed by _newLine. For
	 * example, lines "a" and "bc" with "\n" give "a\nbc\n", a buffer of 5 chars. A reply with no
	 * lines gives length 0, which read treats as the end.
	 */
	private void getMore() throws IOException
	{
		StringBuffer data = new StringBuffer(); 
		LongSeqHolder truncationList = new LongSeqHolder();
		StringSeqHolder lines = new StringSeqHolder(); 
		if (eof) 
		{
			bufferLength = 0;
			bufferOffset = 0;
			return;
		}
		try 
		{
			_inStream.ReadLines(NUMBER_OF_LINES_TO_READ, truncationList, lines);
		} 
		catch (GenericError e) 
		{
			throw new IOException(e.getMessage());
		}
		
		// Any entry here means the server cut a line at _truncationLength. The whole block fails
		// instead of handing back partial text.
		if (truncationList.value.length > 0)
		{
			String errorMessage = Message.format(RB.getResources(), "RIR.longLn.ex.fmt.txt", new Integer(_truncationLength));
			throw new IOException(errorMessage);
		}

		for(int i = 0; i<lines.value.length; ++i)
		{
			data.append(lines.value[i]);
			data.append(_newLine);
		}
		bufferLength = data.length();
		buffer = new char[bufferLength];
		data.getChars(0, bufferLength, buffer, 0);
		bufferOffset = 0;
	}
}
