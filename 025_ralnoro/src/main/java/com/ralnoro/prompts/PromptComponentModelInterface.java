package com.ralnoro.prompts;

import java.util.Locale;

/**
 * The application of the prompt framework to a prompt view is server-validation.
 *
 * The contract for managing the manual entry of prompt values is through this PromptComponentModelInterface.
 *
 * Under server-validation, the server is the UI's source of truth for the current state of the object. You should synchronize with the server at the earliest opportunity to resynchronize the object to the server's state.
 *
 * The UI requests an empty PromptViewInterface object so it can display the user interface widgets appropriate for that PromptView. In order for this user interface to provide all interaction neccessary for prompting, the PromptViewInterface provides a PromptComponentModelInterface object to any UI COMPONENT that requires changing the value for the prompt view.
 *
 * One prompt view will typically have the following:
 *  + one data prompt view component
 *  + an optional dynamic list reconciliation view component
 *  + an optional NULL option view component
 *  + an optional default prompt period component
 *
 * The COMPONENT should be aware of the PromptComponentModelInterface and use the API to set the user entered value.
 *
 * Once a new value has been set, the handled is responsible for determining who to update their view. Often the same component that set the value will also have to repair themselves to reflect the new value or refresh themselves because other properties have changed.
 *
 * The PromptComponentModelInterface is also a PromptViewInterface meaning that the components that might provide access to the PromptComponentModelInterface have the ability all the view information that the PromptView provides. (ie.. its state like whether it has a default value).
 *
 * Also the PromptCOmponentModelInterface may generate a PROMPT_AVAILABILITY_CHANGED PromptViewEvent to update any dependent prompt view.  For example, if a Region prompt changes, the service may be expected to tell the City prompt to refresh to get the new set of available city values.
 *
 */
public interface PromptComponentModelInterface extends PromptViewInterface
{
	/**
	 * You can set using either a String or the raw data type object. You can be sure that we will not automatically reset or otherwise change a user-provided value in the component model other than trimming an extra string token added by the prompt UI.
	 * @param object
	 */
	public void setPromptValue( Object object ) throws InvalidPromptValueException;
	
	/**
	 * Sets the prompt value to the default selections without any user user override. Not all prompts will support reset.
	 */
	public void resetToDefaultValues() throws InvalidPromptValueException;
	
	/**
	 * Locale in which the value is parsed and formatted.
	 */
	public Locale getLocale();
	
	public String getPromptValueAsString();
	
	/**
	 * Gives you access to the value context for a prompt, which should have been generated
	 * by merging everything into an object you could use together.
	 * 
	 * @return the context for a prompt
	 */
	public DynamicPromptValueContextInterface getDynamicPromptValuesContext();
	
	/**
	 * Tells whether a value is currently present; listeners added below are notified when this
	 * changes.
	 */
	boolean isPromptValueAvailable();
	
    /**
     * Multiple listeners can be attached to a prompt and will be notified about
     * if the prompt value becomes available(or not available). For example, if the user removes
     * the password from the login prompt page, this prompt is no logner available so this
     * listeners can be notified and updated their components. (of course this is only needed for
     * optional prompts).
     */
    public void addPromptValueChangeListener(PromptValueChangeListener listener);
    
    public void removePromptValueChangeListener(PromptValueChangeListener listener);
}
