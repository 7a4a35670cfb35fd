/*
 * Holds the sender name, sender address, subject and body of a distribution's mail as strings; no
 * getter returns null, because each setter turns null into an empty string.
 */
package com.ralnoro.report.output.management.metadata;

/**
 * A message template kept with a distribution definition; every part starts empty.
 */
public class MessageTemplate implements MessageTemplateInterface
{
    private String _fromName = "";
    private String _fromEmail = "";
    private String _subject = "";
    private String _body = "";

    public String getFromName()
    {
        return _fromName;
    }

    public void setFromName(String fromName)
    {
        _fromName = fromName == null ? "" : fromName;
    }

    public String getFromEmail()
    {
        return _fromEmail;
    }

    public void setFromEmail(String fromEmail)
    {
        // Only the sender address is trimmed, so a value of spaces alone is stored as empty; the
        // other parts keep their spaces.
        _fromEmail = fromEmail == null ? "" : fromEmail.trim();
    }

    public String getSubject()
    {
        return _subject;
    }

    public void setSubject(String subject)
    {
        _subject = subject == null ? "" : subject;
    }

    public String getBody()
    {
        return _body;
    }

    public void setBody(String body)
    {
        _body = body == null ? "" : body;
    }
}
