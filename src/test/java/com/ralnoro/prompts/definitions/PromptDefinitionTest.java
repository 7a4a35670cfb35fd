/*
 * Clones a text definition and changes the copy's US hint. The original must still return its own
 * hint, so the two must not share hint storage.
 */
package com.ralnoro.prompts.definitions;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class PromptDefinitionTest {

    @Test
    public void aHintSetOnACloneLeavesTheOriginalsHint() throws Exception {
        TextDefinition original = new TextDefinition("city");
        original.setHint("Town name", Locale.US);

        TextDefinition copy = (TextDefinition) original.clone();
        copy.setHint("Postal town", Locale.US);
        assertEquals("Town name", original.getHint(Locale.US));
    }
}
