/*
 * JAXB binding of the ReadCharactersResponse root element, whose single Text child maps straight
 * onto the text field.
 */
package com.ralnoro.svcs.streaming.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response element of the text stream's readCharacters operation: the characters read.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "text" })
@XmlRootElement(name = "ReadCharactersResponse")
public class ReadCharactersResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // The XML name Text differs from the field name; with field access JAXB reads and writes the
    // field itself, not the getter and setter.
    @XmlElement(name = "Text", required = true)
    protected String text;

    public String getText() {
        return text;
    }

    public void setText(String value) {
        this.text = value;
    }
}
