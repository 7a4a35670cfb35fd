package com.ralnoro.dataselectors.filters;

import java.util.Locale;

/**
 * 
 * This class defines basic String based filter conditions.
 * 
 * <p>
 * This class extends {@link DefaultFilterCondition} and adds the notion of
 * allowing or not allowing prompt values. Some conditions may imply that a user
 * does not know the data values they require and that these may best be
 * provided by a parent prompt. In these cases, the prompt flag may be set to
 * false.
 * 
 * 
 */
public class DefaultAdvancedFilterCondition extends DefaultFilterCondition
        implements AdvancedFilterConditionInterface {

	/**
	 * The resource key for the conditions. When the locale is set, all
	 * non-static properties will be initialized from resource keys that are
	 * prefixed with this resource name.
	 */
	public static final String RB_KEY = "DefaultFilterCondition.";

	/**
	 * The resource key for the additional conditions
	 */
	public static final String RB_KEY2 = "DefaultAdvancedFilterCondition.";

	/**
	 * A public static that represents the "is equals" admondition
	 */
	public static final FilterConditionInterface IS_EQUALS = getAdvancedConditionFromRB(
			"DefaultFilterCondition.IS_EQUALS");

	/**
	 * A public static that represents the "is not equals" admondition
	 */
	public static final FilterConditionInterface IS_NOT_EQUALS = getAdvancedConditionFromRB(
			"DefaultFilterCondition.IS_NOT_EQUALS");

	/**
	 * A public static that represents the "is in list" admondition
	 */
	public static final FilterConditionInterface IS_IN_LIST = getAdvancedConditionFromRB(
			"DefaultFilterCondition.IS_IN_LIST");

	/**
	 * A public static that represents the "is not in list" admondition
	 */
	public static final FilterConditionInterface IS_NOT_IN_LIST = getAdvancedConditionFromRB(
			"DefaultFilterCondition.IS_NOT_IN_LIST");

	/**
	 * A public static that represents the "is in less than" admondition
	 */
	public static final FilterConditionInterface IS_LESS_THAN = getAdvancedConditionFromRB(
			"DefaultFilterCondition.IS_LESS_THAN");

	/**
	 * A public static that represents the "is in less than" or equal admondition
	 */
	public static final FilterConditionInterface IS_LESS_THAN_OR_EQUAL = getAdvancedConditionFromRB(
			"DefaultFilterCondition.IS_LESS_THAN_OR_EQUAL");

	/**
	 * A public static that represents the "is in greater than" admondition
	 */
	public static final FilterConditionInterface IS_GREATER_THAN = getAdvancedConditionFromRB(
			"DefaultFilterCondition.IS_GREATER_THAN");

	/**
	 * A public static that represents the "is in greater than or equal" admondition
	 */
	public static final FilterConditionInterface IS_GREATER_THAN_OR_EQUAL = getAdvancedConditionFromRB(
			"DefaultFilterCondition.IS_GREATER_THAN_OR_EQUAL");

	/**
	 * A public static that represents the "is between" admondition
	 */
	public static final FilterConditionInterface IS_BETWEEN = getAdvancedConditionFromRB(
			"DefaultFilterCondition.IS_BETWEEN");

	/**
	 * A public static that represents the "is not between" admondition
	 */
	public static final FilterConditionInterface IS_NOT_BETWEEN = getAdvancedConditionFromRB(
			"DefaultFilterCondition.IS_NOT_BETWEEN");

	/**
	 * A public static that represents the "is null" admondition
	 */
	public static final FilterConditionInterface IS_NULL = getAdvancedConditionFromRB(
			"DefaultFilterCondition.IS_NULL");

	/**
	 * A public static that represents the "is not null" admondition
	 */
	public static final FilterConditionInterface IS_NOT_NULL = getAdvancedConditionFromRB(
			"DefaultFilterCondition.IS_NOT_NULL");

	/**
	 * A public static that represents the "is null or blank" admondition
	 */
	public static final FilterConditionInterface IS_MISSING_VALUE = getAdvancedConditionFromRB(
			"DefaultFilterCondition.IS_MISSING_VALUE");

	/**
	 * A public static that represents the "is not null or blank" admondition
	 */
	public static final FilterConditionInterface IS_NOT_MISSING_VALUE = getAdvancedConditionFromRB(
			"DefaultFilterCondition.IS_NOT_MISSING_VALUE");

	/**
	 * A public static that represents the "contains" admondition
	 */
	public static final FilterConditionInterface CONTAINS = getAdvancedConditionFromRB(
			"DefaultAdvancedFilterCondition.CONTAINS");

	/**
	 * A public static that represents the "does not contain" admondition
	 */
	public static final FilterConditionInterface DOES_NOT_CONTAIN = getAdvancedConditionFromRB(
			"DefaultAdvancedFilterCondition.DOES_NOT_CONTAIN", null, true, true,
			(Locale) null);

	/**
	 * Whether values from a bound prompt are allowed for this condition
	 */
	protected boolean _allowPrompt;

	/**
	 * Default no-arg public constructor DefaultAdvancedFilterCondition
	 */
	public DefaultAdvancedFilterCondition() {
		// The prompt flag is not set here, so it keeps the boolean default false and
		// isPromptValueAllowed answers false until setPromptValueAllowed is called.
		super();
	}

	/**
	 * Creates a default advanced filter condition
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
	public DefaultAdvancedFilterCondition(String label, String messageFormat,
			int argumentCount, String[] argumentLabels) {
		this(label, messageFormat, argumentCount, argumentLabels, null);
	}

	/**
	 * Creates a default advanced filter condition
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
	public DefaultAdvancedFilterCondition(String label, String messageFormat,
			int argumentCount, String[] argumentLabels, Object condition) {
		this(label, messageFormat, argumentCount, argumentLabels, condition, false);
	}

	/**
	 * Creates a default advanced filter condition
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
	 *          whether the condition object should be "not" value
	 */
	public DefaultAdvancedFilterCondition(String label, String messageFormat,
			int argumentCount, String[] argumentLabels, Object condition,
			boolean negateCondition) {
		// The superclass stores label, format, argument count, labels, condition object and
		// negation. The argument labels array must be non-null, because the superclass reads its
		// length.
		super(label, messageFormat, argumentCount, argumentLabels, condition,
				negateCondition);
		// Conditions built from explicit values allow prompt values by default.
		// isPromptValueAllowed still answers false when the argument count is 0.
		setPromptValueAllowed(true);
	}

	/**
	 * Creates a DefaultAdvancedFilterCondition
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
	 *          whether the condition object should be "not" value
	 * @param allowList
	 *          whether users may select values from a list
	 * @param allowEntry
	 *          whether users may type in values
	 */
	public DefaultAdvancedFilterCondition(String label, String messageFormat,
			int argumentCount, String[] argumentLabels, Object condition,
			boolean negateCondition, boolean allowList, boolean allowEntry) {
		// The chained constructor never touches the typed or list flags. The two setters below
		// therefore replace the superclass defaults, which are both true.
		this(label, messageFormat, argumentCount, argumentLabels, condition,
				negateCondition);
		// Typing values in is controlled by allowEntry, even though allowList comes first in the
		// parameter list.
		setUserValueAllowed(allowEntry);
		setValueListAllowed(allowList);
	}

	DefaultAdvancedFilterCondition(String resourceKey, Object condition,
			boolean isNegated, boolean usePrompt) {
		// A null locale is passed through to the resource lookup, which the public factories
		// describe as the default locale.
		this(resourceKey, condition, isNegated, usePrompt, (Locale) null);
	}

	DefaultAdvancedFilterCondition(String resourceKey, Object condition,
			boolean isNegated, boolean usePrompt, Locale locale) {
		// The superclass reads label, format and arguments from the resource bundle before the
		// prompt flag is set. A resource key with no bundle entries still yields a condition, with
		// default label and format.
		super(resourceKey, condition, isNegated, locale);
		// Resource based conditions set the prompt flag from the caller, unlike the explicit
		// constructors, which always set it to true.
		setPromptValueAllowed(usePrompt);
	}

	/**
	 * Creates a DefaultAdvancedFilterCondition.
	 * 
	 * @param fci
	 *          a filter condition to copy
	 */
	public DefaultAdvancedFilterCondition(FilterConditionInterface fci) {
		// The superclass copies the shared properties. The resource key is not among them, so a
		// later setLocale on the copy changes nothing.
		super(fci);
		// With a null source the prompt flag stays false.
		if (fci != null) {
			// The source's isPromptValueAllowed may already combine its own flag with its argument
			// count. A source with zero arguments therefore yields a copy whose flag is false,
			// even if the source's flag was true.
			setPromptValueAllowed(fci.isPromptValueAllowed());
		}
	}

	/**
	 * Creates a new advanced filter condition, reading it's properties from the
	 * resource bundle using the default lcoale.
	 * 
	 * @param resourceKey
	 *          The prefix that will be used to read all result set properties for
	 *          the new interface from a resource bundle.
	 * @return a filter condition
	 */
	public static FilterConditionInterface getAdvancedConditionFromRB(
			String resourceKey) {
		// A null locale selects the default locale.
		return getAdvancedConditionFromRB(resourceKey, null);
	}

	/**
	 * Creates a new advanced filter condition, reading it's properties from the
	 * resource bundle for the specified locale.
	 * 
	 * @param resourceKey
	 *          The prefix that will be used to read all result set properties for
	 *          the new interface from a resource bundle.
	 * @param locale
	 *          a valid locale
	 * 
	 * @return a filter condition
	 */
	public static FilterConditionInterface getAdvancedConditionFromRB(
			String resourceKey, Locale locale) {
		// Defaults for resource based advanced conditions: no explicit condition object, so the
		// condition is its own object; not negated; prompt values allowed.
		return getAdvancedConditionFromRB(resourceKey, null, false, true, locale);
	}

	/**
	 * Creates a new advanced filter condition, reading it's properties from the
	 * resource bundle for the specified locale.
	 * 
	 * @param resourceKey
	 *          The prefix that will be used to read all result set properties for
	 *          the new interface from a resource bundle.
	 * @param conditionValue
	 *          the condition object; if null, the condition itself is used
	 * @param useOriginalCaseLocale
	 *          whether the condition object is negated
	 * @param usePrompt
	 *          whether the filter condition allows values from the bound
	 *          parent prompt
	 * @param locale
	 *          a valid locale
	 * 
	 * @return a filter condition
	 */
	public static FilterConditionInterface getAdvancedConditionFromRB(
			String resourceKey, Object conditionValue,
			boolean useOriginalCaseLocale, boolean usePrompt, Locale locale) {
		// useOriginalCaseLocale is passed as the isNegated argument of the constructor, so it sets
		// the negation flag. DOES_NOT_CONTAIN passes true here and is created negated.
		return new DefaultAdvancedFilterCondition(resourceKey, conditionValue,
				useOriginalCaseLocale, usePrompt, locale);
	}

	/**
	 * Set the _allowPrompt property on this AdvancedFilterCondition
	 * 
	 * @param usePrompt
	 *          <code>true</code> if the condition may obtain its value from the
	 *          bound prompt, else <code>false</code>
	 */
	public void setPromptValueAllowed(boolean usePrompt) {
		// This stores the raw flag only. The getter also checks the argument count.
		_allowPrompt = usePrompt;
	}

	/**
	 * Get whether prompt values are allowed for this AdvancedFilterCondition
	 * 
	 * @return <code>true</code> if the _allowPrompt property is set and the
	 *         condition takes arguments, else <code>false</code>
	 */
	public boolean isPromptValueAllowed() {
		// Both parts must hold. For example, IS_NULL has a flag of true but 0 arguments, so it
		// answers false. Any non-zero count passes the second test, including -1 for a list.
		return _allowPrompt && super.isPromptValueAllowed();
	}

}
