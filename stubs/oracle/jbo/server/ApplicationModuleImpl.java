// Stand-in for Oracle ADF's ApplicationModuleImpl.
package oracle.jbo.server;

import java.util.HashMap;

public class ApplicationModuleImpl {
    private final HashMap<String, ViewObjectImpl> viewObjects = new HashMap<>();

    public ViewObjectImpl findViewObject(String name) {
        // Makes a view from name.sql for any name, not a defined instance.
        return viewObjects.computeIfAbsent(name, n -> new ViewObjectImpl(getClass().getResource(n + ".sql")));
    }
}
