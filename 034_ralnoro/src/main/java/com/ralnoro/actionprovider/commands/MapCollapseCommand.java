package com.ralnoro.actionprovider.commands;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.commands.olap.CollapseCommand;
import com.ralnoro.graphics.components.esrimap.ESRIMapOLAPDataModel;
import com.ralnoro.graphics.map.ESRIMap;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.step.StepFilterInterface;
import com.ralnoro.iquery.metadata.business.step.StepInterface;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemNavigationFilter;
import com.ralnoro.servlet.tbeans.olapgraphics.html.MapOLAPUtil;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPESRIMapChart;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleInterface;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * This class gives access to perform collapse operation on Map.
 */
public class MapCollapseCommand extends CollapseCommand {
  private Object mapViewer;
  private int clickX,clickY;

  /**
   * Constructor for MapCollapseCommand.
   * @param name the string that describes the command.
   */
  public MapCollapseCommand(String name) {
    super(name);
  }

  /**
   * Constructor for MapCollapseCommand.
   * @param name the string that describes the command.
   * @param swing the swing flag passed to the super class.
   */
  public MapCollapseCommand(String name, boolean swing) {
    super(name, swing);
  }

  /**
   * Execute method.
   *
   * @param param Extra object that can be used for parameterization.
   */
  public void execute(Object param) {

    // The viewer must be an OLAPESRIMapChart; any other non-null type fails this cast with a
    // ClassCastException.
    OLAPESRIMapChart map = (OLAPESRIMapChart)getMapViewer();

    if (map == null) {
      return;
    }

    // Pass the current request on to the map
    map.setRequest((HttpServletRequest)getAttribute("request"));

    ESRIMap esriMap = map.getESRIMap();
 
    try {
      // The collapse runs only if a clicked object was found; a miss leaves the map unchanged but
      // still disconnects below.
      boolean retVal = setupParms(clickX, clickY, map, esriMap);
      if (retVal) {
        super.execute(param);
      
        // Refresh the map description and the map image
        map.clearSelections(esriMap);
        map.setAutoZoom(true);
        map.setRedrawMap(true);
        // Each map command leaves its own mode for the next request; collapse uses 8.
        map.setMode(8);
      }
    } catch (Exception e) {
    }

    // Runs even when setupParms or the collapse threw, so the ESRI connection is always released.
    try {
      esriMap.disconnect();
      esriMap = null;
    } catch(Exception e) {
    }
  }

  /**
   * This method returns true always.
   *
   * @param actionFilter the action filter.
   * @return true.
   */
  public boolean isSupported(ActionSupportFilter actionFilter) {
    return true;
  }

  /**
   * This method returns the command status for the command.
   *
   * The return value is the one of CollapseCommand.getCommandStatus().
   *
   * @param filter   An instance of ActionSupportFilter that defines
   *                 contextual information about the command
   *                 state required to determine status.
   * @return         The command status for MapCollapseCommand.
   */
  public int getCommandStatus(ActionSupportFilter filter) {
    return super.getCommandStatus(filter);
  }

  /**
   * Sets the collapse parameters from the object clicked at (x, y).
   * Returns false if no object was hit.
   */
  private boolean setupParms(int x, int y, OLAPESRIMapChart map, 
                                                ESRIMap myMap) {
    // Which layer and object did I click on
    String[] layerAndField = null;

    try {
      // A click that hits nothing returns null, and any lookup error is also treated as "no object
      // hit".
      layerAndField = myMap.selectLayerAndField(x, y, 
                     ((ESRIMapOLAPDataModel)map.getDataModel()).getLayerToFieldMap());
      if (layerAndField == null) {
        return false;
      }
    } catch (Exception e) {
      return false;
    }

    MapOLAPUtil olapUtil = map.getOLAPUtil();
    String layer = layerAndField[0];
    String uniqueID = layerAndField[1];

    try {

      // 1. Get the model
      OLAPDataSetInterface dsi = olapUtil.getDataModel();
      // With no business query model nothing is set on the super class, yet true is still returned
      // and the collapse runs with whatever parameters it already held.
      if ( dsi != null && dsi instanceof BusinessQueryProviderInterface ) {
        // 2. Find the tuple element of the clicked object on the current
        //    layer of the map
        TupleElementInterface te = olapUtil.getTupleElement(layer, uniqueID);

        // At this point, we know that we are working with the business Query object
        // step 1. get the current tuple:
        TupleInterface ctuple = te.getTuple();

        // step 2. take the element one position before "te" in the same tuple
        TupleElementInterface cte = ctuple.getElements(te.getTupleElementIndex() - 1, 1)[0];
        // The element one place before the clicked one is the target, so a clicked element at
        // index 0 asks for index -1 and the resulting exception makes this method return false.
        super.setTupleElement(cte);
        super.setModel(dsi);
        super.setTupleIndex( (new Integer(cte.getTuple().getTupleIndex())));
        super.setTupleElementIndex((new Integer(cte.getTupleElementIndex())));
        super.setAxisIndex((new Integer(cte.getTuple().getAxis().getAxisNumber())));
      }

    } catch (java.lang.Exception e) {
      return false;
    }
    // Also reached when no business query model is present, so true only means an object was hit.
    return true;

  }
   /**
   * This method performs the collapse
   *
   * @param x the x coordinate value
   * @param y the y coordinate value
   * @param map map instance
   * @param myMap ESRI Map instance
   */
  public void collapse(int x, int y, OLAPESRIMapChart map, 
                                                ESRIMap myMap) throws Exception {
    // Which layer and object did I click on
    String[] layerAndField = null;

    // Unlike setupParms, lookup errors here propagate to the caller through the throws clause.
    layerAndField = myMap.selectLayerAndField(x, y, 
                     ((ESRIMapOLAPDataModel)map.getDataModel()).getLayerToFieldMap());
    if (layerAndField != null) {
      MapOLAPUtil olapUtil = map.getOLAPUtil();
      collapse(olapUtil, layerAndField[0], layerAndField[1]);
    }
  } 
 
