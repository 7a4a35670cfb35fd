/*
 * A visitor that finds the first prompt value store whose group reports having the given
 * definition, using hasPromptDefinition instead of an ID or name comparison. Only the store is
 * recorded, and shouldContinue returns false once it is set.
 */
package com.ralnoro.prompts;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

@com.ralnoro.codepolicy.SASScope
public class FindPromptValuesByPromptDefinitionVisitor implements PromptValuesVisitorInterface {

    private PromptValuesInterface promptValues;
    private PromptDefinitionInterface promptDefinition;

    public FindPromptValuesByPromptDefinitionVisitor(PromptDefinitionInterface promptDefinition) {
        this.promptDefinition = promptDefinition;
    }

    @Override
	public void accept(PromptValuesInterface promptValues) {
        if (promptValues.getPromptGroup().hasPromptDefinition(promptDefinition)) {
            this.promptValues = promptValues;
        }
    }

    @Override
	public boolean shouldContinue() {
        return this.promptValues == null;
    }

    public PromptValuesInterface getPromptValues() {
        return this.promptValues;
    }

}
