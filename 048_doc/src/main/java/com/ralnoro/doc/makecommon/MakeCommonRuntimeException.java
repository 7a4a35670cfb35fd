/*
 * Unchecked exception MakeCommon throws when the loaded component registry is missing or has
 * another language.
 */
package com.ralnoro.doc.makecommon;

public class MakeCommonRuntimeException extends RuntimeException {

   public MakeCommonRuntimeException() {
    super();
  }

  public MakeCommonRuntimeException( String msg) {
    super( msg);
  }

}
