package com.ralnoro.report.repository;

/**
 * An application object (not a report) kept as a report entry in a metadata repository; each kind
 * is a subclass fixing the metadata public type, made from the repository identity alone.
 */
public class OMRGeneralEntry extends OMRReportEntry
{
    /**
     * Only an instantiator: no metadata object is bound, so every stored-entry method throws.
     */
    public OMRGeneralEntry(OMRID omrid, String publicType)
    {
        super(omrid, publicType);
    }
}
