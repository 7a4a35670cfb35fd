package com.ralnoro.prompts;

import com.ralnoro.MissingValues;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.models.AnnotatedValueInterface;
import com.ralnoro.models.SimpleAnnotatedValue;
import com.ralnoro.prompts.definitions.ModalGroupDefinition;
import com.ralnoro.prompts.definitions.MutablePromptDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.ValueProviderDefinitionInterface;
import com.ralnoro.prompts.groups.ModalChoiceGroupInterface;
import com.ralnoro.prompts.groups.ModalGroupInterface;
import com.ralnoro.prompts.groups.PromptGroup;
import com.ralnoro.prompts.groups.PromptGroupInterface;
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
 * The Prompt class controls the prompt definition and placing value selections
 * into values for the Prompts. It does not incorporate any data retrieval for
 * the prompts. The data is independently retrieved with some other object and
 * then set within the prompt through an explicit method call.
 * 
 * Data classes instantiated through prompts must provide the following:
 * 
 * - equals(Object) must return true/false based on an element by element
 * equality. - getClass() must be valid and return the same class for every
 * invocation.
 * 
 * 
 * All methods that take in definitions should do a deep search for the
 * definitions.
 * 
 */
public class PromptValues extends AbstractPersistence implements PromptValuesInterface {
    /**
     * Add a serialVersionUID for those objects that need to be serialized.
     */
    private static final long serialVersionUID = -4379533114788613893L;

    public final static String RB_KEY = "PromptValues.";

    public static final String PROMPT_VALUES_XML_WRITE_ALL_DEFINITIONS = "PROMPT_VALUES_XML_WRITE_ALL_DEFINITIONS";

    /**
     * Marker used while looking up a value to tell that no value was found.
     */
    private static final String PROMPT_VALUE_NOT_FOUND = "Prompt Value Not Found";

    public static final String _SAS_INTERNAL_ORDER_UNIMPORTANT = "_SAS_INTERNAL_ORDER_UNIMPORTANT";

    private PromptGroupInterface promptGroup;

    private Map values;

    private List promptValuesDelegates;

    private List additionalCascadeDependencies;

    private MutableUserInfoInterface mutableUserInfo;

    private List combinations;

    private transient PromptUserContextInterface userContext;
    private EventListenerList listenerList = new EventListenerList();

    /**
     * The UNSET constant specifies that if a prompt has the
     * PromptValuesInterface.UNSET value set it should not retrieve values from
     * anywhere else. It should get an PromptValueNotFoundException.
     */
    public static final String UNSET = "UNSET";

    public PromptValues() {
        this(new PromptGroup());
    }

    public PromptValues(PromptGroupInterface promptGroup) {
        this(promptGroup, null);
    }

    public PromptValues(PromptGroupInterface promptGroup, PromptUserContextInterface userContext) {
        this.promptGroup = promptGroup;
        this.userContext = userContext;
    }

    public PromptValues(List promptDefinitions, PromptUserContextInterface userContext) {
        this(new PromptGroup(promptDefinitions), userContext);
    }

    public void init(Map options) {
        PromptUtil.initializeValueProviders(promptGroup, options);
    }

    public void setInitParameter(String key, Object value) {
        Map options = new HashMap();
        options.put(key, value);
        init(options);
    }

    public PromptGroupInterface getPromptGroup() {
        return promptGroup;
    }

    public void setPromptGroup(PromptGroupInterface promptGroup, boolean clearValuesNotInGroup) {
        // Optionally clear the values of definitions that are not part of the
        // new prompt group.
        if (clearValuesNotInGroup && values != null) {
            List definitionsToClear = new ArrayList();
            Iterator valuesIterator = values.keySet().iterator();
            while (valuesIterator.hasNext()) {
                PromptDefinitionInterface definition = (PromptDefinitionInterface)valuesIterator.next();
                if (!promptGroup.hasPromptDefinition(definition)) {
                    definitionsToClear.add(definition);
                }
            }
            Iterator definitionIterator = definitionsToClear.iterator();
            while (definitionIterator.hasNext()) {
                PromptDefinitionInterface definition = (PromptDefinitionInterface)definitionIterator.next();
                clearPromptValue(definition);
            }
        }
        this.promptGroup = promptGroup;
    }

    /**
     * Returns the {@link PromptUserContextInterface} associated with this
     * collection of prompt values. This may be null.
     * @return The user context associated with this prompt group.
     */
    public PromptUserContextInterface getPromptUserContext() {
        return userContext;
    }

    /**
     * This returns a possibly annotated prompt value. The value is taken from
     * the values set here or in a delegate, otherwise from the sticky value,
     * the default value or the value provider of the definition. The object
     * returned has not been stripped of any possible annotations.
     * 
     * @param promptDefinition The prompt definition to get the prompt value
     * for.
     * @returns The possibly annotated prompt value.
     * @throws PromptValueNotFoundException if the prompt value was not found.
     */
    public Object getPossiblyAnnotatedPromptValue(PromptDefinitionInterface promptDefinition)
            throws PromptValueNotFoundException {
        // The marker is compared by identity, so a stored value equal to this text is still
        // treated as found.
        Object pv = PROMPT_VALUE_NOT_FOUND;

        PromptValuesInterface targetPromptValues = findPromptValuesForPromptDefinition(promptDefinition);
        if (targetPromptValues != this) {
            if (targetPromptValues == null) {
                throw new PromptValueNotFoundException(promptDefinition);
            }

            pv = targetPromptValues.getPossiblyAnnotatedPromptValue(promptDefinition);
        }

        else if (values == null || !values.containsKey(promptDefinition)) {
            // If we have a user context then use the sticky value.
            if (userContext != null) {
                // A sticky value applies only when the definition allows it and the user context
                // holds one; otherwise the default is tried.
                if (promptDefinition.isStickyDefaultAllowed()
                        && userContext.isStickyValueSet(promptDefinition)) {
                    pv = userContext.getStickyValue(promptDefinition);
                }
            }

            // If we did not get a value then try to get the default value
            if (pv == PROMPT_VALUE_NOT_FOUND) {
                if (promptDefinition.isDefaultValueSet()) {
                    pv = promptDefinition.getDefaultValue();
                } else {
                    // Only a value provider that can retrieve a single value takes part; any other
                    // provider leaves the value not found.
                    if (promptDefinition instanceof ValueProviderDefinitionInterface
                            && ((ValueProviderDefinitionInterface)promptDefinition).getValueProvider() instanceof ValueProviderValueRetrievalInterface) {
                        try {
                            pv = ((ValueProviderValueRetrievalInterface)((ValueProviderDefinitionInterface)promptDefinition).getValueProvider()).getValue();
                        } catch (ValueProviderException ex) {
                            // If we were unable to get a value from the
                            // value provider, throw an exception.
                            throw new PromptValueNotFoundException(promptDefinition);
                        }
                    }
                }
            }

            // We found nothing at this level so throw an
            // PromptValueNotFoundException.
            if (pv == PROMPT_VALUE_NOT_FOUND) {
                throw new PromptValueNotFoundException(promptDefinition);
            }
        }

        // Reached only when this object owns the definition and values holds its key, so values is
        // not null here; a stored null passes through unless the definition is required.
        if (pv == PROMPT_VALUE_NOT_FOUND) {
            pv = values.get(promptDefinition);
        }

        // If it is a required value and there is no selection, then we throw
        // the PromptValueNotFoundException.
        if ((pv == null && promptDefinition.isRequired()) || pv == UNSET) {
            throw new PromptValueNotFoundException(promptDefinition);
        }

        return pv;
    }

