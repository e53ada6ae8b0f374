/*
 * Wraps one mutable HashMap, created empty for each instance and exposed directly.
 */
package unnamed;

import java.util.HashMap;

public final class ParameterMap
{
    public final HashMap map;
    
    public ParameterMap() {
        this.map = new HashMap<>();
    }
}
