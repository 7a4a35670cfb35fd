package com.klg.jclass.page;

import java.awt.Color;
import java.awt.Image;
import java.awt.image.ImageObserver;

/**
 * An interface for HTML, Meta, and SVG output
 */
public interface Markup 
{		
	/**
	 * Generates a start-tag for a table. 
	 * 
	 * <p>
	 * Note that while a JCPageTable has an embedded border, 
	 * this is separate from the outer border of the table. 
	 * <br><br>
	 *   
	 * @param numColumns the number of columns in the table
	 */
	void startTable(int numColumns);

	/**
	 * Generates a start-tag for a new row. 
	 */
	void startRow();

	/**
	 * Generates a start-tag for a new cell containing no text.
	 * 
	 * @see #startCell(String, boolean)
	 */
	void startCell();

	/**
	 * Generates a start-tag for a new cell containing text.
	 * 
	 * <p>
	 * Note that in the generalised case, the border widths should be identical to a cell 
	 * in the table. 
	 * <br><br>
	 *  
	 * @param alignmentIDX one of:
	 * <li><b>LEFT</b> 
	 * <li><b>RIGHT</b> 
	 * <li><b>CENTER</b> 
	 * <li><b>JUSTIFY</b>
	 * @param citation if true, cell contents are rendered in the Citation style. This code refers
	 * to a "markup" style.
	 */
	void startCell(String alignmentIDX, boolean citation);

	/**
	 * Generates a start-tag for a new cell containing no text.
	 * 
	 * <p>
	 * Note that in the generalised case, the border widths should be identical to a cell 
	 * in the table. 
	 * 
	 * <br><br>
	 *
	 * @param rowSpan the number of rows to span.
	 * @param columnSpan the number of columns to span.
	 */
	void startCell(int rowSpan, int columnSpan);

	
	/**
	 * 
	 * Generates a start-tag for a new cell containing text that spans multiple cells.
	 * 
	 * <p>
	 * Note that in the generalised case, the border widths should be identical to a cell 
	 * in the table. 
	 * <br><br>
	 *  
	 * @param alignmentIDX one of:
	 * <li><b>LEFT</b> 
	 * <li><b>RIGHT</b> 
	 * <li><b>CENTER</b> 
	 * <li><b>JUSTIFY</b>
	 * 
	 * @param citation if true, cell contents are rendered in the Citation style. The actual phrase
	 * refers to a "markup" style
	 * 
	 * @param rowSpan the number of rows to span.
	 * @param columnSpan the number of columns to span.
	 * 
	 * @see #startCell(String, boolean)
	 * @see #startCell(int, int) 
	 */
	void startCell(String alignmentIDX, boolean citation, int rowSpan, int columnSpan);
	
	/**
	 * Generates an end-tag for a cell. 
	 */
	void endCell();

	/**
	 * Generates an end-tag for a cell. 
	* @param citation if true, cell contents are rendered in the Citation style.
	 */
	void endCell(boolean citation);

	/**
	 * Generates a end-tag for a row. 
	 */
	void endRow();

	/**
	 * Generates an end-tag for a table. 
	 */
	void endTable();

	
	/**
	 * Generates a newline. 
	 */
	void newLine();

	/**
	 * Generates a start-tag for a paragraph. 
	 */
	void newParagraph();

	/**
	 * Generates a start-tag for a styled paragraph. 
	 * 
	 * <p>
	 * The style is shared amongst all HTML elements.
	 * 
	 * <br><br>
	 *  
	 * @param styleName Style Name
	 */
	void newParagraph(String styleName);

	/**
	 * Generates the start of a named section. The interface places no rule on the name.
	 */
	void newSection(String name);
		
	/**
	 * Generates a Horizontal Rule 
	 */
	void hRule();

	/**
	 * Generates a Horizontal Rule with the specified thickness.
	 *  
	 * @param thickness the desired rule thickness in pixels.
	 */
	void hRule(double thickness);
		

    /**
     * Generates a Horizontal Rule with the specified thickness, color and shading.
     * 
     * @param thickness the desired rule thickness in pixels.
     * @param color indicates the desired rule color. This is simply a hex-coded string implying an RGB value.
     * @param shading indicates the desired rule shading. This is simply a flag. If the rule has 3D appearance.
     */
    void hRule(double thickness, String color, int shading);
		
	/**
	 * Generates a Horizontal Rule with the specified thickness.
	 *  
	 * @param thickness the desired rule thickness in pixels.
	 */
	void hRule(int thickness);
		

    /**
     * Generates a Horizontal Rule with the specified thickness, color and shading.
     * 
     * @param thickness the desired rule thickness in pixels.
     * @param color indicates the desired rule color. This is simply a hex-coded string implying an RGB value.
     * @param shading indicates the desired rule shading. This is simply a flag. If the rule has 3D appearance.
     */
    void hRule(int thickness, String color, int shading);

		
	/**
     * Output a java.awt.Image to the destination, for export filter that support embedded
	 * images.  Not all filters will support this.
	 * Can also be used to write image files.
	 * 
	 * @param img The image to be embedded.
	 * @param width Width of the image
	 * @param height Height of the image 
	 * @param background the background Color
	 * @param imageObserver the ImageObserver to track the Image's loading
	 * @param altText the alternate text 
	 * @param file the file to which the Image is saved,
	 */
	boolean outputImage(Image img, int width, int height, Color background, ImageObserver imageObserver, String altText, String file);
	
	
}
