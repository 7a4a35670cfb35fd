/*
 * Declares a callback that clears user information from a mutable prompt for a given reason code.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.definitions.MutablePromptDefinitionInterface;

public interface UserInfoCleanupInterface {
   int USER_INFO_CLEANUP_PROMPT_TYPE_CHANGE = 1;

   void cleanupUserInfo(MutablePromptDefinitionInterface prompt, int reason);
}
