package com.ralnoro.models;

import com.ralnoro.ModelInterface;
import com.ralnoro.beans.Util;
import com.ralnoro.lang.StringData;
import com.ralnoro.lang.StringDataInterface;
import com.ralnoro.util.Alarm;
import com.ralnoro.util.AlarmEvent;
import com.ralnoro.util.AlarmInterface;
import com.ralnoro.util.AlarmListener;

import java.beans.PropertyChangeEvent;
import java.util.Vector;

/**
 * 
 * A <b>StatusStringData</b> class holds a string of text that is watched
 * by a StringInterface component. The value of the string is
 * automatically refreshed to the specified component using
 * a Alarm with a default delay of 10000 milliseconds
 * specified with refreshAlarm.
 * <P>
 * 
 * @see com.ralnoro.beans.component.StringInterface
 */
public class StatusStringData
  extends StringData
  implements AlarmListener
{

  /**
   * Components, including the default model and alarm, are created through
   * setDefaultValues/createComponents rather than in this constructor.
   */
  public StatusStringData() {
  }

  public StatusStringData(String str) {
    super(str);
    // defaultModel is used here right after super(str), so it must already be set by then,
    // presumably through setDefaultValues during superclass construction.
    this.defaultModel.setText(str);
  }

  public StatusStringData(StringBuffer strBuffer) {
    super(strBuffer);
    this.defaultModel.setText(strBuffer.toString());
  }

  public AlarmInterface getRefreshAlarm() {
    return refreshAlarm;
  }

  /**
   *Removes the previous refresh alarm if necessary, sets the new
   *refresh alarm, then adds the data instance as a listener to the new
   *alarm, if necessary.
   *
   *@param com.ralnoro.util.AlarmInterface refresh -- The new refresh alarm.
   */
  public void setRefreshAlarm(AlarmInterface refresh) {
    if (refreshAlarm != refresh) {
      AlarmInterface oldAlarm = refreshAlarm;
      if (oldAlarm != null) {
        oldAlarm.removeAlarmListener(this);
      }
      refreshAlarm = refresh;
      if (refreshAlarm != null) {
        refreshAlarm.addAlarmListener(this);
      }
      firePropertyChange("refreshAlarm", oldAlarm, refreshAlarm);
    }
  }

  /**
  Called when an alarm fires. If it is the refresh alarm, this data
  is refreshed from the attached model.
  
  @param AlarmEvent -- the event fired by the alarm.
  */
  public void fireAlarm(AlarmEvent event) {
    // Only the current refresh alarm triggers a refresh; events from an alarm that was replaced
    // are ignored.
    if (event.getSource() == refreshAlarm) {
      refresh(getModelInterface());
    }
  }

  /**
   * <p>Synchronizes this Data Model with the specified ModelInterface
   * instance. After this method is called, this Data Model should
   * contain the value of the specified Data Model.</p>
   *
   * <p>Will notify all PropertyChangeListeners of the
   * the property change.</p>
   *
   * <p>Instances of a class that implements this interface
   * can use this implementation - however, it is probably
   * better to override this method with one that is
   * forced to take a specific class as its argument.</p>
   *
   * @param ModelInterface Model The reference value Model
   * for this ModelInterface instance
   */
  public void refresh(ModelInterface model) {
    super.refresh(model);
    if (model != null) {
      // The cast fails with ClassCastException for any model that is not a StringDataInterface.
      String defaultText = ((StringDataInterface)model).getText();
      super.setText(defaultText);
    }
  }

  /**
   * <p>Attaches the specified ModelInterface to this Data Model.
   * <p>This method can be used to perform tasks such as
   * auto-wiring event listeners.</p>
   * <p>This implementation add this as a PropertyChangeListener
   * to the specified Model.</p>
   */
  public void attachModel(ModelInterface model) {
    super.attachModel(model);
    Util.addPropertyChangeListener(model, this);
  }

  /**
   * <p>Detaches the specified ModelInterface from this Data Model.
   * <p>This method can be used to perform tasks such as unwiring
   * event listeners.</p>
   * <p>This implementation removes this as a PropertyChangeListener
   * from the specified Model.</p>
   */
  public void detachModel(ModelInterface model) {
    super.detachModel(model);
    Util.removePropertyChangeListener(model, this);
  }

  public void propertyChange(PropertyChangeEvent event) {
    super.propertyChange(event);
    ModelInterface model = getModelInterface();
    String propName = event.getPropertyName();
    //If this is an event for the currently attached Model,
    //and the event is for a property that matters
    if (event.getSource() == model && propName != null && propName.equals("text")) {
      // While the alarm is running, model text changes are not copied at once; the refresh happens
      // when the alarm fires.
      if (refreshAlarm == null || !refreshAlarm.isRunning()) {
        refresh(model);
      }
    }
  }

  /**
   * Stopping and then starting the alarm restarts its 10-second delay on every local edit, so a
   * pending refresh cannot overwrite newer text.
   */
  public void setText(String txt) {
    AlarmInterface alarm = getRefreshAlarm();
    if (alarm != null) {
      if (alarm.isRunning()) {
        alarm.stop();
      }
    }
    super.setText(txt);
    if (alarm != null) {
      alarm.start();
    }
  }

  /**
   * Returns a Vector of String arrays containing the names of the interfaces
   * or classes required to be installed in the current object model. For
   * classes with a single requirement, the length of the String array is one,
   * and the single element is the class name. For interfaces or classes
   * implementing multiple interfaces, the array has multiple elements, where
   * the elements represented as the alternative menu choices.
   *
   * @return the required interfaces
   */
  public Vector getRequiredInterfaces() {
    Vector vect = new Vector(1);

    vect.addElement(requiredInterfacesString);
    return vect;
  }

  static String[] requiredInterfacesString = new String[] {
      "com.ralnoro.lang.StringDataInterface"};

  protected AlarmInterface refreshAlarm;
  protected StringDataInterface defaultModel;

  /**
   * Fires once (count 1) after 10000 ms; it is restarted by setText.
   */
  protected AlarmInterface newRefreshAlarm() {
    Alarm alarm = new Alarm();
    alarm.setDelay(10000);
    alarm.setCount(1);

    return alarm;
  }
  
  protected void createComponents() {
    // The alarm is set before the model, so setRefreshAlarm's property change fires first.
    setRefreshAlarm(newRefreshAlarm());
    this.defaultModel = new StringData();
    // attach the new default model as this data's model
    setModelInterface((ModelInterface) this.defaultModel);
  }

  public void setDefaultValues() {
    super.setDefaultValues();
    createComponents();
  }
}
