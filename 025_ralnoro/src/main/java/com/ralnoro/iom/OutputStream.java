package com.ralnoro.iom;

import com.ralnoro.io.OutputStreamHeaderInterface;
import com.ralnoro.iom.SASCache.ICacheService;
import com.ralnoro.iom.SASCache.ICacheWriter;
import com.ralnoro.iom.SASIOMDefs.GenericError;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Map;

/**
 * <code>OutputStream</code> extends <code>java.io.OutputStream</code> and provides
 * the ability to set the request headers. 
 */

public class OutputStream extends java.io.OutputStream {

    /**
     * ICacheWriter object used to write data to the server.
     */
    private ICacheWriter _iCacheWriter = null;

    /**
     * ICacheService object associated with this output stream.
     */
    private ICacheService _iCacheService = null;
    
    /**
     * True when data has been written to the server.
     */
    private boolean _dataWritten = false;
    
    /**
     * Object used to access HTTP output stream headers.
     */
    private OutputStreamHeader _header = null;

    /**
     * Constructor.
     * @param iCacheWriter ICacheWriter object to be used by this output stream.
     * @param iCacheService ICacheService object to be used by this output stream.
     */
    public OutputStream(ICacheWriter iCacheWriter, ICacheService iCacheService) {
        // A null writer makes writes, header calls and close into no-ops.
        _iCacheWriter = iCacheWriter;
        _iCacheService = iCacheService;
    }
    
    /**
     * Returns an object that provides access to header information for this
     * output stream. 
     * @return an object that provides access to header information for this
     * output stream.
     */
    public OutputStreamHeaderInterface getHeader() {
        if (_header == null) { 
            try {
                // Lazily created and cached; an RMI export failure is dropped and null returned
                // until a later call succeeds.
                _header = new OutputStreamHeader(this);
            } catch (RemoteException re) {
            }
        }
        return _header;
    }

    /**
     * Puts a <code>byte</code> array into the output
     * stream.
     * @param data - a <code>byte</code> array
     */
    public void putData(byte[] data) {
    	// Writes on a new thread and returns at once; the thread closes this stream when done, and
    	// write errors are only printed, never reported to the caller.
    	StreamData runnable = new StreamData(this, data);
    	Thread t = new Thread(runnable);
    	t.start();
    }

    /**
     * Puts a <code>String</code> into the output
     * stream.
     * @param data - a <code>String</code>
     */
    public void putData(String data) {
    	putData(data, null);
    }

    /**
     * Puts a <code>String</code> into the output
     * stream.
     * @param data - a <code>String</code>
     * @param encoding - the name of a supported
     * character encoding. If encoding is <code>null</code>
     * then the platform's default character encoding is used.
     */
    public void putData(String data, String encoding) {
    	StreamData runnable = new StreamData(this, data, encoding);
    	Thread t = new Thread(runnable);
    	t.start();
    }

    /**
     * Writes the specified byte to this output stream. The byte
     * to be written is the eight low-order bits of the argument
     * <code>b</code>. The 24 high-order bits of <code>b</code> are ignored.
     *
     * @param      b   the <code>byte</code>.
     * @exception  IOException  if an I/O error occurs.
     */
    public void write(int b) throws IOException {
    	byte[] buffer = new byte[1];
    	buffer[0] = (byte)b;
    	// The flag is set only after a successful write, so a failed first write still permits
    	// setting headers.
    	writeBuffer(buffer);
    	_dataWritten = true;
    }

    /**
     * Writes <code>b.length</code> bytes from the specified byte array
     * to this output stream.
     * @param      b       the data.
     * @exception  IOException  if an I/O error occurs.
     */
    public void write(byte[] b) throws IOException {
    	writeBuffer(b);
    	_dataWritten = true;
    }

    /**
     * Writes <code>len</code> bytes from the specified byte array
     * starting at offset <code>off</code> to this output stream. 
	 * @param      b      the data.
     * @param      off   the start offset in the data.
     * @param      len   the number of bytes to write.
     * @exception  IOException  if an I/O error occurs.
     */
    public void write(byte[] b, int off, int len) throws IOException {
    	// Copies the slice because the server write takes a whole array.
    	byte[] buffer = new byte[len];
    	for (int i = 0; i < len; i++) {
    		buffer[i] = b[off + i];
    	}
    	writeBuffer(buffer);
    	_dataWritten = true;
    }

    /**
     * No-Op. Data is passed to the server on each write.
     * @exception  IOException  if an I/O error occurs.
     */
    public void flush() throws IOException {
    }

