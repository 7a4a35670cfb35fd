/*
 * Stores a border's settings as entries of a PropertyBag, each under one of the string keys below,
 * with four typed accessors per entry: get, set, is...Set and unset. Getters cast the stored value
 * to the property's type, and the int and boolean getters also unbox it, so read them only after
 * is...Set reports the key present. Most reference setters go through nonNullSet and throw
 * NullPointerException on null. The light source, sides, base type and type setters check the
 * number with a validator class first and throw IllegalArgumentException when it fails.
 */
package com.ralnoro.table;

import com.ralnoro.collection.PropertyBag;
import com.ralnoro.geometry.CornerOrientation;
import com.ralnoro.geometry.SideOrientation;
import com.ralnoro.measures.Length;
import com.ralnoro.visuals.util.BorderTypes;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;

import javax.swing.border.Border;

/**
 * BorderStyle defines the style classes which can be applied to the different borders of 
 * a component.  The border type denotes a baseBorder which specifies the type or style of border 
 * to apply to a border when rendering it or another border which wraps around a base border.
 */

public class BorderStyle extends PropertyBag {

    /**
     * Fixed so that serialized styles keep the same stream identity while compatible changes are
     * made to the class.
     */
    static final long serialVersionUID = -6053501461633237046L;

    /**
     * Keys of the border-wide properties: Colors for the highlight and shadow, an Integer checked
     * by CornerOrientation for the light source, and an Integer checked by SideOrientation for the
     * sides.
     */
    public static final String    HIGHLIGHT_COLOR = "highlightColor";
    public static final String    LIGHT_SOURCE = "lightSource";
    public static final String    SHADOW_COLOR = "shadowColor";
    public static final String    SIDES = "sides";

    /**
     * Both keys hold Integer values that their setters validate before storing.
     */
    public static final String    BASEBORDERTYPE = "baseBorderType";
    public static final String    TYPE = "type";

    /**
     * WIDTH holds a Length object while THICKNESS holds a plain Integer, so the two are read
     * through different getters and cannot stand in for each other.
     */
    public static final String    WIDTH           = "width";
    public static final String    THICKNESS       = "thickness";
    public static final String    LINE_COLOR      = "lineColor";

    /**
     * Holds a Boolean, read back and unboxed by getRoundedCorners.
     */
    public static final String    ROUNDED_CORNERS = "roundedCorners";

    /**
     * BEVEL_TYPE holds an Integer stored without validation, the four colour keys hold Colors, and
     * the outside and inside keys hold Borders whose setters skip the null check.
     */
    public static final String    BEVEL_TYPE = "bevelType";
    public static final String    HIGHLIGHT_OUTER_COLOR = "highlightOuterColor";
    public static final String    HIGHLIGHT_INNER_COLOR = "highlightInnerColor";
    public static final String    SHADOW_OUTER_COLOR = "shadowOuterColor";
    public static final String    SHADOW_INNER_COLOR = "shadowInnerColor";
    public static final String    OUTSIDE_BORDER     = "outsideBorder";
    public static final String    INSIDE_BORDER     = "insideBorder";

    /**
     * Holds an Insets; like the outside and inside border keys, its setter has no null check.
     */
    public static final String    INSETS = "insets";

    /**
     * Holds an Integer etch type, stored without validation.
     */
    public static final String    ETCH_TYPE = "etchType";

    /**
     * TITLE_TEXT holds a String, TITLE_COLOR a Color, TITLE_BORDER a Border, TITLE_FONT a Font,
     * and the justification and position keys hold Integers that no validator checks.
     */
    public static final String    TITLE_TEXT = "titleText";
    public static final String    TITLE_COLOR = "titleColor";
    public static final String    TITLE_BORDER = "titleBorder";
    public static final String    TITLE_FONT = "titleFont";
    public static final String    TITLE_JUSTIFICATION = "titleJustification";
    public static final String    TITLE_POSITION = "titlePosition";
    
    

