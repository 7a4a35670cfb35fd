/*
 * Declares creation of new body parts and multipart containers.
 */
package com.ralnoro.mail;

import javax.mail.BodyPart;
import javax.mail.Multipart;

public interface PartFactoryInterface
{
    public BodyPart newBodyPart();

    public Multipart newMultipart();
}
