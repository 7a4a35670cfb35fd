/*
 * Checks that ParserUtils.unit2FontSize turns a decimal size string into a whole font size instead
 * of rejecting it.
 */
package com.ralnoro.graphics.util.attrmap;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ParserUtilsTest
{
    @Test
    public void aDecimalFontSizeIsRoundedInsteadOfFailing()
    {
        // 10.5 rounds to 11, scaled by 1.3 for a small font: ceil(14.3) = 15
        assertEquals(15, ParserUtils.unit2FontSize("10.5", 96, 700, 1.0, 1.0, 1.0, 1.0, 0));
    }
}
