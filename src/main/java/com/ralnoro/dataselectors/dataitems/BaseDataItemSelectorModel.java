package com.ralnoro.dataselectors.dataitems;

public abstract class BaseDataItemSelectorModel implements DataItemSelectorInterface
{
}
