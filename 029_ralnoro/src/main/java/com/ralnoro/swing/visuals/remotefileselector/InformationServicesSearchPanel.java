package com.ralnoro.swing.visuals.remotefileselector;

import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileDrillableToObjectTransform;
import com.ralnoro.swing.models.remotefileselector.RemoteFileMetadataNameToStringTransform;
import com.ralnoro.swing.models.remotefileselector.RemoteFilePathToObjectTransform;
import com.ralnoro.swing.models.remotefileselector.informationservices.InformationServicesKeywordsToObjectTransform;
import com.ralnoro.swing.models.remotefileselector.informationservices.InformationServicesModTimeToDateTransform;
import com.ralnoro.swing.models.remotefileselector.informationservices.InformationServicesSearchModel;
import com.ralnoro.swing.visuals.remotefileselector.informationservices.InformationServicesDateCellRenderer;
import com.ralnoro.swing.visuals.remotefileselector.informationservices.InformationServicesKeywordsCellRenderer;
import com.ralnoro.util.transforms.TransformInterface;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

/**
 * Search panel over an information services repository, using a fixed set of columns and the
 * info-service action support type.
 */
public class InformationServicesSearchPanel extends RemoteFileSearchPanel {

  /**
   * Show a dialog with a InformationServicesSearchPanel
   * 
   * @param parent Frame
   * @param currentPath to start from
   * @param model search model providing the repository
   * @param returnSelectedItems passed on to getReturnedInformation
   * @return a list of selected items
   */
  public static List showDialog(Frame parent, String currentPath, InformationServicesSearchModel model,
      boolean returnSelectedItems) {

    // get the repository object from the model
    RepositoryInterface repository = model.getRepository();

    // create the panel
    InformationServicesSearchPanel panel = new InformationServicesSearchPanel(currentPath, repository);

    // create the dialog
    RemoteFileSelectorDialog dialog = new RemoteFileSelectorDialog(parent, "Search", true, 2, panel);

    // show the dialog
    dialog.setVisible(true);

    // check to see if the user cancelled
    if (cancelled) {
      // The shared static cancel flag decides whether any result is returned.
      return new ArrayList();
    }

    // The dialog is always modal, so the selection is read only after it closes.
    return panel.getReturnedInformation(returnSelectedItems);
  }

  /**
   * Constructor using a repository
   * 
   * @param currentPath to start
   * @param repository object
   */
  public InformationServicesSearchPanel(String currentPath, RepositoryInterface repository) {

    // Five transforms and five headers against four renderers; the trailing drillable column has
    // no renderer. Headers here are fixed English strings.
    TransformInterface[] transformArray = { RemoteFileMetadataNameToStringTransform.defaultInstance,
        InformationServicesModTimeToDateTransform.defaultInstance, InformationServicesKeywordsToObjectTransform.defaultInstance,
        RemoteFilePathToObjectTransform.defaultInstance, RemoteFileDrillableToObjectTransform.defaultInstance };

    String[] nameArray = { "Name", "Date Modified", "Keywords", "Path", "drillable" };

    Object[] columnRenderers = { RemoteFileMetadataNameCellRenderer.defaultInstance,
        InformationServicesDateCellRenderer.defaultInstance,
        InformationServicesKeywordsCellRenderer.defaultInstance, RemoteFilePathCellRenderer.defaultInstance };

    // create the search model
    InformationServicesSearchModel model = new InformationServicesSearchModel(repository);
    String supportType = "REMOTE_INFO_SERVICE_SUPPORT";
    // Six-argument initialize declared in RemoteFileSearchPanel; no file types or search panel are
    // passed.
    initialize(currentPath, transformArray, nameArray, columnRenderers, model, supportType);
  }

  /**
   * Constructor using a user context
   * 
   * @param initialPath to start
   * @param user context object
   */
  public InformationServicesSearchPanel(String initialPath, UserContextInterface user) {

    TransformInterface[] transformArray = { RemoteFileMetadataNameToStringTransform.defaultInstance,
        InformationServicesModTimeToDateTransform.defaultInstance, InformationServicesKeywordsToObjectTransform.defaultInstance,
        RemoteFilePathToObjectTransform.defaultInstance, RemoteFileDrillableToObjectTransform.defaultInstance };

    String[] nameArray = { "Name", "Date Modified", "Keywords", "Path", "drillable" };

    Object[] columnRenderers = { RemoteFileMetadataNameCellRenderer.defaultInstance,
        InformationServicesDateCellRenderer.defaultInstance,
        InformationServicesKeywordsCellRenderer.defaultInstance, RemoteFilePathCellRenderer.defaultInstance };

    // create the search model
    InformationServicesSearchModel model = new InformationServicesSearchModel(user);
    String supportType = "REMOTE_INFO_SERVICE_SUPPORT";
    // Same columns as the repository constructor; only the way the search model is built differs.
    initialize(initialPath, transformArray, nameArray, columnRenderers, model, supportType);
  }
}
