/*
 * Evaluates an arithmetic tree. Each Term applies one operator code to its operand Expressions,
 * calling evaluateDouble on them recursively. The long and boolean forms are derived from the
 * double result. The n-ary operators fold across all operands from left to right, while the unary
 * and root operators read fixed positions.
 */
package evbetec.system;

public class Term extends Expression {
    /**
     * ADD through POW take any number of operands; FAC, SQRT, ROOT and SQR read only fixed
     * positions, so a Term without those positions throws ArrayIndexOutOfBoundsException.
     */
    public static final int OP_ADD = 1;
    public static final int OP_SUB = 2;
    public static final int OP_MUL = 3;
    public static final int OP_DIV = 4;
    public static final int OP_POW = 5;
    public static final int OP_FAC = 6;
    public static final int OP_SQRT = 7;
    public static final int OP_ROOT = 8;
    public static final int OP_SQR = 9;
    
    Expression[] operands;
    int operator;
    
    /**
     * Keeps the caller's array itself, so later changes to that array alter this term.
     */
    public Term(Expression[] operands, int operator){
        this.operands = operands;
        this.operator = operator;
    }
    
    public Term(Expression operand1, int operator, Expression operand2){
        this.operator = operator;
        operands = new Expression[2];
        operands[0] = operand1;
        operands[1] = operand2;
    }

    /**
     * SQRT, SQR and FAC use the first operand only, ROOT takes the first operand's root of the
     * second operand's degree; an unknown operator throws IllegalStateException.
     */
    public double evaluateDouble() {
        double result;
        switch(operator){
            case OP_ADD:
                // With no operands the sum is 0, just as MUL gives 1 for an empty product.
                result = 0;
                for(int i=0;i<operands.length;i++) result += operands[i].evaluateDouble();
                break;
            case OP_SUB:
                // SUB, DIV and POW need a first operand to start from; a single operand is
                // returned unchanged.
                if(operands.length < 1) throw new IllegalStateException();
                result = operands[0].evaluateDouble();
                for(int i=1;i<operands.length;i++) result -= operands[i].evaluateDouble();
                break;
            case OP_MUL:
                result = 1;
                for(int i=0;i<operands.length;i++) result *= operands[i].evaluateDouble();
                break;
            case OP_DIV:
                if(operands.length < 1) throw new IllegalStateException();
                result = operands[0].evaluateDouble();
                for(int i=1;i<operands.length;i++) result /= operands[i].evaluateDouble();
                break;
            case OP_POW:
                if(operands.length < 1) throw new IllegalStateException();
                result = operands[0].evaluateDouble();
                // Powers fold leftwards: operands 2, 3, 2 give (2^3)^2 = 64, not 2^9.
                for(int i=1;i<operands.length;i++) result = Math.pow(result, operands[i].evaluateDouble());
                break;
            case OP_FAC:
                result = 1;
                // Multiplies by a counter that falls by 1 while it stays above 1: 4 gives 4*3*2 =
                // 24, 3.5 gives 3.5*2.5*1.5 = 13.125, and any value at or below 1 gives 1.
                for(double i=operands[0].evaluateDouble();i>1;i--) result *= i;
                break;
            case OP_SQRT:
                result = Math.sqrt(operands[0].evaluateDouble());
                break;
            case OP_ROOT:
                // Operands 8 and 3 give 8^(1/3) = 2; a zero degree makes the exponent infinite.
                result = Math.pow(operands[0].evaluateDouble(), 1 / operands[1].evaluateDouble());
                break;
            case OP_SQR:
                result = Math.pow(operands[0].evaluateDouble(), 2);
                break;
            default:
                throw new IllegalStateException();
        }
        return result;
    }

    public long evaluateLong() {
        // The cast drops the fraction toward zero, so -2.7 becomes -2.
        return (long) evaluateDouble();
    }

    public boolean evaluateBoolean() {
        // True for any result whose whole part is non-zero; 0.5 truncates to 0 and gives false.
        return evaluateLong() != 0;
    }
    
    public static void main(String[] args) {
        // Builds (2 + 3) * 2 and prints 10.0.
        double result = new Term(new Term(new Number(2.0),OP_ADD,new Number(3.0)),OP_MUL,new Number(2.0)).evaluateDouble();
        java.lang.System.out.println(result);
    }
}
