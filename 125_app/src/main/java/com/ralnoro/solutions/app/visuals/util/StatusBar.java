/*
 * A Swing status bar with a stretching message label in the centre and a row of bordered indicator
 * labels on the right (user, modified, caps lock, num lock, overwrite), followed by a frame resize
 * icon. Each indicator label gets its preferred size fixed from its full text and is then cleared,
 * so switching an indicator on or off changes only its text and never the width of the row. Each
 * setter stores a flag and writes either the indicator text or null into its label. As a
 * WindowStateListener, the bar hides the resize icon while the frame is maximized. createGUI must
 * run before any setter, because the setters use the label fields.
 */
package com.ralnoro.solutions.app.visuals.util;

import com.ralnoro.solutions.app.i18n.RB;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.awt.event.WindowStateListener;
import java.text.MessageFormat;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

public class StatusBar extends JPanel implements WindowStateListener {

   /**
    * These texts are read from the resource bundle once, at class initialisation; USER_TEMPLATE is
    * passed to MessageFormat with a single argument, the user name.
    */
   private static final String USER_TEMPLATE = RB.getString("User.txt");
   private static final String CAPS_LOCK = RB.getString("CapsLock.txt");
   private static final String NUM_LOCK = RB.getString("NumLock.txt");
   private static final String OVERWRITE = RB.getString("Overwrite.txt");

   private static final String MODIFIED = RB.getString("Modified.txt");

   /**
    * This label is the only one without a bevel border and without a fixed-width slot; setStatus
    * writes to it directly.
    */
   private JLabel _infoLabel;
   private JLabel _userLabel;
   private JLabel _modifiedLabel;
   private JLabel _numLockOnLabel;
   private JLabel _capsLockOnLabel;
   private JLabel _overwriteOnLabel;
   private FrameResizeIcon _frameResizeIcon;

   private String _userName;
   private boolean _modified;
   private boolean _capsLockOn;
   private boolean _numLockOn;
   private boolean _overwriteOn;

   // ---- CONSTRUCTOR ------------------------------------------------

   public StatusBar () {

      super();
      // setUserName reads _userLabel, so it can only be called after createGUI has built the
      // labels.
      createGUI();
      // to make the default look to appear properly
      setUserName("");
   }

   // ---- PUBLIC METHODS ---------------------------------------------

   protected void createGUI() {

      setLayout(new BorderLayout(2, 2));

      JPanel statusPanel = new JPanel(new BorderLayout());
      statusPanel.add(_infoLabel = createLabel(null, false, false), BorderLayout.CENTER);
      add(statusPanel, BorderLayout.CENTER);

      // Because sizes of hidden components are ignored, hiding the user label or the resize icon
      // removes its slot from this row.
      AutoSizingGridLayout asgl = new AutoSizingGridLayout(1, 2, 2, 2, true, false, false);
      asgl.setIgnoreSizeOfNonVisibleComponents(true);
      JPanel rightPanel = new JPanel(asgl);

      // user name (sized from a placeholder name)
      rightPanel.add(_userLabel = createLabel(MessageFormat.format(USER_TEMPLATE, new String[] { "XXXXXXXX" }), true, true));

      // modified
      rightPanel.add(_modifiedLabel = createLabel(MODIFIED, true, true));

      // caps lock
      rightPanel.add(_capsLockOnLabel = createLabel(CAPS_LOCK, true, true));

      // num lock
      rightPanel.add(_numLockOnLabel = createLabel(NUM_LOCK, true, true));

      // overwrite
      rightPanel.add(_overwriteOnLabel = createLabel(OVERWRITE, true, true));

      // frame resize icon
      rightPanel.add(_frameResizeIcon = new FrameResizeIcon());

      add(rightPanel, BorderLayout.EAST);
   }

   public boolean isModified() {

      return _modified;
   }

   public void setModified(boolean newValue) {

      _modified = newValue;
      // Setting the text to null blanks the label, but its preferred size was fixed in
      // createLabel, so the slot keeps its width.
      _modifiedLabel.setText(isModified() ? MODIFIED : null);
   }

   public boolean isCapsLockOn() {

      return _capsLockOn;
   }

   public void setCapsLockOn(boolean newValue) {

      _capsLockOn = newValue;
      _capsLockOnLabel.setText(isCapsLockOn() ? CAPS_LOCK : null);
   }

   public boolean isNumLockOn() {

      return _numLockOn;
   }

   public void setNumLockOn(boolean newValue) {

      _numLockOn = newValue;
      _numLockOnLabel.setText(isNumLockOn() ? NUM_LOCK : null);
   }

