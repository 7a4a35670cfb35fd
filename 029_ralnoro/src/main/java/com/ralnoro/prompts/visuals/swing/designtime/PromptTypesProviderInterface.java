/*
 * Read-only view of the supported prompt types and of the type recorded for a given prompt
 * definition.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

import java.util.List;

public interface PromptTypesProviderInterface {
  List getSupportedTypes();

  PromptTypeInfoInterface getPromptType(PromptDefinitionInterface prompt);
}
