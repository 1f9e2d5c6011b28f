package unnamed;

/** A text direction algorithm; ValueHolder's kind 7 holds one. */
public interface DirectionAlgorithm {
}
