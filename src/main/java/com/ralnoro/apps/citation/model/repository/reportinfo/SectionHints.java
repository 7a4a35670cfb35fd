package com.ralnoro.apps.citation.model.repository.reportinfo;

/**
 * What is known of one section of a report without reading the report: its name and label,
 * whether it has prompts (and prompts without default values) or a stored process, and the
 * information map it reads (entity key and time of its last change, -1 when unknown).
 */
public class SectionHints {

    private String _name;
    private String _label;
    private Confidence _hasPrompts = Confidence.UNKNOWN;
    private Confidence _hasPromptsWithoutDefaults = Confidence.UNKNOWN;
    private Confidence _hasStoredProcess = Confidence.UNKNOWN;
    private String _mapEntityKey;
    /**
     * -1 means the time of the map's last change is unknown.
     */
    private long _mapTimestamp = -1;

    public SectionHints() {
    }

    /**
     * Every field is a string, an enum constant or a long, so the copy shares nothing that can
     * change.
     */
    public SectionHints(SectionHints source) {
        _name = source._name;
        _label = source._label;
        _hasPrompts = source._hasPrompts;
        _hasPromptsWithoutDefaults = source._hasPromptsWithoutDefaults;
        _hasStoredProcess = source._hasStoredProcess;
        _mapEntityKey = source._mapEntityKey;
        _mapTimestamp = source._mapTimestamp;
    }

    public String getName() { return _name; }

    public void setName(String name) { _name = name; }

    public String getLabel() { return _label; }

    public void setLabel(String label) { _label = label; }

    public Confidence getHasPrompts() { return _hasPrompts; }

    /**
     * Null is stored as UNKNOWN, so the confidence getters never return null.
     */
    public void setHasPrompts(Confidence hasPrompts) { _hasPrompts = nonNull(hasPrompts); }

    public Confidence getHasPromptsWithoutDefaults() { return _hasPromptsWithoutDefaults; }

    public void setHasPromptsWithoutDefaults(Confidence value) { _hasPromptsWithoutDefaults = nonNull(value); }

    public Confidence getHasStoredProcess() { return _hasStoredProcess; }

    public void setHasStoredProcess(Confidence hasStoredProcess) { _hasStoredProcess = nonNull(hasStoredProcess); }

    public String getMapEntityKey() { return _mapEntityKey; }

    /**
     * May be null; toXmlForm then leaves the attribute out.
     */
    public void setMapEntityKey(String mapEntityKey) { _mapEntityKey = mapEntityKey; }

    public long getMapTimestamp() { return _mapTimestamp; }

    public void setMapTimestamp(long mapTimestamp) { _mapTimestamp = mapTimestamp; }

    /** @return true when every confidence of the section is known */
    public boolean isComplete() {
        // Only the three confidences count. Name, label and map fields never affect completeness;
        // a section with all three NO is complete.
        return _hasPrompts != Confidence.UNKNOWN && _hasPromptsWithoutDefaults != Confidence.UNKNOWN
            && _hasStoredProcess != Confidence.UNKNOWN;
    }

    private static Confidence nonNull(Confidence c) {
        return c == null ? Confidence.UNKNOWN : c;
    }

    @Override
    public String toString() {
        return "section(" + _name + ", label=" + _label + ", prompts=" + _hasPrompts + ", promptsWODefaults="
            + _hasPromptsWithoutDefaults + ", storedProcess=" + _hasStoredProcess + ", map=" + _mapEntityKey
            + "@" + _mapTimestamp + ")";
    }
}