    /**
     * This method sets the property, rejecting a null newValue.
     * 
     * @param propertyID the property which should be set.
     * @param newValue the new value; must not be null.
     * @throws NullPointerException if newValue is null.
     */
    private void nonNullSet(String propertyID, Object newValue)
    {
        // Throwing before set is called leaves any value already stored under propertyID
        // unchanged.
        if (newValue == null)
        {
            throw new NullPointerException();
        }
        set(propertyID, newValue);
    }

    /**
     * Every reference-typed getter below follows this cast-and-return pattern on its own key.
     */
    public Color getHighlightColor()
    {
        return (Color)get(BorderStyle.HIGHLIGHT_COLOR);
    }

    public void setHighlightColor(Color newValue)
    {
        nonNullSet(BorderStyle.HIGHLIGHT_COLOR, newValue);
    }

    public boolean isHighlightColorSet()
    {
        return containsKey(BorderStyle.HIGHLIGHT_COLOR);
    }

    public void unsetHighlightColor()
    {
        remove(BorderStyle.HIGHLIGHT_COLOR);
    }
    
    
    /**
     * Unboxes the stored Integer, so call isLightSourceSet first; a value stored through
     * setLightSource is one that CornerOrientation.validate accepted.
     */
    public int getLightSource()
    {
        return ((Integer)get(BorderStyle.LIGHT_SOURCE)).intValue();
    }

    /**
     * An invalid value throws before set is called, so the light source already stored, if any,
     * remains.
     */
    public void setLightSource(int newValue)
    {
        if(!CornerOrientation.validate(newValue))
            throw new IllegalArgumentException();
        set(BorderStyle.LIGHT_SOURCE, new Integer(newValue));
    }

    public boolean isLightSourceSet()
    {
        return containsKey(BorderStyle.LIGHT_SOURCE);
    }

    public void unsetLightSource()
    {
        remove(BorderStyle.LIGHT_SOURCE);
    }
    
    
    public Color getShadowColor()
    {
        return (Color)get(BorderStyle.SHADOW_COLOR);
    }

    public void setShadowColor(Color newValue)
    {
        nonNullSet(BorderStyle.SHADOW_COLOR, newValue);
    }

    public boolean isShadowColorSet()
    {
        return containsKey(BorderStyle.SHADOW_COLOR);
    }

    public void unsetShadowColor()
    {
        remove(BorderStyle.SHADOW_COLOR);
    }
    
    
    /**
     * Unboxes the stored Integer; check isSidesSet before calling.
     */
    public int getSides()
    {
        return ((Integer)get(BorderStyle.SIDES)).intValue();
    }

    /**
     * Zero is stored without asking SideOrientation.validateCombination, and any other value must
     * pass it: setSides(0) stores 0, while a value the validator rejects throws
     * IllegalArgumentException and stores nothing.
     */
    public void setSides(int newValue)
    {
        if( (newValue != 0)  && (!SideOrientation.validateCombination(newValue)))
            throw new IllegalArgumentException();
        
        set(BorderStyle.SIDES, new Integer(newValue));
    }

    public boolean isSidesSet()
    {
        return containsKey(BorderStyle.SIDES);
    }

    public void unsetSides()
    {
        remove(BorderStyle.SIDES);
    }
    
    
    /**
     * Unboxes the stored Integer; check isBaseBorderTypeSet before calling.
     */
    public int getBaseBorderType()
    {
        return ((Integer)get(BorderStyle.BASEBORDERTYPE)).intValue();
    }

    public void setBaseBorderType(int newValue)
    {
        // Validated with com.ralnoro.visuals.util.BorderTypes from the imports; setType uses a
        // different BorderTypes class.
        if(!BorderTypes.validate(newValue))
            throw new IllegalArgumentException();
        set(BorderStyle.BASEBORDERTYPE, new Integer(newValue));
    }

    public boolean isBaseBorderTypeSet()
    {
        return containsKey(BorderStyle.BASEBORDERTYPE);
    }

