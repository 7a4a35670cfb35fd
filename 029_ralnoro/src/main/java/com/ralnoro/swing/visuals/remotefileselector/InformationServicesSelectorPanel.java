package com.ralnoro.swing.visuals.remotefileselector;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.models.remotefileselector.RemoteFileDrillableToObjectTransform;
import com.ralnoro.swing.models.remotefileselector.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileMetadataNameToStringTransform;
import com.ralnoro.swing.models.remotefileselector.informationservices.InformationServicesAuthorToObjectTransform;
import com.ralnoro.swing.models.remotefileselector.informationservices.InformationServicesFileMetadata;
import com.ralnoro.swing.models.remotefileselector.informationservices.InformationServicesKeywordsToObjectTransform;
import com.ralnoro.swing.models.remotefileselector.informationservices.InformationServicesModTimeToDateTransform;
import com.ralnoro.swing.models.remotefileselector.informationservices.InformationServicesModel;
import com.ralnoro.swing.visuals.remotefileselector.informationservices.InformationServicesAuthorCellRenderer;
import com.ralnoro.swing.visuals.remotefileselector.informationservices.InformationServicesDateCellRenderer;
import com.ralnoro.swing.visuals.remotefileselector.informationservices.InformationServicesKeywordsCellRenderer;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;
import com.ralnoro.util.transforms.TransformInterface;

import java.awt.Frame;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

/**
 * Selector panel that browses a SAS Information Services repository, showing name, author,
 * modification date and keywords columns and using an InformationServicesSearchPanel for the
 * collapsed view.
 */
public class InformationServicesSelectorPanel extends BaseRemoteFileSelectorPanel
{
    private static final String RB_KEY = "RemoteFileSelector.";
    
    /**
     * Show an Information Services Selector Dialog within the provided parent.
     * @param parent Frame where this dialog is always visible.
     * @param titleOfDialog Title of the dialog.
     * @param modal True if the dialog is modal (always on top), false otherwise.
     * @param typeOfDialog Corresponds to JOptionPane types.  Valid options include:
     * <br>
     * <code>JOptionPane.OK_CANCEL_OPTION</code><br>
     * <code>JOptionPane.YES_NO_CANCEL_OPTION</code><br>
     * <code>JOptionPane.YES_NO_OPTION</code><br>
     * <code>JOptionPane.OK_OPTION</code><br>
     * <code>JOptionPane.CANCEL_OPTION</code><br>
     * <code>JOptionPane.YES_OPTION</code><br>
     * <code>JOptionPane.NO_OPTION</code><br>
     * @param initialPath Path to display when the dialog opens.  Can be <code>null</code>.
     * @param user SAS Information Services RepositoryInterface
     * @param returnSelectedItems Passed on to getReturnedInformation, which currently ignores it.
     * @param showDirectoriesOnly Either show only directories in the view component or both 
     * directories and files.
     * @return a java.util.List containing the fully-qualified names of the selected file(s) 
     * (which might be the name of a new file). If the dialog is cancelled, an empty 
     * java.util.List will be returned.
     */
    public static List showDialog(Frame parent, String titleOfDialog, boolean modal, int typeOfDialog, 
            String initialPath, RepositoryInterface user, boolean returnSelectedItems, 
            boolean showDirectoriesOnly)
    {
        // The result is never null: an empty list on cancel, otherwise whatever
        // getReturnedInformation builds from the current selection.
        List list;
        // A null filter map makes the constructor fill in the default "all files", stored process,
        // information map and report filters.
        InformationServicesSelectorPanel panel = new InformationServicesSelectorPanel(initialPath, user, 
            null, showDirectoriesOnly);
        RemoteFileSelectorDialog dialog = new RemoteFileSelectorDialog(parent, 
            titleOfDialog, modal, typeOfDialog, panel);
        // For a modal dialog this call blocks until the dialog closes, so the panel's selection is
        // read only after the user has finished.
        dialog.setVisible(true);
        // The cancelled flag is static and shared, so it reflects whichever selector dialog closed
        // last; two dialogs open at once would overwrite each other's state.
        if (cancelled) // static flag inherited from the parent class
        {
            list = new ArrayList();
        }
        else
        {
            list = panel.getReturnedInformation(returnSelectedItems);
        }
        return list;
    }
    
