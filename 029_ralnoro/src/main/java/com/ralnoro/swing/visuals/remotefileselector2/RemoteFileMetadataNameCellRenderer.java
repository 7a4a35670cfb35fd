/*
 * Draws the name column of a remote file table as a label with an icon and the node's name. The
 * table passes in a view row, which is mapped to a model row through the table's sortable adapter.
 * The node is then fetched from the wrapped remote file model, and getIcon picks its image.
 * Colours, enabled state and font are copied from the table. The value argument is not used, and
 * one label is reused and reconfigured for every cell.
 */
package com.ralnoro.swing.visuals.remotefileselector2;

import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector2.informationservices.InformationServicesFileMetadata;
import com.ralnoro.visuals.Resources;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/** This is the default cell renderer for the file/folder names in a RemoteFile view.
  *
  * @see javax.swing.table.TableCellRenderer
  */
public class RemoteFileMetadataNameCellRenderer extends JLabel implements TableCellRenderer {

    /**
     * Shared renderer instance; because the method returns this same label, each call overwrites
     * the state left by the previous cell.
     */
    public static final RemoteFileMetadataNameCellRenderer defaultInstance = new RemoteFileMetadataNameCellRenderer();

    /**
     * Icons are built once in the static block below and shared by all instances.
     */
    private static final ImageIcon folderImage;
    private static final ImageIcon fileImage;
    private static final ImageIcon repositoryImage;

    static {
        // Remote File Node Images
        folderImage = new ImageIcon(Resources.getImage("Folder"));
        fileImage = new ImageIcon(Resources.getImage("File"));
        // The repository image is requested with a size argument of 16, unlike the other two.
        repositoryImage = new ImageIcon(Resources.getImage("Repository",16));
    }


    /**
     * The repository test runs before the folder test, so a repository node that is also a folder
     * gets the repository image; a null node falls back to the file image.
     */
    public Icon getIcon(RemoteFileMetadataInterface node) {
        if (node == null) {
            return fileImage;
        } else if (node instanceof InformationServicesFileMetadata && ((InformationServicesFileMetadata)node).isRepository()) {
            return repositoryImage;
        } else if (node.isFolder()) {
            return folderImage;
        } else {
            return fileImage;
        }
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
                                                   boolean isSelected, boolean cellHasFocus, int row, int column) {

        // The table's model must be a SortableTableModelAdapter wrapping a
        // BaseRemoteFileModelInterface, or these casts throw ClassCastException.
        SortableTableModelAdapter sortableModel = (SortableTableModelAdapter) table.getModel();
        // Sorting can reorder rows, so view row 0 may be model row 3; the node lookup needs the
        // model index.
        row = sortableModel.convertRowIndexToModel(row);
        BaseRemoteFileModelInterface baseModel = (BaseRemoteFileModelInterface) sortableModel.getModel();

        RemoteFileMetadataInterface node = baseModel.getNodeAt(row);

        setIcon(getIcon(node));

        // Text is set only for a non-null node; the icon was already chosen above for either case.
        if (node != null) {
            setText(node.getName());
        }

        // A JLabel is transparent by default, so without this the backgrounds set below would not
        // be painted.
        setOpaque(true);

        if (isSelected) {
            setBackground(table.getSelectionBackground());
            setForeground(table.getSelectionForeground());
        } else {
            setBackground(table.getBackground());
            setForeground(table.getForeground());
        }

        setEnabled(table.isEnabled());
        setFont(table.getFont());

        return this;
    }

}
