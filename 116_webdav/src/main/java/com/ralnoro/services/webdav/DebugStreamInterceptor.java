/*
 * Logs the raw bytes of an HTTP exchange as readable text, one log call per chunk that is read or
 * written. Each chunk goes through writeLog, which uses the supplied logger when there is one and
 * standard output otherwise.
 */
package com.ralnoro.services.webdav;

import com.ralnoro.services.logging.LoggerInterface;

import org.apache.commons.httpclient.StreamInterceptor;

/**
 * Used for debugging.
 */
public class DebugStreamInterceptor implements StreamInterceptor {
    /**
     * Null when the no-argument constructor is used, which sends all output to standard output.
     */
    LoggerInterface _logger = null;
    
    public DebugStreamInterceptor() {
        super();
    }
    
    public DebugStreamInterceptor( LoggerInterface logger ) {
        super();
        _logger = logger;
    }
    
    /**
     * With a logger, text is written only when debug is enabled for the DAVResource class name,
     * and is otherwise dropped.
     */
    private void writeLog(String s) {
        if (_logger != null) {
            if (_logger.isDebugEnabled(DAVResource.class.getName())) {
                _logger.debug(s, DAVResource.class.getName());
            }
        } else {
            System.out.println(s);
        }
    }

    /* (non-Javadoc)
     * @see org.apache.commons.httpclient.StreamInterceptor#bytesWrite(byte[], int, int)
     */
    public void bytesWrite(byte[] b, int off, int len) {
        // Chunks with zero or negative length produce no output.
        if (len > 0) {
            if ( b == null ) {
                // With no buffer, only the offset is logged after the "###" marker.
                writeLog("### " + off);
            } else {
                // The bytes are decoded with the platform default charset.
                String s = new String(b, off, len);
                s = s.replace('\r', ' ');
                s = s.replace('\n', ' ');
                // A chunk wrapped in square brackets is logged without the "> " direction marker.
                if ( s.startsWith("[") && s.endsWith("]") ) {
                    writeLog(s);
                } else {
                    writeLog("> " + s);
                }
            }
        }
    }

    /* (non-Javadoc)
     * @see org.apache.commons.httpclient.StreamInterceptor#bytesRead(byte[], int, int)
     */
    public void bytesRead(byte[] b, int off, int len) {
        if (len > 0) {
            if ( b == null ) {
                writeLog("### " + off);
            } else {
                // Reads keep their line breaks; only written chunks are flattened.
                writeLog("< " + new String(b, off, len));
            }
        }
    }

}
