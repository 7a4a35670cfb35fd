package com.ralnoro.scheduler.api.servers.ip.engine;

import com.ralnoro.scheduler.model.SchedulerException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * A class defining a Top Level Flow object.
 */
public class TopLevelFlow extends Flow
{

	/**
	 * Owner user name; starts empty and setOwner ignores null, so it is never null from this
	 * class.
	 */
	private String mOwner;

	/**
	 * The ID of this flow; empty until one is set.
	 */
	private String mID = "";

	/**
	 * Starts as an empty RunConditions, which needsToTriggerNow treats as "never trigger" without
	 * evaluating anything.
	 */
	private RunCondition mTriggerConditions = new RunConditions(
			FlowManager.getDefaultLogger());

	/**
	 * Zero is the default; setInstanceLimit keeps this non-negative.
	 */
	private int mInstanceLimit = 0;

	private boolean mHeld;

	/**
	 * Each permission below is one bit in mAccessFlags; ALLPRIVATE (0) means no bit is set.
	 */
	final static short ACCESS_ALLPRIVATE = 0;

	final static short ACCESS_PUBLIC_EDIT = 1;

	final static short ACCESS_PUBLIC_VIEW = 2;

	final static short ACCESS_PUBLIC_RUN = 4;

	final static short ACCESS_PUBLIC_KILL = 8;

	final static short ACCESS_PUBLIC_DELETE = 16;

	final static short ACCESS_PUBLIC_TRIGGER = 32;

	final static short ACCESS_INVOKER_TRIGGER = 64;

	final static short ACCESS_INVOKER_KILL = 256;

	final static short ACCESS_PUBLIC_HISTORY = 512;

	final static short ACCESS_INVOKER_HISTORY = 1024;

	/**
	 * Bit set of the ACCESS_ values, written to and read from the UserAccess attribute as a
	 * decimal short. For example, public view plus public run is 2 | 4 = 6. The setters keep one
	 * rule: any other bit being set implies ACCESS_PUBLIC_VIEW is set.
	 */
	private short mAccessFlags;

	public static final String XML_TopLevelFlow_Tag = "TopLevelFlow";

	public static final String XML_Owner_Tag = "Owner";

	public static final String XML_Access_Tag = "UserAccess";

	public static final String XML_FlowFile_Tag = "FlowFile";

	public static final String XML_TriggerConditions_Tag = "TriggerConditions";

	public static final String XML_MaxInstances_Tag = "MaxInstances";

	public static final String XML_ID_Tag = "ID";

	public static final String XML_Held_Tag = "Held";

	/**
	 * Constructor
	 * 
	 * @param logger
	 *            the ClientLogger object to log any information.
	 */
	public TopLevelFlow(ClientLogger logger)
	{
		super(logger);
		mOwner = "";
		mAccessFlags = 0;
		mHeld = false;
	}

	/**
	 * Gets the maximum number of instances of this flow that are allowed to run
	 * at the same time.
	 * 
	 * @return Returns the mInstanceLimit.
	 */
	public int getInstanceLimit()
	{
		return mInstanceLimit;
	}

	/**
	 * Sets the instance limit; negative values are ignored.
	 * 
	 * @param instanceLimit
	 *            The mInstanceLimit to set.
	 */
	public void setInstanceLimit(int instanceLimit)
	{
		// Zero is accepted; only negative values leave the current limit unchanged.
		if (instanceLimit >= 0)
		{
			mInstanceLimit = instanceLimit;
		}
	}

	/**
	 * A RunCondition object that determines when the object should run.
	 * 
	 * @return The RunCondition object of this flow.
	 */
	public RunCondition getTriggerConditions()
	{
		return mTriggerConditions;
	}

	/**
	 * Sets the RunCondition object that determines when this object should run.
	 * 
	 * @param triggerConditions
	 *            The RunCondition object to use.
	 */
	public void setTriggerConditions(RunCondition triggerConditions)
	{
		if (triggerConditions != null)
		{
			mTriggerConditions = triggerConditions;
		}
	}

