/*
 * Selects which parts of the level information to include through six boolean flags, named after
 * the six elements of LevelInfoResponseType. The flags are primitive booleans with no required
 * marker, so a new instance, or an XML document that omits a flag, leaves it false. Each setter
 * only stores its own flag, and no flag depends on another.
 */
package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LevelInfoType", propOrder = {
    "includeEngineName",
    "includeEngineAttrs",
    "includeLibraryAttrs",
    "includePhysicalName",
    "includeInfoPropertyNames",
    "includeInfoPropertyValues"
})
public class LevelInfoType implements Serializable {

  private static final long serialVersionUID = 1L;

  // propOrder lists these field names in declaration order, so a new flag has to be added both as
  // a field and to propOrder, or JAXB rejects the class when it builds its context.
  @XmlElement(name = "IncludeEngineName")
  protected boolean includeEngineName;
  @XmlElement(name = "IncludeEngineAttrs")
  protected boolean includeEngineAttrs;
  @XmlElement(name = "IncludeLibraryAttrs")
  protected boolean includeLibraryAttrs;
  @XmlElement(name = "IncludePhysicalName")
  protected boolean includePhysicalName;
  @XmlElement(name = "IncludeInfoPropertyNames")
  protected boolean includeInfoPropertyNames;
  @XmlElement(name = "IncludeInfoPropertyValues")
  protected boolean includeInfoPropertyValues;

  public boolean isIncludeEngineName() {
    return includeEngineName;
  }

  public void setIncludeEngineName(boolean value) {
    this.includeEngineName = value;
  }

  public boolean isIncludeEngineAttrs() {
    return includeEngineAttrs;
  }

  public void setIncludeEngineAttrs(boolean value) {
    this.includeEngineAttrs = value;
  }

  public boolean isIncludeLibraryAttrs() {
    return includeLibraryAttrs;
  }

  public void setIncludeLibraryAttrs(boolean value) {
    this.includeLibraryAttrs = value;
  }

  public boolean isIncludePhysicalName() {
    return includePhysicalName;
  }

  public void setIncludePhysicalName(boolean value) {
    this.includePhysicalName = value;
  }

  public boolean isIncludeInfoPropertyNames() {
    return includeInfoPropertyNames;
  }

  public void setIncludeInfoPropertyNames(boolean value) {
    this.includeInfoPropertyNames = value;
  }

  public boolean isIncludeInfoPropertyValues() {
    return includeInfoPropertyValues;
  }

  public void setIncludeInfoPropertyValues(boolean value) {
    this.includeInfoPropertyValues = value;
  }

}
