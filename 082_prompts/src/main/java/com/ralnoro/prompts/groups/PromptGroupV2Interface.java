package com.ralnoro.prompts.groups;

import com.ralnoro.prompts.AttributeDependencyInterface;
import com.ralnoro.prompts.IdentifiablePromptInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.script.PromptAction;
import com.ralnoro.prompts.script.ScriptHolder;
import com.ralnoro.uiconfig.UIConfigurationInterface;
import com.ralnoro.util.AttributeConfigurationInterface;
import com.ralnoro.util.AttributeDescriptor;
import com.ralnoro.util.anno.NotNull;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Interface for version 2 prompt groups.
 *
 */
public interface PromptGroupV2Interface extends PromptGroupInterface, AttributeConfigurationInterface,
		IdentifiablePromptInterface {
	/**
	 * Sets the Layout strategy.
	 *
	 * @param promptGroupLayout
	 *            - PromptGroupLayoutInterface type definition.
	 */
	void setPromptGroupLayout(PromptGroupLayoutInterface promptGroupLayout);

	/**
	 * Returns a Layout strategy.
	 *
	 */
	PromptGroupLayoutInterface getPromptGroupLayout();

	/**
	 * Returns a list of constraints added to a PromptGroupV2 on a different location of an attribute.
	 *
	 * @return a List of AttributeDescriptor with an updated state.
	 *
	 * @param locale
	 *            - the Locale representing the desired attribute descriptions.
	 */
	List<AttributeDescriptor> getAttributeDescriptors(Locale locale);

	/**
	 * Adds a restricted prompt definition combination to the list.
	 *
	 * @param promptDefinition1
	 *            - PromptDefinitionInterface valid prompt definition instance.
	 * @param promptDefinition2
	 *            - PromptDefinitionInterface valid prompt definition instance.
	 */
	void addPromptDefinitionCombination(PromptDefinitionInterface promptDefinition1,
			PromptDefinitionInterface promptDefinition2);

	/**
	 * Removes the restricted prompt definitions combination from the list.
	 *
	 * @param promptDefinition1
	 *            - PromptDefinitionInterface valid prompt definition instance.
	 * @param promptDefinition2
	 *            - PromptDefinitionInterface valid prompt definition instance.
	 */
	void removePromptDefinitionCombination(PromptDefinitionInterface promptDefinition1,
			PromptDefinitionInterface promptDefinition2);

	/**
	 * Returns a List of PromptDefinitionInterface objects restricted together with the input parameter within the prompt
	 * group (version 2).
	 *
	 * @param promptDefinition
	 *            - PromptDefinitionInterface valid prompt definition instance.
	 * @return List<PromptDefinitionInterface>
	 */
	List<PromptDefinitionInterface> getPromptDefinitionCombinations(PromptDefinitionInterface promptDefinition);

	/**
	 * Returns the attribute dependencies of the prompt group (version 2).
	 *
	 * @return List<AttributeDependencyInterface> collection containing the attribute dependencies
	 */
	List<AttributeDependencyInterface> getDependentPromptsForAttributes();

	/**
	 * Sets relation between prompts and attributes for version 2 prompt group.
	 *
	 * @param dependentPromptsForAttributes
	 *            - a collection containing the attribute dependencies
	 */
	void setDependentPromptsForAttributes(List<AttributeDependencyInterface> dependentPromptsForAttributes);

	/**
	 * Indicates if this group is available (enabled).
	 *
	 * @return Returns true if this group is disabled, or false otherwise.
	 */
	boolean isPromptGroupDisabled();

	/**
	 * Sets if this group is disabled for changes.
	 *
	 * @param promptGroupDisabled
	 *            - true if this prompt group is disabled, or false otherwise.
	 */
	void setPromptGroupDisabled(boolean promptGroupDisabled);

	/**
	 * Value respective to this flag defines which values for the prompts in the prompt group will be returned. These
	 * prompt group related flags are stored in prompt group definition as well as within prompt definition. Respectively
	 * ignorePromptValuesWhenHidden and setToSubsettingColumn are prompt definition related properties. Here is an
	 * interference of these prompt definition related properties in case they are defined for any prompt and on prompt
	 * group level.
	 * <p>
	 * <b>Case 1:</b> The prompt group should return new values for its prompts when the prompt group is hidden. The
	 * value of the ignoreWhenHidden flag of the prompt group must be set to false.
	 * <p>
	 * The way that the prompt group interprets setToSubsettingColumn flags (if one of the prompts within prompt group
	 * has on) is that the prompt group value in the subsetting table must be one of the selected subset column element.
	 * <b>Case 2:</b> The prompt group should return new values for its prompts when the prompt group is hidden. Some or
	 * all of the prompts inside are defining a subset for subsetting table. The value of the ignoreWhenHidden flag of
	 * the prompt group must be set to false.
	 * <p>
	 * <b>Function remark:</b> Changing the ignoreWhenHidden flag of this prompt group must set all prompts in it to
	 * ignore their value when hidden.
	 *
	 * @return True if the returned values for the prompts of this prompt group will be ignored, or false otherwise.
	 */
	boolean isIgnorePromptValuesWhenHidden();

	/**
	 * Sets value of ignore when hidden flag for the prompts in this prompt group.
	 *
	 * @param ignorePromptValuesWhenHidden
	 *            - true to ignore prompt values when prompts are hidden.
	 */
	void setIgnorePromptValuesWhenHidden(boolean ignorePromptValuesWhenHidden);

	/**
	 * Value returned from this flag defines how prompt value will be adjusted when the prompt becomes hidden. If the
	 * value of this flag is true, the value of this prompt when its hidden will be cleared (reseted to an empty string),
	 * otherwise its value will be reseted to previously selected prompt value determined with setVisibleState method.
	 * <p>
	 * In case when its value when hidden remains "cleared" per this flag (this method returns true), the setVisible
	 * method will be with parameter set to false.
	 *
	 * @return True if the value of this prompt group will be cleared, or false otherwise.
	 */
	boolean isClearPromptValuesWhenHidden();

	/**
	 * Defines value of a prompt when hidden.
	 *
	 * @param clearPromptValuesWhenHidden
	 *            -true to reset values of prompts when hidden.
	 */
	void setClearPromptValuesWhenHidden(boolean clearPromptValuesWhenHidden);

	/**
	 * Checks if prompt group is transparent.
	 *
	 * @return true if this group is transparent.
	 */
	boolean isTransparent();

	/**
	 * Sets transparent flag of this prompt group. Group will be transparent if flag is true.
	 *
	 * @param transparent
	 *            - true if this prompt group is transparent group.
	 */
	void setTransparent(boolean transparent);

	/**
	 * Returns the script associated with the specified action.
	 *
	 * @param promptAction
	 *            the desired action
	 */
	ScriptHolder getScript(@NotNull PromptAction promptAction);

	/**
	 * Returns a Collection containing all scripts associated with all actions.
	 */
	Collection<ScriptHolder> getScripts();

	/**
	 * Sets the script for the specified action.
	 *
	 * @param scriptHolder
	 *            the ScriptHolder containing the script and target.
	 */
	void setScript(@NotNull ScriptHolder scriptHolder);

	/**
	 * Removes the script associated with the specified action.
	 */
	void removeScript(@NotNull PromptAction promptAction);

	/**
	 * Returns the UI configuration attached to this version 2 prompt group.
	 */
	public UIConfigurationInterface getUIConfiguration();

	/**
	 * Replaces the UI configuration attached to this version 2 prompt group.
	 */
	public void setUIConfiguration(UIConfigurationInterface promptsConfiguration);

}
