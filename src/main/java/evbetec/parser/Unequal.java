/*
 * Boolean expression that is true when two arithmetic operands evaluate to different doubles.
 * Variables and methods must be assigned to both operands before evaluateBoolean runs. The
 * comparison is a plain != with no tolerance, so two NaN results count as unequal.
 */
package evbetec.parser;

import java.util.Map;

public class Unequal extends ExpressionBoolean {
	ExpressionArithmetic operand1, operand2;

	public Unequal(ExpressionArithmetic e1, ExpressionArithmetic e2) {
		operand1 = e1;
		operand2 = e2;
	}

    public void assignVariables(Map variableIdMap) throws UndefinedVariableException {
        operand1.assignVariables(variableIdMap);
        operand2.assignVariables(variableIdMap);
    }

    public void assignMethods(Map methodIdMap) throws WrongSignatureException, UnknownMethodException {
        operand1.assignMethods(methodIdMap);
        operand2.assignMethods(methodIdMap);
    }


	public boolean evaluateBoolean() {
		return operand1.evaluateDouble() != operand2.evaluateDouble();
	}

	public String toString() {
		return "(" + operand1 + " != " + operand2 + ")";
	}
}