  /**
   * This method performs the collapse
   *
   * @param olapUtil the MapOLAPUtil instance
   * @param layer layer name
   * @param uniqueID selected unique ID
   */
  private boolean collapse(MapOLAPUtil olapUtil, String layer,
                                                 String uniqueID) {
    try {

      // 1. Get the model
      OLAPDataSetInterface dsi = olapUtil.getDataModel();
      // Each false return means nothing was changed in the business query and no refresh was
      // requested.
      if ( dsi == null ) { return false; }
      if ( !(dsi instanceof BusinessQueryProviderInterface) ) {
            return false;
      }

      BusinessQuery businessQuery = ((BusinessQueryProviderInterface) dsi).getBusinessQuery();

      // 2. Find the tuple element of the clicked object on the current
      //    layer of the map
      TupleElementInterface te = olapUtil.getTupleElement(layer, uniqueID);

      // At this point, we know that we are working with the business Query object
      // step 1. get the current tuple:
      TupleInterface ctuple = te.getTuple();

      // step 2. take the element one position before "te" in the same tuple
      TupleElementInterface cte = ctuple.getElements(te.getTupleElementIndex() -1 , 1)[0];

      // 3. Find the data item of that element in the business query
      DataItem dataItem = 
        BusinessQueryToOLAPDataSetAdapter.findDataItem(businessQuery,
           null, cte, 1);

      if(dataItem != null) {
        List steps = dataItem.getSteps();
        int size = steps.size();
        // Checking if cte has a drill step present or not
        if (size <= 0) 
          return false;
        // Only a matching drill step on the parent element can be undone; without one the query is
        // left as is.
        int stepIndex = isExpandPresent(steps, cte.getName());
        if (stepIndex < 0) 
          return false;

        // Removing the step before refreshing is what undoes the earlier drill.
        dataItem.removeStep(stepIndex);
      } else {
        // No drilldown information.
        return false;
      }
      // 4. Tell the OLAP Object to refresh itself 
      ((BusinessQueryProviderInterface)dsi).refreshBusinessQuery(businessQuery);

    } catch (Exception e) {
      return false;
    }
    return true;
  } 


   /**
   * Returns the index of the last drill step for the element,
   * or -1 if there is none.
   *
   * @param steps step list
   * @param elementName name of the element
   */
  protected int isExpandPresent(List steps, String elementName) {
    // Scans from the newest step backwards so the most recent matching drill is the one undone.
    if ((steps != null) && 
        (steps.size() > 0)) {
      StepInterface lastStep;
      int lastStepIndex = steps.size()-1;
      for (int i = lastStepIndex; i >= 0; i--) {
  
        lastStep = (StepInterface) steps.get(i);
  
        if (lastStep instanceof DataItemNavigationFilter) {
        
          int actionType = ((StepFilterInterface)lastStep).getActionType();
          // A match needs navigation filter type 4, action type 6 and the same element name.
          if (((DataItemNavigationFilter)lastStep).getNavigationFilterType() == 4 && 
            (actionType == 6) &&
                  elementName.equals(((DataItemNavigationFilter)lastStep).getNavigationName())) {
            return i;
          } else if (actionType == 0) {  
            return -1;
          }
        }
      }
    }
    // Also returned for a null or empty list.
    return -1;
  } 
  /**
   * Gets the map viewer.
   *
   * @return the map viewer.
   */
  public Object getMapViewer() {
    return mapViewer;
  }

  /**
   * Sets the map viewer.
   *
   * @param mapViewer the map viewer.
   */
  public void setMapViewer(Object mapViewer) {
    this.mapViewer = mapViewer;
  }

  /**
   * Gets the clickX object
   */
  public int getClickX() {
    return clickX;
  } 
 
  /**
   * Sets the clickX object
   */
  public void setClickX(int x ) {
    this.clickX = x;
  } 
 
  /**
   * Gets the clickY object
   */
  public int getClickY() {
    return clickY;
  } 
  /**
   * Sets the clickY object
   */
  public void setClickY(int y ) {
    this.clickY = y;
  } 
 
}
