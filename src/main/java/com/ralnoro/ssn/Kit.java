package com.ralnoro.ssn;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * The deployment media: finds the disk (volume) that holds a product. A disk root is known by its
 * volume description, "media_data/VOLSER.xml" under it. When the disk is not at the location
 * looked at and there is a window to ask from, the user is asked to show where the disk is until
 * it is found or the user gives up.
 */
public class Kit {

    /** The folder of a disk root holding the volume descriptions. */
    public static final String MEDIA_DIR = "media_data";

    private static SSNResource bundle = new SSNResource(Kit.class);

    public Kit() {
    }

    /** Whether dir is the root of the disk volser (any existing folder when volser is null). */
    public static boolean isDisk(String dir, String volser) {
        // A null or missing location is never a disk, so diskSearch goes on to ask the user.
        if (dir == null || !new File(dir).isDirectory()) {
            return false;
        }
        // With a volser, the folder counts only when media_data/<volser>.xml is a file there. For
        // example, volser V0001 needs media_data/V0001.xml.
        return volser == null || new File(new File(dir, MEDIA_DIR), volser + ".xml").isFile();
    }

    /**
     * The root of the disk volser (called name): location when it is that disk, else the folder
     * the user shows (asked through parent, with name in the question); null when the disk is not
     * at location and there is no parent, or the user gives up.
     */
    public String diskSearch(Component parent, String location, String name, String volser) {
        if (isDisk(location, volser)) {
            return new File(location).getAbsolutePath();
        }
        if (parent == null) {
            return null;
        }
        // The question names the disk by its media name, else by its volser.
        String label = name != null ? name : volser;
        JFileChooser chooser = new JFileChooser(location);
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        chooser.setDialogTitle(bundle.messageString("Kit.InsertDisk.txt", label));
        // Loops until a real disk is picked. A wrong folder gets a warning and the chooser
        // reopens; Cancel or closing the chooser ends the loop with null.
        while (chooser.showOpenDialog(parent) == JFileChooser.APPROVE_OPTION) {
            File chosen = chooser.getSelectedFile();
            if (chosen != null && isDisk(chosen.getPath(), volser)) {
                return chosen.getAbsolutePath();
            }
            CustMsgBox.showMessageDialog(parent, bundle.messageString("Kit.WrongDisk.txt", label),
                    bundle.getString("Common.Warning.txt"), JOptionPane.WARNING_MESSAGE);
        }
        return null;
    }

    /**
     * The root of the disk holding product, looked for at the current disk location (then at the
     * startup location); the one found becomes the current disk location.
     */
    public String diskSearch(Component parent, ProductData product) {
        String location = Globals.g_currentDiskLocation;
        // The startup location is used only when the current one lacks this disk and the startup
        // one has it. Otherwise the chooser opens at the current location.
        if (!isDisk(location, product.getMediaCode()) && isDisk(Globals.g_startupLocation, product.getMediaCode())) {
            location = Globals.g_startupLocation;
        }
        String dir = diskSearch(parent, location, product.getMediaName(), product.getMediaCode());
        if (dir != null) {
            // Only a found disk moves the current disk location; giving up leaves it unchanged.
            Globals.g_currentDiskLocation = dir;
        }
        return dir;
    }
}
