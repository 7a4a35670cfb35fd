package com.ralnoro.workflow.engine;

import com.ralnoro.workflow.engine.mediation.Util;
import com.ralnoro.workflow.i18n.Localizer;
import com.ralnoro.workflow.types.jaxb.LabelPathType;
import com.ralnoro.workflow.types.jaxb.ObjectReferenceType;
import com.ralnoro.workflow.types.jaxb.ObjectType;
import com.ralnoro.workflow.util.AssertionException;

import java.io.Serializable;
import java.util.Iterator;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;
import org.jdom.Attribute;
import org.jdom.Element;

/**
 * <p>
 * Object that represents a path through the labeled entities of the workflow system.
 * </p>
 * 
 * <p>
 * The string form of a label path is:
 * 
 * <PRE>
 *  type:[//root]/label/label/...
 * </PRE>
 * 
 * where type is one of "def", "inst", "process", "operand", "status", "policy" or "object", and the
 * optional root identifies the default root object.
 * </p>
 */
public class LabelPath implements Serializable
{

    private static final long serialVersionUID = -4627348976766816999L;

    /**
     * The type separator character.
     */
    public static final String TYPE_SEPARATOR = ":";
    
    /**
     * The root separator string.
     */
    public static final String ROOT_SEPARATOR = "//";

    /**
     * The separator character.
     */
    public static final String SEPARATOR = "/";
    
    /**
     * The parent node string.
     */
    public static final String PARENT_NODE = "..";
    
    /**
     * The current node string.
     */
    public static final String CURRENT_NODE = ".";
    
    /**
     * The allowed LabelPath types
     */
    public static final int DEFINITION_TYPE = 1;

    public static final int INSTANCE_TYPE = 2;

    public static final int PROCESS_TYPE = 3;

    public static final int OPERAND_TYPE = 4;
    
    public static final int STATUS_TYPE = 5; 
    
    public static final int POLICY_TYPE = 6;
    
    public static final int OBJECT_TYPE = 7;
    
    public static final int INVALID_TYPE = -1;
    
    public static final String DEFINITION_TYPE_NAME = "def";

    public static final String INSTANCE_TYPE_NAME = "inst";

    public static final String PROCESS_TYPE_NAME = "process";

    public static final String OPERAND_TYPE_NAME = "operand";

    public static final String STATUS_TYPE_NAME = "status";

    public static final String POLICY_TYPE_NAME = "policy";

    public static final String OBJECT_TYPE_NAME = "object";
    
    public static final String INVALID_TYPE_NAME = "INVALID_TYPE";

    private static final Logger logger = Logger.getLogger(LabelPath.class);
    
    /**
     * The path (a string representation of the labels that make up the path)
     */
    protected StringBuffer path = new StringBuffer();

    /**
     * The "default root" object.
     */
    protected WorkflowObjectId defaultRoot = null;

    /**
     * The type of label path
     */
    protected int type = LabelPath.OBJECT_TYPE;

    /**
     * Constructs the Object with no values assigned to it.
     */
    public LabelPath()
    {
    }

    /**
     * Constructs the Object from a LabelPathType.
     *
     * @param label_path
     *        The LabelPathType.
     */
    public LabelPath(LabelPathType label_path)
    {
        // Only the process, operand, status and policy types are mapped. Any other JAXB type
        // leaves the field at OBJECT_TYPE, so definition and instance types cannot come through
        // this constructor.
        if (label_path.getType().equals(ObjectType.PROCESS))
        {
            this.setType(LabelPath.PROCESS_TYPE);
        }
        else if (label_path.getType().equals(ObjectType.OPERAND))
        {
            this.setType(LabelPath.OPERAND_TYPE);
        }
        else if (label_path.getType().equals(ObjectType.STATUS))
        {
            this.setType(LabelPath.STATUS_TYPE);
        }
        else if (label_path.getType().equals(ObjectType.POLICY))
        {
            this.setType(LabelPath.POLICY_TYPE);
        }

        if (label_path.getRoot() != null)
        {
            this.setDefaultRoot(new WorkflowObjectId(label_path.getRoot()));
        }

        Iterator<String> it = label_path.getLabel().iterator();
        while (it.hasNext())
        {
            String label = it.next();
            // Labels are joined with "/" as they are appended. A label that itself contains "/"
            // will split into several labels in getLabelArray.
            this.append(label);
        }
    }


