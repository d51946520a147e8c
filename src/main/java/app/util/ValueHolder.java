/*
 * Mutable public box for one Object value; null is accepted.
 */
package app.util;

public class ValueHolder {
    public Object value;
    public ValueHolder( Object value){
        this.value = value;
    }
}
