package unnamed;

/** The same Kotlin null checks as Require, under the other name the code uses. */
public final class KotlinChecks extends Require {
}
