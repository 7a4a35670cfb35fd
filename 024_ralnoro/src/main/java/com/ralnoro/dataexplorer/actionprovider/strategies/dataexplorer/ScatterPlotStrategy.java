package com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer;

import com.ralnoro.servlet.util.ComponentPropertyManager;

import java.util.Locale;

/**
 * &lt;ScatterPlotStrategy_inheritDoc_BEGIN/&gt;The action strategy that creates
 * the scatter plot.&lt;ScatterPlotStrategy_inheritDoc_END/&gt;
 * 
 * 
 */
public class ScatterPlotStrategy extends BaseViewerStrategy {
  /**
   * Key for resource bundle.
   */
  static final String RB_KEY = "ScatterPlotStrategy."; //$NON-NLS-1$

  /**
   * Scatter plot image.
   */
  private static final String scatterPlotImage = "ScatterPlot.gif"; //$NON-NLS-1$

  /**
   * Scatter plot disabled image.
   */
  private static final String scatterPlotDisabledImage = "ScatterPlotDisabled.gif"; //$NON-NLS-1$

  /**
   * Constructor for scatter plot strategy.
   */
  public ScatterPlotStrategy() {
    super();
    this.imageKey = "Scatter_Plot"; //$NON-NLS-1$
    // These keys must match the ones passed to the property manager in the image getters below.
    this.disabledImageKey = "Scatter_Plot_Disabled"; //$NON-NLS-1$

  }

  /**
   * Constructor for scatter plot strategy.
   * 
   * @param swing
   *          indicates whether to use swing or not.
   * @param util
   *          indicates util class.
   */
  public ScatterPlotStrategy(boolean swing, VisualDataExplorerActionUtil util) {
    super(swing, util);
    this.imageKey = "Scatter_Plot"; //$NON-NLS-1$
    this.disabledImageKey = "Scatter_Plot_Disabled"; //$NON-NLS-1$

  }

  /**
   * This method returns the name of the command that the action initiates.
   * 
   * @param locale
   *          indicates the locale.
   * 
   * @return the command's name in the given locale.
   */
  public String getName(Locale locale) {
    return RB.getStringResource(RB_KEY, "name.txt", locale); //$NON-NLS-1$
  }

  /**
   * This method returns the description the action uses for the UI.
   * 
   * @param locale
   *          indicates the locale.
   * 
   * @return the description method for the localization locale. Or, you can
   *         specify null.
   */
  public String getDescription(Locale locale) {
    return RB.getStringResource(RB_KEY, "description.txt", locale); //$NON-NLS-1$
  }

  /**
   * This method returns name of the image file to be used to display this
   * action on the user interface.
   * 
   * @return image file name.
   */
  public String getImageName() {
    // The cast assumes the util object is a VisualDataExplorerActionUtil.
    ComponentPropertyManager cpm = ((VisualDataExplorerActionUtil) getUtilObject()).cpm;
    if (null != cpm) {
      return cpm.getImageName("Scatter_Plot"); //$NON-NLS-1$
    }
    // The fixed file name applies only when no property manager is set.
    return scatterPlotImage;
  }

  /**
   * This method returns a name of the image file to be used to display this
   * action on the user interface.
   * 
   * @return name of disabled image.
   */
  public String getDisabledImageName() {
    ComponentPropertyManager cpm = ((VisualDataExplorerActionUtil) getUtilObject()).cpm;
    if (null != cpm) {
      return cpm.getImageName("Scatter_Plot_Disabled"); //$NON-NLS-1$
    }
    // The disabled fallback differs from the enabled file, so the two states look distinct.
    return scatterPlotDisabledImage;
  }

  /**
   * This method returns the unique identifier for the visualComponent value.
   * 
   * @return the string representation of visualComponent.
   */
  public String getVisualComponent() {
    // This identifier selects the visual component; it must match the value its consumer expects.
    return "SCATTER_PLOT"; //$NON-NLS-1$
  }
}
