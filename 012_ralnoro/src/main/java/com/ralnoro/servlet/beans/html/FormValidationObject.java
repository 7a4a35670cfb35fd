/*
 * Holds one bean's validation rules, which Form keeps in a list and writes out as JavaScript
 * checks.
 */
package com.ralnoro.servlet.beans.html;

import com.ralnoro.servlet.beans.TransformationInterface;

class FormValidationObject {

	public TransformationInterface bean;
	/**
	 * Bitwise OR of VALIDATE_ flags; Form merges each new flag in with |=.
	 */
	public int type;
	public Object maxLength;
	public Object minValue;
	public Object maxValue;
}
