package com.ralnoro.prompts.definitions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import com.ralnoro.storage.valueprovider.StaticValueProvider;

public class TextDefinitionTest {

    /** Selection counts and the value provider set on a clone leave the original as it was. */
    @Test
    public void changesToACloneLeaveTheOriginal() throws Exception {
        TextDefinition original = new TextDefinition("city");
        original.setMaximumValueCount(3);

        TextDefinition copy = (TextDefinition) original.clone();
        copy.setMaximumValueCount(7);
        copy.setValueProvider(new StaticValueProvider());
        assertEquals(3, original.getMaximumValueCount());
        assertNull(original.getValueProvider());
        assertEquals(7, copy.getMaximumValueCount());
    }
}
