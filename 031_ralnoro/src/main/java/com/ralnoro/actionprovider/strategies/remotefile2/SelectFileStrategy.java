/*
 * Supplies a per-row action for a remote file table view, where each file row's icon, tooltip and
 * alternate text come from the file type parsed out of that row's location.
 * initializeActionAttributes clears those three attributes and flags them DYNAMIC, and it clears
 * and hides the model attribute. initialize registers a dynamic value for Name. getDynamicValue
 * resolves the values for each row, with folders falling through to the base strategy.
 * getActionStatus combines the base status with the HTTP util object's select-file status.
 */
package com.ralnoro.actionprovider.strategies.remotefile2;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.util.remotefile2.HttpRemoteFileActionUtil;
import com.ralnoro.actionprovider.util.remotefile2.RemoteFileActionUtil;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.servlet.tbeans.tableview.TableViewActionSupportFilter;
import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface;

import java.util.Locale;

public class SelectFileStrategy extends BaseDataCellStrategy {

  /**
   * Prefix passed with every resource key to RB.getStringResource in getDynamicValue.
   */
  static final String RB_KEY = "RemoteFileStrategy.";

  public SelectFileStrategy() {

  }

  public SelectFileStrategy(boolean isSwing, RemoteFileActionUtil objUtil) {
    super(isSwing, objUtil);
  }

  protected void initializeActionAttributes(BaseAction action, String key, Locale locale) {
    super.initializeActionAttributes(action, key, locale);
    ((HttpAction) action).setExternal(true);
    action.putValue("Name", null);

    // Hide the model attribute
    action.putValue("model", null);
    action.getAttributeDescriptor("model").setVisible(false);

    action.putValue("ShortDescription", null);
    // Each display attribute starts null and is flagged DYNAMIC, so its text for a file row is
    // produced per row by getDynamicValue rather than stored here.
    action.getAttributeDescriptor("ShortDescription").setSupplementalProperty("DYNAMIC", Boolean.TRUE);

    action.putValue("AlternateText", null);
    action.getAttributeDescriptor("AlternateText").setSupplementalProperty("DYNAMIC", Boolean.TRUE);

    action.putValue("SmallIconName", null);
    action.getAttributeDescriptor("SmallIconName").setSupplementalProperty("DYNAMIC", Boolean.TRUE);

  }

  /**
   * Adds no locale-dependent defaults of its own, since the display values for file rows are
   * resolved per row.
   */
  public void setLocaleDependentDefaultAttributes(BaseAction action, String key, Locale locale) {

    super.setLocaleDependentDefaultAttributes(action, key, locale);

  }

  protected void initialize() {
    super.initialize();

    // Name has no branch in getDynamicValue here, so any per-row Name value comes from the
    // superclass handling.
    addDynamicValueInfo("Name", "getAreaValue", null);

  }

  /**
   * Returns the dynamic value for the specified action attribute.
   * Strategies/subclasses should override this method if they want affect dynamic attributes.  They 
   * should perform necessary processing and then call super.getDynamicValue to handle 
   * default processing.
   * @param attributeName the name of the action attribute to get a dynamic value for
   * @param filter the current ActionSupportFilter
   * @param value the value originally provided for the attribute
   * @return the dynamic value for the attribute
   */
  protected Object getDynamicValue(String attributeName, ActionSupportFilter filter, Object value) {
    Locale locale = filter.getLocale();
    // The filter must carry a "model" attribute that is a SortableTableModelAdapter wrapping a
    // BaseRemoteFileModelInterface, and must itself be a TableViewActionSupportFilter, or these
    // casts throw.
    SortableTableModelAdapter tableModel = (SortableTableModelAdapter) filter.getAttribute("model");
    BaseRemoteFileModelInterface rm = (BaseRemoteFileModelInterface) tableModel.getModel();
    // The filter's row index is passed through convertRowIndexToModel before getNodeAt, so the
    // node is looked up in the underlying model's row order.
    RemoteFileMetadataInterface metaData = rm.getNodeAt(tableModel.convertRowIndexToModel(((TableViewActionSupportFilter) filter).getModelRow()));
    // Folders skip all type handling and get the superclass value for every attribute.
    if (!metaData.isFolder()) {
      PathUrl url = new PathUrl(metaData.getLocation());
      String type = url.getType();
      // The location's type picks a resource key stem; for "Report", SmallIconName reads
      // report.image, while ShortDescription and AlternateText both read report.txt.
      if (type.equals("Report")) {
        if (attributeName.equals("SmallIconName"))
          return RB.getStringResource(RB_KEY, "report.image", locale);
        else if (attributeName.equals("ShortDescription"))
          return RB.getStringResource(RB_KEY, "report.txt", locale);
        else if (attributeName.equals("AlternateText"))
          return RB.getStringResource(RB_KEY, "report.txt", locale);
      } else if (type.equals("BriefInformationMap")) {
        // Same pattern with the informationMap keys.
        if (attributeName.equals("SmallIconName"))
          return RB.getStringResource(RB_KEY, "informationMap.image", locale);
        else if (attributeName.equals("ShortDescription"))
          return RB.getStringResource(RB_KEY, "informationMap.txt", locale);
        else if (attributeName.equals("AlternateText"))
          return RB.getStringResource(RB_KEY, "informationMap.txt", locale);
      } else if (type.equals("StoredProcess")) {
        // Same pattern with the storedProcess keys.
        if (attributeName.equals("SmallIconName"))
          return RB.getStringResource(RB_KEY, "storedProcess.image", locale);
        else if (attributeName.equals("ShortDescription"))
          return RB.getStringResource(RB_KEY, "storedProcess.txt", locale);
        else if (attributeName.equals("AlternateText"))
          return RB.getStringResource(RB_KEY, "storedProcess.txt", locale);
      } else if (type.equals("DataExploration")) {
        // Same pattern with the dataExploration keys.
        if (attributeName.equals("SmallIconName"))
          return RB.getStringResource(RB_KEY, "dataExploration.image", locale);
        else if (attributeName.equals("ShortDescription"))
          return RB.getStringResource(RB_KEY, "dataExploration.txt", locale);
        else if (attributeName.equals("AlternateText"))
          return RB.getStringResource(RB_KEY, "dataExploration.txt", locale);
      } else {
        // Any other type, including an unrecognised one, uses the genericFile keys.
        if (attributeName.equals("SmallIconName"))
          return RB.getStringResource(RB_KEY, "genericFile.image", locale);
        else if (attributeName.equals("ShortDescription"))
          return RB.getStringResource(RB_KEY, "genericFile.txt", locale);
        else if (attributeName.equals("AlternateText"))
          return RB.getStringResource(RB_KEY, "genericFile.txt", locale);
      }
    }
    // Reached for folders, and for files when the attribute is none of the three handled names,
    // such as Name.
    return super.getDynamicValue(attributeName, filter, value);
  }

  public int getActionStatus(BaseAction action, ActionSupportFilter filter) {
    // The superclass status is computed first and passed in, and getSelectFileStatus returns the
    // final value; the util object must be an HttpRemoteFileActionUtil.
    return ((HttpRemoteFileActionUtil) getUtilObject()).getSelectFileStatus(filter, super.getActionStatus(action, filter));

  }

}
