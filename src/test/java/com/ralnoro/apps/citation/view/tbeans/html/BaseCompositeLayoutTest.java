/*
 * Checks two HTML building blocks. BaseCompositeLayout fills each %NAME placeholder in its
 * template with the markup of the component set under NAME. CitationButton's standalone factory
 * builds a button with an id, a label and an optional click handler.
 */
package com.ralnoro.apps.citation.view.tbeans.html;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;

import org.junit.Test;

public class BaseCompositeLayoutTest
{
    private static HTMLDocumentContent content(String text)
    {
        HTMLDocumentContent content = new HTMLDocumentContent();
        content.setContent(text);
        return content;
    }

    @Test
    public void writesEachComponentIntoItsSlotAndNothingForUnsetContent() throws Exception
    {
        BaseCompositeLayout layout = new BaseCompositeLayout();
        // The semicolon or period after each name stays in the output, so only %NAME itself is
        // replaced.
        layout.setTemplate("%TITLE; form %FORM_ACTION; fields %PARAMETER_MAPPINGS.");
        // The content is written as given, so the entity &amp; is not escaped a second time.
        layout.setComponent("TITLE", content("Q1 &amp; Q2"));
        layout.setComponent("FORM_ACTION", content("http://host:8080/app/open"));
        // A content with nothing set writes nothing, so fields is followed directly by the period.
        layout.setComponent("PARAMETER_MAPPINGS", new HTMLDocumentContent());

        StringWriter out = new StringWriter();
        layout.write(out);

        // trim drops any whitespace the layout writes around the filled template.
        assertEquals("Q1 &amp; Q2; form http://host:8080/app/open; fields .", out.toString().trim());
    }

    @Test
    public void standaloneButtonCarriesIdLabelAndClickHandler() throws Exception
    {
        CitationButton button = CitationButton.createStandaloneButton(null, "okButton", "OK", "onOk('f');");
        StringWriter out = new StringWriter();
        button.write(out);

        String markup = out.toString();
        assertTrue(markup, markup.contains("id=\"okButton\""));
        assertTrue(markup, markup.contains(">OK<"));
        assertTrue(markup, markup.contains("onOk('f');"));
        // Without the fourth argument, the button has no click handler at all.
        assertTrue(CitationButton.createStandaloneButton(null, "b", "B").getOnClick() == null);
    }
}
