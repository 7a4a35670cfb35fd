package com.ralnoro.svcs.common.query.generation.oozie.oozieWorkflowV04;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps the MAP-REDUCE schema type: a map-reduce job, plain, streaming or pipes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MAP-REDUCE", propOrder = {"jobTracker", "nameNode", "prepare", "streaming", "pipes", "jobXml", "configuration", "file", "archive"})
public class MAPREDUCE {

    // propOrder writes prepare before streaming and pipes, and job-xml and configuration after
    // them. Reordering propOrder changes the XML sequence.
    @XmlElement(name = "job-tracker")
    protected String jobTracker;
    @XmlElement(name = "name-node")
    protected String nameNode;
    protected PREPARE prepare;
    // Streaming and pipes are independent fields, and nothing here stops both being set; in that
    // case both elements are written, streaming first. Leaving both null writes a plain map-reduce
    // job.
    protected STREAMING streaming;
    protected PIPES pipes;
    @XmlElement(name = "job-xml")
    protected List<String> jobXml;
    protected CONFIGURATION configuration;
    // The element names file and archive come from the field names. Each list entry becomes one
    // element.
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

    public STREAMING getStreaming() {
        return streaming;
    }

    public void setStreaming(STREAMING value) {
        this.streaming = value;
    }

    public PIPES getPipes() {
        return pipes;
    }

    public void setPipes(PIPES value) {
        this.pipes = value;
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
