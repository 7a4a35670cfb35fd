package com.ralnoro.visuals;

import com.ralnoro.ComponentInterfaceSupport;
import com.ralnoro.util.Alarm;
import com.ralnoro.util.AlarmEvent;
import com.ralnoro.util.AlarmInterface;
import com.ralnoro.util.AlarmListener;
import com.ralnoro.util.Util;

import java.awt.AWTEvent;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.ObjectInputStream;

/** The AlarmButtonModel class
 * is a kind of ButtonModel that uses an Alarm so that
 * it can repeat in response to user input.
 * In other words, like DefaultButtonModel, it follows the armed/pressed model:
 * If armed is set to true AND pressed is set to true
 * AND the button is enabled,
 * then the alarm is started (and stopped if the conditions aren't met).
 * When the alarm fires (i.e. on every interval), the actionPerformed method of
 * any ActionListeners receives an ActionEvent.
 * 
 * @see AlarmInterface
 * @see Alarm
 */
public class AlarmButtonModel extends DefaultButtonModel 
                        implements AlarmListener {


    static final long serialVersionUID = -5512481031298914390L;
    
    protected AlarmInterface alarm;
    protected long startInterval;
    protected long delay;

    static boolean skipAWTQueueAccess = false;

    public AlarmButtonModel() {
	this(500,500);
    }

    public AlarmButtonModel(long delay,long startInterval) {
      super();
      this.delay = delay;
      this.startInterval = startInterval;
      alarm = new Alarm();
      alarm.addAlarmListener(this);
      alarm.setDelay(delay);
      alarm.setInterval(startInterval);
    }

    public AlarmInterface getAlarm() {
      return(alarm);
    }

    public long getDelay() {
      return(delay);
    }

    public void setDelay(long d) {
      // New delay and start interval are only pushed to the alarm on the next press or arm.
      if(d != delay) {
        long oldDelay = delay;
	delay = d;
        ComponentInterfaceSupport.firePropertyChange(this,
					     "delay",
					     oldDelay,
					     delay);
      }

    }

    public long getStartInterval() {
	return(startInterval);
    }

    public void setStartInterval(long interval) {
       if(interval != startInterval) {
          long oldInterval = startInterval;
          startInterval = interval;
           ComponentInterfaceSupport.firePropertyChange(this,
					     "startInterval",
					     oldInterval,
					     startInterval);
       }
    }

    public void setAlarm(AlarmInterface a) {
      if(Util.unequal(alarm,a)) {
	AlarmInterface oldAlarm = alarm;
	if(alarm != null) {
          alarm.removeAlarmListener(this);
        }
        alarm = a;
        if(alarm != null) {
          alarm.addAlarmListener(this);
        }
        firePropertyChange("alarm",
                       oldAlarm,
		       alarm);
      }
    }

    // re-register as a listener of the alarm after deserialization
    private void readObject(ObjectInputStream s) 
         throws ClassNotFoundException, IOException  {
	s.defaultReadObject();
	// Assumes the alarm was restored by defaultReadObject; a null alarm here throws.
	alarm.addAlarmListener(this);
    }
    
    public void fireAlarm(AlarmEvent e) {
      // check the AWT Event Queue for a pending MOUSE_RELEASED event.
      // If it's there, stop the alarm and don't fire

        EventQueue eventQ = null;

	// Once getting the system event queue has thrown, the static flag stops every instance from
	// trying again.
	if(!skipAWTQueueAccess) {
            // the system event queue may not be accessible in some environments
	    try {
               Toolkit toolkit = Toolkit.getDefaultToolkit();
	       if (toolkit != null) {
                  eventQ = toolkit.getSystemEventQueue();
               }
            } catch(Throwable t) {
	      skipAWTQueueAccess = true;
            }
        }

	if(eventQ != null) {
	  // A pending mouse release means the user already let go, so this tick is dropped and
	  // repeating ends before the release is handled.
	  AWTEvent nextEvent = eventQ.peekEvent(MouseEvent.MOUSE_RELEASED);
          if(nextEvent != null) {
            alarm.stop(); // stop all future alarms
	    return;
          }
        }

	updateAlarm();
	// Fire an action event directly to the listener list.
	if(actionListenerList != null) {
          actionListenerList.actionPerformed(new ActionEvent(this, 
              ActionEvent.ACTION_PERFORMED, getActionCommand()));
	}
    }

    // update the speed of the alarm on every interval
    protected void updateAlarm() {
        // Each tick shortens the interval by 50 ms so repeating speeds up; it stops lowering once
        // at 50 or below. From 150: 100, then 50, then stays.
        long interval = alarm.getInterval();
        // don't let the interval get too small
        if(interval > 50) {
        alarm.setInterval(interval - 50);
        }                
    }


    public void setDisabled(boolean d) {
	// need to override this here, since this isn't changed by setPressed
	// if we're disabled
	if(d) {
	  // Pressed and armed are cleared before disabling, because setPressed ignores calls once the
	  // model is disabled.
	  super.setArmed(false);
	  setPressed(false);
        }
	super.setDisabled(d);
    }

    public void setPressed(boolean p) {
        if (isDisabled() == true) {
            return;
        }
        if( p != pressed ) {
            pressed = p;
            // One action fires right when press and arm coincide; the alarm then repeats it after
            // the delay.
            if (armed && pressed && actionListenerList != null) {
                // fire an action event
                actionListenerList.actionPerformed(
		      new ActionEvent(this, 
		      ActionEvent.ACTION_PERFORMED, getActionCommand()));
	    }
            if (pressed && armed) {
                // start up alarm with current delay and update interval
                alarm.setDelay(delay);
		alarm.setInterval(startInterval);
                alarm.start();
            } else {
              alarm.stop();
            }
            ComponentInterfaceSupport.firePropertyChange(this, "pressed", pressed);
        }
    }

    public void setArmed(boolean a) {
        super.setArmed(a);
	
	// Checks the new armed state, so dragging off the button stops repeating and dragging back
	// restarts it.
	if (pressed && armed) {
	    // start up alarm with current delay and update interval
	    alarm.setDelay(delay);
	    alarm.setInterval(startInterval);
	    alarm.start();
        } else {
          alarm.stop();
        }
    }
}
