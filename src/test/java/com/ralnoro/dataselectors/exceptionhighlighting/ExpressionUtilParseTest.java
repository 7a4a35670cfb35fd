/*
 * Checks that ExpressionUtil reads the condition of a well-formed comparison and throws
 * ParseException for an unclosed string or a measure with no comparison.
 */
package com.ralnoro.dataselectors.exceptionhighlighting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ralnoro.rpf.exception.ParseException;

import org.junit.Test;

public class ExpressionUtilParseTest
{
    @Test
    public void malformedExpressionFailsToParse() throws Exception
    {
        assertEquals(">=", ExpressionUtil.getCondition("$Sales >= 100"));
        try
        {
            // The closing quote is missing, so getValue must throw rather than return part of the
            // string.
            ExpressionUtil.getValue("$Region == \"North");
            fail("an unclosed string must not parse");
        }
        catch (ParseException expected)
        {
        }
        try
        {
            ExpressionUtil.getMeasure("$Sales");
            fail("an expression without a comparison must not parse");
        }
        catch (ParseException expected)
        {
        }
    }
}
