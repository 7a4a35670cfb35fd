package com.ralnoro.iom;

import com.ralnoro.io.InputStreamHeaderInterface;
import com.ralnoro.iom.SASCache.ICacheReader;
import com.ralnoro.iom.SASCache.ICacheService;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * <code>InputStream</code> extends <code>java.io.InputStream</code> and reads its data
 * from a SAS cache on the server.
 * This allows it to function as a Java inputstream.
 */

public class InputStream extends java.io.InputStream {

    /**
     * ICacheReader object used to read data from the server.
     */
    private ICacheReader _iCacheReader = null;

    /**
     * ICacheService object used to get SAS cache properties.
     */
    private ICacheService _iCacheService = null;

    /**
     * Data buffer used to hold data from the server.
     */
    private byte[] _buffer = null;

    /**
     * Location within the data buffer of the next byte to read.
     */
    private int _offsetOfNextAvailableInBuffer = 0;

    /**
     * Number of bytes in the data buffer.
     */
    private int _lengthAvailableInBuffer = 0;

    /**
     * Set to true when end of file occurs on the server.
     */
    private boolean _eof = false;
    
    /**
     * Set to true when an HTTP header is available from the server.
     */
    private boolean _headerAvailable = false;
    
    /**
     *  HTTP response headers returned by the server, keyed by header name.
     */
    private Map _responseHeaders = null;
    
    /**
     * Object used to access HTTP input stream headers.
     */
    private InputStreamHeader _header = null;
    
    /**
     * Constructor.
     * @param iCacheReader ICacheReader object to be used by this input stream.
     * @param iCacheService ICacheService object to be used by this input stream.
     */
    public InputStream(ICacheReader iCacheReader, ICacheService iCacheService) {
        // Both references may be null; reads and close then do nothing on the server, and a read
        // yields only an empty buffer or fails.
        _iCacheReader = iCacheReader;
        _iCacheService = iCacheService;
    }
    
    /********************
     * Header Data Methods
     *******************/

    /**
     * Returns an object that can read the headers for this input stream.
     * @return an object that can read the headers for this input stream.
     */    
    public InputStreamHeaderInterface getHeader() {
        // Created lazily and cached; if the remote export fails the exception is dropped and null
        // is returned, with a later call trying again.
        if (_header == null) {
            try {
                _header = new InputStreamHeader(this);
            } catch (RemoteException re) {
            }
        }
        return _header;
    }

    /**
     * Returns a <code>byte</code> array containing the data
     * contained in this input stream. Closes the input stream
     * after reading.
     * @return <code>byte</code> array containing the data.
     * @exception IOException if an I/O error occurs
     */
    public byte[] getData() throws IOException {
        return getData(true);
    }

    /**
     * Returns a <code>byte</code> array containing the data
     * contained in this input stream.
     * @param closeStream if <code>true</code> then close the stream after reading
     * @return <code>byte</code> array containing the data.
     * @exception IOException if an I/O error occurs
     */
    public byte[] getData(boolean closeStream) throws IOException {
    	// Starts empty so an empty stream returns a zero-length array rather than null.
    	byte[] data = new byte[0];
    	final int BUFFER_LENGTH = 4096;
    	BufferedInputStream bis = new BufferedInputStream(this, BUFFER_LENGTH);
    	// Reads until end of stream, waiting for data that has not yet reached the server.
    	{
            byte[] buffer = new byte[BUFFER_LENGTH];
        	for (;;) {
        		int numBytes = bis.read(buffer, 0, BUFFER_LENGTH);
        		if (numBytes < 0) break;
        		// Each chunk grows the result by copying it whole, so total copying grows with the
        		// square of the data size; two 4096-byte chunks copy 4096 and then 8192 bytes.
        		byte[] newData = new byte[data.length + numBytes];
        		System.arraycopy(data, 0, newData, 0, data.length);
        		for (int i = 0; i < numBytes; i++) {
        			newData[data.length + i] = buffer[i];
        		}
        		data = newData;
        	}
        	// Closing the buffered wrapper also closes this stream and so the server reader.
        	if (closeStream) bis.close();
    	}
    	return data;
    }

    /**
     * Returns a <code>String</code> containing the data
     * contained in this input stream. Closes the input stream
     * after reading.
     * @return <code>String</code> containing the data.
     * @exception IOException if an I/O error occurs
     */
    public String getDataAsString() throws IOException {
    	return getDataAsString(null, true);
    }

