/*
 * Builds an axis bean whose style is resolved through a chain of three AxisStyle bags: the
 * effective bag's ancestor is the default bag, whose ancestor is a base bag that subclasses can
 * fill. The effective and default bags each hold a delegate, which is the caller's style or a
 * fresh empty AxisStyle. setDefaultValues must run before the style accessors, because init
 * creates the bags they read. setStyle and setDefaultStyle swap a delegate and fire a property
 * change only when the value differs.
 */
package com.ralnoro.graphics.chart.bean;

import com.ralnoro.awt.Component;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.util.Util;

import java.io.Serializable;

public class Axis extends Component implements Serializable
{
	static final long serialVersionUID = 1458169367770867883L;
	
	public static final String RB_KEY = "Axis.";

	public static final String STYLE     = "style";
	public static final String DEFAULT_STYLE = "defaultStyle";

	public static ExtendedBeanInfo getExtendedBeanInfo()
	{
		// Only the style property is described: its name, plus short and long text from the keys
		// style.spd.txt and style.pd.txt under the Axis. prefix.
		String[][][] propertyMetadata =
		{
			{
				{ "Name", STYLE },
				{ "Short description", RB.getStringResource(RB_KEY, "style.spd.txt") },
				{ "Description", RB.getStringResource(RB_KEY, "style.pd.txt") },
			}
		};

		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.defaultInputPropertyName = "";
		ebi.defaultOutputPropertyName = "";

		ebi.propertyMetadata = propertyMetadata;

		return ebi;
	}

	public Axis() {}

	/**
	 * The style is only stored here; it becomes the effective bag's delegate when init runs.
	 */
	public Axis(AxisStyle newAxisStyle) {
		this();
		axisStyle = newAxisStyle;
		return;
	}
	
	public void setDefaultValues()
	{
		super.setDefaultValues();
		init();
	}

	private void init()
	{
		_baseAxisStyle = _initBaseStyle();

		_defaultAxisStyle = _newAxisStyle();
		_axisStyle        = _newAxisStyle();

		_defaultAxisStyle.setPropertyBagDelegate(_newAxisStyle());
		_defaultAxisStyle.setPropertyBagAncestor(_baseAxisStyle);
		_axisStyle.setPropertyBagAncestor(_defaultAxisStyle);
		if (axisStyle != null)
			_axisStyle.setPropertyBagDelegate(axisStyle);
		else
			_axisStyle.setPropertyBagDelegate(_newAxisStyle());
		return;
	}

	protected AxisStyle _newAxisStyle()
	{
		return new AxisStyle();
	}

	private AxisStyle _initBaseStyle()
	{
		return _initBaseStyle( _newAxisStyle() );
	}

	/**
	 * Hook for subclasses to fill the base style; this version returns the fresh bag unchanged.
	 */
	protected AxisStyle _initBaseStyle(AxisStyle baseStyle)
	{
		return baseStyle;
	}
	
	public void setStyle(AxisStyle newStyle) {
		if (axisStyle == newStyle) return;

		AxisStyle oldStyle = getStyle();
		axisStyle = newStyle;
		// A null style is replaced by a new empty bag, so getStyle then returns that empty bag
		// rather than null.
		_axisStyle.setPropertyBagDelegate( (axisStyle == null) ? new AxisStyle() : axisStyle );

		newStyle = getStyle();
		if (Util.unequal(oldStyle, newStyle)) {
			firePropertyChange(STYLE, oldStyle, newStyle);
		}
		return;
	}
	
	public AxisStyle getStyle() {
		return (AxisStyle) _axisStyle.getPropertyBagDeligate();
	}

	public void setDefaultStyle(AxisStyle newStyle) {
		if (defaultAxisStyle == newStyle) return;

		AxisStyle oldStyle = getDefaultStyle();
		defaultAxisStyle = newStyle;
		_defaultAxisStyle.setPropertyBagDelegate( (defaultAxisStyle == null) ? new AxisStyle() : defaultAxisStyle );

		newStyle = getDefaultStyle();
		if (Util.unequal(oldStyle, newStyle)) {
			firePropertyChange(DEFAULT_STYLE, oldStyle, newStyle);
		}
		return;
	}

	public AxisStyle getDefaultStyle() {
		return (AxisStyle) _defaultAxisStyle.getPropertyBagDeligate();
	}

	public final AxisStyle getEffectiveStyle() {
		return _axisStyle;
	}
	
	protected AxisStyle _baseAxisStyle;
	
	private AxisStyle _defaultAxisStyle, _axisStyle;
	private AxisStyle defaultAxisStyle, axisStyle;
}
