/*
 * Describes which language events a client listens for, using two boolean switches and an optional
 * list of event kinds. The switches are primitives, so when their elements are absent from the XML
 * they stay false, and the is-methods never return null.
 */
package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LanguageServiceEventsProfileType", propOrder = {
    "listeningForLanguageEvents",
    "listeningForLanguageLogEvents",
    "eventTypes"
})
public class LanguageServiceEventsProfileType implements Serializable {

  private static final long serialVersionUID = 1L;

  @XmlElement(name = "ListeningForLanguageEvents")
  protected boolean listeningForLanguageEvents;
  @XmlElement(name = "ListeningForLanguageLogEvents")
  protected boolean listeningForLanguageLogEvents;
  // This field is neither required nor created on demand, unlike LanguageEventEnumList.getItems,
  // so getEventTypes returns null until it is set or unmarshalled; check for null before calling
  // getItems on it.
  @XmlElement(name = "EventTypes")
  protected LanguageEventEnumList eventTypes;

  public boolean isListeningForLanguageEvents() {
    return listeningForLanguageEvents;
  }

  public void setListeningForLanguageEvents(boolean value) {
    this.listeningForLanguageEvents = value;
  }

  public boolean isListeningForLanguageLogEvents() {
    return listeningForLanguageLogEvents;
  }

  public void setListeningForLanguageLogEvents(boolean value) {
    this.listeningForLanguageLogEvents = value;
  }

  public LanguageEventEnumList getEventTypes() {
    return eventTypes;
  }

  public void setEventTypes(LanguageEventEnumList value) {
    this.eventTypes = value;
  }

}
