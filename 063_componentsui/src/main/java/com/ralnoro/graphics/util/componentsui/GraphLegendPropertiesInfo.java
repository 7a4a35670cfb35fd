/*
 * Static helpers that let a properties UI read and change a chart's legend without knowing the
 * chart type. getLegendModel maps each supported graph class to the legend model held by its graph
 * model, and every getter and setter goes through it, so a null or unsupported graph turns each
 * set into a no-op and each get into false, -1 or null. isLegendValid decides whether a legend has
 * anything to tell apart: it needs a legend model, then runs a chart-specific check on the data
 * model. That check looks for a grouping variable, two response or Y roles, or a variable list
 * with more than one entry. The class holds no state.
 */
package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.AnalysisVariableList;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.PlotVariable;
import com.ralnoro.graphics.components.PlotVariableList;
import com.ralnoro.graphics.components.ShadowStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.barchart.BarChart;
import com.ralnoro.graphics.components.barchart.BarChartTableDataModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChart;
import com.ralnoro.graphics.components.barlinechart.BarLineChartTableDataModel;
import com.ralnoro.graphics.components.linechart.LineChart;
import com.ralnoro.graphics.components.linechart.LineChartTableDataModel;
import com.ralnoro.graphics.components.lineplot.LinePlot;
import com.ralnoro.graphics.components.lineplot.LinePlotTableDataModel;
import com.ralnoro.graphics.components.piechart.PieChart;
import com.ralnoro.graphics.components.radarchart.RadarChart;
import com.ralnoro.graphics.components.radarchart.RadarChartTableDataModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlot;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotTableDataModel;
import com.ralnoro.graphics.components.tilechart.TileChart;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChart;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChartTableDataModel;

public class GraphLegendPropertiesInfo {

  public static final int VERTICAL = 0;
  public static final int HORIZONTAL = 1;
  public static final int BOTH = 2;

  /**
   * Private so the class is used only through its static methods.
   */
  private GraphLegendPropertiesInfo() {
  }

  /**
   * Tests the graph against each supported chart class in turn and returns the first match's
   * legend model; scatter plots, radar charts and line plots supply their color legend model
   * instead of a plain legend model. A null graph or any other Graph type falls through every
   * instanceof test and gets null, which every caller below treats as having no legend.
   */
  public static LegendModel getLegendModel(Graph graph) {
    if (graph instanceof BarChart) {
      return ((BarChart) graph).getGraphModel().getLegendModel();
    } else if (graph instanceof WaterfallChart) {
      return ((WaterfallChart) graph).getGraphModel().getLegendModel();
    } else if (graph instanceof PieChart) {
      return ((PieChart) graph).getGraphModel().getLegendModel();
    } else if (graph instanceof ScatterPlot) {
      return ((ScatterPlot) graph).getGraphModel().getColorLegendModel();
    } else if (graph instanceof RadarChart) {
      return ((RadarChart) graph).getGraphModel().getColorLegendModel();
    } else if (graph instanceof LineChart) {
      return ((LineChart) graph).getGraphModel().getLegendModel();
    } else if (graph instanceof BarLineChart) {
      return ((BarLineChart) graph).getGraphModel().getLegendModel();
    } else if (graph instanceof LinePlot) {
      return ((LinePlot) graph).getGraphModel().getColorLegendModel();
    } else if (graph instanceof TileChart) {
      return ((TileChart) graph).getGraphModel().getLegendModel();
    }

    return null;
  }

  /**
   * Does nothing when the graph has no legend model, so callers need not check the chart type
   * first.
   */
  public static void setLegendVisible(Graph graph, boolean visible) {
    LegendModel legend = getLegendModel(graph);
    if (legend != null) {
      legend.setVisible(visible);
    }
  }

  /**
   * An unsupported graph reports false, the same as a hidden legend.
   */
  public static boolean isLegendVisible(Graph graph) {
    LegendModel legend = getLegendModel(graph);
    if (legend != null) {
      return legend.isVisible();
    }
    return false;
  }

