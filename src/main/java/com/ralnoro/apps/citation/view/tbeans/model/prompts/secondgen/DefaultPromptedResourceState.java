/*
 * Keeps per prompt key a count of current bindings, together with the set of endorsed keys. Every
 * method is synchronized on the instance, so the map and the set are read and changed together.
 */
package com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Prompt state of a resource held in memory: a count of bindings per prompt and the set of
 * endorsed prompts.
 */
public class DefaultPromptedResourceState implements PromptedResourceState
{
    private final Map _bindingCounts = new HashMap();
    private final Set _endorsed = new HashSet();

    public synchronized void bindPrompt(Object promptKey)
    {
        // The first bind stores 1 and each later bind adds one, so binding twice and unbinding
        // once leaves 1.
        Integer count = (Integer)_bindingCounts.get(promptKey);
        _bindingCounts.put(promptKey, Integer.valueOf(count == null ? 1 : count.intValue() + 1));
    }

    public synchronized void unbindPrompt(Object promptKey)
    {
        // Unbinding a key that was never bound does nothing.
        Integer count = (Integer)_bindingCounts.get(promptKey);
        if (count == null)
            return;
        // A count that would reach zero removes the key, so containsKey means the key is bound at
        // least once.
        if (count.intValue() <= 1)
            _bindingCounts.remove(promptKey);
        else
            _bindingCounts.put(promptKey, Integer.valueOf(count.intValue() - 1));
    }

    public synchronized void setPromptEndorsed(Object promptKey, boolean endorsed)
    {
        if (endorsed)
            _endorsed.add(promptKey);
        else
            _endorsed.remove(promptKey);
    }

    public synchronized boolean isPromptEndorsed(Object promptKey)
    {
        return _endorsed.contains(promptKey);
    }

    /**
     * Unbinding never touches endorsements; this drops the endorsements of keys that are no longer
     * bound.
     */
    public synchronized void cleanUnboundPromptEndorsements()
    {
        for (Iterator it = _endorsed.iterator(); it.hasNext();)
        {
            // Removing through the iterator avoids a ConcurrentModificationException while the set
            // is being walked.
            if (!_bindingCounts.containsKey(it.next()))
                it.remove();
        }
    }
}
