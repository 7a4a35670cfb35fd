package com.ralnoro.apps.citation.view.tbeans.html.adapters.storedprocess;

/**
 * Names the kind of adapter made for the stored process containers of a report (sections whose
 * content is the output of a stored process). The rendering factory keys its maps of adapter
 * kinds by element type with this class.
 */
public final class WRSSASProcessContainerAdapterFactory
{
}