    /**
     * Show an Information Services Selector Dialog within the provided parent.
     * @param parent JFrame where this dialog is always visible.
     * @param titleOfDialog Title of the dialog.
     * @param modal True if the dialog is modal (always on top), false otherwise.
     * @param typeOfDialog Corresponds to JOptionPane types.  Valid options include:
     * <br>
     * <code>JOptionPane.OK_CANCEL_OPTION</code><br>
     * <code>JOptionPane.YES_NO_CANCEL_OPTION</code><br>
     * <code>JOptionPane.YES_NO_OPTION</code><br>
     * <code>JOptionPane.OK_OPTION</code><br>
     * <code>JOptionPane.CANCEL_OPTION</code><br>
     * <code>JOptionPane.YES_OPTION</code><br>
     * <code>JOptionPane.NO_OPTION</code><br>
     * @param initialPath Path to display when the dialog opens.  Can be <code>null</code>.
     * @param user SAS Information Services UserContextInterface (Deprecated)
     * @param returnSelectedItem Ignored.
     * @param showDirectoriesOnly Either show only directories in the view component or both 
     * directories and files.
     * @return a java.util.List containing the fully-qualified names of the selected file(s) 
     * (which might be the name of a new file). If the dialog is cancelled, an empty 
     * java.util.List will be returned.
     * @deprecated Replaced by showDialog(Frame, String, boolean, int, String, 
     * RepositoryInterface, boolean, boolean)
     */
    public static List showDialog(JFrame parent, String titleOfDialog, boolean modal, int typeOfDialog, 
            String initialPath, UserContextInterface user, boolean returnSelectedItem, 
            boolean showDirectoriesOnly)
    {
        // Deprecated variant that takes a UserContextInterface; it builds the panel through the
        // deprecated constructor and otherwise matches the Frame version.
        List list;
        InformationServicesSelectorPanel panel = new InformationServicesSelectorPanel(initialPath, user, 
            null, showDirectoriesOnly);
        RemoteFileSelectorDialog dialog = new RemoteFileSelectorDialog(parent, 
            titleOfDialog, modal, typeOfDialog, panel);
        dialog.setVisible(true);
        // returnSelectedItem is ignored; selected items are always returned.
        if (cancelled) // static flag inherited from the parent class
        {
            list = new ArrayList();
        }
        else
        {
            list = panel.getReturnedInformation(true);
        }
        return list;
    }

