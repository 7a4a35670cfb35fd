package com.ralnoro.graphics.styles.ui;

import com.ralnoro.graphics.styles.Style;

/**Accesses the style and gets the context description.
 */
public interface StyleEditorPreview {

	/**Sets the style used in the preview window.*/
	public void setStyle(Style aStyle);
	/**Gets the context label description for the glyph item.*/
	public String getContextName(int i, int j);
}
