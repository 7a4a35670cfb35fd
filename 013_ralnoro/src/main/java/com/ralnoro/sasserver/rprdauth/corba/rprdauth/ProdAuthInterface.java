/*
 * Remote object type with five operations; reset, logon and validateProduct each return a double.
 */
package com.ralnoro.sasserver.rprdauth.corba.rprdauth;

public interface ProdAuthInterface extends org.omg.CORBA.Object
{
    void logoff();
    double reset(byte[] userParm);
    double logon(byte[] userParm);
    double validateProduct(String productName);
    void SAS_term();
}
