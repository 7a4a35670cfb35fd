package com.ralnoro.ssn;

import javax.swing.JTextField;

/**
 * The one-line entry field of the wizard's pages (host names, ports, folders, files); a
 * KitBrowseButton can fill it from a file chooser.
 */
public class KitTextField extends JTextField
{
    /**
     * Adds nothing to JTextField; the type marks the wizard's entry fields.
     */
    public KitTextField()
    {
        super();
    }
}
