/*
 * Holds one mutable int that callers read with getValue and replace with setValue.
 */
package valueholder;

public class ValueHolder {    
    private int value;    
    
    public ValueHolder(int value) {
        this.value = value;
    }
    
    public int getValue() {    
        return value;    
    }    
    
    public void setValue(int value) {    
        this.value = value;    
    }    
}
