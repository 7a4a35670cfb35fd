package com.ralnoro.prompts.definitions;

import static com.ralnoro.prompts.definitions.PromptDefinitionInterface.PROMPT_VALIDATION_ERROR_ABOVE_MAXIMUM_VALUE_COUNT;
import static com.ralnoro.prompts.definitions.PromptDefinitionInterface.PROMPT_VALIDATION_ERROR_BELOW_MINIMUM_VALUE_COUNT;
import static com.ralnoro.prompts.definitions.PromptDefinitionInterface.PROMPT_VALIDATION_ERROR_MINIMUM_ABOVE_MAXIMUM_VALUE_COUNT;
import static com.ralnoro.prompts.definitions.PromptDefinitionInterface.PROMPT_VALIDATION_NO_ERRORS;

import com.ralnoro.SpecialValues;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.text.Message;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/*
 * This class supports SelectableDefinitionInterface properties such as maximumValueCount, minimumValueCount, etc.
 */
public class SelectableDefinitionSupport extends AbstractPersistence
{
	/**
	 * Prefix for this class's resource keys in the shared bundle, with the trailing dot required.
	 */
	public static final String RB_KEY = "SelectableDefinitionSupport.";

	private int minimumValueCount;
	private int maximumValueCount;
	private boolean selectionOrdered;
	private String macroVariableDelimiter;
	private String macroVariableQuote;
	/**
	 * Holds the list format as a plain int; its meaning is left to the macro variable code that
	 * reads it.
	 */
	private int macroVariableListFormat;

	/** Special count is the value used to indicate that maximumValueCount and minimumValueCount should not be validated
	 * because the value is SpecialValue. The value should be a negative number because negative numbers do not indicate
	 * counts. When we are counting the number of values, and if we see a SpecialValues object present, then
	 * this value should be used as the count, and no errors should be recorded related to maximum or minimum count. */
	private static final int SPECIAL_COUNT = -4444;

	// Reference to the SelectableDefinitionInterface object which is using this SelectableDefinitionSupport.
	private SelectableDefinitionInterface definition;

	/** You cannot change the SelectableDefinitionInterface that this SelectableDefinitionSupport is for*/
	public SelectableDefinitionSupport(SelectableDefinitionInterface definition)
	{
		// The owner is fixed at construction; validIndividualValue is always delegated back to it.
		this.definition = definition;
		init();
	}

	/** All of the initial values for a newly created set of Selectable Properties */
	private void init()
	{
		// The defaults -1 (all entries required) and 1 (single value) must match the defaults used
		// when reading and writing the XML attributes.
		this.minimumValueCount = -1;
		this.maximumValueCount = 1;
		this.macroVariableDelimiter = null;
		this.macroVariableQuote = null;
		this.macroVariableListFormat = 2;
	}

	/** Returns the maximum number of values that can be collected at runtime for fields whose data types support the SelectableDefinitionInterface. This is the maximum number of values that the
	 * user can select in the UI (via a checkbox tree, checkbox list, listbox, popup tree, and so on).
	 * 
	 * @return the number of values. */
	public int getMaximumValueCount()
	{
		return maximumValueCount;
	}

