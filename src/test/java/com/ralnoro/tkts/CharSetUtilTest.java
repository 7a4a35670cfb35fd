/*
 * Checks that the charset name CharSetUtil gives for a TKTS code is one Charset.forName resolves
 * to the same charset as x-EUC-TW.
 */
package com.ralnoro.tkts;

import static org.junit.Assert.assertEquals;

import java.nio.charset.Charset;

import org.junit.Test;

public class CharSetUtilTest {

    @Test
    public void theEucTaiwanCodeNamesACharsetJavaKnows() {
        // 119 is the TKTS code of EUC Taiwan.
        assertEquals(Charset.forName("x-EUC-TW"), Charset.forName(CharSetUtil.getJavaCharacterSet(119)));
    }
}
