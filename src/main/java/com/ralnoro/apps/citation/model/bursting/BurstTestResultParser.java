package com.ralnoro.apps.citation.model.bursting;

import com.ralnoro.apps.citation.util.sgml.ElementFactory;
import com.ralnoro.apps.citation.util.sgml.ElementInterface;
import com.ralnoro.apps.citation.util.sgml.SGMLException;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Reads the XML a burst test run writes: one element per group break (any name), holding
 * elements ByGroupValue (one per by-group column, in order), Email and Channel (several of
 * either are joined with ", "). A group break with neither by-group values nor destinations is
 * skipped, as is the top element itself.
 */
class BurstTestResultParser {

	private static final String BY_GROUP_VALUE = "ByGroupValue";
	private static final String EMAIL = "Email";
	private static final String CHANNEL = "Channel";

	private final String _xml;

	/**
	 * The XML must not be null; parse reads it as UTF-8 bytes.
	 */
	BurstTestResultParser(String xml) {
		_xml = xml;
	}

	BurstTestResult[] parse() throws SGMLException {
		ElementInterface top = ElementFactory.getSAXElementFactory()
				.createTopElement(new ByteArrayInputStream(_xml.getBytes(StandardCharsets.UTF_8)));
		List<BurstTestResult> results = new ArrayList<BurstTestResult>();
		collect(top, results);
		return results.toArray(new BurstTestResult[results.size()]);
	}

	/**
	 * An element with any ByGroupValue, Email or Channel child is one result, and its other
	 * children are not searched; an element with none of them is taken as a container and each of
	 * its child elements is searched in turn.
	 */
	private static void collect(ElementInterface element, List<BurstTestResult> results) {
		List<ElementInterface> values = element.getChildElements(BY_GROUP_VALUE);
		List<ElementInterface> emails = element.getChildElements(EMAIL);
		List<ElementInterface> channels = element.getChildElements(CHANNEL);
		// Leaf elements give empty lists here, so the recursion ends on them without adding a
		// result.
		if (values.isEmpty() && emails.isEmpty() && channels.isEmpty()) {
			for (Iterator<ElementInterface> iter = element.getChildElements().iterator(); iter.hasNext();)
				collect(iter.next(), results);
			return;
		}
		BurstTestResult result = new BurstTestResult();
		// By-group values keep their order and are not trimmed, unlike e-mails and channels.
		for (ElementInterface value : values)
			result.addByGroupValue(value.getValue());
		result.setEmail(join(emails));
		result.setChannels(join(channels));
		results.add(result);
	}

	private static String join(List<ElementInterface> elements) {
		StringBuilder buf = new StringBuilder();
		for (ElementInterface e : elements) {
			// Values are trimmed and empty ones dropped: "a@x", " " and "b@y " give "a@x, b@y"; no
			// values give "".
			String v = e.getValue() == null ? "" : e.getValue().trim();
			if (v.length() == 0)
				continue;
			if (buf.length() > 0)
				buf.append(", ");
			buf.append(v);
		}
		return buf.toString();
	}
}
