/*
 * Checks how exception-highlighting rules become expression text and how that text is read back.
 * The first test posts an ADDRULE request through the adapter's remote-scripting properties bean.
 * It checks the new rule's label and expression, evaluates that expression against a DataVector,
 * and then deletes the rule by id. The other two tests build rules directly and take their
 * expression text apart with ExpressionUtil's getters.
 */
package com.ralnoro.dataselectors.exceptionhighlighting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralnoro.rpf.data.DataVector;
import com.ralnoro.rpf.data.NumericValue;
import com.ralnoro.rpf.expr.Expression;
import com.ralnoro.rpf.expr.ExpressionInterface;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;

public class ExceptionHighlightingRuleTest
{
    /** A rule posted by the selector page becomes an expression that the rule engine evaluates. */
    @Test
    public void postedBetweenRuleHighlightsValuesInRange() throws Exception
    {
        ExceptionHighlightingSelectorBQAdapter adapter = new ExceptionHighlightingSelectorBQAdapter();
        // Under GERMANY the comma is the decimal separator. "10,5" is read as 10.5: the label
        // keeps "10,5" while the expression is written with 10.5.
        adapter.setLocale(Locale.GERMANY);
        ExceptionHighlightingRemoteScriptingHandler h = (ExceptionHighlightingRemoteScriptingHandler) adapter.getPropertiesBean();
        // The action, measure, bounds and colour are set as the selector page posts them, and
        // process then carries out the action.
        h.setRemoteAction("ADDRULE");
        h.setRemoteMeasure("Sales");
        h.setRemoteMeasureText("Sales");
        h.setRemoteCondition("between");
        h.setRemoteMinValue("10,5");
        h.setRemoteMaxValue("20");
        h.setRemoteFillColor("#FF0000");
        Map info = adapter.process();

        // process returns a map whose "remoteRule" entry is the rule just added.
        ExceptionHighlightingRuleInterface rule = (ExceptionHighlightingRuleInterface) info.get("remoteRule");
        assertEquals("Sales between 10,5 - 20", rule.getLabel());
        String text = rule.getExpression();
        assertEquals("$Sales >= 10.5 && $Sales <= 20", text);
        assertTrue(ExpressionUtil.isBetweenCondition(text));
        assertEquals("10.5", ExpressionUtil.getMinValue(text));

        ExpressionInterface e = Expression.compile(text);
        DataVector dv = new DataVector();
        dv.setValue("Sales", new NumericValue(15));
        // 15 lies between 10.5 and 20, so the expression holds. 25 is above the maximum, so it
        // does not.
        assertTrue(e.evaluate(dv));
        dv.setValue("Sales", new NumericValue(25));
        assertFalse(e.evaluate(dv));

        h.setRemoteAction("DELETERULE");
        // Deleting by the rule's own id leaves the adapter with no rules.
        h.setRemoteRuleId(rule.getId());
        adapter.process();
        assertTrue(adapter.getRules().isEmpty());
    }

    /** An OLAP rule limited to levels writes them after the measure, and they read back. */
    @Test
    public void olapRuleOnSelectedLevelsReadsBack() throws Exception
    {
        ExceptionHighlightingOLAPRule rule = new ExceptionHighlightingOLAPRule();
        rule.setToDefaults();
        rule.setMeasure("Profit");
        rule.setCondition("<");
        // With a value that is not user-defined, the value is a measure name and is written as
        // $Cost rather than as a number.
        rule.setValueUserDefined(false);
        rule.setValue("Cost");
        // Apply-to index "1" writes each selected level right after the measure, as in
        // $Profit[Geo].[Geo].[City].
        rule.setApplyToSelectedIndex("1");
        rule.setSelectedLevels(new String[] { "[Geo].[Geo].[City]" });
        String text = rule.getExpression();
        assertEquals("$Profit[Geo].[Geo].[City] < $Cost", text);
        // Only checks that the text compiles, and the result is not used.
        Expression.compile(text);
        assertEquals("$Profit", ExpressionUtil.getMeasure(text));
        assertEquals(Arrays.asList(new String[] { "[Geo].[Geo].[City]" }), ExpressionUtil.getLevels(text));
        assertEquals("<", ExpressionUtil.getCondition(text));
        assertEquals("$Cost", ExpressionUtil.getValue(text));
        assertFalse(ExpressionUtil.isBetweenCondition(text));
    }

    /** A text value is quoted, and a missing-value rule has no value. */
    @Test
    public void textAndMissingConditions() throws Exception
    {
        ExceptionHighlightingRule rule = new ExceptionHighlightingRule();
        rule.setToDefaults();
        rule.setMeasure("Region");
        // Region is not a measure, so its value is written as a quoted string, and inner quotes
        // are escaped with backslashes.
        rule.setIsMeasure(false);
        rule.setCondition("==");
        rule.setValue("North \"East\"");
        String text = rule.getExpression();
        assertEquals("$Region == \"North \\\"East\\\"\"", text);
        assertEquals("North \"East\"", ExpressionUtil.getValue(text));
        rule.setCondition("==missing");
        assertEquals("$Region == missing", rule.getExpression());
        // Joining the condition and value read back from the text must give the "==missing"
        // condition set on the rule.
        assertEquals("==missing", ExpressionUtil.getCondition(rule.getExpression()) + ExpressionUtil.getValue(rule.getExpression()));
    }
}
