/*
 * Command-line tool and helpers that encode and decode passwords through SasPasswordString. If the
 * library throws, each helper prints the stack trace and returns its input unchanged.
 */
package com.ralnoro.solutions.util;

import com.ralnoro.util.SasPasswordString;

public class PasswordUtil {
  static Class  passwordUtilClass;

public static void main (String[] args) {
  if (args.length != 2) {
    // Loads the class once through classForName and caches it in passwordUtilClass, only to print
    // its name in the usage line.
    System.err.println ("Usage: " + (passwordUtilClass == null ? (passwordUtilClass = classForName ("com.ralnoro.solutions.util.PasswordUtil")) : passwordUtilClass).getName () + " <user> <password>");
    System.exit (1);
	}
  System.out.println ("Encoded password is " + encode (args[0], args[1]));
	}

public static String encode (String user, String password) {
  String  encodedPassword = password;
  try {
    encodedPassword = SasPasswordString.encode ("sas001", password);
  }
  catch (Exception e) {
    e.printStackTrace ();
	}
  return encodedPassword;
	}

public static String decode (String user, String encodedPassword) {
  String  password = encodedPassword;
  try {
    password = SasPasswordString.decode (encodedPassword);
	}
	catch (Exception e) {
    e.printStackTrace ();
	}
  return password;
	}
	
static Class classForName (String className) {
  try {
    // Turns the checked ClassNotFoundException into a NoClassDefFoundError, so callers need no try
    // block.
    return Class.forName (className);
	}
  catch (ClassNotFoundException e) {
    throw new NoClassDefFoundError (e.getMessage ());
	}
	}
}
