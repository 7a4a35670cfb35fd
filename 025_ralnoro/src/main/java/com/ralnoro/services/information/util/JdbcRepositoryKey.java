package com.ralnoro.services.information.util;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Factory;

import java.io.Serializable;

/**
 * The JdbcRepositoryKey class is a Serializable JDBC repository key implementation.
 * JDBC is not a remote protocol so this implementation is not used for any thick client operations
 * and does not implement methods that require the javax.naming API.  Thin client operations resolve
 * through web services through other repository implementations but still need to process a JDBC
 * key for non-repository level operations.
 * 
 */
public class JdbcRepositoryKey implements Serializable
{
    private static final long serialVersionUID = -7459652880337964519L;
    /** Class of the object */
    private Class objectClass;

    /** The key for the object represented as a Serializable object. */
    private Serializable keyValue;

    /**
     * Leaves both fields null.
     */
    public JdbcRepositoryKey () {
    }

    /**
     * The helper constructor creates a JdbcRepositoryKey from its stored key representation,
     * in the form objectClass/keyClass+keyValue.
     *
     * @param  keyString  the stored key representation of the JDBC key object.
     * @throws ClassNotFoundException if the object class cannot be found.
     * @throws ServiceException if the key value cannot be converted.
     */
    public JdbcRepositoryKey (String keyString) throws ServiceException, ClassNotFoundException {
        // Expects objectClass/keyClass+keyValue; for "a.B/java.lang.Integer+42" the key value is
        // the Integer 42.
        int index = keyString.indexOf('/');
        if (index < 0) {
            throw new ServiceException("Bad key format.");
        }
        String oClassString = keyString.substring(0, index);
        // The object class is loaded before the rest of the format is checked, so a bad class name
        // throws ClassNotFoundException first.
        objectClass = Factory.getInstance().loadClass(oClassString);

        // The search for "+" starts after the slash, so a "+" inside the object class name is not
        // taken as the separator.
        int index2 = keyString.indexOf('+', index+1);
        if (index2 < 0) {
            throw new ServiceException("Bad key format.");
        }
        String kClassString = keyString.substring(index+1, index2);
        String kValueString = keyString.substring(index2+1);

        // Strings are stored as they are; any other key class must have a public constructor
        // taking one String.
        if ("java.lang.String".equals(kClassString)) {
            keyValue = kValueString;
        } else {
            Class[] ctorArgs = { String.class };
            Object[] ctorParms = { kValueString };

            // The created object must be Serializable or this cast throws ClassCastException.
            keyValue = (Serializable)Factory.getInstance().newInstance(kClassString, ctorArgs, ctorParms);
        }
    }

    /**
     * Get the JDBC object class associated with the JdbcRepositoryKey object.
     *
     * @return  JDBC object class.
     */
    public Class getObjectClass() {
        return objectClass;
    }

    /**
     * Returns the key value for the JDBC object.
     * 
     * @return  the key value objec.
     */
    public Serializable getvalue() {
        return keyValue;
    }

}
