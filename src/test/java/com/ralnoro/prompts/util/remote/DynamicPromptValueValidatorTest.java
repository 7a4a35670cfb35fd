/*
 * Checks that DynamicPromptValueValidator, given a search row count of zero, stops searching a
 * static value list and rejects a value the list does contain.
 */
package com.ralnoro.prompts.util.remote;

import static org.junit.Assert.assertFalse;

import com.ralnoro.prompts.definitions.TextDefinition;
import com.ralnoro.storage.valueprovider.StaticValueProvider;
import com.ralnoro.util.ValueItem;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;

public class DynamicPromptValueValidatorTest {

    /**
     * The timeout makes a search that never ends fail the test instead of hanging the build.
     */
    @Test(timeout = 5000)
    public void aZeroSearchRowCountEndsTheListSearch() {
        TextDefinition definition = new TextDefinition("t");
        definition.setValueProvider(new StaticValueProvider(Arrays.asList(new ValueItem("a", "a")), Locale.US));
        DynamicPromptValueValidator validator = new DynamicPromptValueValidator();
        validator.setSearchRowCount(0);

        assertFalse(validator.isValidListValue(definition, "a"));
    }
}
