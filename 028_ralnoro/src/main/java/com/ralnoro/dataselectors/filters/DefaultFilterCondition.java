package com.ralnoro.dataselectors.filters;

import java.text.Format;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;

/**
 * This class defines basic String based filter conditions. This class supports
 * both cardinal and non-cardinal conditions with dynamic labels including but
 * not limited to: equals, not equals, less than, etc.
 * 
 * A cardinal condition is one like "is not in the list" where the cardinality
 * represents the number of sub-conditions where "is less than" has a
 * cardinality of one and "is between" has a cardinality of two.
 * 
 * A dynamic label is one where the label changes with the sub-condition. For
 * example, "is less than" only requires a label and "is between" requires
 * formatting to handle two labels.
 * 
 */
public class DefaultFilterCondition implements FilterConditionInterface {

	/**
	 * The resource key for the conditions. When the locale is set, all
	 * non-static properties will be initialized from resource keys that are
	 * prefixed with this resource name.
	 */
	public static final String RB_KEY = "DefaultFilterCondition.";

	/**
	 * The condition object
	 */
	protected transient Object _conditionObject = null;

	/**
	 * The human readable condition label
	 */
	protected transient String _conditionLabel = "";

	/**
	 * The number of values required to satisfy the condition. 0 = unary, 1,2 and
	 * 3 are supported cardinal values, -1 is a list that can have multiple
	 * items.
	 */
	protected transient int _argumentCount = 0;

	/**
	 * For cardinal conditions, a list of prompt labels for each value
	 */
	protected transient List _argumentLabels = new ArrayList();

	/**
	 * For all conditions, a MessageFormat string to set the condition label
	 * formating
	 */
	protected transient String _conditionMessageFormat = "{0}";

	/**
	 * For a negated condition object like not equals, not between, not in list,
	 * etc.
	 */
	protected transient boolean _isConditionObjectNegated = false;

	/**
	 * Whether a prompting filter permits the user to type in constant values.
	 */
	protected transient boolean _allowTyped = true;

	/**
	 * Whether a prompting filter permits the user to select data values from a
	 * list.
	 */
	protected transient boolean _allowSelected = true;

	/*
	 * The resource key used to create this filter condition if it is not a new condition.
	 */
	transient String _resourceKey;

	/**
	 * A public static that represents the "is equals" admondition
	 */
	public static final FilterConditionInterface IS_EQUALS = getConditionFromRB(
			"DefaultFilterCondition.IS_EQUALS");

	/**
	 * A public static that represents the "is not equals" admondition
	 */
	public static final FilterConditionInterface IS_NOT_EQUALS = getConditionFromRB(
			"DefaultFilterCondition.IS_NOT_EQUALS");

	/**
	 * A public static that represents the "is in list" admondition
	 */
	public static final FilterConditionInterface IS_IN_LIST = getConditionFromRB(
			"DefaultFilterCondition.IS_IN_LIST");

	/**
	 * A public static that represents the "is not in list" admondition
	 */
	public static final FilterConditionInterface IS_NOT_IN_LIST = getConditionFromRB(
			"DefaultFilterCondition.IS_NOT_IN_LIST");

	/**
	 * A public static that represents the "is in less than" admondition
	 */
	public static final FilterConditionInterface IS_LESS_THAN = getConditionFromRB(
			"DefaultFilterCondition.IS_LESS_THAN");

	/**
	 * A public static that represents the "is in less than" or equal admondition
	 */
	public static final FilterConditionInterface IS_LESS_THAN_OR_EQUAL = getConditionFromRB(
			"DefaultFilterCondition.IS_LESS_THAN_OR_EQUAL");

	/**
	 * A public static that represents the "is in greater than" admondition
	 */
	public static final FilterConditionInterface IS_GREATER_THAN = getConditionFromRB(
			"DefaultFilterCondition.IS_GREATER_THAN");

	/**
	 * A public static that represents the "is in greater than or equal" admondition
	 */
	public static final FilterConditionInterface IS_GREATER_THAN_OR_EQUAL = getConditionFromRB(
			"DefaultFilterCondition.IS_GREATER_THAN_OR_EQUAL");

	/**
	 * A public static that represents the "is between" admondition
	 */
	public static final FilterConditionInterface IS_BETWEEN = getConditionFromRB(
			"DefaultFilterCondition.IS_BETWEEN");

