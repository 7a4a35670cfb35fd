package com.ralnoro.svcs.common.query.generation.oozie.oozieWorkflowV04;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps the JAVA schema type: a Java main class run as an action.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JAVA", propOrder = {"jobTracker", "nameNode", "prepare", "jobXml", "configuration", "mainClass", "javaOpts", "javaOpt", "arg", "file", "archive", "captureOutput"})
public class JAVA {

    // propOrder lists field names and fixes the output order: job-tracker, name-node, prepare,
    // job-xml, configuration, main-class, then options, args, files, archives and capture-output.
    // If a name listed there no longer matches a field, building the JAXB context fails.
    @XmlElement(name = "job-tracker")
    protected String jobTracker;
    @XmlElement(name = "name-node")
    protected String nameNode;
    protected PREPARE prepare;
    @XmlElement(name = "job-xml")
    protected List<String> jobXml;
    protected CONFIGURATION configuration;
    // main-class is the only field here marked required, yet a null value is simply omitted when
    // marshalling.
    @XmlElement(name = "main-class", required = true)
    protected String mainClass;
    // java-opts holds a single string while java-opt is a list of separate entries. Both are
    // written if set, java-opts first.
    @XmlElement(name = "java-opts")
    protected String javaOpts;
    @XmlElement(name = "java-opt")
    protected List<String> javaOpt;
    // Without @XmlElement the element names are the field names arg, file and archive. Each list
    // entry becomes one element, in list order, and an empty list writes nothing.
    protected List<String> arg;
    protected List<String> file;
    protected List<String> archive;
    @XmlElement(name = "capture-output")
    protected FLAG captureOutput;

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

    public String getMainClass() {
        return mainClass;
    }

    public void setMainClass(String value) {
        this.mainClass = value;
    }

    public String getJavaOpts() {
        return javaOpts;
    }

    public void setJavaOpts(String value) {
        this.javaOpts = value;
    }

    // The list is created on first access and returned live; add to it, there is no setter.
    public List<String> getJavaOpt() {
        if (javaOpt == null) {
            javaOpt = new ArrayList<String>();
        }
        return this.javaOpt;
    }

    // The list is created on first access and returned live; add to it, there is no setter.
    public List<String> getArg() {
        if (arg == null) {
            arg = new ArrayList<String>();
        }
        return this.arg;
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

    public FLAG getCaptureOutput() {
        return captureOutput;
    }

    public void setCaptureOutput(FLAG value) {
        this.captureOutput = value;
    }
}
