package com.ralnoro.apps.citation.view.tbeans.html.adapters;

/**
 * Names the kind of adapter made for the table of the data preview. The rendering factory keys
 * its maps of adapter kinds by element type with this class.
 */
public final class CitationDataPreviewTableAdapterCreator
{
}