  /**
   * Answers whether the legend would have more than one entry worth telling apart, not whether it
   * is shown. Without a legend model the answer is false before any data is examined; otherwise
   * the chart type's own rule decides.
   */
  public static boolean isLegendValid(Graph graph) {
    LegendModel legend = getLegendModel(graph);
    if (legend == null) {
      return false;
    }

    if (graph instanceof RadarChart) {
      return isRadarChartLegendValid((RadarChart) graph);
    } else if (graph instanceof ScatterPlot) {
      return isScatterPlotLegendValid((ScatterPlot) graph);
    } else if (graph instanceof LinePlot) {
      return isLinePlotLegendValid((LinePlot) graph);
    } else if (graph instanceof BarChart) {
      return isBarChartLegendValid((BarChart) graph);
    } else if (graph instanceof WaterfallChart) {
      return isWaterfallChartLegendValid((WaterfallChart) graph);
    } else if (graph instanceof PieChart) {
      return isPieChartLegendValid((PieChart) graph);
    } else if (graph instanceof LineChart) {
      return isLineChartLegendValid((LineChart) graph);
    } else if (graph instanceof BarLineChart) {
      return isBarLineChartLegendValid((BarLineChart) graph);
    } else if (graph instanceof TileChart) {
      return isTileChartLegendValid((TileChart) graph);
    }

    return true;
  }

  /**
   * Pie charts need only a data model; any non-null model passes, whatever its class.
   */
  private static boolean isPieChartLegendValid(PieChart pieChart) {
    Object model = pieChart.getDataModel();

    if (model == null) {
      return false;
    }

    return true;
  }

  /**
   * A null data model fails, and a model that is not a LineChartTableDataModel passes unchecked.
   * For the table model, a subgroup variable passes, as do both response roles being set, or
   * either role holding an AnalysisVariableList of two or more variables. Example: response is a
   * list of three variables and response2 is null, so asArray().length is 3 > 1 and the result is
   * true; a single plain response with no subgroup gives false.
   */
  private static boolean isLineChartLegendValid(LineChart lineChart) {
    Object model = lineChart.getDataModel();

    if (model == null) {
      return false;
    } else if (model instanceof LineChartTableDataModel) {
      LineChartTableDataModel lineData = (LineChartTableDataModel) model;
      if (lineData.getSubgroupVariable() != null) {
        return true;
      }

      AnalysisVariable response = lineData.getResponseVariable();
      AnalysisVariable response2 = lineData.getResponse2Variable();
      if (response != null && response2 != null) {
        return true;
      }

      // Going through Object lets the compiler accept the instanceof test and cast however
      // AnalysisVariable and AnalysisVariableList relate statically; a null role simply fails the
      // test.
      if ((Object) response instanceof AnalysisVariableList) {
        AnalysisVariableList responseList = (AnalysisVariableList) (Object) response;
        if (responseList.asArray().length > 1) {
          return true;
        }
      }

      if ((Object) response2 instanceof AnalysisVariableList) {
        AnalysisVariableList responseList = (AnalysisVariableList) (Object) response2;
        if (responseList.asArray().length > 1) {
          return true;
        }
      }

      return false;
    }

    return true;
  }

  /**
   * Same shape as the line chart rule, except that a style-by variable also passes and there are
   * four response roles, two for bars and two for lines.
   */
  private static boolean isBarLineChartLegendValid(BarLineChart barLineChart) {
    Object model = barLineChart.getDataModel();
    if (model == null) {
      return false;
    } else if (model instanceof BarLineChartTableDataModel) {
      BarLineChartTableDataModel barLineData = (BarLineChartTableDataModel) model;
      if (barLineData.getSubgroupVariable() != null) {
        return true;
      }
      if (barLineData.getStyleByVariable() != null) {
        return true;
      }

      AnalysisVariable barResponse = barLineData.getBarResponseVariable();
      AnalysisVariable barResponse2 = barLineData.getBarResponse2Variable();
      AnalysisVariable lineResponse = barLineData.getLineResponseVariable();
      AnalysisVariable lineResponse2 = barLineData.getLineResponse2Variable();
      // The six pairs cover every pair of the four roles, so this is true whenever at least two
      // roles are set, e.g. barResponse and lineResponse2 with the other two null.
      if ((barResponse != null && barResponse2 != null) ||
          (barResponse != null && lineResponse != null) ||
          (barResponse != null && lineResponse2 != null) ||
          (barResponse2 != null && lineResponse != null) ||
          (barResponse2 != null && lineResponse2 != null) ||
          (lineResponse != null && lineResponse2 != null)) {
        return true;
      }

      // With at most one role set, only a list of more than one variable in that role can still
      // make the legend valid.
      if ((Object) barResponse instanceof AnalysisVariableList) {
        AnalysisVariableList responseList = (AnalysisVariableList) (Object) barResponse;
        if (responseList.asArray().length > 1) {
          return true;
        }
      }

      if ((Object) barResponse2 instanceof AnalysisVariableList) {
        AnalysisVariableList responseList = (AnalysisVariableList) (Object) barResponse2;
        if (responseList.asArray().length > 1) {
          return true;
        }
      }

      if ((Object) lineResponse instanceof AnalysisVariableList) {
        AnalysisVariableList responseList = (AnalysisVariableList) (Object) lineResponse;
        if (responseList.asArray().length > 1) {
          return true;
        }
      }

      if ((Object) lineResponse2 instanceof AnalysisVariableList) {
        AnalysisVariableList responseList = (AnalysisVariableList) (Object) lineResponse2;
        if (responseList.asArray().length > 1) {
          return true;
        }
      }

      return false;
    }

    return true;
  }

