package com.ralnoro.prompts;

import com.ralnoro.codepolicy.SASScope;

/**
 * Defines valid placement for help text displays in a prompt.
 *
 *
 */
@SASScope
public enum HelpPlacement
   {

   /**
    * Help text should not be displayed in an interactive prompt.
    */
   OFF,

   /**
    * Help text should be displayed below the prompt response control.
    */
   BOTTOM,
 
   /**
    * Help text should be displayed to the right of the prompt response control.
    */
   RIGHT,
}
