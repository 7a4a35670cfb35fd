package com.ralnoro.visuals;

import com.ralnoro.awt.util.Util;
import com.ralnoro.beans.ExtendedBeanInfo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * A button that keeps a boolean selected state which is toggled each time the
 * button is clicked.
 * 
 * <br>
 * <br>
 * A {@link com.ralnoro.visuals.ToggleButton} can have both text and an image on it.
 * In order to add an image, assign the address of your image as the "source"
 * property.
 * 
 * <br>
 * <br>
 * In order to make a {@link com.ralnoro.visuals.ToggleButton} behave in a mutually
 * exclusive manner, you can call setSelectionGroup to assign a
 * {@link com.ralnoro.visuals.SelectionGroupInterface} to the
 * {@link com.ralnoro.visuals.ToggleButton}.
 * 
 */
public class ToggleButton extends BaseButton implements SelectableInterface {
	static final long serialVersionUID = -2490678339202200976L;

	protected LabelView label; // the label

	protected transient Rectangle textBounds; // the rectangle describing text
												// bounds

	protected Point contentShift; // the content's shift (when the button is
									// up/down)

	/**
	 * static variable: the default height of a toggle button, set to 23
	 * 
	 */
	private static int defaultHeight = 23;

	/**
	 * static variable: the default width of a toggle button, set to 75
	 * 
	 */
	private static int defaultWidth = 75;

	/**
	 * Constant to access resources
	 * 
	 */
	public static String RB_KEY = "ToggleButton.";

	/**
	 * This method gets the default height for a toggle button.
	 * 
	 * @return the default height for ToggleButton instances.
	 * 
	 */
	public static int getDefaultHeight() {
		return defaultHeight;
	}

	/**
	 * This method gets the default width for a toggle button.
	 * 
	 * @return the default width for ToggleButton instances
	 * 
	 */
	public static int getDefaultWidth() {
		return defaultWidth;
	}

	/**
	 * This method sets the default height for a toggle button.
	 * 
	 * @param newHeight
	 *            the height (in pixels) for a ToggleButton
	 * 
	 */
	public static synchronized void setDefaultHeight(int newHeight) {
		defaultHeight = newHeight;
	}

	/**
	 * This method sets the default width for a toggle button.
	 * 
	 * @param newWidth
	 *            the width (in pixels) for a ToggleButton
	 * 
	 */
	public static synchronized void setDefaultWidth(int newWidth) {
		defaultWidth = newWidth;
	}

	public static ExtendedBeanInfo getExtendedBeanInfo() {
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		String[][][] propertyMetadata = {
				{
						{"Name", "contentShift"},
						{"Description",
								RB.getStringResource(RB_KEY,
										"contentShift.pd.txt")},
						{"Expert", "true"}}};
		ebi.propertyMetadata = propertyMetadata;
		ebi.shortDescription = RB.getStringResource(RB_KEY,
				"shortDescription.pd.txt");
		ebi.defaultInputPropertyName = "selected";
		ebi.defaultOutputPropertyName = "selected";
		return ebi;
	}

	/**
	 * Default constructor. Creates an unselected button without text; at
	 * design time a default label is assigned.
	 * 
	 */
	public ToggleButton() {
		this(null, null, false);
		if (isDesignTime())
			setItem(RB.getStringResource(RB_KEY, "label.txt"));
	}

	/**
	 * Constructor for adding a new label to the new button. The button is
	 * unselected by default.
	 * 
	 * @param txt
	 *            the button's text.
	 * 
	 */
    public ToggleButton(String txt) { this(txt, null, false); }

    /**
     * Constructor for adding a new image to the new button. The button is
     * unselected by default.
     *
     * @param defaultImg the default icon of the button
     */
    public ToggleButton(IconInterface defaultImg) { this(null, defaultImg, false); }

    /**
     * Constructor for adding a new label and image to the new button.
     * The button is unselected by default.
     *
     * @param txt        the button's text.
     * @param defaultImg the default icon of the button.
     */
    public ToggleButton(String txt, IconInterface defaultImg) { this(txt, defaultImg, false); }

