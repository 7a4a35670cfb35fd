package com.ralnoro.visuals;

import com.ralnoro.awt.Panel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;

/**
 * A panel that holds a Scrollbar in its center and a Spacer on its east side.
 */
class ScrollTray extends Panel {
  static final long serialVersionUID = -6681117879198630777L;

  /**
   * Always uses a BorderLayout, whatever manager is supplied.
   * 
   * @param aManager
   *            the LayoutManager to use
   */
  @Override
  public void setLayout(LayoutManager aManager) {
    // ignore the aManager, we only use BorderLayout
    super.setLayout(new BorderLayout());
  }

  /**
   * Only accepts a Spacer with the East constraint and a com.ralnoro.awt.Scrollbar
   * with the Center constraint; anything else is ignored.
   */
  @Override
  protected void addImpl(Component comp, Object constraints, int index) {
    // A constraint that is not a String, including null, drops the component silently, so a plain
    // add(comp) never places it.
    String direction = null;

    if (!(constraints instanceof String)) {
      return;
    }

    // These constants are simply strings...
    direction = (String) constraints;

    // add the component at the appropriate place
    if (comp instanceof Spacer) {
      // The identity test catches the BorderLayout constant itself; equals also accepts an equal
      // string built elsewhere.
      if ((direction == BorderLayout.EAST) || direction.equals(BorderLayout.EAST)) {
        super.addImpl(comp, constraints, index);
      }
    } else if (comp instanceof com.ralnoro.awt.Scrollbar) {
      if ((direction == BorderLayout.CENTER) || direction.equals(BorderLayout.CENTER)) {
        super.addImpl(comp, constraints, index);
      }
    }
  }

  // removing components is not supported
  @Override
	public void remove(int i) {
  }

  /**
   * Both removal methods do nothing, so components stay for the life of the tray.
   */
  @Override
	public void removeAll() {
  }
}
