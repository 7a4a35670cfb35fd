package com.ralnoro.servlet.tbeans.models;

/**
 * The model of a menu item that opens a selector.
 * @see SelectorMenuItemNode
 */
public interface SelectorMenuItemNodeInterface extends NodeInterface
{
}
