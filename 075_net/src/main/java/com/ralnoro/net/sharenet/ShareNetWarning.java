/*
 * Holds a warning message and a numeric code, which stays 0 unless the two-argument constructor
 * sets it.
 */
package com.ralnoro.net.sharenet;

public class ShareNetWarning {

    public String warning;
    public int code = 0;

    public ShareNetWarning(String msg) {
	warning = msg;
    }

    public ShareNetWarning(int incode, String msg) {
	warning = msg;
	code = incode;
    }


}
