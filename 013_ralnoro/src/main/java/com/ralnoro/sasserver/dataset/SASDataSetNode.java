/*
 * Tree node for a data set whose children are its columns. The data set name comes from the text
 * or the expanded text given to the constructor. The first child query creates a
 * DataSetInfoInterface object through the inherited class factory, points it at that name and
 * keeps it. Counts and item ranges are then read from it to build column nodes whose expanded text
 * is dataset.column.
 */
package com.ralnoro.sasserver.dataset;

import com.ralnoro.GlobalInfoTable;
import com.ralnoro.models.NodeIcon;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.sasserver.SASListNode;
import com.ralnoro.sasserver.datasetinfo.DataSetInfoInterface;

import java.util.Enumeration;

public class SASDataSetNode extends SASListNode {

	protected String datasetName;
	
	/**
	 * Constructor
	 */
	public SASDataSetNode() {
		// This form leaves datasetName null.
		super() ;
		this.setIconNames( "DataSet", "DataSet" ) ;
	}
	
	/**
	 * Constructor
	 */
	public SASDataSetNode( String text ) {
		super( text ) ;
		this.datasetName = text;
		this.setIconNames( "DataSet", "DataSet" ) ;
	}

	/**
	 * Constructor
	 */
	public SASDataSetNode( String text, String nodeType ) {
		super( text, nodeType ) ;
		this.datasetName = text;
		this.setIconNames( "DataSet", "DataSet" ) ;
	}

	/**
	 * Constructor
	 */
	public SASDataSetNode( String text, String expandedText, String nodeType ) {
		// Here the expanded text, not the display text, names the data set.
		super( text, nodeType ) ;
		this.setNodeExpandedText( expandedText ) ;
		this.datasetName = expandedText;
		this.setIconNames( "DataSet", "DataSet" ) ;
	}
	
	protected DataSetInfoInterface datasetInfo;
	
	
	/**
	 * Creates the info object lazily. If creation fails, the exception is printed and rethrown
	 * as a RuntimeException carrying the original cause.
	 */
	protected DataSetInfoInterface getDataSetInfo() {
		if ( datasetInfo == null ) {
			try {
				datasetInfo = ( DataSetInfoInterface )
					classFactory.newInstance( GlobalInfoTable._loadClass("com.ralnoro.sasserver.datasetinfo.DataSetInfoInterface"), rocfContext);
			} catch (Exception e) {
				e.printStackTrace();
				throw new RuntimeException(e);
			}
				// setDataSet runs only on a newly created instance; later calls reuse the same
				// target.
				datasetInfo.setDataSet( datasetName ) ;
		}
		return datasetInfo;
	}


	/**
	 * Synchronized like getNodeChildren, so the two cannot create the info object at the same
	 * time.
	 */
	public synchronized int getNodeChildCount() {
		DataSetInfoInterface info = getDataSetInfo() ;
		return info.count() ;
	}

	
	public synchronized SimpleNodeInterface[] getNodeChildren( int startIndex, int count ) {
		DataSetInfoInterface info = getDataSetInfo() ;
		
		// Has count slots; if fewer items come back, the last slots stay null.
		SimpleNodeInterface[] childrenArray = new SimpleNodeInterface[count] ;
		int i = 0 ;
		// Passes start and start plus count, for example 10 and 15.
		Enumeration items = info.getItems( startIndex, startIndex + count ) ;
		while ( items.hasMoreElements() ) {
			String item = (String) items.nextElement() ;
			NodeIcon node = new NodeIcon( item ) ;
			node.setDefaultIcon( SASListNode.getImage("Column") ) ;
		 	node.setNodeExpandedText( this.datasetName + "." + item) ;
			childrenArray[i++] = node ;
		}
		return childrenArray ;
	}
	
}
