/*
 * An IOException that carries a numeric error code alongside its message; the constructors that
 * take no code leave it at 0.
 */
package com.ralnoro.rmi;

import java.io.IOException;

public class RemoteException
   extends IOException
{
   private int errorCode;

   public RemoteException(String reason,int errorCode) {
      super(reason);
      this.errorCode= errorCode;
   }
   public RemoteException(String reason) {
      super(reason);
      this.errorCode= 0;
   }
   public RemoteException()
   {
      this.errorCode= 0;
   }
   public int getErrorCode() {
      return errorCode;
   }



}
