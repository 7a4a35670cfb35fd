/*
 * Lists the five operations a servant implements, without any CORBA object machinery.
 */
package com.ralnoro.sasserver.rprdauth.corba.rprdauth;

public interface ProdAuthInterfaceOperations
{
    void logoff();
    double reset(byte[] userParm);
    double logon(byte[] userParm);
    double validateProduct(String productName);
    void SAS_term();
}
