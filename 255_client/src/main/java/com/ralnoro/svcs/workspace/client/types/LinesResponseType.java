package com.ralnoro.svcs.workspace.client.types;

import com.ralnoro.svcs.saslog.client.types.CarriageControlsType;
import com.ralnoro.svcs.saslog.client.types.LineTypesType;
import com.ralnoro.svcs.saslog.client.types.LinesType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LinesResponseType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LinesResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Lines" type="LinesType"/>
 *         &lt;element name="LineTypes" type="LineTypesType"/>
 *         &lt;element name="CarriageControls" type="CarriageControlsType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LinesResponseType", propOrder = {
    "lines",
    "lineTypes",
    "carriageControls"
})
public class LinesResponseType
    implements Serializable
{

    // The serialVersionUID is fixed, so change it only together with any incompatible field
    // change.
    private final static long serialVersionUID = 1L;
    // Lines, LineTypes and CarriageControls are written in that order, as fixed by propOrder. All
    // three are marked required, though null is accepted here.
    @XmlElement(name = "Lines", required = true)
    protected LinesType lines;
    @XmlElement(name = "LineTypes", required = true)
    protected LineTypesType lineTypes;
    @XmlElement(name = "CarriageControls", required = true)
    protected CarriageControlsType carriageControls;

    /**
     * Gets the value of the lines property.
     * 
     * @return
     *     possible object is
     *     {@link LinesType }
     *     
     */
    public LinesType getLines() {
        // Returns null until set or unmarshalled.
        return lines;
    }

    /**
     * Sets the value of the lines property.
     * 
     * @param value
     *     allowed object is
     *     {@link LinesType }
     *     
     */
    public void setLines(LinesType value) {
        // The three parts are set independently, and nothing here checks that they stay the same
        // length or stay in step with each other.
        this.lines = value;
    }

    /**
     * Gets the value of the lineTypes property.
     * 
     * @return
     *     possible object is
     *     {@link LineTypesType }
     *     
     */
    public LineTypesType getLineTypes() {
        return lineTypes;
    }

    /**
     * Sets the value of the lineTypes property.
     * 
     * @param value
     *     allowed object is
     *     {@link LineTypesType }
     *     
     */
    public void setLineTypes(LineTypesType value) {
        // The value is stored by reference without copying, so later changes to the argument show
        // through.
        this.lineTypes = value;
    }

    /**
     * Gets the value of the carriageControls property.
     * 
     * @return
     *     possible object is
     *     {@link CarriageControlsType }
     *     
     */
    public CarriageControlsType getCarriageControls() {
        return carriageControls;
    }

    /**
     * Sets the value of the carriageControls property.
     * 
     * @param value
     *     allowed object is
     *     {@link CarriageControlsType }
     *     
     */
    public void setCarriageControls(CarriageControlsType value) {
        // The value is stored by reference without copying. Null is allowed here even though the
        // element is marked required.
        this.carriageControls = value;
    }

}
