/*
 * Contract for setting a particle's starting state, drawing any randomness from the supplied
 * Random.
 */
package sound.recorder.widget.animation.initializers;

import java.util.Random;

import sound.recorder.widget.animation.Particle;

public interface ParticleInitializer {
    void initParticle(Particle particle, Random random);
}
