package com.ralnoro.dataselectors.calculateditems;

/** Metadata shared by calculated items: how many output observations a calculation may produce. */
public interface CalculatedItemMetadataInterface
{
    /** @return the most observations (rows) a calculation may produce */
    int getMaxOutputObservations();

    void setMaxOutputObservations(int maxOutputObservations);
}
