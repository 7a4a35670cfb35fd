/*
 * Serializable holder pairing a due-date mode with an integer value. The no-argument constructor
 * sets the mode to SPECIFIC_DATE and leaves value at 0; the other constructor and the setters
 * assign both fields.
 */
package com.ralnoro.svcs.work.workflow.client;

import java.io.Serializable;

public class DueDateSpecifier implements Serializable {
	private static final long serialVersionUID = 1L;
	
	public enum DueDateType {DAYS_FROM_START_DATE, WEEKS_FROM_START_DATE, SPECIFIC_DATE};
	
	private DueDateType dueDateType;
	
	private int value;
	
	public DueDateSpecifier() {
		
		dueDateType=DueDateType.SPECIFIC_DATE;
		
	}
	
	public DueDateSpecifier(DueDateType dueDateType, int value) {
		
		super();
		// Stored as given, so a null type is kept here.
		this.dueDateType = dueDateType;
		this.value=value;
		
	}

	public DueDateType getDueDateType() {
		return dueDateType;
	}

	public void setDueDateType(DueDateType dueDateType) {
		this.dueDateType = dueDateType;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}
	
}
