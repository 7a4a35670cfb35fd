/*
 * Holds a date range prompt's lower and upper limits, either plain Dates or DatePeriods, plus a
 * DateTypes value that selects the range data type. validateMinMaxValue checks a two-element
 * Object[] value against the limits and returns an error bit mask. isPromptValueValid tests that
 * mask against zero, and populateMapWithErrors turns it into localized messages.
 * validateDefinition first checks that the limits themselves are in order before checking the
 * default value. Limits and date type are read from XML attributes or an options map, and are
 * written back only when they differ from the init defaults. The date type must be known before
 * the limits are parsed, since parsing goes through getPromptDataType.
 */
package com.ralnoro.prompts.definitions;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.DateRangeType;
import com.ralnoro.datatypes.TimeRangeType;
import com.ralnoro.datatypes.TimeStampRangeType;
import com.ralnoro.prompts.PromptConfigurationFactory;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.ValidationEntry;
import com.ralnoro.text.Message;
import com.ralnoro.util.DatePeriod;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

/**
 * Implements a Prompt Definition for a date range prompt.  Supports instances of date period and date range
 */
public class DateRangeDefinition extends BaseDefinitionRange implements MutableDateRangeDefinitionInterface {

  /**
   * Prefix for the resource keys used for the min and max labels.
   */
  private static final String RB_KEY = "DateRangeDefinition."; //$NON-NLS-1$

  private Date minimum;
  private Date maximum;
  /**
   * Chooses which range data type getPromptDataType returns, and hence how min and max are parsed,
   * written and displayed.
   */
  private DateTypes dateType;

  public DateRangeDefinition() {
    init();
  }

  public DateRangeDefinition(String promptName) {
    super(promptName);
    init();
  }

  /**
   * Limits start at DateDefinition's extreme dates. setMinimum and setMaximum fall back to these
   * when given null, and writeDefinition leaves them unwritten.
   */
  private void init() {
    minimum = DateDefinition.minimumMinimum;
    maximum = DateDefinition.maximumMaximum;
    dateType = DateTypes.DATE;
  }

  protected String getDefaultMaxLabel(Locale locale) {
    return RB.getStringResource(RB_KEY, "maxLabel.txt", locale); //$NON-NLS-1$
  }

  protected String getDefaultMinLabel(Locale locale) {
    return RB.getStringResource(RB_KEY, "minLabel.txt", locale); //$NON-NLS-1$
  }

  public String getDefinitionElementName() {
    return "DateRangeDefinition"; //$NON-NLS-1$
  }

  /**
   * Any dateType not matched below, including null, which setDateType accepts, ends in an
   * IllegalStateException.
   */
  public DataTypeInterface getPromptDataType() {
    if (dateType == DateTypes.DATE)
      return DateRangeType.DEFAULT_INSTANCE_DATE;
    else
      if (dateType == DateTypes.TIME)
        return TimeRangeType.DEFAULT_INSTANCE_TIME;
      else
        if (dateType == DateTypes.TIMESTAMP)
          return TimeStampRangeType.DEFAULT_INSTANCE_TIMESTAMP;
        else
          if (dateType == DateTypes.WEEK)
            return DateRangeType.DEFAULT_INSTANCE_WEEK;
          else
            if (dateType == DateTypes.MONTH)
              return DateRangeType.DEFAULT_INSTANCE_MONTH;
            else
              if (dateType == DateTypes.QUARTER)
                return DateRangeType.DEFAULT_INSTANCE_QUARTER;
              else
                if (dateType == DateTypes.YEAR)
                  return DateRangeType.DEFAULT_INSTANCE_YEAR;
                else
                  if (dateType == DateTypes.WEEKDAY)
                    return DateRangeType.DEFAULT_INSTANCE_WEEKDAY;

    throw new IllegalStateException(Message.format(RB.getStringResource("DateDefinition.", "unknownDateType.fmt.txt"), dateType));
  }

  /**
   * Returns the minimum allowed date in the range. This may be null or instance of DatePeriod.
   */
  public Date getMinimum() {
    // Returns a clone, so callers cannot change the stored limit through the returned Date.
    if (minimum != null)
      return (Date) minimum.clone();
    else
      return null;
  }

