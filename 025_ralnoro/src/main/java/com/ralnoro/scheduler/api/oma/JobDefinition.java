/*
 * Describes one job or subflow by name, type label, command line and optional user, plus at most
 * one dependency event. generateXML writes the JobDef element. generateDependenciesXML writes a
 * Dependencies element that refers to the job by name and holds the dependency's events. quoteIt
 * escapes the command once, at construction, and the name field comes from AbstractEvent.
 */
package com.ralnoro.scheduler.api.oma;

/**
* Represents a job: a command to execute, with an optional dependency.
* Generates the XML describing the job and its dependencies.
*/
@SuppressWarnings("unused")
public class JobDefinition extends AbstractEvent
{
    public final static int JOB_TYPE = 0;
    public final static int FLOW_TYPE = 1;
    
    protected final static String JobDefTag = "PlatformIndependentTimeEventV1:";
    protected final static String JobDefDefinitionSeparator = "||";
    protected final static String JobDefName = "Name:";
    protected final static String JobDefCommand = "Command:";
    protected final static String JobDefUser = "User:";
    
    protected String    m_type;
    protected String    m_command;
    protected String    m_username;
    protected AbstractEvent m_dependency;
    
    public JobDefinition(String name, int type, String command, String username)
    {        
        m_name = name;
        // FLOW_TYPE maps to the label subFlow, and every other type value, JOB_TYPE included, maps
        // to Job.
        if(type == FLOW_TYPE)
            m_type = "subFlow";
        else
            m_type = "Job";
        // The command is stored escaped, so getCommand returns the escaped form with &quot; in
        // place of quotes.
        m_command = quoteIt(command);
        m_username = username;
    }
    
    /**
     * Replaces any earlier dependency, so only the last event added is kept; always returns true.
     */
    public boolean addDependency(AbstractEvent event)
    {
        m_dependency = event;
        return true;
    }
    
    public AbstractEvent getDependency()
    {
        return m_dependency;
    }

    public String getName()
    {
        return m_name;
    }

    public String getCommand()
    {
        return m_command;
    }
    
    public String getUsername()
    {
        return m_username;
    }
    
    public String generateXML()
    {
        // A job without a name or command produces an empty string rather than partial XML.
        if(m_name == null)
            return "";
            
        if(m_command == null)
            return "";
            
        StringBuffer jobXML = new StringBuffer();

        jobXML.append("<JobDef Name=\"" + m_name + "\" Type=\"" + m_type + "\">\n");
        jobXML.append("<JobCmdLine  Value=\"" + m_command + "\"/>\n");
        if(m_username != null)
            jobXML.append("<UserName  Value=\"" + m_username + "\"/>\n");

        jobXML.append("</JobDef>\n");

        return jobXML.toString();
    }

    public String generateDependenciesXML()
    {
        if(m_dependency == null)
            return null;
            
        if(m_name == null)
            return null;
            
        if(m_type == null)
            return null;
            
        StringBuffer depXML = new StringBuffer();
        
        String desc = m_dependency.getDescription();
        // A description containing < or a double quote becomes an empty string, because it is
        // written unescaped inside a quoted attribute.
        if(desc == null || desc.indexOf('<') >= 0 ||
            desc.indexOf('\"') >= 0)
            desc = "";

        depXML.append("<Dependencies  Name=\"" + m_dependency.toString() + "\" Type = \"" + m_type + "\" " +  
                    "Reference=\"" + m_name + "\" Description=\"" + desc + "\">\n");
                    
        // A GroupingEvent writes its own Events element; any other dependency with non-null XML is
        // wrapped in a one-item OR group.
        if(m_dependency instanceof GroupingEvent)
        {    
            depXML.append(m_dependency.generateXML());
        }
        else
        {
            String xml = m_dependency.generateXML();
            if(xml != null)
            {
                depXML.append("<Events CombinationType=\"OR\">\n");
                depXML.append(xml);
                depXML.append("</Events>\n");
            }
        }
        depXML.append("</Dependencies>\n");

        return depXML.toString(); 
    }

    // Escapes double quotes, ampersands and less-than signs so the command can be used as an XML attribute value
    private String quoteIt(String text)
    {
        if(text == null)
            return null;

        int strlen = text.length();
        StringBuffer newtext = new StringBuffer();
        // Each character is checked once, so inserted entities are never escaped again; echo "a&b"
        // <x becomes echo &quot;a&amp;b&quot; &lt;x.
        for(int j = 0; j < strlen; j++)
        {
          if(text.charAt(j) == '"')
            newtext.append("&quot;");
          else if(text.charAt(j) == '&')
            newtext.append("&amp;");
          else if(text.charAt(j) == '<')
            newtext.append("&lt;");
          else
            newtext.append(text.charAt(j));
        }
        return newtext.toString();
    }
    
}
