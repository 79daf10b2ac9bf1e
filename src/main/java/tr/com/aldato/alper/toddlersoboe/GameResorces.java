/*
 * Static state shared across classes: screen-to-camera ratios, mirror and multi-touch flags, the
 * host activity, and pointer positions in camera units refreshed by MainActivity.
 */
package tr.com.aldato.alper.toddlersoboe;

import android.app.Activity;

import org.andengine.util.adt.list.FloatArrayList;
import org.andengine.util.adt.list.IFloatList;

public class GameResorces
{
	public static float WIDTH_ORAN;
	public static float HEIGHT_ORAN;
	public static boolean turned;
	public static int playingNote;
	public static boolean multiTouchPlay;
	public static Activity activity;
	public static IFloatList xFloatList = new FloatArrayList(10);
	public static IFloatList yFloatList = new FloatArrayList(10);
	public static boolean adScene;
}
