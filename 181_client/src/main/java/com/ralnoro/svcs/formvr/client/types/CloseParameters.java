/*
 * Empty JAXB payload type for the Close request; having no fields, it marshals to an element with
 * no child elements.
 */
package com.ralnoro.svcs.formvr.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CloseParameters")
public class CloseParameters
    implements Serializable
{

    private static final long serialVersionUID = 1L;

}
