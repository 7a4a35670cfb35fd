package com.ralnoro.actionprovider.strategies.remotefile2;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.strategies.relational.SortColumnAscendingStrategy;
import com.ralnoro.actionprovider.util.relational.HttpRelationalActionUtil;
import com.ralnoro.actionprovider.util.relational.RelationalActionUtil;
import com.ralnoro.commands.remotefileselector2.SortFoldersFirstCommand;
import com.ralnoro.servlet.tbeans.tableview.TableViewActionSupportFilter;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.swing.models.SortableTableModelAdapter;

import java.util.Locale;

/**
 * Header sort action for a remote file table that sorts ascending while keeping folders first.
 */
public class SortColumnAscendingStrategyHeader extends SortColumnAscendingStrategy {

  static final String RB_KEY = "RemoteFileStrategy.";

  public SortColumnAscendingStrategyHeader() {

  }

  public SortColumnAscendingStrategyHeader(boolean isSwing, RelationalActionUtil objUtil) {
    super(isSwing, objUtil);
  }

  /**
   * The tooltip and alternate text are cleared here and marked not DYNAMIC, because
   * setLocaleDependentDefaultAttributes sets them from resources instead.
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

    // Direction 0 is given to SortFoldersFirstCommand here, against 1 in the descending header.
    action.setReturnStatus(0);
    action.setCommand(new SortFoldersFirstCommand(RB.getStringResource(RB_KEY, "sortAscending.txt", locale), 0));
    // Name becomes DYNAMIC so the web view can fill it from getAreaValue in initialize.
    action.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC", Boolean.TRUE);
  }

  public void setLocaleDependentDefaultAttributes(BaseAction action, String key, Locale locale) {

    super.setLocaleDependentDefaultAttributes(action, key, locale);
    action.putValue("AlternateText", RB.getStringResource(RB_KEY, "sortAscending.txt", locale));
    action.putValue("ShortDescription", RB.getStringResource(RB_KEY, "sortAscendingDescription.txt", locale));
    action.putValue("SmallIconName", RB.getStringResource(RB_KEY, "sortAscending.image", locale));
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
    // Only the icon is decided here; returning null hides the ascending icon for this header.
    if (attributeName.equals("SmallIconName")) {
      Object returnValue = null;
      TableView tv = (TableView)filter.getViewer();
      // check if we should be sorted anyway
      boolean shouldBeSorted = false;
      SortableTableModelAdapter tm = (SortableTableModelAdapter) tv.getModel();
      if (tm != null) {
        String[] cols = tm.getSortedColumns();
        // The check needs more than two sorted columns and takes the second to last as colName.
        // With columns A, B, C it compares against B.
        if (cols.length > 2) {
          String colName = cols[cols.length-2]; // 2nd to last one
          
          // The icon is kept when this header's column is colName or colName is NAME_COLUMN; for
          // any other colName it is hidden.
          if (tm.getColumnName(((TableViewActionSupportFilter)filter).getModelColumn()).equals(colName) || colName.equals("NAME_COLUMN"))
            shouldBeSorted = false;
          else 
            shouldBeSorted = true;
        }
      }
      // A sort status of 2 also hides the icon, whatever the sorted columns say.
      if ((((TableViewActionSupportFilter)filter).getSortStatus()==2) || shouldBeSorted)  {  
        return null;
      }
      else {
           returnValue = value;
      }
      return returnValue;
    } else {
      return super.getDynamicValue(attributeName, filter, value);
    }
  }

  public int getActionStatus(BaseAction action, ActionSupportFilter filter) {
    return ((HttpRelationalActionUtil) getUtilObject()).getSortAscendingActionStatus(filter, super.getActionStatus(action, filter));
  }

}
