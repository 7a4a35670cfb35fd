package com.ralnoro.apps.citation.model.iq.data2;

public interface DataSelectionVisitor
{
}
