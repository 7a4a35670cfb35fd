package com.ralnoro.net.crypto;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.net.util.WrapperException;

/**
 * An exception that can carry an inner exception.
 * <p>
 * These exceptions may be thrown by individual crypto providers or by any of
 * the API's defined for encryption provider use.
 */
@SASScope("ALL")
public class CryptoException extends WrapperException{

    /**
     * These constructors mirror WrapperException. The Throwable forms keep the inner exception
     * that the class comment mentions.
     */
    public CryptoException(){

        super();
    }

    public CryptoException(String s){

        super(s);
    }

    public CryptoException(Throwable t){

        super(t);
    }

    public CryptoException(String s,Throwable t){

        super(s, t);
    }
}
