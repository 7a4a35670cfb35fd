package com.ralnoro.prompts;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.util.MutableUserInfoInterface;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Main interface to obtaining a Set of prompt values.
 */
public interface PromptValuesInterface {

	/**
	 * Convenience method that sets a set of possible initialization
	 * parameters in one single call.  This is usually called immediately
	 * after this instance is instantiated.
	 * @param parms to set.  Each value in this map should be a String (param name), Object (param value) pair.
	 */
	public void init(Map parms);
	
	/**
	 * Allows communication of arbitrary parameters that can be used during initialization
	 * to affect behavior.  This should be called after this instance is instantiated
	 * but before init() is called (if the caller will call init()).
	 * @param initParameter (not null)
	 * @param value
	 */
	public void setInitParameter(String initParameter, Object value);
	
	/**
	 * Returns the prompt value that is stored for this prompt, which may be annotated.
	 * @see #getPromptValue(PromptDefinitionInterface) for more details.
	 * @param promptDefinition definition that defines the prompt
	 * @return value of this prompt
	 * @throws PromptValueNotFoundException if no value for the prompt can be resolved/found/calculated.
	 */
	public Object getPossiblyAnnotatedPromptValue(PromptDefinitionInterface promptDefinition) 
			throws PromptValueNotFoundException;

	/**
	 * Some implementations can support annotated prompt values.  For example,
	 * a user may have the ability to annotate a prompt as "manual input" (instead of
	 * selecting a value from a list) so the next time they use the prompt, their
	 * value is set to the same as last time.  This method provides a way to clear all
	 * annotations of the prompt value.
	 * @param promptDef to clear all annotations for
	 * @throws PromptValueNotFoundException if getPossiblyAnnotatedPromptValue() throws this exception.
	 */
	public void clearValueAnnotations(PromptDefinitionInterface promptDef)
		throws PromptValueNotFoundException;
	
	/**
	 * @see #clearValueAnnotations(PromptDefinitionInterface)
	 * @see #getPossiblyAnnotatedPromptValue(PromptDefinitionInterface)
	 * @param promptDefinition
	 * @return true if the prompt value for the specific prompt definition is annotated 
	 * (for example, "manual input" may be selected)
	 */
	public boolean isValueAnnotated(PromptDefinitionInterface promptDefinition);
	
    /**
     * Returns the current value of this prompt.
     * @param promptDefinition definition that defines the prompt
     * @return value of this prompt
     * @throws PromptValueNotFoundException if no value for the prompt can be resolved/found/calculated.
     */
    public Object getPromptValue(PromptDefinitionInterface promptDefinition) throws PromptValueNotFoundException;
    
    /**
     * Returns a Date object for this prompt.
     * @param promptDefinition definition that defines the prompt.
     * @return value of this prompt
     */
    public java.util.Date getPromptValueAsDate(PromptDefinitionInterface promptDefinition) throws PromptValueNotFoundException;
    
    /**
     * Returns a double value for this prompt.
     * @param promptDefinition definition that defines the prompt.
     * @return value of this prompt
     */
    public double getPromptValueAsDouble(PromptDefinitionInterface promptDefinition) throws PromptValueNotFoundException;
    
    /**
     * Returns a int value for this prompt.
     * @param promptDefinition definition that defines the prompt.
     * @return value of this prompt
     */
    public int getPromptValueAsInt(PromptDefinitionInterface promptDefinition) throws PromptValueNotFoundException;
    
    /**
     * Returns a List value for this prompt.
     * @param promptDefinition definition that defines the prompt.
     * @return value of this prompt
     */
    public List getPromptValueAsList(PromptDefinitionInterface promptDefinition) throws PromptValueNotFoundException;
    
    /**
     * Returns a String value for this prompt.
     * @param promptDefinition definition that defines the prompt.
     * @return value of this prompt
     */
    public String getPromptValueAsString(PromptDefinitionInterface promptDefinition) throws PromptValueNotFoundException;
	
	/**
	 * Sets the value for the prompt definition to the specific value.
	 * @param promptDefinition defines the prompt definition to set the value for.
	 * @param value that this prompt definition should be assigned to.
	 */
	public void setPromptValue(PromptDefinitionInterface promptDefinition, Object value)
		throws InvalidPromptValueException;

	/**
	 * Like setPromptValue(promptDefinition, value), the value is passed in as an int.
	 * @see #setPromptValue(PromptDefinitionInterface, Object)
	 */
	public void setPromptValue(PromptDefinitionInterface promptDefinition, int value)
		throws InvalidPromptValueException;

