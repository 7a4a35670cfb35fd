package com.ralnoro.apps.citation.view.tbeans.html.adapters;

/**
 * Names the kind of adapter made for the graphs of a report printed or previewed. The rendering
 * factory keys its maps of adapter kinds by element type with this class.
 */
public final class CitationViewGraphAdapterCreator
{
}