    /**
     * Returns a <code>String</code> containing the data
     * contained in this input stream.
     * @param encoding Encoding to use. If encoding is <code>null</code>
     * then the platform's default character encoding is used.
     * @param closeStream if <code>true</code> then close the stream after reading
     * @return <code>String</code> containing the data.
     * @exception IOException if an I/O error occurs
     */
    public String getDataAsString(String encoding, boolean closeStream) throws IOException {
    	StringBuffer data = new StringBuffer();
    	final int BUFFER_LENGTH = 4096;
    	BufferedReader br = null;
    	if (encoding == null) {
    	    // With no encoding the reader keeps its default buffer size; only the encoded branch
    	    // passes BUFFER_LENGTH.
    	    br = new BufferedReader(new InputStreamReader(this));
    	} else {
    	    try {
                br = new BufferedReader(new InputStreamReader(this, encoding), BUFFER_LENGTH);
            } catch (UnsupportedEncodingException ue) {
                // The original encoding exception and its name are not passed on, only a resource
                // message.
                throw new IOException(RB.getStringResource("InputStream.unsupportedEncodingException.ex.txt"));
            }
    	}
        char[] buffer = new char[BUFFER_LENGTH];
    	for (;;) {
    		// Reads until -1, so this blocks until the server reports end of file, as getData does.
    		int numChars = br.read(buffer, 0, BUFFER_LENGTH);
    		if (numChars < 0) break;
    		data.append(buffer, 0 , numChars);
    	}
    	if (closeStream) br.close();
    	return data.toString();
    }

    /**
     * Skips over up to n bytes of data by reading and discarding them.
     * @param n long  number of bytes to skip.
     * @return long the number of bytes skipped, or -1 if the end of the stream was reached
     * before any byte was skipped.
     */  
    public long skip(long n) throws IOException {
        // A null target makes read advance the buffer without copying. Casting n to int truncates
        // values above Integer.MAX_VALUE, and at end of stream this returns -1 instead of 0.
        return read(null, 0, (int)n);
    }

    /**
     * Reads the next byte of data from the input stream. The value
     * byte is returned as an <code>int</code> in the range
     * <code>0</code> to <code>255</code>. If no byte is available
     * because the end of stream has already been reached,
     * the value <code>-1</code> is returned.
     *
     * @return the next byte of data, or <code>-1</code> if the end of the
     *            stream is reached.
     */
    public int read() throws IOException {
        byte[] b = new byte[1];
        // Masking keeps bytes above 127 positive; a byte 0xFF becomes 255, not -1.
        if (read(b, 0, 1) > 0)
            return b[0] & 0xff;
        else
            return -1;
    }

    /**
     * Reads up to <code>b.length</code> bytes of data from the input stream
     * into an array of bytes.
     * @param b byte[]  the buffer to hold the data read from the server.
     * @return int the total number of bytes read into the buffer, or
     *                      -1 if EOF reached.
     */
    public int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    /**
     * Reads up to <code>len</code> bytes of data from the input stream into an array
     * of bytes, starting at the offset <i>off</i>. An attempt is made to read as many as
     * <code>len</code> bytes, but a smaller number may be read.
     * The number of bytes actually read is returned as an integer <i>n</i>.
     *
     * <p> This method blocks until input data is available from the server,
     * end of file is in the stream or an exception is thrown.
     * <p>If <code>len</code> is zero, then no bytes are read and 0 is returned;
     * otherwise, there is an attempt to read at least one byte from the server.
     * @param b byte[]  the buffer to hold the data read from the server.
     * @param off int  the start offset in array.
     * @param len int  the maximum number of bytes to read. Will read less if EOF reached.
     * @return int the total number of bytes read into the buffer, or
     *                      -1 if EOF reached.
     */
    public int read(byte[] b, int off, int len) throws IOException {
        int i;
        // Copies one byte per pass, refilling from the server whenever the local buffer is used
        // up.
        for (i = 0; i < len;  i++) {
            if (_offsetOfNextAvailableInBuffer >= _lengthAvailableInBuffer) {
                if (_eof) {
                    // -1 is only returned when no byte was copied in this call; otherwise the
                    // partial count is returned and the next call gets -1.
                    if (i == 0) return -1;
                    return i;
                }
                // Avoid blocking for more data if at least one byte has been returned
                // and the server currently does not have any more available
                if (i > 0 && available() <= 0) {
                    return i;
                }
                getMore();
                // An empty refill that is not end of file returns the count so far, which may be 0
                // even when len is positive.
                if (_lengthAvailableInBuffer == 0) {
                    if (_eof && i == 0) {
                        return -1;
                    }
                    return i;
                }
            }
            // b is null only when called from skip.
            if (b != null) {
        		b[i+off] = _buffer[_offsetOfNextAvailableInBuffer];
            }
        	_offsetOfNextAvailableInBuffer++;
        }
        // Reached only when all len bytes were copied; a len of 0 returns 0 without touching the
        // server.
        return len;
    }

