package com.ralnoro.prompts.definitions;

import java.util.List;

/**
 * This interface defines the contract for a MetadataSourcePrompt that is mutable and is extended by the classes implementing Prompt
 * handlers. For information on the meaning of each attribute, see the {@link MetadataSourcePromptInterface}.
 *
 * @see MetadataSourceDefinitionInterface
 */
public interface MutableMetadataSourceDefinitionInterface extends MetadataSourceDefinitionInterface,
                                                                  MutableSelectableDefinitionInterface
{
  /**
   * Sets the the types of metadata source types (datasets/info maps/stored processes/report/jobDefs) that can be selected through the prompt *
   *
   *
   * @param arc list of allowed metadata source types
   */
  public void setAllowedMetadataSourceTypes(List<String> arc);

}
