package com.ralnoro.actionprovider.commands;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.commands.olap.DrillUpCommand;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.graphics.components.esrimap.ESRIMapOLAPDataModel;
import com.ralnoro.graphics.map.ESRIMap;
import com.ralnoro.servlet.tbeans.olapgraphics.html.MapOLAPUtil;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPESRIMapChart;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPESRIMapMenu;

import javax.servlet.http.HttpServletRequest;

/**
 * This class gives access to perform drill up operation on Map.
 */
public class MapDrillUpCommand extends DrillUpCommand {
  private Object mapViewer;

  /**
   * Constructor for MapDrillUpCommand.
   * @param name the string that describes the command.
   */
  public MapDrillUpCommand(String name) {
    super(name);
  }

  /**
   * Constructor for MapDrillUpCommand.
   * @param name the string that describes the command.
   * @param swing the swing flag passed to the super class.
   */
  public MapDrillUpCommand(String name, boolean swing) {
    super(name, swing);
  }

  /**
   * Execute method.
   *
   * @param param Extra object that can be used for parameterization.
   */
  public void execute(Object param) {
    // Unlike the click commands, this one needs no click position; the level comes from the map
    // itself.
    OLAPESRIMapChart map = (OLAPESRIMapChart)getMapViewer();

    if (map == null) {
      return;
    }

    // Pass the current request on to the map
    map.setRequest((HttpServletRequest)getAttribute("request"));

    ESRIMap esriMap = map.getESRIMap();


    // The level name is refreshed before super.execute so the drill uses the map's current first
    // level.
    setupDrillParms(map);
    // Not wrapped in a try, so an exception here skips the refresh and the disconnect below.
    super.execute(param);

    // Refresh the map description and the map image
    map.clearSelections(esriMap);
    map.setAutoZoom(true);
    map.setMode(0); 
    map.setRedrawMap(true); 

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
   * First the map menu and map are obtained from the ActionSupportFilter.
   * Then the unique level name is obtained from the Map
   * and then set to a DrillUpCommand object.
   *
   * The return value is wrapped DrillUpCommand.getCommandStatus() method.
   *
   * @param filter   An instance of ActionSupportFilter that defines
   *                 contextual information about the command
   *                 state required to determine status.
   * @return         The command status for MapDrillUpCommand.
   */
  public int getCommandStatus(ActionSupportFilter filter) {


    // populate level names;
    OLAPESRIMapMenu menu = (OLAPESRIMapMenu)filter.getViewer();
    // Without a menu or map, the status comes from the super class using whatever parameters it
    // already holds.
    if (menu == null) { return super.getCommandStatus(filter); }

    OLAPESRIMapChart map = menu.getMap();
    if (map == null) { return super.getCommandStatus(filter); }

    // The level must be set before super.getCommandStatus so the status reflects the map's current
    // level.
    setupDrillParms(map);
  
    try {

      if (getUniqueLevelName() != null) {

        // Only set when known, so an earlier value in the filter is kept when there is no level.
        filter.setAttribute("uniqueLevelName", getUniqueLevelName());
      }

      Object dm = map.getDataModel();
      if (dm != null) {
        // step 1. set the necessary attributes
        // if necessary

        filter.setAttribute("model", 
                            ((ESRIMapOLAPDataModel)dm).getModel());

        // STEP 2: set the model on the command before super
        //        determines the status
        setModel(((ESRIMapOLAPDataModel)dm).getModel());
      }
    } catch (AttributeSetException e) {
      // An attribute failure is printed and the status is still computed from the state reached so
      // far.
      e.printStackTrace();
    }
    return super.getCommandStatus(filter);
  }

  /**
   * Sets the unique level name of the drill up from the first level
   * name of the map.
   */
  private void setupDrillParms(OLAPESRIMapChart map) {

    try {

      MapOLAPUtil olapUtil = map.getOLAPUtil();
  
      String[] levelNames = olapUtil.getLevelNames();
      // Set the unique level name for this
      String levelName = null;
      // The first level name is used; a null or empty array leaves the level name null.
      if ((levelNames != null) &&
          (levelNames.length > 0) &&
          (levelNames[0] != null))
        levelName = levelNames[0];
  
      super.setUniqueLevelName(levelName);
  
    } catch (java.lang.Exception e) {
    }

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

}
