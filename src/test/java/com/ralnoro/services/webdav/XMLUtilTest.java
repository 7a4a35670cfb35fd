/*
 * Checks that stripXMLDeclaration removes only the declaration when the root element follows on
 * the same line.
 */
package com.ralnoro.services.webdav;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class XMLUtilTest {

    @Test
    public void stripsOnlyTheDeclarationBeforeARootOnTheSameLine() {
        assertEquals("<a>text</a>\n", XMLUtil.stripXMLDeclaration("<?xml version=\"1.0\"?><a>text</a>\n"));
    }
}