    /**
     * Constructor that assigns an image, a label to a new button and set
     * the selection state of the new button.
     * 
     * @param txt
     *            the button's text.
     * @param defaultImg
     *            the default icon of the button.
     * @param selected
     *            a boolean that defines if the button is in a selected
     *            (pressed) state or not.
     * 
     */
	public ToggleButton(String txt, IconInterface defaultImg, boolean selected) {
		// Sets border style 4 before the model is installed, so the light-source changes that
		// follow act on an already styled border.
		getBorder().setStyle(4);
		// The model must be installed before setSelected below, because setSelected reads the
		// selection group from the model.
		setButtonModel(new ToggleButtonModel(this));
		setItem(txt);
		setDefaultIcon(defaultImg);
		setSelected(selected);
		setBackgroundColor(SystemColor.control);
		setTransparent(false);
		// Assigned last; until this runs contentShift is null, so contentShift() must not be
		// called from any setter this constructor invokes.
		contentShift = new Point(1, 1);
	}

	// overriden to change the border's light source
	protected void buttonModelArmed(ButtonModelInterface btnModel) {
		// if the button is up to be depressed or it is reselected
		if ((btnModel.isArmed() && btnModel.isPressed())
				|| btnModel.isSelected()) {
			// Light source 10 is used whenever the button is shown down (pressed while armed, or
			// selected) and 5 otherwise; the same rule is kept in buttonModelPressed,
			// buttonModelSelected and readObject.
			getBorder().setLightSource(10);
		}
		else {
			getBorder().setLightSource(5);
		}
		super.buttonModelArmed(btnModel);
	}

	// overriden to change the border's light source
	protected void buttonModelPressed(ButtonModelInterface btnModel) {
		// if the button is up to be depressed or it is reselected
		if ((btnModel.isArmed() && btnModel.isPressed())
				|| btnModel.isSelected()) {
			getBorder().setLightSource(10);
		}
		else {
			getBorder().setLightSource(5);
		}
		super.buttonModelPressed(btnModel);
	}

	// overriden to change the border's light source
	protected void buttonModelSelected(ButtonModelInterface btnModel) {
		// if the button is down
		if (btnModel.isSelected()) {
			getBorder().setLightSource(10);
		}
		else {
			getBorder().setLightSource(5);
		}
		super.buttonModelSelected(btnModel);
	}

	public Object clone() throws CloneNotSupportedException {
		ToggleButton clone = (ToggleButton) super.clone();
		// The clone gets its own model bound to the clone; otherwise both buttons would share one
		// model and toggle each other.
		clone.setButtonModel(new ToggleButtonModel(clone));
		// The clone gets a fresh label built from the current text, so the two buttons do not
		// share a label.
		clone.label = new LabelView(getText());
		return clone;
	}

	protected Point contentShift() {
		ButtonModelInterface btnModel = getButtonModel();
		Point cShift = new Point(0, 0);
        // shift the content only when no pressed/selected icon is shown
        if ((btnModel.isArmed() && btnModel.isPressed() && pressedIcon == null && selectedIcon == null) ||
                btnModel.isSelected() && selectedIcon == null){
			cShift.x = contentShift.x;
			cShift.y = contentShift.y;
		}
		return cShift;
	}

	// overriden to add two pixels to the minimum size
	// to make room for the differences between up and down borders
	public Dimension getMinimumSize() {
		Dimension iconSize = new Dimension();
		Dimension textSize = new Dimension();
		if (getDefaultIcon() != null)
			iconSize = getDefaultIcon().getPreferredSize();
		if (label != null && getText() != null) {
			Font currentFont = getFont();
			Font labelFont = label.getFont();
			if (currentFont != null && !currentFont.equals(labelFont))
				label.setFont(currentFont);
			textSize = label.getMinimumSize();
		}
		Dimension contentSize = getContentSize(textSize, iconSize);
		Dimension minimumSize = new Dimension();
		Insets newInsets = getInsets();
		int focusDist = 0;
		if (isFocusPainted())
			focusDist = getFocusGap();
		// The extra 2 pixels leave room for the border to change between the up and down states.
		// For example, content 40x16 with insets 2 on every side and a focus gap of 1 gives
		// 2+40+4+2 = 48 by 2+16+4+2 = 24.
		minimumSize.width = 2 + contentSize.width + newInsets.left
				+ newInsets.right + 2 * focusDist;
		minimumSize.height = 2 + contentSize.height + newInsets.top
				+ newInsets.bottom + 2 * focusDist;
		return minimumSize;
	}

