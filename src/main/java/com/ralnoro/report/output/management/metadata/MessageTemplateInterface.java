package com.ralnoro.report.output.management.metadata;

/**
 * The e-mail that carries a distributed report: sender, subject and body.
 */
public interface MessageTemplateInterface
{
    String getFromName();

    void setFromName(String fromName);

    /**
     * The sender's address, as against the name shown for the sender.
     */
    String getFromEmail();

    void setFromEmail(String fromEmail);

    String getSubject();

    void setSubject(String subject);

    String getBody();

    void setBody(String body);
}
