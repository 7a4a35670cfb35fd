package com.ralnoro.visuals;

import com.ralnoro.PublicClonable;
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
 * A PushButton shows its text and/or icon, centered by default, inside a
 * border. When a PushButton is pressed down without a pressed icon, the
 * content moves by the contentShift amount, creating an illusion of the label
 * being pushed in on the button. If the button has focus, a dotted rectangle
 * is drawn inside the border.
 * 
 * @see com.ralnoro.visuals.IconInterface
 * @see com.ralnoro.visuals.BaseButton
 * @see com.ralnoro.visuals.ButtonModelInterface
 */
public class PushButton extends BaseButton implements PublicClonable {
	static final long serialVersionUID = -2117134711200355878L;

	/** The view used to display the button's text. */
	protected LabelView label;

	/** Controls how much the content area shifts while in the armed state. */
	protected Point contentShift;

	/**
	 * Defaults are static and shared by every PushButton. The setters are synchronized but the
	 * getters are not.
	 */
	private static int defaultHeight = 23;

	private static int defaultWidth = 75;

	public static String RB_KEY = "PushButton.";

	/**
	 * Gives the default height of program defined PushButton's
	 */
	public static int getDefaultHeight() {
		return defaultHeight;
	}

	/**
	 * Gives the default width of program defined PushButton's
	 */
	public static int getDefaultWidth() {
		return defaultWidth;
	}

	/**
	 * Sets the default height of program defined PushButton's
	 */
	public static synchronized void setDefaultHeight(int newHeight) {
		defaultHeight = newHeight;
	}

	/**
	 * Sets the default width of program defined PushButton's
	 */
	public static synchronized void setDefaultWidth(int newWidth) {
		defaultWidth = newWidth;
	}

	/**
	 * Gives a description of the properties, actions, and events of this
	 * component.
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo() {
		// Each entry describes one property as pairs of metadata name and value, starting with its
		// Name pair.
		String[][][] propertyMetadata = {
				// Property Metadata - format: Property, PropName, MetadataName,
				// MetadataValue
				{ { "Name", "source" },
						{ "Default value", "" },
						{ "Short description",
								RB.getStringResource(RB_KEY, "sourceSD.pd.txt") },
						{ "Description",
								RB.getStringResource(RB_KEY, "source.pd.txt") },
						{ "Property editor class",
								"com.ralnoro.beans.editors._FileNameEditor" },

				},
				{ { "Name", "selectedIcon" }, { "Default value", "null" },
						{ "Expert", "true" } },
				{ { "Name", "contentShift" },
						{ "Description",
								RB.getStringResource(RB_KEY,
										"contentShift.pd.txt") },
						{ "Expert", "true" } } };
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.shortDescription = RB.getStringResource(RB_KEY,
				"shortDescription.pd.txt");
		ebi.defaultInputPropertyName = "text";
		ebi.defaultOutputPropertyName = "text";
		ebi.propertyMetadata = propertyMetadata;
		return ebi;
	}

	/**
	 * Creates a push button; at design time it gets a default label from the
	 * resources.
	 */
	public PushButton() {
		// The design-time label is set after the full constructor runs, so it replaces the null
		// text.
		this(null, null);
		if (isDesignTime())
			setItem(RB.getStringResource(RB_KEY, "label.txt"));
	}

	/**
	 * Creates a push button with the specified text string.
	 */
	public PushButton(String txt) {
		this(txt, null);
	}

	/**
	 * Creates an push button with the specified image object.
	 * 
	 * @param defaultImg
	 *            the default icon of the button
	 */
	public PushButton(IconInterface defaultImg) {
		this(null, defaultImg);
	}

	/**
	 * Creates an push button with a specified text and image object.
	 * 
	 * @param txt
	 *            the text of the button
	 * @param defaultImg
	 *            the default icon of the button
	 */
	public PushButton(String txt, IconInterface defaultImg) {
		// setup default values
		getBorder().setStyle(4);
		setHorizontalTextAlignment(256);
		setVerticalTextAlignment(256);
		setItem(txt);
		setDefaultIcon(defaultImg);
		setBackgroundColor(SystemColor.control);
		setTransparent(false);
		// Defaults to a shift of one pixel right and one down. readObject restores the same
		// default when a stream has no shift.
		contentShift = new Point(1, 1);
	}

