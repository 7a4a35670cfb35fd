package com.ralnoro.svcs.common.query.generation.oozie.oozieWorkflowV05;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps the SWITCH schema type: the cases tried in order, then the default transition.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SWITCH", propOrder = {"_case", "_default"})
public class SWITCH {

    // The leading underscores are there because case and default are Java keywords. The
    // annotations give the XML names, and propOrder must use the field names.
    @XmlElement(name = "case", required = true)
    protected List<CASE> _case;
    @XmlElement(name = "default", required = true)
    protected DEFAULT _default;

    // The list is created on first access and returned live; add to it, there is no setter.
    public List<CASE> getCase() {
        if (_case == null) {
            _case = new ArrayList<CASE>();
        }
        return this._case;
    }

    public DEFAULT getDefault() {
        return _default;
    }

    public void setDefault(DEFAULT value) {
        this._default = value;
    }
}
