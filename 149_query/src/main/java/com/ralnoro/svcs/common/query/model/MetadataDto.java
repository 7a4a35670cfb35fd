/*
 * Abstract base for metadata DTOs that adds a description and an id to BaseDto. When Jackson reads
 * a MetadataDto, it takes the objectType property and picks the listed class with that name, so
 * "TableDto" deserializes as TableDto. Builders are self-typed generics, so the inherited setters
 * return the concrete subclass builder. The constructor lets BaseDto copy its fields before
 * copying description and id.
 */
package com.ralnoro.svcs.common.query.model;

import com.sun.xml.bind.AnyTypeAdapter;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonTypeInfo(use=JsonTypeInfo.Id.NAME, include=JsonTypeInfo.As.PROPERTY, property="objectType")
@JsonSubTypes({
    // Each name here is the objectType value that selects its class when Jackson reads a
    // MetadataDto, so a new subclass read through this base needs an entry.
    @JsonSubTypes.Type(value=CatalogDto.class, name="CatalogDto"),
    @JsonSubTypes.Type(value=ColumnDto.class, name="ColumnDto"),
    @JsonSubTypes.Type(value=OMRColumnDto.class, name="OMRColumnDto"),
    @JsonSubTypes.Type(value=FunctionMetadataDto.class, name="FunctionMetadataDto"),
    @JsonSubTypes.Type(value=FunctionMetadataListDto.class, name="FunctionMetadataListDto"),
    @JsonSubTypes.Type(value=CategoryMetadataDto.class, name="CategoryMetadataDto"),
    @JsonSubTypes.Type(value=DataTypeMetadataDto.class, name="DataTypeMetadataDto"),
    @JsonSubTypes.Type(value=FunctionParameterDto.class, name="FunctionParameterDto"),
    @JsonSubTypes.Type(value=OMRServerContextDto.class, name="OMRServerContextDto"),
    @JsonSubTypes.Type(value=SasEPDto.class, name="SasEPDto"),
    @JsonSubTypes.Type(value=SchemaDto.class, name="SchemaDto"),
    @JsonSubTypes.Type(value=PigSchemaDto.class, name="PigSchemaDto"),
    @JsonSubTypes.Type(value=SasLibrefDto.class, name="SasLibrefDto"),
    @JsonSubTypes.Type(value=HadoopLibrefDto.class, name="HadoopLibrefDto"),
    @JsonSubTypes.Type(value=OMRLibraryDto.class,name="OMRLibraryDto"),
    @JsonSubTypes.Type(value=SasiolaLibrefDto.class,name="SasiolaLibrefDto"),
    @JsonSubTypes.Type(value=TableDto.class, name="TableDto"),
    @JsonSubTypes.Type(value=OMRTableDto.class, name="OMRTableDto"),
    @JsonSubTypes.Type(value=PigTableDto.class, name="PigTableDto")
})
@XmlJavaTypeAdapter(AnyTypeAdapter.class)
@JsonIgnoreProperties(ignoreUnknown=true)
abstract public class MetadataDto extends BaseDto {

  private static final long serialVersionUID = 1L;
  private String description;
  private String id;

  // Abstract, so it is only used by extending it; it fixes the built type to SchemaDto.
  public static abstract class Builder extends _Builder<SchemaDto, Builder> {}

  // WHAT is the DTO type being built and HOW the concrete builder type. The setters return this
  // cast to HOW so a chain keeps the subclass builder's own methods.
  protected static abstract class _Builder<WHAT extends MetadataDto,HOW extends _Builder<?,?>> extends BaseDto._Builder<WHAT, HOW> {
    protected String description;
    protected String id;
    /**
     * The unchecked cast holds only when a subclass passes its own type as HOW.
     */
    public HOW description(String description) { this.description = description; return (HOW)this; }
    public HOW id(String id) { this.id = id; return (HOW)this; }
  }


  public MetadataDto() {
  }
  
  public MetadataDto(_Builder<?,?> builder) {
    super(builder);
    this.description = builder.description;
    this.id = builder.id;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }
  
}
