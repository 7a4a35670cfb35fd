/*
 * Checks that the descendant test compares whole path segments: "Reports 2008" starts with
 * "Reports" but is a sibling, while "Reports/Sales.srx" lies inside the Reports folder.
 */
package com.ralnoro.apps.citation.model.repository.adapter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CitationUrlTest {

    @Test
    public void siblingWithALongerNameIsNoDescendant() throws Exception {
        CitationUrl reports = new CitationUrl("SBIP://METASERVER/Shared Data/Reports(Folder)");
        assertFalse(new CitationUrl("SBIP://METASERVER/Shared Data/Reports 2008(Folder)").isDescendentOf(reports));
        assertTrue(new CitationUrl("SBIP://METASERVER/Shared Data/Reports/Sales.srx").isDescendentOf(reports));
    }
}
