package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAdminResource;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Window;

import javax.swing.JScrollPane;

/**
 * The VersionUtil is used for displaying a compatibility message that is dependent on the version of the component a user is working
 */
public class VersionUtil {

    private static final WAdminResource bundle = WAdminResource.getBundle(VersionUtil.class);

    /**
     * Creates dialog with a message and details stating that the properties cannot be viewed
     *
     * @param parent Parent window to be used
     * @param productName Generic product name to be integrated into the formatted message
     */
    public static void displayPropertiesMessage(Window parent, String productName) {
        // Both texts format the same product name into separate message and detail resources.
        String strMessage = bundle.formatString("VersionUtil.Message.CannotViewProperties.fmt.txt", productName);
        String strDetailMessage = bundle.formatString("VersionUtil.DetailMessage.CannotViewProperties.fmt.txt", productName);

        VersionUtil.displayMessage(parent, strMessage, strDetailMessage);
    }

    /**
     * Creates dialog with a message and details stating that the action cannot be performed
     *
     * @param parent Parent window to be used
     * @param productName Generic product name to be integrated into the formatted message
     */
    public static void displayActionMessage(Window parent, String productName) {
        String strMessage = bundle.formatString("VersionUtil.Message.CannotPerformAction.fmt.txt", productName);
        String strDetailMessage = bundle.formatString("VersionUtil.DetailMessage.CannotPerformAction.fmt.txt", productName);

        VersionUtil.displayMessage(parent, strMessage, strDetailMessage);
    }

    /**
     * Creates dialog with passed messages and detail message
     */
    private static void displayMessage(Window parent, String message, String detailMessage) {


        // 0 is passed as the message type to MessageUtil.
        int messageType = 0;
        String strMessage = message;
        String strDetailMessage = detailMessage;

        WATextArea textArea = new WATextArea(strDetailMessage);
        // The colour is taken before setBehavior, and is used so the viewport blends with the text
        // area.
        Color textAreaColor = textArea.getBackground();
        textArea.setBehavior(1);
        textArea.setLineWrap(true);
        textArea.setWrapStyleWord(true);
        JScrollPane scrollPane = new JScrollPane(textArea);
        scrollPane.setPreferredSize(new Dimension(375, 150));
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        scrollPane.getViewport().setBackground(textAreaColor);

        // The parent is set as the shared main window before showing, so the dialog is owned by
        // it.
        MessageUtil.setMainWindow(parent);
        MessageUtil.displayDetailsMessage(strMessage, messageType, scrollPane);
    }
}
