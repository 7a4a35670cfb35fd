package com.ralnoro.services.deployment;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The <code>SAXErrorHandler</code> provides an error handler class which implements the
 * <code>org.xml.sax.ErrorHandler</code> interface.  This implementation is handed to a SAX 
 * parser to capture warnings and errors that occur during the parsing of a deployment descriptor
 * document and handle them.
 * @see org.xml.sax.ErrorHandler
 */
public final class SAXErrorHandler
extends DefaultHandler {
    /**
     * Logger to which to log debugging messages.
     */
    private final Logger _logger;
    /**
     * List of the exceptions that were encountered while parsing the 
     * deployment descriptor document.
     */
    private final List _exceptions = new ArrayList(5);
    

    /**
     * Creates an error handler to handle warnings and errors that occur while 
     * parsing a deployment descriptor document.
     * @param logger Logger to which to log debugging messages.
     */
    public SAXErrorHandler(final Logger logger) {
        _logger = logger;
    }
    
    
    /**
     * Receives notification of a recoverable error.  The error handler adds the 
     * exception to its list of exceptions that occurred while parsing 
     * and logs a debug message to indicate that an error occurred while 
     * parsing the deployment descriptor document.  The error handler then
     * returns -- the difference between warnings and recoverable errors is minimal.
     * @param exception The error information encoded as an exception.
     * @exception SAXException Not thrown by this implementation.
     */
    public void error(SAXParseException exception)
    throws SAXException {
        handleException(exception);
    }

    
    /**
     * Receives notification of a non-recoverable error.
     * The error handler adds the exception to it list of exceptions that occurred
     *     while parsing and logs a debug message to indicate that a fatal error
     *     occurred while parsing the deployment descriptor document.
     * @param exception The error information encoded as an exception.
     * @exception SAXException Not thrown by this implementation.
     */
    public void fatalError(SAXParseException exception)
    throws SAXException {
        handleException(exception);
    }

    
    /**
     * Receives notification of a warning that occurred while parsing.
     * The error handler adds the exception to it list of exceptions that occurred
     *     while parsing and logs a debug message to indicate that a warning occurred 
     *     while parsing the deployment descriptor document.
     * @param exception The warning information encoded as an exception.
     */
    public void warning(SAXParseException exception)
    throws SAXException {
        handleException(exception);
    }
    
    
    /**
     * Returns a List of the exceptions that were captured while parsing the SAX
     * input source.  If no exceptions were captured while parsing the SAX input 
     * source, the list is empty.
     * @return A list of the exceptions captured while parsing, or an empty list 
     *     if no exceptions were captured.
     */
    public List getExceptions() {
        // A copy is returned, so callers cannot change the collected list and later parse errors
        // do not show up in earlier results.
        return new ArrayList(_exceptions);
    }
    
    
    /**
     * Clears the list of exceptions that were captured while parsing the SAX input source.
     */
    public void clearExceptions() {
        // Clearing lets one handler be reused across several parses without mixing their errors.
        _exceptions.clear();
    }
    
    
    /**
     * Handles capture and debug logging of exceptions that occurred while parsing.
     * @param exception The exception that occurred while parsing.
     */
    private void handleException(SAXParseException exception) {
        _exceptions.add(exception);
        // A null logger is allowed; the exception is still collected, only logging is skipped.
        if ((_logger != null) && (_logger.isDebugEnabled())) {
            _logger.debug(RB.getStringResource("DeploymentStrategy.parse.ex.txt"), 
            exception);
        }
    }
}
