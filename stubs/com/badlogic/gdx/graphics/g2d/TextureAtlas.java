// Stand-in for libGDX (no registry serves the old API this game is written against).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Named regions of page images, read from a .pack file: each page is its image's file name, header
 * lines, then each region's name with its indented "xy" and "size" lines. Pages are separated by an
 * empty line.
 */
public class TextureAtlas {
	public static class AtlasRegion extends TextureRegion {
		public final String name;

		AtlasRegion(Texture page, String name) {
			texture = page;
			this.name = name;
		}
	}

	private final Map<String, AtlasRegion> regions = new HashMap<String, AtlasRegion>();

	public TextureAtlas(FileHandle packFile) {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(packFile.read(), "UTF-8"));
			Texture page = null;
			AtlasRegion region = null;
			for (String line; (line = reader.readLine()) != null;) {
				if (line.trim().length() == 0) {
					page = null;
				} else if (page == null) {
					page = new Texture(packFile.sibling(line.trim()));
				} else if (!line.startsWith(" ")) {
					// A page's header lines hold a colon, a region's name does not.
					if (line.indexOf(':') < 0) {
						region = new AtlasRegion(page, line.trim());
						// A repeated name keeps the last region here; libGDX's findRegion returns
						// the first.
						regions.put(region.name, region);
					}
				} else {
					String key = line.substring(0, line.indexOf(':')).trim();
					String[] value = line.substring(line.indexOf(':') + 1).split(",");
					if (key.equals("xy")) {
						region.regionX = Integer.parseInt(value[0].trim());
						region.regionY = Integer.parseInt(value[1].trim());
					} else if (key.equals("size")) {
						region.regionWidth = Integer.parseInt(value[0].trim());
						region.regionHeight = Integer.parseInt(value[1].trim());
					}
				}
			}
			reader.close();
		} catch (IOException ex) {
			throw new RuntimeException("Cannot read " + packFile.path(), ex);
		}
	}

	/** The region of that name, or null. */
	public AtlasRegion findRegion(String name) {
		return regions.get(name);
	}
}