	/**
	 * Returns the ID string that identifies this flow.
	 * 
	 * @return The ID string of this flow or an empty string if one wasn't
	 *         specified
	 */
	public String getID()
	{
		return mID;
	}

	/**
	 * Sets the ID string that identifies this flow. Note: this function has no
	 * effect once an ID has been set.
	 * 
	 * @param id
	 *            the id to apply to the flow.
	 */
	public void setID(String id)
	{
		// The ID is write-once through this method: once it is non-empty, later calls do nothing.
		// copyFrom assigns mID directly and so is not limited by this.
		if (id != null && mID.length() == 0)
		{
			mID = id;
		}
	}

	/**
	 * Returns the user name that owns this flow.
	 * 
	 * @return User name that owns this flow
	 */
	public String getOwner()
	{
		return mOwner;
	}

	/**
	 * Checks the time details within this object to determine if it should run
	 * for the specified time value.
	 * 
	 * @param flowManager
	 *            the FlowManager used for this application.
	 * @param time
	 *            The time to check against.
	 * @return true if this flow should run at the specified time. false if it
	 *         shouldn't.
	 */
	boolean needsToTriggerNow(FlowManager flowManager, Calendar time, Map used,
			Calendar calInCaseNeedNextTime)
	{
		/*
		 * Quick optimization. If this flow is "empty" of trigger conditions,
		 * then don't check for it.
		 */
		if (mTriggerConditions instanceof RunConditions
				&& ((RunConditions) mTriggerConditions).isEmpty())
		{
			return false;
		}

		/*
		 * Otherwise, check the condition(s) to see if they say we should be
		 * running right now.
		 */
		Map usedTimeCodes = new HashMap();
		// This moves the caller's calendar forward by one minute before the conditions see it, so
		// the caller's object is changed.
		calInCaseNeedNextTime.add(Calendar.MINUTE, 1);
		// Time codes are collected in a local map and merged into used only when the flow
		// triggers, so a failed check leaves used unchanged.
		if (mTriggerConditions.canTriggerNow(flowManager, time, used,
				usedTimeCodes, calInCaseNeedNextTime))
		{
			used.putAll(usedTimeCodes);
			return true;
		}

		return false;
	}

	/**
	 * Creates and returns a copy of this object.
	 * 
	 * @param copySubItems
	 *            true to do a deep copy. false to do a shallow copy.
	 * @return the copy of this object
	 */
	public Flow copy(boolean copySubItems)
	{
		TopLevelFlow copy = new TopLevelFlow(mLogger);
		copy.copyFrom(this, copySubItems);
		return copy;
	}

	/**
	 * Copies the data of the passed in object.
	 * 
	 * @param original
	 *            The object to copy from.
	 * @param copySubItems
	 *            true to make a deep copy. false to make a shallow copy.
	 */
	void copyFrom(TopLevelFlow original, boolean copySubItems)
	{
		super.copyFrom(original, copySubItems);

		mID = original.mID;
		mInstanceLimit = original.mInstanceLimit;
		// The trigger conditions are copied for shallow copies too, so the copy never shares them
		// with the original.
		mTriggerConditions = original.mTriggerConditions.copy();
		mOwner = original.mOwner;
		mAccessFlags = original.mAccessFlags;
		mHeld = original.mHeld;
	}

	public boolean isPublicKillable()
	{
		// Checking "> 0" works because every flag fits in the positive range of a short.
		return (mAccessFlags & ACCESS_PUBLIC_KILL) > 0;
	}

	public boolean isPublicTriggerable()
	{
		return (mAccessFlags & ACCESS_PUBLIC_TRIGGER) > 0;
	}

	public boolean isPublicHistory()
	{
		return (mAccessFlags & ACCESS_PUBLIC_HISTORY) > 0;
	}

	public boolean isInvokerTriggerable()
	{
		return (mAccessFlags & ACCESS_INVOKER_TRIGGER) > 0;
	}

