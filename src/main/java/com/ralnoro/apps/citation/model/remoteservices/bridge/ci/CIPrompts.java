package com.ralnoro.apps.citation.model.remoteservices.bridge.ci;

/**
 * The prompts of an export to customer intelligence with their values (the service's XML prompt
 * container), and the columns the export may be made of.
 */
public class CIPrompts extends CIResponse {

    private static final long serialVersionUID = 1L;

    /**
     * The prompt container stays null until it is set.
     */
    private String _promptContainer;
    private PhysicalColumnDescriptor[] _candidateExportSubjects = new PhysicalColumnDescriptor[0];

    /**
     * Starts as FAILURE_TERMINAL, the CIResponse default, until a status is set.
     */
    public CIPrompts() {
    }

    public CIPrompts(CIResponse base) {
        super(base);
    }

    public String getPromptContainer() { return _promptContainer; }

    public void setPromptContainer(String promptContainer) { _promptContainer = promptContainer; }

    public PhysicalColumnDescriptor[] getCandidateExportSubjects() { return _candidateExportSubjects; }

    public void setCandidateExportSubjects(PhysicalColumnDescriptor[] subjects) {
        // Null becomes an empty array, so callers can loop over the candidates without a null
        // check.
        _candidateExportSubjects = subjects == null ? new PhysicalColumnDescriptor[0] : subjects;
    }
}
