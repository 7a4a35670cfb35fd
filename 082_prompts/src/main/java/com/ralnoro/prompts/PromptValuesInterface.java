package com.ralnoro.prompts;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.util.MutableUserInfoInterface;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * <code>PromptValuesInterface</code> defines the methods required to set
 * and retrieve prompt values programmatically without user intervention.
 * <P>
 * API users intending to design their applications around an existing
 * implementation of PromptValuesInterface are encouraged to use the
 * AbstractPromptValues convenience class, which provides default implementations
 * for all of the methods defined in this interface.  Additionally, the
 * PromptValues class supports some basic persistence of prompt values, using
 * a serialized <code>HashMap</code> object.
 * <P>
 * Implementations must be thread-safe, or appropriate synchronization provided
 * by client code.
 *
 */
@SASScope("ALL") // @SAS@
public interface PromptValuesInterface {

    /**
     * This method allows to initialize the current PromptValue
     * implementation with a map of parameters (key,value pairs).
     * This allows a way to pass in custom information to prompt value
     * implementations.
     *
     * @param params the parameter map to initialize this object with
     */
    public void init(Map params);

    /**
     * Sets the value of a specified initialization parameter.
     *
     * @param name
     *            name of the parameter
     * @param value
     *            the value of the parameter
     */
    public void setInitParameter(String name, Object value);

    /**
     * Retrieves the value of a specified prompt definition, annotations
     * may be included
     *
     * @param promptDefinition
     *            the <code>PromptDefinitionInterface</code> object
     * @return the prompt value
     * @throws PromptValueNotFoundException
     *             if the prompt value specified could not be found
     */
    @SASScope // @SAS@
        public Object getPossiblyAnnotatedPromptValue(PromptDefinitionInterface promptDefinition)
            throws PromptValueNotFoundException;

    /**
     * Clears any annotations on the value that might have been set
     *
     * @param promptDefinition
     *            the <code>PromptDefinitionInterface</code> object
     * @throws PromptValueNotFoundException
     *             if the prompt value specified could not be found
     */
    @SASScope // @SAS@
        public void clearValueAnnotations(PromptDefinitionInterface promptDefinition)
            throws PromptValueNotFoundException;

    /**
     * Returns whether or not the value has been annotated
     *
     * @param promptDefinition
     *            the <code>PromptDefinitionInterface</code> object
     */
    @SASScope // @SAS@
        public boolean isValueAnnotated(PromptDefinitionInterface promptDefinition);

    /**
     * Retrieves the value of a specified prompt definition
     *
     * @param promptDefinition
     *            the <code>PromptDefinitionInterface</code> object
     * @return the prompt value
     * @throws PromptValueNotFoundException
     *             if the prompt value specified could not be found
     */
    public Object getPromptValue(PromptDefinitionInterface promptDefinition)
        throws PromptValueNotFoundException;

    /**
     * Retrieves the value of a specified prompt definition as a
     * <code>Date</code> object
     *
     * @param promptDefinition
     *            the <code>PromptDefinitionInterface</code> object
     * @return the prompt value as a <code>Date</code> object
     * @throws PromptValueNotFoundException
     *             if the prompt value specified could not be found
     */
    public Date getPromptValueAsDate(PromptDefinitionInterface promptDefinition)
        throws PromptValueNotFoundException;

    /**
     * Retrieves the value of a specified prompt definition as a
     * <code>double</code> value
     *
     * @param promptDefinition
     *            the <code>PromptDefinitionInterface</code> object
     * @return the prompt value as a <code>double</code> value
     * @throws PromptValueNotFoundException
     *             if the prompt value specified could not be found
     */
    public double getPromptValueAsDouble(PromptDefinitionInterface promptDefinition)
        throws PromptValueNotFoundException;

    /**
     * Retrieves the value of a specified prompt definition as a
     * <code>int</code> value
     *
     * @param promptDefinition
     *            the <code>PromptDefinitionInterface</code> object
     * @return the prompt value as a <code>int</code> value
     * @throws PromptValueNotFoundException
     *             if the prompt value specified could not be found
     */
    public int getPromptValueAsInt(PromptDefinitionInterface promptDefinition)
        throws PromptValueNotFoundException;

    /**
     * Retrieves the value of a specified prompt definition as a <code>List</code>
     * of <code>String</code> values.
     *
     * @param promptDefinition
     *            the <code>PromptDefinitionInterface</code> object
     * @return the prompt value as a <code>List</code> of <code>String</code>
     *         values
     * @throws PromptValueNotFoundException
     *             if the prompt value specified could not be found
     */
    public List getPromptValueAsList(PromptDefinitionInterface promptDefinition)
        throws PromptValueNotFoundException;

