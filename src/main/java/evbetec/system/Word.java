/*
 * Stores a sequence of SymbolInstance references in a growable array, where size counts the used
 * slots and the array length is the capacity. Every insertion path calls ensureCapacity before
 * writing at index size. Copying a Word, by constructor, clone or append(Word), clones each
 * SymbolInstance so the two words do not share parameters. The array constructor and
 * append(SymbolInstance[]) keep the given references.
 */
package evbetec.system;

public class Word implements Cloneable {
    static final int INITIAL_CAPACITY = 10;
    SymbolInstance[] symbols;
    int size;

    public Word() {
        size = 0;
        symbols = new SymbolInstance[INITIAL_CAPACITY];
    }

    /**
     * Capacity is exactly 1, so the next append already grows the array.
     */
    public Word(SymbolInstance symbol) {
        symbols = new SymbolInstance[1];
        size = 1;
        symbols[0] = symbol;
    }

    public Word(SymbolInstance symbols[]) {
        this.symbols = new SymbolInstance[symbols.length];
        java.lang.System.arraycopy(symbols, 0, this.symbols, 0, symbols.length);
        size = symbols.length;
    }

    public Word(Word word) {
        // The copy's capacity equals the source size; for an empty source it is 0, and
        // ensureCapacity(1) then grows it to 0*3/2+1 = 1.
        symbols = new SymbolInstance[word.size];
        for (int i = 0; i < word.size; i++)
            symbols[i] = (SymbolInstance) word.symbols[i].clone();
        size = word.size;
    }

    public void ensureCapacity(int minCapacity) {
        int oldCapacity = symbols.length;
        if (oldCapacity < minCapacity) {
            SymbolInstance[] old = symbols;
            // Grows by half plus one, so 10 becomes 16; a larger request such as 40 is used as is.
            // Only the first size slots are copied over.
            int newCapacity = (oldCapacity * 3) / 2 + 1;
            if (newCapacity < minCapacity) newCapacity = minCapacity;
            symbols = new SymbolInstance[newCapacity];
            java.lang.System.arraycopy(old, 0, symbols, 0, size);
        }
    }

    public int getSize() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public SymbolInstance get(int index) {
        // Bounds are checked against size, not capacity, so unused slots are never exposed.
        if (index >= 0 && index < size)
            return symbols[index];
        else
            throw new IndexOutOfBoundsException();
    }

    public SymbolInstance set(int index, SymbolInstance value) {
        if (index >= 0 && index < size) {
            SymbolInstance oldValue = symbols[index];
            symbols[index] = value;
            return oldValue;
        } else
            throw new IndexOutOfBoundsException();
    }

    /**
     * Rejects anything but a SymbolInstance with IllegalArgumentException; otherwise it appends
     * the instance and returns true.
     */
    public boolean add(Object object) {
        if (object instanceof SymbolInstance) {
            ensureCapacity(size + 1);
            symbols[size++] = (SymbolInstance) object;
        } else
            throw new IllegalArgumentException();
        return true;
    }

    public void append(SymbolInstance symbol) {
        ensureCapacity(size + 1);
        symbols[size++] = symbol;
    }

    public void append(SymbolInstance[] symbols) {
        int newSize = size + symbols.length;
        ensureCapacity(newSize);
        java.lang.System.arraycopy(symbols, 0, this.symbols, size, symbols.length);
        size = newSize;
    }

    public void append(Word word) {
        int newSize = size + word.size;
        ensureCapacity(newSize);
        // Fills slots size to newSize-1 from word's index 0 onwards, each as a clone. size is
        // updated only afterwards, so i - size keeps mapping to the source index.
        for (int i = size; i < newSize; i++)
            symbols[i] = (SymbolInstance) word.get(i - size).clone();
        size = newSize;
    }

    public Object clone() {
        return new Word(this);
    }
}
