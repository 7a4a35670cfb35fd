package com.ralnoro.prompts;

/**
 * Defines a visitor pattern for prompt values. Because obtaining list contents,
 * prompt values, etc. can get complicated, it is useful to visit the prompt
 * values and do things before the prompt values are accessed.
 */
public interface PromptValuesVisitorInterface {
    /**
     * Accepts the specified <tt>PromptValuesInterface</tt> for visitation.
     *
     * @param promptValues the prompt values to visit
     */
    public void accept(PromptValuesInterface promptValues);

    /**
     * Returns whether visiting should continue.
     *
     * @return <tt>true</tt> if more prompts to visit; otherwise, <tt>false</tt>.
     */
    public boolean shouldContinue();
}
