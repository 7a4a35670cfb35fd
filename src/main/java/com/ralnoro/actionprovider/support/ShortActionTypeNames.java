package com.ralnoro.actionprovider.support;

/**
 * Short names of action types shared by several action supports, for their short action type
 * maps (the short names keep the keys of actions sent to and from a page small). Each short
 * name starts with "_" like the supports' own, and is unique among them.
 */
public interface ShortActionTypeNames {
	/** Short name of the action that filters a file list by file type. */
	public static final String FILTER_TYPE_ACTION = "_FTA";
}
