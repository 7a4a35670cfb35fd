/*
 * Defines a prompt that accepts integers. It keeps inclusive minimum and maximum bounds and hands
 * selection, value-provider and special-value behaviour to three support objects. Validation
 * merges the supports' errors with its own range check. That check encodes problems as OR-ed bit
 * flags: 1 for not an integer, 2 for below the minimum, 4 for above the maximum and 8 for a
 * minimum above the maximum. The flags are then turned into localized messages. Both XML loading
 * and setValueProvider decide from the provider's type whether the special "missing" value is
 * accepted.
 */
package com.ralnoro.prompts.definitions;

import com.ralnoro.datatypes.CollectionType;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.IntegerType;
import com.ralnoro.prompts.DynamicPromptValueContextInterface;
import com.ralnoro.prompts.DynamicValueProviderInterface;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.valueprovider.StaticValueProvider;
import com.ralnoro.storage.valueprovider.ValueProviderException;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.ListFactory;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Describes a prompt that accepts integers.
 *
 */
public class IntegerDefinition extends PromptDefinition implements MutableIntegerDefinitionInterface {
    /**
     * Prefix for this class's own resource keys, used only for the not-an-integer messages; range
     * messages use the "SelectableDefinitionSupport." prefix instead.
     */
    public static final String RB_KEY = "IntegerDefinition.";

    /**
     * Inclusive lower bound. Comparisons are strict, so a value equal to the bound passes; init
     * sets it to Integer.MIN_VALUE, so by default nothing is rejected as too small.
     */
    private int minimum;
    /**
     * Inclusive upper bound, set to Integer.MAX_VALUE by init, so by default nothing is rejected
     * as too large.
     */
    private int maximum;

    /**
     * Built with a reference to this definition; it owns the required flag, value counts,
     * selection type and macro-variable formatting.
     */
    private SelectableDefinitionSupport selectableSupport;
    /**
     * Holds the value provider, page size and allow-user-values flag for this prompt.
     */
    private ValueProviderDefinitionSupport valueProviderSupport;
    /**
     * Holds the supported special values and the allow-missing flag, which is kept in step with
     * the value provider's type.
     */
    private SupportedSpecialValuesDefinitionSupport specialValueSupport;

    /**
     * Constructs an IntegerDefinition without setting a prompt name.
     */
    public IntegerDefinition() {
        // Both constructors must call init; every delegating accessor dereferences the support
        // objects and would throw NullPointerException without it.
        init();
    }

    /**
     * Constructs an IntegerDefinition and sets the prompt name.
     *
     * @param promptName a String containing the prompt name.
     */
    public IntegerDefinition(final String promptName) {
        super(promptName);
        init();
    }

    private void init() {
        this.maximum = Integer.MAX_VALUE;
        this.minimum = Integer.MIN_VALUE;
        selectableSupport = new SelectableDefinitionSupport(this);
        valueProviderSupport = new ValueProviderDefinitionSupport();
        specialValueSupport = new SupportedSpecialValuesDefinitionSupport();
    }

    /**
     * Returns the minimum value accepted for the prompt.
     * @return an int value containing the minimum value accepted for the prompt.
     */
    public int getMinimum() {
        return this.minimum;
    }

    /**
     * Sets the minimum value accepted for the prompt.
     * @param minimum an int value containing the minimum value accepted for the prompt.
     */
    public void setMinimum(final int minimum) {
        this.minimum = minimum;
    }

    /**
     * Returns the maximum value accepted for the prompt.
     * @return an int value containing the maximum value accepted for the prompt.
     */
    public int getMaximum() {
        return this.maximum;
    }

    /**
     * Sets the maximum value accepted for the prompt.
     * @param maximum an int value containing the maximum value accepted for the prompt.
     */
    public void setMaximum(final int maximum) {
        this.maximum = maximum;
    }

    /**
     * Returns the page size used to control the number of values returned for the prompt.
     * @return an int containing the page size used to control the number of values returned for the prompt.
     */
    public int getPageSize() {
        // The page size is not stored on this class; it lives entirely in valueProviderSupport.
        return valueProviderSupport.getPageSize();
    }

