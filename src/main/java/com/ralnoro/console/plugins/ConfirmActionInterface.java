package com.ralnoro.console.plugins;

/** An action the console asks the user to confirm before running it. */
public interface ConfirmActionInterface
{
    /** @return the question put to the user */
    String getConfirmPrompt();

    /** @return the option pane message type of the question, such as a warning */
    int getMessageType();
}
