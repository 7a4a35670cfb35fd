package com.ralnoro.prompts.definitions;

import com.ralnoro.prompts.ValidationEntry;
import com.ralnoro.util.macrovar.MacroVariableListOptionInterface;

import java.util.Collection;
import java.util.Locale;

/**
 * The super level interface for SASELect defined prompt objects.
 * This interface contains the definition information for a SAS select prompt, such
 * as whether the select prompt allows single or multiple selections.
 */
public interface SelectableDefinitionInterface extends PromptDefinitionInterface, MacroVariableListOptionInterface {
	/**
	 * Visible constant used to indicate single selection behavior for a prompt.  This
	 * is used by the <code>getSelectionType</code> method.
	 * @see #getSelectionType
	 */
	public final static int SINGLE_SELECTION = 300;
	/**
	 * Visible constant used to indicate multiple unordered selection behavior for a prompt.  This
	 * is used by the <code>getSelectionType</code> method.
	 * @see #getSelectionType
	 */
	public final static int MULTIPLE_SELECTION = 301;
	/**
	 * Visible constant used to indicate multiple ordered selection behavior for a prompt.  This
	 * is used by the <code>getSelectionType</code> method.
	 * @see #getSelectionType
	 */
	public final static int ORDERED_MULTIPLE_SELECTION = 302;

	/**
	 * Determines the value count for this selection prompt.  The
	 * value count is the maximum number of values that this prompt may
	 * have to complete.
	 * @return an <code>int</code> value to indicate the maximum
	 *         value count.  A value of -1 indicates no limit.
	 *
	 */
	public int getMaximumValueCount();
	/**
	 * Determines the value count for this selection prompt.  The
	 * value count is the minimum number of values that this prompt must
	 * have to complete.
	 * @return an <code>int</code> value to indicate the minimum
	 *         value count.  A value of -1 indicates no minimum.
	 *
	 */
	public int getMinimumValueCount();
	/**
	 * Determines which type of values are allows for this prompt.
	 * This can be one of <code>SINGLE_SELECTION</code>, <code>MULTIPLE_SELECTION</code>
	 * or <code>ORDERED_MULTIPLE_SELECTION</code> values.  These values are based
	 * on the maximum value count and the isSelectionOrdered flag of the prompt.
	 * @return an <code>int</code> indicating the type of selection that the
	 *  prompt allows.  The valid values are defined as public constants within this interface.
	 */
	public int getSelectionType();
	/**
	 * Indicates whether or not the select values need to have order associated with them.
	 * This method will only return <code>true</code> if the prompt represents a
	 * multiple selection prompt and the prompt requires the list of selected values to be
	 * ordered.  That is the instances where the user will need to state a selection first, another
	 * second, etc.
	 * @return a <code>boolean</code>: <code>true</code> if the prompt requires ordered values and is a
	 *         multiple valued prompt, <code>false</code> otherwise.
	 */
	public boolean isSelectionOrdered();
	/**
	 * Sees if the given value is valid to be set as being apart of the value set for
	 * this prompt.  This method is called for the prompt validating each individual
	 * value in a set of values for the prompt.  <b>Note:</b>  this method is <i>not</i>
	 * responsible for validating the complete value for the prompt based on the value
	 * count for the prompt.
	 * @see #isPromptValueValid
	 * @param value the value to be checked.
	 * @return <code>true</code> if the given value is valid to be apart of this prompt's
	 *         value set.  <code>false</code> otherwise.
	 *
	 * @deprecated use {@link SelectableDefinitionV2Interface#validIndividualValue(Object, Locale)}
	 */
	@Deprecated
	public boolean validIndividualValue(Object value);

    /**
     * Only the SASSelect Prompt uses this step for validation.
     * @param value
     * @param locale
     * @return the collection of ValidationEntry objects. Can be null
     */
	public Collection<ValidationEntry> getIndivdualPromptValueValidationErrors(Object value, Locale locale);
}
