/*
 * Models a prompt whose value is a two-element array of Doubles (a lower and an upper value),
 * limited by an optional minimum, an optional maximum and decimal-place limits.
 * validateMinMaxValue turns a candidate value into a bit mask of problems. isPromptValueValid
 * accepts only a zero mask. getPromptValueValidationErrors and validateDefinition turn the bits
 * into messages through populateMapWithErrors. The settings are read by consumeAttributes and
 * configureAttributes and written by writeDefinition. They are exposed through
 * getAttributeDescriptors and getConstraints. Each path uses the same defaults of
 * -Double.MAX_VALUE, Double.MAX_VALUE, 0 and -1, and the validation checks treat those defaults as
 * "no limit".
 */
package com.ralnoro.prompts.definitions;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.DoubleRangeType;
import com.ralnoro.prompts.PromptConfigurationFactory;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.ValidationEntry;
import com.ralnoro.text.Message;
import com.ralnoro.util.AttributeDescriptor;
import com.ralnoro.util.AttributeGroup;
import com.ralnoro.util.AttributeUtil;
import com.ralnoro.util.NumberUtil;
import com.ralnoro.util.macrovar.MacroVariableDecimalValueOptionInterface;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

/**
 * Object representation of a <code>DoubleRangeDefinition</code> prompt
 * element.
 */