    /**
     * Sets the page size used to control the number of values returned for the prompt.
     *
     * @param pageSize an int containing the page size used to control the number of values returned for the prompt.
     */
    public void setPageSize(final int pageSize) {
        valueProviderSupport.setPageSize(pageSize);
    }

    /**
     * The superclass, special-value and selectable checks must all pass. Evaluation stops at the
     * first false, so later supports are not consulted once one rejects.
     */
    public boolean isPromptValueValid(final Object value) {
        return super.isPromptValueValid(value)
            && specialValueSupport.isPromptValueValid(value)
            && selectableSupport.isPromptValueValid(value);
    }

    /**
     * A value is valid only when the range check yields no flags and the special-value support
     * also accepts it. For example, with bounds 1..10, the value 12 sets flag 4 and returns false
     * without consulting special values.
     */
    public boolean validIndividualValue(final Object value) {
        long returnValue = validateMinMaxIndividualValue(minimum, maximum, value);
        if (returnValue == 0) {
            return specialValueSupport.isPromptValueValid(value);
        }
        return false;
    }

    /**
     * Returns either the special-value errors (when the range check is clean) or the range errors,
     * never both.
     */
    public Collection getIndivdualPromptValueValidationErrors(final Object value, final Locale locale) {
        long returnValue = validateMinMaxIndividualValue(minimum, maximum, value);

        if (returnValue == 0) {
            return specialValueSupport.getPromptValueValidationErrors(value, locale);
        } else {
            return populateMapWithErrors(null, returnValue, value, false, locale);
        }
    }

    /**
     * Number.intValue truncates and wraps, so 3.9 is checked as 3 and the Long 4294967297 as 1.
     * Null yields 0. A non-null non-Number sets flag 1 unless PromptUtil.isValueSupported accepts
     * it. Flags 2 and 4 can both be set only when min exceeds max.
     */
    private long validateMinMaxIndividualValue(final int min, final int max, final Object value) {
        long returnValue = 0;
        if (value instanceof Number) {
            int numberValue = ((Number) value).intValue();
            if (min > numberValue) {
                returnValue |= 2L;
            }
            if (max < numberValue) {
                returnValue |= 4L;
            }
        }

        if (value != null && !(value instanceof Number) && !PromptUtil.isValueSupported(this, value)) {
            returnValue |= 1L;
        }
        return returnValue;
    }

    /**
     * Arrays and collections are checked element by element, and the flags are OR-ed together. The
     * result tells which kinds of error occurred, not which element caused them, and an empty
     * array or collection gives 0. A nested array inside a collection is not a Number, so it is
     * judged by isValueSupported.
     */
    private long validateMinMaxValue(final int min, final int max, final Object value) {
        long returnValue = 0;
        if (value instanceof Object[]) {
            Object[] array = (Object[]) value;
            for (int i = 0; i < array.length; i++) {
                returnValue |= validateMinMaxIndividualValue(min, max, array[i]);
            }
        } else {
            if (value instanceof Collection) {
                Collection collection = (Collection) value;
                Iterator iter = collection.iterator();
                while (iter.hasNext()) {
                    Object element = iter.next();
                    returnValue |= validateMinMaxIndividualValue(min, max, element);
                }
            } else {
                returnValue |= validateMinMaxIndividualValue(min, max, value);
            }
        }
        return returnValue;
    }

    /**
     * Errors accumulate in order from the superclass, selectable support, special-value support
     * and finally the range check. Each add call's returned collection is kept, because it may be
     * a new object.
     */
    public Collection getPromptValueValidationErrors(final Object value, final Locale locale) {
        Collection errors = super.getPromptValueValidationErrors(value, locale);
        errors = PromptUtil.addErrors(errors, selectableSupport.getPromptValueValidationErrors(value, locale));
        errors = PromptUtil.addErrors(errors, specialValueSupport.getPromptValueValidationErrors(value, locale));
        long returnValue = validateMinMaxValue(getMinimum(), getMaximum(), value);
        errors = populateMapWithErrors(errors, returnValue, value, false, locale);
        return errors;
    }

