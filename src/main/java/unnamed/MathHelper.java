package unnamed;

import androidx.core.math.MathUtils;

public abstract class MathHelper {
    public static float clamp(float value, float min, float max) {
        return MathUtils.clamp(value, min, max);
    }
}
