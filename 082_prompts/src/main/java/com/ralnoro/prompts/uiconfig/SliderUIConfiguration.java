package com.ralnoro.prompts.uiconfig;

import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

public class SliderUIConfiguration extends BaseUIConfiguration {

	/**
	 * The only two values setDirection accepts. The comparison is exact and case-sensitive.
	 */
	public static final String DIRECTION_HORIZONTAL = "horizontal";
	public static final String DIRECTION_VERTICAL = "vertical";

	/**
	 * Starts as horizontal, so a freshly built slider always holds a valid direction.
	 */
	private String direction = DIRECTION_HORIZONTAL;
	private boolean liveDragging = false;
	private boolean showDataTip = true;
	private double snapInterval = 0;
	private double tickInterval = 0;

	@Override
	public String getUIFactoryKey() {
		return "SliderUIConfiguration";
	}

	/**
	 * @return the direction, one of the following values {@link #DIRECTION_HORIZONTAL},
	 *         {@link #DIRECTION_VERTICAL}
	 */
	public String getDirection() {
		return direction;
	}

	/**
	 * @param direction
	 *            the direction to set, following values
	 *            {@link #DIRECTION_HORIZONTAL}, {@link #DIRECTION_VERTICAL}
	 * @throws IllegalArgumentException
	 *             if the value is not in list of the valid values
	 */
	public void setDirection(String direction) {
		// Null or any other string throws IllegalArgumentException and leaves the current
		// direction unchanged.
		if (direction != null
				&& (direction.equals(DIRECTION_HORIZONTAL) || direction
						.equals(DIRECTION_VERTICAL))) {
			this.direction = direction;
		} else {
			throw new IllegalArgumentException(direction);
		}
	}

	/**
	 * Whether the slider reports its value while it is being dragged.
	 * Default value is false.
	 * @return the liveDragging
	 */
	public boolean isLiveDragging() {
		return liveDragging;
	}

	/**
	 * Whether the slider reports its value while it is being dragged.
	 * Default value is false.
	 * @param liveDragging
	 *            the liveDragging to set
	 */
	public void setLiveDragging(boolean liveDragging) {
		this.liveDragging = liveDragging;
	}

	/**
	 * Whether a data tip with the value of the prompt is shown. Default value
	 * is true.
	 * @return the showDataTip
	 */
	public boolean isShowDataTip() {
		return showDataTip;
	}

	/**
	 * Whether a data tip with the value of the prompt is shown. Default value
	 * is true.
	 * @param showDataTip
	 *            the showDataTip to set
	 */
	public void setShowDataTip(boolean showDataTip) {
		this.showDataTip = showDataTip;
	}

	/**
	 * The interval which determines how the slider's values will snap to the
	 * closest interval if snapping is on.
	 * @return the snapInterval
	 */
	public double getSnapInterval() {
		return snapInterval;
	}

	/**
	 * The interval which determines how the slider's values will snap to the
	 * closest interval if snapping is on.
	 * @param snapInterval
	 *            the snapInterval to set
	 */
	public void setSnapInterval(double snapInterval) {
		this.snapInterval = snapInterval;
	}

	/**
	 * The current tick interval
	 * @return the tickInterval
	 */
	public double getTickInterval() {
		return tickInterval;
	}

	/**
	 * The current tick interval
	 * @param tickInterval
	 *            the tickInterval to set
	 */
	public void setTickInterval(double tickInterval) {
		this.tickInterval = tickInterval;
	}

	@Override
	public String getDefinitionElementName() {
		return "SliderUIConfiguration";
	}

	@Override
	protected void writeDefinition(Element element,
			PromptsWritingContext writingContext) throws BackingStoreException {
		super.writeDefinition(element, writingContext);

		// Always written, since the field can never hold null.
		XmlUtil.setAttr(element, "direction", direction);
		XmlUtil.setBooleanAttr(element, "liveDragging", liveDragging, false);
		XmlUtil.setBooleanAttr(element, "showDataTip", showDataTip, true);
		XmlUtil.setDoubleAttr(element, "snapInterval", snapInterval, 0);
		XmlUtil.setDoubleAttr(element, "tickInterval", tickInterval, 0);
	}

	@Override
	public void consumeAttributes(AttributesProvider provider) {
		super.consumeAttributes(provider);

		// An XML definition with a missing or unrecognized "direction" makes reading throw
		// IllegalArgumentException, because the value passes through setDirection. An absent
		// attribute is treated as null here, with no default applied.
		setDirection(provider.consumeAttr("direction"));
		setLiveDragging(provider.consumeBooleanAttr("liveDragging", false));
		setShowDataTip(provider.consumeBooleanAttr("showDataTip", true));
		// A default of 0 matches the field initializer. The snap and tick intervals therefore read
		// back as 0 when the attribute is absent.
		setSnapInterval(provider.consumeDoubleAttr("snapInterval", 0));
		setTickInterval(provider.consumeDoubleAttr("tickInterval", 0));
	}
}