	/**
	 * A public static that represents the "is not between" admondition
	 */
	public static final FilterConditionInterface IS_NOT_BETWEEN = getConditionFromRB(
			"DefaultFilterCondition.IS_NOT_BETWEEN");

	/**
	 * A public static that represents the "is null" admondition
	 */
	public static final FilterConditionInterface IS_NULL = getConditionFromRB(
			"DefaultFilterCondition.IS_NULL");

	/**
	 * A public static that represents the "is not null" admondition
	 */
	public static final FilterConditionInterface IS_NOT_NULL = getConditionFromRB(
			"DefaultFilterCondition.IS_NOT_NULL");

	/**
	 * A public static that represents the "is null or blank" admondition
	 */
	public static final FilterConditionInterface IS_MISSING_VALUE = getConditionFromRB(
			"DefaultFilterCondition.IS_MISSING_VALUE");

	/**
	 * A public static that represents the "is not null or blank" admondition
	 */
	public static final FilterConditionInterface IS_NOT_MISSING_VALUE = getConditionFromRB(
			"DefaultFilterCondition.IS_NOT_MISSING_VALUE");

	/**
	 * Default no-arg public constructor DefaultFilterCondition
	 */
	public DefaultFilterCondition() {
	}

	/**
	 * Creates a DefaultFilterCondition
	 * 
	 * @param fcci
	 *          a filter condition to copy
	 */
	public DefaultFilterCondition(FilterConditionInterface fcci) {
		// The copy reads each property through the interface getters. The resource key is not
		// copied, so setLocale on the copy has no effect. getConditionArgumentLabels must not
		// return null, or the copy fails.
		this();
		if (fcci != null) {
			// If the source returns null, setCondition makes this new object its own condition
			// object. It does not keep the source.
			setCondition(fcci.getCondition());
			// The count is copied before the labels; the labels are not checked against the count.
			setConditionArgumentCount(fcci.getConditionArgumentCount());
			setConditionArgumentLabels(fcci.getConditionArgumentLabels());
			setConditionLabel(fcci.getConditionLabel());
			setConditionMessageFormat(fcci.getConditionMessageFormat());
			setConditionObjectNegated(fcci.isConditionObjectNegated());
			setUserValueAllowed(fcci.isUserValueAllowed());
			setValueListAllowed(fcci.isValueListAllowed());
		}
	}

	/**
	 * Creates a DefaultFilterCondition
	 * 
	 * @param fcci
	 *          a filter condition to copy
	 * @param condition
	 *          the condition object
	 * @param negateCondition
	 *          the negate flag
	 */
	public DefaultFilterCondition(FilterConditionInterface fcci,
			Object condition, boolean negateCondition) {
		// The condition object and negation flag copied from fcci are overwritten by the explicit
		// arguments. A null condition makes the copy refer to itself.
		this(fcci);
		setCondition(condition);
		setConditionObjectNegated(negateCondition);
	}

	/**
	 * Creates a default filter condition
	 * 
	 * @param label
	 *          the label for the condition such as "Less Than"
	 * @param messageFormat
	 *          the condition message format, equivalent to:
	 *          java.text.MessageFormat.applyPattern(messageFormat)
	 * @param argumentCount
	 *          the number of arugments required for this condition 0 = unary, 1,2
	 *          and 3 are supported cardinal values, -1 is a list requiring a
	 *          single arugment where items are separated by commas
	 * @param argumentLabels
	 *          a corresponding array of labels describing each argument
	 */
	public DefaultFilterCondition(String label, String messageFormat,
			int argumentCount, String[] argumentLabels) {
		this(label, messageFormat, argumentCount, argumentLabels, null);
	}

	/**
	 * Creates a default filter condition
	 * 
	 * @param label
	 *          the label for the condition such as "Less Than"
	 * @param messageFormat
	 *          the condition message format, equivalent to:
	 *          java.text.MessageFormat.applyPattern(messageFormat)
	 * @param argumentCount
	 *          the number of arugments required for this condition 0 = unary, 1,2
	 *          and 3 are supported cardinal values, -1 is a list requiring a
	 *          single arugment where items are separated by commas
	 * @param argumentLabels
	 *          a corresponding array of labels describing each argument
	 * @param condition
	 *          the ConditionObjectInterface this condition represents if any
	 */
	public DefaultFilterCondition(String label, String messageFormat,
			int argumentCount, String[] argumentLabels, Object condition) {
		this(label, messageFormat, argumentCount, argumentLabels, condition, false);
	}

