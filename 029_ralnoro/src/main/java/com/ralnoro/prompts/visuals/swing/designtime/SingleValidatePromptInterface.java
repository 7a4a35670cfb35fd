package com.ralnoro.prompts.visuals.swing.designtime;

/**
 * A ValidatePromptInterface that adds no further members.
 */

public interface SingleValidatePromptInterface
    extends ValidatePromptInterface {

}
