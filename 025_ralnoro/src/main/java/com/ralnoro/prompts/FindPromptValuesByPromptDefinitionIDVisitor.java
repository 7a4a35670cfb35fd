/*
 * Finds the first prompt values whose group holds a definition with a given prompt ID, searching
 * nested groups too. The caller hands each candidate to accept and checks shouldContinue between
 * calls, which turns false once a match is stored. After the walk, getPromptValues and
 * getPromptDefinition return the match, or null if there was none.
 */
package com.ralnoro.prompts;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

import java.util.List;

public class FindPromptValuesByPromptDefinitionIDVisitor implements PromptValuesVisitorInterface
{
    private String promptDefinitionID;
    private PromptValuesInterface promptValues;
    private PromptDefinitionInterface promptDefinition;

    public FindPromptValuesByPromptDefinitionIDVisitor(String promptDefinitionID)
    {
        this.promptDefinitionID = promptDefinitionID;
    }

    public void accept(PromptValuesInterface promptValues)
    {
        List definitions = promptValues.getPromptGroup().getPromptDefinitions(true);
        // Size is read once, so the list is assumed not to change during the scan. The break keeps
        // the first matching definition in list order.
        for(int i = 0, n = definitions.size(); i < n; ++i) {
            PromptDefinitionInterface definition = (PromptDefinitionInterface) definitions.get(i);
            if (definition.getPromptID().equals(promptDefinitionID)) {
                this.promptValues = promptValues;
                promptDefinition = definition;
                break;
            }
        }
    }

    public boolean shouldContinue()
    {
        return promptValues == null;
    }

    public PromptValuesInterface getPromptValues()
    {
        return promptValues;
    }

    public PromptDefinitionInterface getPromptDefinition()
    {
        return promptDefinition;
    }

}
