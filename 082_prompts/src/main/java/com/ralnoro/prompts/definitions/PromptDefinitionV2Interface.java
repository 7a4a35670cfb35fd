package com.ralnoro.prompts.definitions;

import com.ralnoro.prompts.AttributeDependencyInterface;
import com.ralnoro.prompts.LabelPlacement;
import com.ralnoro.prompts.script.PromptAction;
import com.ralnoro.prompts.script.ScriptHolder;
import com.ralnoro.uiconfig.UIConfigurationInterface;
import com.ralnoro.util.LocalizableString;
import com.ralnoro.util.anno.NotNull;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * The prompt model.
 */
public interface PromptDefinitionV2Interface extends PromptDefinitionInterface, HintableDefinitionInterface {
	/**
	 * This method returns an ordered {@code List} of {@link AttributeDescriptor} objects that describes the set of attributes
	 * supported by this {@code PromptDefinitionV2Interface}.
	 * @param locale The {@code Locale} for the requested descriptors
	 * @return The ordered {@code List} of {@link AttributeDescriptor} objects that describes the set of attributes
	 * supported by this {@code PromptDefinitionV2Interface}.
	 */
	@SuppressWarnings("rawtypes")
	public List getAttributeDescriptors(Locale locale);
	/**
	 * This method returns a list of {@link AttributeDependencyInterface} for each attribute that affects list of values.
	 * This method may return an empty but not null list.
	 * @return List of attribute dependencies. This list may not contain a null value.
	 */
	public List<AttributeDependencyInterface> getDependentPromptsForAttributes();
	/**
	 * Indicates whether or not the default value specified for this <code>PromptDefinitionInterface</code> should be displayed
	 * as a blank or not.  If {@code true} the default value specified will not be initially displayed when the prompt is displayed.
	 * If {@code false} then the default value specified will be shown as the initial value for the prompt.
   *
	 * @return {@code true} if the default value specified should be blanked out, and {@code false} otherwise.
	 */
	public boolean isDisplayDefaultValueAsBlank();
	/**
	 * Indicates whether or not, any value for a modal choice group should be nullified if the selecting prompt is not the "selected choice".  This value defaults to {@code false}.
	 * @return {@code true} if the value for this {@link ChoicePromptDefinitionInterface} be cleared; {@code false} otherwise.
	 */
	public boolean isValueClearedForNonSelectedModalChoiceGroup();
	/**
	 * Returns any custom error message defined for the prompt. If no custom error message is return then a default error message
	 * from the UI may be defined
	 *
	 * @param locale The {@link Locale} to be used to find and substitute resources
	 * @return The custom error message defined for the prompt or null if no message is defined
	 */
	public String getCustomErrorMessage(Locale locale);
	/**
	 * Gets the {@link ScriptHolder} that is defined against the given {@link PromptAction}
	 * @param action The {@link PromptAction} for which to return the {@link ScriptHolder}
	 * @return The {@link ScriptHolder} that is defined against the given {@link PromptAction} or null if no script has been defined
	 * for that {@link PromptAction}.
	 */
	public ScriptHolder getScript(@NotNull PromptAction action);
	/**
	 * Gets a Collection for all the ScriptHolders defined for this Prompt.
	 * It is safe for the Collection to be empty as opposed to return null
	 *
	 * @return A collection of the scripts defined for this prompt
	 */
	public Collection<ScriptHolder> getScripts();
	/**
	 * Returns the  {@link UIConfigurationInterface} that defines how this prompt will be displayed in the old dynamic prompting UI.
	 *
	 * @return The {@link UIConfigurationInterface} currently configured for this prompt
	 */
	public UIConfigurationInterface getUIConfiguration();
	/**
	 * Gets the inline hint, if defined, for the prompt in a specific {@link Locale}
	 *
	 * @param locale The {@link Locale} to be used for the inline hint or empty if no inline hint is defined
	 * @return The inline hint in a given {@link Locale}
	 */
	public String getInlineHint(Locale locale);
	/**
	 * Gets the localizable inline hints defined for the prompt.
	 *
	 * @return The inline hints for this prompt
	 */
	public LocalizableString getInlineHints();
	/**
	 * Returns the placement option defined for the label that is displayed for this prompt.
	 * This property defines where the user interface places the prompt's label in relation to the control used
	 * by the user interface to enter or change the prompt's value.
	 *
	 * @return This method returns one of {@link LabelPlacement#ABOVE},
	 * 		{@link LabelPlacement#BEFORE_ALIGNED},
	 * 		{@link LabelPlacement#BEFORE_NON_ALIGNED}
	 * 	or {@link LabelPlacement#BEFORE_NON_ALIGNED_SPAN_COLUMNS} for the values stored in this property.
	 */
	public LabelPlacement getLabelPlacement();

	/**
	 * Returns true if the supplied value is a valid value for this prompt. false otherwise.
	 * @param value The value to be validated
	 * @param locale The locale to use to get the resources
	 * @return True if this prompt considers the value as valid for the prompt otherwise false
	 */
	public boolean isPromptValueValid(Object value, @NotNull Locale locale);
}
