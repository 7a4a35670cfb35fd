package com.ralnoro.apps.citation.view.tbeans.html.adapters;

/**
 * Names the kind of adapter made for the tables of a report facade, shown without any action. The
 * rendering factory keys its maps of adapter kinds by element type with this class.
 */
public final class WRSDisabledTableAdapterCreator
{
}
