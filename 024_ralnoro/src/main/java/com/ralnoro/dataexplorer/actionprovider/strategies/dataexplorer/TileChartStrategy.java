package com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;
import com.ralnoro.servlet.util.ComponentPropertyManager;

import java.util.Locale;

/**
 * &lt;TileChartStrategy_inheritDoc_BEGIN/&gt;The action strategy to show tile
 * chart.&lt;TileChartStrategy_inheritDoc_END/&gt;
 * 
 * 
 */
public class TileChartStrategy extends BaseViewerStrategy {
  /**
   * Key for resource bundle.
   */
  static final String RB_KEY = "TileChartStrategy."; //$NON-NLS-1$

  /**
   * Tile chart image.
   */
  private static final String tileChartImage = "TileChart.gif"; //$NON-NLS-1$

  /**
   * Tile chart disabled image.
   */
  private static final String tileChartDisabledImage = "TileChartDisabled.gif"; //$NON-NLS-1$

  /**
   * Constructor for tile chart strategy.
   */
  public TileChartStrategy() {
    super();
    this.imageKey = "Tile_Chart"; //$NON-NLS-1$
    // These keys must match the ones used in the image getters.
    this.disabledImageKey = "Tile_Chart_Disabled"; //$NON-NLS-1$
  }

  /**
   * Constructor for tile chart strategy.
   * 
   * @param swing
   *          It indicates whether to use swing.
   * @param util
   *          It indicates action utility.
   */
  public TileChartStrategy(boolean swing, VisualDataExplorerActionUtil util) {
    super(swing, util);
    this.imageKey = "Tile_Chart"; //$NON-NLS-1$
    this.disabledImageKey = "Tile_Chart_Disabled"; //$NON-NLS-1$
  }

  /**
   * This method returns the name of the command that the action initiates.
   * 
   * @param locale
   *          indicates the locale.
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
   * @return the description method for the localization locale.
   */
  public String getDescription(Locale locale) {
    return RB.getStringResource(RB_KEY, "description.txt", locale); //$NON-NLS-1$
  }

  /**
   * This method returns name of the image file to be used to display this
   * action on the user interface.
   * 
   * @return the image file name.
   */
  public String getImageName() {
    // The cast assumes the util object is a VisualDataExplorerActionUtil.
    ComponentPropertyManager cpm = ((VisualDataExplorerActionUtil) getUtilObject()).cpm;
    if (null != cpm) {
      return cpm.getImageName("Tile_Chart"); //$NON-NLS-1$
    }
    return tileChartImage;
  }

  /**
   * This method returns a name of the image file to be used to display this
   * action on the user interface.
   * 
   * @return the disabled image file name.
   */
  public String getDisabledImageName() {
    ComponentPropertyManager cpm = ((VisualDataExplorerActionUtil) getUtilObject()).cpm;
    if (null != cpm) {
      return cpm.getImageName("Tile_Chart_Disabled"); //$NON-NLS-1$
    }
    // The disabled fallback is used only without a property manager.
    return tileChartDisabledImage;
  }

  /**
   * This method returns the unique identifier for the visualComponent value.
   * 
   * @return the string representation of visualComponent.
   */
  public String getVisualComponent() {
    // This identifier selects the visual component and must match its consumer.
    return "TILE_CHART"; //$NON-NLS-1$
  }

  /**
   * This is a convenience method for determining the status of the action.
   * 
   * @param action
   *          represents the current instance of the action.
   * @param filter
   *          supports action execution.
   * 
   * @return the updated status for the UI.
   */
  public int getActionStatus(BaseAction action, ActionSupportFilter filter) {
    // The base status is kept; the bits below are ORed in and never cleared.
    int currentStatus = super.getActionStatus(action, filter);
    // The explorer comes from the filter attribute "visualDataExplorer"; when it is absent the
    // base status is returned unchanged.
    VisualDataExplorer vde = (VisualDataExplorer) filter
        .getAttribute("visualDataExplorer"); //$NON-NLS-1$

    // The flag is added only when an explorer is present and its data is not OLAP.
    if ((vde != null) && !vde.isOLAP()) {
      // the tile chart applies to OLAP data only, so flag the action otherwise
      currentStatus |= 0x80;
    }

    return currentStatus;
  }
}