    public void unsetBaseBorderType()
    {
        remove(BorderStyle.BASEBORDERTYPE);
    }
    
    
    /**
     * Unboxes the stored Integer, which setType checked against its own validator; check isTypeSet
     * before calling.
     */
    public int getType()
    {
        return ((Integer)get(BorderStyle.TYPE)).intValue();
    }

    public void setType(int newValue)
    {
        // This checks against the BorderTypes class in com.ralnoro.swing.visuals.util, not the
        // com.ralnoro.visuals.util one imported for setBaseBorderType, so TYPE and BASEBORDERTYPE may
        // accept different value sets.
        if(!com.ralnoro.swing.visuals.util.BorderTypes.validate(newValue))
            throw new IllegalArgumentException();
        set(BorderStyle.TYPE, new Integer(newValue));
    }

    public boolean isTypeSet()
    {
        return containsKey(BorderStyle.TYPE);
    }

    public void unsetType()
    {
        remove(BorderStyle.TYPE);
    }
    

    /**
     * Returns the stored Length, cast without conversion.
     */
    public Length getWidth()
    {
        return (Length)get(BorderStyle.WIDTH);
    }

    public void setWidth(Length newValue)
    {
        nonNullSet(BorderStyle.WIDTH, newValue);
    }

    public boolean isWidthSet()
    {
        return containsKey(BorderStyle.WIDTH);
    }

    public void unsetWidth()
    {
        remove(BorderStyle.WIDTH);
    }

    
    /**
     * Unboxes the stored Integer; nothing bounds the thickness, so zero or negative values read
     * back as they were set.
     */
    public int getThickness()
    {
        return ((Integer)get(BorderStyle.THICKNESS)).intValue();
    }

    /**
     * The freshly boxed Integer is never null, so nonNullSet's check cannot throw here and the
     * call simply stores the value.
     */
    public void setThickness(int newValue)
    {
        nonNullSet(BorderStyle.THICKNESS, new Integer(newValue));
    }

    public boolean isThicknessSet()
    {
        return containsKey(BorderStyle.THICKNESS);
    }

    public void unsetThickness()
    {
        remove(BorderStyle.THICKNESS);
    }
    

    public Color getLineColor()
    {
        return (Color)get(BorderStyle.LINE_COLOR);
    }

    public void setLineColor(Color newValue)
    {
        nonNullSet(BorderStyle.LINE_COLOR, newValue);
    }

    public boolean isLineColorSet()
    {
        return containsKey(BorderStyle.LINE_COLOR);
    }

    public void unsetLineColor()
    {
        remove(BorderStyle.LINE_COLOR);
    }
    

    /**
     * Unboxes the stored Boolean; check isRoundedCornersSet first.
     */
    public boolean getRoundedCorners()
    {
        return ((Boolean)get(BorderStyle.ROUNDED_CORNERS)).booleanValue();
    }

    /**
     * As with the int setters, the boxed value is never null, so nonNullSet only stores it.
     */
    public void setRoundedCorners(boolean newValue)
    {
        nonNullSet(BorderStyle.ROUNDED_CORNERS, new Boolean(newValue));
    }

    public boolean isRoundedCornersSet()
    {
        return containsKey(BorderStyle.ROUNDED_CORNERS);
    }

    public void unsetRoundedCorners()
    {
        remove(BorderStyle.ROUNDED_CORNERS);
    }

    
    
    /**
     * Unboxes the stored Integer; no validator checks bevel types, so whatever int was set is
     * returned.
     */
    public int getBevelType()
    {
        return ((Integer)get(BorderStyle.BEVEL_TYPE)).intValue();
    }

    public void setBevelType(int newValue)
    {
        nonNullSet(BorderStyle.BEVEL_TYPE,new Integer(newValue));
    }

    public boolean isBevelTypeSet()
    {
        return containsKey(BorderStyle.BEVEL_TYPE);
    }

    public void unsetBevelType()
    {
        remove(BorderStyle.BEVEL_TYPE);
    }
    
    
    public Color getHighlightOuterColor()
    {
        return (Color)get(BorderStyle.HIGHLIGHT_OUTER_COLOR);
    }

