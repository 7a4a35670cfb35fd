package com.ralnoro.graphics.sg.elements;

import com.ralnoro.graphics.sg.interfaces.RichTextInterface;

import java.awt.Color;
import java.awt.Font;

/**
 * Concrete implementation of Text Interface
 *
 */
public class SGText implements RichTextInterface {

    /**
     * Every font setter below dereferences this field, so a null font from the constructor makes
     * those calls throw NullPointerException.
     */
    private Font   font;
    private Color  color;
    /**
     * Both flags can be true at once; the setters do not clear each other.
     */
    private boolean sub = false;
    private boolean sup = false;
    private String text;
    /**
     * A null format is the default until setFormat is called.
     */
    private String format = null;

    /**
     * Create a SGText object with the specified font and color.
     *
     * @param f
     * @param c
     */
    public SGText(Font f, Color c) {
        font = f;
        color = c;
    }

    /**
     * Set the font.
     */
    public void setFont(Font f) {
        this.font = f;
    }

    /**
     * Get the font.
     */
    public Font getFont() {
        return font;
    }

    /**
     * Get the font color.
     */
    public Color getFontColor() {
        return this.color;
    }

    /**
     * Set the font color
     */
    public void setFontColor(Color c) {
        this.color = c;
    }
    
    
    // methods for RichText
    
    
    /**
     * Sets the sup attribute of the SGText object
     *
     * @param value true = superscript, false = no superscript
     */
    public void setSuperscript(boolean value)
    {
        sup = value;
    }
    
    /**
     * Gets the sup attribute of the SGText object
     *
     * @return    The superscript value
     */
    public boolean isSuperscript()
    {
        return sup;
    }
    
    /**
     * Sets the sub attribute of the SGText object
     *
     * @param value true = subscript, false = no subscript
     */
    public void setSubscript(boolean value)
    {
        sub = value;
    }
    
    /**
     * Gets the sub attribute of the SGText object
     *
     * @return    The subscript value
     */
    public boolean isSubscript()
    {
        return sub;
    }
    
    /**
     * sets the text
     * @param text
     */
    public void setText(String text) {
        this.text = text;
        
    }
    
    /**
     * get the text
     * @return text
     */
    public String getText() {
        return text;
    }
    
    
    /**
     * set the format code
     * @param format
     */
    public void setFormat(String format) {
        this.format = format;
    }
    
    /**
     * return the format code 
     * @return format
     */
    public String getFormat() {
        return format;
    }
    
    /**
* Gets the Font Family
*/
public String getFontFamily()
{
    // Throws NullPointerException while the font is null.
    return font.getFamily();
}

/**
* Sets a new Font Family. There is no validation.
*/
public void setFontFamily(String fontFamily_)
{
    // Font is immutable, so each setter builds a new Font and keeps the current style and size; a
    // family the platform lacks still yields a Font object.
    font = new Font(fontFamily_, font.getStyle(), font.getSize());
}

/**
* Gets the Font Size.
*/
public int getFontSize()
{
    return font.getSize();
}

/**
* Sets a new font size.
*/
public void setFontSize(int fontSize)
{
    // Keeps the family and style; the size is passed to Font unchecked.
    font = new Font(font.getFamily(), font.getStyle(), fontSize);
}


/**
* Gets the Font Style.
*/
public int getFontStyle()
{
    return font.getStyle();
}

/**
* Sets a new font style.
*/
public void setFontStyle(int fontStyle)
{
    // Replaces the whole style mask, so the caller must combine BOLD and ITALIC itself.
    font = new Font(font.getFamily(), fontStyle, font.getSize());
}

public boolean isBold()
{
    return font.isBold();
}

/**
* whether the font should be bolded.
*/
public void setBold(boolean bold)
{
    // The style is rebuilt from scratch, keeping only the italic flag. For example, italic with
    // setBold(true) gives ITALIC|BOLD, which is 3.
    int style = 0x00;
    if (font.isItalic())
    {
        style = style | Font.ITALIC;
    }
    if (bold)
    {
        style = style | Font.BOLD;
    }
    font = new Font(font.getFamily(), style, font.getSize());
}


public boolean isItalic()
{
    return font.isItalic();
}

/**
* whether the font should be italicized.
*/
public void setItalic(boolean italic)
{
    // This mirrors setBold and keeps only the bold bit. For example, bold with setItalic(false)
    // gives BOLD, which is 1.
    int style = 0x00;
    if (italic)
    {
        style = style | Font.ITALIC;
    }
    if (font.isBold())
    {
        style = style | Font.BOLD;
    }
    font = new Font(font.getFamily(), style, font.getSize());
}

}
