/*
 * A visitor over prompt value stores that finds the first store whose group, searched recursively,
 * has a definition with exactly the given prompt ID, and keeps that store and that definition.
 * accept stops at the first matching definition. Once a store is found, shouldContinue returns
 * false to tell the traversal to stop; until then both getters return null.
 */
package com.ralnoro.prompts;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

import java.util.List;

@com.ralnoro.codepolicy.SASScope
public class FindPromptValuesByPromptDefinitionIDVisitor implements PromptValuesVisitorInterface {

    private String promptDefinitionID;
    private PromptValuesInterface promptValues;
    private PromptDefinitionInterface promptDefinition;

    public FindPromptValuesByPromptDefinitionIDVisitor(String promptDefinitionID) {
        this.promptDefinitionID = promptDefinitionID;
    }

    @Override
	public void accept(PromptValuesInterface promptValues) {
        List definitions = promptValues.getPromptGroup().getPromptDefinitions(true);
        for (int i = 0, n = definitions.size(); i < n; i++){
            PromptDefinitionInterface definition = (PromptDefinitionInterface) definitions.get(i);
            if (definition.getPromptID().equals(promptDefinitionID)) {
                this.promptValues = promptValues;
                this.promptDefinition = definition;
                break;
            }
        }
    }

    @Override
	public boolean shouldContinue() {
        return this.promptValues == null;
    }

    public PromptValuesInterface getPromptValues() {
        return this.promptValues;
    }

    public PromptDefinitionInterface getPromptDefinition() {
        return this.promptDefinition;
    }
}
