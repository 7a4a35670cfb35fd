/*
 * Checks ReportHints in three ways: its XML form reads back to equal hints, its
 * prompts-without-defaults flag combines the values of its sections, and XML it can't read gives
 * null. section() fills every field with fixed values and puts "&" and "<" in the label to
 * exercise escaping.
 */
package com.ralnoro.apps.citation.model.repository.reportinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ReportHintsTest {

    private static SectionHints section(String name, Confidence promptsWODefaults) {
        SectionHints s = new SectionHints();
        s.setName(name);
        s.setLabel("Label & <" + name + ">");
        s.setHasPrompts(Confidence.YES);
        s.setHasPromptsWithoutDefaults(promptsWODefaults);
        s.setHasStoredProcess(Confidence.NO);
        s.setMapEntityKey("A5X.BX000001");
        s.setMapTimestamp(1234L);
        return s;
    }

    @Test
    public void xmlFormReadsBackToTheSameHints() {
        ReportHints hints = new ReportHints();
        hints.addSection(section("s1", Confidence.NO));
        hints.addSection(section("s2", Confidence.YES));
        // Both the reader and the writer are called with null as their first argument.
        ReportHints read = ReportHints.createFromXml(null, hints.toXmlForm(null));
        assertEquals(2, read.getSections().size());
        SectionHints s2 = read.getSections().get(1);
        assertEquals("Label & <s2>", s2.getLabel());
        assertEquals(Confidence.YES, s2.getHasPromptsWithoutDefaults());
        assertEquals(1234L, s2.getMapTimestamp());
        // Writing the read copy produces exactly the same text, so no field is lost or reordered
        // on the way through.
        assertEquals(hints.toXmlForm(null), read.toXmlForm(null));
    }

    /**
     * With no sections the flag is UNKNOWN. With only NO sections it is NO, and one UNKNOWN among
     * them makes it UNKNOWN. Any YES makes it YES, even next to an UNKNOWN.
     */
    @Test
    public void promptsWithoutDefaultsAreYesWhenAnySectionHasThem() {
        ReportHints hints = new ReportHints();
        assertEquals(Confidence.UNKNOWN, hints.getHasPromptsWithoutDefaults(null));
        hints.addSection(section("s1", Confidence.NO));
        assertEquals(Confidence.NO, hints.getHasPromptsWithoutDefaults(null));
        hints.addSection(section("s2", Confidence.UNKNOWN));
        assertEquals(Confidence.UNKNOWN, hints.getHasPromptsWithoutDefaults(null));
        hints.addSection(section("s3", Confidence.YES));
        assertEquals(Confidence.YES, hints.getHasPromptsWithoutDefaults(null));
    }

    @Test
    public void unreadableXmlGivesNoHints() {
        // A wrong root element and text that isn't XML both give null rather than an exception.
        assertNull(ReportHints.createFromXml(null, "<Other/>"));
        assertNull(ReportHints.createFromXml(null, "not xml"));
    }
}
