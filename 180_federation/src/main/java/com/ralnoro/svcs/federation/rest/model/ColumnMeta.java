/*
 * Full column metadata object, serialized as a "columnMetadata" root element with all fields
 * inherited.
 */
package com.ralnoro.svcs.federation.rest.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "columnMetadata")
@XmlAccessorType(XmlAccessType.FIELD)
public class ColumnMeta extends AbstractColumnMetadata
{
    private static final long serialVersionUID = -3003781484735730966L;
}
