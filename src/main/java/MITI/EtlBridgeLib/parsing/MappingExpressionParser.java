package MITI.EtlBridgeLib.parsing;

import MITI.EtlBridgeLib.DesignTreeProcessor;

/**
 * Parses the expressions of the feature maps of a design (mapping expressions), resolving their
 * names as the ETL feature expression parser does, in whatever transformation the map is in.
 */
public class MappingExpressionParser extends EtlFeatureExpressionParser
{
    public MappingExpressionParser(DesignTreeProcessor treeProcessor, int parserType, int dbType)
    {
        super(treeProcessor, parserType, dbType);
    }

    @Override
    public boolean parse(MITI.sdk.MIRFeatureMap fm) throws MITI.MIRException
    {
        // The parser is pointed at the map's transformation before parsing so names resolve there.
        // A map without one keeps the transformation set before.
        if (fm != null && fm.getClassifierMap() != null && fm.getClassifierMap().getTransformation() != null)
            setTransfomation(fm.getClassifierMap().getTransformation());
        return super.parse(fm);
    }
}