    /**
     * The default value is only checked when one is set; otherwise null is passed, which produces
     * no range flags.
     */
    public Collection validateDefinition(final Locale locale) {
        Collection errors = super.validateDefinition(locale);
        Object dv = isDefaultValueSet() ? getDefaultValue() : null;
        errors = PromptUtil.addErrors(errors, selectableSupport.validateDefinition(dv, locale));
        errors = PromptUtil.addErrors(errors, specialValueSupport.validateDefinition(dv, locale));
        errors = PromptUtil.addErrors(errors, valueProviderSupport.validateDefinition(this, null, locale));

        // Flag 8 is the only check made before the default value is tested, so returnValue is zero
        // here unless the bounds are inconsistent.
        long returnValue = 0;
        // min should not be greater than max
        if (getMinimum() > getMaximum()) {
            returnValue |= 8L;
        }
        if ((returnValue & 8L) == 8L) {
            errors = PromptUtil.addError(errors, 8L,
                RB.getStringResource("SelectableDefinitionSupport.", "minAboveMax.txt", locale));
        }

        // The default value is range-checked only when the bounds are consistent. For example,
        // with min 10 and max 5, only the minAboveMax error is reported and the default value is
        // skipped.
        if (returnValue == 0) {
            returnValue = validateMinMaxValue(getMinimum(), getMaximum(), dv);
            errors = populateMapWithErrors(errors, returnValue, dv, true, locale);
        }

        return errors;
    }

    /**
     * @param returnValue the error flags to report.
     * @param defaultValue true if the errors are for the default value.
     */
    private Collection populateMapWithErrors(Collection errors, final long returnValue,
                                    final Object value, final boolean defaultValue, final Locale locale) {

        // Each set flag bit adds one error keyed by that bit. defaultValue chooses between the
        // "default value" and plain wording. The not-an-integer message shows the offending value,
        // while the range messages show the bound being violated, not the value.
        if ((returnValue & 1L) == 1L) {
            if (defaultValue) {
                errors = PromptUtil.addError(errors, 1L,
                    Message.format(RB.getStringResource(RB_KEY, "defaultValueNotAnInteger.fmt.txt", locale), value));
            } else {
                errors = PromptUtil.addError(errors, 1L,
                    Message.format(RB.getStringResource(RB_KEY, "notAnInteger.fmt.txt", locale), value));
            }
        }
        if ((returnValue & 2L) == 2L) {
            if (defaultValue) {
                errors = PromptUtil.addError(errors, 2L,
                    Message.format(RB.getStringResource("SelectableDefinitionSupport.",
                        "defaultValueBelowMin.fmt.txt", locale), new Integer(getMinimum())));
            } else {
                errors = PromptUtil.addError(errors, 2L,
                    Message.format(RB.getStringResource("SelectableDefinitionSupport.",
                        "valueBelowMin.fmt.txt", locale), new Integer(getMinimum())));
            }
        }
        if ((returnValue & 4L) == 4L) {
            if (defaultValue) {
                errors = PromptUtil.addError(errors, 4L,
                    Message.format(RB.getStringResource("SelectableDefinitionSupport.",
                        "defaultValueAboveMax.fmt.txt", locale), new Integer(getMaximum())));
            } else {
                errors = PromptUtil.addError(errors, 4L,
                    Message.format(RB.getStringResource("SelectableDefinitionSupport.",
                        "valueAboveMax.fmt.txt", locale), new Integer(getMaximum())));
            }
        }
        return errors;
    }

    /**
     * A selection type of 300 yields the single-integer data type; any other selection type yields
     * the integer collection type.
     */
    public DataTypeInterface getPromptDataType() {
        if (getSelectionType() == 300) {
            return IntegerType.DEFAULT_INSTANCE;
        } else {
            return CollectionType.DEFAULT_INSTANCE_INTEGER;
        }
    }