	public void paint(Graphics g) {
		String currentText = getText();
		IconInterface defaultIcon = getDefaultIcon();
		IconInterface disabledIcon = getDisabledIcon();
		IconInterface rolloverIcon = getRolloverIcon();
		IconInterface pressedIcon = getPressedIcon();
		IconInterface selectedIcon = getSelectedIcon();
		ButtonModelInterface btnModel = getButtonModel();
		// Without a painted focus the content still starts 1 pixel inside the insets.
		int contentGap = 1;
		if (isFocusPainted())
			contentGap = getFocusGap();
		Insets newInsets = getInsets();
		Point initPoint = new Point(0, 0);
		initPoint.x = contentGap + newInsets.left;
		initPoint.y = contentGap + newInsets.top;
		Rectangle bounds = getBounds();
		Point cShift = contentShift();
		initPoint.x += cShift.x;
		initPoint.y += cShift.y;
		// paint the background
		if (!isTransparent()) {
			paintBackground(g);
		}
		// Store the label and icon size and position
		Dimension contentSize = new Dimension();
		Dimension textSize = new Dimension();
		Dimension iconSize = new Dimension();
		if (currentText != null && label != null) {
			if (label.getFont() == null)
				label.setFont(getFont());
			textSize = label.getMinimumSize();
			contentSize.width = textSize.width;
			contentSize.height = textSize.height;
		}
		if (defaultIcon != null) {
			iconSize = defaultIcon.getPreferredSize();
			// The icon size replaces the text size here; when both are present, getContentSize
			// below recomputes the combined size.
			contentSize.width = iconSize.width;
			contentSize.height = iconSize.height;
		}
		Point textPoint = new Point(0, 0);
		Point iconPoint = new Point(0, 0);
		if (currentText != null && defaultIcon != null) {
			switch (getTextPosition()) {
			// Text positions 1 and 2 place the icon after or before the text on one row. Positions
			// 4 and 8 stack them in a column. The smaller item is centred across the larger one,
			// and the text box is widened to match.
			case 1: {
				iconPoint.x = textSize.width + getIconTextGap();
				if (textSize.height <= iconSize.height) {
					textSize.height = iconSize.height;
				} else if (textSize.height > iconSize.height) {
					iconPoint.y = (textSize.height - iconSize.height) / 2;
				}
				break;
			}
			case 2: {
				textPoint.x = iconSize.width + getIconTextGap();
				if (textSize.height <= iconSize.height) {
					textSize.height = iconSize.height;
				} else if (textSize.height > iconSize.height) {
					iconPoint.y = (textSize.height - iconSize.height) / 2;
				}
				break;
			}
			case 4: {
				iconPoint.y = textSize.height + getIconTextGap();
				if (textSize.width <= iconSize.width) {
					textSize.width = iconSize.width;
				} else if (textSize.width > iconSize.width) {
					iconPoint.x = (textSize.width - iconSize.width) / 2;
				}
				break;
			}
			case 8: {
				textPoint.y = iconSize.height + getIconTextGap();
				if (textSize.width <= iconSize.width) {
					textSize.width = iconSize.width;
				} else if (textSize.width > iconSize.width) {
					iconPoint.x = (textSize.width - iconSize.width) / 2;
				}
				break;
			}
            }
			contentSize = getContentSize(textSize, iconSize);
		}
		int vAlign = getVerticalAlignment();
		int hAlign = getHorizontalAlignment();
		// Calculate the y coordinate
		if (vAlign == 256) {
			initPoint.y = ((bounds.height - contentSize.height) / 2)
					+ cShift.y;
		} else if (vAlign == 8) {
			initPoint.y = bounds.height
					- initPoint.y
					+ newInsets.top
					- newInsets.bottom
					- contentSize.height + 2
					* cShift.y;
		}
		// Calculate the x coordinate
		if (hAlign == 256) {
			initPoint.x = ((bounds.width - contentSize.width) / 2)
					+ cShift.x;
		} else if (hAlign == 2) {
			initPoint.x = bounds.width - initPoint.x + newInsets.left
					- newInsets.right - contentSize.width + 2 * cShift.x;
		}
		// paint the icon or a disabled one
		boolean disabled = btnModel.isDisabled();
		if (defaultIcon != null) {
			if (disabledIcon != null && disabled)
				disabledIcon.paint(this, g, initPoint.x + iconPoint.x,
						initPoint.y + iconPoint.y, iconSize.width,
						iconSize.height);
			else if (btnModel.isSelected() && selectedIcon != null)
				selectedIcon.paint(this, g, initPoint.x + iconPoint.x,
						initPoint.y + iconPoint.y, iconSize.width,
						iconSize.height);
			else if (btnModel.isPressed() && btnModel.isArmed()
					&& pressedIcon != null)
				pressedIcon.paint(this, g, initPoint.x + iconPoint.x,
						initPoint.y + iconPoint.y, iconSize.width,
						iconSize.height);
			else if (btnModel.isRollover() && rolloverIcon != null)
				rolloverIcon.paint(this, g, initPoint.x + iconPoint.x,
						initPoint.y + iconPoint.y, iconSize.width,
						iconSize.height);
			else
				defaultIcon.paint(this, g, initPoint.x + iconPoint.x,
						initPoint.y + iconPoint.y, iconSize.width,
						iconSize.height);
		}
		// paint the text
		if (currentText != null && label != null) {
			// textBounds is cached for getTextBounds; when there is no text it becomes an empty
			// rectangle.
			textBounds = new Rectangle(initPoint.x + textPoint.x, initPoint.y
					+ textPoint.y, textSize.width, textSize.height);
			// change the label's color based on the button model
			label.setEnabled(!disabled);
			label.paint(this, g, initPoint.x + textPoint.x, initPoint.y
					+ textPoint.y, textSize.width, textSize.height);
		}
		else {
			textBounds = new Rectangle(0, 0, 0, 0);
		}
		// The border is drawn after the content so that it stays on top.
		if (isBorderPainted())
			getBorder().drawInRect(this, g, 0, 0, bounds.width, bounds.height);
		if (isFocusPainted() && hasFocus && isEnabled())
			paintFocus(g);
	}

