/*
 * Short column object for list responses, serialized as a "column" root element with no state
 * beyond its base class.
 */
package com.ralnoro.svcs.federation.rest.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Short column data object for list calls.
 *
 */
@XmlRootElement(name = "column")
@XmlAccessorType(XmlAccessType.FIELD)
public class ColumnInfo extends AbstractColumn
{
    private static final long serialVersionUID = -3003781484735730966L;
}
