package com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen;

import com.ralnoro.apps.citation.model.prompts.PromptException;
import com.ralnoro.apps.citation.model.prompts.sas.SASPromptUtil;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CitationException;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.datatypes.CollectionType;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.prompts.DynamicPromptValueContextInterface;
import com.ralnoro.prompts.DynamicValueProviderInterface;
import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.PromptValueChangeListener;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.ValidationEntry;
import com.ralnoro.prompts.components.webapp.visuals.model.PromptGroupPanelModelInterface;
import com.ralnoro.prompts.components.webapp.visuals.model.PromptValueChangeEvent;
import com.ralnoro.prompts.datatypes.values.BasePersistedValue;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.ValueProviderDefinitionInterface;
import com.ralnoro.prompts.valueprovider.dynamic.iq.OLAPDataItemValueProvider;
import com.ralnoro.report.models.prompteditem.Utils;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.storage.valueprovider.ValueType;
import com.ralnoro.storage.valueprovider.olap.MemberValueProvider;
import com.ralnoro.util.ListFactory;
import com.ralnoro.util.ValueItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EventListener;
import java.util.List;
import java.util.Locale;

import javax.swing.event.EventListenerList;
import javax.swing.tree.TreeModel;

import org.apache.struts.action.ActionMessage;

public class DefaultWRSPromptComponentModel implements WRSPromptComponentModelInterface
{
    protected DefaultWRSPromptComponentModel(PromptDefinitionInterface prompt,
                              PromptValuesInterface persistentValueStore,
                              Locale locale)
    {
        this(prompt, persistentValueStore, null, null, locale);
    }

    protected DefaultWRSPromptComponentModel(PromptDefinitionInterface prompt,
                              PromptValuesInterface persistentValueStore,
                              PromptGroupPanelModelInterface parentGroup)
    {
        this(prompt, persistentValueStore, parentGroup, null, null);
    }


    protected DefaultWRSPromptComponentModel(PromptDefinitionInterface prompt,
                              PromptValuesInterface persistentValueStore,
                              PromptGroupPanelModelInterface parentGroup,
                              DynamicPromptValueContextInterface dynamicValueContext)
    {
        this(prompt, persistentValueStore, parentGroup, dynamicValueContext, null);
    }


    private DefaultWRSPromptComponentModel(PromptDefinitionInterface prompt,
                              PromptValuesInterface persistentValueStore,
                              PromptGroupPanelModelInterface parentGroup,
                              DynamicPromptValueContextInterface dynamicValueContext,
                              Locale locale)
    {
        _promptDefinition    = prompt;
        _persistentValueStore = persistentValueStore;
        _parentGroupModel    = parentGroup;
        _dynamicValueContext = dynamicValueContext;
        _locale              = locale;
    }

    /*
     * (non-Javadoc)
     * @see com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.
     * WRSPromptComponentModelInterface#isEndorsed()
     */
    public boolean isEndorsed() {
        return _endorsed;
    }


    /*
     * (non-Javadoc)
     * @see com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.
     * WRSPromptComponentModelInterface#setEndorsed(boolean)
     */
    public void setEndorsed(boolean endorsed) {
        _endorsed = endorsed;
    }

    public String getGUID()
    {
        // The id comes from hashCode. Unless a subclass overrides hashCode, it is per instance, so
        // two models for the same prompt get different ids.
        return Integer.toString(hashCode());
    }

    /**
     * Locale resolution order is: the locale given on construction, then the parent group's
     * locale, then the JVM default. A model built with a parent group and no locale follows that
     * group's locale.
     */
    public Locale getLocale()
    {
        if (_locale != null)
        {
            return _locale;
        }

        if (getParentGroupModel() != null)
        {
            return getParentGroupModel().getLocale();
        }

        return Locale.getDefault();
    }

    /**
     * The log is created lazily on first use, and close resets it to null.
     */
    protected Log getLog()
    {
        if (_log == null)
        {
            _log = SessionScopeManager.getLogWOSession(this);
        }
        return _log;
    }

    public PromptGroupPanelModelInterface getParentGroupModel()
    {
        return _parentGroupModel;
    }

