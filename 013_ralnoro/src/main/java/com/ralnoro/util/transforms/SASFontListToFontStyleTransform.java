/*
 * Converts a SAS font list, held in an HListInterface, into a FontStyle. FAMNAME is required and
 * becomes the lower-cased, trimmed family name. STYLE, WEIGHT and WIDTH hold numeric codes that
 * are remapped through switch tables, and POINTS is divided by ten to get the size. An optional
 * item that is absent, or whose code is not in its table, leaves the FontStyle value untouched.
 */
package com.ralnoro.util.transforms;

import com.ralnoro.collection.hlist.DoubleItem;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.collection.hlist.StringItem;
import com.ralnoro.table.FontStyle;

public class SASFontListToFontStyleTransform
    implements TransformInterface
{
    static final long serialVersionUID = -2284407404417813880L;

    public static final SASFontListToFontStyleTransform defaultInstance =
        new SASFontListToFontStyleTransform();

    public Object transform(Object input) throws TransformException
    {
        if(input instanceof HListInterface)
        {
            HListInterface fontList = (HListInterface)input;
            FontStyle fontStyle = new FontStyle();
            DoubleItem di = null;
            StringItem si = null;

            String family = null;
            // A missing FAMNAME throws TransformException, and so does input that is not an
            // HListInterface. The casts throw ClassCastException if an item has a different item
            // type.
            si = (StringItem)fontList.getItem("FAMNAME");

            if(si != null)
            {
                family = ((StringItem)si).getValue().toLowerCase().trim();
            }

            if(family != null)
            {
                fontStyle.setName(family);
            }
            else
            {
                throw new TransformException();
            }

            di = (DoubleItem)fontList.getItem("STYLE");

            if(di != null)
            {
                double listStyle = ((DoubleItem)di).getValue();

                // SAS font list style codes mapped to FontStyle styles
                switch((int)listStyle)
                {
                    // The double is truncated to int before matching, so 1.9 selects case 1. Code
                    // 4, and any value outside the listed ones, sets no style.
                    case 1: fontStyle.setStyle(3); break;
                    case 2: fontStyle.setStyle(1); break;
                    case 3: fontStyle.setStyle(2); break;
                    case 5: fontStyle.setStyle(5); break;
                    case 6: fontStyle.setStyle(4); break;
                }
            }

            di = (DoubleItem)fontList.getItem("WEIGHT");

            if(di != null)
            {
                double listWeight = ((DoubleItem)di).getValue();

                // SAS font list weight codes mapped to FontStyle weights
                switch((int)listWeight)
                {
                    // The weight codes are not contiguous: 2, 3, 4, 6, 7, 9, 11 and 12 map onto 2
                    // through 9. For example, code 6 becomes weight 5, and codes 5, 8 and 10 are
                    // ignored.
                    case 2: fontStyle.setWeight(2); break;
                    case 3: fontStyle.setWeight(3); break;
                    case 4: fontStyle.setWeight(4); break;
                    case 6: fontStyle.setWeight(5); break;
                    case 7: fontStyle.setWeight(6); break;
                    case 9: fontStyle.setWeight(7); break;
                    case 11: fontStyle.setWeight(8); break;
                    case 12: fontStyle.setWeight(9); break;
                }
            }

            di = (DoubleItem)fontList.getItem("WIDTH");

            if(di != null)
            {
                double listWidth = ((DoubleItem)di).getValue();

                // SAS font list width codes mapped to FontStyle widths
                switch((int)listWidth)
                {
                    // Only codes 2, 5 and 9 are recognised. They map to widths 5, 3 and 7, so the
                    // order is not preserved.
                    case 2: fontStyle.setWidth(5); break;
                    case 5: fontStyle.setWidth(3); break;
                    case 9: fontStyle.setWidth(7); break;
                }
            }

            di = (DoubleItem)fontList.getItem("POINTS");

            if(di != null)
            {
                // The value is divided by ten and then truncated. For example, 120 gives size 12,
                // and 125 also gives 12.
                int size = (int)(((DoubleItem)di).getValue() / 10);
                fontStyle.setSize(size);
            }

            return fontStyle;
        }

        throw new TransformException();
    }
}