	// overriden to alter the label's font
	public void setFont(Font f) {
		if (label != null)
			label.setFont(f);
		super.setFont(f);
	}

	// overriden to pass on the alignment to the label
	public void setHorizontalTextAlignment(int hAlign) {
		if (label != null)
			label.setHorizontalAlignment(hAlign);
		super.setHorizontalTextAlignment(hAlign);
	}

	public SelectionGroupInterface getSelectionGroup() {
		return getButtonModel().getSelectionGroup();
	}

	protected Rectangle getTextBounds() {
		// textBounds is only set once the button has been painted
		if (textBounds == null)
			textBounds = new Rectangle(0, 0, 0, 0);
		return textBounds;
	}

	protected void paintBackground(Graphics g) {
		Dimension size = getSize();
		Color prevColor = g.getColor();
		g.setColor(getBackground());
		g.fillRect(0, 0, size.width, size.height);
		g.setColor(prevColor);
	}

	// overriden to change the location of focus rectangle
	protected void paintFocus(Graphics g) {
		int borderInsetsWidth = 0;
		int borderInsetsHeight = 0;
		Insets borderInsets = getBorder().getInsets();
		Rectangle bounds = getBounds();
		Rectangle textRect = new Rectangle(0, 0, bounds.width, bounds.height);
		if (isBorderPainted()) {
			borderInsetsWidth = borderInsets.left + borderInsets.right;
			borderInsetsHeight = borderInsets.top + borderInsets.bottom;
			textRect.translate(borderInsets.left, borderInsets.top);
		}
		int fGap = getFocusGap();
		textRect.x += fGap;
		textRect.y += fGap;
		textRect.width = textRect.width - borderInsetsWidth - 2 * fGap;
		textRect.height = textRect.height - borderInsetsHeight - 2 * fGap;
		Util.drawFocusRect(g, textRect.x, textRect.y, textRect.width,
				textRect.height, false);
	}

