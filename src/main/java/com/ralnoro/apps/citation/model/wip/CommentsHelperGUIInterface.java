package com.ralnoro.apps.citation.model.wip;

import com.ralnoro.apps.citation.util.PropertyHelper;

/**
 * Settings of how comment state is shown to the user.
 */
public interface CommentsHelperGUIInterface {

    /**
     * When true (the default), a difference in the number of comments alone makes the local
     * comment state out of date; when false only the GUID and the time of the latest comment
     * count.
     */
    boolean ENFORCE_COMMENT_COUNT = PropertyHelper.getPropertyAsBool("wrs.comments.enforceCommentCount", true);
}