    /**
     * Constructs the Object from a String.
     * 
     * @param inputString
     *        The String to convert.
     */
    public LabelPath(String inputString) throws LabelPathFormatException
    {
        if (inputString == null)
        {
            throw new LabelPathFormatException(
                    "Null string cannot be converted to LabelPath");
        }

        if (inputString.length() <= 0)
        {
            throw new LabelPathFormatException(
                    "Empty string cannot be converted to LabelPath");
        }

        int inputLength = inputString.length();

        int offset = 0;

        int n = 0;

        n = inputString.indexOf(TYPE_SEPARATOR);
        if (n == -1)
        {
            throw new LabelPathFormatException(
                    "No type specified in label path " + inputString);
        }

        String typeName = inputString.substring(0, n);

        offset = n + TYPE_SEPARATOR.length();

        // Parsing assigns the field straight away, so a bad type makes the constructor throw
        // before any other state is set.
        type = LabelPath.getTypeForName(typeName);
        if (type == LabelPath.INVALID_TYPE)
        {
            throw new LabelPathFormatException(
                    "No valid type specified in label path " + inputString);
        }

        // Find the optional defaultRoot
        if (inputString.startsWith(ROOT_SEPARATOR, offset))
        {
            offset += ROOT_SEPARATOR.length();
            if (offset >= inputLength)
            {
                throw new LabelPathFormatException(
                        "No root or labels specified in label path " + inputString);
            }

            n = inputString.indexOf(SEPARATOR, offset);
            if (n == -1)
            {
                throw new LabelPathFormatException(
                        "No separator after root object in label path "
                                + inputString);
            }

            defaultRoot = new WorkflowObjectId(inputString.substring(offset, n));
            // The offset now points at the "/" after the root, so the check below finds it.
            offset = n;
        }

        // Find the path
        if (!inputString.startsWith(SEPARATOR, offset))
        {
            throw new LabelPathFormatException(
                    "No separator before labels in label path " + inputString);
        }

        offset += SEPARATOR.length();
        if (offset >= inputLength)
        {
            // A path with nothing after the last "/" is allowed only when a root is present.
            // Process types then get "." (the current node) as their path, while other types keep
            // an empty path.
            if (defaultRoot == null)
            {
                throw new LabelPathFormatException(
                        "No labels specified in label path " + inputString);
            }

            // This is okay for a process type
            if (LabelPath.isProcessType(type))
            {
                path.append(CURRENT_NODE);
            }
        }
        else
        {
            String labels = inputString.substring(offset);

            // Strip off the trailing separator
            if (labels.endsWith(SEPARATOR))
            {
                // Only one trailing "/" is removed, so "a/b//" keeps "a/b/". Empty labels are
                // dropped later when the path is tokenized.
                labels = labels.substring(0, labels.length()
                        - SEPARATOR.length());
            }

            path.append(labels);
        }
    }


    /**
     * Constructs a Object on the given root object and path. The type will be assigned to OBJECT_TYPE.
     *
     * @param root
     *        The root WorkflowObjectId.
     * @param path
     *        The path.
     */
    public LabelPath(WorkflowObjectId root, String path)
    {
        this.type = LabelPath.OBJECT_TYPE;
        this.defaultRoot = root;
        this.path.append(path);
    }

    /**
     * Constructs a Object on the given type, root object and path.
     *
     * @param root
     *        The root WorkflowObjectId.
     * @param type
     *        The type.
     * @param path
     *        The path.
     */
    public LabelPath(int type, WorkflowObjectId root, String path)
    {
        this.type = type;
        this.defaultRoot = root;
        this.path.append(path);
    }

    /**
     * Constructs the Object from an Element, which can be either a "object_reference" node or a "label_path" node.
     * 
     * @param element
     *        The Element containing the LabelPath information.
     */
    public LabelPath(Element element) throws AssertionException
    {
        Element pathEl = null;

        String name = element.getName();

        if (name.equals("object_reference"))
        {
            pathEl = element.getChild("label_path",
                    WorkflowNamespaces.SASWORKFLOW_COMMON);
        }
        else if (name.equals("label_path"))
        {
            pathEl = element;
        }

        if (pathEl == null)
        {
            // Thrown for any element that is neither object_reference nor label_path, or for an
            // object_reference that has no label_path child.
            String error = Localizer.localizeWithParams("SASWorkflowErrors",
                    "error.labelPathSyntax.fmt", name);

            logger.error(error);

            throw new AssertionException(error);
        }

        // Extract the type
        String typeName = pathEl.getAttributeValue("type");
        if (typeName == null || typeName.length() <= 0)
        {
            // Default is an object
            typeName = LabelPath.OBJECT_TYPE_NAME;
        }

        // Unlike the String constructor, an unknown type name is not rejected here; the type is
        // stored as INVALID_TYPE.
        this.type = LabelPath.getTypeForName(typeName);

        // Extract the root
        String defaultRootString = pathEl.getChildTextTrim("root",
                WorkflowNamespaces.SASWORKFLOW_COMMON);

        if (defaultRootString != null)
        {
            this.defaultRoot = new WorkflowObjectId(defaultRootString);
        }

        // Iterate through the labels
        Iterator i = pathEl.getChildren("label",
                WorkflowNamespaces.SASWORKFLOW_COMMON).iterator();
        while (i.hasNext())
        {
            Element e = (Element)i.next();
            this.append(e.getTextTrim());
        }
    }

