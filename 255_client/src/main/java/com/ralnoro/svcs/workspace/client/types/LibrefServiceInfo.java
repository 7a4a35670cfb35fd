/*
 * Names the LibrefServiceInfo XML type as a subclass of ServiceInfo that adds no elements, so it
 * carries only the inherited ones.
 */
package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LibrefServiceInfo")
public class LibrefServiceInfo extends ServiceInfo implements Serializable {

  private static final long serialVersionUID = 1L;

}
