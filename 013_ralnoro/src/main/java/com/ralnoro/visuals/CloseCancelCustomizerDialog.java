package com.ralnoro.visuals;

import com.ralnoro.util.Util;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;

public class CloseCancelCustomizerDialog extends CustomizerDialog implements ActionListener, WindowListener
{
    protected PushButton cancelButton;
    /**
     * BUTTON_OK and BUTTON_CANCEL have the same values as in ColorDialog. selectedButton stays 0
     * until a button is pressed.
     */
    public static final int BUTTON_OK = 1;
    public static final int BUTTON_CANCEL = 64;
    protected int selectedButton = 0;


    /**
     * Creates a new CloseCancelCustomizerDialog with a button panel holding Close and Cancel buttons.
     * @param customizer  A customizer panel.
     * @param source      The bean to be customized.
     * @param title       The dialog title.
     * @param parent      The frame to show this dialog over.
     */
    public CloseCancelCustomizerDialog(Component customizer, Object source,
                                 String title, Frame parent)
    {
        super(customizer, source, title, parent, new String[][]
              {
                  {Util.getCommonStringResource("Close.txt"),"Close"},
                  {Util.getCommonStringResource("Cancel.txt"),"Cancel"},
              });

        // The lookup uses the same localized text as the Cancel row above. If no button matches,
        // the next line throws NullPointerException.
        this.cancelButton = buttonPanel.getButton(Util.getCommonStringResource("Cancel.txt"));
        this.cancelButton.addActionListener(this);

    }

     /**
     * Creates a new CloseCancelCustomizerDialog with no parent frame and the default buttons.
     * @param customizer  A customizer panel.
     * @param source      The bean to be customized.
     * @param title       The dialog title.
     */
    public CloseCancelCustomizerDialog(Component customizer, Object source, String title)
    {
        // This form leaves cancelButton null and does not register this dialog as its listener.
        super(customizer,source,title,null);
    }

    public void actionPerformed(ActionEvent e)
    {
        // Any source other than closeButton counts as cancel.
        if(e.getSource() == this.closeButton)
        {
          this.selectedButton=BUTTON_OK;
        }
        else
        {
          this.selectedButton=BUTTON_CANCEL;
        }

        // The customizer is notified before the dialog is disposed.
        callCustomizerClosing();
        dispose();
    }

    public int getSelectedButton()
    {
        return this.selectedButton;
    }
}
