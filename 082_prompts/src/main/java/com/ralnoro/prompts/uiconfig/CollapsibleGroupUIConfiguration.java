/*
 * Records whether a group prompt starts opened. The flag is written after the base style settings
 * and read back in consumeAttributes.
 */
package com.ralnoro.prompts.uiconfig;

import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

/**
 * A UI configuration for a group prompt that is either expanded or collapsed.
 */
public class CollapsibleGroupUIConfiguration extends BaseUIConfiguration {

	/**
	 * The initializer, the write default and the read default all use true, so change them
	 * together.
	 */
	private boolean opened = true;

	public boolean isOpened() {
		return opened;
	}

	public void setOpened(boolean opened) {
		this.opened = opened;
	}

	@Override
	public String getUIFactoryKey() {
		return "CollapsibleGroupUIConfiguration";
	}

	@Override
	public String getDefinitionElementName() {
		return "CollapsibleGroupUIConfiguration";
	}

	@Override
	protected void writeDefinition(Element element,
			PromptsWritingContext writingContext) throws BackingStoreException {
		super.writeDefinition(element, writingContext);

		// super runs first so styleName and styles are written before the opened flag.
		XmlUtil.setBooleanAttr(element, "opened", opened, true);
	}

	@Override
	public void consumeAttributes(AttributesProvider provider) {
		super.consumeAttributes(provider);

		// This reads opened after styleName, matching the write order. It yields true when the
		// provider applies the default.
		setOpened(provider.consumeBooleanAttr("opened", true));
	}
}
