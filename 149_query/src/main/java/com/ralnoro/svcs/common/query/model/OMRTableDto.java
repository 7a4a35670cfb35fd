/*
 * Table DTO that adds a path to TableDto. Its Builder either takes an existing OMRLibraryDto as
 * the schema or creates one from a library name, with an optional server context name. equals
 * compares only name and alias.
 */
package com.ralnoro.svcs.common.query.model;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonTypeInfo(use=JsonTypeInfo.Id.NAME, include=JsonTypeInfo.As.PROPERTY, property="objectType")
@JsonIgnoreProperties(ignoreUnknown=true)
@XmlRootElement
public class OMRTableDto extends TableDto {

  private static final long serialVersionUID = 1L;

  private String path;

  public static class Builder extends TableDto.Builder {

    private String path;

    public Builder(String tableName, OMRLibraryDto omrLibraryDto){
      super(tableName, omrLibraryDto);
    }

    public Builder(String tableName, String libraryName){
      super(tableName);
      // A fresh library whose name and libref are both libraryName.
      this.schema = new OMRLibraryDto();
      this.schema.setName(libraryName);
      ((OMRLibraryDto)this.schema).setLibref(libraryName);
    }
    
    public Builder(String tableName, String libraryName, String serverContextName){
      super(tableName);
      // A new context known only by its name, the one field its equals compares.
      OMRServerContextDto sc = new OMRServerContextDto();
      sc.setName(serverContextName);
      this.schema = new OMRLibraryDto();
      this.schema.setName(libraryName);
      ((OMRLibraryDto)this.schema).setLibref(libraryName);
      ((OMRLibraryDto)this.schema).setServerContext(sc);
    }

    public Builder path(String path) {
      this.path = path;
      return this;
    }

    @Override
    public Builder option(String key, String value) {
      // Delegates to the parent's setOption but returns this builder typed as OMRTableDto.Builder,
      // so a chain can still reach path().
      super.setOption(key, value);
      return this;
    }

    @Override
    public OMRTableDto build() {
      return new OMRTableDto(this);
    }  
  
  }

  public OMRTableDto() {};
  
  /**
   * TableDto's constructor copies the shared fields first; then the path is set.
   */
  public OMRTableDto(Builder builder) {
    super(builder);
    this.setPath(builder.path);
  }

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  @Override
  @JsonIgnore
  public boolean equals(Object o) {
    if(o == this) return true;
    if(!(o instanceof OMRTableDto)) { return false; }
    OMRTableDto o2 = (OMRTableDto) o;
    // Starts true so each check below runs only while every earlier one matched.
    boolean isEqual = true;
    if(isEqual) {
      isEqual = (getName() == null ? (o2.getName() == null) : (getName().equals(o2.getName())));
    }
    if(isEqual) {
      isEqual = (getAlias() == null ? (o2.getAlias() == null) : (getAlias().equals(o2.getAlias())));
    }
    return isEqual;
  }

  /**
   * The hash mixes in only the name and alias, the fields equals compares, so two tables equal by
   * name and alias hash alike whatever their library.
   */
  @JsonIgnore
  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (getAlias() == null ? 0 : getAlias().hashCode());
    result = 31 * result + (getName() == null ? 0 : 31 * getName().hashCode());
    return result;
  }
  
  @Override
  public String toString() {
    return "OMRTableDto [getName()=" + getName() + ", getSchema()=" + getSchema()
        + (getAlias() == null ? "": ", getAlias()="+ getAlias()) + "]";
  }

}
