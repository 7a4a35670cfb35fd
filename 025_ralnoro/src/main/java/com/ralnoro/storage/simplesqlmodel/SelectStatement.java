/*
 * Builds a SQL select string from a list of column operands, a table name and an optional where
 * clause, and can itself serve as an operand so it can be nested inside another expression.
 * getSelectStatement renders each column through its own getOperandAsString and appends the from
 * part and the where clause text. It then adds an order by over the ColumnInfo columns that carry
 * a sort order. Columns and table must both be set before formatting, and the persistence hooks
 * only delegate to the superclass.
 */
package com.ralnoro.storage.simplesqlmodel;

import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Class to represent a SQL select statement. The <code>SelectStatement</code>
 * can be used as an operand within a <code>SQLExpression</code>.
 */

public class SelectStatement 
	extends AbstractPersistence 
	implements OperandInterface {

	private String table;
	private boolean distinct;
	/**
	 * Holds OperandInterface items, each cast as such when the select list is rendered; ColumnInfo
	 * items among them also supply the order by.
	 */
	private List columns;
	private WhereClause whereClause;

	public String getTable() {
		return table;
	}
	
	public void setTable( String table ) {
		this.table = table;
	}

	public List getColumns() {
		return columns;
	}

	public void setColumns( List columns ) {
		this.columns = columns;
	}

	public boolean isDistinct() {
		return distinct;
	}

	public void setDistinct( boolean distinct ) {
		this.distinct = distinct;
	}

	public WhereClause getWhereClause() {
		return whereClause;
	}

	public void setWhereClause( WhereClause whereClause ) {
		this.whereClause = whereClause;
		if (null != whereClause){
			attachLoggerFactoryToChild(whereClause);
		}
		getLogger().debug("where clause set to:",String.valueOf(this.whereClause));
	}

	/**
	 * Formats this statement into a String representation of the SQL select
	 * statement.
	 * 
	 * @param context the formatting context
	 * 
	 * @return Query string created from the fields
	 */
	public String getSelectStatement( Map context ) {
		StringBuffer selectStatement = new StringBuffer( 128 );
		selectStatement.append( "select " );
		if ( isDistinct() ) {
			selectStatement.append( "distinct " );
		}

		// A missing column list or table raises IllegalStateException instead of giving partial
		// SQL; an empty column list is accepted and yields "select from t".
		if ( columns != null ) {
			Iterator columnIterator = columns.iterator();
			while ( columnIterator.hasNext() ) {
				OperandInterface operand = ( OperandInterface ) columnIterator.next();
				selectStatement.append( operand.getOperandAsString( context ) );
				// Columns are separated by a comma and a space, and a space follows the last one
				// so that from stands apart; columns a and b with table t give "select a, b from
				// t".
				if ( columnIterator.hasNext() ) {
					selectStatement.append( ", " );
				} else {
					selectStatement.append( " " );
				}
			}
			if ( table != null ) {
				selectStatement.append( "from " );
				selectStatement.append( table );

				// Where clause
				if ( whereClause != null ) {
					// Appended directly because getWhereClause returns its text with a leading "
					// where ", or an empty string when no condition is set.
					selectStatement.append( whereClause.getWhereClause( context ) );
				}
				// order by
				if ( columns != null ) {
					boolean orderByUsed = false;
					StringBuffer orderBy = new StringBuffer();
					orderBy.append( " order by " );
					Iterator orderColumnIterator = columns.iterator();
					boolean addComma = false;
					while ( orderColumnIterator.hasNext() ) {
						// Only ColumnInfo columns carry a sort order; other operands in the
						// select list are skipped here.
						Object column = orderColumnIterator.next();
						if ( !( column instanceof ColumnInfo ) ) {
							continue;
						}
						ColumnInfo columnInfo = ( ColumnInfo ) column;
						// A column joins the order by only when its sort order is neither null nor
						// empty, and it is named by getNameWithFormat, not by its select-list
						// text; a ASC, b unsorted and c DESC give " order by a ASC, c DESC".
						if ( columnInfo.getSortOrder() != null && !"".equals( columnInfo.getSortOrder() ) ) {

							if ( addComma ) {
								orderBy.append( ", " );
							}
							orderByUsed = true;
							orderBy.append( columnInfo.getNameWithFormat() );
							orderBy.append( " " );
							orderBy.append( columnInfo.getSortOrder() );
							addComma = true;
						}
					}
					// The " order by " prefix is added only if at least one column had a sort
					// order.
					if ( orderByUsed ) {
						selectStatement.append( orderBy );
					}
				}
			} else {
				throw new java.lang.IllegalStateException( "No table specified" );
			}
		} else {
			throw new java.lang.IllegalStateException( "No columns specified" );
		}

		return selectStatement.toString();
	}

	/**
	 * Returns the formatted string for this operand.
	 */
	public String getOperandAsString( Map context ) {
		// Lets a select be nested as an operand, returning the same text as getSelectStatement.
		return getSelectStatement( context );
	}

	//----Persistence Methods----
	
	public void consumeRelatedObjects( RelatedObjectListsHolder roHolder )
		throws SAXException {
		// These hooks add nothing beyond the superclass; none of them reads or writes table,
		// columns, distinct or whereClause here.
		super.consumeRelatedObjects( roHolder );
	}

	public void consumeAttributes( AttributesProvider provider ) {
		super.consumeAttributes( provider );
	}
	
	public void consumeElementText( String text ) {
		super.consumeElementText( text );
	}

	protected void writeDefinition( Element element, PromptsWritingContext writingContext )
		throws BackingStoreException {
		super.writeDefinition( element, writingContext );
	}

}
