/*
 * Checks that asking the factory for its single-value type list leaves the type info objects it
 * shares with other lists supporting multiple values.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PromptTypeInfoFactoryTest {

    /** Asking for the single-value list leaves the shared text type multi-valued for others. */
    @Test
    public void singleValueListLeavesSharedTypesMultiValued() {
        // Called only for what it might change; a shared object altered here would fail the checks
        // below.
        PromptTypeInfoFactory.defaultSupportedTypesSingleValue();
        PromptTypeInfoFactory.defaultCharNumericDateTypes(false);

        assertTrue(PromptTypeInfoFactory.TEXT_PROMPT_TYPE_INFO.supportMultipleValues());
        // Element 1 of the multi-value list must still support multiple values too.
        assertTrue(((PromptTypeInfoInterface) PromptTypeInfoFactory.defaultCharNumericDateTypes(true).get(1))
                .supportMultipleValues());
    }
}
