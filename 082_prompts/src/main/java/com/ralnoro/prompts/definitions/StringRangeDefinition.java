/*
 * Describes a string-valued range prompt whose two-element value (a lower and an upper string) is
 * checked against optional string bounds and optional character-length bounds. validateMinMaxValue
 * turns one value into a bit mask of failures. isPromptValueValid only tests that mask for zero,
 * while getPromptValueValidationErrors and validateDefinition turn it into localized entries
 * through populateMapWithErrors. populateMapWithErrors handles the length bits itself and hands
 * the other bits to inherited helpers. The four settings are read from and written to XML
 * attributes, configuration option maps, attribute descriptors and a constraints map, all with -1
 * meaning an unset length.
 */
package com.ralnoro.prompts.definitions;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.StringRangeType;
import com.ralnoro.prompts.PromptConfigurationFactory;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.text.Message;
import com.ralnoro.util.AttributeDescriptor;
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
 *
 * StringRangeDefinition objects represent a String prompt control that may be
 * constrained with minimum value and maximum value Strings. The String type can
 * also be constrained by minimum and maximum lengths (counted in characters).
 *
 */
public class StringRangeDefinition extends BaseDefinitionRange implements MutableStringRangeDefinitionInterface {
	/** RB_KEY */
	public static final String RB_KEY = "StringRangeDefinition.";

	/**
	 * A null bound means no limit; comparisons against it use String.compareTo, which orders by
	 * UTF-16 code units, so "Z" sorts before "a".
	 */
	private String minimum;
	private String maximum;
	/**
	 * -1 means unset; a minimum length only takes effect when above zero, but a maximum length
	 * takes effect from zero upward, so 0 rejects any non-empty element.
	 */
	private int minimumLength;
	private int maximumLength;

	/**
	 * Default Constructor.
	 */
	public StringRangeDefinition() {
		init();
	}

	/**
	 * Constructs a new StringRangeDefinition object with the specified prompt name
	 *
	 * @param promptName - name of prompt
	 */
	public StringRangeDefinition(String promptName) {
		super(promptName);
		init();
	}

	/**
	 * Resets every constraint to unbounded; the named constructor runs this after the superclass
	 * constructor.
	 */
	private void init() {
		maximum = null;
		minimum = null;
		minimumLength = -1;
		maximumLength = -1;
	}

	@Override
	protected String getDefaultMaxLabel(Locale locale) {
		return RB.getStringResource(RB_KEY, "maxLabel.txt", locale);
	}

	@Override
	protected String getDefaultMinLabel(Locale locale) {
		return RB.getStringResource(RB_KEY, "minLabel.txt", locale);
	}

	/**
	 * Returns the minimum value allowed
	 *
	 * @return the minimum
	 */
	public String getMinimum() {
		return minimum;
	}

	/**
	 * Sets the minimum value allowed
	 *
	 * @param minimum the minimum to set
	 */
	public void setMinimum(String minimum) {
		this.minimum = minimum;
	}

	/**
	 * Returns the maximum value allowed
	 *
	 * @return the maximum
	 */
	public String getMaximum() {
		return maximum;
	}

	/**
	 * Sets the maximum value allowed
	 *
	 * @param maximum the maximum to set
	 */
	public void setMaximum(String maximum) {
		this.maximum = maximum;
	}

	/**
	 * Returns the minimum number of characters required for the value
	 *
	 * @return the minimumLength
	 */
	public int getMinimumLength() {
		return minimumLength;
	}

	/**
	 * Sets the minimum number of characters required for the value
	 *
	 * @param minimumLength the minimumLength to set
	 */
	public void setMinimumLength(int minimumLength) {
		this.minimumLength = minimumLength;
	}

	/**
	 * Returns the maximum number of characters allowed for the value
	 *
	 * @return the maximumLength
	 */
	public int getMaximumLength() {
		return maximumLength;
	}

	/**
	 * Sets the maximum number of characters allowed for the value
	 *
	 * @param maximumLength the maximumLength to set
	 */
	public void setMaximumLength(int maximumLength) {
		this.maximumLength = maximumLength;
	}