	/**
	 * Creates a default filter condition
	 * 
	 * @param label
	 *          the label for the condition such as "Less Than"
	 * @param messageFormat
	 *          the condition message format, equivalent to:
	 *          java.text.MessageFormat.applyPattern(messageFormat)
	 * @param argumentCount
	 *          the number of arugments required for this condition 0 = unary, 1,2
	 *          and 3 are supported cardinal values, -1 is a list requiring a
	 *          single arugment where items are separated by commas
	 * @param argumentLabels
	 *          a corresponding array of labels describing each argument
	 * @param condition
	 *          the ConditionObjectInterface this condition represents if any
	 * @param negateCondition
	 *          whether the condition is negated
	 */
	public DefaultFilterCondition(String label, String messageFormat,
			int argumentCount, String[] argumentLabels, Object condition,
			boolean negateCondition) {
		// Properties are set one at a time through the setters. A count below -1 throws
		// IllegalArgumentException before the labels are stored.
		this();
		setConditionLabel(label);
		setConditionMessageFormat(messageFormat);
		setConditionArgumentCount(argumentCount);
		// argumentLabels must be non-null; the setter reads its length.
		setConditionArgumentLabels(argumentLabels);
		setCondition(condition);
		setConditionObjectNegated(negateCondition);
	}

	/**
	 * Creates a new filter condition based on the specified prefix. The prefix is
	 * implicitly used to draw properties from the default locale.
	 * 
	 * @param resourceKey
	 *          The prefix that will be used to read all result set properties for
	 *          the new interface from a resource bundle.
	 * @param conditionValue
	 *          the condition object; if null, the condition itself is used
	 * @param negateCondition
	 *          whether the condition object is negated
	 */
	DefaultFilterCondition(String resourceKey, Object conditionValue,
			boolean negateCondition) {
		this(resourceKey, conditionValue, negateCondition, null);
	}

	/**
	 * Creates a new filter condition based on the specified prefix and locale
	 * 
	 * @param resourceKey
	 *          The prefix that will be used to read all result set properties for
	 *          the new interface from a resource bundle.
	 * @param conditionValue
	 *          the condition object; if null, the condition itself is used
	 * @param negateCondition
	 *          whether the condition object is negated
	 * @param locale
	 *          a valid locale
	 */
	DefaultFilterCondition(String resourceKey, Object conditionValue,
			boolean negateCondition, Locale locale) {
		this();
		// The key must be stored before the next call, which reads it. setLocale also uses it
		// later to reload the localized properties.
		_resourceKey = resourceKey;
		// If the label or format resource is missing, the return value is ignored and the
		// condition keeps its field defaults for anything not yet set.
		setLocaleSpecificProperties(locale);
		// This runs after the resource load, so the condition object is never null once
		// construction ends.
		setCondition(conditionValue);
		setConditionObjectNegated(negateCondition);
	}

	/**
	 * Indicates whether the condition object is negated.
	 * 
	 * @return <code>true</code> if the condition represents a negated
	 *         condition, else <code>false</code>
	 */
	public boolean isConditionObjectNegated() {
		return _isConditionObjectNegated;
	}

	/**
	 * Set the flag that indicates whether the condition object is negated
	 * 
	 * @param isNegated
	 *          true indicates that the condition represents a negated condition,
	 *          else false
	 */
	public void setConditionObjectNegated(boolean isNegated) {
		_isConditionObjectNegated = isNegated;
	}

	/**
	 * Returns a label for this filter condition
	 */
	public String toString() {
		return _conditionLabel;
	}

	/**
	 * Returns this condition or condition property
	 */
	public Object getCondition() {
		return _conditionObject;
	}

	/**
	 * Sets the condition object for this condition
	 * 
	 * @param fco
	 *          a representation of the filter condition
	 */
	public void setCondition(Object fco) {
		// A null argument makes the condition its own condition object, so getCondition never
		// returns null after this call.
		if (fco == null) {
			_conditionObject = this;
		} else {
			_conditionObject = fco;
		}
	}