    /**
     * Returns the number of bytes that can be read (or skipped over)
     * without blocking: the bytes left in the local buffer plus the
     * bytes the server reports as available.
     * @return the number of bytes available.
     */
    public int available() throws IOException {
        int bytesOnServer = 0;
        try { 
        	// Asked on every call, so each available() is a round trip to the server.
        	bytesOnServer = _iCacheReader.Available();
        } catch (GenericError e) {
            throw new IOException(e.getMessage());
        }
        // Local remainder plus the server count; with 4096 bytes buffered, 1000 consumed and 500
        // on the server this gives 3596.
        return (_lengthAvailableInBuffer - _offsetOfNextAvailableInBuffer) + bytesOnServer;
    }

    /**
     * Closes the cache reader on the server.
     * @exception IOException if an I/O error occurs.
     */
    public void close() throws IOException {
        try {
            // A null reader makes close a no-op; close may be called more than once and each call
            // is passed to the server.
            if (_iCacheReader != null) _iCacheReader.Close();
        } catch (GenericError e) {
            throw new IOException(MessageFormat.format(RB.getStringResource("InputStream.closeException.fmt.ex.txt"), new Object[] {e.getMessage()}));
        }
    }

    /**
     * Gets more data from server if need be.
     * @exception IOException if an I/O error occurs.
     */
    private void getMore() throws IOException {
        // Cleared first so that if Read throws, the buffer is seen as empty rather than holding
        // already consumed bytes.
        _lengthAvailableInBuffer = 0;
        _offsetOfNextAvailableInBuffer = 0;
        try {
            OctetSeqHolder binaryData = new OctetSeqHolder();
            int ret = 0;
            if (_iCacheReader != null) {
                // Asks for at most 4096 bytes per round trip; with a null reader binaryData.value
                // is left as the holder default.
                ret = _iCacheReader.Read(4096, binaryData);
            }
            _buffer = binaryData.value;
            _lengthAvailableInBuffer = _buffer.length;
            if (_lengthAvailableInBuffer > 0)
            	_headerAvailable = true;
            // End of file is signalled by the return value, independent of the data; a final call
            // can carry bytes and set _eof together.
            if (ret == -1)
                _eof = true;
        } catch (GenericError e) {
            throw new IOException(MessageFormat.format(RB.getStringResource("InputStream.readException.fmt.ex.txt"), new Object[] {e.getMessage()}));
        }
    }

    /*******************************
     * Private and package members
     *******************************/

    /**
     * Retrieves the response headers associated with this stream
     */
    Map getResponseHeaders() throws IOException {
    	// Fetched once and cached; later server-side changes are not seen.
    	if (_responseHeaders == null) {
            StringSeqHolder names = new StringSeqHolder();
            StringSeqHolder values = new StringSeqHolder();
            try {               
                if (_iCacheService != null && _iCacheReader != null) {
                	// A zero-length read is issued only to wait for the header before any data was
                	// read; it consumes no stream bytes.
                	if (!_headerAvailable) {
                        OctetSeqHolder binaryData = new OctetSeqHolder();
                        _iCacheReader.Read(0, binaryData);
                        _headerAvailable = true;
                	}
                	_iCacheService.GetCacheProperties(_iCacheReader.GetUUID(), names, values);
                }
            } catch (GenericError e) {
                throw new IOException(MessageFormat.format(RB.getStringResource("InputStream.getPropertiesException.fmt.ex.txt"), new Object[] {e.getMessage()}));
            }
            // Built even when a service or reader is null, which leaves the holders at their
            // defaults.
            _responseHeaders = new HashMap();
            String[] nameArray = names.value;
            String[] valuesArray = values.value;
            for (int i = 0; i < nameArray.length; i++) {
            	// Only properties prefixed with HTTP: are headers; the prefix is stripped, so
            	// "HTTP:Content-Type" is stored as "Content-Type".
            	if (nameArray[i].startsWith("HTTP:")) {
                    _responseHeaders.put(nameArray[i].substring(5), valuesArray[i]);       		
            	}
            }
    	}
		return _responseHeaders;

    }
    
    /**
     * Checks to see if an HTTP header is available.
     * @return <code>true</code> if a header is available.
     */
    boolean headerAvailable() {
    	return _headerAvailable;
    }

}
