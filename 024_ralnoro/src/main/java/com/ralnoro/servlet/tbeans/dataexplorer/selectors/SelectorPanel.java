package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

import com.ralnoro.servlet.tbeans.BaseActionCompositeTransformation;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorerStyleKeysInterface;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Base for the data explorer selector panels; keeps the explorer it belongs to and remembers
 * whether that explorer was OLAP the last time it was checked.
 */
public abstract class SelectorPanel extends BaseActionCompositeTransformation implements VisualDataExplorerStyleKeysInterface
{
	// **********************************************************************
	// ***                         CLASS members                          ***
	// **********************************************************************
	private static final String	EXPAND_COLLAPSE_COMMAND	= "EXPAND_COLLAPSE_COMMAND";
	private VisualDataExplorer	vde;
	private boolean				olap;
	
	private static final String	COLLAPSE	= "COLLAPSE";
	private static final String	EXPANDED	= "_EXPANDED";
	private static final String	VIEWER_NAME	= "VIEWER_NAME";
	private boolean	mapChanged			= false;
	
	// **********************************************************************
	// ***                        DEFAULT STYLES                          ***
	// **********************************************************************
	private static final String DEFAULT_NAME = "PANEL";
	private static final ImmutableStyleInfo panelLabelStyle = new ImmutableStyleInfo( "visualDataExplorerPanelLabel" );
	private static final HashMap defaultStyleMap = new HashMap();	
	/**
	 * Synchronized and guarded by the size check so the shared static map is filled once, even
	 * when several panels are built at the same time.
	 */
	private static synchronized void setupDefaultStyleMap()
	{
		// Construct the style maps
		if (defaultStyleMap.size() == 0) {
			defaultStyleMap.put("VISUALDATAEXPLORER_PANEL_LABEL_STYLE", panelLabelStyle);
		}
	}
	
	public SelectorPanel()
	{
		super();
                // The id comes from Util.getName with a fixed prefix, so every panel gets its own
                // id.
                setId (Util.getName (DEFAULT_NAME));
		setupDefaultStyleMap();
		((MapWithDefaults)getStyleMap()).setDefaultMap(defaultStyleMap);
	}
	
	/**
	 * Write the component, to be called from format method if this component
	 * will be used by another component
	 * 
	 * @param out java.io.PrintWriter
	 */
	public void write(PrintWriter out) throws IOException
	{
		// A hidden panel writes nothing but still frees its resources.
		if (!isVisible()) {
			cleanUpResources();
			return;
		}
		checkMapStyle();
	}
	
	/**
	 * this method has a side effect - the mapChanged flag 
	 * is set to true if the map style changes, and 
	 * to false if there is no change
	 */
	public boolean checkMapStyle() 
	{		
		// Throws NullPointerException if no explorer has been set yet.
		boolean tempOlap = getVisualDataExplorer().isOLAP();
		// mapChanged is true only when the OLAP state differs from the value seen at the last
		// check or set, and it is cleared again by the next check that finds no change.
		if (olap != tempOlap) {
			mapChanged = true;
		} else {
			mapChanged = false;
		}
		olap = tempOlap;
		return olap;
	}
	
	/**
	 * This method gets specific parameters from the request and uses them to
	 * update the viewer.
	 */
	public static void servletInvocationMethod(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
	{
		// getSession() creates a session if the request has none.
		HttpSession session = request.getSession();
		String qCommand = request.getParameter(EXPAND_COLLAPSE_COMMAND);
		String vdeName = request.getParameter( VIEWER_NAME );
		VisualDataExplorer vde = null;
		if( vdeName != null )
			vde = (VisualDataExplorer)session.getAttribute( vdeName );
		
		// An unknown or missing viewer name still gets a 204 reply with no session change. Any
		// command other than COLLAPSE, including no command, stores "true".
		if( vde != null )
		{
			// set the state option to expanded or collapsed
			session.setAttribute( vde.getId()+EXPANDED, "true" );
			if( qCommand != null && qCommand.equals( COLLAPSE ) )
				session.setAttribute( vde.getId()+EXPANDED, "false" );
		}

		// 204 No Content, so the browser stays on its current page.
		response.setStatus(HttpServletResponse.SC_NO_CONTENT);
	}
	
	public boolean isMapTypeChanged()
	{
		return mapChanged ;
	}
	
	public boolean isOLAP()
	{
		return olap;
	}
	
	public void setVisualDataExplorer(VisualDataExplorer vde)
	{
		this.vde = vde;
		// Takes the OLAP state from the explorer at once, so a later checkMapStyle reports a
		// change only if that state moves. A null vde throws here.
		olap = vde.isOLAP();
	}
	
	public VisualDataExplorer getVisualDataExplorer()
	{
		return vde;
	}
}
