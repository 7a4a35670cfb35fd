package com.ralnoro.visuals;

import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.collection.PropertyBag;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;

/**
 * This class is used to model a text element's properties.
 * A text element is currently a generic model for text content.
 */
public class TextElement extends PropertyBag {
	static final long serialVersionUID = 8487747986174746334L;
	
	/**
	 * Indicates that this element's text value is specified.
	 * Property getter returns String.
	 * Property setter expects String.
	 */
	public static final String TEXT = "text";
	/**
	 * Indicates that this element's parent element is specified.
	 * Property getter returns TextElement.
	 * Property setter expects TextElement.
	 */
	public static final String PARENT_ELEMENT = "parentElement";
	
	/**
	 * Indicates that this element has text objects associated with it.
	 * Property getter returns OrderedCollectionInterface.
	 * Property setter expects OrderedCollectionInterface.
	 */
	public static final String SUB_ELEMENTS = "subElements";
	
	/**
	 * Indicates that this element has a display size.
	 * Property getter returns Dimension.
	 * Property setter expects Dimension.
	 */
	public static final String DISPLAY_SIZE = "displaySize";
	
	/**
	 * Indicates that this element has a display location for rendering.
	 * Property getter returns Point.
	 * Property setter expects Point.
	 */
	public static final String DISPLAY_LOCATION = "displayLocation";

	/**
	 * Indicates that this element has a font for rendering.
	 * Property getter returns Font.
	 * Property setter expects Font.
	 */
	public static final String FONT = "font";
	
	/**
	 * Indicates that this element has a color for rendering.
	 * Property getter returns Color.
	 * Property setter expects Color.
	 */
	public static final String COLOR = "color";
	
	/**
	 * Indicates that this element is underlined for rendering.
	 * Property getter returns Boolean.
	 * Property setter expects Boolean.
	 */
	public static final String UNDERLINED = "underlined";

	/**
	 * Indicates that this element has an action command.
	 * Property getter returns String.
	 * Property setter expects String.
	 */
	public static final String ACTION_COMMAND = "actionCommand";

    /**
     * Fetch the element's text, using default slot TEXT: <code>String</code>. 
     * @return text The element's text
     */
    public String getText() {
        // All values live in the underlying property bag keyed by the constants above. A missing
        // key returns whatever the bag returns for absent entries.
        return (String)get(TEXT);
    }  // end of getText()

    /**
     * Store a new value for the element's text, using default slot TEXT: <code>String</code>. 
     * @param text The element's text
     */
    public void setText(final String text) {
        set(TEXT, text);
    }  // end of setText(String)

    /**
     * Determine if default slot TEXT (<code>String</code>) is set. 
     */
    public boolean isTextSet() {
        return containsKey(TEXT);
    }  // end of isTextSet()

    /**
     * Remove the value set for default slot TEXT (<code>String</code>). 
     */
    public void unsetText() {
        remove(TEXT);
    }  // end of unsetText()

    /**
     * Fetch the element's parentElement, using default slot PARENT_ELEMENT: <code>TextElement</code>. 
     * @return parentElement The element's parentElement
     */
    public TextElement getParentElement() {
        return (TextElement)get(PARENT_ELEMENT);
    }  // end of getParentElement()

    /**
     * Store a new value for the element's parentElement, using default slot PARENT_ELEMENT: <code>TextElement</code>. 
     * @param parentElement The element's parentElement
     */
    public void setParentElement(final TextElement parentElement) {
        set(PARENT_ELEMENT, parentElement);
    }  // end of setParentElement(TextElement)

    /**
     * Determine if default slot PARENT_ELEMENT (<code>TextElement</code>) is set. 
     */
    public boolean isParentElementSet() {
        return containsKey(PARENT_ELEMENT);
    }  // end of isParentElementSet()

    /**
     * Remove the value set for default slot PARENT_ELEMENT (<code>TextElement</code>). 
     */
    public void unsetParentElement() {
        remove(PARENT_ELEMENT);
    }  // end of unsetParentElement()

    /**
     * Fetch the element's subElements, using default slot SUB_ELEMENTS: <code>com.ralnoro.collection.OrderedCollectionInterface</code>. 
     * @return subElements The element's subElements
     */
    public OrderedCollectionInterface getSubElements() {
        return (OrderedCollectionInterface)get(SUB_ELEMENTS);
    }  // end of getSubElements()

    /**
     * Store a new value for the element's subElements, using default slot SUB_ELEMENTS: <code>com.ralnoro.collection.OrderedCollectionInterface</code>. 
     * @param subElements The element's subElements
     */
    public void setSubElements(final OrderedCollectionInterface subElements) {
        set(SUB_ELEMENTS, subElements);
    }  // end of setSubElements(OrderedCollectionInterface)

    /**
     * Determine if default slot SUB_ELEMENTS (<code>com.ralnoro.collection.OrderedCollectionInterface</code>) is set. 
     */
    public boolean isSubElementsSet() {
        return containsKey(SUB_ELEMENTS);
    }  // end of isSubElementsSet()

    /**
     * Remove the value set for default slot SUB_ELEMENTS (<code>com.ralnoro.collection.OrderedCollectionInterface</code>). 
     */
    public void unsetSubElements() {
        remove(SUB_ELEMENTS);
    }  // end of unsetSubElements()

    /**
     * Fetch the element's displaySize, using default slot DISPLAY_SIZE: <code>java.awt.Dimension</code>. 
     * @return displaySize The element's displaySize
     */
    public Dimension getDisplaySize() {
        return (Dimension)get(DISPLAY_SIZE);
    }  // end of getDisplaySize()

