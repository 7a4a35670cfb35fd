package com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.dataexplorer.commands.RefreshVDECommand;
import com.ralnoro.servlet.util.ComponentPropertyManager;

import java.util.Locale;

/**
 * &lt;RefreshVDEStrategy_inheritDoc_BEGIN/&gt;The action strategy that
 * refreshes the Visual Data Explorer.&lt;RefreshVDEStrategy_inheritDoc_END/&gt;
 * 
 * 
 */
public class RefreshVDEStrategy extends BaseVDEStrategy {
  /**
   * Key for resource bundle.
   */
  static final String RB_KEY = "RefreshVDEStrategy."; //$NON-NLS-1$

  /**
   * Refresh icon image.
   */
  private static final String refreshImage = "Refresh.gif"; //$NON-NLS-1$

  /**
   * Refresh disabled icon image.
   */
  private static final String refreshDisabledImage = "Refresh.gif"; //$NON-NLS-1$

  /**
   * Constructor for RefreshVDE strategy.
   */
  public RefreshVDEStrategy() {
    super();
    this.imageKey = "Refresh"; //$NON-NLS-1$
    // The disabled key is the same as the enabled one, so the disabled state shows the same
    // refresh icon.
    this.disabledImageKey = "Refresh"; //$NON-NLS-1$
  }

  /**
   * Constructor for RefreshVDE strategy.
   * 
   * @param swing
   *          It indicates whether to use swing.
   * @param util
   *          It contains constants and methods for the action. It also
   *          contains the utility class for BaseVDEStrategy.
   */
  public RefreshVDEStrategy(boolean swing, VisualDataExplorerActionUtil util) {
    super(swing, util);
    this.imageKey = "Refresh"; //$NON-NLS-1$
    this.disabledImageKey = "Refresh"; //$NON-NLS-1$ 
  }

  /**
   * This method is used to initialize the action attributes.
   * 
   * @param action
   *          action contains the action.
   * @param areaType
   *          areaType indicates the area type.
   * @param locale
   *          locale indicates the locale.
   */
  protected void initializeActionAttributes(BaseAction action, String areaType,
      Locale locale) {

    super.initializeActionAttributes(action, areaType, locale);
    // The command is set after the base attributes so the refresh command is the one the action
    // runs.
    action.setCommand(new RefreshVDECommand());
  }

  /**
   * This method returns the name of the command that the action initiates.
   * 
   * @param locale
   *          locale contains the locale.
   * 
   * @return return the command's name in the given locale.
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
   * @return name of image file.
   */
  public String getImageName() {
    // The cast assumes the util object is a VisualDataExplorerActionUtil; any other type throws a
    // ClassCastException.
    ComponentPropertyManager cpm = ((VisualDataExplorerActionUtil) getUtilObject()).cpm;
    if (null != cpm) {
      // A property manager, when present, maps the key to the image used in place of the fixed
      // file name.
      return cpm.getImageName("Refresh"); //$NON-NLS-1$
    }
    return refreshImage;
  }

  /**
   * This method returns a name of the image file to be used to display this
   * action on the user interface.
   * 
   * @return name of disabled image.
   */
  public String getDisabledImageName() {
    // Uses the same "Refresh" key as the enabled image, so both states look alike.
    ComponentPropertyManager cpm = ((VisualDataExplorerActionUtil) getUtilObject()).cpm;
    if (null != cpm) {
      return cpm.getImageName("Refresh"); //$NON-NLS-1$
    }
    // Without a property manager this is the same file as the enabled image.
    return refreshDisabledImage;
  }
}
