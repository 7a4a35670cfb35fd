package com.ralnoro.workflow.engine.mediation.xml;

import com.ralnoro.workflow.engine.LabelPath;
import com.ralnoro.workflow.engine.WorkflowNamespaces;
import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.mediation.Policy;
import com.ralnoro.workflow.util.AssertionException;
import com.ralnoro.workflow.xml.XMLObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.jdom.Document;
import org.jdom.Element;

/**
 * This builder is used for constructing {@link com.ralnoro.workflow.engine.mediation.Policy Policy}
 * objects from various types of structures containing XML, such as a string,
 * document, XML object, or XML element.
 * @see PolicyOutputter
 * @see ObjectBuilder
 */
public class PolicyBuilder extends ObjectBuilder
{

    /** Creates a builder with the default version. */
    public PolicyBuilder()
    {
    }

    /**
     * Creates a builder with the given version level.
     * @param xmlVersion Version number; one of XML_XPDL, XML_SAS, XML_INTRINSIC
     * @see ObjectBuilder#ObjectBuilder(int)
     */
    public PolicyBuilder(int xmlVersion)
    {
        super(xmlVersion);
    }

    /**
     * Constructs a {@link com.ralnoro.workflow.engine.mediation.Policy Policy} object
     * from a string containing XML.
     * @param s string containing the XML
     * @return {@link com.ralnoro.workflow.engine.mediation.Policy Policy}
     * object constructed from the XML string
     * @throws ACEConstructionException if an ACE object could not be constructed
     * @throws ACLConstructionException if an ACL object could not be constructed
     * @throws PolicyConstructionException if the {@link com.ralnoro.workflow.engine.mediation.Policy Policy} object could not be constructed
     * @throws WorkflowObjectIdConstructionException if a {@link com.ralnoro.workflow.engine.WorkflowObjectId WorkflowObjectId} object could not be constructed
     */
    public Policy build (String s)
        throws ACEConstructionException, ACLConstructionException, PolicyConstructionException, WorkflowObjectIdConstructionException
    {
        // Each null check names which input form was null so the exception says where the chain
        // broke.
        if (s == null) {
            throw new PolicyConstructionException("XML string was null");
        }
        return build(new XMLObject(s));
    }


    /**
     * Constructs a {@link com.ralnoro.workflow.engine.mediation.Policy Policy} object
     * from an XML document.
     * @param d the XML document
     * @return {@link com.ralnoro.workflow.engine.mediation.Policy Policy}
     * object constructed from the XML document
     * @throws ACEConstructionException if an ACE object could not be constructed
     * @throws ACLConstructionException if an ACL object could not be constructed
     * @throws PolicyConstructionException if the {@link com.ralnoro.workflow.engine.mediation.Policy Policy} object could not be constructed
     * @throws WorkflowObjectIdConstructionException if a {@link com.ralnoro.workflow.engine.WorkflowObjectId WorkflowObjectId} object could not be constructed
     */
    public Policy build(Document d)
        throws ACEConstructionException, ACLConstructionException, PolicyConstructionException, WorkflowObjectIdConstructionException
    {
        if (d == null) {
            throw new PolicyConstructionException("XML document was null");
        }
        return build(d.getRootElement());
    }


    /**
     * Constructs a {@link com.ralnoro.workflow.engine.mediation.Policy Policy} object
     * from an XML object.
     * @param xo the XMLObject containing
     * the XML representation of the {@link com.ralnoro.workflow.engine.mediation.Policy Policy}
     * @return {@link com.ralnoro.workflow.engine.mediation.Policy Policy}
     * object constructed from the XML object
     * @throws ACEConstructionException if an ACE object could not be constructed
     * @throws ACLConstructionException if an ACL object could not be constructed
     * @throws PolicyConstructionException if the {@link com.ralnoro.workflow.engine.mediation.Policy Policy} object could not be constructed
     * @throws WorkflowObjectIdConstructionException if a {@link com.ralnoro.workflow.engine.WorkflowObjectId WorkflowObjectId} object could not be constructed
     */
    public Policy build(XMLObject xo)
        throws ACEConstructionException, ACLConstructionException, PolicyConstructionException, WorkflowObjectIdConstructionException
    {
        if (xo == null) {
            throw new PolicyConstructionException("XML object was null");
        }
        return build(xo.toElement());
    }


