package com.ralnoro.bi.dashboard.indicator;

import com.ralnoro.bi.dashboard.common.DashboardFrameworkEntity;
import com.ralnoro.bi.dashboard.common.ExtendedAttribute;
import com.ralnoro.bi.dashboard.common.ObjectLocation;
import com.ralnoro.bi.dashboard.pdv.AxisFormat;
import com.ralnoro.bi.dashboard.pdv.PdvHandlerConfig;
import com.ralnoro.bi.dashboard.pdv.PdvManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The graph of an indicator: where it comes from (a graph handler drawing the indicator's data,
 * a published channel entry, or a URL), which model properties play which role in it (data
 * series, categories, group-by), its axis formats, extended attributes and sort order.
 */
public class InfoGraphConfig extends DashboardFrameworkEntity
{
    private static final long serialVersionUID = 1L;

    /** What the graph produces; the text is the client's name for it. */
    public enum OUTPUT_TYPE
    {
        IMAGE("INFO_GRAPH_OUTPUT_TYPE_IMAGE"), HTML("INFO_GRAPH_OUTPUT_TYPE_HTML");

        private final String text;

        OUTPUT_TYPE(String text)
        {
            this.text = text;
        }

        public String getText()
        {
            return text;
        }
    }

    private String sourceType;
    private String channel;
    private String lookupName;
    private String url;
    private OUTPUT_TYPE outputType = OUTPUT_TYPE.IMAGE;
    private Boolean appendPdvParams = Boolean.FALSE;
    private Boolean canLoadPdvAsync = Boolean.FALSE;
    private ObjectLocation pdvHandlerConfigLocation;
    private String sortField;
    private String sortDirection;
    private List<GraphDataSeriesRole> dataSeriesSourceRoleProperties = new ArrayList<GraphDataSeriesRole>();
    private List<GraphDataSeriesRole> categorySourceRoleProperties = new ArrayList<GraphDataSeriesRole>();
    private List<GraphDataSeriesRole> groupByProperties = new ArrayList<GraphDataSeriesRole>();
    private List<AxisFormat> axisFormats = new ArrayList<AxisFormat>();
    private List<ExtendedAttribute> extendedAttributes = new ArrayList<ExtendedAttribute>();

    /** "channel" for a published channel entry; otherwise the graph is drawn or read from the URL. */
    public String getSourceType()
    {
        return sourceType;
    }

    public void setSourceType(String sourceType)
    {
        this.sourceType = sourceType;
    }

    public String getChannel()
    {
        return channel;
    }

    public void setChannel(String channel)
    {
        this.channel = channel;
    }

    /** The name of the entry looked up in the channel. */
    public String getLookupName()
    {
        return lookupName;
    }

    public void setLookupName(String lookupName)
    {
        this.lookupName = lookupName;
    }

