/*
 * Holds the request for an InformatNumericValues call as a JAXB root element: a string table in
 * InputValues and three int arrays Decimals, IDs and Widths, written in that order. Its shape
 * mirrors InformatDateTimeValues, except that the first element is named InputValues and Decimals
 * takes the place of DateTimeTypes.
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
    "inputValues",
    "decimals",
    "iDs",
    "widths"
})
@XmlRootElement(name = "InformatNumericValues")
public class InformatNumericValues implements Serializable {

  private static final long serialVersionUID = 1L;

  // propOrder lists Java field names, not XML names, so the entry inputValues there has to stay in
  // step with this field's name.
  @XmlElement(name = "InputValues", required = true)
  protected TableOfStringsType inputValues;
  @XmlElement(name = "Decimals", required = true)
  protected ArrayOfIntsType decimals;
  @XmlElement(name = "IDs", required = true)
  protected ArrayOfIntsType iDs;
  @XmlElement(name = "Widths", required = true)
  protected ArrayOfIntsType widths;

  public TableOfStringsType getInputValues() {
    return inputValues;
  }

  public void setInputValues(TableOfStringsType value) {
    this.inputValues = value;
  }

  public ArrayOfIntsType getDecimals() {
    return decimals;
  }

  public void setDecimals(ArrayOfIntsType value) {
    this.decimals = value;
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
