package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAdminResource;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Window;

import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

/**
 * Utility class with methods to inform the user when dealing with incompatible versions of
 * objects.
 */
public class VersionUtil
{
    /**
     * The resources bundle.
     */
    private static final WAdminResource bundle = WAdminResource
            .getBundle(VersionUtil.class);

    /**
     * Displays a message explaining that properties cannot be viewed or changed.
     * 
     * @param parent parent window.
     * @param productName name of the product.
     */
    public static void displayPropertiesMessage(Window parent, String productName)
    {
        String strMessage = bundle.formatString("VersionUtil.Message."
                + "CannotViewProperties.fmt.txt", productName);
        String strDetailMessage = bundle
                .formatString("VersionUtil.DetailMessage."
                        + "CannotViewProperties.fmt.txt", productName);

        displayMessage(parent, strMessage, strDetailMessage);
    }

    /**
     * Displays a message explaining that an action cannot be performed.
     * 
     * @param parent parent window.
     * @param productName name of the product.
     */
    public static void displayActionMessage(Window parent, String productName)
    {
        String strMessage = bundle.formatString("VersionUtil.Message."
                + "CannotPerformAction.fmt.txt", productName);
        String strDetailMessage = bundle
                .formatString("VersionUtil.DetailMessage."
                        + "CannotPerformAction.fmt.txt", productName);

        displayMessage(parent, strMessage, strDetailMessage);
    }

    /**
     * Displays a message with a well formatted scroll helper.
     * 
     * @param parent window.
     * @param message message to display.
     * @param detailMessage message in detail.
     */
    private static void displayMessage(Window parent, String message,
            String detailMessage)
    {
        // A message type of 0 is passed through to MessageUtil as is.
        int messageType = 0;
        String strMessage = message;
        String strDetailMessage = detailMessage;

        // The detail text goes into a read-only, word-wrapped area inside a scroll pane with a
        // fixed 375x150 preferred size, so long details scroll instead of widening the dialog.
        WATextArea textArea = new WATextArea(strDetailMessage);
        Color textAreaColor = textArea.getBackground();

        // Set text to read only
        textArea.setBehavior(1);

        // Set word wrap properties
        textArea.setLineWrap(true);
        textArea.setWrapStyleWord(true);

        // Set up scroll helper
        JScrollPane scrollPane = new JScrollPane(textArea);
        scrollPane.setPreferredSize(new Dimension(375, 150));
        scrollPane
                .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        // The viewport uses the text area's own background so that no differently colored band
        // shows around short text.
        scrollPane.getViewport().setBackground(textAreaColor);

        // Show the data
        MessageUtil.setMainWindow(parent);
        MessageUtil.displayDetailsMessage(strMessage, messageType, scrollPane);
    }
}
