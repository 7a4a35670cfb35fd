package com.ralnoro.tools.webappconfig.tasks;

import com.ralnoro.tools.webappconfig.util.CommonUtils;
import com.ralnoro.tools.webappconfig.util.Logger;

import java.io.BufferedWriter;
import java.io.IOException;

import org.apache.tools.ant.Task;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.DefaultHandler;

/**
 * A handler that outputs a LoggerProperties XML file where 
 * RootLoggingContext elements are elided.
 */

final class LoggerPropertiesEditorHandler extends DefaultHandler implements LexicalHandler {
    private static final String _TAB = "    "; 
    private static final String _ROOT_LOGGING_CONTEXT_ELEMENT_NAME = "RootLoggingContext";
    private static final String _OPEN_COMMENT = "<!--";
    private static final String _CLOSE_COMMENT = "-->";
    private static final String _OPEN_START_ELEMENT = "<";
    private static final String _OPEN_END_ELEMENT = "</";
    private static final String _CLOSE_ELEMENT = ">";
    private static final String _EQUALS_QUOTE = "=\"";
    private static final String _QUOTE = "\"";
    private static final String _SPACE = " ";
    private static final String _XML_VERSION_1_0_ENCODING_UTF_8 = 
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
    
    /**
     * The Ant Task to send messages to.  May be null.
     */
    private Task _task;
    /**
     * Nonzero while output is suppressed.  It is raised when a 
     * RootLoggingContext element starts and lowered after its closing 
     * tag has been handled.
     */
    private int _suppressOutput; 
    /**
     * Where the data will be written to.
     */
    private BufferedWriter _writer;
    /**
     * The indent level for the current element.
     */
    private int _indentLevel;
    
    /**
     * Create a LoggerPropertiesEditorHandler.
     * 
     * @param task The Ant Task that will receive log messages.  May be null.
     */
    LoggerPropertiesEditorHandler(final Task task) {
        _task = task;
        _suppressOutput = 0;
        _writer = null;
        _indentLevel = 0;
    }

    /* (non-Javadoc)
     * @see org.xml.sax.helpers.DefaultHandler#startDocument()
     */
    public void startDocument() throws SAXException {
        // The declaration line sits at indent 0, since no element has started yet.
        writeBOL();
        writeString(_XML_VERSION_1_0_ENCODING_UTF_8);
        writeEOL();
    }


    /* (non-Javadoc)
     * @see org.xml.sax.helpers.DefaultHandler#startElement(java.lang.String, 
     * java.lang.String, java.lang.String, org.xml.sax.Attributes)
     */
    public void startElement(String uri, String localName, String qName,
        Attributes attributes) throws SAXException {
        // Suppression starts before the opening tag is written, so the RootLoggingContext tag
        // itself is dropped. A nested RootLoggingContext raises the counter again.
        if (detectRootLoggingContext(localName)) {
            suspendWriting();
        }
        
        writeBOL();
        writeString(_OPEN_START_ELEMENT); // #0
        writeString(localName); // #1
        int attributesCount = attributes.getLength();
        for (int k = 0; k < attributesCount; k++) {
            writeString(_SPACE); // #2
            // Only local names are written. Namespace prefixes and xmlns declarations are not
            // reproduced, and attribute values are written with markup characters escaped.
            String attName = attributes.getLocalName(k);
            writeString(attName); // #3
            writeString(_EQUALS_QUOTE); // #4
            String attValue = attributes.getValue(k);
            writeString(escapeMarkup(attValue)); // #5
            writeString(_QUOTE); // #6
        }
        writeString(_CLOSE_ELEMENT); // #7
        writeEOL();
        
        increaseIndentLevel();
    }

    /* (non-Javadoc)
     * @see org.xml.sax.helpers.DefaultHandler#endElement(java.lang.String, 
     * java.lang.String, java.lang.String)
     */
    public void endElement(String uri, String localName, String qName)
    throws SAXException {
        // The indent drops before the closing tag is written, so the tag lines up with its opening
        // tag.
        decreaseIndentLevel();
        
        writeBOL();
        writeString(_OPEN_END_ELEMENT); // #0
        writeString(localName); // #1
        writeString(_CLOSE_ELEMENT); // #2
        writeEOL();
        
        // Writing resumes only after the closing tag is handled, which keeps that tag out of the
        // output too. Nested occurrences unwind one level at a time.
        if (detectRootLoggingContext(localName)) {
            permitWriting();
        }
        
    }

    /* (non-Javadoc)
     * @see org.xml.sax.helpers.DefaultHandler#characters(char[], int, int)
     */
    public void characters(char[] ch, int start, int length) 
    throws SAXException {
        // Character data is written with "&" and "<" escaped as entity references.
        writeCharacters(ch, start, length);
    }

