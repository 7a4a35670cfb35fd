package com.ralnoro.iquery.strategies.sas.oma.olap.util;

import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.iquery.metadata.business.impl.IdentityList;
import com.ralnoro.iquery.util.Logger;
import com.ralnoro.storage.olap.OLAPException;

import java.util.Iterator;

/**
 * A session of the OLAP server with the metadata interfaces and data sets made on it. The session
 * is free while no data set made on it is open.
 */
public class IQISession {

    private final ISession _session;
    private final IdentityList _metadataList = new IdentityList();
    private final IdentityList _olapDataSetList = new IdentityList();

    public IQISession(ISession session) {
        _session = session;
    }

    public ISession getISession() {
        return _session;
    }

    /** @return whether no data set made on the session is still open */
    public synchronized boolean isFree() {
        // Metadata interfaces do not count: a session with only metadata interfaces is free.
        return _olapDataSetList.size() == 0;
    }

    public synchronized void setMetadataInterface(IQMetadataInterface metadata) {
        _metadataList.add(metadata);
    }

    public synchronized void setOLAPDataSetInterface(IQOLAPDataSetInterface dataSet) {
        _olapDataSetList.add(dataSet);
    }

    public synchronized void releaseMetadataInterface(IQMetadataInterface metadata) {
        _metadataList.remove(metadata);
    }

    public synchronized void releaseOLAPDataSetInterface(IQOLAPDataSetInterface dataSet) {
        _olapDataSetList.remove(dataSet);
    }

    /**
     * This returns the list itself, so changes made through it bypass the session's lock.
     */
    public IdentityList getMetadataList() {
        return _metadataList;
    }

    public IdentityList getOLAPDataSetList() {
        return _olapDataSetList;
    }

    /**
     * Closes the data sets still open on the session and forgets them and the metadata interfaces;
     * the session itself stays open.
     */
    public void releaseISessionResources() {
        Iterator dataSets;
        // Only taking the list is locked. The data sets are closed outside the lock, so other
        // threads are not blocked while they close.
        synchronized (this) {
            dataSets = _olapDataSetList.toList().iterator();
        }
        while (dataSets.hasNext()) {
            IQOLAPDataSetInterface dataSet = (IQOLAPDataSetInterface) dataSets.next();
            try {
                dataSet.close();
            } catch (OLAPException e) {
                // A failed close is only logged. The data set is still forgotten, so the session
                // can become free.
                Logger.debug(e.getLocalizedMessage(), this, e);
            }
            releaseOLAPDataSetInterface(dataSet);
        }
        synchronized (this) {
            for (Iterator i = _metadataList.toList().iterator(); i.hasNext();) {
                _metadataList.remove(i.next());
            }
        }
    }

    public String toString() {
        // isFree takes the session's lock.
        return "IQISession[" + _session + ", free=" + isFree() + "]";
    }
}