	protected void buttonModelArmed(ButtonModelInterface btnModel) {
		// The same armed-and-pressed test appears in buttonModelPressed, so the border light
		// matches the state whichever event comes last.
		if (btnModel.isArmed() && btnModel.isPressed())
			getBorder().setLightSource(10);
		else
			getBorder().setLightSource(5);
		super.buttonModelArmed(btnModel);
	}

	protected void buttonModelPressed(ButtonModelInterface btnModel) {
		if (btnModel.isArmed() && btnModel.isPressed())
			getBorder().setLightSource(10);
		else
			getBorder().setLightSource(5);
		super.buttonModelPressed(btnModel);

	}

	/**
	 * Returns a new Point that is zero unless the button is armed and pressed and has no pressed
	 * icon. With the default (1,1), the content is drawn one pixel right and one pixel down.
	 */
	public Point contentShift() {
		ButtonModelInterface btnModel = getButtonModel();
		Point cShift = new Point(0, 0);
		if (btnModel.isArmed() && btnModel.isPressed()
				&& pressedIcon == null) {
			cShift.x = contentShift.x;
			cShift.y = contentShift.y;
		}
		return cShift;
	}

	/**
	 * Creates an duplicate copy of this button.
	 * 
	 * @exception CloneNotSupportedException
	 *                if the object's class does not support the Public Clone
	 *                interface
	 * @see com.ralnoro.PublicClonable
	 */
	public Object clone() throws CloneNotSupportedException {
		PushButton clone = (PushButton) super.clone();
		// The clone gets its own LabelView built from the current text, so it never shares a label
		// with the original.
		clone.label = new LabelView(getText());
		clone.initialize();
		return clone;
	}

	/**
	 * Gets the minimum dimension of the button, computed as a function of the
	 * current Insets, focus gap, and button image/text.
	 */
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

