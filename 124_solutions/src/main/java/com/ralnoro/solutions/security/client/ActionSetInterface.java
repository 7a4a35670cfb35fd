package com.ralnoro.solutions.security.client;

import com.ralnoro.solutions.security.dto.ActionDTO;

/**
 * This interface should be used to check actions that do not reference objects
 * in the query engine.
 * 
 * There is no constructor which means that implementations probably already have a constructor
 * that will be used.  If you really need the security tracked go with an authorization object
 * instead.
 */
public interface ActionSetInterface {
		
	/** 
	 * Check if the action is enabled
	 * @param action {@link com.ralnoro.solutions.security.dto.ActionDTO} action to be used
   * @param objType - {@link com.ralnoro.solutions.security.utils.SecurityObjectType} one of the obj_* constants
   * @param objId - indicate the id of the object associated with the action value
	 * @return true if the action is AUTHORIZED else false
	 */
	public abstract boolean isActionEnabled(ActionDTO action, int objType, int objId)
	 throws InvalidArgumentException ;

  /**
   * This is a bulk method for isActionEnabled().  It allows a list of ids to be
   * tested agains a single action.
   * 
   * @param actionLst {@link com.ralnoro.solutions.security.dto.ActionDTO}
   * @param idList an array of ints to check for security
   * @param objType - indicate the security object type of the related idList.
   * @return a boolean array that has same element count as the input idList, false will be 
   * returned for those elements which are not authorized for the action
   */
  public abstract boolean[] areActionsEnabled(ActionDTO actionLst, int[] idList,
      int objType) throws InvalidArgumentException ;

}