    /**
     * Retrieves the value of a specified prompt definition as a
     * <code>String</code> value
     *
     * @param promptDefinition
     *            the <code>PromptDefinitionInterface</code> object
     * @return the prompt value as a <code>String</code> value
     * @throws PromptValueNotFoundException
     *             if the prompt value specified could not be found
     */
    public String getPromptValueAsString(PromptDefinitionInterface promptDefinition)
        throws PromptValueNotFoundException;

    /**
     * Sets the specified prompt definition to the specified value
     *
     * @param promptDefinition
     *            the <code>PromptDefinitionInterface</code> object
     * @param value
     *            the prompt value to set
     * @throws InvalidPromptValueException
     *             if the prompt value specified is invalid
     */
    public void setPromptValue(PromptDefinitionInterface promptDefinition, Object value)
        throws InvalidPromptValueException;

    /**
     * Sets the specified prompt definition to the specified <code>double</code>
     * value
     *
     * @param promptDefinition
     *            the <code>PromptDefinitionInterface</code> object
     * @param value
     *            the <code>double</code> prompt value to set
     * @throws InvalidPromptValueException
     *             if the prompt value specified is invalid
     */
    public void setPromptValue(PromptDefinitionInterface promptDefinition, double value)
        throws InvalidPromptValueException;

    /**
     * Sets the specified prompt definition to the specified <code>Date</code>
     * value
     *
     * @param promptDefinition
     *            the <code>PromptDefinitionInterface</code> object
     * @param value
     *            the <code>Date</code> prompt value to set
     * @throws InvalidPromptValueException
     *             if the prompt value specified is invalid
     */
    public void setPromptValue(PromptDefinitionInterface promptDefinition, Date value)
        throws InvalidPromptValueException;

    /**
     * Sets the specified prompt definition to the specified
     * <code>List</code> values
     *
     * @param promptDefinition
     *            the <code>PromptDefinitionInterface</code> object
     * @param values
     *            the <code>List</code> prompt values to set
     * @throws InvalidPromptValueException
     *             if the prompt value specified is invalid
     */
    public void setPromptValue(PromptDefinitionInterface promptDefinition, List values)
        throws InvalidPromptValueException;

    /**
     * Sets the specified prompt definition to the specified
     * <code>String</code> value
     *
     * @param promptDefinition
     *            the <code>PromptDefinitionInterface</code> object
     * @param value
     *            the <code>String</code> prompt value to set
     * @throws InvalidPromptValueException
     *             if the prompt value specified is invalid
     */
    public void setPromptValue(PromptDefinitionInterface promptDefinition, String value)
        throws InvalidPromptValueException;

    /**
     * Sets the specified prompt definition to the specified <code>Object</code>
     * value, which is assumed to be of the provided locale.
     *
     * @param promptDefinition
     *            the <code>PromptDefinitionInterface</code> object
     * @param value
     *            the <code>Object</code> prompt value to set
     * @param locale
     *            the locale from which the provided value is assumed to be
     * @throws InvalidPromptValueException
     *             if the prompt value specified is invalid
     */
    public void setPromptValue(PromptDefinitionInterface promptDefinition, Object value, Locale locale)
        throws InvalidPromptValueException;

    /**
     * Sets prompt values using a map of prompt definition names or
     * <code>PromptDefinitionInterface</code> objects to prompt values
     * <code>Object</code> objects.
     *
     * @param promptValues
     *            A <code>Map</code> using prompt definition paths or
     *            <code>PromptDefinitionInterface</code> objects as keys and
     *            prompt values as corresponding values.
     * @param locale
     *            The locale in which to set the prompt values
     * @throws InvalidPromptValueException
     *             If an invalid value encountered when setting prompt values
     */
    public void setPromptValues(Map promptValues, Locale locale) throws InvalidPromptValueException;

    /**
     * Retrieves the value of a specified prompt definition in a given locale
     *
     * @param promptDefinition
     *            the <code>PromptDefinitionInterface</code> object
     * @param locale
     *            the locale desired for value retrieval
     * @exception PromptValueNotFoundException
     *                thrown if the prompt value specified could not be found
     * @return the prompt value as a <code>String</code> value
     */
    public String getPromptValueAsString(PromptDefinitionInterface promptDefinition, Locale locale)
        throws PromptValueNotFoundException;

    /**
     * Checks to see if the value of a specified prompt definition has been set.
     *
     * @param promptDefinition
     *            the <code>PromptDefinitionInterface</code> object
     * @return a <code>boolean</code> value that returns true if a prompt
     *         value has been explicitly set for this definition, false if not
     */
    public boolean isPromptValueSet(PromptDefinitionInterface promptDefinition);

