package com.ralnoro.servlet.beans;

/**
 * An item of a menu that opens a selector (a panel of choices) for the
 * component it belongs to.
 */
public interface SelectorMenuItemInterface extends TransformationInterface {

    /** The selector the item opens. */
    void setSelector(BaseTransformation selector);

    /**
     * The selector is given as a rendering bean, not by name.
     */
    BaseTransformation getSelector();

    /** The kind of menu the item is shown in. */
    void setMenuType(int type);

    /**
     * The int values of menu types are not defined by this interface.
     */
    int getMenuType();

    /** The name of the selector open at present. */
    void setActiveSelector(String active);

    /**
     * Held as a name, while the selector itself is a bean.
     */
    String getActiveSelector();

    /** The frame or window the item opens in. */
    void setTarget(String target);

    String getTarget();
}
