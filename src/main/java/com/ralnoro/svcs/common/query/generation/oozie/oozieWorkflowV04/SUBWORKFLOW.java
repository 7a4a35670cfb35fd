/*
 * Holds, for JAXB field binding, the app path of a sub-workflow action plus two optional children,
 * written in the propOrder sequence: app-path, propagate-configuration, configuration.
 */
package com.ralnoro.svcs.common.query.generation.oozie.oozieWorkflowV04;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps the SUB-WORKFLOW schema type: another workflow application run as an action.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SUB-WORKFLOW", propOrder = {"appPath", "propagateConfiguration", "configuration"})
public class SUBWORKFLOW {

    // Required only in the mapped schema; this class never checks it, so a null here is simply
    // left out when marshalled.
    @XmlElement(name = "app-path", required = true)
    protected String appPath;
    // Leave it null to omit the element altogether.
    @XmlElement(name = "propagate-configuration")
    protected FLAG propagateConfiguration;
    protected CONFIGURATION configuration;

    public String getAppPath() {
        return appPath;
    }

    public void setAppPath(String value) {
        this.appPath = value;
    }

    public FLAG getPropagateConfiguration() {
        return propagateConfiguration;
    }

    public void setPropagateConfiguration(FLAG value) {
        this.propagateConfiguration = value;
    }

    public CONFIGURATION getConfiguration() {
        return configuration;
    }

    public void setConfiguration(CONFIGURATION value) {
        this.configuration = value;
    }
}
