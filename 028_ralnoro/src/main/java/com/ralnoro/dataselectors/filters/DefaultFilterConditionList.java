package com.ralnoro.dataselectors.filters;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

/**
 * 
 * This class defines a list of filter conditions and provides methods to create
 * and format filter conditions.
 * 
 * 
 */
public class DefaultFilterConditionList implements FilterConditionListInterface {

	/**
	 * The resource key for the labels. When the locale is set, all non-static
	 * properties will be initialized from resource keys that are prefixed with
	 * this resource name.
	 */
	public static String RB_KEY = "DefaultFilterConditionList.";

	/**
	 * The label used to describe this list
	 */
	private transient String _listLabel = RB.getStringResource(RB_KEY,
			"ListLabel.txt");

	/**
	 * The list of filter conditions
	 */
	private transient List _conditionList = new Vector();

	/**
	 * Default no-arg public constructor DefaultFilterConditionList
	 * 
	 */
	public DefaultFilterConditionList() {
		// The list label is read from the resource bundle when the object is created, using the
		// default lookup; the condition list starts as an empty Vector.
		super();
	}

	/**
	 * Class constructor.
	 * 
	 * @param conditionList
	 *          a list of filter conditions
	 */
	public DefaultFilterConditionList(List conditionList) {
		this();
		// The given list is stored as-is, so later changes made by the caller show through this
		// object.
		setConditionList(conditionList);
	}

	/**
	 * Gets the label for this condition list
	 */
	public String getConditionListLabel() {
		return _listLabel;
	}

	/**
	 * Sets the label for this condition list
	 * 
	 * @param listLabel
	 *          the label for this condition list
	 */
	public void setConditionListLabel(String listLabel) {
		_listLabel = listLabel;
	}

	/**
	 * Gets the list of filter conditions
	 */
	public List getConditionList() {
		// This returns the live list, not a copy. Edits change this model, and fail if the list is
		// fixed-size.
		return _conditionList;
	}

	/**
	 * Sets the list of filter conditions
	 * 
	 * @param conditionList
	 *          a list of filter conditions
	 */
	public void setConditionList(List conditionList) {
		// The reference is kept without copying. A null list is stored and returned as null.
		_conditionList = conditionList;
	}

	/**
	 * Create a filter condition
	 * 
	 * @param label
	 *          the label for the condition such as "Less Than"
	 * @param messageFormat
	 *          the condition message format, equivalent to:
	 *          java.text.MessageFormat.applyPattern(messageFormat)
	 * @param argumentCount
	 *          the number of parameters this condition requires. For an example,
	 *          "is equals" has 1, "is between" had 2, a list condition has -1.
	 *          Zero values are permitted and result in boolean conditions like
	 *          "is missing value".
	 * @param argumentLabels
	 *          a corresponding array of labels describing each parameter
	 * @return a filter condition based on the supplied input values
	 */
	public static FilterConditionInterface createCondition(String label,
			String messageFormat, int argumentCount, String[] argumentLabels) {
		return createCondition(null, label, messageFormat, argumentCount,
				argumentLabels);
	}

	/**
	 * Create a filter condition
	 * 
	 * @param conditionValue
	 *          the object associated with this condition
	 * @param label
	 *          the label for the condition such as "Less Than"
	 * @param messageFormat
	 *          the condition message format, equivalent to:
	 *          java.text.MessageFormat.applyPattern(messageFormat)
	 * @param argumentCount
	 *          the number of parameters this condition requires. For an example,
	 *          "is equals" has 1, "is between" had 2, a list condition has -1.
	 *          Zero values are permitted and result in boolean conditions like
	 *          "is missing value".
	 * @param argumentLabels
	 *          a corresponding array of labels describing each parameter
	 * @return a filter condition based on the supplied input values
	 */
	public static FilterConditionInterface createCondition(
			Object conditionValue, String label, String messageFormat,
			int argumentCount, String[] argumentLabels) {
		// The conditionValue is applied first. Null makes the condition refer to itself.
		DefaultFilterCondition condition = new DefaultFilterCondition();
		condition.setCondition(conditionValue);
		condition.setConditionLabel(label);
		condition.setConditionMessageFormat(messageFormat);
		// A count below -1 throws IllegalArgumentException.
		condition.setConditionArgumentCount(argumentCount);
		// argumentLabels must be non-null; use an empty array for conditions with no arguments.
		condition.setConditionArgumentLabels(argumentLabels);
		return condition;
	}

