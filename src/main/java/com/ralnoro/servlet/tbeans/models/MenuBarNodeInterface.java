package com.ralnoro.servlet.tbeans.models;

/**
 * The model of a menu bar: a node whose children are its menus and menu items.
 * @see MenuBarNode
 */
public interface MenuBarNodeInterface extends NodeInterface
{
}
