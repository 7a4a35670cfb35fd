/*
 * Builds workflow objects from XML by choosing a builder from the element's name. Process,
 * operand, status and policy elements each go to their own builder. An objects element is walked
 * child by child, and each child is built the same way. Results are collected in a
 * WorkflowObjects, and the four builders are created on first use and kept in fields for later
 * calls on this instance.
 */
package com.ralnoro.workflow.engine.mediation.xml;

import com.ralnoro.workflow.engine.WorkflowObjects;
import com.ralnoro.workflow.xml.XMLObject;

import java.util.HashSet;
import java.util.Iterator;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Combined builder for processes, operands, status', and policies.
 * 
 */
public class CombinedBuilder extends ObjectBuilder {

    /**
     * Created the first time a process element is met, then reused for every later one.
     */
    private ProcessBuilder   processBuilder   = null;
    private OperandBuilder   operandBuilder   = null;
    private PolicyBuilder    policyBuilder    = null;
    private StatusBuilder    statusBuilder    = null;

    public CombinedBuilder() {
        super();
    }

    public CombinedBuilder(int xmlVersion) {
        super(xmlVersion);
    }

    public WorkflowObjects build(XMLObject xmlObj) throws ProcessMediationObjectConstructionException {
        return build(xmlObj.toElement());
    }

    public WorkflowObjects build(Document doc) throws ProcessMediationObjectConstructionException {
        return build(doc.getRootElement());
    }

    /**
     * Dispatch uses the local name only; a name not in the list throws and ends the whole build,
     * including any enclosing objects element.
     */
    public WorkflowObjects build(Element e) throws ProcessMediationObjectConstructionException {
        WorkflowObjects objects = new WorkflowObjects();
        String type = e.getName();

        if (type.equals("objects")) {
            // build each child element and collect its objects
            Iterator i = e.getChildren().iterator();
            while (i.hasNext()) {
                Element child = (Element) i.next();
                WorkflowObjects collection = build(child);
                // The child's objects are copied into a new HashSet before being added, so the set
                // added is separate from the child's own collection.
                HashSet tmpSet = new HashSet();
                tmpSet.addAll(collection.getObjects());
                objects.add(tmpSet);
            }
        } else if (type.equals("process")) {
            if (processBuilder == null) {
                processBuilder = new ProcessBuilder();
                // The mapper is copied only when the builder is created; a mapper set on this
                // builder later is not passed to a sub-builder that already exists.
                processBuilder.setMapper(getMapper());
            }
            objects.add(processBuilder.build(e));
        } else if (type.equals("operand")) {
            if (operandBuilder == null) {
                operandBuilder = new OperandBuilder();
                operandBuilder.setMapper(getMapper());
            }
            objects.add(operandBuilder.build(e));
        } else if (type.equals("status")) {
            if (statusBuilder == null) {
                statusBuilder = new StatusBuilder();
                statusBuilder.setMapper(getMapper());
            }
            objects.add(statusBuilder.build(e));
        } else if (type.equals("policy")) {
            if (policyBuilder == null) {
                policyBuilder = new PolicyBuilder();
                policyBuilder.setMapper(getMapper());
            }
            objects.add(policyBuilder.build(e));
        } else {
            throw new ProcessMediationObjectConstructionException("Unknown Element: " + type);
        }
        return objects;
    }

}
