package com.ralnoro.mail;

import java.text.ParseException;

import javax.mail.Address;

/**
 * Converts between address text and Address objects, in both directions.
 */
public interface AddressFactoryInterface
{
        /**
         * newAddresses
         * @param addressText String  --   address string representation
         * @throws ParseException
         * @return Address[]
         */
        public Address[] newAddresses(String addressText)
                throws ParseException;
        /**
         * toString
         * @param addresses List of Address objects
         * @return String
         */
        public String toString(Address[] addresses);
}
