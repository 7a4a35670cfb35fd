/*
 * Declares get and set pairs for a color minimum, a color maximum and the IVIZColor ramp.
 */
package com.ralnoro.graphics.util.ods.visual;

public interface IVIZColorValue
{
	double GetColorMin();
	void SetColorMin(double min);
	double GetColorMax();
	void SetColorMax(double max);
	IVIZColor GetColorRamp();
	void SetColorRamp(IVIZColor ramp /* ColorRamp */);
}
