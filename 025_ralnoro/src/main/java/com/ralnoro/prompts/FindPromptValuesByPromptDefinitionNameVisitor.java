/*
 * Finds the first prompt values whose group holds a definition with a given prompt name. Matching
 * can be case-insensitive, and it can reach into nested groups. The caller feeds candidates
 * through accept while shouldContinue is true. The matched values and definition stay null until a
 * name matches.
 */
package com.ralnoro.prompts;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

import java.util.List;

public class FindPromptValuesByPromptDefinitionNameVisitor implements PromptValuesVisitorInterface
{
    private String promptDefinitionName;
    private boolean ignoreCaseOfName;
    private boolean recurseIntoGroups;
    private PromptValuesInterface promptValues;
    private PromptDefinitionInterface promptDefinition;

    public FindPromptValuesByPromptDefinitionNameVisitor(String promptDefinitionName)
    {
        // The defaults are a case-sensitive match and a search into nested groups.
        this( promptDefinitionName, false, true );
    }

    public FindPromptValuesByPromptDefinitionNameVisitor(String promptDefinitionName,
                                                         boolean ignoreCaseOfName,
                                                         boolean recurseIntoGroups )
    {
        this.promptDefinitionName = promptDefinitionName;
        this.ignoreCaseOfName = ignoreCaseOfName;
        this.recurseIntoGroups = recurseIntoGroups;
        
        // The target is lowercased once here, so each comparison only needs to lowercase the
        // candidate. For example, "Region" becomes "region" and matches a definition named
        // "REGION".
        if( ignoreCaseOfName && promptDefinitionName != null )
        {
            this.promptDefinitionName = promptDefinitionName.toLowerCase();
        }
    }

    public void accept(PromptValuesInterface promptValues)
    {
        // The recurseIntoGroups flag decides whether definitions in nested groups are checked.
        List definitions = promptValues.getPromptGroup().getPromptDefinitions(recurseIntoGroups);
        for( int i = 0, n = definitions.size(); i < n; ++i )
        {
            PromptDefinitionInterface definition = (PromptDefinitionInterface) definitions.get(i);
            String promptName = definition.getPromptName();
            if( ignoreCaseOfName && promptName != null )
            {
                promptName = promptName.toLowerCase();
            }
            // Unnamed definitions are skipped. A null target never matches, because equals(null)
            // is false for any non-null string.
            if ( promptName != null && promptName.equals(promptDefinitionName)) 
            {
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