    /**
     * Checks to see if the value of a specified prompt definition has been set,
     * OR is available as a default value from the prompt definition.
     *
     * @param promptDefinition
     *            the <code>PromptDefinitionInterface</code> object
     * @return a <code>boolean</code> value that returns true if a prompt
     *         value is available for this definition, false if not
     */
    public boolean isPromptValueAvailable(PromptDefinitionInterface promptDefinition);

    /**
     * Clears the value of a specified prompt definition. After the value is
     * cleared, <code>isPromptValueSet()</code> will return <code>false</code>
     * for that definition.
     *
     * @param promptDefinition
     *            the <code>PromptDefinitionInterface</code> object
     */
    public void clearPromptValue(PromptDefinitionInterface promptDefinition);

    /**
     * Validates the current value of the specified prompt definition. This
     * method simply checks if the current value of promptDefinition is valid.
     *
     * @param promptDefinition
     *            The prompt definition whose current value will be checked for
     *            validity.
     * @return <code>true</code> if the current value of promptDefinition is
     *         valid, <code>false</code> otherwise.
     */
    public boolean isPromptValueValid(PromptDefinitionInterface promptDefinition);

    /**
     * Validates the current value of all prompt definitions in the current
     * prompt group.
     *
     * <p>This method simply checks if the current values of each prompt
     * definition is valid.</p>
     *
     * @return <code>true</code> if the current values of all prompt
     * definitions are valid, <code>false</code> otherwise.
     */
    public boolean isAllPromptValuesValid();

    /**
     * Validates that the current value of all required prompt definitions.
     * The method that is used to determine if a prompt value is required is
     * <code>PromptDefinitionInterface.isRequired()</code>
     *
     * <p>This method simply checks if the current value of each required
     * prompt definition is valid.</p>
     *
     * @return <code>true</code> if the current values of all required prompt
     * definitions are valid, <code>false</code> otherwise.
     */
    public boolean isAllRequiredPromptsValid();

    /**
     * Gets a map of definition path/value pairs for the current prompt values.
     * This method can exclude prompts that are disabled and/or hidden.
     *
     * @param pgi the filter prompt group to retrieve the definition and values for
     * @param includeHidden true to include hidden prompts in the returned map
     * @param includeDisabled true to include disabled prompts in the returned map
     * @return a map of prompt definition paths/prompt values
     */
    public Map getPromptValues(PromptGroupInterface pgi, boolean includeHidden, boolean includeDisabled);

    /**
     * Gets a map of definition path/value pairs for the current prompt values.
     *
     * @return a map of prompt definition paths/prompt values
     */
    public Map getPromptValues();

    /**
     * Gets the prompt group that contains the definitions for these values.
     *
     * @return the prompt group, or null if not available.
     */
    public PromptGroupInterface getPromptGroup();

    /**
     * Sets the prompt group that contains the definition for these values.
     *
     * <p>There are two modes of updating the prompt values object with
     * a new prompt group. When 'discardValues' is true, the prompt
     * values collection is updated to contain only the members of the new
     * prompt group.</p>
     *
     * <p>When 'discardValues' is false, the prompt values collection
     * is <b>not</b> modified unless the new prompt group uses definitions that
     * already exist in the collection. For example, if the current
     * prompt values collection contains 'Applype' and 'State' definitions,
     * setting a new prompt group with 'Applype' and 'Location' definitions
     * would replace the 'Applype' definition in the prompt values collection.
     * The 'State' definition would be preserved, regardless of whether the
     * current prompt group contains the 'State' definition.</p>
     *
     * @param pgi the updated value for the prompt group
     * @param discardValues when true, updates the prompt group to contain
     * the definitions of the supplied prompt group.
     */
    public void setPromptGroup(PromptGroupInterface pgi, boolean discardValues);

    /**
     * Adds the specified <code>PromptValueChangeListener</code>.
     *
     * @param pvcl
     *            the listener to add
     */
    public void addPromptValueChangeListener(PromptValueChangeListener pvcl);

    /**
     * Removes the specified <code>PromptValueChangeListener</code>.
     *
     * @param pvcl
     *            the listener to remove
     */
    public void removePromptValueChangeListener(PromptValueChangeListener pvcl);

    /**
     * Gets the complete set of <code>PromptValueChangeListener</code>s.
     *
     * @return an array containing all of the listeners
     */
    public PromptValueChangeListener[] getPromptValueChangeListeners();