	/**
	 * Gets the text used to represent this filter condition in the UI
	 * 
	 * @return the text used to represent this filter condition in the UI
	 */
	public String getConditionLabel() {
		return _conditionLabel;
	}

	/**
	 * Gets the user text used for this condition in a particular locale
	 * 
	 * @param locale
	 *          a particular locale
	 * @return user readable condition name
	 */
	public String getConditionLabel(Locale locale) {
		// The locale is ignored. The label is the one loaded for the locale most recently given to
		// setLocale or the constructor.
		return _conditionLabel;
	}

	/**
	 * Sets the text used to represent this condition to the user
	 * 
	 * @param conditionLabel
	 *          user readable condition name
	 */
	public void setConditionLabel(String conditionLabel) {
		this._conditionLabel = conditionLabel;
	}

	/**
	 * The filter condition argument count is the number of parameters such as
	 * "equals value" which would return 1, "is between 10 and 15" which would
	 * return 2.
	 * 
	 * @return count of arguments
	 */
	public int getConditionArgumentCount() {
		return _argumentCount;
	}

	/**
	 * The filter condition argument count is the number of parameters such as
	 * "equals value" which would return 1, "is between 10 and 15" which would
	 * return 2. The value may take these forms 0 : no labels 1,2,3 : the number
	 * of labels -1 : a list of values. Values below -1 are rejected.
	 * 
	 * @param argumentCount
	 *          count of arguments
	 */
	public void setConditionArgumentCount(int argumentCount) {
		if (argumentCount < -1) {
			throw new IllegalArgumentException();
		}
		_argumentCount = argumentCount;
	}

	/**
	 * For conds that do not display a list of values, such as "is missing value",
	 * there are no labels; for all others, if there is one parameter, such as "is
	 * in list", it displays as a field labeled "Value:"; if there are two
	 * parameters, such as "is between", they appear with "Minimum value:" and
	 * "Maximum value:".
	 * 
	 * @return an array of parameter labels used in the dlg for prompting for
	 *         parameter values.
	 */
	public String[] getConditionArgumentLabels() {
		// toArray fills a new array, so callers can change the result without affecting the stored
		// labels.
		String[] retval = new String[0];
		retval = (String[]) _argumentLabels.toArray(retval);
		if (retval == null) {
			return null;
		}
		return retval;
	}

	/**
	 * For conds that do not display a list of values, such as "is missing value,
	 * there are no labels; for all others, if there is one parameter, such as "is
	 * in list", it displays as a field labeled "Value:"; if there are two
	 * parameters, such as "is between", they appear with "Minimum value:" and
	 * "Maximum value:". The index is the index of the interesting prompt
	 * starting from 1.
	 * 
	 * @param index
	 *          the index of the label requested
	 * @return returns the label for the parameter with the specified index
	 */
	public String getConditionArgumentLabel(int index) {
		String val = null;
		// Indexes are 1-based. Zero or a negative index gets the generic single value label.
		if (index < 1) {
			val = RB.getStringResource("DefaultFilterCondition.",
					"UndefinedSingleValueLabel.txt");
		} else if (index > _argumentLabels.size()) {
			// For an index past the stored labels, the index fills the format resource. For
			// example, index 3 with two labels formats "3" into the undefined label text.
			val = MessageFormat.format(RB.getStringResource("DefaultFilterCondition.",
					"UndefinedMultipleValueLabel.format.txt"),
					new String[] { Integer.toString(index) });
		} else {
			// Convert the 1-based index to the 0-based list position.
			val = (String) _argumentLabels.get((index) - 1);
		}
		return val;
	}

	/**
	 * Sets the condition parameter label array. See
	 * getConditionArgumentLabels for more information.
	 * 
	 * @param parameterLabels
	 *          an array of parameter labels used in the dlg for prompting for
	 *          parameter values.
	 */
	public void setConditionArgumentLabels(String[] parameterLabels) {
		// The caller's array is copied element by element, so later changes to it do not reach
		// this condition. A null array throws before the stored labels are cleared.
		List labels = new ArrayList();
		for (int i = 0; i < parameterLabels.length; i++) {
			labels.add(parameterLabels[i]);
		}
		// The existing list object is kept and refilled rather than replaced.
		_argumentLabels.clear();
		_argumentLabels.addAll(labels);
	}

