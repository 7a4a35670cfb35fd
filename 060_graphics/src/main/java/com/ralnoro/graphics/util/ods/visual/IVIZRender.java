/*
 * Declares rendering settings as get and set pairs: visibility, lighting, opacity use and value,
 * whether missing and non-missing data are drawn, and the render mode as both a string and an
 * integer code.
 */
package com.ralnoro.graphics.util.ods.visual;

public interface IVIZRender
{
	boolean GetVisible();
	void SetVisible(boolean visible);

	boolean IsLighted();
	void SetLighted(boolean lighted);

	boolean IsOpaque();
	boolean GetUseOpacity();
	void SetUseOpacity(boolean useOpacity);
	double GetOpacityValue();
	boolean SetOpacityValue(double value);

	boolean GetDrawMissing();
	void SetDrawMissing(boolean draw);

	boolean GetDrawNonMissing();
	void SetDrawNonMissing(boolean draw);

	String GetRenderMode();
	boolean SetRenderMode(String mode);

	int GetRenderModeEnum();
	boolean SetRenderModeEnum(int mode);
}