	/**
	 * Format the column label or value(s) for this condition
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
		// This delegates with no value formatter, so values are shown through toString.
		return DefaultFilterCondition.format(columnLabelText, condition,
				columnValues);
	}

	/**
	 * Gets a default model with the following conditions: equals, not equals, in
	 * list, not in list, less than, less than or equal, greater than, greater
	 * than or equal, is between, is not between, is null, is not null, is missing
	 * value, is not missing value
	 * 
	 * @return a FilterConditionModel with all conditions
	 */
	public static FilterConditionListInterface getDefaultModelWithAllConditions() {
		// The entries are the shared static conditions, so every model returned here holds the
		// same instances. Changing one, for example with setLocale, affects every model.
		FilterConditionInterface[] conditions = { DefaultFilterCondition.IS_EQUALS,
				DefaultFilterCondition.IS_NOT_EQUALS,
				DefaultFilterCondition.IS_IN_LIST, DefaultFilterCondition.IS_NOT_IN_LIST,
				DefaultFilterCondition.IS_LESS_THAN,
				DefaultFilterCondition.IS_LESS_THAN_OR_EQUAL,
				DefaultFilterCondition.IS_GREATER_THAN,
				DefaultFilterCondition.IS_GREATER_THAN_OR_EQUAL,
				DefaultFilterCondition.IS_BETWEEN, DefaultFilterCondition.IS_NOT_BETWEEN,
				DefaultFilterCondition.IS_NULL, DefaultFilterCondition.IS_NOT_NULL,
				DefaultFilterCondition.IS_MISSING_VALUE,
				DefaultFilterCondition.IS_NOT_MISSING_VALUE, };
		DefaultFilterConditionList model = new DefaultFilterConditionList();
		// Arrays.asList gives a fixed-size list, so add or remove on getConditionList throws
		// UnsupportedOperationException. Replace the list with setConditionList instead.
		model.setConditionList(Arrays.asList(conditions));
		return model;
	}

	/**
	 * Gets a default model with the following conditions: equals, not equals, in
	 * list, not in list, less than, less than or equal, greater than, greater
	 * than or equal, is between, is not between, is null, is not null, is missing
	 * value, is not missing value
	 * 
	 * @return a FilterConditionModel with the conditions listed above
	 */
	public static FilterConditionListInterface getDefaultModelWithNoNullOrMissingValue() {
		FilterConditionInterface[] conditions = { DefaultFilterCondition.IS_EQUALS,
				DefaultFilterCondition.IS_NOT_EQUALS,
				DefaultFilterCondition.IS_IN_LIST, DefaultFilterCondition.IS_NOT_IN_LIST,
				DefaultFilterCondition.IS_LESS_THAN,
				DefaultFilterCondition.IS_LESS_THAN_OR_EQUAL,
				DefaultFilterCondition.IS_GREATER_THAN,
				DefaultFilterCondition.IS_GREATER_THAN_OR_EQUAL,
				DefaultFilterCondition.IS_BETWEEN, DefaultFilterCondition.IS_NOT_BETWEEN,
				DefaultFilterCondition.IS_NULL, DefaultFilterCondition.IS_NOT_NULL,
				DefaultFilterCondition.IS_MISSING_VALUE,
				DefaultFilterCondition.IS_NOT_MISSING_VALUE, };
		DefaultFilterConditionList model = new DefaultFilterConditionList();
		// This is the same fixed-size, shared-instance list as above.
		model.setConditionList(Arrays.asList(conditions));
		return model;
	}

	/**
	 * Gets a default model with the following conditions: equals, not equals, in
	 * list, not in list, less than, less than or equal, greater than, greater
	 * than or equal, is between, is not between
	 * 
	 * @return a FilterConditionModel with the conditions listed above
	 */
	public static FilterConditionListInterface getDefaultModelWithNoListConditions() {
		FilterConditionInterface[] conditions = { DefaultFilterCondition.IS_EQUALS,
				DefaultFilterCondition.IS_NOT_EQUALS,
				DefaultFilterCondition.IS_IN_LIST, DefaultFilterCondition.IS_NOT_IN_LIST,
				DefaultFilterCondition.IS_LESS_THAN,
				DefaultFilterCondition.IS_LESS_THAN_OR_EQUAL,
				DefaultFilterCondition.IS_GREATER_THAN,
				DefaultFilterCondition.IS_GREATER_THAN_OR_EQUAL,
				DefaultFilterCondition.IS_BETWEEN, DefaultFilterCondition.IS_NOT_BETWEEN };
		DefaultFilterConditionList model = new DefaultFilterConditionList();
		// The list is fixed-size, and the conditions are shared static instances.
		model.setConditionList(Arrays.asList(conditions));
		return model;
	}

	/**
	 * Gets a default model with the following conditions: equals, not equals, in
	 * list, not in list.
	 * 
	 * @return a FilterConditionModel with basic equivalence conditions
	 */
	public static FilterConditionListInterface getDefaultModelWithOnlyEquivalence() {
		FilterConditionInterface[] conditions = { DefaultFilterCondition.IS_EQUALS,
				DefaultFilterCondition.IS_NOT_EQUALS,
				DefaultFilterCondition.IS_IN_LIST, DefaultFilterCondition.IS_NOT_IN_LIST };
		DefaultFilterConditionList model = new DefaultFilterConditionList();
		// The list is fixed-size, and the conditions are shared static instances.
		model.setConditionList(Arrays.asList(conditions));
		return model;
	}

}
