/*
 * Filters remote events so that fireRemoteEvent passes one to the inherited dispatcher only when
 * legalListener accepts it, by matching the event's first list item against the sender's SCL
 * handle.
 */
package com.ralnoro.rmi;

import com.ralnoro.collection.hlist.DoubleItem;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.collection.hlist.HListItem;

public class SCLClientEventDispatcher extends ClientEventDispatcher
{
    public void fireRemoteEvent(RemoteEvent re, RemoteListener rl)
    {
        _setMethodName("fireRemoteEvent(RemoteEvent,RemoteListener");
        if (legalListener(re, rl)) {
            super.fireRemoteEvent(re,rl);
        }
    }

    public boolean legalListener(RemoteEvent re, RemoteListener rl)
    {
        _setMethodName("legalListener");
        DoubleItem di = null;
        double d = -1.0;
        RemoteBaseClient rbc = (RemoteBaseClient)getSender();
        boolean retVal = false;
        int sclHandle = 0;

        HListInterface hl = null;
        HListItem hli = null;
        HListInterface hl2 = null;
        // Every test must hold: the first HList item is a DoubleItem with a positive value equal
        // to the sender's handle; for example 42.0 against handle 42 passes, while handle 0 or an
        // empty list fails.
        if(
            (hl = re.getHList()) != null &&
            hl.count() > 0 &&
            (hli = hl.getItem(0)) != null &&
            hli instanceof DoubleItem &&
            (di = (DoubleItem)hli) != null &&
            ((d = di.getValue()) > 0) &&
            rbc != null &&
            (( sclHandle = rbc._RemoteObject_getSCLHandle() ) > 0) &&
            d == sclHandle
          )
        {
            retVal = true;
        }
        if (!retVal){
            _p("hl="+hl);
            _p("hl2="+hl2);
            _p("d="+d);
            _p("sclhandle="+ sclHandle );
        }
        _p("isLegalListener="+retVal);
        return retVal;
    }
}
