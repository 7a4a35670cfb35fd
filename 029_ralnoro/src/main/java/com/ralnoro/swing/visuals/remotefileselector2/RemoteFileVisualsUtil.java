package com.ralnoro.swing.visuals.remotefileselector2;

import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileModel2Interface;
import com.ralnoro.swing.models.remotefileselector2.ifileservice.IFileServiceAdapterSupport;
import com.ralnoro.swing.models.remotefileselector2.ifileservice.IFileServiceNavigationModel;
import com.ralnoro.swing.models.remotefileselector2.informationservices.BaseInformationServicesModel;
import com.ralnoro.swing.models.remotefileselector2.informationservices.InformationServicesAdapterSupport;
import com.ralnoro.table.SortException;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Class RemoteFileVisualsUtil - Utility class for the ifile service 2 rfs view
 * components.
 *
 */
public class RemoteFileVisualsUtil {

    /**
     * Item type codes used by getSizeValue and matched by the literals 0 and 1 in
     * listContainsItemByType.
     */
    public static int FOLDER = 0;
    public static int NON_FOLDER = 1;
    public static int UNKNOWN = 2;
    private static String SINGLE_SPACE = " ";
    /**
     * A shared NumberFormat instance; NumberFormat is not synchronized, so concurrent callers can
     * corrupt each other's output.
     */
    private static NumberFormat numberFormat = NumberFormat.getIntegerInstance();

    // ============================================================
    // ============================================================
    // Table Cell related methods
    // ============================================================
    // ============================================================
    /**
     * Return the formatted date using the given date format, or an empty single space if
     * the date or the date format is not usable.
     *
     * @param dateFormat the DateFormat instance to use to format the date
     * @param date       the item date
     * @return <code>String</code> string containing the converted date or empty single
     *         space
     */
    public static String getDateValue(DateFormat dateFormat, Date date) {
        // A non-positive time, meaning the epoch or earlier, is treated as "no date". The leading
        // space keeps table cells padded like the empty result.
        if ((date != null) && date.getTime() > 0 && dateFormat != null) {
            return (SINGLE_SPACE + dateFormat.format(date));
        } else {
            return SINGLE_SPACE;
        }
    }

    /**
     * Return the formatted size with units (KB) adopted, or an empty space if the file is
     * a directory.
     *
     * @param size           the item size to be converted (supposedly in bytes)
     * @param isAFolderFlag  is a folder
     * @return <code>String</code> string containing the converted size
     */
    public static String getSizeValue(final Integer size, final int isAFolderFlag) {
        // FOLDER is compared by value; NON_FOLDER, UNKNOWN or any other flag falls through to size
        // formatting.
        if (isAFolderFlag == FOLDER) {
            return SINGLE_SPACE;
        } else {
            if (size == null) {
                return SINGLE_SPACE;
            }
            if (size.longValue() < 0) {
                return SINGLE_SPACE;
            }

            // Bytes to KB, rounded by the integer NumberFormat. For example, 1536 gives 1.5 and
            // displays as "2 KB " under the default half-even rounding, and 0 to 1023 bytes is
            // forced up to show "1 KB ".
            double value = ((double) size.longValue()) / ((double) 1024);
            if (value < 1) {
                value = 1;
            }
            return numberFormat.format(value) + " KB ";
        }
    }