    /**
     * Constructs panel with the specified types of files available in the combo box.  The 
     * InformationServicesSearchPanel is used for the collapsed view.
     * @param initialPath Path to display when the dialog opens.  Can be <code>null</code>.
     * @param user SAS Information Services RepositoryInterface
     * @param general Map of String descriptions (name) to String patterns of files (filter) 
     * available in the file selection combo box.
     * @param showDirectoriesOnly Either show only directories in the view component or both 
     * directories and files.
     */
    public InformationServicesSelectorPanel(String initialPath, RepositoryInterface user, 
            Map general, boolean showDirectoriesOnly)
    {
        super(showDirectoriesOnly);
        // The five transforms line up by index with the five entries of nameArray; the fifth pair,
        // "drillable", has no renderer because columnRenderers holds only four entries.
        TransformInterface[] transformArray = new TransformInterface[5];
        transformArray[0] = RemoteFileMetadataNameToStringTransform.defaultInstance;
        transformArray[1] = InformationServicesAuthorToObjectTransform.defaultInstance;
        transformArray[2] = InformationServicesModTimeToDateTransform.defaultInstance;
        transformArray[3] = InformationServicesKeywordsToObjectTransform.defaultInstance;
        transformArray[4] = RemoteFileDrillableToObjectTransform.defaultInstance;
        String[] nameArray = new String[5];
        nameArray[0] = RB.getStringResource(RB_KEY, "name.txt");
        nameArray[1] = RB.getStringResource(RB_KEY, "author.txt");
        nameArray[2] = RB.getStringResource(RB_KEY, "modDate.txt");
        nameArray[3] = RB.getStringResource(RB_KEY, "keywords.txt");
        // This name is a fixed string, not a resource lookup, so it is not localized; it labels
        // the drillable column, which has no renderer.
        nameArray[4] = "drillable";
        Object[] columnRenderers = new Object[4];
        columnRenderers[0] = RemoteFileMetadataNameCellRenderer.defaultInstance;
        columnRenderers[1] = InformationServicesAuthorCellRenderer.defaultInstance;
        columnRenderers[2] = InformationServicesDateCellRenderer.defaultInstance;
        columnRenderers[3] = InformationServicesKeywordsCellRenderer.defaultInstance;
        // A LinkedHashMap keeps insertion order, so "all files" stays first in the combo box and
        // is the entry shown by default.
        if (general == null)
        {
            general = new LinkedHashMap();
            general.put(RB.getStringResource(RB_KEY, "allfiles.txt"), "*");
            general.put(RB.getStringResource(RB_KEY, "storedprocess.txt"), "StoredProcess");
            general.put(RB.getStringResource(RB_KEY, "infomap.txt"), "InformationMap");
            general.put(RB.getStringResource(RB_KEY, "report.txt"), "Report");
        }
        InformationServicesModel service = new InformationServicesModel(user);
        InformationServicesSearchPanel searchPanel = new InformationServicesSearchPanel(initialPath, user);
        // This key is passed to initialize, which stores it as the panel's support type; all three
        // constructor paths use the same value.
        String supportType = "REMOTE_INFO_SERVICE_SUPPORT";
        initialize(initialPath, transformArray, nameArray, columnRenderers, service, 
            supportType, general, searchPanel);
    }

    /**
     * Constructs panel with the specified types of files available in the combo box.  The 
     * InformationServicesSearchPanel is used for the collapsed view.
     * @param initialPath Path to display when the dialog opens.  Can be <code>null</code>.
     * @param user SAS Information Services RepositoryInterface
     * @param transformArray Custom TransformInterface[] of this selector panel.
     * @param nameArray Custom String[] of this selector panel.
     * @param general Map of String descriptions (name) to String patterns of files (filter) 
     * available in the file selection combo box.
     * @param showDirectoriesOnly Either show only directories in the view component or both 
     * directories and files.
     */
    public InformationServicesSelectorPanel(String initialPath, RepositoryInterface user, 
            TransformInterface[] transformArray, String[] nameArray, Map general, 
            boolean showDirectoriesOnly)
    {
        // Delegates with null renderers, so initialize receives no renderer array when the caller
        // supplies custom transforms and names.
        this(initialPath, user, transformArray, nameArray, null, general, 
            showDirectoriesOnly);
    }

