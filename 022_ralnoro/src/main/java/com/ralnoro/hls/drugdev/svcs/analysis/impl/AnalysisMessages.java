package com.ralnoro.hls.drugdev.svcs.analysis.impl;

import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.context.support.ResourceBundleMessageSource;

/**
 * Utility class that provides a MessageSource for the analysis services 
 * message bundle. 
 */
public class AnalysisMessages extends ResourceBundleMessageSource
{
	/**
	 * Key of the overall status for a batch delete; the DELETE_* keys below are per-item entries
	 * under it.
	 */
	public static final String DELETE = "BatchAnalysisService.delete.status";
	
	/**
	 * Several keys have the same value as their SET_STATE_* counterparts, so both operations
	 * resolve to one bundle entry and a change to either text affects both.
	 */
	public static final String DELETE_OK = "info.ok";
	public static final String DELETE_ERROR_ITEM_MISSING = "error.itemMissing";
	public static final String DELETE_ERROR_ITEM_CHECKEDOUT = "error.itemCheckedOut";
	public static final String DELETE_ERROR_ITEM_LOCKED = "error.itemLocked";		
	public static final String DELETE_ERROR_ACCESS_DENIED_PERMISSION = "error.permissionRequired";
	public static final String DELETE_ERROR_ACCESS_DENIED_PRIVILEGE = "error.privilegeRequired";
	public static final String DELETE_ERROR_UNEXPECTED_ERROR = "error.unexpectedError";
	
	/**
	 * Key of the overall status for a state change; the SET_STATE_* keys below are per-item
	 * entries under it.
	 */
	public static final String SET_STATE = "BatchAnalysisService.setState.status";
	
	public static final String SET_STATE_OK = "info.ok";
	public static final String SET_STATE_ERROR_ILLEGAL_STATE = "error.illegalState";
	public static final String SET_STATE_ERROR_ITEM_MISSING = "error.itemMissing";
	public static final String SET_STATE_ERROR_ITEM_CHECKEDOUT = "error.itemCheckedOut";
	public static final String SET_STATE_ERROR_VALIDATION = "error.validation";
	public static final String SET_STATE_ERROR_ACCESS_DENIED_PERMISSION = "error.permissionRequired";
	public static final String SET_STATE_ERROR_ACCESS_DENIED_PRIVILEGE = "error.privilegeRequired";
	public static final String SET_STATE_ERROR_UNEXPECTED_ERROR = "error.unexpectedError";
	
	/**
	 * Creates a instance configured with the service's message resource bundle.
	 */
	public AnalysisMessages()
	{
		// Resolves to the "messages" bundle in this class's own package, so the properties files
		// must stay beside this class if it moves.
		this.setBasename(AnalysisMessages.class.getPackage().getName() + ".messages");
	}	
	
	/**
	 * Helper method to return a MessageSourceAccessor instance with the
	 * analysis services message resource bundle.
	 * 
	 * @return A MessageSourceAccessor instance with the analysis services
	 * message resource bundle.
	 */
	public static MessageSourceAccessor getAccessor()
	{
		// Each call builds a new message source, so callers should keep the accessor rather than
		// call this per message.
		return new MessageSourceAccessor(new AnalysisMessages());
	}
}