    protected void setParentGroupModel(PromptGroupPanelModelInterface parentGroupModel)
    {
        _parentGroupModel = parentGroupModel;
    }

    /******************************************************************************
     *    P R O M P T   D E F I N I T I O N   S U P P O R T                        *
     *****************************************************************************/
    /**
     * Loads the static selection choices (for non-dynamic choice prompts) and
     *    initializes the buffer value from the persistent store.
     *
     * @throws Exception
     */
    protected void initialize() throws Exception
    {
        // Static choices are loaded once here. Dynamic choices are left unloaded until
        // loadDynamicChoices is called, because they depend on the dynamic value context.
        if (isChoicePrompt() && ! isDynamicChoicePrompt())
        {
            _selectionItemsAsList = getStaticSelectionChoicesAsList(getPromptDefinition());
        }

        Object persistentValue = getPersistentValue();
        // The buffer is seeded without firing a change event, so listeners registered before
        // initialize are not told about the starting value.
        setBufferValueNoSignal(persistentValue);
    }

    public PromptDefinitionInterface getPromptDefinition()
    {
        return _promptDefinition;
    }

    /**
     *   Attempts to coerce value to the internal data type of this model.  If coercion
     *    is successful, the buffer value managed by this component receives the coerced value.
     *    Otherwise, the value is assigned directly to the buffer value.
     *====================================================================================
     */
    public void setPromptValue(Object value) throws InvalidPromptValueException
    {
        // A value that cannot be coerced to the prompt's data type is still stored as given. This
        // lets a user's invalid entry stay in the buffer so validateValue or
        // getReasonsPromptValueNotValid can report it later, instead of setPromptValue failing.
        Object bufferValueCandidate = value;

        try
        {
            bufferValueCandidate = validatePromptValueDataType(value);
        }
        catch (InvalidPromptValueException dataTypeException)
        {
            // keep the value as given
        }

        // The change event fires only when the buffer actually changes. Setting an equal value,
        // including null over null, is silent.
        if (!CommonUtils.equalsConsiderNull(_bufferValue, bufferValueCandidate))
        {
            Object oldValue = _bufferValue;
            setBufferValueNoSignal(bufferValueCandidate);
            _firePromptValueChanged(oldValue, bufferValueCandidate);
        }
    }

    protected void setBufferValueNoSignal(Object coercedValue)
    {
        _bufferValue = coercedValue;
    }

    /**======================================================================
     *  Returns the buffer value.
     */
    public Object getPromptValue()
    {
        return _bufferValue;
    }

    /**
     * Does nothing if current value is valid.  Ohterwise,
     *    throws Exception.
     *====================================================================================
     */
    public void validateValue() throws Exception
    {
        validatePromptValueDataType(getPromptValue());
    }

    /**
     * Validates the value provided against this model's data type.
     *
     * @returns A collection of ValidationEntry objects describing
     *    why the value specified is not valid.
     *====================================================================================
     */
    public Collection getReasonsPromptValueNotValid(Object value)
    {
        // A missing required value is reported before any data-type check runs. When the debug
        // property wrs.ignore.prompt.required.status is true, a null for a required prompt yields
        // an empty list, which means valid.
        if (getPromptDefinition().isRequired() && value == null)
        {
            if (_IGNORE_PROMPT_REQUIRED_SETTING)
            {
                return Collections.EMPTY_LIST;
            }
            String msg = L10N.getL10N(getLocale()).getString("error.prompt.attribute.response.required.txt");
            return Collections.singletonList(new ValidationEntry(-1L, msg));
        }

        try
        {
            PromptDefinitionInterface pdi = getPromptDefinition();
            Collection outErrors = pdi.getPromptValueValidationErrors(value, getLocale());
            // Coercion runs only when the definition reports no errors. If coercion throws, the
            // catch below turns it into a single generic "invalid" entry with id -1.
            if (CommonUtils.isEmpty(outErrors))
            {
                pdi.getPromptDataType().coerceValue(value, getLocale());
            }

            // An empty or null result means the value is acceptable. Callers should treat both the
            // same way.
            return outErrors;
        }
        catch (Exception exc) {
            String msg = L10N.getL10N(getLocale()).getString("error.prompt.attribute.response.invalid.txt");
            return Collections.singletonList(new ValidationEntry(-1L, msg));
        }
    }

