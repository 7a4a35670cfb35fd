/*
 * A checked exception for WebDAV failures that keeps the originating exception and an HTTP status
 * code, which is -1 until it is set or taken from a URI error.
 */
package com.ralnoro.services.webdav;

import org.apache.commons.httpclient.URIException;

public class DAVException  
extends Exception {
    private static final long serialVersionUID = 3170530015347844157L;
    
    private int httpStatusCode = -1;
    private Exception exception;
    
    public DAVException() {
        super();
    }
    
    public DAVException(String msg) {
        this(msg, null);
    }
      
    public DAVException(String msg, Exception orig) {
        super(msg);
        exception = orig;
        // Only a URIException supplies a code, its reason code; any other cause, or null, leaves
        // -1 until setStatusCode is called.
        if (orig instanceof URIException)
            httpStatusCode = ((URIException) orig).getReasonCode();
    }

    /**
     ** The method declares causes of the exception. Null if it was
     ** simply a public DAVException .
     **
     ** @return Exception
     */
    public final Exception getException() {
        return exception;
    }
    
    public int getStatusCode() {
        return httpStatusCode;
    }
    
    public void setStatusCode(int statusCode) {
        httpStatusCode = statusCode;
    }
}
