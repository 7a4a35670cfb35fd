package com.ralnoro.prompts.script;

import com.ralnoro.PublicClonable;
import com.ralnoro.util.xmlpersist.PersistenceInterface;

/**
 * Script Holder
 */
public interface ScriptHolder extends PersistenceInterface, PublicClonable
{
	/** the action associated with this script holder */
	public abstract PromptAction getAction();
	
	/** set the action for this script holder */
    public abstract void setAction(PromptAction action);
    

	/** set the type
	 * @param type The type of script*/
	public abstract void setType(String type);

	/** get the type
	 * @return type The type of script*/
	public abstract String getType();
    
    /** get the contents
     * @return script the script*/
    public abstract String getScript();
    
    /** set the script
     * @param script the script*/
    public abstract void setScript(String script);
}
