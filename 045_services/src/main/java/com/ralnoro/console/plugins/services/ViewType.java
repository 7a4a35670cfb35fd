package com.ralnoro.console.plugins.services;

/**
 * additional place holder for Constants values 
 *
 */
public final class ViewType {

	/** 
	 * ViewType of <code>ViewMode</code> used to construct new Dialog in
	 * mode to create new object 
	 */
	public static final int TYPE_NEW = 0;
	
	  /**
	   * ViewType of <code>ViewMode</code> used to construct new Dialog in
	   * mode to edit already existing object 
	   */  
	public static final int TYPE_EDIT = 1;
	  
	 /** 
	 * ViewType of <code>ViewMode</code> used to construct new Dialog in
	 * mode to just view (not edit) already existing object.
	 * (Dialog in this mode is not subscribed for updates)
	 */
	public static final int TYPE_VIEW  = 2;

}
