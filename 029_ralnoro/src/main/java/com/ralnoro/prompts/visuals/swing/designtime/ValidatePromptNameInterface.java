/*
 * Declares prompt-name validation within a group. The mode constants say whether the check is for
 * add, edit, import or final.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;

import java.util.Collection;

public interface ValidatePromptNameInterface {
   int MODE_ADD = 0;
   int MODE_EDIT = 1;
   int MODE_IMPORT = 2;
   int MODE_FINAL = 3;

   Collection validatePromptName(int mode, PromptDefinitionInterface prompt, PromptGroupInterface group);
}
