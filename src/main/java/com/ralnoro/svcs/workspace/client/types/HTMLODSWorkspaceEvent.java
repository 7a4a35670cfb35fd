/*
 * Wraps one piece of ODS HTML output as a single Text element, which follows the elements that
 * ODSWorkspaceEvent declares.
 */
package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * HTML text or mark written by ODS; the event type tells which.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HTMLODSWorkspaceEvent", propOrder = { "text" })
public class HTMLODSWorkspaceEvent extends ODSWorkspaceEvent implements Serializable {
    private static final long serialVersionUID = 1L;

    // The text is kept as raw markup, since nothing here escapes or checks it, so a consumer
    // writes it out as HTML unchanged.
    @XmlElement(name = "Text", required = true)
    protected String text;

    public String getText() {
        return text;
    }

    public void setText(String value) {
        this.text = value;
    }
}
