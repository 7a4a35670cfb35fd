package com.ralnoro.beans.editors;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyEditorSupport;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;

/**
 * Property editor of an ImageIcon: shows the icon, reads one from an image file named as text,
 * and offers a button that picks the file.
 */
public class IconEditor extends PropertyEditorSupport {

    /** The icon's description (its file when loaded here), or an empty text with no icon. */
    public String getAsText() {
        ImageIcon icon = (ImageIcon) getValue();
        // Icons made by setAsText carry their path as description, so the text round-trips. An
        // icon without a description shows as empty text.
        return icon == null || icon.getDescription() == null ? "" : icon.getDescription();
    }

    /** Loads the icon from the image file text names; an empty text clears it. */
    public void setAsText(String text) {
        if (text == null || text.trim().length() == 0) {
            setValue(null);
            return;
        }
        // A text naming no existing regular file throws, and the value stays unchanged.
        if (!new File(text).isFile())
            throw new IllegalArgumentException(text);
        setValue(new ImageIcon(text, text));
    }

    public boolean isPaintable() {
        return true;
    }

    /** Draws the icon scaled into box. */
    public void paintValue(Graphics g, Rectangle box) {
        ImageIcon icon = (ImageIcon) getValue();
        // The image is stretched to the box's width and height, so its aspect ratio is not kept.
        if (icon != null)
            g.drawImage(icon.getImage(), box.x, box.y, box.width, box.height, null);
    }

    public boolean supportsCustomEditor() {
        return true;
    }

    /** A button that opens a file chooser and takes the image file picked. */
    public Component getCustomEditor() {
        final JButton b = new JButton("...");
        b.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JFileChooser fc = new JFileChooser();
                // Cancelling the chooser leaves the value unchanged.
                if (fc.showOpenDialog(b) == JFileChooser.APPROVE_OPTION)
                    setAsText(fc.getSelectedFile().getPath());
            }
        });
        return b;
    }

    public String getJavaInitializationString() {
        ImageIcon icon = (ImageIcon) getValue();
        // Backslashes are escaped before quotes, so the added backslashes are not doubled. For
        // example, C:\a"b becomes "C:\\a\"b".
        return icon == null ? "null" : "new javax.swing.ImageIcon(\"" + getAsText().replace("\\", "\\\\").replace("\"", "\\\"") + "\")";
    }
}