	/**
	 * Like setPromptValue(promptDefinition, value), the value is passed in as a double.
	 * @see #setPromptValue(PromptDefinitionInterface, Object)
	 */
	public void setPromptValue(PromptDefinitionInterface promptDefinition, double value)
		throws InvalidPromptValueException;
	
	/**
	 * Like setPromptValue(promptDefinition, value), a Date object is being passed in.
	 * @see #setPromptValue(PromptDefinitionInterface, Object)
	 */
	public void setPromptValue(PromptDefinitionInterface promptDefinition, java.util.Date value)
		throws InvalidPromptValueException;
	
	/**
	 * Like setPromptValue(promptDefinition, value), a List object is being passed in
	 * @see #setPromptValue(PromptDefinitionInterface, Object)
	 */
	public void setPromptValue(PromptDefinitionInterface promptDefinition, java.util.List value)
		throws InvalidPromptValueException;
	
	/**
	 * Like setPromptValue(promptDefinition, value), a String value is being passed in.
	 * @see #setPromptValue(PromptDefinitionInterface, Object)
	 */
	public void setPromptValue(PromptDefinitionInterface promptDefinition, String value)
		throws InvalidPromptValueException;
	
	/** 
     * Like setPromptValue(promptDefinition, value), but the value is given in the specified locale.
     * @see #setPromptValue(PromptDefinitionInterface, Object)
     */
    public void setPromptValue(PromptDefinitionInterface promptDefinition, Object value, Locale locale)
        throws InvalidPromptValueException;

    /**
     * Sets the values for all prompts in the <code>values</code> map.
     * The keys in the <code>values</code> map need to match the prompt names exactly.
     *
     * @param values The prompt names and values
     * @param locale The locale for all the values
     * @throws InvalidPromptValueException if any of the values are invalid
     */
    public void setPromptValues(Map values, Locale locale) throws InvalidPromptValueException;
    

	/**
	 * Returns a String value for this prompt in the specified locale.
	 * @param promptDefinition definition that defines the prompt.
	 * @return value this prompt as a String.
	 * @throws PromptValueNotFoundException
	 */
	public String getPromptValueAsString(PromptDefinitionInterface promptDefinition, Locale locale) throws PromptValueNotFoundException;
		
	/**
	 * This should be used to indicate that the prompt value for the specified promptDefinition
	 * has been set.  It does not imply that the value is valid or available.  This method allows the
	 * consumer of this interface to determine if a user has ever "set" 
	 * this value (a default value does not qualify).
	 * @param promptDefinition to test 
	 */
	public boolean isPromptValueSet(PromptDefinitionInterface promptDefinition);

    /**
     * This should be used to indicate that the prompt value for the specified promptDefinition
     * is available.  For many prompts, this is the same as isPromptValueSet(promptDefinition), but
     * isPromptValueAvailable(promptDefinition) may return true while isPromptValueSet(promptDefinition)
     * still returns false.
     * @param promptDefinition to test 
     */
	public boolean isPromptValueAvailable(PromptDefinitionInterface promptDefinition);
    
    /**
     * Clears the value of this prompt definition.
     * @param promptDefinition to clear value of
     */
    public void clearPromptValue(PromptDefinitionInterface promptDefinition);

	/**
	 * Returns true if the prompt value assigned with setPromptValue() is valid,
	 * false otherwise.
	 * @param promptDefinition to test 
	 */
	public boolean isPromptValueValid(PromptDefinitionInterface promptDefinition);

	/**
	 * Returns true if all prompt values assigned with setPromptValue() are valid,
	 * false otherwise.
	 */
	public boolean isAllPromptValuesValid();

	/**
	 * Returns true if all required prompts in the prompt group are valid, false otherwise.
	 */
	public boolean isAllRequiredPromptsValid();

	/**
	 * Returns a Map of prompt names and the String representations of their values.
	 * @param promptGroup
	 * @param addPrefix if true, then prepend a prefix to all the prompt names.  If false, don't prepend.
	 * @param includeNonSubmittables if true, include prompts that are not submittable. False otherwise.
	 * @return Map of String keys (prompt names) and String values.
	 */
	public Map getPromptValues(
		PromptGroupInterface promptGroup,
		boolean addPrefix,
		boolean includeNonSubmittables);

	/**
	 * Like getPromptValues(promptGroup, ...) this creates a map of prompt names and prompt values.
	 * @return Map of String keys (prompt names) and Object values.
	 */
	public Map getPromptValues();

	/**
	 * Returns the prompt group associated with this set of prompt values.
	 */
	public PromptGroupInterface getPromptGroup();
	
