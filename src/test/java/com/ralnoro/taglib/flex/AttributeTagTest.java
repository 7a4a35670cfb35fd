/*
 * Checks that an attribute value containing double quotes reaches the parent application tag as
 * one JavaScript string literal, wrapped in quotes, with each inner quote escaped by a backslash.
 */
package com.ralnoro.taglib.flex;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.jsp.JspException;

import org.junit.Test;

public class AttributeTagTest {

    @Test
    public void quotedValueWithQuotesStaysOneJavaScriptString() throws JspException {
        final Map<String, String> attrs = new HashMap<String, String>();
        // The anonymous parent records each name and value it is given, so the test can read what
        // doEndTag passes up.
        ApplicationTag app = new ApplicationTag() {
            @Override
            public void addAttribute(String name, String value) {
                attrs.put(name, value);
            }
        };
        AttributeTag a = new AttributeTag();
        a.setParent(app);
        a.setName("title");
        a.setValue("Sales \"2020\"");
        a.doEndTag();
        // Sales "2020" becomes "Sales \"2020\"" with the outer quotes included.
        assertEquals("\"Sales \\\"2020\\\"\"", attrs.get("title"));
    }
}