    /**
     * The supports consume their attributes before the bounds are read. Missing "max" or "min"
     * attributes fall back to the same full-int-range defaults that init uses.
     */
    public void consumeAttributes(AttributesProvider provider) {
        super.consumeAttributes(provider);
        selectableSupport.consumeAttributes(provider);
        valueProviderSupport.consumeAttributes(provider);
        specialValueSupport.consumeAttributes(provider);
        int value = provider.consumeIntAttr("max", Integer.MAX_VALUE);
        setMaximum(value);
        value = provider.consumeIntAttr("min", Integer.MIN_VALUE);
        setMinimum(value);
        getLogger().debug("consumeAttributes on ", getPromptName());
    }

    /**
     * Writes "max" and "min" with the same attribute names and default values that
     * consumeAttributes reads back, so the two stay in step.
     */
    protected void writeDefinition(final Element element, final PromptsWritingContext writingContext)
        throws BackingStoreException {
        super.writeDefinition(element, writingContext);
        selectableSupport.writeDefinition(element, writingContext);
        valueProviderSupport.writeDefinition(element, writingContext);
        specialValueSupport.writeDefinition(element, writingContext);
        XmlUtil.setIntAttr(element, "max", getMaximum(), Integer.MAX_VALUE);
        XmlUtil.setIntAttr(element, "min", getMinimum(), Integer.MIN_VALUE);
    }

    public void consumeRelatedObjects(final RelatedObjectListsHolder roHolder) throws SAXException {
        super.consumeRelatedObjects(roHolder);
        selectableSupport.consumeRelatedObjects(roHolder);
        valueProviderSupport.consumeRelatedObjects(roHolder);
        specialValueSupport.consumeRelatedObjects(roHolder);

        // The value provider may be restored here without going through setValueProvider, so
        // allow-missing is recomputed using the same rule.
        if (valueProviderSupport.getValueProvider() == null
            || valueProviderSupport.getValueProvider() instanceof StaticValueProvider) {
            // their value provider isn't going to hand back missing so the special value support should not
            // accept missing
            specialValueSupport.setAllowMissing(false);
        } else {
            // It's possible that their value provider could return missing for a value so we have to accept it.
            specialValueSupport.setAllowMissing(true);
        }
    }

    public String getDefinitionElementName() {
        return "IntegerDefinition";
    }

    /**
     * When both lists are empty, the shared immutable Collections.EMPTY_LIST is returned, and
     * callers must not add to it. Otherwise a new list sized for both is filled, superclass
     * entries first.
     */
    public List getReferencedResources(final Class type, final boolean recursive) {
        List list = super.getReferencedResources(type, recursive);
        List list2 = valueProviderSupport.getReferencedResources(type, recursive);
        List list3 = Collections.EMPTY_LIST;
        if (!list.isEmpty() || !list2.isEmpty()) {
            list3 = ListFactory.newList(list.size() + list2.size());
            list3.addAll(list);
            list3.addAll(list2);
        }
        return list3;
    }

    /**
     * This method and the accessors below only forward to selectableSupport; none of them keeps
     * state on this class.
     */
    public boolean isRequired() {
        return selectableSupport.isRequired();
    }

    public int getMaximumValueCount() {
        return selectableSupport.getMaximumValueCount();
    }

    public int getMinimumValueCount() {
        return selectableSupport.getMinimumValueCount();
    }

    public int getSelectionType() {
        return selectableSupport.getSelectionType();
    }

    public boolean isSelectionOrdered() {
        return selectableSupport.isSelectionOrdered();
    }

    public void setMaximumValueCount(final int maximumValueCount) {
        selectableSupport.setMaximumValueCount(maximumValueCount);
    }

    public void setMinimumValueCount(final int minimumValueCount) {
        selectableSupport.setMinimumValueCount(minimumValueCount);
    }

    public void setSelectionOrdered(final boolean selectionOrdered) {
        selectableSupport.setSelectionOrdered(selectionOrdered);
    }

