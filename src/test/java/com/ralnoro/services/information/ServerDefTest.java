/*
 * Checks that ServerDef.merge keeps the existing name and description when the merged definition,
 * with the same protocol, host and port, has them unset.
 */
package com.ralnoro.services.information;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ServerDefTest
{
    /** A name or description that was never set on the merged definition keeps the existing one. */
    @Test
    public void mergeKeepsNameAndDescriptionThatAreNotSet()
    {
        ServerDef def = new ServerDef("Main", "omi", "host", "8561");
        def.setDescription("Metadata server");
        def.merge(new ServerDef(null, "omi", "host", "8561"));
        assertEquals("Main", def.getName());
        assertEquals("Metadata server", def.getDescription());
    }
}
