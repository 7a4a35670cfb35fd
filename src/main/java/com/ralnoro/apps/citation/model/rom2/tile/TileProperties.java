package com.ralnoro.apps.citation.model.rom2.tile;

import com.ralnoro.apps.citation.model.rom2.graph.GraphElementProperties;

/**
 * The display settings of a tile chart: its size, border, title and legend, which it shares with
 * the other graph elements.
 */
public class TileProperties extends GraphElementProperties {
}
