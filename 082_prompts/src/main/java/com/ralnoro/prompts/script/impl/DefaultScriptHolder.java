package com.ralnoro.prompts.script.impl;

import com.ralnoro.prompts.script.PromptAction;
import com.ralnoro.prompts.script.ScriptHolder;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;

import java.util.prefs.BackingStoreException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

/**
 * Default implementation of a Script Holder
 */
public final class DefaultScriptHolder extends AbstractPersistence implements ScriptHolder
{
	/**
	 * These stay null until they are set or read from XML, and toString prints "null" for them.
	 */
	private PromptAction promptAction;
	private String scriptType;
	private String script;

	/** the action associated with this script holder */
	public PromptAction getAction() { return promptAction; }
	
	/** set the action for this script holder */
    public void setAction(PromptAction promptAction) { this.promptAction = promptAction; }
    
	/** the type
	 * @return scriptType The type of script*/
	public String getType() { return scriptType; }
	
	/** set the type
     * @param scriptType The type of script*/
    public void setType(String scriptType) { this.scriptType = scriptType.trim(); }
    
    /** get the contents
     * @return script the script*/
    public String getScript() { return script;	}
    
    /** set the script
     * @param script the script*/
    public void setScript(String script) { this.script = script; }

	/** consume the xml attributes
	 * @param ps prompts reading context */
	@Override
    public void consumeAttributes(AttributesProvider ps)
	{
		super.consumeAttributes(ps);
		// The attribute must match a PromptAction constant name exactly, for example "VALIDATION",
		// or valueOf throws IllegalArgumentException.
		setAction(PromptAction.valueOf(ps.consumeAttr("action")));
		// setType trims its argument, so a missing type attribute throws a NullPointerException if
		// consumeAttr returns null.
		setType(ps.consumeAttr("type"));
	}

    /** allows the writing class to set specific attributes for the element
	 * @param rootE the element to write
	 * @param context the writing context
	 * @throws BackingStoreException  */
    @Override
	protected void writeDefinition(Element rootE, PromptsWritingContext context)
    throws BackingStoreException
    {
		super.writeDefinition(rootE, context);
		// This needs an action to be set, since a null action throws a NullPointerException while
		// writing.
		XmlUtil.setAttr(rootE, "action", getAction().name());
		XmlUtil.setAttr(rootE, "type", getType());
		// A null or empty script writes no text node, so reading the XML back leaves script null
		// rather than empty.
		if( null != getScript() && getScript().length()>0 )
		{
			Document doc = rootE.getOwnerDocument();
			// CDATA keeps characters such as < and & in the script text without escaping them.
			Text theText = doc.createCDATASection(getScript());
			
			getLogger().debug("consumeElementText(), text length:" ,Integer.toString(getScript().length()));

			rootE.appendChild(theText);  
		}
    }
    
    /** Consume any element text 
     * @param text the text under this element*/
	public void consumeElementText(String text) 
	{ 
		setScript(text); 
		getLogger().debug("consumeElementText(), text length:" ,Integer.toString(text.length()));
	}

	/** the name of the element*/
    public String getDefinitionElementName() { return "DefaultScriptHolder"; }

    /** toString 
     * @return the string*/
    public String toString()
    {
        String type = "null"; String action = "null";
        
        if( null != getType()) type = getType();
        if( null != getAction()) action = getAction().toString();
        
        return "DefaultScriptHolder, type:" + type + " action:" + action;
    }
    
    /** clone this instance*/
    public Object clone()
    throws CloneNotSupportedException 
    {
    	// The fields are immutable or enum values, so copying the references is enough.
    	DefaultScriptHolder clone = (DefaultScriptHolder) super.clone();
    	clone.promptAction = this.promptAction;
    	clone.script = this.script;
    	clone.scriptType = this.scriptType;
    	return clone;
    }
}
