package com.ralnoro.svcs.common.query.generation.oozie.oozieWorkflowV05;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps the PIG schema type: a Pig script run with its parameters and arguments.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PIG", propOrder = {"jobTracker", "nameNode", "prepare", "jobXml", "configuration", "script", "param", "argument", "file", "archive"})
public class PIG {

    // Elements are written in propOrder order. A field renamed here must be renamed there too, or
    // creating the JAXBContext fails.
    @XmlElement(name = "job-tracker")
    protected String jobTracker;
    @XmlElement(name = "name-node")
    protected String nameNode;
    // PREPARE and CONFIGURATION have no import, so they resolve to this package.
    protected PREPARE prepare;
    @XmlElement(name = "job-xml")
    protected List<String> jobXml;
    protected CONFIGURATION configuration;
    // required is not checked when marshalling; a null script simply leaves the script element
    // out.
    @XmlElement(required = true)
    protected String script;
    // param and argument hold one string per element and keep list order. Both are written after
    // script.
    protected List<String> param;
    protected List<String> argument;
    // file and archive take their field names as element names, so renaming either changes the
    // XML.
    protected List<String> file;
    protected List<String> archive;

    public String getJobTracker() {
        return jobTracker;
    }

    public void setJobTracker(String value) {
        this.jobTracker = value;
    }

    public String getNameNode() {
        return nameNode;
    }

    public void setNameNode(String value) {
        this.nameNode = value;
    }

    public PREPARE getPrepare() {
        return prepare;
    }

    public void setPrepare(PREPARE value) {
        this.prepare = value;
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

    public String getScript() {
        return script;
    }

    public void setScript(String value) {
        this.script = value;
    }

    // The list is created on first access and returned live; add to it, there is no setter.
    public List<String> getParam() {
        if (param == null) {
            param = new ArrayList<String>();
        }
        return this.param;
    }

    // The list is created on first access and returned live; add to it, there is no setter.
    public List<String> getArgument() {
        if (argument == null) {
            argument = new ArrayList<String>();
        }
        return this.argument;
    }

    // The list is created on first access and returned live; add to it, there is no setter.
    public List<String> getFile() {
        if (file == null) {
            file = new ArrayList<String>();
        }
        return this.file;
    }

    // The list is created on first access and returned live; add to it, there is no setter.
    public List<String> getArchive() {
        if (archive == null) {
            archive = new ArrayList<String>();
        }
        return this.archive;
    }
}
