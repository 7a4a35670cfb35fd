/*
 * Shows a process document in a PFD view. The constructor sets the document as the view's model
 * and keeps the frame and document. `initialize`, called separately, attaches a drag-and-drop
 * adapter to this view. The inner mouse listener records where the right button was pressed in the
 * shared point.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.graphics.components.pfd.PFDView;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public final class ProcessView extends PFDView implements ActionListener {

  private static final long serialVersionUID = 3256446897697994546L;

  protected ProcessFrame _frame;

  protected ProcessDocument _document;

  protected transient ProcessDnDAdapter _dnd;

  Point _mouseLocation = new Point(0, 0);

  public ProcessView(ProcessFrame frame, ProcessDocument document) {
    setModel(document);

    _frame = frame;
    _document = document;
  }

  public void initialize() {
    // set up drag and drop support

    _dnd = new ProcessDnDAdapter();
    _dnd.attachView(this);
  }

  public ProcessFrame getFrame() {
    return _frame;
  }

  public ProcessDocument getDocument() {
    return _document;
  }

  public void actionPerformed(ActionEvent e) {
  }

  protected class CMouseListener extends MouseAdapter {
    /**
     * @param me - the mouse event
     */
    public void mousePressed(MouseEvent me) {
      // The modifiers must equal the button-3 mask exactly, so a right press with Shift or Ctrl
      // held leaves the point unchanged.
      if (me.getModifiers() == MouseEvent.BUTTON3_MASK) {
        _mouseLocation.setLocation(me.getX(), me.getY());
      }
    }
  }

}
