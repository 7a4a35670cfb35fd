/*
 * Stores the visited prompt values when their group reports that it holds the given definition
 * instance. This lets shouldContinue stop the caller's traversal at that point.
 */
package com.ralnoro.prompts;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

/**
 * Visitor that finds the first prompt values that includes the supplied prompt definition.
 *
 */
public class FindPromptValuesByPromptDefinitionVisitor implements PromptValuesVisitorInterface
{
    private PromptValuesInterface promptValues;
    private PromptDefinitionInterface promptDefinition;

    public FindPromptValuesByPromptDefinitionVisitor(PromptDefinitionInterface promptDefinition)
    {
        this.promptDefinition = promptDefinition;
    }

    public void accept(PromptValuesInterface promptValues)
    {
        // Unlike the ID and name visitors, this one asks the group to decide the match, so no loop
        // or break is needed.
        if (promptValues.getPromptGroup().hasPromptDefinition(promptDefinition)) {
            this.promptValues = promptValues;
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
}