	/**
	 * Returns the MessageFormat pattern used to format this filter condition.
	 * 
	 * @return the condition message format
	 */
	public String getConditionMessageFormat() {
		return _conditionMessageFormat;
	}

	/**
	 * Sets the format for this condition using a string as defined by the
	 * java.text.MessageFormat.applyPattern(String condText) method call
	 * 
	 * @param conditionMessageFormat
	 *          the condition message format, equivalent to:
	 *          java.text.MessageFormat.applyPattern(messageFormat)
	 */
	public void setConditionMessageFormat(String conditionMessageFormat) {
		this._conditionMessageFormat = conditionMessageFormat;
	}

	/**
	 * Format the column value(s) for this condition
	 * 
	 * @param columnLabelText
	 *          if "Product Line" and conditionText is "{0} {1}", the column label
	 *          will be represented as "Product Line"
	 * @param conditionValues
	 *          a list of condition values
	 * @return the formatted string
	 */
	public String format(String columnLabelText, List conditionValues) {
		// Formats with this condition's own message format and argument count, and no value
		// formatter.
		return format(columnLabelText, this, conditionValues);
	}

	/**
	 * Format the column value(s) for this condition
	 * 
	 * @param filterItem
	 *          the FilterItem for which you need the formatted column values
	 * @param condition
	 *          the DefaultFilterCondition for which you need the formatted
	 *          columnValues
	 * @param columnValues
	 *          a list of condition values
	 * @return sthe formatted string
	 */
	public static String format(FilterItemInterface filterItem,
			FilterConditionInterface condition, List columnValues) {
		// With no filter item there is no column label and no value formatter.
		if (filterItem == null) {
			return format((String) null, condition, columnValues);
		}
		return format(filterItem.toString(), condition, columnValues,
				filterItem.getUserValueFormatter());
	}

	/**
	 * Format the column value(s) for this condition
	 * 
	 * @param columnLabelText
	 *          if "Product Line" and conditionText is "{0} {1}", the column label
	 *          will be represented as "Product Line"
	 * @param condition
	 *          the DefaultFilterCondition for which you need the formatted
	 *          columnValues
	 * @param columnValues
	 *          a list of condition values
	 * @return the formatted string
	 */
	public static String format(String columnLabelText,
			FilterConditionInterface condition, List columnValues) {
		return format(columnLabelText, condition, columnValues, null);
	}

	/**
	 * Format the column value(s) for this condition
	 * 
	 * @param columnLabelText
	 *          if "Product Line" and conditionText is "{0} {1}", the column label
	 *          will be represented as "Product Line"
	 * @param condition
	 *          the DefaultFilterCondition for which you need the formatted
	 *          columnValues
	 * @param columnValues
	 *          a list of condition values
	 * @param userValueFormat
	 *          the format of the values.
	 * @return the formatted string
	 */
	public static String format(String columnLabelText,
			FilterConditionInterface condition, List columnValues,
			Format userValueFormat) {
		// Worked example: the format "{0} between {1} and {2}", the label "Price" and the values
		// [10, 15] give the arguments ["Price", "10", "15"].
		boolean isList = false;
		String message = "";
		int index = 0;
		// With no condition, any non-empty value list is treated as a list and uses the fallback
		// "{0} - {1}".
		if (condition == null) {
			if (columnValues != null && columnValues.size() > 0) {
				isList = true;
			}

		} else {
			// Only a count of -1 joins the values into one argument. Counts of 1, 2 or 3 keep each
			// value as its own argument.
			isList = (condition.getConditionArgumentCount() == -1);
			message = condition.getConditionMessageFormat();
		}
		// An empty or null format falls back to the label alone, or to the label plus the joined
		// list.
		if (message == null || message.length() == 0) {
			if (isList) {
				message = "{0} - {1}";
			} else {
				message = "{0}";
			}
		}
		List argumentValues = new ArrayList();
		// Argument {0} is always the column label, with an empty string for null, so the values
		// start at {1}.
		if (columnLabelText == null) {
			argumentValues.add("");
		} else {
			argumentValues.add(columnLabelText);
		}
		String list = "";
		if (columnValues != null) {
			Iterator it = columnValues.iterator();
			while (it.hasNext()) {
				Object o = it.next();
				// Null values format as empty strings, so [a, null, c] in a list joins to "a,,c".
				if (o == null) {
					o = "";
				}
				Object usedObj = null;
				String outVal = null;

				if (userValueFormat == null) {
					outVal = o.toString();
				} else {
					try {
						// Format.format throws IllegalArgumentException for objects it cannot
						// handle; such values fall back to toString.
						outVal = userValueFormat.format(o);
					} catch (IllegalArgumentException iae) {
						outVal = o.toString();
					}
				}
				// list conditions join all values into a single comma separated argument
				if (isList) {
					list = list.concat(outVal);
					if (it.hasNext()) {
						list = list.concat(",");
					}
				} else {
					argumentValues.add(outVal);
				}
			}
			if (isList) {
				argumentValues.add(list);
			}
		} else {
			// Null values still provide an empty {1}, so a list format does not print a literal
			// placeholder.
			argumentValues.add(list);
		}
		// Missing arguments are padded with empty strings up to count + 1. For example, "is
		// between" with one value gets ["Price", "10", ""]. A list condition (-1) needs only 0
		// arguments, so it is never padded.
		while (condition != null
				&& argumentValues.size() < condition.getConditionArgumentCount() + 1) {
			argumentValues.add("");
		}
		// MessageFormat rules apply to the pattern, so single quotes in a resource format act as
		// escapes.
		String formattedMessage = MessageFormat.format(message, argumentValues
				.toArray());
		return (formattedMessage);
	}

