// Stand-in for Oracle ADF's ApplicationModuleImpl.
package oracle.jbo.client.remote;

import java.beans.Expression;

import oracle.jbo.server.ViewObjectImpl;

public class ApplicationModuleImpl {
    private Object server;

    /**
     * Ignores types and calls a local Impl object found by class name.
     */
    public Object riInvokeExportedMethod(Object am, String name, String[] types, Object[] args) {
        try {
            if (server == null) {
                server = Class.forName(getClass().getName().replace("client.", "").replace("Client", "Impl")).getConstructor().newInstance();
            }
            return new Expression(server, name, args).getValue();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public ViewObjectImpl findViewObject(String name) {
        return (ViewObjectImpl) riInvokeExportedMethod(this, "findViewObject", null, new Object[]{ name });
    }
}
