package com.ralnoro.actionprovider.commands;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.commands.olap.ExpandCommand;
import com.ralnoro.graphics.components.esrimap.ESRIMapOLAPDataModel;
import com.ralnoro.graphics.map.ESRIMap;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.servlet.tbeans.olapgraphics.html.MapOLAPUtil;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPESRIMapChart;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.TupleElementInterface;

import javax.servlet.http.HttpServletRequest;

/**
 * This class gives access to perform expand operation on Map.
 */
public class MapExpandCommand extends ExpandCommand {
  private Object mapViewer;
  private int clickX,clickY;

  /**
   * Constructor for MapExpandCommand.
   * @param name the string that describes the command.
   */
  public MapExpandCommand(String name) {
    super(name);
  }

  /**
   * Constructor for MapExpandCommand.
   * @param name the string that describes the command.
   * @param swing the swing flag passed to the super class.
   */
  public MapExpandCommand(String name, boolean swing) {
    super(name, swing);
  }

  /**
   * Execute method.
   *
   * @param param Extra object that can be used for parameterization.
   */
  public void execute(Object param) {

    OLAPESRIMapChart map = (OLAPESRIMapChart)getMapViewer();

    if (map == null) {
      return;
    }

    // Pass the current request on to the map
    map.setRequest((HttpServletRequest)getAttribute("request"));

    // Retrieved before setup because setupParms needs it to find the clicked object.
    ESRIMap esriMap = map.getESRIMap();
 
    try {
      // super.execute runs only when an object was hit and the element has children.
      if (setupParms(clickX, clickY, map, esriMap)) {
        super.execute(param);
      }

      // Refresh the map description and the map image
      map.clearSelections(esriMap);
  
      map.setAutoZoom(true);
      map.setRedrawMap(true);

      // Expand leaves mode 7 for the next request.
      map.setMode(7);
    } catch (Exception e) {
    }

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
   * The return value is the one of ExpandCommand.getCommandStatus().
   *
   * @param filter   An instance of ActionSupportFilter that defines
   *                 contextual information about the command
   *                 state required to determine status.
   * @return         The command status for MapExpandCommand.
   */
  public int getCommandStatus(ActionSupportFilter filter) {
    return super.getCommandStatus(filter);
  }

  /**
   * Sets the expand parameters from the object clicked at (x, y).
   * Returns false if no object was hit or the element has no children.
   */
  private boolean setupParms(int x, int y, OLAPESRIMapChart map, 
                                                ESRIMap myMap) {
    // Which layer and object did I click on
    String[] layerAndField = null;

    try {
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
      // Without a business query model the super class gets no new parameters, but true is still
      // returned.
      if ( dsi == null ) { return true; }
      if ( !(dsi instanceof BusinessQueryProviderInterface) ) {
            return true;
      }
      // 2. Extract the UniqueLevelName from the unique ID of the object on the current
      //    layer of the map
      TupleElementInterface te = olapUtil.getTupleElement(layer, uniqueID);
      // Only elements with children are expanded; a leaf returns false.
      if(te.getChildCount() > 0 ) {
        String levelName = te.getUniqueLevelName();

        // 3. Set the necessary parms on the ExpandCommand
        super.setTupleElement(te);
        super.setUniqueLevelName(levelName);
        super.setModel(dsi);
      } else {
        return false;
      }
    } catch (java.lang.Exception e) {
      return false;
    }
    return true;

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
  public void setClickY(int y) {
    this.clickY = y;
  } 
 
}