   public boolean isOverwriteOn() {

      return _overwriteOn;
   }

   public void setOverwriteOn(boolean newValue) {

      _overwriteOn = newValue;
      _overwriteOnLabel.setText(isOverwriteOn() ? OVERWRITE : null);
   }

   public String getStatus() {

      return _infoLabel.getText();
   }

   public void setStatus(String text) {

      _infoLabel.setText(text);
   }

   public String getUserName() {

      return _userName;
   }

   public void setUserName(String userName) {

      _userName = userName;

      // Without an icon the name is shown through the template; with an icon only the raw name is
      // shown next to it.
      if (_userLabel.getIcon() == null) {
         if (userName == null) {
            // Only the local copy becomes empty for formatting; _userName still holds null.
            userName = "";
         }
         _userLabel.setText(MessageFormat.format(USER_TEMPLATE, new String[] { userName }));
      }
      else {
         _userLabel.setText(userName);
      }
      // The displayed text is saved so it can be restored after the placeholder text has been used
      // for measuring.
      String curText = _userLabel.getText();

      // Clearing the preferred size and then reading it back gives the natural size of the current
      // text, which is then fixed. For an empty name, the label is measured with the
      // eight-character placeholder instead, so it does not collapse to the width of the bare
      // template.
      if (_userName == null || _userName.length() == 0) {
         _userLabel.setText(MessageFormat.format(USER_TEMPLATE, new String[] { "XXXXXXXX" }));
         _userLabel.setPreferredSize(null);
         _userLabel.setPreferredSize(_userLabel.getPreferredSize());
         _userLabel.setText(curText);
      }
      else {
         _userLabel.setPreferredSize(null);
         _userLabel.setPreferredSize(_userLabel.getPreferredSize());
      }
      // revalidate makes the layout pick up the newly fixed preferred size.
      _userLabel.revalidate();
   }

   public boolean isUserNameVisible() {

      return _userLabel.isVisible();
   }

   public void setUserNameVisible(boolean newValue) {

      if (newValue == isUserNameVisible()) {
         return;
      }

      _userLabel.setVisible(newValue);
   }

   public void setUserIcon(Icon icon) {

      _userLabel.setIcon(icon);

      // If an icon is added while the label shows the templated name, the text is switched to the
      // raw name. If the icon is removed later, the raw name stays until setUserName is called
      // again.
      if (_userLabel.getText().equals(MessageFormat.format(USER_TEMPLATE, new String[] { _userName }))) {
         _userLabel.setText(_userName);
      }
   }

   // ---- WindowStateListener IMPL -----------------------------------

   public void windowStateChanged(WindowEvent event) {

      // Only a new state exactly equal to MAXIMIZED_BOTH hides the icon; every other state value
      // shows it.
      setFrameResizeIconVisible(event.getNewState() != Frame.MAXIMIZED_BOTH);
   }

   public boolean isFrameResizeIconVisible() {

      return _frameResizeIcon.isVisible();
   }

   public void setFrameResizeIconVisible(boolean newValue) {

      if (newValue == isFrameResizeIconVisible()) {
         return;
      }

      _frameResizeIcon.setVisible(newValue);
      // A change in visibility alters the widths in the right panel, so the layout is redone
      // before repainting.
      revalidate();
      repaint();
   }

   // ---- PRIVATE METHODS --------------------------------------------

   private String createSpaces(int numOfSpaces) {

      // The result is n spaces; zero or a negative count gives an empty string.
      StringBuffer sBuf = new StringBuffer();
      for (int i = 0; i < numOfSpaces; i++) {
         sBuf.append(' ');
      }
      return sBuf.toString();
   }

   private JLabel createLabel(String initialText, boolean createBorder, boolean clearText) {

      JLabel label = new JLabel(initialText);
      if (createBorder) {
         label.setBorder(new CompoundBorder(new SimpleBevelBorder(1), new EmptyBorder(0, 1, 0, 1)));
      }
      else {
         label.setBorder(new EmptyBorder(0, 1, 0, 1));
      }
      label.setFont(createFont());
      // The size is fixed from the initial text before that text is cleared, so the label keeps
      // room for it even while blank.
      label.setPreferredSize(label.getPreferredSize());

      if (clearText) {
         label.setText(null);
      }
      return label;
   }

   private Font createFont() {

      Font font = getFont();
      if (font != null) {
         // The font is one point smaller than the panel font; if the panel has no font yet, null
         // is returned and passed to setFont unchanged.
         font = font.deriveFont(font.getSize() - 1f);
      }
      return font;
   }
}