    /**
     * This gets a prompt value, stripping all possible annotations on the
     * value. In order to get the value with its annotations please use
     * {@link #getPossiblyAnnotatedPromptValue(PromptDefinitionInterface)
     * getPossiblyAnnotatedPromptValue}.
     * 
     * @param promptDefinition The prompt definition to get the value for.
     * @returns The prompt value found for the prompt definition.
     * @throws PromptValueNotFoundException if the prompt value was not found.
     */
    public Object getPromptValue(PromptDefinitionInterface promptDefinition)
            throws PromptValueNotFoundException {
        Object pv = PROMPT_VALUE_NOT_FOUND;

        // Get the possibly annotated value
        pv = getPossiblyAnnotatedPromptValue(promptDefinition);

        // If the object is annotated, we need to strip the value annotations.
        if (pv instanceof SimpleAnnotatedValue) {
            SimpleAnnotatedValue annotated = (SimpleAnnotatedValue)pv;
            pv = annotated.getValue();
        }

        // If it is a collection we must be sure that all collection items are
        // stripped of annotations.
        if (pv instanceof Collection) {
            Collection pvCollection = (Collection)pv;
            ArrayList pvCopy = new ArrayList(pvCollection.size());
            Iterator pvCollectionIterator = pvCollection.iterator();
            while (pvCollectionIterator.hasNext()) {
                Object pvCollectionValue = pvCollectionIterator.next();
                if (pvCollectionValue instanceof AnnotatedValueInterface) {
                    pvCollectionValue = ((AnnotatedValueInterface)pvCollectionValue).getValue();
                }
                pvCopy.add(pvCollectionValue);
            }
            pv = pvCopy;
        }

        // If it is a required value and there is no selection, then we throw
        // the PromptValueNotFoundException.
        if ((pv == null && promptDefinition.isRequired()) || pv == UNSET) {
            throw new PromptValueNotFoundException(promptDefinition);
        }

        return pv;

    }

    /**
     * The following helper methods take a prompt definition and retrieve the
     * value, cast to a particular value class.
     */
    public int getPromptValueAsInt(PromptDefinitionInterface promptDefinition)
            throws PromptValueNotFoundException {
        // Unboxing throws ClassCastException if the value is not an Integer and
        // NullPointerException if it is null.
        return (Integer) getPromptValue(promptDefinition);
    }

    public double getPromptValueAsDouble(PromptDefinitionInterface promptDefinition)
            throws PromptValueNotFoundException {
        // Unboxing throws ClassCastException if the value is not a Double and NullPointerException
        // if it is null.
        return (Double) getPromptValue(promptDefinition);
    }

    public String getPromptValueAsString(PromptDefinitionInterface promptDefinition)
            throws PromptValueNotFoundException {
        return (String) getPromptValue(promptDefinition);
    }

    public Date getPromptValueAsDate(PromptDefinitionInterface promptDefinition)
            throws PromptValueNotFoundException {
        return (Date)getPromptValue(promptDefinition);
    }

    /**
     * Get the prompt value as a {@link List}. If the prompt value is not
     * already a {@link List} it is wrapped in a new single element list.
     */
    public List getPromptValueAsList(PromptDefinitionInterface promptDefinition)
            throws PromptValueNotFoundException {

        Object value = getPromptValue(promptDefinition);
        // A stored List is returned as it is, and a non-list value, null included, is wrapped in a
        // one-element list.
        if (value instanceof List) {
            return (List)value;
        } else {
            ArrayList newList = new ArrayList(1);
            newList.add(value);
            return newList;
        }
    }

