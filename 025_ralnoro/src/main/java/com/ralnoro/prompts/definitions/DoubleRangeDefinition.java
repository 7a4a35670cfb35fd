package com.ralnoro.prompts.definitions;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.DoubleRangeType;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.text.Message;
import com.ralnoro.util.NumberUtil;
import com.ralnoro.util.macrovar.MacroVariableDecimalValueOptionInterface;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.Collection;
import java.util.Locale;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

/**
 * @see   DoubleRangeDefinitionInterface
 *
 */
public class DoubleRangeDefinition extends BaseDefinitionRange implements MutableDoubleRangeDefinitionInterface,
        MacroVariableDecimalValueOptionInterface {
    public static final String   RB_KEY                      = "DoubleRangeDefinition.";
    private double               minimum;
    private double               maximum;
    private int                  minimumDecimalPlaces;
    private int                  maximumDecimalPlaces;

    /**
     * Creates a new object.
     */
    public DoubleRangeDefinition() {
        this.init();
    }

    /**
     * Creates a new object.
     *
     * @param promptName the prompt name to use
     */
    public DoubleRangeDefinition(final String promptName) {
        super(promptName);
        this.init();
    }

    /**
     * Initializes this object
     */
    private void init() {
        // Both bounds start at the extreme doubles, which every check treats as "no bound";
        // maximumDecimalPlaces -1 turns off the decimal-place check.
        maximum = Double.MAX_VALUE;
        minimum = -Double.MAX_VALUE;
        maximumDecimalPlaces = -1;
    }

    /**
     * @see com.ralnoro.prompts.definitions.BaseDefinitionRange#getDefaultMaxLabel(java.util.Locale)
     */
    protected String getDefaultMaxLabel(final Locale locale) {
        return RB.getStringResource(RB_KEY, "maxLabel.txt", locale);
    }

    /**
     * @see com.ralnoro.prompts.definitions.BaseDefinitionRange#getDefaultMinLabel(java.util.Locale)
     */
    protected String getDefaultMinLabel(final Locale locale) {
        return RB.getStringResource(RB_KEY, "minLabel.txt", locale);
    }

    /**
     * @see PromptDefinitionInterface#getDefinitionElementName()
     */
    public String getDefinitionElementName() {
        return "DoubleRangeDefinition";
    }

    /**
      * @see DoubleRangeDefinitionInterface#getMinimum()
      */
    public double getMinimum() {
        return minimum;
    }

    /**
      * @see MutableDoubleRangeDefinitionInterface#setMinimum(double)
      */
    public void setMinimum(final double minimum) {
        this.minimum = minimum;
    }

    /**
      * @see DoubleRangeDefinitionInterface#getMaximum()
      */
    public double getMaximum() {
        return maximum;
    }

    /**
      * @see MutableDoubleRangeDefinitionInterface#setMaximum(double)
      */
    public void setMaximum(final double maximum) {
        this.maximum = maximum;
    }
    
     /**
      * @see MutableDoubleRangeDefinitionInterface#setMinimumDecimalPlaces(int)
      */
    public void setMinimumDecimalPlaces(int minDecimalPlaces){
        // Zero is the lowest allowed value, unlike the maximum, where -1 means no limit.
        if(minDecimalPlaces <= -1){
            throw new IllegalArgumentException(RB.getStringResource("DoubleDefinition.", "minDecimalBelowZero.txt"));
        }
        
        this.minimumDecimalPlaces = minDecimalPlaces;
    }
    
     /**
      * @see MutableDoubleRangeDefinitionInterface#setMaximumDecimalPlaces(int)
      */
     public void setMaximumDecimalPlaces(int maxDecimalPlaces){
        // -1 is the "no limit" marker, so only values below it are rejected.
        if(maxDecimalPlaces < -1){
            throw new IllegalArgumentException(RB.getStringResource("DoubleDefinition.", "maxDecimalInvalid.txt"));
        }
         this.maximumDecimalPlaces = maxDecimalPlaces;
    }

    /**
      * @see DoubleRangeDefinitionInterface#getMinimumDecimalPlaces()
      */
    public int getMinimumDecimalPlaces(){
        return this.minimumDecimalPlaces;
    }

    /**
      * @see DoubleRangeDefinitionInterface#getMaximumDecimalPlaces()
      */
    public int getMaximumDecimalPlaces(){
        return this.maximumDecimalPlaces;
    }

    /**
     * Performs the min/max value validation
     *
     * @param min The min value
     * @param max The max value
     * @param value The value
     *
     * @return A set of flags where a set bit indicates an invalid value
     */
    private long validateMinMaxValue(final double min, final double max, final Object value){
        // Returns 0 when the value passes or is null; any set bit is an error code that
        // populateMapWithErrors turns into a message.
        long returnValue = 0;
        if (value != null) {
            //cheat and use an array of 2 to store low and high end of the range value.
            //the low end must be smaller than high end of the range
            if ((value instanceof Object[]) && (((Object[]) value).length == 2)) {
                final Object[] objArray = (Object[]) value;
                if ((objArray[0] instanceof Double) && (objArray[1] instanceof Double)) {
                    // These initial values are overwritten at once; only the Double casts below
                    // decide the range ends.
                    double minValue = -Double.MAX_VALUE;
                    double maxValue = Double.MAX_VALUE;
                    minValue = ((Double) objArray[0]).doubleValue();
                    maxValue = ((Double) objArray[1]).doubleValue();
                    // A bound at its extreme value counts as unset, so each check below is skipped
                    // when either side is unbounded; bit 0x100000 marks a range start below the
                    // definition minimum.
                    if((min != -Double.MAX_VALUE) && (minValue != -Double.MAX_VALUE) && (min > minValue)) {
                        returnValue |= 0x100000L;
                    }
                    if((min != -Double.MAX_VALUE) && (maxValue != Double.MAX_VALUE) && (min > maxValue)) {
                        returnValue |= 0x400000L;
                    }
                    if((max != Double.MAX_VALUE) && (minValue != -Double.MAX_VALUE) && (max < minValue)) {
                        returnValue |= 0x200000L;
                    }
                    if((max != Double.MAX_VALUE) && (maxValue != Double.MAX_VALUE) && (max < maxValue)) {
                        returnValue |= 0x800000L;
                    }

                    // A reversed range, such as {5.0, 2.0}, sets 0x800; an end left at the extreme
                    // value is treated as open and never compared.
                    if((minValue != -Double.MAX_VALUE) && (maxValue != Double.MAX_VALUE) && (minValue > maxValue)) {
                        returnValue |= 0x800L;
                    }

                    // Decimal places are counted on the US-formatted text of each end, so the
                    // locale's decimal separator cannot change the count; both ends share flag
                    // 0x1000, so one error is raised even when both fail.
                    int decimalPlacesForMin = NumberUtil.getDecimalDigitCount(NumberUtil.toString(minValue, Locale.US), Locale.US);

                    // A maximum of -1 disables the decimal-place check; the minimum decimal places
                    // are never checked against a value here.
                    if ((getMaximumDecimalPlaces() >= 0) && (decimalPlacesForMin > getMaximumDecimalPlaces())){
                        returnValue |= 0x1000L;
                    }

                     int decimalPlacesForMax = NumberUtil.getDecimalDigitCount(NumberUtil.toString(maxValue,Locale.US), Locale.US);
                     if ((getMaximumDecimalPlaces() >= 0) && (decimalPlacesForMax > getMaximumDecimalPlaces())){
                        returnValue |= 0x1000L;
                    }

                } else {
                  // Anything other than a two-element array holding two Doubles is rejected with
                  // flag 1, while null adds no flags here.
                  returnValue |= 1L;
                }
            } else {
              returnValue |= 1L;
            }

        }
        return returnValue;
    }

    /**
     * @see com.ralnoro.prompts.definitions.BaseDefinition#isPromptValueValid(Object)
     */
    public boolean isPromptValueValid(final Object value){
        // The base check runs first; the range checks add to it and cannot make an invalid value
        // valid.
        if (super.isPromptValueValid(value)) {
            //cheat and use an array of 2 to store low and high end of the range value.
            //the low end must be smaller than high end of the range
            final long returnValue = this.validateMinMaxValue(this.getMinimum(), this.getMaximum(), value);
            if(returnValue == 0){
                return true;
            }
        }
        return false;
    }

    /**
     * @see PromptDataDefinition#getPromptValueValidationErrors(Object, java.util.Locale)
     */
    public Collection getPromptValueValidationErrors(final Object value, final Locale locale) {
        Collection errors = super.getPromptValueValidationErrors(value, locale);
        final long returnValue = this.validateMinMaxValue(this.getMinimum(), this.getMaximum(), value);
        errors = this.populateMapWithErrors(errors, returnValue, value, false, locale);
        return errors;
    }

    /**
     * @see com.ralnoro.prompts.PromptDataDefinition#validateDefinition(java.util.Locale)
     */
    public Collection validateDefinition(final Locale locale) {
        Collection errors = super.validateDefinition(locale);
        // An unset default is validated as null, which yields no range errors.
        final Object dv = (this.isDefaultValueSet()) ? this.getDefaultValue() : null;
        final double min = this.getMinimum();
        final double max = this.getMaximum();
        long returnValue = 0;

        if ((min != -Double.MAX_VALUE) && (max != Double.MAX_VALUE)
            && min > max) {
            returnValue |= 8L;
        }
        
        // Compared only when both settings are non-negative, so a -1 maximum never conflicts with
        // the minimum.
        if (this.getMinimumDecimalPlaces() >= 0 && this.getMaximumDecimalPlaces() >= 0 
            && this.getMinimumDecimalPlaces() > this.getMaximumDecimalPlaces()) {
            returnValue |= 0x2000L;
        }

        // Flags 0x400000000 and 0x800000000 reject more than 15 decimal places in either setting.
        if (this.getMinimumDecimalPlaces() > 15 ) {
            returnValue |= 0x400000000L;
        }

        if (this.getMaximumDecimalPlaces() > 15 ) {
            returnValue |= 0x800000000L;
        }

        if ((returnValue & 8L) == 8L) {
            errors = PromptUtil.addError(errors, 8L,
                    RB.getStringResource("SelectableDefinitionSupport.", "minAboveMax.txt", locale));
        }

        if ((returnValue & 0x2000L) == 0x2000L) {
            errors = PromptUtil.addError(errors, 0x2000L,
                    RB.getStringResource("DoubleDefinition.", "minDecimalAboveMaxDecimal.txt", locale));
        }

        if ((returnValue & 0x400000000L) == 0x400000000L) {
            errors = PromptUtil.addError(errors, 0x400000000L,
                RB.getStringResource("DoubleDefinition.", "minDecimalAboveMaxPercision.txt", locale));
        }

        if ((returnValue & 0x800000000L) == 0x800000000L) {
            errors = PromptUtil.addError(errors, 0x800000000L, 
                RB.getStringResource("DoubleDefinition.", "maxDecimalAboveMaxPercision.txt", locale));
        }

        // The default value is checked only when none of the definition flags above are set, so a
        // broken min/max or decimal setting hides default-value errors.
        if(returnValue == 0){//Only validate default value if there is no issue wiht defintion min/max values
            returnValue = this.validateMinMaxValue(min, max, dv);
            errors = this.populateMapWithErrors(errors, returnValue, dv, true, locale);
        }
        return errors;

    }

    /**
     * Adds an error message based upon the validation of default value and the value for all prompt value
     * validation methods
     *
     * @param errors The collection to add to
     * @param errorCode The error code
     * @param value The value to use
     * @param defaultValue True if the value is a default value
     * @param locale The locale to use
     *
     * @return The resulting collection of errors
     */
    private Collection populateMapWithErrors(final Collection errors, final long errorCode, final Object value, final boolean defaultValue,
            final Locale locale) {
	    // get all type-independent errors.
	    Collection newErrors = this.populateMapWithErrorsForValue(errors,errorCode,value,defaultValue,locale);

	    // Decimal-place errors are handled here because the shared helper covers only
	    // type-independent codes.
	    if ((errorCode & 0x1000L) == 0x1000L) {
		    if(defaultValue) {
                newErrors = PromptUtil.addError(newErrors, 0x1000L,
		    	Message.format(RB.getStringResource(RB_KEY, "defaultValueAboveMaxDecimalPlaces.fmt.txt", locale), 
				new Integer(getMaximumDecimalPlaces())));
		    }
            else {
                newErrors = PromptUtil.addError(newErrors, 0x1000L,
		    	Message.format(RB.getStringResource(RB_KEY, "valueAboveMaxDecimalPlaces.fmt.txt", locale), 
				new Integer(getMaximumDecimalPlaces())));
		    }
	    }
	    // Populate errors on min and max values.
        newErrors = populateErrorsForMinMax(newErrors, errorCode, defaultValue, locale, value, 
                new Double(getMinimum()), new Double(getMaximum()));
	    return newErrors;
    }

    /**
     * @see PromptDataDefinition#getPromptDataType()
     */
    public DataTypeInterface getPromptDataType() {
        return DoubleRangeType.DEFAULT_INSTANCE;
    }

    /**
     * @see XmlPersistable#consumeAttributes(AttributesProvider)
     */
    public void consumeAttributes(final AttributesProvider provider) {
        super.consumeAttributes(provider);

        //maximum value default is Double.MAX_VALUE
        Double value = provider.consumeDoubleAttr("max", new Double(Double.MAX_VALUE));
        this.setMaximum(value.doubleValue());
        //minimum value default is -Double.MAX_VALUE
        value = provider.consumeDoubleAttr("min", new Double(-Double.MAX_VALUE));
        this.setMinimum(value.doubleValue());

        // The decimal setters throw IllegalArgumentException on out-of-range persisted values,
        // which stops loading the rest.
        this.setMinimumDecimalPlaces(provider.consumeIntAttr("minDecimalPlaces", 0));
        this.setMaximumDecimalPlaces(provider.consumeIntAttr("maxDecimalPlaces", -1)); //default to not valiate maxDecimalPlaces
        this.getLogger().debug("consumeAttributes on ", this.getPromptName());
    }

    /**
     * @see BaseDefinition#writeDefinition(Element, PromptsWritingContext)
     */
    protected void writeDefinition(final Element element, final PromptsWritingContext writingContext)
        throws BackingStoreException {
        super.writeDefinition(element, writingContext);
        // Each attribute is written only when it differs from its default, matching the defaults
        // used in consumeAttributes so a round trip keeps the values.
        XmlUtil.setDoubleAttr(element, "max", this.getMaximum(), Double.MAX_VALUE);
        XmlUtil.setDoubleAttr(element, "min", this.getMinimum(), -Double.MAX_VALUE);
        XmlUtil.setIntAttr( element, "minDecimalPlaces", this.getMinimumDecimalPlaces(), 0);
        XmlUtil.setIntAttr( element, "maxDecimalPlaces", this.getMaximumDecimalPlaces(), -1);
    }
}
