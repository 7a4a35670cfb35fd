package com.ralnoro.apps.citation.model.prompts.entities;

import com.ralnoro.apps.citation.model.prompts.PromptInterface;

/**
 * A prompt for one attribute of an entity; the user's responses are the attribute's value.
 */
public interface EntityBasedPromptInterface extends PromptInterface
{
}
