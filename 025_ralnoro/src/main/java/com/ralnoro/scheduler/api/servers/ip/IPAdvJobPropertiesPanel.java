/*
 * A Swing panel that holds a job's name, command line, run-as value and resource value, and
 * converts them to and from one text definition. getJobDefinition writes "OSJobV1:" and then
 * tagged sections, each an XML element with one escaped attribute and a trailing "||".
 * setJobDefinition finds each section with getString, parses it, and replaces all four values only
 * if every section it needs parsed. Only the command appears on screen, in a text field. The
 * metadata object passed to the constructor gets the loaded name, and its reference is dropped
 * once the parent dialog accepts OK or Cancel.
 */
package com.ralnoro.scheduler.api.servers.ip;

import java.rmi.RemoteException;
import java.util.ResourceBundle;

public class IPAdvJobPropertiesPanel extends com.ralnoro.scheduler.visuals.swing.StandardPanel
{
	private static final long serialVersionUID = 1L;

	private static final ResourceBundle m_bundle = com.ralnoro.scheduler.api.oma.MetaUtilities.getMyResourceBundle(IPAdvJobPropertiesPanel.class);	

	/**
	 * Metadata object that receives the name whenever a definition is loaded; it is set to null by
	 * onParentOK and onParentCancel.
	 */
	private com.ralnoro.metadata.remote.Root m_jobObj = null;
	private String m_name = null;
	
	/**
	 * The command is the only value the user sees, so getCommandLine and getJobDefinition read it
	 * live from this field rather than from a stored string.
	 */
	private javax.swing.JTextField m_command = new javax.swing.JTextField();	
	private String m_runas = null;
	private String m_resource = null;
	
	/**
	 * Only stored and returned here; in this panel it does not change whether the text field can
	 * be edited.
	 */
	private boolean m_editable = false;
	
	
	/**
	 * Section tags that must match between getJobDefinition and setJobDefinition; getString
	 * locates sections by plain-text search for these strings.
	 */
	private static final String OSJobTag = "OSJobV1:";
	private static final String OSJobDefinitionSeparator = "||";
	private static final String OSJobName = "Name:";
	private static final String OSJobCommand = "Command:";	
	private static final String OSJobRunAs = "RunAs:";
	private static final String OSJobResource = "Resource:";	
	
	public IPAdvJobPropertiesPanel(com.ralnoro.metadata.remote.Root sasmetaObj) throws RemoteException
	{
		m_jobObj = sasmetaObj;
		m_name = sasmetaObj.getName();
		initialize();
	}
	
	public String getName()
	{
		return m_name;
	}
	
	public void setName(String text)
	{
		m_name = text;
	}
	
	public String getCommandLine()
	{
		return m_command.getText();
	}
			
	public boolean setCommandLine(String text)
	{
		m_command.setText(text);
		return true;
	}
	
	public String getRunAs()
	{
		return m_runas;
	}
			
	public boolean setRunAs(String text)
	{
		m_runas = text;
		return true;
	}
	
	public String getResource()
	{
		return m_resource;
	}
			
	public boolean setResource(String text)
	{
		m_resource = text;
		return true;
	}
	
	
	/**
	 * Example: name "a&b", command "run", run-as and resource null gives "OSJobV1:Name:<job
	 * Name=\"a&amp;b\"/>||Command:<command Value=\"run\"/>||"; the optional sections are left out,
	 * so reading that text back sets them to null.
	 */
	public String getJobDefinition()
	{
		StringBuffer jobDefinition = new StringBuffer(OSJobTag);
		jobDefinition.append(OSJobName);
		jobDefinition.append("<job Name=\"" + escapeAttribute(m_name) + "\"/>");
		jobDefinition.append(OSJobDefinitionSeparator);	
		jobDefinition.append(OSJobCommand);		
		jobDefinition.append("<command Value=\"" + escapeAttribute(m_command.getText()) + "\"/>");
		jobDefinition.append(OSJobDefinitionSeparator);	
		
		if (m_runas != null) {
			jobDefinition.append(OSJobRunAs);
			jobDefinition.append("<runas Value=\"" + escapeAttribute(m_runas) + "\"/>");
			jobDefinition.append(OSJobDefinitionSeparator);	
		}
		
		if (m_resource != null) {
			jobDefinition.append(OSJobResource);
			jobDefinition.append("<resource Value=\"" + escapeAttribute(m_resource) + "\"/>");
			jobDefinition.append(OSJobDefinitionSeparator);	
		}
		
		return jobDefinition.toString();
	}
	
