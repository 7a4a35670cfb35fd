/*
 * Checks that JobDefinition escapes its command line in the job XML it generates. A command with
 * an ampersand and a less-than sign is written, parsed with the JDK's DOM parser, and read back
 * from the JobCmdLine element's Value attribute.
 */
package com.ralnoro.scheduler.api.oma;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.xml.sax.InputSource;

public class JobDefinitionTest
{
    /** A command with an ampersand and a less-than sign gives well-formed job XML. */
    @Test
    public void commandIsEscaped() throws Exception
    {
        String xml = new JobDefinition("load", JobDefinition.JOB_TYPE, "run.sh a&b <in", null).generateXML();
        // Parsing fails if either character is left unescaped, so a successful parse already shows
        // that both were escaped.
        org.w3c.dom.Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        assertEquals("run.sh a&b <in", ((org.w3c.dom.Element) doc.getElementsByTagName("JobCmdLine").item(0)).getAttribute("Value"));
    }
}
