/*
 * Declares a check that validates a prompt definition for a locale and returns a collection of
 * results.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

import java.util.Collection;
import java.util.Locale;

public interface ValidatePromptInterface {
   Collection validatePrompt(PromptDefinitionInterface prompt, Locale locale);
}
