package com.ralnoro.apps.citation.view.tbeans.html.filechooser.tableview.renderer;

import com.ralnoro.apps.citation.model.filechooser.FileDescriptionInterface;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.view.util.ThemeUtils;

/**
 * Picks the icon shown for a repository entry in the file chooser's tree and tables.
 */
public class FileMetadataRenderer
{
    /**
     * Gives the theme image (with its theme sub folders) of the entry's type: the user's own
     * folder, another folder, an information map, an OLAP cube, a table, a stored process, a PDF
     * file, an image; anything else is shown as a report.
     */
    public static String getFileTypeBasedImage(SessionScopeManager smgr, FileDescriptionInterface file)
    {
        String imageKey;
        // The checks run in order and the first true one wins; for example, an entry that is both
        // the user's folder and a folder gets the user's-folder icon.
        if (file.isMyFolder())
        {
            imageKey = "wrs_MyFolder";
        }
        else if (file.isFolder())
        {
            imageKey = "wrs_folder";
        }
        else if (file.isInfoMap())
        {
            imageKey = "wrs_InformationMap";
        }
        else if (file.isCube())
        {
            imageKey = "wrs_Olap_Cube";
        }
        else if (file.isTable())
        {
            imageKey = "wrs_table_metadata";
        }
        else if (file.isStoredProcess())
        {
            imageKey = "wrs_StoredProcess";
        }
        else if (file.isPDFFile())
        {
            imageKey = "wrs_Pdf_File";
        }
        else if (file.isImageFile())
        {
            imageKey = "wrs_image";
        }
        else
        {
            // An entry that matches no check falls through to the report icon.
            imageKey = "wrs_report";
        }
        // The key is resolved against the session's theme.
        return ThemeUtils.getImageFileNameAndSubFolders(smgr, imageKey);
    }
}
