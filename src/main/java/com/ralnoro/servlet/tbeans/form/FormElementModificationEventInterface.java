package com.ralnoro.servlet.tbeans.form;

/**
 * A form element that names the event fired when its value is changed by the
 * user (for example "onChange" for a text entry, "onClick" for a check box).
 * Views that track edits read the handler of that event through the bean
 * property of the same name and put their own script in front of it.
 */
public interface FormElementModificationEventInterface
{
    /** The name of the modification event, e.g. "onChange". */
    public String getModificationEventName();
}
