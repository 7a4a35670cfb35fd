package com.ralnoro.prompts.definitions;

import com.ralnoro.util.macrovar.MacroVariableListOptionInterface;

import java.util.Collection;
import java.util.Locale;

/**
 * SelectableDefinitionInterface A SelectableDefinitionInterface object is a "mixin" interface which other
 * PromptDefinitionInterface or MutablePromptDefinitionInterface objects also implement based on their data type. The
 * definition contains information and constraints related to the selectable data types, such as <b>minimumValueCount</b>.
 * 
 * @see PromptDefinitionInterface
 * @see MutablePromptDefinitionInterface
 */
public interface SelectableDefinitionInterface extends PromptDefinitionInterface, MacroVariableListOptionInterface
{
	/**
	 * Same numbers as SelectionTypes; the two sets of constants must stay in step.
	 */
	public static final int SINGLE_SELECTION = 300;

	public static final int MULTIPLE_SELECTION = 301;

	public static final int ORDERED_MULTIPLE_SELECTION = 302;

	/**
	 * Returns the maximum number of values that can be collected at runtime for this prompt. This is the maximum number
	 * of values that the user can select in the UI (via a checkbox tree, checkbox list, listbox, popup tree, and so
	 * on).
	 * <p>
	 * A maximum value count of 1 (which is the default) indicates that this prompt supports only a single value. In
	 * other words, the user can only select one item at a time from among the valid items.
	 * <p>
	 * A maximum value count of <b>n</b> where <b>n</b> is greater than 1 indicates that this prompt supports
	 * <b>at most</b> <b>n</b> simultaneous values. In other words, the user can select at most <b>n</b> items from among
	 * the valid items when the prompt is displayed in the UI.
	 * <p>
	 * A maximum value count of -1 indicates that this prompt supports an unlimited count of simultaneous values. In
	 * other words, the user can select any number of values between <b>minimumValueCount</b> and the number of valid
	 * items in the UI.
	 * <p>
	 * 
	 * @return The maximum number of values that can be collected at runtime for this prompt -- -1 means no set limit.
	 */
	public int getMaximumValueCount();

	/**
	 * Returns the minimum number of values that must be collected at runtime for this prompt. This is the minimum
	 * number of values that the user must select when the prompt is specified in the UI (via a checkbox tree, checkbox
	 * list, listbox, popup tree, and so on). If no value is set for this prompt (a condition that is valid if
	 * <b>minimumValueCount</b> is 0), then a missing prompt value will result.
	 * <p>
	 * A minimum value count of 0 indicates that no value is required for this prompt even if
	 * there is no default value (meaning that the selection is optional).
	 * <p>
	 * A minimum value count of 1 indicates that a single value is required for this prompt, even if there is a default
	 * value. In other words, the user must supply a value in the UI.
	 * <p>
	 * A minimum value count of <b>n</b> indicates that, at runtime, <b>at least</b> <b>n</b> items must be selected. In
	 * other words, the user must select at least <b>n</b> items from among the valid choices when the prompt is
	 * displayed in a UI.
	 * <p>
	 * A minimum value count of -1 indicates that all value entries are required for this prompt. In other words, when
	 * this prompt is displayed in a UI, the user must select every item from among valid selectable items.
	 * 
	 * @return Return the minimum number of values that <b>must</b> be collected at runtime for this prompt. -1 means
	 * that all values must be collected.
	 */
	public int getMinimumValueCount();

	/** Returns the type of selection required by this definition. Valid return values areSINGLE_SELECTION,
	 * MULTIPLE_SELECTION, and ORDERED_MULTIPLE_SELECTION. If MaxValueCount is 1, then SINGLE_SELECTION will be
	 * returned. If the MaxValueCount is not 1, then if selectionOrdered is true, then ORDERED_MULTIPNLE_SELECTION will
	 * be returned. If the MaxValueCount is not 1, and selectionOrdered is false, then MULTIPLE_SELECTION will be
	 * returned. */
	public int getSelectionType();

	/**
	 * 
	 * This property will return true in case when the selection order should be preserved. it is caller's responsibity
	 * to verify that it is in line with the current masterEntryTyp. i.e if master entry is finite, enumerated entry and
	 * maximumValueCount is greater than 1 or -1 this property should be true. If maximumValueCount is 1 this property
	 * should be false.
	 */
	public boolean isSelectionOrdered();

	/**
	 * This method will perform individual value validation for the selectable definition. This validation will not take
	 * into account for the minimum and maximum value count.
	 */
	public boolean validIndividualValue(Object value);

	/**
	 * This method will return possible errors associated with validIndividualValue method for a particular dataType.
	 */
	public Collection getIndivdualPromptValueValidationErrors(Object promptValue, Locale locale);

}
