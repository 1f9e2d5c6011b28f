/*
 * Serializable holder for a nullable COPPA flag, printed with an uppercase label.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Coppa(val isCoppa: Boolean?) {
    override fun toString(): String = "COPPA(isCoppa=$isCoppa)"
}
