package com.ralnoro.prompts;

import com.ralnoro.MissingValues;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.models.AnnotatedValueInterface;
import com.ralnoro.models.SimpleAnnotatedValue;
import com.ralnoro.prompts.definitions.ModalGroupDefinition;
import com.ralnoro.prompts.definitions.MutablePromptDefinitionInterface;
import com.ralnoro.prompts.definitions.ObjectDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionV2Interface;
import com.ralnoro.prompts.definitions.ValueProviderDefinitionInterface;
import com.ralnoro.prompts.groups.ModalChoiceGroupInterface;
import com.ralnoro.prompts.groups.ModalGroupInterface;
import com.ralnoro.prompts.groups.PromptGroup;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.prompts.groups.PromptGroupV2Interface;
import com.ralnoro.prompts.script.PromptAction;
import com.ralnoro.prompts.script.ScriptCommand;
import com.ralnoro.prompts.script.ScriptCommandFactory;
import com.ralnoro.prompts.script.ScriptHolder;
import com.ralnoro.prompts.script.ValidationContext;
import com.ralnoro.prompts.script.ValueChangeContext;
import com.ralnoro.prompts.util.MapText;
import com.ralnoro.storage.valueprovider.ValueProviderException;
import com.ralnoro.storage.valueprovider.ValueProviderValueRetrievalInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.ListFactory;
import com.ralnoro.util.MutableUserInfoInterface;
import com.ralnoro.util.UserInfo;
import com.ralnoro.util.UserInfoInterface;
import com.ralnoro.util.Util;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.prefs.BackingStoreException;

