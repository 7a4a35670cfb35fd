package com.ralnoro.apps.citation.facade.webservices;

import com.ralnoro.report.render.offline.EmbeddedDataGeneratorConfiguration;

/**
 * What a client asks for when it downloads a report with its data: who asks, which report, the
 * prompt values (as the client's XML), whether a pre-generated copy will do, what kind of client
 * it is, and whether the report is run fully or only its prompts are evaluated.
 */
public class DownloadWithDataParams {

    /** How far the report is run. */
    public enum ExecutionType {
        /** the report is run and its content with data returned */
        NORMAL,
        /** only the report's prompts are evaluated and returned */
        PROMPTS_ONLY
    }

    /**
     * Null only when the caller passed null; every later call uses this to reach the user's
     * session.
     */
    private final UserCredential _credential;
    private final String _fileUrl;
    private final String _promptData;
    private final boolean _preferPregenerated;
    private final EmbeddedDataGeneratorConfiguration.DownloadClientType _downloadClientType;
    /**
     * The only field that can change after construction; a request is a normal run unless set
     * otherwise.
     */
    private ExecutionType _executionType = ExecutionType.NORMAL;

    public DownloadWithDataParams(UserCredential credential, String fileUrl, String promptData,
            boolean preferPregenerated, EmbeddedDataGeneratorConfiguration.DownloadClientType downloadClientType) {
        _credential = credential;
        _fileUrl = fileUrl;
        _promptData = promptData;
        _preferPregenerated = preferPregenerated;
        _downloadClientType = downloadClientType;
    }

    public UserCredential getCredential() { return _credential; }

    public String getFileUrl() { return _fileUrl; }

    public String getPromptData() { return _promptData; }

    public boolean isPreferPregenerated() { return _preferPregenerated; }

    public EmbeddedDataGeneratorConfiguration.DownloadClientType getDownloadClientType() { return _downloadClientType; }

    public ExecutionType getExecutionType() { return _executionType; }

    /** @param executionType null means {@link ExecutionType#NORMAL} */
    public void setExecutionType(ExecutionType executionType) {
        // Maps null to NORMAL, so getExecutionType never returns null.
        _executionType = executionType == null ? ExecutionType.NORMAL : executionType;
    }

    @Override
    public String toString() {
        // Prints only the length of the prompt values (an XML of 1200 characters shows as "1200
        // chars") and leaves out the credential, so neither appears in the text.
        return "download(url=" + _fileUrl + ", preferPregenerated=" + _preferPregenerated + ", client="
            + _downloadClientType + ", execution=" + _executionType + ", promptData="
            + (_promptData == null ? "none" : _promptData.length() + " chars") + ")";
    }
}
