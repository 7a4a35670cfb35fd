package com.ralnoro.services.information.metadata.businessruleflow;

import java.io.Serializable;
import java.util.List;

/**
 * A data set of a business rule flow: its id and name in the flow, and the terms (columns) it holds.
 */
public interface DataSetInterface extends Serializable {

    /**
     * XMLUtil.isRuleFiredTable compares this id, as well as the name, ignoring case.
     */
    public String getId();

    public String getName();

    /** Returns the terms, in the order of the data set's term references; null when it has none. */
    public List<TermInterface> getTerms();
}
