/*
 * Extends Filter so that it can produce an XMLSelect search string for metadata association
 * queries. getXMLSelectString returns the explicit XMLSelect when one is set. Otherwise it builds
 * "*[relationshipType/subType[clause]]", where the clause matches the filter name N against
 * subTypeAttribute. For example, subType "Property", attribute "PropertyName" and operator 2 give
 * <XMLSelect search="*[Propertys/Property[ @PropertyName='N*']]" />, with N normalized by XMLUtil.
 */
package com.ralnoro.framework.services.metadata;

import com.ralnoro.services.information.Filter;
import com.ralnoro.services.util.XMLUtil;

public class BaseAssociationFilter extends Filter {
	private static final long serialVersionUID = 1L;
	String subType = "";
	String relationshipType = "";
	String subTypeAttribute = "";
	/**
	 * While this is null, the string is built from the other fields; once it is set, those fields
	 * are ignored.
	 */
	String XMLSelect = null;
	int subTypeOperator = 0;

	public BaseAssociationFilter() {
	}

	public BaseAssociationFilter(String name, int operator, String value) {
		super(name, operator, value);
	}

	public void setSubType(String type) {
		this.subType = type;
	}

	public void setRelationshipType(String rtype) {
		this.relationshipType = rtype;
	}

	public void setSubTypeAttribute(String attrib) {
		this.subTypeAttribute = attrib;
	}

	public void setSubTypeOperator(int oper) {
		this.subTypeOperator = oper;
	}

	public void setXMLSelect(String xmlSelect) {
		this.XMLSelect = xmlSelect;
	}

	public String getXMLSelectString() {
		String name = getName();
		StringBuffer sb = new StringBuffer();

		if (null != this.XMLSelect)
			sb.append(this.XMLSelect);
		else {
			StringBuffer subTypeClause = new StringBuffer();
			// This writes the default back into the field, so later setSubType calls no longer
			// change the relationship name.
			if ("".equals(relationshipType))
				relationshipType = subType + "s";
			if (null != subTypeAttribute) {
				// 0: exact match, 1: '?' match, 2: prefix match, 3: suffix match
				switch (subTypeOperator) {
				case 0:
					subTypeClause.append(" @").append(subTypeAttribute).append("='").append(XMLUtil.normalize(name)).append("'");
					break;
				case 1:
					subTypeClause.append(" @").append(subTypeAttribute).append("?'").append(XMLUtil.normalize(name)).append("'");
					break;
				case 2:
					subTypeClause.append(" @").append(subTypeAttribute).append("='").append(XMLUtil.normalize(name)).append("*'");
					break;
				case 3:
					subTypeClause.append(" @").append(subTypeAttribute).append("='*").append(XMLUtil.normalize(name)).append("'");
					break;
				}
			}
			// A null filter name yields an empty string rather than an XMLSelect element.
			if (null != name) {
				sb.append("<XMLSelect");
				sb.append(" search=");
				sb.append("\"");
				sb.append("*[").append(relationshipType).append("/").append(subType).append("[").append(subTypeClause.toString()).append("]]");
				sb.append("\"");
				sb.append(" />");
			}
		}
		return sb.toString();
	}
}
