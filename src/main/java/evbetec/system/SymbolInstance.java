/*
 * Pairs a Symbol with its own array of double parameters, sized from the symbol's parameter count
 * at construction. equals and isInstanceOf compare the symbol by identity and ignore the parameter
 * values. clone copies the parameters into a new instance of the same symbol.
 */
package evbetec.system;

public class SymbolInstance implements Cloneable {
    Symbol symbol;
    double[] parameters;
    
    public SymbolInstance(Symbol symbol){
        this.symbol = symbol;
        parameters = new double[symbol.getParameterCount()];
    }
    
    public boolean isInstanceOf(Symbol symbol){
        return symbol == this.symbol;
    }
    
    public boolean equals(Object object){
        return (object instanceof SymbolInstance) && (((SymbolInstance) object).symbol == this.symbol);
    }
    
    public String getName(){
        return symbol.getName();
    }
    
    public int getParameterCount(){
        return symbol.getParameterCount();
    }
    
    /**
     * The index must be below the symbol's parameter count, or the array access throws.
     */
    public double get(int i){
        return parameters[i];
    }
    
    public void set(int i, double value){
        parameters[i] = value;
    }
    
    public Object clone(){
        SymbolInstance clone = new SymbolInstance(symbol);
        // Copies the values, so changing the clone's parameters leaves this instance unchanged.
        java.lang.System.arraycopy(parameters,0,clone.parameters,0,parameters.length);
        return clone;
    }
}
