package com.ralnoro.prompts;

import com.ralnoro.codepolicy.SASScope;

/**
 * Defines valid placement for hint text displays in a prompt.
 *
 *
 */
@SASScope
public enum HintPlacement
   {
   
   /**
    * Hint text should be display below the prompt response control.
    */
   BOTTOM,
   
   /**
    * Hint text should be displayed to the right of the prompt response control.
    */
   RIGHT,
}
