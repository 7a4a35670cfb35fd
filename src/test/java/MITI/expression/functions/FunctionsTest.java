/*
 * Two SUBSTR entries share the argument range "2-3" and differ only in their last two numbers. A
 * lookup with 3 arguments and 1, 10 must return the entry added last, with 0 and 10.
 */
package MITI.expression.functions;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class FunctionsTest
{
    @Test
    public void theToolEntryOfAFunctionOverridesTheDatabaseEntry()
    {
        Functions<Function> functions = new Functions<Function>();
        Function oracle = new Function("SUBSTR", "2-3", 1, 0);
        Function informatica = new Function("SUBSTR", "2-3", 0, 10);
        functions.add(oracle);
        functions.add(informatica);

        assertSame(informatica, functions.get("SUBSTR", "3", 1, 10));
    }
}
