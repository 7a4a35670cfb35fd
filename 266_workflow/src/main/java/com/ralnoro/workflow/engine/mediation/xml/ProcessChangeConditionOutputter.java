package com.ralnoro.workflow.engine.mediation.xml;

import com.ralnoro.workflow.engine.WorkflowNamespaces;
import com.ralnoro.workflow.engine.mediation.ProcessChange;
import com.ralnoro.workflow.engine.mediation.ProcessChangeCondition;
import com.ralnoro.workflow.engine.mediation.ProcessStateChange;
import com.ralnoro.workflow.engine.mediation.ProcessStatusAddition;
import com.ralnoro.workflow.engine.mediation.ProcessStatusRemoval;
import com.ralnoro.workflow.xml.XMLObject;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Class to generate xml from a ProessChangeCondition object.
 *
 * 
 * 
 * @see XMLOutputter
 */

public class ProcessChangeConditionOutputter extends ObjectOutputter {

    /**
     * Creates a ProcessChangeConditionOutputter for the latest version of the workflow XML.
     */
    public ProcessChangeConditionOutputter() {
        super();
    }
    
    /**
     * Creates a ProcessChangeConditionOutputter for the specified version of the workflow XML.
     * @param xmlVersion
     */
    public ProcessChangeConditionOutputter(int xmlVersion) {
        super(xmlVersion);
    }

    /**
     * Write out a Document representing this ProcessChangeCondition.
     *
     * @param changeCondition
     * @return document containing this process change condition.
     */
    public Document outputDocument(ProcessChangeCondition changeCondition) {
        // outputElement never returns null in the shown code; a null argument fails inside it
        // before this check is reached.
        Element e = outputElement(changeCondition);
        if (e == null)
            throw new Error("null was passed to outputter");
        return new Document(e);
    }

    /**
     * Write out a String in XML format representing this ProcessChangeCondition.
     *
     * @param changeCondition
     * @return String containing this process change condition.
     */
    public String outputString(ProcessChangeCondition changeCondition) {
        XMLObject xo = outputXMLObject(changeCondition);
        if (xo == null)
            throw new Error("null was passed to outputter");
        return xo.toString();
    }

    /**
     * Write out a XMLObject representing this ProcessChangeCondition.
     *
     * @param changeCondition
     * @return XMLObject representing this process change condition.
     */
    public XMLObject outputXMLObject(ProcessChangeCondition changeCondition) {
        Element e = outputElement(changeCondition);
        if (e == null) {
            throw new Error("null was passed to outputter");
        }
        return new XMLObject(e);
    }

    /**
     * Write out an XML Element representing this ProcessChangeCondition.
     *
     * @param changeCondition
     * @return Element containing this process change condition.
     */
    public Element outputElement(ProcessChangeCondition changeCondition) {

        // A fresh condition outputter is made per call and given this outputter's mapper, so
        // nested references resolve the same way as the enclosing element.
        ConditionOutputter conditionOutputter = new ConditionOutputter(xmlVersion);
        conditionOutputter.setMapper(getMapper());

        Element changeCondElem = new Element("change_condition",
                WorkflowNamespaces.PROCESS);
        changeCondElem.addContent(conditionOutputter.outputElement(
                changeCondition.getCondition()));
        ProcessChange change = changeCondition.getResultingChange();
        
        Element changeElem = null;
        // The resulting change is dispatched on its runtime type; each branch uses the matching
        // outputter at the same XML version and mapper.
        if (change instanceof ProcessStatusAddition) {
            ProcessStatusAdditionOutputter outputter = new ProcessStatusAdditionOutputter(xmlVersion);
            outputter.setMapper(getMapper());
            changeElem = outputter.outputElement((ProcessStatusAddition)change);
        }
        else if (change instanceof ProcessStatusRemoval) {
            ProcessStatusRemovalOutputter outputter = new ProcessStatusRemovalOutputter(xmlVersion);
            outputter.setMapper(getMapper());
            changeElem = outputter.outputElement((ProcessStatusRemoval)change);
        }
        else if (change instanceof ProcessStateChange) {
            ProcessStateChangeOutputter outputter = new ProcessStateChangeOutputter(xmlVersion);
            outputter.setMapper(getMapper());
            changeElem = outputter.outputElement((ProcessStateChange)change);
        }
        else {
            throw new Error("unexpected type of change: " + change.getClass().getName());
        }
        
        // A change element is only appended when the delegate returned one, so the change
        // condition may hold just the condition.
        if (changeElem != null)
            changeCondElem.addContent(changeElem);
        
        // no ID possible
        return changeCondElem;
    }
}
