package com.ralnoro.sasserver.mdtable.computedvalues;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import org.junit.Test;

/** Computed value expressions, lexed and parsed as the computed values customizer does. */
public class ExprParserTest {

  private static ExprParser parse(String text) throws Exception {
    ExprLexer lexer = new ExprLexer(new StringReader(text));
    // The token and tree node classes are named by string, so renaming them fails only when the
    // parser runs.
    lexer.setTokenObjectClass("com.ralnoro.sasserver.mdtable.computedvalues.ColumnToken");
    ExprParser parser = new ExprParser(lexer);
    parser.setASTNodeType("com.ralnoro.sasserver.mdtable.computedvalues.ParserAST");
    // Errors are recorded on the parser instead of thrown; callers must read the error count and
    // records.
    parser.topRule();
    return parser;
  }

  @Test
  public void buildsTreeOfFunctionsMembersAndNumbers() throws Exception {
    ExprParser parser = parse("SUM({aa}, 2 * {bbb}) + mean({c}, 1.5e2) - -{dd} / 4");
    assertEquals(0, parser.getErrorCount());
    // Function names keep their case and numbers their written form. The unary minus of "- -{dd}"
    // becomes a node with one child.
    assertEquals(" ( / ( - ( + ( SUM {aa} ( * 2 {bbb} ) ) ( mean {c} 1.5e2 ) ) ( - {dd} ) ) 4 )",
        parser.getAST().toStringTree());
  }

  @Test
  public void reportsErrorsAtTheirOffsetInTheText() throws Exception {
    ExprParser parser = parse("SUM({a}) + $");
    // SUM wants two or more arguments: the ')' at offset 7 is the first error, the '$' the next
    assertEquals(7, parser.getErrorRecord(0).mSourceIndex);
    // Offsets count from 0: ')' is the eighth character at 7, '$' the twelfth at 11.
    assertEquals(11, parser.getErrorRecord(1).mSourceIndex);
  }
}
