package com.ralnoro.apps.citation.view.tbeans.html.adapters;

/**
 * Names the kind of adapter made for the linked containers of a report viewed interactively. The
 * rendering factory keys its maps of adapter kinds by element type with this class.
 */
public final class WRSAjaxViewLinkedContainerAdapterCreator
{
}
