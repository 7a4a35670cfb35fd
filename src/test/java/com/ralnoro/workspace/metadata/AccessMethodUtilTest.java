/*
 * Checks the option strings that AccessMethodUtil builds from a null first argument and a store id
 * before any server was read; the expected text contains no null words.
 */
package com.ralnoro.workspace.metadata;

import static org.junit.Assert.*;

import org.junit.Test;

/** Access options before any server was read. */
public class AccessMethodUtilTest {

    @Test
    public void optionsOfStoreBoundUtilHaveNoNulls() {
        AccessMethodUtil util = new AccessMethodUtil(null, "A5SAMPLE");
        assertEquals("':///sample.csv' URL ", util.getHttpServerOptions("sample.csv"));
        assertEquals(" Ftp Host='' Port=", util.getFTPOptions());
    }
}
