package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.Crumbtrail;
import com.ralnoro.report.models.VisualElement;
import com.ralnoro.report.models.DisplayFilter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A graph: its chart area (axes and charts), the chart data (roles of the data's items), legends, titles and options.
 */
public class Graph extends VisualElement
{
    private int _chartType;
    private boolean _view2D;
    private String _valueStyles;
    private boolean _chartTipsDisplayed = true;
    private ChartAreaList _chartAreaList;
    private ChartDataList _chartDataList;
    private Legends _legends;
    private TitleList _titleList;
    private FootnoteList _footnoteList;
    private Columns _columns;
    private Crumbtrail _crumbtrail;
    private DisplayFilter _displayFilter;
    /** the cached answer of isRenderable, or null when it is worked out on each call */
    private Boolean _renderable;

    /**
     * Every graph starts with an adopted chart area list, chart area and empty chart list, so
     * Graph(int) can add charts at once. The chart data list stays null until it is set.
     */
    public Graph()
    {
        setChartAreaList( new ChartAreaList() );
        // Needs the chart area list to be set on the line above first.
        _chartAreaList.setChartArea( new ChartArea() );
        _chartAreaList.getChartArea().setChartList( new ChartList() );
    }

    /**
     * A graph whose chart area holds the chart of its kind: a bar, a pie, a plot (line and scatter),
     * a bar and a plot (bar-line) or a tile.
     *
     * @param chartType the kind of graph (1 bar, 2 pie, 3 line, 4 scatter, 5 bar-line, 7 line plot,
     *        9 radar, 11 waterfall, 12 tile, 13 map, ...)
     */
    public Graph( int chartType )
    {
        // Must run first, so that the chart list the charts go into exists.
        this();
        _chartType = chartType;
        List charts = _chartAreaList.getChartArea().getChartList().getCharts();
        // Kinds with no case here, such as 7, 9, 11 or 13, start with no chart at all.
        if ( chartType == 1 || chartType == 5 )
            charts.add( new Bar() );
        else if ( chartType == 2 )
            charts.add( new Pie() );
        else if ( chartType == 12 )
            charts.add( new Tile() );
        // This is a separate if, so a bar-line graph (5) gets a Bar from above and then a Plot, in
        // that order.
        if ( chartType == 3 || chartType == 4 || chartType == 5 )
            charts.add( new Plot() );
    }

    /**
     * @return the roles of all the graph's chart data, in order
     */
    public List getRoles()
    {
        // A new list is built on each call; changing it leaves the role lists alone. With no chart
        // data list it is empty.
        List roles = new ArrayList();
        if ( _chartDataList != null )
            for ( Iterator it = _chartDataList.getChartDataElementList().iterator(); it.hasNext(); )
            {
                ChartData chartData = (ChartData) it.next();
                // Chart data with no role list is skipped.
                if ( chartData.getRoleList() != null )
                    roles.addAll( chartData.getRoleList().getRoles() );
            }
        return roles;
    }

    /**
     * @return true when the graph can be drawn: it has data and its roles name data items, two of
     *         them for a bar-line (left and right measures), scatter or bubble graph (x and y), one
     *         for any other graph
     */
    public boolean isRenderable()
    {
        // A cached answer is returned even if the data or the roles have changed since it was
        // cached.
        if ( _renderable != null )
            return _renderable.booleanValue();
        // Without data the answer is false, whatever the roles are.
        if ( getEffectiveData() == null )
            return false;
        // Only roles with a variable ID count. For example, a scatter graph (4) whose roles have
        // IDs "x" and null counts 1, which is below 2, so it is not renderable.
        int bound = 0;
        for ( Iterator it = getRoles().iterator(); it.hasNext(); )
            if ( ( (Role) it.next() ).getVariableID() != null )
                bound++;
        // This reads the field, not getChartType, so a graph whose kind is only inferred from its
        // charts (field 0) needs just one bound role.
        return bound >= ( _chartType == 5 || _chartType == 4 || _chartType == 99 ? 2 : 1 );
    }

    /**
     * Keeps the answer of {@link #isRenderable()} as it is now, until {@link #unCacheRenderable()}.
     */
    public void cacheRenderable()
    {
        // Clearing the cache first makes isRenderable work the answer out afresh instead of
        // returning the old cached one.
        _renderable = null;
        _renderable = Boolean.valueOf( isRenderable() );
    }

    public void unCacheRenderable()
    {
        _renderable = null;
    }

    /**
     * @return the kind of graph set, else the kind its charts tell, as the graphics adapters make
     *         them: bars and plots a bar-line graph (5), bars a bar graph (1), pies a pie (2), plots
     *         a line graph (3), a line plot (7) or a scatter plot (4) by the names those adapters
     *         give them; else 0
     */
    public int getChartType()
    {
        // A kind that is set wins. With no area or chart list the field is returned, which is then
        // 0.
        if ( _chartType != 0 || _chartAreaList == null || _chartAreaList.getChartArea() == null
             || _chartAreaList.getChartArea().getChartList() == null )
            return _chartType;
        int type = 0;
        for ( Iterator it = _chartAreaList.getChartArea().getChartList().getCharts().iterator(); it.hasNext(); )
        {
            Object chart = it.next();
            // String.valueOf turns a null name into "null", so startsWith needs no null check and
            // such a plot counts as 3. Charts that are not plots get "".
            String name = chart instanceof Plot ? String.valueOf( ( (Plot) chart ).getName() ) : "";
            // ScatterPlot and LinePlot must be tested before plain Plot, or they would count as 3.
            // Tiles and other charts give 0.
            int kind = chart instanceof Bar ? 1 : chart instanceof Pie ? 2 : name.startsWith( "ScatterPlot" ) ? 4
                : name.startsWith( "LinePlot" ) ? 7 : chart instanceof Plot ? 3 : 0;
            // The first nonzero kind is kept unless a bar meets a plot kind (3, 4 or 7) in either
            // order, which gives 5, and 5 then stays. For example, Tile, Bar, LinePlot gives 0,
            // then 1, then 5. Pie then Bar stays 2.
            type = type == 0 ? kind : ( type == 1 && kind >= 3 ) || ( type >= 3 && kind == 1 ) ? 5 : type;
        }
        return type;
    }

    /**
     * Setting 0 makes getChartType infer the kind again. A cached renderable answer is not
     * touched.
     */
    public void setChartType( int chartType )
    {
        _chartType = chartType;
    }

    public boolean isView2D()
    {
        return _view2D;
    }

    public void setView2D( boolean view2D )
    {
        _view2D = view2D;
    }

    public String getValueStyles()
    {
        return _valueStyles;
    }

    public void setValueStyles( String valueStyles )
    {
        _valueStyles = valueStyles;
    }

    public boolean isChartTipsDisplayed()
    {
        return _chartTipsDisplayed;
    }

    public void setChartTipsDisplayed( boolean chartTipsDisplayed )
    {
        _chartTipsDisplayed = chartTipsDisplayed;
    }

    public ChartAreaList getChartAreaList()
    {
        return _chartAreaList;
    }

    public void setChartAreaList( ChartAreaList chartAreaList )
    {
        _chartAreaList = chartAreaList;
        adopt( chartAreaList );
    }

    public ChartDataList getChartDataList()
    {
        return _chartDataList;
    }

    public void setChartDataList( ChartDataList chartDataList )
    {
        _chartDataList = chartDataList;
        adopt( chartDataList );
    }

    public Legends getLegends()
    {
        return _legends;
    }

    public void setLegends( Legends legends )
    {
        _legends = legends;
        adopt( legends );
    }

    public TitleList getTitleList()
    {
        return _titleList;
    }

    public void setTitleList( TitleList titleList )
    {
        _titleList = titleList;
        adopt( titleList );
    }

    public FootnoteList getFootnoteList()
    {
        return _footnoteList;
    }

    public void setFootnoteList( FootnoteList footnoteList )
    {
        _footnoteList = footnoteList;
        adopt( footnoteList );
    }

    public Columns getColumns()
    {
        return _columns;
    }

    public void setColumns( Columns columns )
    {
        _columns = columns;
        adopt( columns );
    }

    public Crumbtrail getCrumbtrail()
    {
        return _crumbtrail;
    }

    public void setCrumbtrail( Crumbtrail crumbtrail )
    {
        _crumbtrail = crumbtrail;
        adopt( crumbtrail );
    }

    public DisplayFilter getDisplayFilter()
    {
        return _displayFilter;
    }

    public void setDisplayFilter( DisplayFilter displayFilter )
    {
        _displayFilter = displayFilter;
        adopt( displayFilter );
    }

    protected void attributes( java.util.Map attributes )
    {
        super.attributes( attributes );
        // Writes the inferred kind when the field is 0. Reading it back sets the field, which then
        // wins over inference.
        attributes.put( "chartType", String.valueOf( getChartType() ) );
        attributes.put( "view2D", String.valueOf( _view2D ) );
        attributes.put( "valueStyles", _valueStyles );
        attributes.put( "chartTipsDisplayed", String.valueOf( _chartTipsDisplayed ) );
    }

    protected void setAttribute( String name, String value )
    {
        if ( "chartType".equals( name ) )
            _chartType = Integer.parseInt( value );
        else if ( "view2D".equals( name ) )
            _view2D = Boolean.valueOf( value ).booleanValue();
        else if ( "valueStyles".equals( name ) )
            _valueStyles = value;
        else if ( "chartTipsDisplayed".equals( name ) )
            _chartTipsDisplayed = Boolean.valueOf( value ).booleanValue();
        else
            super.setAttribute( name, value );
    }

    protected void children( java.util.Map children )
    {
        super.children( children );
        children.put( "chartAreaList", _chartAreaList );
        children.put( "chartDataList", _chartDataList );
        children.put( "legends", _legends );
        children.put( "titleList", _titleList );
        children.put( "footnoteList", _footnoteList );
        children.put( "columns", _columns );
        children.put( "crumbtrail", _crumbtrail );
        children.put( "displayFilter", _displayFilter );
    }

    /**
     * Goes through the setters, so the children that are read in are adopted.
     */
    protected void setChild( String name, Object child )
    {
        if ( "chartAreaList".equals( name ) )
            setChartAreaList( (ChartAreaList) child );
        else if ( "chartDataList".equals( name ) )
            setChartDataList( (ChartDataList) child );
        else if ( "legends".equals( name ) )
            setLegends( (Legends) child );
        else if ( "titleList".equals( name ) )
            setTitleList( (TitleList) child );
        else if ( "footnoteList".equals( name ) )
            setFootnoteList( (FootnoteList) child );
        else if ( "columns".equals( name ) )
            setColumns( (Columns) child );
        else if ( "crumbtrail".equals( name ) )
            setCrumbtrail( (Crumbtrail) child );
        else if ( "displayFilter".equals( name ) )
            setDisplayFilter( (DisplayFilter) child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "chartAreaList".equals( name ) )
            return ChartAreaList.class;
        if ( "chartDataList".equals( name ) )
            return ChartDataList.class;
        if ( "legends".equals( name ) )
            return Legends.class;
        if ( "titleList".equals( name ) )
            return TitleList.class;
        if ( "footnoteList".equals( name ) )
            return FootnoteList.class;
        if ( "columns".equals( name ) )
            return Columns.class;
        if ( "crumbtrail".equals( name ) )
            return Crumbtrail.class;
        if ( "displayFilter".equals( name ) )
            return DisplayFilter.class;
        return super.childType( name );
    }
}
