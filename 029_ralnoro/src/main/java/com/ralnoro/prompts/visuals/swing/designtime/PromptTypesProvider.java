/*
 * Stores the list of supported prompt types and a map from prompt definitions to the type info
 * chosen for each one. Package code records choices with setPromptType, and callers read them back
 * through getPromptType.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class PromptTypesProvider implements PromptTypesProviderInterface {

    /**
     * Uses a HashMap keyed by prompt definition, so lookups depend on the definitions' equals and
     * hashCode.
     */
    private Map promptTypesMap = new HashMap();

    private List supportedTypes = new ArrayList();

    PromptTypesProvider(List supportedPromptInfo) {
        super();
        setSupportedTypes(supportedPromptInfo);
    }

    public List getSupportedTypes() {
        return supportedTypes;
    }

    void setPromptType(PromptDefinitionInterface prompt, PromptTypeInfo promptTypeInfo) {
        promptTypesMap.put(prompt, promptTypeInfo);
    }

    public PromptTypeInfoInterface getPromptType(PromptDefinitionInterface prompt) {
        if (promptTypesMap.containsKey(prompt)) {
            return (PromptTypeInfoInterface) promptTypesMap.get(prompt);
        } else {
            return null;
        }
    }

    /**
     * @param supportedTypes
     */
    void setSupportedTypes(List supportedTypes) {
        // Keeps the caller's list object itself, so later changes to that list show through
        // getSupportedTypes, and a null list is returned as null.
        this.supportedTypes = supportedTypes;
    }

}
