/*
 * Carries the reply to InformatDateTimeValues: a TableOfSASDatesType of values plus four exception
 * arrays for row indices, column indices, an error flag and a message. JAXB binds the fields
 * directly and writes them in propOrder sequence, so reordering that list changes the element
 * order in the XML. The four exception arrays are stored independently, and nothing here forces
 * their lengths to agree.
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
@XmlRootElement(name = "InformatDateTimeValuesResponse")
public class InformatDateTimeValuesResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  @XmlElement(name = "Values", required = true)
  protected TableOfSASDatesType values;
  // Both index arrays are ArrayOfLongsType, so an index read from them is a long and must be
  // narrowed before it can serve as a Java array index.
  @XmlElement(name = "ExceptionRowIndices", required = true)
  protected ArrayOfLongsType exceptionRowIndices;
  @XmlElement(name = "ExceptionColumnIndices", required = true)
  protected ArrayOfLongsType exceptionColumnIndices;
  @XmlElement(name = "ExceptionIsError", required = true)
  protected ArrayOfBooleansType exceptionIsError;
  @XmlElement(name = "ExceptionMessages", required = true)
  protected ArrayOfStringsType exceptionMessages;

  public TableOfSASDatesType getValues() {
    return values;
  }

  public void setValues(TableOfSASDatesType value) {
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
