// Stand-in for the ad manager library (an ad service is not rebuilt here).
package com.pelnotec.game.adma.listener;

import org.json.JSONObject;

public interface AdConfigListener {
	public void onConfigLoaded(JSONObject adJson);
}
