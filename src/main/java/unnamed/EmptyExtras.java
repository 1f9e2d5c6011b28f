/*
 * Shares one instance, whose inherited map starts empty.
 */
package unnamed;

/**
 * No creation extras.
 */
public final class EmptyExtras extends CreationExtras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();
}
