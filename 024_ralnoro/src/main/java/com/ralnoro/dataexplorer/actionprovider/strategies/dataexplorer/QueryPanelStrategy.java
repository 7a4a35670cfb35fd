package com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.dataexplorer.commands.QueryPanelCommand;
import com.ralnoro.servlet.util.ComponentPropertyManager;

import java.util.Locale;

/**
 * &lt;QueryPanelStrategy_inheritDoc_BEGIN/&gt;The action strategy that creates
 * the query panel.&lt;QueryPanelStrategy_inheritDoc_END/&gt;
 * 
 * 
 */
public class QueryPanelStrategy extends BaseVDEPanelStrategy {
  /**
   * Key for resource bundle.
   */
  static final String RB_KEY = "QueryPanelStrategy."; //$NON-NLS-1$

  /**
   * Query panel image.
   */
  private static final String queryImage = "CubeView.gif"; //$NON-NLS-1$

  /**
   * Constructor for query panel strategy.
   */
  public QueryPanelStrategy() {
    super();
    // The image key must match the key passed to the property manager in getImageName, or the two
    // lookups disagree.
    this.imageKey = "CubeView"; //$NON-NLS-1$
  }

  /**
   * Constructor for query panel strategy.
   * 
   * @param swing
   *          whether to use swing or not.
   * @param util
   *          indicates util class.
   */
  public QueryPanelStrategy(boolean swing, VisualDataExplorerActionUtil util) {
    super(swing, util);
    this.imageKey = "CubeView"; //$NON-NLS-1$
  }

  /**
   * This method is used to initialize the action attributes.
   * 
   * @param action
   *          contains the action.
   * @param areaType
   *          indicates area type.
   * @param locale
   *          indicates locale.
   */
  protected void initializeActionAttributes(BaseAction action, String areaType,
      Locale locale) {

    // The base attributes are set first so the command set below is not replaced by the
    // superclass.
    super.initializeActionAttributes(action, areaType, locale);
    action.setCommand(new QueryPanelCommand());
  }

  /**
   * This method returns the query panel name.
   * 
   * @return name of panel.
   */
  public String getPanelName() {

    // The panel name is a fixed identifier, not localized text; changing it changes which panel is
    // matched.
    return "QUERY_PANEL"; //$NON-NLS-1$
  }

  /**
   * This method returns the name of the command that the action initiates.
   * 
   * @param locale
   *          contains the locale.
   * 
   * @return the command's name in the given locale.
   */

  public String getName(Locale locale) {
    // The bundle key is the prefix plus the suffix, for example "QueryPanelStrategy.name.txt".
    return RB.getStringResource(RB_KEY, "name.txt", locale); //$NON-NLS-1$
  }

  /**
   * This method returns the description the action uses for the UI.
   * 
   * @param locale
   *          contains the locale.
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
   * @return name of image file.
   */
  public String getImageName() {
    // The cast assumes the util object is always a VisualDataExplorerActionUtil; any other util
    // type fails here with a ClassCastException.
    ComponentPropertyManager cpm = ((VisualDataExplorerActionUtil) getUtilObject()).cpm;
    if (null != cpm) {
      // When a property manager is present, the name it maps for "CubeView" wins over the bundled
      // file name, so a theme can replace the icon.
      return cpm.getImageName("CubeView"); //$NON-NLS-1$
    }
    // Only used when no property manager is set; then the fixed file name below is returned.
    return queryImage;
  }

  /**
   * This method returns a name of the image file to be used to display this
   * action on the user interface.
   * 
   * @return name of disabled image.
   */
  public String getDisabledImageName() {
    // There is no disabled icon for this panel action, so callers must accept null here.
    return null;
  }

}