    /**
     * Validates the value provided against this model's data type.
     *
     * @param value The value to be validate.
     *
     * @return The the value in value coerced to the proper internal type.
     * @throws InvalidPromptValueException If value can't be
     *    coerced to the internal type of the interfaces implemeneter.
     *====================================================================================
     */
    protected Object validatePromptValueDataType(Object value)
    throws InvalidPromptValueException
    {
        try
        {
            PromptDefinitionInterface pdi = getPromptDefinition();
            Object rvalue = pdi.getPromptDataType().coerceValue(value, getLocale());
            return rvalue;
        }
        catch (Exception exc)
        {
            // The exception carries an empty error list. The underlying coercion failure is kept
            // only as the cause.
            InvalidPromptValueException vExc = new InvalidPromptValueException(getPromptDefinition(),
                                                                               value,
                                                                               getLocale(),
                                                                               Collections.EMPTY_LIST);
            vExc.initCause( exc );

            throw vExc;
        }
    }

    /**
     * Sets the value of the prompt to its default value.
     *====================================================================================
     */
    public void resetToDefaultValues()
        throws InvalidPromptValueException
    {
        PromptDefinitionInterface promptDef = getPromptDefinition();
        // With no default set, the buffer is reset to null, and listeners are notified if it held
        // a value.
        Object defaultValue = promptDef.isDefaultValueSet() ? promptDef.getDefaultValue() : null;
        setPromptValue(defaultValue);
    }

    /**
     * Clears the value of the prompt.
     *====================================================================================
     */
    public void clearPromptValues() throws InvalidPromptValueException
    {
        PromptDefinitionInterface promptDef = getPromptDefinition();
        // A fixed prompt keeps its value; clearing leaves the buffer and listeners untouched.
        if (! promptDef.isFixed())
        {
            setPromptValue(null);
        }
    }

    /**
     *   Forces the GUI value to the initial, non-buffered value.
     *====================================================================================
     */
    public void capturePersistentValues()
    {
        // Runtime exceptions propagate. Checked exceptions from setPromptValue are only logged at
        // level 30000, leaving the buffer unchanged.
        try
        {
            Object persistentValue = getPersistentValue();
            setPromptValue(persistentValue);
        }
        catch (RuntimeException re)
        {
            throw re;
        }
        catch (Exception e)
        {
            getLog().log(30000, e);
            return;
        }
    }

    /**
     * Indicates if this prompt model has a non-null value in the persistent store
     *    given to it on construction.
     *
     * @returns true if this prompt model has a non-null value in the persistent store;
     *    false, otherwise.
     */
    public boolean hasPersistentValue()
    {
        // A null stored value counts as no value.
        return (getPersistentValue() != null);
    }

    /**
     *   Returns the buffer value as a string formatted by the prompt's data type.
     *    If no value is set, returns the empty string.
     *====================================================================================
     */
    public String getPromptValueAsString()
    {
        Object rawValue = getPromptValue();
        if (rawValue == null)
        {
            return "";
        }
        else
        {
            return getPromptDefinition().getPromptDataType().getValueAsString(rawValue, getLocale());
        }
    }

    /**
     *   Transfers the buffer value into the persistent store. This is the process of
     *    accepting an 'OK' action on a prompt dialog.
     * @throws Exception
     *====================================================================================
     */
    public void commitValue()
        throws Exception
    {
        Object bufferedValue = getPromptValue();
        commitValue(bufferedValue);
    }

