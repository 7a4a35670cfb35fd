/*
 * Extends the list configuration, inheriting rowCount persistence. It overrides only the factory
 * key and the element name.
 */
package com.ralnoro.prompts.uiconfig;

public class CheckBoxListUIConfiguration extends ListUIConfiguration {

	@Override
	public String getUIFactoryKey() {
		return "CheckBoxListUIConfiguration";
	}

	@Override
	public String getDefinitionElementName() {
		return "CheckBoxListUIConfiguration";
	}

}
