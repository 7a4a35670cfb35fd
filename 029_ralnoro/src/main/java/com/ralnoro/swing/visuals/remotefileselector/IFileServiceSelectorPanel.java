package com.ralnoro.swing.visuals.remotefileselector;

import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.swing.models.remotefileselector.RemoteFileDrillableToObjectTransform;
import com.ralnoro.swing.models.remotefileselector.RemoteFileMetadataNameToStringTransform;
import com.ralnoro.swing.models.remotefileselector.ifileservice.IFileServiceEngineToObjectTransform;
import com.ralnoro.swing.models.remotefileselector.ifileservice.IFileServiceModTimeToDateTransform;
import com.ralnoro.swing.models.remotefileselector.ifileservice.IFileServiceModel;
import com.ralnoro.swing.models.remotefileselector.ifileservice.IFileServiceSizeToIntegerTransform;
import com.ralnoro.swing.visuals.remotefileselector.ifileservice.IFileServiceDateCellRenderer;
import com.ralnoro.swing.visuals.remotefileselector.ifileservice.IFileServiceEngineCellRenderer;
import com.ralnoro.swing.visuals.remotefileselector.ifileservice.IFileServiceSizeCellRenderer;
import com.ralnoro.util.transforms.TransformInterface;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * File selector bound to an IFileService model built from an IWorkspace. It supplies default
 * columns and renderers and the IFile action support type.
 */
public class IFileServiceSelectorPanel extends BaseRemoteFileSelectorPanel {

  private static final String RB_KEY = "RemoteFileSelector.";

  /**
   * This field hides the inherited serviceModel of the same name. Both end up referring to the
   * same IFileServiceModel, because initialize stores the one passed to it.
   */
  IFileServiceModel serviceModel;

  /**
   * Show a dialog with a RemoteFileSelectorPanel showing a view of a remote IFileService server
   * 
   * @param parent
   * @param titleOfDialog
   * @param modal
   * @param typeOfDialog
   * @param initialPath
   * @param workspace
   * @param returnSelectedItems
   * @param showDirectoriesOnly
   * @return a list of selected items
   */
  public static List showDialog(Frame parent, String titleOfDialog, boolean modal, int typeOfDialog, String initialPath,
      IWorkspace workspace, boolean returnSelectedItems, boolean showDirectoriesOnly) {
    return showDialog(parent, titleOfDialog, modal, typeOfDialog, initialPath, workspace, returnSelectedItems,
        showDirectoriesOnly, null);
  }

  /**
   * Show a dialog with a RemoteFileSelectorPanel showing a view of a remote IFileService server
   * 
   * @param parent
   * @param titleOfDialog
   * @param modal
   * @param typeOfDialog
   * @param initialPath
   * @param workspace
   * @param returnSelectedItems
   * @param showDirectoriesOnly
   * @param panel
   * @return a list of selected items
   */
  public static List showDialog(Frame parent, String titleOfDialog, boolean modal, int typeOfDialog, String initialPath,
      IWorkspace workspace, boolean returnSelectedItems, boolean showDirectoriesOnly, IFileServiceSelectorPanel panel) {

    // create the panel
    if (panel == null) {
      // A caller-supplied panel is reused as is. Its initial path, workspace and
      // showDirectoriesOnly win over the arguments.
      panel = new IFileServiceSelectorPanel(initialPath, workspace, null, showDirectoriesOnly);
    }

    // create the dialog
    RemoteFileSelectorDialog dialog = new RemoteFileSelectorDialog(parent, titleOfDialog, modal, typeOfDialog, panel);

    // show the dialog
    dialog.setVisible(true);

    // check to see if the user cancelled
    if (cancelled) {
      // Reads the shared static flag defined in the base class.
      return new ArrayList();
    }

    return panel.getReturnedInformation(returnSelectedItems);
  }

