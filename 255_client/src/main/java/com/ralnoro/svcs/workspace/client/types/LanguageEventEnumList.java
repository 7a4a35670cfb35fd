/*
 * Wraps a list of LanguageEventEnum values as the LanguageEventEnumList XML type, writing each
 * entry as an Items element.
 */
package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LanguageEventEnumList", propOrder = {
    "items"
})
public class LanguageEventEnumList implements Serializable {

  private static final long serialVersionUID = 1L;

  @XmlElement(name = "Items")
  protected List<LanguageEventEnum> items;

  // Creates an empty ArrayList on the first call while the field is null and returns the live
  // list, so callers add entries in place. After setItems(null), the next call starts a new empty
  // list.
  public List<LanguageEventEnum> getItems() {
    if (items == null) {
      items = new ArrayList<LanguageEventEnum>();
    }
    return this.items;
  }

  public void setItems(List<LanguageEventEnum> items) {
    this.items = items;
  }

}
