/*
 * Reads a policy's policyMetaData attribute as XML and collects each name and value element pair
 * into a string map, which callers can query by key, count by prefix or turn into a LabelPath.
 * loadParameters builds a fresh map and passes this object to a SAX parser as its own handler, so
 * startElement, characters and endElement fill the map during the parse. The shared charBuffer and
 * name fields carry text from one callback to the next. The query methods return null or zero
 * until loadParameters has run.
 */
package com.ralnoro.workflow.engine;

import com.ralnoro.workflow.engine.mediation.Policy;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.log4j.Logger;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class PolicyParameters extends DefaultHandler {
	/**
	 * Null until loadParameters runs; each load replaces it with a new map, so pairs from an
	 * earlier load are dropped.
	 */
	protected Map parameters;
	protected String name;
	/**
	 * Non-null only inside a name or value element; any other element sets it to null, so the text
	 * of that element is ignored.
	 */
	protected StringBuffer charBuffer;
	protected Logger logger = Logger.getLogger(this.getClass());

	public PolicyParameters() {

	}

	public void loadParameters(Policy policy) {
		parameters = new HashMap();
		String xml = policy.getAttribute("policyMetaData");
		// Missing or empty metadata leaves the map empty rather than null, so getParameter then
		// returns null for every key.
		if (xml == null || xml.length() == 0) {
			error("Did not find policyMetaData");
			return;
		}
		try {
			SAXParserFactory parserFactory = SAXParserFactory.newInstance();
			// do not resolve external entities in the policy metadata
			parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser parser = parserFactory.newSAXParser();
			// Parse failures are logged, not thrown, and any pairs collected before the failure
			// stay in the map.
			parser.parse(new InputSource(new StringReader(xml)), this);
		} catch (IOException e) {
			error("Couldn't parse policy parameters", e);
		} catch (ParserConfigurationException e) {
			error("Couldn't parse policy parameters: problem with parser configuration", e);
		} catch (SAXException e) {
			error("Couldn't parse policy parameters", e);
		} catch (FactoryConfigurationError e) {
			error("Couldn't parse policy parameters: problem with parser factory configuration", e);
		}
	}

	public String getParameter(String key) {
		if (parameters == null) {
			return null;
		}

		String value = (String) parameters.get(key);
		return value;
	}
	
	// collects <name>key</name><value>value</value> pairs into the parameters map
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		if (qName.equals("name")) {
			charBuffer = new StringBuffer();
		}
		else if (qName.equals("value")) {
			charBuffer = new StringBuffer();
		}
		else {
			charBuffer = null;
		}
	}
	
	/**
	 * The parser may deliver the text of one element in several chunks, so each chunk is appended
	 * rather than assigned.
	 */
	public void characters(char []ch, int start, int length) throws SAXException {
		if (charBuffer != null) {
			charBuffer.append(ch, start, length);
		}
	}
	
	public void endElement(String uri, String localName, String qName) throws SAXException {
		if (qName.equals("name")) {
			// The text is stored as is, without trimming, so whitespace around a key becomes part
			// of the key.
			name = charBuffer.toString();
			charBuffer = null;
		}
		else if (qName.equals("value")) {
			// The value is paired with the most recent name, and a repeated name overwrites the
			// earlier value; for example, <name>a</name><value>1</value> stores a -> 1.
			parameters.put(name, charBuffer.toString());
			charBuffer = null;
		}
	}
	
	protected void error(String message) {
		logger.error(message);
	}
	
	/**
	 * Prints the stack trace and logs only the message, because the throwable is not passed to the
	 * logger.
	 */
	protected void error(String message, Throwable t) {
		t.printStackTrace();
		logger.error(message);
	}

	public int getSize() {
		return parameters == null ? 0 : parameters.size();
	}
	
	// Use this method to count the number of parameter keys
	// starts with a certain prefix
	// eg: count check for statuses
	public int countKeysStartsWith(String pattern) {
		// Example: keys status1, status2 and owner with the pattern status give 2, and an empty
		// pattern matches every key.
		int count = 0;
		String key;
		
		if (parameters == null) {
			return 0;
		}
		Iterator iter = parameters.keySet().iterator();
		while (iter.hasNext()) {
			key = (String)iter.next();
			if(key.startsWith(pattern, 0)) {
				count++;
			}
		}
		return count;
	}
	
	public LabelPath constructLabelPathFromParameter(String parameterKey, String processId, int type){
		if(parameters.isEmpty() || parameterKey == null){
			return null;
		}
		String value = (String)parameters.get(parameterKey);
		if(value == null){
			return null;
		}
		try {
			// Keeps everything from the first dot on, including the dot, so abc.step1 becomes
			// .step1; with no dot, indexOf gives -1, substring throws, and the method returns
			// null.
			value = value.substring(value.indexOf("."));
		} catch (Exception e) {
			error("Error getting the currentNode substring",e);
			return null;
		}
		// map the workflow object type code to its label path scheme
		String typeName = null;
		if(type == 3){
			typeName = "process";
		}
		else if(type == 6){
			typeName = "policy";
		}
		else if(type == 4){
			typeName = "operand";
		}
		else if(type == 5){
			typeName = "status";
		}
        LabelPath lp = null;
		try {
		    lp = new LabelPath(typeName + ":" + "//" + processId +
					"/" + value);
		} catch (LabelPathFormatException e1) {
			error("Error constructing the label path",e1);
		}
		return lp;
	}
}
