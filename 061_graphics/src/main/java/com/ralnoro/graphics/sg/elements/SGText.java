/*
 * Holds one run of rich text: its string, a Font, a color, subscript and superscript flags and an
 * optional format string. The font setters never change the Font in place. Each one builds a new
 * Font from the current family, style and size with one part replaced. So the font must be
 * non-null before any of those setters or the family, size and style getters are called.
 */
package com.ralnoro.graphics.sg.elements;

import com.ralnoro.graphics.sg.interfaces.RichTextInterface;

import java.awt.Color;
import java.awt.Font;

/**
 * This class represents a single piece of rich text such as within an axis
 * tickmark label, title, or footnote.  A single SGText object can have one
 * set of formatting applied like a specific font and color.
 */
public class SGText implements RichTextInterface{
    private Font    font;
    private Color   color;
    /**
     * The sub and sup flags are independent, and nothing here stops both from being true at once.
     */
    private boolean sub                      = false; // subscript.
    private boolean sup                      = false; // superscript.
    /**
     * Null until setText is called, because the constructor sets only the font and the color.
     */
    private String  text;
    /**
     * Stays null until setFormat is called.
     */
    private String  format                   = null;


    public SGText(Font font, Color color){
        this.font  = font;
        this.color = color;
    }

    public void setFont(Font f){
        font = f;
    }

    public Font getFont(){
        return font;
    }

    public Color getFontColor(){
        return color;
    }

    public void setFontColor(Color color){
        this.color = color;
    }

    public boolean isSuperscript(){
        return sup;
    }

    public void setSuperscript(boolean value){
        sup = value;
    }

    public boolean isSubscript(){
        return sub;
    }

    public void setSubscript(boolean value){
        sub = value;
    }

    public void setText(String text){
        this.text = text;
    }

    public String getText(){
        return text;
    }

    public void setFormat(String format){
        this.format = format;
    }

    public String getFormat(){
        return format;
    }

    // Font interface passthroughs
    public String getFontFamily(){
        return font.getFamily();
    }

    public void setFontFamily(String family){
        // Keeps the current style and size and swaps only the family.
        font = new Font(family, font.getStyle(), font.getSize());
    }

    public int getFontSize(){
        return font.getSize();
    }

    public void setFontSize(int size){
        font = new Font(font.getFamily(), font.getStyle(), size);
    }

    public int getFontStyle(){
        return font.getStyle();
    }

    public void setFontStyle(int style){
        font = new Font(font.getFamily(), style, font.getSize());
    }

    public boolean isBold(){
        return font.isBold();
    }

    public void setBold(boolean bold){
        // Rebuilds the style bitmask from PLAIN so the italic bit survives. For example, a
        // BOLD|ITALIC font given setBold(false) becomes PLAIN|ITALIC, which is ITALIC.
        int style = Font.PLAIN;

        if( font.isItalic() )
            style |= Font.ITALIC;

        if( bold )
            style |= Font.BOLD;

        font = new Font(font.getFamily(), style, font.getSize());
    }

    public boolean isItalic(){
        return font.isItalic();
    }

    public void setItalic(boolean italic){
        // Mirrors setBold: it keeps the current bold bit and replaces only the italic bit.
        int style = Font.PLAIN;

        if( italic )
            style |= Font.ITALIC;

        if( font.isBold() )
            style |= Font.BOLD;

        font = new Font(font.getFamily(), style, font.getSize());
    }
}
