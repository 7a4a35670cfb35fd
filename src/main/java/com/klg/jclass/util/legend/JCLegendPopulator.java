package com.klg.jclass.util.legend;

import java.awt.FontMetrics;
import java.util.List;

/**
 * Supplies a {@link JCLegend} with its items.
 */
public interface JCLegendPopulator {

    /**
     * @param metrics metrics of the legend's font, to size the items' text
     * @return a List of groups, each a List of {@link JCLegendItem}
     */
    List getLegendItems(FontMetrics metrics);

    /**
     * @return whether the item is the title of its group rather than an entry
     */
    boolean isTitleItem(JCLegendItem item);
}
