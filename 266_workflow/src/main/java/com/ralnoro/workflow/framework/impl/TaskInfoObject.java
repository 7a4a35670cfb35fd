package com.ralnoro.workflow.framework.impl;

import com.ralnoro.workflow.engine.WorkflowObjects;
import com.ralnoro.workflow.framework.client.TaskInfo;

import java.io.Serializable;
import java.util.Date;

/**
 * This implements the TaskInfo interface of the Framework layer of the SAS Workflow
 * Architecture.
 *
 */

public class TaskInfoObject extends WorkflowCommonObject implements TaskInfo, Serializable
{
    private static final long serialVersionUID = 1L;

    WorkflowObjects objects = null;

    com.ralnoro.workflow.engine.mediation.Process process;

    protected Date startDate = null;

    protected Date endDate = null;

    protected ProcessState state = null;

    protected String processTitle = null;

    String version = "";

    /**
     * Builds a summary from given values rather than from a process; the state is always STARTED
     * and no end date or process is kept.
     */
    public TaskInfoObject( String id, String label, String description, String version,
                    String title, Date startDate, String labeledEntityId, String resourceBundleKeyForName, 
                    String resourceBundleKeyForDescription)
    {
        super();
        this.id = id;
        this.label = label;
        this.description = description;
        this.version = version;
        this.processTitle = title;
        this.startDate = startDate;
        this.state = ProcessState.STARTED;
        this.labeledEntityId = labeledEntityId;
        this.resourceBundleKeyForName = resourceBundleKeyForName;
        this.resourceBundleKeyForDescription=resourceBundleKeyForDescription;

    }

    /**
     * Constructor
     * 
     * @param p
     */
    public TaskInfoObject( com.ralnoro.workflow.engine.mediation.Process p )
    {
        // The base constructor has already taken id, label and description from the process; the
        // description is read again here.
        super(p);
        this.process = p;
        this.description = p.getDescription();
        this.startDate = p.getStartDate();
        this.endDate = p.getEndDate();

        // A state code outside 1 to 4 matches no case and leaves state null, so getState() can
        // return null.
        switch (p.getState())
        {
            case 1:
                this.state = TaskInfo.ProcessState.UNSTARTED;
                break;

            case 2:
                this.state = TaskInfo.ProcessState.STARTED;
                break;

            case 3:
                this.state = ProcessState.FINISHED;
                break;

            case 4:
                this.state = TaskInfo.ProcessState.TERMINATED;
                break;
        }
        this.version = p.getVersion();
    }
    
    public void setTitle(String value){
    	processTitle=value;
    }

    /**
     * Returns process description.
     * 
     * @return The Process description.
     */
    public String getDescription()
    {
        // Null descriptions are returned as an empty string, so callers never see null here.
        return description == null ? "" : description;
    }

    /**
     * Returns process end date if process is already finished.
     * 
     * @return Process finish date.
     */
    public Date getEndDate()
    {
        return endDate;
    }

    /**
     * Returns process start date.
     * 
     * @return The Process Start Date.
     */
    public Date getStartDate()
    {
        return startDate;
    }

    /**
     * Returns process state.
     * 
     * @return State of the Process.
     */
    public ProcessState getState()
    {
        return state;
    }

    /**
     * Returns process title.
     * 
     * @return the title of the process.
     */
    public String getTitle()
    {
        // Null titles are returned as an empty string.
        return processTitle == null ? "" : processTitle;
    }

    /**
     * Returns process definition version
     * 
     * @return The process definition version.
     */
    public String getVersion()
    {
        // May be null if the process gave no version; unlike title and description it is not
        // replaced by an empty string.
        return version;
    }

    public String toString()
    {
        return "TaskInfoObject label:" + getLabel() + "  ID:" + getId();
    }

}
