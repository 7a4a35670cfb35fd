package com.ralnoro.prompts;

import java.util.EventListener;

/**
 * This can be implemented by a class that wants to know when the value of a prompt
 * in a PromptValuesInterface changes.
 *
 */
public interface PromptValueChangeListener extends EventListener {

    /**
     * Called when the value of a prompt in a PromptValuesInterface changes
     */
    public void promptValueChanged(PromptValueChangeEventInterface pvc);
}
