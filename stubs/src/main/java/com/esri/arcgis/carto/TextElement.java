/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.carto), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.carto;

import java.io.IOException;
import com.esri.arcgis.display.IColor;
import com.esri.arcgis.geometry.IGeometry;
import com.esri.arcgis.system.StandIn;

/** A graphic element drawn as text: the text, its place, font and style. A wrapper made from another shares its values. */
public class TextElement implements ITextElement {
	private final TextElement s;
	private IGeometry geometry;
	private String text;
	private IColor color;
	private int horizontalAlignment;
	private int verticalAlignment;
	private String fontName;
	private boolean scaleText;
	private double size;
	private boolean italic;
	private boolean bold;
	private boolean underline;
	private double flipAngle;
	private double characterWidth;
	private double characterSpacing;

	public TextElement() {
		s = this;
	}

	public TextElement(Object obj) throws IOException {
		s = StandIn.as(obj, TextElement.class).s;
	}

	public static String getClsid() {
		return TextElement.class.getName();
	}

	public void setGeometry(IGeometry geometry) {
		s.geometry = geometry;
	}

	public void setText(String text) {
		s.text = text;
	}

	public void setColor(IColor color) {
		s.color = color;
	}

	public void setHorizontalAlignment(int horizontalAlignment) {
		s.horizontalAlignment = horizontalAlignment;
	}

	public void setVerticalAlignment(int verticalAlignment) {
		s.verticalAlignment = verticalAlignment;
	}

	public void setFontName(String fontName) {
		s.fontName = fontName;
	}

	public void setScaleText(boolean scaleText) {
		s.scaleText = scaleText;
	}

	public void setSize(double size) {
		s.size = size;
	}

	public void setItalic(boolean italic) {
		s.italic = italic;
	}

	public void setBold(boolean bold) {
		s.bold = bold;
	}

	public void setUnderline(boolean underline) {
		s.underline = underline;
	}

	public void setFlipAngle(double flipAngle) {
		s.flipAngle = flipAngle;
	}

	public void setCharacterWidth(double characterWidth) {
		s.characterWidth = characterWidth;
	}

	public void setCharacterSpacing(double characterSpacing) {
		s.characterSpacing = characterSpacing;
	}
}
