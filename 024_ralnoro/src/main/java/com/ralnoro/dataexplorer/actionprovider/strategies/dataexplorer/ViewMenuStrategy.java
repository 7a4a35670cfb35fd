package com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer;

import java.util.Locale;

/**
 * &lt;ViewMenuStrategy_inheritDoc_BEGIN/&gt;The action strategy changes the
 * views in the Visual Data Explorer.&lt;ViewMenuStrategy_inheritDoc_END/&gt;
 * 
 * 
 */
public class ViewMenuStrategy extends BaseVDEMenuStrategy {
  /**
   * Key for resource bundle.
   */
  static final String RB_KEY = "ViewMenuStrategy."; //$NON-NLS-1$

  /**
   * Constructor for view menu strategy.
   */
  public ViewMenuStrategy() {
  }

  /**
   * Constructor for view menu strategy.
   * 
   * @param swing
   *          indicates whether to use swing or not.
   * @param util
   *          indicates the util object of the action.
   */
  public ViewMenuStrategy(boolean swing, VisualDataExplorerActionUtil util) {
    // All behaviour besides the localized name comes from the menu base class.
    super(swing, util);
  }

  /**
   * This method returns the name of the command that the action initiates.
   * 
   * @param locale
   *          locale contains the locale.
   * 
   * 
   * @return the command name in given locale.
   */
  public String getName(Locale locale) {
    // The key is "ViewMenuStrategy.name.txt"; no description is defined here.
    return RB.getStringResource(RB_KEY, "name.txt", locale); //$NON-NLS-1$
  }
}
