package com.ralnoro.actionprovider.support.olaptableview;

/**
 * The action type keys of the Swing OLAP table view's actions.
 */
public interface SwingOLAPActionTypeKeysInterface extends OLAPActionTypeKeysInterface {
}
