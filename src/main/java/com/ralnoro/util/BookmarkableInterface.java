package com.ralnoro.util;

/**
 * Implemented by models whose current position can be saved and gone back to (the
 * multidimensional table models): getBookmark returns an opaque token for the position,
 * gotoBookmark restores it.
 */
public interface BookmarkableInterface
{
    Object getBookmark();

    /**
     * Accepts only a token got from getBookmark of the same model.
     */
    void gotoBookmark(Object bookmark);
}
