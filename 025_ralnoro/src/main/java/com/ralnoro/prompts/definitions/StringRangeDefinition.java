/*
 * Holds lower and upper string bounds plus optional length limits for a prompt whose value is a
 * two-element String array, and checks values against them. validateMinMaxValue folds every failed
 * check into one long of OR'd flags. isPromptValueValid only tests that result for zero, while
 * getPromptValueValidationErrors and validateDefinition turn the flags into localized messages
 * through populateMapWithErrors. Bounds and length limits come from the setters or from XML
 * attributes in consumeAttributes, and writeDefinition writes the same four attributes back. All
 * ordering comparisons use String.compareTo, so they are case-sensitive and follow UTF-16 code
 * unit order.
 */
package com.ralnoro.prompts.definitions;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.StringRangeType;
import com.ralnoro.text.Message;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.Collection;
import java.util.Locale;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

/**
 * This entity defines the range of valid values for String type.
 * It provide support for both minimum inclusive and maximum inclusive bound
 */
public class StringRangeDefinition extends BaseDefinitionRange
    implements MutableStringRangeDefinitionInterface
{
    public static final String RB_KEY = "StringRangeDefinition."; // used for resource bundle prefix

    /**
     * Lower bound compared with String.compareTo; null means no lower bound and skips both checks
     * that use it, and the same holds for maximum below.
     */
    private String minimum;
    private String maximum;
    /**
     * Length limits use -1 for unset. validateMinMaxValue ignores a minimum length of 0 or less
     * but applies any maximum length of 0 or more, so a maximum of 0 flags every non-empty string.
     */
    private int    minimumLength;
    private int    maximumLength;

    //--------------------------------------------------------------------------
    /**
     * Constructs a String Range Definition.
     */
    public StringRangeDefinition()
    {
        init();
    }

    //--------------------------------------------------------------------------
    /**
     * Constructs a String Range Definition.
     *
     * @param promptName a String for the value of the name of the relevant prompt
     */
    public StringRangeDefinition(String promptName)
    {
        super(promptName);

        init();
    }

    //--------------------------------------------------------------------------
    private void init()
    {
        // Bounds start unset and both lengths start at -1, the same value consumeAttributes falls
        // back to when a length attribute is absent.
        maximum       = null;

        minimum       = null;

        minimumLength = -1;

        maximumLength = -1;
    }

    /**
     * @see com.ralnoro.prompts.definitions.BaseDefinitionRange#getDefaultMaxLabel(Locale)
     */
    protected String getDefaultMaxLabel(Locale aLocale)
    {
        return RB.getStringResource(RB_KEY, "maxLabel.txt", aLocale);
    }

    /**
     * @see com.ralnoro.prompts.definitions.BaseDefinitionRange#getDefaultMinLabel(Locale)
     */
    protected String getDefaultMinLabel(Locale aLocale)
    {
        return RB.getStringResource(RB_KEY, "minLabel.txt", aLocale);
    }

    //--------------------------------------------------------------------------
    //Setter/Getter
    //--------------------------------------------------------------------------
    public String getMinimum()
    {
        return minimum;
    }

    public void setMinimum(String minimum)
    {
        this.minimum = minimum;
    }

    public String getMaximum()
    {
        return maximum;
    }

    public void setMaximum(String maximum)
    {
        this.maximum = maximum;
    }

    public int getMinimumLength()
    {
        return minimumLength;
    }

    public void setMinimumLength(int minimumLength)
    {
        this.minimumLength = minimumLength;
    }

    public int getMaximumLength()
    {
        return maximumLength;
    }

    public void setMaximumLength(int maximumLength)
    {
        this.maximumLength = maximumLength;
    }

    //--------------------------------------------------------------------------
    /**
     * Validate a String value, ensure it is less than maximum and greater than
     * minimum
     *
     * @param min      a minimum limit
     * @param max      a maximum limit
     * @param value    object to validate
     *
     * @return an error long, 0 if no error found
     */
    private long validateMinMaxValue(String min, String max, Object value)
    {
        // The result is a bit set where 0 means every check passed. A null value returns 0 at
        // once, so null is never reported here. Anything that is not an array of exactly two
        // elements, or whose elements are not both non-null Strings, gets flag 1 and no other
        // check runs.
        long returnValue = 0;

        if (value != null)
        {
            //
            // Now check min and max
            //
            if ((value instanceof Object[]) && ( ((Object[])value).length == 2 ))
            {
                Object[] objArray = (Object[])value;

                if (objArray[0] instanceof String && objArray[1] instanceof String)
                {
                    // Element 0 is the value's lower end and element 1 its upper end, and each is
                    // checked against both bounds, so one pair can set several flags. Example: min
                    // "b", max "m", value {"a","z"} sets 0x100000 because "b" is after "a", and
                    // 0x800000 because "m" is before "z".
                    String minValue = (String)objArray[0];
                    String maxValue = (String)objArray[1];

                    // Check min bound
                    if (min != null && minValue != null)
                    {
                        if (min.compareTo(minValue) > 0)
                            returnValue = returnValue | 0x100000L;
                    }

                    if (min != null && maxValue != null)
                    {
                        if (min.compareTo(maxValue) > 0)
                            returnValue = returnValue | 0x400000L;
                    }

                    // Check max bound
                    if (max != null && minValue != null)
                    {
                        if (max.compareTo(minValue) < 0)
                            returnValue = returnValue | 0x200000L;
                    }
                    if (max != null && maxValue != null)
                    {
                        if (max.compareTo(maxValue) < 0)
                            returnValue = returnValue | 0x800000L;
                    }

                    // Example with minimumLength 3 and maximumLength 5 and value {"ab","abcdef"}:
                    // "ab" has length 2, below 3, so 0x200 is set; "abcdef" has length 6, above 5,
                    // so 0x80 is set.
                    int minLen = getMinimumLength();
                    int maxLen = getMaximumLength();

                    // Check for minLength violations - min and max values are less than minimum length
                    if (minLen > 0)
                    {
                        if (minValue != null && minValue.length() < minLen)
                            returnValue = returnValue  | 0x200L;

                        if (maxValue != null && maxValue.length() < minLen)
                            returnValue = returnValue | 0x1000000L;
                    }

                    // Check for maxLength violations - min and max values are greater than maximum length
                    if (maxLen >= 0)
                    {
                        if (minValue != null && minValue.length() > maxLen)
                            returnValue = returnValue | 0x400L;

                        if (maxValue != null && maxValue.length() > maxLen)
                            returnValue = returnValue | 0x80L;
                    }

                    // This check does not depend on the bounds: a pair in descending order such as
                    // {"z","a"} sets 0x800 even when no bounds or lengths are configured.
                    if (minValue != null && maxValue != null)
                    {
                        // Check for min value greater than max value
                        if (minValue.compareTo(maxValue) > 0)
                            returnValue = returnValue | 0x800L;
                    }
                }
                else
                    returnValue = returnValue | 1L;
            }
            else
                returnValue = returnValue | 1L;
        }

        return returnValue;
    }

    //--------------------------------------------------------------------------
    /**
     * @see com.ralnoro.prompts.definitions.BaseDefinitionRange#isPromptValueValid(Object)
     */
    public boolean isPromptValueValid(Object value)
    {
        // The base class check runs first and the range check runs only when it passes. Any
        // nonzero flag, including the shape flag 1, makes the value invalid.
        if (super.isPromptValueValid(value))
        {
            long returnValue = validateMinMaxValue(getMinimum(), getMaximum(), value);

            if(returnValue == 0)
                return true;
        }

        return false;
    }

    //--------------------------------------------------------------------------
    /**
     * @see com.ralnoro.prompts.definitions.BaseDefinitionRange#getPromptValueValidationErrors(Object,Locale)
     */
    public Collection getPromptValueValidationErrors(Object value, Locale aLocale)
    {
        // Unlike isPromptValueValid, the range check runs even when the base class already
        // reported errors, so both sets of messages can appear together.
        Collection errors = super.getPromptValueValidationErrors(value, aLocale);

        long returnValue = validateMinMaxValue(getMinimum(), getMaximum(), value);

        errors = populateMapWithErrors(errors, returnValue, value, false, aLocale);

        return errors;
    }

    //--------------------------------------------------------------------------
    /**
     * @see com.ralnoro.prompts.definitions.BaseDefinitionRange#validateDefinition(Locale)
     */
    public Collection validateDefinition(Locale aLocale)
    {
        Collection errors = super.validateDefinition(aLocale);

        // An unset default is validated as null, which validateMinMaxValue accepts with no flags.
        Object dv = isDefaultValueSet() ? getDefaultValue() : null;

        String min = getMinimum();
        String max = getMaximum();

        long returnValue = 0;

        // Example: min "m" and max "c" sets flag 8 and adds the minAboveMax message looked up
        // under the SelectableDefinitionSupport resource prefix.
        if (min != null && max != null)
        {
            if (min.compareTo(max) > 0)
                returnValue  = returnValue | 8L;
        }

        if ((returnValue & 8L) == 8L)
        {
            String dsc = RB.getStringResource("SelectableDefinitionSupport.", "minAboveMax.txt", aLocale);

            errors = com.ralnoro.prompts.PromptUtil.addError(errors, 8L, dsc);
        }

        int minLen = getMinimumLength();
        int maxLen = getMaximumLength();

       // check for minimum length above maximum length
        if (minLen >= 0 && maxLen > 0)
        {
            if (minLen > maxLen)
            {
                String dsc = RB.getStringResource(RB_KEY, "minLengthAboveMaxLength.txt", aLocale);

                errors = com.ralnoro.prompts.PromptUtil.addError(errors, 65536L, dsc);
            }
        }

        // The default value is checked only when flag 8 was not set, so inverted bounds report
        // just the ordering error. A length-limit conflict does not block this check.
        if(returnValue == 0)
        {
            returnValue = validateMinMaxValue(min, max, dv);

            errors = populateMapWithErrors(errors, returnValue, dv, true, aLocale);
        }

        return errors;
    }

    /**
     * populateMapWithErrorsForValue in the base class handles its flags first. This method then
     * adds the four length messages, using the default-value wording when defaultValue is true,
     * and passes the bounds to populateErrorsForMinMax last. Each length message formats the whole
     * value through the data type's display string, not only the element that failed.
     */
    private Collection populateMapWithErrors(Collection errors, long errorCode, Object value, boolean defaultValue, Locale aLocale)
    {
        errors = populateMapWithErrorsForValue(errors, errorCode, value, defaultValue, aLocale);

        if ((errorCode & 0x200L) == 0x200L)
        {
            String msg;

            if (defaultValue)
                msg = Message.format(RB.getStringResource(RB_KEY, "defaultValueMinValueBelowMinLength.fmt.txt", aLocale), getPromptDataType().getDisplayString(value, aLocale));
            else
                msg = Message.format(RB.getStringResource(RB_KEY, "minValueBelowMinLength.fmt.txt", aLocale), getPromptDataType().getDisplayString(value, aLocale));

            errors = com.ralnoro.prompts.PromptUtil.addError(errors, 0x200L, msg);

        }

        if ((errorCode & 0x1000000L) == 0x1000000L)
        {
            String msg;

            if (defaultValue)
                msg = Message.format(RB.getStringResource(RB_KEY, "defaultValueMaxValueBelowMinLength.fmt.txt", aLocale), getPromptDataType().getDisplayString(value, aLocale));
            else
                msg = Message.format(RB.getStringResource(RB_KEY, "maxValueBelowMinLength.fmt.txt", aLocale), getPromptDataType().getDisplayString(value, aLocale));

            errors = com.ralnoro.prompts.PromptUtil.addError(errors, 0x1000000L, msg);
        }

        if ((errorCode & 0x400L) == 0x400L)
        {
            String msg;

            if (defaultValue)
                msg = Message.format(RB.getStringResource(RB_KEY, "defaultValueMinValueAboveMaxLength.fmt.txt", aLocale), getPromptDataType().getDisplayString(value, aLocale));
            else
                msg = Message.format(RB.getStringResource(RB_KEY, "minValueAboveMaxLength.fmt.txt", aLocale), getPromptDataType().getDisplayString(value, aLocale));

            errors = com.ralnoro.prompts.PromptUtil.addError(errors, 0x400L, msg);
        }

        if ((errorCode & 0x80L) == 0x80L)
        {
            String msg;

            if (defaultValue)
                msg = Message.format(RB.getStringResource(RB_KEY, "defaultValueMaxValueAboveMaxLength.fmt.txt", aLocale), getPromptDataType().getDisplayString(value, aLocale));
            else
                msg = Message.format(RB.getStringResource(RB_KEY, "maxValueAboveMaxLength.fmt.txt", aLocale), getPromptDataType().getDisplayString(value, aLocale));

            errors = com.ralnoro.prompts.PromptUtil.addError(errors, 0x80L, msg);
        }

        // The bounds are read again from the getters, so in validateDefinition they are the same
        // min and max already passed to validateMinMaxValue.
        errors = populateErrorsForMinMax(errors, errorCode, defaultValue, aLocale, value, getMinimum(), getMaximum());

        return errors;
    }

    //--------------------------------------------------------------------------
    //Define Prompt DataType
    //--------------------------------------------------------------------------
    public DataTypeInterface getPromptDataType()
    {
        // Every instance shares the StringRangeType default instance, which also formats values
        // inside the length error messages.
        return StringRangeType.DEFAULT_INSTANCE;
    }

    //--------------------------------------------------------------------------
    //XML Persistence Implementation
    //--------------------------------------------------------------------------
    public String getDefinitionElementName()
    {
        return "StringRangeDefinition"; //$NON-NLS-1$
    }

    //--------------------------------------------------------------------------
    /**
     * @see com.ralnoro.util.xmlpersist.impl.AbstractPersistence#consumeAttributes(AttributesProvider)
     */
    public void consumeAttributes(AttributesProvider aDomainAttributeProvider)
    {
        // Superclass attributes are consumed first, then max, min and both lengths; absent length
        // attributes fall back to -1, matching init.
        super.consumeAttributes(aDomainAttributeProvider);

        String maxAttr = aDomainAttributeProvider.consumeAttr("max");
        this.setMaximum(maxAttr);

        String minAttr = aDomainAttributeProvider.consumeAttr("min");
        this.setMinimum(minAttr);

        this.setMinimumLength(aDomainAttributeProvider.consumeIntAttr("minLength", -1));
        this.setMaximumLength(aDomainAttributeProvider.consumeIntAttr("maxLength", -1));

        getLogger().debug("consumeAttributes on ", getPromptName());
    }

    //--------------------------------------------------------------------------
    /**
     * @see com.ralnoro.util.xmlpersist.impl.AbstractPersistence#writeDefinition(Element,PromptsWritingContext)
     */
    protected void writeDefinition(Element aPromptElement,
                                            PromptsWritingContext aWritingContext)
      throws BackingStoreException
    {
        super.writeDefinition(aPromptElement, aWritingContext);
        XmlUtil.setAttr(aPromptElement, "max", this.getMaximum());
        XmlUtil.setAttr(aPromptElement, "min", this.getMinimum());

        // -1 is passed as the default for both lengths, the same value consumeAttributes falls
        // back to, so unset limits read back as -1.
        XmlUtil.setIntAttr(aPromptElement, "minLength", getMinimumLength(), -1);
        XmlUtil.setIntAttr(aPromptElement, "maxLength", getMaximumLength(), -1);
    }
}
