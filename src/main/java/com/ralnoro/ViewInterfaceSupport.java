package com.ralnoro;

import com.ralnoro.text.Message;

import java.util.Vector;

/**
 * Static implementation of ViewInterface, used by every class that
 * implements it. The model of a view is kept in its
 * ViewInterfaceSupportInfo; the required interfaces of a component in its
 * ComponentInterfaceSupportInfo.
 *
 * The required interfaces are a Vector of String[]: each entry lists
 * interface (or class) names that a model must all implement, and a model
 * fits the view if it fits any one entry. A view with no entry takes any
 * model.
 */
final public class ViewInterfaceSupport
{
    private ViewInterfaceSupport() {}

    /**
     * @return the required interfaces set with setRequiredInterfaces, or an
     * empty Vector
     */
    static public Vector getRequiredInterfaces(ViewInterface view)
    {
        // Only a ComponentInterface has storage for required interfaces. Any other view gets a new
        // empty Vector on each call, so changes made to it are lost.
        if (view instanceof ComponentInterface)
        {
            ComponentInterfaceSupportInfo info = ((ComponentInterface) view).
                getComponentSupportInfo(true);

            // The Vector is created lazily and stored, so callers may edit the returned Vector in
            // place.
            if (info.m_RequiredInterfaces == null)
            {
                info.m_RequiredInterfaces = new Vector();
            }

            return info.m_RequiredInterfaces;
        }

        return new Vector();
    }

    static public void setRequiredInterfaces(ViewInterface view, Vector interfaces)
    {
        // For a view that is not a ComponentInterface, the call does nothing and fires no event.
        if (view instanceof ComponentInterface)
        {
            ComponentInterface component = (ComponentInterface) view;
            ComponentInterfaceSupportInfo info = component.
                getComponentSupportInfo(true);
            Vector old = info.m_RequiredInterfaces;
            info.m_RequiredInterfaces = interfaces;
            component.firePropertyChange("requiredInterfaces", old, interfaces);
        }
    }

    /**
     * @return true if the model implements all the names of one entry of
     * the view's required interfaces (or the view requires none)
     */
    static public boolean supportsRequiredInterfaces(ViewInterface view,
        ModelInterface model)
    {
        // A null model always fits. This lets setModelInterface pass null.
        if (model == null)
        {
            return true;
        }

        Vector required = view.getRequiredInterfaces();

        if (required == null || required.size() == 0)
        {
            return true;
        }

        int n = required.size();

        for (int i = 0; i < n; i++)
        {
            Object entry = required.elementAt(i);
            // An entry that is not a String[] is taken as a single name through String.valueOf.
            String[] names = entry instanceof String[] ? (String[]) entry
                : new String[] { String.valueOf(entry) };
            boolean all = true;

            // The inner loop stops at the first name the model does not implement.
            for (int j = 0; j < names.length && all; j++)
            {
                all = isInstance(model, names[j]);
            }

            if (all)
            {
                return true;
            }
        }

        return false;
    }

    private static boolean isInstance(Object object, String className)
    {
        // A null name counts as implemented.
        if (className == null)
        {
            return true;
        }

        try
        {
            // The class is looked up through the model's own class loader, so classes visible only
            // there are found. A null loader falls back to this class's loader. The class is not
            // initialized.
            ClassLoader loader = object.getClass().getClassLoader();
            Class c = Class.forName(className.trim(), false,
                loader != null ? loader : ViewInterfaceSupport.class.getClassLoader());

            return c.isInstance(object);
        }
        catch (ClassNotFoundException e)
        {
            // A name that cannot be loaded counts as not implemented; it is not an error.
            return false;
        }
    }

    /**
     * Attaches the view to the model: the model must accept the view, then
     * the view traps the model's events and refreshes itself.
     * @exception ComponentException if the model refuses the view
     */
    static public void attachModel(ViewInterface view, ModelInterface model)
    {
        if (model == null)
        {
            return;
        }

        // A refusal throws before anything is recorded or trapped.
        if (!model.attachView())
        {
            throw new ComponentException(Message.format(
                RB.getStringResource("ViewInterfaceSupport.noAttach.ex.txt"),
                model.getClass().getName()));
        }

        // Recorded before the refresh, which reads the model back through getModelInterface.
        ViewInterfaceSupportInfo info = view.getViewInterfaceSupportInfo();
        if (info == null)
        {
            info = new ViewInterfaceSupportInfo();
            view.setViewInterfaceSupportInfo(info);
        }
        info.modelInterface = model;

        view.trapInterfaceEvents(model);
        view.refresh(model);
    }

    /**
     * Detaches the view from the model: the view stops trapping its events
     * and the model forgets the view.
     */
    static public void detachModel(ViewInterface view, ModelInterface model)
    {
        if (model == null)
        {
            return;
        }

        // Traps are removed before the model is told the view is leaving.
        view.removeInterfaceTraps(model);
        model.detachView();

        ViewInterfaceSupportInfo info = view.getViewInterfaceSupportInfo();
        // The field is cleared only if it still holds this model, so detaching a stale model
        // leaves a newer one in place.
        if (info != null && info.modelInterface == model)
        {
            info.modelInterface = null;
        }
    }

    /**
     * Views that show data override refresh; there is nothing to redraw here.
     */
    static public void refresh(ViewInterface view, ModelInterface model)
    {
    }

    static public ModelInterface getModelInterface(ViewInterface view)
    {
        ViewInterfaceSupportInfo info = view.getViewInterfaceSupportInfo();

        return info == null ? null : info.modelInterface;
    }

    /**
     * Detaches the view from its current model and attaches it to the new
     * one, then reports the change of the modelInterface property.
     * @exception ComponentException if the view does not support the model
     */
    static public void setModelInterface(ViewInterface view, ModelInterface model)
    {
        ViewInterfaceSupportInfo info = view.getViewInterfaceSupportInfo();

        if (info == null)
        {
            info = new ViewInterfaceSupportInfo();
            view.setViewInterfaceSupportInfo(info);
        }

        ModelInterface old = info.modelInterface;

        // The same model, including null to null, does nothing and fires no event.
        if (old == model)
        {
            return;
        }

        // The check runs before the old model is detached, so a rejected model leaves the view on
        // its old one.
        if (model != null && !view.supportsRequiredInterfaces(model))
        {
            throw new ComponentException(Message.format(
                RB.getStringResource("ViewInterfaceSupport.unsupportedModel.ex.txt"),
                model.getClass().getName(), view.getClass().getName()));
        }

        if (old != null)
        {
            // The field is cleared first, so getModelInterface reads null while the old model is
            // being detached.
            info.modelInterface = null;
            view.detachModel(old);
        }

        if (model != null)
        {
            view.attachModel(model);
        }

        // Set here whatever the view's own attachModel does. If attachModel throws, the old model
        // is already detached, the view is left with none, and no event fires.
        info.modelInterface = model;

        if (view instanceof ComponentInterface)
        {
            ((ComponentInterface) view).firePropertyChange("modelInterface", old, model);
        }
    }
}
