/*
 * Checks whether an information map is secure by reading the SecureMap extended attribute, and
 * judges a report by applying that check to every map ReportUtil finds in it. A file is first
 * turned into a report, and its data loaded, before its maps are checked. A null report or file
 * counts as secure, while a report that cannot be read or checked counts as not secure. One shared
 * instance serves every caller.
 */
package com.ralnoro.apps.citation.model.security;

import com.ralnoro.apps.citation.model.report.ReportUtil;
import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.entities.EntityInterface;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.report.models.SASReport;

/**
 * Decides whether information maps, and the reports built on them, may be used.
 * <p>
 * A map is secure only when its own extended attributes carry the attribute
 * {@link #SECURE_ATTRIBUTE} with the value {@code Boolean.TRUE} or a string equal to "true" or
 * "yes" (ignoring case). A map without that attribute, or with any other value, is not secure.
 * A report is secure when every information map its sections use is secure.
 */
public class InformationMapSecurity {

    /** The extended attribute of an information map that marks it as secure. */
    public static final String SECURE_ATTRIBUTE = "SecureMap";

    /**
     * Created on first use inside getInstance, under the class lock.
     */
    private static InformationMapSecurity _instance;

    protected InformationMapSecurity() {
    }

    /**
     * The session argument is not used; every session gets the same instance.
     */
    public static synchronized InformationMapSecurity getInstance(SessionScopeManager ssm) {
        if (_instance == null) {
            _instance = new InformationMapSecurity();
        }
        return _instance;
    }

    /** @return true when the map's own extended attributes mark it as secure */
    public boolean isInformationMapSecure(InformationMap map, SessionScopeManager ssm) {
        // A missing map or missing attributes never count as secure.
        if (map == null) {
            return false;
        }
        EntityInterface attributes = map.getExtendedAttributes();
        if (attributes == null) {
            return false;
        }
        try {
            Object value = attributes.getAttribute(SECURE_ATTRIBUTE, null);
            // For example, Boolean.TRUE and the string " Yes " (after trimming) are secure; "1",
            // Boolean.FALSE and an Integer are not.
            return Boolean.TRUE.equals(value)
                    || (value instanceof String && ("true".equalsIgnoreCase(((String) value).trim())
                            || "yes".equalsIgnoreCase(((String) value).trim())));
        } catch (Exception e) {
            // The session may be null here, in which case the warning is not logged.
            if (ssm != null) {
                ssm.getLog(InformationMapSecurity.class).log(Log.WARN, e);
            }
            return false;
        }
    }

    /** @return true when every information map the report uses is secure (a null report uses none) */
    public boolean areReportInformationMapsSecure(SASReport report, SessionScopeManager ssm) {
        if (report == null) {
            // A null report has no maps to check, so there is nothing to fail.
            return true;
        }
        InformationMap[] maps = ReportUtil.getAllMapsReferenced(report);
        // Stops at the first map that is not secure; an empty array gives true.
        for (int i = 0; i < maps.length; i++) {
            if (!isInformationMapSecure(maps[i], ssm)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads the report stored in the file and checks the maps it uses. A report that cannot be
     * read counts as not secure.
     */
    public boolean areReportInformationMapsSecure(CitationFileInterface file, SessionScopeManager ssm) {
        if (file == null) {
            return true;
        }
        try {
            // Steps run in order: create the report, load its data, then gather and check its
            // maps.
            SASReport report = ReportUtil.createSASReport(file, ssm);
            ReportUtil.ensureReportDataLoaded(report, ssm);
            return areReportInformationMapsSecure(report, ssm);
        } catch (Exception e) {
            ssm.getLog(InformationMapSecurity.class).log(Log.WARN, e);
            return false;
        }
    }
}
