/*
 * Checks that integers become upper-case hexadecimal text padded to at least two digits, and that
 * input other than an Integer is rejected.
 */
package com.ralnoro.util.transforms;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IntegerToHexStringTransformTest {

    private final IntegerToHexStringTransform t = new IntegerToHexStringTransform();

    @Test
    public void writesColorChannelsAsTwoUpperCaseDigits() {
        assertEquals("00", t.transform(new Integer(0)));
        // 15 gains a leading zero as 0F, while 0x1a2b keeps all four digits.
        assertEquals("0F", t.transform(new Integer(15)));
        assertEquals("FF", t.transform(new Integer(255)));
        assertEquals("1A2B", t.transform(new Integer(0x1a2b)));
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsWhatIsNotANumber() {
        t.transform("12");
    }
}
