package com.ralnoro.graphics.components;


/**
 * Listens to actions on a chart.
 */
public interface GraphActionListener extends java.util.EventListener {


}
