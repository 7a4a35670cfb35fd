package com.ralnoro.prompts;

import com.ralnoro.codepolicy.SASScope;

/**
 * Mix-in interface for prompt objects whose help can be replaced after they are built.
 */
@SASScope
public interface MutablePromptHelpInterface {
   
   /*
    * Sets the prompt help
    * @param promptHelpText  The text help for the prompt
    */
   void setPromptHelp(PromptHelp promptHelpText);
   
}
