/*
 * Parses an XML rules document with SAX into a list of FileRule objects, each carrying the
 * PasswordRule objects nested in it. Callers construct the parser, then set the stream and the
 * properties before calling getRules, because parsing reads the stream and the FileRule
 * constructor reads the properties. startElement builds the current file or password rule from its
 * attributes. endElement then appends a closed file rule to the result list and adds a closed
 * password rule to the current file rule.
 */
package com.ralnoro.tools.webappconfig.password;

import com.ralnoro.tools.webappconfig.util.ErrorHandling;
import com.ralnoro.tools.webappconfig.util.WebAppConfigException;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.xml.parsers.SAXParserFactory;

import org.apache.tools.ant.Task;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class RulesParser extends DefaultHandler {
	
    private SAXParserFactory _factory;

    private InputStream _rulesStream;

    /**
     * Password rules that close while this is set are added to it; it is null until the first file
     * element starts.
     */
    private FileRule _currentFile;
    
    private PasswordRule _currentPassword;
    
    private List _rules;
    
    private Properties _properties;
    
    private String _configLevel;
    
    private Task _task;
    
    private String _filename;

    public RulesParser(Task task, String filename, String configLevel) {
        _task = task;
        _filename = filename;
        _configLevel = configLevel;
        _factory = SAXParserFactory.newInstance();
        // External general and parameter entities and external DTD loading are switched off before
        // any parser is created, wherever the parser supports those features.
        disableFeature("http://xml.org/sax/features/external-general-entities");
        disableFeature("http://xml.org/sax/features/external-parameter-entities");
        disableFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd");
        _rules = new LinkedList();
    }

    /**
     * Turns off a parser feature, keeping the parser default when unsupported.
     */
    private void disableFeature(String feature) {
        try {
            _factory.setFeature(feature, false);
        } catch (Exception e) {
            // feature not supported by this parser
        }
    }

    /**
     * Rules are appended to the list created in the constructor, and that same list is returned.
     * Any failure during parsing, including an unset stream, becomes a WebAppConfigException
     * naming the rules file.
     */
    public List getRules() throws WebAppConfigException {
        try {
            _factory.newSAXParser().parse(_rulesStream, this);
        } catch (Exception e) {
            throw new WebAppConfigException(
               ErrorHandling.generateCannotReadFileErrorMessage(_task,_filename), e);
        }
        return _rules;
    }
    
    /**
     * @param rulesStream The rulesStream to set.
     */
    public void setRulesStream(InputStream rulesStream) {
        _rulesStream = rulesStream;
    }
    
    /**
     * @param properties The properties to set.
     */
    public void setProperties(Properties properties) {
        _properties = properties;
    }
    
	public void startElement(
	    String uri, String localName, String qName, Attributes attributes)
	    throws SAXException
	{
	    // Elements are recognized by qualified name only, and elements with any other name are
	    // ignored.
	    if (FileRule.getElementName().equals(qName)) {
	    	Map attributeMap = new HashMap();
		    populateAttributeMap(attributes, attributeMap,
		    	    FileRule.getAttributeNames());
	    	_currentFile = new FileRule(_properties, attributeMap, _configLevel);
	    }
	    else if (PasswordRule.getElementName().equals(qName)) {
	    	Map attributeMap = new HashMap();
			populateAttributeMap(attributes, attributeMap,
					PasswordRule.getAttributeNames());
			_currentPassword = new PasswordRule(attributeMap);
		}
	}
	
	/**
	 * Only the attribute names the rule class declares are copied; an absent attribute is stored
	 * as null, because Attributes.getValue returns null for it.
	 */
	private void populateAttributeMap(
	    Attributes attributes, Map attributeMap, Iterator iter)
	{
		while (iter.hasNext()) {
	    	String key = iter.next().toString();
	    	attributeMap.put(key, attributes.getValue(key)); 
	    }
	}
	
	public void endElement(String uri, String localName, String qName)
	    throws SAXException
	{
	    if (FileRule.getElementName().equals(qName)) {
	    	_rules.add(_currentFile);
	    } else if (PasswordRule.getElementName().equals(qName)) {
	    	// A password element outside any file element is rejected with a SAXException, which
	    	// getRules reports as a WebAppConfigException.
	    	if (null == _currentFile) {
	    		throw new SAXException(ErrorHandling.generateCannotProcessPasswordRuleErrorMessage(_task));
	    	}
	    	_currentFile.addPasswordRule(_currentPassword);
	    }
	}
}
