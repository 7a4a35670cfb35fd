package MITI.sdk.mix;

import MITI.MIRException;
import MITI.sdk.MIRContent;
import MITI.sdk.MIRModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the models read through a manager, so each is loaded once.
 */
public class MIRMixCache
{
    private final MIRMixManager manager;
    private final Map<MIRContent, MIRModel> models = new HashMap<MIRContent, MIRModel>();

    public MIRMixCache(MIRMixManager manager)
    {
        this.manager = manager;
    }

    public MIRMixManager getManager()
    {
        return manager;
    }

    public synchronized MIRModel getModel(MIRContent content) throws MIRException
    {
        MIRModel model = models.get(content);
        if (model == null)
        {
            model = manager.loadModel(content);
            models.put(content, model);
        }
        return model;
    }

    public synchronized void clear()
    {
        models.clear();
    }
}
