/*
 * Checks how PathUrl splits SBIP URLs into repository, root tree, folder path, name and type.
 * Container types split a '#' into a container and a secondary object, while other types keep the
 * '#' inside the name. Equal URLs must compare and hash alike, and any other protocol is refused
 * with IllegalArgumentException.
 */
package com.ralnoro.services.information.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.HashSet;

import org.junit.Test;

public class PathUrlTest
{
    /** A URL ending in a secondary object's type names the object inside its container. */
    @Test
    public void extendedPathIsSplitAtTheContainer()
    {
        PathUrl url = new PathUrl("SBIP://Foundation/BIP Tree/Data/Lib(Library)#Sales(SecuredTable)");
        assertEquals("Foundation", url.getRepository());
        assertEquals("BIP Tree", url.getRootTree());
        assertEquals("Lib", url.getPrimaryName());
        assertEquals("Library", url.getType());
        // The extended path keeps the secondary object's type in parentheses, while the primary
        // name loses its own.
        assertEquals("Sales(SecuredTable)", url.getExtendedPath());
    }

    /** Any other type keeps a '#' as part of the object's name. */
    @Test
    public void plainTypeKeepsTheDelimiterInTheName()
    {
        PathUrl url = new PathUrl("SBIP://Foundation/BIP Tree/Data/Q1#Q2(Report.1.0)");
        // With the type Report, the whole text before the parentheses, Q1#Q2, is the name.
        assertEquals("Q1#Q2", url.getName());
        assertEquals("Report", url.getType());
        // getType drops the .1.0 suffix, which getFullTypeString keeps.
        assertEquals("Report.1.0", url.getFullTypeString());
        // No extended path exists when the '#' stays in the name.
        assertNull(url.getExtendedPath());
    }

    /** An extended URL equals a copy of itself, but not another object in the same container. */
    @Test
    public void extendedUrlEqualsItsCopy()
    {
        String text = "SBIP://Repo1/Root/Data/Lib(Library)#Sales(SecuredTable)";
        assertEquals(new PathUrl(text), new PathUrl(text));
        // Only the secondary object's name differs, so equality must take the extended path into
        // account.
        assertFalse(new PathUrl(text).equals(new PathUrl("SBIP://Repo1/Root/Data/Lib(Library)#Costs(SecuredTable)")));
    }

    /** Equal URLs find each other in a hash set. */
    @Test
    public void equalUrlsShareAHashCode()
    {
        String text = "SBIP://Repo1/Root/Data/Q1(Report)";
        // contains hashes the probe first, so equal URLs with different hash codes would miss each
        // other.
        assertTrue(new HashSet(Collections.singleton(new PathUrl(text))).contains(new PathUrl(text)));
    }

    @Test(expected = IllegalArgumentException.class)
    public void otherProtocolsAreRefused()
    {
        // The protocol is refused even though the rest of the URL has the usual shape.
        new PathUrl("http://host/BIP Tree/x(Report)");
    }
}
