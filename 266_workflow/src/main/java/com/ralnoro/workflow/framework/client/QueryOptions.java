package com.ralnoro.workflow.framework.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *  API to set the query properties 
 *
 *
 */
public class QueryOptions implements Serializable {

	/**
	 * SortDirection enum
	 *
	 */
	public static enum SortDirection {
		/** the sort direction is in ascending order */
		ASCENDING, 
		/** the sort direction is in descending order*/
		DESCENDING };

		
	 /** SortOrder enum 
	  * Defines the properties by which query results can be sorted 
	  *
	 */	
	public static enum SortOrder { 
		/** the start date of the task */
		START_DATE, 
		/** the duedate  of the task */
		END_DATE, 
		/** Sort based on the Title of the <see cref="Task"/> */
		TITLE, 
		/** the tasks unique ID. */
		TASK_ID, 
		/** Sort based on the tasks process Definition Label */
		DEFINITION_LABEL, 
		/** Sort based on the tasks label. */
		TASK_LABEL 
	};
	
	public int getFirstItem() {
		return firstItem;
	}

	public void setFirstItem(int firstItem) {
		this.firstItem = firstItem;
	}

	public int getMaxItems() {
		return maxItems;
	}

	public void setMaxItems(int maxItems) {
		this.maxItems = maxItems;
	}

	public SortOrder getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(SortOrder sortOrder) {
		this.sortOrder = sortOrder;
	}

	public SortDirection getSortDirection() {
		return sortDirection;
	}

	public void setSortDirection(SortDirection sortDirection) {
		this.sortDirection = sortDirection;
	}

	private static final long serialVersionUID = 3295227349134189441L;
	
	/** The first item to be returned by the query */
	int firstItem = 0;
	 
	/** 
     * The maximum number of items  to be returned
     * @remarks
     * This is a hint only. An implementation of the workflow persistence service is free to return more results than specified by MaxItems, to return MaxItems number of results when this property is set, or to return fewer results than specified by MaxItems if fewer results are available.
     */
	int maxItems = -1;  // all
	
	 /**
     * 
     * The sort ordering used by the query
     * @remarks
     * Set this property  to specify the sort ordering property of the query.
     */
	SortOrder sortOrder = SortOrder.START_DATE;  //default sort order
	/**
     * The sort direction used by the query
     * @remarks
     * The SortDirection property can be set to a member of the SortDirection enumeration to specify sort order of the query results. If SortDirection.ASCENDING is specified when the SortOrder property is set to SortOrder.START_DATE, the earliest TaskProperties are returned first. If SortDirection.DESCENDING is specified when SortOrder is set to SortOrder.END_DATE, the TaskProperties with due dates furthest in the future are returned first.
     */
	SortDirection sortDirection = SortDirection.DESCENDING;	
	
	/*
	 * Contains a list of tags to be used with the tag filter
	 */
	private List<String> tags = new ArrayList<String>();

	/*
	 * Returns the list of tags
	 */
	public List<String> getTags() {
		// Returns the live list, so callers adding to it change this query directly.
		return tags;
	}

	/*
	 * Flag to indicate if the tags are to be ORed
	 */
	private boolean tagsAreORed = true;
	
	/*
	 * Flag to indicate if only stickied process definitions should be queried for.
	 */
	private boolean onlyTaggedFlows = true;
	
	public boolean onlyTaggedFlows() {
		return onlyTaggedFlows;
	}

	public void setOnlyTaggedFlows(boolean onlyTaggedFlows) {
		this.onlyTaggedFlows = onlyTaggedFlows;
	}

	public boolean tagsAreORed() {
		return tagsAreORed;
	}

	public void setTagsAreORed(boolean tagsAreORed) {
		this.tagsAreORed = tagsAreORed;
	}
	
	public void addTag(String tag) {
		tags.add(tag);
	}
}
