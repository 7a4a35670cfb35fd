package com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.dataexplorer.commands.SaveViewCommand;
import com.ralnoro.servlet.util.ComponentPropertyManager;

import java.util.Locale;

/**
 * &lt;SaveViewStrategy_inheritDoc_BEGIN/&gt;The action strategy that saves the
 * current view.&lt;SaveViewStrategy_inheritDoc_END/&gt;
 * 
 * 
 */
public class SaveViewStrategy extends BaseVDEStrategy {
  /* Key for resource bundle. */
  static final String RB_KEY = "SaveViewStrategy."; //$NON-NLS-1$

  /**
   * Constant mapped to the viewer handle in the Action Attribute table.
   */
  public static final String VIEWER = "visualDataExplorerBookmarkingInterface"; //$NON-NLS-1$

  /**
   * Constructor for save view strategy.
   */
  public SaveViewStrategy() {
    super();
    this.imageKey = "Bookmark_Update"; //$NON-NLS-1$
    this.disabledImageKey = "Bookmark_Update_Disabled"; //$NON-NLS-1$
  }

  /**
   * Constructor for save view strategy.
   * 
   * @param swing
   *          It indicates whether to use swing.
   * @param util
   *          It contains constants and methods for the action. It also
   *          contains the utility class for BaseVDEStrategy.
   */
  public SaveViewStrategy(boolean swing, VisualDataExplorerActionUtil util) {
    super(swing, util);
    this.imageKey = "Bookmark_Update"; //$NON-NLS-1$
    this.disabledImageKey = "Bookmark_Update_Disabled"; //$NON-NLS-1$
  }

  /**
   * This method is used to initialize the action attributes.
   * 
   * @param action
   *          It contains the action.
   * @param areaType
   *          It indicates the area type.
   * @param locale
   *          It indicates the locale.
   */
  protected void initializeActionAttributes(BaseAction action, String areaType,
      Locale locale) {

    // The base attributes come first; the values set below then override the defaults for this
    // action.
    super.initializeActionAttributes(action, areaType, locale);
    action.setCommand(new SaveViewCommand());
    // The viewer starts as null and is filled through the dynamic mapping added in initialize.
    action.putValue(VIEWER, null);
    // The viewer handle is internal state, so it is hidden from the UI.
    action.getAttributeDescriptor(VIEWER).setVisible(false);
    // The icon names are fixed when the action is built; marking them non-dynamic stops them being
    // resolved again for each request.
    action.putValue("SmallIconName", getImageName()); //$NON-NLS-1$
    action.getAttributeDescriptor("SmallIconName").setSupplementalProperty( //$NON-NLS-1$
        "DYNAMIC", Boolean.FALSE); //$NON-NLS-1$
    action.putValue("SmallDisabledIconName", getDisabledImageName()); //$NON-NLS-1$
    action.getAttributeDescriptor("SmallDisabledIconName") //$NON-NLS-1$
        .setSupplementalProperty("DYNAMIC", Boolean.FALSE); //$NON-NLS-1$
    // The return status is a fixed value given to the action framework.
    action.setReturnStatus(24);
  }

  /**
   * This method establishes the action's dynamic attribute mapping.
   */
  protected void initialize() {
    super.initialize();

    // Maps the viewer attribute to the util object, so its value is fetched at run time rather
    // than stored in the action.
    addDynamicValueInfo(VIEWER, null, this.getUtilObject(), null);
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
    return RB.getStringResource(RB_KEY, "name.txt", locale); //$NON-NLS-1$
  }

  /**
   * This method returns the description the action uses for the UI. The
   * text is looked up in the package resource bundle.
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
   * This method returns a name of the image file to be used to display this
   * action on the user interface.
   * 
   * @return name of image file
   */
  public String getImageName() {
    // The cast assumes the util object is a VisualDataExplorerActionUtil.
    ComponentPropertyManager cpm = ((VisualDataExplorerActionUtil) getUtilObject()).cpm;
    if (null != cpm) {
      return cpm.getImageName("Bookmark_Update"); //$NON-NLS-1$
    }
    // The fixed file name is used only when no property manager is set.
    return "BookmarkUpdate.gif"; //$NON-NLS-1$
  }

  /**
   * This method returns a name of the image file to be used to display this
   * action on the user interface.
   * 
   * @return name of disabled image
   */
  public String getDisabledImageName() {
    ComponentPropertyManager cpm = ((VisualDataExplorerActionUtil) getUtilObject()).cpm;
    if (null != cpm) {
      return cpm.getImageName("Bookmark_Update_Disabled"); //$NON-NLS-1$
    }
    // Only used without a property manager; the name differs from the "Bookmark_Update_Disabled"
    // key.
    return "BookmarkUpdateDisabled.gif"; //$NON-NLS-1$
  }

}
