/*
 * Stand-in for the Unity engine's UnityPlayerActivity: a plain Activity, so that
 * UnityActivity starts without the engine.
 */
package com.unity3d.player;

import android.app.Activity;

/**
 * Empty here, unlike Unity's, which creates and shows the player.
 */
public class UnityPlayerActivity extends Activity {
}
