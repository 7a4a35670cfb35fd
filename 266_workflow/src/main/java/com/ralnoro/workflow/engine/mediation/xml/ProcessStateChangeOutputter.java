package com.ralnoro.workflow.engine.mediation.xml;

import com.ralnoro.workflow.engine.WorkflowNamespaces;
import com.ralnoro.workflow.engine.mediation.ProcessStateChange;
import com.ralnoro.workflow.xml.XMLObject;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Class to generate xml from a ProcessStateChange object.
 *
 * 
 * 
 * @see XMLOutputter
 */

public class ProcessStateChangeOutputter extends ObjectOutputter {

    /**
     * Creates a ProcessStateChangeOutputter for the latest version of the workflow XML.
     */
    public ProcessStateChangeOutputter() {
        super();
    }
    
    /**
     * Creates a ProcessStateChangeOutputter for the specified version of the workflow XML.
     * @param xmlVersion
     */
    public ProcessStateChangeOutputter(int xmlVersion) {
        super(xmlVersion);
    }

    /**
     * Write out a Document representing this ProcessStateChange.
     *
     * @param change
     * @return document containing this process state change.
     */
    public Document outputDocument(ProcessStateChange change) {
        Element e = outputElement(change);
        if (e == null)
            throw new Error("null was passed to outputter");
        return new Document(e);
    }

    /**
     * Write out a String in XML format representing this ProcessStateChange.
     *
     * @param change
     * @return String containing this process state change.
     */
    public String outputString(ProcessStateChange change) {
        XMLObject xo = outputXMLObject(change);
        if (xo == null)
            throw new Error("null was passed to outputter");
        return xo.toString();
    }

    /**
     * Write out a XMLObject representing this ProcessStateChange.
     *
     * @param change
     * @return XMLObject representing this process state change.
     */
    public XMLObject outputXMLObject(ProcessStateChange change) {
        Element e = outputElement(change);
        if (e == null) {
            throw new Error("null was passed to outputter");
        }
        return new XMLObject(e);
    }

    /**
     * Write out an XML Element representing this ProcessStateChange.
     *
     * @param change
     * @return Element containing this process state change.
     */
    public Element outputElement(ProcessStateChange change) {
        // Null is rejected here, so the null checks in the wrapper methods above are never reached
        // for that case.
        if (change == null) {
            throw new Error("null was passed to outputter");
        }

        // The state change is nested as change then state_change, the shape the change condition
        // outputter appends after the condition.
        Element changeElem = new Element("change",
                WorkflowNamespaces.PROCESS);
        
        Element stateChangeElem = new Element("state_change",
                WorkflowNamespaces.PROCESS);
        stateChangeElem.addContent(createState(change.getNewState()));
        changeElem.addContent(stateChangeElem);

        // no ID possible
        return changeElem;
    }
}
