/*
 * Takes 1e10 modulo 3, whose quotient of about 3.3e9 is beyond the int range, and expects the
 * exact remainder 1.
 */
package com.klg.jclass.util.formulae;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RemainderTest {

    @Test
    public void doubleRemainderWithQuotientBeyondIntRange() {
        MathScalar result = (MathScalar) new Remainder(new MathScalar(1.0e10), new MathScalar(3.0)).evaluate();
        assertEquals(1.0, result.numberValue().doubleValue(), 1e-6);
    }
}
