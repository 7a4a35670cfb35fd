/*
 * Shows an animation icon and moves it one frame each time its alarm fires, stepping backward
 * instead of forward when decrement is set. start resets the icon and starts the alarm, and stop
 * halts it; both fire a "running" property change, and setRunning sends its request to one of
 * them. Each tick paints the new frame straight onto the component's graphics, inside its insets.
 * The alarm is made in setDefaultValues or on deserialization, and a clone gets its own alarm.
 */
package com.ralnoro.visuals;

import com.ralnoro.PublicClonable;
import com.ralnoro.util.Alarm;
import com.ralnoro.util.AlarmEvent;
import com.ralnoro.util.AlarmInterface;
import com.ralnoro.util.AlarmListener;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * This class displays an AnimationIconInterface and animates it
 * on every tick of its alarm, incrementing or decrementing the icon.
 * The animation is controlled with start() and stop().
 */

public class AnimationIconView extends IconView 
implements AlarmListener, PublicClonable {

  static final long serialVersionUID = 4955688123975299936L;

    protected AlarmInterface alarm;
    protected AnimationIconInterface animationIcon;
    protected boolean running;
    protected boolean decrement;

    public AnimationIconView() {
    }

    public AnimationIconView(AnimationIconInterface animIcon) {
      this();
      setAnimationIcon(animIcon);
    }

    /**
     * The .clone() operator method.
     */
    public Object clone() throws CloneNotSupportedException {
      // The clone begins as a field copy of this view, so it is given a new Alarm. The new alarm
      // copies the start and stop times, running state, count, interval and delay, and it is
      // registered to the clone so the clone animates apart from the original.
      AnimationIconView clone = (AnimationIconView) super.clone();

      AlarmInterface alarmClone = new Alarm();
      alarmClone.setStartTime(alarm.getStartTime());
      alarmClone.setStopTime(alarm.getStopTime());
      alarmClone.setRunning(alarm.isRunning());
      alarmClone.setCount(alarm.getCount());
      alarmClone.setInterval(alarm.getInterval());
      alarmClone.setDelay(alarm.getDelay());
      alarmClone.addAlarmListener((AlarmListener)clone);
      clone.setAlarm(alarmClone);

      Rectangle rect = getBounds();
      Dimension dim = new Dimension(rect.width, rect.height); 

      AnimationIconInterface anim = getAnimationIcon();

      // A clonable icon is copied; otherwise a fresh instance of the icon's class is installed,
      // and both views get a preferred size equal to this view's current bounds.
      if (anim instanceof PublicClonable) {
	anim = (AnimationIconInterface) ((PublicClonable)anim).clone();
	clone.setAnimationIcon(anim);
      }
      else {
         //It wasn't clonable, go for last resort and create a new object of the class
        //and let it set its values
	createIconObject(clone);
	clone.setPreferredSize(dim);
	setPreferredSize(dim);
      }

      return clone;

    }

    /**
     * Makes an instance of the current icon's class through its no-argument constructor and
     * installs it on the given view; any exception, including a null current icon, makes it return
     * null.
     */
    protected AnimationIconView createIconObject(AnimationIconView icon) {
      try {
	AnimationIconInterface temp = this.getAnimationIcon();
	AnimationIconInterface temp1 =
	  (AnimationIconInterface)temp.getClass().newInstance();
	icon.setAnimationIcon(temp1);
	return(icon);
      } catch (Exception e) {
	return(null);
      }
    }

    public void fireAlarm(AlarmEvent e) {
      Dimension  size = getSize();
      Insets insets = getInsets();
      if (insets == null) {
          insets = new Insets(0, 0, 0, 0);
      }
      if (animationIcon != null) {

          if (decrement) {
              animationIcon.decrement();
          } else {
              animationIcon.increment();
          }
	  // paint directly into the area inside the insets without
	  // clearing the background
          int x = insets.left;
          int y = insets.top;
          // The drawing area is the size minus the insets, e.g. a 40 by 30 view with 2-pixel
          // insets paints at (2, 2) across 36 by 26.
          int width = size.width - insets.left - insets.right;
          int height = size.height - insets.top - insets.bottom;

          // getGraphics gives null while the view is not displayable, in which case the frame
          // still advances but nothing is painted.
          Graphics g = getGraphics();
          if (g != null) {
            g.setClip(x, y, width, height);
            animationIcon.paintAnimation(this, g, x, y, width, height);
          }
      }
    }

    public AlarmInterface getAlarm() {
	return(alarm);
    }

    public AnimationIconInterface getAnimationIcon() {
	return(animationIcon);
    }

    public boolean isRunning() {
	return(running);
    }

    public boolean isDecrement() {
	return(decrement);
    }

    private void readObject(ObjectInputStream s)
         throws ClassNotFoundException, IOException {

        s.defaultReadObject();
	// create a new Alarm if none was deserialized
        if (alarm == null) {
	  alarm = new Alarm();
	}
	alarm.addAlarmListener((AlarmListener) this);
    }

    public void setAlarm(AlarmInterface a) {
	// A null argument or the current alarm is ignored; the listener moves from the old alarm to
	// the new one, so only the new one drives the animation.
	if(a != null && alarm != a) {
	  AlarmInterface oldAlarm = alarm;
	  oldAlarm.removeAlarmListener(this);
	  alarm = a;
	  alarm.addAlarmListener(this);
	  firePropertyChange("alarm",
			 oldAlarm,
		         alarm);
        }
    }

    public void setAnimationIcon(AnimationIconInterface animIcon) {
      AnimationIconInterface oldIcon = getAnimationIcon();
      if( oldIcon != animIcon ) {
	  // The plain icon follows the animation icon only when it was unset or was the old animation
	  // icon, so a separately chosen static icon is kept.
	  if ((getIcon() == null) || (getIcon() == oldIcon)) {
	      setIcon(animIcon);
	  }
	  animationIcon = animIcon;
          firePropertyChange("animationIcon", oldIcon, animationIcon);
      }
    }

    public void setDecrement(boolean d) {
      if(d != decrement) {
	  decrement = d;
          firePropertyChange("decrement", new Boolean(!decrement), new Boolean(decrement));
      }
    }

    public void setDefaultValues() {
      super.setDefaultValues();

      alarm = new Alarm();
      alarm.addAlarmListener(this);
      alarm.setInterval(25);
      running = false;
    }

    public void setRunning(boolean r) {
       if(isRunning() != r) {
	  if(r) {
	      start();
	  } else {
	      stop();
          }
       }
    }

  /**
   * Start the animation from its initial state.
   */
  public void start() {
    // Repeated calls do nothing; the reset makes each run begin from the icon's first frame.
    if(running == true) return;
    if (animationIcon != null) {
        animationIcon.reset();
    }
    alarm.start();
    running = true;
    firePropertyChange("running", new Boolean(!running), new Boolean(running));
  }

    /**
     * Stop the animation.
     */
  public void stop() {
    if(running == false) return;
    alarm.stop();
    running = false;
    firePropertyChange("running", new Boolean(!running), new Boolean(running));
  }

}
