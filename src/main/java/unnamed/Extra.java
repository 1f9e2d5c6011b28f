package unnamed;

/** The value that ExtraHolder holds. */
public class Extra {
}
