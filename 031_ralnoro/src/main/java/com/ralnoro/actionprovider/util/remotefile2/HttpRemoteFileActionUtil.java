/*
 * Computes resource values and status bit masks for the remote file selector's actions from an
 * ActionSupportFilter. getNode maps the filter's view row through the sort model to a node of the
 * underlying file model. The status methods OR bits into the incoming state: first the column
 * check, then the folder or file checks on that node, and a further bit for search models. The
 * three open-label methods share one rule that picks repository or folder resources under RB_KEY,
 * and getDisabledIfSearchMode adds its bit only when no earlier step has set any.
 */
package com.ralnoro.actionprovider.util.remotefile2;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.util.relational.HttpRelationalActionUtil;
import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.remotefileselector2.BaseRemoteFileToolBar;
import com.ralnoro.servlet.tbeans.remotefileselector2.RemoteFileSelectorInterface;
import com.ralnoro.servlet.tbeans.tableview.TableViewActionSupportFilter;
import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector2.informationservices.BaseInformationServicesModel;
import com.ralnoro.swing.models.remotefileselector2.informationservices.InformationServicesSearchModel;

/**
 * HTTP action support for the remote file selector: resource lookups and
 * status bits for the open, select and search-mode actions.
 */
public class HttpRemoteFileActionUtil extends RemoteFileActionUtil {
  /**
   * Prefix joined with a resource id such as "openFolder.image" when strings are looked up through
   * RB.
   */
  static final String RB_KEY = "HttpRemoteFileActionUtil.";

  /**
   * Resolves the row the filter points at: the view row index from the table filter is converted
   * through the sort model to a model row, and that node is fetched from the wrapped remote file
   * model. Both casts throw ClassCastException if the filter or the model is of another type.
   */
  public RemoteFileMetadataInterface getNode(ActionSupportFilter t) {
    SortableTableModelAdapter sortModel = (SortableTableModelAdapter) getSortModel(t);
    return ((BaseRemoteFileModelInterface) sortModel.getModel())
        .getNodeAt(sortModel.convertRowIndexToModel(((TableViewActionSupportFilter) t).getModelRow()));
  }

  public static Object getAreaValue(ActionSupportFilter t) {
    return HttpRelationalActionUtil.getAreaValue(t);
  }

  /**
   * Search models always get the folder icon. Otherwise a blank location on an information
   * services model with more than one repository gets the repository icon, and anything else gets
   * the folder icon; for example, a blank location with two repositories yields
   * openRepository.image, and with one repository openFolder.image.
   */
  public Object getOpenSmallIcon(ActionSupportFilter t) {
    BaseRemoteFileModelInterface remoteFileServerModel =
        (BaseRemoteFileModelInterface) getRemoteFileServerModel(t);
    if (remoteFileServerModel instanceof InformationServicesSearchModel) {
      // search
      return RB.getStringResource(RB_KEY, "openFolder.image", t.getLocale());
    }
    // trim runs before the type check, so a null location throws NullPointerException; the cast
    // runs only after instanceof succeeds.
    if (remoteFileServerModel.getLocation().trim().equals("")
        && remoteFileServerModel instanceof BaseInformationServicesModel
        && ((BaseInformationServicesModel) remoteFileServerModel).getRepositoryList().size() > 1) {
      return RB.getStringResource(RB_KEY, "openRepository.image", t.getLocale());
    }
    return RB.getStringResource(RB_KEY, "openFolder.image", t.getLocale());
  }

  /**
   * Same rule as getOpenSmallIcon, but it returns the .txt text resources instead of the images.
   */
  public Object getOpenAlternateText(ActionSupportFilter t) {
    BaseRemoteFileModelInterface remoteFileServerModel =
        (BaseRemoteFileModelInterface) getRemoteFileServerModel(t);
    if (remoteFileServerModel instanceof InformationServicesSearchModel) {
      // search
      return RB.getStringResource(RB_KEY, "openFolder.txt", t.getLocale());
    }
    if (remoteFileServerModel.getLocation().trim().equals("")
        && remoteFileServerModel instanceof BaseInformationServicesModel
        && ((BaseInformationServicesModel) remoteFileServerModel).getRepositoryList().size() > 1) {
      return RB.getStringResource(RB_KEY, "openRepository.txt", t.getLocale());
    }
    return RB.getStringResource(RB_KEY, "openFolder.txt", t.getLocale());
  }

