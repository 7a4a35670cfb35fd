package com.ralnoro.prompts.definitions;

import java.util.List;

/**
 * This interface defines the contract for a MetadataSourcePrompt definition and is extended by the classes implementing Prompt handlers. For information on
 * the meaning of each attribute, see the {@link MetadataSourcePrompt}.
 *
 * 
 * @see MutableMetadataSourceDefinitionInterface
 */
public interface MetadataSourceDefinitionInterface extends PromptDefinitionInterface, SelectableDefinitionV2Interface
{
  /**
   * Retrieves the types of metadata source types (datasets/info maps/stored processes/report/jobDefs) that can be selected through the prompt *
   *
   *
   * @return java.util.List
   */
  public List<String> getAllowedMetadataSourceTypes();

}
