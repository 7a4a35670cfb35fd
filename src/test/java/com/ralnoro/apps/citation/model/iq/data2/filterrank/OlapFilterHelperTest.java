/*
 * Three separate checks on the OLAP filter helpers. The first reads member labels and ancestor
 * paths back out of filter expressions. The second builds a period range that runs from an
 * explicit start member to the end of a level. The third matches OLAPSearchCriteria by pattern and
 * by prefix, with and without case sensitivity.
 */
package com.ralnoro.apps.citation.model.iq.data2.filterrank;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralnoro.apps.citation.model.iq.data2.filterrank.ext.olap.DataItemTimeRangeFilter2;
import com.ralnoro.apps.citation.model.iq.data2.filterrank.ext.olap.LevelMemento;
import com.ralnoro.apps.citation.model.iq.data2.valuebroker.olap.OLAPSearchCriteria;
import com.ralnoro.iquery.metadata.expr.ConstantExpression;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.expr.StringExpression;
import com.ralnoro.storage.valueprovider.SearchCriteria;

import java.util.Locale;

import org.junit.Test;

public class OlapFilterHelperTest
{
    @Test
    public void membersReadBackFromFilterExpressions()
    {
        // An expression made by the factory carries its label France and its ancestors All and
        // Europe explicitly.
        ExpressionInterface made = OlapFilterExpressionFactory.newMemberIdentifierExpression(
            "[Geo].[Europe].[France]", "France", new String[] { "All", "Europe" });
        // A saved expression holds only the bracketed unique name. Here the last segment becomes
        // the label, with "]]" read as one "]", so the label is "Q1]x". The first segment is
        // dropped and only 2004 is left as an ancestor.
        ExpressionInterface saved = new StringExpression("[Time].[2004].[Q1]]x]", ExpressionInterface.TYPE_CHARACTER);
        OlapMember[] members = OlapFilterHelper.toOlapMembers(new ExpressionInterface[] { made, saved });

        assertEquals("France", members[0].getLabel());
        // For Locale.US the ancestors are joined with " > ", and parseIntoParentPathComponents
        // splits that text back into the same array.
        assertEquals("All > Europe", OlapFilterHelper.formatParentPath(members[0].getAncestorLabels(), Locale.US));
        assertEquals("Q1]x", members[1].getLabel());
        assertArrayEquals(new String[] { "2004" }, members[1].getAncestorLabels());
        assertArrayEquals(new String[] { "All", "Europe" },
            OlapFilterHelper.parseIntoParentPathComponents("All > Europe", Locale.US));
    }

    @Test
    public void openRangeEndIsBlankAndLevelIsKept()
    {
        // The level memento names the level whose end closes the range.
        LevelMemento level = new LevelMemento();
        level.setLevelIdentifier("[Time].[Month]");
        DataItemTimeRangeFilter2 range = (DataItemTimeRangeFilter2) OlapRelativeTimeFilterExpressionFactory
            .newPeriodRangeFromExplicitToLevelEndExpression("[Time].[2004].[Jan]", level);

        assertEquals("[Time].[2004].[Jan]", ((ConstantExpression) range.getStartMember()).getValue());
        // The open end is stored as a constant holding the empty string, not as null.
        assertEquals("", ((ConstantExpression) range.getEndMember()).getValue());
        assertEquals("[Time].[Month]", range.getLevelMemento().getLevelIdentifier());
    }

    @Test
    public void searchCriteriaOperators()
    {
        OLAPSearchCriteria criteria = new OLAPSearchCriteria();
        // The "*" spans "anc", so "fr*e" matches "France" while the search ignores case, which it
        // does by default. Once case sensitivity is on, the lowercase f no longer matches.
        criteria.setTextToMatch("fr*e");
        criteria.setOperator(SearchCriteria.OPERATOR_MATCH_PATTERN);
        assertTrue(criteria.matches("France"));
        criteria.setCaseSensitiveSearch(true);
        assertFalse(criteria.matches("France"));
        // Case sensitivity is still on, and "Africa" contains "fr" but doesn't start with "Fr", so
        // it fails the starts-with test.
        criteria.setOperator(SearchCriteria.OPERATOR_STARTS_WITH);
        criteria.setTextToMatch("Fr");
        assertTrue(criteria.matches("France"));
        assertFalse(criteria.matches("Africa"));
    }
}
