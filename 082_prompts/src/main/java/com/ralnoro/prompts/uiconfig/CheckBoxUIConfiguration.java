/*
 * Adds no settings to BaseButtonUIConfiguration. Only the factory key and the element name differ,
 * and both equal the class name.
 */
package com.ralnoro.prompts.uiconfig;

/**
 * A UI configuration for check box.
 * 
 */
public class CheckBoxUIConfiguration extends BaseButtonUIConfiguration {


	@Override
	public String getUIFactoryKey() {
		return "CheckBoxUIConfiguration";
	}

	@Override
	public String getDefinitionElementName() {
		return "CheckBoxUIConfiguration";
	}
}
