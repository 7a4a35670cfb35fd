/*
 * Binds one workflow node for JAXB through its fields: the action kind elements, then the ok and
 * error transitions, then an extension element, with name, cred and the retry settings as
 * attributes. The kind fields are independent; nothing here stops more than one from being set,
 * and each non-null one is written in propOrder.
 */
package com.ralnoro.svcs.common.query.generation.oozie.oozieWorkflowV05;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps the ACTION schema type: a named node running one kind of action, with the transitions
 * taken when it succeeds and when it fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ACTION", propOrder = {"mapReduce", "pig", "subWorkflow", "fs", "java", "other", "ok", "error", "any"})
public class ACTION {

    // Set only the field for the kind of work this node runs, and leave the others null so they
    // are left out.
    @XmlElement(name = "map-reduce")
    protected MAPREDUCE mapReduce;
    protected PIG pig;
    @XmlElement(name = "sub-workflow")
    protected SUBWORKFLOW subWorkflow;
    protected FS fs;
    protected JAVA java;
    // Holds an action kind with no field of its own, placed before ok in propOrder; lax mode binds
    // it to a known class when it can, else keeps it as a DOM element.
    @XmlAnyElement(lax = true)
    protected Object other;
    // Both transitions are required only in the mapped schema; a null one is dropped from the
    // output, not rejected.
    @XmlElement(required = true)
    protected ACTIONTRANSITION ok;
    @XmlElement(required = true)
    protected ACTIONTRANSITION error;
    @XmlAnyElement(lax = true)
    protected Object any;
    @XmlAttribute(required = true)
    protected String name;
    // Optional attributes are left out of the output while null.
    @XmlAttribute
    protected String cred;
    // Retry values are kept as text; nothing here parses them or checks that they are numbers.
    @XmlAttribute(name = "retry-max")
    protected String retryMax;
    @XmlAttribute(name = "retry-interval")
    protected String retryInterval;

    public MAPREDUCE getMapReduce() {
        return mapReduce;
    }

    public void setMapReduce(MAPREDUCE value) {
        this.mapReduce = value;
    }

    public PIG getPig() {
        return pig;
    }

    public void setPig(PIG value) {
        this.pig = value;
    }

    public SUBWORKFLOW getSubWorkflow() {
        return subWorkflow;
    }

    public void setSubWorkflow(SUBWORKFLOW value) {
        this.subWorkflow = value;
    }

    public FS getFs() {
        return fs;
    }

    public void setFs(FS value) {
        this.fs = value;
    }

    public JAVA getJava() {
        return java;
    }

    public void setJava(JAVA value) {
        this.java = value;
    }

    public Object getOther() {
        return other;
    }

    public void setOther(Object value) {
        this.other = value;
    }

    public ACTIONTRANSITION getOk() {
        return ok;
    }

    public void setOk(ACTIONTRANSITION value) {
        this.ok = value;
    }

    public ACTIONTRANSITION getError() {
        return error;
    }

    public void setError(ACTIONTRANSITION value) {
        this.error = value;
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

    public String getCred() {
        return cred;
    }

    public void setCred(String value) {
        this.cred = value;
    }

    public String getRetryMax() {
        return retryMax;
    }

    public void setRetryMax(String value) {
        this.retryMax = value;
    }

    public String getRetryInterval() {
        return retryInterval;
    }

    public void setRetryInterval(String value) {
        this.retryInterval = value;
    }
}
