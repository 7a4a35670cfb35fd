/*
 * Declares the operations that the client proxy classes in this package implement, with the
 * catalog path they register kept as a constant.
 */
package com.ralnoro.sasserver.rprdauth;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.hlist.HListInterface;

public interface ProdAuthInterface extends ComponentInterface {
	public static final String contextClasspath = "SASHELP.RPRDATH.PRODAUTH.CLASS";
	public double logon(HListInterface params) ;
	public double validateProduct(String code) ;
	public void logoff() ;
	public void SAS_term() ;
	public double reset(HListInterface params) ;
}
