/*
 * Modal dialog that edits an in-memory log's limits: the maximum line count and how many lines are
 * dropped when that limit is passed. OK writes both parsed values straight into the supplied
 * LogMemoryStorageConfigData through its setters, so the caller's object changes in place. isOkay
 * therefore only tells whether that write happened. Cancel and the title-bar close dispose the
 * dialog without touching the object.
 */
package com.ralnoro.testcontainer;

import com.ralnoro.editor.LogMemoryStorageConfigData;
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

public class SetMemoryLogSizeParms extends JDialog
{
    /**
     * Owned by the caller: this dialog reads it and, on OK, writes to it.
     */
    private LogMemoryStorageConfigData mStorageParams;
    private boolean mDataOkay = false;

    protected JTextField MaxLinesField = new JTextField();
    protected JTextField ChunkSizeField = new JTextField();
    protected JLabel MaxLinesStatic = new JLabel();
    protected JLabel ChunkSizeStatic = new JLabel();
    protected JButton OKButton = new JButton();
    protected JButton CancelButton = new JButton();

    public SetMemoryLogSizeParms(JFrame logFrame, LogMemoryStorageConfigData storageData)
    {
        this.mStorageParams = storageData;
        try
        {
            jbInit();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        MaxLinesStatic.setText("Max number of lines:");
        ChunkSizeStatic.setText("Number of lines lost on overflow:");
        OKButton.setText("OK");
        CancelButton.setText("Cancel");

        MaxLinesStatic.setLabelFor(MaxLinesField);
        // setLabelFor ties each label to its text field for accessibility tools and label
        // mnemonics.
        ChunkSizeStatic.setLabelFor(ChunkSizeField);

        AutoSizingGridLayout windowLayout = new AutoSizingGridLayout(3, 2);
        windowLayout.setRemainderColumn(2);
        windowLayout.setFillCell(true);
        windowLayout.setUseColumnRemainder(true);

        this.getContentPane().setLayout(windowLayout);
        this.setResizable(false);

        this.getContentPane().add(MaxLinesStatic);
        this.getContentPane().add(MaxLinesField);
        this.getContentPane().add(ChunkSizeStatic);
        this.getContentPane().add(ChunkSizeField);
        this.getContentPane().add(OKButton);
        this.getContentPane().add(CancelButton);

        // The fields start from the current values, so pressing OK with no edits writes the same
        // values back.
        MaxLinesField.setText(Integer.toString(mStorageParams.getMaxLineCount()));
        ChunkSizeField.setText(Integer.toString(mStorageParams.getDropOffLines()));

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
                    // A title-bar close behaves like Cancel.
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
        this.mDataOkay = true;
        // Each value is written as soon as it parses. If the chunk field is not a number,
        // NumberFormatException is thrown after the max line count has already been set, and
        // dispose is not reached, so the dialog stays open.
        this.mStorageParams.setMaxLineCount(Integer.parseInt(MaxLinesField.getText()));
        this.mStorageParams.setDropOffLines(Integer.parseInt(ChunkSizeField.getText()));
        this.dispose();
    }

    public boolean isOkay()
    {
        return mDataOkay;
    }
}
