/*
 * A Chart with one extra child, a Text of labels, added on top of the chart data and style-by
 * attributes it inherits from Chart.
 */
package com.ralnoro.report.models.graph;

/**
 * The Box element of a report.
 */
public class Box extends Chart
{
    private Text _labels;

    public Text getLabels()
    {
        return _labels;
    }

    public void setLabels( Text labels )
    {
        _labels = labels;
        adopt( labels );
    }

    protected void children( java.util.Map children )
    {
        super.children( children );
        children.put( "labels", _labels );
    }

    protected void setChild( String name, Object child )
    {
        // Goes through setLabels so a child read by name is adopted just as one set in code; a
        // second "labels" child replaces the first.
        if ( "labels".equals( name ) )
            setLabels( (Text) child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "labels".equals( name ) )
            return Text.class;
        return super.childType( name );
    }
}
