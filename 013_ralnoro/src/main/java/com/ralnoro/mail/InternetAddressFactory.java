package com.ralnoro.mail;

import java.io.Serializable;
import java.text.ParseException;

import javax.mail.Address;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

/**
 *  A basic {@link AddressFactoryInterface} implementation using 
 *  {@link javax.mail.internet.InternetAddress InternetAddress}.
 *
 *  @see AddressFactoryInterface
 */


public class InternetAddressFactory implements AddressFactoryInterface, Serializable
{
    /**
     * Parses a list of addresses.
     * @param addressList The address list to parse.
     */
    public Address[] newAddresses(String addressList) throws ParseException       
    {
        try
        {
            return InternetAddress.parse(addressList);
        }
        catch (AddressException e)
        {
            // The unparsable list becomes the message and the parser's error offset is kept, so
            // callers see where parsing stopped.
            throw new ParseException(addressList, e.getPos());
        }
    }

    /**
     * Formats addresses as a single string.
     * @param addresses The addresses to format.
     */
    public String toString(Address[] addresses)
    {
        return InternetAddress.toString(addresses);
    }
}
