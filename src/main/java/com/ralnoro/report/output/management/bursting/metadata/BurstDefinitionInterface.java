package com.ralnoro.report.output.management.bursting.metadata;

import com.ralnoro.report.output.management.OutputManagementException;
import com.ralnoro.report.output.management.metadata.MessageTemplateInterface;
import com.ralnoro.services.information.metadata.PathUrl;

/**
 * A distribution definition kept in the metadata server: which report is split, at which
 * group-break level of which section (or all sections), to which burst set, in what format, and
 * with what message.
 */
public interface BurstDefinitionInterface
{
    /** @return the entity key of the definition itself */
    String getMedatadataEntityKey();

    /**
     * The location of the definition, as a path of folders down to its name.
     */
    PathUrl getPathUrl();

    void setPathUrl(PathUrl pathUrl);

    String getReportMetadataEntityKey();

    void setReportMetadataEntityKey(String reportEntityKey);

    BurstSetInterface getBurstSet();

    void setBurstSet(BurstSetInterface burstSet);

    int getFormat();

    void setFormat(int format);

    int getLevel();

    /**
     * The group-break level the report is split at.
     */
    void setLevel(int level);

    /**
     * The section whose group breaks split the report; see getAllSections.
     */
    int getSection();

    void setSection(int section);

    /**
     * When true, the definition covers every section rather than only the one getSection gives.
     */
    boolean getAllSections();

    void setAllSections(boolean allSections);

    MessageTemplateInterface getMessageTemplate();

    void setMessageTemplate(MessageTemplateInterface messageTemplate);

    boolean getSendDiagnosticEmail();

    void setSendDiagnosticEmail(boolean sendDiagnosticEmail);

    boolean getGroupBreakValueInSubject();

    void setGroupBreakValueInSubject(boolean groupBreakValueInSubject);

    String getPromptSetName();

    void setPromptSetName(String promptSetName);

    /** Saves the definition. */
    void update() throws OutputManagementException;

    /** @return true if the definition was there and is now deleted */
    boolean delete() throws OutputManagementException;

    boolean exists() throws OutputManagementException;
}
