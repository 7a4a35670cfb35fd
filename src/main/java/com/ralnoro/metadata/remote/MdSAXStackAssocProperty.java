package com.ralnoro.metadata.remote;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stack entry for one association while a SAX parse is in progress. Its owner is either a
 * CMetadata object or a Map, depending on the constructor used, and the other field stays null.
 */
public class MdSAXStackAssocProperty {
	
	private List  assocValues = null;
	private String assocName  = null;
	private CMetadata parentObject = null;
	/**
	 * Nesting depth passed in by the caller, so the entry can be matched to its closing element.
	 */
	private int level = 0;
	/**
	 * Set only by the Map constructor, so getParent and getParentMap never both return non-null.
	 */
	private Map parentMap = null;
	
	/**
	 * MdSAXStackAssocProperty.
	 * @param AssociationName String
	 * @param parent CMetadata
	 * @param inLevel int
	 */
	public MdSAXStackAssocProperty(String AssociationName, CMetadata parent, int inLevel) {
		// Nothing is checked. With a null parent both owner fields stay null, and callers cannot
		// tell which constructor was used.
		assocName = AssociationName;
		parentObject = parent;
		level = inLevel;
	}

	/**
	 * MdSAXStackAssocProperty.
	 * @param AssociationName String
	 * @param parent Map
	 * @param inLevel int
	 */
	public MdSAXStackAssocProperty(String AssociationName, Map parent, int inLevel) {
		assocName = AssociationName;
		parentMap = parent;
		level = inLevel;
	}

	/**
	 * getAssocValues.
	 * @return List
	 */
	public List getAssocValues() {
		// Created on first use, so this never returns null, even after dispose.
		if (assocValues == null) {
			assocValues = new ArrayList();
		}
		return assocValues;
	}
	
	/**
	 * @return String.
	 */
	public String getAssociationName() {
		return assocName;
	}

	/**
	 * @return CMetadata.
	 */
	public CMetadata getParent() {
		return parentObject;
	}
	
	/**
	 * @return Map
	 */
	public Map getParentMap() {
		return parentMap;
	}

	/**
	 * Fixed at construction; there is no setter.
	 */
	public int getLevel() {
		return level;
	}

	/**
	 * Empties the shared value list before dropping it, so holders of that list see it empty.
	 * parentMap and level are kept.
	 */
	public void dispose() {
		parentObject = null;
		assocName = null;
		if (assocValues != null) {
		  assocValues.clear();
		}
		assocValues = null;
	}

}
