/*
 * Modal dialog that asks for two integers, a group size and a number of groups, and hands them
 * back to the code that opened it. The constructor only builds the controls. The caller shows the
 * dialog with setVisible(true), which blocks because the dialog is modal, and after it closes
 * reads isOkay and the two getters. OK parses both fields and disposes the dialog, while Cancel
 * and the title-bar close both go through OnClose, which clears the flag.
 */
package com.ralnoro.testcontainer;

import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class ChooseLogAppendSizeDlg extends JDialog
{
    private int mGroupSize;
    private int mGroupNumber;
    private boolean mDataOkay = false;

    protected JTextField GroupSizeField = new JTextField();
    protected JTextField GroupNumField = new JTextField();
    protected JLabel GroupSizeStatic = new JLabel();
    protected JLabel GroupNumStatic = new JLabel();
    protected JButton OKButton = new JButton();
    protected JButton CancelButton = new JButton();

    public ChooseLogAppendSizeDlg(JFrame logFrame, int lastGroupSize, int lastNumGroups)
    {
        super(logFrame);
        // The last values are kept but not shown in the text fields, so after a cancel the getters
        // return them unchanged: built with (10, 5) and cancelled, getGroupSize gives 10 and
        // getNumGroups gives 5.
        this.mGroupSize = lastGroupSize;
        this.mGroupNumber = lastNumGroups;
        try
        {
            jbInit();
        }
        catch (Exception e)
        {
            // A failure while building the controls is only printed, and the dialog is still
            // constructed.
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        GroupSizeStatic.setText("Size of each group");
        GroupNumStatic.setText("Number of groups");
        OKButton.setText("OK");
        CancelButton.setText("Cancel");

        // setLabelFor ties each label to its text field, so accessibility tools and label
        // mnemonics refer to the field.
        GroupSizeStatic.setLabelFor(GroupSizeField);
        GroupNumStatic.setLabelFor(GroupNumField);

        AutoSizingGridLayout windowLayout = new AutoSizingGridLayout(3, 2);
        windowLayout.setRemainderColumn(2);
        windowLayout.setFillCell(true);
        windowLayout.setUseColumnRemainder(true);

        this.getContentPane().setLayout(windowLayout);
        this.setResizable(false);

        // The add order decides each component's cell in the grid: label, field, label, field,
        // then the two buttons.
        this.getContentPane().add(GroupSizeStatic);
        this.getContentPane().add(GroupSizeField);
        this.getContentPane().add(GroupNumStatic);
        this.getContentPane().add(GroupNumField);
        this.getContentPane().add(OKButton);
        this.getContentPane().add(CancelButton);

        this.setModal(true);
        this.setSize(350, 100);

        OKButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                setData();
            }
        });

        CancelButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                OnClose();
            }
        });

        this.addWindowListener(new WindowListener()
            {
                public void windowActivated(WindowEvent e)
                { }
                public void windowClosed(WindowEvent e)
                { }
                public void windowClosing(WindowEvent e)
                {
                    // Closing from the title bar counts as Cancel, so isOkay reports false.
                    OnClose();
                }
                public void windowDeactivated(WindowEvent e)
                { }
                public void windowDeiconified(WindowEvent e)
                { }
                public void windowIconified(WindowEvent e)
                { }
                public void windowOpened(WindowEvent e)
                { }
            }
        );
    }

    public void OnClose()
    {
        this.mDataOkay = false;
        this.dispose();
    }

    private void setData()
    {
        // Integer.parseInt throws NumberFormatException on blank or non-numeric text, and the
        // exception leaves this method before dispose, so the dialog stays open; if only the
        // second field is bad, the group size has already been replaced.
        this.mDataOkay = true;
        this.mGroupSize = Integer.parseInt(GroupSizeField.getText());
        this.mGroupNumber = Integer.parseInt(GroupNumField.getText());
        this.dispose();
    }

    public int getGroupSize()
    {
        return mGroupSize;
    }
    public int getNumGroups()
    {
        return mGroupNumber;
    }

    public boolean isOkay()
    {
        return mDataOkay;
    }

}
