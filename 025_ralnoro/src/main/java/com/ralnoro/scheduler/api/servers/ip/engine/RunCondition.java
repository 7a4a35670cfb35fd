/*
 * Base class for the scheduler's run conditions. A subclass decides through canExecute, which
 * returns one of the CanRunNow codes. Parsing goes through a static map from XML element name to a
 * parser for each condition type. For output, each subclass writes its own XML text. toXML
 * captures that text, serialize(Document, Node) reparses it into DOM, and toSerializedForm turns
 * it back into a string. A condition's ID can be rebuilt from the hash of that string, and equals
 * compares IDs only.
 */
package com.ralnoro.scheduler.api.servers.ip.engine;

import com.ralnoro.scheduler.model.SchedulerException;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public abstract class RunCondition {

	/**
	 * Six distinct relational operator codes. Their values do not overlap the CanRunNow codes.
	 */
	public static final int Comparison_GT = 10;
	public static final int Comparison_LT = 11;
	public static final int Comparison_EQ = 12;
	public static final int Comparison_GTEQ = 13;
	public static final int Comparison_LTEQ = 14;
	public static final int Comparison_NE = 15;

	static final String XML_ComparisonCode_Tag = "ComparisonCode";
	static final String XML_ID_Tag = "ID";

	/**
	 * canTriggerNow treats only YES as true, so NO and NEVER both mean it cannot trigger.
	 */
	public static final int CanRunNow_YES = 56;
	public static final int CanRunNow_NO = 57;
	public static final int CanRunNow_NEVER = 58;

	protected ClientLogger mLogger;
	protected String mID;
	public RunCondition(ClientLogger logger)
	{
		mLogger=logger;
		// The ID starts empty. processAttributes, copyFrom or recalculateID can set it.
		mID="";
	}

	/**
	 * By default a condition adds no file timers and is not time dominant.
	 */
	void findRequiredFileTimers(boolean aIsTimeDominant,
			List<FileStatusListener> someTimers)
	{
		
	}
	boolean isTimeDominant()
	{
		return false;
	}

	/**
	 * Passes null file maps and considers date or timezone. canTriggerNow passes false for that
	 * flag instead.
	 */
	int canRunNow (FlowManager flowManager, Calendar referenceTime, Calendar outputNextTriggerTime)	{
		return canExecute(flowManager, referenceTime,null,null, outputNextTriggerTime,true);
	}

	public abstract int canExecute (FlowManager flowManager, Calendar referenceTime, 
			Map<String, Long> outputFilesTime,
			Map<String, Long> outputFilesSize, Calendar outputNextTriggerTime,
			boolean considerDateOrTimezone);
	public boolean canTriggerNow(FlowManager aFlowManager,Calendar aTriggerTime,Map<String, Long> outputFilesTime,
			Map<String, Long> outputFilesSize,Calendar outputNextTriggerTime) {
		return canExecute(aFlowManager,aTriggerTime,outputFilesTime,outputFilesSize,outputNextTriggerTime,false) == CanRunNow_YES;
	}

	/**
	 * A used trigger is one that has already been used to run a job or not run a job when 
	 * the time is right and is waiting for the next trigger that will allow it to run. 
	 * The default implementation does nothing.
	 */
	public void triggerHasBeenUsed() {
	}
	
	public boolean willNotRun(FlowManager aFlowManager, 
			Calendar aStartTime,
			Calendar aDeadlineTime) {
		return false;
	}

	/**
	 * Sets the ID attribute on parentElement itself instead of creating a child element.
	 */
	protected void injectXML (Document document, Element parentElement) {
		Element root;
		root=parentElement;
		root.setAttribute(XML_ID_Tag,mID);
	}
	public abstract RunCondition copy ();

	/**
	 * Shares the same logger and ID string references as the source.
	 */
	protected void copyFrom (RunCondition aRC) {
		mID=aRC.mID;
		mLogger=aRC.mLogger;
	}

    /**
     * Each call builds a full DOM document. It returns an empty string if no parser can be
     * configured.
     */
    public String toString()
    {
        return toSerializedForm();
    }

	//----------------------------------------
	// Static helpers for parsing run conditions from their XML definitions

	private static interface XMLRunConditionMapVector {
		public RunCondition getCondition (Node node/*DOM Node*/, ClientLogger logger);
	};
	
	/**
	 * Filled once by the static block with nine element names. The RunItemCodeDependency tag is
	 * parsed as a RunItemExitCodeDependency.
	 */
	private static Map<String, XMLRunConditionMapVector> mXMLParseVector = new HashMap<String, XMLRunConditionMapVector>();
	
	static {
		mXMLParseVector.put ("RunConditions", 
				new XMLRunConditionMapVector () {
					public RunCondition getCondition(Node conditionNode, ClientLogger logger) {
						return RunConditions.processConditions(conditionNode, logger);
					}
				});
		mXMLParseVector.put ("TimeDependency", 
				new XMLRunConditionMapVector () {
					public RunCondition getCondition(Node conditionNode, ClientLogger logger) {
						try {
							return TimeDependency.processTimeCondition(conditionNode, logger);
						} catch (SchedulerException e) {
							return null;
						}
					}
				});
		mXMLParseVector.put ("FileExistsDependency", 
				new XMLRunConditionMapVector () {
					public RunCondition getCondition(Node conditionNode, ClientLogger logger) {
						return FileExistsDependency.processExistsCondition(conditionNode, logger);
					}
				});
		mXMLParseVector.put ("FileSizeDependency", 
				new XMLRunConditionMapVector () {
					public RunCondition getCondition(Node conditionNode, ClientLogger logger) {
						return FileSizeDependency.processSizeCondition(conditionNode, logger);
					}
				});
		mXMLParseVector.put ("FileAgeDependency", 
				new XMLRunConditionMapVector () {
					public RunCondition getCondition(Node conditionNode, ClientLogger logger) {
						return FileAgeDependency.processAgeCondition(conditionNode, logger);
					}
				});
		mXMLParseVector.put ("RunItemCodeDependency", 
				new XMLRunConditionMapVector () {
					public RunCondition getCondition(Node conditionNode, ClientLogger logger) {
						return RunItemExitCodeDependency.processExitCodeCondition(conditionNode, logger);
					}
				});
		mXMLParseVector.put ("RunItemFinishedDependency", 
				new XMLRunConditionMapVector () {
					public RunCondition getCondition(Node conditionNode, ClientLogger logger) {
						return RunItemFinishedDependency.processFinishedCondition(conditionNode, logger);
					}
				});
		mXMLParseVector.put ("RunItemStartedDependency", 
				new XMLRunConditionMapVector () {
					public RunCondition getCondition(Node conditionNode, ClientLogger logger) {
						return RunItemStartedDependency.processStartedCondition(conditionNode, logger);
					}
				});
		mXMLParseVector.put ("RunItemStatusDependency", 
				new XMLRunConditionMapVector () {
					public RunCondition getCondition(Node conditionNode, ClientLogger logger) {
						return RunItemStatusDependency.processStatusCondition(conditionNode, logger);
					}
				});
	}

	public static RunCondition processConditionDirectly (Node conditionNode, ClientLogger logger)
	{
		// Names with no parser, including DOM text nodes named "#text", produce null.
		String tagName=conditionNode.getNodeName();
		XMLRunConditionMapVector vector;
		RunCondition returnValue=null;
		vector=(XMLRunConditionMapVector)mXMLParseVector.get(tagName);
		if (vector!=null) {
			returnValue = vector.getCondition(conditionNode, logger);
		}
		if (returnValue!=null) {
			return returnValue;
		}
		return null;
	}
	
	/**
	 * Returns the first child that parses and ignores the rest. For example, with a whitespace
	 * text node, then a TimeDependency, then a FileSizeDependency, the text node yields null and
	 * the TimeDependency is returned. If no child parses, the result is null.
	 */
	public static RunCondition processCondition (Node conditionNode, ClientLogger logger) 
	{
		NodeList nodeChildren=conditionNode.getChildNodes();
		int i;
		for (i=0;i<nodeChildren.getLength(); i++) {
			Node item=nodeChildren.item(i);
			RunCondition returnValue=processConditionDirectly(item, logger);
			if (returnValue!=null) {
				return returnValue;
			}
		}
		return null;
	}
	
	protected void processAttributes (NamedNodeMap nodeMap)
	{
		Node item;
				// Only the ID attribute is read here. If it is absent, the existing ID is kept.
				item=nodeMap.getNamedItem(XML_ID_Tag);
				if (item!=null) {
					String id=item.getNodeValue();
					mID=id;
				}
	}

	public String toSerializedForm()
	{
	     try{
	    	 DocumentBuilder builder=DocumentBuilderFactory.newInstance().newDocumentBuilder();
	    	 Document doc=builder.newDocument();
	         // Passing the document as the parent makes the condition's element the document root,
	         // which emitXML then turns into a string.
	         serialize(doc,doc);
	         String str=FlowInstance.emitXML(doc,mLogger);
	         return str;
	     }
	     catch(ParserConfigurationException e) {
				mLogger.logMessage (Level.WARNING, e );
				return "";
	     }
	 }
	
	  public String getID()
	  {
		  return mID;
	  }
	  
	public void recalculateID(String parentConditionID)
	{
		StringBuffer buffer=new StringBuffer();
		if (parentConditionID!=null) {
			buffer.append(parentConditionID);
			buffer.append('_');
		}
		// serializeAttrs writes mID into the XML, so it is cleared first to keep the old ID out of
		// the hash. For example, with parent "P1" and a hash of -123, the new ID is "P1_-123".
		// With a null parent it is just "-123".
		mID="";
		buffer.append(Integer.toString(toSerializedForm().hashCode()));
		mID=buffer.toString();
	}
	
	  /**
	   * Writes the condition's XML element (the form the process* parsers read) to the writer.
	   */
	  public abstract void serialize(BufferedWriter writer) throws IOException;

	  /**
	   * Adds the condition's element, parsed from its written form, under parent in doc.
	   */
	  public void serialize(Document doc,Node parent)
	  {
		  try {
			  DocumentBuilder builder=DocumentBuilderFactory.newInstance().newDocumentBuilder();
			  // The subclass's text is parsed into a separate document and deep-copied with
			  // importNode, because a node cannot be appended to a different document. Malformed
			  // or empty text is logged, and nothing is appended.
			  Document own=builder.parse(new InputSource(new StringReader(toXML())));
			  parent.appendChild(doc.importNode(own.getDocumentElement(), true));
		  }
		  catch(Exception e) {
			  mLogger.logMessage(Level.WARNING, e);
		  }
	  }

	  /**
	   * Writes the attributes shared by every condition, each followed by a space, inside an
	   * open start tag.
	   */
	  protected void serializeAttrs(BufferedWriter writer) throws IOException
	  {
		  // The trailing space lets a subclass write its next attribute directly after this one.
		  writer.write(XML_ID_Tag+"=\""+mID+"\" ");
	  }

	  String toXML()
	  {
		  StringWriter sw=new StringWriter();
		  BufferedWriter writer=new BufferedWriter(sw);
		  try {
			  serialize(writer);
			  // The flush moves buffered text into the StringWriter. Without it, the returned
			  // string could be cut short. After an IOException, whatever was already written is
			  // still returned.
			  writer.flush();
		  }
		  catch(IOException e) {
			  mLogger.logMessage(Level.INFO, e);
		  }
		  return sw.toString();
	  }
	  
	    public boolean equals(Object obj)
	    {
	    	if (!(obj instanceof RunCondition)) {
	    		return false;
	    	}
	    	RunCondition other=(RunCondition)obj;
	    	// Only IDs are compared, so conditions of different types with equal IDs count as
	    	// equal. After recalculateID, conditions with identical XML and the same parent get
	    	// equal IDs.
	    	if (other.mID.equals(mID)) {
	    		return true;
	    	}
	    	return false;
	    }
}
