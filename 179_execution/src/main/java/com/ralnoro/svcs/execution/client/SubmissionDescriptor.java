/*
 * Holds the identity part of a submission on top of the revisionable base: a name and a path with
 * bean validation limits, a job submission id and a return code value. Each new instance gets the
 * object type SUBMISSION and a fresh random UUID identifier, and Submission extends it with
 * runtime details.
 */
package com.ralnoro.svcs.execution.client;

import com.ralnoro.svcs.common.client.AbstractRevisionable;
import com.ralnoro.svcs.validation.client.Validatable;

import java.util.UUID;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Identifies a submission by identifier, display name, path and job
 * submission id
 */
public class SubmissionDescriptor extends AbstractRevisionable implements
        Cloneable, Validatable {
    private static final long serialVersionUID = 6819638591586362275L;
    public static final String OBJECT_TYPE = "SUBMISSION";

    @NotNull
    @Size(max = 255)
    private String name;
    @NotNull
    @Size(max = 944)
    private String path;
    private String jobSubmissionId;
    /**
     * Defaults to 0 until it is set. Submission.toDescriptor and Submission.clone copy it
     * explicitly.
     */
    private int sasSYSCC = 0;

    public SubmissionDescriptor() {
        super(OBJECT_TYPE);
        name = "";
        path = "";
        jobSubmissionId = "";
        setIdentifier(UUID.randomUUID().toString());
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setJobSubmissionId(String jobSubmissionId) {
        this.jobSubmissionId = jobSubmissionId;
    }

    public String getJobSubmissionId() {
        return jobSubmissionId;
    }

    public int getSasSYSCC() {
        return sasSYSCC;
    }

    public void setSasSYSCC(int sasSYSCC) {
        this.sasSYSCC = sasSYSCC;
    }

    public SubmissionDescriptor clone() throws CloneNotSupportedException {
        SubmissionDescriptor clone = (SubmissionDescriptor) super.clone();
        clone.setPath(getName());
        clone.setPath(getPath());
        clone.setJobSubmissionId(getJobSubmissionId());
        return clone;
    }

}
