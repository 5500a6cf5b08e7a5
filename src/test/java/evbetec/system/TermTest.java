/*
 * Checks Term, an operator node over Number operands: its main prints 10.0, binary operators fold
 * from the left, and factorial, square root, nth root and square act on a single operand.
 */
package evbetec.system;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class TermTest {

	static Expression[] numbers(double[] values) {
		Expression[] result = new Expression[values.length];
		for (int i = 0; i < values.length; i++) result[i] = new Number(values[i]);
		return result;
	}

	@Test
	public void mainPrintsTheTreeItBuilds() {
		PrintStream out = java.lang.System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		java.lang.System.setOut(new PrintStream(printed));
		try {
			Term.main(new String[0]);
		} finally {
			java.lang.System.setOut(out);
		}
		assertEquals("10.0", printed.toString().trim());
	}

	@Test
	public void operatorsChainFromTheLeft() {
		// (10 - 3) - 2 = 5 and (2 ^ 3) ^ 2 = 64; folding from the right would give 9 and 512.
		assertEquals(5, new Term(numbers(new double[] { 10, 3, 2 }), Term.OP_SUB).evaluateDouble(), 0);
		assertEquals(64, new Term(numbers(new double[] { 2, 3, 2 }), Term.OP_POW).evaluateDouble(), 0);
	}

	@Test
	public void singleOperandOperators() {
		assertEquals(120, new Term(numbers(new double[] { 5 }), Term.OP_FAC).evaluateDouble(), 0);
		assertEquals(3, new Term(numbers(new double[] { 9 }), Term.OP_SQRT).evaluateDouble(), 0);
		// The cube root of 8 is computed in floating point and need not be exactly 2, hence the
		// tolerance.
		assertEquals(2, new Term(new Number(8), Term.OP_ROOT, new Number(3)).evaluateDouble(), 1e-12);
		assertEquals(49, new Term(numbers(new double[] { 7 }), Term.OP_SQR).evaluateDouble(), 0);
	}
}