  /**
   * Uses the same keys as getOpenAlternateText, so the short description and the alternate text
   * always match.
   */
  public Object getOpenShortDescription(ActionSupportFilter t) {
    BaseRemoteFileModelInterface remoteFileServerModel =
        (BaseRemoteFileModelInterface) getRemoteFileServerModel(t);
    if (remoteFileServerModel instanceof InformationServicesSearchModel) {
      // search
      return RB.getStringResource(RB_KEY, "openFolder.txt", t.getLocale());
    }
    if (remoteFileServerModel.getLocation().trim().equals("")
        && remoteFileServerModel instanceof BaseInformationServicesModel
        && ((BaseInformationServicesModel) remoteFileServerModel).getRepositoryList().size() > 1) {
      return RB.getStringResource(RB_KEY, "openRepository.txt", t.getLocale());
    }
    return RB.getStringResource(RB_KEY, "openFolder.txt", t.getLocale());
  }

  /**
   * After the column check, bit 4 is set when there is no node or the node is a folder, so only a
   * file row leaves that bit clear; for example, state 0 on a folder in column 2 returns 0x44.
   */
  public int getSelectFileStatus(ActionSupportFilter t, int state) {
    state = getAreaDisabledIfNotFirstColumn(t, state);
    RemoteFileMetadataInterface node = getNode(t);
    if (node != null) {
      if (node.isFolder()) {
        state |= 4;
      }
    } else {
      state |= 4;
    }
    return state;
  }

  /**
   * Mirror of getSelectFileStatus: bit 4 is set for a missing node or a file, and a folder row
   * gains bit 2 only when the server model is a search model. Bits already in state are never
   * cleared.
   */
  public int getOpenFolderStatus(ActionSupportFilter t, int state) {
    state = getAreaDisabledIfNotFirstColumn(t, state);
    RemoteFileMetadataInterface node = getNode(t);
    if (node != null) {
      if (!node.isFolder()) {
        state |= 4;
      } else if (node.isFolder()) {
        BaseRemoteFileModelInterface remoteFileServerModel =
            (BaseRemoteFileModelInterface) getRemoteFileServerModel(t);
        if (remoteFileServerModel instanceof InformationServicesSearchModel) {
          // Search
          state |= 2;
        }
      }
    } else {
      state |= 4;
    }
    return state;
  }

  /**
   * ORs 0x40 into state whenever the model column is anything but 0; the cast requires a
   * TableViewActionSupportFilter.
   */
  public int getAreaDisabledIfNotFirstColumn(ActionSupportFilter t, int state) {
    if (((TableViewActionSupportFilter) t).getModelColumn() != 0) {
      state |= 0x40;
    }
    return state;
  }

  /**
   * Same check for filters that are not table-view filters, reading the column from the
   * "modelColumn" attribute; a missing attribute unboxes null and throws NullPointerException.
   */
  public int getAreaDisabledIfNotFirstColumnBaseFilter(ActionSupportFilter t, int state) {
    if ((int) (Integer) t.getAttribute("modelColumn") != 0) {
      state |= 0x40;
    }
    return state;
  }

  /**
   * Acts only when state is exactly 0, so any bit set by an earlier check skips the lookup. Then,
   * for toolbar areas whose viewer is a remote file toolbar with a non-null model in mode 1, it
   * ORs in bit 2; any other area, viewer or mode returns state unchanged.
   */
  public int getDisabledIfSearchMode(ActionSupportFilter t, int state) {
    if (state == 0) {
      // only do further operations if the processing so far
      // has not disabled the command
      if (t.getAreaType().equals("TOOLBAR_AREA")) {
        BaseTransformation viewer = (BaseTransformation) t.getViewer();
        if (viewer instanceof BaseRemoteFileToolBar) {
          BaseRemoteFileToolBar rfsitb = (BaseRemoteFileToolBar) viewer;
          // disable the command while the selector is in search mode
          if (rfsitb != null) {
            RemoteFileSelectorInterface model = rfsitb.getModel();
            if (model != null) {
              int mode = ((RemoteFileSelectorInterface) model).getMode();
              if (mode == 1) {
                state |= 2;
              }
            }
          }
        }
      }
    }
    return state;
  }
}
