/*
 * Writes a ProcessCondition tree as XML, the reverse of ConditionBuilder. outputElement chooses a
 * method by the condition's runtime type. The two leaf kinds go to outputters made for those
 * kinds. Inversions, conjunctions and disjunctions are written as a condition element wrapping an
 * element of that name, whose content comes from calling outputElement again on each
 * sub-condition. outputDocument, outputXMLObject and outputString wrap the returned element, and
 * outputString goes through outputXMLObject.
 */
package com.ralnoro.workflow.engine.mediation.xml;

import com.ralnoro.workflow.engine.WorkflowNamespaces;
import com.ralnoro.workflow.engine.mediation.ProcessCondition;
import com.ralnoro.workflow.engine.mediation.ProcessConditionConjunction;
import com.ralnoro.workflow.engine.mediation.ProcessConditionDisjunction;
import com.ralnoro.workflow.engine.mediation.ProcessConditionInversion;
import com.ralnoro.workflow.engine.mediation.ProcessHasStatusCondition;
import com.ralnoro.workflow.engine.mediation.ProcessStateEqualsCondition;
import com.ralnoro.workflow.xml.XMLObject;

import java.util.Iterator;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Outputs a ProcessCondition using a user-specified schema version.
 * @see ProcessCondition
 * 
 */
public class ConditionOutputter extends ObjectOutputter {

    /**
     * Null constructor which outputs default version XML.
     */
    public ConditionOutputter() {
        super();
    }

    /**
     * Constructor to be used when a specific XML schema version is needed for
     * output.
     * 
     * @param xmlVersion schema version
     */
    public ConditionOutputter(int xmlVersion) {
        super(xmlVersion);
    }

    public Document outputDocument(ProcessCondition condition) {
        Element e = outputElement(condition);
        if (e == null) throw new Error("null was passed to outputter");
        return new Document(e);
    }

    public String outputString(ProcessCondition condition) {
        XMLObject xo = outputXMLObject(condition);
        if (xo == null) throw new Error("null was passed to outputter");
        return xo.toString();
    }

    public XMLObject outputXMLObject(ProcessCondition condition) {
        Element e = outputElement(condition);
        if (e == null) throw new Error("null was passed to outputter");

        return new XMLObject(e);
    }

    public Element outputElement(ProcessCondition condition) {
        // Null fails with an Error here, and so does a null sub-condition met during recursion,
        // since sub-conditions come back through this method.
        if (condition == null) throw new Error("null was passed to outputter");

        // The type checks run in this order and the first match wins, so a class that fits more
        // than one check is written as the earlier kind.
        if (condition instanceof ProcessHasStatusCondition) {
            return createHasStatus((ProcessHasStatusCondition) condition);
        } else if (condition instanceof ProcessStateEqualsCondition) {
            return createStateEquals((ProcessStateEqualsCondition) condition);
        } else if (condition instanceof ProcessConditionInversion) {
            return createInversion((ProcessConditionInversion) condition);
        } else if (condition instanceof ProcessConditionConjunction) {
            return createConjunction((ProcessConditionConjunction) condition);
        } else if (condition instanceof ProcessConditionDisjunction) {
            return createDisjunction((ProcessConditionDisjunction) condition);
        } else {
            throw new Error("unrecognized condition type: " + condition.getClass().getName());
        }
    }

    /**
     * A new leaf outputter is made for each leaf and given this outputter's schema version and
     * mapper.
     */
    protected Element createHasStatus(ProcessHasStatusCondition condition) {
        ProcessHasStatusConditionOutputter outputter = new ProcessHasStatusConditionOutputter(xmlVersion);
        outputter.setMapper(getMapper());
        return outputter.outputElement(condition);
    }

    protected Element createStateEquals(ProcessStateEqualsCondition condition) {
        ProcessStateEqualsConditionOutputter outputter = new ProcessStateEqualsConditionOutputter(xmlVersion);
        outputter.setMapper(getMapper());
        return outputter.outputElement(condition);
    }

    /**
     * The sub-condition's element is added straight into the inversion element, so
     * ConditionBuilder can read it back only if that element is itself a condition element.
     */
    protected Element createInversion(ProcessConditionInversion condition) {
        Element condElem = new Element("condition", WorkflowNamespaces.PROCESS);
        Element e = new Element("inversion", WorkflowNamespaces.PROCESS);
        e.addContent(outputElement(condition.getProcessCondition()));
        condElem.addContent(e);
        return condElem;
    }

    protected Element createConjunction(ProcessConditionConjunction condition) {
        Element condElem = new Element("condition", WorkflowNamespaces.PROCESS);
        Element e = new Element("conjunction", WorkflowNamespaces.PROCESS);
        // Children are written in the order the collection iterates; a conjunction with no members
        // gives an empty conjunction element, which ConditionBuilder refuses when reading it back.
        for (Iterator i = condition.getConditions().iterator(); i.hasNext();) {
            e.addContent(outputElement((ProcessCondition) i.next()));
        }
        condElem.addContent(e);
        return condElem;
    }

    protected Element createDisjunction(ProcessConditionDisjunction condition) {
        Element condElem = new Element("condition", WorkflowNamespaces.PROCESS);
        Element e = new Element("disjunction", WorkflowNamespaces.PROCESS);
        // As with conjunctions, a disjunction of two has-status conditions gives a condition
        // element, then a disjunction element, then the two elements from the has-status
        // outputter.
        for (Iterator i = condition.getConditions().iterator(); i.hasNext();) {
            e.addContent(outputElement((ProcessCondition) i.next()));
        }
        condElem.addContent(e);
        return condElem;
    }
}
