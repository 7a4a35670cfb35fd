/*
 * Declares a hidden form element's contract: a text property alongside the transformation,
 * string-data and component contracts it extends.
 */
package com.ralnoro.servlet.beans;

import com.ralnoro.ComponentInterface;
import com.ralnoro.lang.StringDataInterface;

/**
 *	Interface for a Hidden form element.
 */
public interface HiddenInterface extends TransformationInterface, StringDataInterface, ComponentInterface {

	public void setText(String value);

	public String getText();
	
}