  /**
   * Sets the minimum allowed date in the range. This can be null to set it to the lowest possible date or an instance of DatePeriod.
   */
  public void setMinimum(Date minimum) {
    // Null resets the limit to the default. Anything else is first checked by
    // DateDefinition.validateMinimum and then stored as a clone, so later changes to the caller's
    // Date do not reach this definition.
    if (minimum != null) {
      DateDefinition.validateMinimum(minimum, getLogger());
      this.minimum = (Date) minimum.clone();

    }
    else
      this.minimum = DateDefinition.minimumMinimum;
  }

  /**
   * Returns the maximum allowed date in the range. This may be null or instance of DatePeriod.
   */
  public Date getMaximum() {
    if (maximum != null)
      return (Date) maximum.clone();
    else
      return null;
  }

  /**
   * Sets the maximum allowed date in the range. This can be null to set it to the highest possible date or an instance of DatePeriod.
   */
  public void setMaximum(Date maximum) {
    // Same rules as setMinimum, but checked with validateMaximum and reset to maximumMaximum on
    // null.
    if (maximum != null) {
      DateDefinition.validateMaximum(maximum, getLogger());
      this.maximum = (Date) maximum.clone();
    }
    else
      this.maximum = DateDefinition.maximumMaximum;
  }

  /**
   * Returns a bit mask of validation errors for a two-element date range value against the given limits.
   */
  private long validateMinMaxValue(Date min, Date max, Object value) {
    long returnValue = 0;
    // -1 marks an absent limit or range end, and each comparison below is skipped when either side
    // is -1.
    long minTime = -1;
    long maxTime = -1;

    // A DatePeriod lower limit counts from the start of its period and an upper limit up to the
    // end of its period, giving the widest span each allows.
    if (min instanceof DatePeriod)
      minTime = ((DatePeriod) min).getStartOfPeriod().getTime();
    else
      if (min != null)
        minTime = min.getTime();

    if (max instanceof DatePeriod)
      maxTime = ((DatePeriod) max).getEndOfPeriod().getTime();
    else
      if (max != null)
        maxTime = max.getTime();

    // Null yields 0. Anything other than an Object[] of exactly two Dates yields 1L, and no limit
    // checks are made.
    if (value != null) {
      if ((value instanceof Object[]) && ((Object[]) value).length == 2) {
        Object objArray[] = (Object[]) value;
        if ((objArray[0] instanceof Date) && (objArray[1] instanceof Date)) {
          long minValueTime = -1;
          long maxValueTime = -1;
          // The range start takes the start of a DatePeriod and the range end takes its end;
          // relative periods also add the bits returned by DateDefinition's past or future
          // relative-date checks.
          if (objArray[0] instanceof DatePeriod) {
            minValueTime = ((DatePeriod) objArray[0]).getStartOfPeriod().getTime();
            if (((DatePeriod) objArray[0]).isRelativeDate())
              returnValue |= DateDefinition.validatePastRelativeDate((DatePeriod) objArray[0], returnValue, getLogger());
          }
          else
            minValueTime = ((Date) objArray[0]).getTime();

          if (objArray[1] instanceof DatePeriod) {
            maxValueTime = ((DatePeriod) objArray[1]).getEndOfPeriod().getTime();
            if (((DatePeriod) objArray[1]).isRelativeDate())
              returnValue |= DateDefinition.validateFutureRelativeDate((DatePeriod) objArray[1], returnValue, getLogger());
          }
          else
            maxValueTime = ((Date) objArray[1]).getTime();

          // check both range ends against the min/max limits
          if (minTime != -1 && minValueTime != -1 && minTime > minValueTime)
            returnValue |= 0x100000L;
          // Example: with a minimum of 10 January and a value of 5 to 20 January, the start is
          // below the minimum, so 0x100000L is set; the end is not below it, so 0x400000L stays
          // clear.
          if (minTime != -1 && maxValueTime != -1 && minTime > maxValueTime)
            returnValue |= 0x400000L;
          if (maxTime != -1 && minValueTime != -1 && maxTime < minValueTime)
            returnValue |= 0x200000L;
          if (maxTime != -1 && maxValueTime != -1 && maxTime < maxValueTime)
            returnValue |= 0x800000L;
          // Set when the range start lies after its end, whatever the limits are.
          if (minValueTime != -1 && maxValueTime != -1 && minValueTime > maxValueTime)
            returnValue |= 0x800L;
        }
        else
          returnValue |= 1L;
      }
      else
        returnValue |= 1L;
    }
    return returnValue;
  }

