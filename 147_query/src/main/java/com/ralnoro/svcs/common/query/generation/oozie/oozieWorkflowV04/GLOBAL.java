/*
 * Maps an element of shared settings: optional job-tracker and name-node text children, any number
 * of job-xml children, and an optional configuration child. Single values go through setters,
 * while job-xml entries are added to the list the getter returns.
 */
package com.ralnoro.svcs.common.query.generation.oozie.oozieWorkflowV04;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GLOBAL", propOrder = {"jobTracker", "nameNode", "jobXml", "configuration"})
public class GLOBAL {

    @XmlElement(name = "job-tracker")
    protected String jobTracker;
    @XmlElement(name = "name-node")
    protected String nameNode;
    @XmlElement(name = "job-xml")
    protected List<String> jobXml;
    protected CONFIGURATION configuration;

    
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

    
    // Creates the list lazily. Each string in it becomes one job-xml element, in list order.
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

}
