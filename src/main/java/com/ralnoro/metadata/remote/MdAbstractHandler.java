package com.ralnoro.metadata.remote;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/* Encapsulate common properties and behavior
*  cleanup is up to subclass
*/
public abstract class MdAbstractHandler 
				extends DefaultHandler 

{ 
	// The SAXParserFactory used to create parsers
	private SAXParserFactory parserFactory = null;

	// Static flags
	public static final int FLAGS_OFF = 0;

	/**
	 * Each flag below is a single bit, so several can be OR-ed together into one int and tested
	 * independently with isFlagSet.
	 */
	public static int OVERRIDE_LOCALLYSET_ATTRIBUTES = 0x0001;
	public static int OVERRIDE_LOCALLYSET_ASSOCIATIONS = 0x0002;
	public static int SERVER_STATE_ON = 0x0004;	
	public static int LOCAL_STATE_ON = 0x0008;	
	public static int MDSTORE_XML = 0x0200; 
	public static int CREATE_SIMPLE_OBJECTS_ONLY = 0x0400; // Simple objects only

	// Instance flags - subclasses can change
	protected int flags = FLAGS_OFF;
	// Element nesting depth, maintained by subclasses
	protected int level = 0; 

	/*
	 * Constructor...
	 * pass new SAXParserFactory instance
	 */
	public MdAbstractHandler(SAXParserFactory _factory) 
	{	
		// The factory is kept rather than a parser, so each parseXML call creates a fresh
		// SAXParser.
		this.parserFactory = _factory;
	} // End constructor

	// Get the flags for this parser
	public int getFlags() { 
		return this.flags;
	} // End getFlags

	// Set a flag and leave the other flags alone
	public void setFlag(int inState) 
	{
		// Passing FLAGS_OFF clears every flag; any other value is OR-ed in, so this method can
		// never clear a single bit.
		if (inState == FLAGS_OFF) this.flags = FLAGS_OFF;
		else this.flags |= inState;
	}

	// Return true if a given flag is set
	public boolean isFlagSet(int inFlag)
	{
		// A mask of several bits returns true when any one of them is set. The test is "> 0", so a
		// mask including the sign bit (0x80000000) alone would read as not set.
		if ((this.flags & inFlag) > 0) return true;
	    return false; // not found
	}

	/*
	 * common parser operation - DRY and use default handler (this)
	 */
	public void parseXML(String iXML) throws MdException
	{
		try {
			StringReader strReader = new StringReader(iXML);
			// This handler is passed as the content handler, so SAX callbacks reach the subclass's
			// startElement and endElement.
			SAXParser parser = this.parserFactory.newSAXParser();  
			parser.parse(new InputSource(strReader),this);
			parser = null;
			strReader = null;
		} catch (ParserConfigurationException e) {
			// All three parser failure types are wrapped in MdException, so callers handle only
			// one exception type.
			throw new MdException(e);
		} catch (IOException e) {
			throw new MdException(e);
		} catch (SAXException e) {
			throw new MdException(e);
		} 
	}
	
	
    // InputStream overload
    public void parseXML(InputStream is) throws MdException 
    {
		try {
			// The stream is not closed here; the caller that supplied it still owns it.
			SAXParser parser = this.parserFactory.newSAXParser();  
			parser.parse(new InputSource(is), this);
			parser = null;
		} catch (ParserConfigurationException e) {
			throw new MdException(e);
		} catch (IOException e) {
			throw new MdException(e);
		} catch (SAXException e) {
			throw new MdException(e);
		} 
	}


	// Subclasses must handle element start and end
	@Override
	abstract public void startElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException;
	
	@Override
	abstract public void endElement(String uri, String localName, String qName)
				throws SAXException;

	// Release resources held by the handler
	abstract public void dispose();

} // End class
