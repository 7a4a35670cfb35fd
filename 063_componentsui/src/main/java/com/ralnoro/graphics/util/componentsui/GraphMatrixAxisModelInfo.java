/*
 * Pairs a role name with a matrix axis model, so the pair shows as its role name wherever toString
 * is used for display while still carrying the model.
 */
package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.GraphMatrixAxisModel;

public class GraphMatrixAxisModelInfo {

  private String roleName;
  private GraphMatrixAxisModel axisModel;

  public GraphMatrixAxisModelInfo(String roleName, GraphMatrixAxisModel axisModel) {
    this.roleName = roleName;
    this.axisModel = axisModel;
  }

  public String getRoleName() {
    return roleName;
  }

  public String toString() {
    return roleName;
  }

  public final GraphMatrixAxisModel getAxisModel() {
    return axisModel;
  }
}
