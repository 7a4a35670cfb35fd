package com.ralnoro.servlet.tbeans.menubar;

import com.ralnoro.servlet.tbeans.BaseTransformation;

/**
 * <p>BaseSelectorMenuItem is an extension of the base menu item that provides an area where
 * any other content can be dynamically displayed within the menu bar.</p>
 *
 */
public abstract class BaseSelectorMenuItem extends BaseMenuItem {

    protected int selectorWidth;
    protected int selectorHeight;
    protected boolean modal;

    // parameters that are used internally
    private BaseTransformation selector;  // selector

    /**
     * Separate from the parent menu's type; values below 1 mean unset.
     */
    private int menuType;  // type of the menu (drop hover, drop click, navigation, etc.)
    private boolean visible;

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // Public
    ///////////////////////////////////////////////////////////////////////////////////////////////


    /**
     * Returns the width being used by the select for the selector.
     * @return the width of the selector, in pixels, or 0, if the 
     * SelectorWidth attribute has not been set.
     */
    public int getSelectorWidth() {
        return this.selectorWidth;
    }


    /**
     * Sets the width being used by the select for the selector.
     * @param selectorWidth the width of the selector in pixels.
     */
    public void setSelectorWidth(int selectorWidth) {
        this.selectorWidth = selectorWidth;
    }


    /**
     * Returns the height being used by the select for the selector.
     * @return the height of the selector, in pixels, or 0, if the 
     * SelectorHeight attribute has not been set.
     */
    public int getSelectorHeight() {
        return this.selectorHeight;
    }


    /**
     * Sets the height being used by the select for the selector.
     * @param selectorHeight the height of the selector, in pixels.
     */
    public void setSelectorHeight(int selectorHeight) {
        this.selectorHeight = selectorHeight;
    }


    /**
     * Sets the script component or HTML that will be dynamically rendered
     * within the menu.
     * @param selector the script component or HTML that will be dynamically rendered
     * within the menu.
     */
    public void setSelector(BaseTransformation selector) {
        this.selector = selector;
    }
    
    
    /**
     * Returns the script component or HTML that will be dynamically rendered
     * within the menu.
     * @return the script component or HTML that will be dynamically rendered
     * within the menu.
     */
    public BaseTransformation getSelector() {
        return this.selector;
    }


    /**
     * Sets the value of the Menu Type attribute.
     * @param menuType the menu type.
     */
    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }


    /**
     * Returns the value of the Menu Type attribute or, if it is not set, the
     * default menu type.
     * @return the value of the <b>MenuType</b> attribute.
     */
    public int getMenuType() {
        if (this.menuType < 1) {
            return getDefaultMenuType();
        } else {
            return this.menuType;
        }
    }


    /**
     * This method returns the default Menu Type based on the parent menu or menu
     * bar.<br>
     * Returns the menu type of the parent menu if it is greater than
     * <b>NAVIGATION</b>. Otherwise, returns the menu type of the menu bar.<br>
     * If there is no parent menu or menu bar, this method returns
     * <b>SelectorExpand</b> menu type.
     * @return the default menu type value.
     */
    protected int getDefaultMenuType() {
        // The parent menu's type wins only when it is above NAVIGATION, that is a selector or
        // drop-click type; otherwise the menu bar's type is used.
        if (getMenu() != null && getMenu().getMenuType() > BaseMenuBar.NAVIGATION) {
            return getMenu().getMenuType();
        } else if ((getMenu() != null) && (getMenu().getMenuBar() != null)) {
            return getMenu().getMenuBar().getMenuType();
        } else {
            // Without a parent menu, or with neither a selector-like parent type nor a menu bar,
            // the default is SELECTOR_EXPAND.
            return BaseMenuBar.SELECTOR_EXPAND;  // mt - default
        }
    }

    
    /**
     * Returns a flag that indicates whether this selector is modal.
     * @return true if this selector is modal, false otherwise.
     */
    public boolean isModal() {
        return this.modal;
    }


    /**
     * Sets a flag that indicates whether this selector is modal.
     * @param modal true if this selector is modal, false otherwise.
     */
    public void setModal(boolean modal) {
        this.modal = modal;
    }
}
