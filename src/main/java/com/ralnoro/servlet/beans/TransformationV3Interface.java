package com.ralnoro.servlet.beans;

import com.ralnoro.ComponentInterface;

/**
 * A rendering bean that is also a component: it is attached to a model
 * (setModelInterface) and shows it.
 */
public interface TransformationV3Interface extends TransformationV2Interface, ComponentInterface {
}
