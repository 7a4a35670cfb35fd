/*
 * Marker type for anything that can be either side of a JoinDto. Jackson resolves the concrete
 * class from the "objectType" name mapped here, and JAXB marshals values of this type through
 * AnyTypeAdapter.
 */
package com.ralnoro.svcs.common.query.model;

import com.sun.xml.bind.AnyTypeAdapter;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonSubTypes({ @JsonSubTypes.Type(value = JoinDto.class, name = "JoinDto"),
        @JsonSubTypes.Type(value = OMRTableDto.class, name = "OMRTableDto"), @JsonSubTypes.Type(value = TableDto.class, name = "TableDto"),
        @JsonSubTypes.Type(value = PigTableDto.class, name = "PigTableDto"),
        @JsonSubTypes.Type(value = DataSelectionDto.class, name = "DataSelectionDto") })
@XmlJavaTypeAdapter(AnyTypeAdapter.class)
public interface JoinNodeInterface {
}
