package com.ralnoro.svcs.commons.webservice.jaxb;

import java.util.Calendar;
import java.util.Date;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Binds an xs:dateTime to a java.util.Date field: the text is read with its own time zone offset
 * (or as local time when it has none) and written in the local time zone with its offset.
 */
public class JaxbDateTimeXmlAdapter extends XmlAdapter<String, Date> {

    @Override
    public Date unmarshal(String value) {
        // Null or blank text is read as no date rather than failing to parse.
        if (value == null || value.trim().length() == 0) {
            return null;
        }
        return DatatypeConverter.parseDateTime(value.trim()).getTime();
    }

    @Override
    public String marshal(Date value) {
        if (value == null) {
            return null;
        }
        // Calendar.getInstance uses the default time zone, so the text carries this JVM's offset
        // for the same instant.
        Calendar cal = Calendar.getInstance();
        cal.setTime(value);
        return DatatypeConverter.printDateTime(cal);
    }
}
