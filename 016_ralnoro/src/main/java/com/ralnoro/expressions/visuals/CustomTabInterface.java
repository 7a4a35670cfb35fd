package com.ralnoro.expressions.visuals;

/**
 * The expression builder provides a API to create a variety of custom tabs within the builder.
 * <p>
 * <b>Note:</b> this interface extends the {@link com.ralnoro.expressions.visuals.InsertTextInterface}
 * since it is used as a source of text for the expression being built.
 */
public interface CustomTabInterface extends InsertTextInterface
{
   /** 
    * Passes a reference to the builder for custom tabs that need to interact with the builder.
    * 
    * @param builder The expression builder hosting this tab.
    */
   public void setExpressionBuilder(ExpressionBuilderInterface builder);

   /** 
    * The method used to determine if the insert button is enabled or disabled.
    * 
    * @return True if the insert button is enabled, otherwise false is returned.
    */
   public boolean isInsertButtonEnabled();
}
