package com.ralnoro.actionprovider;

import com.ralnoro.servlet.tbeans.BaseTransformation;

/**
 * An action that brings up a selector: the menu factories give its menu item the selector to
 * show.
 */
public interface SelectorActionInterface {

    /** Returns the selector transformation the action shows. */
    BaseTransformation getSelector();
}
