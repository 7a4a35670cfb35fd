/*
 * Server context DTO identified by name alone: equals and hashCode look only at getName(), so the
 * inherited description and id do not affect equality.
 */
package com.ralnoro.svcs.common.query.model;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonTypeInfo(use=JsonTypeInfo.Id.NAME, include=JsonTypeInfo.As.PROPERTY, property="objectType")
@JsonIgnoreProperties(ignoreUnknown=true)
@XmlRootElement
public class OMRServerContextDto extends MetadataDto {
  
  private static final long serialVersionUID = 1L;
  
  @Override
  @JsonIgnore
  public boolean equals(Object o) {
    if(o == this) return true;
    if(!(o instanceof OMRServerContextDto)) { return false; }
    OMRServerContextDto o2 = (OMRServerContextDto) o;
    boolean isEqual = (getName() == null ? (o2.getName() == null) : (getName().equals(o2.getName())));
    return isEqual;
  }

  @JsonIgnore
  @Override
  public int hashCode() {
    int result = 17;
    // A null name gives 17*31 = 527, so every unnamed context hashes alike.
    result = 31 * result + (getName() == null ? 0 : 31 * getName().hashCode());
    return result;
  }
  
  @Override
  public String toString() {
    return "OMRServerContextDto [getName()=" + getName() + "]";
  }
  
}