	public boolean isInvokerKillable()
	{
		return (mAccessFlags & ACCESS_INVOKER_KILL) > 0;
	}

	public boolean isInvokerHistory()
	{
		return (mAccessFlags & ACCESS_INVOKER_HISTORY) > 0;
	}

	public boolean isPublicDeletable()
	{
		return (mAccessFlags & ACCESS_PUBLIC_DELETE) > 0;
	}

	public boolean isPublicViewable()
	{
		return (mAccessFlags & ACCESS_PUBLIC_VIEW) > 0;
	}

	public boolean isPublicRunnable()
	{
		return (mAccessFlags & ACCESS_PUBLIC_RUN) > 0;
	}

	public boolean isPublicEditable()
	{
		return (mAccessFlags & ACCESS_PUBLIC_EDIT) > 0;
	}

	public void setPublicViewable(boolean isPublic)
	{
		if (isPublic)
		{
			mAccessFlags |= ACCESS_PUBLIC_VIEW;
		}
		else
		{
			// Removing public view also clears every other permission bit, which keeps the rule
			// that any permission implies view.
			mAccessFlags &= ~(ACCESS_PUBLIC_VIEW);

			/*
			 * Can't do other operations without Viewable ability
			 */
			mAccessFlags &= ~(ACCESS_PUBLIC_RUN);
			mAccessFlags &= ~(ACCESS_PUBLIC_EDIT);
			mAccessFlags &= ~(ACCESS_PUBLIC_KILL);
			mAccessFlags &= ~(ACCESS_PUBLIC_DELETE);
			mAccessFlags &= ~(ACCESS_PUBLIC_HISTORY);
			mAccessFlags &= ~(ACCESS_PUBLIC_TRIGGER);
			mAccessFlags &= ~(ACCESS_INVOKER_HISTORY);
			mAccessFlags &= ~(ACCESS_INVOKER_KILL);
			mAccessFlags &= ~(ACCESS_INVOKER_TRIGGER);
		}
	}

	public void setPublicRunnable(boolean isPublic)
	{
		if (isPublic)
		{
			mAccessFlags |= ACCESS_PUBLIC_RUN;

			/*
			 * Can't run without ability to view by everyone
			 */
			mAccessFlags |= ACCESS_PUBLIC_VIEW;
		}
		else
		{
			mAccessFlags &= ~(ACCESS_PUBLIC_RUN);
		}
	}

	public void setPublicEditable(boolean isPublic)
	{
		if (isPublic)
		{
			mAccessFlags |= ACCESS_PUBLIC_EDIT;

			/*
			 * Can't edit without ability to view by everyone
			 */
			mAccessFlags |= ACCESS_PUBLIC_VIEW;
		}
		else
		{
			mAccessFlags &= ~(ACCESS_PUBLIC_EDIT);
		}
	}

	public void setPublicKillable(boolean isPublic)
	{
		if (isPublic)
		{
			mAccessFlags |= ACCESS_PUBLIC_KILL;

			/*
			 * Can't kill without ability to view by everyone
			 */
			mAccessFlags |= ACCESS_PUBLIC_VIEW;
		}
		else
		{
			mAccessFlags &= ~(ACCESS_PUBLIC_KILL);
		}
	}

	public void setPublicDeletable(boolean isPublic)
	{
		if (isPublic)
		{
			mAccessFlags |= ACCESS_PUBLIC_DELETE;

			/*
			 * Can't delete without ability to view by everyone
			 */
			mAccessFlags |= ACCESS_PUBLIC_VIEW;
		}
		else
		{
			mAccessFlags &= ~(ACCESS_PUBLIC_DELETE);
		}
	}

	public void setPublicHistory(boolean isPublic)
	{
		if (isPublic)
		{
			mAccessFlags |= ACCESS_PUBLIC_HISTORY;

			/*
			 * Can't see without ability to view by everyone
			 */
			mAccessFlags |= ACCESS_PUBLIC_VIEW;
		}
		else
		{
			mAccessFlags &= ~(ACCESS_PUBLIC_HISTORY);
		}
	}

