/*
 * Accumulates an event's fields through chained setters, and build copies them into an
 * EventRecord. Transport name, encoded payload and auto metadata are required. Code may stay null,
 * and both timestamps stay 0 when they are never set.
 */
package unnamed;

import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;

import java.util.Map;

/**
 * datatransport's EventInternal.Builder with its values in fields.
 */
public final class EventBuilder extends EventInternal.Builder {
    public String transportName;
    public Integer code;
    public EncodedPayload payload;
    public long eventMillis;
    public long uptimeMillis;
    public Map<String, String> metadata;

    @Override
    public EventBuilder setTransportName(String name) {
        this.transportName = name;
        return this;
    }

    @Override
    public EventBuilder setCode(Integer code) {
        this.code = code;
        return this;
    }

    @Override
    public EventBuilder setEncodedPayload(EncodedPayload payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public EventBuilder setEventMillis(long millis) {
        this.eventMillis = millis;
        return this;
    }

    @Override
    public EventBuilder setUptimeMillis(long millis) {
        this.uptimeMillis = millis;
        return this;
    }

    @Override
    protected EventBuilder setAutoMetadata(Map<String, String> metadata) {
        this.metadata = metadata;
        return this;
    }

    @Override
    protected Map<String, String> getAutoMetadata() {
        return metadata;
    }

    @Override
    public EventRecord build() {
        // The setters accept null, so the check happens only here; for example, a builder given a
        // name and a payload but no metadata map throws.
        if (transportName == null || payload == null || metadata == null) {
            throw new IllegalStateException("Missing required properties");
        }
        return new EventRecord(this);
    }
}
