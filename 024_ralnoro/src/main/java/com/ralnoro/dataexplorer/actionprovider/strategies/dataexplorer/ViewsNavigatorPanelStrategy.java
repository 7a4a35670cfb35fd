package com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.dataexplorer.commands.ViewsNavigatorPanelCommand;
import com.ralnoro.servlet.util.ComponentPropertyManager;

import java.util.Locale;

/**
 * &lt;ViewsNavigatorPanelStrategy_inheritDoc_BEGIN/&gt;This class defines an
 * action that enables users to view a panel that contains the list of available
 * views for the VDE.&lt;ViewsNavigatorPanelStrategy_inheritDoc_END/&gt;
 * 
 * 
 */
public class ViewsNavigatorPanelStrategy extends BaseVDEPanelStrategy {
  /**
   * key for resource bundle.
   */
  static final String RB_KEY = "ViewsNavigatorPanelStrategy."; //$NON-NLS-1$

  /**
   * Views navigator image.
   */
  private static final String viewsNavigatorImage = "Bookmarks.gif"; //$NON-NLS-1$

  /**
   * Constructor for viewsNavigatorpanel strategy.
   */
  public ViewsNavigatorPanelStrategy() {
    super();
    this.imageKey = "Bookmarks"; //$NON-NLS-1$
    // A disabled key is set, but getDisabledImageName below returns null, so no disabled icon is
    // shown.
    this.disabledImageKey = "Bookmarks_Disabled"; //$NON-NLS-1$
  }

  /**
   * Constructor for viewsNavigator panel strategy.
   * 
   * @param swing
   *          indicates whether to use swing or not.
   * @param util
   *          indicates util class.
   */
  public ViewsNavigatorPanelStrategy(boolean swing,
      VisualDataExplorerActionUtil util) {
    super(swing, util);
    this.imageKey = "Bookmarks"; //$NON-NLS-1$
    this.disabledImageKey = "Bookmarks_Disabled"; //$NON-NLS-1$
  }

  /**
   * This method is used to initialize the action attributes.
   * 
   * @param action
   *          A BaseAction object that is the result of action preparation.
   * @param areaType
   *          Indicates the area type, such as a menu or a toolbar.
   * @param locale
   *          Indicates the locale.
   */
  protected void initializeActionAttributes(BaseAction action, String areaType,
      Locale locale) {

    super.initializeActionAttributes(action, areaType, locale);
    // The command is set after the base attributes so it is the one the action runs.
    action.setCommand(new ViewsNavigatorPanelCommand());
  }

  /**
   * This method returns the name of the views navigator panel.
   * 
   * @return the name of the view navigator panel.
   */
  public String getPanelName() {

    // The panel name "BOOKMARK_PANEL" differs from the class name and is the value used to match
    // the panel.
    return "BOOKMARK_PANEL"; //$NON-NLS-1$
  }

  /**
   * This method returns the name of the command that the action initiates.
   * 
   * @param locale
   *          Indicates the locale.
   * 
   * @return the command name in given locale.
   */
  public String getName(Locale locale) {
    return RB.getStringResource(RB_KEY, "name.txt", locale); //$NON-NLS-1$
  }

  /**
   * This method returns the description the action uses for the UI.
   * 
   * @param locale
   *          a Locale object that is the result of action preparation.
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
    // The cast assumes the util object is a VisualDataExplorerActionUtil.
    ComponentPropertyManager cpm = ((VisualDataExplorerActionUtil) getUtilObject()).cpm;
    if (null != cpm) {
      return cpm.getImageName("Bookmarks"); //$NON-NLS-1$
    }
    // The bookmarks image is used only when no property manager is set.
    return viewsNavigatorImage;
  }

  /**
   * This method returns name of the disabled image file to be used to display
   * this action on the user interface.
   * 
   * @return name of disabled image file.
   */
  public String getDisabledImageName() {
    // Returns null whatever disabledImageKey holds.
    return null;
  }

}
