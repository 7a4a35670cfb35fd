package com.ralnoro.apps.citation.webreport;

/**
 * An entry of a web report's table of contents: a section, a group of pages, or a page, with the
 * entries under it. Pages are the entries without entries of their own.
 */
public interface TOCInterface
{
    /** @return the entries under this one, in report order; empty for a page */
    TOCInterface[] getEntries();
}
