package com.ralnoro.dataselectors.filters;

import java.util.List;

/** A filter model that can offer saved filters to import. */
public interface PersistentFilterProviderModelInterface
{
    /** @return the saved filters (PersistentFilterInterface) */
    List getPersistentFilterList();
}
