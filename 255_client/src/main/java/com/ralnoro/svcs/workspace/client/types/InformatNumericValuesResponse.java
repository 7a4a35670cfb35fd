/*
 * Carries the reply to InformatNumericValues: a TableOfNumericsType of values plus four exception
 * arrays for row indices, column indices, an error flag and a message. Apart from the Values type
 * and the root element name, it matches InformatDateTimeValuesResponse element for element, so
 * code reading exceptions can treat the two alike. The fields are bound directly under FIELD
 * access and written in propOrder sequence, and no length or range check is made on any array.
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
    "exceptionRowIndices",
    "exceptionColumnIndices",
    "exceptionIsError",
    "exceptionMessages"
})
@XmlRootElement(name = "InformatNumericValuesResponse")
public class InformatNumericValuesResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  @XmlElement(name = "Values", required = true)
  protected TableOfNumericsType values;
  @XmlElement(name = "ExceptionRowIndices", required = true)
  protected ArrayOfLongsType exceptionRowIndices;
  @XmlElement(name = "ExceptionColumnIndices", required = true)
  protected ArrayOfLongsType exceptionColumnIndices;
  // Holds a list of booleans rather than a single flag, so the wrapper itself gives no overall
  // status, and it stays null until it is set or unmarshalled.
  @XmlElement(name = "ExceptionIsError", required = true)
  protected ArrayOfBooleansType exceptionIsError;
  @XmlElement(name = "ExceptionMessages", required = true)
  protected ArrayOfStringsType exceptionMessages;

  public TableOfNumericsType getValues() {
    return values;
  }

  public void setValues(TableOfNumericsType value) {
    this.values = value;
  }

  public ArrayOfLongsType getExceptionRowIndices() {
    return exceptionRowIndices;
  }

  public void setExceptionRowIndices(ArrayOfLongsType value) {
    this.exceptionRowIndices = value;
  }

  public ArrayOfLongsType getExceptionColumnIndices() {
    return exceptionColumnIndices;
  }

  public void setExceptionColumnIndices(ArrayOfLongsType value) {
    this.exceptionColumnIndices = value;
  }

  public ArrayOfBooleansType getExceptionIsError() {
    return exceptionIsError;
  }

  public void setExceptionIsError(ArrayOfBooleansType value) {
    this.exceptionIsError = value;
  }

  public ArrayOfStringsType getExceptionMessages() {
    return exceptionMessages;
  }

  public void setExceptionMessages(ArrayOfStringsType value) {
    this.exceptionMessages = value;
  }

}