    public void setHighlightOuterColor(Color newValue)
    {
        nonNullSet(BorderStyle.HIGHLIGHT_OUTER_COLOR, newValue);
    }

    public boolean isHighlightOuterColorSet()
    {
        return containsKey(BorderStyle.HIGHLIGHT_OUTER_COLOR);
    }

    public void unsetHighlightOuterColor()
    {
        remove(BorderStyle.HIGHLIGHT_OUTER_COLOR);
    }
    
    

    public Color getHighlightInnerColor()
    {
        return (Color)get(BorderStyle.HIGHLIGHT_INNER_COLOR);
    }

    public void setHighlightInnerColor(Color newValue)
    {
        nonNullSet(BorderStyle.HIGHLIGHT_INNER_COLOR, newValue);
    }

    public boolean isHighlightInnerColorSet()
    {
        return containsKey(BorderStyle.HIGHLIGHT_INNER_COLOR);
    }

    public void unsetHighlightInnerColor()
    {
        remove(BorderStyle.HIGHLIGHT_INNER_COLOR);
    }
    

    
    
    
    public Color getShadowOuterColor()
    {
        return (Color)get(BorderStyle.SHADOW_OUTER_COLOR);
    }

    public void setShadowOuterColor(Color newValue)
    {
        nonNullSet(BorderStyle.SHADOW_OUTER_COLOR, newValue);
    }

    public boolean isShadowOuterColorSet()
    {
        return containsKey(BorderStyle.SHADOW_OUTER_COLOR);
    }

    public void unsetShadowOuterColor()
    {
        remove(BorderStyle.SHADOW_OUTER_COLOR);
    }
    
    
    
    public Color getShadowInnerColor()
    {
        return (Color)get(BorderStyle.SHADOW_INNER_COLOR);
    }

    public void setShadowInnerColor(Color newValue)
    {
        nonNullSet(BorderStyle.SHADOW_INNER_COLOR, newValue);
    }

    public boolean isShadowInnerColorSet()
    {
        return containsKey(BorderStyle.SHADOW_INNER_COLOR);
    }

    public void unsetShadowInnerColor()
    {
        remove(BorderStyle.SHADOW_INNER_COLOR);
    }
    
    

    
    
    public Border getOutsideBorder()
    {
        return (Border)get(BorderStyle.OUTSIDE_BORDER);
    }

    /**
     * Passes the value straight to set with no null check, unlike the colour and title setters.
     */
    public void setOutsideBorder(Border newValue)
    {
        set(BorderStyle.OUTSIDE_BORDER, newValue);
    }

    public boolean isOutsideBorderSet()
    {
        return containsKey(BorderStyle.OUTSIDE_BORDER);
    }

    public void unsetOutsideBorder()
    {
        remove(BorderStyle.OUTSIDE_BORDER);
    }
    
 
    public Border getInsideBorder()
    {
        return (Border)get(BorderStyle.INSIDE_BORDER);
    }

    public void setInsideBorder(Border newValue)
    {
        set(BorderStyle.INSIDE_BORDER, newValue);
    }

    public boolean isInsideBorderSet()
    {
        return containsKey(BorderStyle.INSIDE_BORDER);
    }

    public void unsetInsideBorder()
    {
        remove(BorderStyle.INSIDE_BORDER);
    }
    
    
    
    
    
    public Insets getInsets()
    {
        return (Insets)get(BorderStyle.INSETS);
    }

    /**
     * Also calls set directly, so a null Insets reaches the bag unchecked.
     */
    public void setInsets(Insets newValue)
    {
        set(BorderStyle.INSETS, newValue);
    }

    public boolean isInsetsSet()
    {
        return containsKey(BorderStyle.INSETS);
    }

    public void unsetInsets()
    {
        remove(BorderStyle.INSETS);
    }
    

