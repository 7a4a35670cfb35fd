package com.ralnoro.graphics.util;

import com.ralnoro.graphics.silk.interfaces.PropertyInterface;

import java.util.Vector;

import javax.swing.JComponent;

/**
 * A standard set of static utilities for multicasting PropertyInterface objects.
 *
 */
public 
class PropertyUtils {

  public PropertyUtils() {}
 
  public static Object getPropertyValue(Vector interfaces, int property) {
	Object retVal = null;
	
    if (interfaces == null || interfaces.size() < 1)
      return null;

    // The first element decides whether the result is multicast or compared.
    retVal = ((PropertyInterface)interfaces.elementAt(0)).getPropertyValue(property);

    // If the first value is null, null is returned
    if (retVal == null)
      return null;
    
    //If the return value is a property interface, create a propertyMulticaster object and return that
    if (retVal instanceof PropertyInterface) {
        // With a single interface its value is returned directly, without a multicaster.
        if (interfaces.size() == 1)
          return retVal;

      PropertyMulticaster pm = new PropertyMulticaster();
      Object o;
      // The loop starts at 0, so the first interface is included again. Values that are not
      // PropertyInterface are skipped.
      for (int	i = 0; i < interfaces.size(); i++) {
        if ((o = ((PropertyInterface)interfaces.elementAt(i)).getPropertyValue(property)) instanceof PropertyInterface) {
          pm.addListener((PropertyInterface)o);
        }
      }
	 
      return pm;
    } 
    else {
      // The value is returned only if every interface's value equals the first one. For example
      // values "A", "A", "B" give null, and so does any null value after the first.
      for(int i = 1; i < interfaces.size(); i++) {
        if(!retVal.equals(((PropertyInterface)interfaces.elementAt(i)).getPropertyValue(property))){
          retVal = null;
          break;
        }
      }
    }
    
    return retVal;
  }

  public static void setPropertyValue(Vector interfaces, int property, Object value){
    if(interfaces == null || interfaces.size() < 1)
      return;

    for(int i = 0; i < interfaces.size(); i++)
      ((PropertyInterface)interfaces.elementAt(i)).setPropertyValue(property, value);
  }

  /**
   * Attempts to retrieve the first JComponent found in the vector.
   * This method should only really be called with a vector as created by
   * the PropertyFeature, as it will find the JComponent object created
   * by default in the PropertyFeature
   * @param interfaces java.util.Vector
   * @return javax.swing.JComponent Null if no JComponent was found.
   */
  public final static JComponent getJComponent(Vector interfaces){
    if(interfaces == null)
      return null;

    int n = interfaces.size();
    for(int i = 0; i < n; i++){
      // The first JComponent is returned even if it is not a PropertyInterface.
      if(interfaces.elementAt(i) instanceof JComponent)
        return (JComponent)interfaces.elementAt(i);
    }
	  
    return null;
  }

  public static boolean addPropertyListener(Vector interfaces, PropertyInterface prop){
    if(interfaces == null || prop == null)
      return false;

    // No duplicates are added, and an element already present still counts as success.
    if(interfaces.contains(prop))
      return true;

    interfaces.addElement(prop);

    return true;
  }

  public static boolean applyChanges(Vector interfaces){
    if(interfaces == null) return false;

    int n = interfaces.size();
    for(int i =0; i < n; i++){
      ((PropertyInterface)interfaces.elementAt(i)).applyPropertyChanges();
    }

    return true;
  }

  public static boolean cancelChanges(Vector interfaces){
    if(interfaces == null) return false;

    int n = interfaces.size();
    for(int i =0; i < n; i++){
      ((PropertyInterface)interfaces.elementAt(i)).cancelPropertyChanges();
    }

    return true;
  }

  public static boolean removePropertyListener(Vector interfaces, PropertyInterface prop){
    if(interfaces == null || prop == null)
      return false;

    int idx;
    if((idx = interfaces.indexOf(prop)) < 0)
        return false;

    // Only the first occurrence is removed.
    interfaces.removeElementAt(idx);

    return true;
  }

  /**
   * Returns a PropertyMulticaster that has all the PropertyInterfaces found in the given
   * vector added to it.
   *
   * @param interfaces
   * @return PropertyInterface, a PropertyMulticaster which is empty if the vector is null
   */
  public static PropertyInterface getPropertyMulticaster(Vector interfaces){
    //Create a new PropertyMulticaster and add all PropertyInterfaces found in the vector to it
    PropertyMulticaster pm = new PropertyMulticaster();

    if(interfaces == null)
      return pm;

    for(int i = 0; i < interfaces.size(); i++){
      if(interfaces.elementAt(i) instanceof PropertyInterface)
        pm.addListener((PropertyInterface) interfaces.elementAt(i));
    }
    return pm;
  }
}