	/**
	 * Creates a new filter condition, reading it's properties from the resource
	 * bundle for the default locale.
	 * 
	 * @param resPrefix
	 *          The prefix that will be used to read all result set properties for
	 *          the new interface from a resource bundle.
	 * 
	 * @return a filter condition
	 */
	public static FilterConditionInterface getConditionFromRB(String resPrefix) {
		// Defaults: the condition is its own object, not negated, default locale.
		return getConditionFromRB(resPrefix, null, false);
	}

	/**
	 * Creates a new filter condition, reading it's properties from the resource
	 * bundle for the default locale.
	 * 
	 * @param resPrefix
	 *          The prefix that will be used to read all result set properties for
	 *          the new interface from a resource bundle.
	 * @param conditionObjectProperty
	 *          the condition object; if null, the condition itself is used
	 * @param usingParentRestriction
	 *          whether the condition object is negated
	 * 
	 * @return a filter condition
	 */
	public static FilterConditionInterface getConditionFromRB(String resPrefix,
			Object conditionObjectProperty, boolean usingParentRestriction) {
		// usingParentRestriction is passed as the negation flag of the constructor.
		return getConditionFromRB(resPrefix, conditionObjectProperty,
				usingParentRestriction, (Locale) null);
	}

	/**
	 * Creates a new filter condition, reading it's properties from the resource
	 * bundle for the specified locale.
	 * 
	 * @param resPrefix
	 *          The prefix that will be used to read all result set properties for
	 *          the new interface from a resource bundle.
	 * @param conditionObjectProperty
	 *          the condition object; if null, the condition itself is used
	 * @param usingParentRestriction
	 *          whether the condition object is negated
	 * @param locale
	 *          a valid locale
	 * 
	 * @return a filter condition
	 */
	public static FilterConditionInterface getConditionFromRB(String resPrefix,
			Object conditionObjectProperty, boolean usingParentRestriction,
			Locale locale) {
		return new DefaultFilterCondition(resPrefix, conditionObjectProperty,
				usingParentRestriction, locale);
	}

	/**
	 * Sets whether users may select a list of values for this condition on
	 * prompt
	 * 
	 * @param allowValueList
	 *          false means the condition should not allow a list of values,
	 *          otherwise true
	 * 
	 */
	public void setValueListAllowed(boolean allowValueList) {
		_allowSelected = allowValueList;
	}

	/**
	 * Sets whether users may enter values for this condition on prompt
	 * 
	 * @param allowUserValues
	 *          false means the condition should not allow user values to be
	 *          entered, otherwise true
	 */
	public void setUserValueAllowed(boolean allowUserValues) {
		_allowTyped = allowUserValues;
	}

	/**
	 * Gets whether users may enter a value for this condition on prompt
	 * 
	 * @return true if the condition allows users to enter a value on prompt,
	 *         otherwise false
	 */
	public boolean isUserValueAllowed() {
		return _allowTyped;
	}