		// For example, content 40x15 with insets of 2 on each side and a focus gap of 2 gives
		// 2+40+4+4 = 50 wide and 2+15+4+4 = 25 high.
		minimumSize.width = 2 + contentSize.width + newInsets.left
				+ newInsets.right + 2 * focusDist;
		minimumSize.height = 2 + contentSize.height + newInsets.top
				+ newInsets.bottom + 2 * focusDist;
		return minimumSize;
	}

	/**
	 * Paints the button component. The state of the button determines what
	 * image is painted. The text label is positioned in relation to the
	 * image.
	 */
	public void paint(Graphics g) {
		String currentText = getText();
		IconInterface defaultIcon = getDefaultIcon();
		IconInterface disabledIcon = getDisabledIcon();
		IconInterface rolloverIcon = getRolloverIcon();
		IconInterface pressedIcon = getPressedIcon();
		ButtonModelInterface btnModel = getButtonModel();
		Rectangle bounds = getBounds();

		if (!isTransparent())
			paintBackground(g);

		// calculate sizes and determine painting points for iconpoint and
		// textpoint
		// determine content size
		Dimension contentSize = new Dimension();
		Dimension textSize = new Dimension();
		Dimension iconSize = new Dimension();
		// When both text and an icon exist, the icon size temporarily overwrites contentSize.
		// getContentSize recomputes it after positioning.
		if (currentText != null) {
			if (label.getFont() == null) // the label may receive a font, but
											// its
				// not initialized
				label.setFont(getFont());
			textSize = label.getMinimumSize();
			contentSize.width = textSize.width;
			contentSize.height = textSize.height;
		}
		if (defaultIcon != null) {
			iconSize = defaultIcon.getPreferredSize();
			contentSize.width = iconSize.width;
			contentSize.height = iconSize.height;
		}
		// determine iconPoint and textPoint
		Point textPoint = new Point(0, 0);
		Point iconPoint = new Point(0, 0);
		// The text size is stretched across the shared axis to match a larger icon. A smaller icon
		// is centred; e.g. text 20 high with icon 16 high puts the icon at y = 2.
		if (currentText != null && defaultIcon != null) {
			switch (getTextPosition()) {
			case 1:
				iconPoint.x = textSize.width + getIconTextGap();

				if (textSize.height <= iconSize.height)
					textSize.height = iconSize.height;
				else if (textSize.height > iconSize.height)
					iconPoint.y = (textSize.height - iconSize.height) / 2;
				break;
			case 2:
				textPoint.x = iconSize.width + getIconTextGap();

				if (textSize.height <= iconSize.height)
					textSize.height = iconSize.height;
				else if (textSize.height > iconSize.height)
					iconPoint.y = (textSize.height - iconSize.height) / 2;
				break;
			case 4:
				iconPoint.y = textSize.height + getIconTextGap();

				if (textSize.width <= iconSize.width)
					textSize.width = iconSize.width;
				else if (textSize.width > iconSize.width)
					iconPoint.x = (textSize.width - iconSize.width) / 2;
				break;
			case 8:
				textPoint.y = iconSize.height + getIconTextGap();

				if (textSize.width <= iconSize.width)
					textSize.width = iconSize.width;
				else if (textSize.width > iconSize.width)
					iconPoint.x = (textSize.width - iconSize.width) / 2;
				break;
			}
			contentSize = getContentSize(textSize, iconSize);
		}

		// determine startpoint for paint
		int contentGap = 1;
		if (isFocusPainted())
			contentGap = getFocusGap();

		Insets newInsets = getInsets();
		Point cShift = contentShift();
		Point initPoint = new Point(contentGap + newInsets.left + cShift.x,
				contentGap + newInsets.top + cShift.y);

		// determine point based on verticalAlignment and horizontalAlignment
		int vAlign = getVerticalAlignment();
		int hAlign = getHorizontalAlignment();
		// For centring, e.g. height 23, content 15 and shift 1 give y = 4 + 1 = 5.
		if (vAlign == 256)
			initPoint.y = (bounds.height - contentSize.height) / 2 + cShift.y;
		else if (vAlign == 8)
			initPoint.y = bounds.height - initPoint.y + newInsets.top
					- newInsets.bottom - contentSize.height + 2 * cShift.y;
		if (hAlign == 256)
			initPoint.x = (bounds.width - contentSize.width) / 2 + cShift.x;
		else if (hAlign == 2)
			initPoint.x = bounds.width - initPoint.x + newInsets.left
					- newInsets.right - contentSize.width + 2 * cShift.x;

		boolean disabled = btnModel.isDisabled();
		if (defaultIcon != null) {
			if (disabledIcon != null && disabled) {
				disabledIcon.paint(this, g, initPoint.x + iconPoint.x,
						initPoint.y + iconPoint.y, iconSize.width,
						iconSize.height);
			} else if (btnModel.isPressed() && btnModel.isArmed()
					&& pressedIcon != null) {
				pressedIcon.paint(this, g, initPoint.x + iconPoint.x,
						initPoint.y + iconPoint.y, iconSize.width,
						iconSize.height);
			} else if (btnModel.isRollover() && rolloverIcon != null) {
				rolloverIcon.paint(this, g, initPoint.x + iconPoint.x,
						initPoint.y + iconPoint.y, iconSize.width,
						iconSize.height);
			} else
				defaultIcon.paint(this, g, initPoint.x + iconPoint.x,
						initPoint.y + iconPoint.y, iconSize.width,
						iconSize.height);
		}

		if (currentText != null && label != null) {
			// the button should look different (sunkin-ish) when we are enabled
			// vs. disabled. Setting the label's enabled property to false seems
			// to do that nicely.
			label.setEnabled(!disabled);
			label.paint(this, g, initPoint.x + textPoint.x, initPoint.y
					+ textPoint.y, textSize.width, textSize.height);
		}

		// paint the border
		if (isBorderPainted())
			getBorder().drawInRect(this, g, 0, 0, bounds.width, bounds.height);

		// paint focus if the button has focus and is enabled
		if (isFocusPainted() && hasFocus && isEnabled())
			paintFocus(g);
	}

	/**
	 * After deserialization the label font is re-synced with the component font, and a missing
	 * shift gets its default.
	 */
	private void readObject(ObjectInputStream s)
			throws ClassNotFoundException, IOException {
		s.defaultReadObject();
		if (label != null) {
			Font currentFont = getFont();
			Font labelFont = label.getFont();
			if (currentFont != null && !currentFont.equals(labelFont))
				label.setFont(currentFont);
		}
		if (contentShift == null)
			contentShift = new Point(1, 1);
	}

	/**
	 * Paint the the background of the PushButton.
	 */

	protected void paintBackground(Graphics g) {
		Dimension size = getSize();
		Color prevColor = g.getColor();
		g.setColor(getBackground());
		g.fillRect(0, 0, size.width, size.height);
		g.setColor(prevColor);
	}

	/**
	 * Paints a dotted line inside the border, inset by the focus gap.
	 */
	protected void paintFocus(Graphics g) {
		// For example, bounds of 75x23 with border insets of 2 on each side and a gap of 2 give a
		// focus rectangle at (4,4) sized 67x15.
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
		textRect.width = textRect.width - borderInsetsWidth - (2 * fGap);
		textRect.height = textRect.height - borderInsetsHeight - (2 * fGap);
		Util.drawFocusRect(g, textRect.x, textRect.y, textRect.width,
				textRect.height, false);
	}

	/**
	 * Gets the contentShift Property. The content area of a PushButton shifts
	 * in response to button events. The size and direction of that shift is
	 * determined by a Point, whose settings correlate to the x and y axes.
	 * 
	 * @return a Point expressing the content shift setting
	 */
	public Point getContentShift() {
		return contentShift;
	}

	/**
	 * Sets the contentShift Property for this PushButton. The shift will only
	 * have an effect when the PushButton is in the armed state.
	 */
	public void setContentShift(Point pt) {
		// A null point is ignored, and equal coordinates fire no event. The passed Point is stored
		// as given.
		if (pt != null && (pt.x != contentShift.x || pt.y != contentShift.y)) {
			Point oldPt = contentShift;
			contentShift = pt;
			firePropertyChange("contentShift", oldPt, contentShift);
		}
	}

	/**
	 * Sets the font for the text Item/String on the button.
	 * 
	 * @see com.ralnoro.visuals.ContainerComponent#setFont()
	 */
	public void setFont(Font f) {
		if (label != null)
			label.setFont(f);
		super.setFont(f);
	}

	/**
	 * Sets the horizontal alignment of the text string in the button.
	 * 
	 * @see com.ralnoro.visuals.ContainerComponent#setHorizontalTextAlignment()
	 */
	public void setHorizontalTextAlignment(int hAlign) {
		if (label != null)
			label.setHorizontalAlignment(hAlign);
		super.setHorizontalTextAlignment(hAlign);
	}

	/**
	 * Sets the vertical alignment of the text string in the button.
	 * 
	 * @see com.ralnoro.visuals.ContainerComponent#setVerticalTextAlignment()
	 */
	public void setVerticalTextAlignment(int vAlign) {
		if (label != null)
			label.setVerticalAlignment(vAlign);
		super.setVerticalTextAlignment(vAlign);
	}

	/**
	 * Sets the text of the button.
	 * 
	 * @see com.ralnoro.visuals.ContainerComponent#setText()
	 */
	public void setText(String txt) {
		// The label is created lazily on the first non-null text. Until then getMinimumSize and
		// paint treat the button as having no label.
		if (txt != null && label == null) {
			label = new LabelView(txt);
			Font currentFont = getFont();
			Font labelFont = label.getFont();
			if (currentFont != null && !currentFont.equals(labelFont))
				label.setFont(currentFont);
			label.setHorizontalAlignment(getHorizontalTextAlignment());
			label.setVerticalAlignment(getVerticalTextAlignment());
		} else if (label != null)
			label.setText(txt);

		super.setText(txt);
	}

	public String getSource() {
		IconInterface defaultImg = getDefaultIcon();
		// Only an ImageView icon exposes a source; any other icon gives null.
		if (defaultImg != null && defaultImg instanceof ImageView)
			return ((ImageView) defaultImg).getSource();

		return null;
	}

	public void setSource(String src) {
		IconInterface defaultImg = getDefaultIcon();
		// An icon that is not an ImageView is left unchanged, but the button is still resized and
		// repainted.
		if (defaultImg == null)
			setDefaultIcon(new ImageView(src));
		else if (defaultImg instanceof ImageView)
			((ImageView) defaultImg).setSource(src);

		resizeToFit();
		repaint();
	}
}
