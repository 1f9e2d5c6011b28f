/*
 * Keeps a datatransport TransportContext's backend name, extras and priority in final fields and
 * returns them from the getters. builder() hands out a ContextBuilder whose priority is already
 * set.
 */
package unnamed;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * datatransport's TransportContext with its values in fields.
 */
public final class TransportTarget extends TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportTarget(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        // The array is stored exactly as passed, with no copy made here.
        this.extras = extras;
        this.priority = priority;
    }

    public static ContextBuilder builder() {
        ContextBuilder builder = new ContextBuilder();
        // Priority starts at DEFAULT, so a builder that never sets one still carries a priority.
        builder.priority = Priority.DEFAULT;
        return builder;
    }

    @Override
    public String getBackendName() {
        return backendName;
    }

    @Override
    public byte[] getExtras() {
        return extras;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }
}
