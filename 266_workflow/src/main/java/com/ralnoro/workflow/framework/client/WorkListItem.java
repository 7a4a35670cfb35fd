package com.ralnoro.workflow.framework.client;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Represents the result of a Task search 
 * 
 */
public class WorkListItem implements Serializable {

	private static final long serialVersionUID = 1L;

	/*
	 * data values of the item, empty by default
	 */
	Map<String,Object> data = new HashMap<String,Object>();
	
	/*
	 * Task info object
	 */
	TaskInfo task;
	
	/**
	 * The task may be null; nothing checks it.
	 */
	public WorkListItem(TaskInfo task) {
		this.task = task;
	}
	
	public TaskInfo getTask()
	{
		return task;
	}
	
	public Map<String, Object> getData() {
		return data;
	}
}
