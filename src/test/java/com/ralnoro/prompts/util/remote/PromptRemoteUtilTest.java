/*
 * Checks that PromptRemoteUtil.getDependentPrompts copes with two prompts that name each other as
 * cascade dependencies, ending the walk and listing each dependent once.
 */
package com.ralnoro.prompts.util.remote;

import static org.junit.Assert.assertEquals;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.TextDefinition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Locale;

import org.junit.Test;

public class PromptRemoteUtilTest {

    @Test
    public void promptsThatDependOnEachOtherAreListedOnce() {
        TextDefinition a = new TextDefinition("a");
        TextDefinition b = new TextDefinition("b");
        // Each prompt depends on the other, so a walk that did not remember visited prompts would
        // cycle between them for ever.
        a.setAdditionalCascadeDependencies(Collections.<PromptDefinitionInterface>singletonList(b));
        b.setAdditionalCascadeDependencies(Collections.<PromptDefinitionInterface>singletonList(a));

        Collection dependents = PromptRemoteUtil.getDependentPrompts(a, null, Locale.US);

        // Copying into an ArrayList makes the comparison ignore the collection type; the starting
        // prompt a must not appear in the result.
        assertEquals(Collections.singletonList(b), new ArrayList(dependents));
    }
}
