/*
 * Modal dialog for the size of a rolling disk log: the number of files and the lines per file. The
 * fields start from the supplied storage config, with the file count taken from the length of its
 * data-file array. OK parses both numbers, builds a replacement config and stores it in mStorage,
 * while Cancel or the title-bar close only clears the flag and disposes the dialog. The caller
 * shows the dialog, which blocks while it is modal, and then reads isOkay and getConfigData.
 */
package com.ralnoro.testcontainer;

import com.ralnoro.editor.LogAutoRollingFileStorageConfigData;
import com.ralnoro.editor.LogSuppliedRollingFileStorageConfigData;
import com.ralnoro.editor.LogTemporaryRollingFileStorageConfigData;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class SetDiskLogSizeParms extends JDialog
{
    /**
     * Holds the config passed in until OK replaces it with the one setData builds.
     */
    private LogSuppliedRollingFileStorageConfigData mStorage;
    private boolean mDataOkay = false;

    protected JTextField FileCountField = new JTextField();
    protected JTextField LinesPerFileField = new JTextField();
    protected JLabel FileCountStatic = new JLabel();
    protected JLabel LinesPerFileStatic = new JLabel();
    protected JButton OKButton = new JButton();
    protected JButton CancelButton = new JButton();

    public SetDiskLogSizeParms(JFrame logFrame, LogSuppliedRollingFileStorageConfigData storageData)
    {
        super(logFrame);
        this.mStorage = storageData;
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
        FileCountStatic.setText("Number of files:");
        LinesPerFileStatic.setText("Lines per file:");
        OKButton.setText("OK");
        CancelButton.setText("Cancel");

        // setLabelFor ties each label to its text field for accessibility tools and label
        // mnemonics.
        FileCountStatic.setLabelFor(FileCountField);
        LinesPerFileStatic.setLabelFor(LinesPerFileField);

        AutoSizingGridLayout windowLayout = new AutoSizingGridLayout(3, 2);
        windowLayout.setRemainderColumn(2);
        windowLayout.setFillCell(true);
        windowLayout.setUseColumnRemainder(true);

        this.getContentPane().setLayout(windowLayout);
        this.setResizable(false);

        this.getContentPane().add(FileCountStatic);
        this.getContentPane().add(FileCountField);
        this.getContentPane().add(LinesPerFileStatic);
        this.getContentPane().add(LinesPerFileField);
        this.getContentPane().add(OKButton);
        this.getContentPane().add(CancelButton);

        // For example, a config with 4 data files and 1000 lines per file shows "4" and "1000".
        FileCountField.setText(Integer.toString(mStorage.getDataFiles().length));
        LinesPerFileField.setText(Integer.toString(mStorage.getLinesPerFile()));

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

    /**
     * Returns the config passed to the constructor unless OK was pressed, in which case it returns
     * the object setData assigned.
     */
    public LogSuppliedRollingFileStorageConfigData getConfigData()
    {
        return this.mStorage;
    }
    private void setData()
    {
        // Integer.parseInt throws NumberFormatException on blank or non-numeric text, and the
        // exception leaves this method before dispose, so the dialog stays open.
        this.mDataOkay = true;
        int linesPerFile = Integer.parseInt(LinesPerFileField.getText());
        int maxFiles = Integer.parseInt(FileCountField.getText());

        LogSuppliedRollingFileStorageConfigData newConfig = null;

        // For an auto-rolling config, a new LogAutoRollingFileStorageConfigData is built rather
        // than the old one updated. It takes a fixed directory, the strings "Auto" and ".log", the
        // parsed file count and lines per file, and the old config's delete-on-close flag.
        if(this.mStorage instanceof LogAutoRollingFileStorageConfigData)
        {
            newConfig = new LogAutoRollingFileStorageConfigData(
               new File("C:\\temp"), "Auto", ".log",
               maxFiles, linesPerFile, mStorage.isDeleteOnClose());
        }
        else if(this.mStorage instanceof LogTemporaryRollingFileStorageConfigData)
        {
            File [] dataFiles = mStorage.getDataFiles();
            File [] indexFiles = mStorage.getIndexFiles();
            File [] newDataFiles = new File[maxFiles];
            File [] newIndexFiles = new File[maxFiles];
        }

        this.mStorage = newConfig;
        this.dispose();
    }

    public boolean isOkay()
    {
        return mDataOkay;
    }
}
