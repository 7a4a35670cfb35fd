package com.ralnoro.svcs.resultsetviewing.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RowDataType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RowDataType", propOrder =
{
		"cells"
})
public class RowDataType implements Serializable
{

	private static final long serialVersionUID = 1L;
	// Nillable, so a cell entry may be xsi:nil and show up as a null element in the list; iterate
	// with a null check.
	@XmlElement(name = "Cells", required = true, nillable = true)
	protected List<CellType> cells;

	/**
	 * Gets the value of the cells property.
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
	 * getCells().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link CellType }
	 *
	 *
	 */
	public List<CellType> getCells()
	{
		// Lazy creation: never null, and the list is live.
		if (cells == null)
		{
			cells = new ArrayList<CellType>();
		}
		return this.cells;
	}

	// Replaces the list; null is turned into an empty list on the next get.
	public void setCells(List<CellType> cells)
	{
		this.cells = cells;
	}

}
