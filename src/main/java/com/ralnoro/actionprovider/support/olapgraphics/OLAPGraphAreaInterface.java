package com.ralnoro.actionprovider.support.olapgraphics;

/**
 * Marks the action supports of graphs of OLAP data; their area types are given where the areas
 * are registered.
 */
public interface OLAPGraphAreaInterface {
}
