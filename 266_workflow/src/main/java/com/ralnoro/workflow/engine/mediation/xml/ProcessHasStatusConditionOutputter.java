package com.ralnoro.workflow.engine.mediation.xml;

import com.ralnoro.workflow.engine.WorkflowNamespaces;
import com.ralnoro.workflow.engine.mediation.ProcessHasStatusCondition;
import com.ralnoro.workflow.xml.XMLObject;

import org.jdom.Document;
import org.jdom.Element;

/**
 * 
 * Class to generate xml from a ProessHasStatusCondition object.
 * 
 * <pre>
 * &lt;condition&gt;
 *  &lt;process_has_status&gt;
 *   &lt;object_reference&gt;.../object_reference&gt;    
 *   &lt;object_reference&gt;...&lt;/object_reference&gt;  
 *  &lt;/process_has_status&gt;
 * &lt;/condition&gt;
 * </pre>
 *
 * 
 */
public class ProcessHasStatusConditionOutputter extends ObjectOutputter {

    /**
     * Creates a ProcessHasStatusConditionOutputter for the latest version of the
     * workflow XML.
     */
    public ProcessHasStatusConditionOutputter() {
        super();
    }
    
    /**
     * Creates a ProcessHasStatusConditionOutputter for the specified version of the
     * workflow XML.
     * @param xmlVersion
     */
    public ProcessHasStatusConditionOutputter(int xmlVersion) {
        super(xmlVersion);
    }

    /**
     * Write out a Document representing this ProcessHasStatusCondition.
     *
     * @param condition
     * @return document
     */
    public Document outputDocument(ProcessHasStatusCondition condition) {
        Element e = outputElement(condition);
        if (e == null) {
            throw new Error("null was passed to outputter");
        }
        return new Document(e);
    }

    /**
     * Write out a String in XML format representing this ProcessHasStatusCondition.
     *
     * @param condition
     * @return string containing XML
     */
    public String outputString(ProcessHasStatusCondition condition) {
        XMLObject xo = outputXMLObject(condition);
        if (xo == null) {
            throw new Error("null was passed to outputter");
        }
        return xo.toString();
    }

    /**
     * Write out a XMLObject representing this ProcessHasStatusCondition.
     *
     * @param condition
     * @return XMLObject object
     */
    public XMLObject outputXMLObject(ProcessHasStatusCondition condition) {
        Element e = outputElement(condition);
        if (e == null) {
            throw new Error("null was passed to outputter");
        }
        return new XMLObject(e);
    }

    /**
     * Write out an XML Element representing this ProcessHasStatusCondition.
     *
     * @param condition
     * @return element
     */
    public Element outputElement(ProcessHasStatusCondition condition) {
        // A null condition is rejected here, which is why the null checks in the callers above
        // never trigger for that case.
        if (condition == null) {
            throw new Error("null was passed to outputter");
        }
        Element condElem = new Element("condition",
                WorkflowNamespaces.PROCESS);

        Element hsElem = new Element("process_has_status",
                WorkflowNamespaces.PROCESS);

        // The output is wrapped in a condition element, a form the builder unwraps on input.
        condElem.addContent(hsElem);

        // Process reference must precede status reference; the builder reads them by position.
        hsElem.addContent(createIdReference(condition.getProcessId()));
        hsElem.addContent(createIdReference(condition.getStatusId()));

        return condElem;
    }
}
