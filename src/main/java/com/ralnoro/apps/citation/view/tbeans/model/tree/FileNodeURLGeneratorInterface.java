package com.ralnoro.apps.citation.view.tbeans.model.tree;

/**
 * Makes the URL a file tree node carries (the value the tree view hands back when the node is
 * chosen).
 */
public interface FileNodeURLGeneratorInterface
{
    /**
     * Builds the URL from the given node alone; no other state is passed in.
     */
    String createUrl(AbstractFileNode fileNode);
}
