package com.ralnoro.solutions.security.client;

import com.ralnoro.solutions.security.dto.ActionDTO;

import org.apache.log4j.Category;

/**
 * Action set implementation that currently reports no action as enabled.
 * 
 * NOTE:  This class should never be called directly.
 */

public class FMSActionSet implements ActionSetInterface {

   /**
    * Logger is declared though neither method writes to it.
    */
   private static final Category log =
    Category.getInstance(FMSActionSet.class);

	public FMSActionSet() {
		super();
	}

	public boolean isActionEnabled(ActionDTO secAction, int objType, int objId) throws InvalidArgumentException
	{
		// Every action is reported as not enabled regardless of arguments.
		return false;
	}

	public boolean[] areActionsEnabled(ActionDTO actionLst, int[] idList, int objType)
		throws InvalidArgumentException {
		// Returns null, not a false-filled array, so callers indexing the result get
		// NullPointerException.
		return null;
	}
}
