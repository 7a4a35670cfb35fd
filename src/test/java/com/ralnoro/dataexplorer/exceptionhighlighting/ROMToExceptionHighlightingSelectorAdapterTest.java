/*
 * Checks how a report If element with an inline style is converted into an exception highlighting
 * rule.
 */
package com.ralnoro.dataexplorer.exceptionhighlighting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralnoro.dataselectors.exceptionhighlighting.ExceptionHighlightingRuleInterface;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.conditions.If;

import org.junit.Test;

public class ROMToExceptionHighlightingSelectorAdapterTest
{
    /** A rule whose style sets only the font weight reads the unset properties as normal. */
    @Test
    public void unsetFontPropertiesAreNormal()
    {
        If ifElement = new If();
        ifElement.setTest("$Sales > 10");
        Style style = new Style();
        // Only fontWeight is set, so the rule must read bold as true while the missing underline
        // and italic settings come out false.
        style.putProperty("fontWeight", "bold");
        ifElement.setInlineStyle(style);

        ExceptionHighlightingRuleInterface rule = ROMToExceptionHighlightingSelectorAdapter.convertRule(ifElement, false);
        assertTrue(rule.isBold());
        assertFalse(rule.isUnderline());
        assertFalse(rule.isItalic());
    }
}