    /**
     * Gets the prompt definition contained by the prompt group associated
     * with these prompt values.
     * <p>
     * If mustExist is true and the prompt definition is not contained in the
     * group, this method throws a SASRuntimeException.
     * </p>
     * <p>
     * If mustExist is false and the prompt definition is not contained in the
     * group, then <code>null</code> is returned by this method.
     * </p>
     *
     * @param promptDefinitionName
     *            The name of the prompt definition to retrieve from the prompt
     *            group.
     * @param mustExist
     *            Indicate if this method must return a non-null value. If its
     *            value is true and the prompt definition is not contained in the
     *            prompt group associated with these prompt values, then a
     *            SASRuntimeException is thrown.
     * @return The requested prompt definition or null if there was no such
     *         definition.
     */
    public PromptDefinitionInterface getPromptDefinition(String promptDefinitionName, boolean mustExist);

    /**
     * Clear the list of prompt values delegates.
     *
     * @see #addPromptValuesDelegate(PromptValuesInterface)
     */
    public void clearPromptValuesDelegates();

    /**
     * Add a prompt values object to act as a delegate for looking up prompt
     * definitions and prompt values.
     * <p>
     * When a prompt value request cannot be satisfied by this prompt values
     * object, it will then forward the request onto the added delegates.
     * </p>
     *
     * @param o
     *            Another prompt values object participating in this current
     *            prompt process.
     */
    public void addPromptValuesDelegate(PromptValuesInterface o);

    /**
     * Removes a prompt values object that was acting as a delegate for looking
     * up prompt definitions and prompt values.
     * <p>
     * Unlike {@link #clearPromptValuesDelegates()} which removes all of the
     * delegates for this prompt values object, this method only removes the
     * requested prompt values delegate.
     * </p>
     *
     * @param o
     *            Another prompt values object that is no longer participating in
     *            this current prompt process.
     * @see #clearPromptValuesDelegates()
     */
    public void removePromptValuesDelegate(PromptValuesInterface o);

    /**
     * Gets all of the cascading prompt values objects for the current prompt
     * process, with the objects ordered such that the prompt values object
     * requesting them will be at index zero.
     *
     * @return The prompt values objects associated with the current prompt
     *         process.
     */
    public List getPromptValuesDelegates();

    /**
     * Get the cascading prompt values object that contains the requested
     * prompt definition.
     *
     * @param pd
     *            Find the prompt values object that is primarily responsible for
     *            holding the state of this definition.
     * @return The prompt values object that has this definition.
     */
    public PromptValuesInterface findPromptValuesForPromptDefinition(PromptDefinitionInterface pd);

    /**
     * Invokes the method accept() on the given PromptValuesVisitorInterface object
     * recursively on all the cascading prompt values objects.
     *
     * @param pvvi
     *            The value visitor to accept for all of the cascading prompt values
     *            objects.
     */
    public void acceptPromptValuesVisitor(PromptValuesVisitorInterface pvvi);

    /**
     * Gets the additional prompt definitions that need to be fired an event
     * when all of the dependencies are updated.  This ensures that backend
     * dependent prompts update their values correctly.
     *
     * @return The additional prompt definitions that need to be fired an event
     * when all of the dependencies are updated.
     */
    @SASScope // @SAS@
    public List getAdditionalCascadeDependencies();

    /**
     * Gets the mutable user information for the PromptValues implementation.  This includes various
     * user critical pieces of information like user name, password, etc.
     * @return the mutable user info
     */
    public MutableUserInfoInterface getMutableUserInfo();

    /**
     * Adds a second definition to the first definitions's same combinations.
     * Same combination is defined as when the first prompt is out of scope when
     * the second definition prompt view is out of scope. Same combination check
     * is done through using a 2 way lookup to minimize contract violation.
     * However, there is no real check to ensure contract is not violated since
     * this logic is used internally only and hence assumptions are made at call time and
     * not verified.
     * @param pd The first definition
     * @param pd2 The second definition
     */
    @SASScope // @SAS@
    public void addPromptDefinitionCombination(PromptDefinitionInterface pd, PromptDefinitionInterface pd2);

    /**
     * Removes a second definition from the first definitions's same combinations.
     * @param pd The first definition
     * @param pd2 The second definition
     */
    @SASScope // @SAS@
    public void removePromptDefinitionCombination(PromptDefinitionInterface pd, PromptDefinitionInterface pd2);

    /**
     * Gets a list of definitions that are in the same combinations with the given definition
     * @param pd The first definition
     * @return A list of definitions inside the same combinations with the given definition
     */
    public List getPromptDefinitionCombinations(PromptDefinitionInterface pd);

}