    /**
     *   This is commit logic pulled out from commitValue() in order to let
     *    client code synchronize the persistent value store with arbitrary
     *    state, whether it's in the buffer value or not.  This can also
     *    be useful when migrating values from one prompt model to another.
     *
     *   @param newValue The new value to commit to the persistent store.
     *
     * @throws InvalidPromptValueException
     *====================================================================================
     */
    protected final void commitValue(Object newValue)
        throws InvalidPromptValueException
    {
        Object origPersistentValue = getPersistentValue();
        // Before comparing, a single value is wrapped in a one-element list when the other side is
        // a collection. A stored value X and a committed list [X] then compare equal, so nothing
        // is written and no commit event fires.
        Object[] normedOldAndNew   = _normValues(origPersistentValue, newValue);
        // The store is written and commit listeners fire only when the normalized old and new
        // values differ. Committing the value already stored is a no-op.
        if (!CommonUtils.equalsConsiderNull(normedOldAndNew[0], normedOldAndNew[1]))
        {
            // A null commit removes the entry from the store instead of storing null.
            // hasPersistentValue then reports false.
            if (newValue == null)
            {
                _getPersistentValueStore().clearPromptValue(getPromptDefinition());
            }
            else
            {
                _getPersistentValueStore().setPromptValue(getPromptDefinition(), newValue);
            }

            _firePromptValueChangeCommitted();
        }
    }

    /**
     * Returns a two-element array {normalized o1, normalized o2}. When neither argument is a
     * collection, both come back unchanged. A null beside a collection becomes a one-element list
     * holding null, so null and an empty list do not compare equal.
     */
    private Object[] _normValues(Object o1, Object o2)
    {
        Object norm1 = o1;
        Object norm2 = o2;
        if ((o1 instanceof Collection) || (o2 instanceof Collection))
        {
            if (!(o1 instanceof Collection))
            {
                List o1L = new ArrayList(1);
                o1L.add(o1);
                norm1 = o1L;
            }
            if (!(o2 instanceof Collection))
            {
                List o2L = new ArrayList(1);
                o2L.add(o2);
                norm2 = o2L;
            }
        }

        return new Object[]{norm1, norm2};
    }

    /**
     * Retrieves the value for this prompt from the persistent value store.
     *
     * @return The value in the store for this prompt definition, or null if no such
     *    value is stored.
     */
    protected Object getPersistentValue()
    {
        Object rvalue;

        rvalue = SASPromptUtil.getValueOrNull(getPromptDefinition(), _getPersistentValueStore());

        return rvalue;
    }

    /**
     * Retrieve the store for this prompt's persistent value,
     *   or null if none exists.
     */
    private PromptValuesInterface _getPersistentValueStore()
    {
        return _persistentValueStore;
    }

    /*********************************************************************************
     *    P R O M P T   C H O I C E S   A N D   D Y N A M I C   C H O I C E S
     ********************************************************************************/

    /**
     * @see SASPromptUtil#getValueProvider(PromptDefinitionInterface)
     */
    public boolean isChoicePrompt()
    {
        return (getValueProvider() != null);
    }

    /**
     * A dynamic prompt has an associated choice prompt that implements
     *    DynamicValueProviderInterface.
     * @see SASPromptUtil#getValueProvider(PromptDefinitionInterface)
     */
    public boolean isDynamicChoicePrompt()
    {
        // A definition without a value provider is neither a choice prompt nor a dynamic one.
        return (getValueProvider() instanceof DynamicValueProviderInterface);
    }

    /**
     * See SASPromptUtil.getValueProvider(PromptDefinitionInterface)
     */
    protected ValueProviderInterface getValueProvider()
    {
        return SASPromptUtil.getValueProvider(getPromptDefinition());
    }


    public ValueItem[] getSelectionChoices()
    {
        if (_selectionItemsAsList != null)
        {
            // A fresh array is returned on each call. The result is null, not empty, until choices
            // are loaded; after loading it may be a zero-length array.
            return (ValueItem[])_selectionItemsAsList.toArray(new ValueItem[_selectionItemsAsList.size()]);
        }
        return null;
    }

    /**
     * Computes the selection choice ValueItems for the specified promptDefinition.
     */
    List getStaticSelectionChoicesAsList(PromptDefinitionInterface promptDefinition)
    {
        // Checked failures from the value provider produce an empty list, so a static choice
        // prompt shows no choices instead of failing initialize. Runtime exceptions still
        // propagate.
        try
        {
            List choices = null;
            if (promptDefinition instanceof ValueProviderDefinitionInterface)
            {
                ValueProviderDefinitionInterface valueProviderPrompt =
                    (ValueProviderDefinitionInterface)promptDefinition;
                choices = (List)valueProviderPrompt.getValueProvider().getValues(getLocale());
            }

            // A provider returning null is mapped to an empty list, so callers can tell "loaded,
            // nothing to choose" from "not loaded" (null field).
            if (choices == null)
            {
                choices = ListFactory.newList(0);
            }
            return choices;
        }
        catch (RuntimeException rte)
        {
            throw rte;
        }
        catch (Exception e)
        {
            return ListFactory.newList(0);
        }
    }

