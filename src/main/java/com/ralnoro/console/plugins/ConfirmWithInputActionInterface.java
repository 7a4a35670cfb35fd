package com.ralnoro.console.plugins;

/** An action confirmed through a dialog that also holds input components. */
public interface ConfirmWithInputActionInterface extends ConfirmActionInterface
{
    /** @return the message parts of the dialog: the prompt and the input components */
    Object[] getConfirmWithInputPrompt();
}
