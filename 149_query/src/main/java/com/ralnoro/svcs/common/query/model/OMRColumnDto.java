/*
 * Column DTO that adds a DBMS length and a SAS format, name and type, plus an id, to ColumnDto.
 * Its Builder either takes an existing OMRTableDto as the column's data source or builds one from
 * table and library names, with an optional server context name. build() copies the builder's
 * fields into a new DTO through the private constructor.
 */
package com.ralnoro.svcs.common.query.model;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonTypeInfo(use=JsonTypeInfo.Id.NAME, include=JsonTypeInfo.As.PROPERTY, property="objectType")
@JsonIgnoreProperties(ignoreUnknown=true)
@XmlRootElement
public class OMRColumnDto extends ColumnDto {

  private static final long serialVersionUID = 1L;
  
  private int dbmsLength;
  private String sasFormat;
  private String sasName;
  private String sasType;
  
  public static class Builder extends ColumnDto.Builder {
    
    private int dbmsLength;
    private String sasFormat;
    private String sasName;
    private String sasType;
    /**
     * The builder keeps its own id, set by the id override and by omrOptionalMetadata; the private
     * constructor reads this field.
     */
    private String id;
    
    public Builder(String columnName, OMRTableDto omrTableDto) {
      super(columnName, omrTableDto);
    }
    
    /**
     * The data source is a new OMRTableDto whose library uses libraryName as both its name and its
     * libref.
     */
    public Builder(String columnName, String tableName, String libraryName) {
      super(columnName);
      this.dataSource = new OMRTableDto.Builder(tableName, libraryName).build();
    }
    
    /**
     * Same as above, but the library also carries a server context with the given name.
     */
    public Builder(String columnName, String tableName, String libraryName, String serverContextName) {
      super(columnName);
      this.dataSource = new OMRTableDto.Builder(tableName, libraryName, serverContextName).build();
    }

    /**
     * Sets the five ColumnDto values through the parent method, then the five OMR values, so one
     * call fills ten builder fields.
     */
    public Builder optionalMetadata(int displaySize, String typeName, int expressionType, String label,
        String description, int dbmsLength, String sasFormat, String sasName, String sasType, String id) {
      super.optionalMetadata(displaySize, typeName, expressionType, label, description);
      return omrOptionalMetadata(dbmsLength, sasFormat, sasName, sasType, id);
    }

    public Builder omrOptionalMetadata(int dbmsLength, String sasFormat, String sasName, String sasType, String id) {
      this.dbmsLength = dbmsLength;
      this.sasFormat = sasFormat;
      this.sasName = sasName;
      this.sasType = sasType;
      this.id = id;
      return this;
    }
    
    public Builder dbmsLength(int dbmsLength){
      this.dbmsLength = dbmsLength;
      return this;
    }
    
    public Builder sasFormat(String sasFormat){
      this.sasFormat = sasFormat;
      return this;
    }
    
    public Builder sasName(String sasName){
      this.sasName = sasName;
      return this;
    }
    
    public Builder sasType(String sasType){
      this.sasType = sasType;
      return this;
    }
    
    @Override
    public Builder id(String id){
      this.id = id;
      return this;
    }
    
    @Override
    public OMRColumnDto build() {
      return new OMRColumnDto(this);
    }

  }
  
  public OMRColumnDto() { }

  /**
   * Copies fields one by one through setters instead of a parent builder constructor. Only the
   * builder fields named here reach the DTO.
   */
  private OMRColumnDto(Builder builder) {
    this.setName(builder.name);
    this.setDataSource(builder.dataSource);
    this.setDescription(builder.description);
    this.setDisplaySize(builder.displaySize);
    this.setExpressionType(builder.expressionType);
    this.setLabel(builder.label);
    this.setDbmsLength(builder.dbmsLength);
    this.setSasFormat(builder.sasFormat);
    this.setSasName(builder.sasName);
    this.setSasType(builder.sasType);
    this.setId(builder.id);
  }

  public int getDbmsLength() {
    return dbmsLength;
  }

  public void setDbmsLength(int dbmsLength) {
    this.dbmsLength = dbmsLength;
  }

  public String getSasFormat() {
    return sasFormat;
  }

  public void setSasFormat(String sasFormat) {
    this.sasFormat = sasFormat;
  }

  public String getSasName() {
    return sasName;
  }

  public void setSasName(String sasName) {
    this.sasName = sasName;
  }

  public String getSasType() {
    return sasType;
  }

  public void setSasType(String sasType) {
    this.sasType = sasType;
  }
  
}
