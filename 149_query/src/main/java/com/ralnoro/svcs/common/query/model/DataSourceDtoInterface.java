/*
 * Common type for anything that can serve as a data source: a plain, OMR or Pig table, or a nested
 * DataSelectionDto. Jackson reads the objectType property to pick among these four named subtypes,
 * and JAXB maps implementations through AnyTypeAdapter.
 */
package com.ralnoro.svcs.common.query.model;

import com.sun.xml.bind.AnyTypeAdapter;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonSubTypes({ @JsonSubTypes.Type(value = TableDto.class, name = "TableDto"),
        @JsonSubTypes.Type(value = OMRTableDto.class, name = "OMRTableDto"),
		@JsonSubTypes.Type(value = PigTableDto.class, name = "PigTableDto"),
        @JsonSubTypes.Type(value = DataSelectionDto.class, name = "DataSelectionDto") })
@XmlJavaTypeAdapter(AnyTypeAdapter.class)
public interface DataSourceDtoInterface extends BaseDtoInterface, JoinNodeInterface {

}
