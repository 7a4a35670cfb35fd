/*
 * Empty JAXB payload type for the init request; its schema type name initParameters starts
 * lowercase, unlike the Close and GetValues types.
 */
package com.ralnoro.svcs.formvr.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "initParameters")
public class InitParameters
    implements Serializable
{

    private static final long serialVersionUID = 1L;

}
