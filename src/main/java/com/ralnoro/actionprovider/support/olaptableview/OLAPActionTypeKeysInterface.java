package com.ralnoro.actionprovider.support.olaptableview;

/**
 * Root of the interfaces holding the action type keys of the OLAP table view's actions; the
 * Swing and the HTTP table views add their own keys in sub-interfaces.
 */
public interface OLAPActionTypeKeysInterface {
}
