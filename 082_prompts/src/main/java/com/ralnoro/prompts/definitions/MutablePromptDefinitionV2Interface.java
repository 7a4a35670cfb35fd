package com.ralnoro.prompts.definitions;

import com.ralnoro.prompts.AttributeDependencyInterface;
import com.ralnoro.prompts.LabelPlacement;
import com.ralnoro.prompts.script.PromptAction;
import com.ralnoro.prompts.script.ScriptHolder;
import com.ralnoro.uiconfig.UIConfigurationInterface;
import com.ralnoro.util.AttributeConfigurationInterface;
import com.ralnoro.util.LocalizableString;
import com.ralnoro.util.anno.NotNull;

import java.util.List;
import java.util.Locale;

/**
 * The interface implemented by components used to define mutable prompts that may have attributes.
 * 
 */
public interface MutablePromptDefinitionV2Interface extends PromptDefinitionV2Interface, MutablePromptDefinitionInterface,
        MutableHintableDefinitionInterface, AttributeConfigurationInterface {

    /**
     * Set the custom error message to display to users when they enter an invalid value when answering this prompt.
     * 
     * @param errorMessage
     *        the new custom error message to associate with this prompt
     * @param locale
     *        the locale of the message
     */
    void setCustomErrorMessage(String errorMessage, @NotNull Locale locale);

    /**
     * Set whether the default value of this prompt is displayed as blank.
     * 
     * @param displayDefaultValueTranslation
     *        indicates whether or not to display the default value as blank
     */
    void setDisplayDefaultValueAsBlank(boolean displayDefaultValueTranslation);

    /**
     * Set the attribute dependencies of the prompt.
     * 
     * @param dependentPrompts
     *        a list of {@link AttributeDependencyInterface} objects.
     */
    void setDependentPromptsForAttributes(List<AttributeDependencyInterface> dependentPrompts);

    /**
     * set script value
     * 
     * @param script
     *        the script to set
     */
    void setScript(@NotNull ScriptHolder script);

    /**
     * remove script value
     * 
     * @param action
     *        the action whose script is removed
     */
    void removeScript(@NotNull PromptAction action);

    /**
     * Set inline hint text for the locale code specified
     * 
     * @param hint
     *        inline hint text
     * @param locale
     *        locale code
     */
    void setInlineHint(String hint, Locale locale);

    /**
     * Set LocalizableString of inline hints
     * 
     * @param localizableHints
     *        LocalizableString hint translations
     */
    void setInlineHints(LocalizableString localizableHints);

    /**
     * Sets the UI configuration for this prompt. Nothing in this interface ties it to the inline
     * hints or label placement set beside it, so each setter stands alone and callers must set
     * every one they need.
     */
    void setUIConfiguration(UIConfigurationInterface uiConfig);

    /**
     * Set whether the value of this prompt is cleared when its modal choice group is not selected.
     * 
     * @param valueCleared
     *        indicates whether or not to clear the value for the prompt.
     */
    void setValueClearedForNonSelectedModalChoiceGroup(boolean valueCleared);

    /**
     * Set the label placement for this prompt
     * 
     * @param placement
     *        {@link LabelPlacement}
     */
    void setLabelPlacement(LabelPlacement placement);

}
