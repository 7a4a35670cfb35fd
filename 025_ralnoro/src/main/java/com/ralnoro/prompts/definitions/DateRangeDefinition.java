package com.ralnoro.prompts.definitions;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.DateRangeType;
import com.ralnoro.datatypes.TimeRangeType;
import com.ralnoro.datatypes.TimeStampRangeType;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.text.Message;
import com.ralnoro.util.DatePeriod;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

public class DateRangeDefinition extends BaseDefinitionRange implements
		MutableDateRangeDefinitionInterface {

	private static final String RB_KEY = "DateRangeDefinition.";

	private Date minimum;
	private Date maximum;
	private DateTypes dateType;

	/**
	 * Start with a blank Date Range prompt.
	 */
	public DateRangeDefinition() {
		super();
		init();
	}

	/**
	 * Creates a Date Range prompt with the specified prompt name.
	 * 
	 * @param promptName
	 */
	public DateRangeDefinition(String promptName) {
		super(promptName);
		init();
	}

	/**
	 * Initializes the prompt definition defaults.
	 */
	private void init() {
		this.minimum = DateDefinition.minimumMinimum;
		this.maximum = DateDefinition.maximumMaximum;
		this.dateType = DateTypes.DATE;
	}

	/**
	 * Gets the default maximum label used for this prompt definition type.
	 * 
	 * @param locale
	 *            selects which locale the maximum label will be in
	 * @return maximum label
	 */
	protected String getDefaultMaxLabel(Locale locale) {
		return RB.getStringResource(RB_KEY, "maxLabel.txt", locale);
	}

	/**
	 * Gets the default minimum label used for this prompt definition type.
	 * 
	 * @param locale
	 *            selects which locale the minimum label will be in
	 * @return minimum label
	 */
	protected String getDefaultMinLabel(Locale locale) {
		return RB.getStringResource(RB_KEY, "minLabel.txt", locale);
	}

	/**
	 * Returns the XML element name used when persisting this definition
	 * type.
	 * 
	 * @return "DateRangeDefinition"
	 */

	public String getDefinitionElementName() {
		return "DateRangeDefinition";
	}

	/**
	 * Returns the prompt data type associated with this date prompt definition.
	 * 
	 * @return the range data type matching the date type
	 */
	public DataTypeInterface getPromptDataType() {
		// Each date type maps to one shared range data type; a null or unlisted type falls through
		// to the IllegalStateException.
		if (dateType == DateTypes.DATE) {
			return DateRangeType.DEFAULT_INSTANCE_DATE;
		}
		if (dateType == DateTypes.TIME) {
			return TimeRangeType.DEFAULT_INSTANCE_TIME;
		}
		if (dateType == DateTypes.TIMESTAMP) {
			return TimeStampRangeType.DEFAULT_INSTANCE_TIMESTAMP;
		}
		if (dateType == DateTypes.WEEK) {
			return DateRangeType.DEFAULT_INSTANCE_WEEK;
		}
		if (dateType == DateTypes.MONTH) {
			return DateRangeType.DEFAULT_INSTANCE_MONTH;
		}
		if (dateType == DateTypes.QUARTER) {
			return DateRangeType.DEFAULT_INSTANCE_QUARTER;
		}
		if (dateType == DateTypes.YEAR) {
			return DateRangeType.DEFAULT_INSTANCE_YEAR;
		}
		if (dateType == DateTypes.WEEKDAY) {
			return DateRangeType.DEFAULT_INSTANCE_WEEKDAY;
		}
		throw new IllegalStateException(Message.format(RB.getStringResource(
				"DateDefinition.", "unknownDateType.fmt.txt"), dateType));
	}

	/**
	 * Gets the minimum date value for this prompt definition.
	 * 
	 * @return minimum value (possibly relative)
	 */
	public Date getMinimum() {
		// Returns a copy so callers cannot change the stored bound through the returned Date.
		return ((minimum != null) ? (Date) minimum.clone() : null);
	}

	/**
	 * Sets the minimum date value for this prompt definition.
	 * 
	 * @param minimum
	 *            date value (possibly relative), or null for no minimum
	 *            (default)
	 */
	public void setMinimum(Date minimum) {
		// Null restores the widest default bound instead of storing null, so the field is not left
		// null through this setter.
		if (minimum != null) {
			DateDefinition.validateMinimum(minimum, getLogger());
			// Stores a copy so later changes to the caller's Date do not move the bound.
			this.minimum = (Date) minimum.clone();
		} else {
			this.minimum = DateDefinition.minimumMinimum;
		}
	}

	/**
	 * Gets the maximum date value for this prompt definition.
	 * 
	 * @return maximum value (possibly relative)
	 */
	public Date getMaximum() {
		return ((maximum != null) ? (Date) maximum.clone() : null);
	}

	/**
	 * Sets the maximum date value for this prompt definition.
	 * 
	 * @param maximum
	 *            date value (possibly relative), or null for no maximum
	 *            (default)
	 */
	public void setMaximum(Date maximum) {
		// Null restores DateDefinition.maximumMaximum, the default from init.
		if (maximum != null) {
			DateDefinition.validateMaximum(maximum, getLogger());
			this.maximum = (Date) maximum.clone();
		} else {
			this.maximum = DateDefinition.maximumMaximum;
		}
	}

	/**
	 * Validates the provided max, min and the value for any date errors & sets
	 * the appropriate bitfield
	 * 
	 * @param min
	 *            the minimum date
	 * @param max
	 *            the maximum date
	 * @param value
	 *            the range value to validate
	 * @return errorCode containing the errors in bitfield format
	 */
	private long validateMinMaxValue(Date min, Date max, Object value) {

		// Bits set here: 1 for a value that is not a two-element array of Dates, 0x800 for a start
		// after its end, 0x100000 and 0x400000 for a start or end before the minimum, 0x200000 and
		// 0x800000 for a start or end after the maximum, plus any bits from the relative-date
		// checks.
		long returnValue = 0L;
		// -1 marks a bound as absent, so a real time of exactly -1 ms before the epoch is also
		// treated as no bound.
		long minTime = -1;
		long maxTime = -1;

		// Grab start & end of period values
		if (min instanceof DatePeriod) {
			// A period minimum is compared by its first instant and a period maximum by its last,
			// so a value anywhere inside the bounding periods passes.
			minTime = ((DatePeriod) min).getStartOfPeriod().getTime();
		} else if (min != null) {
			minTime = min.getTime();
		}

		if (max instanceof DatePeriod) {
			maxTime = ((DatePeriod) max).getEndOfPeriod().getTime();
		} else if (max != null) {
			maxTime = max.getTime();
		}

		// A null value yields 0, so an unset value produces no range errors here.
		if (value != null) {
			if (value instanceof Object[]
					&& ((Object[]) value).length == 2) {
				Object objArray[] = (Object[]) value;
				if (objArray[0] instanceof Date
						&& objArray[1] instanceof Date) {

					// Convert the start & end of the value range to long
					long minValueTime = -1;
					long maxValueTime = -1;

					// The value's own start is taken from the start of its period and its end from
					// the end of its period, so a single period such as one month is a valid start
					// and end.
					if (objArray[0] instanceof DatePeriod) {
						minValueTime = ((DatePeriod) objArray[0])
								.getStartOfPeriod().getTime();
						// Only relative dates get the past check for the range start and the
						// future check for the range end; the returned bits are ORed into the
						// result.
						if (((DatePeriod) objArray[0]).isRelativeDate()) {
							returnValue |= DateDefinition
									.validatePastRelativeDate(
											(DatePeriod) objArray[0],
											returnValue, getLogger());
						}
					} else {
						minValueTime = ((Date) objArray[0]).getTime();
					}

					if (objArray[1] instanceof DatePeriod) {
						maxValueTime = ((DatePeriod) objArray[1])
								.getEndOfPeriod().getTime();
						if (((DatePeriod) objArray[1]).isRelativeDate()) {
							returnValue |= DateDefinition
									.validateFutureRelativeDate(
											(DatePeriod) objArray[1],
											returnValue, getLogger());
						}
					} else {
						maxValueTime = ((Date) objArray[1]).getTime();
					}

					// Compare the value range against the definition's minimum and maximum
					if (minTime != -1 && minValueTime != -1
							&& minTime > minValueTime) {
						returnValue |= 0x100000L;
					}
					if (minTime != -1 && maxValueTime != -1
							&& minTime > maxValueTime) {
						returnValue |= 0x400000L;
					}
					if (maxTime != -1 && minValueTime != -1
							&& maxTime < minValueTime) {
						returnValue |= 0x200000L;
					}
					if (maxTime != -1 && maxValueTime != -1
							&& maxTime < maxValueTime) {
						returnValue |= 0x800000L;
					}
					// Check the start and end of the value range
					if (minValueTime != -1 && maxValueTime != -1
							&& minValueTime > maxValueTime) {
						returnValue |= 0x800L;
					}
				} else { // Else this is not a date range value.
					returnValue |= 1L;
				}
			} else { // Else this is not a date range value.
				returnValue |= 1L;
			}
		}
		return returnValue;
	}

	/**
	 * Determines if the object passed in is a valid value for the date range
	 * prompt. I.e., it is of the right type and value, etc.
	 * 
	 * @param value
	 *            the value to check
	 * @return true if the value is valid
	 */
	public boolean isPromptValueValid(Object value) {
		// Range checks run only when the base class already accepts the value; any bit set by
		// validateMinMaxValue makes the value invalid.
		if (super.isPromptValueValid(value)) {
			long returnValue = validateMinMaxValue(getMinimum(), getMaximum(),
					value);
			if (returnValue == 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Gets a collection of any errors that may exist in the supplied range
	 * value, checked against the minimum and maximum of this definition. If
	 * there are no errors, then no range errors are added.
	 * 
	 * @param value
	 *            values to be validated (i.e., prompt value)
	 * @param locale
	 *            selects the locale for the message labels
	 * @return a collection containing the error messages
	 */
	public Collection getPromptValueValidationErrors(Object value, Locale locale) {
		Collection errors = super.getPromptValueValidationErrors(value, locale);

		// Unlike isPromptValueValid, the range checks run even when the base class reported
		// errors, so both sets of messages can appear.
		long returnValue = validateMinMaxValue(getMinimum(), getMaximum(),
				value);
		errors = populateMapWithErrors(errors, returnValue, value, false,
				locale);
		return errors;
	}

	/**
	 * Validates the definition of this prompt. That is, it checks all the
	 * elements of the definition for errors and checks that they make sense
	 * together.
	 * 
	 * @param locale
	 *            selects the locale for the message labels
	 * @return a collection containing the error messages of any errors found
	 */
	public Collection validateDefinition(Locale locale) {
		Collection errors = super.validateDefinition(locale);
		Object dv = isDefaultValueSet() ? getDefaultValue() : null;
		Date min = getMinimum();
		Date max = getMaximum();
		long minTime = -1;
		long maxTime = -1;

		// Grab values to compare.
		if (min instanceof DatePeriod) {
			minTime = ((DatePeriod) min).getStartOfPeriod().getTime();
		} else if (min != null) {
			minTime = min.getTime();
		}

		if (max instanceof DatePeriod) {
			maxTime = ((DatePeriod) max).getEndOfPeriod().getTime();
		} else if (max != null) {
			maxTime = max.getTime();
		}

		long returnValue = 0L;

		// Validate maximum greater than or equal to minimum.
		if (minTime != -1 && maxTime != -1 && minTime > maxTime) {
			returnValue |= 8L;
		}
		if ((returnValue & 8L) == 8L) {
			errors = PromptUtil
					.addError(
							errors,
							8L,
							RB
									.getStringResource(
											"SelectableDefinitionSupport.minAboveMax.txt",
											locale));
		}
		// The default value is checked against the bounds only when the bounds themselves are
		// consistent, since comparing against a reversed range would add misleading errors.
		if (returnValue == 0) {
			returnValue = validateMinMaxValue(min, max, dv);
			errors = populateMapWithErrors(errors, returnValue, dv, true,
					locale);
		}

		return errors;
	}

	/**
	 * Checks a given errorcode populating the collection with any error found
	 * in the minumum value, maximum value or the range value.
	 * 
	 * @param errors
	 *            The collection of errors to be printed out
	 * @param errorCode
	 *            The errorcode to check
	 * @param value
	 *            The value of the prompt
	 * @param defaultValue
	 *            if the value is default or actual value
	 * @param locale
	 *            The locale
	 * @return errors a collection containing error messages.
	 */
	private Collection populateMapWithErrors(Collection errors,
			long errorCode, Object value, boolean defaultValue, Locale locale) {

		errors = populateMapWithErrorsForValue(errors, errorCode, value,
				defaultValue, locale);

		errors = populateErrorsForMinMax(errors, errorCode, defaultValue,
				locale, value, getMinimum(), getMaximum());
		// The 0x40000 and 0x80000 bits may come from the relative-date checks in
		// validateMinMaxValue; they are reported here because the shared helpers above do not.
		if ((errorCode & 0x40000L) == 0x40000L) {
			errors = PromptUtil
					.addError(
							errors,
							0x40000L,
							RB.getStringResource(
									"DateDefinition.periodStarts200.txt",
									locale));
		}
		if ((errorCode & 0x80000L) == 0x80000L) {
			errors = PromptUtil
					.addError(
							errors,
							0x80000L,
							RB.getStringResource(
									"DateDefinition.periodEnds200.txt",
									locale));
		}
		return errors;
	}

	/**
	 * Gets the dateType value
	 * 
	 * @return the prompt date type
	 */
	public DateTypes getDateType() {
		return dateType;
	}

	/**
	 * Sets the prompt date type
	 * 
	 * @param dateType
	 */
	public void setDateType(DateTypes dateType) {
		this.dateType = dateType;
	}

	/**
	 * Consumes the DateRange attributes.
	 * 
	 * @param provider
	 *            provider of attributes
	 */
	public void consumeAttributes(AttributesProvider provider) {
		// Order matters: "dateType" is read before "max" and "min" because their persisted strings
		// are parsed with the data type chosen by the date type.
		super.consumeAttributes(provider);
		getLogger().debug("consumeAttributes on ", getPromptName());
		String out = provider.consumeAttr("dateType");
		if (null != out) {
			// DateTypes.valueOf takes the enum constant name exactly as written by toString in
			// writeDefinition; an unknown name throws IllegalArgumentException.
			DateTypes d = DateTypes.valueOf(out);
			setDateType(d);
		} else {
			getDateType();
		}
		consumeStringAttr(provider);
	}

	/**
	 * Reads the max & min attributes and maps them to Date values.
	 * 
	 * @param provider
	 *            provider of attributes
	 */
	private void consumeStringAttr(AttributesProvider provider) {
		String out = provider.consumeAttr("max");
		if (null != out) {
			getLogger().debug("setMaximum to :", out);
			// The cast to DateRangeType holds only while the date type maps to a DateRangeType;
			// for TIME or TIMESTAMP getPromptDataType returns TimeRangeType or TimeStampRangeType,
			// so "dateType" must be consumed before this runs.
			setMaximum((Date) ((DateRangeType) getPromptDataType())
					.getDataType().coerceValueFromPersistedString(out));
		}

		String min = provider.consumeAttr("min");
		if (null != min) {
			getLogger().debug("setMinimum to :", min);
			setMinimum((Date) ((DateRangeType) getPromptDataType())
					.getDataType().coerceValueFromPersistedString(min));
		}
	}

	@Override
	protected void writeDefinition(Element element,
			PromptsWritingContext writingContext) throws BackingStoreException {
		super.writeDefinition(element, writingContext);

		// DATE is the default set in init, so the attribute is written only for other date types.
		if (DateTypes.DATE != getDateType()) {
			XmlUtil.setAttr(element, "dateType", getDateType().toString());
		}
		// Tests the field, not the getter's copy, so a maximum still equal to
		// DateDefinition.maximumMaximum is treated as the default and no "max" attribute is
		// written; consumeStringAttr then leaves the default in place on reading.
		if (null != getMaximum() && !maximum.equals(DateDefinition.maximumMaximum)) {
			String value = ((DateRangeType) getPromptDataType()).getDataType()
					.getPersistanceString(getMaximum());
			XmlUtil.setAttr(element, "max", value);
		}
		// As with the maximum, a minimum still equal to DateDefinition.minimumMinimum is left out
		// of the XML so the default comes back on reading.
		if (null != getMinimum() && !minimum.equals(DateDefinition.minimumMinimum)) {
			String value = ((DateRangeType) getPromptDataType()).getDataType()
					.getPersistanceString(getMinimum());
			XmlUtil.setAttr(element, "min", value);
		}
	}
}
