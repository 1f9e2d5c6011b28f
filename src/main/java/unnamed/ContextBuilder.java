/*
 * Collects a transport context's backend name, extras and priority through chained setters, and
 * build hands them to a new TransportTarget. Backend name and priority are required: their setters
 * reject null at once, and build refuses to run while either is unset. Extras may stay null.
 */
package unnamed;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * datatransport's TransportContext.Builder with its values in fields.
 */
public final class ContextBuilder extends TransportContext.Builder {
    public String backendName;
    public byte[] extras;
    public Priority priority;

    @Override
    public ContextBuilder setBackendName(String name) {
        if (name == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = name;
        return this;
    }

    @Override
    public ContextBuilder setExtras(byte[] extras) {
        this.extras = extras;
        return this;
    }

    @Override
    public ContextBuilder setPriority(Priority priority) {
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
        return this;
    }

    @Override
    public TransportTarget build() {
        // The check is repeated here because a caller may skip a setter entirely; for example,
        // setBackendName("x") alone leaves priority null, and build throws.
        if (backendName == null || priority == null) {
            throw new IllegalStateException("Missing required properties");
        }
        return new TransportTarget(backendName, extras, priority);
    }
}
