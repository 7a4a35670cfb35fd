package com.ralnoro.svcs.common.query.generation.oozie.oozieWorkflowV04;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps the FS schema type: file system operations, run in order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FS", propOrder = {"nameNode", "jobXml", "configuration", "deleteOrMkdirOrMove"})
public class FS {

    // Field access binds these fields directly, so the getters' lazy list creation never runs
    // during marshalling. A list that was never fetched stays null and writes nothing.
    @XmlElement(name = "name-node")
    protected String nameNode;
    @XmlElement(name = "job-xml")
    protected List<String> jobXml;
    protected CONFIGURATION configuration;
    // Each operation is written under the element name tied to its runtime class, in list order,
    // so different operations can interleave. An object of any other class fails at marshalling.
    @XmlElements({
        @XmlElement(name = "delete", type = DELETE.class),
        @XmlElement(name = "mkdir", type = MKDIR.class),
        @XmlElement(name = "move", type = MOVE.class),
        @XmlElement(name = "chmod", type = CHMOD.class),
        @XmlElement(name = "touchz", type = TOUCHZ.class)
    })
    protected List<Object> deleteOrMkdirOrMove;

    public String getNameNode() {
        return nameNode;
    }

    public void setNameNode(String value) {
        this.nameNode = value;
    }

    // The list is created on first access and returned live; add to it, there is no setter.
    public List<String> getJobXml() {
        if (jobXml == null) {
            jobXml = new ArrayList<String>();
        }
        return this.jobXml;
    }

    public CONFIGURATION getConfiguration() {
        return configuration;
    }

    public void setConfiguration(CONFIGURATION value) {
        this.configuration = value;
    }

    // The list is created on first access and returned live; add to it, there is no setter.
    public List<Object> getDeleteOrMkdirOrMove() {
        if (deleteOrMkdirOrMove == null) {
            deleteOrMkdirOrMove = new ArrayList<Object>();
        }
        return this.deleteOrMkdirOrMove;
    }
}
