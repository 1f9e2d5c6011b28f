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

    /**
     * The list is wrapped, not copied, so later changes to the passed ArrayList still show through
     * arguments.
     */
    public ReflectedCall(Class cls, Object obj, Method method, ArrayList arrayList) {
        this.type = cls;
        this.target = obj;
        this.method = method;
        this.arguments = Collections.unmodifiableList(arrayList);
    }

    @Override
    public final String toString() {
        // Renders as "TypeName.methodName() [args]", using the list's own toString for the
        // arguments.
        return String.format("%s.%s() %s", this.type.getName(), this.method.getName(), this.arguments);
    }
}
