package com.ralnoro.workflow.engine.mediation.xml;

import com.ralnoro.workflow.engine.LabelPath;
import com.ralnoro.workflow.engine.WorkflowNamespaces;
import com.ralnoro.workflow.engine.mediation.Policy;
import com.ralnoro.workflow.xml.XMLObject;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

import org.jdom.CDATA;
import org.jdom.Document;
import org.jdom.Element;

/**
 * An outputter used to create the XML representation of a
 * {@link com.ralnoro.workflow.engine.mediation.Policy Policy}
 * @see PolicyBuilder
 * @see ObjectOutputter
 */

public class PolicyOutputter extends ObjectOutputter
{

    /** Creates an outputter with the default version and id flag values. */
    public PolicyOutputter()
    {
    }

    /**
     * Creates an outputter with the given version.
     * @param xmlVersion Version number; one of XML_XPDL, XML_SAS, XML_INTRINSIC
     * @see ObjectOutputter#ObjectOutputter(int)
     */
    public PolicyOutputter(int xmlVersion)
    {
        super(xmlVersion);
    }

    /**
     * Creates an outputter with the given id flag.
     * @param includeIdElement flag for enabling generation of the {@code <id>} element
     * @see ObjectOutputter#ObjectOutputter(boolean)
     */
    public PolicyOutputter(boolean includeIdElement)
    {
        super(includeIdElement);
    }

    /**
     * Creates an outputter with the given version level and id flag.
     * @param xmlVersion Version number; one of XML_XPDL, XML_SAS, XML_INTRINSIC
     * @param includeIdElement flag for enabling generation of the {@code <id>} element
     * @see ObjectOutputter#ObjectOutputter(int, boolean)
     */
    public PolicyOutputter(int xmlVersion, boolean includeIdElement)
    {
        super(xmlVersion, includeIdElement);
    }

    /**
     * Creates an XML document with
     * {@link com.ralnoro.workflow.engine.mediation.Policy Policy} objects
     * at the root of the document.
     * @param policy <code>Policy</code> to be converted to an XML document.
     * @return An XML document representation of a <code>Policy</code>
     */
    public Document outputDocument(Policy policy)
    {
        // outputElement throws on a null policy already, so this check only matters if an override
        // returns null.
        Element e = outputElement(policy);
        if (e == null) {
            throw new Error("null was passed to outputter");
        }
        return new Document(e);
    }

    /**
     *
     * Returns a
     * {@link com.ralnoro.workflow.engine.mediation.Policy Policy} object as an XML string.
     * @param policy <code>Policy</code> to be converted to an XML string
     * @return An XML string representation of a <code>Policy</code>
     */

    public String outputString(Policy policy)
    {
        XMLObject xo = outputXMLObject(policy);
        if (xo == null) {
            throw new Error("null was passed to outputter");
        }
        return xo.toString();
    }

    /**
     * Returns a
     * {@link com.ralnoro.workflow.engine.mediation.Policy Policy} object as an XML object (which
     * models an XML element).
     * @param policy <code>Policy</code> to be converted to an XML object
     * @return An XML object (which models an XML element) representation of a <code>Policy</code>
     */
    public XMLObject outputXMLObject(Policy policy)
    {
        Element e = outputElement(policy);
        if (e == null) {
            throw new Error("null was passed to outputter");
        }
        return new XMLObject(e);
    }

    /**
     * Creates an XML element representation of
     * {@link com.ralnoro.workflow.engine.mediation.Policy Policy}.
     * @param policy <code>Policy</code> to be converted to an XML element
     * @return An XML element representation of a <code>Policy</code>
     */
    public Element outputElement(Policy policy)
    {
        if (policy == null) {
            throw new Error("null was passed to outputter");
        }

        // <policy>
        Element policyEle = new Element("policy", WorkflowNamespaces.POLICY);

        String id = policy.getId();

        // id
        if (includeId) {
            // The id element is written only when the id flag was set; without it PolicyBuilder
            // needs a mapper to infer the id.
            policyEle.addContent(this.createId(id));
        }

        // name
        policyEle.addContent(this.createLabel(policy.getLabel()));

        // description (optional)
        policyEle.addContent(this.createDescription(policy.getDescription()));

        addResourceBundleElements(policyEle, policy);

        // acl (optional)
        policyEle.addContent(this.createACL(policy.getACL()));

        // event_source (optional)
        policyEle.addContent(this.createEventSource(policy.getEventSource()));

        // event name (optional)
        policyEle.addContent(this.createEventName(policy.getEventName()));

        // event attributes (optional)
        policyEle.addContent(this.createEventAttributes(policy.getEventAttributes()));

        // language (optional)
        policyEle.addContent(this.createLanguage(policy.getLanguage()));

        // policy_definition
        policyEle.addContent(this.createSourceCodeDef(policy.getSourceCode(),policy));

        // security policy (optional)
        policyEle.addContent(this.createSecurityPolicy((policy.getSecurityPolicy())));

        // associated process
        policyEle.addContent(this.createAssociatedProcess(policy.getProcess()));

        // metadata (optional)
        policyEle.addContent(this.createMetadata(policy));

        // attributes (optional)
        policyEle.addContent(this.createAttributes(policy));

        return policyEle;
    }

