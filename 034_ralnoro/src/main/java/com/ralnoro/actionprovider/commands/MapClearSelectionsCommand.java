package com.ralnoro.actionprovider.commands;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandStatusInterface;
import com.ralnoro.graphics.map.ESRIMap;
import com.ralnoro.servlet.tbeans.graphics.BaseESRIMapChart;

import javax.servlet.http.HttpServletRequest;

/**
 * This class gives access to clear map selections.
 */
public class MapClearSelectionsCommand extends MapBaseCommand
                                       implements CommandStatusInterface {
  private Object mapViewer;
  protected boolean filterEnabled = false;

  /**
   * Creates a new MapClearSelectionsCommand.
   * @param name the string that describes the command.
   */
  public MapClearSelectionsCommand(String name) {
    super(name);
  }

  /**
   * Execute method.
   *
   * @param param Extra object that can be used for parameterization.
   */
  public void execute(Object param) {

    // The viewer must be a BaseESRIMapChart; any other non-null type fails this cast with a
    // ClassCastException before anything runs.
    BaseESRIMapChart map = (BaseESRIMapChart)getMapViewer();
    if (map == null) {
      return;
    }

    // Pass the current request on to the map
    map.setRequest((HttpServletRequest)getAttribute("request"));

    ESRIMap esriMap = map.getESRIMap();

    try {

      // Unselect everything on the map
      map.clearSelections(esriMap);

      // Set mode for next action
      map.setAutoZoom(false);
      // Mode and auto zoom are left for the next request, so they are set even though this command
      // only clears selections.
      map.setMode(9);

      // Refresh the map description and the map image
      esriMap.resetMapDescription();
      map.resetToMap(esriMap);
      map.setRedrawMap(true);
  
      // Send notification that the contents of the map have changed
      contentsChanged = true;
      // Cleared first so only the clear-selections pair is reported, whatever an earlier run left
      // behind.
      eventInfo.clear();
      eventInfo.put("ESRIMAP", "CLEARSELECTIONS");
      // The event source is set last, after the map is refreshed, so listeners see it together
      // with the new contents.
      setEventSource(map);
    } catch (Exception e) {
    }

    // The connection is dropped in its own try so it happens even when the work above failed part
    // way.
    try {
      esriMap.disconnect();
      esriMap = null;
    } catch(Exception e) {
    }
  }

  /**
   * This method always returns true.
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
   * @param filter   An instance of ActionSupportFilter that defines
   *                 contextual information about the command
   *                 state required to determine status.
   * @return         The command status for MapClearSelectionsCommand.
   */
  public int getCommandStatus(ActionSupportFilter filter) {

    // Determine whether the command should be enabled or disabled
    if(filterEnabled) {
      // Returns 0 only when the filter was enabled; otherwise 16, so the command stays disabled
      // until setFilterEnabled(true) is called.
      return 0;
    } else {
      return 16;
    }
  }

  /**
   * Sets the map viewer to which the clear selections command is applied.
   *
   * @param mapViewer the map viewer.
   */
  public void setMapViewer(Object mapViewer) {
    this.mapViewer = mapViewer;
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
   * Sets whether or not the this command is enabled.
   *
   * @param filterEnabled - If true, this command is enabled.
   */
  public void setFilterEnabled(boolean filterEnabled) {
    this.filterEnabled = filterEnabled;
  }
}
