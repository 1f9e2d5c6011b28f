package unnamed;

import androidx.core.math.MathUtils;

public final class AlphaFade {
    public int holdDuration;
    public int inDuration;
    public int outDuration;
    public long startTime;
    public long endTime;
    public long switchTime;
    public float startAlpha;
    public float switchAlpha;
    public float endAlpha;

    public final float getAlpha(long time) {
        long start = this.startTime;
        if (time < start) {
            return 0.0f;
        }
        long switchAt = this.switchTime;
        if (switchAt < 0 || time < switchAt) {
            return (MathUtils.clamp(((float) (time - start)) / this.inDuration, 0.0f, 1.0f) * 0.5f) + 0.0f;
        }
        float alpha = this.switchAlpha;
        return (MathUtils.clamp(((float) (time - switchAt)) / this.outDuration, 0.0f, 1.0f) * alpha) + (1.0f - alpha);
    }
}
