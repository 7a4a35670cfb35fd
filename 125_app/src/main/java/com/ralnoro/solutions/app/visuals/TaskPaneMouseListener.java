/*
 * Makes an action label look like a hyperlink while the pointer is over it. setActionLabel
 * captures the label's text and color and prepares plain and underlined HTML versions.
 * mouseEntered switches to the underlined text in blue, and mouseExited restores the plain text
 * and original color. Both handlers do nothing until setActionLabel has been called.
 */
package com.ralnoro.solutions.app.visuals;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;

import javax.swing.JLabel;

/**
 * ActionLabels in TaskPane instances behave like hyperlinks - these are actions
 * that can be executed, but otherwise blend in with other actions and show no
 * special formatting.
 */
class TaskPaneMouseListener extends ActionIcon.ButtonMouseListener {

    private static String NO_LINK_FORMAT = "<html>{0}</html>";
    private static String LINK_FORMAT = "<html><u>{0}</u></html>";
   
    private String _originalText;
    private String _linkText;
    private String _noLinkText;
    private Color _originalColor;
    private Color _hyperlinkColor = Color.blue;
    private ActionLabel _label;

    public TaskPaneMouseListener(ActionIcon button) {
        super(button);
    }
   
    public void setActionLabel(ActionLabel label) {
        _label = label;
        _originalText = _label.getLabel().getText();
        _originalColor = _label.getLabel().getForeground();
        _noLinkText = MessageFormat.format(NO_LINK_FORMAT, _originalText);
        _linkText = MessageFormat.format(LINK_FORMAT, _originalText);
        _label.getLabel().setText(_noLinkText);
    }
   
    public void mouseEntered(MouseEvent event) {
        super.mouseEntered(event);
        // Only an enabled label gets the link look. mouseExited restores the label regardless of
        // its enabled state, so a label disabled while hovered still reverts.
        if (_label != null && _label.isEnabled()) {
            JLabel label = _label.getLabel();
            label.setText(_linkText);
            label.setForeground(_hyperlinkColor);
        }
    }

    public void mouseExited(MouseEvent event) {
        super.mouseExited(event);
        if (_label != null) {
            JLabel label = _label.getLabel();
            label.setText(_noLinkText);
            label.setForeground(_originalColor);
        }
    }
   
}
