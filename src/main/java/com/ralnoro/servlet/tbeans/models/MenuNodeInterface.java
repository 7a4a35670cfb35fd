package com.ralnoro.servlet.tbeans.models;

/**
 * The model of a menu: a menu item whose children drop down from it.
 */
public interface MenuNodeInterface extends MenuItemNodeInterface
{
}
