/*
 * Holds one filter condition (a column name, an operator code and a value) and converts it to and
 * from a small <Rule> XML element. Operators are kept as int codes but written to XML as text from
 * the class's resource bundle. getConditionName on output and getCondition on input must therefore
 * use the same bundle for a rule to read back with the same operator. initFromDefinition parses a
 * whole rule string and initFromNode reads an element that is already parsed. Both go through
 * _init, which fills only the fields whose attributes are present.
 */
package com.ralnoro.scheduler.api.oma;

import com.ralnoro.scheduler.model.SchedulerException;

import java.util.ResourceBundle;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Defines filter rules to apply against metadata.
 */
public class FilterRule
{
    /**
     * Supplies the display text of each operator; that text, not the int code, is what appears in
     * the Operator attribute.
     */
    private static final ResourceBundle m_bundle = MetaUtilities.getMyResourceBundle(FilterRule.class);
    /**
     * Operator codes run from 0 to 7; getCondition and getConditionName map between them and the
     * bundle text, with -1 or null for anything outside that range.
     */
    public static final int EQUALS = 0;
    public static final int STARTSWITH = 1;
    public static final int ENDSWITH = 2;
    public static final int CONTAINS = 3;    
    public static final int GT = 4;    
    public static final int LT = 5;    
    public static final int EQ = 6;    
    public static final int NE = 7;
    private String m_columnName;
    private int m_condition;
    private String m_value;

    /**
     * Leaves m_condition at 0, which is EQUALS, until a setter or _init replaces it.
     */
    public FilterRule()
    {
    }

    public FilterRule(String columnName, int condition, String value)
    {
        m_columnName = columnName;
        m_condition  = condition;
        m_value      = value;
    }

    public String getColumnName()
    {
        return m_columnName;
    }

    public void setColumnName(String name)
    {
        m_columnName = name;
    }

    public int getCondition()
    {
        return m_condition;
    }
    
    /**
     * Compares the name exactly, case included, with each operator's bundle text in code order and
     * returns the first match; a null or unmatched name gives -1.
     */
    public static int getCondition(String name)
    {
        if(name == null)
            return -1;
        
        if(name.compareTo(m_bundle.getString("FilterRule.Condition.Equals.txt")) == 0)
            return EQUALS;
        if(name.compareTo(m_bundle.getString("FilterRule.Condition.StartsWith.txt")) == 0)
            return STARTSWITH;
        if(name.compareTo(m_bundle.getString("FilterRule.Condition.EndsWith.txt")) == 0)
            return ENDSWITH;
        if(name.compareTo(m_bundle.getString("FilterRule.Condition.Contains.txt")) == 0)
            return CONTAINS;
        if(name.compareTo(m_bundle.getString("FilterRule.Condition.GT.txt")) == 0)
            return GT;
        if(name.compareTo(m_bundle.getString("FilterRule.Condition.LT.txt")) == 0)
            return LT;
        if(name.compareTo(m_bundle.getString("FilterRule.Condition.EQ.txt")) == 0)
            return EQ;
        if(name.compareTo(m_bundle.getString("FilterRule.Condition.NE.txt")) == 0)
            return NE;
        return -1;
    }
    
    /**
     * Reverses getCondition: a code from 0 to 7 gives its bundle text, and any other code, such as
     * -1, gives null.
     */
    public static String getConditionName(int condition)
    {
        switch(condition)
        {
            case EQUALS:
                return m_bundle.getString("FilterRule.Condition.Equals.txt");
            case STARTSWITH:
                return m_bundle.getString("FilterRule.Condition.StartsWith.txt");
            case ENDSWITH:
                return m_bundle.getString("FilterRule.Condition.EndsWith.txt");
            case CONTAINS:
                return m_bundle.getString("FilterRule.Condition.Contains.txt");
            case GT:
                return m_bundle.getString("FilterRule.Condition.GT.txt");        
            case LT:
                return m_bundle.getString("FilterRule.Condition.LT.txt");        
            case EQ:
                return m_bundle.getString("FilterRule.Condition.EQ.txt");        
            case NE:
                return m_bundle.getString("FilterRule.Condition.NE.txt");        
        }
        return null;
    }

    public void setCondition(int condition)
    {
        m_condition = condition;
    }

    public String getValue()
    {
        return m_value;
    }

    public void setValue(String value)
    {
        m_value = value;
    }
    
    /**
     * Attribute values are escaped so that initFromDefinition can parse them back.
     */
    public String generateXML()
    {
        StringBuffer ruleXML = new StringBuffer();
        
        // Elements are written with no whitespace between them, giving <Rule><Column
        // Name="..."/><Condition Operator="..." Value="..."/></Rule>, the shape _init reads back.
        ruleXML.append("<Rule>");
        
        ruleXML.append("<Column Name=\"" + escapeXML(m_columnName) + "\"/>");
        
        ruleXML.append("<Condition Operator=\"" + escapeXML(getConditionName(m_condition)) + "\" Value=\"" + escapeXML(m_value) + "\"/>");
        
        ruleXML.append("</Rule>");
        
        return ruleXML.toString();
    }
    
    public boolean initFromNode(Node node)
    {
        return _init(node);
    }
    
    /**
     * Replaces the ampersand first so the entities added by the later replacements are not escaped
     * twice; a<b becomes a&lt;b, not a&amp;lt;b. Null comes back as null.
     */
    private static String escapeXML(String s)
    {
        if(s == null)
            return s;
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
    
    public boolean initFromDefinition(String xml)
    {
        if(xml == null)
            return false;
            
        // The text must begin exactly with <Rule>, so leading whitespace or an XML prolog returns
        // false before any parsing.
        boolean isRule = xml.startsWith("<Rule>");
        if(!isRule)
            return false;
            
        try
        {
            Document doc = MetaUtilities.parseXML(xml);
                        
            NodeList nodes = doc.getElementsByTagName("Rule");   
            // When no Rule element exists, item(0) yields null and _init returns false from its
            // NullPointerException handler.
            Node node = nodes.item(0);
            return _init(node);
        }
        catch(SchedulerException ex)
        {
            // A parse failure reported as SchedulerException returns false and leaves every field
            // as it was.
            return false;
        }
        catch(NullPointerException ex)
        {
            return false;
        }
    }
    
    /**
     * Walks only the node's direct children and matches element names exactly, so other children,
     * such as whitespace text, are ignored. A missing Name, Operator or Value attribute leaves
     * that field unchanged, and unknown Operator text sets the condition to -1. A null node
     * returns false.
     */
    private boolean _init(Node node)
    {
        try
        {
            NodeList nodes = node.getChildNodes();        
            int numNodes = nodes.getLength();
            for(int x = 0; x < numNodes; x++)
            {
                Node cnode = nodes.item(x);
                String cname = cnode.getNodeName();
                
                if(cname.compareTo("Column") == 0)
                {
                    NamedNodeMap map = cnode.getAttributes();
                    Node node1 = map.getNamedItem("Name");
                    if(node1 != null)
                    {
                        m_columnName = node1.getNodeValue();
                    }
                }
                else if(cname.compareTo("Condition") == 0)
                {
                    NamedNodeMap map = cnode.getAttributes();
                    Node node1 = map.getNamedItem("Operator");
                    if(node1 != null)
                    {
                        m_condition = getCondition(node1.getNodeValue());
                    }
                    node1 = map.getNamedItem("Value");
                    if(node1 != null)
                    {
                        m_value = node1.getNodeValue();
                    }                
                }            
            }
            return true;
        }
        catch(NullPointerException ex)
        {
            return false;
        }
    }
}
