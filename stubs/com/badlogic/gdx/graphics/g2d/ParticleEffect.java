// Stand-in for libGDX (no registry serves the old API this game is written against).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Emitters read from a .p file: each starts with its name, and the line after "- Image Path -"
 * names its image, found in the atlas by the file name without its extension. Emitters are
 * separated by an empty line. Drawing does nothing: there is no renderer here.
 */
public class ParticleEffect {
	private final Array<ParticleEmitter> emitters = new Array<ParticleEmitter>();

	public void load(FileHandle effectFile, TextureAtlas atlas) {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(effectFile.read(), "UTF-8"));
			String name = null;
			for (String line; (line = reader.readLine()) != null;) {
				if (line.trim().length() == 0) {
					name = null;
				} else if (name == null) {
					name = line.trim();
				} else if (line.trim().equals("- Image Path -")) {
					String image = reader.readLine().trim();
					// A region missing from the atlas leaves the image null here, where libGDX
					// throws; the path's folders are not stripped, and a name without a dot fails.
					emitters.add(new ParticleEmitter(name, atlas.findRegion(image.substring(0, image.lastIndexOf('.')))));
				}
			}
			reader.close();
		} catch (IOException ex) {
			throw new RuntimeException("Cannot read " + effectFile.path(), ex);
		}
	}

	/** Only drawing would place the particles. */
	public void setPosition(float x, float y) {
	}

	public Array<ParticleEmitter> getEmitters() {
		return emitters;
	}

	public void draw(SpriteBatch batch, float delta) {
	}
}