  /**
   * The value is valid only if the superclass accepts it and the mask is 0.
   */
  public boolean isPromptValueValid(Object value, Locale locale) {
    if (!super.isPromptValueValid(value, locale))
      return false;

    long returnValue = validateMinMaxValue(getMinimum(), getMaximum(), value);
    if (returnValue == 0)
      return true;
    return false;
  }

  /**
   * The collection is reassigned from populateMapWithErrors, which passes it through each add and
   * returns it.
   */
  public Collection<ValidationEntry> getPromptValueValidationErrors(Object value, Locale locale) {
    Collection<ValidationEntry> errors = super.getPromptValueValidationErrors(value, locale);

    long returnValue = validateMinMaxValue(getMinimum(), getMaximum(), value);
    errors = populateMapWithErrors(errors, returnValue, value, false, locale);
    return errors;
  }

  public Collection<ValidationEntry> validateDefinition(Locale locale) {
    Collection<ValidationEntry> errors = super.validateDefinition(locale);
    Object dv = (isDefaultValueSet() ? getDefaultValue() : null);
    Date min = getMinimum();
    Date max = getMaximum();
    long minTime = -1;
    long maxTime = -1;

    // Limit times are derived as in validateMinMaxValue, so a DatePeriod minimum is compared by
    // its start and a DatePeriod maximum by its end.
    if (min instanceof DatePeriod)
      minTime = ((DatePeriod) min).getStartOfPeriod().getTime();
    else
      if (min != null)
        minTime = min.getTime();

    if (max instanceof DatePeriod)
      maxTime = ((DatePeriod) max).getEndOfPeriod().getTime();
    else
      if (max != null)
        maxTime = max.getTime();

    long returnValue = 0;
    // Bit 8 marks a minimum that lies after the maximum.
    if (minTime!=-1 && maxTime!=-1 && minTime>maxTime)
	    returnValue |= 8L;	    

    // if the minimum is above the maximum then no point in validating the default value
    if ((returnValue & 8L) == 8L) {
    	errors = PromptUtil.addError(errors, 8L, RB.getStringResource("SelectableDefinitionSupport.minAboveMax.txt", locale));  //$NON-NLS-1$
    }    
   	// The default value is validated only when the limits are in order; an unset default is null
   	// and adds no errors.
   	if (returnValue==0) {
  	  returnValue = validateMinMaxValue(min, max, dv);
      errors = populateMapWithErrors(errors, returnValue, dv, true, locale);
   	}
    return errors;
  }

  /**
   * Collects errors from the inherited value and min/max helpers, then adds the DateDefinition
   * messages for bits 0x40000L and 0x80000L. The collection is reassigned after each call because
   * the helpers return it.
   */
  private Collection<ValidationEntry> populateMapWithErrors(Collection<ValidationEntry> errors, long errorCode, Object value, boolean defaultValue, Locale locale) {
    errors = populateMapWithErrorsForValue(errors, errorCode, value, defaultValue, locale);
    errors = populateErrorsForMinMax(errors, errorCode, defaultValue, locale, value, getMinimum(), getMaximum());

    if ((errorCode & 0x40000L) == 0x40000L)
      errors = PromptUtil.addError(errors, 0x40000L, RB.getStringResource("DateDefinition.periodStarts200.txt", locale)); //$NON-NLS-1$
    if ((errorCode & 0x80000L) == 0x80000L)
      errors = PromptUtil.addError(errors, 0x80000L, RB.getStringResource("DateDefinition.periodEnds200.txt", locale)); //$NON-NLS-1$
    return errors;
  }

