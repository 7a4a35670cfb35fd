package com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen;

import com.ralnoro.apps.citation.model.prompts.sas.PromptedItemInterface;

/**
 * Hands out keys (labels) that are unique among the keys registered with it.
 */
public interface KeyManagerInterface
{
    /** @return a key for the item that is not registered yet */
    String newKeyCandidate(PromptedItemInterface promptedItem);

    /** Reserves the key, so later candidates differ from it. */
    void registerKey(String key);
}
