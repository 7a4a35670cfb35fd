/*
 * Shows a properties dialog for a waterfall chart graph through the inherited graph properties
 * dialog, passing each owner form straight to the matching base constructor.
 */
package com.ralnoro.graphics.util.componentsui.waterfallchart;

import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.util.componentsui.BIPGraphPropertiesDialog;

import java.awt.Dialog;
import java.awt.Frame;

public class WaterfallChartPropertiesDialog extends BIPGraphPropertiesDialog
{
  public WaterfallChartPropertiesDialog(Dialog owner, Graph graph)
  {
    super(owner, graph);
  }

  public WaterfallChartPropertiesDialog(Frame owner, Graph graph)
  {
    super(owner, graph);
  }

  public WaterfallChartPropertiesDialog(Graph graph)
  {
    super(graph);
  }

  /**
   * Empty override: waterfall charts add no tabs of their own.
   */
  protected void addChartSpecificTabs()
  {
    // None.
  }
}
