/*
 * Hosts a customizer component inside a scrolling dialog with a close button, and makes sure the
 * customizer is told it is closing before the dialog goes away. Each constructor builds the same
 * layout: the customizer sits in a ScrollPane at the centre of the main panel. The close button is
 * then found in the button panel by its label. Both the close button and the window-closing path
 * call callCustomizerClosing first.
 */
package com.ralnoro.visuals;

import com.ralnoro.awt.Panel;
import com.ralnoro.awt.ScrollPane;
import com.ralnoro.beans.CustomizerClosingInterface;
import com.ralnoro.util.Util;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

public class CustomizerDialog extends ButtonDialog implements ActionListener, WindowListener {
    protected PushButton closeButton;
    protected Component customizer;

    /**
     * Holds the single button label shared by all dialogs. It is filled once, when the class
     * loads.
     */
    private static String[][] labels = new String[1][1];
    static {
        try {
            labels[0][0] = Util.getCommonStringResource("Close.txt");
        }
        catch (Exception e) {
            labels[0][0] = "Close";
        }
    }

    public CustomizerDialog(Component customizer, Object object, String title, Frame frame) {
        // With no owner frame given, a new frame is created to serve as the dialog's owner.
        super((frame == null) ? new com.ralnoro.awt.Frame() : frame, title, labels);
        Panel mainPanel = getMainPanel();
        mainPanel.setLayout(new BorderLayout());
        ScrollPane scrollPane = new ScrollPane();
        scrollPane.initialize();
        mainPanel.add(scrollPane, BorderLayout.CENTER);
        this.customizer = customizer;
        scrollPane.add(customizer, BorderLayout.CENTER);

        ButtonPanel buttonPanel = getButtonPanel();
        closeButton = buttonPanel.getButton(labels[0][0]);
        closeButton.addActionListener(this);
    }

    public CustomizerDialog(Component customizer, Object object, String title, Frame frame, String[][] buttonLabels) {

        super((frame == null) ? new com.ralnoro.awt.Frame() : frame, title, buttonLabels);
        Panel mainPanel = getMainPanel();
        mainPanel.setLayout(new BorderLayout());
        ScrollPane scrollPane = new ScrollPane();
        scrollPane.initialize();
        mainPanel.add(scrollPane, BorderLayout.CENTER);
        this.customizer = customizer;
        scrollPane.add(customizer, BorderLayout.CENTER);

        ButtonPanel buttonPanel = getButtonPanel();
        // The close button is found by the label from labels, not from buttonLabels.
        closeButton = buttonPanel.getButton(labels[0][0]);
        closeButton.addActionListener(this);
    }

    public CustomizerDialog(Component customizer, Object object, String title) {
        this(customizer, object, title, null);
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == closeButton) {
            // The customizer is notified before dispose, so it can still use the dialog's
            // components while it finishes.
            callCustomizerClosing();
            dispose();
        }
    }

    protected void callCustomizerClosing() {
        Component customizer = getCustomizer();

        // Only customizers that implement the closing interface are notified; any other component
        // is left alone.
        if (customizer instanceof CustomizerClosingInterface) {
            ((CustomizerClosingInterface) customizer).customizerClosing();
            customizer = null;
        }
    }

    /**
     * Returns the Customizer
     * @return the Customizer
     */
    public Component getCustomizer() {
        return customizer;
    }

    public void windowClosing(WindowEvent e) {
        // The customizer is notified first, then the superclass performs its own closing handling.
        callCustomizerClosing();
        super.windowClosing(e);
    }

}
