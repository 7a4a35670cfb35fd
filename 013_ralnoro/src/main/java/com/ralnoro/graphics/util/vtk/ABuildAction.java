package com.ralnoro.graphics.util.vtk;

/**
 * This action adds all the attributes needed to draw an object to the rendering
 * process. Objects "build" by rendering the whole scene graph. Each time an object
 * is reached in this scene graph several properties must be "set" in order to make
 * sure that it looks exactly the way that it should according to the specification.
 * These properties can be anything from material color to transformations which
 * are to be applied to the element. The Build action is a forward action (the
 * scene graph is traversed from the root to the leaves.)
 *
 * This build action pushes and pops elements as it moves along the scene graphs.
 * These methods are abstract; implementations of this action define them.
 *
 * @see AComputeBoundingBoxAction
 * @see Element
 * @see Action
 */
public abstract class ABuildAction extends Action
{
    /**
     * Used as internal parameter.
     *  @param r Used as internal parameter.
     *  @param painter Used as internal parameter.
     */
    protected ABuildAction  (AResetAction r,Object painter)
    {super(painter, r);}

        /**
         * Applies this action to the given element.
         * @param element the element onto which this action is applied.
         */
    public void apply(Element element)
    {setValueIndex(0);element.build(this);}

        /**
         * This method is called on an element as the build action enters that element.
         * Each element is provided with a separate implementation of this method,
         * which allows it to specify its unique characteristics. This method should
         * not be used by clients.
         * @param element the element onto which this action is applied.
         */
        public abstract void pushName(Element element);

        /**
         * This method is called on an element as the build action leaves that element.
         * Each element is provided with a separate implementation of this method,
         * which allows it to specify its unique characteristics. This method should
         * not be used by clients.
         * @param element the element onto which this action is applied.
         */
    public abstract void popName(Element element);

        /**
         * Returns whether the given element can have select details.
         * @param element the element onto which this action is applied.
         */
    protected static boolean canHaveSelectDetails(Element element)
    {
        // Composites return false here, so a build action can use this to tell group nodes from
        // leaf shapes when it decides whether to record selection details. The element's own check
        // is not public, so this static helper gives build action subclasses a way to reach it.
        return element.canHaveSelectDetails();
    }
}
