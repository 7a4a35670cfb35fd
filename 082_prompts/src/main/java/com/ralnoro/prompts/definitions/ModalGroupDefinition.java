package com.ralnoro.prompts.definitions;

import com.ralnoro.prompts.groups.ModalGroupInterface;

import java.util.Collections;
import java.util.List;

/**
 * The modal group definition holds information related to the modal group prompt. The class relies on the Text prompt definition for all
 * other functionality required by the modal group.
 */
public class ModalGroupDefinition extends TextDefinition
{

  public ModalGroupDefinition()
  {
    init();
  }

  private void init()
  {
    // User-entered values are turned off for every modal group, so only the listed choices can be
    // picked.
    setAllowUserValues(false);
  }

  /**
   * Returns the subgroups that are contained within this modal group.
   *
   * @param modalGroup The modal group containing the subgroups.
   * @return A list of the subgroups.
   */
  public List getModalChoiceGroups(ModalGroupInterface modalGroup)
  {
    // The definition keeps no subgroups of its own; they are always read from the group passed in.
    return modalGroup.getPromptSubgroups(false);
  }

  /*
   * (non-Javadoc)
   * @see com.ralnoro.prompts.definitions.PromptDefinitionInterface#getDefinitionElementName()
   */
  @Override
  public String getDefinitionElementName()
  {
    return "ModalGroupDefinition";
  }

  /**
   * Do not return the default value from the containing PersistenceInterface, the MODAL group prompt does not
   * have a default value
   *
   * @return an empty list
   */
  protected List writeDefaultValue()
  {
    // Returns the shared immutable empty list, which callers must not try to modify.
    return Collections.EMPTY_LIST;
  }

}
