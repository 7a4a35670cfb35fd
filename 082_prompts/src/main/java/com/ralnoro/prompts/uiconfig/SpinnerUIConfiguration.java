package com.ralnoro.prompts.uiconfig;

import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

public class SpinnerUIConfiguration extends BaseUIConfiguration {
	/**
	 * The default step of 1 is repeated in writeDefinition and consumeAttributes. All three must
	 * agree.
	 */
	private double stepSize=1;

	@Override
	public String getUIFactoryKey() {
		return "SpinnerUIConfiguration";
	}

	
	/**
	 * A fixed step size when the spinner is up or down arrow is pressed.
	 * @return the numeric value of a step.
	 */
	public double getStepSize() {
		return stepSize;
	}
	/**
	 * A fixed step size when the spinner is up or down arrow is pressed.
	 * @param stepSize the numeric value of a step.
	 */
	public void setStepSize(double stepSize) {
		this.stepSize = stepSize;
	}

	@Override
	public String getDefinitionElementName() {
		return "SpinnerUIConfiguration";
	}
	
	@Override
	protected void writeDefinition(Element element,
			PromptsWritingContext writingContext)
			throws BackingStoreException {
		super.writeDefinition(element, writingContext);
		
		// The last argument is the default step of 1. It must equal the default read back in
		// consumeAttributes so an unset step survives a round trip.
		XmlUtil.setDoubleAttr(element,"stepSize", stepSize, 1);
	}

	@Override
	public void consumeAttributes(AttributesProvider provider) {
		super.consumeAttributes(provider);

		setStepSize(provider.consumeDoubleAttr("stepSize", 1));
	}
}
