package com.ralnoro.actionprovider.strategies.remotefile2;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.strategies.relational.SortColumnDescendingStrategy;
import com.ralnoro.actionprovider.util.relational.HttpRelationalActionUtil;
import com.ralnoro.actionprovider.util.relational.RelationalActionUtil;
import com.ralnoro.commands.remotefileselector2.SortFoldersFirstCommand;
import com.ralnoro.servlet.tbeans.tableview.TableViewActionSupportFilter;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.swing.models.SortableTableModelAdapter;

import java.util.Locale;

/**
 * Header sort action for a remote file table that sorts descending while keeping folders first.
 */
public class SortColumnDescendingStrategyHeader extends SortColumnDescendingStrategy {

  static final String RB_KEY = "RemoteFileStrategy.";

  public SortColumnDescendingStrategyHeader() {

  }

  public SortColumnDescendingStrategyHeader(boolean isSwing, RelationalActionUtil objUtil) {
    super(isSwing, objUtil);
  }

  /**
   * The tooltip and alternate text are cleared and not DYNAMIC;
   * setLocaleDependentDefaultAttributes fills them from resources.
   */
  protected void initializeActionAttributes(BaseAction action, String key, Locale locale) {
    super.initializeActionAttributes(action, key, locale);

    // Set alignment to left
    action.putValue("TextAlignment", "SwingConstants.LEFT");

    action.getAttributeDescriptor("TextAlignment").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
    action.putValue("AlternateText", null);
    action.getAttributeDescriptor("AlternateText").setSupplementalProperty("DYNAMIC", Boolean.FALSE);

    action.putValue("ShortDescription", null);
    action.getAttributeDescriptor("ShortDescription").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
    action.setReturnStatus(0);
    // Direction 1 is given to SortFoldersFirstCommand here, against 0 in the ascending header.
    action.setCommand(new SortFoldersFirstCommand(RB.getStringResource(RB_KEY, "sortDescending.txt", locale), 1));

    // Name becomes DYNAMIC so the web view can fill it from getAreaValue.
    action.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC", Boolean.TRUE);

  }

  public void setLocaleDependentDefaultAttributes(BaseAction action, String key, Locale locale) {

    super.setLocaleDependentDefaultAttributes(action, key, locale);
    action.putValue("AlternateText", RB.getStringResource(RB_KEY, "sortDescending.txt", locale));
    action.putValue("ShortDescription", RB.getStringResource(RB_KEY, "sortDescendingDescription.txt", locale));
    action.putValue("SmallIconName", RB.getStringResource(RB_KEY, "sortDescending.image", locale));
  }

  protected void initialize() {
    super.initialize();

    // Set Dynamic Values

    if (!isSwing()) {
      addDynamicValueInfo("Name", "getAreaValue", null);

    }

  }

  /**
   * Returns the dynamic value for the specified action attribute.
   * Strategies/subclasses should override this method if they want affect dynamic attributes.  They 
   * should perform necessary processing and then call super.getDynamicValue to handle 
   * default processing.
   * @param attributeName the name of the action attribute to get a dynamic value for
   * @param filter the current ActionSupportFilter
   * @param value the value originally provided for the attribute
   * @return the dynamic value for the attribute
   */
  protected Object getDynamicValue(String attributeName, ActionSupportFilter filter, Object value) {
    // Only the icon is decided here; null hides the descending icon for this header.
    if (attributeName.equals("SmallIconName")) {
      TableView tv = (TableView)filter.getViewer();
      // check if we should be sorted anyway
      boolean shouldBeSorted = false;

      SortableTableModelAdapter tm = (SortableTableModelAdapter) tv.getModel();
      if (tm != null) {
        String[] cols = tm.getSortedColumns();
        // The check needs more than two sorted columns and uses the second to last. For A, B, C
        // that is B.
        if (cols.length > 2) {
          String colName = cols[cols.length-2]; // 2nd to last one

          // The icon is kept when this header's column is colName or colName is NAME_COLUMN, and
          // hidden otherwise.
          if (tm.getColumnName(((TableViewActionSupportFilter)filter).getModelColumn()).equals(colName) || colName.equals("NAME_COLUMN"))
            shouldBeSorted = false;
          else 
            shouldBeSorted = true;

        }
      }

      // Unlike the ascending header, the sort status is not checked here.
      if (shouldBeSorted)
        return null;
      else 
        return value;
    } else {
      return super.getDynamicValue(attributeName, filter, value);
    }
  }

  public int getActionStatus(BaseAction action, ActionSupportFilter filter) {
    return ((HttpRelationalActionUtil) getUtilObject()).getSortDescendingActionStatus(filter, super.getActionStatus(action, filter));
  }

}