	// Escapes characters that would break the XML attribute value
	private static String escapeAttribute(String value)
	{
		if (value == null)
			return null;
		// The ampersand must be replaced first, otherwise the "&" in the later "&lt;" and "&quot;"
		// would be escaped again.
		return value.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
	}
	
	
	/**
	 * Passed XML looks like this:
	 * OSJobV1:Name:<job Name="test" />||
	 *
	 */
	public boolean setJobDefinition(String text)
	{
		// A null definition is rejected without changing any value.
		if (text == null)
			return false;
		
		String name = null;
		String command = null;
		String runas = null;
		String resource = null;
		
		// Name and Command are required; if either tag or its "||" end is missing, the method
		// returns false before anything is parsed.
		String nameString = getString(text, OSJobName);
		if (nameString == null)
		{	
			return false;
		}
		
		String commandString = getString(text, OSJobCommand);
		if (commandString == null)
		{	
			return false;
		}	
				
		
		// Any parse error, or a missing element (nodes.item(0) is null, so getAttributes throws
		// NullPointerException), ends the load with false; values are only assigned at the end, so
		// the previous state stays intact.
		try{
			
			org.w3c.dom.Document doc = com.ralnoro.scheduler.api.oma.MetaUtilities.parseXML(nameString);
			org.w3c.dom.NodeList nodes = doc.getElementsByTagName("job");
			org.w3c.dom.Node node = nodes.item(0);
			org.w3c.dom.NamedNodeMap map = node.getAttributes();
			org.w3c.dom.Node node1 = map.getNamedItem("Name");
			// A missing Name attribute is not an error; the name then becomes null.
			if (node1 != null) {
				name = node1.getNodeValue();
			}
		}
		catch (com.ralnoro.scheduler.model.SchedulerException eScheduler){
			return false;
		}
		catch (NullPointerException eSchedule){
			return false;
		}
		
		
		try{
			org.w3c.dom.Document doc = com.ralnoro.scheduler.api.oma.MetaUtilities.parseXML(commandString);
			org.w3c.dom.NodeList nodes = doc.getElementsByTagName("command");
			org.w3c.dom.Node node = nodes.item(0);
			org.w3c.dom.NamedNodeMap map = node.getAttributes();
			org.w3c.dom.Node node1 = map.getNamedItem("Value");
			if (node1 != null) {
				command = node1.getNodeValue();
			}
		}
		catch (com.ralnoro.scheduler.model.SchedulerException eScheduler){
			return false;
		}
		catch (NullPointerException eSchedule){
			return false;
		}
			
		
		try{
			// RunAs is optional; when its tag is absent runas stays null and replaces any earlier
			// value.
			String runasString = getString(text, OSJobRunAs);
			if (runasString != null)
			{					
				org.w3c.dom.Document doc = com.ralnoro.scheduler.api.oma.MetaUtilities.parseXML(runasString);
				org.w3c.dom.NodeList nodes = doc.getElementsByTagName("runas");
				org.w3c.dom.Node node = nodes.item(0);
				org.w3c.dom.NamedNodeMap map = node.getAttributes();
				org.w3c.dom.Node node1 = map.getNamedItem("Value");
				if (node1 != null) {
					runas = node1.getNodeValue();
				}
			}
		}
		catch (com.ralnoro.scheduler.model.SchedulerException eScheduler){
			return false;
		}
		catch (NullPointerException eSchedule){
			return false;
		}
			
		try{
			// Resource works the same way as RunAs: optional, and absent means null.
			String resourceString = getString(text, OSJobResource);
			if (resourceString != null)
			{
				org.w3c.dom.Document doc = com.ralnoro.scheduler.api.oma.MetaUtilities.parseXML(resourceString);
				org.w3c.dom.NodeList nodes = doc.getElementsByTagName("resource");
				org.w3c.dom.Node node = nodes.item(0);
				org.w3c.dom.NamedNodeMap map = node.getAttributes();
				org.w3c.dom.Node node1 = map.getNamedItem("Value");
				if (node1 != null) {
					resource = node1.getNodeValue();
				}
			}
		}
		catch (com.ralnoro.scheduler.model.SchedulerException eScheduler){
			return false;
		}
		catch (NullPointerException eSchedule){
			return false;
		}
		
		
		// Assigned only after every section parsed, so a failed load never leaves a mix of old and
		// new values.
		m_name = name;
		m_runas = runas;
		m_resource = resource;
		
		m_command.setText(command);
		// Failures while renaming the metadata object are ignored, so a definition that parsed
		// still returns true.
		try {
			m_jobObj.setName(name);
		}
		catch (java.rmi.RemoteException eName) {}
		catch (RuntimeException eJar) {}
		
		return true;		
	}
	
