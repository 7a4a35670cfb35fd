/*
 * Job-level run-item options that add a retry count and an optional retry condition to the base
 * maximum runtime, stored as an ExtraJobOptions XML element. serialize creates that element under
 * a parent, and injectXML fills it: the base MaxRuntime attribute first, then maxRetries, then a
 * RetryConditions child if a condition is set. createFromXML parses a reader into a DOM document,
 * finds the element and hands it to processOptions, which reads the same attribute and child back
 * through the base class helper. equals compares these fields plus the base runtime.
 */
package com.ralnoro.scheduler.api.servers.ip;

import com.ralnoro.scheduler.api.servers.ip.engine.ClientLogger;
import com.ralnoro.scheduler.api.servers.ip.engine.RetryCondition;
import com.ralnoro.scheduler.model.SchedulerException;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.logging.Level;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class ExtraJobOptions extends ExtraRunItemOptions {
	
	public static final String	XML_ExtraJobOptions_Tag		= "ExtraJobOptions";
	public static final String	XML_MaxRetryCount_Attr		= "maxRetries";
	public static final String	XML_RetryConditions_Tag		= "RetryConditions";
	
	/**
	 * Stays 0 when the maxRetries attribute is absent or cannot be parsed.
	 */
	private int		mRetryCount		=	0;
	private RetryCondition mRetryCondition = null;
	
	public ExtraJobOptions() {
	}
	
	@Override
	public void serialize(Document doc, Node parent) {
		Element jobElement = doc.createElement(XML_ExtraJobOptions_Tag);
		parent.appendChild(jobElement);
		injectXML(doc,jobElement);
	}

	@Override
	protected void injectXML(Document doc, Element options) {
		super.injectXML(doc, options);
		options.setAttribute(XML_MaxRetryCount_Attr, Integer.toString(mRetryCount));
		
		// The RetryConditions element is written only when a condition is set; on reading, its
		// absence leaves the condition null.
		if (mRetryCondition != null) {
			Element conditions = doc.createElement(XML_RetryConditions_Tag);
			options.appendChild(conditions);
			mRetryCondition.serialize(doc,conditions);
		}
	}
	
	public RetryCondition getRetryCondition() {
		return mRetryCondition;
	}

	public void setRetryCondition(RetryCondition retryCondition) {
		mRetryCondition = retryCondition;
	}

	public int getRetryCount() {
		return mRetryCount;
	}

	public void setRetryCount(int retryCount) {
		mRetryCount = retryCount;
	}
	
	
	public static ExtraJobOptions createFromXML(BufferedReader xmlReader, ClientLogger logger) throws SchedulerException {
		InputSource source = new InputSource(xmlReader);
		try {
			// no DTDs or external entities in the options document
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// A document carrying a DOCTYPE then fails to parse, which reaches the SAXException
			// branch and returns null.
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			factory.setXIncludeAware(false);
			factory.setExpandEntityReferences(false);
			Document doc = factory.newDocumentBuilder().parse(source);
			// Only the document's direct children are checked, so the options element must be the
			// root; the first match is returned, and no match ends in null.
			NodeList nl = doc.getChildNodes();
			for (int i=0;i<nl.getLength();++i) {
				Node node = nl.item(i);
				if (node.getNodeName().equals(XML_ExtraJobOptions_Tag)) {
					ExtraJobOptions options = new ExtraJobOptions();
					processOptions(options,node, logger);
					return options;
				}
			}
		} catch (SAXException se) {
			return null;
		} catch (IOException ie) {
			SchedulerException se = new SchedulerException();
			se.initCause(ie);
			throw se;
		} catch (ParserConfigurationException pe) {
			SchedulerException se = new SchedulerException();
			se.initCause(pe);
			throw se;
		} catch (FactoryConfigurationError e) {
			SchedulerException se = new SchedulerException();
			se.initCause(e);
			throw se;
		}
		
		return null;
	}

	static void processOptions(ExtraJobOptions options, Node node, ClientLogger logger) {
		// handle the run-item options.  The general case
		processRunItemOptionsTag(options,node,logger);

		NamedNodeMap attributes = node.getAttributes();
		Node maxAttr = attributes.getNamedItem(XML_MaxRetryCount_Attr);
		if (maxAttr != null) {
			try {
				// A value such as "abc" makes valueOf throw; the warning is logged and the
				// previous count is kept.
				options.setRetryCount(Integer.valueOf(maxAttr.getNodeValue()));
			}
			catch (Exception e) {
				logger.logMessage(Level.WARNING, e);
			}
		}
		
		// Process our children
		NodeList children = node.getChildNodes();
		int listLength = children.getLength();
		for (int i=0;i<listLength;++i) {
			Node child = children.item(i);
			String tagName = child.getNodeName();
			// Text nodes never match the tag name; if several RetryConditions children appear, the
			// last one processed wins.
			if (tagName.equals(XML_RetryConditions_Tag)) {
				RetryCondition condition  = RetryCondition.processXML(child, logger);
				options.setRetryCondition(condition);
			}
		}
	}
	
	@Override
	public boolean equals(Object obj) {
		if (! (obj instanceof ExtraJobOptions))
			return false;
					
		ExtraJobOptions other = (ExtraJobOptions)obj;
	
		// Retry count is compared first, then the retry condition, then the base class's maximum
		// runtime.
		if (mRetryCount != other.mRetryCount)
			return false;
		
		// null checks
		if (mRetryCondition == null && other.mRetryCondition != null || 
			mRetryCondition != null && other.mRetryCondition == null)
			return false;
		
		if (mRetryCondition != null) {
			if (! mRetryCondition.equals(other.mRetryCondition)) {		
				return false;
			}
		}
	
		return super.equals(obj);
	}
	
}