    /**
     * Get the LabelPath type value based on the LabelPath type name.
     * 
     * @param name
     *        The LabelPath type name.
     * @return The LabelPath type value.
     */
    static public int getTypeForName(String name)
    {
        if (name == null)
        {
            return LabelPath.OBJECT_TYPE;
        }
        else if (name.equals(LabelPath.DEFINITION_TYPE_NAME))
        {
            return LabelPath.DEFINITION_TYPE; 
        }
        else if (name.equals(LabelPath.INSTANCE_TYPE_NAME))
        {
            return LabelPath.INSTANCE_TYPE;
        }
        else if (name.equals(LabelPath.PROCESS_TYPE_NAME))
        {
            return LabelPath.PROCESS_TYPE;
        }
        else if (name.equals(LabelPath.OPERAND_TYPE_NAME))
        {
            return LabelPath.OPERAND_TYPE;
        }
        else if (name.equals(LabelPath.STATUS_TYPE_NAME))
        {
            return LabelPath.STATUS_TYPE;
        }
        else if (name.equals(LabelPath.POLICY_TYPE_NAME))
        {
            return LabelPath.POLICY_TYPE;
        }
        else if (name.equals(LabelPath.OBJECT_TYPE_NAME))
        {
            return LabelPath.OBJECT_TYPE;
        }
        else
        {
            return LabelPath.INVALID_TYPE;
        }
    }

    /**
     * Definition, instance and process are the process types; process acts as the general form of
     * the other two.
     */
    static public boolean isProcessType(int type)
    {
        if (type == LabelPath.DEFINITION_TYPE)
        {
           return true; 
        }
        else if (type == LabelPath.INSTANCE_TYPE)
        {
            return true;
        }
        else if (type == LabelPath.PROCESS_TYPE)
        {
            return true;
        }
        return false;
    }
    
    /**
     * Get the LabelPath type name based on the LabelPath type value.
     *
     * @param type
     *        The LabelPath type value.
     * @return The LabelPath type name.
     */
    static public String getNameForType(int type)
    {
        String name = null;

        switch (type)
        {
            case LabelPath.DEFINITION_TYPE: 
                name = LabelPath.DEFINITION_TYPE_NAME;
                break;
            case LabelPath.INSTANCE_TYPE:
                name = LabelPath.INSTANCE_TYPE_NAME;
                break;
            case LabelPath.PROCESS_TYPE:
                name = LabelPath.PROCESS_TYPE_NAME;
                break;
            case LabelPath.OPERAND_TYPE:
                name = LabelPath.OPERAND_TYPE_NAME;
                break;
            case LabelPath.STATUS_TYPE:
                name = LabelPath.STATUS_TYPE_NAME;
                break;
            case LabelPath.POLICY_TYPE:
                name = LabelPath.POLICY_TYPE_NAME;
                break;
            case LabelPath.OBJECT_TYPE:
                name = LabelPath.OBJECT_TYPE_NAME;
                break;
            default:
                name = LabelPath.INVALID_TYPE_NAME;
                break;
        }

        return name;
    }

    /**
     * Get the type of the LabelPath.
     *
     * @return The LabelPath type.
     */
    public int getType()
    {
        return this.type;
    }

    /**
     * Set the type of the LabelPath.
     *
     * @param type
     *        The LabelPath type.
     */
    public void setType(int type)
    {
        this.type = type;
    }

    /**
     * Get the defaultRoot WorkflowObjectId of this object.
     * 
     * @return The WorkflowObjectId, or null.
     */
    public WorkflowObjectId getDefaultRoot()
    {
        return this.defaultRoot;
    }

