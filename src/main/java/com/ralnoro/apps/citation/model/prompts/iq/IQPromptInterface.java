package com.ralnoro.apps.citation.model.prompts.iq;

import com.ralnoro.apps.citation.model.prompts.PromptInterface;

/**
 * A prompt of a query filter.
 */
public interface IQPromptInterface extends PromptInterface
{
}