	/**
	 * Sets the prompt group associated with this set of prompt values.
	 * This can be called to reset the prompt group or just merely to make
	 * this prompt values aware of its associated prompt group.
	 * @param promptGroup to associate to, can be null if this prompt values
	 * is not to be associated with a prompt group.
	 * @param forceReset if false and there is already a prompt group associated
	 * with this prompt values, throw an exception.
	 */
	public void setPromptGroup(PromptGroupInterface promptGroup, boolean forceReset);		

	/**
	* Registers a <code>PromptValueChangeListener</code>
	* to receive notification of changes to any prompt value which occur
	* to this <code>PromptValuesInterface</code>.
	*
	* @param listener a <code>PromptValueChangeListener</code> object
	*/
	public void addPromptValueChangeListener(PromptValueChangeListener listener);

	/**
	 * Removes a <code>PromptValueChangeListener</code>
	 * which has been previously registered with this
	 * <code>PromptValuesInterface</code>.
	 *
	 * @param listener a <code>PromptValueChangeListener</code> object
	 */
	public void removePromptValueChangeListener(PromptValueChangeListener listener);

	/**
	 * Returns an array of all the <code>PromptValueChangeListener</code>s added
	 * to this <code>PromptValuesInterface</code> with
	 * addPromptValueChangeListener().
	 *
	 * @return all the listeners added to this instance,
	 *		or an empty array if no listeners have been added
	 * @see #addPromptValueChangeListener
	 */
	public PromptValueChangeListener[] getPromptValueChangeListeners();

	/**
     * Convenience method that returns a <tt>PromptDefinitionInterface</tt> by its name.
     *
     * @param name to find the correct prompt definition
     * @param throwExceptionIfNotFound Indicates if an exception
     * should be thrown if the prompt definition was not found.  
     * @return <tt>PromptDefinitionInterface</tt> if found.
     */
	public PromptDefinitionInterface getPromptDefinition(String name, boolean throwExceptionIfNotFound);
    
    
    /**
     * Removes all PromptValuesInterface delegates of this instance.  Delegates allow
     * multiple PromptValuesInterface objects to cooperate to provide a value for a
     * specified PromptDefinitionInterface object.
     */
    public void clearPromptValuesDelegates();
    
    /**
     * Adds another PromptValuesInterface to this instance delegate list.
     * @see #clearPromptValuesDelegates()
     */
    public void addPromptValuesDelegate(PromptValuesInterface pv);
    
    /**
     * Removes a PromptValuesInterface from this instance delegate list.
     * @see #clearPromptValuesDelegates()
     */
    public void removePromptValuesDelegate(PromptValuesInterface pv);
    
    /**
     * Returns an ordered list of delegates
     * @see #clearPromptValuesDelegates()
     */
    public List getPromptValuesDelegates();
    
    /**
     * If this instance is responsible for the prompt
     * definition, then simply return this.  Otherwise, look through
     * all delegated PromptValues for the one that is responsible.
     * @param promptDefinition definition to look for in the PromptValues
     * @return PromptValuesInterface that manages the prompt value 
     * for the passed in definition.  This is either <code>this</code> 
     * or a delegate, or <code>null</code> if this PromptValuesInterface
     * and all of its delegates are not responsible.
     */
    public PromptValuesInterface findPromptValuesForPromptDefinition(PromptDefinitionInterface promptDefinition); 

    /**
     * Lets the specified visitor visit these prompt values.
     * @param pcv the visitor to accept
     */
    public void acceptPromptValuesVisitor(PromptValuesVisitorInterface pcv);

    /**
     * Returns the prompt dependencies that were added one by one in addition
     * to the dependencies of the prompt group definition.
     */
    public List getAdditionalCascadeDependencies();
    
    /**
     * Returns the user info held by these prompt values, as a mutable interface.
     */
    public MutableUserInfoInterface getMutableUserInfo();

    /**
     * Records that definition is combined with combinedWith.
     * getPromptDefinitionCombinations(definition) returns what was recorded for that definition.
     */
    public void addPromptDefinitionCombination(PromptDefinitionInterface definition, PromptDefinitionInterface combinedWith);
    /**
     * Undoes a pairing made by addPromptDefinitionCombination with the same two arguments.
     */
    public void removePromptDefinitionCombination(PromptDefinitionInterface definition, PromptDefinitionInterface combinedWith);
    /**
     * Returns the definitions recorded as combined with the given definition.
     */
    public List getPromptDefinitionCombinations(PromptDefinitionInterface definition);
    
}
