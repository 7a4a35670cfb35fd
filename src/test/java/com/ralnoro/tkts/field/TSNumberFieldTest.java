/*
 * 9007199254740993 is 2^53 + 1, which no double can hold, so getBigDecimal must keep the long
 * exactly; 0.1 must come back as 0.1 and not as its binary expansion.
 */
package com.ralnoro.tkts.field;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

public class TSNumberFieldTest {

    @Test
    public void bigDecimalKeepsTheValueOfALargeLongAndOfADouble() throws Exception {
        assertEquals(new BigDecimal("9007199254740993"),
                TSFieldFactory.createField(9007199254740993L, 0).getBigDecimal());
        assertEquals(new BigDecimal("0.1"), TSFieldFactory.createField(0.1d, 0).getBigDecimal());
    }
}
