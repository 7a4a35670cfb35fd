package com.ralnoro.bi.dashboard.metadata;

import com.ralnoro.report.repository.OMRGeneralEntry;
import com.ralnoro.report.repository.OMRID;

/**
 * The instantiator of stored dashboard components (public type "DashboardComponent"). Several
 * kinds of object are kept as components; the transform role tells them apart.
 */
public class OMRDashboardComponentEntry extends OMRGeneralEntry
{
    /** The kinds of object kept as dashboard components, by the role name they are filed under. */
    public static enum TRANSFORM_ROLE_KEY
    {
        /**
         * Each text is the role name a component is stored with. Every role shares one public
         * type, so only this name tells the kinds apart.
         */
        IDENTIFIERS("Dashboard.Identifiers"),
        PROMPTCONTENT("Dashboard.PromptContent"),
        LINKHANDLERS("Dashboard.LinkHandlers"),
        FORMATDESCRIPTORS("Dashboard.FormatDescriptors"),
        CONTRIBUTORDEFINITION("Dashboard.ContributorDefinition"),
        GTMLCONTENT("Dashboard.GtmlContent");

        private final String text;

        TRANSFORM_ROLE_KEY(String text)
        {
            this.text = text;
        }

        /** @return the role name, e.g. "Dashboard.PromptContent" */
        public String getText()
        {
            return text;
        }
    }

    private final TRANSFORM_ROLE_KEY role;

    public OMRDashboardComponentEntry(OMRID omrid)
    {
        // A null role stands for a component of any kind.
        this(omrid, null);
    }

    public OMRDashboardComponentEntry(OMRID omrid, TRANSFORM_ROLE_KEY role)
    {
        // Every role is filed under the same public type, "DashboardComponent".
        super(omrid, DashboardUtil.getPublicType(DashboardUtil.TYPE_KEY.DASHBOARDCOMPONENT));
        this.role = role;
    }

    /** @return the kind of component this entry holds, or null for any */
    public TRANSFORM_ROLE_KEY getTransformRole()
    {
        return role;
    }
}
