/*
 * Holds a stored indicator in two layers: serializable fields that name other objects by
 * ObjectLocation, and transient fields for the objects loaded from those locations.
 * IndicatorConfig reads its view definition, model configuration, their locations and its info
 * graphs through this class, so a configuration sees them only after the matching objects are set
 * here. The two list fields start empty, and their setters turn null into a new empty list, so
 * code that iterates them needs no null check when they are set through these methods.
 */
package com.ralnoro.bi.dashboard.indicator;

import com.ralnoro.bi.dashboard.common.DashboardFrameworkEntity;
import com.ralnoro.bi.dashboard.common.ObjectLocation;
import com.ralnoro.bi.dashboard.model.AuxiliaryQueryParameter;
import com.ralnoro.bi.dashboard.model.IndicatorModelConfig;
import com.ralnoro.bi.dashboard.persistence.TimeStampable;
import com.ralnoro.prompts.groups.PromptGroupInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * A stored indicator: the data model it reads, the view that displays it, its info graphs, its
 * prompts and auxiliary query parameters, and the location of its configurations. The loaded
 * model configuration, view definition and current configuration are kept alongside their
 * locations.
 */
public class IndicatorDefinition extends DashboardFrameworkEntity implements TimeStampable
{
    private static final long serialVersionUID = 1L;

    /**
     * Stored with the definition, unlike the transient fields below, as an opaque string this
     * class never parses.
     */
    private String tableConfig;

    private String guid;
    private String version;
    private long timestamp;
    private ObjectLocation indicatorConfigLocation;
    private ObjectLocation indicatorModelConfigLocation;
    private ObjectLocation indicatorViewDefinitionLocation;
    private ObjectLocation promptContentLocation;
    private String promptModelId;
    private boolean userCanEditConfig;
    /**
     * The getters return these live lists, so adding to or removing from them changes the
     * definition itself.
     */
    private List<InfoGraphConfig> infoGraphConfigs = new ArrayList<InfoGraphConfig>();
    private List<AuxiliaryQueryParameter> auxiliaryParameters = new ArrayList<AuxiliaryQueryParameter>();

    /**
     * Java serialization skips these four, so after a definition is read back they are null until
     * a loader sets them again from the locations above.
     */
    private transient IndicatorModelConfig modelConfig;
    private transient IndicatorViewDefinition indicatorViewDefinition;
    private transient IndicatorConfig indicatorConfig;
    private transient PromptGroupInterface promptGroup;

    public String getGuid()
    {
        return guid;
    }

    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    public String getVersion()
    {
        return version;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }

    public ObjectLocation getIndicatorConfigLocation()
    {
        return indicatorConfigLocation;
    }

    public void setIndicatorConfigLocation(ObjectLocation indicatorConfigLocation)
    {
        this.indicatorConfigLocation = indicatorConfigLocation;
    }

    public ObjectLocation getIndicatorModelConfigLocation()
    {
        return indicatorModelConfigLocation;
    }

    public void setIndicatorModelConfigLocation(ObjectLocation indicatorModelConfigLocation)
    {
        this.indicatorModelConfigLocation = indicatorModelConfigLocation;
    }

    public ObjectLocation getIndicatorViewDefinitionLocation()
    {
        return indicatorViewDefinitionLocation;
    }

    public void setIndicatorViewDefinitionLocation(ObjectLocation indicatorViewDefinitionLocation)
    {
        this.indicatorViewDefinitionLocation = indicatorViewDefinitionLocation;
    }

    public ObjectLocation getPromptContentLocation()
    {
        return promptContentLocation;
    }

    public void setPromptContentLocation(ObjectLocation promptContentLocation)
    {
        this.promptContentLocation = promptContentLocation;
    }

    /** The id of the prompt model of the indicator's prompts, or null. */
    public String getPromptModelId()
    {
        return promptModelId;
    }

    public void setPromptModelId(String promptModelId)
    {
        this.promptModelId = promptModelId;
    }

    /** Whether users may keep their own configuration of this indicator. */
    public boolean getUserCanEditConfig()
    {
        return userCanEditConfig;
    }

    public void setUserCanEditConfig(boolean userCanEditConfig)
    {
        this.userCanEditConfig = userCanEditConfig;
    }

    /** The prompt group loaded for the prompt model; it is not stored. */
    public PromptGroupInterface getPromptGroup()
    {
        return promptGroup;
    }

    public void setPromptGroup(PromptGroupInterface promptGroup)
    {
        this.promptGroup = promptGroup;
    }

    public List<InfoGraphConfig> getInfoGraphConfigs()
    {
        return infoGraphConfigs;
    }

    public void setInfoGraphConfigs(List<InfoGraphConfig> infoGraphConfigs)
    {
        // Replacing null with a new empty list keeps getInfoGraphConfigs non-null, which
        // IndicatorConfig.getInfoGraphConfigs passes straight on.
        this.infoGraphConfigs = infoGraphConfigs == null ? new ArrayList<InfoGraphConfig>() : infoGraphConfigs;
    }

    public List<AuxiliaryQueryParameter> getAuxiliaryParameters()
    {
        return auxiliaryParameters;
    }

    public void setAuxiliaryParameters(List<AuxiliaryQueryParameter> auxiliaryParameters)
    {
        this.auxiliaryParameters = auxiliaryParameters == null ? new ArrayList<AuxiliaryQueryParameter>()
                : auxiliaryParameters;
    }

    /**
     * @return the auxiliary parameter with the key, or null
     */
    public AuxiliaryQueryParameter getAuxiliaryParameter(String key)
    {
        // Returning early avoids calling equals on a null key; parameters whose own key is null
        // never match because equals(null) is false.
        if (key == null)
            return null;
        // A linear scan in list order returns the first match, so with duplicate keys the later
        // ones are never found. For keys region and year, asking for year returns the second entry
        // and asking for month returns null.
        for (AuxiliaryQueryParameter param : auxiliaryParameters)
        {
            if (key.equals(param.getKey()))
                return param;
        }
        return null;
    }

    public IndicatorModelConfig getModelConfig()
    {
        return modelConfig;
    }

    public void setModelConfig(IndicatorModelConfig modelConfig)
    {
        this.modelConfig = modelConfig;
    }

    public IndicatorViewDefinition getIndicatorViewDefinition()
    {
        return indicatorViewDefinition;
    }

    public void setIndicatorViewDefinition(IndicatorViewDefinition indicatorViewDefinition)
    {
        // IndicatorConfig.getIndicatorViewDefinition returns this value, so a configuration
        // reports no view definition until it is set here.
        this.indicatorViewDefinition = indicatorViewDefinition;
    }

    /** The configuration currently loaded for this definition, or null. */
    public IndicatorConfig getIndicatorConfig()
    {
        return indicatorConfig;
    }

    public void setIndicatorConfig(IndicatorConfig indicatorConfig)
    {
        // Sets only this side; IndicatorConfig.setIndicatorDefinition is a separate call, so a
        // caller linking the two must set both.
        this.indicatorConfig = indicatorConfig;
    }

    /** @return the table view settings of the indicator, as stored; null for none */
    public String getTableConfig()
    {
        return tableConfig;
    }

    public void setTableConfig(String tableConfig)
    {
        this.tableConfig = tableConfig;
    }
}