	public boolean isEditable()
	{
		return m_editable;
	}
	
	public void setEditable(boolean flag)
	{
		m_editable = flag;	
	}
	
	private void initialize()
	{
		javax.swing.JLabel label = new javax.swing.JLabel( m_bundle.getString("IPAdvJobPropertiesPanel.CommandLabel.txt") );		
		// The mnemonic is the first character of the bundle string; an empty string there throws
		// StringIndexOutOfBoundsException.
		label.setDisplayedMnemonic( m_bundle.getString("IPAdvJobPropertiesPanel.CommandLabel.mnem.txt").charAt(0) );
		label.setLabelFor (m_command);
	
		java.awt.GridBagConstraints gbc1 = new java.awt.GridBagConstraints(0, 0, 1, 1, 1, 1, java.awt.GridBagConstraints.NORTHWEST, 
			java.awt.GridBagConstraints.NONE, new java.awt.Insets(0, 0, 0, 0), 0, 0);	
		
		// The text field spans ten grid columns and fills horizontally, while the label keeps its
		// natural size in column 0.
		java.awt.GridBagConstraints gbc2 = new java.awt.GridBagConstraints(1, 0, 10, 1, 1, 1, java.awt.GridBagConstraints.NORTHWEST, 
			java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(0, 0, 0, 0), 0, 0);
		
		setLayout(new java.awt.GridBagLayout());		
		m_command.setPreferredSize(new java.awt.Dimension(300, 20));
		add(label, gbc1);
		add(m_command, gbc2);
	}

	/**
	 * The metadata reference is dropped only when the superclass accepts OK; if it refuses, the
	 * panel keeps the reference.
	 */
	public boolean onParentOK() {
        if (super.onParentOK()) {		
                this.m_jobObj = null;
                return true;
        }

        return false;
	}

	public boolean onParentCancel() {
        if (super.onParentCancel()) {		
                this.m_jobObj = null;
                return true;
        }

        return false;
	}

	/**
	 * Returns the trimmed text between the first occurrence of type and the next "||" after the
	 * closing quote of its attribute value, or null if either is missing. The search matches plain
	 * text anywhere, so a tag string inside an earlier value can be matched instead of the real
	 * section.
	 */
	private String getString(String definition, String type)
	{
		int start = definition.indexOf(type, 0);
		if (start < 0)
			return null;

		// Searching for the closing quote first means a "||" inside a value does not end the
		// section early. For "Command:<command Value=\"a||b\"/>||", the separator search begins
		// after the quote that follows a||b, so the result is <command Value="a||b"/>.
		// escapeAttribute turns quotes inside values into &quot;, so the first quote after =" is
		// the closing one.
		int valueStart = definition.indexOf("=\"", start);
		int valueEnd = (valueStart < 0) ? -1 : definition.indexOf('"', valueStart + 2);
		// With no =" in the rest of the text, the separator is searched from the tag itself.
		int end = definition.indexOf(OSJobDefinitionSeparator, (valueEnd < 0) ? start : valueEnd);
		if (end < 0)
			return null;		

		String result =  definition.substring(start+type.length(), end).trim();
		return result;
	}

}