    /**
     * Creates an event_name type of {@link org.jdom.Element}
     * @param name the event name
     * @return a {@link org.jdom.Element} type of event_name
     */
    protected Element createEventName(String name)
    {
        Element e = new Element("event_name", WorkflowNamespaces.POLICY);

        // name is added without a null check, as are language, security policy and event source
        // below.
        e.addContent(name);

        return e;
    }


    /**
     * Creates an event_attributes type of {@link org.jdom.Element}
     * @param attributes map of attribute names to LabelPath or other values
     * @return a {@link org.jdom.Element} type of event_attributes
     */
    protected Element createEventAttributes(Map attributes)
    {
        Element e = new Element("event_attributes", WorkflowNamespaces.POLICY);
        if(attributes != null){
            // The map is iterated by key, so output order follows the map's own iteration order;
            // keys must be strings usable as element names.
            Iterator i = attributes.keySet().iterator();
            while(i.hasNext()){
                String key = (String)i.next();
                Object obj = attributes.get(key);
                // Attribute elements are created with no namespace, matching how PolicyBuilder
                // reads any child by local name.
                Element attrEle  = new Element(key);
                if(obj instanceof LabelPath)
                {
                    attrEle.addContent(((LabelPath)obj).toElement());
                }else{
                    // A null value becomes an empty element, which PolicyBuilder reads back as an
                    // empty string, not null.
                    String value = (null == obj)? "":obj.toString();
                    attrEle.addContent(value);
                }
                e.addContent(attrEle);
            }
        }
        return e;
    }

    /**
     * Creates an language type of {@link org.jdom.Element}
     * @param language the policy language
     * @return a {@link org.jdom.Element} type of language
     */
    protected Element createLanguage(String language)
    {
        Element e = new Element("language", WorkflowNamespaces.POLICY);

        e.addContent(language);

        return e;
    }

    /**
     * Creates an policy_definition type of {@link org.jdom.Element}
     * @param sourceCode the classname, URL or source code of the policy
     * @param policy the policy whose source code type selects the child element
     * @return a {@link org.jdom.Element} type of policy_definition
     */
    protected Element createSourceCodeDef(String sourceCode, Policy policy)
    {
        // <policy_definition>: 2 = URL, 1 = classname, otherwise source code
        Element e = new Element("policy_definition",WorkflowNamespaces.POLICY);
        Element codeEle = null;

        // Codes match PolicyBuilder: 2 writes URL, 1 writes classname, and any other type,
        // including 3, writes source_code.
        if(policy.getSourceCodeType()==2){
            codeEle = new Element("URL", WorkflowNamespaces.POLICY);
        }else if(policy.getSourceCodeType()==1){
            codeEle = new Element("classname", WorkflowNamespaces.POLICY);
        }else{
            codeEle = new Element("source_code", WorkflowNamespaces.POLICY);
        }

        // A null source code leaves the child element empty.
        if (sourceCode != null) {

// wrap in CDATA sections
            codeEle.addContent(new CDATA(sourceCode));
        }
        e.addContent(codeEle);

        return e;
    }

    /**
     * Creates an security_policy type of {@link org.jdom.Element}
     * @param securityPolicy the security policy
     * @return a {@link org.jdom.Element} type of security_policy
     */
    protected Element createSecurityPolicy(String securityPolicy)
    {
        Element e = new Element("security_policy", WorkflowNamespaces.POLICY);

        e.addContent(securityPolicy);

        return e;
    }

    /**
     * Creates an event_source type of {@link org.jdom.Element}
     * @param eventSource the event source
     * @return a {@link org.jdom.Element} type of event_source
     */
    protected Element createEventSource(String eventSource)
    {
        Element e = new Element("event_source", WorkflowNamespaces.POLICY);

        e.addContent(eventSource);

        return e;
    }

    /**
     * This Comparator orders Elements according to the text of their "key"
     * child in the sas_workflow_common namespace.
     */
    class KeyComparator implements Comparator {

        /**
         * Both elements must have a key child; a missing one gives null and getText then throws.
         * Ordering is by plain String comparison of the untrimmed text.
         */
        public int compare(Object o1, Object o2) {
            Element e1 = ((Element)o1).getChild("key", WorkflowNamespaces.SASWORKFLOW_COMMON);
            Element e2 = ((Element)o2).getChild("key", WorkflowNamespaces.SASWORKFLOW_COMMON);
            return e1.getText().compareTo(e2.getText());
        }
    }

}
