package com.ralnoro.svcs.workspace.client.xmlschema;

import java.util.Calendar;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Converts between the XML Schema dateTime lexical form and {@link Calendar}, for the workspace
 * types that carry dates as Calendar values.
 */
public class Adapter1 extends XmlAdapter<String, Calendar> {

    @Override
    public Calendar unmarshal(String value) {
        // Null passes through unchanged in both directions, so an absent date stays null. A
        // malformed string makes parseDateTime throw IllegalArgumentException.
        return value == null ? null : DatatypeConverter.parseDateTime(value);
    }

    @Override
    public String marshal(Calendar value) {
        return value == null ? null : DatatypeConverter.printDateTime(value);
    }
}
