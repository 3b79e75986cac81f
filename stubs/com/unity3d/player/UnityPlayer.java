/*
 * Stand-in for the Unity engine's UnityPlayer: each message that would go to the game is
 * written to android.util.Log under the tag "Unity".
 */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

	public static void UnitySendMessage(String gameObject, String method, String message) {
		// Logs the message instead of delivering it, unlike Unity.
		Log.i("Unity", gameObject + "." + method + ": " + message);
	}
}
