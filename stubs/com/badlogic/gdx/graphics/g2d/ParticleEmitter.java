// Stand-in for libGDX (no registry serves the old API this game is written against).
package com.badlogic.gdx.graphics.g2d;

/** One emitter of a particle effect, with the image its particles show. */
public class ParticleEmitter {
	public final String name;
	public final TextureRegion image;

	ParticleEmitter(String name, TextureRegion image) {
		this.name = name;
		this.image = image;
	}
}
