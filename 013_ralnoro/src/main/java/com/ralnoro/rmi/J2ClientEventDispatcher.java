/*
 * Subclass of SCLClientEventDispatcher that adds no members of its own.
 */
package com.ralnoro.rmi;

public class J2ClientEventDispatcher extends SCLClientEventDispatcher {

}
