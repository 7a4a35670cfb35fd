package com.ralnoro.table;

import com.ralnoro.visuals.ButtonModelInterface;
import com.ralnoro.visuals.GraphicalCheckBox;
import com.ralnoro.visuals.IconInterface;
import com.ralnoro.visuals.ImageView;
import com.ralnoro.visuals.Resources;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**
 * Checkbox used as a table cell view: its selection state is the cell's Boolean data, and a change
 * of selection marks the associated cell as modified.
 */
public class CheckBoxCell extends GraphicalCheckBox implements CellViewInterface {

	static {
		// A failure to load either image is only printed, so the two static image views may stay
		// null after class loading.
		try {
			defaultImageView = new ImageView(Resources.getImage("res/Check0.gif"));
			selectedImageView = new ImageView(Resources.getImage("res/Check1.gif"));
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	public CheckBoxCell(){
		setFocusPainted(false);
		// The alignment constant is passed through as the base class defines it.
		setHorizontalAlignment(256);
		initValues();
	}

	/**
	 * Requires a cell to be set before the selection changes, since the cell is marked modified
	 * without a null check.
	 */
	protected void buttonModelSelected(ButtonModelInterface btnModel){
		super.buttonModelSelected(btnModel);
		//We must mark the cell as modified:
		cell.setModified(true);
	}

	protected void initValues(){
		imageSet = 0;

		// The icons are static and shared by every instance, so only the first cell creates them
		// and later cells reuse the same pair.
		if(_checkedImage == null){
			_checkedImage = new CheckedImage(true);
		}
		if(_unCheckedImage == null){
			_unCheckedImage = new CheckedImage(false);
		}
		setDefaultIcon(_unCheckedImage);
		setSelectedIcon(_checkedImage);
		// The pressed state shows the checked box, so a press already looks like the state it will
		// turn into.
		setPressedIcon(_checkedImage);
	}

	//Provide a transient cell association:
	Cell cell;

	public Cell getCell(){
		return cell;
	}

	/**
	* This method returns the object value of the cell's data.
	* The value is the checkbox's selection state as a Boolean.
	*
	* @return Object value of the cell's data
	*/
	public Object getObjectData(){
		// Always returns a Boolean, never null, so setObjectData accepts this value back
		// unchanged.
		if(isSelected()){
			return Boolean.TRUE;
		}else{
			return Boolean.FALSE;
		}
	}

	/**
	* This method sets the object value of the cell's data.
	* A Boolean value sets the checkbox's selection state;
	* other values are ignored.
	*
	* @param <code>Object</code> value to set
	*/
	public void setObjectData(Object ao){
		// Null and non-Boolean values leave the selection as it is.
		if(ao instanceof Boolean){
			setSelected(((Boolean)ao).booleanValue());
		}
	}

	/**
	* This method returns the selection state of the checkbox as a string.
	*
	* @return String formatted value of the cell's data
	*/
	public String getFormattedData(){
		if(isSelected()){
			return Boolean.TRUE.toString();
		}else{
			return Boolean.FALSE.toString();
		}
	}

	/**
	* This method returns the minimum height for this component.
	*
	* @see #getPreferredHeight
	* @see #getMinimumSize
	* @return int height required for minimal representation
	*/
	public int getMinimumHeight(Graphics g){
		// The label takes the cell's effective font before measuring, so the size matches what
		// paint will draw; a cell must be set whenever a label exists.
		if(label != null) label.setFont(cell.getEffectiveFont());
		return getMinimumSize().height;
	}

	/**
	* This method returns the minimum width for this component.
	*
	* @see #getMinimumHeight
	* @see #getMinimumSize
	* @return int width required for minimal representation
	*/
	public int getMinimumWidth(Graphics g){
		if(label != null) label.setFont(cell.getEffectiveFont());
		return getMinimumSize().width;
	}

	/**
	* This method returns the preferred height for this component.
	*
	* @see #getPreferredWidth
	* @see #getPreferredSize
	* @return int height required for recommended representation
	*/
	public int getPreferredHeight(Graphics g, int width){
		if(label != null) label.setFont(cell.getEffectiveFont());
		return getPreferredSize().height;
	}

	public int getPreferredInputType(){
		return 0;
	}

	public int getPreferredOutputType(){
		return 0;
	}

	public static ImageView defaultImageView;
	public static ImageView selectedImageView;

	public void paint(Graphics g){
		//Keep the component's size in step with the cell's size:
		int w = cell.getWidth();
		int h = cell.getHeight();
		setSize(w, h);

		// The font and foreground are applied only when there is label text, so a bare checkbox
		// skips the style lookup.
		if((getText() != null) && (getText().length() != 0)){
			if(label != null){
				label.setFont(cell.getEffectiveFont());
			}
			// Falls back to black when the cell's style gives no foreground color.
			setForeground((Color)cell.getEffectiveStylePropertyValue("foregroundColor", Color.black));
		}

		super.paint(g);
	}

	/**
	* This method returns the preferred width for this component.
	*
	* @see #getPreferredHeight
	* @see #getPreferredSize
	* @return int width required for recommended representation
	*/
	public int getPreferredWidth(Graphics g, int height){
		if(label != null) label.setFont(cell.getEffectiveFont());
		return getPreferredSize().width;
	}

	public boolean isPartiallyDisplayed(){
		return false;
	}

	/**
	* This method processes focus events for this cell.
	*
	* @param e focus event to process.
	*/
	public void processFocusEvent(FocusEvent e){
		super.processFocusEvent(e);
	}

	/**
	* This method processes keyboard events for this cell.
	*
	* @param e keyboard event to process.
	*/
	public void processKeyEvent(KeyEvent e){
		super.processKeyEvent(e);
	}

	/**
	* This method processes mouse motion events for this cell.
	*
	* @param e mouse event to process.
	*/
	public void processMouseMotionEvent(MouseEvent e){
		super.processMouseMotionEvent(e);
	}

	/**
	* This method processes mouse events for this cell.
	*
	* @param e mouse event to process.
	*/
	public void processMouseEvent(MouseEvent e){
		super.processMouseEvent(e);
	}

	/**
	* This method repaints the associated cell, and this component
	* when it has a parent.
	*/
	public void repaint(){
		// The cell is repainted first; this component repaints itself only while it has a parent,
		// so a detached view draws only through its cell.
		if(cell != null){
			cell.repaint();
		}
		if(getParent() != null) super.repaint();
	}

	/**
	* This method sets the associated cell.
	*/
	public void setCell(Cell c){
		cell = c;
	}

	/**
	* This method ignores the formatted value; the checkbox state is
	* set only through setObjectData.
	*
	* @param <code>String</code> value of the cell's formatted data
	*/
	public void setFormattedData(String s){
	}

	public void onActiveStateChanged(int state, int vis, Point pos){
	}

	//Private classes:

	static private CheckedImage _checkedImage;
	static private CheckedImage _unCheckedImage;

	/**
	* Icon that draws a checked or unchecked box for the checkbox.
	*/
	class CheckedImage implements IconInterface{
		boolean _checked;
		Insets _insets;
		Dimension _prefSize;

		public CheckedImage(boolean check) {
			_checked = check;
		}

		public void paint(Component c, Graphics g, int x, int y, int width, int height){
			Color checkedColor = SystemColor.controlDkShadow;
			Color checkedLColor = SystemColor.controlShadow;
			Color defaultColor = SystemColor.control;
			Color defaultDColor = SystemColor.controlLtHighlight;
			Color defaultLColor = SystemColor.window;

			// The 2-pixel insets shift the box in from the origin, so the 11-pixel box plus its
			// border fits inside the 16 by 16 preferred size.
			Insets in = getInsets();
			// Might as well add the insets to our origin
			x += in.left;
			y += in.top;

			// Local Constants
			int sz = 11;							// The size of the checkbox, w/ the colored border.
			// With an 11-pixel box and an offset of 2, the cleared interior is 11-2-2+1 = 8 pixels
			// square, starting at (x+2, y+2).
			int int_offset = 2;				// The offset into the rectangle that is our checkbox.

			// The two upper-left edges use the darker colors and the two lower-right edges the
			// lighter ones, which gives the box a sunken look.
			g.setColor(checkedLColor);
			g.drawLine(x,y, x+sz-1, y);
			g.drawLine(x,y+1, x, y+sz-1);
			g.setColor(checkedColor);
			g.drawLine(x+1,y+1, x+sz-2, y+1);
			g.drawLine(x+1,y+1+1, x+1, y+sz-2);
			g.setColor(defaultColor);
			g.drawLine(x+1,y+sz-1, x+sz-1, y+sz-1);
			g.drawLine(x+sz-1,y+1, x+sz-1, y+sz-1);
			g.setColor(defaultDColor);
			g.drawLine(x,y+sz, x+sz, y+sz);
			g.drawLine(x+sz,y, x+sz, y+sz);

			// Clear inside
			g.setColor(defaultLColor);
			g.fillRect(x+int_offset, y+int_offset, sz-int_offset-int_offset+1, sz-int_offset-int_offset+1);

			// Draw the checkmark.

			if (_checked) {
				// Dark strokes of the checkmark.
				g.setColor(checkedColor);

				// The checkmark is drawn pixel by pixel relative to the 11-pixel box size;
				// changing the size moves the whole mark with it.
				g.drawLine(x+sz-3,y+3, x+sz-3,y+3);
				g.drawLine(x+sz-4,y+4, x+sz-4,y+5);
				g.drawLine(x+sz-5,y+6, x+sz-5,y+7);
				g.drawLine(x+sz-6,y+8, x+sz-6,y+8);
				g.drawLine(x+sz-7,y+7, x+sz-7,y+7);
				g.drawLine(x+sz-8,y+6, x+sz-8,y+6);

				// Shading around the strokes.
				g.setColor(checkedLColor);

				g.drawLine(x+sz-4,y+3, x+sz-4,y+3);
				g.drawLine(x+sz-3,y+4, x+sz-3,y+4);
				g.drawLine(x+sz-5,y+5, x+sz-5,y+5);
				g.drawLine(x+sz-4,y+6, x+sz-4,y+6);
				g.drawLine(x+sz-5,y+8, x+sz-5,y+8);
				g.drawLine(x+sz-6,y+7, x+sz-6,y+7);
				g.drawLine(x+sz-7,y+6, x+sz-7,y+6);
			}
		}

		public Dimension getPreferredSize() {
			// The size and insets are created on first use and then returned as the same shared
			// objects each time, so callers must not change them.
			if(_prefSize == null) {
				_prefSize = new Dimension(16, 16);
			}
			return _prefSize;
		}

		public Insets getInsets() {
			if(_insets == null) {
				_insets = new Insets(2,2,2,2);
			}
			return _insets;
		}
	}	// END: class CheckedImage


}
