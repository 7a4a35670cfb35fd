package com.ralnoro.workflow.types.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The named attributes that come with a policy's triggering event: any elements, each one an
 * attribute named by its element name (JAXBElement or DOM Element).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"any"})
public class EventAttributes implements Serializable {
    private static final long serialVersionUID = 1L;

    // Lax: known elements unmarshal as JAXBElement or bound objects, unknown ones as DOM Elements;
    // handle both.
    @XmlAnyElement(lax = true)
    protected List<Object> any;

    // Live list; there is no setter, so fill it in place.
    public List<Object> getAny() {
        // Made on the first call: an event with no attributes gives an empty list, never null.
        if (this.any == null) {
            this.any = new ArrayList<Object>();
        }
        return this.any;
    }
}
