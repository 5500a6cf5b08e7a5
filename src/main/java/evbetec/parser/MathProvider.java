/*
 * Supplies the built-in math functions and the constants pi and e. Both lists are static, and a
 * static initializer indexes them by id into maps that every instance shares. The getters return
 * those shared arrays and maps themselves, so a change made through them is seen by every caller.
 */
package evbetec.parser;

import java.util.HashMap;
import java.util.Map;

public class MathProvider implements Provider {

    /**
     * Each method reads its arguments by position without checking the array length; callers must
     * pass at least getParameterCount values.
     */
    static Method[] methods=new Method[] {
    new Method() {
    public String getId() {
        return "pow";
    }

    public int getParameterCount() {
        return 2;
    }

    public double execute(double[] parameters) {
        return Math.pow(parameters[0],parameters[1]);
    }
    },
    new Method() {
    public String getId() {
        return "exp";
    }

    public int getParameterCount() {
        return 1;
    }

    public double execute(double[] parameters) {
        return Math.exp(parameters[0]);
    }
    },
    new Method() {
    public String getId() {
        return "sqr";
    }

    public int getParameterCount() {
        return 1;
    }

    public double execute(double[] parameters) {
        // Squares by multiplication, so sqr(-3) gives 9, while sqrt(-1) below gives NaN.
        return parameters[0]*parameters[0];
    }
    },
    new Method() {
    public String getId() {
        return "sqrt";
    }

    public int getParameterCount() {
        return 1;
    }

    public double execute(double[] parameters) {
        return Math.sqrt(parameters[0]);
    }
    },
    new Method() {
    public String getId() {
        return "root";
    }

    public int getParameterCount() {
        return 2;
    }

    public double execute(double[] parameters) {
        // Computes x to the power 1/n, so root(8, 3) gives about 2. An n of 0 makes the exponent
        // Infinity.
        return Math.pow(parameters[0],(1/parameters[1]));
    }
    },
    // trigonometric functions take their argument in degrees
    new Method() {
    public String getId() {
        return "sin";
    }

    public int getParameterCount() {
        return 1;
    }

    // sin(90) converts to π/2 radians and gives 1.
    public double execute(double[] parameters) {
        return Math.sin(parameters[0]*Math.PI/180);
    }
    },
    new Method() {
    public String getId() {
        return "cos";
    }

    public int getParameterCount() {
        return 1;
    }

    public double execute(double[] parameters) {
        return Math.cos(parameters[0]*Math.PI/180);
    }
    },
    new Method() {
    public String getId() {
        return "tan";
    }

    public int getParameterCount() {
        return 1;
    }

    public double execute(double[] parameters) {
        // tan(90) does not throw: π/2 is not exact as a double, so the result is a very large
        // finite number.
        return Math.tan(parameters[0]*Math.PI/180);
    }
    },
    new Method() {
    public String getId() {
        return "max";
    }

    public int getParameterCount() {
        return 2;
    }

    public double execute(double[] parameters) {
        return Math.max(parameters[0],parameters[1]);
    }
    },
    new Method() {
    public String getId() {
        return "min";
    }

    public int getParameterCount() {
        return 2;
    }

    public double execute(double[] parameters) {
        return Math.min(parameters[0],parameters[1]);
    }
    },
    new Method() {
    public String getId() {
        return "abs";
    }

    public int getParameterCount() {
        return 1;
    }

    public double execute(double[] parameters) {
        return Math.abs(parameters[0]);
    }
    }};

    /**
     * Shared Variable objects holding Math.PI and Math.E, keyed by the ids pi and e.
     */
    static Variable[] variables=new Variable[] {
    new Variable("pi",Math.PI),
    new Variable("e",Math.E)
    };

    /**
     * Filled once by the static block below. An entry whose id is already present would replace
     * the earlier one.
     */
    static Map variableMap=new HashMap();
    static Map methodMap=new HashMap();
    static {
       for (int i=0; i < methods.length; i++)  methodMap.put(methods[i].getId(),methods[i]);
       for (int i=0; i < variables.length; i++) variableMap.put(variables[i].getId(),variables[i]);
    }

  public MathProvider() {

  }

  /**
   * Returns the shared map itself; ConstantDefinition copies it before adding its own constants.
   */
  public Map getVariableMap() {
      return variableMap;
  }

  public Map getMethodMap() {
      return methodMap;
  }

  public Variable[] getVariables() {
      return variables;
  }

  public Method[] getMethods() {
      return methods;
  }
}
