/*
 * Checks the equals and hashCode contract for BaseBorder: two borders built from the same four
 * arguments compare equal and share a hash code.
 */
package com.ralnoro.swing.visuals;

import static org.junit.Assert.assertEquals;

import java.awt.Color;

import org.junit.Test;

public class BaseBorderTest {

    /** Two borders built alike are equal, so they must share a hash code. */
    @Test
    public void equalBordersHaveEqualHashCodes() {
        BaseBorder a = new BaseBorder(BaseBorder.SIMPLE, BaseBorder.RAISED, 2, Color.blue);
        BaseBorder b = new BaseBorder(BaseBorder.SIMPLE, BaseBorder.RAISED, 2, Color.blue);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
    }
}
