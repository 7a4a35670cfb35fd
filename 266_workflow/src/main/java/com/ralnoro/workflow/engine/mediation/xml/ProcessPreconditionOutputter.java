package com.ralnoro.workflow.engine.mediation.xml;

import com.ralnoro.workflow.engine.WorkflowNamespaces;
import com.ralnoro.workflow.engine.mediation.ProcessPrecondition;
import com.ralnoro.workflow.xml.XMLObject;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Class to generate xml from a ProcessPrecondition object.
 *
 * 
 * 
 * @see XMLOutputter
 */

public class ProcessPreconditionOutputter extends ObjectOutputter {

    /**
     * Creates a ProcessPreconditionOutputter for the latest version of the workflow XML.
     */
    public ProcessPreconditionOutputter() {
        super();
    }
    
    /**
     * Creates a ProcessPreconditionOutputter for the specified version of the workflow XML.
     * @param xmlVersion
     */
    public ProcessPreconditionOutputter(int xmlVersion) {
        super(xmlVersion);
    }

    /**
     * Write out a Document representing this ProcessPrecondition.
     *
     * @param precondition
     * @return document containing this process precondition.
     */
    public Document outputDocument(ProcessPrecondition precondition) {
        Element e = outputElement(precondition);
        if (e == null)
            throw new Error("null was passed to outputter");
        return new Document(e);
    }

    /**
     * Write out a String in XML format representing this ProcessPrecondition.
     *
     * @param precondition
     * @return String containing this process precondition.
     */
    public String outputString(ProcessPrecondition precondition) {
        XMLObject xo = outputXMLObject(precondition);
        if (xo == null)
            throw new Error("null was passed to outputter");
        return xo.toString();
    }

    /**
     * Write out a XMLObject representing this ProcessPrecondition.
     *
     * @param precondition
     * @return XMLObject representing this process precondition.
     */
    public XMLObject outputXMLObject(ProcessPrecondition precondition) {
        Element e = outputElement(precondition);
        if (e == null) {
            throw new Error("null was passed to outputter");
        }
        return new XMLObject(e);
    }

    /**
     * Write out an XML Element representing this ProcessPrecondition.
     *
     * @param precondition
     * @return Element containing this process precondition.
     */
    public Element outputElement(ProcessPrecondition precondition) {

        // The condition outputter shares this outputter's version and mapper so nested references
        // are written consistently.
        ConditionOutputter conditionOutputter = new ConditionOutputter(xmlVersion);
        conditionOutputter.setMapper(getMapper());

        // A null precondition fails with a NullPointerException when its condition is read, not
        // with the Error in the callers.
        Element precondElem = new Element("precondition",
                WorkflowNamespaces.PROCESS);
        precondElem.addContent(conditionOutputter.outputElement(
                                    precondition.getCondition()));

        // no ID possible
        return precondElem;
    }
}
