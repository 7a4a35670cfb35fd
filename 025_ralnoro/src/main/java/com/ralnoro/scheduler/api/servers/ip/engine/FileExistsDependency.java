package com.ralnoro.scheduler.api.servers.ip.engine;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.util.Calendar;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * FileExistsDependency is a condition that depends on a specified file existing,
 * or not existing, before the instance is allowed to run.
 * 
 */
public class FileExistsDependency extends FileDependency implements FileStatusListener {
	private boolean mExists;

	static final String XML_FileExistsDependency_Tag = "FileExistsDependency";
	private static final String XML_Exists_Tag = "Exists";


	/**
	 * Create a file dependency using the specified path/name and exists property.
	 * 
	 * @param filePath
	 *            The file path/name to check.
	 * @param exists
	 *            true if the file must exist, false otherwise
	 * @param logger
	 *            The logger to write to when an exception happens reading the
	 *            file
	 */
	public FileExistsDependency(String filePath, boolean exists, ClientLogger logger) {
		super(filePath, logger);
		mExists = exists;
	}

	/**
	 * Create an empty file dependency as when parsing a schedule or a flow.
	 * Sets exists to true by default. The file name will be set by the XML
	 * parser.
	 * 
	 * @param logger
	 *            The logger to write to when an exception happens reading the
	 *            file
	 */
	public FileExistsDependency(ClientLogger logger) {
		super(logger);
		mExists = true;
	}

	/**
	 * Satisfied when the file's presence matches mExists. For example, if mExists is false and the
	 * file is absent, this returns true. java.io.File resolves a relative path against the JVM
	 * working directory.
	 */
	protected boolean isConditionSatisfied(Calendar currentTime) {
		File f = new File(getFilePath());
		boolean exists = f.exists();
		return mExists == exists;
	}

	/**
	 * Writes this file dependency in an XML Text format.
	 * 
	 * @param writer
	 *            The buffered writer to which to write out the XML elements.
	 * @exception IOException
	 *                passes through IO exceptions.
	 */
	@Override
	public void serialize(BufferedWriter writer) throws IOException {
		// The path is written inside CDATA so XML special characters need no escaping.
		// processExistsCondition reads this layout back.
		writer.write("<" + XML_FileExistsDependency_Tag + " ");
		super.serializeAttrs(writer);
		writer.write(XML_Exists_Tag + "=\"" + mExists + "\" ");
		writer.write(XML_TriggerRestriction_Tag + "=\"" + getTriggerRestriction() + "\" ");
		writer.write(">");
		writer.newLine();
		writer.write("<" + FileDependency.XML_FilePath_Tag + ">");
		writer.write("<![CDATA[");
		writer.write(getFilePath());
		writer.write("]]>");
		writer.write("</" + FileDependency.XML_FilePath_Tag + ">");
		writer.newLine();

		writer.write("</" + XML_FileExistsDependency_Tag + ">");
		writer.newLine();
	}

	/**
	 * Creates and returns a copy that is a duplicate of this FileExistsDependency
	 * object.
	 * 
	 * @return A new FileExistsDependency object with the same characteristics.
	 */
	@Override
	public RunCondition copy() {
		// Copies the path, the exists flag and the trigger restriction. The transient trigger and
		// cache state start fresh.
		FileExistsDependency dep = new FileExistsDependency(getFilePath(), mExists, mLogger);
		dep.setTriggerRestriction(getTriggerRestriction());
		return dep;
	}

	public boolean isExists() {
		return mExists;
	}

	public void setExists(boolean exists) {
		mExists = exists;
	}


	/**
	 * Intended to print out only what is part of the condition, not the trigger
	 * and timing aspects of the dependency.
	 * 
	 * @return The text of what this condition does.
	 */
	public String toString() {
		StringBuffer printString = new StringBuffer();
		printString.append("Runs if file: " + getFilePath() + " ");

		if (mExists)
			printString.append("exists.");
		else
			printString.append("does not exist.");

		if (!getTriggerRestriction()) {
			printString.append(" Trigger valid whenever the condition is true.");
		} else {
			printString.append(" Trigger valid only when condition becomes true.");
		}

		return printString.toString();
	}

	/**
	 * Create a FileExistsDependency from the specified XML node.
	 *
	 * @param node
	 *            the XML node to parse.
	 * @param logger
	 * @return the requested object
	 */
	public static RunCondition processExistsCondition(Node node, ClientLogger logger) {
		// A missing Exists or RestrictTrigger attribute keeps the default of true or false.
		// Boolean.valueOf reads any text other than "true" (in any case) as false.
		FileExistsDependency dependency = new FileExistsDependency(logger);
		NamedNodeMap attributes = node.getAttributes();
		dependency.processAttributes(attributes);
		// extract the exists attribute.
		Node existsNode = attributes.getNamedItem(XML_Exists_Tag);
		if (existsNode != null)
			dependency.setExists(Boolean.valueOf(existsNode.getNodeValue()).booleanValue());

		Node triggerRestrictionNode = attributes.getNamedItem(XML_TriggerRestriction_Tag);
		if (triggerRestrictionNode != null) {
			dependency.setTriggerRestriction(Boolean.valueOf(triggerRestrictionNode.getNodeValue()).booleanValue());
		}

		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			String tagName = child.getNodeName();
			// If there are several FilePath children, the last non-null one wins, since
			// setFilePath ignores null.
			if (tagName.equals(FileDependency.XML_FilePath_Tag)) {

				String filePath = ExecutionItem.getCData(child);
				dependency.setFilePath(filePath);
			}
			// if we don't recognize the child node, just ignore it.
		}
		return dependency;
	}
}
