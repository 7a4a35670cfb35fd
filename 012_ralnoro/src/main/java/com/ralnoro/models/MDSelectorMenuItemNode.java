/*
 * Menu item node that builds one of nine table selector objects from an integer type code and
 * stores it through the parent class's selector setter. The type, request, metabase and table
 * model are plain properties. The selector is built by processSelector, which needs the model set
 * first; without one it throws an IOException that both of its callers swallow. Every constructor
 * sets the type before the model, so construction alone never builds the selector. getSelector
 * rebuilds it on each call once a model is present.
 */
package com.ralnoro.models;

import com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface;
import com.ralnoro.sasserver.metabaselist.MetabaseListInterface;
import com.ralnoro.servlet.beans.BaseTransformation;
import com.ralnoro.servlet.beans.mddbtable.html.MDExportToExcel;
import com.ralnoro.servlet.beans.mddbtable.html.MDFinder;
import com.ralnoro.servlet.beans.mddbtable.html.MDMeasureStatSelector;
import com.ralnoro.servlet.beans.mddbtable.html.MDQuerySelector;
import com.ralnoro.servlet.beans.mddbtable.html.MDRowColumnSelector;
import com.ralnoro.servlet.beans.mddbtable.html.MDSortSelector;
import com.ralnoro.servlet.beans.mddbtable.html.MDSubsetSelector;
import com.ralnoro.servlet.beans.mddbtable.html.MDTopBottomSelector;
import com.ralnoro.servlet.beans.mddbtable.html.MDTotalsSelector;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

public class MDSelectorMenuItemNode
  extends SelectorMenuItemNode
  implements MDSelectorMenuItemNodeInterface
{
  /**
   * Prefix passed along with the message names multidimWarning.txt and invalidSelector.txt.
   */
  public static final String RB_KEY = "MDSelectorMenuItemNode.";
  
  /**
   * Type codes accepted by setSelectorType; any other value falls to the default branch of
   * processSelector, which prints a message and leaves the current selector unchanged.
   */
  public static final int QUERY_SELECTOR = 1;
  public static final int SORT_SELECTOR = 2;
  public static final int TOTALS_SELECTOR = 3;
  public static final int SUBSET_SELECTOR = 4;
  public static final int FINDER = 5;
  public static final int MEASURE_STAT_SELECTOR = 6;
  public static final int ROW_COLUMN_SELECTOR = 7;
  public static final int TOP_BOTTOM_SELECTOR = 8;
  public static final int EXPORT_TO_EXCEL = 9;
  
  /**
   * Chosen selector code; it stays zero until set, and zero matches no case.
   */
  private int selectorType;
  protected MetabaseListInterface metabase;
  protected MultidimensionalTableV3Interface model;
  protected HttpServletRequest request;
  
  public MDSelectorMenuItemNode()
  {
  }
  
  public MDSelectorMenuItemNode(int selector)
  {
    setSelectorType(selector);
  }
  
  public MDSelectorMenuItemNode(int selector, HttpServletRequest request)
  {
    setSelectorType(selector);
    setRequest(request);
  }
  
  public MDSelectorMenuItemNode(int selector, HttpServletRequest request,
                                MultidimensionalTableV3Interface multidim)
  {
   setSelectorType(selector);
   setRequest(request); 
   setModel(multidim);
  }

  public MDSelectorMenuItemNode(int selector, HttpServletRequest request,
                                MetabaseListInterface metabase,
                                MultidimensionalTableV3Interface multidim)
  {
   setSelectorType(selector);
   setRequest(request); 
   setMetabase(metabase);
   setModel(multidim);
  }

  /**
   * Stores the code, then tries to build the selector at once; with no model yet the IOException
   * is dropped and building waits for getSelector.
   */
  public void setSelectorType(int selector)
  {
    selectorType = selector;
    //this will only set the selector if we have a Multidim model
    try {
      processSelector();
    } catch (Exception ex) {
      //ignore, it's ok
    }
  }
  
  public int getSelectorType()
  {
    return selectorType;
  }

  /**
   * Runs processSelector on every call, so for a valid type code each call made with a model set
   * creates a new selector object and replaces the one stored before.
   */
  public BaseTransformation getSelector()
  {
    //this will only get the selector if we have a Multidim model
    try {
      processSelector();
    } catch (Exception ex) {
      //ignore, it's ok
    } 
    // will return null if multidim model does not exist
    return selector;
  }
  
  //Throws an IOException if no Multidim model exists
  private void processSelector() throws IOException
  {
    // Even EXPORT_TO_EXCEL, whose selector takes no model, needs a non-null model to get past this
    // check.
    MultidimensionalTableV3Interface multidim = getModel();
    if (multidim == null)
      throw new IOException(RB.getStringResource(RB_KEY, "multidimWarning.txt"));
      
   
    switch (getSelectorType())
    {
      case QUERY_SELECTOR:
          // The query selector is the only one that takes the request, and it also takes the
          // metabase when one is set; both branches read the model field directly.
          MetabaseListInterface metabase = getMetabase();
          MDQuerySelector obj;
          if (metabase != null)
          {
            obj = new MDQuerySelector(metabase, model, getRequest());          
          } else {
            obj = new MDQuerySelector(model, getRequest());
          }
        super.setSelector(obj);      
        break;
      case SORT_SELECTOR:
        MDSortSelector sortsel = new MDSortSelector(multidim);
        super.setSelector(sortsel);      
        break;
      case TOTALS_SELECTOR:
        MDTotalsSelector totals = new MDTotalsSelector(multidim);
        super.setSelector(totals);      
        break;
      case SUBSET_SELECTOR:
        MDSubsetSelector subset = new MDSubsetSelector(multidim);
        super.setSelector(subset);      
        break;
      case FINDER:
        MDFinder finder = new MDFinder(multidim);
        super.setSelector(finder);      
        break;
      case MEASURE_STAT_SELECTOR:
        MDMeasureStatSelector measurestat = new MDMeasureStatSelector(multidim);
        super.setSelector(measurestat);      
        break;
      case ROW_COLUMN_SELECTOR:
        MDRowColumnSelector rowcolumn = new MDRowColumnSelector(multidim);
        super.setSelector(rowcolumn);      
        break;
      case TOP_BOTTOM_SELECTOR:
        MDTopBottomSelector tb = new MDTopBottomSelector(multidim);
        super.setSelector(tb);      
        break;
      case EXPORT_TO_EXCEL:
        MDExportToExcel etx = new MDExportToExcel();
        super.setSelector(etx);      
        break;
      default:
        System.out.println(RB.getStringResource(RB_KEY, "invalidSelector.txt"));
        break;
    }
  }

  /**
   * Does not rebuild the selector; the next getSelector call picks up the new model.
   */
  public void setModel(MultidimensionalTableV3Interface value)
  {
    model = value;
  }

  public MultidimensionalTableV3Interface getModel()
  {
    return model;
  }
  
    
  /**
   * Optional; when null the query selector is built without it.
   */
  public void setMetabase(MetabaseListInterface value)
  {
    metabase = value;
  }
  
  public MetabaseListInterface getMetabase()
  {
    return metabase;
  }

  /**
   * The request is only used by the QUERY_SELECTOR case.
   */
  public void setRequest(HttpServletRequest request)
  {
    this.request = request;
  }
  
  public HttpServletRequest getRequest()
  {
    return request;
  }

}
