/*
 * Checks the filter-and-rank dialog model's number handling in the German locale, where the comma
 * is the decimal separator. User input is parsed with the locale, native conditions get a
 * dot-decimal form without exponent, and rank amounts must be whole numbers above zero. It also
 * checks which measure conditions count as data based.
 */
package com.ralnoro.apps.citation.view.beans.filterrank.viewelement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.text.ParseException;
import java.util.Locale;

import org.junit.Test;

public class BaseFilterRankDialogModel_ViewElementTest
{
    private final BaseFilterRankDialogModel_ViewElement _model =
        new BaseFilterRankDialogModel_ViewElement(null, null, null, Locale.GERMANY);

    @Test
    public void userValueBecomesNativeConditionValue() throws Exception
    {
        // The surrounding spaces are trimmed and the comma is read as the decimal point, giving
        // 1234.5.
        double value = _model.parseUserEnteredMeasureValue(" 1234,5 ");
        assertEquals("1234.5", _model.formatMeasureValueForNativeCondition(value));
        // 1.5E10 is written out in full with no exponent, as 15000000000.
        assertEquals("15000000000", _model.formatMeasureValueForNativeCondition(1.5E10));
        // Round trip: the native 1234.50 parses to 1234.5 and is shown to the user as 1234,5, with
        // the trailing zero dropped.
        assertEquals("1234,5", _model.formatMeasureValueForUser(_model.parseMeasureValueFromNativeCondition("1234.50")));
    }

    @Test
    public void rankAmountMustBeAWholeNumberAboveZero() throws Exception
    {
        assertEquals(10, _model.parseRankAmount("10"));
        // Each of these must raise ParseException: zero, a negative, a decimal, trailing letters
        // and the empty string.
        String[] bad = {"0", "-3", "2,5", "12abc", ""};
        for (int i = 0; i < bad.length; i++)
        {
            try
            {
                _model.parseRankAmount(bad[i]);
                fail("accepted " + bad[i]);
            }
            catch (ParseException expected)
            {
            }
        }
    }

    @Test
    public void rowAndColumnConditionsAreNotDataBased()
    {
        MeasureBasedFilterConditionAbstraction filter = _model.getMeasureBasedFilterAbstraction();
        filter.setValueQualifier(MeasureBasedConditionAbstraction.VALUE_QUALIFIER_ROWS);
        assertTrue(filter.isRowCondition());
        assertFalse(_model.isDataBasedCondition(filter));
        // With the qualifier di3 instead, the same condition counts as data based.
        filter.setValueQualifier("di3");
        assertTrue(_model.isDataBasedCondition(filter));
    }
}
