package com.ralnoro.bi.dashboard.range;

import java.io.Serializable;

/**
 * What the client is sent about one gauge of a classified data point: the property it shows, the
 * gauge definition, the classification code of the interval the value fell in, that interval's
 * label and the gauge image.
 */
public class GaugeDTO implements Serializable
{
    /**
     * Holds only strings: the client gets ids, codes and URLs, not the definition or range
     * objects.
     */
    private static final long serialVersionUID = 1L;

    private String propId;
    private String gaugeDefId;
    private String classCode;
    private String intervalLabel;
    private String imageUrl;

    public String getPropId()
    {
        return propId;
    }

    public void setPropId(String propId)
    {
        this.propId = propId;
    }

    public String getGaugeDefId()
    {
        return gaugeDefId;
    }

    public void setGaugeDefId(String gaugeDefId)
    {
        this.gaugeDefId = gaugeDefId;
    }

    public String getClassCode()
    {
        return classCode;
    }

    public void setClassCode(String classCode)
    {
        this.classCode = classCode;
    }

    public String getIntervalLabel()
    {
        return intervalLabel;
    }

    public void setIntervalLabel(String intervalLabel)
    {
        this.intervalLabel = intervalLabel;
    }

    public String getImageUrl()
    {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl)
    {
        this.imageUrl = imageUrl;
    }
}
