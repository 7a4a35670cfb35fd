package com.ralnoro.scheduler.visuals.swing;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.Timer;
import javax.swing.WindowConstants;

/**
 * Modal progress dialog driven by a Swing timer. Subclasses override isComplete and may override
 * getProgressValue; both are polled on the event thread once per timer delay.
 */
public class AbstractProgressDialog extends JDialog
{
   private static final long serialVersionUID = 1L;
   private static final ResourceBundle m_bundle = ResourceBundle.getBundle(AbstractProgressDialog.class.getPackage().getName() + ".PropertyBundle",Locale.getDefault());

   private static final int DEFAULT_DELAY = 250;

   protected JProgressBar m_barProgress;
   protected JLabel m_lblText;
   protected Dimension m_dimText;
   protected Timer m_timerProgress;

   public AbstractProgressDialog(Frame frmOwner, String sTitle, String sText)
   {
      // Modality is fixed to true here, and setModal below refuses any later change.
      super(frmOwner, sTitle, true);
      initialize(sText);
      layoutWidgets();
   }
   public AbstractProgressDialog(Dialog dlgOwner, String sTitle, String sText)
   {
      super(dlgOwner, sTitle, true);
      initialize(sText);
      layoutWidgets();
   }
   /**
    * Set the amount of time in ms between each update to the progress bar
    * and the check to see if the work is complete.
    */
   public void setDelay(int msDelay)
   {
      // Timer.setDelay applies to the firings that follow; a tick already queued is not affected.
      m_timerProgress.setDelay(msDelay);
   }
   public int getDelay()
   {
      return m_timerProgress.getDelay();
   }
   /**
    * The modality of the progress indicator dialog cannot be changed.
    */
   public void setModal(boolean bModal)
   {
      // This always throws, so the modal flag set in the constructor stays true.
      throw new UnsupportedOperationException(m_bundle.getString("ProgressIndicator.ModalError.txt"));
   }
   public void setVisible(boolean value)
   {
      // The timer must start before super.setVisible(true), because showing a modal dialog blocks
      // until it closes. Started afterwards, it would never tick while the dialog is shown.
      if (value)
         m_timerProgress.start();
      else
         m_timerProgress.stop();
      super.setVisible(value);
   }
   /**
    * Set the progress text to the given value.
    */
   public void setText(String sText)
   {
      m_lblText.setText(sText);
   }

   /**
    * Get the progress text currently being displayed
    */
   public String getText(String sText)
   {
      return m_lblText.getText();
   }
   /**
    * Set the size of the bounding rectangle for the text which is
    * displayed to the user.
    */
   public void setTextPreferredSize(Dimension dimTextLabel)
   {
      m_lblText.setPreferredSize(dimTextLabel);
      // The label's preferred size changed, so the dialog is packed again and recentred on its
      // owner.
      pack();
      this.setLocationRelativeTo(getParent());
   }
   /**
    * Get the size of the bounding rectangle for the text which is
    * displayed to the user.
    */
   public Dimension getTextPreferredSize()
   {
      return m_lblText.getPreferredSize();
   }

/////////////////////////////////////////////////////////////////////////////
// "abstract" methods
/////////////////////////////////////////////////////////////////////////////
   /**
    * The subclass must implement this method to provide a check for
    * completion of work.  As soon as this method returns true, the
    * dialog is closed.
    */
   protected boolean isComplete()
   {
      // This throws on the first timer tick for any subclass that does not override it.
      throw new RuntimeException("Subclass must implement isComplete()");
   }
   /**
    * This method may optionally be overridden in the subclass to return
    * the %complete of the work.  If this method is overridden, then the
    * status bar will operate as a progress bar, rather than a background
    * animation as is used by default.
    */
   protected int getProgressValue()
   {
      // -1 means no percentage is available, and the timer listener then animates the bar itself.
      return -1;
   }
/////////////////////////////////////////////////////////////////////////////

   protected void initialize(String sText)
   {
      m_lblText = new JLabel(sText);
      m_barProgress = new JProgressBar();
      // The listener comes from an overridable factory that runs during the superclass
      // constructor, before any subclass fields are initialised.
      m_timerProgress = new Timer(DEFAULT_DELAY, createTimerListener());

      // The window close button only beeps. The dialog closes only when isComplete returns true.
      setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
      addWindowListener(
         new WindowAdapter()
         {
            public void windowClosing(WindowEvent e)
            {
               Toolkit.getDefaultToolkit().beep();
            }
         }
      );
   }
   protected void layoutWidgets()
   {
      JPanel pnlContents = (JPanel)this.getContentPane();
      pnlContents.setLayout(new GridBagLayout());

      pnlContents.add(
         m_lblText,
         new GridBagConstraints(
            0,0,1,1,1.0,0.0,GridBagConstraints.CENTER,
            GridBagConstraints.NONE,new Insets(5,5,5,5),0,0
         )
      );
      pnlContents.add(
         m_barProgress,
         new GridBagConstraints(
            0,1,1,1,1.0,0.0,GridBagConstraints.CENTER,
            GridBagConstraints.NONE,new Insets(0,5,5,5),0,0
         )
      );
      pack();
      this.setLocationRelativeTo(getParent());
   }
   protected ActionListener createTimerListener()
   {
      return new cTimerListener();
   }

   protected class cTimerListener implements ActionListener
   {
      public void actionPerformed(ActionEvent e)
      {
            // check to see if we are done
         if (isComplete())
         {
            // The timer is stopped before dispose so no further ticks arrive for a disposed
            // dialog.
            m_timerProgress.stop();
            dispose();
         }
            // update the progress indicator with the next %complete
         int value = getProgressValue();
         if (value != -1)
            m_barProgress.setValue(value);
         else
         {
               // since this indicator doesn't provide a %complete, then
               // rotate through the progress so that a dumb bar appears
            value = m_barProgress.getValue();
            // With JProgressBar's default range of 0 to 100, the value steps 0, 5, ..., 100 and
            // then wraps to 0. That is 21 ticks, about 5.25 s at the 250 ms default delay.
            value += 5;
            if (value > m_barProgress.getMaximum())
               value = 0;
            m_barProgress.setValue(value);
         }
      }
   }
}
