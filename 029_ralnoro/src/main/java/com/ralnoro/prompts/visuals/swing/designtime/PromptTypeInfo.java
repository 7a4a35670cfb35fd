/*
 * Holds the design-time description of one prompt type: an identifier, the prompt definition class
 * it stands for, whether it accepts several values, labels per locale and an optional custom
 * panel. Package code builds instances through the constructors and fills them in with the
 * package-private setters. Other code reads them through the public interface getters. Every field
 * can be changed after construction, so an instance shared by several callers shows any later
 * setter call to all of them.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class PromptTypeInfo implements PromptTypeInfoInterface {

    /**
     * Starts true; the three-argument constructor or the setter can make it false.
     */
    private boolean supportsMultipleValues = true;

    private String label;

    private BasePromptTypesAndValuesPanel customPanel;

    private Class promptClass;

    /**
     * Maps Locale keys to label strings. Lookups need an exact Locale match, so a label stored for
     * Locale.US is not found for Locale.ENGLISH.
     */
    private Map labels;

    private String identifier;

    /**
     * Leaves identifier and promptClass null until their setters are called.
     */
    PromptTypeInfo() {
        labels = new HashMap();
        supportsMultipleValues = true;
    }

    PromptTypeInfo(String identifier, Class promptClass) {
        this.identifier = identifier;
        this.promptClass = promptClass;
        labels = new HashMap();
        supportsMultipleValues = true;
    }

    PromptTypeInfo(String identifier, Class promptClass, boolean supportsMultipleValues) {
        this.identifier = identifier;
        this.promptClass = promptClass;
        this.supportsMultipleValues = supportsMultipleValues;
        labels = new HashMap();
    }

    /**
     * @see com.ralnoro.prompts.visuals.swing.designtime.PromptTypeInfoInterface#supportMultipleValues()
     */
    public boolean supportMultipleValues() {
        return supportsMultipleValues;
    }

    /**
     * @param supportsMultipleValues
     */
    void setSupportsMultipleValues(boolean supportsMultipleValues) {
        this.supportsMultipleValues = supportsMultipleValues;
    }

    /**
     * @see com.ralnoro.prompts.visuals.swing.designtime.PromptTypeInfoInterface#getLabel(java.util.Locale)
     */
    public String getLabel(Locale locale) {
        // Returns null for any locale that has no label, which is every locale until setLabel is
        // called.
        return (String) labels.get(locale);
    }

    /**
     * @param label
     */
    void setLabel(Locale locale, String label) {
        labels.put(locale, label);
    }

    /**
     * @see com.ralnoro.prompts.visuals.swing.designtime.PromptTypeInfoInterface#getCustomPanelForPromptType()
     */
    public BasePromptTypesAndValuesPanel getCustomPanelForPromptType() {
        return customPanel;
    }

    /**
     * @see com.ralnoro.prompts.visuals.swing.designtime.PromptTypeInfoInterface#getCustomPanelForPromptType(com.ralnoro.prompts.definitions.PromptDefinitionInterface)
     */
    public BasePromptTypesAndValuesPanel getCustomPanelForPromptType(PromptDefinitionInterface prompt) {
        // Ignores the prompt and returns the same panel as the no-argument overload, or null when
        // none was set.
        return customPanel;
    }

    /**
     * @param customPanel
     */
    void setCustomPanelForPromptType(BasePromptTypesAndValuesPanel customPanel) {
        this.customPanel = customPanel;
    }

    /**
     * @see com.ralnoro.prompts.visuals.swing.designtime.PromptTypeInfoInterface#getPromptDefinitionType()
     */
    public Class getPromptDefinitionType() {
        return promptClass;
    }

    /**
     * @param promptClass
     */
    void setPromptDefinitionType(Class promptClass) {
        this.promptClass = promptClass;
    }

    /**
     * @see com.ralnoro.prompts.visuals.swing.designtime.PromptTypeInfoInterface#getAdditonalTabsForPrompt()
     */
    public List getAdditonalTabsForPrompt() {
        // Returns null whatever this instance holds.
        return null ;
    }

    /**
     * @return the identifier
     */
    public String getIdentifier() {
        return identifier;
    }

    /**
     * @param identifier the identifier to set
     */
    void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

}
