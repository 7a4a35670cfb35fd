package com.ralnoro.workflow.framework.client;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * Used to provide a flexible query options like label of the Task, data labels
 * of the Dataobjects, data value in the Data objects, to get the top level of the Task information.
 * 
 *
 */
public class WorkListQueryOptions extends QueryOptions implements Serializable{
	
	/* contains a set of data labels of the Task data objects that should be returned 
	 * empty means that all Task dataobjects should be returned
	 */
	private Set<String> dataLabels = new HashSet<String>();
	/*set of label names and dataobject value
	 * These values represent an AND
	 * used to query for Task having dataobjects which equals the specified values/key
	 */
	private TaskDataMap dataValues = new TaskDataMap();
	/* 
	 * if true then returns only top level Tasks
	 * if false returns all the Tasks (top level + subtasks).
	 */
	private boolean rootOnly = false;
	
	/*
	 * parent node
	 */
	private String rootId = null;
	
	/*
	 * Set the User A/C for which work list needs to be queried
	 */
	private Participant participant = null;
	
	private static final long serialVersionUID = -7218776579257244997L;

	public WorkListQueryOptions(String rootId)
	{
		this.rootId = rootId;
	}
	
	public WorkListQueryOptions(Participant participant)
	{
		this.participant = participant;
	}
	
	
	
	/**
	 * The data values are ANDed; the labels set limits which data objects come back, with an empty
	 * set meaning all.
	 */
	public WorkListQueryOptions(boolean rootOnly, TaskDataMap values){
		this.rootOnly = rootOnly;
		this.dataValues = values;
	}
	
	
	public WorkListQueryOptions(boolean rootOnly, Set<String> labels){
		this.rootOnly = rootOnly;
		this.dataLabels = labels;
	}
	
	public WorkListQueryOptions(){}

	/**
	 * get the Task data objects to be included in the query options
	 * @return the set of datalabels
	 */
	
	public Set<String> getDataLabels() {
		return dataLabels;
	}
	
	public String getRootId() {
		return rootId;
	}

	public void setRootId(String rootId) {
		this.rootId = rootId;
	}
	
	public Participant getParticipant() {
		return participant;
	}

	public void setParticipant(Participant participant) {
		this.participant = participant;
	}

	
	public void setDataLabels(Set<String> dataLabels) {
		this.dataLabels = dataLabels;
	}
	
	/**
	 * get the name-value pairs of dataobjects to be included in the query options
	 * @return the map of name- value pairs
	 */
	public TaskDataMap getDataValues() {
		return dataValues;
	}
	
	/*
	 * returns true if only root Tasks should be queried. else returns false
	 */
	public boolean isRootOnly() {
		return rootOnly;
	}

	public void setRootOnly(boolean rootOnly) {
		this.rootOnly = rootOnly;
	}
	
	public void setDataValues(TaskDataMap dataValues) {
		this.dataValues = dataValues;
	}
	
}
