/*
 * Groups a named list of FilterRule objects and stores them as one string. The string is the
 * prefix FilterV1:, then a <Filter> element with Name and Description attributes and one <Rule>
 * child per rule, then the terminator ||. initFromDefinition reverses this: getFilterString cuts
 * out the XML between the markers, the attributes are read, and each child node is handed to
 * FilterRule.initFromNode. The add and remove methods change the rule list in place.
 */
package com.ralnoro.scheduler.api.oma;

import com.ralnoro.scheduler.model.FlowColumnSelectorModel;
import com.ralnoro.scheduler.model.SchedulerException;

import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * FilterSelector represents a logical filter which contains one or more
 * filter rules.
 */
@SuppressWarnings("unchecked")
public class FilterSelector
{
    private String   m_name;
    /**
     * Starts as an empty string rather than null, so a selector built without a description writes
     * Description="".
     */
    private String   m_desc = "";
    private int      m_grouping = 0;
    private ArrayList m_rules;
    
    private static final String FilterTagStart = "FilterV1:";
    private static final String FilterTagEnd = "||";
    
    public FilterSelector(String name)
    {
        m_rules = new ArrayList();
        m_name = name;
    }
    
    public FilterSelector(String name, String description)
    {
        m_rules = new ArrayList();
        m_name = name;
        m_desc = description;       
    }
    
    public FilterSelector(String name, FilterRule rule)
    {
        m_rules = new ArrayList();
        m_name = name;
        m_rules.add(rule);
    }

    public boolean setName(String name)
    {
        m_name = name;
        return true;
    }

    public String getDescription()
    {
        return m_desc;
    }

    public boolean setDescription(String description)
    {
        m_desc = description;
        return true;
    }

    public boolean addRule(FilterRule rule)
    {
        return m_rules.add(rule);
    }    
    
    public boolean removeRule(FilterRule rule)
    {
        return m_rules.remove(rule);
    }    
    
    public int getRuleCount()
    {
        return m_rules.size();
    }
    
    /**
     * The subscript is a zero-based index in insertion order; an index outside 0 to
     * getRuleCount()-1 throws from ArrayList.get.
     */
    public FilterRule getRule(int subscript)
    {
        return (FilterRule)m_rules.get(subscript);
    }

    public String toString()
    {
        return m_name;
    }
    
    public void setGrouping(int type)
    {
        m_grouping = type;
    }
    
    public int getGrouping()
    {
        return m_grouping;
    }
    
    public boolean isSimpleNameFilter()
    {
        //if we are only filtering on name, return true
        String nameCol = FlowColumnSelectorModel.getColumnNameForKey(0);
        // A single rule on the key-0 column, in any letter case, gives true; two rules, or one
        // rule on another column, give false.
        if((m_rules.size() == 1) && 
            (((FilterRule)m_rules.get(0)).getColumnName().equalsIgnoreCase(nameCol) )
        )
            return true;
        return false;
    }
    
    
    public String generateDefinition()
    {
        StringBuffer filterXML = new StringBuffer();
        
        // The prefix goes first so that initFromDefinition's startsWith check accepts the result;
        // a selector named A with no rules yields FilterV1:<Filter Name="A"
        // Description=""></Filter>||.
        filterXML.append(FilterTagStart + "");

        // Name and description are written as escaped attribute values.
        filterXML.append("<Filter Name=\"" + escapeAttr(m_name) + "\" Description=\"" + escapeAttr(m_desc) + "\">");

        Iterator i = m_rules.iterator();
        while(i.hasNext())
        {
            FilterRule rule = (FilterRule)i.next();
            filterXML.append(rule.generateXML());
        }
        
        filterXML.append("</Filter>");

        filterXML.append(FilterTagEnd);
        
        return filterXML.toString();
    }

    
    //initializes this FilterSelector with persisted filter string
    public boolean initFromDefinition(String content, boolean keepName)
    {
        if(content == null)
            return false;
            
        boolean isRule = content.startsWith(FilterTagStart);
        if(!isRule)
            return false;
        
        // Rules are cleared before parsing, so a definition that fails to parse leaves the
        // selector with no rules and its name and description unchanged.
        m_rules.clear();
        
        String xml = getFilterString(content);
            
        try
        {
            Document doc = MetaUtilities.parseXML(xml);
                        
            NodeList nodes = doc.getElementsByTagName("Filter");   
            Node node = nodes.item(0);
            
            NamedNodeMap map = node.getAttributes();          
            // With keepName true, the current name is kept and only the description is taken from
            // the definition.
            if(!keepName)
            {
                Node node1 = map.getNamedItem("Name");
                if(node1 != null)
                {
                    m_name = node1.getNodeValue();
                }
            }
            Node node1 = map.getNamedItem("Description");
            if(node1 != null)
            {
                m_desc = node1.getNodeValue();
            }
            
            nodes = node.getChildNodes();   
            
            int numNodes = nodes.getLength();
            // Each child node becomes one rule. generateDefinition writes only Rule elements with
            // no whitespace between them, so reading its output back gives the same rule count.
            for(int x = 0; x < numNodes; x++)
            {
                Node cnode = nodes.item(x);
                    
                FilterRule rule = new FilterRule();
                                    
                rule.initFromNode(cnode);
                    
                addRule(rule);                
            }
            return true;
        }
        catch(SchedulerException ex)
        {
            return false;
        }
        catch(NullPointerException ex)
        {
            return false;
        }
    }
    
    private static String escapeAttr(String s)
    {
        if(s == null)
            return s;
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * Returns the trimmed text between FilterV1: and the first || after it, or null when either
     * marker is missing; FilterV1: <Filter/> || gives <Filter/>.
     */
    private String getFilterString(String definition)
    {
        int start = definition.indexOf(FilterTagStart, 0);
        if(start < 0)
            return null;
            
        int end = definition.indexOf(FilterTagEnd, start);
        if(end < 0)
            return null;
         
        String result = definition.substring(start + FilterTagStart.length(),end).trim();
        return result;
    }
     
}
