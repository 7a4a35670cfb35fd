/*
 * Tests DateDefinition's validation of its minimum and maximum, and its clone. A helper builds
 * midnight GMT dates from a one-based month. The first test sets a day minimum later in a month
 * than the day used to build a month maximum, and requires that no validation entry has code 8.
 * The second checks that the original keeps its own retriever configuration while the copy gets
 * another object.
 */
package com.ralnoro.prompts.definitions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.ralnoro.prompts.ValidationEntry;
import com.ralnoro.storage.retriever.ValueRetrieverConfiguration;
import com.ralnoro.util.DatePeriod;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;

import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.w3c.dom.Element;

public class DateDefinitionTest {

    private static Date date(int year, int month, int day) {
        GregorianCalendar cal = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
        // Clearing drops the current time of day, so the result is exactly midnight.
        cal.clear();
        // Calendar months start at zero, hence month - 1.
        cal.set(year, month - 1, day);
        return cal.getTime();
    }

    @Test
    public void aDayMinimumInsideTheMaximumMonthIsNotAboveIt() {
        TimeZone gmt = TimeZone.getTimeZone("GMT");
        DateDefinition definition = new DateDefinition("day");
        definition.setMinimum(new DatePeriod(date(2020, 1, 15), DateTypes.DATE, gmt, Locale.US));
        definition.setMaximum(new DatePeriod(date(2020, 1, 10), DateTypes.MONTH, gmt, Locale.US));

        Collection<ValidationEntry> errors = definition.validateDefinition(Locale.US);
        // A null result counts as no entries.
        if (errors != null) {
            for (ValidationEntry entry : errors) {
                assertFalse(entry.getMessage(), entry.getErrorCode() == 8L);
            }
        }
    }

    @Test
    public void cloneLeavesTheOriginalItsOwnRetrieverConfiguration() throws Exception {
        // A configuration with a fixed element name and a writer that writes nothing is enough to
        // attach to the definition and clone.
        ValueRetrieverConfiguration config = new ValueRetrieverConfiguration() {
            public String getDefinitionElementName() {
                return "TestValueRetriever";
            }

            protected void writeDefinition(Element element, PromptsWritingContext writingContext) {
            }
        };
        DateDefinition original = new DateDefinition("day");
        original.setValueRetrieverConfiguration(config);

        DateDefinition copy = (DateDefinition) original.clone();
        assertSame(config, original.getValueRetrieverConfiguration());
        assertNotSame(config, copy.getValueRetrieverConfiguration());
    }
}
