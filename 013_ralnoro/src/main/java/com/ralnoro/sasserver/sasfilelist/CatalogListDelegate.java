package com.ralnoro.sasserver.sasfilelist;

/**
 * A Catalog list.
 */
public class CatalogListDelegate extends SASFileListDelegate {

/**
 * Initializes the Catalog type filter.
 */
public void initialize()
{
    super.initialize();
    // The filter must be set after super.initialize(), so the base setup cannot replace it; the
    // catalog list shows only CATALOG members.
    setTypeFilter("CATALOG");
}
} // class CatalogListDelegate
