package com.ralnoro.apps.citation.model.remoteservices.bridge.ci;

/**
 * The service's answer to a prompt validation request: the prompts with the values it
 * accepted, and the columns the export was made of.
 */
public class CIPromptValidationResponse extends CIResponse {

    private static final long serialVersionUID = 1L;

    private CIPrompts _prompts;
    private PhysicalColumnDescriptor[] _selectedExportSubjects = new PhysicalColumnDescriptor[0];

    /**
     * Takes only the base's status and status text. The prompts stay null until setPrompts.
     */
    public CIPromptValidationResponse(CIResponse base) {
        super(base);
    }

    public CIPrompts getPrompts() { return _prompts; }

    public void setPrompts(CIPrompts prompts) { _prompts = prompts; }

    public PhysicalColumnDescriptor[] getSelectedExportSubjects() { return _selectedExportSubjects; }

    public void setSelectedExportSubjects(PhysicalColumnDescriptor[] subjects) {
        // Null becomes an empty array, so callers can loop over the subjects without a null check.
        _selectedExportSubjects = subjects == null ? new PhysicalColumnDescriptor[0] : subjects;
    }
}