    public boolean isPromptValueMissing(PromptDefinitionInterface promptDefinition)
            throws PromptValueNotFoundException {
        Object value = getPromptValue(promptDefinition);
        if (value instanceof MissingValues) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Set the prompt definition against a List of values please note that the
     * list must be populated with the right class and it must conform to the
     * correct objects.
     */
    public void setPromptValue(PromptDefinitionInterface promptDefinition, List value)
            throws InvalidPromptValueException {
        setPromptValue(promptDefinition, value, Locale.US);
    }

    /**
     * Set the prompt definition against a text string using the US locale.
     */
    public void setPromptValue(PromptDefinitionInterface promptDefinition, String value)
            throws InvalidPromptValueException {
        setPromptValue(promptDefinition, value, Locale.US);
    }

    /**
     * Set the prompt defintion against a date against the current prompt
     * definition.
     */
    public void setPromptValue(PromptDefinitionInterface promptDefinition, Date value)
            throws InvalidPromptValueException {
        setPromptValue(promptDefinition, value, Locale.US);
    }

    /**
     * Set the prompt definition against a double value against the current
     * prompt value.
     */
    public void setPromptValue(PromptDefinitionInterface promptDefinition, double value)
            throws InvalidPromptValueException {
        setPromptValue(promptDefinition, new Double(value), Locale.US);
    }

    /**
     * Set the prompt definition against a int value against the current prompt
     * value.
     */
    public void setPromptValue(PromptDefinitionInterface promptDefinition, int value)
            throws InvalidPromptValueException {
        setPromptValue(promptDefinition, new Integer(value), Locale.US);
    }

    /**
     * Set the prompt definition against an Object value against the current
     * prompt value. This also assumes that the enclosing object for the value
     * is the correct wrapper based on the underlying DataType.
     */
    public void setPromptValue(PromptDefinitionInterface promptDefinition, Object value)
            throws InvalidPromptValueException {
        setPromptValue(promptDefinition, value, Locale.US);
    }

    /**
     * Set the prompt definition against an Object value based on a specified
     * locale. This also assumes that the enclosing object for the value is the
     * correct wrapper based on the underlying DataType.
     */
    public void setPromptValue(PromptDefinitionInterface promptDefinition, Object value,
            Locale inputLocale) throws InvalidPromptValueException {
        // These checks run before delegation, so a fixed definition is refused even when a
        // delegate owns it.
        if (promptDefinition == null) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullPromptDefinition.ex.txt", inputLocale));
        } else if (promptDefinition.isFixed()) {
            throw new IllegalArgumentException(Message.format(RB.getStringResource(RB_KEY,
                    "cannotSetFixedPromptValue.ex.fmt", inputLocale), promptDefinition.getPromptName()));
        }

        // for hierarchical prompt values and definition we need to find
        // the correct prompt values implementation or we can not set the
        // value.
        PromptValuesInterface targetPromptValues = findPromptValuesForPromptDefinition(promptDefinition);
        if (targetPromptValues == null) {
            throw new IllegalArgumentException(Message.format(RB.getStringResource(RB_KEY,
                    "promptValuesNotFound.ex.fmt", inputLocale), promptDefinition.getPromptName()));
        }

        else if (targetPromptValues != this) {
            targetPromptValues.setPromptValue(promptDefinition, value, inputLocale);
            return;
        }

        // If the value is null and the prompt definition is required then
        // clear the value rather than setting it.
        if (PromptUtil.isPromptValuesEqual(value, null) && promptDefinition.isRequired()) {
            clearPromptValue(promptDefinition);
            return;
        }

        if (values == null) {
            values = new HashMap();
        }

        Object annotatedValue = null;
        // If the value has annotations, keep the annotated value for storing
        // and work with an unannotated copy.
        if (isValueAnnotated(value)) {
            annotatedValue = value;
            value = getUnannotatedValueCopy(value);
        }

        // Check to make sure that the value are not equal first
        boolean newValue = true;
        boolean newAnnotations = false;
        boolean newEvent = true;
        // UNSET skips coercion and validation, and setting it again over UNSET changes nothing.
        if (value == PromptValuesInterface.UNSET) {
            if (values.containsKey(promptDefinition)) {
                Object oldValue = values.get(promptDefinition);
                if (oldValue == PromptValuesInterface.UNSET) {
                    newValue = false;
                }
            }
        } else {
            // Convert the value to the data type of the definition.
            DataTypeInterface promptDataType = promptDefinition.getPromptDataType();
            try {
                // Coercion runs before validation, so isPromptValueValid always sees the
                // definition's own data type, for example a String turned into a Double.
                value = promptDataType.coerceValue(value, inputLocale);
            } catch (IllegalArgumentException iae) {
                String msg = iae.getMessage();
                Collection reasons = new ArrayList();
                reasons.add(new ValidationEntry(-1L, msg));

                InvalidPromptValueException ipve = new InvalidPromptValueException(
                        promptDefinition, msg, inputLocale, null);
                ipve.initCause(iae);
                throw ipve;
            } catch (Exception e) {
                Collection reasons = new ArrayList();
                reasons.add(new ValidationEntry(-1L, e.getMessage()));
                throw new InvalidPromptValueException(promptDefinition, value, inputLocale, null);
            }

            // At this point we have a class so now let's check to make sure it
            // is a valid value based on the class.
            boolean isValidValue = promptDefinition.isPromptValueValid(value);
            if (isValidValue == false) {
                Collection reasons = promptDefinition.getPromptValueValidationErrors(value,
                        inputLocale);
                throw new InvalidPromptValueException(promptDefinition, promptDefinition.getPromptDataType().getDisplayString(
                        value, inputLocale), inputLocale, reasons);
            }

            if (values.containsKey(promptDefinition)) {
                AnnotatedValueInterface oldAnnotatedValue = null;
                Object oldValue = values.get(promptDefinition);
                if (oldValue instanceof AnnotatedValueInterface) {
                    oldAnnotatedValue = (AnnotatedValueInterface)oldValue;
                    oldValue = oldAnnotatedValue.getValue();
                }

                boolean isCollection = PromptUtil.testForCollection(oldValue);
                // Setting null over an empty collection stores null but fires no event, because
                // both mean no selection.
                if (isCollection && null == value && ((Collection)oldValue).isEmpty()) {
                    newEvent = false;
                } else if (value instanceof Collection && !isCollection) {
                    boolean[] retVal = testCollectionForEqual((Collection)value, oldValue);
                    newValue = retVal[0];
                    newEvent = retVal[1];
                } else if (PromptUtil.isPromptValuesEqual(value, oldValue)) {
                    newValue = false;
                }
            }
        }

        if (newValue) {
            Object oldValue = null;
            // The old value is read before the map is updated so the event can carry both the old
            // and the new value.
            if (isPromptValueAvailable(promptDefinition) == true) {
                try {
                    oldValue = getPromptValue(promptDefinition);
                } catch (PromptValueNotFoundException ex) {
                }
            }

            // Store the annotated value if there was one.
            if (annotatedValue != null) {
                values.put(promptDefinition, annotatedValue);
            } else {
                values.put(promptDefinition, value);
            }

            if (newEvent) {
                // fire the value change event
                firePromptValueChanged(promptDefinition, oldValue, value);
            }

            // Is the prompt definition an instance of ModalGroupDefinition?
            // If it is a ModalGroupDefinition, that means that the selected
            // choice group just changed. Clear all the old values of the old
            // choice groups.
            if (promptDefinition instanceof ModalGroupDefinition) {
                clearPromptValuesForModalGroupDefinition((ModalGroupDefinition)promptDefinition);
            }

            // Combined definitions get the same value through this method; a combination back to
            // this definition ends recursion because the second set finds an equal value and sets
            // newValue to false.
            List combinations = getPromptDefinitionCombinations(promptDefinition);
            if (combinations != null && combinations.size() != 0) {
                int n = combinations.size();
                for (int i = 0; i < n; i++) {
                    PromptDefinitionInterface targetDefinition = (PromptDefinitionInterface)combinations.get(i);
                    setPromptValue(targetDefinition, value, inputLocale);
                }
            }

            // Remember the value as the "sticky" value of the prompt.
            if (userContext != null) {
                if (promptDefinition.isStickyDefaultAllowed()) {
                    userContext.setStickyValue(promptDefinition, value);
                }
            }
        }
    }

    /**
     * This method will compare the values set against a prompt value, and
     * determine whether the value has changed, and whether new events need to
     * be fired.
     * 
     * @param value The new value being set.
     * @param oldValue The existing value.
     * @return a boolean array of length 2. Index 0 determines whether there has
     * been a change in value and index 1 determines whether new events should
     * be fired.
     */
    private boolean[] testCollectionForEqual(Collection value, Object oldValue) {
        // Defaults: a change is assumed not to have happened and an event is assumed to be due,
        // which holds for a multi-item collection over a single value.
        boolean[] retVal = {
                false, true
        };

        // A one-item collection compares its only item to the old value; for example [5] over 5 is
        // no change and no event.
        if (value.size() == 1) {
            Object input = value.iterator().next();
            retVal[0] = !PromptUtil.isPromptValuesEqual(input, oldValue);

            if (retVal[0] == false) {
                retVal[1] = false;
            }
        } else if (value.size() > 1 && (null == oldValue || PromptValuesInterface.UNSET == oldValue)) {
            retVal[0] = true;
            retVal[1] = true;
        } else if (value.isEmpty() && (null == oldValue || PromptValuesInterface.UNSET == oldValue)) {
            retVal[0] = true;
            retVal[1] = false;
        } else if (value.size() > 1) {
            // assume we are setting a new set of values
            retVal[0] = true;
            retVal[1] = true;
        }

        return retVal;
    }

