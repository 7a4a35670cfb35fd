/*
 * Checks TextTranslator.asPlainText on a hand-built Span. A plain ControlCharacter becomes a
 * newline, one marked as a non-breaking space becomes a space, and string data passes through as
 * written.
 */
package com.ralnoro.apps.citation.model.rom2.text;

import static org.junit.Assert.assertEquals;

import com.ralnoro.report.models.text.ControlCharacter;
import com.ralnoro.report.models.text.Span;
import com.ralnoro.report.models.text.StringData;
import com.ralnoro.report.models.text.Text;

import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;

public class TextTranslatorTest {

    @Test
    public void plainTextKeepsWordsAndTurnsBreaksIntoNewLines() {
        Span span = new Span();
        span.getRichTextElements().add(new StringData("Sales"));
        // A ControlCharacter with no flag set is written as a line break.
        span.getRichTextElements().add(new ControlCharacter());
        ControlCharacter nbsp = new ControlCharacter();
        nbsp.setNBSP(true);
        span.getRichTextElements().add(nbsp);
        span.getRichTextElements().add(new StringData("Q1"));
        Text text = new Text();
        text.getRichTextElements().add(span);

        String plain = new TextTranslator(Locale.US, TimeZone.getTimeZone("GMT")).asPlainText(text);

        // "Sales", then the break as "\n", then the non-breaking space as a space, then "Q1".
        assertEquals("Sales\n Q1", plain);
    }
}
