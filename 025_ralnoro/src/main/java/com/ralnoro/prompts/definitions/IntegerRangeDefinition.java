package com.ralnoro.prompts.definitions;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.IntegerRangeType;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.Collection;
import java.util.Locale;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

/**
 * Describes a prompt that accepts a range of integers.
 *
 */
public class IntegerRangeDefinition extends BaseDefinitionRange
    implements MutableIntegerRangeDefinitionInterface {
    public static final String RB_KEY = "IntegerRangeDefinition.";

    private int minimum;
    private int maximum;

    /**
     * Constructs an IntegerRangeDefinition without setting a prompt name.
     */
    public IntegerRangeDefinition() {
        init();
    }

    /**
     * Constructs an IntegerRangeDefinition and sets the prompt name.
     *
     * @param promptName a String containing the prompt name.
     */
    public IntegerRangeDefinition(final String promptName) {
        super(promptName);
        init();
    }

    private void init() {
        this.maximum = Integer.MAX_VALUE;
        this.minimum = Integer.MIN_VALUE;
    }

    protected String getDefaultMaxLabel(final Locale locale) {
        return RB.getStringResource(RB_KEY, "maxLabel.txt", locale);
    }

    protected String getDefaultMinLabel(final Locale locale) {
        return RB.getStringResource(RB_KEY, "minLabel.txt", locale);
    }

    /**
     * Returns the minimum value accepted for the prompt.
     *
     * @return an int value containing the minimum value accepted for the prompt.
     */
    public int getMinimum() {
        return this.minimum;
    }

    /**
     * Sets the minimum value accepted for the prompt.
     *
     * @param minimum an int value containing the minimum value accepted for the prompt.
     */
    public void setMinimum(final int minimum) {
        this.minimum = minimum;
    }

    /**
     * Returns the maximum value accepted for the prompt.
     *
     * @return an int value containing the maximum value accepted for the prompt.
     */
    public int getMaximum() {
        return this.maximum;
    }

    /**
     * Sets the maximum value accepted for the prompt.
     *
     * @param maximum an int value containing the maximum value accepted for the prompt.
     */
    public void setMaximum(final int maximum) {
        this.maximum = maximum;
    }

    /**
     * Expects a two-element Integer array of [low, high]. Returns flag 1 when the value has any
     * other shape, a range flag for each end outside min..max, and 0x800 when low > high. For
     * example, with bounds 0..10, the value [12, 3] sets 0x200000 and 0x800. Null yields zero.
     */
    private long validateMinMaxValue(final int min, final int max, final Object value) {
        long returnValue = 0;

        if (value != null) {
            // Only Integer elements are accepted; a Long or Double element is reported as flag 1,
            // not range-checked.
            if (value instanceof Object[] && ((Object[])value).length == 2) {
                Object[] objArray = (Object[]) value;
                if (objArray[0] instanceof Integer && objArray[1] instanceof Integer) {
                    int minValue = ((Integer) objArray[0]).intValue();
                    int maxValue = ((Integer) objArray[1]).intValue();
                    if (min > minValue) {
                        returnValue |= 0x100000L;
                    }

                    if (min > maxValue) {
                        returnValue |= 0x400000L;
                    }

                    if (max < minValue) {
                        returnValue |= 0x200000L;
                    }

                    if (max < maxValue) {
                        returnValue |= 0x800000L;
                    }

                    if (minValue > maxValue) {
                        returnValue |= 0x800L;
                    }
                } else {
                    returnValue |= 1L;
                }
            } else {
                returnValue |= 1L;
            }
        }

        return returnValue;

    }

    public boolean isPromptValueValid(final Object value) {
        if (super.isPromptValueValid(value)) {
            long returnValue = validateMinMaxValue(getMinimum(), getMaximum(), value);
            if (returnValue == 0) {
                return true;
            }
        }
        return false;
    }

    public Collection getPromptValueValidationErrors(final Object value, final Locale locale) {
        Collection errors = super.getPromptValueValidationErrors(value, locale);

        long returnValue = validateMinMaxValue(getMinimum(), getMaximum(), value);
        errors = populateMapWithErrors(errors, returnValue, value, false, locale);

        return errors;
    }

    public Collection validateDefinition(final Locale locale) {
        Collection errors = super.validateDefinition(locale);
        Object dv = isDefaultValueSet() ? getDefaultValue() : null;
        int min = getMinimum();
        int max = getMaximum();
        long returnValue = 0;

        // the bounds are only compared when neither is left at its default
        if (min != Integer.MIN_VALUE && max != Integer.MAX_VALUE) {
            // min should not be greater than max
            if (min > max) {
                returnValue |= 8L;
            }
        }

        if ((returnValue & 8L) == 8L) {
            errors = PromptUtil.addError(errors, 8L,
                RB.getStringResource("SelectableDefinitionSupport.", "minAboveMax.txt", locale));
        }

        // The default value is checked only when the bounds are consistent.
        if (returnValue == 0) {
            returnValue = validateMinMaxValue(min, max, dv);
            errors = populateMapWithErrors(errors, returnValue, dv, true, locale);
        }

        return errors;
    }

    private Collection populateMapWithErrors(Collection errors, final long returnValue, final Object value,
                                    final boolean defaultValue, final Locale locale) {

        // The value-level and bound-level messages come from shared BaseDefinitionRange helpers,
        // given the current bounds for message text.
        errors = populateMapWithErrorsForValue(errors, returnValue, value, defaultValue, locale);

        errors = populateErrorsForMinMax(errors, returnValue, defaultValue, locale, value,
            new Integer(getMinimum()), new Integer(getMaximum()));
        return errors;
    }

    public DataTypeInterface getPromptDataType() {
        return IntegerRangeType.DEFAULT_INSTANCE;
    }

    public String getDefinitionElementName() {
        return "IntegerRangeDefinition";
    }

    public void consumeAttributes(final AttributesProvider provider) {
        super.consumeAttributes(provider);
        // A missing attribute falls back to the full int range, matching what writeDefinition
        // omits.
        int value = provider.consumeIntAttr("max", Integer.MAX_VALUE);
        setMaximum(value);
        value = provider.consumeIntAttr("min", Integer.MIN_VALUE);
        setMinimum(value);
    }

    protected void writeDefinition(final Element element, final PromptsWritingContext writingContext)
    throws BackingStoreException {
        super.writeDefinition(element, writingContext);
        XmlUtil.setIntAttr(element, "max", getMaximum(), Integer.MAX_VALUE);
        XmlUtil.setIntAttr(element, "min", getMinimum(), Integer.MIN_VALUE);
    }

}
