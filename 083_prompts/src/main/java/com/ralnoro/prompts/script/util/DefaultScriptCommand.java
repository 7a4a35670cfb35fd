package com.ralnoro.prompts.script.util;

import com.ralnoro.prompts.ResultContainer;
import com.ralnoro.prompts.script.ScriptCommand;

/**
 * This class is package level.  It serves to execute the evaluate method on
 * the Receiver.
 */
final class DefaultScriptCommand implements ScriptCommand
{
	Receiver receiver = null;
	String script;
	public DefaultScriptCommand(Receiver r)
	{
		this.receiver = r;
	}
	
	
	
	/**
	 * Sets the necessary state into the command.
	 * @param scriptText the text of the method body to run.  Cannot be null
	 */
	@Override
	public void setScript(String scriptText)
	{
		// Calls trim() directly, so a null scriptText throws NullPointerException; surrounding
		// whitespace never reaches the receiver.
		this.script = scriptText.trim();
	}
	
	/**
	 * Executes the script within the scope of the receiver
	 * @param data the array of data that the evaluate method expects
	 * @return the ResultContainer of output results
	 */
	public ResultContainer execute(Object[] data)
	{
		// Delegates with no check; if setScript was never called, the receiver gets a null script.
		return this.receiver.evaluate(this.script, data);
	}
}
