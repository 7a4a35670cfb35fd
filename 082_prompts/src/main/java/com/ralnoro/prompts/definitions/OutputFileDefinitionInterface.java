/*
 * Read-only output file prompt that joins file selection with the base prompt definition and
 * declares no further methods.
 */
package com.ralnoro.prompts.definitions;

import com.ralnoro.codepolicy.SASScope;

@SASScope
public interface OutputFileDefinitionInterface extends FileSelectionInterface, PromptDefinitionInterface {
}
