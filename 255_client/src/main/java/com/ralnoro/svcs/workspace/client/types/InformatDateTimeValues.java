/*
 * Holds the request for an InformatDateTimeValues call as a JAXB root element: a string table in
 * Values, plus three column arrays DateTimeTypes, IDs and Widths, written in exactly that order.
 * FIELD access binds the fields directly, so the getters and setters only expose them and do no
 * checking.
 */
package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "values",
    "dateTimeTypes",
    "iDs",
    "widths"
})
@XmlRootElement(name = "InformatDateTimeValues")
public class InformatDateTimeValues implements Serializable {

  private static final long serialVersionUID = 1L;

  // required=true shapes the generated schema only; each setter still accepts null and stores
  // whatever it is given, and a null field produces no element when marshalled.
  @XmlElement(name = "Values", required = true)
  protected TableOfStringsType values;
  @XmlElement(name = "DateTimeTypes", required = true)
  protected ArrayOfDateTimeTypesType dateTimeTypes;
  @XmlElement(name = "IDs", required = true)
  protected ArrayOfIntsType iDs;
  @XmlElement(name = "Widths", required = true)
  protected ArrayOfIntsType widths;

  public TableOfStringsType getValues() {
    return values;
  }

  public void setValues(TableOfStringsType value) {
    this.values = value;
  }

  public ArrayOfDateTimeTypesType getDateTimeTypes() {
    return dateTimeTypes;
  }

  public void setDateTimeTypes(ArrayOfDateTimeTypesType value) {
    this.dateTimeTypes = value;
  }

  public ArrayOfIntsType getIDs() {
    return iDs;
  }

  public void setIDs(ArrayOfIntsType value) {
    this.iDs = value;
  }

  public ArrayOfIntsType getWidths() {
    return widths;
  }

  public void setWidths(ArrayOfIntsType value) {
    this.widths = value;
  }

}
