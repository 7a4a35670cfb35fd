/*
 * HTMLParserForTextReportElements.parse turns HTML into a Text element. Text holds one top Span,
 * each paragraph becomes a Span inside it, and a ControlCharacter separates the paragraphs. Bold
 * becomes a Span whose inline style sets fontWeight, entities are decoded, and HTML with no text
 * is rejected.
 */
package com.ralnoro.apps.citation.model.rom2.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralnoro.report.models.text.ControlCharacter;
import com.ralnoro.report.models.text.Span;
import com.ralnoro.report.models.text.StringData;
import com.ralnoro.report.models.text.Text;

import java.util.List;

import org.junit.Test;

public class HTMLParserForTextReportElementsTest {

    @Test
    public void paragraphsBecomeLinesAndBoldBecomesAStyledSpan() throws Exception {
        Text text = (Text) HTMLParserForTextReportElements
            .parse("<html><body><p>Total &amp; <b>share</b></p><p>Q1</p></body></html>", false).asRomElement();

        // The top Span alternates paragraph Spans and breaks: element 0 is the first paragraph and
        // element 1 the break after it.
        List top = ((Span) text.getRichTextElements().get(0)).getRichTextElements();
        List first = ((Span) top.get(0)).getRichTextElements();
        assertEquals("Total & ", ((StringData) first.get(0)).getText());
        assertEquals("bold", ((Span) first.get(1)).getInlineStyle().getProperty("fontWeight"));
        assertTrue(top.get(1) instanceof ControlCharacter);
        // The break becomes "\n" in plain text, and null locale and time zone are enough for this
        // text.
        assertEquals("Total & share\nQ1", new TextTranslator(null, null).asPlainText(text));
    }

    @Test(expected = EmptyTextException.class)
    public void htmlWithoutTextIsRejected() throws Exception {
        // A body holding only whitespace counts as empty, so parse itself throws
        // EmptyTextException.
        HTMLParserForTextReportElements.parse("<html><body>  </body></html>", false);
    }
}
