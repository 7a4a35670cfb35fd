/*
 * Holds the namespace URIs and prefixes for two alert XML vocabularies, along with the CDATA
 * delimiters that Utils.wrapCDATA places around text.
 */
package com.ralnoro.solutions.util;

public class XMLKey {
	
	public static final String NS_OPT_IN_ALERTS_URI = "http://www.ralnoro.com/xml/namespace/services.alerts.opt.in-1.1";
	public static final String NS_OPT_IN_ALERTS_PREFIX = "sas-alerts-opt-in";
	public static final String NS_OPT_IN_ALERTS_PREFIX_COLON = "sas-alerts-opt-in:";
	
	public static final String NS_WORKFLOW_ALERTS_URI = "http://www.ralnoro.com/xml/namespace/services.alerts.workflow-1.1";
	public static final String NS_WORKFLOW_ALERTS_PREFIX = "sas-alerts-workflow";
	public static final String NS_WORKFLOW_ALERTS_PREFIX_COLON = "sas-alerts-workflow:";
	
	/**
	 * These are the XML CDATA section markers. Any wrapped text that itself contains ]]> would end
	 * the section early.
	 */
	public static final String CDATA_BEGIN = "<![CDATA[";
	public static final String CDATA_END = "]]>";
	public static final String EMPTY_ELEMENT = "";
	
}
