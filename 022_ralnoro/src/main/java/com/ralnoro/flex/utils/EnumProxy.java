/*
 * Converts Java enums to and from a single-property object whose only property is "val". Outgoing,
 * getValue writes the enum's toString() as "val". Incoming, createInstance makes an EnumStub
 * holding the enum class, setValue stores the string in it, and instanceComplete resolves it with
 * Enum.valueOf, so those three calls must happen in that order.
 */
package com.ralnoro.flex.utils;

import flex.messaging.io.AbstractProxy;
import flex.messaging.io.BeanProxy;

import java.util.Collections;
import java.util.List;

public class EnumProxy extends BeanProxy
{
    private static final long serialVersionUID = 1L;

    final static String ACTION_SCRIPT_VALUE_NAME = "val";

    /**
     * Immutable single-entry list returned by getPropertyNames for every enum instance.
     */
    static List<String> propertyNames = Collections.singletonList(ACTION_SCRIPT_VALUE_NAME);

    public EnumProxy () {
    }
    
    public Object createInstance ( String className )
    {
        Class cl = AbstractProxy.getClassFromClassName(className);
        if(cl.isEnum()) {
          return new EnumStub(cl);
        }
        throw new IllegalArgumentException("**** EnumProxy registered for a class which is not an enum: " + cl.getName());
    }

    @Override
    public Object getValue(Object instance, String propertyName) {
        if(propertyName.equals(ACTION_SCRIPT_VALUE_NAME)) {
            return instance.toString();
        }
        throw new IllegalArgumentException("No property named: " + propertyName + " on enum type");
    }

    @Override
    public void setValue(Object instance, String propertyName, Object value) {
        EnumStub es = (EnumStub)instance;
        if(propertyName.equals(ACTION_SCRIPT_VALUE_NAME)) {
            es.value = (String)value;
            return;
        }
        throw new IllegalArgumentException("no EnumStub property: " + propertyName);
     }

    public Object instanceComplete(Object instance) {
        EnumStub es = (EnumStub)instance;
      // Enum.valueOf throws IllegalArgumentException if no constant has this name, and
      // NullPointerException if "val" was never set.
      return Enum.valueOf((Class)es.cl, es.value);
    }

    public List getPropertyNames(Object instance) {
        if(instance instanceof Enum) {
            return propertyNames;
        }
        throw new IllegalArgumentException("getPropertyNames called with non Enum object");
    }

    static class EnumStub
    {
      Class cl;
      String value;
      EnumStub(Class c) { cl = c; }
    }
  }
