package com.ralnoro.services.storedprocess;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StoredProcessTest {

    /** A stored process made by the user stays modifiable after its result type changes. */
    @Test
    public void userCreatedStaysModifiableAfterSetResultType() throws Exception {
        // Checks that after setResultType, a stored process built with these constructor arguments
        // still accepts setName and returns the new name.
        StoredProcess sp = new StoredProcess(null, 1, 1, null);
        sp.setResultType(16);
        sp.setName("report");
        assertEquals("report", sp.getName());
    }
}