    /**
     * Unboxes the stored Integer; the etch type is not validated on setting.
     */
    public int getEtchType()
    {
        return ((Integer)get(BorderStyle.ETCH_TYPE)).intValue();
    }

    public void setEtchType(int newValue)
    {
        nonNullSet(BorderStyle.ETCH_TYPE,new Integer(newValue));
    }

    public boolean isEtchTypeSet()
    {
        return containsKey(BorderStyle.ETCH_TYPE);
    }

    public void unsetEtchType()
    {
        remove(BorderStyle.ETCH_TYPE);
    }
    
    

    /**
     * setTitleText rejects null, so a null returned here never comes from a call to that setter.
     */
    public String getTitleText()
    {
        return (String)get(BorderStyle.TITLE_TEXT);
    }

    public void setTitleText(String newValue)
    {
        nonNullSet(BorderStyle.TITLE_TEXT, newValue);
    }

    public boolean isTitleTextSet()
    {
        return containsKey(BorderStyle.TITLE_TEXT);
    }

    public void unsetTitleText()
    {
        remove(BorderStyle.TITLE_TEXT);
    }
    
    

    public Font getTitleFont()
    {
        return (Font)get(BorderStyle.TITLE_FONT);
    }

    public void setTitleFont(Font newValue)
    {
        nonNullSet(BorderStyle.TITLE_FONT, newValue);
    }

    public boolean isTitleFontSet()
    {
        return containsKey(BorderStyle.TITLE_FONT);
    }

    public void unsetTitleFont()
    {
        remove(BorderStyle.TITLE_FONT);
    }
    
    

    public Color getTitleColor()
    {
        return (Color)get(BorderStyle.TITLE_COLOR);
    }

    public void setTitleColor(Color newValue)
    {
        nonNullSet(BorderStyle.TITLE_COLOR, newValue);
    }

    public boolean isTitleColorSet()
    {
        return containsKey(BorderStyle.TITLE_COLOR);
    }

    public void unsetTitleColor()
    {
        remove(BorderStyle.TITLE_COLOR);
    }
    
    

    /**
     * TITLE_BORDER is the one Border key whose setter rejects null; OUTSIDE_BORDER and
     * INSIDE_BORDER do not check.
     */
    public Border getTitleBorder()
    {
        return (Border)get(BorderStyle.TITLE_BORDER);
    }

    public void setTitleBorder(Border newValue)
    {
        nonNullSet(BorderStyle.TITLE_BORDER, newValue);
    }

    public boolean isTitleBorderSet()
    {
        return containsKey(BorderStyle.TITLE_BORDER);
    }

    public void unsetTitleBorder()
    {
        remove(BorderStyle.TITLE_BORDER);
    }
    
    

    /**
     * Unboxes the stored Integer; the justification is stored as given, without validation.
     */
    public int getTitleJustification()
    {
        return ((Integer)get(BorderStyle.TITLE_JUSTIFICATION)).intValue();
    }

    public void setTitleJustification(int newValue)
    {
        nonNullSet(BorderStyle.TITLE_JUSTIFICATION,new Integer(newValue));
    }

    public boolean isTitleJustificationSet()
    {
        return containsKey(BorderStyle.TITLE_JUSTIFICATION);
    }

    public void unsetTitleJustification()
    {
        remove(BorderStyle.TITLE_JUSTIFICATION);
    }
    
    
    
    /**
     * Unboxes the stored Integer; check isTitlePositionSet first.
     */
    public int getTitlePosition()
    {
        return ((Integer)get(BorderStyle.TITLE_POSITION)).intValue();
    }

    /**
     * Stored through nonNullSet like the other int setters, with no range check on the position.
     */
    public void setTitlePosition(int newValue)
    {
        nonNullSet(BorderStyle.TITLE_POSITION,new Integer(newValue));
    }

    public boolean isTitlePositionSet()
    {
        return containsKey(BorderStyle.TITLE_POSITION);
    }

    public void unsetTitlePosition()
    {
        remove(BorderStyle.TITLE_POSITION);
    }


 

  
}
