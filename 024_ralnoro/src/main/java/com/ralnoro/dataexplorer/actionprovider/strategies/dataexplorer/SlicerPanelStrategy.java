package com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.dataexplorer.commands.SlicerPanelCommand;
import com.ralnoro.servlet.util.ComponentPropertyManager;

import java.util.Locale;

/**
 * &lt;SlicerPanelStrategy_inheritDoc_BEGIN/&gt;The action strategy that creates
 * the slicer panel.
 * 
 * &lt;SlicerPanelStrategy_inheritDoc_END/&gt;
 * 
 */
public class SlicerPanelStrategy extends BaseVDEPanelStrategy {
  /**
   * Key for resource bundle.
   */
  static final String RB_KEY = "SlicerPanelStrategy."; //$NON-NLS-1$

  /**
   * Slicer panel image.
   */
  private static final String slicerImage = "Slicer.gif"; //$NON-NLS-1$

  /**
   * Constructor for slicer panel strategy.
   */
  public SlicerPanelStrategy() {
    super();
    // No disabled key is set, matching the null disabled image returned below.
    this.imageKey = "Slicer"; //$NON-NLS-1$

  }

  /**
   * Constructor for slicer panel strategy.
   * 
   * @param swing
   *          indicates whether to use swing.
   * @param util
   *          indicates utility class.
   */
  public SlicerPanelStrategy(boolean swing, VisualDataExplorerActionUtil util) {
    super(swing, util);
    this.imageKey = "Slicer"; //$NON-NLS-1$
  }

  /**
   * This method is used to initialize the action attributes.
   * 
   * @param action
   *          contains the action.
   * @param areaType
   *          indicates the area type.
   * @param locale
   *          indicates the locale.
   */
  protected void initializeActionAttributes(BaseAction action, String areaType,
      Locale locale) {

    super.initializeActionAttributes(action, areaType, locale);
    // The slicer command is set after the base attributes so it is the one the action runs.
    action.setCommand(new SlicerPanelCommand());
  }

  /**
   * This method returns the navigator panel name.
   * 
   * @return the name of the navigator panel.
   */
  public String getPanelName() {

    // This action opens the panel named "NAVIGATOR_PANEL", even though the class is named for the
    // slicer.
    return "NAVIGATOR_PANEL"; //$NON-NLS-1$
  }

  /**
   * This method returns the name of the command that the action initiates.
   * 
   * @param locale
   *          locale contains the locale.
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
   * @return name of the image file.
   */
  public String getImageName() {
    // The cast assumes the util object is a VisualDataExplorerActionUtil.
    ComponentPropertyManager cpm = ((VisualDataExplorerActionUtil) getUtilObject()).cpm;
    if (null != cpm) {
      return cpm.getImageName("Slicer"); //$NON-NLS-1$
    }
    // The fixed file name is used only when no property manager is set.
    return slicerImage;
  }

  /**
   * This method returns a name of the image file to be used to display this
   * action on the user interface.
   * 
   * @return name of disabled image.
   */
  public String getDisabledImageName() {
    // There is no disabled icon, so callers must accept null.
    return null;
  }

}