    public void loadDynamicChoices() throws Exception
    {
        if (! isDynamicChoicePrompt())
        {
            return;
        }

        try
        {
            ValueProviderDefinitionInterface valueProviderPrompt =
                (ValueProviderDefinitionInterface)getPromptDefinition();
            ValueProviderInterface valueProvider = valueProviderPrompt.getValueProvider();

            if (valueProvider instanceof DynamicValueProviderInterface)
            {
                DynamicValueProviderInterface dvp = (DynamicValueProviderInterface)valueProvider;
                // OLAP data-item and member providers supply a tree. Any other dynamic provider
                // supplies a flat list. Only the matching field is replaced, so a value loaded
                // earlier into the other field stays.
                if (isDynamicTreeValueProvider(dvp))
                {
                    TreeModel selectionTree = (TreeModel)dvp.getValues(getLocale(), ValueType.TREE);
                    _selectionItemsAsTree   = selectionTree;
                }
                else
                {
                    // A null list from the provider becomes an empty list, as for static choices.
                    List choiceList = (List)dvp.getValues(getLocale(), ValueType.LIST);
                    if (choiceList == null)
                    {
                        choiceList = ListFactory.newList(0);
                    }
                    _selectionItemsAsList = choiceList;
                }
            }
        }
        catch (RuntimeException rte)
        {
            throw rte;
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    public TreeModel getSelectionChoicesAsTree() {
        return _selectionItemsAsTree;
    }

    boolean isDynamicTreeValueProvider(DynamicValueProviderInterface valueProvider)
    {
        return (valueProvider instanceof OLAPDataItemValueProvider)
            || (valueProvider instanceof MemberValueProvider);
    }

    public DynamicPromptValueContextInterface getDynamicPromptValuesContext()
    {
        return _dynamicValueContext;
    }

    /**
     *   Returns the filter expressions for this prompt view.
     *
     *   <p>The returned collection is not null; this implementation always
     *    returns an empty collection.
     */
    public Collection getPromptViewFilterExpressions()
    {
        return Collections.EMPTY_LIST;
    }

    /*****************************************************************
     *   P R O M P T    V A L U E    C H A N G E   S U P P O R T                *
     ****************************************************************/

    public void addPromptValueChangeListener(PromptValueChangeListener listener)
    {
        _valueChangeListeners.add(PromptValueChangeListener.class, listener);

    }

    public void removePromptValueChangeListener(PromptValueChangeListener listener)
    {
        _valueChangeListeners.remove(PromptValueChangeListener.class, listener);
    }

    /**
     * Listeners run in reverse order of registration; an EventListenerList stores pairs of
     * (listener class, listener), so stepping by two from length-2 visits each pair once.
     * Listeners are told only after the buffer already holds the new value, so a listener reading
     * getPromptValue sees the new value.
     */
    private void _firePromptValueChanged(Object oldValue, Object newValue)
    {
        Object[] listeners = _valueChangeListeners.getListenerList();
        if (listeners.length == 0)
        {
            return;
        }

        PromptValueChangeEvent event = new PromptValueChangeEvent(this, oldValue, newValue);

        // Process the listeners last to first, notifying those
        //   that are interested in this event
        for (int i = listeners.length-2; i>=0; i-=2)
        {
            if (listeners[i]==PromptValueChangeListener.class)
            {
                ((PromptValueChangeListener)listeners[i+1]).promptValueChanged(event);
            }
        }
    }

    /******************************************************************************************
     *   P R O M P T   V I E W E R   S E S S I O N   E V E N T   N O T I F I C A T I O N      *
     *****************************************************************************************/

    /**
     *   Register for the promptValueChangeCommitted event to learn of changes to the
     *    prompt value that occur and establish themselves as the data underlying this
     *    prompt definition.  NOTE: The comitted value is available from the persist value
     *    store owned by this prompt model.
     */
    public void addPromptValueCommitListener(PromptValueCommitListener listener)
    {
        _valueChangeCommittedListeners.add(PromptValueCommitListener.class, listener);
    }

    /*
     * @see removePromptValueChangeListener(PromptValueChangeListener)
     */
    public void removePromptValueCommitListener(PromptValueCommitListener listener)
    {
        _valueChangeCommittedListeners.remove(PromptValueCommitListener.class, listener);
    }

    /*
     * Fires when a committed value differs from the last value
     *    stored in the persistent store.
     */
    private void _firePromptValueChangeCommitted()
    {
        Object[] listeners = _valueChangeCommittedListeners.getListenerList();
        if (listeners.length == 0)
        {
            return;
        }

        // Process the listeners last to first, notifying those
        //   that are interested in this event
        for (int i = listeners.length-2; i>=0; i-=2)
        {
            if (listeners[i]==PromptValueCommitListener.class)
            {
                ((PromptValueCommitListener)listeners[i+1]).promptValueChangeCommitted();
            }
        }
    }

    /**
     * Returns an empty list.
     */
    public List getPromptDefinitionCombinations()
    {
        return Collections.EMPTY_LIST;
    }

    /**
     *   Returns the class of the base data type, or null if there is none.
     *====================================================================================
     */
    private Class _getBasePromptDataTypeClass()
    {
        DataTypeInterface dataType = _getBaseDataType();
        if (dataType != null)
        {
            return dataType.getClass();
        }

        return null;
    }

    /**
     *   Shim for Transportable Value Consumer interface support
     *====================================================================================
     */
    public String getDisplayStringForTransportValue(String transportableValue)
    {
        // The display string falls back to the raw transport string whenever it cannot be decoded
        // or formatted, so this method does not throw for bad input. Null in gives null out.
        if (transportableValue == null)
        {
            return null;
        }

        Object resolvedVal;
        try
        {
            // The transport string is expected to unmarshal to a BasePersistedValue. Any other
            // object fails the cast and takes the fallback.
            BasePersistedValue basePersisted = (BasePersistedValue)Utils.getObjectForXML(transportableValue);
            resolvedVal = basePersisted.getValue();
        }
        catch (Exception e)
        {
            // If the transport value can't be decoded by us, then return what we were given.
            return transportableValue;
        }

        try
        {
            DataTypeInterface dataType = _getBaseDataType();
            // For a collection prompt, formatting uses the element type, because the transport
            // value holds a single element's value.
            return dataType.getDisplayString(resolvedVal, getLocale());
        }
        catch (Exception e)
        {
            // Fall back to the transport value as given.
            return transportableValue;
        }
    }

    /**
     *   Shim for Transportable Value Consumer interface support
     *
     *   @param transportableValue
     *
     *   @return A correctly-coerced in-memory value based on the transport value.
     */
    public Object consumeTransportableValue(String transportableValue)
        throws CitationException
    {
        getLog().log(20000,
                     "Attempting value consumption... ",
                     "\n\tTransport value received = ",    transportableValue,
                     "\n\tBase prompt data type = ",       _getBasePromptDataTypeClass());

        // Null transport input yields a null value without error. It is logged above before this
        // check.
        if (transportableValue == null)
        {
            return null;
        }

        Object rval;
        try
        {
            BasePersistedValue basePersisted = (BasePersistedValue)Utils.getObjectForXML(transportableValue);
            rval = basePersisted.getValue();
        }
        catch (Exception e)
        {
            // Code 12 with the unrecognized-format key is used when the string cannot be
            // unmarshalled; its message parameter is the raw transport string.
            PromptException pe = new PromptException(12, e);
            pe.setGenericExceptionCode("wrs.view.tbeans.model.prompts.secondgen.excUnrecognizedTransportValueFormat.fmt.txt");
            pe.setLocalizedMessageParameters(new Object[]{transportableValue});

            getLog().log(20000,
                         "Value consumption failed.\n",
                         pe);

            throw pe;
        }

        try
        {
            rval = normalizeCoercedTransportValue(rval);
            getLog().log(20000,
                         "Value consumption succeeded.");
        }
        catch (Exception e)
        {
            // The type-mismatch key reports three parameters: the base data type's simple name,
            // the display string of the transport value, and the simple class name of the decoded
            // value, or null.
            PromptException pe = new PromptException(12, e);
            pe.setGenericExceptionCode("wrs.view.tbeans.model.prompts.secondgen.excTransportValueAndPromptTypeDisagree.fmt.txt");
            pe.setLocalizedMessageParameters(new Object[]{_getBasePromptDataTypeClass().getSimpleName(),
                                                          getDisplayStringForTransportValue(transportableValue),
                                                          (rval==null ? null : rval.getClass().getSimpleName())});

            getLog().log(20000,
                         "Value consumption failed.\n",
                         pe);
            throw pe;
        }

        return rval;
    }

    /**
     *   Allows subclasses with more specific pacakged forms of the unmarshalled form of the
     *    transport value to return just the data.
     */
    protected Object normalizeCoercedTransportValue(Object val)
        throws Exception
    {
        // Coercion uses a null locale, so the transport form does not depend on the user's locale.
        // For collection prompts it coerces to the element type.
        DataTypeInterface dataType = _getBaseDataType();
        return dataType.coerceValue(val, null);
    }

    /**
     *   Returns the prompt's data type, or the element data type if the prompt's
     *    data type is a CollectionType.
     *
     *   @return This value's base data type.
     */
    private DataTypeInterface _getBaseDataType()
    {
        // A CollectionType is unwrapped one level to its element type; any other type is returned
        // as is.
        DataTypeInterface dataType = getPromptDefinition().getPromptDataType();
        if (dataType instanceof CollectionType)
        {
            dataType = ((CollectionType)dataType).getTypeOfData();
        }
        return dataType;
    }

    /**
     *   Converts the value to its transportable form and checks that the result
     *    can be consumed and validated again.
     *
     *   @param value This prompt value we're trying to send as a transportable value.
     *
     *   @return The transportable representation of the value.
     */
    public String toTransportableValue(Object value)
        throws Exception
    {
        // Generates normalized value
        Object normedValue = normalizeCoercedTransportValue(value);
        // The encoded string is decoded again and then validated against the full prompt data
        // type. A value that cannot survive that round trip fails here, before the string is
        // returned.
        String transportableValue = SASPromptUtil.toTransportableValue(normedValue);

        //   Digest a pseudo-transport-object from which to build a prompt value
        //    for validation.
        Object pseudoTransportedObj = consumeTransportableValue(transportableValue);
        validatePromptValueDataType(pseudoTransportedObj);

        return transportableValue;
    }

    /*********************************************************************
     *  Prompt View Metadata Annotations
     *********************************************************************/
    private List _getAnnotationsNonNull()
    {
        if (_annotations == null)
        {
            _annotations = ListFactory.newList();
        }
        return _annotations;
    }

    /**
     * Returns null, not an empty array, when there are no annotations.
     */
    public ActionMessage[] getAnnotations()
    {
        if (CommonUtils.isEmpty(_annotations))
        {
            return null;
        }

        ActionMessage[] rvals = new ActionMessage[_annotations.size()];
        _annotations.toArray(rvals);

        return rvals;
    }

    /**
     * Duplicates are skipped, using equals on ActionMessage, so each annotation appears at most
     * once.
     */
    public void addAnnotation(ActionMessage annotation)
    {
        List annotations = _getAnnotationsNonNull();
        if (! annotations.contains(annotation))
        {
             annotations.add(annotation);
        }
    }

    public void removeAnnotation(ActionMessage annotation)
    {
        if (_annotations != null)
        {
            _annotations.remove(annotation);
        }
    }

    /**
     *  Returns a HashablePromptProfile built from the prompt definition and the
     *   persistent value store.
     *
     * @return The profile.
     */
    public HashablePromptProfile toProfile()
    {
        return new HashablePromptProfile(getPromptDefinition(), _getPersistentValueStore());
    }

    /**
     * After close every field is null. Any later call that reaches the definition, the store or
     * the listener lists fails, so the model must not be reused.
     */
    public void close() {
        if (_annotations != null) {
            _annotations.clear();
        }

        // The choice list is cleared in place. A list obtained from the value provider is emptied
        // along with this model's reference to it.
        if (_selectionItemsAsList != null) {
            _selectionItemsAsList.clear();
        }

        if (_valueChangeCommittedListeners != null) {
            _clearEventListenerList(_valueChangeCommittedListeners);
        }

        if (_valueChangeListeners != null) {
            _clearEventListenerList(_valueChangeListeners);
        }

        _annotations                    = null;
        _bufferValue                    = null;
        _dynamicValueContext            = null;
        _locale                         = null;
        _log                            = null;
        _parentGroupModel               = null;
        _persistentValueStore           = null;
        _promptDefinition               = null;
        _selectionItemsAsList           = null;
        _selectionItemsAsTree           = null;
        _valueChangeCommittedListeners  = null;
        _valueChangeListeners           = null;
    }

    /**
     * Removal walks the pairs from the end, so removing entries does not shift the pairs still to
     * be visited.
     */
    private static void _clearEventListenerList(EventListenerList listenerList)
    {
        final Object[] listenerInfos = listenerList.getListenerList();
        if (CommonUtils.isNotEmpty(listenerInfos))
        {
            for (int i = listenerInfos.length - 2; i >= 0; i -= 2)
            {
                Class listenerType = (Class)listenerInfos[i];
                EventListener listener = (EventListener)listenerInfos[i + 1];
                listenerList.remove(listenerType, listener);
            }
        }
    }

    /*
     * Field:                  _endorsed
     * Field Type:             boolean
     * Field Descrption:       Endorsement flag for this prompt.
     */
    private boolean                     _endorsed = false;


    private PromptDefinitionInterface   _promptDefinition;

    /* Our PromptValuesInterface associated with the promptDef
     *   where we persist values for this prompt.
     */
    private PromptValuesInterface       _persistentValueStore;

    /*
     * Field:                  _bufferValue
     * Field Type:             Object
     * Field Descrption:       The buffer backing the getter and setter pair
     *                         for the attribute promptValue.
     *
     * Possible initializers:  - Initialization callback
     *                         - Default value
     *
     */
    private Object                      _bufferValue            = null;

    /*
     * Field:                  _selectionItemsAsList
     * Field Type:             List
     * Field Descrption:       List of ValueItem objects that represent the
     *                          results of processing the value provider from the definition
     *                          for display and selection.
     *
     * Possible initializers:  - Initialization callback
     */
    private List                        _selectionItemsAsList   = null;

    private TreeModel                   _selectionItemsAsTree   = null;

    /*
     * Field:                  _parentGroupModel
     * Field Type:             PromptGroupPanelModelInterface
     * Field Descrption:       The immediate parent prompt group panel model, or null.
     */
    private PromptGroupPanelModelInterface _parentGroupModel = null;

    /*
     * Field:                  _locale
     * Field Type:             Locale
     * Field Descrption:       Overrding Locale for localizable validation messages
     *                          and the essential element of value coercion.
     */
    private Locale                      _locale                 = null;

    /*
     * Field:           _log
     * Field Type:      Log
     * Field Descrption:Log for this model.
     */
    private Log                         _log                    = null;

    /*
     * Component Event Change Listeners
     */
    private EventListenerList           _valueChangeListeners           = new EventListenerList();
    /**
     * Commit listeners are kept separate from buffer-change listeners. They fire only when a value
     * reaches the persistent store, not on every edit.
     */
    private EventListenerList           _valueChangeCommittedListeners  = new EventListenerList();

    /*
     * DEBUG & SUPPORT FLAGS
     */
    boolean _IGNORE_PROMPT_REQUIRED_SETTING =
        PropertyHelper.getPropertyAsBool("wrs.ignore.prompt.required.status", false);


    /*
     *   Field:         _annotations
     *   Field Type:    List
     *   Field Descrption: Annotations for this prompt view.
     *   Possible initializers:  - Initialization callback
     */
    private List _annotations = null;

    /*
     *   Field:                 _dynamicValueContext
     *   Field Type:           DynamicPromptValueContextInterface
     *   Field Descrption:      The dynamic value context for this prompt.
     */
    private DynamicPromptValueContextInterface _dynamicValueContext = null;

}
