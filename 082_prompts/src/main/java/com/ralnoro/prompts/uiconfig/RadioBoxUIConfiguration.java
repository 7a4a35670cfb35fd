/*
 * Inherits label placement, rows and columns unchanged. Only the factory key and the element name
 * are overridden.
 */
package com.ralnoro.prompts.uiconfig;

public class RadioBoxUIConfiguration extends BaseButtonUIConfiguration {

	@Override
	public String getUIFactoryKey() {
		return "RadioBoxUIConfiguration";
	}

	@Override
	public String getDefinitionElementName() {
		return "RadioBoxUIConfiguration";
	}
}
