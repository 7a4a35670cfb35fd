package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FormatInfoType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FormatInfoType", propOrder = {
    "ifType",
    "canonicalName",
    "baseType",
    "minimumWidth",
    "maximumWidth",
    "defaultWidth",
    "minimumDecimals",
    "maximumDecimals",
    "defaultDecimals",
    "justifications",
    "implType",
    "formattingMethod",
    "corresponding",
    "keywords",
    "description",
    "examples"
})
public class FormatInfoType
    implements Serializable
{

    // Serialization version stays fixed at 1; field changes need a matching bump.
    private final static long serialVersionUID = 1L;
    @XmlElement(name = "IFType", required = true)
    protected IFTypeEnum ifType;
    @XmlElement(name = "CanonicalName", required = true)
    protected String canonicalName;
    @XmlElement(name = "BaseType", required = true)
    protected BaseTypeEnum baseType;
    // Widths are primitive long, so a missing element leaves 0 and that cannot be told apart from
    // a real zero.
    @XmlElement(name = "MinimumWidth")
    protected long minimumWidth;
    @XmlElement(name = "MaximumWidth")
    protected long maximumWidth;
    @XmlElement(name = "DefaultWidth")
    protected long defaultWidth;
    // Decimals are primitive int, so a missing element also reads as 0.
    @XmlElement(name = "MinimumDecimals")
    protected int minimumDecimals;
    @XmlElement(name = "MaximumDecimals")
    protected int maximumDecimals;
    @XmlElement(name = "DefaultDecimals")
    protected int defaultDecimals;
    // Justifications is a plain long with no enum mapping; its meaning is not decoded here.
    @XmlElement(name = "Justifications")
    protected long justifications;
    // Enum fields are marked required, but a missing one unmarshals to null, unlike the primitive
    // fields above.
    @XmlElement(name = "ImplType", required = true)
    protected ImplTypeEnum implType;
    @XmlElement(name = "FormattingMethod", required = true)
    protected FormattingMethodEnum formattingMethod;
    // The String fields are required in the schema, yet each can be null after unmarshal or a set.
    @XmlElement(name = "Corresponding", required = true)
    protected String corresponding;
    @XmlElement(name = "Keywords", required = true)
    protected String keywords;
    @XmlElement(name = "Description", required = true)
    protected String description;
    @XmlElement(name = "Examples", required = true)
    protected String examples;

    /**
     * Gets the value of the ifType property.
     * 
     * @return
     *     possible object is
     *     {@link IFTypeEnum }
     *     
     */
    public IFTypeEnum getIFType() {
        return ifType;
    }

    /**
     * Sets the value of the ifType property.
     * 
     * @param value
     *     allowed object is
     *     {@link IFTypeEnum }
     *     
     */
    public void setIFType(IFTypeEnum value) {
        this.ifType = value;
    }

    /**
     * Gets the value of the canonicalName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCanonicalName() {
        return canonicalName;
    }

    /**
     * Sets the value of the canonicalName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCanonicalName(String value) {
        this.canonicalName = value;
    }

    /**
     * Gets the value of the baseType property.
     * 
     * @return
     *     possible object is
     *     {@link BaseTypeEnum }
     *     
     */
    public BaseTypeEnum getBaseType() {
        return baseType;
    }

    /**
     * Sets the value of the baseType property.
     * 
     * @param value
     *     allowed object is
     *     {@link BaseTypeEnum }
     *     
     */
    public void setBaseType(BaseTypeEnum value) {
        this.baseType = value;
    }

    /**
     * Gets the value of the minimumWidth property.
     * 
     */
    public long getMinimumWidth() {
        return minimumWidth;
    }

    /**
     * Sets the value of the minimumWidth property.
     * 
     */
    public void setMinimumWidth(long value) {
        // No check keeps minimumWidth at or below maximumWidth, or defaultWidth between the two.
        this.minimumWidth = value;
    }

    /**
     * Gets the value of the maximumWidth property.
     * 
     */
    public long getMaximumWidth() {
        return maximumWidth;
    }

    /**
     * Sets the value of the maximumWidth property.
     * 
     */
    public void setMaximumWidth(long value) {
        this.maximumWidth = value;
    }

    /**
     * Gets the value of the defaultWidth property.
     * 
     */
    public long getDefaultWidth() {
        return defaultWidth;
    }

    /**
     * Sets the value of the defaultWidth property.
     * 
     */
    public void setDefaultWidth(long value) {
        this.defaultWidth = value;
    }

    /**
     * Gets the value of the minimumDecimals property.
     * 
     */
    public int getMinimumDecimals() {
        return minimumDecimals;
    }

    /**
     * Sets the value of the minimumDecimals property.
     * 
     */
    public void setMinimumDecimals(int value) {
        // The same holds for the decimal bounds: nothing enforces minimum, maximum and default
        // ordering.
        this.minimumDecimals = value;
    }

    /**
     * Gets the value of the maximumDecimals property.
     * 
     */
    public int getMaximumDecimals() {
        return maximumDecimals;
    }

    /**
     * Sets the value of the maximumDecimals property.
     * 
     */
    public void setMaximumDecimals(int value) {
        this.maximumDecimals = value;
    }

    /**
     * Gets the value of the defaultDecimals property.
     * 
     */
    public int getDefaultDecimals() {
        return defaultDecimals;
    }

    /**
     * Sets the value of the defaultDecimals property.
     * 
     */
    public void setDefaultDecimals(int value) {
        this.defaultDecimals = value;
    }

    /**
     * Gets the value of the justifications property.
     * 
     */
    public long getJustifications() {
        return justifications;
    }

    /**
     * Sets the value of the justifications property.
     * 
     */
    public void setJustifications(long value) {
        this.justifications = value;
    }

    /**
     * Gets the value of the implType property.
     * 
     * @return
     *     possible object is
     *     {@link ImplTypeEnum }
     *     
     */
    public ImplTypeEnum getImplType() {
        return implType;
    }

    /**
     * Sets the value of the implType property.
     * 
     * @param value
     *     allowed object is
     *     {@link ImplTypeEnum }
     *     
     */
    public void setImplType(ImplTypeEnum value) {
        this.implType = value;
    }

    /**
     * Gets the value of the formattingMethod property.
     * 
     * @return
     *     possible object is
     *     {@link FormattingMethodEnum }
     *     
     */
    public FormattingMethodEnum getFormattingMethod() {
        return formattingMethod;
    }

    /**
     * Sets the value of the formattingMethod property.
     * 
     * @param value
     *     allowed object is
     *     {@link FormattingMethodEnum }
     *     
     */
    public void setFormattingMethod(FormattingMethodEnum value) {
        this.formattingMethod = value;
    }

    /**
     * Gets the value of the corresponding property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCorresponding() {
        return corresponding;
    }

    /**
     * Sets the value of the corresponding property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCorresponding(String value) {
        this.corresponding = value;
    }

    /**
     * Gets the value of the keywords property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKeywords() {
        return keywords;
    }

    /**
     * Sets the value of the keywords property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKeywords(String value) {
        this.keywords = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the examples property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExamples() {
        return examples;
    }

    /**
     * Sets the value of the examples property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExamples(String value) {
        this.examples = value;
    }

}
