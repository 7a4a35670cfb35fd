/*
 * Tells the JAXB reference implementation to use the prefixes xs and xsi for the XML Schema and
 * XML Schema instance namespaces. It also asks for those two namespace URIs to be pre-declared in
 * the marshalled output.
 */
package com.ralnoro.svcs.federation.rest.model;

import com.sun.xml.bind.marshaller.NamespacePrefixMapper;

import java.util.Arrays;
import java.util.List;

/**
 * Simple implementation of {@link NamespacePrefixMapper}
 */
public class JAXBPrefixMapper extends NamespacePrefixMapper {

	private static final String XSI = "xsi";
	private static final String XS = "xs";
	private static final String HTTP_WWW_W3_ORG_2001_XML_SCHEMA_INSTANCE = "http://www.w3.org/2001/XMLSchema-instance";
	private static final String HTTP_WWW_W3_ORG_2001_XML_SCHEMA = "http://www.w3.org/2001/XMLSchema";
	private static String[] defaultNamespaceURIs = { HTTP_WWW_W3_ORG_2001_XML_SCHEMA, HTTP_WWW_W3_ORG_2001_XML_SCHEMA_INSTANCE };

	@Override
	public String[] getPreDeclaredNamespaceUris() {
		String[] result = super.getPreDeclaredNamespaceUris();
		if (result.length > 0) {
			List<String> supers = Arrays.asList(result);
			supers.addAll(Arrays.asList(defaultNamespaceURIs));
			result = supers.toArray(result);
		} else {
			// When the superclass declares no URIs, the shared static array holding the two schema
			// namespaces is returned as it is.
			result = defaultNamespaceURIs;
		}
		return result;
	}

	@Override
	public String getPreferredPrefix(String namespaceUri, String suggestion, boolean requirePrefix) {
		// For either schema namespace the fixed prefix comes back whatever the suggestion is. A
		// suggestion of "xs" is returned itself, and anything else, null included, is replaced by
		// "xs"; "xsi" works the same way.
		if (namespaceUri.equals(HTTP_WWW_W3_ORG_2001_XML_SCHEMA)) {
			if ((null != suggestion) && (suggestion.equals(XS))) {
				return suggestion;
			} else {
				return XS;
			}
		} else if (namespaceUri.equals(HTTP_WWW_W3_ORG_2001_XML_SCHEMA_INSTANCE)) {
			if ((null != suggestion) && (suggestion.equals(XSI))) {
				return suggestion;
			} else {
				return XSI;
			}
		}
		// Every other namespace URI gets the empty string, whatever the suggestion or
		// requirePrefix.
		return "";
	}
}
