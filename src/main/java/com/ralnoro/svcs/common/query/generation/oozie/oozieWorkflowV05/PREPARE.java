package com.ralnoro.svcs.common.query.generation.oozie.oozieWorkflowV05;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps the PREPARE schema type: paths to delete and directories to create before an action
 * runs.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PREPARE", propOrder = {"delete", "mkdir"})
public class PREPARE {

    // propOrder writes every delete before any mkdir, whatever order they were added in across the
    // two lists.
    protected List<DELETE> delete;
    // These are this package's DELETE and MKDIR. The same-named Sqoop classes are distinct types
    // and cannot be added here.
    protected List<MKDIR> mkdir;

    // The list is created on first access and returned live; add to it, there is no setter.
    public List<DELETE> getDelete() {
        if (delete == null) {
            delete = new ArrayList<DELETE>();
        }
        return this.delete;
    }

    // The list is created on first access and returned live; add to it, there is no setter.
    public List<MKDIR> getMkdir() {
        if (mkdir == null) {
            mkdir = new ArrayList<MKDIR>();
        }
        return this.mkdir;
    }
}
