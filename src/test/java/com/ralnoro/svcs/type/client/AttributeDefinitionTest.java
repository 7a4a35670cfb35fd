/*
 * Checks sorting when one attribute definition has no display name. The name-only definition is
 * expected first, ahead of one whose display name is set.
 */
package com.ralnoro.svcs.type.client;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class AttributeDefinitionTest
{
    /** Definitions built from a name alone have no display name and share the default order. */
    @Test
    public void sortsDefinitionsWithoutDisplayName()
    {
        List<AttributeDefinition> ads = new ArrayList<AttributeDefinition>(Arrays.asList(
                new AttributeDefinition("title"), new AttributeDefinition("author", "Author")));
        // Collections.sort uses the natural order defined by AttributeDefinition's compareTo.
        Collections.sort(ads);
        assertEquals("title", ads.get(0).getName());
        assertEquals("author", ads.get(1).getName());
    }
}