    /**
     * Store a new value for the element's displaySize, using default slot DISPLAY_SIZE: <code>java.awt.Dimension</code>. 
     * @param displaySize The element's displaySize
     */
    public void setDisplaySize(final Dimension displaySize) {
        set(DISPLAY_SIZE, displaySize);
    }  // end of setDisplaySize(Dimension)

    /**
     * Determine if default slot DISPLAY_SIZE (<code>java.awt.Dimension</code>) is set. 
     */
    public boolean isDisplaySizeSet() {
        return containsKey(DISPLAY_SIZE);
    }  // end of isDisplaySizeSet()

    /**
     * Remove the value set for default slot DISPLAY_SIZE (<code>java.awt.Dimension</code>). 
     */
    public void unsetDisplaySize() {
        remove(DISPLAY_SIZE);
    }  // end of unsetDisplaySize()

    /**
     * Fetch the element's displayLocation, using default slot DISPLAY_LOCATION: <code>java.awt.Point</code>. 
     * @return displayLocation The element's displayLocation
     */
    public Point getDisplayLocation() {
        return (Point)get(DISPLAY_LOCATION);
    }  // end of getDisplayLocation()

    /**
     * Store a new value for the element's displayLocation, using default slot DISPLAY_LOCATION: <code>java.awt.Point</code>. 
     * @param displayLocation The element's displayLocation
     */
    public void setDisplayLocation(final Point displayLocation) {
        set(DISPLAY_LOCATION, displayLocation);
    }  // end of setDisplayLocation(Point)

    /**
     * Determine if default slot DISPLAY_LOCATION (<code>java.awt.Point</code>) is set. 
     */
    public boolean isDisplayLocationSet() {
        return containsKey(DISPLAY_LOCATION);
    }  // end of isDisplayLocationSet()

    /**
     * Remove the value set for default slot DISPLAY_LOCATION (<code>java.awt.Point</code>). 
     */
    public void unsetDisplayLocation() {
        remove(DISPLAY_LOCATION);
    }  // end of unsetDisplayLocation()

    /**
     * Fetch the element's font, using default slot FONT: <code>java.awt.Font</code>. 
     * @return font The element's font
     */
    public Font getFont() {
        return (Font)get(FONT);
    }  // end of getFont()

    /**
     * Store a new value for the element's font, using default slot FONT: <code>java.awt.Font</code>. 
     * @param font The element's font
     */
    public void setFont(final Font font) {
        set(FONT, font);
    }  // end of setFont(Font)

    /**
     * Determine if default slot FONT (<code>java.awt.Font</code>) is set. 
     */
    public boolean isFontSet() {
        return containsKey(FONT);
    }  // end of isFontSet()

    /**
     * Remove the value set for default slot FONT (<code>java.awt.Font</code>). 
     */
    public void unsetFont() {
        remove(FONT);
    }  // end of unsetFont()

    /**
     * Fetch the element's color, using default slot COLOR: <code>java.awt.Color</code>. 
     * @return color The element's color
     */
    public Color getColor() {
        return (Color)get(COLOR);
    }  // end of getColor()

    /**
     * Store a new value for the element's color, using default slot COLOR: <code>java.awt.Color</code>. 
     * @param color The element's color
     */
    public void setColor(final Color color) {
        set(COLOR, color);
    }  // end of setColor(Color)

    /**
     * Determine if default slot COLOR (<code>java.awt.Color</code>) is set. 
     */
    public boolean isColorSet() {
        return containsKey(COLOR);
    }  // end of isColorSet()

    /**
     * Remove the value set for default slot COLOR (<code>java.awt.Color</code>). 
     */
    public void unsetColor() {
        remove(COLOR);
    }  // end of unsetColor()

    /**
     * Fetch the element's underlined, using default slot UNDERLINED: <code>boolean</code>. 
     * @return underlined The element's underlined
     */
    public boolean isUnderlined() {
        // Auto-unboxing throws a NullPointerException when UNDERLINED has not been set; check
        // isUnderlinedSet first.
        return (Boolean)get(UNDERLINED);
    }  // end of isUnderlined()

    /**
     * Store a new value for the element's underlined, using default slot UNDERLINED: <code>boolean</code>. 
     * @param underlined The element's underlined
     */
    public void setUnderlined(final boolean underlined) {
        set(UNDERLINED, new Boolean(underlined));
    }  // end of setUnderlined(boolean)

    /**
     * Determine if default slot UNDERLINED (<code>boolean</code>) is set. 
     */
    public boolean isUnderlinedSet() {
        return containsKey(UNDERLINED);
    }  // end of isUnderlinedSet()

    /**
     * Remove the value set for default slot UNDERLINED (<code>boolean</code>). 
     */
    public void unsetUnderlined() {
        remove(UNDERLINED);
    }  // end of unsetUnderlined()

    /**
     * Fetch the element's actionCommand, using default slot ACTION_COMMAND: <code>String</code>. 
     * @return actionCommand The element's actionCommand
     */
    public String getActionCommand() {
        return (String)get(ACTION_COMMAND);
    }  // end of getActionCommand()

    /**
     * Store a new value for the element's actionCommand, using default slot ACTION_COMMAND: <code>String</code>. 
     * @param actionCommand The element's actionCommand
     */
    public void setActionCommand(final String actionCommand) {
        set(ACTION_COMMAND, actionCommand);
    }  // end of setActionCommand(String)

    /**
     * Determine if default slot ACTION_COMMAND (<code>String</code>) is set. 
     */
    public boolean isActionCommandSet() {
        return containsKey(ACTION_COMMAND);
    }  // end of isActionCommandSet()

    /**
     * Remove the value set for default slot ACTION_COMMAND (<code>String</code>). 
     */
    public void unsetActionCommand() {
        remove(ACTION_COMMAND);
    }  // end of unsetActionCommand()

}  // end of class TextElement
