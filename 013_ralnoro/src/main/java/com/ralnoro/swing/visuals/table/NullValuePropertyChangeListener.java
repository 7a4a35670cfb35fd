/*
 * Watches one object, a property bag through its own change listener or any object through
 * Util.addPropertyChangeListener, and on the first change event whose source is that object hands
 * the object to a property editor via setValue. Later events are ignored. The two static factories
 * register a new listener and return the object they were given.
 */
package com.ralnoro.swing.visuals.table;

import com.ralnoro.beans.Util;
import com.ralnoro.collection.PropertyBag;
import com.ralnoro.collection.PropertyBagChangedEvent;
import com.ralnoro.collection.PropertyBagChangedListener;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyEditor;

/** 
  * Listens to an object and hands it to a property editor the first time the object changes.
*/
class NullValuePropertyChangeListener implements PropertyChangeListener, PropertyBagChangedListener
{
  private Object _object;
  private PropertyEditor _propertyEditor;

  /**
   * Set on the first matching event and never cleared, so the editor receives the object at most
   * once per listener.
   */
  private boolean _objectIsSet;
  
  
  public NullValuePropertyChangeListener(Object object, PropertyEditor propertyEditor)
  {
    super();
    
    _object = object;
    _propertyEditor = propertyEditor;
  }


  public void propertyChange(PropertyChangeEvent event)
  {
    // return if already set
    if(_objectIsSet)
      return;
      
    // first change of the watched object
    if(event.getSource() == _object)
    {
      // The flag is set before setValue, so any event raised again during setValue returns early.
      _objectIsSet = true;
      _propertyEditor.setValue(_object);
    }
      
  }

  public void propertyBagChanged(PropertyBagChangedEvent event)
  {
    // Bag events go through the same source check and once-only rule.
    propertyChange(event);
  }


  public static final Object listenToPropertyBag(PropertyBag pBag, PropertyEditor pEditor)
  {
    pBag.addPropertyBagChangedListener(new NullValuePropertyChangeListener(pBag, pEditor));
    return pBag;
  }
  
  public static final Object listenToObject(Object object, PropertyEditor pEditor)
  {
    Util.addPropertyChangeListener(object, new NullValuePropertyChangeListener(object, pEditor));
    return object;
  }
  
}
