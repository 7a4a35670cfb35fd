package com.ralnoro.actionprovider.commands;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandStatusInterface;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.servlet.tbeans.graphics.BaseESRIMapChart;

import javax.servlet.http.HttpServletRequest;

/**
 * This class gives access to export map to Excel.
 */
public class MapExportToExcelCommand extends BaseCommand
                                     implements CommandStatusInterface {
  private Object mapViewer;
  /**
   * Starts false, so getCommandStatus reports the disabled value until this is set.
   */
  protected boolean filterEnabled = false;

  /**
   * Creates a new MapExportToExcelCommand.
   * @param name the string that describes the command.
   */
  public MapExportToExcelCommand(String name) {
    super(name);
  }

  /**
   * Execute method.
   *
   * @param param Extra object that can be used for parameterization.
   */
  public void execute(Object param) {

    // The viewer must be a BaseESRIMapChart; any other non-null type fails this cast with a
    // ClassCastException.
    BaseESRIMapChart map = (BaseESRIMapChart)getMapViewer();
    if (map == null) {
      // With no viewer the command returns without touching the request.
      return;
    }

    // Pass the current request on to the map
    map.setRequest((HttpServletRequest)getAttribute("request"));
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
   * @return         The command status for MapExportToExcelCommand.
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
   * Sets the map viewer to which the export command is applied.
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