    // ============================================================
    // ============================================================
    // Selection Mode related methods
    // ============================================================
    // ============================================================
    /**
     * Return an int array containning indexes that are valid depending on the selection
     * mode.
     *
     * @param itemList      the list of items
     * @param selectionMode the selection mode
     * @return an array that contains the indexes of the valid seelctions
     */
    public static int[] getValidSelectionIndexesDependingOnSelectionMode(List itemList, int selectionMode) {
        int vldIdx = 0;
        // A null or empty list yields null rather than an empty array, so callers must check for
        // null before reading indexes.
        int size = itemList == null ? 0 : itemList.size();
        if (size == 0) {
            return null;
        }
        // Sized to the whole list because every item may qualify; only the first vldIdx slots hold
        // real indexes.
        int elemIndicies[] = new int[itemList.size()];

        Object ob;

        for (int i = 0; i < size; i++) {
            ob = itemList.get(i);

            if (ob instanceof RemoteFileMetadataInterface) {
                if (selectionMode == BaseRemoteFileSelectorPanel.DIRECTORIES_ONLY) {
                    if (((RemoteFileMetadataInterface) ob).isFolder()) {
                        elemIndicies[vldIdx++] = i;
                    }
                } else if (selectionMode == BaseRemoteFileSelectorPanel.FILES_ONLY) {
                    if (!((RemoteFileMetadataInterface) ob).isFolder()) {
                        elemIndicies[vldIdx++] = i;
                    }
                } else if (selectionMode == BaseRemoteFileSelectorPanel.FILES_AND_DIRECTORIES) {
                    elemIndicies[vldIdx++] = i;
                }
            } else {
                // Items that are not RemoteFileMetadataInterface, such as typed names, are valid
                // in every mode, including an unrecognised selection mode.
                elemIndicies[vldIdx++] = i;
            }
        }
        if (vldIdx == 0) {
            return null;
        }
        // When fewer items qualify than the list holds, -1 marks the end of the valid indexes. For
        // five items with two valid the result is {i, j, -1, 0, 0}, and a full array has no
        // marker.
        if (vldIdx < size) {
            elemIndicies[vldIdx] = -1;
        }
        return elemIndicies;
    }

    /**
     * Return the count of valid selections depending on selection mode.
     *
     * @param itemList      the list of items
     * @param selectionMode the selection mode
     * @return an int representing the number of valid selections
     */
    public static int countValidSelectionIndexesDependingOnSelectionMode(List itemList, int selectionMode) {
        int size = itemList == null ? 0 : itemList.size();
        if (size == 0) {
            return 0;
        }

        Object ob;
        int cnt = 0;

        for (int i = 0; i < size; i++) {
            ob = itemList.get(i);

            // The filtering rules here must stay identical to
            // getValidSelectionIndexesDependingOnSelectionMode, so that the count matches the
            // number of indexes that method returns.
            if (ob instanceof RemoteFileMetadataInterface) {
                if (selectionMode == BaseRemoteFileSelectorPanel.DIRECTORIES_ONLY) {
                    if (((RemoteFileMetadataInterface) ob).isFolder()) {
                        cnt++;
                    }
                } else if (selectionMode == BaseRemoteFileSelectorPanel.FILES_ONLY) {
                    if (!((RemoteFileMetadataInterface) ob).isFolder()) {
                        cnt++;
                    }
                } else if (selectionMode == BaseRemoteFileSelectorPanel.FILES_AND_DIRECTORIES) {
                    cnt++;
                }
            } else {
                cnt++;
            }
        }
        return cnt;
    }

    /**
     * Return true if the provided item list contains valid selection depending on the
     * selection mode.
     *
     * @param itemList      the list of items
     * @param selectionMode the selection mode
     * @return boolean true if contains valid selection, false otherwise
     */
    public static boolean hasValidSelectionDependingOnSelectionMode(List itemList, int selectionMode) {
        int size = itemList == null ? 0 : itemList.size();
        if (size == 0) {
            return false;
        }
        // FILES_AND_DIRECTORIES accepts any non-empty list without looking at its items.
        if (selectionMode == BaseRemoteFileSelectorPanel.FILES_AND_DIRECTORIES) {
            return true;
        }

        int cnt = countValidSelectionIndexesDependingOnSelectionMode(itemList, selectionMode);

        if (selectionMode == BaseRemoteFileSelectorPanel.DIRECTORIES_ONLY) {
            return cnt != 0;
        }

        // From here on the mode is FILES_ONLY or some other value. For any mode other than the
        // three known ones, only non-metadata items are counted.
        if (cnt > 0) {
            return true;
        }

        Object ob;
        boolean hasDirectory = false;

        // No valid file was found: the selection is still accepted if it contains an
        // entry that is not a RemoteFileMetadataInterface, or at most one directory
        for (int i = 0; i < size; i++) {
            ob = itemList.get(i);

            if (!(ob instanceof RemoteFileMetadataInterface)) {
                return true;
            }
            if (((RemoteFileMetadataInterface) ob).isFolder()) {
                // A second folder rejects the list, but only when no non-metadata item comes
                // earlier, because such an item returns true first. A list of only plain files
                // also reaches true.
                if (hasDirectory) {
                    return false;
                } else {
                    hasDirectory = true;
                }
            }
        }
        return true;
    }

