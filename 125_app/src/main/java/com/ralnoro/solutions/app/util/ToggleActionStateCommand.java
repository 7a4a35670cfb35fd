package com.ralnoro.solutions.app.util;

import com.ralnoro.solutions.util.ToggleStateAction;

/**
 * Defines a command to toggle the Boolean STATE_PROPERTY value
 * found in the action of this command. If the state is null,
 * then it is assumed to have a value of false.
 * @see com.ralnoro.solutions.util.ToggleStateAction
 * @see com.ralnoro.solutions.util.ToggleStateAction#STATE_PROPERTY
 */
public class ToggleActionStateCommand extends AbstractCommand {

	public ToggleActionStateCommand() {
	}

	public void execute(Object arg) {
		super.execute(arg);
		boolean bValue = false;
		// A value under STATE_PROPERTY that is not a Boolean throws ClassCastException at this
		// cast.
		Boolean value =
			(Boolean)getAction().getValue(ToggleStateAction.STATE_PROPERTY);
		if(value != null)
			bValue = value.booleanValue();
		// A non-null Boolean is always stored, so after the first toggle the state is no longer
		// null.
		Boolean opposite = bValue ? Boolean.FALSE : Boolean.TRUE;
		getAction().putValue(ToggleStateAction.STATE_PROPERTY,opposite);
	}
	public Object clone() {
		return null ;
	}
}
