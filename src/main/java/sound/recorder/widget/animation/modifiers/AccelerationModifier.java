package sound.recorder.widget.animation.modifiers;

import sound.recorder.widget.animation.Particle;

public class AccelerationModifier implements ParticleModifier {
    private float mVelocityX;
    private float mVelocityY;

    public AccelerationModifier(float acceleration, float angle) {
        // The angle is in degrees: 0 points along +x and 90 along +y.
        float angleInRads = (float) (((double) angle) * 3.141592653589793d / 180.0d);
        this.mVelocityX = (float) (((double) acceleration) * Math.cos((double) angleInRads));
        this.mVelocityY = (float) (((double) acceleration) * Math.sin((double) angleInRads));
    }

    public void apply(Particle particle, long miliseconds) {
        // Adds acceleration × t², e.g. 0.0001 × 1000 × 1000 = 100 after 1000 ms.
        particle.mCurrentX += this.mVelocityX * ((float) miliseconds) * ((float) miliseconds);
        particle.mCurrentY += this.mVelocityY * ((float) miliseconds) * ((float) miliseconds);
    }
}
