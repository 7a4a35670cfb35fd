package com.ralnoro.actionprovider.support.olaptableview;

/**
 * The area types of the Swing OLAP table view: those of every OLAP table view.
 */
public interface SwingOLAPTableViewAreaInterface extends OLAPTableViewAreaInterface {
}