    /**
     * Closes this output stream and releases any system resources 
     * associated with the stream.
     *
     * @exception  IOException  if an I/O error occurs.
     */
    public void close() throws IOException {
        try {
            if (_iCacheWriter != null) _iCacheWriter.Close();
        } catch (GenericError e) {
            throw new IOException(MessageFormat.format(RB.getStringResource("OutputStream.closeException.fmt.ex.txt"), new Object[] {e.getMessage()}));
        }
    }

    /**
     * Internal method used to write data to the server.
     * @param buffer an array of <code>byte</code>'s to be written to the server.
     * @exception  IOException  if an I/O error occurs.
     */
    private void writeBuffer(byte[] buffer) throws IOException {
        try {
            if (_iCacheWriter != null) _iCacheWriter.Write(buffer);
        } catch (GenericError e) {
            throw new IOException(MessageFormat.format(RB.getStringResource("OutputStream.writeException.fmt.ex.txt"), new Object[] {e.getMessage()}));
        }
    }

    /**
     * Method used to set individual HTTP output stream headers.
     * @param name of the header of interest.
     * @param value of header.
     * @exception IOException if an I/O error occurs.
     * @exception IllegalStateException if at least one byte has already
     * been written to the output stream.
     */
    void setHeader(String name, String value) throws IOException, IllegalStateException {
        // Headers must go to the server before any data; after the first write they are refused.
        if (_dataWritten)
            throw new IllegalStateException(RB.getStringResource("OutputStream.illegalWrite.ex.txt"));
        try {
            if (_iCacheWriter != null)
                _iCacheWriter.SetProperty(name, value);
        } catch (GenericError e) {
            throw new IOException(MessageFormat.format(RB.getStringResource("OutputStream.setPropertyException.fmt.ex.txt"), new Object[] {e.getMessage()}));
        }
    }

    /**
     * Method used to set multiple HTTP output stream headers.
     * @param headers a map containing the headers and values.
     */
    void setHeaders(Map headers) throws IOException, IllegalStateException {
        if (_dataWritten)
            throw new IllegalStateException(RB.getStringResource("OutputStream.illegalWrite.ex.txt"));
        // Each header is sent separately; a failure part way leaves the earlier ones set.
        Iterator i = headers.keySet().iterator();
        while (i.hasNext()) {
            String key = (String) i.next();
            try {
                if (_iCacheWriter != null)
                    _iCacheWriter.SetProperty(key, (String)headers.get(key));
            } catch (GenericError e) {
                throw new IOException(MessageFormat.format(RB.getStringResource("OutputStream.setPropertyException.fmt.ex.txt"), new Object[] {e.getMessage()}));
            }
        }
    }

    /** 
     * Helper class that streams data to the server on a separate thread.
     */
    class StreamData implements Runnable {

    	OutputStream _outputStream = null;
    	Object _data = null;
    	String _encoding = null;

    	StreamData(OutputStream outputStream, Object data) {
    		this(outputStream, data, null);
    	}

    	StreamData(OutputStream outputStream, Object data, String encoding) {
    		_outputStream = outputStream;
    		_data = data;
    		_encoding = encoding;
    	}

    	public void run() {
    		if (_data instanceof String) {
    			String data = (String)_data;
    			BufferedWriter bw = null;
    			// Without an encoding the platform default charset is used.
    			if (_encoding == null) bw = new BufferedWriter(new OutputStreamWriter(_outputStream));
    			else {
    				try {
    					bw = new BufferedWriter(new OutputStreamWriter(_outputStream, _encoding));
    				} catch (UnsupportedEncodingException ue) {
    					// An unknown encoding leaves bw null, so nothing is written but the stream
    					// is still closed below.
    					ue.printStackTrace();
    				}
    			}
    			if (bw != null) {
    				try {
    					bw.write(data, 0, data.length());
    					// Flushing pushes buffered bytes through to the server before close.
    					bw.flush();
    				} catch (IOException ioe) {
    					ioe.printStackTrace();
    				}
    			}
    		} else {
    			byte[] data = (byte[])_data;
    			BufferedOutputStream bos = new BufferedOutputStream(_outputStream);
    			try {
					bos.write(data, 0, data.length);
					bos.flush();
				} catch (IOException ioe) {
					ioe.printStackTrace();
				}
    		}
    		// Always close the stream when done, even after an error
    		try {
				// Close errors are ignored so the thread always ends quietly.
				_outputStream.close();
			} catch (Throwable t) {
			}
    	}
    }
}
