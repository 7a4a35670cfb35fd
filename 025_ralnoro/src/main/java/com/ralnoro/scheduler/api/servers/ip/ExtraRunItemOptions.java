/*
 * Base for run-item options, holding a maximum runtime that defaults to 360. A subclass supplies
 * serialize, which creates its own element, and uses injectXML and processRunItemOptionsTag to
 * write and read the MaxRuntime attribute. toSerializedForm builds a new DOM document, has the
 * subclass serialize into it and emits it as XML text.
 */
package com.ralnoro.scheduler.api.servers.ip;

import com.ralnoro.scheduler.api.servers.ip.engine.ClientLogger;
import com.ralnoro.scheduler.api.servers.ip.engine.FlowInstance;
import com.ralnoro.scheduler.api.servers.ip.engine.FlowManager;

import java.util.logging.Level;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public abstract class ExtraRunItemOptions {
	
	private int		mMaxRunTime	=	360;
	
	protected ExtraRunItemOptions() {
	}
	
	public String toSerializedForm(ClientLogger logger) {
		try {
			DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			Document doc = builder.newDocument();
			// Passing the document as the parent makes the subclass element the root, which is
			// where ExtraJobOptions.createFromXML looks for it.
			serialize(doc,doc);
			return FlowInstance.emitXML(doc, logger);
		} catch (ParserConfigurationException pe) {
			logger.logMessage(Level.WARNING,pe);
		}
		// A parser configuration failure is logged and yields an empty string.
		return "";
	}
	
	public String toString() {
		return toSerializedForm(FlowManager.getDefaultLogger());
	}
	
	protected void injectXML(Document doc, Element options) {
		options.setAttribute("MaxRuntime", Long.toString(mMaxRunTime));
	}
	
	protected abstract void serialize(Document doc, Node parent);

	public int getMaxRunTime() {
		return mMaxRunTime;
	}

	public void setMaxRunTime(int maxRunTime) {
		mMaxRunTime = maxRunTime;
	}

	public static void processRunItemOptionsTag(ExtraRunItemOptions options,Node node,ClientLogger logger) {
		NamedNodeMap attributes = node.getAttributes();
		Node maxAttr = attributes.getNamedItem("MaxRuntime");
		if (maxAttr != null) {
			try {
				// A non-numeric value is logged as a warning and the current runtime, 360 by
				// default, is kept.
				options.setMaxRunTime(Integer.parseInt(maxAttr.getNodeValue()));
			}
			catch (Exception e) {
				logger.logMessage(Level.WARNING, e);
			}
		}
	}
	
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ExtraRunItemOptions))
			return false;
					
		ExtraRunItemOptions other = (ExtraRunItemOptions)obj;
	
		// Only the runtime is compared, so two different subclasses with equal runtimes are equal
		// at this level.
		if (mMaxRunTime != other.mMaxRunTime)
			return false;
	
		return true;
	}
}
