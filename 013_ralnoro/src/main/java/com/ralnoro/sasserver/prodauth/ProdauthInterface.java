/*
 * Component contract: logon takes a credentials list and returns an int; logoff takes an int id.
 */
package com.ralnoro.sasserver.prodauth;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.hlist.HListInterface;

public interface ProdauthInterface extends ComponentInterface {
    static final String contextClasspath = "sashelp.prdauth.prodauth.class";
    int logon(HListInterface securityCredentials);
    void logoff(int id);
}
