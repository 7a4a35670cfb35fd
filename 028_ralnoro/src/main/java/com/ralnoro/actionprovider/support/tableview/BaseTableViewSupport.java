/*
 * Decides whether an action applies to a table-view area and reads custom attribute values from
 * the filter's table model. The constructor calls registerDynamicValueInfo, and initialize then
 * registers the four area types this support handles. validArea first matches an Area against an
 * ActionSupportFilter by type. It then compares the header name carried in the filter with the
 * area's values. getCustomAttributeValue finds a column by name, ignoring case, and returns that
 * cell's text for the filter's row.
 */
package com.ralnoro.actionprovider.support.tableview;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.Area;
import com.ralnoro.actionprovider.support.BaseActionProviderSupport;
import com.ralnoro.swing.visuals.tableview.TableViewUtil;

import java.util.Collection;
import java.util.Iterator;

import javax.swing.table.TableModel;

public abstract class BaseTableViewSupport extends BaseActionProviderSupport 
implements TableViewAreaInterface {
  
  /**
   * Ends in a dot, so joining it to a key gives a dotted resource name.
   */
  public static final String RB_KEY = "BaseTableViewSupport.";
  public static final String CLEAR_SORT_ACTION = "CLEAR_SORT_ACTION";
  public static final String SORT_COLUMN_ASCENDING_ACTION = "SORT_COLUMN_ASCENDING_ACTION";
  public static final String SORT_COLUMN_DESCENDING_ACTION = "SORT_COLUMN_DESCENDING_ACTION";
  public static final String SORT_SELECTOR_ACTION = "SORT_SELECTOR_ACTION";

  /**
   * The field name and its string value differ, so code matching on the string must use the value.
   */
  public static final String FILTER_SELECTOR_ACTION = "ADVANCED_FILTER_SELECTOR_ACTION";
  public static final String RANKING_SELECTOR_ACTION = "RANKING_ACTION";
  public static final String TOTALS_SELECTOR_ACTION = "TOTALS_ACTION";
  public static final String QUERY_SELECTOR_ACTION = "DATAITEM_SELECTOR_ACTION";
  public static final String CALCULATED_ITEM_SELECTOR_ACTION = "SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION";
  
  public static final String EXPORT_TO_EXCEL_ACTION = "EXPORT_TO_EXCEL_ACTION";
  public static final String EXPORT_TO_ACTION = "EXPORT_TO_ACTION";
  
  public static final String MOVE_COLUMN_LEFT_ACTION = "MOVE_COLUMN_LEFT_ACTION";
  public static final String MOVE_COLUMN_RIGHT_ACTION = "MOVE_COLUMN_RIGHT_ACTION";

  public BaseTableViewSupport(Class aTargetComponentClass) {
    super(aTargetComponentClass);
    // Runs inside the constructor, before initialize, so no area types are registered yet at this
    // point.
    registerDynamicValueInfo();
  }
  
  /**
   * Must be called after construction for the area types to be registered; createDefaultActions
   * can be overridden to change them.
   */
  public void initialize() {
    createDefaultActions();
  }
  
  /** 
   * Register the area types this support handles
   */
  protected void createDefaultActions() {
    addAreaType(TITLE_AREA);
    addAreaType(ROW_HEADER_AREA);
    addAreaType(COLUMN_HEADER_AREA);
    addAreaType(DATA_CELL_AREA);
	}
  
   /** 
   * Validate this area.<br/>
   * Default check against TITLE_AREA, ROW_HEADER_AREA and COLUMN_HEADER_AREA so placed
   * If values are defined, validate against these.
   */
  protected boolean validArea(Area anArea, ActionSupportFilter aFilter) {
    
    if(debug) System.out.println("\nBaseTableViewSupport: validArea() ");
    final String areaType = anArea == null ? null : anArea.getType();
    // A null area, or an area with no type, accepts every filter.
    if (areaType == null) {
      return true;
    }
    
    if(debug) System.out.println("BaseTableViewSupport: validArea(): areaType=" + anArea.getType());
    if(debug) System.out.println("BaseTableViewSupport: validArea(): filter areaType=" + aFilter.getAreaType());

    // A typed area matches only filters of the same area type, so aFilter must not be null here.
    if (areaType.equals(aFilter.getAreaType()) == false) {
      return false;
    }
    Collection areaValuesCollection = anArea.getValues();
    // An area with no values accepts any header or cell of its type.
    if (areaValuesCollection == null || areaValuesCollection.size() <= 0) {
      return true;
    }

    // Header areas match when the filter's columnName equals one of the area values: values
    // {"Region","Sales"} with columnName "Sales" give true, and a missing columnName gives false.
    if (areaType == COLUMN_HEADER_AREA || areaType == ROW_HEADER_AREA) {
      final String columnName = (String) aFilter.getAttribute("columnName");
      if (columnName != null) {
        // Holds the collection's lock while iterating, so writers that lock the same collection
        // cannot change it during the scan.
        synchronized (areaValuesCollection) {
          for (Iterator it = areaValuesCollection.iterator(); it.hasNext();) {
            final String currentValue = (String) it.next();
            if (currentValue != null && currentValue.equals(columnName) ) {
              return true;
            }
          }
        }
      }
      return false;
    }
    if (areaType == DATA_CELL_AREA) {
      if(debug) System.out.println("BaseTableViewSupport: validArea(): DATA_CELL_AREA");
      final TableModel model = (TableModel)aFilter.getAttribute("model");
      final Integer columnNumber = (Integer)aFilter.getAttribute("modelColumn");
      
      if(model!=null && columnNumber!=null){
        if(debug) System.out.println("BaseTableViewSupport: validArea(): got model and columnNumer=" + columnNumber);
        
        // Data cells match by the header of the filter's modelColumn in its model: modelColumn 2
        // with header "Sales" matches an area that lists "Sales".
        final String currentHeader = TableViewUtil.getColumnName(model, columnNumber.intValue());
        if(debug) System.out.println("BaseTableViewSupport: validArea(): currentHeader=" + currentHeader);
        
        if(currentHeader!=null)
        {
          synchronized (areaValuesCollection) {
            for (Iterator it = areaValuesCollection.iterator(); it.hasNext();) {
              final String value = (String) it.next();
              if (value != null && value.equals(currentHeader) ) {
                return true;
              }
            }
          }
        }        
      }
      return false;
    } else if (areaType == TITLE_AREA) {
      return true;
    }

    // Any other area type that has values is rejected.
    return false;
  }
  
  
  /** 
   * Take the valueName and return the custom object for this, assuming this support reacts to custom attribuites
   */
  protected Object getCustomAttributeValue(String attributeName, ActionSupportFilter aFilter ) {
    // The result is null unless the filter carries a TableModel under "model".
    Object obj = (Object)aFilter.getAttribute("model");
    
    if (obj instanceof TableModel) {
      TableModel model = (TableModel)obj;
      Integer modelRow = (Integer)aFilter.getAttribute("modelRow");
      
      // If this is for the column Head, the row attribute will probably not exist
      if(aFilter.getAreaType() == BaseTableViewSupport.COLUMN_HEADER_AREA
            && modelRow == null )
      {
        // For a column-header filter with no row, the attribute name itself is the value.
        return attributeName;
      }
    
      int columnCount = model.getColumnCount();
      int column = -1;
      // Takes the first column whose name equals attributeName, ignoring case: "price" matches
      // column 1 named "Price".
      for(int j = 0 ; j < columnCount; j++) {
        String columnName = model.getColumnName(j);
        if(attributeName.equalsIgnoreCase(columnName))
        {
          column = j;
          break;
        }
      }
      if(column >= 0){
        // Returns the toString of the cell at modelRow in that column, or null for an empty cell.
        // When no column matches, the method falls through and returns null.
        Object colObj = model.getValueAt(modelRow.intValue(), column);
        return colObj != null ? colObj.toString() : null;
      }
    }
    return null;    
  }
  
  
}
