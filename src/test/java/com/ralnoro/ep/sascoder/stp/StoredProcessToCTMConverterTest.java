/*
 * Converts a prompt group holding one text prompt into a CTM and checks both its code template and
 * its rendered XML. convert takes a name, a description, the stored process path, the prompt group
 * and a locale, in that order.
 */
package com.ralnoro.ep.sascoder.stp;

import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.Test;

import com.ralnoro.ep.sascoder.ctm.CTM;
import com.ralnoro.prompts.definitions.TextDefinition;
import com.ralnoro.prompts.groups.PromptGroup;

public class StoredProcessToCTMConverterTest {

	@Test
	public void promptsBecomeOptionsAndInputParameters() throws Exception {
		PromptGroup group = new PromptGroup();
		group.setPromptGroupLabel("Parameters", Locale.ENGLISH);
		group.addPromptDefinition(new TextDefinition("CITY"));
		CTM ctm = StoredProcessToCTMConverter.convert("Sales & Costs", "By city", "/Shared/Bob's report", group, Locale.ENGLISH);
		String code = ctm.getCodeTemplate();
		// The single quote in the path is expected doubled inside the quoted program= string, and
		// below, the ampersand in the name is expected escaped as &amp; in the XML.
		assertTrue(code, code.startsWith("proc stp program='/Shared/Bob''s report';\n"));
		assertTrue(code, code.contains("inputparam CITY  = $CTMUtil.quoteString("));
		String xml = ctm.renderCTM();
		assertTrue(xml, xml.contains("<Name>Sales &amp; Costs</Name>"));
		assertTrue(xml, xml.contains("Options"));
	}
}
