package com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer;

import com.ralnoro.servlet.util.ComponentPropertyManager;

import java.util.Locale;

/**
 * &lt;TableViewStrategy_inheritDoc_BEGIN/&gt;The action strategy to show the
 * generic table.&lt;TableViewStrategy_inheritDoc_END/&gt;
 * 
 * 
 */
public class TableViewStrategy extends BaseViewerStrategy {
  /**
   * Key for resource bundle.
   */
  static final String RB_KEY = "TableViewStrategy."; //$NON-NLS-1$

  /**
   * Generic table image.
   */
  private static final String genericTableImage = "GenericTable.gif"; //$NON-NLS-1$ 

  /**
   * Generic table disabled image.
   */
  private static final String genericTableDisabledImage = "GenericTableDisabled.gif"; //$NON-NLS-1$

  /**
   * Constructor for TableView strategy.
   */
  public TableViewStrategy() {
    super();
    this.imageKey = "GenericTable"; //$NON-NLS-1$
    // These keys must match the keys passed to the property manager below.
    this.disabledImageKey = "GenericTableDisabled"; //$NON-NLS-1$
  }

  /**
   * Constructor for TableView strategy.
   * 
   * @param swing
   *          It indicates whether to use swing.
   * @param util
   *          It contains constants and methods for the action. It also
   *          contains the utility class for BaseVDEStrategy.
   */
  public TableViewStrategy(boolean swing, VisualDataExplorerActionUtil util) {
    super(swing, util);
    this.imageKey = "GenericTable"; //$NON-NLS-1$
    this.disabledImageKey = "GenericTableDisabled"; //$NON-NLS-1$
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
   * @return image name.
   */
  public String getImageName() {
    // The cast assumes the util object is a VisualDataExplorerActionUtil.
    ComponentPropertyManager cpm = ((VisualDataExplorerActionUtil) getUtilObject()).cpm;
    if (null != cpm) {
      return cpm.getImageName("GenericTable"); //$NON-NLS-1$
    }
    // The fixed file name is used only when no property manager is set.
    return genericTableImage;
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
      return cpm.getImageName("GenericTableDisabled"); //$NON-NLS-1$
    }
    // The disabled fallback file is separate from the enabled one.
    return genericTableDisabledImage;
  }

  /**
   * This method returns the unique identifier for the visualComponent value.
   * 
   * @return the unique identifier of visual component.
   */
  public String getVisualComponent() {
    // This identifier selects the visual component and must match its consumer.
    return "TABLE"; //$NON-NLS-1$
  }
}
