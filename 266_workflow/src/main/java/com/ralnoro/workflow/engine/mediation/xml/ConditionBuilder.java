/*
 * Parses a condition element into a tree of ProcessCondition objects. Each leaf, a
 * process_has_status or process_state_equals child, goes to its own builder. Conjunction,
 * disjunction and inversion children are parsed by recursing into the condition elements they
 * hold, so nesting depth in the XML becomes depth in the result. The String, Document and
 * XMLObject overloads reject null and reduce their input to an Element, and build(Element) then
 * starts the recursion in parseProcessCondition.
 */
package com.ralnoro.workflow.engine.mediation.xml;

import com.ralnoro.workflow.engine.WorkflowNamespaces;
import com.ralnoro.workflow.engine.mediation.ProcessCondition;
import com.ralnoro.workflow.engine.mediation.ProcessConditionConjunction;
import com.ralnoro.workflow.engine.mediation.ProcessConditionDisjunction;
import com.ralnoro.workflow.engine.mediation.ProcessConditionInversion;
import com.ralnoro.workflow.xml.XMLObject;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Builds a ProcessCondition object from XML.
 * 
 */
public class ConditionBuilder extends ObjectBuilder {

    /**
     * The no-argument superclass constructor runs first, and then the schema version is set to 50.
     */
    public ConditionBuilder() {
        this.xmlVersion = 50;
    }

    public ConditionBuilder(int xmlVersion) {
        super(xmlVersion);
    }

    public ProcessCondition build(String s) throws ConditionConstructionException, WorkflowObjectIdConstructionException {
        if (s == null) throw new ConditionConstructionException("XML string was null");
        return build(new XMLObject(s));
    }

    public ProcessCondition build(Document d) throws ConditionConstructionException, WorkflowObjectIdConstructionException {
        if (d == null) throw new ConditionConstructionException("XML document was null");
        return build(d.getRootElement());
    }

    public ProcessCondition build(XMLObject xo) throws ConditionConstructionException, WorkflowObjectIdConstructionException {
        if (xo == null) throw new ConditionConstructionException("XML object was null");
        return build(xo.toElement());
    }

    /**
     * The element passed must be the condition element itself, not one of its children.
     */
    public ProcessCondition build(Element e) throws ConditionConstructionException, WorkflowObjectIdConstructionException {
        if (e == null) throw new ConditionConstructionException("ConditionBuilder.build(): condition element was null");
        return parseProcessCondition(e);
    }

    /**
     * Parses a condition element into a ProcessCondition.
     * 
     * @param condElem condition element to parse
     * @return newly constructed ProcessCondition
     * @throws ConditionConstructionException
     * @throws WorkflowObjectIdConstructionException
     */
    private ProcessCondition parseProcessCondition(Element condElem) throws ConditionConstructionException, WorkflowObjectIdConstructionException {
        /*
         * A condition may be a has-status condition, an equals-state condition, a conjunction, a disjunction, or an
         * inversion. A conjunction, disjunction, or inversion may be nested to arbitrary depth.
         */
        
        ProcessHasStatusConditionBuilder procHasStatusCondBuilder = new ProcessHasStatusConditionBuilder(xmlVersion);
        // Both leaf builders are made fresh at each level of recursion and take this builder's
        // version and mapper, so a mapper set on this builder before build is called is used at
        // every level.
        ProcessStateEqualsConditionBuilder procStateEqualsCondBuilder = new ProcessStateEqualsConditionBuilder(xmlVersion);
        procHasStatusCondBuilder.setMapper(getMapper());
        procStateEqualsCondBuilder.setMapper(getMapper());
        Element e = null;

        if (condElem == null) {
            throw new ConditionConstructionException("element was null");
        }
        // Only the local name is compared, so the root's namespace is not checked, while its
        // children are looked up in the process namespace.
        if (!condElem.getName().equals("condition")) {
            throw new ConditionConstructionException("got " + condElem.getName() + " instead of condition");
        }

        // Children are tried in a fixed order: has-status, state-equals, conjunction, disjunction,
        // inversion. The first one present decides the result, and any other such child is
        // ignored.
        e = condElem.getChild("process_has_status", WorkflowNamespaces.PROCESS);
        if (e != null) {
            return procHasStatusCondBuilder.build(e);
        }

        e = condElem.getChild("process_state_equals", WorkflowNamespaces.PROCESS);
        if (e != null) {
            return procStateEqualsCondBuilder.build(e);
        }

        e = condElem.getChild("conjunction", WorkflowNamespaces.PROCESS);
        if (e != null) {
            return new ProcessConditionConjunction(getConditionChildren(e));
        }

        e = condElem.getChild("disjunction", WorkflowNamespaces.PROCESS);
        if (e != null) {
            return new ProcessConditionDisjunction(getConditionChildren(e));
        }

        e = condElem.getChild("inversion", WorkflowNamespaces.PROCESS);
        if (e != null) {
            // there must be a child "condition" element...
            Element subCondElem = e.getChild("condition", WorkflowNamespaces.PROCESS);
            if (subCondElem == null) {
                throw new ConditionConstructionException("inversion is missing condition element");
            }
            return new ProcessConditionInversion(parseProcessCondition(subCondElem));
        }

        // A condition with none of the five child kinds, including an empty condition element, is
        // rejected.
        throw new ConditionConstructionException("condition did not contain any required elements");
    }

    /**
     * Constructs, from an element, a Set of ProcessConditions representing its
     * condition child elements.
     * 
     * @param parent parent element
     * @return Set of conditions
     */
    private Set getConditionChildren(Element parent) throws ConditionConstructionException, WorkflowObjectIdConstructionException {
        // Called for conjunction and disjunction elements, which must hold at least one condition
        // child in the process namespace.
        if (parent == null) {
            throw new ConditionConstructionException("missing parent element");
        }

        List list = parent.getChildren("condition", WorkflowNamespaces.PROCESS);
        // An empty conjunction or disjunction is rejected instead of being read as always true or
        // always false.
        if (list.size() == 0) {
            throw new ConditionConstructionException("missing condition elements");
        }

        // Results go into a HashSet, so document order is not kept and conditions that are equal
        // by their equals method are kept once; a conjunction that lists the same leaf twice may
        // end up with one member.
        Set conditionSet = new HashSet();
        for (Iterator i = list.iterator(); i.hasNext();) {
            conditionSet.add(parseProcessCondition((Element) i.next()));
        }
        return conditionSet;
    }
}
