/*
 * Builds small expression trees by hand and checks their double, long and boolean results; a value
 * whose long part is zero, like 0.5, reads as false.
 */
package evbetec.expression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ExpressionTest {

	@Test
	public void treesEvaluateToValuesAndTruth() {
		ArithmeticExpression sum = new Add(new Value(2), new Value(0.5));
		assertEquals(2.5, sum.doubleValue(), 0);
		// 2.5 truncates to 2.
		assertEquals(2, sum.longValue());
		assertFalse(new Value(0.5).booleanValue());
		BooleanExpression equal = new Equal(sum, new Add(new Value(2L), new Value(0.5f)));
		assertTrue(equal.booleanValue());
		assertTrue(new Or(new False(), new And(equal, new Not(new False()))).booleanValue());
		assertFalse(new And(new True(), new Not(equal)).booleanValue());
	}
}