	public void setPublicTriggerable(boolean isPublic)
	{
		if (isPublic)
		{
			mAccessFlags |= ACCESS_PUBLIC_TRIGGER;

			/*
			 * Can't trigger without ability to view by everyone
			 */
			mAccessFlags |= ACCESS_PUBLIC_VIEW;
		}
		else
		{
			mAccessFlags &= ~(ACCESS_PUBLIC_TRIGGER);
		}
	}

	public void setInvokerTriggerable(boolean isPublic)
	{
		if (isPublic)
		{
			mAccessFlags |= ACCESS_INVOKER_TRIGGER;

			/*
			 * Can't trigger without ability to view by everyone
			 */
			mAccessFlags |= ACCESS_PUBLIC_VIEW;
		}
		else
		{
			mAccessFlags &= ~(ACCESS_INVOKER_TRIGGER);
		}
	}

	public void setInvokerKillable(boolean isPublic)
	{
		if (isPublic)
		{
			mAccessFlags |= ACCESS_INVOKER_KILL;

			/*
			 * Can't kill without ability to view by everyone
			 */
			mAccessFlags |= ACCESS_PUBLIC_VIEW;
		}
		else
		{
			mAccessFlags &= ~(ACCESS_INVOKER_KILL);
		}
	}

	public void setInvokerHistory(boolean isPublic)
	{
		if (isPublic)
		{
			mAccessFlags |= ACCESS_INVOKER_HISTORY;

			/*
			 * Can't see without ability to view by everyone
			 */
			mAccessFlags |= ACCESS_PUBLIC_VIEW;
		}
		else
		{
			mAccessFlags &= ~(ACCESS_INVOKER_HISTORY);
		}
	}

	public void serialize(BufferedWriter writer) throws IOException
	{
		// The element is named "Flow", which is the child name processFlowFileTag looks for when
		// loading.
		writer.write("<" + "Flow" + " ");

		// ID
		writer.write(XML_ID_Tag + "=\"");
		writer.write(mID);
		writer.write("\" ");

		// MaxInstances
		writer.write(XML_MaxInstances_Tag + "=\"");
		writer.write(Integer.toString(mInstanceLimit));
		writer.write("\" ");

		// User Access flags
		writer.write(XML_Access_Tag + "=\"");
		writer.write(Short.toString(mAccessFlags));
		writer.write("\" ");

		// Held
		writer.write(XML_Held_Tag + "=\"");
		// A boolean is written as "true" or "false", and processTopFlowTag reads it back with
		// Boolean.valueOf.
		writer.write(mHeld + "\" ");

		// Inject other attribute tags from subclasses if needed.
		injectAttributeXML(writer);

		writer.write(">");
		writer.newLine();

		// Inject any extra tags from subclasses if needed.
		injectTagXML(writer);

		// Owner
		if (mOwner != null && mOwner.length() > 0)
		{
			// The owner is written inside CDATA and left out when empty; loading such a flow keeps
			// the default empty owner.
			writer.write("<" + XML_Owner_Tag + ">");
			writer.write("<![CDATA[");
			writer.write(mOwner);
			writer.write("]]>");
			writer.write("</" + XML_Owner_Tag + ">");
			writer.newLine();
		}

		// Trigger Conditions
		writer.write("<" + XML_TriggerConditions_Tag + ">");
		writer.newLine();
		mTriggerConditions.serialize(writer);
		writer.write("</" + XML_TriggerConditions_Tag + ">");
		writer.newLine();

		writer.write("</" + "Flow" + ">");
		writer.newLine();
	}

	/**
	 * Sets the owner of the flow.
	 * 
	 * @param owner
	 *            The owner to set.
	 */
	public void setOwner(String owner)
	{
		if (owner != null)
		{
			mOwner = owner;
		}
	}

