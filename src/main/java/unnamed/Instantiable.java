package unnamed;

/** Marks the classes that SwitchingSupplier's kind 0 builds through their no-argument constructor. */
public interface Instantiable {
}
