package com.ralnoro.ep.sascoder.ctm;

import com.ralnoro.ep.sascoder.ctm.meta.CTMOption;

/**
 * A condition the option values must meet before code is made from the task, and the message
 * shown when they do not; written as a {@code <Requirement>} element with a {@code <Message>}.
 */
public class Requirement
{
    /**
     * Both start empty rather than null, so an unset requirement still writes empty text.
     */
    private String condition = "";
    private String message = "";

    public String getCondition() { return condition; }
    public void setCondition(String condition) { this.condition = condition; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }

    /** Appends the requirement element to the text and returns it. */
    public StringBuffer renderRequirement(StringBuffer ctmText)
    {
        ctmText.append("<Requirement condition=\"").append(CTMOption.escape(condition)).append("\">\n");
        ctmText.append("<Message>").append(CTMOption.escape(message)).append("</Message>\n");
        ctmText.append("</Requirement>\n");
        return ctmText;
    }
}