    private void clearPromptValuesForModalGroupDefinition(ModalGroupDefinition definition) {
        if (definition != null) {
            PromptGroupInterface pg = promptGroup.findPromptSubgroup(definition);
            // Only a subgroup that is modal has choice groups to clear; anything else leaves
            // values as they are.
            if (pg instanceof ModalGroupInterface) {
                Object selectedModalChoiceValue = null;

                if (isPromptValueAvailable(definition) == true) {
                    try {
                        selectedModalChoiceValue = getPromptValue(definition);
                    } catch (PromptValueNotFoundException e) {
                    }
                }

                List choices = definition.getModalChoiceGroups((ModalGroupInterface)pg);

                if (choices != null) {
                    Iterator iter = choices.iterator();
                    while (iter.hasNext()) {
                        ModalChoiceGroupInterface choiceGroup = (ModalChoiceGroupInterface)iter.next();
                        // Nothing is cleared when no choice value can be read, and the choice
                        // matching the selected value keeps its values.
                        if (selectedModalChoiceValue != null
                                && !PromptUtil.isPromptValuesEqual(choiceGroup.getValue(),
                                        selectedModalChoiceValue)) {
                            List defs = choiceGroup.getPromptDefinitionsAndSubgroups(null, true,
                                    true, false);
                            Iterator iterator = defs.iterator();
                            while (iterator.hasNext()) {
                                PromptDefinitionInterface childDef = (PromptDefinitionInterface)iterator.next();
                                // Fixed definitions are skipped because clearPromptValue throws on
                                // them.
                                if (!childDef.isFixed()) {
                                    clearPromptValue(childDef);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This method, which is the converse of
     * setPromptValue(promptDefinition,
     * String), converts a set value to a String.
     * 
     * @param promptDefinition The definition whose value is to be returned as a
     * String.
     * @param locale The locale to use when converting the value.
     * @return The value converted to a String.
     * @throws PromptValueNotFoundException If the value is not set and
     * isRequired of the definition is true.
     */
    public String getPromptValueAsString(PromptDefinitionInterface promptDefinition, Locale locale)
            throws PromptValueNotFoundException {
        Object value = getPromptValue(promptDefinition);
        DataTypeInterface promptDataType = promptDefinition.getPromptDataType();
        return promptDataType.getValueAsString(value, locale);
    }

    /**
     * Returns whether a value has been explicitly set for the prompt
     * definition, here or in a delegate. UNSET values and null values of
     * required definitions do not count as set.
     * 
     * @param promptDefinition The definition to check.
     * @return Whether a value is set.
     */
    public boolean isPromptValueSet(PromptDefinitionInterface promptDefinition) {
        // Local entries win over delegates; an UNSET entry or a null on a required definition
        // counts as not set.
        if (values != null && values.containsKey(promptDefinition)) {
            Object v = values.get(promptDefinition);
            if (v == UNSET) {
                return false;
            }
            if (v == null && promptDefinition.isRequired()) {
                return false;
            }
            return true;
        }

        PromptValuesInterface targetPromptValues = findPromptValuesForPromptDefinition(promptDefinition);
        if (targetPromptValues != this) {
            if (targetPromptValues == null) {
                return false;
            }
            return targetPromptValues.isPromptValueSet(promptDefinition);
        }
        return false;
    }

    /**
     * Returns whether a value can be obtained for the prompt definition,
     * either a set value or a sticky value, a default value or a value from a
     * value provider.
     * 
     * @param promptDefinition The definition to check.
     * @return Whether a value is available.
     */
    public boolean isPromptValueAvailable(PromptDefinitionInterface promptDefinition) {
        if (values != null && values.containsKey(promptDefinition)) {
            Object v = values.get(promptDefinition);
            if (v == UNSET) {
                return false;
            }
            if (v == null && promptDefinition.isRequired()) {
                return false;
            }
            return true;
        }

        PromptValuesInterface targetPromptValues = findPromptValuesForPromptDefinition(promptDefinition);
        if (targetPromptValues != this) {
            if (targetPromptValues == null) {
                return false;
            }
            return targetPromptValues.isPromptValueAvailable(promptDefinition);
        }

        // After local values and delegates, availability follows the same order as lookup: sticky,
        // default, then value provider.
        if (userContext != null && promptDefinition.isStickyDefaultAllowed()
                && userContext.isStickyValueSet(promptDefinition)) {
            return true;
        }

        // A default of null counts as available only for a definition that is not required.
        if (promptDefinition.isDefaultValueSet() && (!promptDefinition.isRequired()
                || !PromptUtil.isPromptValuesEqual(null, promptDefinition.getDefaultValue()))) {
            return true;
        }

        // A retrieving provider counts as available even though getValue may later fail.
        if (promptDefinition instanceof ValueProviderDefinitionInterface
                && ((ValueProviderDefinitionInterface)promptDefinition).getValueProvider() instanceof ValueProviderValueRetrievalInterface) {
            return true;
        }
        return false;
    }

    /**
     * Remove the value set for the prompt definition.
     * 
     * @param promptDefinition The definition to be unset.
     */
    public void clearPromptValue(PromptDefinitionInterface promptDefinition) {
        if (promptDefinition == null) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullPromptDefinition.ex.txt") );
        } else if (promptDefinition.isFixed()) {
            throw new IllegalArgumentException(Message.format(RB.getStringResource(RB_KEY,
                    "cannotClearFixedPromptValue.ex.fmt"), promptDefinition.getPromptName()));
        }

        // for hierarchical prompt values and definition we need to find
        // the correct prompt values implementation or we can not clear
        // the value.
        PromptValuesInterface targetPromptValues = findPromptValuesForPromptDefinition(promptDefinition);
        if (targetPromptValues != this) {
            if (targetPromptValues != null) {
                targetPromptValues.clearPromptValue(promptDefinition);
            }

            return;
        }

        // The old value is captured before removal so the event can report what was seen before.
        Object oldValue = null;
        if (isPromptValueAvailable(promptDefinition) == true) {
            try {
                oldValue = getPromptValue(promptDefinition);
            } catch (PromptValueNotFoundException ex) {
            }
        }

        Object newValue = null;
        boolean change = false;
        if (values != null && values.containsKey(promptDefinition)) {
            values.remove(promptDefinition);
            change = true;
        } else if (isPromptValueAvailable(promptDefinition) == true) {
            change = true;
        }

        if (change) {
            // Clear the "sticky" value for this prompt so that it's not really
            // so sticky anymore.
            if (userContext != null) {
                // The sticky value is always cleared here, even for definitions that do not allow
                // sticky values.
                userContext.clearStickyValue(promptDefinition);
            }
            
            firePromptValueChanged(promptDefinition, oldValue, null);
            if (promptDefinition instanceof ModalGroupDefinition) {
                clearPromptValuesForModalGroupDefinition((ModalGroupDefinition)promptDefinition);
            }

            List combinations = getPromptDefinitionCombinations(promptDefinition);
            if (combinations != null && combinations.size() != 0) {
                int n = combinations.size();
                for (int i = 0; i < n; i++) {
                    PromptDefinitionInterface targetDefinition = (PromptDefinitionInterface)combinations.get(i);
                    // Combined definitions are cleared in turn when they hold a value of their own;
                    // a combination back to this definition ends recursion because its local entry
                    // is already gone. A fixed combined definition makes this throw.
                    if (isPromptValueSet(targetDefinition)) {
                        clearPromptValue(targetDefinition);
                    }
                }
            }
        }
    }

    /**
     * Not supported; always returns null. Use {@link #getPromptValues()}
     * instead.
     */
    public Map getPromptValues(PromptGroupInterface promptGroup, boolean recursive,
            boolean includeDefaultAndStickyValues) {
        return null;
    }

    /**
     * Get all the prompt values of this PromptValues.
     * <p>
     * The returned map contains the values set here and, for the other
     * definitions of the prompt group, the sticky value, the default value or
     * the value of the value provider. "UNSET" values are removed from the map.
     */
    public Map getPromptValues() {
        Map returnedValues = new HashMap();
        if (values != null) {
            returnedValues.putAll(values);
        }

        // Only definitions in the prompt group get fallback values; delegates' definitions are not
        // visited.
        List promptDefinitions = ((PromptValuesInterface)this).getPromptGroup().getPromptDefinitions(
                true);
        Iterator iter = promptDefinitions.iterator();
        while (iter.hasNext()) {
            PromptDefinitionInterface promptDefinition = (PromptDefinitionInterface)iter.next();

            if (!returnedValues.containsKey(promptDefinition)) {
                // First, try to get a sticky value for this prompt, if allowed.
                if (((PromptValues)this).userContext != null
                        && promptDefinition.isStickyDefaultAllowed()
                        && ((PromptValues)this).userContext.isStickyValueSet(promptDefinition)) {
                    returnedValues.put(promptDefinition,
                            ((PromptValues)this).userContext.getStickyValue(promptDefinition));
                }

                // Next, try a default value
                else if (promptDefinition.isDefaultValueSet()) {
                    returnedValues.put(promptDefinition, promptDefinition.getDefaultValue());
                }

                else {
                    // Finally, try to get a value from a value provider for
                    // this prompt, if the value provider is of the type that
                    // retrieves values
                    if (promptDefinition instanceof ValueProviderDefinitionInterface
                            && ((ValueProviderDefinitionInterface)promptDefinition).getValueProvider() instanceof ValueProviderValueRetrievalInterface) {
                        try {
                            returnedValues.put(
                                    promptDefinition,
                                    ((ValueProviderValueRetrievalInterface)((ValueProviderDefinitionInterface)promptDefinition).getValueProvider()).getValue());
                        } catch (ValueProviderException ex) {
                            // If we were unable to get a value from the
                            // value provider, just go on.
                        }
                    }
                }
            }
        }

        // UNSET entries, whether set locally or supplied as a fallback, are dropped by identity so
        // callers see them as absent.
        Set entries = returnedValues.entrySet();
        Iterator iter1 = entries.iterator();
        while (iter1.hasNext()) {
            Map.Entry entry = (Map.Entry)iter1.next();
            if (entry.getValue() == UNSET) {
                iter1.remove();
            }
        }

        return returnedValues;
    }

    /**
     * Values are set one by one in map iteration order; the first invalid value throws and leaves
     * the earlier ones set.
     */
    public void setPromptValues(Map definitionToValueMap, Locale inputLocale) throws InvalidPromptValueException {
        Iterator definitionsIterator = definitionToValueMap.keySet().iterator();
        while (definitionsIterator.hasNext()) {
            PromptDefinitionInterface definition = (PromptDefinitionInterface)definitionsIterator.next();
            setPromptValue(definition, definitionToValueMap.get(definition), inputLocale);
        }
    }

    /**
     * Get a MutableUserInfoInterface instance that you can use to create your
     * own UserInfo values.
     * 
     * @return The user info.
     */
    public MutableUserInfoInterface getMutableUserInfo() {
        if (mutableUserInfo == null) {
            mutableUserInfo = new UserInfo();
        }

        return mutableUserInfo;
    }

    /**
     * Add a PromptValueChangeListener to this set of prompt values.
     * 
     * @param listener A listener to be notified when a prompt value in this
     * PromptValues is changed.
     */
    public void addPromptValueChangeListener(PromptValueChangeListener listener) {
        // Listeners are passed to the current delegates as well, since their values change inside
        // the delegate.
        List delegates = getPromptValuesDelegates();
        if (delegates != null) {
            Iterator iterator = delegates.iterator();
            while (iterator.hasNext()) {
                PromptValuesInterface promptValues = (PromptValuesInterface)iterator.next();
                promptValues.addPromptValueChangeListener(listener);
            }
        }
        listenerList.add(PromptValueChangeListener.class, listener);
    }

    /**
     * Remove a PromptValueChangeListener from this set of prompt values.
     * 
     * @param listener The listener to remove.
     */
    public void removePromptValueChangeListener(PromptValueChangeListener listener) {
        List delegates = getPromptValuesDelegates();
        if (delegates != null) {
            Iterator iterator = delegates.iterator();
            while (iterator.hasNext()) {
                PromptValuesInterface promptValues = (PromptValuesInterface)iterator.next();
                promptValues.removePromptValueChangeListener(listener);
            }
        }
        listenerList.remove(PromptValueChangeListener.class, listener);
    }

    /**
     * Fire the value changed event for this set of promptValues
     * 
     * @param promptDefinition The prompt definition of the changed prompt.
     * @param oldValue The old value.
     * @param newValue The new value.
     */
    private void firePromptValueChanged(PromptDefinitionInterface promptDefinition, Object oldValue, Object newValue) {
        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();
        PromptValueChangeEvent event = new PromptValueChangeEvent(promptDefinition, oldValue, newValue);
        // Process the listeners last to first, notifying
        // those that are interested in this event
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == PromptValueChangeListener.class) {
                ((PromptValueChangeListener)listeners[i + 1]).promptValueChanged(event);
            }
        }
    }

    /**
     * Retrieve the list of prompt value change listeners
     * 
     * @return The list of listeners
     */
    public PromptValueChangeListener[] getPromptValueChangeListeners() {
        // Retrieve the list of listeners.
        return (PromptValueChangeListener[])(PromptValueChangeListener[])listenerList.getListeners(PromptValueChangeListener.class);
    }

    /**
     * This method returns true if the isPromptValueAvailable() returns true
     * (i.e. there is a prompt value set) and if the value currently set for the
     * prompt definition is deemed valid by the prompt definition. If no value
     * is available, it returns whether the prompt is not required.
     * 
     * @param promptDefinition The prompt definition whose value needs to be
     * checked for validity.
     * 
     * @return Flag indicating if the prompt value is valid or not.
     */
    public boolean isPromptValueValid(PromptDefinitionInterface promptDefinition) {
        PromptValuesInterface targetPromptValues = findPromptValuesForPromptDefinition(promptDefinition);
        if (targetPromptValues != this) {
            // A definition that no delegate owns makes targetPromptValues null and this call throw
            // NullPointerException.
            return targetPromptValues.isPromptValueValid(promptDefinition);
        } else {
            Object value = null;
            if (isPromptValueAvailable(promptDefinition)) {
                try {
                    value = getPromptValue(promptDefinition);
                    // A null value passes only when the definition is not required.
                    return (promptDefinition.isPromptValueValid(value) && (!promptDefinition.isRequired() || value != null));
                } catch (PromptValueNotFoundException e) {
                    this.getLogger().error(e.getMessage(), e);
                    return false;
                }
            } else {
                return !promptDefinition.isRequired();
            }
        }
    }

    /**
     * Returns true if {@link #isPromptValueValid(PromptDefinitionInterface)}
     * is true for every definition in the prompt group.
     * 
     * @return Whether all prompt values are valid or not.
     */
    public boolean isAllPromptValuesValid() {
        List promptDefinitions = promptGroup.getPromptDefinitions(true);
        Iterator iter = promptDefinitions.iterator();
        while (iter.hasNext()) {
            PromptDefinitionInterface pdi = (PromptDefinitionInterface)iter.next();
            if (!this.isPromptValueValid(pdi)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true if every required prompt in the prompt group has an
     * available, valid value.
     * 
     * @return Whether all required prompts have set, valid values.
     */
    public boolean isAllRequiredPromptsValid() {
        List promptDefinitions = promptGroup.getPromptDefinitions(true);
        Iterator iter = promptDefinitions.iterator();
        while (iter.hasNext()) {
            PromptDefinitionInterface pdi = (PromptDefinitionInterface)iter.next();
            // Optional prompts are skipped, so only required prompts can make this false.
            if (pdi.isRequired()
                    && (!isPromptValueAvailable(pdi) || !this.isPromptValueValid(pdi))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Get the {@link PromptDefinitionInterface} from the {@link PromptValues}.
     */
    public PromptDefinitionInterface getPromptDefinition(String promptName, boolean recursive) {

        // When searching recursively, look through the definitions in visual
        // order first.
        if (recursive) {
            // A recursive search checks visual order first, so with duplicate names the first one
            // in visual order wins.
            List visualOrderList = PromptUtil.getVisualOrderOfDefinitions(this, false);
            Iterator visualOrderIterator = visualOrderList.iterator();
            while (visualOrderIterator.hasNext()) {
                PromptDefinitionInterface prompt = (PromptDefinitionInterface)visualOrderIterator.next();
                if (Util.equal(prompt.getPromptName(), promptName)) {
                    return prompt;
                }
            }
        }

        PromptDefinitionInterface pdi = promptGroup.getPromptDefinition(promptName, recursive);
        // Delegates are asked in order only when the own group has no match, and the first match
        // wins.
        if (pdi == null) {
            List delegates = getPromptValuesDelegates();
            if (delegates != null) {
                Iterator iter = delegates.iterator();
                while (iter.hasNext() && pdi == null) {
                    PromptValuesInterface delegatePV = (PromptValuesInterface)iter.next();
                    if (delegatePV != null) {
                        pdi = delegatePV.getPromptDefinition(promptName, recursive);
                    }
                }

            }
        }
        return pdi;
    }

    /**
     * Clear all delegates for this object.
     */
    public void clearPromptValuesDelegates() {
        promptValuesDelegates = null;
    }

    /**
     * Add a new delegate to this set of prompt values. This is used to allow
     * addition of a prompt group to this object without adding it directly as a
     * sub-prompt group.
     * 
     * @param promptValues The promptValues to be delegated
     */
    public void addPromptValuesDelegate(PromptValuesInterface promptValues) {
        if (promptValuesDelegates == null) {
            promptValuesDelegates = new ArrayList();
        }
        // A delegate is added only once, but the current listeners are passed to it on every call.
        if (!promptValuesDelegates.contains(promptValues)) {
            promptValuesDelegates.add(promptValues);
        }
        Object[] listeners = listenerList.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == PromptValueChangeListener.class)
                promptValues.addPromptValueChangeListener((PromptValueChangeListener)listeners[i + 1]);
        }
    }

    /**
     * Remove the delegatePromptValues from the list of delegates for this
     * object
     * 
     * @param promptValues The value to remove from the delegation list.
     */
    public void removePromptValuesDelegate(PromptValuesInterface promptValues) {
        if (promptValuesDelegates == null) {
            return;
        }
        if (promptValuesDelegates.contains(promptValues)) {
            promptValuesDelegates.remove(promptValues);
        }
        // The listeners are removed from the given values even when it was not a delegate.
        Object[] listeners = listenerList.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == PromptValueChangeListener.class)
                promptValues.removePromptValueChangeListener((PromptValueChangeListener)listeners[i + 1]);
        }
    }

    /**
     * Get a copy of the list of the delegates
     * 
     * @return the list of delegates, or null if there are none
     */
    public List getPromptValuesDelegates() {
        if (promptValuesDelegates == null) {
            return null;
        }
        // A copy is returned so callers can iterate while delegates are added or removed.
        return ListFactory.newList(promptValuesDelegates);
    }

    /**
     * this method will return a single PromptValue object instance that
     * contains the given PromptDefinition in a local Prompt Group. Using this
     * method you can also determine the hierarchy and values for a prompt set.
     * 
     * @param promptDefinition A Prompt Value that is held either locally or as
     * a delegate.
     * 
     * @return The PromptValues that contained the definition.
     */
    public PromptValuesInterface findPromptValuesForPromptDefinition(
            PromptDefinitionInterface promptDefinition) {
        FindPromptValuesByPromptDefinitionVisitor visitor = new FindPromptValuesByPromptDefinitionVisitor(
                promptDefinition);
        acceptPromptValuesVisitor(visitor);
        return visitor.getPromptValues();
    }

    /**
     * @param visitor The PromptValuesVisitor.
     */
    public void acceptPromptValuesVisitor(PromptValuesVisitorInterface visitor) {
        // This object is visited before its delegates, depth first, and the visit stops as soon as
        // the visitor says not to continue.
        visitor.accept(this);
        if (visitor.shouldContinue()) {
            List delegates = getPromptValuesDelegates();
            if (delegates != null) {
                Iterator iterator = delegates.iterator();
                while (iterator.hasNext() && visitor.shouldContinue()) {
                    PromptValuesInterface promptValues = (PromptValuesInterface)iterator.next();
                    promptValues.acceptPromptValuesVisitor(visitor);
                }
            }
        }
    }

    /**
     * This can be used to collapse the prompted values so that the PromptGroup
     * can be externalized. This method will create a copy of the prompt group
     * that is passed in and add in the associated PromptDefinition instances
     * from associated PromptValues delegates.
     */
    public PromptGroupInterface rollupPromptGroups(PromptGroupInterface startingGroup) {
        PromptGroupInterface rolledUpGroup = startingGroup.copy(null);
        PromptUtil.copyDefinitionsAndSubgroups(rolledUpGroup, startingGroup);

        List delegates = getPromptValuesDelegates();
        if (delegates != null) {
            Iterator iterator = delegates.iterator();
            while (iterator.hasNext()) {
                PromptValuesInterface promptValues = (PromptValuesInterface)iterator.next();
                PromptUtil.copyDefinitionsAndSubgroups(rolledUpGroup, promptValues.getPromptGroup());
            }
        }

        return rolledUpGroup;
    }

    /**
     * Use this to combine 2 PromptDefinition objects so that when one is set
     * the other is set as well.
     * 
     * @param promptDefinitionToCombine1 One of the prompt definitions to
     * combine.
     * @param promptDefinitionToCombine2 One of the prompt definitions to
     * combine.
     */
    public void addPromptDefinitionCombination(PromptDefinitionInterface promptDefinitionToCombine1,
            PromptDefinitionInterface promptDefinitionToCombine2) {
        if (combinations == null) {
            combinations = new ArrayList(2);
        }

        combinations.add(new PromptDefinitionCombination(promptDefinitionToCombine1,
                promptDefinitionToCombine2));
    }

    /**
     * Remove the combination between the 2 prompt definition objects.
     * 
     * @param promptDefinitionToCombine1 One of the prompt definitions to
     * combine.
     * @param promptDefinitionToCombine2 One of the prompt definitions to
     * combine.
     */
    public void removePromptDefinitionCombination(
            PromptDefinitionInterface promptDefinitionToCombine1,
            PromptDefinitionInterface promptDefinitionToCombine2) {
        if (combinations == null) {
            return;
        }
        // Removal works only if PromptDefinitionCombination defines equality, and it removes one
        // match at a time.
        combinations.remove(new PromptDefinitionCombination(promptDefinitionToCombine1,
                promptDefinitionToCombine2));
    }

    /**
     * Get the List of prompt definitions that are combined with the supplied
     * prompt definition, or null if there are no prompt definitions combined
     * with the one supplied.
     * 
     * @param promptDefinition The definition to find combinations for.
     * 
     * @return The matches or null
     */
    public List getPromptDefinitionCombinations(PromptDefinitionInterface promptDefinition) {
        if (combinations == null) {
            return null;
        }

        List combinationMatches = null;

        // The lock guards only this read; add and remove do not take it.
        synchronized (combinations) {
            int n = combinations.size();
            for (int i = 0; i < n; i++) {
                PromptDefinitionCombination possibleMatch = (PromptDefinitionCombination)combinations.get(i);
                if (possibleMatch.isCombinedWith(promptDefinition)) {
                    if (combinationMatches == null) {
                        combinationMatches = new ArrayList();
                    }

                    PromptDefinitionInterface otherDefinition = possibleMatch.getOtherDefinition(promptDefinition);
                    if (!combinationMatches.contains(otherDefinition)) {
                        combinationMatches.add(otherDefinition);
                    }
                }
            }
        }

        return combinationMatches;
    }

    /**
     * This method returns a list of additional cascade dependencies added to
     * this set of prompt values.
     * 
     * @return A list of the additional cascade dependencies added.
     */
    public List getAdditionalCascadeDependencies() {
        if (additionalCascadeDependencies != null) {
            return ListFactory.newList(additionalCascadeDependencies);
        } else {
            return Collections.EMPTY_LIST;
        }
    }

    /**
     * This method sets the additional cascade dependencies between definitions.
     * 
     * @param additionalCascadeDependencies The list of additional dependencies.
     * This may be null if there are no dependencies.
     */
    public void setAdditionalCascadeDependencies(List additionalCascadeDependencies) {
        if (additionalCascadeDependencies != null) {
            this.additionalCascadeDependencies = ListFactory.newList(additionalCascadeDependencies);
        } else {
            // A null list is stored as the shared immutable empty list, and the getter returns a
            // copy of it.
            this.additionalCascadeDependencies = Collections.EMPTY_LIST;
        }
    }
    
    public boolean isValueAnnotated(PromptDefinitionInterface prompt) {
        try {
            Object value = getPossiblyAnnotatedPromptValue(prompt);
            if(value instanceof AnnotatedValueInterface){
                return true;
            } else if(value instanceof Collection){
                Collection collectionValue = (Collection)value;
                Iterator valueIterator = collectionValue.iterator();
                while(valueIterator.hasNext()){
                    Object partialValue = valueIterator.next();
                    if(partialValue instanceof AnnotatedValueInterface){
                        return true;
                    }
                }
            }
        } catch (PromptValueNotFoundException e) {
            return false;
        }
    
        return false;
    }
    
    /**
     * The stripped value is stored locally even when it came from a sticky, default or provider
     * value, so afterwards it counts as set here.
     */
    public void clearValueAnnotations(PromptDefinitionInterface prompt) throws PromptValueNotFoundException{
        PromptValuesInterface targetPromptValues = findPromptValuesForPromptDefinition(prompt);
        if (targetPromptValues != this) {
            if(targetPromptValues == null){
                throw new PromptValueNotFoundException(prompt);
            }
            
            targetPromptValues.clearValueAnnotations(prompt);
            return;
        }
        
        Object value = getPossiblyAnnotatedPromptValue(prompt);
        if(value instanceof AnnotatedValueInterface){
            value = ((AnnotatedValueInterface)value).getValue();
        }
        if(value instanceof Collection){
            Collection collectionValue = (Collection)value;
            Collection copyCollection = new ArrayList(collectionValue.size());
            Iterator valueIterator = collectionValue.iterator();
            while(valueIterator.hasNext()){
                Object partialValue = valueIterator.next();
                if(partialValue instanceof AnnotatedValueInterface){
                    partialValue = ((AnnotatedValueInterface)partialValue).getValue();
                }
                copyCollection.add(partialValue);
            }
            value = copyCollection;
        }
        
        if (values == null) {
            values = new HashMap();
        }
        values.put(prompt, value);
    }

    /**
     * Quick check whether a value or any item of a collection value is
     * annotated.
     * @param value The value to examine.
     * @return Whether or not the value is annotated.
     */
    private boolean isValueAnnotated(Object value){
        if(value instanceof AnnotatedValueInterface){
            return true;
        } else if(value instanceof Collection){
            Collection pvCollection = (Collection)value;
            Iterator pvCollectionIterator = pvCollection.iterator();
            while(pvCollectionIterator.hasNext()){
                Object pvCollectionValue = pvCollectionIterator.next();
                if(pvCollectionValue instanceof AnnotatedValueInterface){
                    return true;
                }
            }
        }
        
        return false;
    }

    /**
     * Returns the value stripped of annotations. A collection value is copied
     * into a new list whose items are stripped of annotations.
     * 
     * @param value The possibly annotated value.
     * @return The unannotated copy of the value.
     */
    private Object getUnannotatedValueCopy(Object value) {
        if (value instanceof AnnotatedValueInterface) {
            value = ((AnnotatedValueInterface)value).getValue();
        }

        if (value instanceof Collection) {
            Collection pvCollection = (Collection)value;
            ArrayList pvCopy = new ArrayList(pvCollection.size());
            Iterator pvCollectionIterator = pvCollection.iterator();
            while (pvCollectionIterator.hasNext()) {
                Object pvCollectionValue = pvCollectionIterator.next();
                if (pvCollectionValue instanceof AnnotatedValueInterface) {
                    pvCollectionValue = ((AnnotatedValueInterface)pvCollectionValue).getValue();
                }
                pvCopy.add(pvCollectionValue);
            }

            return pvCopy;
        }
        return value;
    }
    
    public String getDefinitionElementName(){
        return "PromptValues";
    }

    public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException{
        super.consumeRelatedObjects(roHolder);
        List list = roHolder.consumeObjects("Group");
        if(!list.isEmpty() && list.get(0) instanceof PromptGroupInterface){
            setPromptGroup((PromptGroupInterface)list.get(0), false);
            getLogger().debug("Consumed a prompt group");
        }
        
        if(getPromptGroup() == null){
            PromptGroupInterface group = new PromptGroup();
            setPromptGroup(group, false);
        }
        
        // Consume related objects added to this object
        List userInfoList = roHolder.consumeObjects("UserInfo");
        if(userInfoList != null && userInfoList.size() > 0){
            Map userInfoMap = MapText.convertMapTextListToMap(userInfoList);
            MutableUserInfoInterface userInfo = getMutableUserInfo();
            Iterator userInfoMapIterator = userInfoMap.keySet().iterator();
            while(userInfoMapIterator.hasNext()){
                String key = (String)userInfoMapIterator.next();
                String value = (String)userInfoMap.get(key);
                userInfo.put(key, value);
            }
        }
        // This replaces any combinations already present with the consumed list.
        this.combinations = roHolder.consumeObjects("Combinations");
        List valuesList = roHolder.consumeObjects("DefinitionReferencesAndValues");
        int n = valuesList.size();
        for(int i=0;i<n;i++){
            PromptDefinitionReference promptDefRef = (PromptDefinitionReference)valuesList.get(i);
            PromptDefinitionInterface promptToSetValueOn = promptDefRef.getPromptDefinition();
            try {
                // A referenced definition outside this group is matched by prompt ID across
                // delegates first, so values do not bind to a duplicate definition.
                if(!getPromptGroup().hasPromptDefinition(promptDefRef.getPromptDefinition())){
                    // Look throughout the prompt group tree to see if a prompt definition
                    // with the same ID exists within the scope. If it does, use it
                    // instead of adding the referenced definition.
                    FindPromptValuesByPromptDefinitionIDVisitor byIDVisitor = 
                        new FindPromptValuesByPromptDefinitionIDVisitor(promptDefRef.getPromptDefinition().getPromptID());
                        this.acceptPromptValuesVisitor(byIDVisitor);
                            
                    if(byIDVisitor.getPromptDefinition() != null){
                        promptToSetValueOn = byIDVisitor.getPromptDefinition();
                    } else {
                        getPromptGroup().addPromptDefinition(promptToSetValueOn);
                    }
                }
                if(promptDefRef.hasValueBeenSet()){
                    // A fixed definition is unfixed for the set, because setPromptValue refuses
                    // fixed ones, and then fixed again.
                    boolean isFixed = promptToSetValueOn.isFixed();
                    if(isFixed && promptToSetValueOn instanceof MutablePromptDefinitionInterface) {
                        ((MutablePromptDefinitionInterface)promptToSetValueOn).setFixed(false);
                    }
                    // This overload coerces with the US locale.
                    setPromptValue(promptToSetValueOn, promptDefRef.getValue());
                    if(isFixed && promptToSetValueOn instanceof MutablePromptDefinitionInterface) {
                        ((MutablePromptDefinitionInterface)promptToSetValueOn).setFixed(true);
                    }
                }
            } catch (InvalidPromptValueException e) {
                e.printStackTrace();
            }
        }
        
        // Delegates are added last, so the ID search above sees only delegates already present.
        List delegatesList = roHolder.consumeObjects("PromptValuesDelegates");
        if(delegatesList != null){
            int n1 = delegatesList.size();
            for(int i=0;i<n1;i++){
                addPromptValuesDelegate((PromptValuesInterface)delegatesList.get(i));
            }
        }
    }
    
    public void consumeAttributes(AttributesProvider provider) {
        super.consumeAttributes(provider);
        String promptGroupPersistId = provider.consumeAttr("promptGroupRef");
        if (promptGroupPersistId != null) {
            PromptGroupInterface group = (PromptGroupInterface)provider.getReadingContext().getObject(promptGroupPersistId, PromptGroupInterface.class);
            setPromptGroup(group, false);
        }
    }

    protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException{
        super.writeDefinition(element, writingContext);
        
        // The prompt group itself is written when the object is written for
        // external storage.
        List list = null;
        
        Map writingContextOptionsMap = writingContext.getOptionsMap();
        // The group is written here only for external storage; otherwise only a reference to an
        // already written group is stored.
        if(writingContextOptionsMap != null && writingContextOptionsMap.containsKey("writeExternal")){
             list = new ArrayList();
            list.add(getPromptGroup()); // Write the default group
            getLogger().debug("writeDefinition(), writing prompt group");
            writeRelatedObjects(list, element, writingContext, "Group");
            list.clear();
        }
        
        if(writingContext.hasBeenWritten(getPromptGroup())){
            String promptDefPersistId = writingContext.getPersistenceID(getPromptGroup());
            XmlUtil.setAttr(element, "promptGroupRef", promptDefPersistId);
        }
        
        List userInfoList = MapText.convertUserInfoToMapTextList(mutableUserInfo);
        if(userInfoList != null){
            writeRelatedObjects(userInfoList, element, writingContext, "UserInfo");
        }
        
        List combinationList = getWritableCombinations();
        if(combinationList != null && combinationList.size()>0){
            writeRelatedObjects(combinationList, element, writingContext, "Combinations");
        }
        // With the option set, every definition in the group gets a reference, including ones with
        // no value set; otherwise only local, non-UNSET values are written.
        boolean writeRefsToAllDefinitions = false;
        if(writingContextOptionsMap!=null && 
          (writingContextOptionsMap.containsKey(PROMPT_VALUES_XML_WRITE_ALL_DEFINITIONS))){
           writeRefsToAllDefinitions = true;
        }
        getLogger().debug("Writing prompt values to DOM.");
        if(writeRefsToAllDefinitions){
            if(null == list){
                list = new ArrayList();
            }
            getAllWritableValues(list);
        }
        else{
           list = getWritableValues();
        }
        if(null!=list && !list.isEmpty()){
           writeRelatedObjects(list, element, writingContext, "DefinitionReferencesAndValues");
        }
        List delegates = getPromptValuesDelegates();
        if(delegates != null && delegates.size()!=0){
            writeRelatedObjects(delegates, element, writingContext, "PromptValuesDelegates");
        }
      }
    
    protected List getWritableValues(){
        List list = new ArrayList();
        if(null!= values && !values.isEmpty()){   
            Iterator iter = values.keySet().iterator();
            while(iter.hasNext()){
                PromptDefinitionInterface key = (PromptDefinitionInterface)iter.next();
                UserInfoInterface userInfo = key.getUserInfo();
                // Definitions whose user info holds IDENTITYDRIVEN are skipped.
                if((userInfo != null && userInfo.contains("IDENTITYDRIVEN"))){
                    // Identity driven values are not written.
                }
                else{
                    if(values.containsKey(key)){
                        Object value = values.get(key);
                        if(value != PromptValuesInterface.UNSET){ // UNSET values are not written.
                            PromptDefinitionReference promptDefRef = new PromptDefinitionReference(key, value);
                            list.add(promptDefRef);
                        } 
                    }
                }
            }
         }
        return list;
     } 
    
   protected void getAllWritableValues(List allDefinitionReferences){
         // A reference is written for every definition of the prompt group,
         // whether a value is set or not.
         List definitions = getPromptGroup().getPromptDefinitions(true);
         int n = definitions.size();
         for(int i=0;i<n;i++){
             PromptDefinitionInterface key = (PromptDefinitionInterface)definitions.get(i);
             UserInfoInterface userInfo = key.getUserInfo();
             if(userInfo != null && userInfo.contains("IDENTITYDRIVEN")){
                 // Identity driven values are not written.
             }
             else{
                 // The placeholder text stays when no value is set or the lookup fails.
                 Object value = "DO_NOT_PERSIST_VALUE"; // Placeholder for definitions without a set value.
                 if(isPromptValueSet(key)){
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
    }

    protected List getWritableCombinations(){
        if(combinations != null){
            return ListFactory.newList(combinations);
        } else {
            return Collections.EMPTY_LIST;
        }
    }
}
