/*
 * Carries a code, a payload and a priority for the datatransport library by holding each in a
 * final field and returning it from the matching Event getter.
 */
package unnamed;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Priority;

/**
 * datatransport's Event with its values in fields.
 */
public final class PendingEvent extends Event<Object> {
    /**
     * A boxed Integer, so it may be null; it is returned as given.
     */
    public final Integer code;
    public final Object payload;
    public final Priority priority;

    public PendingEvent(Integer code, Object payload, Priority priority) {
        this.code = code;
        this.payload = payload;
        this.priority = priority;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public Object getPayload() {
        return payload;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }
}
