package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.PFDImageFileFilter;
import com.ralnoro.graphics.components.pfd.PFDView;
import com.ralnoro.graphics.components.pfd.ui.PFDPlaceholderIcon;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.Action;
import javax.swing.JFileChooser;

/**
 * The PFDSaveAsImageAction is an Action to save the PFDView component as an Image.
 * The user is prompted for a filename; the file extension selects the format.
 * 
 * @see com.ralnoro.graphics.components.pfd.PFDImageFileFilter
 *  
 */
public class PFDSaveAsImageAction extends PFDAbstractAction {
    /**
     * Creates a new PFDSaveAsImageAction.
     * @param pfdView The PFDView to save as an image.
     */
    public PFDSaveAsImageAction(PFDView pfdView) {
        super(pfdView);
        putValue(Action.SMALL_ICON, new PFDPlaceholderIcon());
        putValue(Action.NAME, RB.getStringResource("PFDSaveAsImageAction.name.txt"));
    }

    /**
     * This method is called when the Action is performed.  The PFDView is saved
     * to the image file chosen by the user.
     * 
     * @param event The ActionEvent that reprenents this action.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        if (view != null) {
            JFileChooser fc = new JFileChooser();

            // add the image file filter to the file chooser
            fc.addChoosableFileFilter(new PFDImageFileFilter(1));

            fc.setFileSelectionMode(JFileChooser.FILES_ONLY);

            // The folder starts at the last saved file's path, shared by every instance through
            // the static field.
            if (lastFileIOPath != null) {
                fc.setCurrentDirectory(new File(lastFileIOPath));
            }

            int returnVal = fc.showSaveDialog(view);
            if (returnVal == JFileChooser.APPROVE_OPTION) {
                // Check to see what type of file was selected.  Bitmap is the default.
                File selectedFile = fc.getSelectedFile();
                String extension = PFDImageFileFilter.getExtension(selectedFile);
                // A file name with no extension gets a bmp extension added, so "chart" is saved as
                // "chart.bmp".
                if (extension == null) {
                    extension = "bmp";
                    selectedFile = PFDImageFileFilter.addFileExtention(selectedFile, extension);
                }
                // Only bmp and gif are written. Any other extension gets a bmp extension added and
                // is saved as a bitmap.
                if (extension.equals("bmp")) {
                    view.saveToBitmap(selectedFile);
                } else if (extension.equals("gif")) {
                    view.saveToGif(selectedFile);
                } else {
                    selectedFile = PFDImageFileFilter.addFileExtention(selectedFile, "bmp");
                    view.saveToBitmap(selectedFile);
                }
                // The full file path is stored, not its folder, and is used to set the chooser's
                // starting folder next time.
                lastFileIOPath = selectedFile.getAbsolutePath();
            }
            // Repaints whether or not the user approved the dialog.
            view.repaint();
        }
    }

    private static String lastFileIOPath;
}
