package com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen;

import com.ralnoro.apps.citation.model.prompts.sas.PromptedItemInterface;

import java.util.HashSet;
import java.util.Set;

/**
 * Key manager that bases a key on the item's label and, when that is taken, adds " (2)",
 * " (3)", ... until the key is free.
 */
public class KeyManager implements KeyManagerInterface
{
    private final Set _keys = new HashSet();

    /**
     * A candidate is not reserved. Two callers get the same key until one of them calls
     * registerKey.
     */
    public synchronized String newKeyCandidate(PromptedItemInterface promptedItem)
    {
        String base = (promptedItem == null) ? null : promptedItem.getLabel();
        if (base == null)
            base = "";
        String candidate = base;
        // Numbering starts at 2, so the first clash gives "Label (2)". A null label is treated as
        // "", so its first clash gives " (2)".
        for (int i = 2; _keys.contains(candidate); i++)
            candidate = base + " (" + i + ")";
        return candidate;
    }

    public synchronized void registerKey(String key)
    {
        _keys.add(key);
    }
}
