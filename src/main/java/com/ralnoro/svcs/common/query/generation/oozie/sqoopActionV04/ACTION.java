package com.ralnoro.svcs.common.query.generation.oozie.sqoopActionV04;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps the ACTION schema type of a Sqoop action: the Sqoop command, whole or as arguments,
 * with the job's configuration and files.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ACTION", propOrder = {"jobTracker", "nameNode", "prepare", "jobXml", "configuration", "command", "arg", "file", "archive"})
public class ACTION {

    // PREPARE and CONFIGURATION have no import, so they resolve to sqoopActionV04. This class
    // takes only that package's types. Elements follow propOrder, and renaming a field means
    // renaming it there too.
    @XmlElement(name = "job-tracker")
    protected String jobTracker;
    @XmlElement(name = "name-node")
    protected String nameNode;
    protected PREPARE prepare;
    @XmlElement(name = "job-xml")
    protected List<String> jobXml;
    protected CONFIGURATION configuration;
    // command is one string, and arg a list with one element per entry. Both are written when set,
    // command first.
    protected String command;
    protected List<String> arg;
    // file and archive use their field names as element names; an empty list writes nothing.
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

    public String getCommand() {
        return command;
    }

    public void setCommand(String value) {
        this.command = value;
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
}
