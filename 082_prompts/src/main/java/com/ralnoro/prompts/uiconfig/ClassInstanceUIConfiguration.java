package com.ralnoro.prompts.uiconfig;

import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

/**
 * A UI configuration holding the name of a class for the prompt.
 *
 */
public class ClassInstanceUIConfiguration extends BaseUIConfiguration {
	/**
	 * Only the name is stored and persisted. Nothing here loads or checks the class.
	 */
	private String className;

	@Override
	public String getUIFactoryKey() {
		return "ClassInstanceUIConfiguration";
	}

	@Override
	public String getDefinitionElementName() {
		return "ClassInstanceUIConfiguration";
	}

	/**
	 * The class name in prompt definition.
	 * @return the className
	 */
	public String getClassName() {
		return className;
	}

	/**
	 * The property value containing the full class name.
	 * @param className the className to set
	 */
	public void setClassName(String className) {
		this.className = className;
	}

	@Override
	protected void writeDefinition(Element element,
			PromptsWritingContext writingContext) throws BackingStoreException {
		super.writeDefinition(element, writingContext);
		
		// Attribute name matches the one read in consumeAttributes. Renaming one side would lose
		// the value on round trip.
		XmlUtil.setAttr(element, "className", className);
	}

	@Override
	public void consumeAttributes(AttributesProvider provider) {
		super.consumeAttributes(provider);

		setClassName(provider.consumeAttr("className"));
	}
}
