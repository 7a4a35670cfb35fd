/*
 * Checks that Term keeps a recognised data type such as "Decimal" and turns an unrecognised one
 * such as "Currency" into "Unknown", for both the stored and the displayable type.
 */
package com.ralnoro.services.information.metadata.businessruleflow;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TermTest {

    @Test
    public void knownTypeIsKeptAndUnknownCollapses() {
        Term term = new Term();
        term.setDataType("Decimal");
        assertEquals("Decimal", term.getDataType());
        assertEquals("Decimal", term.getDisplayableDataType());
        term.setDataType("Currency");
        assertEquals("Unknown", term.getDataType());
        assertEquals("Unknown", term.getDisplayableDataType());
    }
}
