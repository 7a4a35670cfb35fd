/*
 * Binds a city prompt to the city element of a parsed DOM. setDOMElementFromPromptValues must then
 * replace the existing text Bergen with the prompt value Oslo inside the caller's own document.
 */
package com.ralnoro.prompts.util.pv2xml;

import static org.junit.Assert.assertEquals;

import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.definitions.TextDefinition;
import com.ralnoro.prompts.groups.PromptGroup;

import java.io.ByteArrayInputStream;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;

public class PromptValuesInterchangeTest {
    @Test
    public void valuesAreWrittenIntoTheCallersDOM() throws Exception {
        TextDefinition city = new TextDefinition("city");
        PromptGroup group = new PromptGroup();
        group.addPromptDefinition(city);
        PromptValues values = new PromptValues(group);
        values.setPromptValue(city, "Oslo");
        XPath2PromptBindings bindings = new XPath2PromptBindings();
        // Binds the prompt's ID to the element name city; the other arguments are passed as shown.
        bindings.add(city.getPromptID(), "city", "city", ".", null);
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream("<query><city>Bergen</city></query>".getBytes("UTF-8")));
        // Only the document element is passed, so the value must be written into doc itself, not
        // into a new document.
        PromptValuesInterchange.setDOMElementFromPromptValues(bindings, values, doc.getDocumentElement(), Locale.US);
        // Reading the first city element back from doc proves the change landed in the caller's
        // tree.
        assertEquals("Oslo", doc.getElementsByTagName("city").item(0).getTextContent());
    }
}
