package com.klg.jclass.util.xml;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Prints parser warnings and validation errors to standard error with their place in
 * the document, and lets parsing go on; a fatal error is rethrown.
 */
public class JCXMLErrorPrinter implements ErrorHandler {

    public void warning(SAXParseException e) {
        print("Warning", e);
    }

    public void error(SAXParseException e) {
        print("Error", e);
    }

    public void fatalError(SAXParseException e) throws SAXException {
        print("Fatal error", e);
        // Rethrown so the parser stops. Warnings and errors only print, and parsing goes on.
        throw e;
    }

    protected void print(String kind, SAXParseException e) {
        // Line and column are -1 when the parser does not know the place.
        System.err.println(kind + " at " + e.getSystemId() + " line " + e.getLineNumber()
                           + ", column " + e.getColumnNumber() + ": " + e.getMessage());
    }
}
