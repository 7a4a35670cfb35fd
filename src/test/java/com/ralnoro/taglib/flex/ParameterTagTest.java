/*
 * Checks how the end of a parameter tag hands its name and value to an enclosing application tag,
 * and that a flashvar tag with no such parent fails.
 */
package com.ralnoro.taglib.flex;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.jsp.JspException;

import org.junit.Test;

public class ParameterTagTest {

    @Test
    public void quotedParameterReachesTheEnclosingApplication() throws JspException {
        final Map<String, String> params = new HashMap<String, String>();
        // The anonymous subclass captures what addParameter receives instead of building any page
        // output.
        ApplicationTag app = new ApplicationTag() {
            @Override
            public void addParameter(String name, String value) {
                params.put(name, value);
            }
        };
        ParameterTag p = new ParameterTag();
        p.setParent(app);
        p.setName("wmode");
        p.setValue("opaque");
        p.doEndTag();
        // The value arrives wrapped in double quotes.
        assertEquals("\"opaque\"", params.get("wmode"));
    }

    @Test(expected = JspException.class)
    public void flashvarOutsideAnApplicationIsRefused() throws JspException {
        FlashvarTag f = new FlashvarTag();
        f.setName("locale");
        f.setValue("fr");
        // There is no setParent call, so the tag has no enclosing application and doEndTag throws.
        f.doEndTag();
    }
}
