package com.ralnoro.prompts.groups.shared;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * A SharedPromptGroup with no internal group must report an empty collection of referenced
 * resources.
 */
public class SharedPromptGroupTest {

    @Test
    public void groupWithoutInternalGroupHasNoReferencedResources() {
        assertTrue(new SharedPromptGroup().getReferencedResources(Object.class, true).isEmpty());
    }
}
