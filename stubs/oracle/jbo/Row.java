// Stand-in for Oracle ADF's Row.
package oracle.jbo;

import java.util.LinkedHashMap;

/**
 * Rows are insertion-ordered maps here, unlike ADF's Row interface.
 */
public class Row extends LinkedHashMap<String, Object> {
    public Object getAttribute(String name) {
        return get(name);
    }

    public void setAttribute(String name, Object value) {
        put(name, value);
    }
}
