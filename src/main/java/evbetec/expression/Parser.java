/*
 * Reads the stream byte by byte to its end in state S_INITIAL, counting columns, and returns null;
 * any other state throws.
 */
package evbetec.expression;

import java.io.IOException;
import java.io.InputStream;

public class Parser
{
	static final int S_INITIAL = 0;

	public static Expression parse(InputStream in) throws IOException
	{
		int state = S_INITIAL;

		int line = 0;
		int col = 0;
		int c;

		while((c = in.read()) != -1)
		{
			switch(state)
			{
				case S_INITIAL:
					col ++;
					break;
				default:
					throw new IllegalStateException();
			}
		}

		return null;
	}
}
