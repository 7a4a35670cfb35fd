/*
 * Holds what the analyzer matches an element against: a name, a data type, a position, and flags
 * for position-based lookup, quoting and a star. Values are either passed in directly or derived
 * from a parsed element node, which picks one name part through getLastPart. All fields are final,
 * so an instance cannot change after construction.
 */
package MITI.expression.analyzer;

import MITI.expression.analyzer.parser.MIRParserHelper;
import MITI.sdk.MIRElementNamePart;
import MITI.sdk.MIRElementNode;

import java.util.List;

public final class LookupOptions {

   private final String name;
   private final int position;
   private final String datatype;
   private final boolean positionBased;
   private final boolean hasStar;
   private final boolean isQuoted;
   private final MIRElementNode node;

   public LookupOptions(String name, String dataType, int position, boolean positionBased, boolean isQuoted, boolean hasStar) {
      this.name = name;
      this.position = position;
      this.positionBased = positionBased;
      this.isQuoted = isQuoted;
      this.hasStar = hasStar;
      this.datatype = dataType;
      // No node is involved in this constructor, so getNode returns null for options built this
      // way.
      this.node = null;
   }

   public LookupOptions(MIRElementNode node, boolean positionBased) {

      MIRElementNamePart namePart = this.getLastPart(node);

      boolean isPositional = node.getNativeType().equals(MIRParserHelper.GET_POSITIONAL());

      if (isPositional) {
         this.name = "";
         // For a positional node, the name part's first character is dropped and the rest is
         // parsed. One leading character followed by 3 gives position 3. Anything other than an
         // integer after the first character makes parseInt throw NumberFormatException.
         this.position = Integer.parseInt(namePart.getName().substring(1));
      } else {
         this.name = namePart.getName();
         // Node positions are shifted up by one, so node position 0 becomes lookup position 1.
         this.position = node.getPosition() + 1;
      }

      // Positional nodes are always position-based, even when the caller passes false.
      this.positionBased = positionBased || isPositional;
      this.isQuoted = namePart.getQuoted();
      this.hasStar = "*".equals(namePart.getName());
      this.datatype = node.getDataType();
      this.node = node;
   }

   private MIRElementNamePart getLastPart(MIRElementNode node) {

      MIRElementNamePart lastPartofType = null;

      /**
       * Use the first part that has the destination element type,
       * otherwise use the last part.
       * */
      List<MIRElementNamePart> elementNameParts = node.getElementNamePartByPosition();
      // The first part whose source element type matches wins. If none matches, the last part is
      // used, which requires a non-empty list because get(-1) would throw.
      for (MIRElementNamePart namePart : elementNameParts) {
          if (namePart.getSourceElementType() == node.getDestinationElementType()) {
              lastPartofType = namePart;
              break;
          }
      }

      if (lastPartofType == null) {
         lastPartofType = elementNameParts.get(elementNameParts.size() - 1);
      }

      return lastPartofType;
   }

   public String getName() {
      return name;
   }

   public String getDataType() {
      return datatype;
   }

   public int getPosition() {
      return position;
   }

   public boolean isPositionBased() {
      return positionBased;
   }

   public boolean isQuoted() {
      return isQuoted;
   }

   public boolean hasStar() {
      return hasStar;
   }
   
   public MIRElementNode getNode() {
      return node;
   }
}
