package com.ralnoro.solutions.app.visuals.util;

import com.ralnoro.solutions.app.util.ValidationInterface;
import com.ralnoro.swing.visuals.util.IconMap;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.util.Collection;

import javax.swing.JList;

/**
 * DefaultListCellRenderer provides a default implementation of javax.swing.ListCellRenderer
 * that can show icons, transformed text and disabled values for list elements.
 */

public class DefaultListCellRenderer extends javax.swing.DefaultListCellRenderer
{

    private IconMap _iconMap;

    /** The transform used to turn the object into text */
    private TransformInterface _transform;

    /**
     * Wraps the ValidationInterface and records which values failed validation for
     * getDisabledNodes.
     */
    private RendererValidator  _validator;
    private Color              _disabledFgColor;

    private static final Color DEFAULT_DISABLED_FOREGROUND_COLOR = Color.gray;

    public DefaultListCellRenderer() 
    {
        this(null);       
    }

    public DefaultListCellRenderer(IconMap iconMap)
    {
        this(iconMap, null);
    }

    public DefaultListCellRenderer(IconMap iconMap, TransformInterface transform)
    {
        _iconMap = iconMap;
        _transform = transform;
        setDisabledForeground(DEFAULT_DISABLED_FOREGROUND_COLOR);
        _validator = new RendererValidator();
    }


    /**
    * The Map to use when getting an icon for items in the list. 
    * @return the map of icons to use for the list items
    */
    public IconMap getIconMap()
    {
        return _iconMap;
    }

    /**
    * Sets the map of icons to use when getting icons for particular list items
    *
    * @param Map the map of icons to use
    */
    public void setIconMap(IconMap iconMap)
    {
        _iconMap = iconMap;
    }


    /**
    * Gets a collection of the values that were determined to be disabled by 
    * the renderers ValidationInterface. Not all renderers may record the invalid
    * values allowing this collection to be empty.
    *
    * @return Collection un-ordered collection of the disabled nodes.
    */
    public Collection getDisabledNodes()
    {
        return _validator.getInvalidCollection();
    }

    /**
    * The color to use when displaying a disabled item.
    *
    */
    public Color getDisabledForeground()
    {
        return _disabledFgColor;
    }

    /**
    * Sets the color to use when displying values that have been disabled.
    *
    */  
    public void setDisabledForeground(Color newValue)
    {
        _disabledFgColor = newValue;
    }


    /**
    * Gets the ValidationInterface used by this Renderer in determining which 
    * values are valid and which are not. 
    * 
    * @return ValidationInterface currently in use
    */
    public ValidationInterface getValueValidator()
    {
        return _validator.getValidator();
    }

    /**
    * Sets the ValidationInterface to use to determine which nodes are valid
    * or invalid. 
    *
    * @param ValidationInterface to use to determine which nodes 
    * are possible to select
    */  
    public void setValueValidator(ValidationInterface newValue)
    {
        _validator.setValidator(newValue);
    }



    public Component getListCellRendererComponent (JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        // The base call applies the look-and-feel colors, font and border; everything after it
        // overrides only text, tooltip, icon and foreground, so it must come first.
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        
        String text = getText(value);
        // A null text becomes the empty string for the label, while the tooltip gets the raw null,
        // which leaves the cell with no tooltip.
        setText(text == null ? "" : text);

        setToolTipText(text); 
        IconMap iconMap = getIconMap();
        // With no icon map the icon stays whatever the base call left, so a cell never shows a
        // stale icon from this class.
        if (iconMap != null) {
            setIcon(iconMap.getObjectIcon(value));
        }

        // Only the foreground changes for an invalid value; selection background and the icon stay
        // as the base renderer set them.
        if (!_validator.isValid(value)) {
            setForeground(getDisabledForeground());
        }

        return this;
    }

    /**
     * An empty cell is measured as if it held a single blank, so that it
     * still gets the height of one line of text.
     * 
     * @return Dimension the preferred size of the list cell
     */
    public Dimension getPreferredSize() {
        Dimension size;
        // Swing measures an empty label with zero text height, which would collapse the row; the
        // blank is swapped in only for the measurement and then removed.
        if (getText() == null || getText().equals("")) {
            setText(" ");
            size = super.getPreferredSize();
            setText("");
        } else {
            size = super.getPreferredSize();
        }
        return size;
    }

    /**
    * Gets the text from the object. This is where, if present, the text transform
    * is executed
    * @param Object the object to transform or get the toString of
    * @return String that represents the value to display
    */
    protected String getText(Object value) 
    {
        // A failing transform or one that yields null falls back to the value's own toString, so
        // the transform never blanks a non-null value.
        if (_transform != null) {
            try
            {
                Object rc = _transform.transform(value);
                if (rc != null) {
                    return rc.toString();
                }
            }
            catch(TransformException te) {}
        }

        // A null value gives null text, which callers turn into an empty cell.
        if (value == null) {
            return null;
        }

        return value.toString();
    }


    public TransformInterface getTextTransform()
    {
        return _transform;
    }

    public void setTextTransform(TransformInterface transform)
    {
        _transform = transform;
    }
}