import javax.swing.event.EventListenerList;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Maintains the values for a set of prompts. The prompts may be associated with
 * one or more {@link PromptGroupInterface PromptGroups}. However it is the
 * responsibility of the caller of
 * {@link PromptValuesInterface#setPromptValue(PromptDefinitionInterface, int)}
 * to ensure that prompts whose values are set are consistent with the prompt
 * groups associated with these prompts. In other words, if you use define a
 * prompt group which only contains definitions which have date prompt data
 * types, do not call
 * {@link #setPromptValue(PromptDefinitionInterface, Object)} with a
 * number value; you must only use dates.
 * <p>
 * This class is <strong>NOT</strong> synchronized, please use external means
 * for synchronization if using in a multi-threaded envinroment.
 * </p>
 */

public class PromptValues extends AbstractPersistence implements
        PromptValuesInterface {
    private static final long serialVersionUID = -4379533114788613893L;
    public static final String RB_KEY = "PromptValues.";
    /**
     * Writing option; when present, references to all prompt definitions of
     * the prompt group that are not identity driven are written out, together
     * with their values where set.
     */
    public static final String PROMPT_VALUES_XML_WRITE_ALL_DEFINITIONS = "PROMPT_VALUES_XML_WRITE_ALL_DEFINITIONS";

    private final static String PROMPT_VALUE_NOT_FOUND = "Prompt Value Not Found";

    /**
     * The value of the UserInfo at this key specifies that the order of the
     * prompt value elements within the XML is not important.
     */
    public static final String _SAS_INTERNAL_ORDER_UNIMPORTANT = "_SAS_INTERNAL_ORDER_UNIMPORTANT";
    /** The value used to represent unset prompt values */
    public static final String UNSET = "UNSET";
    /** The prompt group. */
    private PromptGroupInterface promptGroup;
    /** The prompt values. */
    private Map values;
    /** The delegate prompt values. */
    private List promptValuesDelegates;
    /** List containing definitions which are dependent on others for cascade scripts */
    private List additionalCascadeDependencies;
    /** The user info. */
    private MutableUserInfoInterface mutableUserInfo;
    /** The prompt definition combinations. */
    private List combinations;
    /** The prompt user context */
    private transient PromptUserContextInterface userContext;
    private EventListenerList listenerList = new EventListenerList();

    /**
     * Creates a <code>PromptValues</code> with a prompt group. Note that a
     * <code>PromptGroup</code> can be shared by multiple
     * <code>PromptValues</code> instances. The prompt user context is empty.
     */
    public PromptValues() {
        this(new PromptGroup());
    }

    /**
     * Creates a <code>PromptValues</code> with a prompt group as its budding
     * input argument. Note that a <code>PromptGroup</code> can be shared by
     * multiple <code>PromptValues</code> instances. The prompt user context is
     * empty.
     */
    public PromptValues(PromptGroupInterface promptGroup) {
        this(promptGroup, null);
    }

    /**
     * Creates a <code>PromptValues</code> with a prompt group and a user
     * context as its budding input argument. Note that a
     * <code>PromptGroup</code> can be shared by multiple
     * <code>PromptValues</code> instances.
     */
    public PromptValues(PromptGroupInterface promptGroup,
            PromptUserContextInterface userContext) {
        this.promptGroup = promptGroup;
        this.userContext = userContext;
    }

    /**
     * Creates a <code>PromptValues</code> with a list of
     * <code>PromptDefinitionInterface</code>s and a user context as its budding
     * input argument.
     */
    public PromptValues(List promptDefinitions,
            PromptUserContextInterface userContext) {
        this(new PromptGroup(promptDefinitions), userContext);
    }

    /**
     * Covariant override: Initializes the value providers of the
     * <code>PromptGroup</code> object.
     *
     * @param options the options
     */
    public void init(Map options) {
        PromptUtil.initializeValueProviders(promptGroup, options);
    }

    /**
     * Covariant override: Sets the initialization parameter. It will be used
     * while initializing <code>ValueProviderInterface</code>s.
     *
     * @param key the property key
     * @param value the property value
     */
    public void setInitParameter(String key, Object value) {
        Map options = new HashMap();
        options.put(key, value);
        init(options);
    }

    /**
     * Get the prompt group. Note that a <code>PromptGroup</code> can be shared
     * by multiple <code>PromptValues</code> instances.
     *
     * @return the prompt group, may return <code>null</code>
     */
    public PromptGroupInterface getPromptGroup() {
        return promptGroup;
    }

    /**
     * Set the prompt group. Typically there is a one-to-one correspondence
     * between the {@link PromptGroupInterface PromptGroup} objects associated
     * with this {@link PromptValuesInterface PromptValues} object and the
     * definitions that correspond to the values that are stored in this object.
     * <p>
     * The clearValuesNotInGroup argument may be used as a fail-safe method for
     * determining whether the set of groups being added to may correspond with
     * the set of definitions for which values are stored. Setting the argument
     * to true will remove any definitions to which values were set and which
     * are not in the new prompt group being set.
     * </p>
     *
     * @param clearValuesNotInGroup If this argument is true, remove values for
     *        definitions that do not exist in passed-in groups.
     */
    public void setPromptGroup(PromptGroupInterface promptGroup,
            boolean clearValuesNotInGroup) {
        if (clearValuesNotInGroup && (values != null)) {
            List definitionsToClear = new ArrayList();
            for (Iterator valuesIterator = values.keySet().iterator(); valuesIterator.hasNext();) {
                PromptDefinitionInterface definition = (PromptDefinitionInterface) valuesIterator.next();
                if (!promptGroup.hasPromptDefinition(definition)) {
                    definitionsToClear.add(definition);
                }

            }
            for (Iterator definitionIterator = definitionsToClear.iterator(); definitionIterator.hasNext();) {
                PromptDefinitionInterface definition = (PromptDefinitionInterface) definitionIterator.next();
                clearPromptValue(definition);
            }
        }
        this.promptGroup = promptGroup;
    }

    /**
     * Get the prompt user context.
     *
     * @return the user context
     */
    public PromptUserContextInterface getPromptUserContext() {
        return userContext;
    }

    /**
     * Covariant override: Gets the value for the prompt associated with given
     * {@link com.ralnoro.prompts.definitions.PromptDefinition prompt definition}
     * object. It may be a raw value, such as Date, Number, String, etc. Or it
     * may also be an {@link com.ralnoro.models.AnnotatedValueInterface annotated
     * value}, such as {@link com.ralnoro.models.SimpleAnnotatedValue} objects.
     *
     *
     * @param promptDefinition the prompt definition object from the prompt
     *        group.
     * @return the prompt value.
     * @throws PromptValueNotFoundException if the prompt group does not contain
     *         this prompt definition, and other processing is not able to help
     *         find a value, or if the value being retrieved is null but
     *         required
     */
    public Object getPossiblyAnnotatedPromptValue(
            PromptDefinitionInterface promptDefinition)
            throws PromptValueNotFoundException {
        // PROMPT_VALUE_NOT_FOUND is a private sentinel compared by identity, so a stored value
        // equal to the same text can never be mistaken for "not found"; null cannot serve here
        // because null is a legal stored value.
        Object pv = PROMPT_VALUE_NOT_FOUND;

        PromptValuesInterface targetPromptValues = findPromptValuesForPromptDefinition(promptDefinition);
        //If this promptvalues isn't the promptvalues that the prompt definition belongs to, we will need to handle
        //retrieving the value here
        if (targetPromptValues != this) {
            // If we were not able to find the prompt values in the hierarchy
            if (targetPromptValues == null) {
                throw new PromptValueNotFoundException(promptDefinition);
            } else {
                pv = targetPromptValues.getPossiblyAnnotatedPromptValue(promptDefinition);
            }
        } else if (values == null || !values.containsKey(promptDefinition)) {
            if (userContext != null && promptDefinition.isStickyDefaultAllowed()
                    && userContext.isStickyValueSet(promptDefinition)) {
                pv = userContext.getStickyValue(promptDefinition);
            } else if (promptDefinition.isDefaultValueSet()) {
                pv = promptDefinition.getDefaultValue();
            } else if (promptDefinition instanceof ValueProviderDefinitionInterface) {
                if (((ValueProviderDefinitionInterface) promptDefinition).getValueProvider() instanceof ValueProviderValueRetrievalInterface) {
                    try {
                        pv = ((ValueProviderValueRetrievalInterface) ((ValueProviderDefinitionInterface) promptDefinition).getValueProvider()).getValue();
                    } catch (ValueProviderException ex) {
                        throw new PromptValueNotFoundException(promptDefinition);
                    }
                }
            }

            if (pv == PROMPT_VALUE_NOT_FOUND) {
                throw new PromptValueNotFoundException(promptDefinition);
            }
        }

        // Reached only when this object owns the definition and the map holds its key, since every
        // other branch either assigns pv or throws; the lookup may return null for an optional
        // prompt.
        if (pv == PROMPT_VALUE_NOT_FOUND) {
            // The value was set explicitly in this object's values map
            pv = values.get(promptDefinition);
        }

        // Operator precedence makes this (null and required) or UNSET; an UNSET marker is always
        // reported as not found, whether the prompt is required or not.
        if (pv == null && promptDefinition.isRequired() || pv == UNSET) {
            throw new PromptValueNotFoundException(promptDefinition);
        }
        return pv;
    }

    /**
     * Covariant override: Gets the value for the prompt associated with given
     * {@link com.ralnoro.prompts.definitions.PromptDefinition prompt definition}
     * object. It may be a raw value, such as Date, Number, String, etc. Or it
     * may also be an {@link com.ralnoro.models.AnnotatedValueInterface annotated
     * value}, such as {@link com.ralnoro.models.SimpleAnnotatedValue} objects;
     * however, annotated values within collection values will be replaced by
     * the underlying raw value.
     *
     *
     * @param promptDefinition the prompt definition object from the prompt
     *        group.
     * @return the prompt value.
     * @throws PromptValueNotFoundException if the prompt group does not contain
     *         this prompt definition, and other processing is not able to help
     *         find a value, or if the value being retrieved is null but
     *         required
     */
    public Object getPromptValue(PromptDefinitionInterface promptDefinition)
            throws PromptValueNotFoundException {
        Object pv = getPossiblyAnnotatedPromptValue(promptDefinition);
        if (pv instanceof SimpleAnnotatedValue) {
            pv = ((SimpleAnnotatedValue) pv).getValue();
        }

        if (pv instanceof Collection) {
            Collection pvCollection = (Collection) pv;
            ArrayList pvCopy = new ArrayList(pvCollection.size());
            Iterator pvCollectionIterator = pvCollection.iterator();
            while (pvCollectionIterator.hasNext()) {
                Object pvCollectionValue = pvCollectionIterator.next();
                if (pvCollectionValue instanceof AnnotatedValueInterface) {
                    pvCollectionValue = ((AnnotatedValueInterface) pvCollectionValue).getValue();
                }
                pvCopy.add(pvCollectionValue);
            }
            pv = pvCopy;
        }

        if (pv == null && promptDefinition.isRequired() || pv == UNSET) {
            throw new PromptValueNotFoundException(promptDefinition);
        }

        return pv;
    }

    /**
     * Covariant override: Gets the int value for the prompt associated with
     * given {@link com.ralnoro.prompts.definitions.PromptDefinition prompt
     * definition} object.
     * <strong>NOTE: The returned value is <strong>not</strong> as a
     * <code>java.lang.Integer</code> wrapper type, but just as the
     * <code>int</code> primitive.</strong>
     *
     * @param promptDefinition the prompt definition object from the prompt
     *        group.
     * @return the int value.
     * @throws PromptValueNotFoundException if the prompt group does not contain
     *         this prompt definition, and other processing is not able to help
     *         find a value, or if the value being retrieved is null but
     *         required
     */
    public int getPromptValueAsInt(PromptDefinitionInterface promptDefinition)
            throws PromptValueNotFoundException {
        return ((Integer) getPromptValue(promptDefinition)).intValue();
    }

    /**
     * Covariant override: Gets the double value for the prompt associated with
     * given {@link com.ralnoro.prompts.definitions.PromptDefinition prompt
     * definition} object.
     * <strong>NOTE: The returned value is <strong>not</strong> as a
     * <code>java.lang.Double</code> wrapper type, but just as the
     * <code>double</code> primitive.</strong>
     *
     * @param promptDefinition the prompt definition object from the prompt
     *        group.
     * @return the double value.
     * @throws PromptValueNotFoundException if the prompt group does not contain
     *         this prompt definition, and other processing is not able to help
     *         find a value, or if the value being retrieved is null but
     *         required
     */
    public double getPromptValueAsDouble(
            PromptDefinitionInterface promptDefinition)
            throws PromptValueNotFoundException {
        return ((Double) getPromptValue(promptDefinition)).doubleValue();
    }

    /**
     * Covariant override: Gets the string value for the prompt associated with
     * given {@link com.ralnoro.prompts.definitions.PromptDefinition prompt
     * definition} object.
     *
     * @param promptDefinition the prompt definition object from the prompt
     *        group.
     * @return the string value.
     * @throws PromptValueNotFoundException if the prompt group does not contain
     *         this prompt definition, and other processing is not able to help
     *         find a value, or if the value being retrieved is null but
     *         required
     */
    public String getPromptValueAsString(
            PromptDefinitionInterface promptDefinition)
            throws PromptValueNotFoundException {
        return (String) getPromptValue(promptDefinition);
    }

    /**
     * Covariant override: Gets the date value for the prompt associated with
     * given {@link com.ralnoro.prompts.definitions.PromptDefinition prompt
     * definition} object.
     *
     * @param promptDefinition the prompt definition object from the prompt
     *        group.
     * @return the date value.
     * @throws PromptValueNotFoundException if the prompt group does not contain
     *         this prompt definition or other processing is not able to help
     *         find a value, or if the value being retrieved is null but
     *         required
     */
    public Date getPromptValueAsDate(PromptDefinitionInterface promptDefinition)
            throws PromptValueNotFoundException {
        return (Date) getPromptValue(promptDefinition);
    }

    /**
     * Covariant override: Gets the list value for the prompt associated with
     * given {@link com.ralnoro.prompts.definitions.PromptDefinition prompt
     * definition} object. If the value is a list, it is returned as is;
     * otherwise, the single value is wrapped in a list.
     *
     * @param promptDefinition the prompt definition object from the prompt
     *        group.
     * @return the list value.
     * @throws PromptValueNotFoundException if the prompt group does not contain
     *         this prompt definition, and other processing is not able to help
     *         find a value, or if the value being retrieved is null but
     *         required
     */
    public List getPromptValueAsList(PromptDefinitionInterface promptDefinition)
            throws PromptValueNotFoundException {
        Object value = getPromptValue(promptDefinition);
        if (value instanceof List) {
            return (List) value;
        }

        ArrayList newList = new ArrayList(1);
        newList.add(value);
        return newList;
    }

    public boolean isPromptValueMissing(PromptDefinitionInterface promptDefinition)
            throws PromptValueNotFoundException {
        Object value = getPromptValue(promptDefinition);
        if (value instanceof MissingValues) {
            return true;
        }
        return false;
    }

    /**
     * Covariant override: Sets the value for the prompt associated with given
     * {@link com.ralnoro.prompts.definitions.PromptDefinition prompt definition}.
     * The value must be a List. You should use the form
     * {@link #setPromptValue(PromptDefinitionInterface, Object) "setPromptValue(promptDefinition, Object)"}
     * to explicitly indicate that you would like to set the value to a single
     * object of the specified prompt data type (e.g. this <code>List</code>
     * version should only be called where the prompt data type is a list or
     * mask <em>of</em> some specific data type).
     * <p>
     * For example, if you define a prompt data type as a list or a mask of
     * VARCHAR values, then you may want to call the method like so:
     * </p>
     *
     * <pre>
     * List values = new ArrayList();
     * values.add(&quot;MARKETING&quot;);
     * values.add(&quot;HUMAN RESOURCES&quot;);
     * promptValues.setPromptValue(definition, values);
     * </pre>
     *
     * The previous prompt value will be overwritten.
     *
     * @param promptDefinition the target prompt definition object from the
     *        prompt group.
     * @param value the new value to be set.
     * @throws InvalidPromptValueException if the value is the wrong object type
     *         (i.e. Date vs. String), or if it doesn't match validation rules
     *         for the prompt definition or if it is null but the prompt is
     *         required
     */
    public void setPromptValue(PromptDefinitionInterface promptDefinition,
            List value) throws InvalidPromptValueException {
        setPromptValue(promptDefinition, value, Locale.US);
    }

    /**
     * Covariant override: Sets the value for the prompt associated with given
     * {@link com.ralnoro.prompts.definitions.PromptDefinition prompt definition}.
     * The value must be a String. The previous prompt value will be overwritten
     *
     * @param promptDefinition the target prompt definition object from the
     *        prompt group.
     * @param value the new value to be set.
     * @throws InvalidPromptValueException if the value is the wrong object type
     *         (i.e. Date vs. String), or if it doesn't match validation rules
     *         for the prompt definition or if it is null but the prompt is
     *         required
     */
    public void setPromptValue(PromptDefinitionInterface promptDefinition,
            String value) throws InvalidPromptValueException {
        setPromptValue(promptDefinition, value, Locale.US);
    }

    /**
     * Covariant override: Sets the value for the prompt associated with given
     * {@link com.ralnoro.prompts.definitions.PromptDefinition prompt definition}.
     * The value must be a Date. The previous prompt value will be overwritten
     *
     * @param promptDefinition the target prompt definition object from the
     *        prompt group.
     * @param value the new value to be set.
     * @throws InvalidPromptValueException if the value is the wrong object type
     *         (i.e. Date vs. String), or if it doesn't match validation rules
     *         for the prompt definition or if it is null but the prompt is
     *         required
     */
    public void setPromptValue(PromptDefinitionInterface promptDefinition,
            Date value) throws InvalidPromptValueException {
        setPromptValue(promptDefinition, value, Locale.US);
    }

    /**
     * Covariant override: Sets the value for the prompt associated with given
     * {@link com.ralnoro.prompts.definitions.PromptDefinition prompt definition}.
     * The value must be a double. The previous prompt value will be overwritten
     *
     * @param promptDefinition the target prompt definition object from the
     *        prompt group.
     * @param value the new value to be set.
     * @throws InvalidPromptValueException if the value is the wrong object type
     *         (i.e. Date vs. String), or if it doesn't match validation rules
     *         for the prompt definition
     */
    public void setPromptValue(PromptDefinitionInterface promptDefinition,
            double value) throws InvalidPromptValueException {
        setPromptValue(promptDefinition, new Double(value), Locale.US);
    }

    /**
     * Covariant override: Sets the value for the prompt associated with given
     * {@link com.ralnoro.prompts.definitions.PromptDefinition prompt definition}.
     * The value must be a int. The previous prompt value will be overwritten
     *
     * @param promptDefinition the target prompt definition object from the
     *        prompt group.
     * @param value the new value to be set.
     * @throws InvalidPromptValueException if the value is the wrong object type
     *         (i.e. Date vs. String), or if it doesn't match validation rules
     *         for the prompt definition
     */
    public void setPromptValue(PromptDefinitionInterface promptDefinition,
            int value) throws InvalidPromptValueException {
        setPromptValue(promptDefinition, new Integer(value), Locale.US);
    }

    /**
     * Covariant override: Sets the value for the prompt associated with given
     * {@link com.ralnoro.prompts.definitions.PromptDefinition prompt definition}.
     * The value is validated against the prompt data type.
     * <p>
     * The value is coerced by the prompt data type
     * ({@link DataTypeInterface#coerceValue}) before it is validated.
     * </p>
     * <p>
     * For example, if you define a prompt data type as a list or a mask of
     * VARCHAR values, then your call of
     * {@link #setPromptValue(PromptDefinitionInterface, Object) setPromptValue(definition, values)}
     * should look like so:
     * </p>
     *
     * <pre>
     * List values = new ArrayList();
     * values.add(&quot;MARKETING&quot;);
     * values.add(&quot;HUMAN RESOURCES&quot;);
     * promptValues.setPromptValue(definition, values);
     * </pre>
     *
     *
     * @param promptDefinition the target prompt definition object from the
     *        prompt group.
     * @param value the new value to be set.
     * @throws InvalidPromptValueException if the value is the wrong object type
     *         (i.e. Date vs. String), or if it doesn't match validation rules
     *         for the prompt definition or if it is null but the prompt is
     *         required
     */

    public void setPromptValue(PromptDefinitionInterface promptDefinition,
            Object value) throws InvalidPromptValueException {
        setPromptValue(promptDefinition, value, Locale.US);
    }

    /**
     * Covariant override: Sets the value for the prompt associated with given
     * {@link com.ralnoro.prompts.definitions.PromptDefinition prompt definition}.
     * The value is validated against the prompt data type.
     * <p>
     * The value is coerced by the prompt data type
     * ({@link DataTypeInterface#coerceValue}) before it is validated.
     * </p>
     * <p>
     * For example, if you define a prompt data type as a list or a mask of
     * VARCHAR values, then your call of
     * {@link #setPromptValue(PromptDefinitionInterface, Object) setPromptValue(definition, values)}
     * should look like so:
     * </p>
     *
     * <pre>
     * List values = new ArrayList();
     * values.add(&quot;MARKETING&quot;);
     * values.add(&quot;HUMAN RESOURCES&quot;);
     * promptValues.setPromptValue(definition, values);
     * </pre>
     *
     *
     * @param promptDefinition the target prompt definition object from the
     *        prompt group.
     * @param value the new value to be set.
     * @param inputLocale the locale of the user
     * @throws InvalidPromptValueException if the value is the wrong object type
     *         (i.e. Date vs. String), or if it doesn't match validation rules
     *         for the prompt definition or if it is null but the prompt is
     *         required
     */
    public void setPromptValue(PromptDefinitionInterface promptDefinition,
            Object value, Locale inputLocale)
            throws InvalidPromptValueException {
        if (promptDefinition == null) {
            throw new IllegalArgumentException(
                    RB.getStringResource(RB_KEY,
                            "nullPromptDefinition.ex.txt", inputLocale));
        }

        if (promptDefinition.isFixed()) {
            throw new IllegalArgumentException(Message.format(
                    RB.getStringResource(RB_KEY,
                            "cannotSetFixedPromptValue.ex.fmt", inputLocale),
                    promptDefinition.getPromptName()));
        }

        PromptValuesInterface targetPromptValues = findPromptValuesForPromptDefinition(promptDefinition);
        if (targetPromptValues == null) {
            throw new IllegalArgumentException(Message.format(
                    RB.getStringResource(RB_KEY,
                            "promptValuesNotFound.ex.fmt", inputLocale),
                    promptDefinition.getPromptName()));
        }
        //If this promptvalues isn't the prompt values that the prompt definition belongs to, we will need to handle
        //setting the value here
        else if (targetPromptValues != this) {
            targetPromptValues.setPromptValue(promptDefinition, value, inputLocale);
            return;
        }

        // A required prompt given a null or empty value is cleared instead of stored, so a
        // required prompt never keeps a null entry in the map through this path.
        if (PromptUtil.isPromptValuesEqual(value, null)
                && promptDefinition.isRequired()) {
            clearPromptValue(promptDefinition);
            return;
        }

        if (values == null) {
            values = new HashMap();
        }

        // The caller's annotated object is kept for storage, while coercion, validation and
        // comparison work on a plain copy with the annotations stripped, because the data type
        // handles raw values only.
        Object annotatedValue = null;
        if (isValueAnnotated(value)) {
            annotatedValue = value;
            value = getUnannotatedValueCopy(value);
        }

        // By default, set the new value into the values map.
        boolean newValue = true;

        // By default, fire an event when finish setting the new value.
        boolean newEvent = true;

        // If the new value is UNSET, don't use the data type to coerce
        // the value.
        if (value == UNSET) {
            // Setting UNSET over an existing UNSET stores nothing and fires no event; UNSET
            // bypasses coercion and validation entirely.
            if (values.containsKey(promptDefinition)) {
                Object oldValue = values.get(promptDefinition);
                if (oldValue == UNSET) {
                    newValue = false;
                }
            }
        } else {
            DataTypeInterface promptDataType = promptDefinition.getPromptDataType();

            try {
                // An IllegalArgumentException from coercion keeps its message and cause; any other
                // failure is reported against the value as passed in, because the assignment never
                // completed.
                value = promptDataType.coerceValue(value, inputLocale);
            } catch (IllegalArgumentException iae) {
                String msg = iae.getMessage();
                InvalidPromptValueException ipve = new InvalidPromptValueException(
                        promptDefinition, msg, inputLocale, null);
                ipve.initCause(iae);
                throw ipve;
            } catch (Exception e) {
                throw new InvalidPromptValueException(promptDefinition, value,
                        inputLocale, null);
            }

            boolean isValidValue = promptDefinition.isPromptValueValid(value);
            if (!isValidValue) {
                Collection reasons = promptDefinition.getPromptValueValidationErrors(value, inputLocale);
                throw new InvalidPromptValueException(
                        promptDefinition,
                        promptDefinition.getPromptDataType().getDisplayString(value, inputLocale),
                        inputLocale, reasons);
            }

            // The validation script runs after the data type check has passed, so it sees the
            // coerced value and can veto the change by throwing before anything is stored.
            executeScriptForValidation(promptDefinition, value, inputLocale);

            if (values.containsKey(promptDefinition)) {
                // Compare against the unannotated old value
                AnnotatedValueInterface oldAnnotatedValue = null;
                Object oldValue = values.get(promptDefinition);
                if (oldValue instanceof AnnotatedValueInterface) {
                    oldAnnotatedValue = (AnnotatedValueInterface) oldValue;
                    oldValue = oldAnnotatedValue.getValue();
                }

                boolean isCollection = PromptUtil.testForCollection(oldValue);

                //if the old value is an empty collection and the new value is null, store the value but fire no event
                if (isCollection && null == value && ((Collection) oldValue).isEmpty()) {
                    newEvent = false;
                }
                //Check for comparing a collection value to a basic value -- if old is not a collection, perform various tests
                else if (value instanceof Collection && !isCollection) {
                    boolean[] retVal = testCollectionForEqual((Collection) value, oldValue);
                    newValue = retVal[0];
                    newEvent = retVal[1];
                }
                //Normal test for whether the old and new values are the same
                else if (PromptUtil.isPromptValuesEqual(value, oldValue)) {
                    newValue = false;
                }
            }
        }

        if (newValue) {
            Object oldValue = null;
            // The old value is read before the put so that the value-changed script and the event
            // get the previous value; after the put, a lookup would return the new one.
            if (isPromptValueAvailable(promptDefinition)) {
                try {
                    oldValue = getPromptValue(promptDefinition);
                } catch (PromptValueNotFoundException ex) {
                    // Ignore this -- cannot happen as existence of old value should be confirmed above
                }
            }
            if (annotatedValue != null) {
                values.put(promptDefinition, annotatedValue);
            } else {
                values.put(promptDefinition, value);
            }

            // The value-changed script runs before listeners are notified, and a script failure
            // throws IllegalStateException after the new value has already been stored.
            executeScriptForValueChanged(promptDefinition, oldValue);

            if (newEvent) {
                firePromptValueChanged(promptDefinition, oldValue, value,
                        inputLocale);
            }

            // When the prompt definition is a ModalGroupDefinition, we need to
            // free
            // up all of the values for PromptDefinition objects that are
            // associated with
            // ModalChoiceGroups that are not selected.
            if (promptDefinition instanceof ModalGroupDefinition) {
                // Selecting a modal choice clears values that belong to the choice groups not
                // selected, which can fire further change events during this call.
                clearPromptValuesForModalGroupDefinition((ModalGroupDefinition) promptDefinition);
            }

            // Propagate the value to the combined prompt definitions.
            List combinations = getPromptDefinitionCombinations(promptDefinition);
            if ((combinations != null) && (combinations.size() != 0)) {
                int n = combinations.size();
                for (int i = 0; i < n; i++) {
                    PromptDefinitionInterface targetDefinition = (PromptDefinitionInterface) combinations.get(i);
                    setPromptValue(targetDefinition, value, inputLocale);
                }
            }
            List groupCombinations = getCombinationsForGroups(promptDefinition);
            if ((groupCombinations != null)
                    && (groupCombinations.size() != 0)) {
                int n = groupCombinations.size();
                for (int i = 0; i < n; i++) {
                    PromptDefinitionInterface targetDefinition = (PromptDefinitionInterface) groupCombinations.get(i);
                    setPromptValue(targetDefinition, value, inputLocale);
                }
            }

            // Sticky values are recorded only after all propagation has succeeded, and the stored
            // value is the coerced, unannotated one.
            if (userContext != null && promptDefinition.isStickyDefaultAllowed()) {
                userContext.setStickyValue(promptDefinition, value);
            }
        }
    }

    private void executeScriptForValidation(
            PromptDefinitionInterface promptDefinition, Object newValue,
            Locale inputLocale) throws InvalidPromptValueException {
        ScriptHolder scriptHolder = getScriptHolder(promptDefinition,
                PromptAction.VALIDATION);

        if (null != scriptHolder) {
            ScriptCommand command = ScriptCommandFactory.newScriptCommand(
                    scriptHolder, getLoggerFactory());
            if (null != command) {
                getLogger().debug(
                        "Running a validation script for the prompt:",
                        promptDefinition.getPromptName());
                getLogger().debug("The prompt action is:",
                        PromptAction.VALIDATION.toString());

                ValidationContext vc = ScriptCommandFactory.newValidationContext(
                        this, getLoggerFactory());

                // The argument order vc, value, prompt ID, null slot, locale is the contract the
                // script command receives, so it must not be reordered.
                Object[] args = {vc, newValue, promptDefinition.getPromptID(), null, inputLocale};

                ResultContainer rc = null;
                // If execute throws, rc is still null, so no log output can be attached to the
                // exception.
                try {
                    rc = command.execute(args);
                } catch (Exception e) {
                    InvalidPromptValueException ipve = new InvalidPromptValueException(
                            promptDefinition, newValue, inputLocale, null);

                    // Set the log output for clean up if available
                    if (null != rc) {
                        ipve.setLogOutput(rc.getExecutionLog());
                    }

                    throw ipve;
                }

                // A status of 1 means the script failed
                if (null != rc && rc.getStatus() == 1) {
                    InvalidPromptValueException ipve = new InvalidPromptValueException(
                            promptDefinition, newValue, inputLocale, null);
                    ipve.initCause(rc.getException());
                    ipve.setLogOutput(rc.getExecutionLog());
                    throw ipve;
                }

                if (null != rc) {
                    Object output = rc.getOutput();
                    // Any non-blank output from the script is treated as a rejection message and
                    // becomes a validation reason with code 90112. Output made only of whitespace
                    // is accepted.
                    if (null != output && output.toString().trim().length() > 0) {
                        ValidationEntry ve = new ValidationEntry(90112L, output.toString().trim());
                        Collection reasons = new ArrayList();
                        reasons.add(ve);
                        InvalidPromptValueException ipve = new InvalidPromptValueException(
                                promptDefinition, newValue, inputLocale, reasons);
                        ipve.setLogOutput(rc.getExecutionLog());
                        throw ipve;
                    }
                }
            }
        }
    }

    private void executeScriptForValueChanged(
            PromptDefinitionInterface promptDefinition, Object oldValue) {
        ScriptHolder scriptHolder = getScriptHolder(promptDefinition,
                PromptAction.VALUE_CHANGED);

        if (null != scriptHolder) {
            ScriptCommand command = ScriptCommandFactory.newScriptCommand(
                    scriptHolder, getLoggerFactory());
            if (null != command) {
                getLogger().debug(
                        "Running a VALUE_CHANGED script inside clearPromptValue() for the prompt:",
                        promptDefinition.getPromptName());

                ValueChangeContext vc = ScriptCommandFactory.newValueChangeContext(
                        this, getLoggerFactory());
                // Here the new-value slot is always null and the old value goes last, which
                // differs from the validation argument layout.
                Object[] args = {vc, null, promptDefinition.getPromptID(), oldValue};

                ResultContainer rc = command.execute(args);
                // A status of 1 means the script failed
                if (null != rc && rc.getStatus() == 1) {
                    IllegalStateException ise = new IllegalStateException(
                            RB.getStringResource("PromptValues.script.fail.txt"),
                            rc.getException());
                    throw ise;
                }
            }
        }
    }

    private ScriptHolder getScriptHolder(
            PromptDefinitionInterface promptDefinition, PromptAction action) {

        if (promptDefinition instanceof PromptDefinitionV2Interface) {
            return ((PromptDefinitionV2Interface) promptDefinition).getScript(action);

        }

        return null;
    }

    /**
     * The list starts with the root group, followed by its subgroups as gathered by
     * getPromptDefinitionsAndSubgroups, so combinations defined on any V2 group reach the prompt.
     * Duplicates are not removed.
     */
    private List getCombinationsForGroups(PromptDefinitionInterface prompt) {
        List subgroups = new ArrayList();
        subgroups.add(getPromptGroup());
        getPromptGroup().getPromptDefinitionsAndSubgroups(subgroups, true,
                false, true);
        List combinations = new ArrayList();
        for (Iterator groupIterator = subgroups.iterator(); groupIterator.hasNext();) {
            PromptGroupInterface group = (PromptGroupInterface) groupIterator.next();
            if (group instanceof PromptGroupV2Interface) {
                PromptGroupV2Interface groupV2 = (PromptGroupV2Interface) group;
                List currentPromptCombinations = groupV2.getPromptDefinitionCombinations(prompt);
                combinations.addAll(currentPromptCombinations);
            }
        }

        return combinations;
    }

    /**
     * Used to ensure that a collection that is input is distributed to all
     * affected prompts and that the correct events are fired.
     *
     * @param value the collection of values being set
     * @param oldValue the old value of the prompt being set
     * @return boolean array, where the first value is whether the new value
     *         should be stored (it differs from the old value) and the second
     *         value is whether an event for the change should be fired.
     */
    private boolean[] testCollectionForEqual(Collection value, Object oldValue) {
        // Default result: store nothing but fire an event. This only survives when there is more
        // than one element and an old value is present, and the next branch overrides that case
        // anyway.
        boolean retVal[] = {false, true};

        // For a single element, the element is compared with the old scalar; when they are equal,
        // both storing and the event are suppressed.
        if (value.size() == 1) {
            Object input = value.iterator().next();
            retVal[0] = !PromptUtil.isPromptValuesEqual(input, oldValue);
            if (!retVal[0]) {
                retVal[1] = false;
            }
        } else if ((value.size() > 1) && (null == oldValue || UNSET == oldValue)) {
            retVal[0] = true;
            retVal[1] = true;
        } else if (value.isEmpty() && (null == oldValue || UNSET == oldValue)) {
            retVal[0] = true;
            retVal[1] = false;
        } else if (value.size() > 1) {
            retVal[0] = true;
            retVal[1] = true;
        }

        return retVal;
    }

    /**
     * Clear <code>PromptDefinition</code> objects associated with
     * <code>ModalChoiceGroup</code>s that are not selected by the currently
     * selected ModalChoiceGroup. Note that plain
     * <code>PromptDefinition</code>s belonging to the currently selected
     * ModalChoiceGroup will not be cleared.
     *
     * @param definition the currently changed modal group definition
     */
    private void clearPromptValuesForModalGroupDefinition(
            ModalGroupDefinition definition) {
        if (definition != null) {
            PromptGroupInterface pg = promptGroup.findPromptSubgroup(definition);
            if (pg instanceof ModalGroupInterface) {
                Object selectedModalChoiceValue = null;
                // No selected value, including when the lookup throws, means every choice group
                // counts as unselected and has its prompts cleared.
                if (isPromptValueAvailable(definition)) {
                    try {
                        selectedModalChoiceValue = getPromptValue(definition);
                    } catch (PromptValueNotFoundException e) {
                        // Don't do anything. A null value means nothing is
                        // selected.
                    }
                }
                List choices = definition.getModalChoiceGroups((ModalGroupInterface) pg);
                if (choices != null) {
                    Iterator iter = choices.iterator();
                    while (iter.hasNext()) {
                        Object o = iter.next();
                        if (o instanceof ModalChoiceGroupInterface) {
                            ModalChoiceGroupInterface choiceGroup = (ModalChoiceGroupInterface) o;

                            if (selectedModalChoiceValue == null
                                    || !PromptUtil.isPromptValuesEqual(
                                            choiceGroup.getValue(),
                                            selectedModalChoiceValue)) {
                                List defs = choiceGroup.getPromptDefinitionsAndSubgroups(null, true, true, false);
                                for (Iterator iterator = defs.iterator(); iterator.hasNext();) {
                                    PromptDefinitionInterface childDef = (PromptDefinitionInterface) iterator.next();
                                    //only clear prompt value if it doesn't implement the V2 interface, or if it does,
                                    //the V2 interface says that it is okay to clear the prompt value
                                    if (!childDef.isFixed() && ((!(childDef instanceof PromptDefinitionV2Interface)) || ((PromptDefinitionV2Interface) childDef).isValueClearedForNonSelectedModalChoiceGroup())) {
                                        clearPromptValue(childDef);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public String getPromptValueAsString(
            PromptDefinitionInterface promptDefinition, Locale locale)
            throws PromptValueNotFoundException {

        Object value = getPromptValue(promptDefinition);
        DataTypeInterface promptDataType = promptDefinition.getPromptDataType();
        return promptDataType.getValueAsString(value, locale);

    }

    /** {@inheritDoc} */
    public boolean isPromptValueSet(PromptDefinitionInterface promptDefinition) {
        // A stored UNSET, or a null for a required prompt, counts as not set, which matches what
        // getPromptValue would throw for.
        if (values != null && values.containsKey(promptDefinition)) {
            Object v = values.get(promptDefinition);
            if (v == UNSET) {
                return false;
            }

            if (v == null && promptDefinition.isRequired()) {
                return false;
            }

            return true;
        } else {
            //Find out which prompt values this prompt value belongs to
            PromptValuesInterface targetPromptValues = findPromptValuesForPromptDefinition(promptDefinition);

            //Chase the hunt if it belongs to a descendent
            if (targetPromptValues != this)
            // If the prompt value was not found
            {
                if (targetPromptValues == null) {
                    return false;
                } else {
                    return targetPromptValues.isPromptValueSet(promptDefinition);
                }
            }
        }
        return false;
    }

    /**
     * Covariant override: Determines if the value for the prompt associated
     * with given{@link com.ralnoro.prompts.definitions.PromptDefinition prompt
     * definition} is available.
     *
     *
     * @param promptDefinition the prompt definition object from the prompt
     *        group.
     * @return true if the value was found, false otherwise
     */
    public boolean isPromptValueAvailable(
            PromptDefinitionInterface promptDefinition) {
        if (values != null && values.containsKey(promptDefinition)) {
            Object v = values.get(promptDefinition);
            if (v == UNSET) {
                return false;
            }
            if (v == null && promptDefinition.isRequired()) {
                return false;
            }
            return true;
        } else {
        //Find out which prompt values this prompt value belongs to
            PromptValuesInterface targetPromptValues = findPromptValuesForPromptDefinition(promptDefinition);

            //Chase the hunt if it belongs to a descendent
            if (targetPromptValues != this)
            // If the prompt value was not found
            {
                if (targetPromptValues == null) {
                    return false;
                } else {
                    return targetPromptValues.isPromptValueAvailable(promptDefinition);
                }
            } else {
                // Availability follows the same fallback order as getPossiblyAnnotatedPromptValue:
                // sticky value, then default, then a value-retrieving provider. The provider is
                // not called, so it may still fail on read.
                if (userContext != null && promptDefinition.isStickyDefaultAllowed()
                        && userContext.isStickyValueSet(promptDefinition)) {
                    return true;
                } else if (promptDefinition.isDefaultValueSet()
                        // If the definition is required, check to see that the default value is not null
                        && (!promptDefinition.isRequired() || !PromptUtil.isPromptValuesEqual(null, promptDefinition.getDefaultValue()))) {
                    return true;
                } else if (promptDefinition instanceof ValueProviderDefinitionInterface) {
                    if (((ValueProviderDefinitionInterface) promptDefinition).getValueProvider() instanceof ValueProviderValueRetrievalInterface) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * Covariant override: Clears the prompt value associated with given
     * {@link com.ralnoro.prompts.definitions.PromptDefinition prompt definition}
     * object that may have been set in a <code>PromptValues</code> instance.
     * <p>
     * When a value is cleared, the sticky value of the current user context
     * for the prompt is cleared as well.
     * </p>
     *
     * @param promptDefinition the prompt definition for which to clear values
     *        for.
     */
    public void clearPromptValue(PromptDefinitionInterface promptDefinition) {
        if (promptDefinition == null) {
            throw new IllegalArgumentException(
                    RB.getStringResource(RB_KEY,
                            "nullPromptDefinition.ex.txt"));
        }

        if (promptDefinition.isFixed()) {
            throw new IllegalArgumentException(Message.format(
                    RB.getStringResource(RB_KEY,
                            "cannotClearFixedPromptValue.ex.fmt"),
                    promptDefinition.getPromptName()));
        }

        PromptValuesInterface targetPromptValues = findPromptValuesForPromptDefinition(promptDefinition);
        //If this promptvalues isn't the prompt values that the prompt definition belongs to, we will need to handle
        //clearing the value here
        if (targetPromptValues != this) {
            if (targetPromptValues != null) {
                targetPromptValues.clearPromptValue(promptDefinition);
            }
            return;
        }

        Object oldValue = null;
        // The old value is captured before removal, because after the removal only the default or
        // sticky fallback would remain.
        if (isPromptValueAvailable(promptDefinition)) {
            try {
                oldValue = getPromptValue(promptDefinition);
            } catch (PromptValueNotFoundException ex) {
                // Ignore this -- cannot happen as existence of old value should be confirmed above
            }
        }
        Object newValue = null;

        boolean change = false;

        if (values != null && values.containsKey(promptDefinition)) {
            values.remove(promptDefinition);
            change = true;
        } else if (isPromptValueAvailable(promptDefinition)) {
            change = true;
        }

        //Only proceed if a change was registered
        if (change) {
            if (userContext != null) {
                userContext.clearStickyValue(promptDefinition);
            }

            executeScriptForValueChanged(promptDefinition, oldValue);

            firePromptValueChanged(promptDefinition, oldValue, newValue, null);

            if (promptDefinition instanceof ModalGroupDefinition) {
                clearPromptValuesForModalGroupDefinition((ModalGroupDefinition) promptDefinition);
            }

            // Also clear the combined prompt definitions.
            List combinations = getPromptDefinitionCombinations(promptDefinition);
            if ((combinations != null) && (combinations.size() != 0)) {
                int n = combinations.size();
                for (int i = 0; i < n; i++) {
                    PromptDefinitionInterface targetDefinition = (PromptDefinitionInterface) combinations.get(i);
                    //only clear the combination prompt if it has a value set itself
                    if (isPromptValueSet(targetDefinition)) {
                        clearPromptValue(targetDefinition);
                    }
                }
            }
            List groupCombinations = getCombinationsForGroups(promptDefinition);
            if ((groupCombinations != null)
                    && (groupCombinations.size() != 0)) {
                int n = groupCombinations.size();
                for (int i = 0; i < n; i++) {
                    PromptDefinitionInterface targetDefinition = (PromptDefinitionInterface) groupCombinations.get(i);
                    //only clear the combination prompt if it has a value set itself
                    if (isPromptValueSet(targetDefinition)) {
                        clearPromptValue(targetDefinition);
                    }
                }
            }
        }
    }

    /**
     * Covariant override: Gets the prompt values for the prompt definition
     * objects associated with the supplied prompt group. If the prompt group is
     * recursive, all prompt values in subgroups will be returned.
     *
     * @param promptGroup the prompt group for which to return values
     * @param recursive whether to get subgroup values as well
     * @param includeDefaultAndStickyValues whether to return values that have
     *        been set as sticky defaults
     * @return a map of prompt definitions to values (may be null)
     */
    public Map getPromptValues(PromptGroupInterface promptGroup,
            boolean recursive, boolean includeDefaultAndStickyValues) {
        // This overload always returns null and ignores all of its arguments.
        return null;
    }

    /**
     * Gets the prompt value associated with all
     * {@link com.ralnoro.prompts.definitions.PromptDefinition prompt definition}
     * objects set in this <code>PromptValues</code> instance as a
     * {@link Map Map}.
     * <p>
     * This <code>Map</code>'s keys and values will be as follows:
     * </p>
     * <ul>
     * <li>Key: {@link com.ralnoro.prompts.definitions.PromptDefinitionInterface}</li>
     * <li>Value: The prompt value. The object type correspond to the data type
     * of the prompt. Note that if a prompt has not been set or is not required
     * with a default value, it will omitted from the returned
     * <code>Map</code>.</li>
     * </ul>
     *
     * @return the prompt values
     */
    public Map getPromptValues() {
        Map returnedValues = new HashMap();
        if (values != null) {
            returnedValues.putAll(values);
        }

        //Check whether there are default or sticky values that would apply
        //to all prompt definitions in the prompt group
        List promptDefinitions = getPromptGroup().getPromptDefinitions(true);
        for (Iterator iter = promptDefinitions.iterator(); iter.hasNext();) {
            PromptDefinitionInterface promptDefinition = (PromptDefinitionInterface) iter.next();
            // Explicit entries, including UNSET, take priority. Fallbacks are filled in only for
            // keys that are missing, and the UNSET entries are then stripped by the loop below.
            if (!returnedValues.containsKey(promptDefinition)) {
                if (userContext != null && promptDefinition.isStickyDefaultAllowed() && userContext.isStickyValueSet(promptDefinition)) {
                    returnedValues.put(promptDefinition, userContext.getStickyValue(promptDefinition));
                } else if (promptDefinition.isDefaultValueSet()) {
                    returnedValues.put(promptDefinition, promptDefinition.getDefaultValue());
                }
                else if (promptDefinition instanceof ValueProviderDefinitionInterface) {
                    if (((ValueProviderDefinitionInterface) promptDefinition).getValueProvider() instanceof ValueProviderValueRetrievalInterface) {
                        try {
                            returnedValues.put(promptDefinition, (((ValueProviderValueRetrievalInterface) ((ValueProviderDefinitionInterface) promptDefinition).getValueProvider()).getValue()));
                        } catch (ValueProviderException ex) {

                        }
                    }
                }
            }
        }

        Set entries = returnedValues.entrySet();
        Iterator entryIterator = entries.iterator();
        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            if (entry.getValue() == UNSET) {
                entryIterator.remove();
            }
        }
        return returnedValues;
    }

    /**
     * Sets the prompt values associated with all prompt definition objects in
     * the given definitionToValueMap, one after the other.
     *
     * @param definitionToValueMap A map where the key is a PromptDefinition and
     *        the value is the value to set.
     * @param inputLocale the locale of the values
     */
    public void setPromptValues(Map definitionToValueMap, Locale inputLocale)
            throws InvalidPromptValueException {

        // Values are set in the map's iteration order; one invalid value throws partway through,
        // leaving the earlier entries already applied.
        Iterator definitionsIterator = definitionToValueMap.keySet().iterator();
        while (definitionsIterator.hasNext()) {
            PromptDefinitionInterface definition = (PromptDefinitionInterface) definitionsIterator.next();
            setPromptValue(definition, definitionToValueMap.get(definition), inputLocale);
        }

    }

    /**
     * Covariant override: Get the user information objects associated with this
     * set of prompt values.
     *
     * @return the user info
     */
    public MutableUserInfoInterface getMutableUserInfo() {
        if (mutableUserInfo == null) {
            mutableUserInfo = new UserInfo();
        }
        return mutableUserInfo;
    }

    /**
     * Adds a listener that is notified when a prompt value changes in this
     * <code>PromptValues</code> instance. The listener is registered on all
     * delegates as well.
     *
     * @param listener the listener
     */
    public void addPromptValueChangeListener(PromptValueChangeListener listener) {
        // Register event listener so value changes to this prompt value propagate out
        List delegates = getPromptValuesDelegates();
        // Listeners are pushed down to delegates that exist now; addPromptValuesDelegate replays
        // the current listeners onto delegates added later.
        if (delegates != null) {
            for (Iterator iterator = delegates.iterator(); iterator.hasNext();) {
                PromptValuesInterface promptValues = (PromptValuesInterface) iterator.next();
                promptValues.addPromptValueChangeListener(listener);
            }

        }

        listenerList.add(PromptValueChangeListener.class, listener);
    }

    /**
     * Covariant override: Removes a prompt change listener that was previously
     * added. The listener is removed from all delegates as well.
     *
     * @param listener the listener.
     */
    public void removePromptValueChangeListener(PromptValueChangeListener listener) {
        // Remove the event listener from all child prompt values
        List delegates = getPromptValuesDelegates();
        if (delegates != null) {
            for (Iterator iterator = delegates.iterator(); iterator.hasNext();) {
                PromptValuesInterface promptValues = (PromptValuesInterface) iterator.next();
                promptValues.removePromptValueChangeListener(listener);
            }
        }

        listenerList.remove(PromptValueChangeListener.class, listener);
    }

    private void firePromptValueChanged(PromptDefinitionInterface promptDefinition,
            Object oldValue, Object newValue, Locale locale) {

        Object[] listeners = listenerList.getListenerList();

        PromptValueChangeEvent event = new PromptValueChangeEvent(promptDefinition, oldValue, newValue);

        // EventListenerList stores class and listener pairs in a flat array, so the loop steps by
        // 2 and walks backwards to notify the most recently added listener first.
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == PromptValueChangeListener.class) {
                ((PromptValueChangeListener) listeners[i + 1]).promptValueChanged(event);
            }
        }

    }

    /**
     * Gets an array of changeListeners for this object.
     *
     * @return the listeners
     */
    public PromptValueChangeListener[] getPromptValueChangeListeners() {
        return (PromptValueChangeListener[]) (listenerList.getListeners(PromptValueChangeListener.class));
    }

    /**
     * Covariant override: Returns true if the prompt value for the supplied
     * prompt exists and is valid. For prompts that are not required, prompts
     * for which no value has been set will validate. If a value is set for a
     * prompt that is not required, the value will be validated.
     *
     * @param promptDefinition the prompt definition for which to verify
     *        validity
     * @return true if the prompt value is valid
     */
    public boolean isPromptValueValid(PromptDefinitionInterface promptDefinition) {

        //Find out which prompt values this prompt value belongs to
        PromptValuesInterface targetPromptValues = findPromptValuesForPromptDefinition(promptDefinition);

        //Chase the hunt if it belongs to a descendent
        if (targetPromptValues != this)
        {
            // When the definition is owned by no object, targetPromptValues is null and this call
            // throws a NullPointerException.
            return targetPromptValues.isPromptValueValid(promptDefinition);
        }

        Object value = null;
        if (isPromptValueAvailable(promptDefinition)) {
            try {
                value = getPromptValue(promptDefinition);

                // A required prompt must also have a non-null value.
                return promptDefinition.isPromptValueValid(value)
                        && (!promptDefinition.isRequired() || value != null);

            } catch (PromptValueNotFoundException e) {
                getLogger().error(e.getMessage(), e);
                return false;
            }
        } else {
            return !promptDefinition.isRequired();
        }
    }

    /**
     * Covariant override: Returns true if all of the prompts from the underlying
     * prompt group have valid values; it should be noted that this method takes
     * into account prompts in subgroups as well and also considers a prompt's
     * required value when validating.
     * <strong>Note: This is a relatively expensive method, use
     * {@link #isAllRequiredPromptsValid()} for faster results.</strong>
     *
     * @return true if all prompts are valid, false otherwise
     */
    public boolean isAllPromptValuesValid() {
        List promptDefinitions = promptGroup.getPromptDefinitions(true);
        for (Iterator iter = promptDefinitions.iterator(); iter.hasNext();) {
            PromptDefinitionInterface pdi = (PromptDefinitionInterface) iter.next();
            if (!isPromptValueValid(pdi)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true if all of the prompts from the underlying prompt group that
     * have the <code>isRequired</code> attribute have valid values. Note that
     * this is a faster method to call than {@link #isAllPromptValuesValid()},
     * returning true if true is returned for that method.
     *
     * @return true if values are valid for all required prompts, false
     *         otherwise
     */
    public boolean isAllRequiredPromptsValid() {
        List promptDefinitions = promptGroup.getPromptDefinitions(true);
        for (Iterator iter = promptDefinitions.iterator(); iter.hasNext();) {
            PromptDefinitionInterface pdi = (PromptDefinitionInterface) iter.next();
            if (pdi.isRequired()
                    && (!isPromptValueAvailable(pdi) || !isPromptValueValid(pdi))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns {@link PromptDefinitionInterface PromptDefinitions} based on name
     */
    public PromptDefinitionInterface getPromptDefinition(String promptName,
            boolean recursive) {

        if (recursive) {
            // The recursive search uses visual order first, so when names are duplicated the first
            // match in visual order wins over the group lookup.
            List visualOrderList = PromptUtil.getVisualOrderOfDefinitions(this, false);
            for (Iterator visualOrderIterator = visualOrderList.iterator(); visualOrderIterator.hasNext();) {
                PromptDefinitionInterface prompt = (PromptDefinitionInterface) visualOrderIterator.next();
                if (Util.equal(prompt.getPromptName(), promptName)) {
                    return prompt;
                }
            }
        }

        PromptDefinitionInterface pdi = promptGroup.getPromptDefinition(promptName,
                recursive);

        if (pdi == null) {
            // Look the prompt definition up in the prompt values delegates (if they exist).

            List delegates = getPromptValuesDelegates();

            if (delegates != null) {
                for (Iterator iter = delegates.iterator(); iter.hasNext()
                        && pdi == null;) {
                    PromptValuesInterface delegatePV = (PromptValuesInterface) iter.next();
                    if (delegatePV != null) {
                        pdi = delegatePV.getPromptDefinition(promptName,
                                recursive);
                    }
                }
            }

        }

        return pdi;
    }

    /**
     * Covariant override: Clear the prompt values delegates <em>list</em> on
     * this PromptValues class.
     */
    public void clearPromptValuesDelegates() {
        promptValuesDelegates = null;
    }

    /**
     * Add a new {@link PromptValuesInterface PromptValues} delegate object to
     * the delegates list on this class.
     *
     * @param promptValues the delegate to add
     */
    public void addPromptValuesDelegate(PromptValuesInterface promptValues) {
        if (promptValuesDelegates == null) {
            promptValuesDelegates = new ArrayList();
        }
        // Adding the same delegate twice does not duplicate it in the list, but the current
        // listeners are registered on it again each time.
        if (!promptValuesDelegates.contains(promptValues)) {
            promptValuesDelegates.add(promptValues);
        }

        // Register event listener so value changes to this prompt value propagate out
        Object[] listeners = listenerList.getListenerList();

        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == PromptValueChangeListener.class) {
                promptValues.addPromptValueChangeListener((PromptValueChangeListener) listeners[i + 1]);
            }
        }
    }

    /**
     * Covariant override: Remove a new PromptValuesInterface delegate object
     * from the delegates list on this class. Any prompt change listeners
     * registered on the delegate that was passed should be removed.
     *
     * @param promptValues the delegate to remove
     */
    public void removePromptValuesDelegate(PromptValuesInterface promptValues) {
        if (promptValuesDelegates == null) {
            return;
        }
        if (promptValuesDelegates.contains(promptValues)) {
            promptValuesDelegates.remove(promptValues);
        }

        // Remove the event listener from the child prompt values
        Object[] listeners = listenerList.getListenerList();

        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == PromptValueChangeListener.class) {
                promptValues.removePromptValueChangeListener((PromptValueChangeListener) listeners[i + 1]);
            }
        }
    }

    /**
     * Gets the delegates.
     *
     * @return the delegates
     */
    public List getPromptValuesDelegates() {
        if (promptValuesDelegates == null) {
            return null;
        }
        // Callers receive a copy from ListFactory, so iterating over it is unaffected by later
        // additions or removals of delegates.
        return ListFactory.newList(promptValuesDelegates);
    }

    /**
     * Finds the PromptValuesInterface that this prompt definition belongs to,
     * searching this object and the prompt values returned by
     * getPromptValuesDelegates.
     *
     * @param promptDefinition the definition for which to find prompt values
     * @return the prompt values with the definition as a member or null if no
     *         match is found.
     * @see PromptValuesInterface#findPromptValuesForPromptDefinition(com.ralnoro.prompts.definitions.PromptDefinitionInterface)
     */
    public PromptValuesInterface findPromptValuesForPromptDefinition(PromptDefinitionInterface promptDefinition) {
        // The visitor checks this object before any delegate, in delegate order, so the first
        // owner found wins when several objects hold the definition.
        FindPromptValuesByPromptDefinitionVisitor visitor = new FindPromptValuesByPromptDefinitionVisitor(promptDefinition);
        acceptPromptValuesVisitor(visitor);
        return visitor.getPromptValues();
    }

    /**
     * Covariant override: Applies the specified visitor to this PromptValues
     * and its delegates. All classes implementing this interface should call
     * the {@link PromptValuesVisitorInterface#accept(PromptValuesInterface)} on
     * <tt>this</tt> first. Then, the delegates of the prompt values
     * should be iterated in order and have <tt>acceptPromptValuesVisitor()</tt> sent to them if the visitor returns
     * <tt>true</tt> from its {@link PromptValuesVisitorInterface#shouldContinue() shouldContinue()} method.
     *
     * @param visitor the PromptValuesVisitor that will process all objects in the prompt value hierarchy
     */
    public void acceptPromptValuesVisitor(PromptValuesVisitorInterface visitor) {
        //First apply the visitor to this object
        visitor.accept(this);

        //Next, have the delegates accept the visitor
        if (visitor.shouldContinue()) {
            List delegates = getPromptValuesDelegates();
            if (delegates != null) {
                for (Iterator iterator = delegates.iterator(); iterator.hasNext()
                        && visitor.shouldContinue();) {
                    PromptValuesInterface promptValues = (PromptValuesInterface) iterator.next();
                    promptValues.acceptPromptValuesVisitor(visitor);
                }
            }
        }
    }

    /**
     * Returns a prompt group that contains a recursive copy (including subgroup
     * copies) of the prompt group provided in this object, plus all prompt
     * groups provided by delegate prompt values.
     *
     * @param startingGroup the group to roll up
     * @return the rollup prompt group
     */
    public PromptGroupInterface rollupPromptGroups(PromptGroupInterface startingGroup) {
        // The copy is taken with a null argument and then filled, first from the starting group
        // and then from each delegate's group, in delegate order.
        PromptGroupInterface rolledUpGroup = startingGroup.copy(null);
        PromptUtil.copyDefinitionsAndSubgroups(rolledUpGroup, startingGroup);

        List delegates = getPromptValuesDelegates();
        if (delegates != null) {
            for (Iterator iterator = delegates.iterator(); iterator.hasNext();) {
                PromptValuesInterface promptValues = (PromptValuesInterface) iterator.next();
                PromptUtil.copyDefinitionsAndSubgroups(rolledUpGroup,
                        promptValues.getPromptGroup());
            }
        }

        return rolledUpGroup;
    }

    /**
     * Covariant override: Adds a prompt definition value combination, so that
     * both prompt definitions will be set to the value of the other.
     *
     * @param promptDefinitionToCombine1 the first prompt definition to combine
     * @param promptDefinitionToCombine2 the second prompt definition to combine
     */
    public void addPromptDefinitionCombination(PromptDefinitionInterface promptDefinitionToCombine1,
            PromptDefinitionInterface promptDefinitionToCombine2) {
        if (combinations == null) {
            combinations = new ArrayList(2);
        }
        combinations.add(new PromptDefinitionCombination(
                promptDefinitionToCombine1, promptDefinitionToCombine2));
    }

    /**
     * Covariant override: Removes a prompt defintion combination.
     *
     * @param promptDefinitionToCombine1 one of the prompt definitions in the
     *        combination to remove
     * @param promptDefinitionToCombine2 the other of the prompt definitions in
     *        the combination to remove
     */
    public void removePromptDefinitionCombination(PromptDefinitionInterface promptDefinitionToCombine1,
            PromptDefinitionInterface promptDefinitionToCombine2) {
        if (combinations == null) {
            return;
        }
        // Removal depends on PromptDefinitionCombination equality; a pair added twice needs two
        // removals.
        combinations.remove(new PromptDefinitionCombination(
                promptDefinitionToCombine1, promptDefinitionToCombine2));
    }

    /**
     * Covariant override: Gets all possible combinations of the prompt
     * definition.
     *
     * @param promptDefinition the prompt definition for which to fret
     *        combinations
     * @return a list of prompt definitions that are combined with the supplied
     *         prompt definition
     */
    public List getPromptDefinitionCombinations(PromptDefinitionInterface promptDefinition) {
        if (combinations == null) {
            return null;
        }
        List combinationMatches = null;
        // This is the only synchronized access to combinations; the add and remove methods do not
        // lock it.
        synchronized (combinations) {
            int n = combinations.size();
            for (int i = 0; i < n; i++) {
                PromptDefinitionCombination possibleMatch = (PromptDefinitionCombination) combinations.get(i);
                if (possibleMatch.isCombinedWith(promptDefinition)) {
                    if (combinationMatches == null) {
                        combinationMatches = new ArrayList();
                    }

                    PromptDefinitionInterface otherDefinition = possibleMatch.getOtherDefinition(promptDefinition);
                    // Only add each combined definition once
                    if (!combinationMatches.contains(otherDefinition)) {
                        combinationMatches.add(otherDefinition);
                    }
                }
            }
        }
        return combinationMatches;
    }

    /**
     * Gets a list of prompt definitions that are dependent on another prompt
     * definition for its refresh scripts to run, but where that relationship
     * was not implicit.
     *
     * @return the list associated with this prompt values (may be empty)
     */
    public List getAdditionalCascadeDependencies() {
        if (additionalCascadeDependencies != null) {
            return ListFactory.newList(additionalCascadeDependencies);
        }
        return Collections.EMPTY_LIST;
    }

    /**
     * Places a list of prompt definitions that are dependent on another prompt
     * definition for its refresh scripts to run, but where that relationship
     * was not implicit.
     */
    public void setAdditionalCascadeDependencies(List additionalCascadeDependencies) {
        if (additionalCascadeDependencies != null) {
            this.additionalCascadeDependencies = ListFactory.newList(additionalCascadeDependencies);
        } else {
            // Passing null stores the shared immutable empty list, so any later attempt to add to
            // this field through a reference would fail.
            this.additionalCascadeDependencies = Collections.EMPTY_LIST;
        }
    }

    /**
     * Covariant override: Indicates whether the value for the supplied prompt
     * definition or any values in a collection for the prompt definition are
     * annotated.
     *
     * @return true if at least one of the values for the specified prompt is
     *         annotated
     */
    public boolean isValueAnnotated(PromptDefinitionInterface prompt) {
        try {
            Object value = getPossiblyAnnotatedPromptValue(prompt);
            if (value instanceof AnnotatedValueInterface) {
                return true;
            } else if (value instanceof Collection) {
                Collection collectionValue = (Collection) value;
                for (Iterator valueIterator = collectionValue.iterator(); valueIterator.hasNext();) {
                    Object partialValue = valueIterator.next();
                    if (partialValue instanceof AnnotatedValueInterface) {
                        return true;
                    }

                }
            }
            return false;
        } catch (PromptValueNotFoundException e) {
            return false;
        }
    }

    /**
     * Clears any annotations for the prompt's values.
     *
     * @param prompt the prompt for which to clear annotations
     * @throws PromptValueNotFoundException if prompt did not belong to this or
     *         child prompt value objects
     */
    public void clearValueAnnotations(PromptDefinitionInterface prompt)
            throws PromptValueNotFoundException {
        PromptValuesInterface targetPromptValues = findPromptValuesForPromptDefinition(prompt);
        if (targetPromptValues != this) {
            if (targetPromptValues == null) {
                throw new PromptValueNotFoundException(prompt);
            } else {
                targetPromptValues.clearValueAnnotations(prompt);
                return;
            }
        }

        Object value = getPossiblyAnnotatedPromptValue(prompt);

        if (value instanceof AnnotatedValueInterface) {
            value = ((AnnotatedValueInterface) value).getValue();
        }

        if (value instanceof Collection) {
            Collection collectionValue = (Collection) value;
            Collection copyCollection = new ArrayList(collectionValue.size());
            for (Iterator valueIterator = collectionValue.iterator(); valueIterator.hasNext();) {
                Object partialValue = valueIterator.next();
                if (partialValue instanceof AnnotatedValueInterface) {
                    partialValue = ((AnnotatedValueInterface) partialValue).getValue();
                }
                copyCollection.add(partialValue);
            }
            value = copyCollection;
        }

        if (values == null) {
            values = new HashMap();
        }
        // The stripped value is written straight into the map, without coercion, validation,
        // scripts or events.
        values.put(prompt, value);
    }

    private boolean isValueAnnotated(Object value) {
        if (value instanceof AnnotatedValueInterface) {
            return true;
        } else if (value instanceof Collection) {
            Collection pvCollection = (Collection) value;
            Iterator pvCollectionIterator = pvCollection.iterator();
            while (pvCollectionIterator.hasNext()) {
                Object pvCollectionValue = pvCollectionIterator.next();
                if (pvCollectionValue instanceof AnnotatedValueInterface) {
                    return true;
                }
            }
        }
        return false;
    }

    private Object getUnannotatedValueCopy(Object value) {
        if (value instanceof AnnotatedValueInterface) {
            value = ((AnnotatedValueInterface) value).getValue();
        }

        if (value instanceof Collection) {
            Collection pvCollection = (Collection) value;
            ArrayList pvCopy = new ArrayList(pvCollection.size());
            Iterator pvCollectionIterator = pvCollection.iterator();
            while (pvCollectionIterator.hasNext()) {
                Object pvCollectionValue = pvCollectionIterator.next();
                if (pvCollectionValue instanceof AnnotatedValueInterface) {
                    pvCollectionValue = ((AnnotatedValueInterface) pvCollectionValue).getValue();
                }
                pvCopy.add(pvCollectionValue);
            }
            return pvCopy;
        }

        return value;
    }

    /**
     * Gets the XML tag name for this class of object.
     *
     * @return the definition element name
     */
    @Override
    public String getDefinitionElementName() {
        return "PromptValues";
    }

    /**
     * Consumes related objects related to this prompt value.
     *
     * @param roHolder holds related objects created during parsing of the XML
     *        document which contains related objects
     * @throws SAXException on an error when reading
     */
    @Override
    public void consumeRelatedObjects(RelatedObjectListsHolder roHolder)
            throws SAXException {

        super.consumeRelatedObjects(roHolder);

        List list = roHolder.consumeObjects("Group");

        if ((!list.isEmpty()) && (list.get(0) instanceof PromptGroupInterface)) {
            PromptGroupInterface group = (PromptGroupInterface) list.get(0);
            setPromptGroup(group, false);
            getLogger().debug("Consumed a prompt group");
        }

        if (getPromptGroup() == null) {
            PromptGroupInterface group = new PromptGroup();
            setPromptGroup(group, false);
        }

        List userInfoList = roHolder.consumeObjects("UserInfo");
        if ((userInfoList != null) && (userInfoList.size() > 0)) {
            Map userInfoMap = MapText.convertMapTextListToMap(userInfoList);
            MutableUserInfoInterface userInfo = getMutableUserInfo();
            Iterator userInfoMapIterator = userInfoMap.keySet().iterator();
            while (userInfoMapIterator.hasNext()) {
                String key = (String) userInfoMapIterator.next();
                String value = (String) userInfoMap.get(key);
                userInfo.put(key, value);
            }
        }

        // This replaces any combinations already held rather than merging with them.
        combinations = roHolder.consumeObjects("Combinations");

        List valuesList = roHolder.consumeObjects("DefinitionReferencesAndValues");
        int n = valuesList.size();
        for (int i = 0; i < n; i++) {
            PromptDefinitionReference promptDefRef = (PromptDefinitionReference) valuesList.get(i);
            PromptDefinitionInterface promptToSetValueOn = promptDefRef.getPromptDefinition();

            try {
                // A reference to an unknown definition is first matched by ID across this object
                // and its delegates; only when nothing matches is the definition added to this
                // group.
                if (!getPromptGroup().hasPromptDefinition(promptDefRef.getPromptDefinition())) {
                    FindPromptValuesByPromptDefinitionIDVisitor byIDVisitor = new FindPromptValuesByPromptDefinitionIDVisitor(promptDefRef.getPromptDefinition().getPromptID());
                    acceptPromptValuesVisitor(byIDVisitor);
                    if (byIDVisitor.getPromptDefinition() != null) {
                        promptToSetValueOn = byIDVisitor.getPromptDefinition();
                    } else {
                        getPromptGroup().addPromptDefinition(promptToSetValueOn);
                    }
                }
                if (promptDefRef.hasValueBeenSet()) {

                    //if the prompt is flagged as fixed, we will need to temporarily set it to false, so that
                    //we can call setPromptValue() on it
                    boolean isFixed = promptToSetValueOn.isFixed();
                    // A fixed definition is unlocked only long enough to restore its value. A
                    // definition that is not mutable stays fixed, so setPromptValue throws
                    // IllegalArgumentException for it, and that exception is not caught here.
                    if (isFixed && promptToSetValueOn instanceof MutablePromptDefinitionInterface) {
                        ((MutablePromptDefinitionInterface) promptToSetValueOn).setFixed(false);
                    }

                    try {
                        setPromptValue(promptToSetValueOn, promptDefRef.getValue());
                    } finally {
                        if (isFixed && promptToSetValueOn instanceof MutablePromptDefinitionInterface) {
                            ((MutablePromptDefinitionInterface) promptToSetValueOn).setFixed(true);
                        }
                    }
                }
            } catch (InvalidPromptValueException e) {
                e.printStackTrace();
            }
        }

        // Delegates are added after the values have been restored, so the values above were
        // resolved only against delegates that already existed.
        List delegatesList = roHolder.consumeObjects("PromptValuesDelegates");
        if (delegatesList != null) {
            int delegateCount = delegatesList.size();
            for (int i = 0; i < delegateCount; i++) {
                addPromptValuesDelegate((PromptValuesInterface) delegatesList.get(i));
            }
        }
    }

    /**
     * Consumes the compact attributes for this prompt value object. Consumes
     * prompt group reference.
     *
     * @param provider the provider from which attributes can be read
     */
    @Override
    public void consumeAttributes(AttributesProvider provider) {

        super.consumeAttributes(provider);

        String promptGroupPersistId = provider.consumeAttr("promptGroupRef");
        if (promptGroupPersistId != null) {
            PromptGroupInterface group = (PromptGroupInterface) provider.getReadingContext().getObject(promptGroupPersistId, PromptGroupInterface.class);
            setPromptGroup(group, false);
        }
    }

    /**
     * Writes the definition contained within this persistence object to a DOM
     * element. The prompt group is only written out when the writing context
     * options request it to be externalized.
     *
     * @param element to write the definition into
     * @param writingContext context in which the write occurs
     * @throws BackingStoreException on an error when writing
     */
    @Override
    protected void writeDefinition(Element element,
            PromptsWritingContext writingContext) throws BackingStoreException {

        super.writeDefinition(element, writingContext);

        List list = null;

        //only try to write out a prompt group if it is explicitly requested to be externalized
        Map writingContextOptionsMap = writingContext.getOptionsMap();
        if (writingContextOptionsMap != null && writingContextOptionsMap.containsKey("writeExternal")) {
            list = new ArrayList();
            list.add(getPromptGroup());
            getLogger().debug("writeDefinition(), writing prompt group");
            writeRelatedObjects(list, element, writingContext, "Group");
            list.clear();
        }
        // The group reference is written whenever the group has been written anywhere in this
        // context, whether here or earlier.
        if (writingContext.hasBeenWritten(getPromptGroup())) {
            String promptDefPersistId = writingContext.getPersistenceID(getPromptGroup());
            XmlUtil.setAttr(element, "promptGroupRef", promptDefPersistId);
        }

        List userInfoList = MapText.convertUserInfoToMapTextList(mutableUserInfo);
        if (userInfoList != null) {
            writeRelatedObjects(userInfoList, element, writingContext,
                    "UserInfo");
        }

        List combinationList = getWritableCombinations();
        if (combinationList != null && combinationList.size() > 0) {
            writeRelatedObjects(combinationList, element, writingContext,
                    "Combinations");
        }

        //This will write values that correspond to prompt definitions that are not
        //identity driven into DefinitionReferencesAndValues
        boolean writeRefsToAllDefinitions = false;
        if (writingContextOptionsMap != null && writingContextOptionsMap.containsKey(PROMPT_VALUES_XML_WRITE_ALL_DEFINITIONS)) {
            writeRefsToAllDefinitions = true;
        }

        getLogger().debug("Writing prompt values to DOM.");
        if (writeRefsToAllDefinitions) {
            // When the group was written, list was reused and then cleared, so it is empty here
            // and safe to refill.
            if (null == list) {
                list = new ArrayList();
            }
            getAllWritableValues(list);
        } else {
            list = getWritableValues();
        }

        if (null != list && !list.isEmpty()) {
            writeRelatedObjects(list, element, writingContext, "DefinitionReferencesAndValues");
        }

        List delegates = getPromptValuesDelegates();
        if (delegates != null && delegates.size() != 0) {
            writeRelatedObjects(delegates, element, writingContext,
                    "PromptValuesDelegates");
        }

    }

    /**
     * Gets the writable values set in this <code>PromptValues</code> instance
     * as a {@link List List} of {@link PromptDefinitionReference} objects.
     * Identity driven and object definitions as well as unset values are
     * skipped.
     *
     * @return the prompt values (never null)
     */
    protected List getWritableValues() {
        List list = new ArrayList();

        if (null != values && !values.isEmpty()) {
            for (Iterator iter = values.keySet().iterator(); iter.hasNext();) {
                PromptDefinitionInterface key = (PromptDefinitionInterface) iter.next();

                //Get the user info for this prompt and if it is identity driven, skip it
                UserInfoInterface userInfo = key.getUserInfo();
                if (userInfo != null && userInfo.contains("IDENTITYDRIVEN")) {
                    continue;
                }
                if (key instanceof ObjectDefinitionInterface) {
                    continue;
                }
                //Check to make sure that this value is at this prompt value object level for connection values
                if (!values.containsKey(key)) {
                    continue;
                }

                Object value = values.get(key);
                if (value != PromptValues.UNSET) {
                    PromptDefinitionReference promptDefRef = new PromptDefinitionReference(key, value);

                    list.add(promptDefRef);
                }
            }
        }

        return list;
    }

    /**
     * Adds a definition reference for every prompt definition of the prompt
     * group (recursively) that is not identity driven. If a value is not set,
     * the value for the definition reference will be DO_NOT_PERSIST_VALUE.
     *
     * @param allDefinitionReferences a list to all possible definition
     *        references. It needs to be initialized.
     */
    protected void getAllWritableValues(List allDefinitionReferences) {
        List definitions = getPromptGroup().getPromptDefinitions(true);
        for (int i = 0, n = definitions.size(); i < n; i++) {
            PromptDefinitionInterface key = (PromptDefinitionInterface) definitions.get(i);

            //Get the user info for this prompt and if it is identity driven, skip it
            UserInfoInterface userInfo = key.getUserInfo();
            if (userInfo != null && userInfo.contains("IDENTITYDRIVEN")) {
                continue;
            }
            // Unset prompts are still written, using this marker text in place of a value, so that
            // every definition gets a reference.
            Object value = "DO_NOT_PERSIST_VALUE";
            if (isPromptValueSet(key)) {
                try {
                    value = getPromptValue(key);
                } catch (PromptValueNotFoundException e) {
                    e.printStackTrace();
                }
            }
            PromptDefinitionReference promptDefRef = new PromptDefinitionReference(key, value);
            allDefinitionReferences.add(promptDefRef);
        }
    }

    /**
     * Gets the writable combinations for the instance.
     *
     * @return the combinations
     */
    protected List getWritableCombinations() {
        if (combinations != null) {
            return ListFactory.newList(combinations);
        }
        return Collections.EMPTY_LIST;
    }
}
