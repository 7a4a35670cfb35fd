/*
 * Names a column as an expression operand. When needQuoting is set it renders the name in single
 * quotes followed by n; otherwise it renders the bare name. It can copy its name, quoting flag and
 * format from a ColumnInfo. Only the column name goes through XML persistence, so the quoting flag
 * and format are neither written nor read and keep whatever values they held before loading.
 */
package com.ralnoro.storage.simplesqlmodel;

import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;

import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

/**
 * Typically, used as an operand in a ConditionalExpression, or in a SQLExpression's selectExpression or valuelist.
 */
public class ColumnOperand extends AbstractPersistence implements OperandInterface {
	private String columnName;

	private boolean needQuoting;

	private String format;

	public ColumnOperand() {
	}
	
	/**
	 * ColumnInfo's flag is already set for names that Strings.needsQuoting flagged, so the copy
	 * carries that decision over.
	 */
	public ColumnOperand(ColumnInfo columnInfo) {
		setColumnName(columnInfo.getName());
		setNeedQuoting(columnInfo.needQuoting());
		setFormat(columnInfo.getFormat());
	}

	public ColumnOperand(String columnName) {
        setColumnName(columnName);
    }

	public ColumnOperand(String columnName, boolean needQuoting) {
        setColumnName(columnName);
        setNeedQuoting(needQuoting);
    }
	
    public String getDefinitionElementName() {
        return "ColumnOperand";
    }

	/**
	 * Returns the column name.
	 */
	public final String getColumnName() {
		return this.columnName;
	}

	public final void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	/**
	 * Returns whether the column name is written as a quoted name literal.
	 */
	public final boolean needQuoting() {
		return this.needQuoting;
	}

	public final void setNeedQuoting(boolean quoting) {
		this.needQuoting = quoting;
	}
	
	public final String getFormat() {
	    return format;
	}
	
	public final void setFormat(String format) {
	    this.format = format;
	}
	
	/**
	 * @see com.ralnoro.storage.simplesqlmodel.OperandInterface#getOperandAsString(java.util.Map)
	 */
	public String getOperandAsString(Map context) {
		// For a column named order total with quoting set, this yields 'order total'n. The format
		// is not applied here, unlike in ColumnInfo's output.
		return needQuoting ? "'" + columnName + "'n" : columnName;
	}

	/**
	 * Reads column name.
	 */
	public void consumeAttributes(AttributesProvider provider) {
		super.consumeAttributes(provider);

		// Unlike ColumnInfo, the result is assigned without a null check, replacing any earlier
		// name.
		setColumnName(provider.consumeAttr("columnName"));

		getLogger().debug("Ran consumeAttributes().");
	}

	/**
	 * Writes column name.
	 */
	protected void writeDefinition(Element element, PromptsWritingContext writingContext)
			throws BackingStoreException {
		super.writeDefinition(element, writingContext);
		getLogger().debug("Writing definition.");

		XmlUtil.setAttr(element, "columnName", getColumnName());
	}

	public String toString() {
		// Returns the bare name, without quoting.
		return getColumnName();
	}
}