    /**
     * Constructs panel with the specified types of files available in the combo box.  The 
     * InformationServicesSearchPanel is used for the collapsed view.
     * @param initialPath Path to display when the dialog opens.  Can be <code>null</code>.
     * @param user SAS Information Services RepositoryInterface
     * @param transformArray Custom TransformInterface[] of this selector panel.
     * @param nameArray Custom String[] of this selector panel.
     * @param columnRenderers Custom Object[] of this selector panel.
     * @param general Map of String descriptions (name) to String patterns of files (filter) 
     * available in the file selection combo box.
     * @param showDirectoriesOnly Either show only directories in the view component or both 
     * directories and files.
     */
    public InformationServicesSelectorPanel(String initialPath, RepositoryInterface user, 
            TransformInterface[] transformArray, String[] nameArray, Object[] columnRenderers, Map general, 
            boolean showDirectoriesOnly)
    {
        // The custom arrays are passed to initialize unchecked, so callers must keep
        // transformArray, nameArray and columnRenderers aligned by column.
        super(showDirectoriesOnly);
        if (general == null)
        {
            general = new LinkedHashMap();
            general.put(RB.getStringResource(RB_KEY, "allfiles.txt"), "*");
            general.put(RB.getStringResource(RB_KEY, "storedprocess.txt"), "StoredProcess");
            general.put(RB.getStringResource(RB_KEY, "infomap.txt"), "InformationMap");
            general.put(RB.getStringResource(RB_KEY, "report.txt"), "Report");
        }
        InformationServicesModel service = new InformationServicesModel(user);
        InformationServicesSearchPanel searchPanel = new InformationServicesSearchPanel(initialPath, user);
        String supportType = "REMOTE_INFO_SERVICE_SUPPORT";
        initialize(initialPath, transformArray, nameArray, columnRenderers, service, 
            supportType, general, searchPanel);
    }

    /**
     * Constructs panel with the default types of files available in the combo box.  The 
     * InformationServicesSearchPanel is used for the collapsed view.
     * @param initialPath Path to display when the dialog opens.  Can be <code>null</code>.
     * @param user SAS Information Services UserContextInterface (Deprecated)
     * @param object Not used.
     * @param showDirectoriesOnly Either show only directories in the view component or both 
     * directories and files.
     * @deprecated Replaced by 
     * InformationServicesSelectorPanel(String, RepositoryInterface, Map, boolean)
     */
    public InformationServicesSelectorPanel(String initialPath, UserContextInterface user, 
            Object object, boolean showDirectoriesOnly)
    {
        super(showDirectoriesOnly);
        TransformInterface[] transformArray = new TransformInterface[5];
        transformArray[0] = RemoteFileMetadataNameToStringTransform.defaultInstance;
        transformArray[1] = InformationServicesAuthorToObjectTransform.defaultInstance;
        transformArray[2] = InformationServicesModTimeToDateTransform.defaultInstance;
        transformArray[3] = InformationServicesKeywordsToObjectTransform.defaultInstance;
        transformArray[4] = RemoteFileDrillableToObjectTransform.defaultInstance;
        String[] nameArray = new String[5];
        nameArray[0] = RB.getStringResource(RB_KEY, "name.txt");
        nameArray[1] = RB.getStringResource(RB_KEY, "author.txt");
        nameArray[2] = RB.getStringResource(RB_KEY, "modDate.txt");
        nameArray[3] = RB.getStringResource(RB_KEY, "keywords.txt");
        nameArray[4] = "drillable";
        Object[] columnRenderers = new Object[4];
        columnRenderers[0] = RemoteFileMetadataNameCellRenderer.defaultInstance;
        columnRenderers[1] = InformationServicesAuthorCellRenderer.defaultInstance;
        columnRenderers[2] = InformationServicesDateCellRenderer.defaultInstance;
        columnRenderers[3] = InformationServicesKeywordsCellRenderer.defaultInstance;
        // The local is always null at this point, so the default filter map below is always built;
        // the object argument is never read.
        Map general = null;
        if (general == null)
        {
            general = new LinkedHashMap();
            general.put(RB.getStringResource(RB_KEY, "allfiles.txt"), "*");
            general.put(RB.getStringResource(RB_KEY, "storedprocess.txt"), "StoredProcess");
            general.put(RB.getStringResource(RB_KEY, "infomap.txt"), "InformationMap");
            general.put(RB.getStringResource(RB_KEY, "report.txt"), "Report");
        }
        InformationServicesModel service = new InformationServicesModel(user);
        InformationServicesSearchPanel searchPanel = new InformationServicesSearchPanel(initialPath, user);
        String supportType = "REMOTE_INFO_SERVICE_SUPPORT";
        initialize(initialPath, transformArray, nameArray, columnRenderers, service, 
            supportType, general, searchPanel);
    }
    
