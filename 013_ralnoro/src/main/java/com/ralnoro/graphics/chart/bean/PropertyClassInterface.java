/*
 * Declares a lookup from a property ID string to a Class.
 */
package com.ralnoro.graphics.chart.bean;

public interface PropertyClassInterface{
    Class getPropertyClass(String propertyID);
    }
