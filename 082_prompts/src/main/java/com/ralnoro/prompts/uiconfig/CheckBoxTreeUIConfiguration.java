/*
 * Extends TreeUIConfiguration and overrides only the factory key and the element name, which both
 * return the class name.
 */
package com.ralnoro.prompts.uiconfig;

public class CheckBoxTreeUIConfiguration extends TreeUIConfiguration {

	@Override
	public String getUIFactoryKey() {
		return "CheckBoxTreeUIConfiguration";
	}

	@Override
	public String getDefinitionElementName() {
		return "CheckBoxTreeUIConfiguration";
	}

}
