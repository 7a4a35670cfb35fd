/*
 * A language workspace event that adds one required Statement string; JAXB writes the elements
 * inherited from the superclasses before Statement.
 */
package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LanguageGlobalStatementWorkspaceEvent", propOrder = {
    "statement"
})
public class LanguageGlobalStatementWorkspaceEvent extends LanguageWorkspaceEvent
    implements Serializable {

  private static final long serialVersionUID = 1L;

  // Stored as given, so setStatement(null) leaves no Statement element on output despite
  // required=true.
  @XmlElement(name = "Statement", required = true)
  protected String statement;

  public String getStatement() {
    return statement;
  }

  public void setStatement(String value) {
    this.statement = value;
  }

}
