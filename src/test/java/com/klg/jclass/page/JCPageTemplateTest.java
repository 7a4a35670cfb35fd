/*
 * Loads two page templates from an XML string and checks that flow references are resolved by name
 * to the loaded page objects.
 */
package com.klg.jclass.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.StringReader;
import java.util.List;
import org.junit.Test;

public class JCPageTemplateTest {

    /**
     * Builds one 8.5 by 11 page with a two-column body frame; its flow page is the given name, and
     * its flow section names a template that does not exist.
     */
    private static String page(String name, String flowPage) {
        return "<PAGE NAME='" + name + "'><LOCATION/><SIZE WIDTH='8.5' HEIGHT='11'/>"
            + "<FRAME NAME='body'><LOCATION X='1' Y='1'/><SIZE WIDTH='6.5' HEIGHT='9'/>"
            + "<COLUMN COUNT='2' SPACING='0.25'/></FRAME><FLOWFRAME NAME='body'/>"
            + "<FLOWPAGE NAME='" + flowPage + "'/><FLOWSECTION NAME='nowhere'/></PAGE>";
    }

    @Test
    public void flowTemplatesAreResolvedByName() throws Exception {
        String xml = "<?xml version='1.0'?><!DOCTYPE JCPAGETEMPLATE SYSTEM 'JCPageTemplate.dtd'>"
            + "<JCPAGETEMPLATE>" + page("first", "next") + page("next", "next") + "</JCPAGETEMPLATE>";
        List pages = JCPageTemplate.loadTemplates(new StringReader(xml));
        assertEquals(2, pages.size());
        JCPage first = (JCPage) pages.get(0);
        // The first page's flow page name "next" resolves to the second loaded object itself, not
        // a copy.
        assertSame(pages.get(1), first.getFlowPageTemplate());
        // an unknown section template name falls back to the page itself
        assertSame(first, first.getFlowSectionTemplate());
    }
}