    public String getUrl()
    {
        return url;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public OUTPUT_TYPE getOutputType()
    {
        return outputType;
    }

    public void setOutputType(OUTPUT_TYPE outputType)
    {
        // Null falls back to IMAGE, so this setter never stores null.
        this.outputType = outputType == null ? OUTPUT_TYPE.IMAGE : outputType;
    }

    /** Whether the graph handler parameters are appended to the configured URL. */
    public Boolean getAppendPdvParams()
    {
        return appendPdvParams;
    }

    public void setAppendPdvParams(Boolean appendPdvParams)
    {
        // Null becomes FALSE, so callers can unbox the value without a null check.
        this.appendPdvParams = appendPdvParams == null ? Boolean.FALSE : appendPdvParams;
    }

    public Boolean getCanLoadPdvAsync()
    {
        return canLoadPdvAsync;
    }

    public void setCanLoadPdvAsync(Boolean canLoadPdvAsync)
    {
        // Null becomes FALSE here too, for the same unboxing reason.
        this.canLoadPdvAsync = canLoadPdvAsync == null ? Boolean.FALSE : canLoadPdvAsync;
    }

    public ObjectLocation getPdvHandlerConfigLocation()
    {
        return pdvHandlerConfigLocation;
    }

    public void setPdvHandlerConfigLocation(ObjectLocation pdvHandlerConfigLocation)
    {
        this.pdvHandlerConfigLocation = pdvHandlerConfigLocation;
    }

    /**
     * @return the graph handler configuration at the configured location, or null
     */
    public PdvHandlerConfig getPdvHandlerConfig()
    {
        if (pdvHandlerConfigLocation == null)
            return null;
        // Looked up through the PdvManager singleton on every call; nothing is cached in this
        // object.
        return PdvManager.getInstance().getPdvHandlerConfig(pdvHandlerConfigLocation);
    }

    public String getSortField()
    {
        return sortField;
    }

    public void setSortField(String sortField)
    {
        this.sortField = sortField;
    }

    public String getSortDirection()
    {
        return sortDirection;
    }

    public void setSortDirection(String sortDirection)
    {
        this.sortDirection = sortDirection;
    }

    public List<GraphDataSeriesRole> getDataSeriesSourceRoleProperties()
    {
        return dataSeriesSourceRoleProperties;
    }

    public void setDataSeriesSourceRoleProperties(List<GraphDataSeriesRole> dataSeriesSourceRoleProperties)
    {
        // Unlike the output type and the flags, the role lists are stored as given, including
        // null; propertyForRole guards for that case.
        this.dataSeriesSourceRoleProperties = dataSeriesSourceRoleProperties;
    }

    public List<GraphDataSeriesRole> getCategorySourceRoleProperties()
    {
        return categorySourceRoleProperties;
    }

    public void setCategorySourceRoleProperties(List<GraphDataSeriesRole> categorySourceRoleProperties)
    {
        this.categorySourceRoleProperties = categorySourceRoleProperties;
    }

    public List<GraphDataSeriesRole> getGroupByProperties()
    {
        return groupByProperties;
    }

    public void setGroupByProperties(List<GraphDataSeriesRole> groupByProperties)
    {
        this.groupByProperties = groupByProperties;
    }

    /** The property playing the data series role (VALUE, X_VALUE, ...), or null. */
    public String getDataSeriesPropertyForRole(String role)
    {
        return propertyForRole(dataSeriesSourceRoleProperties, role);
    }

    /** The property playing the category role (CATEGORY, X_VALUE, ...), or null. */
    public String getCategoryPropertyForRole(String role)
    {
        return propertyForRole(categorySourceRoleProperties, role);
    }

    /** The property grouped by in the role (COLUMN_GROUP_BY, ROW_GROUP_BY, ...), or null. */
    public String getGroupByProperty(String role)
    {
        return propertyForRole(groupByProperties, role);
    }

    private static String propertyForRole(List<GraphDataSeriesRole> roles, String role)
    {
        // A null list or role gives null. Otherwise the first entry whose id equals the role wins,
        // and its property may itself be null.
        if (roles == null || role == null)
            return null;
        for (GraphDataSeriesRole r : roles)
        {
            if (role.equals(r.getId()))
                return r.getDataSeriesProperty();
        }
        return null;
    }

    public List<AxisFormat> getAxisFormats()
    {
        return axisFormats;
    }

    public void setAxisFormats(List<AxisFormat> axisFormats)
    {
        this.axisFormats = axisFormats;
    }

    public List<ExtendedAttribute> getExtendedAttributes()
    {
        return extendedAttributes;
    }

    public void setExtendedAttributes(List<ExtendedAttribute> extendedAttributes)
    {
        this.extendedAttributes = extendedAttributes;
    }

    /** The value of the extended attribute with the id (SHOW_LEGEND, ...), or null. */
    public String getExtendedAttributeValueForRole(String role)
    {
        // A null list or id gives null. The first attribute with an equal id wins, and its value
        // may itself be null.
        if (extendedAttributes == null || role == null)
            return null;
        for (ExtendedAttribute attr : extendedAttributes)
        {
            if (role.equals(attr.getId()))
                return attr.getValue();
        }
        return null;
    }
}