    /**
     * Return the information of the current selection.
     * @param returnSelectedItems Ignored.
     * @return a java.util.List containing the fully-qualified 
     * names of the selected file(s).
     */
    public List getReturnedInformation(boolean returnSelectedItems)
    {
        // The flag is ignored; the current selection, or the typed file name when nothing is
        // selected, is always returned.
        return getSelectedItems();
    }
    
    /**
     * Get the currently selected items, or the typed file name if nothing is selected.
     * @return a java.util.List containing the fully-qualified 
     * names of the selected file(s).
     */
    private List getSelectedItems()
    {
        // The result stays empty when the selection object is not a ListSelectionModel, or when
        // nothing is selected and no file name has been typed.
        List fileNames = new ArrayList();
        String modelPath = model.getPath();
        Object selectionObj = component.getSelectionObject();
        JComponent viewer = component.getViewComponent();
        TableModel tableModel = null;
        if (viewer instanceof JTable)
            tableModel = ((JTable)viewer).getModel();
        if (selectionObj instanceof ListSelectionModel)
        {
            ListSelectionModel selectionModel = (ListSelectionModel)selectionObj;
            // A ListSelectionModel reports -1 from both of these when the selection is empty,
            // which sends the code to the typed-file-name branch.
            int iMin = selectionModel.getMinSelectionIndex();
            int iMax = selectionModel.getMaxSelectionIndex();
            if ((iMin != -1) && (iMax != -1))
            {
                // Every index between min and max is tested, because a multi-interval selection
                // can leave gaps; for example, rows 1 and 4 selected gives a min of 1 and a max of
                // 4, but only rows 1 and 4 pass the test.
                for (int i = iMin; i <= iMax; i++)
                {
                    if (selectionModel.isSelectedIndex(i))
                    {
                        // map the view row to the model row when the table is sorted
                        int index = i;
                        if (tableModel instanceof SortableTableModelAdapter)
                            index = ((SortableTableModelAdapter)tableModel).convertRowIndexToModel(i);
                        // getNodeAt expects a model row, so the view-to-model conversion above has
                        // to happen first or a sorted table would return the wrong node.
                        RemoteFileMetadataInterface node = model.getNodeAt(index);
                        if (node instanceof InformationServicesFileMetadata)
                        {
                            InformationServicesFileMetadata isfm = (InformationServicesFileMetadata)node;
                            try
                            {
                                try
                                {
                                    // Information Services entries are returned as their path URL
                                    // rather than as a path joined with a name; if the lookup
                                    // fails, the entry is logged and skipped, so the list can be
                                    // shorter than the selection.
                                    String url = isfm.getServiceObject().getPathUrl().toString();
                                    fileNames.add(url);
                                }
                                catch (ServiceException e)
                                {
                                    LoggerRepository.getLogger(
                                        InformationServicesSelectorPanel.class.getPackage().getName(), 
                                        new ServicesLogFactory()).error(e.getMessage(), e);
                                }
                            }
                            catch (RemoteException e)
                            {
                                // ignored
                            }
                        }
                        else // other metadata: build the name from path and name
                        {
                            String nodeName = node.getName();
                            String nodePath = node.getPath();
                            fileNames.add(serviceModel.getFullyQualifiedPath(nodePath, nodeName));
                        }
                    }
                }
            }
            else
            {
                // With no selection, the name typed into the file panel is resolved against the
                // current model path, which covers saving under a new file name.
                String saveFile = filePanel.getFileName();
                if (saveFile != null)
                {
                    fileNames.add(serviceModel.getFullyQualifiedPath(modelPath, saveFile));
                }
            }
        }
        return fileNames;
    }
}
