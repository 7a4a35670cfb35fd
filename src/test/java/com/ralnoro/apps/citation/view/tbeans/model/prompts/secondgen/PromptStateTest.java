/*
 * Checks two pieces of prompt state. KeyManager proposes unique group keys from item labels.
 * DefaultPromptedResourceState counts prompt bindings and keeps endorsements only for prompts that
 * are still bound.
 */
package com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralnoro.apps.citation.model.prompts.sas.PromptedItemInterface;

import java.util.Collection;
import java.util.List;

import org.junit.Test;

public class PromptStateTest
{
    /**
     * A minimal prompted item in which only the label matters.
     */
    private static PromptedItemInterface item(final String label)
    {
        return new PromptedItemInterface()
        {
            public String getLabel() { return label; }
            public Collection extractResolvedPrompts() { return null; }
            public List getChildPromptedItems() { return null; }
        };
    }

    @Test
    public void groupLabelsAreMadeUniqueOnceRegistered()
    {
        KeyManager keys = new KeyManager();
        String first = keys.newKeyCandidate(item("Sales"));
        keys.registerKey(first);
        // A label that is already registered gets the suffix (n) with the next free number: Sales,
        // then Sales (2), then Sales (3).
        String second = keys.newKeyCandidate(item("Sales"));
        keys.registerKey(second);
        assertEquals("Sales", first);
        assertEquals("Sales (2)", second);
        assertEquals("Sales (3)", keys.newKeyCandidate(item("Sales")));
        // A null label gives the empty key.
        assertEquals("", keys.newKeyCandidate(item(null)));
    }

    @Test
    public void endorsementsOfPromptsNoLongerBoundAreForgotten()
    {
        DefaultPromptedResourceState state = new DefaultPromptedResourceState();
        state.bindPrompt("year");
        state.bindPrompt("region");
        // region is bound twice, so one unbind leaves it bound, while year's single unbind
        // releases it. The clean-up then drops only year's endorsement.
        state.bindPrompt("region");
        state.setPromptEndorsed("year", true);
        state.setPromptEndorsed("region", true);
        state.unbindPrompt("year");
        state.unbindPrompt("region");
        state.cleanUnboundPromptEndorsements();
        assertFalse(state.isPromptEndorsed("year"));
        assertTrue(state.isPromptEndorsed("region"));
    }
}