public class DoubleRangeDefinition extends BaseDefinitionRange
    implements MutableDoubleRangeDefinitionInterface,
            MacroVariableDecimalValueOptionInterface
{

    /**
     * The resource bundle key
     */
    public static final String RB_KEY = "DoubleRangeDefinition.";

    /**
     * Lower limit for both values of the pair; -Double.MAX_VALUE means no lower limit, and every
     * comparison that involves it is skipped.
     */
    private double minimum;

    /**
     * Upper limit for both values of the pair; Double.MAX_VALUE means no upper limit and disables
     * the comparisons against it.
     */
    private double maximum;

    /**
     * Left at the Java default of 0 by init; the setter rejects negatives, and it is only compared
     * with maximumDecimalPlaces and 15 in validateDefinition, never with the digits of a value.
     */
    private int minimumDecimalPlaces;

    /**
     * Maximum number of fraction digits allowed in each value of the pair; -1 means unlimited and
     * turns off the 0x1000 check.
     */
    private int maximumDecimalPlaces;

    /**
     * Creates a new instance.
     */
    public DoubleRangeDefinition()
    {
        super();
        // Runs after the superclass constructor so the sentinel limits replace the field defaults
        // of 0.0 for minimum and maximum.
        init();
    }

    /**
     * Creates a new instance with the specified prompt name.
     *
     * @param promptName The prompt name
     *
     * @see com.ralnoro.prompts.definitions.BasePromptDefinition#getPromptName()
     */
    public DoubleRangeDefinition(String promptName)
    {
        super(promptName);
        // Same initialisation as the no-argument constructor, so both constructors start with an
        // unbounded range.
        init();
    }

    /**
     * Initializes this object.
     */
    private void init()
    {
        // Setting both bounds to their extreme values makes a fresh definition unbounded on both
        // sides.
        maximum = Double.MAX_VALUE;
        minimum = -Double.MAX_VALUE;
        // -1 is the only negative value setMaximumDecimalPlaces accepts, so it marks "no limit".
        maximumDecimalPlaces = -1;
    }

    /**
     *
     * @see com.ralnoro.prompts.definitions.BaseDefinitionRange#getDefaultMaxLabel(java.util.Locale)
     */
    protected String getDefaultMaxLabel(Locale locale)
    {
        // Label used when no explicit maximum label is configured, looked up under the RB_KEY
        // prefix for the caller's locale.
        return RB.getStringResource(RB_KEY, "maxLabel.txt", locale);
    }

    /**
     *
     * @see com.ralnoro.prompts.definitions.BaseDefinitionRange#getDefaultMinLabel(java.util.Locale)
     */
    protected String getDefaultMinLabel(Locale locale)
    {
        return RB.getStringResource(RB_KEY, "minLabel.txt", locale);
    }

    /**
     *
     * @see com.ralnoro.prompts.definitions.PromptDefinitionV2Interface#getDefinitionElementName()
     */
    public String getDefinitionElementName()
    {
        // The same name is the XML element name and the value of the hidden promptType attribute
        // descriptor.
        return "DoubleRangeDefinition";
    }

    /**
     *
     * @see com.ralnoro.prompts.definitions.DoubleRangeDefinitionInterface#getMinimum()
     */
    public double getMinimum()
    {
        return minimum;
    }

    /**
     *
     * @see com.ralnoro.prompts.definitions.MutableDoubleRangeDefinitionInterface#setMinimum(double)
     */
    public void setMinimum(double minimum)
    {
        // No check against the maximum here; an inverted pair such as min 10 with max 5 is only
        // reported by validateDefinition, as bit 8.
        this.minimum = minimum;
    }

    /**
     *
     * @see com.ralnoro.prompts.definitions.DoubleRangeDefinitionInterface#getMaximum()
     */
    public double getMaximum()
    {
        return maximum;
    }

    /**
     *
     * @see com.ralnoro.prompts.definitions.MutableDoubleRangeDefinitionInterface#setMaximum(double)
     */
    public void setMaximum(double maximum)
    {
        // Accepted as given; ordering against the minimum is checked later, not on assignment.
        this.maximum = maximum;
    }

    /**
     *
     * @see com.ralnoro.prompts.definitions.MutableDoubleRangeDefinitionInterface#setMinimumDecimalPlaces(int)
     */
    public void setMinimumDecimalPlaces(int minDecimalPlaces)
    {
        // Zero is allowed and any negative value throws, so the field can never hold -1, unlike
        // the maximum.
        if (minDecimalPlaces <= -1)
        {
            throw new IllegalArgumentException(RB.getStringResource("DoubleDefinition.",
                                                                    "minDecimalBelowZero.txt"));
        }

        this.minimumDecimalPlaces = minDecimalPlaces;
    }

    /**
     *
     * @see com.ralnoro.prompts.definitions.MutableDoubleRangeDefinitionInterface#setMaximumDecimalPlaces(int)
     */
    public void setMaximumDecimalPlaces(int maxDecimalPlaces)
    {
        // -1 is let through as the "unlimited" marker, and -2 or lower throws.
        if (maxDecimalPlaces < -1)
        {
            throw new IllegalArgumentException(RB.getStringResource("DoubleDefinition.",
                                                                    "maxDecimalInvalid.txt"));
        }

        this.maximumDecimalPlaces = maxDecimalPlaces;
    }

    /**
     *
     * @see com.ralnoro.prompts.definitions.DoubleRangeDefinitionInterface#getMinimumDecimalPlaces()
     */
    public int getMinimumDecimalPlaces()
    {
        return this.minimumDecimalPlaces;
    }

    /**
     *
     * @see com.ralnoro.prompts.definitions.DoubleRangeDefinitionInterface#getMaximumDecimalPlaces()
     */
    public int getMaximumDecimalPlaces()
    {
        return this.maximumDecimalPlaces;
    }

    /**
     * Validate if the value falls within the min and max range values.
     * @param min The minimum value in the range.
     * @param max The maximum value in the range.
     * @param value The value that should between the min and max range.
     * @return long Bitmap indicating the errors found with the value. A value of 0L signifies no errors.
     */
    private long validateMinMaxValue(double min, double max, Object value)
    {
        // Each problem found ORs its own bit into this mask, so several problems are reported
        // together; a null value skips every check and returns 0.
        long returnValue = 0L;
        if (value != null)
        {
            // Any other shape, such as a single Double or a three-element array, is reported only
            // as bit 1.
            if ((value instanceof Object[]) && (((Object[]) value).length == 2))
            {
                Object objArray[] = (Object[])value;
                // Both elements must be Double objects; a null element or an Integer also yields
                // bit 1.
                if ((objArray[0] instanceof Double) && (objArray[1] instanceof Double))
                {
                    double minValue = -Double.MAX_VALUE;
                    double maxValue = Double.MAX_VALUE;

                    // These reads replace the initial values on the lines above at once.
                    minValue = ((Double)objArray[0]).doubleValue();
                    maxValue = ((Double)objArray[1]).doubleValue();

                    //Check lower bound with min
                    if ((min != -Double.MAX_VALUE) &&
                        (minValue != -Double.MAX_VALUE))
                    {
                        // Example: minimum 10 and value (5, 20) give 10 > 5, so bit 0x100000 is
                        // set. A value equal to -Double.MAX_VALUE counts as open and is not
                        // compared.
                        if (min > minValue)
                        {
                            returnValue |= 0x100000L;
                        }
                    }

                    //check lower bound with max
                    if ((min != -Double.MAX_VALUE) &&
                        (maxValue != Double.MAX_VALUE))
                    {
                        // Example: minimum 10 and value (2, 8) set this bit, since the upper value
                        // itself falls under the minimum.
                        if (min > maxValue)
                        {
                            returnValue |= 0x400000L;
                        }
                    }

                    //check upper bound with min
                    if ((max != Double.MAX_VALUE) &&
                        (minValue != -Double.MAX_VALUE))
                    {
                        // Example: maximum 100 and value (150, 200) set 0x200000, because the
                        // lower value is above the maximum.
                        if (max < minValue)
                        {
                            returnValue |= 0x200000L;
                        }
                    }

                    // Check upper bound with max
                    if ((max != Double.MAX_VALUE) &&
                        (maxValue != Double.MAX_VALUE))
                    {
                        // Example: maximum 100 and value (50, 120) set 0x800000.
                        if (max < maxValue)
                        {
                            returnValue |= 0x800000L;
                        }
                    }

                    //Min > Max check
                    if ((minValue != -Double.MAX_VALUE) &&
                        (maxValue != Double.MAX_VALUE))
                    {
                        // The value's own order is checked apart from the limits; (7, 3) sets
                        // 0x800 even when the definition is unbounded.
                        if (minValue > maxValue)
                        {
                            returnValue |= 0x800L;
                        }
                    }

                    // Min decimal precision exceeds max decimal places specified
                    int decimalPlacesForMin = NumberUtil.getDecimalDigitCount(NumberUtil.toString(minValue, Locale.US),
                                                                              Locale.US);
                    // The count is taken from Locale.US text so the result does not depend on the
                    // user's decimal separator. With maximumDecimalPlaces 2, a count of 3 for the
                    // lower value sets 0x1000.
                    if (getMaximumDecimalPlaces() >= 0)
                    {
                        if (decimalPlacesForMin > getMaximumDecimalPlaces())
                        {
                            returnValue |= 0x1000L;
                        }
                    }

                    // Max decimal precision exceeds max decimal places specified
                    int decimalPlacesForMax = NumberUtil.getDecimalDigitCount(NumberUtil.toString(maxValue, Locale.US),
                                                                              Locale.US);
                    if (getMaximumDecimalPlaces() >= 0)
                    {
                        if (decimalPlacesForMax > getMaximumDecimalPlaces())
                        {
                            // Both values share bit 0x1000, so the resulting message cannot say
                            // which of the two had too many digits.
                            returnValue |= (0x1000L);
                        }
                    }
                }
                else
                {
                    returnValue |= 1L;
                }
            }
            else
            {
                returnValue |= 1L;
            }
        }
        return returnValue;
    }

    /**
     *
     * @see com.ralnoro.prompts.definitions.PromptDefinitionV2Interface#isPromptValueValid(java.lang.Object, java.util.Locale)
     */
    public boolean isPromptValueValid(Object value, Locale locale)
    {
        // The superclass check runs first; if it fails, the range checks are never run.
        if (super.isPromptValueValid(value, locale))
        {
            // Validation uses the current limits, so changing them later changes the outcome for
            // the same value.
            long returnValue = validateMinMaxValue(getMinimum(), getMaximum(), value);
            if (returnValue == 0L)
            {
                return true;
            }
        }
        return false;
    }

    /**
     *
     * @see com.ralnoro.prompts.definitions.PromptDefinitionV2Interface#getPromptValueValidationErrors(java.lang.Object, java.util.Locale)
     */
    public Collection<ValidationEntry> getPromptValueValidationErrors(Object value, Locale locale)
    {
        // Unlike isPromptValueValid, the range checks run even when the superclass has already
        // reported errors, so both sets of messages are collected.
        Collection<ValidationEntry> errors = super.getPromptValueValidationErrors(value, locale);

        long returnValue = validateMinMaxValue(getMinimum(), getMaximum(), value);

        // false selects the wording used for an entered value rather than for the default value.
        errors = populateMapWithErrors(errors, returnValue, value, false, locale);

        return errors;
    }

    /**
     *
     * @see com.ralnoro.prompts.definitions.PromptDefinitionV2Interface#validateDefinition(java.util.Locale)
     */
    public Collection<ValidationEntry> validateDefinition(Locale locale)
    {
        Collection<ValidationEntry> errors = super.validateDefinition(locale);
        // An unset default is passed on as null, and validateMinMaxValue returns 0 for null, so it
        // adds no errors.
        Object defaultValue = isDefaultValueSet() ? getDefaultValue() : null;

        double min = getMinimum();
        double max = getMaximum();

        long returnValue = 0L;

        // Min and Max only range validations
        if ((min != -Double.MAX_VALUE) && (max != Double.MAX_VALUE))
        {
            if (min > max)
            {
                returnValue |= 8L;
            }
        }

        // The maximum may be -1, meaning unlimited, and that must not be read as smaller than the
        // minimum; min 3 with max 2 sets 0x2000.
        if ((getMinimumDecimalPlaces() >= 0) &&
            (getMaximumDecimalPlaces() >= 0))
        {
            if (getMinimumDecimalPlaces() > getMaximumDecimalPlaces())
            {
                returnValue |= 0x2000L;
            }
        }

        // 15 is the highest decimal-place setting accepted for either limit; 16 sets its own bit.
        if (getMinimumDecimalPlaces() > 15)
        {
            returnValue |= 0x400000000L;
        }

        if (getMaximumDecimalPlaces() > 15)
        {
            returnValue |= 0x800000000L;
        }

        // Each definition-level bit becomes one entry whose error code is the bit itself, with its
        // text looked up for the given locale.
        if ((returnValue & 8L) == 8L)
        {
            errors = PromptUtil.addError(errors, 8L,
                                         RB.getStringResource("SelectableDefinitionSupport.", "minAboveMax.txt", locale));
        }

        if ((returnValue & 0x2000L) == 0x2000L)
        {
            errors = PromptUtil.addError(errors, 0x2000L,
                                         RB.getStringResource("DoubleDefinition.", "minDecimalAboveMaxDecimal.txt", locale));
        }

        if ((returnValue & 0x400000000L) == 0x400000000L)
        {
            errors = PromptUtil.addError(errors, 0x400000000L,
                                         RB.getStringResource("DoubleDefinition.", "minDecimalAboveMaxPercision.txt", locale));
        }

        if ((returnValue & 0x800000000L) == 0x800000000L)
        {
            errors = PromptUtil.addError(errors, 0x800000000L,
                                         RB.getStringResource("DoubleDefinition.", "maxDecimalAboveMaxPercision.txt", locale));
        }


        // The default value is judged only when the limits themselves are consistent, so it is
        // never tested against an inverted range or an impossible precision.
        if (returnValue == 0L)
        {
            returnValue = validateMinMaxValue(min, max, defaultValue);
            // true makes the messages refer to the default value instead of an entered value.
            errors = populateMapWithErrors(errors, returnValue, defaultValue, true, locale);
        }

        return errors;
    }

    /**
     * Process the returned error code to add the appropriate errors to the error list.
     * @param errors the validation errors list
     * @param errorCode the error code
     * @param value the value for which the error should be added
     * @param defaultValue should check for range or default min and max errors
     * @param locale The locale information
     * @return Collection<ValidationEntry> the validation errors
     */
    private Collection<ValidationEntry> populateMapWithErrors(Collection<ValidationEntry> errors, long errorCode, Object value, boolean defaultValue, Locale locale)
    {
        // Bits that concern the value as a whole are turned into messages first; the decimal-place
        // bit is handled here.
        errors = populateMapWithErrorsForValue(errors, errorCode, value, defaultValue, locale);

        if ((errorCode & 0x1000L) == 0x1000L)
        {
            // The message is formatted with the maximum decimal places, for example 2, and worded
            // for either the default value or an entered one.
            if (defaultValue)
                errors = PromptUtil.addError(errors, 0x1000L,
                        Message.format(RB.getStringResource(DoubleRangeDefinition.RB_KEY,
                            "defaultValueAboveMaxDecimalPlaces.fmt.txt", locale), new Integer(getMaximumDecimalPlaces())));
            else
                errors = PromptUtil.addError(errors, 0x1000L,
                                Message.format(RB.getStringResource(DoubleRangeDefinition.RB_KEY,
                                        "valueAboveMaxDecimalPlaces.fmt.txt", locale), new Integer(getMaximumDecimalPlaces())));
        }

        // The current limits are boxed and passed on so the range messages can show them.
        errors = populateErrorsForMinMax(errors, errorCode, defaultValue, locale, value,
                new Double(getMinimum()), new Double(getMaximum()));

        return errors;
    }

    /**
     *
     * @see com.ralnoro.prompts.definitions.PromptDefinitionV2Interface#getPromptDataType()
     */
    public DataTypeInterface getPromptDataType()
    {
        // The data type is fixed and does not depend on any setting.
        return DoubleRangeType.DEFAULT_INSTANCE;
    }

    /**
     *
     * @see com.ralnoro.util.xmlpersist.Persistent#consumeAttributes(com.ralnoro.util.xmlpersist.AttributesProvider)
     */
    public void consumeAttributes(AttributesProvider provider)
    {
        // Superclass attributes are read first, then the four range attributes.
        super.consumeAttributes(provider);

        Double value;

        // A missing attribute yields the sentinel, so an element without max or min reads back as
        // unbounded, matching init.
        value = provider.consumeDoubleAttr("max", new Double(Double.MAX_VALUE));
        setMaximum(value.doubleValue());

        value = provider.consumeDoubleAttr("min", new Double(-Double.MAX_VALUE));
        setMinimum(value.doubleValue());

        // A negative minDecimalPlaces in the element reaches the setter and raises
        // IllegalArgumentException.
        setMinimumDecimalPlaces(provider.consumeIntAttr("minDecimalPlaces", 0));
        // A missing maxDecimalPlaces reads as -1, the unlimited marker.
        setMaximumDecimalPlaces(provider.consumeIntAttr("maxDecimalPlaces", -1));

        getLogger().debug("consumeAttributes on ", getPromptName());
    }

    /**
     *
     * @see com.ralnoro.prompts.definitions.BaseDefinitionRange#getAttributeDescriptors(java.util.Locale)
     */
    public List getAttributeDescriptors(Locale locale)
    {
        // Builds on the superclass list and adds this class's entries to its Constraints and
        // Hidden groups.
        List attributeList = super.getAttributeDescriptors(locale);

        AttributeGroup constraints = AttributeUtil.getAttributeGroup(
                                            "Constraints",
                                            attributeList, true);

        AttributeGroup hidden = AttributeUtil.getAttributeGroup(
                                            "Hidden",
                                            attributeList, true);
        // The Hidden group is made invisible, and the promptType entry inside it is also set
        // invisible.
        hidden.setVisible(false);


        // The current element name is this descriptor's value, so readers of the list can tell the
        // prompt type.
        AttributeDescriptor typeAttribute = new AttributeDescriptor("promptType",
                                                                    "promptType",
                                                                    "String",
                                                                    getDefinitionElementName(),
                                                                    null,
                                                                    false,
                                                                    false);
        typeAttribute.setVisible(false);
        hidden.getAttributes().add(typeAttribute);

        // Each constraint entry pairs the current setting with the same default used for
        // persistence.
        constraints.getAttributes().add(
                new AttributeDescriptor("min",
                                        "min",
                                        "int",
                                        new Double(getMinimum()),
                                        new Double(-Double.MAX_VALUE),
                                        true, true));

        constraints.getAttributes().add(
                new AttributeDescriptor("max",
                                        "max",
                                        "int",
                                        new Double(getMaximum()),
                                        new Double(Double.MAX_VALUE),
                                        true, true));

        constraints.getAttributes().add(
                new AttributeDescriptor("minDecimalPlaces",
                                        "minDecimalPlaces",
                                        "int",
                                        new Integer(getMinimumDecimalPlaces()),
                                        new Integer(0),
                                        true, true));

        constraints.getAttributes().add(
                new AttributeDescriptor("maxDecimalPlaces",
                                        "maxDecimalPlaces",
                                        "int",
                                        new Integer(getMaximumDecimalPlaces()),
                                        new Integer(-1),
                                        true, true));

        // The list from the superclass is returned after the entries are added to its groups.
        return attributeList;
    }

    /**
     *
     * @see com.ralnoro.prompts.definitions.BaseDefinitionRange#writeDefinition(org.w3c.dom.Element, com.ralnoro.util.xmlpersist.PromptsWritingContext)
     */
    @Override
    protected void writeDefinition(Element element, PromptsWritingContext writingContext)
        throws BackingStoreException
    {
        // Each attribute is written with the same default that consumeAttributes supplies, so
        // writing and reading back gives the same settings.
        super.writeDefinition(element, writingContext);

        XmlUtil.setDoubleAttr(element,
                              "max",
                              getMaximum(),
                              Double.MAX_VALUE);

        XmlUtil.setDoubleAttr(element,
                              "min",
                              getMinimum(),
                              -Double.MAX_VALUE);

        XmlUtil.setIntAttr(element,
                           "minDecimalPlaces",
                           getMinimumDecimalPlaces(),
                           0);

        XmlUtil.setIntAttr(element,
                           "maxDecimalPlaces",
                           getMaximumDecimalPlaces(),
                           -1);
    }

    /**
     *
     * @see com.ralnoro.prompts.definitions.WebControlledPromptElement#configureAttributes(java.util.Map, java.util.Map)
     */
    public void configureAttributes(Map options, Map context)
    {
        // Only keys present in options are applied; absent keys leave the current limits
        // untouched.
        super.configureAttributes(options, context);

        if (options.containsKey("max")){
            setMaximum(PromptConfigurationFactory.getDoubleOption("max", options, context));
        }

        if (options.containsKey("min")){
            setMinimum(PromptConfigurationFactory.getDoubleOption("min", options, context));
        }

        if (options.containsKey("minDecimalPlaces")){
            // Values still pass through the setters, so an out-of-range decimal-places option
            // throws IllegalArgumentException.
            setMinimumDecimalPlaces(PromptConfigurationFactory.getIntOption(
                                                    "minDecimalPlaces", options, context));
        }

        if (options.containsKey("maxDecimalPlaces")){
            setMaximumDecimalPlaces(PromptConfigurationFactory.getIntOption(
                                                    "maxDecimalPlaces", options, context));
        }
    }


    protected Map<String,String> getConstraints(Locale locale)
    {
        // Formatting follows the caller's locale, unlike the Locale.US digit count used in
        // validation.
        NumberFormat numFormat = DecimalFormat.getInstance(locale);
        Map<String,String> retVal = super.getConstraints(locale);

        // An unbounded limit is formatted as the sentinel number itself, not as an empty value.
        retVal.put("MINIMUM", numFormat.format(minimum));
        retVal.put("MAXIMUM", numFormat.format(maximum));
        retVal.put("MINIMUM_DECIMAL_PLACES", numFormat.format(minimumDecimalPlaces));
        // The unlimited marker appears as a formatted -1.
        retVal.put("MAXIMUM_DECIMAL_PLACES", numFormat.format(maximumDecimalPlaces));
        return retVal;
    }

}
