package com.ralnoro.svcs.resultsetviewing.types;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IntegerListType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IntegerListType", propOrder =
{
		"integers"
})
public class IntegerListType implements Serializable
{

	private static final long serialVersionUID = 1L;
	// Required element in the binding; an empty or null list is still accepted here.
	@XmlElement(name = "Integers", required = true)
	protected List<BigInteger> integers;

	/**
	 * Gets the value of the integers property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getIntegers().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link BigInteger }
	 *
	 *
	 */
	public List<BigInteger> getIntegers()
	{
		// Lazy creation guarantees a non-null, modifiable list.
		if (integers == null)
		{
			integers = new ArrayList<BigInteger>();
		}
		return this.integers;
	}

	// Assigns the given list by reference; null is restored to an empty list on the next get.
	public void setIntegers(List<BigInteger> integers)
	{
		this.integers = integers;
	}
}
