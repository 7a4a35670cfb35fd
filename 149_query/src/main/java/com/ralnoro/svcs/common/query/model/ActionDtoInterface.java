/*
 * Marker type for DTOs that describe an action; it adds no methods to BaseDtoInterface. Its
 * annotations register the concrete action classes, so Jackson can pick the class from the
 * "objectType" name when a field or list is declared with this interface.
 */
package com.ralnoro.svcs.common.query.model;

import com.sun.xml.bind.AnyTypeAdapter;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes({@JsonSubTypes.Type(value = ClientCodeDto.class, name = "ClientCodeDto"),
			   @JsonSubTypes.Type(value = CreateDto.class, name = "CreateDto"),
			   @JsonSubTypes.Type(value = DataSelectionDto.class, name = "DataSelectionDto"),
			   @JsonSubTypes.Type(value = DeleteDto.class, name = "DeleteDto"),			   
			   @JsonSubTypes.Type(value = Ds2Dto.class, name = "Ds2Dto"),
			   @JsonSubTypes.Type(value = HpDs2Dto.class, name = "HpDs2Dto"),
			   @JsonSubTypes.Type(value = IndexActionDto.class, name = "IndexActionDto"),
			   @JsonSubTypes.Type(value = MapReduceDto.class, name = "MapReduceDto"),
			   @JsonSubTypes.Type(value = WorkUnitDto.class, name = "WorkUnitDto"),
			   @JsonSubTypes.Type(value = SqoopCommandDto.class, name = "SqoopCommandDto"),
               @JsonSubTypes.Type(value = SqoopCommandDto.class, name = "SqoopImportDto"),
               @JsonSubTypes.Type(value = OozieWorkflowDto.class, name = "OozieWorkflowDto"),
               @JsonSubTypes.Type(value = ExplicitPassThruDto.class, name = "ExplicitPassThruDto")
})
@XmlJavaTypeAdapter(AnyTypeAdapter.class)
public interface ActionDtoInterface extends BaseDtoInterface {

}
