package com.ralnoro.bi.dashboard.prompt;

import com.ralnoro.bi.dashboard.common.SimpleFrameworkEntity;

/**
 * The prompts of an indicator, stored as a dashboard component: the prompt model as XML text,
 * the content.
 */
public class PromptContent extends SimpleFrameworkEntity
{
    private static final long serialVersionUID = 1L;

    /**
     * Kept public and without arguments, because PromptManager hands this class to its store.
     */
    public PromptContent()
    {
    }
}