    public int getMacroVariableListFormat() {
        return selectableSupport.getMacroVariableListFormat();
    }

    public String getMacroVariableQuote() {
        return selectableSupport.getMacroVariableQuote();
    }

    public String getMacroVariableListDelimiter() {
        return selectableSupport.getMacroVariableListDelimiter();
    }

    public void setMacroVariableListFormat(final int listFormat) {
        selectableSupport.setMacroVariableListFormat(listFormat);
    }

    public void setMacroVariableQuote(final String quote) {
        selectableSupport.setMacroVariableQuote(quote);
    }

    public void setMacroVariableListDelimiter(final String delimiter) {
        selectableSupport.setMacroVariableListDelimiter(delimiter);
    }

    /**
     * Value-provider state is held by valueProviderSupport, and the accessors below forward to it.
     */
    public ValueProviderInterface getValueProvider() {
        return valueProviderSupport.getValueProvider();
    }

    public boolean isAllowUserValues() {
        return valueProviderSupport.isAllowUserValues();
    }

    public void setValueProvider(final ValueProviderInterface valueProvider) {
        valueProviderSupport.setValueProvider(valueProvider);
        // A null or static provider disallows the special "missing" value; any other provider type
        // allows it.
        if (valueProvider == null || valueProvider instanceof StaticValueProvider) {
            // their value provider isn't going to hand back missing so the special value support should not
            // accept missing
            specialValueSupport.setAllowMissing(false);
        } else {
            // It's possible that their value provider could return missing for a value so we have to accept it.
            specialValueSupport.setAllowMissing(true);
        }

        // A provider that implements ComponentLogFactoryInterface is passed to
        // attachLoggerFactoryToChild; other providers are left as they are.
        if (valueProvider instanceof ComponentLogFactoryInterface) {
            attachLoggerFactoryToChild((ComponentLogFactoryInterface) valueProvider);
        }
    }

    public void setAllowUserValues(final boolean allowValues) {
        valueProviderSupport.setAllowUserValues(allowValues);

    }

    /**
     * Only a dynamic value provider can report dependent prompts. Any other provider, or a
     * ValueProviderException, gives the shared empty list.
     */
    public Collection getDependentPrompts(final Locale locale,
            final DynamicPromptValueContextInterface dynamicValueContext) {
        try {
            if (valueProviderSupport.getValueProvider() instanceof DynamicValueProviderInterface) {
                return ((DynamicValueProviderInterface) valueProviderSupport.getValueProvider()).
                    getDependentPrompts(locale, dynamicValueContext);
            }
        } catch (ValueProviderException ve) {
            // ignore this error and assume no dependencies
        }
        return Collections.EMPTY_LIST;
    }

    public SupportedSpecialValues getSupportedSpecialValues() {
        return specialValueSupport.getSupportedSpecialValues();
    }

    public void setSupportedSpecialValues(final SupportedSpecialValues specialValuesSupported) {
        specialValueSupport.setSupportedSpecialValues(specialValuesSupported);
    }

    /**
     * The factory goes to the superclass, the value-provider support and the special-value
     * support; selectableSupport is not given one.
     */
    public void setLoggerFactory(final LoggerFactoryInterface factory) {
        super.setLoggerFactory(factory);
        valueProviderSupport.setLoggerFactory(factory);
        specialValueSupport.setLoggerFactory(factory);
    }

    /**
     * Adds the value provider's localizable properties to the superclass list before returning it.
     */
    public PropertyList getLocalizableProperties(final Locale locale) {
        PropertyList list = super.getLocalizableProperties(locale);
        PromptUtil.addLocalizedPropertiesFromValueProvider(list, valueProviderSupport, locale);
        return list;
    }

    /**
     * Applies the map to the superclass and then to the value provider, mirroring
     * getLocalizableProperties.
     */
    public void setLocalizableProperties(final Locale locale, final PropertyMap map) {
        super.setLocalizableProperties(locale, map);
        PromptUtil.setLocalizedPropertiesOnValueProvider(map, valueProviderSupport, locale);
    }
}
