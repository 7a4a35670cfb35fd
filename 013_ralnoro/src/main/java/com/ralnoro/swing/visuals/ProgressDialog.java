/*
 * A non-modal dialog that shows a message label beside an optional looping image animation and,
 * when cancelling is allowed, a Cancel button. The Cancel button and the window-closing event both
 * lead to onCancel, which hides the dialog, records the cancellation and interrupts the command
 * thread if one was registered. Showing the dialog clears the cancelled flag and starts the
 * animation; hiding it stops the animation. Callers poll wasCancelled to learn the outcome.
 */
package com.ralnoro.swing.visuals;

import com.ralnoro.text.Message;
import com.ralnoro.visuals.ImageAnimation;
import com.ralnoro.visuals.ImageAnimationIcon;
import com.ralnoro.visuals.Resources;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class ProgressDialog extends JDialog
{
    Dimension _defaultDimension;
    LabelView _label;
    Thread _commandThread;
    boolean _allowCancel;
    boolean _wasCancelled;
    ImageAnimation _imageAnimation;

    public ProgressDialog(Frame f, URL codeBase, String title)
    {
        this(f, codeBase, title, true, null);
    }

    public ProgressDialog(Frame f, URL codeBase, String title, boolean allowCancel)
    {
      this(f, codeBase, title, allowCancel, null);
    }

    /**
     * defaultDimension may be null, in which case setMessage leaves the dialog at its packed size.
     */
    public ProgressDialog(Frame f, URL codeBase, String title, boolean allowCancel, Dimension defaultDimension)
    {
      // Passing false makes the dialog non-modal, so showing it does not block the calling thread.
      super(f, title, false);
      _allowCancel = allowCancel;
      _defaultDimension = defaultDimension;
      
      JPanel mainPane = new JPanel();
      mainPane.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
      mainPane.setLayout(new BorderLayout(8, 8));
      
      JPanel panel = new JPanel(new BorderLayout(8, 8));      
      String[] images = { "MVAAnimation1", "MVAAnimation2", "MVAAnimation3", "MVAAnimation4" };
      // If the animation or its images fail to load, the dialog is built without them; setVisible
      // then skips _imageAnimation, which is left null.
      try {
	      _imageAnimation = new ImageAnimation();
	      _imageAnimation.initialize();
	      
	      ImageAnimationIcon animationIcon = (ImageAnimationIcon)_imageAnimation.getAnimationIcon();
	      Image[] realImages = new Image[images.length];
	      for(int i = 0; i < images.length; i++) {
	        realImages[i] = Resources.getImage(images[i]);
	      }
	      animationIcon.setImageSequence(realImages);
	      _imageAnimation.getAlarm().setInterval(500);
	      panel.add("West", _imageAnimation);
      }
      catch(Exception ex) {
        // Animation unavailable; continue without it.
        _imageAnimation = null;
      }
      
      
      panel.add("Center", _label = new LabelView());
      mainPane.add("North", panel);

      // Without cancelling, neither the button nor the closing listener is added, so closing the
      // window gets only the dialog's default close handling.
      if(_allowCancel)
      {
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

        JButton btn;
        buttonPanel.add(btn = new JButton(Message.format(RB.getStringResource("cancelButton.txt"), "   ", "   ")));
	    btn.addActionListener(
	        new ActionListener() {
	          public void actionPerformed(ActionEvent evt) {
	            onCancel();
	          }
	        });

        mainPane.add("South", buttonPanel);
        addWindowListener(
            new WindowAdapter() {
              public void windowClosing( WindowEvent evt) {
                onCancel();
              }
            });
      }

      getContentPane().add(mainPane);
    }

    /**
     * Only the thread set here is interrupted on cancel; when it is null, cancelling just hides
     * the dialog and sets the flag.
     */
    public void setCommandThread(Thread commandThread)
    {
      _commandThread = commandThread;
    }

    public void setVisible(boolean vis)
    {
      if(vis) {
        // Reset on every showing so that wasCancelled describes only the current showing.
        _wasCancelled=false;
        if(_imageAnimation != null)
          _imageAnimation.start();
      }
      else if(_imageAnimation != null)
        _imageAnimation.stop();
      super.setVisible(vis);
    }

    public void setMessage(String msg)
    {
      _label.setText(msg);
      // Validating before pack lets pack size the dialog to the new label text; a default
      // dimension then overrides that packed size.
      validate(); // make sure the component layouts get updated
      pack();
      if(_defaultDimension != null) {
        setSize(_defaultDimension);
      }
    }

    protected void onCancel()
    {
      setVisible(false);
      _wasCancelled = true;
      // interrupt only sets the thread's interrupt status; the command stops only where its code
      // checks for interruption.
      if(_commandThread != null)
        _commandThread.interrupt();
    }

    public boolean wasCancelled()
    {
      return _wasCancelled;
    }

}
