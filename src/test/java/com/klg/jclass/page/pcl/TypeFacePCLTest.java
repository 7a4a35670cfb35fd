/*
 * Parses the family name "Letter Gothic B" and expects the one-letter last word to stay, so the
 * family read back equals the whole input.
 */
package com.klg.jclass.page.pcl;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TypeFacePCLTest {

    @Test
    public void shortLastWordIsPartOfTheFamilyName() {
        TypeFacePCL face = new TypeFacePCL();
        face.parseFamilyName("Letter Gothic B");
        assertEquals("Letter Gothic B", face.getFamily());
    }
}
