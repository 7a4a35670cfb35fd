/*
 * Combines child events under an AND or OR condition and renders them in two forms. One is a short
 * tagged definition string that records only the combination type. The other is nested <Events>
 * XML that includes each child's own XML. getInfo builds a GroupingEventInfo tree from the same
 * children, recursing through nested GroupingEvents. addDependency appends children, which keep
 * insertion order.
 */
package com.ralnoro.scheduler.api.oma;

import com.ralnoro.scheduler.model.GroupingEventInfo;
import com.ralnoro.scheduler.model.JobInfo;

import java.util.Iterator;
import java.util.Vector;

/**
 * A GroupingEvent represents a collection of events which can
 * be combined together with logical operator OR or logical operator AND.  
 * Events of any derivative of AbstractEvent can be grouped. The AbstractEvent 
 * itself can be a GroupingEvent.
 */
public class GroupingEvent extends AbstractEvent
{
	private static final String GroupingEventTag = "PlatformIndependentGroupingEventV1:";
    public static final int AND = 0;
	public static final int OR = 1;
		
    /**
     * Holds AND, OR, or -1 when a constructor or initFromDefinition received an unrecognised
     * value.
     */
    private int     m_condition;
    private Vector  m_objects;
    
    public GroupingEvent()
    {
        m_objects = new Vector(2);
        m_condition = -1;   
    }
    
    /**
     * Matches AND or OR ignoring case, so "or" gives OR; any other text gives -1.
     */
    public GroupingEvent(String condition)
    {
        m_objects = new Vector(2);
        if(condition.compareToIgnoreCase("AND") == 0)
            m_condition = AND;
        else if(condition.compareToIgnoreCase("OR") == 0)
            m_condition = OR;
        else
            m_condition = -1;      
    }

    public GroupingEvent(int condition)
    {
        m_objects = new Vector(2);
        
        // Only the AND and OR codes are kept; any other int, such as 2, becomes -1.
        switch(condition)
        {
            case AND:
            case OR:              
                m_condition = condition;  
                break;
                
            default:
                m_condition = -1;  
                break;   
        }        
    }

    public int getType()
    {
        return m_condition;
    }
    
    public boolean addDependency(AbstractEvent object)
    {
        return m_objects.add(object);
    }    
    
    public String generateDefinition()
    {
    	StringBuffer groupingDefinition = new StringBuffer(GroupingEventTag);    
    	// Any condition other than AND, -1 included, is written as OR; for AND the result is the
    	// tag followed by CombinationType="AND".
    	if(m_condition == AND)
			groupingDefinition.append("CombinationType=\"AND\"");
    	else
			groupingDefinition.append("CombinationType=\"OR\"");
    		
    	return groupingDefinition.toString();
    }
    
    public boolean initFromDefinition(String content)
    {
    	if(content == null)
    		return false;
    		
        boolean isGroupEvent = content.startsWith(GroupingEventTag);
        if(!isGroupEvent)
            return false;
 
   	    // The tag occupies index 0, so the > 0 test accepts any occurrence in the value part. Only
   	    // the condition is restored; the child list is left as it was.
   	    if(content.indexOf("=\"AND\"") > 0)  
   	    	m_condition = AND;
   	    else if(content.indexOf("=\"OR\"") > 0)
   	    	m_condition = OR;
   	    else
   	    	m_condition = -1;
   
		return true;
    }
    
    public GroupingEventInfo getInfo(JobInfo job)
    {
        // Each child maps to its own info object by type: a JobEvent receives this job, a nested
        // GroupingEvent is given null, and children of other types are skipped.
        GroupingEventInfo info = new GroupingEventInfo(job, m_condition);
        
        Iterator i = m_objects.iterator();
        while(i.hasNext())
        {
            Object obj = i.next(); 
            if(obj instanceof FileEvent)
                info.addDependency(((FileEvent)obj).getInfo());
            else if (obj instanceof TimeEvent)
                info.addDependency(((TimeEvent)obj).getInfo());
            else if (obj instanceof JobEvent)
            	info.addDependency(((JobEvent)obj).getInfo(job));
           	else if (obj instanceof GroupingEvent)   	
           	    info.addDependency(((GroupingEvent)obj).getInfo(null));
        }
        
        return info;       
    }
    
    public String generateXML()
    {
        return this.generateXML(false);
    }
    
    public String generateXML(boolean exportFormat)
    {     
        StringBuffer buffer = new StringBuffer();
        
        // Nested GroupingEvents produce nested Events elements, so the XML mirrors the grouping
        // tree; children of other types, or those returning null XML, add nothing.
        if(m_condition == AND)
        {    
            buffer.append("<Events CombinationType=\"AND\">\n");
        }
        else
        {    
            buffer.append("<Events CombinationType=\"OR\">\n");
        }
              
        Iterator i = m_objects.iterator();
        while(i.hasNext())
        {
            Object obj = i.next();
            
            String xml = null;
            
            if(obj instanceof FileEvent)                
                xml = ((FileEvent)obj).generateXML(exportFormat);
            else if(obj instanceof TimeEvent)
                xml = ((TimeEvent)obj).generateXML(exportFormat);   
            else if(obj instanceof JobEvent)
                xml = ((JobEvent)obj).generateXML(exportFormat);
            else if(obj instanceof GroupingEvent)
                xml = ((GroupingEvent)obj).generateXML(exportFormat);

            if(xml != null)
            {   
                buffer.append(xml);
            }
        }
        buffer.append("</Events>" + "\n");

        return buffer.toString();    
    }

}