  /**
   * Gets type of date to be returned.
   */
  public DateTypes getDateType() {
    return dateType;
  }

  /**
   * Sets type of date to be returned.
   */
  public void setDateType(DateTypes dateType) {
    this.dateType = dateType;
  }

  public void consumeAttributes(AttributesProvider provider) {
    super.consumeAttributes(provider);
    getLogger().debug("consumeAttributes on ", getPromptName()); //$NON-NLS-1$

    // the attribute holds the name of a DateTypes value
    String out = provider.consumeAttr("dateType"); //$NON-NLS-1$
    if (null != out) {
      // The attribute must be a name that DateTypes.valueOf accepts.
      DateTypes d = DateTypes.valueOf(out);
      setDateType(d);
    }

    // Must run after dateType is set, because min and max are parsed with the data type chosen
    // from it.
    consumeStringAttr(provider);
  }

  private void consumeStringAttr(AttributesProvider provider) {
    String out = provider.consumeAttr("max"); //$NON-NLS-1$
    if (null != out) {
      getLogger().debug("setMaximum to :", out); //$NON-NLS-1$
      // The persisted string is parsed by the data type's own coercion; writeDefinition produces
      // that string with the same data type's getPersistanceString.
      setMaximum((Date) ((DateRangeType) getPromptDataType()).getDataType().coerceValueFromPersistedString(out));
    }
    String min = provider.consumeAttr("min"); //$NON-NLS-1$
    if (null != min) {
      getLogger().debug("setMinimum to :", min); //$NON-NLS-1$
      setMinimum((Date) ((DateRangeType) getPromptDataType()).getDataType().coerceValueFromPersistedString(min));
    }
  }

  protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException {
    super.writeDefinition(element, writingContext);
    // DATE is the init default, so it is left unwritten and init restores it when the definition
    // is read back.
    if (DateTypes.DATE != getDateType()) {
      XmlUtil.setAttr(element, "dateType", getDateType().toString()); //$NON-NLS-1$
    }

    // Limits equal to the init defaults are skipped, so reading back without min or max restores
    // the same defaults.
    if (null != getMaximum() && !maximum.equals(DateDefinition.maximumMaximum)) {
      String value = ((DateRangeType) getPromptDataType()).getDataType().getPersistanceString(getMaximum());
      XmlUtil.setAttr(element, "max", value); //$NON-NLS-1$
    }
    if (null != getMinimum() && !minimum.equals(DateDefinition.minimumMinimum)) {
      String value = ((DateRangeType) getPromptDataType()).getDataType().getPersistanceString(getMinimum());
      XmlUtil.setAttr(element, "min", value); //$NON-NLS-1$
    }
  }

  public void configureAttributes(Map<String, ?> options, Map<String, ?> context) {
    super.configureAttributes(options, context);
    // dateType arrives as a String holding a DateTypes name.
    if (options.containsKey("dateType")) { //$NON-NLS-1$
      setDateType(DateTypes.valueOf((String) options.get("dateType"))); //$NON-NLS-1$
    }

    if (options.containsKey("min")) { //$NON-NLS-1$
      // The option's value goes through setMinimum, so a null result resets the limit to its
      // default.
      setMinimum(PromptConfigurationFactory.getDateOption("min", options, context)); //$NON-NLS-1$
    }

    if (options.containsKey("max")) { //$NON-NLS-1$
      setMaximum(PromptConfigurationFactory.getDateOption("max", options, context)); //$NON-NLS-1$
    }

  }

  /**
   * Adds the current limits to the inherited constraints, formatted for the locale by the prompt's
   * data type, so their display follows dateType.
   */
  protected Map<String, String> getConstraints(Locale locale) {
    DataTypeInterface dt = getPromptDataType();
    Map<String, String> retVal = super.getConstraints(locale);
    retVal.put("MINIMUM", dt.getDisplayString(getMinimum(), locale));
    retVal.put("MAXIMUM", dt.getDisplayString(getMaximum(), locale));
    return retVal;
  }
}
