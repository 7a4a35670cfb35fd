/*
 * A visitor over prompt value stores that finds the first store holding a definition with a given
 * prompt name, and keeps that store and that definition; shouldContinue returns false after the
 * first hit. By default the match is case-sensitive and includes subgroups.
 */
package com.ralnoro.prompts;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

import java.util.List;

@com.ralnoro.codepolicy.SASScope
public class FindPromptValuesByPromptDefinitionNameVisitor implements PromptValuesVisitorInterface {

    private String promptDefinitionName;
    private boolean ignoreCaseOfName;
    private boolean recurseIntoGroups;
    private PromptValuesInterface promptValues;
    private PromptDefinitionInterface promptDefinition;

    public FindPromptValuesByPromptDefinitionNameVisitor(String promptDefinitionName) {
        this(promptDefinitionName, false, true);
    }

    public FindPromptValuesByPromptDefinitionNameVisitor(String promptDefinitionName,
                                                         boolean ignoreCaseOfName, boolean recurseIntoGroups) {
        this.promptDefinitionName = promptDefinitionName;
        this.ignoreCaseOfName = ignoreCaseOfName;
        this.recurseIntoGroups = recurseIntoGroups;
		// For case-insensitive matching the target is lowercased once here and each candidate name
		// is lowercased in accept, so "Region" matches "REGION".
		if (ignoreCaseOfName && promptDefinitionName != null)
			this.promptDefinitionName = promptDefinitionName.toLowerCase();
    }

    @Override
	public void accept(PromptValuesInterface promptValues) {
        // recurseIntoGroups decides whether the definitions of nested groups are searched as well.
        List definitions = promptValues.getPromptGroup().getPromptDefinitions(recurseIntoGroups);
        for (int i = 0, n = definitions.size(); i < n; i++){
            PromptDefinitionInterface definition =	(PromptDefinitionInterface) definitions.get(i);
			String promptName = definition.getPromptName();
			if (ignoreCaseOfName && promptName != null)
				promptName = promptName.toLowerCase();
			// Definitions with no name never match, and a null target name matches nothing.
			if (promptName != null && promptName.equals(promptDefinitionName)) {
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
