/*
 * An immutable record of a reflective method call holding the declaring type, receiver, Method and
 * argument list, with a readable toString.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ReflectedCall {
    public final Class type;
    public final Object target;
    public final Method method;
    public final List arguments;

    public ReflectedCall(Class type, Object target, Method method, ArrayList arguments) {
        this.type = type;
        this.target = target;
        this.method = method;
        // The unmodifiable list is a view, so later changes to the passed ArrayList still show
        // through.
        this.arguments = Collections.unmodifiableList(arguments);
    }

    @Override
    public final String toString() {
        return String.format("%s.%s() %s", this.type.getName(), this.method.getName(), this.arguments);
    }
}
