/*
 * Checks that a PDS member name with no suffix is put in parentheses after the dataset name, with
 * its blank replaced by an underscore.
 */
package com.ralnoro.services.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NamesTest {

    @Test
    public void pdsMemberWithoutSuffixIsParenthesised() {
        assertEquals("A.B(x_y)", Names.mapNameToFilesystem("x y", Names.ZOS_PDS, "A.B", null));
    }
}
