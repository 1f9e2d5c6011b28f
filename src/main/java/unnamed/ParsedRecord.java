package unnamed;

import java.util.Set;

public final class ParsedRecord {

    public final int type;

    public final String name;

    public final String value;

    public final Set entries;

    public ParsedRecord(String name, int type, String value, Set entries) {
        this.type = type;
        this.name = name;
        this.value = value;
        this.entries = entries;
    }
}
