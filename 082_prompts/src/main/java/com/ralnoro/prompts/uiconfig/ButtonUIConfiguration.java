package com.ralnoro.prompts.uiconfig;

import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

/**
 * A UI configuration for button.
 * 
 */
public class ButtonUIConfiguration extends BaseButtonUIConfiguration {
	/**
	 * Written under the attribute name "icon", the same name ComboBoxUIConfiguration uses for its
	 * iconItem.
	 */
	private String icon;
	

	@Override
	public String getUIFactoryKey() {
		return "ButtonUIConfiguration";
	}

	/**
	 * Path to icon URL to show on button label.
	 * @return icon property value.
	 */
	public String getIcon() {
		return icon;
	}
	/**
	 * Set path to icon URL to show on button label.
	 * @param icon The new value.
	 */
	public void setIcon(String icon) {
		this.icon = icon;
	}

	@Override
	public String getDefinitionElementName() {
		return "ButtonUIConfiguration";
	}

	@Override
	protected void writeDefinition(Element element,
			PromptsWritingContext writingContext) throws BackingStoreException {
		super.writeDefinition(element, writingContext);
		
		// The rows, columns and labelPlacement attributes come from the superclass call. Only the
		// icon is added here.
		XmlUtil.setAttr(element, "icon", icon);
	}

	@Override
	public void consumeAttributes(AttributesProvider provider) {
		super.consumeAttributes(provider);

		setIcon(provider.consumeAttr("icon"));
	}

}