	/**
	 * Reads data from the passed in reader and creates a TopLevelFlow object.
	 * 
	 * @param xmlReader
	 *            The reader to use to load the XML data for the flow
	 * @param logger
	 *            A ClientLogger used for loading and saving flows
	 * @return The new flow or null if it cannot be created.
	 * @throws SchedulerException
	 *             If an unrecoverable error in the XML parsing family of code
	 *             occurs.
	 */
	public static TopLevelFlow createFromXML(BufferedReader xmlReader,
			ClientLogger logger) throws SchedulerException
	{
		InputSource source = new InputSource(xmlReader);

		try
		{
			DocumentBuilderFactory builderFactory = DocumentBuilderFactory
					.newInstance();
			// Keep external entities and DTDs out of the parsed flow
			builderFactory.setFeature(
					"http://xml.org/sax/features/external-general-entities",
					false);
			builderFactory.setFeature(
					"http://xml.org/sax/features/external-parameter-entities",
					false);
			builderFactory.setFeature(
					"http://apache.org/xml/features/nonvalidating/load-external-dtd",
					false);
			DocumentBuilder docBuilder = builderFactory.newDocumentBuilder();

			Document doc = docBuilder.parse(source);

			// Only the document's direct children are checked, and the first FlowFile element
			// found is the one used.
			NodeList nl = doc.getChildNodes();
			for (int i = 0; i < nl.getLength(); i++)
			{
				Node node = nl.item(i);
				String tagName = node.getNodeName();

				if (tagName.equals(TopLevelFlow.XML_FlowFile_Tag))
				{
					TopLevelFlow flow = TopLevelFlow.processFlowFileTag(node,
							logger);

					return flow;
				}
			}

			return null;
		}
		catch (SAXException e)
		{
			// Malformed XML gives null, while I/O and parser setup failures are wrapped in a
			// SchedulerException.
			return null;
		}
		catch (IOException e)
		{
			SchedulerException se = new SchedulerException();
			se.initCause(e);
			throw se;
		}
		catch (ParserConfigurationException e)
		{
			SchedulerException se = new SchedulerException();
			se.initCause(e);
			throw se;
		}
		catch (FactoryConfigurationError e)
		{
			SchedulerException se = new SchedulerException();
			se.initCause(e);
			throw se;
		}
	}

	private static TopLevelFlow processFlowFileTag(Node topNode,
			ClientLogger logger)
	{
		NodeList children = topNode.getChildNodes();
		for (int i = 0; i < children.getLength(); i++)
		{
			Node child = children.item(i);
			String tagName = child.getNodeName();

			if (tagName.equals("Flow"))
			{
				TopLevelFlow flow = TopLevelFlow.processTopFlowTag(child,
						logger);
				return flow;
			}

		}

		return null;
	}