	public void setSelectionGroup(SelectionGroupInterface sGroup) {
		SelectionGroupInterface modelGroup = getButtonModel()
				.getSelectionGroup();
		// Nothing happens, and no event is fired, when the group is unchanged. Leaving the old
		// group comes before joining the new one.
		if (modelGroup != sGroup) {
			if (modelGroup != null)
				modelGroup.remove(this);
			if (sGroup != null)
				sGroup.add(this);
			else
				getButtonModel().setSelectionGroup(null);
			firePropertyChange("selectionGroup", modelGroup, sGroup);
		}
	}

	private void readObject(ObjectInputStream stream)
			throws ClassNotFoundException, IOException {
		// After deserialisation, textBounds is transient and is rebuilt lazily. contentShift may
		// be null in older streams, and the border light must be resynchronised with the model's
		// selected state.
		stream.defaultReadObject();
		if (label != null) {
			Font currentFont = getFont();
			Font labelFont = label.getFont();
			if (currentFont != null && !currentFont.equals(labelFont))
				label.setFont(currentFont);
		}
		if (contentShift == null)
			contentShift = new Point(1, 1);
		if (getButtonModel().isSelected())
			getBorder().setLightSource(10);
		else
			getBorder().setLightSource(5);
	}

	public Point getContentShift() {
		return contentShift;
	}

	public void setContentShift(Point pt) {
		// A null point is ignored, so contentShift is never null once constructed.
		if (pt != null && (pt.x != contentShift.x || pt.y != contentShift.y)) {
			Point oldPt = contentShift;
			contentShift = pt;
			firePropertyChange("contentShift", oldPt, contentShift);
		}
	}

	// overriden to pass selection to the button's selection group
	public void setSelected(boolean selected) {
		SelectionGroupInterface sGroup = getSelectionGroup();
		// Inside a group, a change is routed through the group so that other members can be
		// deselected. A call that does not change the state goes straight to super.
		if (sGroup != null && selected != isSelected()) {
			sGroup.select(this);
		}
		else
			super.setSelected(selected);
	}

	/**
	 * This method returns the source of the image in the button.
	 * 
	 * @return It returns the source of the image that is
	 *         assigned to the button or null if no image is assigned.
	 * 
	 */
	public String getSource() {
		IconInterface defaultImg = getDefaultIcon();
		if (defaultImg != null && defaultImg instanceof ImageView)
			return ((ImageView) defaultImg).getSource();
		return null;
	}

	/**
	 * This method sets the source of an image in a
	 * {@link com.ralnoro.visuals.ToggleButton}.<br>
	 * 
	 * @param src : The address to the image that you
	 *            wish to use on the button (e.g. http://
	 *            images.example/yourimage.gif).
	 * 
	 */
	public void setSource(String src) {
		IconInterface defaultImg = getDefaultIcon();
		// An icon that is not an ImageView is left unchanged, but the button is still resized and
		// repainted.
		if (defaultImg == null)
			setDefaultIcon(new ImageView(src));
		else if (defaultImg instanceof ImageView) {
			((ImageView) defaultImg).setSource(src);
		}
		resizeToFit();
		repaint();
	}

	// overriden to change the label's text
	public void setText(String txt) {
		// The label is created only on the first non-null text and inherits the button's font and
		// text alignments. Later calls, including null, update the existing label.
		if (txt != null && label == null) {
			label = new LabelView(txt);
			// Check to be sure the button is not using a default font.
			Font currentFont = getFont();
			Font labelFont = label.getFont();
			if (currentFont != null && !currentFont.equals(labelFont))
				label.setFont(currentFont);
			// Pass the horizontal alignment value to the label.
			label.setHorizontalAlignment(getHorizontalTextAlignment());
			// Accept the current vertical alignment value.
			label.setVerticalAlignment(getVerticalTextAlignment());
		}
		else if (label != null)
			label.setText(txt);
		super.setText(txt);
	}

	// overriden to pass the alignment to the label
	public void setVerticalTextAlignment(int vAlign) {
		if (label != null)
			label.setVerticalAlignment(vAlign);
		super.setVerticalTextAlignment(vAlign);
	}
}