  /**
   * A subgroup or style-by variable passes at once; after that, either response role holding a
   * list of two or more passes, as do both roles being set. The list checks come before the pair
   * check, but any true exits, so the result does not depend on that order.
   */
  private static boolean isBarChartLegendValid(BarChart barChart) {
    Object model = barChart.getDataModel();
    if (model == null) {
      return false;
    } else if (model instanceof BarChartTableDataModel) {
      BarChartTableDataModel barData = (BarChartTableDataModel) model;

      if (barData.getSubgroupVariable() != null) {
        return true;
      }

      if (barData.getStyleByVariable() != null) {
        return true;
      }

      AnalysisVariable response = barData.getResponseVariable();
      if ((Object) response instanceof AnalysisVariableList) {
        AnalysisVariableList responseList = (AnalysisVariableList) (Object) response;
        if (responseList.asArray().length > 1) {
          return true;
        }
      }

      AnalysisVariable response2 = barData.getResponse2Variable();
      if ((Object) response2 instanceof AnalysisVariableList) {
        AnalysisVariableList responseList = (AnalysisVariableList) (Object) response2;
        if (responseList.asArray().length > 1) {
          return true;
        }
      }

      if (response != null && response2 != null) {
        return true;
      }

      return false;
    }

    return true;
  }

  /**
   * Waterfall table models are checked only for a style-by variable or a multi-variable response
   * list; no second response or subgroup role is consulted. A one-element list gives length 1 and
   * fails.
   */
  private static boolean isWaterfallChartLegendValid(WaterfallChart barChart) {
    Object model = barChart.getDataModel();
    if (model == null) {
      return false;
    } else if (model instanceof WaterfallChartTableDataModel) {
      WaterfallChartTableDataModel barData = (WaterfallChartTableDataModel) model;
      if (barData.getStyleByVariable() != null) {
        return true;
      }

      AnalysisVariable response = barData.getResponseVariable();
      if ((Object) response instanceof AnalysisVariableList) {
        AnalysisVariableList responseList = (AnalysisVariableList) (Object) response;
        if (responseList.asArray().length > 1) {
          return true;
        }
      }

      return false;
    }

    return true;
  }

  /**
   * Any of the group, color or shape variables passes. Otherwise Y and Y2 both set pass, as does a
   * PlotVariableList of more than one entry in Y, Y2 or X; X counts only as a list and is never
   * paired with Y.
   */
  private static boolean isScatterPlotLegendValid(ScatterPlot scatterPlot) {
    Object model = scatterPlot.getDataModel();
    if (model == null) {
      return false;
    } else if (model instanceof ScatterPlotTableDataModel) {
      ScatterPlotTableDataModel scatterData = (ScatterPlotTableDataModel) model;

      if (scatterData.getGroupVariable() != null
          || scatterData.getColorVariable() != null
          || scatterData.getShapeVariable() != null) {
        return true;
      } else {
        PlotVariable y = scatterData.getYVariable();
        PlotVariable y2 = scatterData.getY2Variable();
        PlotVariable x = scatterData.getXVariable();
        if (y != null && y2 != null) {
          return true;
        } else if ((Object) y instanceof PlotVariableList
            && ((PlotVariableList) (Object) y).asArray().length > 1) {
          return true;
        } else if ((Object) y2 instanceof PlotVariableList
            && ((PlotVariableList) (Object) y2).asArray().length > 1) {
          return true;
        } else if ((Object) x instanceof PlotVariableList
            && ((PlotVariableList) (Object) x).asArray().length > 1) {
          return true;
        }

        return false;
      }
    }

    return true;
  }

