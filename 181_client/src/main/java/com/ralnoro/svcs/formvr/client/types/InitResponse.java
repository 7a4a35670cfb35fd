/*
 * Empty JAXB payload type for the init reply, with the lowercase schema type name initResponse and
 * no child elements.
 */
package com.ralnoro.svcs.formvr.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "initResponse")
public class InitResponse
    implements Serializable
{

    private static final long serialVersionUID = 1L;

}
