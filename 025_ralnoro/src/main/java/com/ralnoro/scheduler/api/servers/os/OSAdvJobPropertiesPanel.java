/*
 * Provides a panel for an OS job that shows the command line for editing and converts the job's
 * name, command, run-as user and resource to and from a tagged definition string. getJobDefinition
 * writes "OSJobV1:" followed by segments like Name:<job Name="..."/>||. setJobDefinition reverses
 * this, using getString to cut out each segment and MetaUtilities.parseXML to read its attribute.
 * Only the command lives in a text field; name, run-as and resource are plain fields. A successful
 * parse also renames the wrapped metadata object, whose reference onParentOK and onParentCancel
 * drop.
 */
package com.ralnoro.scheduler.api.servers.os;

import com.ralnoro.metadata.remote.Root;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.visuals.swing.StandardPanel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JTextField;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class OSAdvJobPropertiesPanel extends StandardPanel
{
    private static final long serialVersionUID = 1;

    private static final ResourceBundle m_bundle =
        MetaUtilities.getMyResourceBundle(OSAdvJobPropertiesPanel.class);

	/**
	 * Metadata job renamed by setJobDefinition; cleared once the parent dialog closes with OK or
	 * cancel.
	 */
	private Root m_jobObj = null;
    private String m_name = null;
    /**
     * The command is kept only in this field, so getCommandLine and getJobDefinition see what the
     * user typed.
     */
    private JTextField m_command = new JTextField();
    private String m_runas = null;
    private String m_resource = null;

    private boolean m_editable = false;

    private final static String OSJobTag = "OSJobV1:";
    private final static String OSJobDefinitionSeparator = "||";
    private final static String OSJobName = "Name:";
    private final static String OSJobCommand = "Command:";
    private final static String OSJobRunAs = "RunAs:";
    private final static String OSJobResource = "Resource:";

    /**
     * Reads the name remotely; a RemoteException propagates and the panel is not built.
     */
    public OSAdvJobPropertiesPanel(Root sasmetaObj)
	    throws java.rmi.RemoteException
    {
		m_jobObj = sasmetaObj;
		m_name = sasmetaObj.getName();
        initialize();
    }

    public String getName()
    {
        return(m_name);
    }

    public void setName(String text)
    {
        m_name = text;
    }

    public String getCommandLine()
    {
        return(m_command.getText());
    }

    public boolean setCommandLine(String text)
    {
        m_command.setText(text);

        return(true);
    }

    public String getRunAs()
    {
        return(m_runas);
    }

    public boolean setRunAs(String text)
    {
        m_runas = text;
        return (true);
    }

    public String getResource()
    {
        return(m_resource);
    }

    public boolean setResource(String text)
    {
        m_resource = text;
        return (true);
    }

    /**
     * Format: "OSJobV1:" followed by "Tag:<xml/>||" segments. RunAs and Resource are written only
     * when they are non-null. Values are XML-escaped before insertion.
     */
    public String getJobDefinition()
    {
        // With name "Backup", command "run a&b" and no run-as or resource, the result is
        // OSJobV1:Name:<job Name="Backup"/>||Command:<command Value="run a&amp;b"/>||. A null name
        // or command is appended as the text "null".
        StringBuffer jobDefinition = new StringBuffer(OSJobTag);

        jobDefinition.append(OSJobName);
        jobDefinition.append(new StringBuffer().append("<job Name=\"")
                .append(escapeXml(m_name)).append("\"/>").toString());
        jobDefinition.append(OSJobDefinitionSeparator);
        jobDefinition.append(OSJobCommand);
        jobDefinition.append(new StringBuffer().append("<command Value=\"")
                .append(escapeXml(m_command.getText())).append("\"/>").toString());
        jobDefinition.append(OSJobDefinitionSeparator);

        if (m_runas != null) {
            jobDefinition.append(OSJobRunAs);
            jobDefinition.append(new StringBuffer().append("<runas Value=\"")
                .append(escapeXml(m_runas)).append("\"/>").toString());
            jobDefinition.append(OSJobDefinitionSeparator);
        }

        if (m_resource != null) {
            jobDefinition.append(OSJobResource);
            jobDefinition.append(new StringBuffer()
                .append("<resource Value=\"")
                .append(escapeXml(m_resource)).append("\"/>").toString());
            jobDefinition.append(OSJobDefinitionSeparator);
        }

        return(jobDefinition.toString());
    }

    public boolean setJobDefinition(String text)
    {
        String nameString;
        String commandString;
        String runasString;
        String resourceString;
        String name = null;
        String command = null;
        String runas = null;
        String resource = null;

        // Name and Command segments are required; a missing one returns false with all fields
        // unchanged.
        if (text == null) {
            return(false);
        }

        nameString = getString(text, OSJobName);
        if (nameString == null) {
            return(false);
        }

        commandString = getString(text, OSJobCommand);
        if (commandString == null) {
            return(false);
        }

        //parse the job name
        try {
            Document doc = MetaUtilities.parseXML(nameString);
            NodeList nodes = doc.getElementsByTagName("job");
            // item(0) is null when the element is absent, and the resulting NullPointerException
            // is turned into a false result.
            Node node = nodes.item(0);
            NamedNodeMap map = node.getAttributes();
            Node node1 = map.getNamedItem("Name");
            if (node1 != null) {
                name = node1.getNodeValue();
            }
        } catch (SchedulerException ex) {
            return(false);
        } catch (NullPointerException ex) {
            return(false);
        }

        //parse the command
        try {
            Document doc = MetaUtilities.parseXML(commandString);
            NodeList nodes = doc.getElementsByTagName("command");
            Node node = nodes.item(0);
            NamedNodeMap map = node.getAttributes();
            Node node1 = map.getNamedItem("Value");
            if (node1 != null) {
                command = node1.getNodeValue();
            }
        } catch (SchedulerException ex) {
            return(false);
        } catch (NullPointerException ex) {
            return(false);
        }

        //parse optional run as
        try {
            // An absent optional segment yields null, which clears any run-as value set earlier.
            runasString = getString(text, OSJobRunAs);
            if (runasString != null) {
                Document doc = MetaUtilities.parseXML(runasString);
                NodeList nodes = doc.getElementsByTagName("runas");
                Node node = nodes.item(0);
                NamedNodeMap map = node.getAttributes();
                Node node1 = map.getNamedItem("Value");
                if (node1 != null) {
                    runas = node1.getNodeValue();
                }
            }
        } catch (SchedulerException ex) {
            return(false);
        } catch (NullPointerException ex) {
            return(false);
        }

        //parse optional resource
        try {
            resourceString = getString(text, OSJobResource);
            if (resourceString != null) {
                Document doc = MetaUtilities.parseXML(resourceString);
                NodeList nodes = doc.getElementsByTagName("resource");
                Node node = nodes.item(0);
                NamedNodeMap map = node.getAttributes();
                Node node1 = map.getNamedItem("Value");
                if (node1 != null) {
                    resource = node1.getNodeValue();
                }
            }
        } catch (SchedulerException ex) {
            return(false);
        } catch (NullPointerException ex) {
            return(false);
        }

        //job definition parsed okay - save result
        m_name = name;
        m_runas = runas;
        m_resource = resource;

        m_command.setText(command);
        // Failures to rename the remote object, including on a cleared reference, are ignored and
        // the parse still reports success.
        try {
        m_jobObj.setName(name);
        } catch (java.rmi.RemoteException re) {
        } catch (java.lang.RuntimeException jle) {
	}
        return(true);
    }

    public boolean isEditable()
    {
        return(m_editable);
    }

    public void setEditable(boolean flag)
    {
        m_editable = flag;
    }

    private void initialize()
    {
        GridBagConstraints gbc1;
        GridBagConstraints gbc2;

        JLabel label2 = new JLabel(m_bundle.getString("OSAdvJobPropertiesPanel.CommandLabel.txt"));
        // The mnemonic is the first character of the localized string, so that string must not be
        // empty.
        label2.setDisplayedMnemonic(m_bundle.getString("OSAdvJobPropertiesPanel.CommandLabel.mnem.txt").charAt(0));
        label2.setLabelFor(m_command);

        gbc1 = new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, 
             GridBagConstraints.NORTHWEST,
             GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0);

        // The text field spans ten columns and stretches horizontally; the label keeps its natural
        // size.
        gbc2 = new GridBagConstraints(1, 0, 10, 1, 1.0, 1.0, 
             GridBagConstraints.NORTHWEST,
             GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0);

        setLayout(new GridBagLayout());

        m_command.setPreferredSize(new Dimension (300,20));
        add(label2, gbc1);
        add(m_command, gbc2);
    }

    public boolean onParentOK()
    {
        // The job reference is released only when the superclass accepts the close.
        if (super.onParentOK())
        {
			m_jobObj = null;
            return true;
        }
        return false;
    }

    public boolean onParentCancel()
    {
        if (super.onParentCancel())
        {
			m_jobObj = null;
            return true;
        }
        return false;
    }

    /**
     * Returns the trimmed text between the tag and the next "||" after the closing quote of its
     * attribute value. It returns null if the tag is missing or the segment has no closing
     * separator. The search uses the first occurrence, so a value containing a tag name shifts
     * the result.
     */
    private String getString(String definition, String type)
    {
        // For Name:<job Name="A||B"/>||Command:..., the search for "||" starts at the attribute's
        // closing quote, so the result is <job Name="A||B"/>. Quotes inside values are escaped, so
        // the first quote after =" closes the value. Without =" the search starts at the tag.
        int start = definition.indexOf(type, 0);
        if (start < 0) {
            return(null);
        }

        int valueStart = definition.indexOf("=\"", start);
        int valueEnd = (valueStart < 0) ? -1 : definition.indexOf('"', valueStart + 2);
        int end = definition.indexOf(OSJobDefinitionSeparator, (valueEnd < 0) ? start : valueEnd);
        if (end < 0) {
            return(null);
        }

        String result = definition.substring(start + type.length(), end).trim();
        return(result);
    }

    private static String escapeXml(String value)
    {
        // Only the four characters that could break a double-quoted attribute or the markup are
        // replaced; all others pass through.
        if (value == null) {
            return(null);
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                default: sb.append(c);
            }
        }
        return(sb.toString());
    }
}
