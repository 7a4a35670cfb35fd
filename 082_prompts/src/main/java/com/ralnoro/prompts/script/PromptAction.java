package com.ralnoro.prompts.script;

import java.util.Locale;

/** An enumerated type for the possible different actions.
 */
public enum PromptAction 
{	
	INITIALIZE,
	COMPLETE,
	VALIDATION,
	VALUE_CHANGED;

    public static final String RB_KEY = "PromptAction.";
 	
	public static String toString(final PromptAction action, final Locale loc)
	{
		// The key is "PromptAction." plus the constant name plus ".txt", so renaming a constant
		// also requires renaming its resource entry.
		return RB.getStringResource(RB_KEY+action.name()+".txt", loc);
	}
}
