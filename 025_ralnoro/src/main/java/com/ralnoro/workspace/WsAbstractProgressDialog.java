/*
 * A modal dialog with a text label, a progress bar and an optional cancel button, driven by a
 * Swing timer. show starts the timer, and on each tick the listener asks the subclass's isComplete
 * whether to close the dialog. It then sets the bar from getProgressValue or, when that returns
 * -1, advances the bar in steps of 5 as an endless animation. Cancelling, which only works while
 * cancel is enabled, stops the timer and disposes the dialog.
 */
package com.ralnoro.workspace;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.KeyStroke;
import javax.swing.Timer;
import javax.swing.UIManager;

public
abstract
class WsAbstractProgressDialog extends JDialog
{
    public WsAbstractProgressDialog(String sTitle, String sText)
    {
        // The workspace is used as the owner frame.
        this(Workspace.getWorkspace(), sTitle, sText);
    }

    public WsAbstractProgressDialog(Frame frmOwner,
                            String sTitle, String sText)
    {
        super(frmOwner, sTitle, true);

        // initialize must run first because layoutWidgets adds the components it creates.
        initialize(sText);
        layoutWidgets();
    }

    public WsAbstractProgressDialog(Dialog dlgOwner,
                            String sTitle, String sText)
    {
        super(dlgOwner, sTitle, true);

        initialize(sText);
        layoutWidgets();
    }

    public void setDelay(int msDelay)
    {
        // The delay is the timer interval in milliseconds, which starts at DEFAULT_DELAY.
        m_timerProgress.setDelay(msDelay);
    }


    public int getDelay()
    {
        return m_timerProgress.getDelay();
    }

    public void setModal(boolean bModal)
    {
        throw new UnsupportedOperationException("Cannot change this dialog to modeless");
    }

    public void show()
    {
        // The timer must start before super.show, because show blocks on a modal dialog until it
        // closes, so a later start would never tick while the dialog is visible.
        m_timerProgress.start();
        super.show();
    }

    public void setText(String sText)
    {
        m_lblText.setText(sText);
    }

    public String getText(String sText)
    {
        // The argument is ignored and the current label text is returned.
        return m_lblText.getText();
    }

    public void setCancelEnabled(boolean bEnabled)
    {
        // Disabling also hides the button, so the dialog is repacked and recentred to its new
        // size.
        m_actCancel.setEnabled(bEnabled);
        m_btnCancel.setVisible(bEnabled);
        pack();
        setLocationRelativeTo(getParent());
    }

    public boolean isCancelEnabled()
    {
        return m_actCancel.isEnabled();
    }
    
    public void setTextPreferredSize(Dimension dimTextLabel)
    {
        m_lblText.setPreferredSize(dimTextLabel);
        pack();
        setLocationRelativeTo(getParent());
    }

    public Dimension getTextPreferredSize()
    {
        return  m_lblText.getPreferredSize();
    }

    protected abstract boolean isComplete();

    protected int getProgressValue()
    {
        return -1;
    }

    protected void initialize(String sText)
    {
        m_lblText = new JLabel(sText);
        m_barProgress = new JProgressBar();
        // This fixes the label at the size of the initial text, so a later setText does not resize
        // the dialog; setTextPreferredSize changes it.
        m_lblText.setPreferredSize(m_lblText.getPreferredSize());
        m_timerProgress = new Timer(DEFAULT_DELAY, createTimerListener());

        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter()
            {
                public void windowClosing(WindowEvent e)
                {
                    // The close box acts like the cancel button; while cancel is disabled it only
                    // beeps.
                    if (isCancelEnabled())
                    {
                        m_timerProgress.stop();
                        dispose();
                    }
                    else
                    {
                        Toolkit.getDefaultToolkit().beep();
                    }
                }
            });

        m_actCancel = new cCancelAction();
        m_btnCancel = new JButton(m_actCancel);
        // Cancel starts disabled and hidden.
        setCancelEnabled(false);
        // Escape is bound to the cancel action anywhere in the focused window, and it has no
        // effect while the action is disabled.
        m_btnCancel.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "Cancel" );
        m_btnCancel.getActionMap().put( "Cancel", m_actCancel);        
    }

    protected void layoutWidgets()
    {
        JPanel pnlContents = (JPanel)getContentPane();
        pnlContents.setLayout(new GridBagLayout());
        // This is a single-column grid with the label, bar and button in rows 0 to 2, and fill
        // NONE keeps each at its natural size.
        pnlContents.add(m_lblText, new GridBagConstraints(0,0,1,1,1.0,0.0,
                GridBagConstraints.CENTER,
                GridBagConstraints.NONE,
                new Insets(5,5,5,5), 0, 0));
        pnlContents.add(m_barProgress, new GridBagConstraints(0,1,1,1,1.0,0.0,
                GridBagConstraints.CENTER,
                GridBagConstraints.NONE,
                new Insets(0,5,5,5), 0, 0));
        pnlContents.add(m_btnCancel, new GridBagConstraints(0,2,1,1,1.0,0.0,
                GridBagConstraints.CENTER,
                GridBagConstraints.NONE,
                new Insets(0,5,5,5), 0, 0));

        pack();

        //
        //  This makes sure the title is fully displayed
        //
        try
        {
            Object obj = (Object)UIManager.getDefaults().get("InternalFrame.titleFont");
            Font titleFont = (Font)obj;
            FontMetrics fm = getFontMetrics(titleFont);
            // The dialog is widened to fit the title in the internal-frame title font plus 70
            // pixels; a title 200 pixels wide gives 270, which is applied only if it exceeds the
            // packed width. Any failure is ignored, and the packed size is kept.
            int titleWidth = fm.stringWidth(getTitle());
            int dialogWidth = titleWidth + 70;
            if (dialogWidth > getSize().width)
            {
                setSize(dialogWidth, getSize().height);
            }
        }
        catch(Throwable t) {}
        
        setLocationRelativeTo(getParent());
    }

    protected ActionListener createTimerListener()
    {
        // Subclasses can override this to change what happens on each tick.
        return new cTimerListener();
    }

    protected JProgressBar m_barProgress;
    protected JLabel m_lblText;
    protected Dimension m_dimText;
    protected Timer m_timerProgress;
    private JButton m_btnCancel;
    private AbstractAction m_actCancel;



    protected class cCancelAction extends WsAbstractAction
    {
        public cCancelAction()
        {
            putValue(NAME, bundle.getString("Common.Cancel.txt"));
        }

        public void actionPerformed(ActionEvent ev)
        {
            // The timer is stopped so that no more ticks reach the disposed dialog.
            m_timerProgress.stop();
            dispose();
        }

        private static final long serialVersionUID = 1L;
    }

    protected class cTimerListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            if (isComplete())
            {
                // The rest of this tick still updates the bar once after disposal.
                dispose();
                m_timerProgress.stop();
            }

            // -1 means the progress is unknown. With the default 0 to 100 range, the bar moves
            // from 95 to 100, and on the next tick 105 exceeds the maximum, so it wraps to 0.
            int value = getProgressValue();
            if (value != -1)
            {
                m_barProgress.setValue(value);
            }
            else
            {
                value = m_barProgress.getValue();
                value += 5;
                if (value > m_barProgress.getMaximum())
                {
                    value = 0;
                }
                m_barProgress.setValue(value);
            }
        }
    }

    public static final int DEFAULT_DELAY = 250;
    /**
     * This bundle supplies the localized label of the cancel button.
     */
    private static final WAdminResource bundle = WAdminResource.getBundle(WsAbstractProgressDialog.class);
}
