package com.ralnoro.visuals;

import com.ralnoro.awt.Dialog;
import com.ralnoro.awt.Panel;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
A dialog that contains an empty panel and a button panel.
<p>
Usage is for dialogs that prompt the user for info and accept or cancel.
<p>
The following example creates a button dialog and fills its main panel.
<pre>
    ButtonDialog dlg = new ButtonDialog(parent,title,buttons);
    dlg.initialize();
    Panel panel = dlg.getMainPanel();
    // ... add any other components you want to the panel.
</pre>
@see com.ralnoro.visuals.ButtonPanel
@see com.ralnoro.awt.Panel
*/
public class ButtonDialog extends Dialog implements WindowListener
{
    protected Panel panel;
    protected ButtonPanel buttonPanel;
    protected String [][] buttons;

    /**
    Constructs a button dialog with empty button specifications.
    @param frame    the frame
    */

    public ButtonDialog(Frame frame)
    {
        // An empty button specification produces a button panel with no buttons.
        this(frame,new String[0][0]);
    }

    /**
    Constructs a button dialog.
    @param frame    the frame
    @param userDefined  the button specifications for the button panel.
    */

    public ButtonDialog(Frame frame,String[][] userDefined)
    {
        super(frame);
        buttons = userDefined;
        init();
    }

    /**
    Constructs a button dialog.
    @param frame      the frame
    @param title      the title
    @param userDefined  the button specifications for the button panel.
    */
    public ButtonDialog(Frame frame,String title,String[][] userDefined)
    {
        super(frame,title);
        buttons = userDefined;
        init();
    }

    private void init()
    {
        // Two rows, one column. Row 1, the button panel, gets the remainder space; the main panel
        // is row 0 because it is added first.
        AutoSizingGridLayout layout = new AutoSizingGridLayout(2,1);
        layout.setUseColumnRemainder(true);
        layout.setUseRowRemainder(true);
        layout.setRemainderRow(1);
        setLayout(layout);

        panel = new Panel();
        panel.initialize();
        FlowLayout flayout = new FlowLayout();
        panel.setLayout(flayout);
        // Add order fixes the rows: the main panel first, the buttons second.
        add(panel);

        buttonPanel = new ButtonPanel(buttons);
        buttonPanel.initialize();
        add(buttonPanel);

        // Registers itself as a window listener, but every handler is empty, so closing the window
        // does nothing here. Subclasses override the handlers to act.
        addWindowListener(this);
    }

    public Panel getMainPanel()
    {
        return(panel);
    }

    public ButtonPanel getButtonPanel()
    {
        return(buttonPanel);
    }

    public void windowOpened(WindowEvent evt)
    {
    }

    public void windowClosing(WindowEvent evt)
    {
    }

    public void windowClosed(WindowEvent evt)
    {
    }

    public void windowIconified(WindowEvent evt)
    {
    }

    public void windowDeiconified(WindowEvent evt)
    {
    }

    public void windowActivated(WindowEvent evt)
    {
    }


    public void windowDeactivated(WindowEvent evt)
    {
    }
}
