package com.ralnoro.rmi;

import java.io.Serializable;

 /**
  * This is a struct-like class used to return status information about
  * a server.
  *
  */
 public class RemoteServerPerformanceSample implements Serializable
 {
   public RemoteServerPerformanceSample()
   {
   }




   String host;

   public void setHost(String value)
   { host = value;
   }

   public String getHost()
   { return host;
   }

   String chainHost;

   public void setChainHost(String value)
   { chainHost = value;
   }

   public String getChainHost()
  { return chainHost;
   }

    /**
     * Only host and chain host are shown, which is enough to tell samples apart in logs.
     */
    public String toString()
   { return "RemoteServerPerformanceSample (host="+host+",chain="+chainHost+")";
   }


}
