/*
 * Marker type for values in the query model. JAXB marshals implementations through AnyTypeAdapter,
 * and Jackson writes an objectType property holding the subtype name, then reads it back to pick
 * one of the six classes listed below.
 */
package com.ralnoro.svcs.common.query.model;

import com.sun.xml.bind.AnyTypeAdapter;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonSubTypes.Type;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@XmlJavaTypeAdapter(AnyTypeAdapter.class)
@JsonTypeInfo(use=JsonTypeInfo.Id.NAME, include=JsonTypeInfo.As.PROPERTY, property="objectType")
@JsonSubTypes(value={@Type(value=ColumnDto.class, name="ColumnDto"),
		@Type(value=OMRColumnDto.class, name="OMRColumnDto"),
		@Type(value=ConstantExpressionDto.class, name="ConstantExpressionDto"),
		@Type(value=StringExpressionDto.class, name="StringExpressionDto"),
		@Type(value=DataItemDto.class, name="DataItemDto"),
		@Type(value=ValuesDto.class, name="ValuesDto")})
public interface ValueDtoInterface extends BaseDtoInterface {

}
