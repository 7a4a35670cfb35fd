package com.ralnoro.iquery.strategies.sas.oma.olap.util;

import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.strategies.sas.oma.olapv2.PreFilterDLLGeneration;

import java.util.ArrayList;
import java.util.List;

/**
 * What an OLAP connection keeps under a model's cache key: the session the model's filters are
 * applied on, the prefilter, the filter strings it was built from, and whether it must be applied
 * again.
 */
public class ISessionCacheContainer {

    private ISession _session;
    private final String _cubeName;
    private PreFilterDLLGeneration _preFilter;
    private List _ddlDefinition;
    private final String _key;
    private final BusinessModel _model;
    /**
     * Starts false; only setReapply changes it.
     */
    private boolean _reapply;

    public ISessionCacheContainer(ISession session, String cubeName, PreFilterDLLGeneration preFilter,
            List ddlDefinition, String key, BusinessModel model) {
        _session = session;
        _cubeName = cubeName;
        _preFilter = preFilter;
        // Goes through the setter so that the list is copied here too and is never null, which
        // isPreviouslyFilter relies on.
        setDDLDefinition(ddlDefinition);
        _key = key;
        _model = model;
    }

    public ISession getISession() {
        return _session;
    }

    public void setISession(ISession session) {
        _session = session;
    }

    public PreFilterDLLGeneration getPreFilterContainer() {
        return _preFilter;
    }

    public void setPreFilerContainer(PreFilterDLLGeneration preFilter) {
        _preFilter = preFilter;
    }

    /** @return the filter strings the session's filter was built from (the kept list itself) */
    public List getDDLDefinition() {
        // Changes made to the returned list also change what isPreviouslyFilter and toString see.
        return _ddlDefinition;
    }

    /** Keeps a copy of the filter strings. */
    public void setDDLDefinition(List ddlDefinition) {
        _ddlDefinition = ddlDefinition == null ? new ArrayList() : new ArrayList(ddlDefinition);
    }

    /** @return whether the model had filters when its entry was stored */
    public boolean isPreviouslyFilter() {
        // True only if the copied list held strings. A null or empty list counts as no filter.
        return !_ddlDefinition.isEmpty();
    }

    public void setReapply(boolean reapply) {
        _reapply = reapply;
    }

    public boolean toReapply() {
        return _reapply;
    }

    public String toString() {
        return "ISessionCacheContainer[" + _key + ", cube " + _cubeName + ", "
            + (_model == null ? "" : _model.getIdentityString()) + ", " + _ddlDefinition + "]";
    }
}
