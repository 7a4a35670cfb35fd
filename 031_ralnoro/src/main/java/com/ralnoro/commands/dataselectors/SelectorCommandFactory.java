package com.ralnoro.commands.dataselectors;

import com.ralnoro.commands.dataselectors.exceptionhighlighting.ExceptionHighlightingCommand;
import com.ralnoro.iquery.util.Logger;

/**
 * Factory that returns various implementations for DataSelectorCommandInterface.
 */
public class SelectorCommandFactory implements SelectorCommandKeysInterface {

  /** run time resource bundle key constant, use as prefix to resource id. */
  final static String RB_KEY = "SelectorCommandFactory."; //$NON-NLS-1$  

  /**
   * Factory Method that returns the instance of the DataSelectorCommandInterface identified by the
   * commandKey string.
   * 
   * @param commandKey string that identifies the DataSelectorCommandInterface to be created.
   * @return the instance of the DataSelectorCommandInterface identified by the commandKey string.
   */
  static public DataSelectorCommandInterface newSelectorCommandInstance(String commandKey) {
    // Stays null for an unknown key, so callers must handle null for keys outside this list.
    DataSelectorCommandInterface selectorCommand = null;
    try {
      // A null commandKey throws here and is caught below, giving null rather than an exception.
      if (commandKey.equals("DATAITEM_SELECTOR_CMD")) {
        // The label strings passed to these constructors are fixed here and do not come from the
        // resource bundle.
        selectorCommand = new DataItemSelectorCommand("Role Selector");
      } else if (commandKey.equals("FIND_SELECTOR_CMD")) {
        selectorCommand = new FindSelectorCommand();
      } else if (commandKey.equals("EXPORT_TO_SELECTOR_CMD")) {
        selectorCommand = new ExportSelectorCommand();
      } else if (commandKey.equals("ADVANCED_FILTER_SELECTOR_CMD")) {
        selectorCommand = new AdvancedFilterSelectorCommand("Advanced Filter Selector");
      } else if (commandKey.equals("SIMPLE_CALCULATED_ITEM_SELECTOR_CMD")) {
        selectorCommand = new SimpleCalculatedItemSelectorCommand("Simple Calculated Item Selector");
      } else if (commandKey.equals("RANKING_SELECTOR_CMD")) {
        selectorCommand = new RankingCommand();
      } else if (commandKey.equals("TOTALS_SELECTOR_CMD")) {
        selectorCommand = new TotalsCommand();
      } else if (commandKey.equals("SORT_SELECTOR_CMD")) {
        selectorCommand = new SortSelectorCommand();
      } else if (commandKey.equals("PERCENT_CALCULATIONS_SELECTOR_CMD")) {
        selectorCommand = new PercentCalculationsCommand();
      } else if (commandKey.equals("MEMBER_PROPERTIES_SELECTOR_CMD")) {
        selectorCommand = new MemberPropertiesCommand();
      } else if (commandKey.equals("EXCEPTION_HIGHLIGHTING_SELECTOR_CMD")) {
        selectorCommand = new ExceptionHighlightingCommand();
      }

    } catch (Throwable t) {
      selectorCommand = null;
      Logger.error("Error creating command instance!", SelectorCommandFactory.class, t);
    }

    return selectorCommand;
  }
}
