/*
 * Adds, removes and tests for a note, sets its visibility and text, and exposes a JTextPane for
 * it.
 */
package com.ralnoro.graphics.components.pfd.interfaces;

import javax.swing.JTextPane;

public interface PFDNoteInterface
{
    public void addNote();
    public void removeNote();
    public boolean hasNote();
    public void setNoteVisible(boolean noteVisible);
    public boolean isNoteVisible();
    public void setNoteText(String noteText);
    public String getNoteText();
    public JTextPane getNoteTextPane();

}
