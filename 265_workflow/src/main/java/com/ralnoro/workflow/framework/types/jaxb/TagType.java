package com.ralnoro.workflow.framework.types.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * WorkList tags.
 * 
 * <p>Java class for TagType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TagType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Tag" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="tagsAreOred" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *       &lt;attribute name="onlyTaggedFlows" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TagType", propOrder = {
    "tag"
})
public class TagType
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Tag")
    protected List<String> tag;
    // The attributes are kept as boxed Booleans, so "absent" stays distinct from "false" and is
    // left out of the output when marshalling.
    @XmlAttribute
    protected Boolean tagsAreOred;
    @XmlAttribute
    protected Boolean onlyTaggedFlows;

    /**
     * Gets the value of the tag property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the tag property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTag().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getTag() {
        // The list is created lazily. A tag list that was never touched stays null, so it marshals
        // no Tag elements, but this getter still never returns null.
        if (tag == null) {
            tag = new ArrayList<String>();
        }
        return this.tag;
    }

    /**
     * Gets the value of the tagsAreOred property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isTagsAreOred() {
        // If the attribute is absent, the schema default of true is returned. An explicit false is
        // the only way to get false.
        if (tagsAreOred == null) {
            return true;
        } else {
            return tagsAreOred;
        }
    }

    /**
     * Sets the value of the tagsAreOred property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setTagsAreOred(Boolean value) {
        this.tagsAreOred = value;
    }

    /**
     * Gets the value of the onlyTaggedFlows property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isOnlyTaggedFlows() {
        // The same default rule applies here: null reads as true, matching default="true" in the
        // schema.
        if (onlyTaggedFlows == null) {
            return true;
        } else {
            return onlyTaggedFlows;
        }
    }

    /**
     * Sets the value of the onlyTaggedFlows property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setOnlyTaggedFlows(Boolean value) {
        this.onlyTaggedFlows = value;
    }

}
