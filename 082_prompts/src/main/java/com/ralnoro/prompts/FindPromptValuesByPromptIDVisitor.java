package com.ralnoro.prompts;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.prompts.groups.PromptGroupV2Interface;

import java.util.List;

/**
 * This visitor looks for a prompt definition or prompt group with the given ID.
 * If found then that prompt's corresponding <code>PromptValues</code> is stored
 * so the caller can decide what to do with the found instance.
 *
 */

 final class FindPromptValuesByPromptIDVisitor implements PromptValuesVisitorInterface
{
  private String promptID;
  private PromptValuesInterface promptValues;
  private IdentifiablePromptInterface promptObject;
  private boolean isADefinition = false;

  public FindPromptValuesByPromptIDVisitor(String promptID)
  {
    this.promptID = promptID;
  }

  public void accept(PromptValuesInterface promptValues)
  {
    // Check prompt definitions
    List<PromptDefinitionInterface> definitions = promptValues.getPromptGroup().getPromptDefinitions(true);

    for (PromptDefinitionInterface definition : definitions)
    {
      if (definition.getPromptID().equals(promptID)) {
        this.promptValues = promptValues;
        this.promptObject = definition;
        isADefinition = true;
        break;
      }
    }

    // Check all subgroups and the root group that are instances of PromptGroupV2Interface
    List<PromptGroupInterface> groups = promptValues.getPromptGroup().getPromptSubgroups(true);
    // Adds the root group to the list returned by getPromptSubgroups. This relies on that list
    // being modifiable.
    groups.add(promptValues.getPromptGroup());

    for (PromptGroupInterface group : groups) {
      if (group instanceof PromptGroupV2Interface) {
        if (((PromptGroupV2Interface) group).getPromptID().equals(promptID)) {
          this.promptValues = promptValues;
          this.promptObject = (PromptGroupV2Interface) group;
          isADefinition = false;
          break;
        }
      }
    }
  }

  /**
   * Traversal stops at the first values object with any match.
   */
  public boolean shouldContinue()
  {
    return promptValues == null;
  }

  PromptValuesInterface getPromptValues()
  {
    return promptValues;
  }

  PromptDefinitionInterface getPromptDefinition() {
    // promptObject is cast according to the flag, so isADefinition must always be set together
    // with promptObject.
    return isADefinition ? (PromptDefinitionInterface)promptObject : null;
  }

  PromptGroupInterface getPromptGroup() {
    return isADefinition ? null : (PromptGroupInterface)promptObject;
  }

  public boolean isADefinition() {
    return isADefinition;
  }
}
