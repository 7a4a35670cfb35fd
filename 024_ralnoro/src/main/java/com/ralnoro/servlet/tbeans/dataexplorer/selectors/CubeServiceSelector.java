package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.remotefileselector.html.RemoteFileSelector;
import com.ralnoro.servlet.tbeans.tableview.html.DefaultTableCellRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.swing.models.remotefileselector.RemoteFileMetadataNameToStringTransform;
import com.ralnoro.swing.models.remotefileselector.cubeservice.CubeServiceModel;
import com.ralnoro.util.Util;
import com.ralnoro.util.transforms.TransformInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/*
 * Title: Cube Service Selector
 * 
 */

public class CubeServiceSelector 
	extends RemoteFileSelector
 {
	/**
	 * Shared by every instance; the style string names two CSS classes separated by a space,
	 * applied to the detail table's link cells.
	 */
	private static final ImmutableStyleInfo underlineStyle 
		= new ImmutableStyleInfo( "rfs_FileDetailViewData fileSelectorUnderlineHoover" ); //$NON-NLS-1$
	
	
	/**
	 * Builds a selector over a CubeServiceModel created from the session, metadata service and
	 * locale, then applies default transforms and column labels.
	 */
	public CubeServiceSelector(  SessionContextInterface sci, IntelligentQueryMetadataServiceInterface iqsi, Locale l )
    {
		super( new CubeServiceModel( sci, iqsi, l ) );
		setName( Util.getName( "CubeServiceSelector" ) ); //$NON-NLS-1$
        // Passing null for both arguments makes initialize install the default transforms and the
        // default column labels.
        initialize( null, null );
        setDescriptionRowVisible( false );
    }
	
	/**
	 * A non-null array only suppresses the default; the passed transforms or labels are not
	 * applied here.
	 */
	private void initialize( TransformInterface[] transforms, String[] columnLabels )
    {
		// Sets the inherited model field, which setLocaleDependentProperties later relies on.
		model  = getModel();
			
		if ( null != model ) 
		{
			if ( null == transforms )
			{
				model.setTransforms( getDefaultTransforms() );
			}
			
			if ( null == columnLabels )
			{
				model.setColumnNames( getDefaultColumnLabels( getLocale() ) );
			}
		}
		
		//render the value of the detailpanel table as a hyperlink
		DefaultTableCellRenderer underlineRenderer = new DefaultTableCellRenderer();
		underlineRenderer.setStyleInfo( underlineStyle );
		
		// The double cast through Object lets the detail component be treated as a TableView; a
		// different runtime type throws ClassCastException.
		TableView cubeTableView = (TableView) (Object) getDetailsComponent();
		if ( null != cubeTableView )
		{
			// Row -1 with column 1 applies the underline renderer to column 1 across rows, so the
			// name values render as links.
			cubeTableView.setCellRenderer( -1, 1, underlineRenderer ); 
		}
    }

	/***************************************************************************************
	 * 
	 *  Configuration methods.
	 * 
	 ***************************************************************************************/	
    
	 /**
	 * Returns an array of default <code>TransformInterface</code> objects used in this class.
	 * This method is used by the constructor to set the list of default transforms.
	 */
	protected TransformInterface[] getDefaultTransforms()
	{
		TransformInterface[] transformArray = {RemoteFileMetadataNameToStringTransform.defaultInstance};
		return transformArray;
	}
	
	/**
	 * Returns an array of default <code>String</code> objects used in this class.
	 * This method is used by the constructor to set the list of default column names.
	 */
	protected String[] getDefaultColumnLabels( Locale locale )
	{
		// Only one label is returned, matching the single transform from getDefaultTransforms; the
		// resource key is shared with IFileServiceSelector.
		final String[] nameArray = { com.ralnoro.servlet.tbeans.remotefileselector.html.RB.getStringResource( "IFileServiceSelector.", "nameColumn.txt", locale )}; //$NON-NLS-1$ //$NON-NLS-2$
		return nameArray;
	}

	
	/**
	 * Returns a <code>List</code> of the default file filter values.
	 */
	protected List getDefaultFilterValues()
	{
		List tempList = new ArrayList();		
		// "*" is the match-all filter, so by default no file type is excluded.
		tempList.add( "*" ); //$NON-NLS-1$
		return tempList;
	}
	 
	protected void setLocaleDependentProperties( Locale l )
	{
		super.setLocaleDependentProperties( l );
   			
		// The cube model sits inside the wrapping model and holds its own locale, so it is updated
		// separately from the superclass.
		if ( model.getModel() instanceof CubeServiceModel )
   		{
   			((CubeServiceModel) model.getModel()).setLocale( l );
   		}
		
		// Column labels are rebuilt from the new locale so the name header follows locale changes.
		model.setColumnNames( getDefaultColumnLabels( l ));
	}
}
