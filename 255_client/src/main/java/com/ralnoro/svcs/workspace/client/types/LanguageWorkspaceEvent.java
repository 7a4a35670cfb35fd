/*
 * Base type for language workspace events, adding a required Type element to WorkspaceEvent. The
 * XmlSeeAlso list pulls its five subclasses into any JAXB context built from this class.
 */
package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LanguageWorkspaceEvent", propOrder = {
    "type"
})
@XmlSeeAlso({
    // JAXB learns these classes through this list, so a document whose xsi:type names one of them
    // unmarshals to that subclass; a subclass left off the list must be registered some other way.
    ProcLanguageWorkspaceEvent.class,
    SubmitCompleteLanguageWorkspaceEvent.class,
    LanguageLogWorkspaceEvent.class,
    LanguageGlobalStatementWorkspaceEvent.class,
    RemoteLanguageWorkspaceEvent.class
})
public class LanguageWorkspaceEvent extends WorkspaceEvent implements Serializable {

  private static final long serialVersionUID = 1L;

  @XmlElement(name = "Type", required = true)
  protected LanguageEventEnum type;

  public LanguageEventEnum getType() {
    return type;
  }

  public void setType(LanguageEventEnum value) {
    this.type = value;
  }

}
