/*
 * Declares what a format chooser asks of a format source: formats grouped by integer category,
 * category names, a list renderer, width and decimal-width limits and defaults, and sample text.
 * It also reads a format's base name, widths and category, and builds the selected format from a
 * width pair.
 */
package com.ralnoro.swing.dialogs.remote;

import javax.swing.ListCellRenderer;

public interface FormatHandlerInterface
{
	public Object[] getFormats(int category);
	public String[] getCategories();
	public ListCellRenderer getCellRenderer();
	public String getSample(int width, int decimalWidth);
	public String getFormatDescription();
	public void setSelectedFormat(Object format);
	public int getMaxWidth();
	public int getMinWidth();
	public int getMaxDValue();
	public int getMinDValue();
	public int getDefaultWidth();
	public int getDefaultDecimalWidth();
	public boolean isDecimalWidthSupported();

	public String getBaseFormatName(Object format);
	public int getWidth(Object format);
	public int getDecimalWidth(Object format);
	public Object getSelectedFormat(int width, int dwidth);
	public int getCategory(Object format);
	public String getCategoryName(int category);
	public boolean isUserDefined(int category);

}
