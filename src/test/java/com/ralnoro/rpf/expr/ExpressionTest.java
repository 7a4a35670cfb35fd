package com.ralnoro.rpf.expr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.ralnoro.rpf.data.CharacterValue;
import com.ralnoro.rpf.data.DataVector;
import com.ralnoro.rpf.data.NumericValue;
import com.ralnoro.rpf.exception.ParseException;

public class ExpressionTest
{
    /** A rule's text is read into the tree the evaluator walks and is written back unchanged. */
    @Test
    public void compiledExpressionEvaluatesAndReadsBack() throws Exception
    {
        // The rule mixes a quoted string with a space, an indexed path and a signed exponent.
        // -2.5e1 is -25, so with x at 0 the last term is false.
        String text = "($sales >= 10 && $region == \"North East\") || $x[Geo].[Geo].[City] < -2.5e1";
        ExpressionInterface e = Expression.compile(text);
        assertEquals(text, e.getExpressionString());
        DataVector dv = new DataVector();
        dv.setValue("sales", new NumericValue(12));
        dv.setValue("region", new CharacterValue("North East"));
        dv.setValue("x", new NumericValue(0));
        assertTrue(e.evaluate(dv));
        dv.setValue("sales", new NumericValue(3));
        // With sales at 3 the left side fails, and 0 < -25 is false too.
        assertFalse(e.evaluate(dv));
    }

    /** A rule with a syntax error is refused with the position of the error. */
    @Test
    public void syntaxErrorIsRefused()
    {
        try
        {
            Expression.compile("$a == ");
            fail("an operand is missing");
        }
        catch (ParseException e)
        {
            // The six-character text ends where the operand should start, so the reported position
            // lies past its last character. Trimming the text would move it.
            assertTrue(e.getMessage(), e.getMessage().startsWith("line 1:7"));
        }
    }
}
