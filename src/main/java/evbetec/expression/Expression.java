/*
 * Common root of the node types; parse reads every byte to the end of the stream, counting lines
 * and columns, then returns null.
 */
package evbetec.expression;

import java.io.IOException;
import java.io.InputStream;

public abstract class Expression
{
	public static Expression parse(InputStream in) throws IOException
	{
		int state = 0;

		int line = 0;
		int col = 0;
		int c;

		while((c = in.read()) != -1)
		{
			// Incremented before the switch, so a newline's reset to 0 makes the next character
			// column 1.
			col ++;
			switch(state)
			{
				case 0:
					switch(c)
					{
						case '\n':
							line ++;
							col = 0;
							continue;
					}
					break;
				default:
					throw new IllegalStateException();
			}
		}

		return null;
	}
}