  /**
   * Same logic as the scatter plot rule, with a style variable in place of the shape variable.
   */
  private static boolean isLinePlotLegendValid(LinePlot linePlot) {
    Object model = linePlot.getDataModel();
    if (model == null) {
      return false;
    } else if (model instanceof LinePlotTableDataModel) {
      LinePlotTableDataModel lineData = (LinePlotTableDataModel) model;

      if (lineData.getGroupVariable() != null
          || lineData.getColorVariable() != null
          || lineData.getStyleVariable() != null) {
        return true;
      } else {
        PlotVariable y = lineData.getYVariable();
        PlotVariable y2 = lineData.getY2Variable();
        PlotVariable x = lineData.getXVariable();
        if (y != null && y2 != null) {
          return true;
        } else if ((Object) y instanceof PlotVariableList
            && ((PlotVariableList) (Object) y).asArray().length > 1) {
          return true;
        } else if ((Object) y2 instanceof PlotVariableList
            && ((PlotVariableList) (Object) y2).asArray().length > 1) {
          return true;
        } else if ((Object) x instanceof PlotVariableList
            && ((PlotVariableList) (Object) x).asArray().length > 1) {
          return true;
        }

        return false;
      }
    }

    return true;
  }

  /**
   * Only a subgroup variable makes a radar table model's legend valid; a model of another class
   * passes and a null model fails.
   */
  private static boolean isRadarChartLegendValid(RadarChart radarChart) {
    Object model = radarChart.getDataModel();
    if (model == null) {
      return false;
    } else if (model instanceof RadarChartTableDataModel) {
      RadarChartTableDataModel radarData = (RadarChartTableDataModel) model;

      if (radarData.getSubgroupVariable() != null) {
        return true;
      }

      return false;
    }

    return true;
  }

  /**
   * Tile charts always pass without looking at their data model, so the legend model check in
   * isLegendValid is their only gate.
   */
  private static boolean isTileChartLegendValid(TileChart tileChart) {
    return true;
  }

  /**
   * The placement value is handed to the legend model as given; no range check happens here.
   */
  public static void setLegendPosition(Graph graph, int newPosition) {
    LegendModel legend = getLegendModel(graph);
    if (legend != null) {
      legend.setPlacement(newPosition);
    }
  }

  /**
   * -1 marks a graph with no legend model.
   */
  public static int getLegendPosition(Graph graph) {
    LegendModel legend = getLegendModel(graph);
    if (legend != null) {
      return legend.getPlacement();
    }

    return -1;
  }

  /**
   * Background, border, shadow, title and title text style all follow the same pattern: look up
   * the legend model and forward the value, skipping unsupported graphs.
   */
  public static void setLegendBackground(Graph graph, FillStyle newBackground) {
    LegendModel legend = getLegendModel(graph);
    if (legend != null) {
      legend.setBackgroundFillStyle(newBackground);
    }
  }

  /**
   * Null means either no legend model or a legend whose background is null; the caller cannot tell
   * the two apart.
   */
  public static FillStyle getLegendBackground(Graph graph) {
    LegendModel legend = getLegendModel(graph);
    if (legend != null) {
      return legend.getBackgroundFillStyle();
    }

    return null;
  }

  /**
   * The border maps to the legend model's frame line style.
   */
  public static void setLegendBorder(Graph graph, LineStyle newBorder) {
    LegendModel legend = getLegendModel(graph);
    if (legend != null) {
      legend.setFrameLineStyle(newBorder);
    }
  }

  public static LineStyle getLegendBorder(Graph graph) {
    LegendModel legend = getLegendModel(graph);
    if (legend != null) {
      return legend.getFrameLineStyle();
    }

    return null;
  }

  public static void setLegendShadow(Graph graph, ShadowStyle newShadow) {
    LegendModel legend = getLegendModel(graph);
    if (legend != null) {
      legend.setShadowStyle(newShadow);
    }
  }

  public static ShadowStyle getLegendShadow(Graph graph) {
    LegendModel legend = getLegendModel(graph);
    if (legend != null) {
      return legend.getShadowStyle();
    }

    return null;
  }

  /**
   * The title maps to the legend model's label, and the title text style to its label text style.
   */
  public static void setLegendTitle(Graph graph, String newTitle) {
    LegendModel legend = getLegendModel(graph);
    if (legend != null) {
      legend.setLabel(newTitle);
    }
  }

  /**
   * Returns null for an unsupported graph as well as for a legend whose label is null.
   */
  public static String getLegendTitle(Graph graph) {
    LegendModel legend = getLegendModel(graph);
    if (legend != null) {
      return legend.getLabel();
    }

    return null;
  }

  public static void setLegendTitleTextStyle(Graph graph, TextStyle newStyle) {
    LegendModel legend = getLegendModel(graph);
    if (legend != null) {
      legend.setLabelTextStyle(newStyle);
    }
  }

  public static TextStyle getLegendTitleTextStyle(Graph graph) {
    LegendModel legend = getLegendModel(graph);
    if (legend != null) {
      return legend.getLabelTextStyle();
    }

    return null;
  }
}
