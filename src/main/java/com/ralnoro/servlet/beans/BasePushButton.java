package com.ralnoro.servlet.beans;

/**
 * The state shared by push buttons of every markup: the button's type (by
 * default "submit", so pressing it posts its form) and the label shown on it.
 * Subclasses write the button.
 */
public abstract class BasePushButton extends BaseTransformation {

    static final long serialVersionUID = 1L;

    /**
     * With no type set, pressing the button posts its form.
     */
    private String type = "submit";

    /**
     * Null until set.
     */
    private String label;

    /** The input type of the button: "submit", "reset" or "button". */
    public void setType(String type) {
        // Any string is stored. The value is not checked here.
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /** The text shown on the button. */
    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
