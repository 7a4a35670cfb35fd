/*
 * Carries level information: engine names, engine attributes as a table of ints, library
 * attributes, physical names, and property names and values as string tables. All six elements are
 * required in the schema and are written in propOrder sequence under FIELD access. The field names
 * match the six include flags of LevelInfoType one to one, though neither class refers to the
 * other.
 */
package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LevelInfoResponseType", propOrder = {
    "engineName",
    "engineAttrs",
    "libraryAttrs",
    "physicalName",
    "infoPropertyNames",
    "infoPropertyValues"
})
public class LevelInfoResponseType implements Serializable {

  private static final long serialVersionUID = 1L;

  @XmlElement(name = "EngineName", required = true)
  protected ArrayOfStringsType engineName;
  // EngineAttrs is a table while LibraryAttrs is a flat array, so the two need different traversal
  // even though both hold ints.
  @XmlElement(name = "EngineAttrs", required = true)
  protected TableOfIntsType engineAttrs;
  @XmlElement(name = "LibraryAttrs", required = true)
  protected ArrayOfIntsType libraryAttrs;
  @XmlElement(name = "PhysicalName", required = true)
  protected ArrayOfStringsType physicalName;
  @XmlElement(name = "InfoPropertyNames", required = true)
  protected TableOfStringsType infoPropertyNames;
  // Held separately from infoPropertyNames, so nothing here pairs a name with its value; any
  // pairing by position is left to the caller, and replacing one table does not update the other.
  @XmlElement(name = "InfoPropertyValues", required = true)
  protected TableOfStringsType infoPropertyValues;

  public ArrayOfStringsType getEngineName() {
    return engineName;
  }

  public void setEngineName(ArrayOfStringsType value) {
    this.engineName = value;
  }

  public TableOfIntsType getEngineAttrs() {
    return engineAttrs;
  }

  public void setEngineAttrs(TableOfIntsType value) {
    this.engineAttrs = value;
  }

  public ArrayOfIntsType getLibraryAttrs() {
    return libraryAttrs;
  }

  public void setLibraryAttrs(ArrayOfIntsType value) {
    this.libraryAttrs = value;
  }

  public ArrayOfStringsType getPhysicalName() {
    return physicalName;
  }

  public void setPhysicalName(ArrayOfStringsType value) {
    this.physicalName = value;
  }

  public TableOfStringsType getInfoPropertyNames() {
    return infoPropertyNames;
  }

  public void setInfoPropertyNames(TableOfStringsType value) {
    this.infoPropertyNames = value;
  }

  public TableOfStringsType getInfoPropertyValues() {
    return infoPropertyValues;
  }

  public void setInfoPropertyValues(TableOfStringsType value) {
    this.infoPropertyValues = value;
  }

}
