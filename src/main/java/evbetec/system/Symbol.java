/*
 * Describes a named symbol with a fixed parameter count.
 */
package evbetec.system;

public class Symbol {
    String name;
    int parameterCount;
    
    public Symbol(String name, int parameterCount){
        this.name = name;
        this.parameterCount = parameterCount;
    }
    
    /**
     * The new instance's parameter array is sized from this symbol's parameter count, with every
     * value starting at 0.
     */
    public SymbolInstance newInstance(){
        return new SymbolInstance(this);
    }

    /**
     * @return Returns the parameterCount.
     */
    public int getParameterCount() {
        return parameterCount;
    }
    
    public String getName(){
        return name;
    }
}