	/**
	 * Returns 0 for a null value, so an absent value yields no errors here. A value that is not an
	 * Object[] of exactly two Strings yields only bit 1 and skips every other check; a null
	 * element fails the instanceof test and lands there too. Otherwise bits accumulate
	 * independently, so one value can report several failures at once.
	 */
	private long validateMinMaxValue(String min, String max, Object value) {
		long returnValue = 0;
		if (value != null) {
			if (!(value instanceof Object[]) || ((Object[]) value).length != 2) {
				// invalid value
				returnValue |= 1L;
			} else {
				Object[] objArray = (Object[]) value;
				if (!(objArray[0] instanceof String) || !(objArray[1] instanceof String)) {
					// invalid value
					returnValue |= 1L;
				} else {
					String minValue = (String) objArray[0];
					String maxValue = (String) objArray[1];

					// Example: min "b" and value {"a","c"} gives "b".compareTo("a") > 0, so bit
					// 0x100000 is set; with max "d", "d".compareTo("c") is negative, so no upper
					// bit is set, and the result is 0x100000.
					if (min != null && minValue != null && min.compareTo(minValue) > 0) {
						// minV below min
						returnValue |= 0x100000L;
					}
					if (min != null && maxValue != null && min.compareTo(maxValue) > 0) {
						// maxV below min
						returnValue |= 0x400000L;
					}
					if (max != null && minValue != null && max.compareTo(minValue) < 0) {
						// minV above max
						returnValue |= 0x200000L;
					}
					if (max != null && maxValue != null && max.compareTo(maxValue) < 0) {
						// maxV above max
						returnValue |= 0x800000L;
					}
					int minLen = getMinimumLength();
					int maxLen = getMaximumLength();

					// Example: minLength 3 and maxLength 3 with value {"ab","abcd"} sets 0x200
					// because 2 < 3, and 0x80 because 4 > 3.
					if (minLen > 0) {
						if (minValue != null && minValue.length() < minLen) {
							// minV below minLen
							returnValue |= 0x200L;
						}
						if (maxValue != null && maxValue.length() < minLen) {
							// maxV below minLen
							returnValue |= 0x1000000L;
						}
					}
					if (maxLen >= 0) {
						if (minValue != null && minValue.length() > maxLen) {
							// minV above maxLen
							returnValue |= 0x400L;
						}
						if (maxValue != null && maxValue.length() > maxLen) {
							// maxV above maxLen
							returnValue |= 0x80L;
						}
					}

					// The lower element must not sort after the upper one, e.g. {"m","c"} sets
					// 0x800.
					if (minValue != null && maxValue != null && minValue.compareTo(maxValue) > 0) {
						// minV above maxV
						returnValue |= 0x800L;
					}
				}
			}
		}
		return returnValue;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isPromptValueValid(Object value, Locale locale) {
		// The inherited checks run first and short-circuit, so the mask is only computed when they
		// pass, and any non-zero bit makes the value invalid.
		if (super.isPromptValueValid(value, locale)) {
			long returnValue = validateMinMaxValue(getMinimum(), getMaximum(), value);
			if (returnValue == 0) {
				return true;
			}
		}
		return false;
	}

	/** {@inheritDoc} */
	@Override
	public Collection getPromptValueValidationErrors(Object value, Locale locale) {
		// Inherited errors and the mask-derived errors are merged into the same collection, with
		// the inherited ones first.
		Collection errors = super.getPromptValueValidationErrors(value, locale);
		long returnValue = validateMinMaxValue(getMinimum(), getMaximum(), value);
		errors = populateMapWithErrors(errors, returnValue, value, false, locale);

		return errors;
	}

	/** {@inheritDoc} */
	@Override
	public Collection validateDefinition(Locale locale) {
		Collection errors = super.validateDefinition(locale);
		// With no default set, dv is null and the later value check adds nothing.
		Object dv = isDefaultValueSet() ? getDefaultValue() : null;

		String min = getMinimum();
		String max = getMaximum();

		long returnValue = 0;
		// Bit 8 is local to this method; its message is added just below.
		if (min != null && max != null && min.compareTo(max) > 0) {
			returnValue |= 8L;
		}

		// the message for min above max comes from the SelectableDefinitionSupport resources
		if ((returnValue & 8L) == 8L) {
			errors = PromptUtil.addError(errors, 8L,
					RB.getStringResource("SelectableDefinitionSupport.", "minAboveMax.txt", locale));
		}

		int minLen = getMinimumLength();
		int maxLen = getMaximumLength();

		// Reported only when both lengths are set and the maximum is positive, e.g. minLength 5
		// with maxLength 3 adds error 65536; maxLength 0 never triggers it.
		if ((minLen >= 0 && maxLen > 0) && minLen > maxLen) {
			errors =
				PromptUtil.addError(errors, 65536L,
					RB.getStringResource(RB_KEY, "minLengthAboveMaxLength.txt", locale));
		}

		// The default value is skipped when min sorts above max, because every bound comparison
		// would be meaningless; a length conflict does not skip it.
		if (returnValue == 0) {
			returnValue = validateMinMaxValue(min, max, dv);
			errors = populateMapWithErrors(errors, returnValue, dv, true, locale);
		}

		return errors;
	}

	/**
	 * The defaultValue flag selects the resource key with the "defaultValue" prefix for each
	 * length bit. Each message shows the whole value through the data type's display string, not
	 * only the offending element. Entries are added in the order of the tests below.
	 */
	private Collection populateMapWithErrors(Collection errors, long errorCode, Object value, boolean defaultValue,
		Locale locale) {
		errors = populateMapWithErrorsForValue(errors, errorCode, value, defaultValue, locale);
		// 512 is 0x200 in decimal, so the test is true exactly when that bit is set; the later
		// tests pair hex and decimal the same way.
		if ((errorCode & 0x200L) == 512L) {
			if (defaultValue) {
				errors =
					PromptUtil
						.addError(
							errors,
							512L,
							Message
								.format(
									RB.getStringResource(RB_KEY, "defaultValueMinValueBelowMinLength.fmt.txt", locale),
									getPromptDataType().getDisplayString(value, locale)));
			} else {
				errors =
					PromptUtil
						.addError(
							errors,
							512L,
							Message.format(RB.getStringResource(RB_KEY, "minValueBelowMinLength.fmt.txt", locale),
								getPromptDataType().getDisplayString(value, locale)));
			}
		}
		if ((errorCode & 0x1000000L) == 16777216L) {
			if (defaultValue) {
				errors =
					PromptUtil
						.addError(
							errors,
							16777216L,
							Message
								.format(
									RB.getStringResource(RB_KEY, "defaultValueMaxValueBelowMinLength.fmt.txt", locale),
									getPromptDataType().getDisplayString(value, locale)));
			} else {
				errors =
					PromptUtil
						.addError(
							errors,
							16777216L,
							Message.format(RB.getStringResource(RB_KEY, "maxValueBelowMinLength.fmt.txt", locale),
								getPromptDataType().getDisplayString(value, locale)));
			}
		}
		if ((errorCode & 0x400L) == 1024L) {
			if (defaultValue) {
				errors =
					PromptUtil
						.addError(
							errors,
							1024L,
							Message
								.format(
									RB.getStringResource(RB_KEY, "defaultValueMinValueAboveMaxLength.fmt.txt", locale),
									getPromptDataType().getDisplayString(value, locale)));
			} else {
				errors =
					PromptUtil
						.addError(
							errors,
							1024L,
							Message.format(RB.getStringResource(RB_KEY, "minValueAboveMaxLength.fmt.txt", locale),
								getPromptDataType().getDisplayString(value, locale)));
			}
		}
		if ((errorCode & 0x80L) == 128L) {
			if (defaultValue) {
				errors =
					PromptUtil
						.addError(
							errors,
							128L,
							Message
								.format(
									RB.getStringResource(RB_KEY, "defaultValueMaxValueAboveMaxLength.fmt.txt", locale),
									getPromptDataType().getDisplayString(value, locale)));
			} else {
				errors =
					PromptUtil
						.addError(
							errors,
							128L,
							Message.format(RB.getStringResource(RB_KEY, "maxValueAboveMaxLength.fmt.txt", locale),
								getPromptDataType().getDisplayString(value, locale)));
			}
		}
		// Bound bits such as 0x100000 through 0x800000 and 0x800 are not handled here; the
		// inherited helper receives the current min and max for its messages.
		errors = populateErrorsForMinMax(errors, errorCode, defaultValue, locale, value, getMinimum(), getMaximum());
		return errors;
	}

	/** {@inheritDoc} */
	@Override
	public DataTypeInterface getPromptDataType() {
		// Every instance reports the same shared StringRangeType instance.
		return StringRangeType.DEFAULT_INSTANCE;
	}

	/** {@inheritDoc} */
	@Override
	public String getDefinitionElementName() {
		return "StringRangeDefinition";
	}

	/** {@inheritDoc} */
	@Override
	public void consumeAttributes(AttributesProvider provider) {
		super.consumeAttributes(provider);
		String maxAttr = provider.consumeAttr("max");
		setMaximum(maxAttr);
		String minAttr = provider.consumeAttr("min");
		setMinimum(minAttr);
		// Absent length attributes fall back to -1, matching the unset state from init.
		setMinimumLength(provider.consumeIntAttr("minLength", -1));
		setMaximumLength(provider.consumeIntAttr("maxLength", -1));
		getLogger().debug("consumeAttributes on ", getPromptName());
	}

	/** {@inheritDoc} */
	@Override
	public List getAttributeDescriptors(Locale locale) {
		List attributeList = super.getAttributeDescriptors(locale);
		// The descriptor carries the element name as its value and is hidden from display.
		AttributeDescriptor typeAttribute =
			new AttributeDescriptor("promptType", "promptType", "String", getDefinitionElementName(), null, false,
				false);
		typeAttribute.setVisible(false);
		attributeList.add(typeAttribute);
		attributeList.add(new AttributeDescriptor("min", "min", "String", getMinimum(), null, true, true));
		attributeList.add(new AttributeDescriptor("max", "max", "String", getMaximum(), null, true, true));
		// -1 is given as the descriptor default so an unset length is recognized as the default.
		attributeList.add(new AttributeDescriptor("minLength", "minLength", "int", Integer.valueOf(getMinimumLength()),
			Integer.valueOf(-1), true, true));
		attributeList.add(new AttributeDescriptor("maxLength", "maxLength", "int", Integer.valueOf(getMaximumLength()),
			Integer.valueOf(-1), true, true));
		return attributeList;
	}

	/** {@inheritDoc} */
	@SuppressWarnings("unchecked")
	@Override
	public void configureAttributes(Map<String, ?> options, Map<String, ?> context) {
		super.configureAttributes(options, context);
		// Only keys present in options overwrite a setting; absent keys keep whatever was set
		// earlier, including values from XML.
		if (options.containsKey("minLength")) {
			setMinimumLength(PromptConfigurationFactory.getIntOption("minLength", options, context));
		}
		if (options.containsKey("maxLength")) {
			setMaximumLength(PromptConfigurationFactory.getIntOption("maxLength", options, context));
		}
		if (options.containsKey("min")) {
			setMinimum(PromptConfigurationFactory.getStringOption("min", options, context));
		}
		if (options.containsKey("max")) {
			setMaximum(PromptConfigurationFactory.getStringOption("max", options, context));
		}
	}

	/**
	 * {@inheritDoc}
	 *
	 * @throws BackingStoreException
	 */
	@Override
	protected void writeDefinition(Element element, PromptsWritingContext writingContext)
		throws BackingStoreException {
		super.writeDefinition(element, writingContext);
		XmlUtil.setAttr(element, "max", getMaximum());
		XmlUtil.setAttr(element, "min", getMinimum());
		// -1 is passed as the default here, the same default consumeIntAttr uses on read, so unset
		// lengths stay -1 when written and read back.
		XmlUtil.setIntAttr(element, "minLength", getMinimumLength(), -1);
		XmlUtil.setIntAttr(element, "maxLength", getMaximumLength(), -1);
	}

	/**
	 *
	 * {@inheritDoc}
	 */
	@Override
	protected Map<String, String> getConstraints(Locale locale) {
		// Lengths are formatted with the locale's number format, so an unset length appears as a
		// formatted -1, while MINIMUM and MAXIMUM are stored as-is and may be null.
		NumberFormat numFormat = DecimalFormat.getInstance(locale);
		Map<String, String> retVal = super.getConstraints(locale);
		retVal.put("MINIMUM", getMinimum());
		retVal.put("MAXIMUM", getMaximum());
		retVal.put("MINIMUM_LENGTH", numFormat.format(getMinimumLength()));
		retVal.put("MAXIMUM_LENGTH", numFormat.format(getMaximumLength()));
		return retVal;
	}
}