	/**
	 * Gets whether users may select values for this condition on prompt
	 * 
	 * @return true if a user may select a list of values, otherwise false
	 */
	public boolean isValueListAllowed() {
		return _allowSelected;
	}

	/**
	 * Answer true to indicate that value(s) may be entered by the user when
	 * defining an expression.
	 * 
	 * @return true if the condition takes a positive number of arguments
	 * 
	 */
	public boolean isExpressionValueAllowed() {
		return _argumentCount > 0;
	}

	/**
	 * Answer true to indicate that values are permitted from a bound, higher-level
	 * filter when performaning prompted filters.
	 * 
	 * @return true if the condition takes any arguments
	 * 
	 */
	public boolean isPromptValueAllowed() {
		return _argumentCount != 0;
	}

	/**
	 * Sets all locale specific internal properties based on the resource bundle.
	 * This method uses the resource key set during construction.
	 * 
	 * @param locale
	 *          the locale used to read the resources
	 * @return true if the properties have been set using the resource bundle
	 *         properties associated with the _resourceKey and the specified
	 *         locale; false if no resource key is set or the label or format
	 *         resource is missing.
	 */
	boolean setLocaleSpecificProperties(Locale locale) {
		// Conditions built without a resource key cannot be relocalized; they keep whatever the
		// setters gave them.
		if (_resourceKey == null) {
			return false;
		}
		String valText;
		try {
			// The label and the format are both required. If the label is found but the format is
			// missing, the new label stays set even though the method returns false and the count
			// and labels are left unchanged.
			setConditionLabel(RB.getStringResource(_resourceKey + ".Label.txt",
					locale));
			setConditionMessageFormat(RB.getStringResource(_resourceKey
					+ ".Format.notrans.txt", locale));
			valText = null;
		} catch (MissingResourceException ex) {
			return false;
		}

		try {
			// The count is read without the locale argument, because it is not translated.
			valText = RB.getStringResource(_resourceKey + ".Parm.Count.notrans");
		} catch (MissingResourceException e) {
			// The parameter count is optional; without it the condition has no
			// arguments.
		}
		int cnt = 0;
		String[] labels = new String[0];
		if (valText != null) {
			// The text is trimmed before parsing. Non-numeric text throws NumberFormatException,
			// which is not caught here.
			cnt = Integer.parseInt(valText.trim());
			// Counts of 1 and -1 get one label, with a fallback to the default label. Counts of 2
			// and 3 have no fallback: a missing label throws MissingResourceException out of this
			// method. Other counts, such as 0 or 4, leave the labels empty.
			switch (cnt) {
				case 1:
				case -1: {
					String label = null;
					try {
						label = RB.getStringResource(_resourceKey + ".Parm.1.Label.txt",
								locale);
					} catch (MissingResourceException ex) {
						// fall back to the default parameter label
						label = RB.getStringResource(
								"DefaultFilterCondition.Default.Parm.1.Label.txt", locale);
					}
					labels = new String[] { label };
				}
				break;
				case 2: {
					String label1 = RB.getStringResource(_resourceKey + ".Parm.1.Label.txt",
							locale);
					String label2 = RB.getStringResource(_resourceKey + ".Parm.2.Label.txt",
							locale);
					labels = new String[] { label1, label2 };
				}
				break;
				case 3: {
					String label1 = RB.getStringResource(_resourceKey + ".Parm.1.Label.txt",
							locale);
					String label2 = RB.getStringResource(_resourceKey + ".Parm.2.Label.txt",
							locale);
					String label3 = RB.getStringResource(_resourceKey + ".Parm.3.Label.txt",
							locale);
					labels = new String[] { label1, label2, label3 };
				}
				break;
			}
		}
		// A count below -1 throws IllegalArgumentException here, after the label and format have
		// already been replaced.
		setConditionArgumentCount(cnt);
		setConditionArgumentLabels(labels);
		return true;
	}

	/**
	 * Sets the locale used to define all localized properties.
	 * 
	 * @param locale
	 *          a valid locale
	 */
	public void setLocale(Locale locale) {
		// The result is discarded. If the resources are missing, the condition silently keeps its
		// previous properties.
		setLocaleSpecificProperties(locale);
	}

}
