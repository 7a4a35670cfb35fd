package com.ralnoro.actionprovider.support.graphics;

/**
 * Marks the action supports of graphs (relational data); their area types are given where the
 * areas are registered.
 */
public interface GraphAreaInterface {
}
