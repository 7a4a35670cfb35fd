/*
 * String-valued constant expression: the one-argument constructor passes its value to the
 * inherited setValue, and the no-argument constructor leaves it unset so the object can be created
 * during deserialization.
 */
package com.ralnoro.svcs.common.query.model;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class StringExpressionDto extends ConstantExpressionDto {
	private static final long serialVersionUID = -7327388059402085816L;

	public StringExpressionDto() {
	}
	
	public StringExpressionDto(String value) {
		super.setValue(value);
	}
}