  /**
   * Constructor using the default columns
   * 
   * @param initialPath
   * @param workspace
   * @param fileTypes
   * @param showDirectoriesOnly
   */
  public IFileServiceSelectorPanel(String initialPath, IWorkspace workspace, Map fileTypes, boolean showDirectoriesOnly) {

    // call the super class
    super(showDirectoriesOnly);

    // Five transforms against four renderers: the fifth, drillable column has no renderer. The
    // transforms and names arrays must stay the same length and in the same order.
    TransformInterface[] transformArray = { RemoteFileMetadataNameToStringTransform.defaultInstance,
        IFileServiceSizeToIntegerTransform.defaultInstance, IFileServiceModTimeToDateTransform.defaultInstance,
        IFileServiceEngineToObjectTransform.defaultInstance, RemoteFileDrillableToObjectTransform.defaultInstance };

    // "drillable" is not localised, unlike the other headers, which come from resource keys.
    String[] nameArray = { RB.getStringResource(RB_KEY, "name.txt"), RB.getStringResource(RB_KEY, "size.txt"),
        RB.getStringResource(RB_KEY, "modDate.txt"), RB.getStringResource(RB_KEY, "engine.txt"), "drillable" };

    Object[] columnRenderers = { RemoteFileMetadataNameCellRenderer.defaultInstance, IFileServiceSizeCellRenderer.defaultInstance,
        IFileServiceDateCellRenderer.defaultInstance, IFileServiceEngineCellRenderer.defaultInstance };

    // set the default file types to "*"
    if (fileTypes == null) {
      fileTypes = new LinkedHashMap();
      // The default "all files" entry maps to "*", so filtering starts out matching everything.
      fileTypes.put(RB.getStringResource(RB_KEY, "allfiles.txt"), "*");
    }

    // create the service model
    serviceModel = new IFileServiceModel(workspace);
    String supportType = "REMOTE_IFILE_SERVICE_SUPPORT";
    initialize(initialPath, transformArray, nameArray,columnRenderers, serviceModel, supportType, fileTypes, null);

  }

  /**
   * Constructor for using customized information for the panel
   * 
   * @param initialPath
   * @param workspace
   * @param transformArray applied to the column data
   * @param nameArray to be displayed in the header
   * @param fileTypes
   * @param showDirectoriesOnly
   */
  public IFileServiceSelectorPanel(String initialPath, IWorkspace workspace, TransformInterface[] transformArray,
      String[] nameArray, Map fileTypes, boolean showDirectoriesOnly) {
  
    // Passes null renderers, so the columns fall back to whatever the component uses by default.
    this(initialPath, workspace, transformArray, null, nameArray, fileTypes, showDirectoriesOnly);
  }

  /**
   * Constructor for using customized information for the panel
   * 
   * @param initialPath
   * @param workspace
   * @param transformArray
   * @param columnRenderers
   * @param nameArray
   * @param fileTypes
   * @param showDirectoriesOnly
   */
  public IFileServiceSelectorPanel(String initialPath, IWorkspace workspace, TransformInterface[] transformArray,
      Object[] columnRenderers, String[] nameArray, Map fileTypes, boolean showDirectoriesOnly) {

    // call the super class
    super(showDirectoriesOnly);

    // create the service model
    serviceModel = new IFileServiceModel(workspace);

    // set the default file types to "*"
    if (fileTypes == null) {
      fileTypes = new LinkedHashMap();
      fileTypes.put(RB.getStringResource(RB_KEY, "allfiles.txt"), "*");
    }

    String supportType = "REMOTE_IFILE_SERVICE_SUPPORT";
    // The service model is created before initialize, which reads it immediately to normalise the
    // path.
    initialize(initialPath, transformArray, nameArray, columnRenderers, serviceModel, supportType, fileTypes, null);
    
  }

  /**
   * Return the IFileService model
   * 
   * @return the IFileService model
   */
  public IFileServiceModel getServiceModel() {
    return serviceModel;
  }
}
