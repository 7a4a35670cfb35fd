package com.ralnoro.graphics.components;


/**
 * The settings of a chart element, kept as properties; listeners hear of each change.
 */
public class DiscreteStyleMapModel extends BeanSupport {


}