    /**
     * Constructs a {@link com.ralnoro.workflow.engine.mediation.Policy Policy} object
     * from an XML element.
     * @param e the XML element representation of a
     * <code>Policy</code>
     * @return {@link com.ralnoro.workflow.engine.mediation.Policy Policy}
     * object constructed from the XML element
     * @throws ACEConstructionException if an ACE object could not be constructed
     * @throws ACLConstructionException if an ACL object could not be constructed
     * @throws PolicyConstructionException if the {@link com.ralnoro.workflow.engine.mediation.Policy Policy} object could not be constructed
     * @throws WorkflowObjectIdConstructionException if a {@link com.ralnoro.workflow.engine.WorkflowObjectId WorkflowObjectId} object could not be constructed
     */
    public Policy build(Element e)
        throws ACEConstructionException, ACLConstructionException, PolicyConstructionException, WorkflowObjectIdConstructionException
    {

        // The Policy is filled field by field below; an exception at any step discards it.
        Policy policy = new Policy();

        if (e == null) {
            throw new PolicyConstructionException("element was null");
        }
        // The local name is compared without its namespace, so a policy element in any namespace
        // passes.
        if (!e.getName().equals("policy")) {
            throw new PolicyConstructionException("got" + e.getName() + " instead of policy");
        }

        // step1: read the defined values from the XML
        // name
        String label = e.getChildTextTrim("label", WorkflowNamespaces.SASWORKFLOW_COMMON);
        policy.setLabel(label);

        Element element = null;

        // description
        element = e.getChild("description", WorkflowNamespaces.SASWORKFLOW_COMMON);
        // The description child is not null-checked here, so input without a description element
        // fails at this line.
        String text = element.getText();
        if (text != null) {
            policy.setDescription(text.trim());
        }

        processResourceBundleElements(e, policy);


        // acl
        element = e.getChild("acl",WorkflowNamespaces.SASWORKFLOW_COMMON);

        ACLBuilder aclBuilder = new ACLBuilder(xmlVersion);
        // The ACL builder uses this builder's xmlVersion so nested parsing follows the same
        // version rules.
        policy.setACL(aclBuilder.build(element));

        // policy_definition (choice): 1 = classname, 2 = URL, 3 = source code
        element = e.getChild("policy_definition", WorkflowNamespaces.POLICY);
        // The first non-null child wins in the order classname, URL, source_code; if neither
        // classname nor URL exists the type is 3 even when source_code is absent, and the source
        // code then stays unset.
        if (element != null) {
            String source = element.getChildTextTrim("classname", WorkflowNamespaces.POLICY);
            if (source != null) {
                policy.setSourceCodeType(1);
                policy.setSourceCode(source);
            }
            else {
                source = element.getChildTextTrim("URL", WorkflowNamespaces.POLICY);
                if (source != null) {
                    policy.setSourceCodeType(2);
                    policy.setSourceCode(source);
                }
                else {
                    policy.setSourceCodeType(3);
                    text = element.getChildText("source_code", WorkflowNamespaces.POLICY);
                    if (text != null) {
                        policy.setSourceCode(text.trim());
                    }
                }
            }
        }

        String eventSource;

        // event_source (optional)
        element  = e.getChild("event_source", WorkflowNamespaces.POLICY);

        if(element!=null){
            // Trimmed text can never be a single space, so only the empty-string test has effect.
            eventSource = element.getTextTrim();

            if(!eventSource.equals("")&&!eventSource.equals(" "))
                policy.setEventSource(element.getTextTrim());
        }

        // event_name
        eventSource = e.getChildTextTrim("event_name", WorkflowNamespaces.POLICY);
        if (!eventSource.equals("") && !eventSource.equals(" ")) {
            policy.setEventName(eventSource);
        }

        //language
        eventSource = (e.getChildTextTrim("language", WorkflowNamespaces.POLICY));
        if (!eventSource.equals("") && !eventSource.equals(" ")) {
            policy.setLanguage(eventSource);
        }


        //security_policy
        eventSource = e.getChildTextTrim("security_policy", WorkflowNamespaces.POLICY);
        if (eventSource != null && !eventSource.equals("") && !eventSource.equals(" ")) {
            policy.setSecurityPolicy(eventSource);
        }

        // description
        String desc = e.getChildText("description", WorkflowNamespaces.SASWORKFLOW_COMMON);
        if (!desc.equals("") && !desc.equals(" ")) {
            policy.setDescription(desc);
        }

        //metadata (optional)
        Element metadata = e.getChild("metadata", WorkflowNamespaces.SASWORKFLOW_COMMON);
        buildMetadata(metadata, policy);

        //attributes (optional)
        Element attrs = e.getChild("attributes", WorkflowNamespaces.SASWORKFLOW_COMMON);
        buildAttributes(attrs, policy);

        // event_attributes
        element = e.getChild("event_attributes", WorkflowNamespaces.POLICY);
        Map attributes = new HashMap();
        // Each child becomes one map entry keyed by its local name; a repeated name keeps only the
        // last value.
        if (element != null){
            Iterator i = element.getChildren().iterator();
            while(i.hasNext()){
                Element attribute = (Element)i.next();

                if(attribute != null){
                    String key = attribute.getName();
                    Object value = buildAttribute(attribute);
                    attributes.put(key,value);
                }
            }
        }
        // The map is always set, empty when event_attributes is absent.
        policy.setEventAttributes(attributes);

        // associated_process
        Element procEl = e.getChild("associated_process", WorkflowNamespaces.SASWORKFLOW_COMMON);
        // associated_process must be present, but its object_reference is optional and leaves the
        // process unset.
        if (procEl == null) {
            throw new PolicyConstructionException("missing sas_workflow_common:associated_process element");
        }
        Element refEl = procEl.getChild("object_reference", WorkflowNamespaces.SASWORKFLOW_COMMON);
        LabelPath parentPath = null;

        if (refEl != null) {
            // Without a mapper the reference carries the id directly; with one, the reference's
            // label path is typed as 3 and mapped to a Process id.
            if (this.mapper == null) {
                String idString = this.getIdFromReference(refEl);
                policy.setProcess(new WorkflowObjectId(idString));
            }
            else {
                parentPath = getLabelPathFromReference(refEl);
                parentPath.setType(3);
                WorkflowObjectId parentId = this.mapper.getId(parentPath, com.ralnoro.workflow.engine.mediation.Process.class);
                policy.setProcess(parentId);
            }

        }


        // id
        String id = null;
        Element idEl = e.getChild("id", WorkflowNamespaces.SASWORKFLOW_COMMON);
        if (idEl != null) {
            id = getIdFromElement(idEl);
        }
        else {
            // infer from labelpath mapping
            if (this.mapper == null) {
                throw new PolicyConstructionException("missing sas_workflow_common:id element");
            }

            // try to map the labelpath
            LabelPath path = null;
            // The policy's own path is its label alone, or the parent process path plus the label,
            // typed as 6 for mapping.
            if (parentPath == null) {
                path = new LabelPath();
                path.setPath(label);
                path.setType(6);
            }
            else {
                // The parent path is copied so appending the label does not alter parentPath.
                path = parentPath.copy();


                path.append(label);
                path.setType(6);
            }
            WorkflowObjectId idObj = this.mapper.getId(path, Policy.class);
            if (idObj != null) {
                id = idObj.getId();
            }

            // The mapper result takes precedence; defaultId is only a fallback when mapping gives
            // no id.
            if (id == null) {
                if (this.defaultId != null) {
                    id = this.defaultId;
                }
            }

            if (id == null) {
                throw new PolicyConstructionException("couldn't map labelPath to id: " + path);
            }
        }

        // set the id
        policy.setId(id);

        return policy;
    }

    /**
     * Constructs an attribute object from an XML element.
     * @param e the XML element representation
     * @return a LabelPath if the element has a label_path child, otherwise its trimmed text
     * @throws PolicyConstructionException An exception is thrown when there is an error in constructing the Policy
     */
    protected Object buildAttribute(Element e)
        throws PolicyConstructionException{
        // check if it is a labelpath first
        Object ret = null;
        // A label_path child makes the value a LabelPath; otherwise the trimmed element text is
        // used, which is empty, not null, for an empty element.
        Element lpe = e.getChild("label_path", WorkflowNamespaces.SASWORKFLOW_COMMON);
        if (lpe!=null){
            LabelPath labelPath = null;
            try {
                labelPath = new LabelPath(lpe);
            }
            catch (AssertionException err){
                // The assertion failure is rethrown as a construction exception so callers see one
                // exception type.
                throw new PolicyConstructionException("Could not construct labelPath: " + err.getMessage());
            }
            ret  = labelPath;
        }else{
            ret = e.getTextTrim();
        }
        return ret;
    }
}