    /**
     * Sets the defaultRoot WorkflowObjectId of this object.
     *
     * @param defaultRoot
     *        The WorkflowObjectId.
     */
    public void setDefaultRoot(WorkflowObjectId defaultRoot)
    {
        this.defaultRoot = defaultRoot;
    }

    /**
     * Get the path.
     * 
     * @return the path.
     */
    public String getPath()
    {
        return this.path.toString();
    }

    /**
     * Set the path, overwriting any previous value.
     *
     * @param path
     *        The path.
     */
    public void setPath(String path)
    {
        // The path is replaced as given, with no parsing and no check for a type or root prefix.
        this.path = new StringBuffer(path);
    }


    /**
     * Get the path as an String array.
     * 
     * @return the path.
     */
    public String[] getLabelArray()
    {
        // StringTokenizer skips empty tokens, so "a//b" gives ["a","b"], and the "." path of a
        // process type gives ["."].
        StringTokenizer t = new StringTokenizer(getPath(), LabelPath.SEPARATOR);

        int size = t.countTokens();
        String[] labels = new String[size];

        int i = 0;
        while (t.hasMoreTokens())
        {
            labels[i] = t.nextToken();
            i++;
        }
        return labels;
    }
    
    /**
     * Appends the given label to the end of the current path.
     *
     * @param label
     *        The label to append.
     */
    public void append(String label)
    {
        // No separator is added before the first label. Appending "" to an empty path leaves it
        // empty, so the next append adds no separator either.
        if (path.length() != 0)
        {
            path.append(LabelPath.SEPARATOR);
        }
        path.append(label);
    }

    /**
     * Prepends the given label to the beginning of the current path.
     *
     * @param label
     *        The label to prepend.
     */
    public void prepend(String label)
    {
        // Builds the path at the front: prepending "x" to "a/b" gives "x/a/b".
        if (path.length() != 0)
        {
            path.insert(0, LabelPath.SEPARATOR);
        }
        path.insert(0, label);
    }


    /**
     * Returns this LabelPath as a &lt;label_path&gt;element.
     * 
     * @return This Object as a label_path Element.
     */
    public Element toElement()
    {
        Element pathElement = new Element("label_path",
                WorkflowNamespaces.SASWORKFLOW_COMMON);

        pathElement.setAttribute(new Attribute("type", LabelPath.getNameForType(this.type)));

        if (defaultRoot != null)
        {
            Element root = new Element("root",
                    WorkflowNamespaces.SASWORKFLOW_COMMON);
            root.addContent(defaultRoot.toString());
            pathElement.addContent(root);
        }

        StringTokenizer t = new StringTokenizer(getPath(), LabelPath.SEPARATOR);
        while (t.hasMoreTokens())
        {
            Element e = new Element("label",
                    WorkflowNamespaces.SASWORKFLOW_COMMON);
            e.addContent(t.nextToken());
            pathElement.addContent(e);
        }

        return pathElement;
    }

    /**
     * Returns this Object as an XML &lt;label_path&gt;element String.
     * 
     * @return This Object as a label_path element String.
     */
    public String toElementString()
    {
        // The same content as toElement, written as text. Labels and the root are escaped
        // before they are inserted, so markup characters in them appear as character data.
        String xmlns = WorkflowNamespaces.getXmlns("sas_workflow_common");

        StringBuffer buf = new StringBuffer();
        buf.append("<sas_workflow_common:label_path ");
        buf.append(xmlns);
        buf.append(" type=\"");
        buf.append(LabelPath.getNameForType(this.type));
        buf.append("\">");

        if (defaultRoot != null)
        {
            buf.append("<sas_workflow_common:root ");
            buf.append(xmlns);
            buf.append(">");

            buf.append(escapeXml(defaultRoot.toString()));

            buf.append("</sas_workflow_common:root>");
        }

        StringTokenizer t = new StringTokenizer(getPath(), LabelPath.SEPARATOR);
        while (t.hasMoreTokens())
        {
            buf.append("<sas_workflow_common:label ");
            buf.append(xmlns);
            buf.append(">");

            buf.append(escapeXml(t.nextToken()));

            buf.append("</sas_workflow_common:label>");
        }

        buf.append("</sas_workflow_common:label_path>");
        return buf.toString();
    }

