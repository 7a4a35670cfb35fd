/*
 * A language workspace event that carries log output as three required elements, CarriageControls,
 * LineTypes and Lines, whose types come from the saslog client types package. JAXB writes the
 * inherited event elements first, then these three in propOrder sequence. The class only stores
 * the three wrappers and does not check that they describe the same number of lines.
 */
package com.ralnoro.svcs.workspace.client.types;

import com.ralnoro.svcs.saslog.client.types.CarriageControlsType;
import com.ralnoro.svcs.saslog.client.types.LineTypesType;
import com.ralnoro.svcs.saslog.client.types.LinesType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LanguageLogWorkspaceEvent", propOrder = {
    "carriageControls",
    "lineTypes",
    "lines"
})
public class LanguageLogWorkspaceEvent extends LanguageWorkspaceEvent implements Serializable {

  private static final long serialVersionUID = 1L;

  // Each setter replaces the whole wrapper reference rather than merging in entries.
  @XmlElement(name = "CarriageControls", required = true)
  protected CarriageControlsType carriageControls;
  @XmlElement(name = "LineTypes", required = true)
  protected LineTypesType lineTypes;
  @XmlElement(name = "Lines", required = true)
  protected LinesType lines;

  public CarriageControlsType getCarriageControls() {
    return carriageControls;
  }

  public void setCarriageControls(CarriageControlsType value) {
    this.carriageControls = value;
  }

  public LineTypesType getLineTypes() {
    return lineTypes;
  }

  public void setLineTypes(LineTypesType value) {
    this.lineTypes = value;
  }

  public LinesType getLines() {
    return lines;
  }

  public void setLines(LinesType value) {
    this.lines = value;
  }

}
