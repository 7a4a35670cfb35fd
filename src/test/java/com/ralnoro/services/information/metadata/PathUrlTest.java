package com.ralnoro.services.information.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class PathUrlTest
{
    /** A URL ending in a secondary object's type names the object inside its container. */
    @Test
    public void extendedPathIsSplitAtTheContainer()
    {
        // The path is read as repository, root tree, folders, then the name with its type in
        // parentheses.
        PathUrl url = new PathUrl("SBIP://Foundation/BIP Tree/Data/Lib(Library)#Sales(SecuredTable)");
        assertEquals("Foundation", url.getRepository());
        assertEquals("BIP Tree", url.getRootTree());
        assertEquals("Lib", url.getPrimaryName());
        assertEquals("Library", url.getType());
        // Everything after '#', its type included, is kept unsplit as the extended path.
        assertEquals("Sales(SecuredTable)", url.getExtendedPath());
    }

    /** Any other type keeps a '#' as part of the object's name. */
    @Test
    public void plainTypeKeepsTheDelimiterInTheName()
    {
        PathUrl url = new PathUrl("SBIP://Foundation/BIP Tree/Data/Q1#Q2(Report.1.0)");
        // For this type, '#' stays in the name and there is no extended path.
        assertEquals("Q1#Q2", url.getName());
        assertEquals("Report", url.getType());
        // The full type string keeps the ".1.0" that getType drops.
        assertEquals("Report.1.0", url.getFullTypeString());
        assertNull(url.getExtendedPath());
    }

    @Test(expected = IllegalArgumentException.class)
    public void otherProtocolsAreRefused()
    {
        new PathUrl("http://host/BIP Tree/x(Report)");
    }
}