    /**
     * Return true if the provided item list contains at least one of the item type given.
     *
     * @param itemList    the list of items
     * @param itemType    the type of item
     * @return boolean true if contains at least on item of the type given
     */
    public static boolean listContainsItemByType(List itemList, int itemType) {
        if (itemList == null || itemList.isEmpty()) {
            return false;
        } else {
            int size = itemList.size();
            for (int i = 0; i < size; i++) {
                Object ob = itemList.get(i);
                if (ob instanceof RemoteFileMetadataInterface) {
                    // itemType is compared with literal 0 and 1, which match FOLDER and
                    // NON_FOLDER. UNKNOWN or any other value always gives false.
                    if (itemType == 0) {
                        if (((RemoteFileMetadataInterface) ob).isFolder()) {
                            return true;
                        }
                    } else if (itemType == 1) {
                        if (!((RemoteFileMetadataInterface) ob).isFolder()) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
    }

    // ============================================================
    // ============================================================
    // Selected and user entered item name related methods
    // ============================================================
    // ============================================================
    /**
     * Return the item name based on the item object type.
     *
     * @param ob the item with unknow object type
     * @return the name of the item as a string
     */
    public static String getSelectedItemText(Object ob) {
        if (ob == null) {
            return "";
        }
        if (ob instanceof RemoteFileMetadataInterface) {
            return ((RemoteFileMetadataInterface) ob).getName();
        } else {
            // Items that are not metadata, such as typed names, are shown through toString().
            return ob.toString();
        }
    }

    /**
     * Return true if the provided path start with a valid absolute path identifier
     *
     * @param model the backend model
     * @param path  the path to be checked
     */
    public static boolean startsWithValidAbsolutePathIndentifier(RemoteFileModel2Interface model, String path) {
        if (model instanceof IFileServiceNavigationModel) {
            return IFileServiceAdapterSupport.startsWithValidAbsolutePathIndentifier((IFileServiceNavigationModel) model, path);
        } else if (model instanceof BaseInformationServicesModel) {
            return InformationServicesAdapterSupport.startsWithValidAbsolutePathIndentifier((BaseInformationServicesModel) model, path);
        } else {
            // Models other than the two supported kinds never accept an absolute path.
            return false;
        }
    }

    /**
     * Check that the location is not on root of information service model
     *
     * @param model    the backend model
     * @param fileInfo the array containing the file information data
     * @param path     the path to be checked
     */
    public static boolean isValidLocationForSave(RemoteFileModel2Interface model, String[] fileInfo, String path) {
        if (model instanceof BaseInformationServicesModel) {
            return !InformationServicesAdapterSupport.isItemAtRootLocation(model, fileInfo, path);
        }
        return true;
    }

    /**
     * Return true if the provided path if on the root of the information service, false
     * otherwise
     *
     * @param model    the backend model
     * @param location the path to be checked
     */
    public static boolean isRootLocation(RemoteFileModel2Interface model, String location) {
        if (model instanceof BaseInformationServicesModel) {
            return InformationServicesAdapterSupport.isRootLocation(model, location);
        }
        return false;
    }

    /**
     * Check if the user can select the location at the root of this file service
     *
     * @param model       the model in this view
     * @param location    the location path to be checked
     * @param rootAllowed true if root is allowed for this selection mode
     * @return boolean -- true if the user can select the location false, otherwise
     */
    public static boolean isValidLocationForSelection(RemoteFileModel2Interface model, String location, boolean rootAllowed) {
        if (model instanceof BaseInformationServicesModel) {
            // With Information Service models must make sure the user is not able to
            // enter a path on the root of the information service
            if (rootAllowed) {
                return true;
            } else {
                return !InformationServicesAdapterSupport.isRootLocation(model, location);
            }
        } else {
            // Other file service models (IFileService), only root location of the
            // service should not be selected, this value is model.getServerName()
            model.getServerName();

            // For non-information-service models, a blank location or one equal to the server name
            // (the service root) cannot be selected. A null server name simply never matches.
            if ((location == null) || location.trim().equals("")) {
                return false;
            } else if (location.trim().equals(model.getServerName())) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Check if the user can save at the current folder If the underlying model is
     * Information Service Model check that the current folder is writable
     *
     * @param model       the model in this view
     * @return boolean -- true if the user can save at the current location, false
     * otherwise
     */
    public static boolean hasWritePermissionsOnCurrentFolder(RemoteFileModel2Interface model) {
        if (model instanceof BaseInformationServicesModel) {
            BaseInformationServicesModel informationServicesModel = (BaseInformationServicesModel) model;
            // Only information-service models check permissions; every other model is assumed
            // writable.
            return InformationServicesAdapterSupport.hasWritePermissionsOnFolder(informationServicesModel, informationServicesModel.getLocation());
        } else {
            return true;
        }
    }

    // ================================================================
    // ================================================================
    // Methods that use the sort centralization
    // ================================================================
    // ================================================================
    /**
     * Sorts column; items that correspond to "isAFolder" appear first in a list, subject
     * to the higher priority that "name" takes<br />
     * Any exception raised while sorting is ignored.
     *
     * @param sortModel    the sortable table model
     * @param model        the remote file model
     * @param colName      the name of the column to sort on
     * @param sortByColumn the sort direction
     */
    public static void sortFoldersFirst(SortableTableModelAdapter sortModel, BaseRemoteFileModelInterface model, String colName, int sortByColumn) {
        try {
            Comparator mycomp = null;
            String colName2 = "FILE_METADATA_COLUMN";
            // The metadata comparator is used only if the model has a FILE_METADATA_COLUMN and the
            // adapter supports rfsSort; otherwise the multi-column classic sort runs.
            int ind = model.getColumnIndex(colName2);
            if (ind >= 0) {
                mycomp = sortModel.getColumnComparator(colName2);
            }

            // Use the file metadata comparator when it is available, otherwise sort
            // using multiple columns
            if ((mycomp instanceof FileMetadataComparatorInterface) && (sortModel instanceof RFSSortableTableModelAdapter)) {
                ((FileMetadataComparatorInterface) mycomp).setActiveColumnIdentifier(colName);
                ((RFSSortableTableModelAdapter) sortModel).rfsSort(colName, sortByColumn);
            } else {
                // Any failure, including SortException or a missing column, is swallowed in the
                // catch below, leaving the previous order in place.
                sort_classic(sortModel, model, colName, sortByColumn);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * All keys share the single direction sortByColumn, so a descending sort also puts folders
     * last.
     */
    private static void sort_classic(SortableTableModelAdapter sortModel, BaseRemoteFileModelInterface model, String colName, int sortByColumn) throws SortException {
        int nameColIndex = model.getColumnIndex("NAME_COLUMN");
        String nameColName = null;
        if (nameColIndex >= 0) {
            nameColName = model.getColumnName(nameColIndex).trim();
        }
        int isAFolderIdx = model.getColumnIndex("IS_A_FOLDER_COLUMN");
        if (isAFolderIdx >= 0) {
            String isAFolderName = model.getColumnName(isAFolderIdx).trim();

            // The sort keys are folder flag, then the chosen column, then name as a tie-breaker. A
            // key is left out when it is absent or already equals colName, so no column is listed
            // twice.
            if (nameColName != null && !colName.equals(nameColName) && !colName.equals(isAFolderName)) {
                sortModel.sort(new String[] { isAFolderName, colName, nameColName }, new int[] {
                        sortByColumn, sortByColumn, sortByColumn
                });
            } else {
                if (!colName.equals(isAFolderName)) {
                    sortModel.sort(new String[] { isAFolderName, colName }, new int[] { sortByColumn, sortByColumn });
                } else {
                    if (nameColName != null && !colName.equals(nameColName)) {
                        sortModel.sort(new String[] { colName, nameColName }, new int[] { sortByColumn, sortByColumn });
                    } else {
                        sortModel.sort(new String[] { colName }, new int[] { sortByColumn });
                    }
                }
            }
        } else {
            if (nameColName != null && !colName.equals(nameColName)) {
                sortModel.sort(new String[] { colName, nameColName }, new int[] { sortByColumn, sortByColumn });
            } else {
                sortModel.sort(new String[] { colName }, new int[] { sortByColumn });
            }
        }
    }

    /**
     * Compare two objects. Strings are compared with the custom comparator, Booleans
     * are ordered with true first, and all other objects are compared with the default
     * comparator, falling back to the custom comparator on their string forms when the
     * default comparator returns Integer.MAX_VALUE.
     *
     * @param ob1               the first object to be compared.
     * @param ob2               the second object to be compared.
     * @param defaultComparator the default comparator to use
     * @param customComparator  a comparator used for strings and as a fallback
     * @return a negative integer, zero, or a positive integer as the first argument is
     *         less than, equal to, or greater than the second.
     */
    public static int compare_classic(Object ob1, Object ob2, Comparator defaultComparator, Comparator customComparator) {
        int retval;
        if (ob1 instanceof String && ob2 instanceof String) {
            retval = customComparator.compare( ob1, ob2);
        } else if (ob1 instanceof Boolean && ob2 instanceof Boolean) {
            if (((Boolean) ob1).equals(ob2)) {
                retval = 0;
            } else {
                // An unequal Boolean pair sorts true before false, putting folders first when
                // comparing the folder flag.
                if ((( Boolean )ob1).booleanValue())
                    retval = -1;
                else
                    retval = 1;
            }
        } else {
            retval = defaultComparator.compare( ob1, ob2); 
            // Integer.MAX_VALUE is the signal that the default comparator could not order the
            // pair; this fallback is used only when both objects are non-null.
            if (retval == Integer.MAX_VALUE && ob1 != null && ob2 != null) {
                // the default comparator could not compare the objects, compare their
                // string forms instead
                return customComparator.compare(ob1.toString(), ob2.toString());
            }
        }
        return retval;
    }

    // Permissions Related.
    /**
     * Return true if the user has write permissions on the selection given.
     *
     * @param rfsModel           remote file selection model
     * @param selectionLocation  the location of the selected file
     * @return boolean  true if the user has write access on the selection
     */
    public static boolean hasWritePermissionsOnFile(RemoteFileModel2Interface rfsModel, String selectionLocation) {
        if (rfsModel instanceof BaseInformationServicesModel) {
            return InformationServicesAdapterSupport.hasWritePermissionsOnFile((BaseInformationServicesModel) rfsModel, selectionLocation);
        } else {
            return true;
        }
    }

    /**
     * Checks if the user has write permissions on the selections given.
     *
     * @param itemList  the selected list of items
     * @param rfsModel  remote file selection model
     * @return String   the names of the selected files without write access, as a
     *                  string separeted with comma
     */
    public static String checkWritePermissionsOnFiles(List itemList, RemoteFileModel2Interface rfsModel) {
        String fileList = "";
        // Only information-service models are checked; any other model gives an empty result,
        // meaning no restricted files.
        if (!(rfsModel instanceof BaseInformationServicesModel)) {
            return fileList;
        }

        int size = itemList.size();
        RemoteFileMetadataInterface ritem;
        String selectionLocation;
        for (int i = 0; i < size; i++) {
            // Every element must be a RemoteFileMetadataInterface, or a ClassCastException is
            // thrown. A null list is not accepted here.
            ritem = (RemoteFileMetadataInterface) itemList.get(i);

            selectionLocation = ritem.getLocation();

            if (!hasWritePermissionsOnFile(rfsModel, selectionLocation)) {
                // Builds a comma-separated list of names, for example "a, b"; an empty string
                // means every file is writable.
                if (!fileList.equals("")) {
                    fileList += ", ";
                }
                fileList += ritem.getName();
            }
        }
        return fileList;
    }

    /**
     * Returns a boolean indicating if the type is the same type. The types
     * InformationMap, InformationMap.Relational and InformationMap.OLAP are
     * all treated as maps.
     *
     * @param ob1     first object type
     * @param ob2     second object type
     * @return (boolean)   returns true if the objects are the same strings or are they
     *                     are both maps,
     */
    public static boolean isTypeTheSame(String ob1, Object ob2) {
        // When either argument is not a String, the two values are equal only if they are the same
        // reference, or both are null.
        if (ob1 != null && ob1 instanceof String && ob2 instanceof String) {
            if (ob1.equals(ob2)) {
                return true;
            } else if (isMapType(ob1) && isMapType(ob2)) {
                return true;
            }

        } else if (ob1 == ob2) {
            return true;
        }

        return false;
    }

    /**
     * Returns a boolean indicating if the type is a map type, one of InformationMap,
     * InformationMap.Relational or InformationMap.OLAP.
     *
     * @param objecType   the object type
     * @return (boolean)   returns true if the type is a map
     */
    private static boolean isMapType(Object objecType) {
        // A match needs one of the three exact, case-sensitive map type names.
        if (objecType.equals("InformationMap")) {
            return true;
        } else {
            if (objecType.equals("InformationMap.OLAP")) {
                return true;
            } else if (objecType.equals("InformationMap.Relational")) {
                return true;
            }
        }

        return false;
    }

    /**
     * Return the location of the named item, or null if it is not known.
     */
    public static String getFileLocationInformation(final String name, final String fileType, final BaseRemoteFileSelectorPanel panel, RemoteFileModel2Interface model) {
        String fileLoc = null;

        if (name == null || name.equals("")) {
            return fileLoc;
        }

        String fileInfo[] = null;
        String modelPath = model.getLocation();

        if ((fileType != null) && (!fileType.equalsIgnoreCase("Folder"))) {
            // The non-folder lookup is scoped to the current model location and file type. The
            // folder lookup below uses the name alone.
            fileInfo = model.getFileInfo(model.getLocation(), name, fileType);
        } else {
            // If in directory only selection mode don't double the output location path
            if ((modelPath != null) && modelPath.startsWith("SBIP:") && (panel.getSelectionMode() == BaseRemoteFileSelectorPanel.DIRECTORIES_ONLY)) {
                if ((!panel.isSelectionTextInNameField()) && (!panel.isUserInputInNameField())) {
                    PathUrl modelPathUrl = new PathUrl(modelPath);
                    // If model location is a pathUrl, if the name given in
                    // the name text field for the selection is the same as
                    // the name in the pathUrl do not search the tree and
                    // return the same model location.
                    if (name.equalsIgnoreCase(modelPathUrl.getName())){
                        return modelPath;
                    }
                }
            }
            fileInfo = model.getFileInfo(name);
        }

        // getFileInfo must return an array of at least two elements; index 1 holds the location.
        if (fileInfo[1] != null) {
            fileLoc = fileInfo[1];
        }

        return fileLoc;
    }

    /**
     * Return path for presentation
     *
     * @param path  path in SBIP syntax to be converted back to thin client path.
     * @return String -- String representation of the path to be displayed
     */
    public static String getDisplayPath(String path) {
        String displayLocation = path;

        if ((path!= null) && (path.startsWith("SBIP://"))) {
            PathUrl locationURL = new PathUrl(path);
            displayLocation = locationURL.getDisplayPath();
        }

        return displayLocation;
    }
}
