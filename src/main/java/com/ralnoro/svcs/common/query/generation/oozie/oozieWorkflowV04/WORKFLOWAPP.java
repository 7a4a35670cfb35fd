/*
 * Root object of a workflow document, bound through its fields. Marshalling writes parameters,
 * global and credentials if set, then start, then each node of the list in its stored order, then
 * end and one extension element, with name as an attribute. The node list is the only collection
 * and is filled by adding to it.
 */
package com.ralnoro.svcs.common.query.generation.oozie.oozieWorkflowV04;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WORKFLOW-APP", propOrder = {
        "parameters",
        "global",
        "credentials",
        "start",
        "decisionOrForkOrJoin",
        "end",
        "any"
})
public class WORKFLOWAPP {

    protected PARAMETERS parameters;
    protected GLOBAL global;
    protected CREDENTIALS credentials;
    // Start and end are required only in the mapped schema; nothing here rejects a null.
    @XmlElement(required = true)
    protected START start;
    // Each list item is written under the element name mapped to its runtime class, so an ACTION
    // becomes action and a JOIN becomes join; other classes have no element name here.
    @XmlElements({
            @XmlElement(name = "action", type = ACTION.class),
            @XmlElement(name = "fork", type = FORK.class),
            @XmlElement(name = "kill", type = KILL.class),
            @XmlElement(name = "join", type = JOIN.class),
            @XmlElement(name = "decision", type = DECISION.class)
    })
    protected List<Object> decisionOrForkOrJoin;
    @XmlElement(required = true)
    protected END end;
    // Lax mode turns a foreign element into a bound object when its class is known to the context,
    // else keeps it as a DOM element.
    @XmlAnyElement(lax = true)
    protected Object any;
    @XmlAttribute(required = true)
    protected String name;


    public PARAMETERS getParameters() {
        return parameters;
    }

    public void setParameters(PARAMETERS value) {
        this.parameters = value;
    }

    public GLOBAL getGlobal() {
        return global;
    }

    public void setGlobal(GLOBAL value) {
        this.global = value;
    }

    public CREDENTIALS getCredentials() {
        return credentials;
    }

    public void setCredentials(CREDENTIALS value) {
        this.credentials = value;
    }

    public START getStart() {
        return start;
    }

    public void setStart(START value) {
        this.start = value;
    }

    // Created empty on first call and returned live, with no setter; add nodes to it.
    public List<Object> getDecisionOrForkOrJoin() {
        if (decisionOrForkOrJoin == null) {
            decisionOrForkOrJoin = new ArrayList<Object>();
        }

        return this.decisionOrForkOrJoin;
    }

    public END getEnd() {
        return end;
    }

    public void setEnd(END value) {
        this.end = value;
    }

    public Object getAny() {
        return any;
    }

    public void setAny(Object value) {
        this.any = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

}
