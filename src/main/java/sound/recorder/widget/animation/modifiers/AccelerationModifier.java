/*
 * Turns an acceleration magnitude and an angle in degrees into x and y components. Each apply adds
 * component × elapsed milliseconds² to the particle's current position.
 */
package sound.recorder.widget.animation.modifiers;

import sound.recorder.widget.animation.Particle;

public class AccelerationModifier implements ParticleModifier {
    private float mVelocityX;
    private float mVelocityY;

    public AccelerationModifier(float acceleration, float angle) {
        // Example: an angle of 90 gives a cosine near 0 and a sine near 1, so nearly all the
        // acceleration goes to y.
        float angleInRads = (float) (angle * Math.PI / 180.0d);
        this.mVelocityX = (float) (acceleration * Math.cos(angleInRads));
        this.mVelocityY = (float) (acceleration * Math.sin(angleInRads));
    }

    public void apply(Particle particle, long miliseconds) {
        particle.mCurrentX += this.mVelocityX * miliseconds * miliseconds;
        particle.mCurrentY += this.mVelocityY * miliseconds * miliseconds;
    }
}
