/*
 * Keeps parser state markers as bits in one int. Each marker is set or cleared by its flag method
 * and tested by masking, so it does not disturb the other bits.
 */
package MITI.expression.analyzer.engine;

public class MIRParserFlags 
{
	public static int NONE          = 0x00000000;
	public static int NEW_SCRIPT    = 0x00000001;
	public static int NEW_STATEMENT = 0x00000002;
	public static int NEW_LINE      = 0x00000004;
	
	private int flags;
	
	public MIRParserFlags()
	{
		reset();
	}
	
	public void reset()
	{
		// Sets NEW_SCRIPT and NEW_STATEMENT (value 3) and clears NEW_LINE.
		flags = NEW_SCRIPT | NEW_STATEMENT;
	}
	
	public int getParserFlags()
	{
		return flags;
	}
	
	public void flagNewStatement(boolean flagNewStatement)
	{
		if (flagNewStatement) flags |= NEW_STATEMENT;
		else flags &= ~NEW_STATEMENT;
	}
	
	public boolean isNewStatement()
	{
		return (flags & NEW_STATEMENT) == NEW_STATEMENT;
	}

	public void flagNewScript(boolean newScript)
	{
		if (newScript) flags |= NEW_SCRIPT;
		else flags &= ~NEW_SCRIPT;
	}
	
	public boolean isNewScript()
	{
		return (flags & NEW_SCRIPT) == NEW_SCRIPT;
	}
	
	public boolean isNewLine()
	{
		return (flags & NEW_LINE) == NEW_LINE;
	}
	
	public void flagNewLine(boolean newLine)
	{
		if (newLine) flags |= NEW_LINE;
		else flags &= ~NEW_LINE;
	}
}
