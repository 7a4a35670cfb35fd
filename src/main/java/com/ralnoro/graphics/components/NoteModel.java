package com.ralnoro.graphics.components;


/**
 * A title or footnote: its text and text style.
 */
public class NoteModel extends BeanSupport {

    public String getText() {
        // The fallback passed here is null, so a note whose text was never set reads as null.
        return (String) get("text", (Object) null);
    }

    public void setText(String text) {
        set("text", text);
    }

    public TextStyle getTextStyle() {
        return (TextStyle) get("textStyle", TextStyle.class);
    }

    public void setTextStyle(TextStyle textStyle) {
        set("textStyle", textStyle);
    }

    /** Takes over the settings of other. */
    public void apply(NoteModel other) {
        // Takes over other's settings through copyFrom; this method adds nothing of its own.
        copyFrom(other);
    }

}
