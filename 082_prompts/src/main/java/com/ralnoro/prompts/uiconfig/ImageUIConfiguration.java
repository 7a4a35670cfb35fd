package com.ralnoro.prompts.uiconfig;

import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

public class ImageUIConfiguration extends BaseUIConfiguration {
	/**
	 * Both flags default to true. The same true defaults are used when writing and reading, so the
	 * three values must change together.
	 */
	private boolean maintainAspectRatio = true;
	private boolean scaleContent = true;
	
	@Override
	public String getUIFactoryKey() {
		return "ImageUIConfiguration";
	}

	/**
	 * Controls whether the image's aspect ratio is preserved.
	 * @return the maintainAspectRatio property value.
	 */
	public boolean isMaintainAspectRatio() {
		return maintainAspectRatio;
	}

	/**
	 * Controls whether the image's aspect ratio is preserved.
	 * @param maintainAspectRatio The new property value.
	 */
	public void setMaintainAspectRatio(boolean maintainAspectRatio) {
		this.maintainAspectRatio = maintainAspectRatio;
	}

	/**
	 * True if the image should be scaled when the component is resized. 
	 * @return the scaleContent property value.
	 */
	public boolean isScaleContent() {
		return scaleContent;
	}

	/**
	 * True if the image should be scaled when the component is resized. 
	 * @param scaleContent The new property value.
	 */
	public void setScaleContent(boolean scaleContent) {
		this.scaleContent = scaleContent;
	}

	@Override
	public String getDefinitionElementName() {
		return "ImageUIConfiguration";
	}
	@Override
	protected void writeDefinition(Element element,
			PromptsWritingContext writingContext)
			throws BackingStoreException {
		super.writeDefinition(element, writingContext);
		
		// The default argument must match the one in consumeAttributes, or an attribute left at
		// its default reads back as a different value.
		XmlUtil.setBooleanAttr(element, "maintainAspectRatio", maintainAspectRatio, true);
		XmlUtil.setBooleanAttr(element, "scaleContent", scaleContent, true);
	}

	@Override
	public void consumeAttributes(AttributesProvider provider) {
		super.consumeAttributes(provider);

		setMaintainAspectRatio(provider.consumeBooleanAttr("maintainAspectRatio", true));
		setScaleContent(provider.consumeBooleanAttr("scaleContent", true));
	}

}
