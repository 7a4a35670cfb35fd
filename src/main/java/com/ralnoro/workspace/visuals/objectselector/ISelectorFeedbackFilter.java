package com.ralnoro.workspace.visuals.objectselector;

import com.ralnoro.workspace.models.ISimpleObjectFilter;
import com.ralnoro.workspace.models.SimpleObject;

/**
 * A filter of the objects a user may select that can say why it refuses an object.
 */
public interface ISelectorFeedbackFilter extends ISimpleObjectFilter
{
    /** @return why the object is refused; null or empty for no particular reason */
    public String getReasonForRejection(SimpleObject simpleObject);
}