	/** Sets the maximum number of values that can be collected at runtime for fields whose data types support the SelectableDefinitionInterface. This is the maximum number of values that the user can
	 * select in the UI. A <b>maxValueCount</b> of 1 indicates that this prompt supports only a single value. A <b>maxValueCount</b> of <b>n</b> indicates that this prompt supports <b>at most</b> <b>n</b>
	 * simultaneous values. That is, the user can select no more than <b>n</b> items from among the valid items when the prompt is displayed in a UI. For a <b>maxValueCount</b> of -1, the count is
	 * unlimited; the user can select any number of values between <b>minValueCount</b> or 0 (if <b>minValueCount</b> is -1) and the number of valid items in the UI.
	 * 
	 * @param count -1 indicates unlimited; values below -1 throw an IllegalArgumentException. */
	public void setMaximumValueCount(int count)
	{
		// -1 is the lowest allowed value and means unlimited; 0 is accepted and also counts as no
		// limit during validation.
		if (count < -1)
		{
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "maxValueCountLow.txt"));
		}

		maximumValueCount = count;
	}

	/** Returns the minimum number of values that must be collected at runtime for fields whose data types support the SelectableDefinitionInterface. This is the minimum number of values that the user must
	 * select when the prompt is specified in the UI (via a checkbox tree, checkbox list, listbox, popup tree, and so on).
	 * 
	 * @return the number of values. */
	public int getMinimumValueCount()
	{
		return minimumValueCount;
	}

	/** Sets the minimum number of values that must be collected at runtime for fields whose data types support the SelectableDefinitionInterface. This is the minimum number of values that the user must
	 * select when the prompt is specified in the UI. A <b>minValueCount</b> of 0 indicates that no value is required for this prompt even if there is a default value. A <b>minValueCount</b> of 1 indicates
	 * that a single value is required for this prompt even if there is a default value. In other words, the user must specify a value in the UI. A <b>minValueCount</b> of <b>n</b> indicates that <b>at least</b>
	 * <b>n</b> items must be selected. That is, the user must select at least <b>n</b> items from among the valid choices when the prompt is displayed in a UI. A <b>minValueCount</b> of -1 indicates that all
	 * entries are required for this prompt. That is, when this prompt is displayed in a UI, the user must select every item from among valid selectable items.
	 * 
	 * @param count -1 indicates that all entries are required; values below -1 throw an IllegalArgumentException. */
	public void setMinimumValueCount(int count)
	{
		// -1 means every entry must be picked; the count check treats it, like 0, as imposing no
		// minimum.
		if (count < -1)
		{
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "minValueCountLow.txt"));
		}

		this.minimumValueCount = count;
	}

	/**
	 * Checks the value count of the given value against the given minimum and maximum counts.
	 * 
	 * @return the error bits; PROMPT_VALIDATION_NO_ERRORS if the value is null or within the limits.
	 */
	private long validateMinMaxValueCount(int minimumValueCount, int maximumValueCount, Object value)
	{
		long returnValue = PROMPT_VALIDATION_NO_ERRORS;

		// A null value adds no count error, so a missing value is never flagged here even when the
		// minimum is above 0.
		if (value != null)
		{
			returnValue |= validMinValueCountFor(value, minimumValueCount);
			returnValue |= validMaxValueCountFor(value, maximumValueCount);
		}

		return returnValue;
	}

	/** Returns defined selection type. If maximumValueCount is 1, then SelectableDefinitionInterface.SINGLE_SELECTION
	 * is returned. If maximumValueCount is greater than 1 or -1 and selectionOrdered is true, then
	 * SelectableDefinitionInterface.ORDERED_MULTIPLE_SELECTION is returned. If maximumValueCount is greater than 1 or
	 * -1 and selectionOrdered is false, then SelectableDefinitionInterface.MULTIPLE_SELECTION is returned. */
	public int getSelectionType()
	{
		// A maximum of 1 always means single selection, whatever the stored ordered flag says.
		if (maximumValueCount == 1)
		{
			return SelectableDefinitionInterface.SINGLE_SELECTION;
		}
		else if (isSelectionOrdered())
		{
			return SelectableDefinitionInterface.ORDERED_MULTIPLE_SELECTION;
		}
		else
		{
			return SelectableDefinitionInterface.MULTIPLE_SELECTION;
		}
	}

	/** Indicates whether a value for the prompt is required. This is based solely on whether the minimum value count
	 * is greater than 0. */
	public boolean isRequired()
	{
		// The -1 minimum ("all entries") makes this return false, since only positive minimums
		// count as required.
		if (getMinimumValueCount() > 0)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/** If the prompt value is valid based on the minimum and maximum value counts, and based on the values being valid,
	 * then will return true. Values can be single objects, arrays or collections. */
	public boolean isPromptValueValid(Object value)
	{
		// Element types are checked before counts; a type failure skips the count check.
		if (valueValid(value))
		{
			long returnValue = validValueCount(value);
			if (returnValue == PROMPT_VALIDATION_NO_ERRORS)
			{
				return true;
			}
		}

		return false;
	}

	/** Check to see whether a value is valid or not. This fails in 3 cases, 1. If Array for some elements which are not
	 * valid for defined dataype; 2. If collection and some elements are not valid for defined dataype 3. If single
	 * value and it is not valid for definedDataType. Note this method may cause an exception depending on the
	 * implementation of the other methods in the subclass. */
	private boolean valueValid(Object value)
	{
		// Null elements inside arrays and collections are skipped, not treated as invalid.
		if (value instanceof Object[])
		{
			Object[] array = (Object[]) value;
			for (int i = 0; i < array.length; i++)
			{
				if (array[i] != null)
				{
					if (!validIndividualValue(array[i]))
					{
						return false;
					}
				}
			}
		}
		else if (value instanceof Collection)
		{
			Collection collection = (Collection) value;
			for (Iterator iter = collection.iterator(); iter.hasNext();)
			{
				Object element = iter.next();
				if (element != null)
				{
					if (!validIndividualValue(element))
					{
						return false;
					}
				}
			}
		}
		else
		{
			// not an array and not a collection
			return validIndividualValue(value);
		}

		if (!valueValidForSpecialValues(value)) return false;

		return true;
	}

	/** This implementation always returns true. */
	private boolean valueValidForSpecialValues(Object value)
	{
		return true;
	}

	/** The value returned is a long containing the PROMPT_VALIDATION flgs values by a bitwise or. */
	private long validValueCount(Object value)
	{
		return validateMinMaxValueCount(getMinimumValueCount(), getMaximumValueCount(), value);
	}

	/** Returns zero if value meets the minimum value requirements; or PROMPT_VALIDATION_ERROR_BELOW_MINIMUM_VALUE_COUNT
	 * otherwwise. Uses <code>getValidValueCountFor(value)</code>. */
	private long validMinValueCountFor(Object value, int minimumValueCount)
	{
		long returnValue;

		// Minimums of 0 and -1 both skip the check.
		if (minimumValueCount <= 0)
		{
			return PROMPT_VALIDATION_NO_ERRORS;
		}

		// minimumValueCount is >0

		if (value == null)
		{
			// This path is only reached by direct callers, because validateMinMaxValueCount
			// already filters out null values.
			returnValue = PROMPT_VALIDATION_ERROR_BELOW_MINIMUM_VALUE_COUNT;
		}
		else
		{
			int valueCount = getValidValueCountFor(value);
			// A special value suspends the count rule entirely. For example, with a minimum of 3,
			// [a, null, b] counts as 2 and fails.
			if ((valueCount != SPECIAL_COUNT) && (valueCount < minimumValueCount))
			{
				returnValue = PROMPT_VALIDATION_ERROR_BELOW_MINIMUM_VALUE_COUNT;
			}
			else
			{
				returnValue = PROMPT_VALIDATION_NO_ERRORS;
			}
		}

		return returnValue;
	}

	/** Returns zero if value does not exceed the maximum value requirements; or
	 * PROMPT_VALIDATION_ERROR_ABOVE_MAXIMUM_VALUE_COUNT otherwise. Uses <code>getValidValueCountFor(value)</code>. */
	private long validMaxValueCountFor(Object value, int maximumValueCount)
	{
		long returnValue;

		// A maximum of -1 (unlimited), 0, or Integer.MAX_VALUE means no upper limit is enforced.
		if ((maximumValueCount <= 0) || (maximumValueCount == Integer.MAX_VALUE))
		{
			returnValue = PROMPT_VALIDATION_NO_ERRORS;
		}
		else
		{
			if (value != null)
			{
				int valueCount = getValidValueCountFor(value);
				// For example, with a maximum of 2, [a, b, c] counts as 3 and is flagged; [a,
				// SpecialValue, b, c] is not flagged.
				if ((valueCount != SPECIAL_COUNT) && (valueCount > maximumValueCount))
				{
					return PROMPT_VALIDATION_ERROR_ABOVE_MAXIMUM_VALUE_COUNT;
				}
			}

			return PROMPT_VALIDATION_NO_ERRORS;
		}

		return returnValue;
	}

	/** Useful if values contain nulls. This doesn't try to validate the value contents so it doesn't depend on
	 * valueValid(). Valid values are all objects contained in value except for special values. If the value contains a
	 * special value of any kind, that value will cause the method to return the value defined by
	 * SelectableDefinitionSuppport.SPECIAL_COUNT. */
	private int getValidValueCountFor(Object value)
	{
		// Counting stops at the first SpecialValues element and returns SPECIAL_COUNT, even if
		// more elements follow.
		int valueCount = 0;
		if (value instanceof Object[])
		{
			Object[] array = (Object[]) value;
			for (int i = 0; i < array.length; i++)
			{
				if (array[i] instanceof SpecialValues)
				{
					return SelectableDefinitionSupport.SPECIAL_COUNT;
				}

				if (array[i] != null)
				{
					valueCount++;
				}

			}
		}
		else if (value instanceof Collection)
		{
			Collection collection = (Collection) value;
			for (Iterator iter = collection.iterator(); iter.hasNext();)
			{
				Object element = iter.next();
				if (element instanceof SpecialValues)
				{
					return SelectableDefinitionSupport.SPECIAL_COUNT;
				}

				if (element != null)
				{
					valueCount++;
				}
			}
		}
		else
		{
			// Any single non-container value counts as 1, including a SpecialValues object or an
			// empty string.
			valueCount++;
		}
		return valueCount;
	}

	/** Tests single values to see if it is of the appropriate type.
	 * 
	 * @param value Single value, or if prompt is multi-selectable then each single value in a collection of values.
	 * @return true if it is of the appropriate type, or false otherwise. */
	protected boolean validIndividualValue(Object value)
	{
		return definition.validIndividualValue(value);
	}

	/** Returns a collection of value count errors for the passed value.
	 * 
	 * @param value The value to be validated.
	 * @param locale The locale to be used for localization of error messages.
	 * 
	 * @return a collection of the validation errors. */
	public Collection getPromptValueValidationErrors(Object value, Locale locale)
	{
		// Starts from an immutable empty list, so additions must come from PromptUtil.addError's
		// returned collection rather than mutating this one.
		Collection errors = Collections.EMPTY_LIST;

		long returnValue = validValueCount(value);
		errors = populateMapWithErrors(errors, returnValue, value, false, locale);

		return errors;
	}

	/** Validates the minimum and maximum value counts against each other and, if they are consistent, the given
	 * default value against them.
	 * 
	 * @param dv The default value to validate.
	 * @param locale The locale to be used for localization of error messages.
	 * @return a collection of the validation errors. */
	public Collection validateDefinition(Object dv, Locale locale)
	{
		Collection errors = Collections.EMPTY_LIST;

		long returnValue = PROMPT_VALIDATION_NO_ERRORS;

		// Only positive bounds are compared; -1 or 0 on either side cannot conflict. For example,
		// min 3 with max 2 is flagged, while min 3 with max -1 is not.
		if ((getMinimumValueCount() > 0) && (getMaximumValueCount() > 0) && (getMinimumValueCount() > getMaximumValueCount()))
		{
			returnValue |= PROMPT_VALIDATION_ERROR_MINIMUM_ABOVE_MAXIMUM_VALUE_COUNT;
		}
		if ((returnValue & PROMPT_VALIDATION_ERROR_MINIMUM_ABOVE_MAXIMUM_VALUE_COUNT) == PROMPT_VALIDATION_ERROR_MINIMUM_ABOVE_MAXIMUM_VALUE_COUNT)
		{
			errors = PromptUtil.addError(errors, PROMPT_VALIDATION_ERROR_MINIMUM_ABOVE_MAXIMUM_VALUE_COUNT, Message.format(
					RB.getStringResource(RB_KEY, "minValueCountAboveMax.fmt.txt", locale), Integer
							.toString(getMinimumValueCount()), Integer.toString(getMaximumValueCount())));
		}

		// The default value is checked only when the bounds are consistent, so an inconsistent
		// definition reports just the bounds error.
		if (returnValue == PROMPT_VALIDATION_NO_ERRORS)
		{
			returnValue |= validValueCount(dv);
			errors = populateMapWithErrors(errors, returnValue, dv, true, locale);
		}

		return errors;
	}

	/**
	 * Fills in the error map based on the data from returnValue. Usage is errors = populateMapWithErrors(errors,
	 * returnValue, defaultValue);
	 * 
	 * @param errors The collection of errors to modify and return.
	 * @param errorCode The error details code.
	 * @param value The value to include in the error message.
	 * @param defaultValue if set, then the error message will indicate that it is for the default value. If false, then
	 * the message will indicate that it is for a prompt value.
	 * @param locale The locale to be used for localization of error messages.
	 * 
	 * @return The reference to errors
	 */
	private Collection populateMapWithErrors(Collection errors, long errorCode, Object value, boolean defaultValue,
			Locale locale)
	{
		// Messages report the configured limits, not the offending value.
		if ((errorCode & PROMPT_VALIDATION_ERROR_BELOW_MINIMUM_VALUE_COUNT) == PROMPT_VALIDATION_ERROR_BELOW_MINIMUM_VALUE_COUNT)
		{
			if (defaultValue)
			{
				errors = PromptUtil.addError(errors, PROMPT_VALIDATION_ERROR_BELOW_MINIMUM_VALUE_COUNT, Message.format(
						RB.getStringResource(RB_KEY, "minValueCountNotDefault.fmt.txt", locale), Integer
								.toString(getMinimumValueCount())));
			}
			else
			{
				errors = PromptUtil.addError(errors, PROMPT_VALIDATION_ERROR_BELOW_MINIMUM_VALUE_COUNT, Message.format(
						RB.getStringResource(RB_KEY, "minValueCountNotValue.fmt.txt", locale), Integer
								.toString(getMinimumValueCount())));
			}
		}

		if ((errorCode & PROMPT_VALIDATION_ERROR_ABOVE_MAXIMUM_VALUE_COUNT) == PROMPT_VALIDATION_ERROR_ABOVE_MAXIMUM_VALUE_COUNT)
		{
			if (defaultValue)
			{
				errors = PromptUtil.addError(errors, PROMPT_VALIDATION_ERROR_ABOVE_MAXIMUM_VALUE_COUNT, Message.format(
						RB.getStringResource(RB_KEY, "maxValueCountAboveDefault.fmt.txt", locale), Integer
								.toString(getMaximumValueCount())));
			}
			else
			{
				errors = PromptUtil.addError(errors, PROMPT_VALIDATION_ERROR_ABOVE_MAXIMUM_VALUE_COUNT, Message.format(
						RB.getStringResource(RB_KEY, "maxValueCountAboveValue.fmt.txt", locale), Integer
								.toString(getMaximumValueCount())));
			}
		}

		return errors;
	}

	/** Gets the list format to be used for the prompt's value when the value
	 * is converted into a string value.
	 * 
	 * @see #setMacroVariableListFormat
	 * @return the list format
	 */
	public int getMacroVariableListFormat()
	{
		return this.macroVariableListFormat;
	}

	/** Sets the list format to be used for the prompt's value when the value is
	 * converted into a string value.
	 * 
	 * @param format the list format
	 */
	public void setMacroVariableListFormat(int format)
	{
		this.macroVariableListFormat = format;
	}

	/** Gets the character to be used as a quote for single items in
	 * the value in string, if there should be one.
	 * null if no quoting is to be done.
	 * 
	 * @see #setMacroVariableQuote
	 * @return the quote or null
	 */
	public String getMacroVariableQuote()
	{
		return this.macroVariableQuote;
	}

	/** Sets the character to be used as a quote for single items in
	 * the value in string, if there should be one.
	 * null if no quoting is to be done.
	 * 
	 * @param quote the quote or null
	 */
	public void setMacroVariableQuote(String quote)
	{
		this.macroVariableQuote = quote;
	}

	/**
	 * Gets the delimiter character(s), if any, that should be inserted between
	 * values in the list for the prompt's value(s) when the value is converted
	 * into a macro variable's value.
	 * 
	 * @see #setMacroVariableListDelimiter
	 * @return the delimiter or null
	 */
	public String getMacroVariableListDelimiter()
	{
		return this.macroVariableDelimiter;
	}

	/** Sets the delimiter character(s), if any, that should be inserted between
	 * values in the list for the prompt's value(s) when the value is converted
	 * into a macro variable's value.
	 * 
	 * @param delimiter the delimiter or null
	 */
	public void setMacroVariableListDelimiter(String delimiter)
	{
		this.macroVariableDelimiter = delimiter;
	}

	/** Populates this object from the given attribute provider. */
	public void consumeAttributes(AttributesProvider provider)
	{
		super.consumeAttributes(provider);

		int newMinValueCount = provider.consumeIntAttr("minValueCount", -1);
		int newMaxValueCount = provider.consumeIntAttr("maxValueCount", 1);
		// The order of the setters guards the min/max pair when the new minimum exceeds the
		// current maximum. Neither setter cross-checks the pair, so the effect only matters for
		// the final consistency check.
		if (newMinValueCount > this.getMaximumValueCount())
		{
			this.setMaximumValueCount(newMaxValueCount);
			this.setMinimumValueCount(newMinValueCount);
		}
		else
		{
			this.setMinimumValueCount(newMinValueCount);
			this.setMaximumValueCount(newMaxValueCount);
		}

		this.setSelectionOrdered(provider.consumeBooleanAttr("selectionOrdered", false));

		this.setMacroVariableListDelimiter(provider.consumeAttr("macroVarListDelimiter"));

		this.setMacroVariableQuote(provider.consumeAttr("macroVarListQuote"));

		this.setMacroVariableListFormat(provider.consumeIntAttr("macroVarListFormat", 2));
	}

	/** For now there are no related objects */
	public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException
	{
		super.consumeRelatedObjects(roHolder);
	}

	/** Writes this object into the given XML element. */
	public void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException
	{
		super.writeDefinition(element, writingContext);

		// The defaults given here (1, -1, false, 2) must equal those in consumeAttributes;
		// attributes equal to them are not written.
		XmlUtil.setIntAttr(element, "maxValueCount", this.getMaximumValueCount(), 1);
		XmlUtil.setIntAttr(element, "minValueCount", this.getMinimumValueCount(), -1);
		XmlUtil.setBooleanAttr(element, "selectionOrdered", this.isSelectionOrdered(), false);
		XmlUtil.setIntAttr(element, "macroVarListFormat", this.getMacroVariableListFormat(), 2);
		XmlUtil.setAttr(element, "macroVarListDelimiter", this.getMacroVariableListDelimiter());
		XmlUtil.setAttr(element, "macroVarListQuote", this.getMacroVariableQuote());
		// For now there are no related objects (all children are inline).
	}

	/**
	 * With a maximum of 1 this reports false regardless of the stored flag, while the stored flag
	 * is still kept for later changes to the maximum.
	 */
	public boolean isSelectionOrdered()
	{
		if (this.maximumValueCount != 1)
		{
			return this.selectionOrdered;
		}
		return false;
	}

	public void setSelectionOrdered(boolean selectionOrdered)
	{
		this.selectionOrdered = selectionOrdered;
	}

	/**
	 * This support object references no resources, so it always returns the shared empty list.
	 */
	public List getReferencedResources(Class type, boolean recursive)
	{
		return Collections.EMPTY_LIST;
	}
}
