/*
 * Models one selectable entry with a generated name, a display label, a value, an optional
 * selected flag and eleven script event handler strings, all kept as plain properties. The three
 * constructors chain down to the two-argument one, so every Item gets a generated name and
 * empty-string handlers, and an omitted text or value becomes an empty string. Nothing checks its
 * inputs.
 */
package com.ralnoro.servlet.tbeans.models;

import com.ralnoro.util.Util;

public class Item implements ItemInterface{

    
    /** the name of the item */
    private String name;
    /** label displayed to the user */
    private String text;
    /** value of this item */
    private String value;

    /**
     * Stays null until setSelected is first called; isSelected reads that null as false, so a new
     * Item starts unselected.
     */
    private Boolean selected;
    
    /** event handlers */
    private String onBlur;
    private String onChange;
    private String onClick;
    private String onFocus;
    private String onMouseOut;
    private String onMouseOver;
    private String onMouseDown;
    private String onMouseUp;
    private String onKeyDown;
    private String onKeyUp;
    private String onKeyPress;
    
    /**
     * Passed to Util.getName in the constructor to produce each Item's name.
     */
    private static final String NAME_PREFIX = "Item";

    public Item() {
        this("");
    }

    public Item(String text) {
        this(text, "");
    }

    /**
     * Every constructor ends here. The name is produced by Util.getName, not taken from text or
     * value. Each handler starts as an empty string, so its getter returns "" instead of null
     * until a setter replaces it.
     */
    public Item(String text, String value) {
        setName(Util.getName(NAME_PREFIX));
        setText(text);
        setValue(value);

        /** set default event handlers */
        onBlur = "";
        onChange = "";
        onClick = "";
        onFocus = "";
        onMouseOut = "";
        onMouseOver = "";
        onMouseDown = "";
        onMouseUp = "";
        onKeyDown = "";
        onKeyUp = "";
        onKeyPress = "";
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns the label, so anything that prints an Item shows its text; with null text this
     * returns null.
     */
    public String toString() {
        return getText();
    }

    public void setSelected(boolean b) {
        selected = new Boolean(b);
    }

    public boolean isSelected() {
        if (selected != null) {
            return (selected.booleanValue());
        }
        return false;
    }

    /**
     * Handler setters store the string unchanged, so passing null replaces the empty-string
     * default set in the constructor.
     */
    public void setOnBlur(String onBlur)
    {
      this.onBlur = onBlur;
    }

    public String getOnBlur()
    {
      return this.onBlur;
    }

    public void setOnChange(String onChange)
    {
      this.onChange = onChange;
    }

    public String getOnChange()
    {
      return this.onChange;
    }

    public void setOnClick(String onClick)
    {
      this.onClick = onClick;
    }

    public String getOnClick()
    {
      return this.onClick;
    }

    public void setOnFocus(String onFocus)
    {
      this.onFocus = onFocus;
    }

    public String getOnFocus()
    {
      return this.onFocus;
    }

    public void setOnMouseOut(String onMouseOut)
    {
      this.onMouseOut = onMouseOut;
    }

    public String getOnMouseOut()
    {
      return this.onMouseOut;
    }

    public void setOnMouseOver(String onMouseOver)
    {
      this.onMouseOver = onMouseOver;
    }

    public String getOnMouseOver()
    {
      return this.onMouseOver;
    }

    public void setOnMouseDown(String onMouseDown)
    {
      this.onMouseDown = onMouseDown;
    }

    public String getOnMouseDown()
    {
      return this.onMouseDown;
    }

    public void setOnMouseUp(String onMouseUp)
    {
      this.onMouseUp = onMouseUp;
    }

    public String getOnMouseUp()
    {
      return this.onMouseUp;
    }

    public void setOnKeyDown(String onKeyDown)
    {
      this.onKeyDown = onKeyDown;
    }

    public String getOnKeyDown()
    {
      return this.onKeyDown;
    }

    public void setOnKeyPress(String onKeyPress)
    {
      this.onKeyPress = onKeyPress;
    }

    public String getOnKeyPress()
    {
      return this.onKeyPress;
    }

    public void setOnKeyUp(String onKeyUp)
    {
      this.onKeyUp = onKeyUp;
    }

    public String getOnKeyUp()
    {
      return this.onKeyUp;
    }


}
