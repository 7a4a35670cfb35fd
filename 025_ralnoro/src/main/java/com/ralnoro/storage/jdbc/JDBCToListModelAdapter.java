package com.ralnoro.storage.jdbc;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.util.Util;
import com.ralnoro.util.transforms.MapToTemplateStringTransform;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ListModel;
import javax.swing.event.EventListenerList;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * List model over a JDBC result; each element is the first column, a whole-row Map, or a row
 * formatted with the template text.
 */
public class JDBCToListModelAdapter extends JDBCColumnValuesAdapter implements ListModel {
	
	public static final String RB_KEY = "JDBCToListModelAdapter.";
	
	/**
	 * Listener list
	 */
	protected EventListenerList listenerList = new EventListenerList();

	/**
	 * The template text passed to mapTransform and used by getElementAt() when
	 * retrieveAllColumnValues is false.  An empty string means no template is used.
	 */
	protected String templateText;

	/**
	 * The MapToTemplateStringTransform created in initializeData() and used by
	 * getElementAt() to format the column values of a row with the template text.
	 */
	protected MapToTemplateStringTransform mapTransform;


	public JDBCToListModelAdapter() {
		this(null, null);
	}

	/**
	 * Initializes this object with an already retrieved result set.
	 * @param	result 	A ResultSet holding the results to be used.
	 */
	public JDBCToListModelAdapter(ResultSet result) {
		super(result);
	}

	/**
	 * Initializes this object with a connection that will be used to retrieve the results,
	 * and with the text for a query statement to be executed.
	 * @param	conn 			A Connection  for retrieving the results of the query statement.
	 * @param 	queryStatement 	A String containing the text of a query statement to be executed on the
	 * 							connection.
	 */
	public JDBCToListModelAdapter(Connection conn, String queryStatement) {
		super(conn, queryStatement);
	}

	protected void initializeData() {
		super.initializeData();

		templateText = "";

		// Lists trim string values by default.
		trimUsed = true;

		mapTransform = new MapToTemplateStringTransform(templateText);
	}

	public void addListDataListener(ListDataListener l) {
		listenerList.add(ListDataListener.class, l);
	}

	public void removeListDataListener(ListDataListener l) {
		listenerList.remove(ListDataListener.class, l);
	}


	public int getSize() {
		try {
			return calculateRowCount();
		} catch (SQLException se) {
			IllegalStateException ise = new IllegalStateException(
				RB.getStringResource(RB_KEY, "calculateSize.ex.txt"));
			ise.initCause(se);
			throw ise;
		}
	}

	/**
	 * List indexes are 0-based and result rows 1-based, so the index is shifted by one before
	 * reading.
	 */
	public Object getElementAt(int index) {
		index++;
		try {
			// A non-empty template only applies when whole-row retrieval is off; otherwise the
			// first column or the full row Map is returned.
			if(!isRetrieveAllColumnValues() && templateText != null && !templateText.equals("")) {
				// Passes index - 1 because getElementsAt does its own increment to the 1-based
				// row.
				return mapTransform.transform(getElementsAt(index - 1));
			} else {
				return retrieveValueAt(index, 1);
			}
		} catch (SQLException se) {
			IllegalStateException ise = new IllegalStateException(
				RB.getStringResource(RB_KEY, "retrieveValue.ex.txt"));
			ise.initCause(se);
			throw ise;
		}
	}

	/**
	 * Takes a 0-based index. Whole-row retrieval is switched off while reading so each call
	 * returns a single cell, then the flag is restored; an exception in the loop leaves it off.
	 */
	public Map getElementsAt(int index) throws SQLException {
		index++;
		int columnCount = doCountColumns(0);
		HashMap map = new HashMap(columnCount);

		boolean currentRetrieveAllColumnValues = isRetrieveAllColumnValues();
		// Assigns the field directly so no property change, re-initialization or model event is
		// triggered.
		retrieveAllColumnValues = false;

		for(int i = 0; i < columnCount; i++) {
			String key = meta.getColumnName(i+1).toUpperCase();
			Object value = retrieveValueAt(index, i+1);
			if(value instanceof String && isTrimUsed()) {
				value = ((String) value).trim();
			}
			map.put(key, value);
		}

		retrieveAllColumnValues = currentRetrieveAllColumnValues;

		return map;
	}

	//  Returns the template text.  If empty, then no template is being used.
	public String getTemplateText() {
		return templateText;
	}

	// Set the template text used to format each element
	public void setTemplateText(String templateText) {
		// Null is stored as an empty string, meaning no template.
		if(templateText == null) {
			templateText = "";
		}

		String oldTemplateText = this.templateText;

		if(Util.unequal(oldTemplateText, templateText)) {
			this.templateText = templateText;

			// The transform is kept in step with the field; it is created in initializeData, so it
			// must exist before this setter runs.
			mapTransform.setTemplateText(templateText);

			initialized = false;

			// notify listeners
			spcs.firePropertyChange("templateText", oldTemplateText, templateText);

			fireModelEvent();
		}
	}
	
	public static ExtendedBeanInfo getExtendedBeanInfo() {
		String[][][] propertyMetadata = { // helps up define attributes for supported properties
			{ // begin metadata for connection property
				{"Name", "connection"},
				{"Hidden", "true"},
			}, // end metadata for connection property
			{ // begin metadata for model property
				{"Name", "model"},
				{"Property editor class", "com.ralnoro.beans.editors._InstanceEditor"}
			}, // end metadata for model property
			{
				{"Name", "elementAt"},
				{"Hidden", "true"}
			},
			{
				{"Name", "resultSetRequeryUsed"},
				{"Expert", "true"}
			},
			{
				{"Name", "size"},
				{"Expert", "true"}
			}
		};

		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.shortDescription = RB.getStringResource(RB_KEY, "shortDescription.txt");
		ebi.propertyMetadata = propertyMetadata;

		return ebi;
	}

	public void fireCellEvent(int row, int column) {
		fireModelEvent(new ListDataEvent(this, ListDataEvent.CONTENTS_CHANGED, row, row));

		return;
	}

	/**
	 * Only ListDataEvents reach listeners, and all are sent as contentsChanged whatever their
	 * type.
	 */
	public void fireModelEvent(EventObject event) {
		// ignore if a query is not set up yet...
		if(!((conn != null && queryStatement != null) || (resultSetUsed && result != null))) {
			return;
		}

		if(event instanceof ListDataEvent) {
			Object[] listeners = listenerList.getListeners(ListDataListener.class);
			int n = listeners.length;
			for (int i=0; i<n; i++) {
				((ListDataListener)listeners[i]).contentsChanged((ListDataEvent) event);
			}
		}
	}

	public void fireModelEvent() {
		// ignore if a query is not set up yet...
		if(!((conn != null && queryStatement != null) || (resultSetUsed && result != null))) {
			return;
		}

		// don't fire event in a design tool.
		if(designTime) {
			return;
		}

		int lastRow;
		try {
			// Any row count failure still fires the event, with 0 as the last index.
			lastRow = calculateRowCount() -1;
		} catch (SQLException se) {
			lastRow = 0;
		}
        fireModelEvent(new ListDataEvent(this, ListDataEvent.CONTENTS_CHANGED, 0, lastRow));
	}
}