    private static String escapeXml(String s)
    {
        StringBuffer out = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            switch (c)
            {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                default: out.append(c); break;
            }
        }
        return out.toString();
    }

    /**
     * Two paths are equal when their roots match (both null or equals), their types are equivalent
     * as defined below, and their path strings match exactly; "a/b/" and "a/b" are not equal.
     */
    public boolean equals(Object object)
    {
        if (object == null)
        {
            return false;
        }
        if (getClass().equals(object.getClass()) == false)
        {
            return false;
        }
        LabelPath that = (LabelPath)object;
        if (this.defaultRoot == null && that.defaultRoot != null)
        {
            return false;
        }
        // The root's own equals decides this comparison, and it is given a possibly null root.
        if (this.defaultRoot != null && this.defaultRoot.equals(that.defaultRoot) == false)
        {
            return false;
        }
        if (areTypesEquivalent(this.type, that.type) == false)
        {
            return false;
        }

        // Compare the path
        return (this.path.toString()).equals(that.path.toString());
    }

    /**
     * OBJECT matches every type, and each valid type matches OBJECT through its own case. PROCESS
     * matches definition and instance, yet definition and instance do not match each other.
     * INVALID_TYPE is matched only by OBJECT, and itself matches nothing.
     */
    public boolean areTypesEquivalent(int thisType, int otherType)
    {
        switch (thisType)  
        {
            case DEFINITION_TYPE:
                if (otherType == LabelPath.DEFINITION_TYPE)
                    return true;
                else if (otherType == LabelPath.PROCESS_TYPE)
                    return true;
                else if (otherType == LabelPath.OBJECT_TYPE)
                    return true;
                break;
                
            case INSTANCE_TYPE:
                if (otherType == LabelPath.INSTANCE_TYPE)
                    return true;
                else if (otherType == LabelPath.PROCESS_TYPE)
                    return true;
                else if (otherType == LabelPath.OBJECT_TYPE)
                    return true;
                break;
                
            case PROCESS_TYPE:
                if (LabelPath.isProcessType(otherType) || otherType == LabelPath.OBJECT_TYPE)
                    return true;
                break;
                
            case OPERAND_TYPE:
                if (otherType == LabelPath.OPERAND_TYPE)
                    return true;
                else if (otherType == LabelPath.OBJECT_TYPE)
                    return true;
                break;
               
            case STATUS_TYPE:
                if (otherType == LabelPath.STATUS_TYPE)
                    return true;
                else if (otherType == LabelPath.OBJECT_TYPE)
                    return true;
                break;
            
            case POLICY_TYPE:
                if (otherType == LabelPath.POLICY_TYPE)
                    return true;
                else if (otherType == LabelPath.OBJECT_TYPE)
                    return true;
                break;
                
            case OBJECT_TYPE:
                return true;
                
            default:
                break;
        }
       
        return false;
    }
    
    public int hashCode()
    {
        // Hashes only the path string, which keeps equal objects at equal hashes even though type
        // and root can differ.
        return (this.path.toString()).hashCode();
    }

    public LabelPath copy()
    {
        // The root object is shared with the copy, while the path is copied into a new buffer.
        return new LabelPath(this.getType(), this.getDefaultRoot(), this.getPath());
    }

    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append(LabelPath.getNameForType(this.type));
        buf.append(LabelPath.TYPE_SEPARATOR);
        
        if (defaultRoot != null)
        {
            buf.append(LabelPath.ROOT_SEPARATOR);
            // Uses getId() here, while toElement and toElementString use toString().
            buf.append(defaultRoot.getId());
        }
        buf.append(LabelPath.SEPARATOR);
        
        buf.append(this.path.toString());
        return buf.toString();
    }
    
    /**
     * Return the LabelPath as a JAXB ObjectReferenceType.
     * 
     * @return The JAXB ObjectReferenceType
     */
    public ObjectReferenceType toObjectReferenceType()
    {
        ObjectReferenceType objRef = Util.getJaxbObjectFactory().createObjectReferenceType();
        objRef.setLabelPath(this.toLabelPathType());
        return objRef;
    }
    
    /**
     * Return the LabelPath as a JAXB LabelPathType.
     * 
     * @return The JAXB LabelPathType
     */
    public LabelPathType toLabelPathType()
    {
        LabelPathType lp = Util.getJaxbObjectFactory().createLabelPathType();
        
        lp.setType(Util.convertToObjectType(this.getType()));
        if (defaultRoot != null)
        {
            lp.setRoot(this.defaultRoot.getId());
        }
        String[] labels = this.getLabelArray();
        for (int i = 0; i < labels.length; i++)
        {
            lp.getLabel().add(labels[i]);
        }
        return lp;
    }
}
