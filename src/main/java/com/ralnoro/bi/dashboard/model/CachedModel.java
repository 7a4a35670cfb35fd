package com.ralnoro.bi.dashboard.model;

/**
 * A model as the model cache keeps it: the model with the request that produced it (whose
 * timing tells when the entry is stale or due for refresh) and the manager that made it.
 */
public class CachedModel
{
    /**
     * All three fields are final, so an entry never changes and a refreshed model needs a new
     * CachedModel.
     */
    private final IndicatorModel model;
    private final ModelRequest modelRequest;
    private final IndicatorModelManager modelManager;

    public CachedModel(IndicatorModel model, ModelRequest modelRequest, IndicatorModelManager modelManager)
    {
        this.model = model;
        this.modelRequest = modelRequest;
        this.modelManager = modelManager;
    }

    public IndicatorModel getModel()
    {
        return model;
    }

    public ModelRequest getModelRequest()
    {
        return modelRequest;
    }

    public IndicatorModelManager getModelManager()
    {
        return modelManager;
    }
}