	static TopLevelFlow processTopFlowTag(Node flowNode, ClientLogger logger)
	{
		TopLevelFlow flow = new TopLevelFlow(logger);

		// The shared Flow data is parsed first; the attributes specific to top-level flows are
		// applied after it.
		Flow.processFlowTag(flow, flowNode, logger);

		NamedNodeMap attributes = flowNode.getAttributes();

		Node idNode = attributes.getNamedItem(TopLevelFlow.XML_ID_Tag);
		if (idNode != null)
		{
			// The flow is new and its ID is still empty, so this write-once setter takes the
			// value.
			flow.setID(idNode.getNodeValue());
		}

		Node maxInstancesNode = attributes
				.getNamedItem(TopLevelFlow.XML_MaxInstances_Tag);
		if (maxInstancesNode != null)
		{
			// A negative MaxInstances value is ignored by setInstanceLimit, which leaves the limit
			// at 0.
			flow.setInstanceLimit(Integer.parseInt(maxInstancesNode
					.getNodeValue()));
		}

		Node publicAccessNode = attributes
				.getNamedItem(TopLevelFlow.XML_Access_Tag);
		if (publicAccessNode != null)
		{
			try
			{
				// A value that is not a number is logged and the flow falls back to all-private
				// access.
				flow.mAccessFlags = Short.valueOf(publicAccessNode
						.getNodeValue());
			}
			catch (NumberFormatException e)
			{
				logger.logMessage(Level.INFO, e);
				flow.mAccessFlags = ACCESS_ALLPRIVATE;
			}
		}

		Node heldNode = attributes.getNamedItem(TopLevelFlow.XML_Held_Tag);
		if (heldNode != null)
		{
			boolean isHeld = Boolean.valueOf(heldNode.getNodeValue())
					.booleanValue();
			flow.setHeld(isHeld);
		}

		NodeList children = flowNode.getChildNodes();
		int listLength = children.getLength();
		for (int i = 0; i < listLength; i++)
		{
			Node child = children.item(i);

			String tagName = child.getNodeName();
			if (tagName.equals(TopLevelFlow.XML_Owner_Tag))
			{
				String tagValue = ExecutionItem.getCData(child);
				flow.setOwner(tagValue);
			}
			else if (tagName.equals(TopLevelFlow.XML_TriggerConditions_Tag))
			{
				RunCondition trigger = RunCondition.processCondition(child,
						logger);
				// If no condition can be built, the flow keeps its default empty conditions and
				// never triggers on its own.
				if (trigger != null)
				{
					flow.setTriggerConditions(trigger);
				}
			}
		}

		return flow;
	}

	/**
	 * Writes the passed in flow wrapped in a FlowFile tag.
	 * 
	 * @param flow
	 *            the flow to write.
	 * @param writer
	 *            the writer to write to.
	 * @throws IOException
	 *             if writing fails.
	 */
	public static void serialize(Flow flow, BufferedWriter writer)
			throws IOException
	{
		// The FlowFile wrapper is the outer element that createFromXML expects.
		writer.write("<" + XML_FlowFile_Tag + ">");
		writer.newLine();
		flow.serialize(writer);
		writer.write("</" + XML_FlowFile_Tag + ">");
		writer.newLine();
	}

	public boolean isHeld()
	{
		return mHeld;
	}

	public void setHeld(boolean locked)
	{
		mHeld = locked;
	}

	void findRequiredFileTimers(List results)
	{
		mTriggerConditions.findRequiredFileTimers(false, results);
	}

	/**
	 * Creates a serialized form of this Flow. This method creates a serailized
	 * form that can be used for this object at a later time.
	 * 
	 * @return The serialized form of this object.
	 */
	public String toSerializedForm()
	{
		StringWriter sw = new StringWriter();
		BufferedWriter writer = new BufferedWriter(sw);
		try
		{
			// An IOException is logged, and the method still returns whatever text was written
			// before it.
			TopLevelFlow.serialize(this, writer);
		}
		catch (IOException e)
		{
			mLogger.logMessage(Level.INFO, e);
		}
		finally
		{
			try
			{
				writer.close();
			}
			catch (IOException e)
			{
				mLogger.logMessage(Level.INFO, e);
			}

		}
		// This is read after close(), so the buffered output has been flushed into sw.
		return sw.getBuffer().toString();
	}

	/**
	 * @return the user access flags of this flow.
	 */
	short getUserAccessFlags()
	{
		return mAccessFlags;
	}

	/**
	 * Returns a String representing this object that is usually only used in
	 * debugging.
	 * 
	 * @return a String representing this object.
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("Held: " + mHeld);
		buffer.append('\n');
		buffer.append("ID: " + mID);
		buffer.append('\n');
		buffer.append("Max Instances: " + mInstanceLimit);
		buffer.append('\n');
		buffer.append("Owning user: " + mOwner);
		buffer.append('\n');
		buffer.append("Access Flags: " + mAccessFlags);
		buffer.append('\n');
		buffer.append(mTriggerConditions.toString());
		return buffer.toString();
	}
}