    /* (non-Javadoc)
     * @see org.xml.sax.helpers.DefaultHandler#ignorableWhitespace(char[], 
     * int, int)
     */
    public void ignorableWhitespace(char[] ch, int start, int length)
    throws SAXException {
        writeCharacters(ch, start, length);
    }
    
    /* (non-Javadoc)
     * @see org.xml.sax.ext.LexicalHandler#comment(char[], int, int)
     */
    public void comment(char[] ch, int start, int length) 
    throws SAXException {
        writeBOL();
        writeString(_OPEN_COMMENT);
        writeString(new String(ch, start, length));
        writeString(_CLOSE_COMMENT);
        writeEOL();
    }

    /* (non-Javadoc)
     * @see org.xml.sax.ext.LexicalHandler#startCDATA()
     */
    public void startCDATA() throws SAXException {
        // Not implemented.
        
    }

    /* (non-Javadoc)
     * @see org.xml.sax.ext.LexicalHandler#endCDATA()
     */
    public void endCDATA() throws SAXException {
        // Not implemented.
        
    }

    /* (non-Javadoc)
     * @see org.xml.sax.ext.LexicalHandler#startDTD(java.lang.String, 
     * java.lang.String, java.lang.String)
     */
    public void startDTD(String name, String publicId, String systemId)
    throws SAXException {
        // Not implemented.
        
    }

    /* (non-Javadoc)
     * @see org.xml.sax.ext.LexicalHandler#endDTD()
     */
    public void endDTD() throws SAXException {
        // Not implemented.
        
    }

    /* (non-Javadoc)
     * @see org.xml.sax.ext.LexicalHandler#startEntity(java.lang.String)
     */
    public void startEntity(String name) throws SAXException {
        // Not implemented.
        
    }

    /* (non-Javadoc)
     * @see org.xml.sax.ext.LexicalHandler#endEntity(java.lang.String)
     */
    public void endEntity(String name) throws SAXException {
        // Not implemented.
        
    }

    /* (non-Javadoc)
     * @see org.xml.sax.helpers.DefaultHandler#warning(org.xml.sax.SAXParseException)
     */
    public void warning(final SAXParseException e) throws SAXException {
        log(1, e);
    }

    /* (non-Javadoc)
     * @see org.xml.sax.helpers.DefaultHandler#error(org.xml.sax.SAXParseException)
     */
    public void error(final SAXParseException e) throws SAXException {
        log(0, e);
    }

    /* (non-Javadoc)
     * @see org.xml.sax.helpers.DefaultHandler#fatalError(org.xml.sax.SAXParseException)
     */
    public void fatalError(final SAXParseException e) throws SAXException {
        log(0, e);
    }


    void setWriter(BufferedWriter outputFile) {
        _writer = outputFile;
    }

    
    private void writeCharacters(char[] ch, int start, int length) 
    throws SAXException{
        String charData = new String(ch, start, length);
        // Text that CommonUtils.isEmpty treats as empty is dropped.
        if (!CommonUtils.isEmpty(charData)) {
            writeString(escapeMarkup(charData));
        }
    }


    private static String escapeMarkup(String text) {
        StringBuffer sb = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }


    /**
     * Indentation still counts levels inside a suppressed element, but writeString drops the tabs
     * while suppression is on.
     */
    private void writeBOL() throws SAXException {
        for (int j = 0; j < _indentLevel; j++) {
            writeString(_TAB);
        }
    }


    private void writeEOL() throws SAXException {
        if (!writingIsSuspended()) {
            try {
                // setWriter must be called before parsing; otherwise _writer is null here and in
                // writeString.
                _writer.newLine();
            } catch (IOException e) {
                throw new SAXException(e);
            }
        }
    }


    private void writeString(String output) 
    throws SAXException {
        if (!writingIsSuspended()) {
            try {
                _writer.write(output);
            } catch (IOException e) {
                throw new SAXException(e);
            }
        }
    }


    private boolean writingIsSuspended() {
        return _suppressOutput != 0;
    }


    private void suspendWriting() {
        _suppressOutput++;
    }
    
    
    private void permitWriting() {
        // Guarding the decrement keeps the counter from going negative on an unmatched closing
        // tag.
        if (writingIsSuspended()) {
            _suppressOutput--;
        }
    }
    

    private boolean detectRootLoggingContext(String localName) {
        return _ROOT_LOGGING_CONTEXT_ELEMENT_NAME.equals(localName);
    }
    
    private void log(int level, SAXParseException e) throws SAXException {
        Logger.log(level, _task, e);
        // Level 0 is used for error and fatalError. For those the exception is rethrown after
        // logging, which stops the parse, while warnings only log.
        if (0 == level) {
            throw e;
        }
    }


    private void increaseIndentLevel() {
        _indentLevel++;
    }


    private void decreaseIndentLevel() {
        _indentLevel--;
    }
}
